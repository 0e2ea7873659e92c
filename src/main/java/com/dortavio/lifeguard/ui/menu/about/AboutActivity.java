/*
 * Hosts the about screen. It inflates the shared navigation-toolbar layout, places an
 * AboutFragment in its container, titles the bar About and finishes the activity when the toolbar
 * back button is pressed, without any check before leaving.
 */
package com.dortavio.lifeguard.ui.menu.about;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.FlavourActivity;
import com.dortavio.lifeguard.databinding.ActivityNavToolBarBinding;

public class AboutActivity extends FlavourActivity {

    public static final String TAG = AboutActivity.class.getSimpleName();
    ActivityNavToolBarBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nav_tool_bar);
        replaceFragmentIn(R.id.container, new AboutFragment());

        binding.navBar.backButton.setOnClickListener(view -> finish());
        binding.navBar.actionBarTitle.setText(getString(R.string.About));
    }
}
