/*
 * Shows the push-notification settings screen in the shared toolbar layout and saves the edits
 * when the user leaves. onCreate places the settings fragment, which becomes the BackAction once
 * attached. Both the toolbar back button and the system back key call saveAndResponse before the
 * activity closes.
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

public class EditMobileNotificationActivity extends FlavourActivity {

    public static final String TAG = "EditMobileNotificationActivity";

    ActivityNavToolBarBinding binding;

    private BackAction mBackAction;

    /**
     * Opens the screen with an intent that has no extras, so the fragment starts from the stored
     * settings.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, EditMobileNotificationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nav_tool_bar);

        replaceFragmentIn(R.id.container, new EditMobileNotificationSettingsFragment(), EditMobileNotificationSettingsFragment.TAG, false);
        binding.navBar.backButton.setOnClickListener(v -> back());
        binding.navBar.actionBarTitle.setText(R.string.pref_notification_push);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Holds the attached fragment that implements BackAction. saveAndResponse calls it, so it
        // must be attached before a back action.
        if (fragment instanceof BackAction) {
            mBackAction = (BackAction) fragment;
        }
    }

    @Override
    public void onBackPressed() {
        // The rows are saved before super.onBackPressed() closes the screen.
        saveAndResponse();
        super.onBackPressed();
    }

    private void back() {
        // The toolbar button mirrors the system back key: it saves, then finishes.
        saveAndResponse();
        finish();
    }

    private void saveAndResponse() {
        mBackAction.onNavBackPressed();
    }
}
