/*
 * Tracks the signed-in user's session: the cached user, an inactivity logout timer, a per-session
 * uuid, network observation, the location tracker and teleconference service, badges and the
 * user's appearance. me must be set, through setMe or getMe, before start, because start reads it
 * for the appearance key and hands it to the services. start makes the session active, arms the
 * timer and begins observing connectivity. Each onUserActivity call restarts the timer, so logOut
 * fires only after a full timeout with no activity, while a screen lock schedules LogoutService
 * with the lock timeout and the current uuid.
 */
package com.dortavio.lifeguard.core.security.auth;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.App;
import com.dortavio.lifeguard.core.ConnectionLiveData;
import com.dortavio.lifeguard.core.FlavourUserSharedPreferenceHelper;
import com.dortavio.lifeguard.core.UserSharedPreferenceHelper;
import com.dortavio.lifeguard.core.badges.AppBadges;
import com.dortavio.lifeguard.core.contentevents.ContentEventSender;
import com.dortavio.lifeguard.core.contentevents.ContentEventType;
import com.dortavio.lifeguard.core.ui.settings.Appearance;
import com.dortavio.lifeguard.db.dao.UserDao;
import com.dortavio.lifeguard.db.model.ContentEvent;
import com.dortavio.lifeguard.db.model.UserInfo;
import com.dortavio.lifeguard.service.location.LocationTracker;
import com.dortavio.lifeguard.ui.login.LoginActivity;
import com.dortavio.lifeguard.ui.main.actions.ActionUtils;
import com.dortavio.lifeguard.utils.Async;
import com.dortavio.lifeguard.utils.L;

