/*
 * Row for a medication action with a quantity field, confirm and skip checkboxes, and a
 * reconciliation checkbox for marking a prescription as filled. Confirm and skip exclude each
 * other. Confirming an ad hoc dose may ask whether it stands in for the next scheduled dose, and a
 * Yes stores that schedule on the action. Checking reconciliation either opens the confirmation
 * dialog at once, or first reports the fill to the server through RestClient and opens the dialog
 * only on success. Once that dialog is confirmed, the care plan is reloaded off the main thread
 * and handed to onChangeCarePlan, or applied to this row directly when no listener is set.
 */
package com.dortavio.lifeguard.ui.main.actions.adapter.holder;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.widget.ClickableCheckBox;
import com.dortavio.lifeguard.core.listener.DataListener;
import com.dortavio.lifeguard.databinding.ListItemActionMedicationBinding;
import com.dortavio.lifeguard.db.dao.CarePlanDao;
import com.dortavio.lifeguard.db.dao.ScheduleDao;
import com.dortavio.lifeguard.db.model.CarePlan;
import com.dortavio.lifeguard.db.model.Schedule;
import com.dortavio.lifeguard.ui.ActionView;
import com.dortavio.lifeguard.ui.main.actions.MedicationConfirmationFragment;
import com.dortavio.lifeguard.ui.main.actions.model.ActionViewModel;
import com.dortavio.lifeguard.utils.Async;
import com.dortavio.lifeguard.utils.L;
import com.dortavio.lifeguard.utils.UiUtils;
import com.dortavio.lifeguard.webapi.request.model.MedicationGuid;
import com.dortavio.lifeguard.webapi.response.BaseResponseJson;
import com.dortavio.lifeguard.webapi.service.RestClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A medication viewholder for displaying patient medications.
 */
public class MedicationViewHolder extends RecyclerView.ViewHolder implements TextWatcher, ActionView {

    public ListItemActionMedicationBinding binding;
    /**
     * Optional listener told when the care plan changes. When it is null, the row updates itself
     * in onConfirmed.
     */
    public DataListener<CarePlan> onChangeCarePlan;

    public MedicationViewHolder(@NonNull View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }

    /**
     * The early-dose question is raised before the action is completed.
     */
    public CompoundButton.OnCheckedChangeListener confirm = (buttonView, isChecked) -> {
        ActionViewModel model = (ActionViewModel) buttonView.getTag();

        if(isChecked) {
            // The dialog does not block, so complete() below runs before the user answers. A Yes
            // then attaches the schedule to the already completed action.
            checkAdHocComplete(buttonView.getContext(), model);

            binding.skipAction.setChecked(false);

            model.getAction().complete();
        } else {
            model.getAction().clear();
            // Unconfirming also drops any schedule chosen through the early-dose dialog.
            model.getAction().setNearestSchedule(null);
        }
    };

    /**
     * Checking skip unchecks confirm first, then marks the action skipped.
     */
    public CompoundButton.OnCheckedChangeListener skip = (buttonView, isChecked) -> {
        ActionViewModel model = (ActionViewModel) buttonView.getTag();

        if(isChecked) {
            binding.submitAction.setChecked(false);

            model.getAction().skip();
        } else {
            model.getAction().clear();
        }
    };

