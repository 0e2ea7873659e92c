/*
 * Shows a list of scheduled and ad hoc care actions, such as medications, vitals, wellness
 * entries, symptoms, custom items and procedures, in a RecyclerView. The actions are kept as
 * ActionViewModel rows in a SparseArray whose keys run 0..n-1. Each position is its own view type,
 * so onCreateViewHolder picks the layout from that row's item type, and setupControl fills the
 * holder and wires its listeners with the model as the view tag. Edits, skips and confirmations go
 * back through the model to validator checks and row refreshes. The first completed or skipped
 * action's section name is passed to every model as the lock group. Health records arrive through
 * HealthDataViewModel observers and are matched to rows by item type and UID.
 */
package com.dortavio.lifeguard.ui.main.actions.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Stream;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.recycle.RecyclerSectionItemDecoration;
import com.dortavio.lifeguard.core.App;
import com.dortavio.lifeguard.core.CoreConstants.RegimenItem;
import com.dortavio.lifeguard.databinding.ListItemActionWellnessBinding;
import com.dortavio.lifeguard.db.dao.SettingsDao;
import com.dortavio.lifeguard.db.dao.UserDao;
import com.dortavio.lifeguard.db.model.CarePlan;
import com.dortavio.lifeguard.db.model.ProcedureTask;
import com.dortavio.lifeguard.db.model.RegimenDose;
import com.dortavio.lifeguard.db.model.Schedule;
import com.dortavio.lifeguard.db.model.Settings;
import com.dortavio.lifeguard.model.Action;
import com.dortavio.lifeguard.model.ProcedureStep;
import com.dortavio.lifeguard.model.ProcedureTaskModel;
import com.dortavio.lifeguard.model.Symptom;
import com.dortavio.lifeguard.sensor.model.HealthPermissionStatus;
import com.dortavio.lifeguard.sensor.model.HealthSearchParams;
import com.dortavio.lifeguard.sensor.repository.HealthRecords;
import com.dortavio.lifeguard.sensor.repository.HealthRecordsResult;
import com.dortavio.lifeguard.ui.general.symptomeditor.EditSymptomsCtcaeActivity;
import com.dortavio.lifeguard.ui.general.symptomeditor.EditSymptomsEsasActivity;
import com.dortavio.lifeguard.ui.general.symptomeditor.model.ESASSymptomsModel;
import com.dortavio.lifeguard.ui.main.actions.ActionFragment;
import com.dortavio.lifeguard.ui.main.actions.ActionUtils;
import com.dortavio.lifeguard.ui.main.actions.ActionsUI;
import com.dortavio.lifeguard.ui.main.actions.adapter.holder.BloodPressureViewHolder;
import com.dortavio.lifeguard.ui.main.actions.adapter.holder.BowelMovementViewHolder;
import com.dortavio.lifeguard.ui.main.actions.adapter.holder.CustomViewHolder;
import com.dortavio.lifeguard.ui.main.actions.adapter.holder.MedicationViewHolder;
import com.dortavio.lifeguard.ui.main.actions.adapter.holder.ProcedureViewHolder;
import com.dortavio.lifeguard.ui.main.actions.adapter.holder.SleepViewHolder;
import com.dortavio.lifeguard.ui.main.actions.adapter.holder.SymptomViewHolder;
import com.dortavio.lifeguard.ui.main.actions.adapter.holder.UnknownViewHolder;
import com.dortavio.lifeguard.ui.main.actions.adapter.holder.VitalsViewHolder;
import com.dortavio.lifeguard.ui.main.actions.adapter.holder.WellnessViewHolder;
import com.dortavio.lifeguard.ui.main.actions.exception.IllegalDataException;
import com.dortavio.lifeguard.ui.main.actions.exception.InValidationException;
import com.dortavio.lifeguard.ui.main.actions.model.ActionViewModel;
import com.dortavio.lifeguard.ui.main.actions.procedure.ProcedureActivity;
import com.dortavio.lifeguard.ui.sensor.HealthDataViewModel;
import com.dortavio.lifeguard.ui.sensor.SelectHealthRepositoryActivity;
import com.dortavio.lifeguard.ui.showcase.SingleShowcase;
import com.dortavio.lifeguard.utils.CarePlanUtils;
import com.dortavio.lifeguard.utils.ConstantUtils;
import com.dortavio.lifeguard.utils.L;
import com.dortavio.lifeguard.utils.ScheduleUtils;
import com.dortavio.lifeguard.utils.TimeUtils;
import com.dortavio.lifeguard.utils.UiUtils;
import com.dortavio.lifeguard.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import kotlin.Unit;

public class ActionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements RecyclerSectionItemDecoration.SectionCallback {

    public static final String TAG = "ActionAdapter";

    // keys is position in list
    private final SparseArray<ActionViewModel> viewModels = new SparseArray<>();

    /**
     * Read once in the constructor. It supplies every unit label, the validator and machine-value
     * conversion, so a settings change shows only in a new adapter.
     */
    private final Settings settings;
    /**
     * Scoped to the fragment's activity through ViewModelProvider, so other holders of that
     * activity scope share the same instance and its LiveData streams.
     */
    private final HealthDataViewModel fitnessVM;
    /**
     * Read by isMachineDataAllowed. updatePermissions refills this same set in place with clear
     * and addAll, so the set given to the constructor must be mutable and is changed by that call.
     */
    private final Set<HealthPermissionStatus> permissions;
    /**
     * Non-null only between onAttachedToRecyclerView and onDetachedFromRecyclerView. Most methods
     * that post work check it and do nothing while the adapter is detached.
     */
    private RecyclerView recyclerView;

    private final ActionValidator validator;
    /**
     * Supplies the context, the activity result launchers, the root view that takes focus, and the
     * view lifecycle owner for the health data observers.
     */
    private final ActionFragment fragment;
    /**
     * Shared by every plain symptom row. It reads the model from the button's tag, so the tag must
     * be set before a toggle can reach it. Checking skip unchecks submit, prints the time and
     * marks the action skipped. Unchecking clears the action.
     */
    private final CompoundButton.OnCheckedChangeListener symptomSkipListener = (buttonView, isChecked) -> {
        ActionViewModel viewModel = (ActionViewModel) buttonView.getTag();
        SymptomViewHolder holder = (SymptomViewHolder) viewModel.getViewHolder();
        if (isChecked) {
            holder.binding.submitAction.setChecked(false);
            viewModel.getAction().printTime(holder.binding.txtMiddle);
            viewModel.getAction().skip();
        } else {
            viewModel.getAction().clear();
        }
    };
    /**
     * Taken from the fragment at construction. It is used for string formatting and fonts in bind
     * code, so the fragment must be attached when the adapter is built.
     */
    private Context context;

    /**
     * The fragment's view must already exist, since setupFitnessObservers calls
     * getViewLifecycleOwner. The activity must be attached for requireActivity. The caller's
     * action list is sorted in place by createViewModels.
     */
    public ActionAdapter(ActionFragment fragment, List<Action> actions, Set<HealthPermissionStatus> permissions) {
        this.context = fragment.getContext();
        this.fragment = fragment;
        this.settings = SettingsDao.getSettings();
        this.permissions = permissions;
        // The permission flag is written onto each Action before it is wrapped. Later permission
        // changes reach actions only through updatePermissions.
        actions.stream().forEach(action -> action.setMachineDataPermissionEnabled(isMachineDataAllowed(action.itemType())));
        createViewModels(actions);
        // Created after the view models. onFocusChange still checks it for null before use.
        validator = new ActionValidator(context, settings);

        fitnessVM = new ViewModelProvider(fragment.requireActivity()).get(HealthDataViewModel.class);
        setupFitnessObservers();
    }

