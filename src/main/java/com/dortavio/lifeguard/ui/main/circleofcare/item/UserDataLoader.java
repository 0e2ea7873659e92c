/*
 * Loads one user's data from the server in up to four parallel requests and stores each reply
 * through the matching DAO. The four requests are the main user-data request, the roster, the
 * latest daily care log entry and the experts list. Each static entry point makes a new loader, so
 * the flags and the failure count belong to one refresh only. A request that is not wanted has its
 * finished flag set up front, and each accepted reply sets its flag and, after persisting, calls
 * notifyDone. notifyDone tells the listener once, on the main thread, when all four flags are set,
 * while failures are retried under one shared counter until a limit reports an error.
 */
package com.dortavio.lifeguard.ui.main.circleofcare.item;

import android.os.Handler;
import android.os.Looper;

import com.dortavio.lifeguard.db.dao.ExpertDao;
import com.dortavio.lifeguard.db.dao.JournalDao;
import com.dortavio.lifeguard.db.dao.MemberDao;
import com.dortavio.lifeguard.db.dao.UserDao;
import com.dortavio.lifeguard.db.dao.UserDataDao;
import com.dortavio.lifeguard.db.model.UserDataLastUpdate;
import com.dortavio.lifeguard.model.Profile;
import com.dortavio.lifeguard.utils.Async;
import com.dortavio.lifeguard.webapi.NetworkRequestException;
import com.dortavio.lifeguard.webapi.response.ExpertsRespJson;
import com.dortavio.lifeguard.webapi.response.JournalLastEntryResponseJson;
import com.dortavio.lifeguard.webapi.response.RosterResponseJson;
import com.dortavio.lifeguard.webapi.response.UserDataRespJson;
import com.dortavio.lifeguard.webapi.service.RestClient;
import com.dortavio.lifeguard.webapi.service.RestService;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserDataLoader {
    private final Listener listener;
    private final long userId;

    /**
     * Each flag is set when a reply for that request is accepted or when the request is skipped. A
     * later reply for the same request is then ignored, and notifyDone checks all four.
     */
    private boolean dataRequestFinished;
    private boolean expertsRequestFinished;
    private boolean rosterRequestFinished;
    private boolean latestDailyCareLogRequestFinished;
    /**
     * Keeps notifyDone from reaching the listener more than once per loader.
     */
    private boolean notified;
    /**
     * One counter for all four requests, so failures of any request use up the same retry budget.
     */
    private int requestsFailed;

    private final int MAX_REQUESTS_FAILED = 5;
    /**
     * Fixed day count passed with every user-data request, whatever parts are asked for.
     */
    private final int criticalMeasuresForDays = 7;

    private UserDataLoader(Listener listener, long userId) {
        this.listener = listener;
        this.userId = userId;
    }

    /**
     * Holds what is read before the user-data request: whether the signed-in user is a doctor,
     * whether userId is that user's own id, and the stored markers whose values are sent with the
     * request.
     */
    private class RequestData {
        private boolean amIDoctor;
        private boolean isMy;
        private UserDataLastUpdate lastUpdate;

        public RequestData(boolean amIDoctor, boolean isMy, UserDataLastUpdate lastUpdate) {
            this.amIDoctor = amIDoctor;
            this.isMy = isMy;
            this.lastUpdate = lastUpdate;
        }
    }

    /**
     * Care plan or record-actions access turns on care plan, day times and schedule, while
     * measurements follow record-actions access alone. The roster and critical measures are always
     * requested. For example, a profile with care plan access but no record-actions access gets
     * care plan, day times and schedule, but no measurements.
     */
    public static void update(Profile profile, Listener listener) {
        boolean shouldLoadMeasures = profile.isHasCarePlanAccess() || profile.isHasRecordActionsAccess();
        new UserDataLoader(listener, profile.getUserId()).
                upd(shouldLoadMeasures, shouldLoadMeasures, profile.isHasAppointmentsAccess(),
                        profile.hasLoadSettings(), shouldLoadMeasures, profile.isHasRecordActionsAccess(),
                        profile.isHasJournalAccess(), true, profile.isHasExpertsAccess(), true,
                        profile.isHasTherapyComplianceAccess());
    }

    /**
     * Requests everything except appointments and the roster.
     */
    public static void updateMy(long userId, Listener listener) {
        new UserDataLoader(listener, userId).
                upd(true, true, false, true, true, true, true, false, true, true, true);
    }

    /**
     * Sends only the user-data request, without appointments, and skips the care log, roster and
     * experts.
     */
    public static void updateData(long userId, Listener listener) {
        new UserDataLoader(listener, userId).
                upd(true, true, false, true, true, true, false, false, false, true, true);
    }

    /**
     * Requests all parts but appointments.
     */
    public static void updateAll(long userId, Listener listener) {
        new UserDataLoader(listener, userId).
                upd(true, true, false, true, true, true, true, true, true, true, true);
    }

    /**
     * Only settings are asked for in the user-data request, and the three other requests are
     * skipped.
     */
    public static void updateSettings(long userId, Listener listener) {
        new UserDataLoader(listener, userId).
                upd(false, false, false, true, false, false, false, false, false, false, false);
    }

    /**
     * Care plan and day times are always requested; schedule and measurements only when updateAll
     * is true.
     */
    public static void updateCarePlan(long userId, boolean updateAll, Listener listener) {
        new UserDataLoader(listener, userId).
                upd(true, true, false, false, updateAll, updateAll, false, false, false, false, false);
    }

    /**
     * Works as the other overload, with critical measures and therapy compliance both following
     * updateCriticalMeasures.
     */
    public static void updateCarePlan(long userId, boolean updateAll, boolean updateCriticalMeasures, Listener listener) {
        new UserDataLoader(listener, userId).
                upd(true, true, false, false, updateAll, updateAll, false, false, false, updateCriticalMeasures, updateCriticalMeasures);
    }

    /**
     * Goes through rosterOnly, so no user-data request is sent at all.
     */
    public static void updateRoster(long userId, Listener listener) {
        new UserDataLoader(listener, userId).
                rosterOnly();
    }

    public static void updateAppointments(long userId, Listener listener) {
        new UserDataLoader(listener, userId).
                upd(false, false, true, false, false, false, false, false, false, false, false);
    }

    public static void updateCriticalMeasures(long userId, Listener listener) {
        new UserDataLoader(listener, userId).
                upd(false, false, false, false, false, false, false, false, false, true, true);
    }

    /**
     * Starts the user-data request, which is sent even when all its part flags are false, then
     * starts or marks as finished each of the three other requests.
     */
    private void upd(boolean updateCarePlan, boolean updateDayTimes, boolean updateAppointments, boolean updateSettings,
                     boolean updateSchedule, boolean updateMeasurements, boolean updateLatestDailyCareLog, boolean updateRoster, boolean updateExperts,
                     boolean updateCriticalMeasures, boolean updateTherapyCompliance) {
        load(userId, updateCarePlan, updateDayTimes, updateAppointments, updateSettings,
                updateSchedule, updateMeasurements, updateCriticalMeasures, updateTherapyCompliance);

        if (updateLatestDailyCareLog)
            updateLatestDailyCareLog();
        else
            latestDailyCareLogRequestFinished = true;

        if (updateRoster)
            updateRoster();
        else
            rosterRequestFinished = true;

        if (updateExperts)
            updateExperts();
        else
            expertsRequestFinished = true;
    }

    /**
     * Marks the user-data, care log and experts requests as done, so notifyDone waits for the
     * roster alone.
     */
    private void rosterOnly() {
        dataRequestFinished = true;
        latestDailyCareLogRequestFinished = true;
        expertsRequestFinished = true;
        rosterRequestFinished = false;
        updateRoster();
    }

    /**
     * Reads RequestData for userId through Async.run, then hands the result to the overload that
     * sends the request.
     */
    private void load(long userId, boolean updateCarePlan, boolean updateDayTimes, boolean updateAppointments, boolean updateSettings,
                      boolean updateSchedule, boolean updateMeasurements, boolean updateCriticalMeasures, boolean updateTherapyCompliance) {
        Async.
                run(
                        this,
                        () -> {
                            boolean amIDoctor = UserDao.amIDoctor();
                            boolean isMy = Objects.equals(UserDao.getMyId(), userId);
                            UserDataLastUpdate lastUpdate = UserDataDao.getUserDataLastUpdate(userId);
                            return new RequestData(amIDoctor, isMy, lastUpdate);
                        },
                        data -> load(data, updateCarePlan, updateDayTimes, updateAppointments, updateSettings,
                                updateSchedule, updateMeasurements, updateCriticalMeasures, updateTherapyCompliance)
                );
    }

    /**
     * Each change marker is sent only when its part is asked for, otherwise null: measurements
     * send the last update time, the care plan its revision, the schedule its guid. Retries reuse
     * the same RequestData, so the markers are not read again.
     */
    private void load(RequestData data, boolean updateCarePlan, boolean updateDayTimes, boolean updateAppointments, boolean updateSettings,
                      boolean updateSchedule, boolean updateMeasurements, boolean updateCriticalMeasures, boolean updateTherapyCompliance) {
        Long measuresLastUpdate = updateMeasurements ? data.lastUpdate.getLastUpdate() : null;
        Long carePlanRevision = updateCarePlan ? data.lastUpdate.getCarePlanRevision() : null;
        String scheduleGuid = updateSchedule ? data.lastUpdate.getScheduleGuid() : null;

        // The appointments flag fills two parameters of the request in a row.
        RestClient.enqueue(this, getRestService().getUserData(userId, data.amIDoctor, null, updateCarePlan, updateDayTimes,
                        updateAppointments, updateAppointments, updateSettings, updateSchedule, updateMeasurements, updateCriticalMeasures,
                        criticalMeasuresForDays, updateTherapyCompliance, carePlanRevision, measuresLastUpdate, scheduleGuid),
                new Callback<UserDataRespJson>() {
                    @Override
                    public void onResponse(Call<UserDataRespJson> call, Response<UserDataRespJson> response) {
                        // Retrofit gives no body for an unsuccessful HTTP status, so that case is
                        // routed to onFailure with the status message and code.
                        UserDataRespJson data = response.body();
                        if (data != null) {
                            // The flag is set before the save finishes, so a duplicate reply
                            // returns here instead of saving twice.
                            if (dataRequestFinished) return;
                            dataRequestFinished = true;
                            UserDataDao.save(data.getData(), UserDataLoader.this::notifyDone);
                        } else {
                            this.onFailure(call, new NetworkRequestException(response.message(), response.code()));
                        }
                    }

                    @Override
                    public void onFailure(Call<UserDataRespJson> call, Throwable t) {
                        // Here the counter rises before the checks, unlike in the other three
                        // requests. If only this request fails, attempts one to four are retried
                        // and the fifth failure reports the error, five attempts in all.
                        requestsFailed++;

                        if (dataRequestFinished) return;

                        if (requestsFailed < MAX_REQUESTS_FAILED) {
                            load(data, updateCarePlan, updateDayTimes, updateAppointments, updateSettings,
                                    updateSchedule, updateMeasurements, updateCriticalMeasures, updateTherapyCompliance);
                        } else {
                            listener.notifyError(t.getMessage());
                        }
                    }
                }
        );
    }

    private void updateRoster() {
        RestClient.enqueue(this, getRestService().getRoster(userId), new Callback<RosterResponseJson>() {
            @Override
            public void onResponse(Call<RosterResponseJson> call, Response<RosterResponseJson> response) {

                RosterResponseJson rosterData = response.body();
                // A body whose data is null is handled as a failure.
                if (rosterData != null && rosterData.getData() != null) {
                    if (rosterRequestFinished) return;
                    rosterRequestFinished = true;
                    Async.run(UserDataLoader.this,
                            () -> MemberDao.persistRoster(rosterData.getData(), userId),
                            UserDataLoader.this::notifyDone);
                } else {
                    this.onFailure(call, new NetworkRequestException(response.message(), response.code()));
                }
            }

            @Override
            public void onFailure(Call<RosterResponseJson> call, Throwable t) {
                // The limit is checked before counting. With no other failures, counts zero to
                // four each allow a retry, so the sixth failed attempt reports the error.
                if (rosterRequestFinished) return;
                if (requestsFailed < MAX_REQUESTS_FAILED) {
                    requestsFailed++;
                    updateRoster();
                } else {
                    listener.notifyError(t.getMessage());
                }
            }
        });
    }

    private void updateLatestDailyCareLog() {
        RestClient.enqueue(this, getRestService().getLatestDailyCareLogEntry(userId), new Callback<JournalLastEntryResponseJson>() {
            @Override
            public void onResponse(Call<JournalLastEntryResponseJson> call, Response<JournalLastEntryResponseJson> response) {
                JournalLastEntryResponseJson journalLastEntryResponseJson = response.body();
                if (journalLastEntryResponseJson != null) {
                    if (latestDailyCareLogRequestFinished) return;
                    latestDailyCareLogRequestFinished = true;
                    // A reply that is not OK or carries no entry still finishes this request, and
                    // notifyDone is called with nothing stored.
                    if (journalLastEntryResponseJson.responseOK() && journalLastEntryResponseJson.getData() != null) {
                        Async.run(UserDataLoader.this,
                                () -> JournalDao.persist(journalLastEntryResponseJson.getData(), userId),
                                UserDataLoader.this::notifyDone);
                    } else {
                        notifyDone();
                    }
                } else {
                    this.onFailure(call, new NetworkRequestException(response.message(), response.code()));
                }
            }

            @Override
            public void onFailure(Call<JournalLastEntryResponseJson> call, Throwable t) {
                if (latestDailyCareLogRequestFinished) return;
                if (requestsFailed < MAX_REQUESTS_FAILED) {
                    requestsFailed++;
                    updateLatestDailyCareLog();
                } else {
                    listener.notifyError(t.getMessage());
                }
            }
        });
    }


    private void updateExperts() {
        RestClient.enqueue(this, getRestService().getExpertsInfo(userId), new Callback<ExpertsRespJson>() {
            @Override
            public void onResponse(Call<ExpertsRespJson> call, Response<ExpertsRespJson> response) {
                ExpertsRespJson expertsRespJson = response.body();
                if (expertsRespJson != null) {
                    if (expertsRequestFinished) return;
                    expertsRequestFinished = true;
                    Async.run(UserDataLoader.this,
                            () -> {
                                ExpertDao.save(expertsRespJson.getExperts(userId), userId);
                            },
                            UserDataLoader.this::notifyDone);
                } else {
                    this.onFailure(call, new NetworkRequestException(response.message(), response.code()));
                }
            }

            @Override
            public void onFailure(Call<ExpertsRespJson> call, Throwable t) {
                if (expertsRequestFinished) return;
                if (requestsFailed < MAX_REQUESTS_FAILED) {
                    requestsFailed++;
                    updateExperts();
                } else {
                    listener.notifyError(t.getMessage());
                    // After the error is reported, this call is also cancelled.
                    call.cancel();
                }
            }
        });
    }

    private RestService getRestService() {
        return RestClient.getService();
    }

    /**
     * Skipped requests count as finished because upd or rosterOnly set their flags.
     */
    private boolean allRequestFinished() {
        return dataRequestFinished
                && rosterRequestFinished
                && expertsRequestFinished
                && latestDailyCareLogRequestFinished;
    }

    /**
     * Called after each persist. Only the call that finds all four flags set and notified still
     * false posts to the main looper, so the listener runs on the main thread.
     */
    private void notifyDone() {
        if (allRequestFinished() && !notified) {
            notified = true;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener != null)
                    listener.notifyDone();
            });
        }
    }

    /**
     * notifyDone arrives at most once per loader. notifyError can come once from each request that
     * fails past the limit, so it may arrive more than once.
     */
    public interface Listener {
        void notifyDone();

        void notifyError(String error);
    }
}
