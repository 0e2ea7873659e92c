/*
 * Full-screen screen that hosts AlertsChooseFragment under a nav toolbar. The current alert value
 * and the upper limit come from the launching intent, and both default to 0. Save returns the
 * fragment's current selection under ALERTS_KEY with RESULT_OK. Back returns RESULT_CANCELED with
 * an empty intent.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.task;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.FullScreenDialogActivity;
import com.dortavio.lifeguard.databinding.ActivityNavToolBarBinding;

public class AlertsChooseActivity extends FullScreenDialogActivity {

    public static final String ALERTS_KEY = "ALERTS_KEY";
    public static final String MAX_VALUE_KEY = "max_value_key";
    public final static int REQUEST_CODE = 100;
    ActivityNavToolBarBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nav_tool_bar);
        // After recreation, the fragment manager has already restored the fragment under this tag.
        // Adding a new one only when none is found avoids stacking a second copy that would have
        // lost the restored selection.
        AlertsChooseFragment fragment = (AlertsChooseFragment) getSupportFragmentManager()
                .findFragmentByTag(AlertsChooseFragment.TAG);
        if (fragment == null) {
            fragment = AlertsChooseFragment.newInstance(getIntent().getIntExtra(ALERTS_KEY, 0),
                    getIntent().getIntExtra(MAX_VALUE_KEY, 0));
            addFragmentToContainer(R.id.container, fragment, AlertsChooseFragment.TAG);
        }
        assignDataToView();
        // Gets whichever fragment instance is live, found or new, so Save reads from the one that
        // is shown.
        assignActions(fragment);
    }

    private void assignDataToView() {
        binding.navBar.rightButton.setBackgroundColor(Color.TRANSPARENT);
        binding.navBar.rightButton.setVisibility(View.VISIBLE);
        binding.navBar.rightButton.setText(R.string.action_Save);
        binding.navBar.actionBarTitle.setText(R.string.Alerts);
    }

    private void assignActions(AlertsChooseFragment fragment) {
        binding.navBar.rightButton.setOnClickListener(view -> {
            // Reads the selection when Save is tapped, so the last clicked row wins.
            int value = fragment.getSelectedCompliance();
            Intent intent = new Intent();
            intent.putExtra(ALERTS_KEY, value);
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
        binding.navBar.backButton.setOnClickListener(view -> {
            // This intent carries no ALERTS_KEY, so a caller that reads that extra gets its own
            // default.
            setResult(Activity.RESULT_CANCELED, new Intent());
            finish();
        });
    }

    private void addFragmentToContainer(int container, Fragment fragment, String fragmentTag) {
        getSupportFragmentManager().beginTransaction()
                .add(container, fragment, fragmentTag).commit();
    }
}
