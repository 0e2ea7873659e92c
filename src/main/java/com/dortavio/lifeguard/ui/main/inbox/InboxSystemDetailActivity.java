/*
 * Hosts InboxSystemDetailFragment for a system notification passed as a Serializable extra, and
 * launches the in-app guide when the fragment reports a link step. showShowcase(step) loads the
 * profile-hidden setting through Async.run and passes it to the two-argument overload. That
 * overload clears the GuideViewModel held by App, then either asks before launching the caregiver
 * guide or launches the requested step.
 */
package com.dortavio.lifeguard.ui.main.inbox;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.App;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.core.FullScreenDialogActivity;
import com.dortavio.lifeguard.databinding.ActivityNavToolBarBinding;
import com.dortavio.lifeguard.db.dao.SettingsDao;
import com.dortavio.lifeguard.db.model.Notification;
import com.dortavio.lifeguard.ui.showcase.GuideViewModel;
import com.dortavio.lifeguard.utils.Async;

public class InboxSystemDetailActivity extends FullScreenDialogActivity {

    public static final String TAG = InboxSystemDetailActivity.class.getSimpleName();
    private static final String EXTRA_DATA = InboxSystemDetailActivity.class.getCanonicalName() + "#data";
    ActivityNavToolBarBinding binding;

    public static void startForResult(Activity activity, Notification notification) {
        activity.startActivityForResult(starter(activity, notification), CoreConstants.REQUEST_CODE_UPDATE_INBOX);
    }

    /**
     * NEW_TASK lets a non-activity context start the screen; startForResult reuses this same
     * intent, flag included.
     */
    public static Intent starter(Context context, Notification notification) {
        return new Intent(context, InboxSystemDetailActivity.class)
                .putExtra(EXTRA_DATA, notification)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nav_tool_bar);

        Notification notification = (Notification) getIntent().getSerializableExtra(EXTRA_DATA);
        replaceFragmentIn(R.id.container, InboxSystemDetailFragment.newInstance(notification), InboxSystemDetailFragment.TAG, false);
        binding.navBar.backButton.setOnClickListener(v -> finish());
        binding.navBar.actionBarTitle.setText(R.string.Notification);
    }

    public void showShowcase(int step) {
        Async.run(getSource(), SettingsDao::isProfileHidden, isProfileHidden -> showShowcase(step, isProfileHidden));
    }
    
    public void showShowcase(int step, boolean isProfileHidden) {
        GuideViewModel guideViewModel = ((App) getApplicationContext()).getGuideViewModel();
        // The model comes from the App instance, so it is shared beyond this screen; it is cleared
        // before either branch runs.
        guideViewModel.clear();
        // Only step 2 with a hidden profile asks first: Yes launches the caregiver guide instead
        // of step 2, and No just dismisses. Step 3, or step 2 with a visible profile, goes
        // straight to launch(step).
        if (isProfileHidden && (step == 2)) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.profile_hidden_showcase_hint)
                    .setPositiveButton(R.string.Yes, (dialog1, id) -> guideViewModel.launchCaregiverGuide())
                    .setNegativeButton(R.string.No, (dialog1, id) -> dialog1.dismiss())
                    .show();
        } else {
            guideViewModel.launch(step);
        }
    }
}
