/*
 * Full-screen dialog that hosts SelectDaysFragment to pick days, passing in the selected day ids,
 * the as-needed flag and whether that option is shown. On Save it returns the fragment's day ids
 * and as-needed flag, and Back returns a cancelled result.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.time;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.BaseFragment;
import com.dortavio.lifeguard.core.FullScreenDialogActivity;
import com.dortavio.lifeguard.databinding.ActivityNavToolBarBinding;

import java.util.ArrayList;

public class SelectDaysActivity extends FullScreenDialogActivity {
    public static final String DAYS_ARRAY_KEY = "days_array_key";
    public static final String AS_NEEDED = "as_needed";
    public static final String ACTIVATE_AS_NEEDED = "activate_as_needed";
    public static final String TAG = "SelectDaysActivity";
    ActivityNavToolBarBinding binding;

    /**
     * Request code 64 lets the caller tell this result apart from the day-time picker's 65.
     */
    public static void startForResult(BaseFragment fragment, ArrayList<Integer> selectedIds, boolean asNeeded, boolean activateAsNeeded) {
        Intent intent = new Intent(fragment.getContext(), SelectDaysActivity.class);
        intent.putIntegerArrayListExtra(SelectDaysActivity.DAYS_ARRAY_KEY, selectedIds);
        intent.putExtra(SelectDaysActivity.AS_NEEDED, asNeeded);
        intent.putExtra(SelectDaysActivity.ACTIVATE_AS_NEEDED, activateAsNeeded);
        fragment.startActivityForResult(intent, 64);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nav_tool_bar);

        // A missing list comes back as null and the flags default to false, and all of these go to
        // the fragment unchanged.
        ArrayList<Integer> selectedIdsList = getIntent().getIntegerArrayListExtra(DAYS_ARRAY_KEY);
        boolean asNeeded = getIntent().getBooleanExtra(AS_NEEDED, false);
        boolean activateAsNeeded = getIntent().getBooleanExtra(ACTIVATE_AS_NEEDED, false);
        SelectDaysFragment fragment = SelectDaysFragment.newInstance(selectedIdsList, asNeeded, activateAsNeeded);
        // The fragment is added here before assignActions, so the Save listener holds this same
        // fragment instance.
        replaceFragmentIn(R.id.container, fragment, SelectDaysFragment.TAG, false);
        assignDataToView();
        assignActions(fragment);
    }

    private void assignDataToView() {
        binding.navBar.rightButton.setBackgroundColor(Color.TRANSPARENT);
        binding.navBar.rightButton.setVisibility(View.VISIBLE);
        binding.navBar.rightButton.setText(R.string.action_Save);
        binding.navBar.actionBarTitle.setText(R.string.days_all_caps);
    }

    private void assignActions(SelectDaysFragment fragment) {
        binding.navBar.rightButton.setOnClickListener(v -> {
            ArrayList<Integer> selectedDaysIds = fragment.getSelectedDaysIds();
            // A null list skips setResult, so finish returns the default cancelled result and the
            // caller gets no days.
            if (selectedDaysIds != null) {
                Intent intent = new Intent();
                intent.putIntegerArrayListExtra(DAYS_ARRAY_KEY, selectedDaysIds);
                intent.putExtra(AS_NEEDED, fragment.isAsNeeded());
                setResult(Activity.RESULT_OK, intent);
            }
            finish();
        });
        binding.navBar.backButton.setOnClickListener(v -> {
            // Returns an explicit cancel with an empty intent, so the caller sees no day data.
            setResult(Activity.RESULT_CANCELED, new Intent());
            finish();
        });
    }

}