    @Override
    public int getItemCount() {
        return viewModels.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is a position, because getItemViewType returns the position. The layout follows
        // that row's care plan item type; for example, a WEIGHT item at position 3 gives viewType
        // 3 and a VitalsViewHolder. setupControl later switches on action.itemType() and casts the
        // holder, so both must name the same type or the cast fails.
        ActionViewModel viewModel = viewModels.get(viewType);
        switch (viewModel.getCarePlan().getItemType()) {
            case RegimenItem.MEDICATION:
                return new MedicationViewHolder(inflate(R.layout.list_item_action_medication, parent));
            case RegimenItem.HYDRATION:
            case RegimenItem.NUTRITION:
            case RegimenItem.EXERCISE: // activity
                return new WellnessViewHolder(inflate(R.layout.list_item_action_wellness, parent));
            case RegimenItem.SLEEP:
                // Sleep shares the wellness layout but uses its own holder type. The sleep value
                // is shown as a 24-hour time.
                return new SleepViewHolder(inflate(R.layout.list_item_action_wellness, parent));
            case RegimenItem.BODY_TEMPERATURE:
            case RegimenItem.WEIGHT:
            case RegimenItem.PULSE_OXIMETRY:
            case RegimenItem.HEART_RATE:
            case RegimenItem.RESPIRATORY_RATE:
            case RegimenItem.GLUCOSE:
                return new VitalsViewHolder(inflate(R.layout.list_item_action_vitals, parent));
            case RegimenItem.BLOOD_PRESSURE:
                return new BloodPressureViewHolder(inflate(R.layout.list_item_action_blood_pressure, parent));
            case RegimenItem.BOWEL_MOVEMENT: {
                return new BowelMovementViewHolder(inflate(R.layout.list_item_action_bowel_movement, parent));
            }
            case RegimenItem.SYMPTOM:
            case RegimenItem.SYMPTOM_PRO_CTCAE: // objective (CTCAE) symptom
                // Plain and CTCAE symptoms share one holder type. setupControl gives them
                // different bind methods and listeners.
                return new SymptomViewHolder(inflate(R.layout.list_item_action_symptom, parent));
            case RegimenItem.CUSTOM:
                return new CustomViewHolder(inflate(R.layout.list_item_action_custom, parent));
            case RegimenItem.PROCEDURES:
                return new ProcedureViewHolder(inflate(R.layout.list_item_action_procedure, parent));
            default:
                // Any unlisted item type gets the custom layout with an UnknownViewHolder.
                // setupControl's default branch casts to that same class.
                return new UnknownViewHolder(inflate(R.layout.list_item_action_custom, parent));
        }
    }

