/*
 * Shows one user's scheduled or ad hoc actions as pages in a view pager, and submits the records
 * entered on all pages together. onCreate reads the target user, wires both view models and the
 * nav bar, then setupUi takes the actions lock, waits for the health-data setup, loads
 * ScheduleActions and builds the pages. Fragments report edits through onActionsChanged, which
 * drives the save button. Saving merges every page's records, runs the current page's validation,
 * may offer an extra as-needed page, then hands off to SaveActionsFragment. The lock taken at
 * setup is released in both finish and onDestroy.
 */
package com.dortavio.lifeguard.ui.main.actions;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.PagerAdapter;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.widget.exception.UnwarrantedStateException;
import com.dortavio.lifeguard.core.FlavourActivity;
import com.dortavio.lifeguard.core.dialog.AppAlertDialog;
import com.dortavio.lifeguard.core.listener.ActionChangeListener;
import com.dortavio.lifeguard.databinding.ActivityActionBinding;
import com.dortavio.lifeguard.db.dao.MemberDao;
import com.dortavio.lifeguard.db.dao.ScheduleDao;
import com.dortavio.lifeguard.db.dao.UserDao;
import com.dortavio.lifeguard.db.model.CarePlan;
import com.dortavio.lifeguard.db.model.SaveActions;
import com.dortavio.lifeguard.model.ScheduleActions;
import com.dortavio.lifeguard.ui.main.actions.adapter.ActionAdapter;
import com.dortavio.lifeguard.ui.main.actions.exception.IllegalDataException;
import com.dortavio.lifeguard.ui.main.actions.exception.InValidationException;
import com.dortavio.lifeguard.ui.main.actions.model.ActionsViewModel;
import com.dortavio.lifeguard.ui.sensor.HealthDataViewModel;
import com.dortavio.lifeguard.utils.Async;
import com.dortavio.lifeguard.utils.L;
import com.dortavio.lifeguard.utils.Texts;
import com.dortavio.lifeguard.utils.UiUtils;
import com.dortavio.lifeguard.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

public class ActionActivity extends FlavourActivity implements ActionChangeListener {

    public static final String TAG = ActionActivity.class.getSimpleName();
    private static final String USER_ID_KEY = "USER_ID_KEY";
    public static boolean updatePending;
    ActivityActionBinding binding;
    protected ActionsViewModel actionsVM;
    /**
     * Id of the user whose actions are shown; -1 when the start intent carries no extra.
     */
    private long userId;
    private long myId;
    /**
     * True when the shown user is the signed-in user; buildTitle uses it to choose between a plain
     * title and one prefixed with the member's name.
     */
    private boolean isMy;
    private HealthDataViewModel fitnessVM;
    /**
     * Mirrors the view model's lock LiveData through onActionsLocked; save(View) reads it to
     * decide whether to request the lock or proceed.
     */
    private boolean locked;


    public static void start(Context context, Long patientId) {
        Intent starter = new Intent(context, ActionActivity.class);
        starter.putExtra(USER_ID_KEY, patientId);
        context.startActivity(starter);
    }

