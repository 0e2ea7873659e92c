/*
 * Full-screen dialog that hosts SymptomChooseFragment so the user can pick a symptom name; the
 * pick comes back as an activity result.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.type.symptom;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.BaseFragment;
import com.dortavio.lifeguard.core.FullScreenDialogActivity;
import com.dortavio.lifeguard.databinding.ActivityNavToolBarBinding;

public class SymptomChooseActivity extends FullScreenDialogActivity {

    public static final String TAG = "SymptomChooseActivity";
    /**
     * Differs from the alert rule request code, so SymptomEditFragment can tell the two results
     * apart.
     */
    public static final int REQUEST_CODE = 5555;

    public static void startForResult(BaseFragment fragment) {
        Intent intent = new Intent(fragment.getActivity(), SymptomChooseActivity.class);
        fragment.startActivityForResult(intent, REQUEST_CODE);
    }

    ActivityNavToolBarBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_nav_tool_bar);
        addFragmentToContent(SymptomChooseFragment.newInstance(), false);

        binding.navBar.actionBarTitle.setText(R.string.careplan_symtom_choose);
        // Back runs the normal back handling without a result, which SymptomEditFragment ignores.
        binding.navBar.backButton.setOnClickListener(v -> onBackPressed());
    }
}