    private View inflate(int layout, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing false for attachToRoot leaves attaching the item view to the RecyclerView, as
        // the adapter contract requires.
        return inflater.inflate(layout, parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        setupControl(position, holder);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions. They are therefore not stable across update, which rebuilds and
        // re-sorts the rows.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each row is its own view type, so a holder is created and bound for one position only
        // and never reused for a row of another kind at a different position.
        return position;
    }

    /**
     * Concatenates, in key order, what each action returns from getCompletedGroup, so group
     * actions can add several entries.
     */
    public List<Action> getCompletedAction() {
        List<Action> actions = new ArrayList<>();
        for (int i = 0; i < viewModels.size(); i++) {
            ActionViewModel viewModel = viewModels.valueAt(i);
            actions.addAll(viewModel.getAction().getCompletedGroup());
        }
        return actions;
    }

    public ActionViewModel getActionViewModel(int position) {
        // Returns null when no row exists at that position, following SparseArray.get.
        return viewModels.get(position);
    }

    /**
     * Actions passed while detached are dropped. Posting rebuilds the rows and notifies from the
     * view's message queue rather than during the current callback, which may be inside a layout
     * or scroll pass.
     */
    public void update(final List<Action> actions) {
        if (recyclerView == null) {
            return;
        }
        recyclerView.post(() -> {
            createViewModels(actions);
            notifyDataSetChanged();
        });
    }

    public void checkRetest() throws IllegalDataException, InValidationException {
        validator.checkRetest(viewModels);
    }

    /**
     * Sorting first fixes the row order that positions, sections and the lock search all rely on.
     * Keys are appended as 0..n-1, so get(i) and valueAt(i) address the same row elsewhere in the
     * class. The lock group is computed only after every model exists, because findSelectedGroup
     * scans them all.
     */
    private void createViewModels(List<Action> list) {
        Collections.sort(list);
        viewModels.clear();
        for (int position = 0; position < list.size(); position++) {
            ActionViewModel model = new ActionViewModel();
            model.setAction(list.get(position));
            model.setPosition(position);
            model.setOnItemChangedListener(this::onChangeInvoked);
            viewModels.append(position, model);
        }
        String lockedGroup = findSelectedGroup();
        Utils.asList(viewModels).forEach(actionAdapter -> actionAdapter.setLocked(lockedGroup));
    }

    /**
     * Registered on every model as its change listener. The refresh is posted so it runs after the
     * current event finishes.
     */
    private void onChangeInvoked(View view, Integer position) {
        if (recyclerView == null) {
            return;
        }
        recyclerView.post(() -> notifyItemChanged(position));
        // When the change came from a text field, rebinding can drop the keyboard. After one
        // second the row's first EditText is looked up again by position and the keyboard is shown
        // on it.
        if (view instanceof EditText) {
            recyclerView.postDelayed(() -> {
                EditText editText = viewModels.get(position).getFirstEditText();
                if (editText != null) {
                    UiUtils.showKeyboard(editText);
                }
            }, 1000);
        }
    }

    /**
     * Recomputes the lock group and refreshes only rows whose lock state changed, which setLocked
     * reports by returning true. recyclerView is used without a null check, so call this only
     * while attached.
     */
    public void notifyGroupSelected() {
        String lockedGroup = findSelectedGroup();
        for (ActionViewModel model : Utils.asList(viewModels)) {
            if (model.setLocked(lockedGroup)) {
                recyclerView.post(() -> notifyItemChanged(model.getPosition()));
                L.d(TAG, "Lock changed at position" + model.getPosition());
            }
        }
    }

    /**
     * Returns the section name of the first model, in list order, whose action is completed or
     * skipped. Returns null when none is. For example, if rows 0 and 1 are untouched and row 2 in
     * section "Evening" is skipped, the result is "Evening".
     */
    private String findSelectedGroup() {
        for (ActionViewModel viewModel : (Utils.asList(viewModels))) {
            Action action = viewModel.getAction();
            if (action.isCompleted() || action.isSkipped()) {
                return action.sectionName();
            }
        }
        return null;
    }

    /**
     * True only when a group is selected and none of its actions is still open, meaning not
     * completed, not skipped and not skippable. For example, a section holding one done, one
     * skipped and one optional action counts 0 open actions and returns true.
     */
    public boolean isGroupCompleted() {
        String group = findSelectedGroup();
        if (group == null) {
            return false;
        }
        return Stream.of(Utils.asList(viewModels))
                .filter(viewModel -> Objects.equals(viewModel.getAction().sectionName(), group))
                .filterNot(viewModel -> {
                    Action action = viewModel.getAction();
                    return action.isCompleted() || action.isSkipped() || action.couldBeSkipped();
                })
                .count()
                == 0;
    }

    /**
     * Looks across all sections, not only the selected group. Any single completed or skipped
     * action makes it true.
     */
    public boolean hasFilledItems() {
        return Stream.of(Utils.asList(viewModels))
                .filter(viewModel -> viewModel.getAction().isCompleted() || viewModel.getAction().isSkipped())
                .count()
                > 0;
    }

    /**
     * The holder is stored on the model first, because every setup method and several listeners
     * read it back through getViewHolder. The whole row is then enabled or disabled from the
     * model's lock state before the kind-specific fill.
     */
    private void setupControl(int position, RecyclerView.ViewHolder holder) {
        ActionViewModel model = viewModels.get(position);
        model.setViewHolder(holder);
        UiUtils.enableView(holder.itemView, !model.isLocked());
        switch (model.getAction().itemType()) {
            case RegimenItem.MEDICATION:
                setupMedicationItem(model);
                break;
            case RegimenItem.WEIGHT:
                // Weight, temperature, glucose and hydration units come from the user's settings.
                // The other units are fixed.
                setupVitalsItem(model, ConstantUtils.getShortWeightUnit(settings.getWeightMeasurementTypeId()));
                break;
            case RegimenItem.BODY_TEMPERATURE:
                setupVitalsItem(model, ConstantUtils.getShortTemperatureUnit(settings.getTemperatureMeasurementTypeId()));
                break;
            case RegimenItem.PULSE_OXIMETRY:
                setupVitalsItem(model, ConstantUtils.getShortPulseOximentyUnit());
                break;
            case RegimenItem.HEART_RATE:
                setupVitalsItem(model, ConstantUtils.getShortHeartRateUnit());
                break;
            case RegimenItem.RESPIRATORY_RATE:
                setupVitalsItem(model, ConstantUtils.getShortRespiratoryRateUnit());
                break;
            case RegimenItem.GLUCOSE:
                setupVitalsItem(model, ConstantUtils.getShortGlucoseUnit(settings.getBloodGlucoseMeasurementTypeId()));
                break;
            case RegimenItem.BLOOD_PRESSURE:
                setupBloodPressureItem(model);
                break;
            case RegimenItem.HYDRATION:
                setupWellnessItem(model, ConstantUtils.getShortHydrationUnit(settings.getHydrationMeasurementTypeId()));
                break;
            case RegimenItem.NUTRITION:
                setupWellnessItem(model, ConstantUtils.getShortNutritionUnits());
                break;
            case RegimenItem.EXERCISE: // activity
                setupWellnessItem(model, ConstantUtils.getShortMinutesUnit());
                break;
            case RegimenItem.SLEEP:
                setupSleepItem(model, ConstantUtils.getShortHourUnit());
                break;
            case RegimenItem.BOWEL_MOVEMENT:
                setupBowelMovementItem(model);
                break;
            case RegimenItem.SYMPTOM_PRO_CTCAE: // objective (CTCAE) symptom
                setupSymptomCtcaeItem(model);
                break;
            case RegimenItem.SYMPTOM:
                setupSymptomItem(model);
                break;
            case RegimenItem.CUSTOM:
                setupCustomItem(model);
                break;
            case RegimenItem.PROCEDURES:
                setupProcedureItem(model);
                break;
            default:
                // This cast holds only because onCreateViewHolder also created an
                // UnknownViewHolder for the same unlisted item type.
                setupUnknownItem((UnknownViewHolder) holder);
        }
    }

    /**
     * Fills a placeholder row with no value field, no skip button and a blank icon, so nothing on
     * it can be recorded.
     */
    private void setupUnknownItem(UnknownViewHolder holder) {
        holder.binding.txtTitle.setText(R.string.Unknown_item);
        holder.binding.txtMiddle.setText("");
        holder.binding.value.setVisibility(View.GONE);
        holder.binding.skipAction.setVisibility(View.GONE);
        holder.binding.icon.setImageResource(R.drawable.bg_white);
    }

    /**
     * The daily total is cut to an int, so 2.0 shows as 2. Ad hoc rows hide skip and show the
     * description above the total. Scheduled rows show the time, the description and the total in
     * the extra field.
     */
    private void setupBowelMovementItem(ActionViewModel model) {
        BowelMovementViewHolder viewHolder = (BowelMovementViewHolder) model.getViewHolder();
        CarePlan carePlan = model.getCarePlan();
        Action action = model.getAction();
        viewHolder.binding.txtTitle.setText(CarePlanUtils.getRegimenItemName(carePlan));
        int total = (int) action.getDailyTotal();
        String totalString = context.getString(R.string.todays_count_d, total);
        CharSequence desc = CarePlanUtils.getDescription(carePlan);

        viewHolder.binding.skipAction.setVisibility(model.isAdHoc() ? View.GONE : View.VISIBLE);
        if (model.isAdHoc()) {
            viewHolder.binding.txtMiddle.setText(desc);
            viewHolder.binding.txtBottom.setText(totalString);
        } else {
            action.printTime(viewHolder.binding.txtMiddle);
            viewHolder.binding.txtBottom.setText(desc);
            viewHolder.binding.addition.setText(totalString);
            viewHolder.binding.addition.setVisibility(View.VISIBLE);
        }

        viewHolder.binding.bowelStatus.setVisibility(View.VISIBLE);
        viewHolder.binding.submitAction.setVisibility(View.VISIBLE);
        // The model is set as a tag before the holder's listeners are attached, because those
        // listeners find their row through the tag.
        viewHolder.binding.bowelStatus.setTag(model);
        viewHolder.binding.bowelStatus.setOnCheckedChangeListener(viewHolder);
        viewHolder.binding.bowelStatus.check(viewHolder.getSelectedBowelTypeId(model.getAction()));

        viewHolder.binding.submitAction.setChecked(action.isCompleted());
        viewHolder.binding.skipAction.setChecked(action.isSkipped());
        viewHolder.binding.submitAction.setTag(model);
        viewHolder.binding.skipAction.setTag(model);
        viewHolder.binding.submitAction.setOnCheckedChangeListener(viewHolder.submit);
        viewHolder.binding.skipAction.setOnCheckedChangeListener(viewHolder.skip);
    }

    /**
     * Tapping submit opens the procedure steps screen rather than toggling the row. The checked
     * state only mirrors whether the action is completed.
     */
    private void setupProcedureItem(ActionViewModel model) {
        ProcedureViewHolder viewHolder = (ProcedureViewHolder) model.getViewHolder();
        Action action = model.getAction();

        viewHolder.binding.txtTitle.setText(CarePlanUtils.getRegimenItemName(model.getCarePlan()));
        action.printTime(viewHolder.binding.txtMiddle);
        viewHolder.binding.txtMiddle.setVisibility(model.isAdHoc() ? View.GONE : View.VISIBLE);
        viewHolder.binding.submitAction.setTag(model);
        viewHolder.binding.submitAction.setOnClickListener(this::onProcedureClick);
        viewHolder.binding.submitAction.setChecked(action.isCompleted());
    }

    /**
     * The value field is bound before the skip and sync controls. Several visibility calls below
     * are repeated, and the later ones, based on isInputVisible and showSkip, decide what is
     * finally shown.
     */
    private void setupVitalsItem(ActionViewModel model, String valueUnit) {
        VitalsViewHolder viewHolder = (VitalsViewHolder) model.getViewHolder();
        Action action = model.getAction();

        viewHolder.binding.txtTitle.setText(CarePlanUtils.getRegimenItemName(model.getCarePlan()));
        viewHolder.binding.valueContainer.setVisibility(View.VISIBLE);
        viewHolder.binding.valueLabel.setText(valueUnit);
        // Removing the holder before adding it again keeps one watcher per field. Otherwise each
        // rebind would stack another copy and a single keystroke would reach the holder several
        // times.
        viewHolder.binding.value.removeTextChangedListener(viewHolder);
        viewHolder.binding.value.setTag(model);
        viewHolder.binding.value.addTextChangedListener(viewHolder);
        // The lambda captures this bind's action. The model is read from the view's tag inside
        // onFocusChange.
        viewHolder.binding.value.setOnFocusChangeListener((view, hasFocus) -> onFocusChange(action, view, hasFocus));
        viewHolder.binding.value.setOnEditorActionListener(this::onEditorEvent);
        viewHolder.binding.value.setBackgroundResource(ActionsUI.editorBackground(action));

        viewHolder.binding.skipAction.setTag(model);
        viewHolder.binding.skipAction.setOnCheckedChangeListener(viewHolder.skip);

        viewHolder.binding.icon.setImageResource(CarePlanUtils.getRegimenItemDrawable(model.getCarePlan().getItemType()));
        action.printTime(viewHolder.binding.txtMiddle);
        viewHolder.binding.skipAction.setVisibility(model.isAdHoc() ? View.GONE : View.VISIBLE);
        // The watcher and tag are already in place, so the holder's watcher also receives this
        // programmatic text.
        viewHolder.binding.value.setText(ActionUtils.print(action.getValue1(), action.itemType()));

        viewHolder.binding.skipAction.setChecked(action.isSkipped());
        viewHolder.binding.valueContainer.setVisibility(action.isInputVisible() ? View.VISIBLE : View.GONE);
        viewHolder.binding.skipAction.setVisibility(action.showSkip() ? View.VISIBLE : View.GONE);
        viewHolder.binding.syncAction.setChecked(action.isMachineValue());
        viewHolder.binding.syncAction.setVisibility(action.showSync() ? View.VISIBLE : View.GONE);
        // A tap starts an asynchronous health data query. Any result comes back through the
        // LiveData observers into onDataReceived.
        viewHolder.binding.syncAction.setOnClickListener(view -> syncFitnessData(model));
        // Applied last, so rows whose action does not allow manual input end up read-only whatever
        // the steps above did.
        UiUtils.makeEditable(viewHolder.binding.value, action.isManualInputAllowed());
    }

    /**
     * Two fields each have their own watcher and share one editor and focus handler. Those
     * handlers validate only once both systolic and diastolic values exist.
     */
    private void setupBloodPressureItem(ActionViewModel model) {
        BloodPressureViewHolder viewHolder = (BloodPressureViewHolder) model.getViewHolder();
        Action action = model.getAction();

        viewHolder.binding.txtTitle.setText(CarePlanUtils.getRegimenItemName(model.getCarePlan()));
        viewHolder.binding.skipAction.setTag(model);
        viewHolder.binding.systolic.setTag(model);
        viewHolder.binding.diastolic.setTag(model);
        viewHolder.binding.skipAction.setOnCheckedChangeListener(viewHolder.skip);
        viewHolder.binding.systolic.removeTextChangedListener(viewHolder.systolicWatcher);
        viewHolder.binding.diastolic.removeTextChangedListener(viewHolder.diastolicWatcher);
        viewHolder.binding.systolic.addTextChangedListener(viewHolder.systolicWatcher);
        viewHolder.binding.diastolic.addTextChangedListener(viewHolder.diastolicWatcher);
        viewHolder.binding.systolic.setOnFocusChangeListener((view, hasFocus) -> onBloodPressureFocusChange(action, view, hasFocus));
        viewHolder.binding.diastolic.setOnFocusChangeListener((view, hasFocus) -> onBloodPressureFocusChange(action, view, hasFocus));
        viewHolder.binding.systolic.setOnEditorActionListener(this::onBloodPressureEditorEvent);
        viewHolder.binding.diastolic.setOnEditorActionListener(this::onBloodPressureEditorEvent);
        viewHolder.binding.systolic.setBackgroundResource(ActionsUI.editorBackground(action));
        viewHolder.binding.diastolic.setBackgroundResource(ActionsUI.editorBackground(action));

        viewHolder.binding.skipAction.setVisibility(model.isAdHoc() ? View.GONE : View.VISIBLE);
        action.printTime(viewHolder.binding.txtMiddle);
        viewHolder.binding.systolic.setText(ActionUtils.print(action.getValue1(), action.itemType()));
        viewHolder.binding.diastolic.setText(ActionUtils.print(action.getValue2(), action.itemType()));
        viewHolder.binding.skipAction.setChecked(action.isSkipped());
        viewHolder.binding.valueContainer.setVisibility(action.isInputVisible() ? View.VISIBLE : View.GONE);
        viewHolder.binding.skipAction.setVisibility(action.showSkip() ? View.VISIBLE : View.GONE);
        viewHolder.binding.syncAction.setChecked(action.isMachineValue());
        viewHolder.binding.syncAction.setVisibility(action.showSync() ? View.VISIBLE : View.GONE);
        viewHolder.binding.syncAction.setOnClickListener(view -> syncFitnessData(model));
        UiUtils.makeEditable(viewHolder.binding.systolic, action.isManualInputAllowed());
        UiUtils.makeEditable(viewHolder.binding.diastolic, action.isManualInputAllowed());
    }

    /**
     * Uses two doses. The current dose decides as-needed mode, and the dose for the schedule's
     * date decides reconciliation. Ad hoc rows never read the schedule, so they may have none.
     */
    private void setupMedicationItem(ActionViewModel model) {
        MedicationViewHolder viewHolder = (MedicationViewHolder) model.getViewHolder();
        CarePlan carePlan = model.getCarePlan();
        RegimenDose dose = carePlan.getCurrentDose();
        Schedule schedule = model.getSchedule();
        Action action = model.getAction();

        viewHolder.binding.setIconUrl(carePlan.getImageUrl());
        viewHolder.binding.txtTitle.setText(carePlan.getName());
        viewHolder.binding.submitAction.setTag(model);
        viewHolder.binding.skipAction.setTag(model);
        viewHolder.binding.quantity.setTag(model);
        viewHolder.binding.quantity.removeTextChangedListener(viewHolder);
        viewHolder.binding.quantity.addTextChangedListener(viewHolder);
        viewHolder.binding.quantity.setOnFocusChangeListener((view, hasFocus) -> onFocusChange(action, view, hasFocus));
        viewHolder.binding.quantity.setOnEditorActionListener(this::onEditorEvent);
        viewHolder.binding.checkReconciliation.setTag(model);
        viewHolder.binding.checkReconciliation.setOnCheckedChangeListener(viewHolder::onReconciliationChecked);
        viewHolder.setOnChangeCarePlan(this::onCarePlanChanged);

        action.printTime(viewHolder.binding.txtMiddle);
        viewHolder.binding.txtMiddle.setVisibility(action.isAdHoc() ? View.GONE : View.VISIBLE);
        // Ad hoc medication shows the plain description. Scheduled medication shows a description
        // for the schedule date plus the prescription check below.
        if (model.isAdHoc()) {
            viewHolder.binding.txtBottom.setText(CarePlanUtils.getDescription(carePlan));
        } else {
            viewHolder.binding.txtBottom.setText(CarePlanUtils.getMedicationDescription(carePlan, model.getSchedule().getLocalDate()));
            RegimenDose currentDose = carePlan.getDose(schedule.getLocalDate());

            // Submit is offered only when both the plan's prescription and that date's dose are
            // filled. If the plan is filled but the dose is not, the checkbox asks to confirm the
            // dosing phase. If the plan is not filled, it asks whether the user is ready to begin.
            boolean isPrescriptionFilled = carePlan.isMedicationPrescriptionFilled();
            if (isPrescriptionFilled && currentDose.isDosePrescriptionFilled()) {
                viewHolder.binding.checkReconciliation.setVisibility(View.GONE);
                viewHolder.binding.submitPanel.setVisibility(View.VISIBLE);
            } else {
                viewHolder.binding.checkReconciliation.setVisibility(View.VISIBLE);
                viewHolder.binding.submitPanel.setVisibility(View.GONE);
                viewHolder.binding.checkReconciliation.setText(isPrescriptionFilled
                        ? R.string.please_confirm_dosing_phase : R.string.Ready_to_begin_medication);
                viewHolder.binding.checkReconciliation.setTypeface(ResourcesCompat.getFont(context, R.font.gothamrounded_medium));
            }
        }

        // As-needed doses swap the submit checkbox for a quantity field, so the amount taken is
        // typed in instead of confirmed.
        boolean asNeeded = dose.isQuantityAsNeeded();
        viewHolder.binding.skipAction.setOnCheckedChangeListener(viewHolder.skip);
        viewHolder.binding.skipAction.setChecked(action.isSkipped());
        viewHolder.binding.skipAction.setVisibility(action.isAdHoc() ? View.GONE : View.VISIBLE);

        viewHolder.binding.submitAction.setChecked(action.isCompleted());
        viewHolder.binding.submitAction.setVisibility(asNeeded ? View.GONE : View.VISIBLE);
        viewHolder.binding.submitAction.setOnCheckedChangeListener(viewHolder.confirm);

        viewHolder.binding.quantityContainer.setVisibility(asNeeded ? View.VISIBLE : View.GONE);
        // The stored amount is written back only for completed as-needed doses, through
        // String.valueOf, so 2.0 shows as "2.0". In every other case the field is emptied, which
        // the attached watcher also sees.
        if (action.isCompleted() && asNeeded) {
            viewHolder.binding.quantity.setText(String.valueOf(action.getValue1()));
        } else {
            viewHolder.binding.quantity.getText().clear();
        }
        // Turns off the shimmer on the reconciliation area whichever branch ran.
        UiUtils.showShimmering(viewHolder.binding.reconciliationLayout, false);
    }

    /**
     * Uses the shared wellness binder. Unlike setupWellnessItem it makes no makeEditable call, so
     * the field's editability is left as the layout and the binder set it.
     */
    private void setupSleepItem(ActionViewModel model, String valueUnit) {
        SleepViewHolder holder = (SleepViewHolder) model.getViewHolder();
        CarePlan carePlan = model.getCarePlan();
        setupWellnessItem(holder.binding, carePlan, valueUnit, model, holder.skip, holder);
    }

    /**
     * Runs the shared binder, then applies the action's manual-input rule to the value field.
     */
    private void setupWellnessItem(ActionViewModel model, String valueUnit) {
        WellnessViewHolder holder = (WellnessViewHolder) model.getViewHolder();
        CarePlan carePlan = model.getCarePlan();
        setupWellnessItem(holder.binding, carePlan, valueUnit, model, holder.skip, holder);
        UiUtils.makeEditable(holder.binding.value, model.getAction().isManualInputAllowed());
    }

    /**
     * Listener parameters let sleep and wellness holders pass their own skip listener and watcher
     * into one shared binding routine. The watcher is removed and added again so rebinding never
     * stacks duplicates.
     */
    private void setupWellnessItem(ListItemActionWellnessBinding binding, CarePlan carePlan, String valueUnit,
                                   ActionViewModel model, CompoundButton.OnCheckedChangeListener skipListener, TextWatcher valueListener) {
        Action action = model.getAction();
        binding.txtTitle.setText(CarePlanUtils.getRegimenItemName(carePlan));
        binding.valueContainer.setVisibility(View.VISIBLE);
        binding.valueLabel.setText(valueUnit);
        binding.value.setBackgroundResource(ActionsUI.editorBackground(action));
        binding.value.setTag(model);
        binding.value.setOnFocusChangeListener((view, hasFocus) -> onFocusChange(action, view, hasFocus));
        binding.value.setOnEditorActionListener(this::onEditorEvent);
        binding.value.removeTextChangedListener(valueListener);
        binding.value.addTextChangedListener(valueListener);
        binding.icon.setImageResource(CarePlanUtils.getRegimenItemDrawable(carePlan.getItemType()));
        // Truncated to an int for the daily total line. For example, 1750.6 is shown as 1750 next
        // to the unit.
        int dailyTotal = (int) action.getDailyTotal();

        binding.txtBottom.setVisibility(model.isAdHoc() ? View.GONE : View.VISIBLE);
        action.printTime(binding.txtMiddle);
        binding.txtMiddle.setVisibility(action.isAdHoc() ? View.GONE : View.VISIBLE);
        binding.txtBottom.setText(CarePlanUtils.getDescription(carePlan));
        binding.addition.setText(getString(R.string.daily_s_d, valueUnit, dailyTotal));

        binding.skipAction.setTag(model);
        binding.skipAction.setOnCheckedChangeListener(skipListener);
        binding.skipAction.setVisibility(model.isAdHoc() ? View.GONE : View.VISIBLE);

        binding.skipAction.setChecked(model.getAction().isSkipped());
        // The value is written only for completed actions. Otherwise the field keeps whatever it
        // already holds, since the holder belongs to this one position.
        if (action.isCompleted()) {
            binding.value.setText(wellnessValueToString(action.itemType(), action.getValue1()));
        }
        binding.valueContainer.setVisibility(action.isInputVisible() ? View.VISIBLE : View.GONE);
        binding.skipAction.setVisibility(action.showSkip() ? View.VISIBLE : View.GONE);
        binding.syncAction.setChecked(action.isMachineValue());
        binding.syncAction.setVisibility(action.showSync() ? View.VISIBLE : View.GONE);
        binding.syncAction.setOnClickListener(view -> syncFitnessData(model));
    }

    /**
     * Sleep values go through the 24-hour time formatter. Every other type goes through
     * ActionUtils.print.
     */
    private String wellnessValueToString(int itemType, Double value) {
        // sleep values are shown as a 24h time
        if (itemType == RegimenItem.SLEEP) {
            return TimeUtils.doubleAsString24Time(value);
        }
        return ActionUtils.print(value, itemType);
    }

    private void setupSymptomItem(ActionViewModel model) {
        SymptomViewHolder viewHolder = (SymptomViewHolder) model.getViewHolder();
        Action action = model.getAction();
        if (action.isGroup()) {
            setupSymptomItemGroup(model);
            return;
        }
        int res = action.isGroup() || action.isRegimenGroup() ? R.drawable.ic_symptoms : R.drawable.ic_symptom_ctcae;
        viewHolder.binding.icon.setImageResource(res);
        viewHolder.binding.txtTitle.setText(CarePlanUtils.getRegimenItemName(model.getCarePlan()));
        TextView txtMiddle = viewHolder.binding.txtMiddle;
        txtMiddle.setVisibility(model.isAdHoc() ? View.GONE : View.VISIBLE);
        boolean isCompleted = action.isCompleted();
        // The callback receives the formatted time and picks the "complete" or plain string from
        // the completion state read just before.
        action.printTime(txtMiddle, time -> {
            String value = context.getString(isCompleted ? R.string.s__complete_ : R.string.s_, time);
            txtMiddle.setText(value);
            return Unit.INSTANCE;
        });
        viewHolder.binding.txtBottom.setText(R.string.empty);
        viewHolder.binding.submitAction.setTag(model);
        viewHolder.binding.skipAction.setTag(model);
        viewHolder.binding.skipAction.setVisibility(model.isAdHoc() ? View.GONE : View.VISIBLE);
        viewHolder.binding.submitAction.setChecked(isCompleted);
        viewHolder.binding.skipAction.setChecked(action.isSkipped());
        // Submit is a click listener, so a tap opens the symptom editor instead of flipping a
        // completion flag directly.
        viewHolder.binding.submitAction.setOnClickListener(this::onSymptomClick);
        viewHolder.binding.skipAction.setOnCheckedChangeListener(symptomSkipListener);
    }

    /**
     * The icon is set before the group check, so CTCAE groups get the group icon too. A single row
     * is titled with its group name, or with the care plan name when the group name is empty.
     */
    private void setupSymptomCtcaeItem(ActionViewModel model) {
        SymptomViewHolder holder = (SymptomViewHolder) model.getViewHolder();
        Action action = model.getAction();
        int res = action.isGroup() || action.isRegimenGroup() ? R.drawable.ic_symptoms : R.drawable.ic_symptom_ctcae;
        holder.binding.icon.setImageResource(res);
        if (action.isGroup()) {
            setupSymptomCtcaeGroup(model);
            return;
        }

        String groupName = action.groupName();
        String name = TextUtils.isEmpty(groupName) ? action.carePlanItem().getName() : groupName;
        holder.binding.txtTitle.setText(name);

        TextView txtMiddle = holder.binding.txtMiddle;
        txtMiddle.setVisibility(model.isAdHoc() ? View.GONE : View.VISIBLE);
        boolean isCompleted = action.isCompleted();
        action.printTime(txtMiddle, time -> {
            String value = context.getString(isCompleted ? R.string.s__complete_ : R.string.s_, time);
            txtMiddle.setText(value);
            return Unit.INSTANCE;
        });


        holder.binding.txtBottom.setText(R.string.empty);
        holder.binding.txtBottom.setText(R.string.empty);
        holder.binding.submitAction.setTag(model);
        holder.binding.skipAction.setTag(model);
        holder.binding.skipAction.setVisibility(model.isAdHoc() ? View.GONE : View.VISIBLE);
        holder.binding.submitAction.setChecked(action.isCompleted());
        holder.binding.skipAction.setChecked(action.isSkipped());
        // Both a single CTCAE row and a CTCAE group open the CTCAE editor. Their skip uses
        // onSymptomCtcaeSkip instead of the shared symptom listener.
        holder.binding.submitAction.setOnClickListener(this::onSymptomCtcaeClick);
        holder.binding.skipAction.setOnCheckedChangeListener(this::onSymptomCtcaeSkip);
    }

    /**
     * Completion is counted over the child actions. For example, 2 of 5 completed shows "recorded
     * 2 of 5" and is checked only for ad hoc rows. An empty group has count 0 equal to total 0, so
     * it reads as complete.
     */
    private void setupSymptomCtcaeGroup(ActionViewModel model) {
        SymptomViewHolder viewHolder = (SymptomViewHolder) model.getViewHolder();
        Action action = model.getAction();
        int total = action.getActions().size();
        String groupName = action.groupName();
        // Without a group name, the title falls back to a symptom count built from the number of
        // children.
        String title = TextUtils.isEmpty(groupName) ? context.getString(R.string.count_symptoms, total) : groupName;
        viewHolder.binding.txtTitle.setText(title);
        viewHolder.binding.submitAction.setTag(model);

        viewHolder.binding.skipAction.setTag(model);
        viewHolder.binding.txtMiddle.setVisibility(model.isAdHoc() ? View.GONE : View.VISIBLE);
        viewHolder.binding.skipAction.setVisibility(model.isAdHoc() ? View.GONE : View.VISIBLE);
        action.printTime(viewHolder.binding.txtMiddle);
        long count = Stream.of(action.getActions()).filter(Action::isCompleted).count();
        boolean isComplete = count == total;
        // Ad hoc groups show as checked once any child is recorded. Scheduled groups need every
        // child recorded.
        boolean isChecked = action.isAdHoc() ? count > 0 : isComplete;
        String summary = isComplete ? getString(R.string.action_Complete) : getString(R.string.recorded_of, count, total);
        viewHolder.binding.submitAction.setChecked(isChecked);
        viewHolder.binding.skipAction.setChecked(action.isSkipped());
        viewHolder.binding.txtBottom.setText(summary);
        viewHolder.binding.submitAction.setOnClickListener(this::onSymptomCtcaeClick);
        viewHolder.binding.skipAction.setOnCheckedChangeListener(this::onSymptomCtcaeSkip);
    }

    /**
     * Same counting and checked rules as the CTCAE group, but the title is always the group name
     * and taps go to the ESAS symptom editor.
     */
    private void setupSymptomItemGroup(ActionViewModel model) {
        SymptomViewHolder holder = (SymptomViewHolder) model.getViewHolder();
        Action action = model.getAction();
        int total = action.getActions().size();
        long count = Stream.of(action.getActions()).filter(Action::isCompleted).count();
        boolean isComplete = count == total;
        boolean isChecked = action.isAdHoc() ? count > 0 : isComplete;
        holder.binding.icon.setImageResource(R.drawable.ic_symptoms);
        holder.binding.txtTitle.setText(action.groupName());

        holder.binding.skipAction.setTag(model);
        holder.binding.skipAction.setVisibility(model.isAdHoc() ? View.GONE : View.VISIBLE);
        holder.binding.skipAction.setChecked(action.isSkipped());
        holder.binding.skipAction.setOnCheckedChangeListener(symptomSkipListener);
        holder.binding.txtMiddle.setVisibility(model.isAdHoc() ? View.GONE : View.VISIBLE);
        action.printTime(holder.binding.txtMiddle);
        holder.binding.submitAction.setTag(model);
        holder.binding.submitAction.setChecked(isChecked);
        holder.binding.submitAction.setOnClickListener(this::onSymptomClick);
        String summary = isComplete ? getString(R.string.action_Complete) : getString(R.string.recorded_of, count, total);
        holder.binding.txtBottom.setText(summary);
    }

    /**
     * A custom row has one value field with the custom unit and a skip button hidden for ad hoc
     * actions. Unlike vitals it has no sync control or input-visibility handling.
     */
    private void setupCustomItem(ActionViewModel model) {
        CustomViewHolder viewHolder = (CustomViewHolder) model.getViewHolder();
        Action action = model.getAction();

        viewHolder.binding.txtTitle.setText(CarePlanUtils.getRegimenItemName(model.getCarePlan()));
        action.printTime(viewHolder.binding.txtMiddle);
        viewHolder.binding.valueLabel.setText(ConstantUtils.getCustomUnit());
        viewHolder.binding.value.removeTextChangedListener(viewHolder);
        viewHolder.binding.value.setTag(model);
        viewHolder.binding.value.addTextChangedListener(viewHolder);
        viewHolder.binding.value.setOnFocusChangeListener((view, hasFocus) -> onFocusChange(action, view, hasFocus));
        viewHolder.binding.value.setOnEditorActionListener(this::onEditorEvent);
        viewHolder.binding.value.setText(ActionUtils.print(action.getValue1(), action.itemType()));
        viewHolder.binding.skipAction.setChecked(action.isSkipped());
        viewHolder.binding.skipAction.setTag(model);
        viewHolder.binding.skipAction.setOnCheckedChangeListener(viewHolder.skip);
        viewHolder.binding.skipAction.setVisibility(action.isAdHoc() ? View.GONE : View.VISIBLE);
    }

    /**
     * A group gets a Symptom created for every child that lacks one and stores its position on the
     * action, then opens the ESAS editor for the whole group.
     */
    private void openSymptom(ActionViewModel model) {
        if (model.isGroup()) {
            Action action = model.getAction();
            Stream.of(action.getActions()).forEach(act -> {
                if (act.getSymptom() == null) {
                    act.setSymptom(new Symptom(act.carePlanItem()));
                }
            });
            action.setPosition(model.getPosition());

            Intent intent = EditSymptomsEsasActivity.starter(fragment.getContext(), action);
            fragment.editSymptomsLauncher.launch(intent);
            return;
        }

        // A single symptom starts with the tapped row. The loop then adds every other single
        // SYMPTOM row scheduled at the same time by the same creator, so they are edited together
        // on one screen.
        List<Symptom> symptoms = new ArrayList<>();
        Symptom symptom = initSymptom(model);
        symptoms.add(symptom);

        // collect the other single symptoms scheduled at the same time by the same creator
        for (int i = 0; i < viewModels.size(); i++) {
            ActionViewModel viewModel = viewModels.valueAt(i);
            // Only single SYMPTOM rows with the same time and creator are added. The tapped row
            // itself is skipped by position, so it never appears twice.
            if (Objects.equals(viewModel.getCarePlan().getItemType(), RegimenItem.SYMPTOM)
                    && !viewModel.isGroup() && model.atSameTime(viewModel)
                    && model.isSameCreator(viewModel) && viewModel.getPosition() != model.getPosition()) {
                Symptom aSymptom = initSymptom(viewModel);
                symptoms.add(aSymptom);
            }
        }

        EditSymptomsEsasActivity.startForResult(fragment,
                new ESASSymptomsModel(model.isAdHoc(), symptoms));
    }

    /**
     * Reuses the Symptom already stored on the action, changing it in place, or builds one from
     * the care plan. Scheduled rows get their display time. The position is stored so the editor's
     * result can be matched to its row.
     */
    private Symptom initSymptom(ActionViewModel model) {
        Symptom symptom = model.getAction().getSymptom();
        if (symptom == null) {
            symptom = new Symptom(model.getCarePlan());
        }
        if (!model.isAdHoc()) {
            String time = makeTime(model.getSchedule());
            symptom.setTime(time);
        }
        symptom.setPosition(model.getPosition());
        return symptom;
    }

    private void openCtcaeSymptom(ActionViewModel model) {
        Intent intent = EditSymptomsCtcaeActivity.starter(fragment.getContext(), model.getAction(), model.getPosition());
        fragment.editSymptomsCtcaeLauncher.launch(intent);
    }

    /**
     * Only entries marked as tasks become ProcedureTaskModels, sorted among themselves. Each then
     * takes its steps from the full task list. The steps of all tasks are flattened into one list
     * and sorted again before the steps screen opens with the row's position.
     */
    private void openShowProcedures(Action action, int position) {
        CarePlan plan = action.carePlanItem();
        List<ProcedureTask> tasks = plan.getProcedureTaskList();
        List<ProcedureTaskModel> items = tasks.stream()
                .filter(ProcedureTask::isTask)
                .map(ProcedureTaskModel::new)
                .sorted()
                .collect(Collectors.toList());
        items.stream().forEach(item -> item.addSteps(tasks));
        List<ProcedureStep> steps = items.stream()
                .flatMap(item -> item.getSteps().stream())
                .sorted()
                .collect(Collectors.toList());

        Intent intent = ProcedureActivity.starter(fragment.getContext(), plan.getName(), steps, position);
        fragment.acceptProcedureLauncher.launch(intent);
    }

    /**
     * A fixed schedule time is converted directly to display form. Any other time is printed as
     * adjusted for the current user.
     */
    private String makeTime(Schedule schedule) {
        Long userId = UserDao.getMyId();
        if (ScheduleUtils.isFixedTime(schedule.getTime(), userId)) {
            return TimeUtils.tryConvertTime(context, schedule.getTime());
        }

        return ScheduleUtils.printAdjustedTime(context, schedule.getTime(), userId);
    }

    /**
     * Reads rows with get(i), which works because createViewModels keys them 0..n-1.
     */
    public List<Action> getModels() {
        List<Action> models = new ArrayList<>();
        if (viewModels.size() == 0) return models;
        for (int i = 0; i < viewModels.size(); i++) {
            models.add(viewModels.get(i).getAction());
        }
        return models;
    }

    private void onProcedureClick(View view) {
        ActionViewModel model = (ActionViewModel) view.getTag();
        openShowProcedures(model.getAction(), model.getPosition());
    }

    /**
     * Used as a click listener, so the returned false is discarded.
     */
    private boolean onSymptomClick(View v) {
        ActionViewModel model = (ActionViewModel) v.getTag();
        openSymptom(model);
        return false;
    }

    private void onSymptomCtcaeClick(View v) {
        ActionViewModel model = (ActionViewModel) v.getTag();
        openCtcaeSymptom(model);
    }

    /**
     * Mirrors symptomSkipListener for CTCAE rows. Skipping unchecks submit, prints the time and
     * marks the action skipped, and unchecking clears it.
     */
    private void onSymptomCtcaeSkip(CompoundButton buttonView, boolean isChecked) {
        ActionViewModel viewModel = (ActionViewModel) buttonView.getTag();
        SymptomViewHolder holder = (SymptomViewHolder) viewModel.getViewHolder();
        if (isChecked) {
            holder.binding.submitAction.setChecked(false);
            viewModel.getAction().printTime(holder.binding.txtMiddle);
            viewModel.getAction().skip();
        } else {
            viewModel.getAction().clear();
        }
    }

    /**
     * Runs on Done or Enter. Validation is skipped while the value is empty, the focus leaves the
     * last field, and the row is refreshed. Returning false leaves the editor action unconsumed,
     * so the keyboard's default handling still runs.
     */
    private boolean onEditorEvent(View view, int actionId, KeyEvent keyEvent) {
        if (isEnterPressed(actionId, keyEvent)) {
            ActionViewModel model = (ActionViewModel) view.getTag();
            if (model.getAction().getValue1() != null) {
                validator.afterLostFocusValidation(model);
            }
            clearFocusForLastView(view);
            model.notifyItemChanged();
        }
        return false;
    }

    /**
     * The blood pressure variant validates only once both values are present, so confirming
     * systolic alone refreshes the row without validating.
     */
    private boolean onBloodPressureEditorEvent(View view, int actionId, KeyEvent keyEvent) {
        if (isEnterPressed(actionId, keyEvent)) {
            ActionViewModel model = (ActionViewModel) view.getTag();
            Action action = model.getAction();
            if (action.getValue1() != null && action.getValue2() != null) {
                validator.afterLostFocusValidation(model);
            }
            clearFocusForLastView(view);
            model.notifyItemChanged();
        }
        return false;
    }

    /**
     * Acts only on the focused field. When no view lies below it, the field is the last input:
     * focus is cleared, the keyboard hidden and the root view takes focus, so focus does not jump
     * to another field. If a view lies below, focus is left for the keyboard's own next-field
     * handling.
     */
    private void clearFocusForLastView(final View view) {
        if (!view.hasFocus()) {
            return;
        }

        View nextView = view.focusSearch(View.FOCUS_DOWN);
        if (nextView == null) {
            view.clearFocus();
            UiUtils.hideKeyboard(view);
            fragment.getRootView().requestFocus();
        }
    }

    /**
     * Gaining focus only runs the in-progress scan and returns, so all validation happens when
     * focus is lost. A NO_ID (-1) next-focus-down id marks the field as the last one, and the root
     * view then takes focus.
     */
    public void onFocusChange(Action action, View view, boolean hasFocus) {
        if (hasFocus) {
            validationInProgress();
            return;
        }

        ActionViewModel model = (ActionViewModel) view.getTag();
        if (validator != null) validator.afterLostFocusValidation(model);
        if (view.hasFocus() && view.getNextFocusDownId() == -1) {
            fragment.getRootView().requestFocus();
        }
        model.notifyItemChanged();
    }

    /**
     * Unlike onFocusChange, validation waits until both values exist, and focus is never moved to
     * the root view.
     */
    public void onBloodPressureFocusChange(Action action, View view, boolean hasFocus) {
        if (hasFocus) {
            validationInProgress();
            return;
        }

        ActionViewModel model = (ActionViewModel) view.getTag();
        if (action.getValue1() != null && action.getValue2() != null && validator != null) {
            validator.afterLostFocusValidation(model);
        }
        model.notifyItemChanged();
    }

    /**
     * Sends a health data search built from the action and marks on the action that a sync was
     * requested. Results arrive later through onDataReceived.
     */
    private void syncFitnessData(ActionViewModel model) {
        Action action = model.getAction();
        syncFitnessData(action);
        action.syncInvoked();
    }

    private void syncFitnessData(Action action) {
        fitnessVM.update(new HealthSearchParams(action));
    }

    /**
     * Returns true as soon as any row's action reports validation in progress, and false for an
     * empty list.
     */
    private boolean validationInProgress() {
        for (int position = 0; position < viewModels.size(); position++) {
            ActionViewModel viewModel = viewModels.valueAt(position);
            if (viewModel.getAction().isValidationInProgress()) {
                return true;
            }
        }
        return false;
    }

    /**
     * && binds tighter than ||, so this is true for IME_ACTION_DONE whatever the key event is, or
     * for a non-null Enter key event. The key event is null when the callback comes from an IME
     * action.
     */
    private boolean isEnterPressed(int i, KeyEvent keyEvent) {
        return i == EditorInfo.IME_ACTION_DONE || keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER;
    }

    /**
     * Uses the application context, so strings can be formatted even after the fragment has
     * detached.
     */
    public final String getString(int resId, Object... args) {
        return App.getContext().getString(resId, args);
    }

    public final String getString(int resId) {
        return App.getContext().getString(resId);
    }

    /**
     * Called by the section decoration. A header starts at position 0 and wherever the section
     * name differs from the row above. Sections A, A, B give headers at 0 and 2, and a name that
     * reappears after another name gets a second header.
     */
    @Override
    public boolean isSection(int position) {
        return position == 0
                || !Objects.equals(getHeaderId(position), getHeaderId(position - 1));
    }

    @Override
    public CharSequence getSectionHeader(int position) {
        String groupName = getHeaderId(position);
        // A null section name is shown as "?".
        return new SpannedString(groupName == null ? "?" : groupName);
    }

    public String getHeaderId(int position) {
        // Expects a position that exists, since get returns null for a missing key and the call
        // chain would then throw.
        return viewModels.get(position).getAction().sectionName();
    }

    /**
     * Tied to the fragment's view lifecycle, so delivery stops when that view is destroyed. All
     * nine streams feed one handler, which sorts records out by item type.
     */
    private void setupFitnessObservers() {
        fitnessVM.getBodyTemperature().observe(fragment.getViewLifecycleOwner(), this::onDataReceived);
        fitnessVM.getWeight().observe(fragment.getViewLifecycleOwner(), this::onDataReceived);
        fitnessVM.getHeartRate().observe(fragment.getViewLifecycleOwner(), this::onDataReceived);
        fitnessVM.getRespiratoryRate().observe(fragment.getViewLifecycleOwner(), this::onDataReceived);
        fitnessVM.getPulseOximetry().observe(fragment.getViewLifecycleOwner(), this::onDataReceived);
        fitnessVM.getBloodGlucose().observe(fragment.getViewLifecycleOwner(), this::onDataReceived);
        fitnessVM.getBloodPressure().observe(fragment.getViewLifecycleOwner(), this::onDataReceived);
        fitnessVM.getActivity().observe(fragment.getViewLifecycleOwner(), this::onDataReceived);
        fitnessVM.getSleepHours().observe(fragment.getViewLifecycleOwner(), this::onDataReceived);
    }

    /**
     * Only rows of the record's item type are considered. An empty item UID in the search params
     * applies the records to every row of that type, while a set UID targets the one matching
     * action. A row is refreshed only when setMachineValue reports a change, and that call may run
     * the permission or not-found callbacks instead.
     */
    private void onDataReceived(HealthRecords records) {
        for (int position = 0; position < viewModels.size(); position++) {
            ActionViewModel model = viewModels.valueAt(position);
            Action action = model.getAction();
            if (action.itemType() != records.getParams().getItemType()) {
                continue;
            }
            String itemUID = records.getParams().getItemUID();
            if (TextUtils.isEmpty(itemUID) || Objects.equals(action.itemUID(), itemUID)) {
                if (action.setMachineValue(records, settings, () -> onPermissionDisabled(model),
                        result -> onMachineDataNotFound(model, records.getMessage(), result))) {
                    notifyItemChanged(position);
                }
            }
        }
    }

    /**
     * If machine data is required, it opens health repository selection for this item type and the
     * care plan's user. Otherwise the model handles the disabled permission itself. Returns Unit
     * because the caller expects a Kotlin function.
     */
    private Unit onPermissionDisabled(ActionViewModel model) {
        Action action = model.getAction();
        if (action.getMachineDataRequired()) {
            Long userId = action.carePlanItem().getUserId();
            int itemType = action.itemType();
            Intent intent = SelectHealthRepositoryActivity.starter(fragment.getContext(), itemType, userId);
            fragment.requestPermissionLauncher.launch(intent);
        } else {
            model.onPermissionDisabled();
        }
        return Unit.INSTANCE;
    }

    /**
     * Three outcomes in order. Latest records on a past-due action feed onLatestRecordsFound.
     * Otherwise, any measures at all let the model build a value. Otherwise the search's message
     * is passed on. The holder's adapter position is captured now for the model's later refresh.
     */
    private Unit onMachineDataNotFound(ActionViewModel model, String message, HealthRecordsResult result) {
        if (!result.getLatestRecords().isEmpty() && model.getAction().isPastDue()) {
            int adapterPosition = model.getViewHolder().getAbsoluteAdapterPosition();
            model.onLatestRecordsFound(result, settings, () -> notifyItemChanged(adapterPosition));
        } else if (!result.getAllMeasures().isEmpty()) {
            int adapterPosition = model.getViewHolder().getAbsoluteAdapterPosition();
            model.onMachineDataNotFound(result, settings, () -> notifyItemChanged(adapterPosition));
        } else {
            model.onMachineDataNotFound(message);
        }
        return Unit.INSTANCE;
    }


    /**
     * Ignored while detached. Every action that accepts the new plan is cleared and refreshed at
     * once, and again 150 ms later. The copy into position gives the delayed lambda an effectively
     * final index.
     */
    private void onCarePlanChanged(CarePlan carePlan) {
        if (recyclerView == null) return;
        for (int i = 0; i < viewModels.size(); i++) {
            ActionViewModel viewModel = viewModels.valueAt(i);
            Action action = viewModel.getAction();
            if (action.updateCarePlan(carePlan)) {
                action.clear();
                notifyItemChanged(i);
                int position = i;
                recyclerView.postDelayed(() -> notifyItemChanged(position), 150);
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    private boolean isMachineDataAllowed(int itemType) {
        // True only when some permission entry matches the item type and is enabled. An empty set
        // always gives false.
        return permissions.stream().anyMatch(p -> p.getItemType() == itemType && p.getEnabled());
    }

    /**
     * With no group selected the first row is highlighted. Otherwise it highlights the first row
     * in the selected group that is open, meaning not completed, not skipped and not skippable. If
     * no such row exists, nothing happens.
     */
    public void highlightIncompleteAction() {
        String selectedGroupName = findSelectedGroup();
        if (selectedGroupName == null) {
            ActionViewModel viewModel = viewModels.get(0);
            if (viewModel != null) highlightView(viewModel, 0);
        } else {
            for (int i = 0; i < viewModels.size(); i++) {
                ActionViewModel viewModel = viewModels.valueAt(i);
                if (viewModel != null) {
                    Action action = viewModel.getAction();
                    if (Objects.equals(selectedGroupName, action.sectionName()) &&
                            !action.isCompleted() &&
                            !action.isSkipped() && !action.couldBeSkipped()) {
                        highlightView(viewModel, i);
                        return;
                    }
                }
            }
        }
    }

    /**
     * A null group means no action is completed or skipped, so the result is then empty. Otherwise
     * it returns the finished actions of the selected section only.
     */
    public List<Action> findCompletedActions() {
        String selectedGroupName = findSelectedGroup();
        return Utils.asList(viewModels).stream()
                .map(ActionViewModel::getAction)
                .filter(action -> {
                    boolean sameGroup = selectedGroupName == null || Objects.equals(selectedGroupName, action.sectionName());
                    boolean actionDone = action.isCompleted() || action.isSkipped();
                    return sameGroup && actionDone;
                })
                .collect(Collectors.toList());
    }

    /**
     * With no group selected, every non-skippable action in every section is returned. Otherwise
     * only the open actions of the selected section are.
     */
    public List<Action> findIncompleteActions() {
        String selectedGroupName = findSelectedGroup();
        return Utils.asList(viewModels).stream()
                .map(ActionViewModel::getAction)
                .filter(action -> {
                    boolean sameGroup = selectedGroupName == null || Objects.equals(selectedGroupName, action.sectionName());
                    boolean actionDone = action.isCompleted() || action.isSkipped() || action.couldBeSkipped();
                    return sameGroup && !actionDone;
                })
                .collect(Collectors.toList());
    }

    /**
     * Scrolls first, then waits 250 ms for the row to bind. It then shows the keyboard on the
     * row's first editable field, or a showcase bubble on the row when there is none.
     */
    private void highlightView(ActionViewModel model, int position) {
        if (recyclerView == null) {
            return;
        }
        recyclerView.post(() -> {
            recyclerView.smoothScrollToPosition(position);
            recyclerView.postDelayed(() -> {
                EditText editText = model.getFirstEditText();
                if (editText != null && editText.isFocusableInTouchMode()) {
                    UiUtils.showKeyboard(editText);
                } else {
                    RecyclerView.ViewHolder holder = model.getViewHolder();
                    SingleShowcase.show(holder.itemView, R.string.Here_is_incomplete_Action);
                }
            }, 250);
        });
    }

    /**
     * Replaces the shared set's contents, but updates flags and refreshes only rows of the given
     * item type. Rows of other types keep their earlier flags even if the new set changed their
     * entries.
     */
    public void updatePermissions(Set<HealthPermissionStatus> permissions, int itemType) {
        this.permissions.clear();
        this.permissions.addAll(permissions);
        for (int i = 0; i < viewModels.size(); i++) {
            Action action = viewModels.valueAt(i).getAction();
            if (action.itemType() == itemType) {
                action.setMachineDataPermissionEnabled(isMachineDataAllowed(itemType));
                notifyItemChanged(i);
            }
        }
    }
}
