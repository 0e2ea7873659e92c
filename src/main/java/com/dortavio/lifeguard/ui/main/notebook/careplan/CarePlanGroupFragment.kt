/*
 * Lists the care plans in one group for a user. newInstance puts the user id, edit rights and
 * group guid into the arguments, and onCreateView reads them back. It then starts buildLists,
 * which shows the progress bar and hands loadCarePlan to Async.run with updateList as the result
 * handler. updateList hides the bar, feeds the sorted list to the adapter and shows or clears the
 * empty state. Without arguments the view is returned without loading anything.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.components.model.Empty
import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.core.CoreConstants
import com.dortavio.lifeguard.databinding.FragmentListBinding
import com.dortavio.lifeguard.db.dao.CarePlanDao
import com.dortavio.lifeguard.db.dao.UserDao
import com.dortavio.lifeguard.db.model.CarePlan
import com.dortavio.lifeguard.ui.main.notebook.careplan.adapter.CarePlanAdapter
import com.dortavio.lifeguard.utils.Async
import com.dortavio.lifeguard.utils.UITools

class CarePlanGroupFragment : BaseFragment() {
    private val myId: Long = UserDao.getMyId()
    /**
     * Defaults to the current user; setupEmpty compares it with myId to choose the empty message.
     */
    private var userId: Long = myId
    private lateinit var binding: FragmentListBinding
    private var groupGuid: String? = null
    private var editRights = true

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, state: Bundle?): View? {
        binding = FragmentListBinding.inflate(inflater, parent, false)
        val args = arguments
        if (args == null)
            return binding.root
        // These keys must match the ones newInstance writes.
        userId = args.getLong("USER_ID_KEY", userId)
        editRights = args.getBoolean("EDIT_RIGHTS", true)
        // A null guid from newInstance is read back as an empty string.
        groupGuid = args.getString("GUID_KEY", "")
        buildLists()
        return binding.root
    }

    private fun buildLists() {
        UITools.makeVisible(binding.progress.progressBar)
        Async.run(source, {loadCarePlan()}, ::updateList)
    }

    private fun loadCarePlan(): List<CarePlan> {
        val carePlanList = CarePlanDao.findCarePlanGroup(groupGuid, userId)
        // sortWith sorts in place, so the dao result must be a mutable list.
        carePlanList.sortWith(CoreConstants.Regimen.getComparator())
        return carePlanList
    }

    private fun updateList(list: List<CarePlan>) {
        // Skips the update if the fragment is no longer alive when the result arrives.
        if (!isAlive()) return

        UITools.makeVisible(binding.progress.progressBar, false)

        // Keeps any adapter already set, so a reload keeps its rights and only replaces the data.
        val adapter = binding.list.adapter as? CarePlanAdapter ?: CarePlanAdapter(editRights, false)
        adapter.setData(list)

        if (binding.list.adapter == null) binding.list.adapter = adapter
        setupEmpty(list.isEmpty())
    }

    private fun setupEmpty(isEmpty: Boolean) {
        if (isEmpty) {
            // Example: if userId equals myId the text is careplan_empty, otherwise
            // careplan_empty_for_user.
            val resId = if (userId == myId) R.string.careplan_empty else R.string.careplan_empty_for_user
            binding.empty.setEmpty(Empty(resId, R.string.empty, R.drawable.ic_care_plan_empty))
        } else {
            // Null clears the empty view once there are items.
            binding.empty.setEmpty(null)
        }
    }

    companion object {
        fun newInstance(userId: Long, groupGuid: String?, editRights: Boolean): CarePlanGroupFragment {
            val fragment = CarePlanGroupFragment()
            fragment.arguments = bundleOf("USER_ID_KEY" to userId, "EDIT_RIGHTS" to editRights, "GUID_KEY" to groupGuid)
            return fragment
        }
    }
}
