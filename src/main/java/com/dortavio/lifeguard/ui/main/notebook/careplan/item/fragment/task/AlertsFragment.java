/*
 * Care-plan item section for alert settings: a reminders checkbox and a compliance rule value.
 * initData builds a data source from the class name in the arguments, loads an AlertsModel from
 * the care plan, and caps the rule value at countOfDayTimes. The alerts button opens
 * AlertsChooseActivity with that value and cap, and onActivityResult stores the choice and marks
 * the care plan changed. save writes the checkbox state, rule value and user back through the same
 * data source. Turning reminders off goes through a confirmation dialog, while turning them on
 * takes effect at once.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.task;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.databinding.FragmentCareplanRemindersBinding;
import com.dortavio.lifeguard.ui.main.notebook.careplan.exception.DataRequiredException;
import com.dortavio.lifeguard.ui.main.notebook.careplan.item.CarePlanItemFragment;
import com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.task.datasource.AlertsModel;
import com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.task.datasource.DataSourceAlerts;
import com.dortavio.lifeguard.utils.L;

public class AlertsFragment extends CarePlanItemFragment {

    public static final String DATA_SOURCE_KEY = "DATA_SOURCE_KEY";
    FragmentCareplanRemindersBinding binding;
    private DataSourceAlerts dataSource;
    private Integer complianceRuleValue;
    private boolean hasReminders;
    private String updatedByUser;
    private boolean readOnly;
    private boolean asNeeded;
    private String remindersName;
    int countOfDayTimes;

    /**
     * Only the class name goes into the arguments, so the fragment can rebuild its data source
     * after recreation. The class is later created through reflection with a no-argument
     * constructor.
     */
    public static <T extends DataSourceAlerts> AlertsFragment getInstance(Class<T> dataSource) {
        AlertsFragment fragment = new AlertsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(DATA_SOURCE_KEY, dataSource.getName());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results without data are ignored. requestCode is not checked, so any result that carries
        // data and RESULT_OK is treated as an alert choice.
        if (data == null)
            return;
        if (resultCode == Activity.RESULT_OK) {
            // A missing extra yields 0, which shows as "none".
            complianceRuleValue = data.getIntExtra(AlertsChooseActivity.ALERTS_KEY, 0);
            remindersName = getRemindersName(complianceRuleValue);
            binding.btnEscalationAlerts.setText(remindersName);
            // Shows the edit container after a choice, unless the item is "as needed".
            binding.editScheduledActionsContainer.setVisibility(asNeeded ? View.GONE : View.VISIBLE);
            carePlanChanged();
        }
    }

    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_careplan_reminders, container, false);
        return binding.getRoot();
    }

    @Override
    protected void assignDataToView() {
        binding.editScheduledActionsContainer.setVisibility(View.GONE);
        binding.checkBoxScheduledActions.setChecked(hasReminders);
        binding.btnEscalationAlerts.setText(remindersName);
        binding.txtCreatedBy.setText(updatedByUser);
        binding.btnDeleteRegimen.setVisibility(View.GONE);
        // The edit container starts visible only in REVIEW mode and only when the item is not "as
        // needed".
        if (uiMode == CoreConstants.UiMode.REVIEW && !asNeeded)
            binding.editScheduledActionsContainer.setVisibility(View.VISIBLE);
        else
            binding.editScheduledActionsContainer.setVisibility(View.GONE);
    }

    @Override
    protected void assignActions() {
        binding.checkBoxScheduledActions.setOnClickListener(this::onDisableComplianceRules);
        binding.btnDeleteRegimen.setOnClickListener(this::onDeleteRegimen);
        binding.btnEscalationAlerts.setOnClickListener(this::onClickEscalationAlerts);
    }

    @Override
    public void makeEditable() {
        binding.editScheduledActionsContainer.setVisibility(asNeeded ? View.GONE : View.VISIBLE);
        // The delete button appears in edit mode unless the model is read-only.
        binding.btnDeleteRegimen.setVisibility(readOnly ? View.GONE : View.VISIBLE);
    }

    @Override
    public void save() throws DataRequiredException {
        // Takes the state from the checkbox itself, which the dialog callbacks keep equal to
        // hasReminders.
        this.hasReminders = binding.checkBoxScheduledActions.isChecked();
        AlertsModel model = new AlertsModel().setComplianceRuleValue(complianceRuleValue)
                .setHasReminders(hasReminders).setUpdatedByUser(updatedByUser);
        dataSource.save(carePlan, model, getActivity());
    }

    @Override
    public void updateUi() {
        // Reloads every field from the care plan before redrawing, so a value picked but not yet
        // saved is replaced by the stored one.
        initData();
        assignDataToView();
    }

    @Override
    protected void initData() {
        dataSource = getDataSourceByName(getArguments().getString(DATA_SOURCE_KEY));
        AlertsModel model = dataSource.getModel(carePlan);
        countOfDayTimes = model.getCountOfDayTimes();
        // Caps the stored value at the number of day times; for example, a stored 3 with 2 day
        // times becomes 2.
        complianceRuleValue = normalizeRuleValue(model.getComplianceRuleValue(), countOfDayTimes);
        hasReminders = model.getHasReminders();
        readOnly = model.getReadOnly();
        updatedByUser = model.getUpdatedByUser();
        asNeeded = model.isAsNeeded();
        remindersName = getRemindersName(complianceRuleValue);
    }

    // UI Listeners
    ////////////////////////////////////////////////////////////////////////////////////////////////
    public void onClickEscalationAlerts(View view) {
        Intent intent = new Intent(getActivity(), AlertsChooseActivity.class);
        intent.putExtra(AlertsChooseActivity.ALERTS_KEY, complianceRuleValue);
        // The cap is passed as the chooser's maximum, so rows above it are disabled there.
        intent.putExtra(AlertsChooseActivity.MAX_VALUE_KEY, countOfDayTimes);
        startActivityForResult(intent, AlertsChooseActivity.REQUEST_CODE);
    }

    /**
     * Unchecking goes through the dialog, which decides the final state. Checking takes effect at
     * once and re-enables the alerts button with its arrow.
     */
    private void onDisableComplianceRules(View view) {
        if (hasReminders)
            makeDialogOnDisableComplianceRules().show();
        else {
            hasReminders = !hasReminders;
            binding.btnEscalationAlerts.setEnabled(true);
            binding.btnEscalationAlerts.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_list_item_arrow, 0);
            carePlanChanged();
        }
    }

    private void onDeleteRegimen(View view) {
        makeDialogOnDeleteRegimen().show();
    }

    // Dialogs
    ////////////////////////////////////////////////////////////////////////////////////////////////
    private Dialog makeDialogOnDisableComplianceRules() {
        return new AlertDialog.Builder(getContext())
                .setTitle(R.string.Warning)
                .setMessage(R.string.careplan_warning_on_disable_reminders)
                .setPositiveButton(R.string.action_Confirm, this::onComplianceDialogResult)
                .setNegativeButton(R.string.action_Cancel, this::onComplianceDialogResult)
                .setOnDismissListener(d -> binding.checkBoxScheduledActions.setChecked(hasReminders))
                .create();
    }

    private Dialog makeDialogOnDeleteRegimen() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.action_Remove)
                .setMessage(R.string.remove_item_question)
                .setPositiveButton(R.string.action_Confirm, (dialogInterface, i)
                        -> getCarePlanItemActivity().delete())
                .setNegativeButton(R.string.action_Cancel, (dialogInterface, i)
                        -> dialogInterface.dismiss());
        return builder.create();
    }

    /**
     * Confirm turns reminders off, disables the alerts button and removes its arrow. Cancel only
     * closes the dialog. In both cases the checkbox is then synced to hasReminders.
     */
    private void onComplianceDialogResult(DialogInterface d, int action) {
        switch (action) {
            case DialogInterface.BUTTON_POSITIVE:
                hasReminders = false;
                carePlanChanged();
                binding.btnEscalationAlerts.setEnabled(false);
                binding.btnEscalationAlerts.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                d.dismiss();
        }
        binding.checkBoxScheduledActions.setChecked(hasReminders);
    }

    // Utils method
    ////////////////////////////////////////////////////////////////////////////////////////////////
    private String getRemindersName(Integer countOfReminders) {
        if (countOfReminders == null || countOfReminders.equals(0))
            return getString(R.string.careplan_alerts_n, getString(R.string.care_plan_alert_none));
        return getString(R.string.careplan_alerts_n, getString(R.string.care_plan_alert_missed, String.valueOf(countOfReminders)));
    }

    private DataSourceAlerts getDataSourceByName(String dataSourceName) {
        DataSourceAlerts dataSource = null;
        try {
            // Needs an accessible no-argument constructor. Any failure, such as an unknown name or
            // a failed cast, is logged, and null is returned.
            dataSource = (DataSourceAlerts) Class.forName(dataSourceName).newInstance();
        } catch (Exception e) {
            L.e(getClass(), "Unknown data source type type: "
                    + dataSourceName);
        }
        return dataSource;
    }

    private int normalizeRuleValue(int complianceRuleValue, int countOfDayTimes) {
        // Returns the smaller of the two values.
        return complianceRuleValue > countOfDayTimes ? countOfDayTimes : complianceRuleValue;
    }
}
