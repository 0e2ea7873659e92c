/*
 * Shows one user's care plan list in a CarePlanListFragment and, when edit rights are granted,
 * tries to hold that user's care plan lock through CarePlanTxService while the screen is open.
 * onCreate reads the target user and rights from the intent, puts the fragment in place, sets up
 * the add button and then calls lock. A lock failure is mapped by error code to a message, and for
 * most codes editing is switched off. An UPDATE_KEY intent or a notifyDone call rebuilds the list
 * and locks again. Leaving by back releases the lock when online with edit rights.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.FlavourActivity
import com.dortavio.lifeguard.core.dialog.AppAlertDialog
import com.dortavio.lifeguard.databinding.ActivityCareplanBinding
import com.dortavio.lifeguard.db.dao.UserDao
import com.dortavio.lifeguard.ui.main.circleofcare.item.UserDataLoader
import com.dortavio.lifeguard.utils.NetUtils
import kotlin.jvm.JvmStatic

class CarePlanListActivity : FlavourActivity(), UserDataLoader.Listener {

	companion object {

		@JvmStatic
		fun start(context: Context, userId: Long, editRights: Boolean) {
			val intent = Intent(context, CarePlanListActivity::class.java)
			intent.putExtra("USER_ID_KEY", userId)
			intent.putExtra("EDIT_RIGHTS", editRights)
			context.startActivity(intent)
		}
	}

	private lateinit var binding: ActivityCareplanBinding

	private var fragment: CarePlanListFragment? = null
	private var isMy: Boolean = false
	private var userId: Long = UserDao.getMyId()
	private var editRights: Boolean = true

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		binding = DataBindingUtil.setContentView(this, R.layout.activity_careplan)

		setSupportActionBar(binding.navBar.toolbar)
		val bundle = intent.extras
		if (bundle != null) {
			// A missing USER_ID_KEY gives 0, which differs from the own id, so isMy becomes false.
			val id = bundle.getLong("USER_ID_KEY", 0)
			// Must run before userId is reassigned; swapping these lines would always make isMy
			// true.
			isMy = userId == id
			userId = id
			editRights = bundle.getBoolean("EDIT_RIGHTS", true)
			fragment = CarePlanListFragment.newInstance(userId, editRights)
		} else {
			fragment = CarePlanListFragment()
		}

		// Both branches above assign fragment, so the non-null assertion holds here.
		replaceFragmentIn(R.id.container, fragment!!)

		binding.navBar.backButton.setOnClickListener { backButtonActions() }
		updateEditRights()
		lock()
	}

	override fun onNewIntent(intent: Intent) {
		super.onNewIntent(intent)
		if (intent.getBooleanExtra("UPDATE_KEY", false)) {
			rebuildList()
			lock()
		}
	}

	override fun onBackPressed() {
		backButtonActions()
	}

	override fun notifyDone() {
		hideProgressDialog()
		rebuildList()
		lock()
	}

	override fun notifyError(message: String) {
		hideProgressDialog()
		showMessage(message)
	}

	// The new list replaces the shown one, which has the same tag.
	private fun rebuildList() {
		fragment = CarePlanListFragment.newInstance(userId, editRights)
		replaceFragmentIn(R.id.container, fragment!!, fragment!!.tag(), false, true)
	}

	private fun updateEditRights() {
		// The add button always opens RegimenActivity for the shown user; only its enabled state
		// and visibility follow editRights.
		binding.navBar.addButton.setOnClickListener { RegimenActivity.start(this, userId) }
		binding.navBar.addButton.isEnabled = editRights
		binding.navBar.addButton.visibility = if (editRights) View.VISIBLE else View.INVISIBLE
		// This only updates the fragment's flag; an adapter the fragment has already built keeps
		// the value it was created with.
		fragment?.setEditRights(editRights)
	}

	private fun backButtonActions() {
		// After a failed lock editRights is false, so no unlock is sent for a lock held elsewhere;
		// when offline no unlock is attempted.
		if (NetUtils.isNetworkConnected() && editRights) {
			CarePlanTxService.getInstance().unlockCarePlan(userId)
		}
		finish()
	}

	private fun lock() {
		if (editRights) {
			// The own user without any care plan is sent to RegimenActivity to create one, and no
			// lock is requested.
			if (isMy && !UserDao.currentUserHasCarePlan()) {
				RegimenActivity.start(this, userId)
				return
			}
			// Offline, the lock is skipped and the current editRights value is kept.
			if (!NetUtils.isNetworkConnected()) {
				return
			}
			CarePlanTxService.getInstance().tryLockCarePlan(userId,
				object : CarePlanTxService.LockResult {
					override fun onSuccess() {
						editRights = true
						updateEditRights()
					}

					override fun onFail(errorCode: Int, msg: String?) {
						onCarePlanLocked(errorCode, msg)
					}
				})
		}
	}

	private fun onCarePlanLocked(errorCode: Int,
	                             msg: String?) {
		// CONNECTION_PROBLEM only shows a message and leaves editRights as it was; LOCKED,
		// PENDING_RECONCILIATION and PENDING all turn editing off; other codes are ignored.
		when (errorCode) {
			CarePlanTxService.LockStatus.CONNECTION_PROBLEM -> {
				showMessage(R.string.no_internet_connection)
			}
			CarePlanTxService.LockStatus.LOCKED -> {
				// For LOCKED, msg is passed as the format argument of the message.
				val message = getString(R.string.careplan_validate_already_locked_by, msg)
				showMessage(message)
				editRights = false
				updateEditRights()
			}
			CarePlanTxService.LockStatus.PENDING_RECONCILIATION -> {
				showMessage(R.string.careplan_pending_reconciliation)
				editRights = false
				updateEditRights()
			}
			CarePlanTxService.LockStatus.PENDING -> {
				showMessage(R.string.careplan_pending_change_acceptance)
				editRights = false
				updateEditRights()
			}
			else -> {
				// Nothing
			}
		}
	}

	fun showProgressDialog() {
		// isAlive keeps the binding from being touched after the activity has gone.
		if (isAlive) {
			binding.progress.progressBar.visibility = View.VISIBLE
		}
	}

	private fun hideProgressDialog() {
		if (isAlive) {
			binding.progress.progressBar.visibility = View.GONE
		}
	}

	private fun showMessage(@StringRes message: Int) {
		showMessage(getString(message))
	}

	private fun showMessage(message: String) {
		AppAlertDialog(this)
			.setMessage(message)
			.setPositiveButton(R.string.action_OK) { }
			.show()
	}
}
