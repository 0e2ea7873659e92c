/*
 * Static helpers over the private "user.index" preferences file. They store the last measurements
 * update as JSON and a welcome message flag. Writes and the flag read return early when the
 * context is null.
 */
package com.dortavio.lifeguard.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.dortavio.lifeguard.sensor.observer.model.LastMeasurementsUpdate;
import com.dortavio.lifeguard.sensor.repository.HealthRepositoryType;
import com.dortavio.lifeguard.utils.Jsons;

import javax.annotation.Nullable;

public class FlavourUserSharedPreferenceHelper {
    /**
     * The key is the canonical name of HealthRepositoryType, so renaming or moving that class
     * leaves earlier saved values unreachable.
     */
    private static String LastMeasurementsUpdateKey = HealthRepositoryType.class.getCanonicalName();

    private static String showWelcomeMessage = "KEY_SHOW_WELCOME_MESSAGE";

    @Nullable
    public static LastMeasurementsUpdate getLastMeasurementsUpdate(Context context) {
        // This read does not check context for null, unlike the other methods.
        String json = getSharedPreferences(context)
                .getString(LastMeasurementsUpdateKey, "");

        // Any exception while converting the JSON makes the method return null.
        try {
            return Jsons.toObject(json, LastMeasurementsUpdate.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static void saveLastMeasurementsUpdate(Context context, LastMeasurementsUpdate update) {
        if (context == null) return;

        SharedPreferences p = getSharedPreferences(context);

        p.edit().putString(LastMeasurementsUpdateKey, Jsons.fromObject(update)).apply();
    }

    public static void clearFilters(Context context) {

    }

    public static boolean showWelcomeMessage(Context context) {
        if (context == null) return false;

        SharedPreferences p = getSharedPreferences(context);

        // Stays true until setShowWelcomeMessage stores a value.
        return p.getBoolean(showWelcomeMessage, true);
    }

    public static void setShowWelcomeMessage(Context context, boolean value) {
        if (context == null) return;

        SharedPreferences p = getSharedPreferences(context);

        p.edit().putBoolean(showWelcomeMessage, value).apply();
    }

    private static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences("user.index", Context.MODE_PRIVATE);
    }
}