    public static Intent getStartIntent(Context context, long patientId) {
        Intent starter = new Intent(context, ActionActivity.class);
        starter.putExtra(USER_ID_KEY, patientId);
        return starter;
    }

    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_action);
        myId = UserDao.getMyId();
        userId = getIntent().getLongExtra(USER_ID_KEY, -1);
        // Objects.equals boxes both longs and compares their values.
        isMy = Objects.equals(myId, userId);
        ViewModelProvider vmp = new ViewModelProvider(this);
        fitnessVM = vmp.get(HealthDataViewModel.class);
        actionsVM = vmp.get(ActionsViewModel.class);
        actionsVM.getLockError().observe(this, this::showMessage);
        actionsVM.getLock().observe(this, this::onActionsLocked);
        // A view model kept by ViewModelProvider already has a non-zero user id, so it is
        // initialised only on first creation.
        if (actionsVM.getUserId() == 0) actionsVM.init(userId);
        binding.navBar.backButton.setOnClickListener(v -> onBackPressed());

        binding.navBar.rightButton.setText(submitButtonText());
        binding.navBar.rightButton.setOnClickListener(this::save);
        ColorStateList colors = AppCompatResources.getColorStateList(this, R.color.blue_text);
        binding.navBar.rightButton.setTextColor(colors);

        // Stays hidden until setupSaveButton finds at least one completed action.
        binding.navBar.rightButton.setVisibility(View.GONE);

        setSupportActionBar(binding.navBar.toolbar);
        setupUi(userId);

    }

    private void setupUi(long userId) {
        // The lock is taken before loading and is released in finish and onDestroy.
        actionsVM.lock();
        // The callback comes from Kotlin code, so it must return Unit.INSTANCE; the actions load
        // only after the health-data setup has called back.
        fitnessVM.setup(userId, () -> {
            Async.run(getSource(), () -> {
                ScheduleActions actions = ScheduleDao.loadActions(userId);
                // eager loading
                actions.eagerLoading();
                return actions;
            }, this::setupPager);
            return Unit.INSTANCE;
        });
    }

    private void setupPager(ScheduleActions actions) {
        List<ActionFragment> statePages = setupPages(actions);
        ActionPageAdapter pageAdapter = new ActionPageAdapter(getSupportFragmentManager(), statePages);
        binding.viewPager.setAdapter(pageAdapter);
        binding.viewPager.addOnPageChangeListener(pageAdapter);
        // With the limit equal to the page count, no page is dropped while paging, so each page's
        // entries stay in place for the merge in buildSaveActionMeasurementJson.
        binding.viewPager.setOffscreenPageLimit(pageAdapter.getCount());
    }

    /**
     * Pending with entries and past due empty gives [Pending, AsNeeded] with the Pending_Actions
     * title. If both lists are empty but scheduled actions exist, the result is [AsNeeded] with
     * the Past_Due title. Without scheduled actions there is one AdHoc page.
     */
    private List<ActionFragment> setupPages(ScheduleActions actions) {
        List<ActionFragment> statePages = new ArrayList<>(3);
        if (actions.hasScheduledActions()) {
            if (!actions.pendingActionsEmpty())
                statePages.add(PendingActionFragment.newInstance(actions));
            if (!actions.pastDueActionsEmpty())
                statePages.add(PastDueActionFragment.newInstance(actions));

            statePages.add(AsNeededFragment.newInstance(userId));

            buildTitle(actions.pendingActionsEmpty() ? R.string.Past_Due : R.string.Pending_Actions);
        } else {
            statePages.add(AdHocFragment.newInstance(actions));
            buildTitle(R.string.Check_In);
            if (actions.adhocActionsEmpty()) finishCurrentGuide();
        }

        return statePages;
    }

    /**
     * Returns null before setupPager has installed the adapter.
     */
    public ActionFragment getCurrentFragment() {
        PagerAdapter pa = binding.viewPager.getAdapter();
        if (pa instanceof ActionPageAdapter) {
            return ((ActionPageAdapter) pa).getFragment(binding.viewPager.getCurrentItem());
        }
        return null;
    }

    @Override
    public void onBackPressed() {
        // Leaving a non-ad-hoc page that holds completed entries shows the warning instead of
        // navigating.
        if (binding.viewPager.getAdapter() instanceof ActionPageAdapter) {
            ActionPageAdapter apa = (ActionPageAdapter) binding.viewPager.getAdapter();
            if (apa.containsCompletedActions() && !isAdHoc()) showIncompleteAlert();
            else back();
        } else back();
    }

    @Override
    public void finish() {
        // Unlocking here and again in onDestroy covers a destroy that does not pass through
        // finish.
        actionsVM.unlock();
        super.finish();
    }

    @Override
    protected void onDestroy() {
        View focusView = getCurrentFocus();
        if (focusView != null) UiUtils.hideKeyboard(focusView);
        actionsVM.unlock();
        super.onDestroy();
    }

    /**
     * Goes back one page at a time; only the first page leaves the activity.
     */
    private void back() {
        if (binding.viewPager.getCurrentItem() > 0)
            binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() - 1);
        else super.onBackPressed();
    }

    /**
     * Sending IME_ACTION_DONE and clearing focus commits the text being edited. The 200 ms delay
     * runs the lock check after that. When the lock is not yet held, this press only requests it;
     * the save runs on a press made once the observer has set locked.
     */
    private void save(View anchor) {
        View focus = getCurrentFocus();
        if (focus instanceof EditText) {
            EditText et = (EditText) focus;
            et.onEditorAction(EditorInfo.IME_ACTION_DONE);
            et.clearFocus();
            anchor.requestFocus();
            anchor.postDelayed(() -> {
                if (!locked) actionsVM.lock();
                else save();
            }, 200);
        } else {
            if (!locked) actionsVM.lock();
            else save();
        }
    }

    private void save() {
        // The activity may be finishing when the delayed call arrives.
        if (!isAlive()) return;

        SaveActions json = buildSaveActionMeasurementJson();
        ActionFragment cf = getCurrentFragment();

        // Null when no ActionPageAdapter is set or it has no fragments.
        if (json == null || cf == null) {
            L.e(getClass(), "Error: fragment=" + cf + "; json=" + json);
            return;
        }

        // Outside the ad hoc page, an empty record list blocks submission and shows the incomplete
        // warning instead.
        if (Utils.isEmpty(json.getRecords()) && !isAdHoc()) {
            showIncompleteAlert();
            L.d(getClass(), "measurements empty, nothing to save");
            return;
        }

        try {
            // confirm validates the current page. An IllegalDataException opens its validator's
            // dialog; the other two exceptions are only logged and nothing is posted.
            cf.confirm();
            // Pending and past due pages go through the as-needed check first; any other page
            // posts directly.
            if (cf instanceof PendingActionFragment) {
                checkAsNeededActions(json, cf.getSaveTitle());
            } else if (cf instanceof PastDueActionFragment) {
                checkAsNeededActions(json, cf.getSaveTitle());
            } else {
                postActions(json, cf.getSaveTitle());
            }
        } catch (IllegalDataException e) {
            e.getActionValidator().showDialog(e.getType(), e.getModelAdapter());
        } catch (UnwarrantedStateException | InValidationException e) {
            L.e(getClass(), e.getMessage());
        }
    }

    private void checkAsNeededActions(SaveActions json, String saveTitle) {
        // The record's creator, while userId is the user whose actions are shown.
        String createdBy = json.getCreatedBy();
        // Fetches as-needed plans for this user and creator. An empty result posts at once;
        // otherwise the user is asked whether to record them first.
        Async.run(getSource(), () -> ScheduleDao.getAsNeeded(userId, createdBy), actions -> {
            if (actions.isEmpty()) postActions(json, saveTitle);
            else addAsNeededDialog(saveTitle, actions, json);
        });
    }

    private void addAsNeededDialog(String saveTitle, List<CarePlan> actions, SaveActions json) {
        new AppAlertDialog(this)
                .setTitleRes(R.string.record_as_needed_question)
                .setPositiveButton(R.string.Yes, v -> addAsNeededPage(saveTitle, actions))
                .setNegativeButton(R.string.No, v -> postActions(json, saveTitle))
                .show();
    }

    private void addAsNeededPage(String saveTitle, List<CarePlan> actions) {
        PagerAdapter pa = binding.viewPager.getAdapter();
        if (pa instanceof ActionPageAdapter) {
            ActionPageAdapter apa = (ActionPageAdapter) pa;
            // The new ScheduleActions holds an empty scheduled list and carries only the as-needed
            // plans for the added page.
            ScheduleActions sa = new ScheduleActions(userId, new ArrayList<>());
            sa.setAsNeededActions(actions);
            apa.populateAsNeeded(saveTitle, sa);

            // set current page to new added page.
            binding.viewPager.setCurrentItem(apa.getCount() - 1);
        }
    }

    private void postActions(SaveActions json, String saveTitle) {
        // Hands the merged records to SaveActionsFragment, then retitles the bar, hides back and
        // disables save.
        SaveActionsFragment.newInstance(this, json, saveTitle, userId);
        binding.navBar.actionBarTitle.setText(R.string.action_toolbar_submit_title);
        binding.navBar.backButton.setVisibility(View.GONE);
        binding.navBar.rightButton.setEnabled(false);
    }

    /**
     * The first fragment's SaveActions becomes the container, and later pages only append their
     * records to it, so its other fields come from the first page. Pages with 2 and 3 records
     * yield one object with 5 records.
     */
    private SaveActions buildSaveActionMeasurementJson() {
        if (!isAlive()) return null;
        SaveActions json = null;
        if (binding.viewPager.getAdapter() instanceof ActionPageAdapter) {
            ActionPageAdapter pageAdapter = (ActionPageAdapter) binding.viewPager.getAdapter();
            for (ActionFragment stateFragment : pageAdapter.getFragments()) {
                if (json == null) json = stateFragment.buildJson();
                else
                    json.getRecords().addAll(stateFragment.buildJson().getRecords());
            }
        }
        return json;
    }

    /**
     * Advances one page and does nothing on the last page.
     */
    public void next() {
        if (!isAlive()) return;
        if (binding.viewPager.getAdapter() instanceof ActionPageAdapter) {
            ActionPageAdapter pageAdapter = (ActionPageAdapter) binding.viewPager.getAdapter();
            int current = binding.viewPager.getCurrentItem();
            if (current < pageAdapter.getCount() - 1)
                binding.viewPager.setCurrentItem(current + 1);
        }
    }

    /**
     * For another member the title is "<first name><owner suffix> <title>", broken onto a second
     * line when name plus title exceed 17 characters. With a 6-character name and a 15-character
     * title, 21 > 17, so two centred lines are shown.
     */
    public void buildTitle(int actionId) {
        String title = getString(actionId);

        if (isMy) {
            binding.navBar.actionBarTitle.setText(actionId);
            binding.navBar.actionBarTitle.setLines(1);
        } else {
            String firstName = MemberDao.getMemberFirstName(userId);
            boolean twoLines = ((firstName.length() + title.length()) > 17);
            binding.navBar.actionBarTitle.setText(
                            firstName
                            .concat(getString(R.string.owner_suffix))
                            .concat(twoLines ? "\n" : " ")
                            .concat(title)
            );
            binding.navBar.actionBarTitle.setLines((twoLines ? 2 : 1));
            binding.navBar.actionBarTitle.setGravity(Gravity.CENTER);
        }
    }

    /**
     * OK finishes the activity, which also unlocks; Cancel only closes the dialog.
     */
    private void showMessage(String message) {
        new AppAlertDialog(this)
                .setTitleRes(R.string.Warning)
                .setMessage(message)
                .setPositiveButton(R.string.action_OK, v -> finish())
                .setNegativeButton(R.string.action_Cancel, v -> {
                })
                .show();

    }

    @Override
    public void onActionsChanged() {
        if (!isAlive()) return;
        setupSaveButton();
    }

    /**
     * The button is shown when any page has a completed action. The ripple plays only when the
     * pages report they are ready to submit; otherwise it is stopped and reset to frame 0.
     */
    private void setupSaveButton() {
        boolean hasCompletedActions = containsCompletedActions();
        boolean readyToSubmit = actionsReadyToSubmit();
        binding.navBar.rightButton.setVisibility(
                hasCompletedActions ? View.VISIBLE : View.GONE);

        if (readyToSubmit) {
            binding.navBar.rightButtonAnimation.setAnimation(R.raw.anim_ripple);
            binding.navBar.rightButtonAnimation.playAnimation();
        } else {
            binding.navBar.rightButtonAnimation.pauseAnimation();
            binding.navBar.rightButtonAnimation.cancelAnimation();
            binding.navBar.rightButtonAnimation.setProgress(0F);
        }
    }

    /**
     * With 2 of 5 actions completed, the message gets 2, 5, the lowercased skip label and the
     * submit label; with none incomplete, a shorter message is used. Three style passes set base
     * text, bold on the skip word and link style on the submit label.
     */
    private void showIncompleteAlert() {
        ActionAdapter action = getCurrentAdapter();
        if (action == null)
            return;

        List<?> completedList = new ArrayList<>(action.findCompletedActions());
        List<?> incompleteList = new ArrayList<>(action.findIncompleteActions());
        int completedSize = completedList.size();
        int totalSize = completedSize + incompleteList.size();
        String skip = skipButtonText().toLowerCase();

        CharSequence message = incompleteList.size() == 0
                ? getString(R.string.warning_message_completed_actions, submitButtonText())
                : getString(R.string.warning_message_incomplete_actions, completedSize, totalSize, skip, submitButtonText());
        message = Texts.withTextStyle(message, this, R.style.AppTheme_AppDialogText);
        message = Texts.withTextStyle(message, this, R.style.AppTheme_AppDialogTextBold, skip);
        message = Texts.withTextStyle(message, this, R.style.AppTheme_AppDialogLink, submitButtonText());

        new AppAlertDialog(this)
                .setTitleRes(R.string.Stop)
                .setText(message)
                .setPositiveButton(R.string.action_OK, v -> {
                })
                .show();
    }

    private void showIncompleteAction() {
        ActionAdapter action = getCurrentAdapter();
        if (action == null)
            return;
        action.highlightIncompleteAction();
    }

    private ActionAdapter getCurrentAdapter() {
        ActionFragment actionFragment = getCurrentFragment();
        if (actionFragment == null)
            return null;
        return actionFragment.getAdapter();
    }

    private ActionPageAdapter getPageAdapter() {
        PagerAdapter pa = binding.viewPager.getAdapter();
        if (pa instanceof ActionPageAdapter)
            return ((ActionPageAdapter) pa);
        return null;
    }

    public boolean containsCompletedActions() {
        ActionPageAdapter pa = getPageAdapter();
        return pa != null && pa.containsCompletedActions();
    }

    public boolean actionsReadyToSubmit() {
        ActionPageAdapter pa = getPageAdapter();
        return pa != null && pa.actionsReadyToSubmit();
    }

    /**
     * Decided by the page shown now, not by the whole pager.
     */
    public boolean isAdHoc() {
        return getCurrentFragment() instanceof AdHocFragment;
    }

    private String submitButtonText() {
        return getString(R.string.action_Submit);
    }

    private String skipButtonText() {
        return getString(R.string.Skip);
    }

    /**
     * Observer for the view model's lock LiveData.
     */
    private void onActionsLocked(boolean b) {
        locked = b;
    }

}
