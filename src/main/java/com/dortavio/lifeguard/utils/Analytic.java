/*
 * Logs login, sign-up, custom and content-view events to Firebase Analytics through static
 * methods. Each of these methods reads the instance that the constructor stores in INSTANCE. So an
 * Analytic must be built with a Context before any log call; otherwise INSTANCE is null and the
 * call throws NullPointerException.
 */
package com.dortavio.lifeguard.utils;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Description: Utilities class for work with Firebase analytic
 */
public class Analytic {

    /**
     * Holds whichever instance was constructed last; building a second Analytic replaces the first
     * for every static call.
     */
    private static Analytic INSTANCE;

    private final FirebaseAnalytics firebaseAnalytics;

    public Analytic(Context context) {
        INSTANCE = this;
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    public static void logLogin() {
        Bundle bundle = new Bundle();
        // The success flag goes into the bundle as the string "true", not as a boolean value.
        bundle.putString(FirebaseAnalytics.Param.SUCCESS, Boolean.TRUE.toString());
        INSTANCE.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, bundle);
    }

    public static void logSignUp() {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SUCCESS, Boolean.TRUE.toString());
        INSTANCE.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, bundle);
    }

    public static void logCustom(String action) {
        Bundle bundle = new Bundle();
        bundle.putString("action_type", action);
        INSTANCE.firebaseAnalytics.logEvent("custom_event", bundle);
    }

    public static void logContentView(String content_type) {
        Bundle bundle = new Bundle();
        bundle.putString("content", content_type);
        INSTANCE.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle);
    }
}