import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class Session implements DefaultLifecycleObserver {
    private volatile UserInfo me;
    /**
     * Identifies the current session; it is regenerated on start and on every logOut, so a logout
     * request that carries an older value does nothing.
     */
    private volatile String uuid = UUID.randomUUID().toString();
    private final ConnectionLiveData connection;
    private final Handler handler;
    private final Runnable logoutTask;
    private final Context context;
    /**
     * Converted from minutes in resources to milliseconds, e.g. a resource value of 15 gives
     * 900000.
     */
    private final long timeout;
    private final int lockTimeoutMinutes;

    private final LocationTracker locationTracker;

    private final MutableLiveData<AppBadges> badges = new MutableLiveData<>();
    private final Observer<Boolean> networkObserver = this::onNetworkStateChanged;

    private Appearance appearance = new Appearance();

    private boolean active;
    /**
     * When true, logOut still rotates the uuid and resets badges, but the session stays active and
     * its services keep running.
     */
    private boolean endless;

    public Session(Context context) {
        this.context = context;

        this.connection = new ConnectionLiveData(context);
        this.handler = new Handler(Looper.getMainLooper());
        // Stored once so that removeCallbacks matches the same Runnable instance that postDelayed
        // queued.
        this.logoutTask = this::logOut;
        timeout = TimeUnit.MINUTES.toMillis(
                context.getResources().getInteger(R.integer.session_timeout));

        lockTimeoutMinutes = context
                .getResources().getInteger(R.integer.lock_timeout);
        locationTracker = new LocationTracker(context);

        // Registers with the process lifecycle; onStart and onStop only delegate to the default
        // implementations.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);

    }

    public void start() {
        uuid = UUID.randomUUID().toString();
        active = true;
        // Runs after active is set, so the timer is actually armed; when inactive, onUserActivity
        // only cancels.
        onUserActivity();
        startServices();
        clearFilters(context);
        // observeForever has no lifecycle owner, so the observer stays registered until logOut
        // removes it.
        connection.observeForever(networkObserver);

        appearance = UserSharedPreferenceHelper.getAppearance(context, me.getUserId());
        UserSharedPreferenceHelper.setUsersDataLoadingStarted(context, false);

    }

    public void onUserActivity() {
        // Cancels any pending logout before reposting, so each call leaves a single pending
        // timeout.
        handler.removeCallbacks(logoutTask);
        if (active) {
            handler.postDelayed(logoutTask, timeout);
        }
    }

    public void onScreenLock() {
        L.d(getClass(), "ScreenLocked");
        if (active) {
            // Hands over the current uuid so that a later logOut(String) with it is ignored if the
            // session has rotated its uuid in the meantime.
            LogoutService.start(context, lockTimeoutMinutes, uuid);
        }
    }

    public final void logOut() {
        logOut(context);
    }

    public final void logOut(String uuid) {
        // Objects.equals handles a null argument without throwing.
        if (!Objects.equals(this.uuid, uuid)) {
            return;
        }
        logOut(context);
    }

    public final void logOut(Context context) {
        handler.removeCallbacks(logoutTask);

        // The logout event is logged on every call, even when the session is endless or already
        // inactive.
        ContentEventSender.logEvent(new ContentEvent(ContentEventType.EventLogOut));

        if (active && !endless) {
            active = false;
            connection.removeObserver(networkObserver);
            stopServices();
        }
        // The login screen opens only when the session has actually ended and an activity is
        // visible; in endless mode active stays true, so it never opens.
        if (!active) {
            if (App.isActivityVisible()) {
                LoginActivity.start(context);
            }
        }
        // The uuid is rotated on every call; badges are reset with postValue, which LiveData
        // accepts from any thread.
        uuid = UUID.randomUUID().toString();
        badges.postValue(new AppBadges());
    }


    private void clearFilters(Context context) {
        FlavourUserSharedPreferenceHelper.clearFilters(context);
    }


    public void startServices() {
        App.getTeleconferenceManager().startService(me);
        locationTracker.start(me);
    }

    protected void stopServices() {
        App.getTeleconferenceManager().stopService();
        locationTracker.stop();
    }

    public UserInfo getMe() {
        // Loads the user from UserDao on first access; a null result is looked up again on the
        // next call.
        if (me == null) {
            me = UserDao.getUser();
        }
        return me;
    }

    public void setMe(UserInfo me) {
        // A null argument is ignored and the previous user kept; a non-null user also tags crash
        // reports with its user id.
        if (me != null) {
            this.me = me;
            FirebaseCrashlytics.getInstance().setUserId(String.valueOf(me.getUserId()));
        }
    }

    public boolean isActive() {
        return active;
    }

    public void setEndless(boolean endless) {
        this.endless = endless;
    }

    public MutableLiveData<AppBadges> getBadges() {
        return badges;
    }

    public void onScreenUnLock() {
        // Cancels the scheduled lock logout every time, even when the session is inactive.
        LogoutService.Companion.cancel(context);

        if (!isActive()) {
            return;
        }
        if (me == null) {
            return;
        }

        if (active) {
            App.getTeleconferenceManager().reconnect();
        }
    }

    private void onNetworkStateChanged(Boolean connected) {
        // The Boolean may be null; only true triggers a reconnect and a background resend of
        // actions.
        if (connected != null && connected) {
            App.getTeleconferenceManager().reconnect();
            Async.run(
                    this,
                    ActionUtils::resendActions
            );
        }
    }

    public ConnectionLiveData getConnection() {
        return connection;
    }


    public String getUuid() {
        return uuid;
    }

    public Location getLastLocation() {
        if (locationTracker == null) {
            return null;
        }
        // LiveData's getValue returns null until a location has been set.
        return locationTracker.getViewModel().getLastLocation().getValue();
    }


    public Appearance getAppearance() {
        return appearance;
    }

    /**
     * Updates the in-memory value and persists it under the current user's key, so me must be
     * non-null.
     */
    public void setAppearance(Appearance appearance) {
        this.appearance = appearance;
        UserSharedPreferenceHelper.setAppearance(context, appearance, me.getUserId());
    }



}
