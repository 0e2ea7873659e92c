/*
 * Lists alert rules 0 to 10 with the incoming rule checked, records each tap as the selected rule,
 * and on Save returns that rule to the caller with RESULT_OK. It relies on its host being
 * SymptomAlertRuleActivity for the toolbar buttons.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.type.symptom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.annimon.stream.IntStream;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.adapter.SimpleCheckableAdapter;
import com.dortavio.lifeguard.components.model.CheckableModel;
import com.dortavio.lifeguard.core.BaseFragment;
import com.dortavio.lifeguard.databinding.FragmentCareplanSymptomChooseAlertRuleBinding;

import java.util.List;

public class SymptomAlertRuleFragment extends BaseFragment {

    public static final String TAG = "SymptomAlertRuleFragment";

    public static SymptomAlertRuleFragment newInstance(int rule) {
        SymptomAlertRuleFragment fragment = new SymptomAlertRuleFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable(SymptomAlertRuleActivity.SYMPTOM_ALERT_RULE_KEY, rule);

        fragment.setArguments(bundle);
        return fragment;
    }

    FragmentCareplanSymptomChooseAlertRuleBinding binding;
    private String[] symptomsConcernLevels;

    /**
     * Each value also indexes symptomsConcernLevels in getRuleName, so that array needs at least
     * eleven entries.
     */
    private final int[] availableRules = new int[] {0,1,2,3,4,5,6,7,8,9,10};
    private int selectedRule;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_careplan_symptom_choose_alert_rule, container, false);

        symptomsConcernLevels = getStringArray(R.array.symptoms_concern_levels);
        selectedRule = getArguments().getInt(SymptomAlertRuleActivity.SYMPTOM_ALERT_RULE_KEY, 0);
        // Entry 0 is relabelled after loading, so rule 0 is shown as the choice not to alert the
        // network.
        symptomsConcernLevels[0] = getString(R.string.care_plan_dont_alert_my_network);

        binding.list.setAdapter(new SimpleCheckableAdapter(getModels(selectedRule), this::onItemClick));

        assignActions();

        return binding.getRoot();
    }

    private void assignActions() {
        // Back finishes without setting a result, so the caller gets a cancelled result and keeps
        // its old rule.
        getParentActivity().binding.navBar.backButton.setOnClickListener(v -> getActivity().finish());
        getParentActivity().binding.navBar.rightButton.setOnClickListener(v -> {
            Intent i = new Intent();
            i.putExtra(SymptomAlertRuleActivity.SYMPTOM_ALERT_RULE_KEY, selectedRule);
            getActivity().setResult(Activity.RESULT_OK, i);
            getActivity().finish();
        });
    }

    private void onItemClick(CheckableModel model) {
        selectedRule = model.getValue();
    }

    private List<CheckableModel> getModels(int currentRule) {

        return IntStream
                .of(availableRules)
                .boxed()
                .map(value -> new CheckableModel(value, getRuleName(value), value.equals(currentRule)))
                .toList();
    }

    private SymptomAlertRuleActivity getParentActivity() {
        // The cast throws if the fragment is hosted by any other activity.
        return (SymptomAlertRuleActivity) getActivity();
    }

    private String getRuleName(int index) {
        // For example, index 3 gives "3 - " followed by the fourth concern level.
        return index + " - " + symptomsConcernLevels[index];
    }
}
