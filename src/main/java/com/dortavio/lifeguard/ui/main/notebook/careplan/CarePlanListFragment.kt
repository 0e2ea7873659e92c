/*
 * Loads one user's care plans from CarePlanDao through Async.run, merges plans that share a group
 * guid, sorts them with the regimen comparator and shows them in listTop with a CarePlanAdapter,
 * or shows an empty view instead. The user id and edit rights arrive as arguments from newInstance
 * and are read in onCreateView before the first build. While resumed, the fragment listens on the
 * default EventBus and answers each CarePlanEvent with a dialog naming the added item.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.components.model.Empty
import com.dortavio.lifeguard.components.recycle.RecyclerSectionItemDecoration
import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.core.CoreConstants
import com.dortavio.lifeguard.core.dialog.AppAlertDialog
import com.dortavio.lifeguard.databinding.FragmentListDoubleBinding
import com.dortavio.lifeguard.db.dao.CarePlanDao
import com.dortavio.lifeguard.db.dao.UserDao
import com.dortavio.lifeguard.db.model.CarePlan
import com.dortavio.lifeguard.ui.main.notebook.careplan.adapter.CarePlanAdapter
import com.dortavio.lifeguard.ui.main.notebook.careplan.event.CarePlanEvent
import com.dortavio.lifeguard.utils.Async
import java.util.Collections
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class CarePlanListFragment : BaseFragment() {

	companion object {

		@JvmStatic
		fun newInstance(userId: Long, editRights: Boolean): CarePlanListFragment {
			val fragment = CarePlanListFragment()
			val bundle = bundleOf(
				"USER_ID_KEY" to userId,
				"EDIT_RIGHTS" to editRights
			)
			fragment.arguments = bundle
			return fragment
		}
	}

	private lateinit var binding: FragmentListDoubleBinding

	private val myId = UserDao.getMyId()
	/**
	 * Without arguments the fragment shows the signed-in user's plans, so setupEmpty picks the
	 * own-user empty text.
	 */
	private var userId = myId
	private var editRights: Boolean = true

	override fun onCreateView(inflater: LayoutInflater,
	                          container: ViewGroup?,
	                          savedInstanceState: Bundle?): View? {

		arguments?.run {
			userId = getLong("USER_ID_KEY", userId)
			editRights = getBoolean("EDIT_RIGHTS", true)
		}

		binding = FragmentListDoubleBinding.inflate(inflater, container, false)
		buildLists()
		return binding.root
	}

	override fun onResume() {
		super.onResume()
		// Registering in onResume and unregistering in onPause means events are only handled while
		// the fragment is in the foreground.
		EventBus.getDefault().register(this)
	}

	override fun onPause() {
		EventBus.getDefault().unregister(this)
		super.onPause()
	}

	@Subscribe
	fun onEvent(event: CarePlanEvent) {
		// A dialog needs a live context, so an event that arrives after the view is gone is
		// dropped.
		if (!isAlive) {
			return
		}
		AppAlertDialog(requireContext())
			.setMessage(String.format(getString(R.string.careplan_s_was_added), event.text))
			.setPositiveButton(R.string.action_OK) { }
			.show()
	}

	@Suppress("SameParameterValue")
	fun setEditRights(editRights: Boolean) {
		this.editRights = editRights
	}

	private fun buildLists() {

		// A zero count skips both loading and the spinner, so the empty view is set directly here.
		if (CarePlanDao.getCarePlanCount(userId) > 0) {
			binding.progress.progressBar.visibility = View.VISIBLE
			// loadCarePlan is the work passed to Async.run and updateList receives its result; the
			// spinner shown here is hidden again in updateList.
			Async.run(source, { loadCarePlan() }, { result -> updateList(result) })
		} else {
			setupEmpty(false)
		}
	}

	private fun loadCarePlan(): List<CarePlan> {
		val list = grouper(CarePlanDao.getCarePlanList(userId))
		// Sorting happens after grouping, so only the first plan of each group takes part in the
		// order.
		Collections.sort(list, CoreConstants.Regimen.getComparator())
		return list
	}

	private fun updateList(carePlans: List<CarePlan>) {

		// The load can finish after the fragment is gone, and touching the binding at that point
		// must be avoided.
		if (!isAlive) {
			return
		}
		binding.progress.progressBar.visibility = View.GONE
		val adapter: CarePlanAdapter

		// On a rebuild the existing adapter is reused and only its data is replaced.
		adapter = if (binding.listTop.adapter is CarePlanAdapter) {
			binding.listTop.adapter as CarePlanAdapter
		} else {
			CarePlanAdapter(editRights, false)
		}
		// The section decoration is added only while no adapter is attached, so repeated loads do
		// not stack decorations.
		if (null == binding.listTop.adapter) {
			binding.listTop.addItemDecoration(RecyclerSectionItemDecoration(false, adapter))
		}
		adapter.setData(carePlans)
		if (null == binding.listTop.adapter) {
			binding.listTop.adapter = adapter
		}
		// If every loaded plan is filtered out, the list counts as empty and the empty view is
		// shown.
		setupEmpty(carePlans.isNotEmpty())
	}

	private fun setupEmpty(hasData: Boolean) {
		if (hasData) {
			binding.empty.setEmpty(null)
		} else {
			val text = if (userId == myId) {
				R.string.careplan_empty
			} else {
				R.string.careplan_empty_for_user
			}
			binding.empty.setEmpty(
				Empty(
					text, R.string.empty,
					R.drawable.ic_care_plan_empty
				)
			)
		}
	}

	// Merges care plans sharing a group guid into the first plan of that group
	fun grouper(carePlanList: List<CarePlan>): MutableList<CarePlan> {
		// Example: A(g1), B(no guid), C(g1), D(g2) gives [A, B, D], with C added into A. Each
		// grouped plan scans the result so far, so the cost grows with the square of the list
		// size. Plans whose guid is null or empty are never merged.
		val list = ArrayList<CarePlan>(carePlanList.size)
		for (plan in carePlanList) {
			if (plan.groupGuid.isNullOrEmpty()) {
				list.add(plan)
			} else {
				var group: CarePlan? = null
				for (item in list) {
					if (item.groupGuid == plan.groupGuid) {
						group = item
						break
					}
				}
				if (group != null) {
					group.addCarePlan(plan)
				} else {
					list.add(plan)
				}
			}
		}
		return list
	}
}
