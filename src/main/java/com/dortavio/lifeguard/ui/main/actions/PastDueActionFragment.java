/*
 * Shows past-due scheduled actions as one action page and retitles the host as Past Due when the
 * pager makes it visible. On creation it logs a screen event and adds any measurement records
 * passed as JSON in its arguments. Once the view exists, Async converts the past-due schedules and
 * saved records into grouped, sorted, pre-completed actions, and buildAdapter receives the result.
 * Completed actions are exported only when the adapter reports the whole group completed.
 * containsCompletedActions still reports partial progress.
 */
package com.dortavio.lifeguard.ui.main.actions;

import android.os.Bundle;
import android.view.View;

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
import com.dortavio.lifeguard.utils.Async;
import com.dortavio.lifeguard.utils.Jsons;
import com.dortavio.lifeguard.utils.ScheduleUtils;
import com.dortavio.lifeguard.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class PastDueActionFragment extends ActionFragment implements ActionCompleteCallback, OnVisibleListener
{

    /**
     * The key is qualified by the class's canonical name, so it does not collide with other
     * argument keys.
     */
    private static final String EXTRA_JSON = PastDueActionFragment.class.getCanonicalName() + "#json";

    public static PastDueActionFragment newInstance(ScheduleActions scheduleActions)
    {
        Bundle args = new Bundle();
        args.putSerializable("SCHEDULE_KEY", scheduleActions);

        PastDueActionFragment fragment = new PastDueActionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // SERVICE ===========================================================================
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        long userId = scheduleActions.getUserId();
        ContentEventSender.logEvent(new ContentEvent(ContentEventType.ScreenActionsPastDue, Long.valueOf(userId)));

        // Done in onCreate, before onViewCreated builds the action list.
        loadSavedMeasurements();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        List<Schedule> schedules = scheduleActions.getPastDueActions();
        // Schedules and saved records are read here and captured by the task; the conversion
        // itself runs through Async.
        Set<ActionRecord> savedRecords = buildJson().getRecords();
        Async.run(getSource(),
                  () -> convertToActions(schedules, savedRecords),
                  this::buildAdapter);
    }

    @Override
    protected List<Action> getCompletedActions()
    {
        List<Action> toExport = new ArrayList<>();
        ActionAdapter adapter = getAdapter();
        if (adapter == null)
        {
            return toExport;
        }
        // e.g. with 3 actions in the group and 2 completed, nothing is exported, so
        // actionsReadyToSubmit is false.
        if (adapter.isGroupCompleted() == false)
        { // it's needed to send all actions or nothing
            return toExport;
        }
        toExport.addAll(adapter.getCompletedAction());

        return toExport;
    }

    @Override
    protected boolean containsCompletedActions()
    {
        ActionAdapter adapter = getAdapter();
        if (adapter == null)
        {
            return false;
        }
        // Unlike getCompletedActions, this counts partial progress, so it can be true while
        // actionsReadyToSubmit is false.
        return adapter.getCompletedAction().size() > 0;
    }

    @Override
    protected boolean actionsReadyToSubmit()
    {
        return getCompletedActions().size() > 0;
    }

    @Nullable
    @Override
    protected ActionAdapter getAdapter()
    {
        // Read from the RecyclerView on each call. It is null until buildAdapter sets an
        // ActionAdapter, and stays null when the list was empty.
        RecyclerView.Adapter adapter = binding.recycle.getAdapter();
        if (adapter instanceof ActionAdapter)
        {
            return (ActionAdapter) adapter;
        }
        return null;
    }

    @Override
    protected String getSaveTitle()
    {
        return getString(R.string.actions_save_title_past_due);
    }

    @Override
    public void onComplete(Action completedAction)
    {
        actionChangeListener.onActionsChanged();
    }

    @Override
    public void onComplete()
    {
        actionChangeListener.onActionsChanged();
    }

    @Override
    public void onVisible()
    {
        // Retitles only when hosted by ActionActivity. ActionPageAdapter.onPageSelected calls this
        // when the page is selected.
        if(getActivity() instanceof ActionActivity)
            ((ActionActivity) getActivity()).buildTitle(R.string.Past_Due);
    }

    // SERVICE ===========================================================================
    protected List<Action> convertToActions(List<Schedule> schedules, Set<ActionRecord> savedRecords)
    {
        // Actions are fused into groups first, then sorted, then pre-completed on the final sorted
        // list.
        List<Action> actions = createActions(schedules, savedRecords);
        actions = fuseActionsToGroups(actions);
        Collections.sort(actions);
        ScheduleUtils.preCompleteActions(actions);
        return actions;
    }

    protected void buildAdapter(List<Action> actions)
    {
        // The empty view is updated first. With no actions no adapter is set, so getAdapter keeps
        // returning null.
        setupEmptyView(actions.isEmpty());
        if (Utils.isEmpty(actions)) return;
        setupAdapter(actions);
    }

    private void loadSavedMeasurements()
    {
        // Without arguments there is nothing to restore.
        if (getArguments() == null) return;

        String json = getArguments().getString(EXTRA_JSON);
        if (json != null)
        {
            // JSON found under EXTRA_JSON is parsed as ActionRecord items and passed to
            // addActions; without that key nothing is added.
            List<ActionRecord> savedRecords = Jsons.toList(json, ActionRecord.class);
            addActions(savedRecords);
        }
    }

    // OVERRIDE ==========================================================================
    @Override
    public String TAG()
    {
        return PastDueActionFragment.class.getSimpleName();
    }
}
