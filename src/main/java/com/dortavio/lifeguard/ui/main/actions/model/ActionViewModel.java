/*
 * Wraps one Action together with the RecyclerView holder currently showing it and its adapter
 * position, giving other code one handle per row. The widget getters reach into the holder through
 * ActionView and return null when it isn't one. When machine data is looked up, the record-found,
 * not-found and permission callbacks open popups anchored on the row. A choice in a popup updates
 * the Action and then reports back through the listener set with setOnItemChangedListener, passing
 * the widget concerned and the position. Those popup methods return without doing anything while
 * no holder is set.
 */
package com.dortavio.lifeguard.ui.main.actions.model;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.widget.ClickableCheckBox;
import com.dortavio.lifeguard.core.dialog.ButtonModel;
import com.dortavio.lifeguard.core.listener.DataListener;
import com.dortavio.lifeguard.core.listener.DataPairListener;
import com.dortavio.lifeguard.core.listener.ExecuteListener;
import com.dortavio.lifeguard.db.model.CarePlan;
import com.dortavio.lifeguard.db.model.Schedule;
import com.dortavio.lifeguard.db.model.Settings;
import com.dortavio.lifeguard.model.Action;
import com.dortavio.lifeguard.sensor.model.HealthRecord;
import com.dortavio.lifeguard.sensor.repository.HealthRecordsResult;
import com.dortavio.lifeguard.ui.ActionView;
import com.dortavio.lifeguard.ui.main.actions.ActionSelectMeasuresPopUp;
import com.dortavio.lifeguard.ui.main.actions.ActionSelectMeasuresType;
import com.dortavio.lifeguard.ui.main.actions.ActionSyncPopUp;
import com.dortavio.lifeguard.utils.UiUtils;

import java.util.Objects;

import kotlin.Unit;

public class ActionViewModel {

    private Action action;
    /**
     * Holder bound to this row right now; it may be null, in which case the popup methods return
     * early and the widget getters give null.
     */
    private RecyclerView.ViewHolder viewHolder;
    /**
     * Adapter position handed back through the change listener, so it must be kept current when
     * rows move.
     */
    private int position;

    private boolean locked;
    /**
     * Receives a widget (or null) and the position; requestSkip and enableManualInput call it
     * without a null check, so it must be set before any popup button is pressed.
     */
    private DataPairListener<View, Integer> notifyItemChanged;

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public RecyclerView.ViewHolder getViewHolder() {
        return viewHolder;
    }

