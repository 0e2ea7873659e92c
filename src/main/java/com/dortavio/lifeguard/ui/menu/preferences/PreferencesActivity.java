/*
 * Hosts the preferences screen. It places a PreferencesFragment in the container and sends both
 * the toolbar back button and the system back press to the attached fragment's save action.
 */
package com.dortavio.lifeguard.ui.menu.preferences;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.FlavourActivity;
import com.dortavio.lifeguard.databinding.ActivityPreferencesBinding;
import com.dortavio.lifeguard.ui.SaveAction;

public class PreferencesActivity extends FlavourActivity {

    private ActivityPreferencesBinding binding;

    private SaveAction saveAction;

    public static void start(Context context) {
        Intent intent = new Intent(context, PreferencesActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_preferences);
        replaceFragmentIn(R.id.container, new PreferencesFragment());

        binding.navBar.backButton.setOnClickListener(view -> {
            if (saveAction != null) {
                saveAction.performSave();
            }
        });
        binding.navBar.actionBarTitle.setText(R.string.Preferences);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // The most recently attached fragment that implements SaveAction becomes the target, and
        // other fragments are ignored.
        if (fragment instanceof SaveAction) {
            saveAction = (SaveAction) fragment;
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so a back press alone never closes the activity; with no SaveAction
        // attached it does nothing.
        if (saveAction != null) {
            saveAction.performSave();
        }
    }
}
