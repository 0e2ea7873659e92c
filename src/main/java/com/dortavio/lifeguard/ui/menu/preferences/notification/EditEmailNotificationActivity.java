/*
 * Shows the email-notification settings screen in the shared toolbar layout and saves the edits on
 * the way out. onCreate places the settings fragment, which becomes the BackAction through
 * onAttachFragment. The toolbar back button and the system back key each call saveAndResponse
 * before the activity closes.
 */
package com.dortavio.lifeguard.ui.menu.preferences.notification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.FlavourActivity;
import com.dortavio.lifeguard.databinding.ActivityNavToolBarBinding;
import com.dortavio.lifeguard.ui.BackAction;

public class EditEmailNotificationActivity extends FlavourActivity {

    public static final String TAG = "EditEmailNotificationActivity";

    ActivityNavToolBarBinding binding;

    private BackAction mBackAction;

    /**
     * Starts the screen with no extras; the fragment loads its values from the stored settings.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, EditEmailNotificationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nav_tool_bar);
        replaceFragmentIn(R.id.container, new EditEmailNotificationSettingsFragment(), EditEmailNotificationSettingsFragment.TAG, false);
        binding.navBar.backButton.setOnClickListener(view -> backClick());
        binding.navBar.actionBarTitle.setText(R.string.Email);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Records the attached fragment that implements BackAction. saveAndResponse depends on it
        // being set before any back action.
        if (fragment instanceof BackAction) {
            mBackAction = (BackAction) fragment;
        }
    }

    @Override
    public void onBackPressed() {
        // The fragment saves its rows before super.onBackPressed() lets the screen close.
        saveAndResponse();
        super.onBackPressed();
    }

    private void backClick() {
        // The toolbar button saves exactly as the system back key does, then finishes the
        // activity.
        saveAndResponse();
        finish();
    }

    private void saveAndResponse() {
        mBackAction.onNavBackPressed();
    }
}
