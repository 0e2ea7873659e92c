/*
 * Full-screen dialog that hosts SymptomAlertRuleFragment for picking a symptom alert rule.
 * startForResult passes the current rule in, and the fragment returns the chosen one under the
 * same key. REQUEST_CODE lets SymptomEditFragment recognise this result.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.type.symptom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.BaseFragment;
import com.dortavio.lifeguard.core.FullScreenDialogActivity;
import com.dortavio.lifeguard.databinding.ActivityNavToolBarBinding;

public class SymptomAlertRuleActivity extends FullScreenDialogActivity {

    public static final String TAG = "SymptomAlertRuleActivity";
    public static final String SYMPTOM_ALERT_RULE_KEY = "SYMPTOM_ALERT_RULE_KEY";
    public static final int REQUEST_CODE = 5556;

    /**
     * An Integer is stored as a Serializable extra; a null rule arrives as the default 0 when
     * onCreate reads it back.
     */
    public static void startForResult(BaseFragment fragment, Integer rule) {
        Intent intent = new Intent(fragment.getActivity(), SymptomAlertRuleActivity.class);
        intent.putExtra(SYMPTOM_ALERT_RULE_KEY, rule);

        fragment.startActivityForResult(intent, REQUEST_CODE);
    }

    ActivityNavToolBarBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_nav_tool_bar);
        addFragmentToContent(SymptomAlertRuleFragment.newInstance(getIntent().getIntExtra(SYMPTOM_ALERT_RULE_KEY, 0)), false);

        binding.navBar.actionBarTitle.setText(R.string.careplan_symptom_alert_rule_title);
        // Only the Save button is shown here; SymptomAlertRuleFragment attaches its click handler
        // because it holds the selected rule.
        binding.navBar.rightButton.setText(R.string.action_Save);
        binding.navBar.rightButton.setVisibility(View.VISIBLE);
    }
}
