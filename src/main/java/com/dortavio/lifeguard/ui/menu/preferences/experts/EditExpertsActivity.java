/*
 * Hosts EditExpertsSettingsFragment under a toolbar with a back button. The attached fragment that
 * implements BackAction is remembered. Both the toolbar back button and the system back key call
 * its onNavBackPressed before the screen closes, so the fragment saves its edits on every exit.
 */
package com.dortavio.lifeguard.ui.menu.preferences.experts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.FlavourActivity;
import com.dortavio.lifeguard.databinding.ActivityNavToolBarBinding;
import com.dortavio.lifeguard.ui.BackAction;

public class EditExpertsActivity extends FlavourActivity {
    public static final String TAG = EditExpertsActivity.class.getSimpleName();

    ActivityNavToolBarBinding binding;
    private BackAction mBackAction;

    public static void start(Context context) {
        context.startActivity(new Intent(context, EditExpertsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_nav_tool_bar);
        binding.navBar.backButton.setOnClickListener(v -> back());
        binding.navBar.actionBarTitle.setText(R.string.Guidance_and_Support_Experts);

        replaceFragmentIn(R.id.container,
                new EditExpertsSettingsFragment(),
                EditExpertsSettingsFragment.TAG,
                false);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);

        // If more than one attached fragment implements BackAction, the last one attached is the
        // one used.
        if (fragment instanceof BackAction) {
            mBackAction = (BackAction) fragment;
        }
    }

    @Override
    public void onBackPressed() {
        saveAndResponse();
        super.onBackPressed();
    }

    private void back() {
        saveAndResponse();
        finish();
    }

    /**
     * This relies on onAttachFragment having stored a BackAction. If none was attached,
     * mBackAction is null and this call throws.
     */
    private void saveAndResponse() {
        mBackAction.onNavBackPressed();
    }
}
