/*
 * Full-screen dialog that hosts WellnessChooseTypeFragment in its container and sets up the nav
 * bar. The right button is made visible and transparent; the hosted fragment relabels it and
 * attaches its click handler. Back returns RESULT_CANCELED. REQUEST_NEW_REGIMEN_TYPE and
 * REGIMEN_TYPE_KEY are the request code and result key that WellnessEditFragment uses.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.type.wellness;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.FullScreenDialogActivity;
import com.dortavio.lifeguard.databinding.ActivityNavToolBarBinding;

public class WellnessChooseTypeActivity extends FullScreenDialogActivity {
    public static final String TAG = WellnessChooseTypeActivity.class.getSimpleName();
    public static final String REGIMEN_TYPE_KEY = "REGIMEN_TYPE_KEY";
    public static final int REQUEST_NEW_REGIMEN_TYPE = 5570;
    ActivityNavToolBarBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nav_tool_bar);
        // prepareView labels the right button Save, but WellnessChooseTypeFragment also sets it to
        // Next and gives it the only click handler.
        replaceFragmentIn(R.id.container, new WellnessChooseTypeFragment(), WellnessChooseTypeFragment.TAG, false);

        prepareView();
        assignActions();
    }

    /**
     * Lets the hosted fragment reach the right button; the fragment casts its activity to this
     * class to call it.
     */
    public Button getRightButton() {
        return binding.navBar.rightButton;
    }

    private void prepareView() {
        binding.navBar.rightButton.setBackgroundColor(Color.TRANSPARENT);
        binding.navBar.rightButton.setVisibility(View.VISIBLE);
        binding.navBar.rightButton.setText(R.string.action_Save);
        binding.navBar.actionBarTitle.setText(R.string.action_Choose);
    }

    private void assignActions() {
        // The empty Intent keeps data non-null, but the cancel code still makes
        // WellnessEditFragment treat this as no choice made.
        binding.navBar.backButton.setOnClickListener(view -> {
            setResult(RESULT_CANCELED, new Intent());
            finish();
        });
    }
}
