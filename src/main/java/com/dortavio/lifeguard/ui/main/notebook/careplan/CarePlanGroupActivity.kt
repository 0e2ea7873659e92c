/*
 * Hosts CarePlanGroupFragment for one care-plan group of a user and shows its title. onCreate
 * reads the title, user id, edit rights and group guid from the saved state, or else from the
 * intent extras. start writes these under the same keys that onSaveInstanceState writes, then a
 * fragment is built from them. As a UserDataLoader listener, notifyDone rebuilds the fragment and
 * notifyError shows the message, and both hide the progress bar that showProgressDialog shows.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.FlavourActivity
import com.dortavio.lifeguard.core.dialog.AppAlertDialog
import com.dortavio.lifeguard.databinding.ActivityCareplanBinding
import com.dortavio.lifeguard.db.dao.UserDao
import com.dortavio.lifeguard.ui.main.circleofcare.item.UserDataLoader
import com.dortavio.lifeguard.utils.UITools

class CarePlanGroupActivity : FlavourActivity(), UserDataLoader.Listener {
    private lateinit var binding: ActivityCareplanBinding
    /**
     * Starts as the current user's id so restoreState can compare it with the restored id.
     */
    var userId: Long = UserDao.getMyId()
    private var title: String? = null
    var isMy = false
    var editRights = true
    private var groupGuid: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_careplan)
        setSupportActionBar(binding.navBar.toolbar)
        binding.navBar.backButton.setOnClickListener { finish() }
        binding.navBar.addButton.visibility = View.GONE
        // With neither saved state nor extras, onCreate stops here: there is no title and no
        // fragment.
        if (savedInstanceState != null) restoreState(savedInstanceState) else if (intent.extras != null) restoreState(
            intent.extras
        ) else return
        binding.navBar.actionBarTitle.text = title
        replaceFragmentIn(
            R.id.container,
            CarePlanGroupFragment.newInstance(userId, groupGuid, editRights)
        )
    }

    private fun restoreState(state: Bundle?) {
        // A missing key gives an empty title.
        title = state?.getString("TITLE_KEY", "")
        // A missing user id gives 0.
        val savedUserId = state?.getLong("USER_ID_KEY", 0) ?: 0L
        // the previous user id is compared before it is replaced by the restored one
        isMy = userId == savedUserId
        userId = savedUserId
        editRights = state?.getBoolean("EDIT_RIGHTS", true)?: true
        // A missing or null guid becomes an empty string, never null.
        groupGuid = state?.getString("GUID_KEY", "")?: ""
    }

    override fun onSaveInstanceState(state: Bundle) {
        super.onSaveInstanceState(state)
        state.putLong("USER_ID_KEY", userId)
        state.putBoolean("EDIT_RIGHTS", editRights)
        state.putString("GUID_KEY", groupGuid)
        state.putString("TITLE_KEY", title)
    }

    /**
     * A new fragment instance replaces the old one, so the list loads again with the current
     * values.
     */
    override fun notifyDone() {
        hideProgressDialog()
        replaceFragmentIn(
            R.id.container,
            CarePlanGroupFragment.newInstance(userId, groupGuid, editRights)
        )
    }

    override fun notifyError(message: String) {
        hideProgressDialog()
        showMessage(message)
    }

    /**
     * Public, unlike hideProgressDialog; the bar stays visible until notifyDone or notifyError is
     * called.
     */
    fun showProgressDialog() {
        UITools.makeVisible(binding.progress.progressBar)
    }

    private fun hideProgressDialog() {
        UITools.makeVisible(binding.progress.progressBar, false)
    }

    private fun showMessage(message: String) {
        AppAlertDialog(this)
            .setMessage(message)
            .setPositiveButton(R.string.action_OK) {}
            .show()
    }

    companion object {
        fun start(context: Context, title: String?, groupGuid: String?, userId: Long, editRights: Boolean) {
            val starter = Intent(context, CarePlanGroupActivity::class.java)
            starter.putExtra("USER_ID_KEY", userId)
            starter.putExtra("EDIT_RIGHTS", editRights)
            starter.putExtra("GUID_KEY", groupGuid)
            starter.putExtra("TITLE_KEY", title)
            context.startActivity(starter)
        }
    }
}