    public void setViewHolder(RecyclerView.ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isAdHoc() {
        return action.isAdHoc();
    }

    public boolean isGroup() {
        return action.isGroup();
    }

    public CarePlan getCarePlan() {
        return action.carePlanItem();
    }

    public Schedule getSchedule() {
        return action.getSchedule();
    }

    /**
     * Returns null when no holder is set or the holder doesn't implement ActionView; the same
     * holds for the three getters below.
     */
    public EditText getFirstEditText() {
        EditText editText = null;

        if (viewHolder instanceof
                ActionView) {
            editText = ((ActionView)viewHolder).getFirstEditText();
        }

        return editText;
    }

    public EditText getSecondEditText() {
        EditText editText = null;

        if (viewHolder instanceof ActionView) {
            editText = ((ActionView)viewHolder).getSecondEditText();
        }

        return editText;
    }

    public CheckBox getSkip() {
        CheckBox skip = null;

        if (viewHolder instanceof ActionView) {
            skip = ((ActionView)viewHolder).getSkip();
        }

        return skip;
    }

    public ClickableCheckBox getSync() {
        ClickableCheckBox sync = null;

        if (viewHolder instanceof ActionView) {
            sync = ((ActionView)viewHolder).getSync();
        }

        return sync;
    }

    /**
     * An ad hoc other model matches any time; otherwise the two schedules are compared, and this
     * model's schedule is passed through even when it is null.
     */
    public boolean atSameTime(ActionViewModel otherModel) {
        if (otherModel.isAdHoc()) {
            return true;
        }

        return otherModel.getSchedule().atSameTime(getSchedule());
    }

    public boolean isSameCreator(ActionViewModel otherModel) {
        // Objects.equals makes two care plans with a null creator count as the same creator.
        return Objects.equals(getCarePlan().getCreatedBy(), otherModel.getCarePlan().getCreatedBy());
    }

    public boolean isLocked() {
        return locked;
    }

    /**
     * Locks only when a creator is given and it differs from this care plan's creator; a null
     * creator unlocks. It returns whether the state flipped: unlocked, plan by "B", setLocked("A")
     * locks and returns true; calling it again returns false.
     */
    public boolean setLocked(String createdBy) {
        boolean current = locked;
        locked = createdBy != null && !Objects.equals(createdBy, getCarePlan().getCreatedBy());

        return current != locked;
    }

    public void setOnItemChangedListener(DataPairListener<View, Integer> listener) {
        notifyItemChanged = listener;
    }

    /**
     * Hides the keyboard, then offers the recent records. Picking one stores it on the action as a
     * machine value and runs onDataUpdated; the popup's skip choice goes through requestSkip.
     */
    public void onLatestRecordsFound(
            HealthRecordsResult latestHealthRecordsResult,
            Settings settings,
            ExecuteListener onDataUpdated
    ) {
        if (viewHolder == null) {
            return;
        }

        UiUtils.findFocusAndHideKeyboard(viewHolder.itemView);

        Context context = viewHolder.itemView.getContext();
        ActionSelectMeasuresPopUp optionsPopUp = new ActionSelectMeasuresPopUp(
                context,
                action,
                latestHealthRecordsResult,
                ActionSelectMeasuresType.Recent,
                settings,
                this::requestSkip,
                new DataListener<HealthRecord>() {
                    @Override
                    public void onComplete(HealthRecord record) {
                        getAction().setMachineValue(record, settings);
                        onDataUpdated.onComplete();
                    }
                }
        );

        optionsPopUp.show();
    }

    /**
     * Same flow as onLatestRecordsFound, but the popup lists all records from the query.
     */
    public void onMachineDataNotFound(
            HealthRecordsResult queryHealthRecordsResult,
            Settings settings,
            ExecuteListener onDataUpdated
    ) {
        if (viewHolder == null) {
            return;
        }

        UiUtils.findFocusAndHideKeyboard(viewHolder.itemView);

        Context context = viewHolder.itemView.getContext();
        ActionSelectMeasuresPopUp optionsPopUp = new ActionSelectMeasuresPopUp(
                context,
                action,
                queryHealthRecordsResult,
                ActionSelectMeasuresType.All,
                settings,
                this::requestSkip,
                new DataListener<HealthRecord>() {
                    @Override
                    public void onComplete(HealthRecord record) {
                        // Unlike the recent-records path, the chosen record is marked as not
                        // user-entered before it is stored.
                        record.setUserInput(false);
                        getAction().setMachineValue(record, settings);
                        onDataUpdated.onComplete();
                    }
                }
        );

        optionsPopUp.show();
    }

    /**
     * Tells the user that no machine reading was found, showing msg and offering skip or manual
     * entry according to the action's kind.
     */
    public void onMachineDataNotFound(String msg) {
        if (viewHolder == null) {
            return;
        }

        UiUtils.findFocusAndHideKeyboard(viewHolder.itemView);

        boolean isAdHoc = isAdHoc();
        boolean isPastDue = action.isPastDue();
        // A scheduled action that requires machine data anchors on the skip box, any other on the
        // sync box; the holder must be an ActionView, since the anchor's context is read next.
        View popupAnchorView = getAction().getMachineDataRequired() &&
                !isAdHoc ? getSkip() : getSync();

        Context context = popupAnchorView.getContext();

        String promptAsk;

        // Ad hoc actions get their own prompt. Otherwise the shared prompt's placeholder gets the
        // extra proposition text when the action is past due, and is filled with nothing when it
        // is not.
        if (isAdHoc) {
            promptAsk = context.getString(R.string.validate_action_no_machine_data_recorded_ad_hoc);

        } else if (isPastDue) {
            promptAsk = context.getString(
                    R.string.validate_action_no_machine_data_recorded,
                    context.getString(R.string.validate_action_no_machine_data_recorded_proposition)
            );

        } else {
            promptAsk = context.getString(
                    R.string.validate_action_no_machine_data_recorded,
                    ""
            );
        }

        ButtonModel okButton;
        ButtonModel noButton;

        // With required machine data there is no manual-entry option: ad hoc gets a plain OK,
        // scheduled gets Skip, and the second slot is a default ButtonModel. Without it, scheduled
        // actions get Skip, ad hoc a default first button, and both get Manual Entry.
        if (getAction().getMachineDataRequired()) {
            okButton = isAdHoc ?
                    new ButtonModel(
                            context,
                            R.string.action_OK,
                            null
                    ) :
                    new ButtonModel(
                            context,
                            R.string.Skip,
                            (view) -> requestSkip()
                    );
            noButton = new ButtonModel();

        } else {
            okButton = isAdHoc ? new ButtonModel() :
                    new ButtonModel(
                            context,
                            R.string.Skip,
                            (view) -> requestSkip()
                    );
            noButton = new ButtonModel(
                    context, R.string.Manual_Entry,
                    (view) -> enableManualInput()
            );
        }

        new ActionSyncPopUp().showPopupWindow(
                popupAnchorView,
                promptAsk,
                msg,
                okButton,
                noButton
        );
    }


    /**
     * Returns Unit.INSTANCE so it can be passed where a Kotlin function returning Unit is
     * expected. Ad hoc actions are not offered Skip here either.
     */
    public Unit onPermissionDisabled() {

        if (viewHolder == null) {
            return Unit.INSTANCE;
        }

        Context context = viewHolder.itemView.getContext();
        boolean isAdHoc = isAdHoc();
        ButtonModel skipButton = isAdHoc ? new ButtonModel() : new ButtonModel(
                context,
                R.string.Skip,
                (view) -> requestSkip()
        );

        ButtonModel manualButton = new ButtonModel(
                context,
                R.string.Manual_Entry,
                (view) -> enableManualInput()
        );

        new ActionSyncPopUp().showPopupWindow(
                getSync(),
                R.string.validate_action_machine_permissions_failed,
                R.string.empty,
                skipButton,
                manualButton
        );

        return Unit.INSTANCE;
    }

    /**
     * Passes no widget, and unlike requestSkip it tolerates an unset listener.
     */
    public void notifyItemChanged() {
        if (notifyItemChanged != null) {
            notifyItemChanged.onComplete(
                    null,
                    position
            );
        }
    }

    /**
     * Marks the action skipped, then reports the skip box and position to the change listener.
     */
    private void requestSkip() {
        Action action = getAction();
        action.skip();
        notifyItemChanged.onComplete(
                getSkip(),
                position
        );
    }

    /**
     * Switches the action to manual input and reports the first edit text with the position.
     */
    private void enableManualInput() {
        Action action = getAction();
        action.enableManualInput();
        notifyItemChanged.onComplete(
                getFirstEditText(),
                position
        );
    }

}
