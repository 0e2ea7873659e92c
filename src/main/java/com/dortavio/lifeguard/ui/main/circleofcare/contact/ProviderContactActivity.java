/*
 * Hosts ProviderContactFragment under a toolbar titled as a provider profile, with the left button
 * finishing the screen and Save handing off to the fragment. It is started through an
 * ActivityResultLauncher, so the caller receives whatever result the fragment sets. The provider
 * and user ids travel as intent extras and are passed on into the fragment's arguments.
 */
package com.dortavio.lifeguard.ui.main.circleofcare.contact;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.CoreActivity;
import com.dortavio.lifeguard.databinding.ActivitySimpleToolBarBinding;

public class ProviderContactActivity extends CoreActivity {

    public static final String PROVIDER_ID_KEY = "PROVIDER_ID_KEY";

    ActivitySimpleToolBarBinding binding;

    private ProviderContactFragment fragment;

    public static void start(ActivityResultLauncher<Intent> activityResultLauncher, Context context, Long providerId, long userId) {
        activityResultLauncher.launch(getIntent(context, providerId, userId));
    }

    /**
     * Any extra that is missing is later read back as 0, and a provider id of 0 hides the
     * fragment's delete button.
     */
    private static Intent getIntent(Context context, Long providerId, long userId) {
        Intent intent = new Intent(context, ProviderContactActivity.class);
        intent.putExtra(PROVIDER_ID_KEY, providerId);
        intent.putExtra("USER_ID_KEY", userId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_simple_tool_bar);
        binding.navBar.actionBarTitle.setText(R.string.Provider_profile);
        binding.navBar.leftButton.setOnClickListener(v -> finish());
        binding.navBar.rightButton.setText(R.string.action_Save);
        binding.navBar.rightButton.setVisibility(View.VISIBLE);
        // Save does nothing until onCreate has set the fragment reference.
        binding.navBar.rightButton.setOnClickListener(v -> {
            if (fragment != null) {
                fragment.performSave();
            }
        });
        Long providerId = getIntent().getLongExtra(PROVIDER_ID_KEY, 0);
        long userId = getIntent().getLongExtra("USER_ID_KEY", 0);
        // After recreation the fragment manager has already restored the fragment, so it is looked
        // up by its tag. Creating a new one here instead would replace the restored instance and
        // reset its form.
        if (savedInstanceState != null) {
            fragment = (ProviderContactFragment) getSupportFragmentManager().findFragmentByTag(ProviderContactFragment.TAG);
        }
        if (fragment == null) {
            fragment = ProviderContactFragment.newInstance(providerId, userId);
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment, ProviderContactFragment.TAG).commit();
        }
    }
}
