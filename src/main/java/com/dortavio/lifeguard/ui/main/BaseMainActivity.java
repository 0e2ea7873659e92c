/*
 * Base for the main screen: it builds intents aimed at MainActivity and relays incoming video-call
 * requests. A call intent's member ids and caller id are saved to SharedPreferences in onCreate
 * (first creation only) or in onNewIntent. onResume then reads them back, asks the teleconference
 * manager to show the request, and clears them.
 */
package com.dortavio.lifeguard.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.common.primitives.Longs;
import com.dortavio.lifeguard.core.App;
import com.dortavio.lifeguard.core.FlavourActivity;
import com.dortavio.lifeguard.core.SharedPreferenceHelper;

public abstract class BaseMainActivity extends FlavourActivity {
    /**
     * Keys carry this class's canonical name as a prefix, which keeps them apart from other
     * extras.
     */
    protected final static String EXTRA_VIDIO_CALL_DIALOG_TITLE = BaseMainActivity.class
            .getCanonicalName() + "#_title";
    protected final static String EXTRA_VIDEO_MEMBER = BaseMainActivity.class
            .getCanonicalName() + "#video_member";
    protected final static String EXTRA_VIDEO_FROM = BaseMainActivity.class
            .getCanonicalName() + "#video_from";

    protected final static String EXTRA_PAGE = BaseMainActivity.class
            .getCanonicalName() + "#page";

    /**
     * CLEAR_TOP removes any activities above an existing MainActivity in the task before it is
     * shown.
     */
    public static void openPage(Context context, int page) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(EXTRA_PAGE, page);
        context.startActivity(intent);
    }

    public static Intent getOpenPageIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // NEW_TASK is the flag Android requires when an activity is started from a non-activity
        // context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * The title is only checked in saveVideoData; it is never stored.
     */
    public static Intent getVideoDialogIntent(Context context, String title,
                                              long[] caller, long from) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(EXTRA_VIDIO_CALL_DIALOG_TITLE, title);
        intent.putExtra(EXTRA_VIDEO_MEMBER, caller);
        intent.putExtra(EXTRA_VIDEO_FROM, from);
        return intent;
    }

    // Move the app to the background instead of finishing the activity
    @Override
    public void onBackPressed() {
        Intent startMain = new Intent(Intent.ACTION_MAIN);
        startMain.addCategory(Intent.CATEGORY_HOME);
        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(startMain);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // First creation only: after recreation the same launch intent would be saved again and
        // the call request shown a second time.
        if (savedInstanceState == null) {
            saveVideoData(getIntent());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        saveVideoData(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();

        long[] member = SharedPreferenceHelper.getVideoMembers(this);
        long from = SharedPreferenceHelper.getVideoFromUser(this);

        // Null means no request is pending; clearing after showing keeps a later resume from
        // showing it again.
        if (member != null) {
            App.getTeleconferenceManager().showVideoRequest(member, from);
            SharedPreferenceHelper.clearVideoData(this);
        }
    }

    private void saveVideoData(Intent intent) {
        String videoCall = intent.getStringExtra(EXTRA_VIDIO_CALL_DIALOG_TITLE);
        long[] callMember = intent.getLongArrayExtra(EXTRA_VIDEO_MEMBER);
        // Defaults to -1 when the caller extra is absent.
        long from = intent.getLongExtra(EXTRA_VIDEO_FROM, -1);

        // Both title and members must be present; otherwise nothing is saved and any earlier
        // pending request is left as it is.
        if (videoCall != null && callMember != null) {
            SharedPreferenceHelper.saveVideoMember(this, Longs.asList(callMember));
            SharedPreferenceHelper.saveVideoFromUser(this, from);
        }
    }
}
