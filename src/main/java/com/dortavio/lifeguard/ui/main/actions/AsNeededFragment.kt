/*
 * Shows a user's as-needed care plans as a list. Each CarePlan becomes an Action tied to the
 * shared actionChangeListener, the actions are grouped, and the groups go to the adapter. Data
 * comes from scheduleActions when the view is created, or later from assignData, which replaces
 * the title and actions and rebuilds the list. Completion callbacks only forward to
 * actionChangeListener.
 */
package com.dortavio.lifeguard.ui.main.actions

import android.os.Bundle
import android.view.View
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.listener.OnVisibleListener
import com.dortavio.lifeguard.db.model.CarePlan
import com.dortavio.lifeguard.model.Action
import com.dortavio.lifeguard.model.ScheduleActions

class AsNeededFragment : ActionFragment(), ActionCompleteCallback, OnVisibleListener {

    /**
     * Set only by assignData; while it is null, getSaveTitle falls back to the Actions string
     * resource.
     */
    private var title: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        buildList(scheduleActions.asNeededActions)
    }

    override fun getSaveTitle(): String {
        return title ?: getString(R.string.Actions)
    }

    override fun TAG(): String {
        return "AsNeededFragment"
    }

    override fun onVisible() {
        (activity as? ActionActivity)?.buildTitle(R.string.Actions)
    }

    /**
     * May run before the view exists: buildList returns early when isAlive() is false, and
     * onViewCreated later builds from the stored actions.
     */
    fun assignData(title: String, actions: ScheduleActions) {
        this.title = title
        this.scheduleActions = actions
        buildList(scheduleActions.asNeededActions)
    }

    private fun buildList(carePlanList: List<CarePlan>) {
        if (!isAlive()) return

        // If there aren't any doses invoke the "empty" view
        setupEmptyView(carePlanList.isEmpty())

        // Returning here means no adapter is set up for an empty list, and any adapter set up
        // earlier is left as it was.
        if (carePlanList.isEmpty()) {
            return
        }
        val actions = carePlanToActions(carePlanList)
        setupAdapter(actions)
    }

    private fun carePlanToActions(list: List<CarePlan>): List<Action> {
        val actions = list.map {
            Action(it, actionChangeListener)
        }
        // A mutable ArrayList copy goes to fuseActionsToGroups, and its result, not the
        // one-per-plan list, is what the adapter shows.
        return fuseActionsToGroups(ArrayList(actions))
    }

    override fun onComplete(action: Action) {
        actionChangeListener.onActionsChanged()
    }

    override fun onComplete() {
        actionChangeListener.onActionsChanged()
    }

    /**
     * When no adapter has been set up, for example because the list was empty, a new empty list is
     * returned.
     */
    override fun getCompletedActions(): List<Action> {
        return adapter?.completedAction ?: mutableListOf()
    }

    /**
     * Fixed at false, as is containsCompletedActions below, whatever getCompletedActions returns.
     */
    override fun actionsReadyToSubmit(): Boolean {
        return false
    }

    override fun containsCompletedActions(): Boolean {
        return false
    }

    companion object {
        @JvmStatic
        fun newInstance(userId: Long): AsNeededFragment {
            // Puts a ScheduleActions with the user id and an empty mutable list under
            // SCHEDULE_KEY.
            val bundle = Bundle().apply {
                putSerializable("SCHEDULE_KEY", ScheduleActions(userId, mutableListOf()))
            }
            return AsNeededFragment().apply {
                arguments = bundle
            }
        }
    }
}
