/*
 * Hosts PermissionFragment in the container under a navigation toolbar titled with the
 * member-permissions string, whose back button closes the activity.
 */
package com.dortavio.lifeguard.ui.menu.permission;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.FlavourActivity;
import com.dortavio.lifeguard.databinding.ActivityNavToolBarBinding;

public class PermissionActivity extends FlavourActivity {
    public static final String TAG = "PermissionActivity";

    ActivityNavToolBarBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nav_tool_bar);

        replaceFragmentIn(R.id.container, new PermissionFragment(), PermissionFragment.TAG, false);

        // Back finishes the whole activity rather than popping fragments.
        binding.navBar.backButton.setOnClickListener(v -> finish());
        binding.navBar.actionBarTitle.setText(R.string.Member_Permissions);

    }
}