    /**
     * On ad-hoc complete, ask the user to complete a future medication action, if applicable.
     * @param context UI context.
     * @param model View model.
     */
    private void checkAdHocComplete(Context context, ActionViewModel model) {
        // Only ad hoc actions can stand in for a scheduled dose.
        if(!model.isAdHoc()) {
            return;
        }
        // A null result means no later dose to offer, so no dialog is shown.
        Schedule nearSchedule = ScheduleDao.getNextMedicationAction(model.getCarePlan());

        if(nearSchedule == null) {
            return;
        }

        new AlertDialog.Builder(context)
                .setMessage(context.getString(R.string.questionTakeMedicationEarly, nearSchedule.getTime()))
                .setPositiveButton(R.string.Yes, (dialog, which) -> {
                    model.getAction().setNearestSchedule(nearSchedule);
                    dialog.dismiss();
                })
                .setNegativeButton(R.string.No, (dialog, which) -> {
                    dialog.dismiss();
                })
                .show();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    /**
     * Non-empty quantity text is parsed with Double.valueOf and stored as value1 without
     * completing the action. Empty text clears the whole action.
     */
    @Override
    public void afterTextChanged(Editable s) {
        ActionViewModel model = (ActionViewModel) binding.quantity.getTag();
        if(s.length() > 0) {
            model.getAction().setValue1(Double.valueOf(s.toString()));
            binding.skipAction.setChecked(false);
        } else {
            model.getAction().clear();
        }
    }

    @Override
    public EditText getFirstEditText() {
        return binding.quantity;
    }

    @Override
    public EditText getSecondEditText() { return null; }

    @Override
    public CheckBox getSkip() {
        return binding.skipAction;
    }

    @Override
    public ClickableCheckBox getSync() { return null; }

    /**
     * Updates the prescription filled status on the server and displays a confirmation to the
     *  user.
     * @param buttonView Checkbox representing the reconciliation.
     * @param isChecked True if the checkbox was checked.
     */
    public void onReconciliationChecked(CompoundButton buttonView, boolean isChecked) {
        // Unchecking reconciliation does nothing here. Only a check starts the flow.
        if(!isChecked) {
            return;
        }

        ActionViewModel model = (ActionViewModel) buttonView.getTag();
        final CarePlan carePlan = model.getCarePlan();

        // The shimmer on the reconciliation layout gives feedback while the server call is
        // pending, and each branch below turns it off.
        showShimmering(true);

        AppCompatActivity activity = UiUtils.getAppCompatActivity(buttonView);

        if(activity == null) {
            return;
        }

        // A prescription already marked filled needs no server call, so the dialog opens at once.
        if(carePlan.isMedicationPrescriptionFilled()) {
            showConfirmationDialog(model);
            showShimmering(false);
        } else {
            // The request carries the care plan's item guid and user id.
            MedicationGuid medicationGuid = new MedicationGuid(carePlan.getItemGuid(), carePlan.getUserId());

            Call<BaseResponseJson> call = RestClient.getService().confirmMedication(medicationGuid);

            RestClient.enqueue(activity, call, new Callback<BaseResponseJson>() {
                @Override
                public void onResponse(Call<BaseResponseJson> call, Response<BaseResponseJson> response) {
                    showShimmering(false);

                    BaseResponseJson body = response.body();
                    // Success needs both a body and a responseOK() answer. A missing body counts
                    // as failure.
                    if (body != null && body.responseOK()) {

                        // The local care plan is marked filled first, so a later check takes the
                        // no-network branch.
                        carePlan.setMedicationPrescriptionFilled(true);

                        if (onChangeCarePlan != null) {
                            onChangeCarePlan.onComplete(carePlan);
                        }

                        showConfirmationDialog(model);

                        // Setting the checkbox is posted to the item view, so it runs after the
                        // callback returns.
                        itemView.post(() -> {
                            binding.checkReconciliation.setChecked(true);
                        });
                    } else {
                        // On any failure the checkbox is unchecked again, so the row never shows
                        // an unconfirmed fill as done.
                        itemView.post(() -> {
                            binding.checkReconciliation.setChecked(false);
                        });
                    }
                }

                @Override
                public void onFailure(Call<BaseResponseJson> call, Throwable t) {
                    // Appending "" keeps the log text non-null when the throwable has no message.
                    L.e(MedicationViewHolder.class, t.getMessage() + "", t);
                    showShimmering(false);
                    itemView.post(() -> {
                        binding.checkReconciliation.setChecked(false);
                    });
                }
            });
        }
    }

    /**
     * Builds the dialog from the schedule's own care plan and local date. It returns quietly when
     * no AppCompatActivity can be found from the item view.
     */
    private void showConfirmationDialog(ActionViewModel model) {
        AppCompatActivity activity = UiUtils.getAppCompatActivity(itemView);
        Schedule schedule = model.getSchedule();
        final CarePlan carePlan = schedule.getCarePlan();

        if(activity == null) {
            return;
        }

        MedicationConfirmationFragment confirmationFragment = new MedicationConfirmationFragment(activity, carePlan, schedule.getLocalDate());
        confirmationFragment.setCallback(() -> {
            // The guid is captured now and passed on, so onConfirmed can reload the care plan by
            // it.
            onConfirmed(model, schedule, carePlan.getItemGuid());
        });
        confirmationFragment.show();
    }

    /**
     * Runs the lookup in the background, then handles the result on the UI side bound to itemView.
     */
    private void onConfirmed(ActionViewModel model, Schedule schedule, String itemGuid) {
        Async.run(itemView,
            // background task
            () -> CarePlanDao.findCarePlanByGuid(itemGuid,
                    schedule.getUserId()),
            // foreground task
            carePlan -> {
                // When no care plan matches the guid and user, the row is left unchanged.
                if(carePlan == null) {
                    return;
                }

                // A listener, when set, takes over the update. Otherwise the row stores the fresh
                // care plan on its schedule, resets the action and shows the submit panel again.
                if(onChangeCarePlan != null) {
                    onChangeCarePlan.onComplete(carePlan);
                } else {
                    schedule.setCarePlan(carePlan);
                    model.getAction().clear();
                    binding.submitPanel.setVisibility(View.VISIBLE);
                }
            });
    }

    /**
     * The same listener is used after a successful server fill and after the confirmation dialog.
     */
    public void setOnChangeCarePlan(DataListener<CarePlan> onChangeCarePlan) {
        this.onChangeCarePlan = onChangeCarePlan;
    }

    /**
     * Controls the shimmering effect upon a view for providing the UI feedback to the user
     *  that a long-running activity is occurring.
     * @param start Starts the animation if true, otherwise hides and clears the animation.
     */
    private void showShimmering(boolean start) {
        UiUtils.showShimmering(binding.reconciliationLayout, start);
    }
}
