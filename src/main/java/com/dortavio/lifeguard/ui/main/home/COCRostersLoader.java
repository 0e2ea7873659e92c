/*
 * Fetches a user's roster and, optionally, roster statuses from the REST service, saves both to
 * the database and reports the outcome once to a ResultListener. The static update builds a fresh
 * one-shot instance, and its flags are never reset. Each request retries on failure or on an empty
 * body, and all retries draw on one shared failure counter. RosterDataReceiver writes to the
 * database only once both parts are present. After that, notifyDone posts onSuccess on the main
 * thread, while running out of retries calls onFail.
 */
package com.dortavio.lifeguard.ui.main.home;

import android.os.Handler;
import android.os.Looper;

import com.dortavio.lifeguard.core.App;
import com.dortavio.lifeguard.core.listener.ResultListener;
import com.dortavio.lifeguard.db.dao.MemberDao;
import com.dortavio.lifeguard.db.dao.TherapyComplianceDao;
import com.dortavio.lifeguard.service.GetMembersDataService;
import com.dortavio.lifeguard.ui.main.notebook.careplan.exception.DataRequiredException;
import com.dortavio.lifeguard.utils.Async;
import com.dortavio.lifeguard.webapi.response.RosterResponseJson;
import com.dortavio.lifeguard.webapi.response.RosterStatusesRespJson;
import com.dortavio.lifeguard.webapi.service.RestClient;
import com.dortavio.lifeguard.webapi.service.RestService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class COCRostersLoader {

    public static final String TAG = "com.dortavio.lifeguard.ui.main.home.COCRostersLoader";

    private final long userId;
    private boolean rosterRequestFinished;
    private boolean statusesRequestFinished;
    private final ResultListener listener;
    /**
     * Shared by both requests, so failures of either count toward the same limit.
     */
    private int requestsFailed;
    private final int MAX_REQUESTS_FAILED = 5;
    private boolean withCompliance;
    /**
     * Keeps success from being reported more than once.
     */
    private boolean notified;
    private RosterDataReceiver rosterDataReceiver = new RosterDataReceiver();

    public COCRostersLoader(ResultListener listener, long userId) {
        this.listener = listener;
        this.userId = userId;
    }

    public static void update(long userId, boolean withCompliance, ResultListener listener) {
        new COCRostersLoader(listener, userId).update(withCompliance);
    }

    private void update(boolean withCompliance) {
        this.withCompliance = withCompliance;
        // Statuses go first. Without compliance, an empty statuses object is then already in place
        // when the roster response arrives, so the roster alone can trigger persistence.
        updateRosterStatuses();
        updateRoster();
    }

    private void updateRoster() {
        RestClient.enqueue(this, getRestService().getRoster(userId), new Callback<RosterResponseJson>() {
            @Override
            public void onResponse(Call<RosterResponseJson> call, Response<RosterResponseJson> response) {
                RosterResponseJson body = response.body();
                // A missing body is routed to onFailure so that it takes the same retry path as a
                // network error.
                if (body != null) {
                    // A response that arrives after this request already finished is ignored.
                    if (rosterRequestFinished) return;
                    rosterRequestFinished = true;

                    rosterDataReceiver.setRosterJson(body);
                } else onFailure(call, new DataRequiredException());
            }

            @Override
            public void onFailure(Call<RosterResponseJson> call, Throwable t) {
                // A failure that arrives after success is ignored.
                if (rosterRequestFinished) return;
                // The counter starts at 0. Each of the first five failures, across both requests,
                // retries. Example: after three roster failures and two status failures, the
                // counter is 5, so the next failure of either request reports the error and
                // cancels.
                if (requestsFailed < MAX_REQUESTS_FAILED) {
                    requestsFailed++;
                    updateRoster();
                } else {
                    notifyError(t);
                    call.cancel();
                }
            }
        });
    }

    private void updateRosterStatuses() {
        if (!withCompliance) {
            statusesRequestFinished = true;
            // This is assigned directly, not through setRosterStatuses, so no persist starts here
            // and persistence waits for the roster.
            rosterDataReceiver.statusesJson = new RosterStatusesRespJson();
            return;
        }
        RestClient.enqueue(this, getRestService().getRosterStatuses(), new Callback<RosterStatusesRespJson>() {
            @Override
            public void onResponse(Call<RosterStatusesRespJson> call, Response<RosterStatusesRespJson> response) {
                RosterStatusesRespJson body = response.body();
                if (body != null) {
                    if (statusesRequestFinished) return;
                    statusesRequestFinished = true;
                    rosterDataReceiver.setRosterStatuses(body);
                } else onFailure(call, new DataRequiredException());
            }

            @Override
            public void onFailure(Call<RosterStatusesRespJson> call, Throwable t) {
                if (statusesRequestFinished) return;
                // This uses the same counter as the roster retries.
                if (requestsFailed < MAX_REQUESTS_FAILED) {
                    requestsFailed++;
                    updateRosterStatuses();
                } else {
                    notifyError(t);
                    call.cancel();
                }
            }
        });
    }

    private void notifyError(Throwable e) {
        listener.onFail(e);
    }

    private RestService getRestService() {
        return RestClient.getService();
    }

    private boolean allRequestFinished() {
        return rosterRequestFinished && statusesRequestFinished;
    }

    private boolean isDataPersisted() {
        return rosterDataReceiver.isDataPersisted();
    }

    private void notifyDone() {
        // All three checks must hold: both requests are done, the data is written, and success has
        // not been reported yet. The post makes the listener run on the main looper.
        if (allRequestFinished() && isDataPersisted() && !notified) {
            notified = true;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener != null)
                    listener.onSuccess();
            });
        }
    }

    //DTO to receive and persist roster and statuses data
    private class RosterDataReceiver {
        /**
         * Filled from the network callbacks. The loader can also set statusesJson directly.
         */
        RosterResponseJson rosterJson;
        RosterStatusesRespJson statusesJson;
        private boolean dataPersisted;

        public void setRosterJson(RosterResponseJson json) {
            this.rosterJson = json;
            persistData();
        }

        public void setRosterStatuses(RosterStatusesRespJson statusesJson) {
            this.statusesJson = statusesJson;
            persistData();
        }

        public boolean isDataPersisted() {
            return dataPersisted;
        }

        private void persistData() {
            // Returns without writing while either part is missing, so whichever arrives first
            // just waits. A roster whose data is null is never written, and then success is never
            // reported.
            if (rosterJson == null || rosterJson.getData() == null) return;
            if (statusesJson == null) return;

            // The first block writes the roster for this user and merges the compliance statuses.
            // The second runs afterwards: it marks the data as persisted, reports success and then
            // starts GetMembersDataService.
            Async.run(COCRostersLoader.this, () -> {
                        MemberDao.persistRoster(rosterJson.getData(), userId);
                        TherapyComplianceDao.mergeStatuses(statusesJson.getData());
                    },
                    () -> {
                        dataPersisted = true;
                        notifyDone();
                        GetMembersDataService.Companion.start(App.getContext());
                    }
            );
        }
    }
}
