/*
 * Shows one user's scheduled care-plan actions in a RecyclerView through ActionAdapter, takes in
 * results returned by symptom, CTCAE and procedure screens, and turns finished actions into
 * ActionRecord entries inside a SaveActions payload. onCreate reads the ScheduleActions argument
 * and onCreateView builds the binding and the activity-scoped HealthDataViewModel; both must run
 * before setupAdapter, setupEmptyView or buildJson is used. Subclasses decide which actions count
 * as completed, when they are ready to submit and what the save title is. Every change to an
 * action reaches onActionsChanged through actionChangeListener, which tells the hosting
 * ActionActivity and then the adapter. buildJson sends each completed action to a record builder
 * chosen by its category.
 */
package com.dortavio.lifeguard.ui.main.actions;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Stream;
import com.google.common.collect.Lists;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.model.Empty;
import com.dortavio.lifeguard.components.recycle.RecyclerSectionItemDecoration;
import com.dortavio.lifeguard.components.widget.exception.UnwarrantedStateException;
import com.dortavio.lifeguard.core.App;
import com.dortavio.lifeguard.core.BaseFragment;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.core.CoreConstants.Regimen;
import com.dortavio.lifeguard.core.CoreConstants.RegimenItem;
import com.dortavio.lifeguard.core.CoreConstants.Status;
import com.dortavio.lifeguard.core.listener.ActionChangeListener;
import com.dortavio.lifeguard.databinding.FragmentActionBinding;
import com.dortavio.lifeguard.db.dao.UserDao;
import com.dortavio.lifeguard.db.model.ActionRecord;
import com.dortavio.lifeguard.db.model.CarePlan;
import com.dortavio.lifeguard.db.model.RegimenDose;
import com.dortavio.lifeguard.db.model.RegimenPhase;
import com.dortavio.lifeguard.db.model.SaveActions;
import com.dortavio.lifeguard.db.model.Schedule;
import com.dortavio.lifeguard.model.Action;
import com.dortavio.lifeguard.model.ScheduleActions;
import com.dortavio.lifeguard.model.Symptom;
import com.dortavio.lifeguard.model.SymptomCtcae;
import com.dortavio.lifeguard.sensor.model.HealthPermissionStatus;
import com.dortavio.lifeguard.ui.general.symptomeditor.EditSymptomsEsasActivity;
import com.dortavio.lifeguard.ui.main.actions.adapter.ActionAdapter;
import com.dortavio.lifeguard.ui.main.actions.adapter.holder.ProcedureViewHolder;
import com.dortavio.lifeguard.ui.main.actions.adapter.holder.SymptomViewHolder;
import com.dortavio.lifeguard.ui.main.actions.exception.IllegalDataException;
import com.dortavio.lifeguard.ui.main.actions.exception.InValidationException;
import com.dortavio.lifeguard.ui.main.actions.model.ActionViewModel;
import com.dortavio.lifeguard.ui.main.actions.procedure.ProcedureConst;
import com.dortavio.lifeguard.ui.sensor.HealthDataViewModel;
import com.dortavio.lifeguard.utils.CarePlanUtils;
import com.dortavio.lifeguard.utils.Utils;
import com.dortavio.lifeguard.webapi.request.model.ActionValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import kotlin.Unit;

public abstract class ActionFragment extends BaseFragment {

    /**
     * Records gathered by addActions; this class only appends to the list and never clears or
     * reads it.
     */
    protected List<ActionRecord> mJsonActions = new ArrayList<>();
    /**
     * Bundle key under which the creator of the fragment must place a ScheduleActions.
     */
    protected static final String SCHEDULE_KEY = "SCHEDULE_KEY";
    protected FragmentActionBinding binding;
    /**
     * Shared with the host activity and any other fragment that asks the activity's
     * ViewModelProvider for it; it stays null until onCreateView runs.
     */
    private HealthDataViewModel fitnessVM;
    /**
     * Read once in onCreate; its user id picks the empty-state text and becomes the user of the
     * saved payload.
     */
    protected ScheduleActions scheduleActions;
    /**
     * A method reference to onActionsChanged, handed to every Action made in createActions and
     * attached again to actions restored from results, so that any action change refreshes the
     * host and the adapter.
     */
    protected ActionChangeListener actionChangeListener = this::onActionsChanged;

