/*
 * Base for login-flow activities that also receives video call launch data. getVideoCallIntent
 * packs a title, member ids and the caller's id into an intent for LoginActivity, and onCreate
 * stores the members and caller in shared preferences when both the title and the members are
 * present. Logging out and user activity do nothing here.
 */
package com.dortavio.lifeguard.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.common.primitives.Longs;
import com.dortavio.lifeguard.core.FlavourActivity;
import com.dortavio.lifeguard.core.SharedPreferenceHelper;

public abstract class BaseLoginActivity extends FlavourActivity {
    private final static String EXTRA_VIDEO_TITLE = BaseLoginActivity.class.getCanonicalName() + "#video_title";
    private final static String EXTRA_VIDEO_MEMBERS = BaseLoginActivity.class.getCanonicalName() + "#video_members";
    private final static String EXTRA_VIDEO_FROM = BaseLoginActivity.class.getCanonicalName() + "#video_from";

    @Override
    public void logOut() {

    }

    public static Intent getVideoCallIntent(Context context, String title, long[] members, long fromUser) {
        Intent intent = new Intent(context, LoginActivity.class);
        // Starts LoginActivity in a fresh task and clears any activities already in that task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(EXTRA_VIDEO_TITLE, title);
        intent.putExtra(EXTRA_VIDEO_MEMBERS, members);
        intent.putExtra(EXTRA_VIDEO_FROM, fromUser);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String title = getIntent().getStringExtra(EXTRA_VIDEO_TITLE);
        long[] members = getIntent().getLongArrayExtra(EXTRA_VIDEO_MEMBERS);
        // Falls back to -1 when the intent carries no caller id.
        long fromUser = getIntent().getLongExtra(EXTRA_VIDEO_FROM, -1);

        // The title serves only as a presence check and is never stored.
        if (title == null || members == null) {
            return;
        }

        SharedPreferenceHelper.saveVideoMember(this, Longs.asList(members));
        SharedPreferenceHelper.saveVideoFromUser(this, fromUser);
    }

    @Override
    public void onUserActivity() {
        //Nothing to do here
    }
}
