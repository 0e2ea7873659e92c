/*
 * Static helpers over the private "app.index" preferences file, holding data for a video call.
 * Member ids are stored as one comma-joined string and the calling user's id as a long.
 * clearVideoData removes both keys, and clearAll wipes the whole file.
 */
package com.dortavio.lifeguard.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.common.base.Joiner;

import java.util.List;

/**
 * A simple helper retrieving values from shared preferences.
 */
public class SharedPreferenceHelper {

    private static final String SHARED_PREFS_FILE = "app.index";

    public static final String TAG = "SharedPreferenceHelper";

    private static final String PREF_VIDEO_FROM = "video_from";
    private static final String PREF_VIDEO_MEMBER = "video_members";

    private SharedPreferenceHelper() {
    }

    public static void clearAll(Context context) {
        SharedPreferences p = getSharedPreferences(context);
        // Clears every key in this file, including the video keys.
        p.edit().clear().apply();
    }

    //region ###### Video ######
    public static long[] getVideoMembers(Context context) {
        SharedPreferences p = getSharedPreferences(context);
        // Null means the list was never saved or has been cleared, and then the method returns
        // null instead of an empty array.
        String membersString = p.getString(PREF_VIDEO_MEMBER, null);
        if (membersString != null) {
            // The regex matches a single comma and reads the format written by saveVideoMember:
            // "12,34" gives {12, 34}. A saved empty list is stored as "" and reads back as an
            // empty array.
            String[] members = membersString.isEmpty() ? new String[0] : membersString.split("[,]");
            long[] longMembers = new long[members.length];
            for (int i = 0; i < members.length; i++) {
                // A non-numeric entry makes parseLong throw NumberFormatException.
                longMembers[i] = Long.parseLong(members[i]);
            }
            return longMembers;
        }
        return null;
    }

    public static void saveVideoMember(Context context, List<Long> members) {
        SharedPreferences p = getSharedPreferences(context);
        // Example: [12, 34] is stored as "12,34". Guava's Joiner throws NullPointerException if
        // the list holds a null.
        p.edit().putString(PREF_VIDEO_MEMBER, Joiner.on(",").join(members)).apply();
    }

    public static void clearVideoData(Context context) {
        SharedPreferences p = getSharedPreferences(context);
        // Each key is removed in its own edit, and each edit is applied on its own.
        p.edit().remove(PREF_VIDEO_MEMBER).apply();
        p.edit().remove(PREF_VIDEO_FROM).apply();
    }

    public static void saveVideoFromUser(Context context, long userId) {
        getSharedPreferences(context).edit().putLong(PREF_VIDEO_FROM, userId).apply();
    }

    public static long getVideoFromUser(Context context) {
        // Returns -1 when no id has been saved.
        return getSharedPreferences(context).getLong(PREF_VIDEO_FROM, -1);
    }
    //endregion

    private static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences(SHARED_PREFS_FILE, Context.MODE_PRIVATE);
    }
}
