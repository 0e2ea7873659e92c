/*
 * Runs a one-shot sync: it sends the device time zone, and only after the server accepts it
 * fetches the settings list. The settings are then persisted through Async.run, badges are
 * refreshed, and finally the Listener is told the sync is done. Each update call builds a fresh
 * instance, so the flags and failure counter start clean for every sync. Both requests share one
 * failure counter: a failed request is retried until the combined count reaches the limit, and
 * then notifyError gets the last error message. The finished flags drop duplicate successes, and
 * notified makes the done callback reach the listener at most once.
 */
package com.dortavio.lifeguard.ui.login;

import android.os.Handler;
import android.os.Looper;

import com.dortavio.lifeguard.core.App;
import com.dortavio.lifeguard.core.badges.BadgeLoader;
import com.dortavio.lifeguard.db.dao.SettingsDao;
import com.dortavio.lifeguard.ui.main.notebook.careplan.exception.DataRequiredException;
import com.dortavio.lifeguard.utils.Async;
import com.dortavio.lifeguard.webapi.request.model.TimeZoneJson;
import com.dortavio.lifeguard.webapi.response.AllUsersSettingsResp;
import com.dortavio.lifeguard.webapi.response.BaseResponseJson;
import com.dortavio.lifeguard.webapi.service.RestClient;
import com.dortavio.lifeguard.webapi.service.RestService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserSettingsSync {
    public interface Listener {
        void notifyError(String error);
        void notifyDone();
    }

    /**
     * Shared by both requests. For example, two time-zone failures leave room for three settings
     * failures, and the last of those is reported.
     */
    private final int MAX_REQUESTS_FAILED = 5;

    private int requestsFailed;

    private boolean timeZoneRequestFinished;
    private boolean dataRequestFinished;
    private boolean notified;

    private final Listener listener;

    private UserSettingsSync(Listener listener) {
        this.listener = listener;
    }

    public static void update(Listener listener) {
        UserSettingsSync syncManager = new UserSettingsSync(listener);
        syncManager.sendZoneRequest();
    }

    private void loadSettings() {
        RestClient.enqueue(this, getRestService().getDependentsSettings(),
                new Callback<AllUsersSettingsResp>() {
            @Override
            public void onResponse(Call<AllUsersSettingsResp> c, Response<AllUsersSettingsResp> response) {
                AllUsersSettingsResp body = response.body();

                if (body != null) {
                    // Set before persisting, so a duplicate success is ignored and notifyDone
                    // later sees both flags true.
                    if (dataRequestFinished) return;
                    dataRequestFinished = true;

                    Async.run(this,
                            () -> SettingsDao.persist(body.getSettings()),
                            () -> updateBadges());
                } else {
                    // A missing body counts as a failure and goes through this callback's own
                    // retry path.
                    onFailure(c, new DataRequiredException());
                }
            }

            @Override
            public void onFailure(Call<AllUsersSettingsResp> c, Throwable t) {
                requestsFailed++;
                if (UserSettingsSync.this.dataRequestFinished) {
                    return;
                }
                if (requestsFailed < MAX_REQUESTS_FAILED) {
                    loadSettings();
                } else if (listener != null){
                    listener.notifyError(t.getMessage());
                }
            }
        });
    }

    private void updateBadges() {
        Handler handler = new Handler(Looper.getMainLooper());
        // handler::post acts as the executor, so notifyDone runs on the main looper once the badge
        // work completes.
        BadgeLoader.update(App.getContext()).getResult()
                .addListener(this::notifyDone, handler::post);
    }

    private void sendZoneRequest() {
        TimeZoneJson zoneJson = new TimeZoneJson();
        RestClient.enqueue(this, getRestService().sendTimeZone(zoneJson),
                new Callback<BaseResponseJson>() {
            @Override
            public void onResponse(Call<BaseResponseJson> c,Response<BaseResponseJson> response) {
                BaseResponseJson body = response.body();
                if (body != null && body.responseOK()) {
                    if (timeZoneRequestFinished) return;
                    timeZoneRequestFinished = true;
                    loadSettings();
                } else {
                    // A non-OK or empty reply is reported with the HTTP status message as the
                    // error text.
                    onFailure(c, new Exception(response.message()));
                }
            }

            @Override
            public void onFailure(Call<BaseResponseJson> c, Throwable t) {
                requestsFailed++;
                // Once the zone is accepted, a failure here retries the settings load. Otherwise
                // the zone request is sent again until the limit, then the error is reported.
                if (timeZoneRequestFinished) {
                    if (requestsFailed < MAX_REQUESTS_FAILED) loadSettings();
                } else if (requestsFailed < MAX_REQUESTS_FAILED) {
                    sendZoneRequest();
                } else if (listener != null) {
                    listener.notifyError(t.getMessage());
                }
            }
        });
    }

    private RestService getRestService() {
        return RestClient.getService();
    }

    private boolean allRequestFinished() {
        return dataRequestFinished && timeZoneRequestFinished;
    }

    private void notifyDone() {
        // Both flags must be set and no notification sent yet; any later call returns here.
        if (!allRequestFinished() || notified) return;
        notified = true;

        Handler handler = new Handler(Looper.getMainLooper());
        // Posted to the main looper, so the listener is called on the main thread whichever thread
        // reached notifyDone.
        handler.post(() -> {
            if (listener != null) {
                listener.notifyDone();
            }
        });
    }
}
