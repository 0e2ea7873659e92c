/*
 * Persists per-install user settings in one private SharedPreferences file: the remember-login
 * flag, the last login error message, a users-data-loading flag and a JSON-serialised Appearance
 * kept under a separate key for each user id. Every accessor opens the same file through
 * getSharedPreferences, and every write uses apply, which updates the in-memory values at once and
 * writes them to disk in the background.
 */
package com.dortavio.lifeguard.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.dortavio.lifeguard.core.ui.settings.Appearance;
import com.dortavio.lifeguard.utils.Jsons;

public class UserSharedPreferenceHelper {
    public static final String TAG = "UserSharedPreferenceHelper";
    /**
     * Name of the preferences file on disk; renaming it would leave every previously stored value
     * behind in the old file.
     */
    public static final String SHARED_PREFS_FILE = "user.index";
    private static final String PREF_SUSPEND_TIME = "PREF_SUSPEND_TIME";
    private static final String PREF_REMEMBER = "REMEMBER";
    private static final String PREF_ERROR_LOGIN  = "ERROR_LOGIN";

    private static final String PREF_FIRST_AUTH = "FIRST_AUTH";

    /**
     * Prefix joined with the user id, e.g. user 42 gives the key APPEARANCE_FOR_USER:42, so each
     * user keeps an independent appearance entry.
     */
    private static final String APPEARANCE_KEY = "APPEARANCE_FOR_USER:";
    private static final String LOCALE_KEY = "LOCALE_KEY";


    private static final String USERS_DATA_LOADING_STARTED = "USERS_DATA_LOADING_STARTED";
    private static final String PREF_USER_ROLE_ID = "user_role_id";

    public static void rememberLogin(Context context, boolean remember) {
        getSharedPreferences(context).edit().putBoolean(PREF_REMEMBER, remember).apply();
    }

    public static boolean isRemember(Context context) {
        return getSharedPreferences(context).getBoolean(PREF_REMEMBER, false);
    }

    /**
     * Reads the stored JSON for this user; if the key is absent or the conversion yields null, a
     * default Appearance is returned, so callers always get a non-null value.
     */
    public static Appearance getAppearance(Context context, long userId) {
        String key = APPEARANCE_KEY + userId;
        String json = getSharedPreferences(context).getString(key, null);
        Appearance appearance = Jsons.toObject(json, Appearance.class);
        if (appearance == null) {
            return new Appearance();
        }
        return appearance;
    }


    public static void setAppearance(Context context, Appearance appearance, long userId)
    {
        String key = APPEARANCE_KEY + userId;
        String json = Jsons.fromObject(appearance);
        getSharedPreferences(context).edit().putString(key, json).apply();
    }

    /**
     * Wipes every key in the file, including the appearances of all users and the remember flag.
     */
    public static void clearAll(Context context) {
        getSharedPreferences(context).edit().clear().apply();
    }

    /**
     * Three separate edits, each applied on its own; the remember flag, per-user appearances and
     * the loading flag survive this call.
     */
    public static void clearUserData (Context context) {
        getSharedPreferences(context).edit().remove(PREF_USER_ROLE_ID).apply();
        getSharedPreferences(context).edit().remove(PREF_ERROR_LOGIN).apply();
        getSharedPreferences(context).edit().remove(PREF_SUSPEND_TIME).apply();
    }

    public static void saveErrorLogin(Context context, String msg) {
        getSharedPreferences(context).edit().putString(PREF_ERROR_LOGIN, msg).apply();
    }

    public static String getErrorLogin(Context context) {
        return getSharedPreferences(context).getString(PREF_ERROR_LOGIN, null);
    }

    public static void clearErrorLogin(Context context) {
        getSharedPreferences(context).edit().remove(PREF_ERROR_LOGIN).apply();
    }

    /**
     * Uses MODE_PRIVATE, so only this app can read the file.
     */
    protected static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences(SHARED_PREFS_FILE, Context.MODE_PRIVATE);
    }


    public static boolean isUsersDataLoadingStarted(Context context){
        return getSharedPreferences(context).getBoolean(USERS_DATA_LOADING_STARTED, false);
    }

    /**
     * Session.start resets this flag to false each time a session begins.
     */
    public static void setUsersDataLoadingStarted(Context context, boolean started){
        getSharedPreferences(context).edit().putBoolean(USERS_DATA_LOADING_STARTED, started).apply();
    }

}
