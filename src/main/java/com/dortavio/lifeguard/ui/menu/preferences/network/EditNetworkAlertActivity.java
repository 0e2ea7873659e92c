/*
 * Shows the network-alert settings screen inside the shared toolbar layout and saves the edited
 * values whenever the user leaves. onCreate places the settings fragment, which registers itself
 * as the BackAction when it attaches. The toolbar back button and the system back key both call
 * saveAndResponse before the activity closes.
 */
package com.dortavio.lifeguard.ui.menu.preferences.network;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.FlavourActivity;
import com.dortavio.lifeguard.databinding.ActivityNavToolBarBinding;
import com.dortavio.lifeguard.ui.BackAction;

public class EditNetworkAlertActivity extends FlavourActivity {

    public static final String TAG = "EditNetworkAlertActivity";

    ActivityNavToolBarBinding binding;

    private BackAction mBackAction;

    /**
     * Launches the screen with a plain intent that carries no extras, so the fragment reads its
     * starting values from the stored settings.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, EditNetworkAlertActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nav_tool_bar);

        binding.navBar.backButton.setOnClickListener(v -> back());
        binding.navBar.actionBarTitle.setText(R.string.pref_network_edit_title);

        replaceFragmentIn(R.id.container, new EditNetworkAlertSettingsFragment(), EditNetworkAlertSettingsFragment.TAG, false);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Keeps whichever attached fragment implements BackAction. saveAndResponse calls it, so it
        // must be set before either back path runs.
        if (fragment instanceof BackAction) {
            mBackAction = (BackAction) fragment;
        }
    }

    @Override
    public void onBackPressed() {
        // The fragment saves first, so it still reads its rows before super.onBackPressed() closes
        // the screen.
        saveAndResponse();
        super.onBackPressed();
    }

    private void back() {
        // The toolbar button follows the same order as the system back key: it saves first, then
        // finishes.
        saveAndResponse();
        finish();
    }

    private void saveAndResponse() {
        mBackAction.onNavBackPressed();
    }
}