    public abstract String TAG();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments bundle must exist and hold a ScheduleActions under SCHEDULE_KEY; any other
        // Serializable makes the cast fail.
        scheduleActions = (ScheduleActions) getArguments().getSerializable(SCHEDULE_KEY);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentActionBinding.inflate(inflater, container, false);
        // Keeps the list container itself from taking focus.
        binding.recycle.setFocusable(false);
        // Hidden at start; nothing in this class shows it again.
        binding.pastDue.setVisibility(View.GONE);
        // Scoped to the activity rather than the fragment, so permission state survives while the
        // activity lives and is seen by every fragment in it.
        fitnessVM = new ViewModelProvider(this.requireActivity()).get(HealthDataViewModel.class);
        return binding.getRoot();
    }

    public View getRootView() {
        return binding.getRoot();
    }

    /**
     * With isEmpty true, the list is hidden and an Empty model is set. With false, the list is
     * shown and null clears the empty view. The text depends on whether the shown user is the
     * signed-in user, for example actions_empty for one's own list and actions_empty_for_user for
     * another person's.
     */
    protected void setupEmptyView(boolean isEmpty) {
        binding.recycle.setVisibility(!isEmpty ? View.VISIBLE : View.GONE);
        int emptyText = Objects.equals(scheduleActions.getUserId(), UserDao.getMyId()) ? R.string.actions_empty : R.string.actions_empty_for_user;
        binding.empty.setEmpty(!isEmpty ? null : new Empty(emptyText, R.string.empty, R.drawable.ic_actions_empty));
    }

    /**
     * The adapter is built or updated only inside the callback, once the view model passes the
     * current health permission statuses.
     */
    protected void setupAdapter(List<Action> newActions) {
        fitnessVM.doWithPermissions(healthPermissionStatuses -> setupAdapter(newActions, healthPermissionStatuses));
    }

    /**
     * Reads the item type and user id from a permission screen's result. The defaults -1 and 0
     * mean the extra is missing, and then nothing happens. Otherwise the view model is set up for
     * that user, permissions are read again, and only adapter rows of that item type are
     * refreshed. If there is no adapter yet, the new statuses are dropped.
     */
    public void updatePermissions(@NonNull Intent data) {
        int itemType = data.getIntExtra("ITEM_TYPE_KEY", -1);
        long userId = data.getLongExtra("USER_ID_KEY", 0);

        if (itemType != -1 && userId != 0) {
            fitnessVM.setup(userId, () -> {
                fitnessVM.doWithPermissions(healthPermissionStatuses -> {
                    ActionAdapter adapter = getAdapter();

                    if (adapter != null) {
                        adapter.updatePermissions(healthPermissionStatuses, itemType);
                    }
                });
                // setup takes a Kotlin function type, so the Java lambda has to return
                // Unit.INSTANCE.
                return Unit.INSTANCE;
            });
        }
    }


    /**
     * The first call builds the adapter, the section decoration and the animator. Later calls only
     * pass the new list to adapter.update, so the decoration is never added twice. For example, a
     * second load with five actions reuses the adapter and keeps one decoration.
     */
    protected void setupAdapter(List<Action> newActions, @NonNull Set<HealthPermissionStatus> healthPermissionStatuses) {
        ActionAdapter adapter = getAdapter();
        if (adapter == null) {
            adapter = new ActionAdapter(this, newActions, healthPermissionStatuses);
            // RecyclerView uses the adapter's item ids to match rows across updates.
            adapter.setHasStableIds(true);
            binding.recycle.setAdapter(adapter);
            binding.recycle.addItemDecoration(new RecyclerSectionItemDecoration(false, adapter));
            DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
            // Turns off the change cross-fade, so a row rebound after a toggle is redrawn in
            // place.
            itemAnimator.setSupportsChangeAnimations(false);
            binding.recycle.setItemAnimator(itemAnimator);
            // Runs only when the adapter is first created, so actions restored as completed update
            // the host once at start.
            checkSaveLogicOnStart(newActions);
        } else {
            adapter.update(newActions);
        }
    }

    private void checkSaveLogicOnStart(List<Action> newActions) {
        // When any action is already completed, onActionsChanged is queued with post, so it runs
        // after the current pass and sees the adapter just attached.
        if (newActions.stream().anyMatch(Action::isCompleted)) {
            // for case when action has 'completed' state
            binding.recycle.post(this::onActionsChanged);
        }
    }

    /**
     * Returns null before the first setupAdapter callback or when some other adapter is set; every
     * caller in this class checks for null.
     */
    protected ActionAdapter getAdapter() {
        if (binding.recycle.getAdapter() instanceof ActionAdapter) {
            return (ActionAdapter) binding.recycle.getAdapter();
        }
        return null;
    }


    /**
     * Is false when no adapter exists yet.
     */
    public boolean hasFilledItems() {
        return getAdapter() != null && getAdapter().hasFilledItems();
    }

    protected abstract boolean containsCompletedActions();

    /**
     * Called from actionChangeListener, from posted runnables and from result handlers. The
     * isAlive check stops it whenever BaseFragment reports the fragment is not alive, before the
     * activity or the views are touched.
     */
    public void onActionsChanged() {
        if (!isAlive()) {
            return;
        }
        // notify activity of the change
        if (getActivity() instanceof ActionActivity) {
            ((ActionActivity) getActivity()).onActionsChanged();
        }
        // notify adapter to update group selection
        ActionAdapter adapter = getAdapter();
        if (adapter != null) {
            adapter.notifyGroupSelected();
        }
    }


    protected abstract String getSaveTitle();

    protected abstract boolean actionsReadyToSubmit();

    /**
     * Each action from getCompletedActions goes through toMeasurement, and null records are
     * dropped. createdBy comes from the section name of the last action that produced a record.
     * For example, with A in section Vitals, B giving null and C in section Medication, the result
     * is two records and createdBy Medication. An empty list gives no records and a null
     * createdBy.
     */
    protected SaveActions buildJson() {
        List<Action> actions = getCompletedActions();

        List<ActionRecord> records = new ArrayList<>();
        String createdBy = null;
        if (Utils.notEmpty(actions)) {
            for (Action action : actions) {
                ActionRecord record = toMeasurement(action);
                if (record != null) {
                    records.add(record);
                    createdBy = action.sectionName();
                }
            }
        }
        // The user of the shown schedule, who is not necessarily the signed-in user.
        long userId = scheduleActions.getUserId();
        Location location = App.getSession().getLastLocation();
        SaveActions result = new SaveActions(userId, location);
        result.setRecords(records);
        result.setCreatedBy(createdBy);
        return result;
    }

    protected abstract List<Action> getCompletedActions();

    /**
     * Throws UnwarrantedStateException when there is no adapter or the fragment is not added.
     * Otherwise it hands over to the adapter's checkRetest, which may throw the other two declared
     * exceptions.
     */
    protected void confirm() throws IllegalDataException, UnwarrantedStateException, InValidationException {
        if (getAdapter() == null || !isAdded()) {
            throw new UnwarrantedStateException("Illegal state of action adapter, or detached from context");
        }
        getAdapter().checkRetest();
    }

    /**
     * Appends without checking, so duplicates are kept.
     */
    protected void addActions(List<ActionRecord> records) {
        mJsonActions.addAll(records);
    }

    /**
     * The set is copied into one list that every new Action shares. There is one Action per
     * Schedule, in input order, each wired to actionChangeListener. The result is wrapped in an
     * ArrayList because Collectors.toList does not promise a list that can be changed.
     */
    protected List<Action> createActions(List<Schedule> list, Set<ActionRecord> recordSet) {
        List<ActionRecord> records = new ArrayList<>(recordSet);
        List<Action> actions = list.stream().map(schedule -> {
            return new Action(schedule, records, actionChangeListener);
        }).collect(Collectors.toList());

        return new ArrayList<>(actions);
    }

    /**
     * Picks a builder by category. An unknown category returns null, and buildJson then leaves
     * that action out.
     */
    private ActionRecord toMeasurement(Action action) {
        switch (action.categoryId()) {
            case Regimen.MEDICATION:
                return createMedicationMeasurement(action);
            case Regimen.VITALS:
                return createVitalsMeasurement(action);
            case Regimen.WELLNESS:
                return createActivitiesMeasurement(action);
            case Regimen.PROCEDURES:
                return createDefaultMeasurement(action);
            case Regimen.SYMPTOMS:
                return createSymptomMeasurement(action);
            case Regimen.CUSTOM:
                return createCustomMeasurement(action);
            default:
                return null;
        }
    }

    /**
     * With no current dose, the action gives no record. An entered value1 gives
     * COMPLETED_WITH_VALUES with one value of type 0, and the dose equals the entered amount, for
     * example 2.5. Without a value, an unfilled action is dropped; otherwise the status is
     * COMPLETED or SKIPPED and the plan's dose is used, for example 500. The dose's guid replaces
     * the one set by createActionMeasurement.
     */
    private ActionRecord createMedicationMeasurement(Action action) {
        ActionRecord record = createActionMeasurement(action);

        RegimenDose dose = action.carePlanItem().getCurrentDose();
        if (dose == null) {
            return null;
        }
        if (action.getValue1() != null) {
            record.setStatus(Status.COMPLETED_WITH_VALUES);
            ActionValue value = new ActionValue();
            value.setValueTypeId(0);
            value.setValue(action.getValue1());
            record.setValues(Lists.newArrayList(value));
            record.setMedicationDose(action.getValue1());
        } else {
            if (action.notFilled()) {
                return null;
            }
            record.setStatus(action.isCompleted() ? Status.COMPLETED : Status.SKIPPED);
            record.setMedicationDose(dose.getDoseValue());
        }
        record.setItemGuid(dose.getItemGuid());
        return record;
    }

    /**
     * The status is set only for completed actions, and then to COMPLETED_WITH_VALUES; otherwise
     * it stays as the ActionRecord constructor left it. An entered value is sent with unit id 0.
     */
    private ActionRecord createCustomMeasurement(Action action) {
        ActionRecord record = createActionMeasurement(action);

        if (action.isCompleted()) {
            record.setStatus(action.isCompleted() ? Status.COMPLETED_WITH_VALUES : Status.SKIPPED);
        }
        if (action.getValue1() != null) {
            ActionValue value = new ActionValue();
            value.setValue(action.getValue1());
            value.setValueUnitId(0);

            record.setValues(Lists.newArrayList(value));
        }
        return record;
    }

    /**
     * Skipped is checked before completed, so a skipped symptom always becomes a SKIPPED record
     * with no values. A symptom that is neither skipped nor completed gives null and is dropped.
     */
    private ActionRecord createSymptomMeasurement(Action action) {
        if (action.isSkipped()) {
            ActionRecord record = createActionMeasurement(action);
            record.setStatus(Status.SKIPPED);
            return record;
        }
        if (action.isCompleted()) {
            return completeSymptom(action);
        }

        return null;
    }

    private ActionRecord createActivitiesMeasurement(Action action) {
        ActionRecord record = createActionMeasurement(action);
        // A bowel movement always sends one value: 1.0 when completed, 0.0 otherwise, typed by the
        // chosen bowel type.
        if (action.itemType() == RegimenItem.BOWEL_MOVEMENT) {
            record.setStatus(action.isCompleted() ? Status.COMPLETED_WITH_VALUES : Status.SKIPPED);

            ActionValue value = new ActionValue();
            value.setValue(action.isCompleted() ? 1.0 : 0.0);
            value.setValueTypeId(action.getBowelType());
            record.setValues(Lists.newArrayList(value));
        } else {
            // Other wellness items send a value only when value1 was entered, with the unit taken
            // from the care plan item.
            record.setStatus(action.isCompleted() ? Status.COMPLETED_WITH_VALUES : Status.SKIPPED);

            if (action.getValue1() != null) {
                ActionValue value = new ActionValue();
                value.setValue(action.getValue1());
                value.setValueUnitId(CarePlanUtils.getUnitType(action.carePlanItem()));
                record.setValues(Lists.newArrayList(value));
            }
        }
        return record;
    }

    private ActionRecord createVitalsMeasurement(Action action) {
        // Blood pressure needs two readings, so it has its own builder.
        if (action.itemType() == RegimenItem.BLOOD_PRESSURE) {
            return createBloodPressureActionMeasurement(action);
        }
        return createVitalsActionMeasurement(action);
    }

    /**
     * Unfilled readings give null. When value1 is set, two values are sent: value1 as type 0 and
     * value2 as type 1. value2 itself is not checked.
     */
    private ActionRecord createBloodPressureActionMeasurement(Action action) {
        if (action.notFilled()) {
            return null;
        }
        ActionRecord record = createActionMeasurement(action);

        record.setStatus(action.isCompleted() ? Status.COMPLETED_WITH_VALUES : Status.SKIPPED);
        record.setConcernedStatus(action.getConcernedStatus());

        if (action.getValue1() != null) {

            ActionValue value = new ActionValue();
            value.setValue(action.getValue1());
            value.setValueTypeId(0);

            ActionValue value2 = new ActionValue();
            value2.setValue(action.getValue2());
            value2.setValueTypeId(1);

            record.setValues(Lists.newArrayList(value, value2));
        }
        return record;
    }

    /**
     * Single-reading vitals: unfilled gives null; otherwise the status follows completion and one
     * value carries the care plan's unit.
     */
    private ActionRecord createVitalsActionMeasurement(Action action) {
        if (action.notFilled()) {
            return null;
        }
        ActionRecord record = createActionMeasurement(action);

        record.setStatus(action.isCompleted() ? Status.COMPLETED_WITH_VALUES : Status.SKIPPED);
        record.setConcernedStatus(action.getConcernedStatus());

        if (action.getValue1() != null) {
            ActionValue value = new ActionValue();
            value.setValue(action.getValue1());
            value.setValueUnitId(CarePlanUtils.getUnitType(action.carePlanItem()));
            record.setValues(Lists.newArrayList(value));
        }
        return record;
    }

    /**
     * Procedures get COMPLETED only when completed; otherwise the constructor's status stays, and
     * no values are sent.
     */
    private ActionRecord createDefaultMeasurement(Action action) {
        ActionRecord record = createActionMeasurement(action);

        if (action.isCompleted()) {
            record.setStatus(action.isCompleted() ? Status.COMPLETED : Status.SKIPPED);
        }
        return record;
    }

    /**
     * Fills the fields every builder shares. The nearest schedule is preferred, then the action's
     * schedule, then the care plan item itself. For example, with both schedules null, the guid,
     * type, icon and description all come from carePlanItem. The machine-entry flag always comes
     * from carePlanItem.
     */
    private ActionRecord createActionMeasurement(Action action) {


        final Schedule schedule;
        if (action.getNearestSchedule() != null) {
            schedule = action.getNearestSchedule();
        } else {
            schedule = action.getSchedule();
        }
        ActionRecord record = new ActionRecord(action);
        CarePlan carePlan = action.carePlanItem();

        record.setItemGuid(schedule != null ? schedule.getGuid() : carePlan.getItemGuid());
        record.setItemTypeId(schedule != null ? schedule.getItemType() : carePlan.getItemType());
        record.setItemIconUrl(schedule != null ? schedule.getCarePlan().getImageUrl() : carePlan.getImageUrl());

        record.setItemDescription(Utils.asString(CarePlanUtils.getDescription(schedule != null ? schedule.getCarePlan() : carePlan)));
        record.setConcernedStatus(action.getConcernedStatus());
        record.setMachineValue(action.carePlanItem().isMachineEntryRequired());

        return record;
    }

    /**
     * Registered in field initializers, so registration happens while the fragment is constructed,
     * before it is created, as registerForActivityResult requires. This launcher and the three
     * below ignore results that are not RESULT_OK or that carry no data.
     */
    public ActivityResultLauncher<Intent> editSymptomsLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        editSymptoms(data);
                    }
                }
            });
    /**
     * Receives a CTCAE symptom action edited in another screen.
     */
    public ActivityResultLauncher<Intent> editSymptomsCtcaeLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        editSymptomsCtcae(data);
                    }
                }
            });

    /**
     * Receives confirmation that a procedure was accepted.
     */
    public ActivityResultLauncher<Intent> acceptProcedureLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        acceptProcedure(data);
                    }
                }
            });

    /**
     * Waits 300 ms on the root view's queue before reading the permission result again.
     */
    public ActivityResultLauncher<Intent> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        binding.getRoot().postDelayed(() -> {
                            updatePermissions(data);
                        }, 300);
                    }
                }
            });

    /**
     * A missing position (-1), no adapter or no view model at that position ends the call. The
     * holder is cast to ProcedureViewHolder, so the position must point at a procedure row. The
     * listener is attached before complete(), so any notification complete makes reaches this
     * fragment.
     */
    private void acceptProcedure(Intent data) {
        int logIndex = data.getIntExtra(ProcedureConst.positionKey, -1);
        if (logIndex == -1 || getAdapter() == null || getAdapter().getActionViewModel(logIndex) == null) {
            return;
        }
        ActionViewModel item = getAdapter().getActionViewModel(logIndex);
        ProcedureViewHolder holder = (ProcedureViewHolder) item.getViewHolder();
        Action action = item.getAction();
        action.setChangeListener(actionChangeListener);
        holder.binding.submitAction.setChecked(true);
        action.complete();

    }

    // A single symptom's editor is started for result with REQUEST_CODE_SYMPTOMS_EDIT (EditSymptomsEsasActivity.startForResult).
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The older request-code path ends in the same editSymptoms handling as
        // editSymptomsLauncher.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CoreConstants.REQUEST_CODE_SYMPTOMS_EDIT && resultCode == Activity.RESULT_OK && data != null) editSymptoms(data);
    }

    /**
     * Accepts two result shapes. A single Action replaces the view model's action at its own
     * position. An Action read from an Intent is a new object, so the listener is attached again,
     * the checkbox follows its completed state, and the row is redrawn. A list whose first element
     * is a Symptom applies each symptom at its own position. An empty list, or one that starts
     * with anything else, is ignored.
     */
    private void editSymptoms(@NonNull Intent data) {
        Serializable result = data.getSerializableExtra(EditSymptomsEsasActivity.EXTRA_SAVE_SYMPTOMS);
        ActionAdapter adapter = getAdapter();
        if (result instanceof Action && adapter != null) {
            Action resultAction = (Action) result;
            int logIndex = resultAction.getPosition();
            ActionViewModel item = adapter.getActionViewModel(logIndex);
            // The returned position no longer matches a row, so the result is dropped.
            if (item == null) return;
            SymptomViewHolder holder = (SymptomViewHolder) item.getViewHolder();
            resultAction.setChangeListener(actionChangeListener);
            item.setAction(resultAction);
            if (holder != null && holder.binding != null) {
                holder.binding.submitAction.setChecked(resultAction.isCompleted());
            }
            adapter.notifyItemChanged(resultAction.getPosition());
            actionChangeListener.onActionsChanged();
        } else if (result instanceof List) {
            List results = (List) result;
            if (!results.isEmpty() && results.get(0) instanceof Symptom) {
                for (Symptom symptom : (List<Symptom>) results) {
                    setSymptom(symptom, symptom.getPosition());
                }
            }
        }
    }

    /**
     * Sets the symptom on the existing action and ticks the row's checkbox without calling
     * notifyItemChanged. It fires one change notification per symptom, so a list of three symptoms
     * notifies three times.
     */
    private void setSymptom(Symptom symptom, int logIndex) {
        if (getAdapter() == null || getAdapter().getActionViewModel(logIndex) == null) {
            return;
        }
        ActionViewModel item = getAdapter().getActionViewModel(logIndex);
        SymptomViewHolder holder = (SymptomViewHolder) item.getViewHolder();
        item.getAction().setSymptom(symptom);
        if (holder != null) holder.binding.submitAction.setChecked(true);
        actionChangeListener.onActionsChanged();
    }

    /**
     * The edited action is read from ACTION_KEY and given the listener again. It replaces the
     * row's action only if the position still exists. The checkbox is ticked and the row redrawn
     * only when the holder is a SymptomViewHolder. The change notification fires even when no row
     * matched.
     */
    private void editSymptomsCtcae(@NonNull Intent data) {
        Action action = (Action) data.getSerializableExtra("ACTION_KEY");
        if (action == null)
            return;

        action.setChangeListener(actionChangeListener);

        ActionAdapter adapter = getAdapter();
        int logIndex = action.getPosition();
        if (adapter != null && adapter.getActionViewModel(logIndex) != null) {
            ActionViewModel item = adapter.getActionViewModel(logIndex);
            item.setAction(action);
            RecyclerView.ViewHolder holder = item.getViewHolder();
            if (holder instanceof SymptomViewHolder) {
                SymptomViewHolder viewHolder = (SymptomViewHolder) holder;
                if (viewHolder.binding != null) {
                    viewHolder.binding.submitAction.setChecked(true);
                }
                adapter.notifyItemChanged(logIndex);
            }
        }
        actionChangeListener.onActionsChanged();
    }

    /**
     * Both branches build the same record from getJsonForAction. Without a schedule, the guid is
     * replaced by the current phase's guid when a phase exists.
     */
    private ActionRecord completeSymptom(Action action) {
        List<ActionValue> values;
        // SYMPTOM_PRO_CTCAE sends one value per CTCAE answer. Other symptoms send at most one value.
        if (Objects.equals(action.itemType(), RegimenItem.SYMPTOM_PRO_CTCAE)) {
            values = createResultValue(action.getSymptoms());
        } else {
            values = createResultValue(action.getSymptom());
        }

        if (action.getSchedule() != null) {
            ActionRecord record = getJsonForAction(action);
            record.setValues(values);
            record.setConcernedStatus(action.getConcernedStatus());
            return record;
        } else {
            ActionRecord record = getJsonForAction(action);
            record.setValues(values);
            RegimenPhase phase = action.carePlanItem().getCurrentPhase();
            if (phase != null) {
                record.setItemGuid(phase.getItemGuid());
            }
            record.setConcernedStatus(action.getConcernedStatus());
            return record;
        }
    }

    /**
     * Ad hoc actions take every field from the care plan item and are always marked
     * COMPLETED_WITH_VALUES.
     */
    private ActionRecord getJsonForAdhoc(Action action) {
        ActionRecord record = new ActionRecord(action);
        CarePlan carePlan = action.carePlanItem();

        record.setItemGuid(carePlan.getItemGuid());
        record.setItemTypeId(carePlan.getItemType());
        record.setItemIconUrl(carePlan.getImageUrl());
        record.setItemDescription(Utils.asString(CarePlanUtils.getDescription(carePlan)));
        record.setStatus(Status.COMPLETED_WITH_VALUES);
        record.setMachineValue(carePlan.isMachineEntryRequired());
        return record;
    }

    /**
     * Ad hoc actions go to getJsonForAdhoc. Others take the guid, type, icon, description and
     * machine flag from their schedule and its care plan.
     */
    private ActionRecord getJsonForAction(Action action) {
        if (action.isAdHoc()) {
            return getJsonForAdhoc(action);
        }

        Schedule schedule = action.getSchedule();
        ActionRecord record = new ActionRecord(action);
        record.setItemGuid(schedule.getGuid());
        record.setItemTypeId(schedule.getItemType());

        record.setItemIconUrl(schedule.getCarePlan().getImageUrl());
        record.setItemDescription(Utils.asString(CarePlanUtils.getDescription(schedule.getCarePlan())));

        record.setStatus(Status.COMPLETED_WITH_VALUES);
        record.setMachineValue(schedule.getCarePlan().isMachineEntryRequired());

        return record;
    }

    /**
     * A null symptom gives an empty list. Otherwise there is exactly one value: duration and
     * symptom type are always set, while the answer, the numeric value and the concern level are
     * set only when present.
     */
    private List<ActionValue> createResultValue(Symptom result) {
        List<ActionValue> values = new ArrayList<>();
        if (result == null) {
            return values;
        }

        ActionValue value = new ActionValue();
        value.setDuration(result.getDuration());
        if (result.getYes() != null) {
            value.setSymptomAnswer(result.getYes());
        }
        if (result.getValue() != null) {
            value.setValue(result.getValue().doubleValue());
        }
        if (result.getConcernValue() != null) {
            value.setSymptomConcernedLevel(result.getConcernValue());
        }
        value.setValueSymptomTypeID(result.getType());
        values.add(value);
        return values;
    }

    /**
     * One value per CTCAE answer, carrying question id, alert check type and check value. An empty
     * answer list gives no values.
     */
    private List<ActionValue> createResultValue(List<SymptomCtcae> results) {
        List<ActionValue> values = new ArrayList<>();
        for (SymptomCtcae symptom : results) {
            ActionValue value = new ActionValue();
            value.setValue((double) symptom.getValue());
            value.setSymptomQuestionId(symptom.getQuestionId());
            value.setSymptomAlertCheckTypeId(symptom.getAlertCheckType());
            value.setSymptomCheckValue(symptom.getCheckValue());
            values.add(value);
        }
        return values;
    }

    /**
     * Merges related actions into one list entry. An ungrouped CTCAE action joins an earlier
     * ungrouped entry with the same custom flag that matches its type and date. A grouped action
     * joins an earlier grouped entry with the same group and date. Everything else is added as is.
     * A joined action is held inside its host through addAction rather than listed itself. For
     * example, two non-custom CTCAE actions on the same date give one entry.
     */
    protected List<Action> fuseActionsToGroups(List<Action> actions) {
        List<Action> newList = new ArrayList<>();

        for (Action action : actions) {
            if (!action.inGroup()) {
                if (Objects.equals(action.itemType(), RegimenItem.SYMPTOM_PRO_CTCAE)) {
                    if (action.isCustom()) {
                        Action find = Stream.of(newList)
                                .filterNot(Action::inGroup).filter(Action::isCustom)
                                .filter(it -> it.equalsTypeAndDate(action))
                                .findSingle().orElse(null);
                        if (find != null) {
                            find.addAction(action);
                        } else {
                            newList.add(action);
                        }
                    } else {
                        Action find = Stream.of(newList)
                                .filterNot(Action::inGroup).filterNot(Action::isCustom)
                                .filter(it -> it.equalsTypeAndDate(action))
                                .findSingle().orElse(null);
                        if (find != null) {
                            find.addAction(action);
                        } else {
                            newList.add(action);
                        }
                    }
                } else {
                    newList.add(action);
                }
                continue;
            }
            Action find = Stream.of(newList)
                    .filter(Action::inGroup)
                    .filter(it -> it.equalsGroupAndDate(action))
                    .findSingle().orElse(null);

            if (find != null) {
                find.addAction(action);
            } else {
                newList.add(action);
            }
        }
        // Sorting comes after merging, so order follows Action's natural ordering, not the input
        // order.
        Collections.sort(newList);
        return newList;
    }

    /**
     * The isAlive guard stops late calls from touching views once BaseFragment reports the
     * fragment is not alive.
     */
    protected void showProgressBar() {
        if (isAlive()) {
            binding.progress.progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses the same isAlive guard as showProgressBar.
     */
    protected void hideProgressBar() {
        if (isAlive()) {
            binding.progress.progressBar.setVisibility(View.GONE);
        }
    }
}
