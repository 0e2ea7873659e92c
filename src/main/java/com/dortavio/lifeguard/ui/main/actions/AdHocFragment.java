/*
 * Shows ad hoc actions, built from the care plans in scheduleActions, as one of the action pages.
 * Once the activity exists, it turns the care plans into Action objects and fuses them into
 * groups. It then hands them to the inherited adapter setup, or shows the empty view when there
 * are none, and logs a screen-view event. The completion queries read the adapter's completed
 * actions, and both completion callbacks just forward a change notice through
 * actionChangeListener.
 */
package com.dortavio.lifeguard.ui.main.actions;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.contentevents.ContentEventSender;
import com.dortavio.lifeguard.core.contentevents.ContentEventType;
import com.dortavio.lifeguard.db.model.CarePlan;
import com.dortavio.lifeguard.db.model.ContentEvent;
import com.dortavio.lifeguard.model.Action;
import com.dortavio.lifeguard.model.ScheduleActions;
import com.dortavio.lifeguard.ui.main.actions.adapter.ActionAdapter;
import com.dortavio.lifeguard.utils.Analytic;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class AdHocFragment extends ActionFragment implements ActionCompleteCallback
{
    public static AdHocFragment newInstance(ScheduleActions scheduleActions)
    {
        Bundle args = new Bundle();
        // The schedule is stored as Serializable so it travels with the fragment arguments across
        // recreation.
        args.putSerializable("SCHEDULE_KEY", scheduleActions);

        AdHocFragment fragment = new AdHocFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // SERVICE ===========================================================================
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        // The list is built synchronously here. An empty care plan list only shows the empty view.
        buildAdHocList(scheduleActions.getAdhocActions());

        Analytic.logContentView("screenActionsAdHoc");
        ContentEventSender.logEvent(new ContentEvent(ContentEventType.ScreenActionsAdHoc, Long.valueOf(scheduleActions.getUserId())));
    }

    @Override
    protected List<Action> getCompletedActions()
    {
        ActionAdapter adapter = getAdapter();
        if (adapter == null)
        {
            // With no adapter there is nothing completed; an empty list is returned rather than
            // null.
            return new ArrayList<>();
        }
        return adapter.getCompletedAction();
    }

    @Override
    protected boolean containsCompletedActions()
    {
        ActionAdapter adapter = getAdapter();
        if (adapter == null)
        {
            return false;
        }
        return adapter.getCompletedAction().size() > 0;
    }

    @Override
    protected boolean actionsReadyToSubmit()
    {
        // Any single completed action is enough to submit on this page; the past-due page instead
        // requires the whole group.
        return getCompletedActions().size() > 0;
    }

    @Override
    public String getSaveTitle()
    {
        return getString(R.string.save_title_ad_hoc);
    }

    // SERVICE ===========================================================================

    private void buildAdHocList(List<CarePlan> carePlanList)
    {
        // Skips all work when the fragment is no longer attached.
        if (!isAdded()) return;

        // The empty view is toggled before the early return, so an empty list shows it and no
        // adapter is set.
        setupEmptyView(carePlanList.isEmpty());
        if (carePlanList.isEmpty()) return;

        List<Action> actions = carePlanToActions(carePlanList);
        setupAdapter(actions);
    }

    protected List<Action> carePlanToActions(List<CarePlan> carePlanList)
    {
        // Each care plan becomes one Action wired to actionChangeListener, so edits notify the
        // host. The mutable list is then fused into groups.
        List<Action> actions = carePlanList
                .stream()
                .map(carePlan -> new Action(carePlan, actionChangeListener))
                .collect(Collectors.toCollection(ArrayList::new));

        return fuseActionsToGroups(actions);
    }

    @Override
    public void onComplete(Action completedAction)
    {
        // Notifies the listener so the host can query the pages again.
        actionChangeListener.onActionsChanged();
    }

    @Override
    public void onComplete()
    {
        // Same notice as the single-action variant.
        actionChangeListener.onActionsChanged();
    }

    // OVERRIDE ==========================================================================
    @Override
    public String TAG()
    {
        return AdHocFragment.class.getSimpleName();
    }
}
