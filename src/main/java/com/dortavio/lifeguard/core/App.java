/*
 * Holds the process-wide objects of the app and exposes most of them through static getters that
 * read the single instance stored at the start of onCreate. onCreate builds everything in a fixed
 * order: database, session, REST client, Firebase and analytics, Joda time zone, notification
 * channels, content event sender, phone number utility, teleconference manager and guide view
 * model. CoreActivity sets and clears the visibility flag from its onResume and onPause. Intents
 * can be queued and later taken back one at a time, oldest first.
 */
package com.dortavio.lifeguard.core;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dortavio.lifeguard.core.contentevents.ContentEventSender;
import com.dortavio.lifeguard.core.exception.RemoteLogger;
import com.dortavio.lifeguard.core.security.auth.Session;
import com.dortavio.lifeguard.core.validator.AppExecutors;
import com.dortavio.lifeguard.db.model.UserInfo;
import com.dortavio.lifeguard.receiver.ScreenLockReceiver;
import com.dortavio.lifeguard.service.teleconference.TeleconferenceManager;
import com.dortavio.lifeguard.ui.general.IncomingCallActivity;
import com.dortavio.lifeguard.ui.main.inbox.video.mobel.ConferenceMembers;
import com.dortavio.lifeguard.ui.showcase.GuideViewModel;
import com.dortavio.lifeguard.utils.Analytic;
import com.dortavio.lifeguard.utils.NetUtils;
import com.dortavio.lifeguard.webapi.service.RestClient;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.TimeZone;

import org.joda.time.DateTimeZone;

public class App extends Application {
    public static final String TAG = "App";

    /**
     * Static getters dereference this, so they only work after onCreate has assigned it.
     */
    private static App INSTANCE;

    /**
     * Written once in initSession and read by static getters; volatile makes the write visible to
     * threads other than the one that ran onCreate.
     */
    @Nullable
    private volatile Session session;

    private GuideViewModel guideViewModel;

    private AppExecutors appExecutors;

    private PhoneNumberUtil phoneNumberUtil;

    private boolean activityVisible;

    /**
     * Kept in arrival order: addScheduledIntent appends and getScheduledIntent removes the oldest.
     */
    private final Queue<Intent> scheduledIntents = new ArrayDeque<>();

    private TeleconferenceManager teleconferenceManager;

    Analytic analytic;

    public static Context getContext() {
        return INSTANCE;
    }

    public static boolean isActivityVisible() {
        return INSTANCE.activityVisible;
    }

    public static void onActivityResumed() {
        INSTANCE.activityVisible = true;
    }

    public static void onActivityPaused() {
        INSTANCE.activityVisible = false;
    }

    public static long getCurrentUserId() {
        UserInfo user = INSTANCE.session.getMe();
        // Returns 0 when no user is stored in the session.
        return user != null ? user.getUserId() : 0;
    }
    public static Integer getRole() {
        UserInfo user = INSTANCE.session.getMe();
        return user == null ? null : user.getUserRole();
    }

    public static void setUser(UserInfo user){
        INSTANCE.session.setMe(user);
    }

    public static Session getSession() {
        return INSTANCE.session;
    }

    public static String getAuthToken() {
        @Nullable UserInfo user = INSTANCE.session.getMe();
        if (user != null) {
            @Nullable String authToken = user.getAuthToken();
            if (authToken != null) {
                return NetUtils.getAuthHeaderValue(authToken);
            }
        }
        // Returns an empty string when there is no user or the user has no token, so callers
        // always get a non-null value.
        return "";
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Assigned first so that any init step calling App.getContext or another static getter
        // sees this instance.
        INSTANCE = this;

        appExecutors = AppExecutors.INSTANCE;

        // DBFlow needs FlowManager.init before any of its models are queried, so this runs before
        // the remaining steps.
        initDatabase();

        // Must run before any caller of getCurrentUserId, getRole, setUser or getAuthToken, because
        // those dereference session.
        initSession();

        RestClient.init(this);

        initStetho();

        initFirebase();

        initJodaTime();

        Notifications.INSTANCE.initChannels(this);

        initContentEventSender();

        phoneNumberUtil = initPhoneUtils();

        teleconferenceManager = new TeleconferenceManager(this);

        guideViewModel = new GuideViewModel(this);
    }

    public void initJodaTime() {
        // needs for joda time
        try {
            // Joda keeps its own default zone, so the device default is copied into it here. If
            // forTimeZone throws, the exception is logged and Joda keeps its previous default.
            DateTimeZone.setDefault(DateTimeZone.forTimeZone(TimeZone.getDefault()));
        } catch (IllegalArgumentException e) {
            RemoteLogger.INSTANCE.logException(e);
        }
    }

    public void initDatabase() {
        FlowManager.init(new FlowConfig.Builder(this).build());
    }

    public void initFirebase() {
        FirebaseApp.initializeApp(this);
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        analytic = new Analytic(this);
    }

    public void initSession() {
        // The screen lock receiver is started before the Session is created.
        ScreenLockReceiver.start(this);
        session = new Session(this);
    }

    public void showVideoRequestDialog(ConferenceMembers members, long dispatcherId) {
        IncomingCallActivity.show(this, members, dispatcherId);
    }

    private void initStetho() {
    }

    public static AppExecutors getExecutors() {
        return INSTANCE.appExecutors;
    }

    private void initContentEventSender() {
        ContentEventSender.init(this);
    }

    private PhoneNumberUtil initPhoneUtils() {
        try {
            // If creation fails, the exception is logged and null is stored, so getPhoneNumberUtil
            // can return null.
            return PhoneNumberUtil.createInstance(this);
        } catch (Exception e) {
            RemoteLogger.INSTANCE.logException(e);
            return null;
        }
    }

    public static PhoneNumberUtil getPhoneNumberUtil() {
        return INSTANCE.phoneNumberUtil;
    }

    @Nullable
    public Intent getScheduledIntent() {
        // poll returns null when no intent is queued.
        return scheduledIntents.poll();
    }

    public void addScheduledIntent(Intent intent) {
        scheduledIntents.add(intent);
    }

    public static TeleconferenceManager getTeleconferenceManager() {
        return INSTANCE.teleconferenceManager;
    }

    public GuideViewModel getGuideViewModel() {
        return guideViewModel;
    }
}
