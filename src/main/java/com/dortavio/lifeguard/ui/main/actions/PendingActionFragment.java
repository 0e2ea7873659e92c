/*
 * Shows a user's pending scheduled actions and lets them move on to the past-due page. On view
 * creation, and on resume when the shared ActionActivity.updatePending flag is set, buildList
 * turns the pending schedules and saved records into grouped, sorted Action objects through
 * Async.run and passes them to setupAdapter. The adapter bound to binding.recycle answers the
 * completed-action queries that decide submission, and completion callbacks only notify
 * actionChangeListener. The past-due button moves to the next page only when nothing is completed
 * yet; if an EditText has focus, it hides the keyboard and retries after 300 ms.
 */
package com.dortavio.lifeguard.ui.main.actions;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.contentevents.ContentEventSender;
import com.dortavio.lifeguard.core.contentevents.ContentEventType;
import com.dortavio.lifeguard.core.listener.OnVisibleListener;
import com.dortavio.lifeguard.db.model.ActionRecord;
import com.dortavio.lifeguard.db.model.ContentEvent;
import com.dortavio.lifeguard.db.model.Schedule;
import com.dortavio.lifeguard.model.Action;
import com.dortavio.lifeguard.model.ScheduleActions;
import com.dortavio.lifeguard.ui.main.actions.adapter.ActionAdapter;
import com.dortavio.lifeguard.ui.main.actions.exception.IllegalDataException;
import com.dortavio.lifeguard.ui.main.actions.exception.InValidationException;
import com.dortavio.lifeguard.utils.Analytic;
import com.dortavio.lifeguard.utils.Async;
import com.dortavio.lifeguard.utils.L;
import com.dortavio.lifeguard.utils.ScheduleUtils;
import com.dortavio.lifeguard.utils.UiUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class PendingActionFragment extends ActionFragment implements ActionCompleteCallback, OnVisibleListener {

    /**
     * Puts the schedule in the fragment arguments under "SCHEDULE_KEY", so it is kept when the
     * system recreates the fragment.
     */
    public static PendingActionFragment newInstance(ScheduleActions scheduleActions) {
        Bundle args = new Bundle();
        args.putSerializable("SCHEDULE_KEY", scheduleActions);
        PendingActionFragment fragment = new PendingActionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag is cleared here because onViewCreated is about to build the list anyway;
        // onResume rebuilds only if something sets it to true after this point.
        ActionActivity.updatePending = false;
        Analytic.logContentView("screenActionsPending");
        // scheduleActions must already be set when super.onCreate returns, or this line throws.
        ContentEventSender.logEvent(new ContentEvent(ContentEventType.ScreenActionsPending, Long.valueOf(scheduleActions.getUserId())));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        buildList(scheduleActions);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds from the same scheduleActions object, then resets the flag so that each raise
        // of it causes one rebuild.
        if (ActionActivity.updatePending) {
            buildList(scheduleActions);
            ActionActivity.updatePending = false;
        }
    }

    @NonNull
    @Override
    protected List<Action> getCompletedActions() {
        ArrayList<Action> empty = new ArrayList<>();
        if (getAdapter() == null) {
            return empty;
        }
        if (!getAdapter().isGroupCompleted()) {
            return empty;
        }
        empty.addAll(getAdapter().getCompletedAction());
        return empty;
    }

    @Override
    protected boolean containsCompletedActions() {
        ActionAdapter adapter = getAdapter();
        return adapter != null && adapter.getCompletedAction().size() > 0;
    }

    @Override
    protected boolean actionsReadyToSubmit() {
        // True only when the group check passes and at least one completed action exists.
        return getCompletedActions().size() > 0;
    }

    @Override
    protected ActionAdapter getAdapter() {
        // Null until setupAdapter has attached an adapter, or when another adapter type is
        // attached; callers check for null.
        RecyclerView.Adapter adapter = binding.recycle.getAdapter();
        if (adapter instanceof ActionAdapter) {
            return (ActionAdapter) adapter;
        }
        return null;
    }

    @Override
    public String getSaveTitle() {
        return getString(R.string.action_save_title_pending);
    }

    @Override
    public void onComplete(Action converted) {
        // Both overloads only notify the listener; the converted action is not used.
        actionChangeListener.onActionsChanged();
    }

    @Override
    public void onComplete() {
        actionChangeListener.onActionsChanged();
    }

    @Override
    public void onVisible() {
        // The title changes only when the host is an ActionActivity; any other host is left as it
        // is.
        if (getActivity() instanceof ActionActivity) {
            ((ActionActivity) getActivity()).buildTitle(R.string.Pending_Actions);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void onPastDueClick(View view) {
        if (!isAlive() || getAdapter() == null || getActivity() == null) {
            return;
        }
        // Completed actions that have not been submitted block navigation, and a toast tells the
        // user to submit first.
        if (containsCompletedActions()) {
            Toast.makeText(getContext(), R.string.past_due_submit_message, Toast.LENGTH_SHORT).show();
            return;
        }
        View focusedView = getActivity().getCurrentFocus();
        if (focusedView instanceof EditText) {
            // hide the keyboard first and retry once it is gone
            EditText focusedEditText = (EditText) focusedView;
            UiUtils.hideKeyboard(focusedEditText);
            binding.getRoot().clearFocus();
            Runnable postRun = () -> onPastDueClick(binding.getRoot());
            // After 300 ms the method runs again with the root view as its argument; if an
            // EditText still has focus, the hide-and-retry cycle repeats.
            binding.getRoot().postDelayed(postRun, 300);
        } else {
            binding.getRoot().clearFocus();
            try {
                // checkRetest signals invalid input by throwing, so switchToNextPage runs only
                // when it returns normally.
                getAdapter().checkRetest();
                switchToNextPage();
            } catch (IllegalDataException | InValidationException e) {
                // On a validation failure the error is logged and the user stays on this page.
                L.e(getClass(), e.getMessage());
                if (view.getTag() instanceof Runnable) {
                    view.removeCallbacks((Runnable) binding.getRoot().getTag());
                }
            }
        }
    }

    private void switchToNextPage() {
        // next() is called only when the host is an ActionActivity.
        if (getActivity() instanceof ActionActivity) {
            ((ActionActivity) getActivity()).next();
        }
    }

    /**
     * When there are no pending actions, only the empty view is updated; the past-due button is
     * not set up and no adapter is attached.
     */
    protected void buildList(ScheduleActions scheduleActions) {
        setupEmptyView(scheduleActions.pendingActionsEmpty());
        if (scheduleActions.pendingActionsEmpty()) {
            return;
        }
        setupPastDueButton(scheduleActions);
        List<Schedule> list = scheduleActions.getPendingActions();
        // The schedule list and records are taken on the calling thread, so the conversion inside
        // Async.run works on these references.
        Set<ActionRecord> records = buildJson().getRecords();
        Async.run(getSource(),
                () -> convertToActions(list, records),
                this::setupAdapter);
    }

    /**
     * Order matters: actions are created, fused into groups and sorted before preCompleteActions
     * runs, so pre-completion sees the final list; the list is reassigned because
     * fuseActionsToGroups returns its own list.
     */
    private List<Action> convertToActions(List<Schedule> list, Set<ActionRecord> records) {
        List<Action> pendingActions = createActions(list, records);
        pendingActions = fuseActionsToGroups(pendingActions);
        Collections.sort(pendingActions);
        ScheduleUtils.preCompleteActions(pendingActions);
        return pendingActions;
    }

    private void setupPastDueButton(ScheduleActions scheduleActions) {
        // The button is visible only when past-due actions exist, but the click listener is
        // attached either way.
        boolean show = !scheduleActions.pastDueActionsEmpty();
        binding.pastDue.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.pastDue.setOnClickListener(this::onPastDueClick);
    }

    @Override
    public String TAG() {
        return "PendingActionFragment";
    }

}
