/*
 * Offers four alert choices with values 0 to 3, checks the one equal to the incoming value, and
 * enables only the values up to the given maximum. Each row click stores that row's value in
 * `checked`. The value is written to the saved state and restored on recreation, and the hosting
 * activity reads it through getSelectedCompliance when the user saves.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.task;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.annimon.stream.IntStream;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.model.CheckableModel;
import com.dortavio.lifeguard.core.BaseFragment;
import com.dortavio.lifeguard.databinding.FragmentCareplanRemindersChooseBinding;

import java.util.List;

public class AlertsChooseFragment extends BaseFragment {

    public static String TAG = "AlertsChooseFragment";
    FragmentCareplanRemindersChooseBinding binding;
    private AlertRuleAdapter adapter;
    private int checked;


    public static AlertsChooseFragment newInstance(int complianceRuleValue, int maxValue){
        AlertsChooseFragment fragment = new AlertsChooseFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(AlertsChooseActivity.ALERTS_KEY, complianceRuleValue);
        bundle.putInt(AlertsChooseActivity.MAX_VALUE_KEY, maxValue);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCareplanRemindersChooseBinding.inflate(inflater);
        // Starts from the incoming value, or from the one chosen before the screen was recreated,
        // so getSelectedCompliance returns it until a row is clicked.
        checked = (savedInstanceState != null ? savedInstanceState : getArguments()).getInt(AlertsChooseActivity.ALERTS_KEY);
        int maxValue = getArguments().getInt(AlertsChooseActivity.MAX_VALUE_KEY);
        // Stores the clicked value even when the click unchecks that row in the adapter. The
        // result is therefore the last clicked value, not necessarily a checked one.
        adapter = new AlertRuleAdapter(getAlertRules(checked), maxValue, (model) ->
                checked = model.getValue());
        binding.list.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Reread in onCreateView in place of the launch argument, so a recreated screen keeps the
        // choice.
        outState.putInt(AlertsChooseActivity.ALERTS_KEY, checked);
    }

    /**
     * Get selected value for complianceRule.
     * @return  selected value.
     */
    public int getSelectedCompliance(){
        return checked;
    }
    /**
     * Builds one model per value from 0 to 3 inclusive. If checkedValue is outside that range, no
     * row starts checked.
     */
    private List<CheckableModel> getAlertRules(int checkedValue) {
        return IntStream.rangeClosed(0, 3).mapToObj( value
                -> new CheckableModel(value, getAlertRuleName(value), value == checkedValue))
                .toList();
    }

    /**
     * Both 0 and null give the "don't alert" text, and 1 gives the single-reminder text. Any other
     * value is formatted into the plural text; for example, 3 fills care_plan_x_reminders with
     * "3".
     */
    private String getAlertRuleName(Integer counOfReminders) {
        if (counOfReminders == null || counOfReminders.equals(0))
            return getString(R.string.care_plan_dont_alert_my_network);
        if (counOfReminders.equals(1))
            return getString(R.string.care_plan_one_reminder);
        return getString(R.string.care_plan_x_reminders, String.valueOf(counOfReminders));
    }

}
