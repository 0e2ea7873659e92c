/*
 * Hosts the appointment list screen for one user. start packs the user id and edit flag into the
 * Intent, and onCreate sets up the navigation bar, then places an AppointmentListFragment built
 * from those same two values into the container. The add button appears only when editing is
 * allowed on the mobile flavor. It either opens the appointment editor directly or offers a menu
 * to add or import.
 */
package com.dortavio.lifeguard.ui.main.schedule

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.Flavor
import com.dortavio.lifeguard.core.FlavourActivity
import com.dortavio.lifeguard.core.contentevents.ContentEventSender
import com.dortavio.lifeguard.core.contentevents.ContentEventType
import com.dortavio.lifeguard.databinding.ActivityNavigationBinding
import com.dortavio.lifeguard.db.model.ContentEvent
import com.dortavio.lifeguard.utils.UITools

class AppointmentListActivity : FlavourActivity() {

    companion object {

        /**
         * These extra keys must match the ones read by userId and editable below.
         */
        fun start(context: Context, userId: Long, editable: Boolean) {
            Intent(context, AppointmentListActivity::class.java).let {
                it.putExtra("USER_ID_KEY", userId)
                it.putExtra("EDIT_RIGHTS", editable)
                context.startActivity(it)
            }
        }
    }

    /**
     * Missing extras fall back to user id 0 and to read-only.
     */
    val userId: Long by lazy { intent.getLongExtra("USER_ID_KEY", 0) }
    val editable: Boolean by lazy { intent.getBooleanExtra("EDIT_RIGHTS", false) }

    lateinit var binding: ActivityNavigationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_navigation)

        setSupportActionBar(binding.navBar.toolbar)
        binding.navBar.actionBarTitle.setText(R.string.Appointments)

        binding.navBar.backButton.setOnClickListener { finish() }
        UITools.makeVisible(binding.navBar.rightButton, editable && Flavor.isMobile)
        binding.navBar.rightButton.setIconResource(R.drawable.ic_bar_add)
        binding.navBar.rightButton.setOnClickListener { showAddAppointmentMenu(it) }

        replaceFragmentIn(binding.container.id, AppointmentListFragment.newInstance(userId, editable))

        ContentEventSender.logEvent(ContentEvent(ContentEventType.ScreenSchedule, userId))
    }

    /**
     * When Flavor.isHCP holds, the menu is skipped and the editor opens directly; otherwise the
     * user chooses between creating and importing.
     */
    private fun showAddAppointmentMenu(v: View) {
        if (Flavor.isHCP)
            AppointmentEditActivity.create(this, userId)
        else {
            val menu = PopupMenu(this, v)
            menu.menuInflater.inflate(R.menu.menu_add_appointment, menu.menu)
            menu.setOnMenuItemClickListener { it: MenuItem ->
                when (it.itemId) {
                    R.id.appointmentAdd -> AppointmentEditActivity.create(this, userId)
                    R.id.appointmentImport -> AppointmentsImportActivity.start(this, userId)
                }
                // Returning true marks the click as handled, even for an item id not matched
                // above.
                true
            }
            menu.show()
        }
    }

}
