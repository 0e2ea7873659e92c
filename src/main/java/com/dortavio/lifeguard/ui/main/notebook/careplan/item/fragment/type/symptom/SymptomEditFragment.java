/*
 * Editable form for a symptom care-plan item: the name comes from a text field or from
 * SymptomChooseActivity, and the alert rule from SymptomAlertRuleActivity. onActivityResult tells
 * the two results apart by request code and updates the fields and labels. save validates both
 * values before writing them into the care plan and its current phase.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.type.symptom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.databinding.FragmentCareplanSymptomEditBinding;
import com.dortavio.lifeguard.db.model.RegimenPhase;
import com.dortavio.lifeguard.ui.main.notebook.careplan.exception.DataRequiredException;

public class SymptomEditFragment extends SymptomFragment {

    /**
     * Package-private so SymptomChooseFragment can put the chosen name under the same key.
     */
    static final String MODEL_KEY = "MODEL_KEY";

    FragmentCareplanSymptomEditBinding binding;

    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_careplan_symptom_edit, container, false);
        return binding.getRoot();
    }

    @Override
    protected void assignDataToView() {
        binding.txtEditName.setText(symptomName);
        binding.btnChooseAlertRule.setText(getAlertRuleDescription());
    }

    @Override
    protected void assignActions() {
        // Passes the current rule so the chooser opens with it checked.
        binding.btnChooseAlertRule.setOnClickListener(v -> SymptomAlertRuleActivity.startForResult(this, alertRule));
        binding.imageChoose.setOnClickListener(v -> SymptomChooseActivity.startForResult(this));
    }

    @Override
    public void save() throws DataRequiredException {
        // The field text, not the last chosen name, is what gets saved, so manual edits win.
        symptomName = binding.txtEditName.getText().toString().trim();

        if (TextUtils.isEmpty(symptomName)) {
            String string = getString(R.string.careplan_validate_please_provide_a_name_for_this_item);
            throw new DataRequiredException(string);
        }

        if (alertRule == null) {
            String string = getString(R.string.validation_careplan_alert_rule);
            throw new DataRequiredException(string);
        }

        // The name goes to the care plan; the rule and a survey type id of 0 go to the current
        // phase.
        carePlan.setName(symptomName);
        RegimenPhase regimenPhase = carePlan.getCurrentPhase();
        regimenPhase.setSymptomRuleValue(alertRule);
        regimenPhase.setSymptomSurveyTypeId(0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or empty results leave both the name and the rule unchanged.
        if (data != null && resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case SymptomChooseActivity.REQUEST_CODE:
                    symptomName = data.getStringExtra(MODEL_KEY);

                    if (symptomName != null) {
                        binding.txtEditName.setText(symptomName);
                    } else {
                        // Without a name extra, the field keeps what it shows and symptomName is
                        // resynced from it.
                        symptomName = binding.txtEditName.getText().toString();
                    }
                    break;

                case SymptomAlertRuleActivity.REQUEST_CODE:
                    // A missing extra reads as rule 0.
                    alertRule = data.getIntExtra(SymptomAlertRuleActivity.SYMPTOM_ALERT_RULE_KEY, 0);
                    binding.btnChooseAlertRule.setText(getAlertRuleDescription());
                    break;
            }

        }
    }

    @Override
    public void makeEditable() {
    }

    @Override
    public void updateUi() {
    }
}
