/*
 * Opens a toolbar screen titled iHealth and places IHealthSettingsFragment in its container. The
 * toolbar back button just finishes the activity with no save step; the fragment makes its own
 * server requests.
 */
package com.dortavio.lifeguard.ui.menu.sensors.ihealth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.FlavourActivity;
import com.dortavio.lifeguard.databinding.ActivityPreferencesBinding;

public class IHealthSettingsActivity extends FlavourActivity {

    public static final String TAG = IHealthSettingsActivity.class.getSimpleName();

    /**
     * Starts the activity without extra intent flags, so callers normally pass an Activity
     * context.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, IHealthSettingsActivity.class));
    }

    ActivityPreferencesBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_preferences);

        binding.navBar.actionBarTitle.setText(getString(R.string.ihealth));
        binding.navBar.backButton.setOnClickListener(view -> finish());
        replaceFragmentIn(R.id.container, new IHealthSettingsFragment(), IHealthSettingsFragment.TAG, false);
    }
}
