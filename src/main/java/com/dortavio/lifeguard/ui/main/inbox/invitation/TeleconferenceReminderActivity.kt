/*
 * Shows a reminder about an appointment built from a Notification passed as an intent extra, and
 * lets the user accept or decline it. onCreate fills the views from the notification and wires the
 * two buttons to the notification's itemId. Accepting asks the view model to update the
 * appointment and, through the onSuccess callback, opens AppointmentActivity and closes this
 * screen. Declining first asks for confirmation, then asks the view model to cancel. start
 * launches the screen from a context, while starter only builds an intent with flags for launching
 * outside an activity.
 */
package com.dortavio.lifeguard.ui.main.inbox.invitation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.FlavourActivity
import com.dortavio.lifeguard.databinding.ActivityTeleconferenceReminderBinding
import com.dortavio.lifeguard.db.model.Appointment
import com.dortavio.lifeguard.db.model.Notification
import com.dortavio.lifeguard.ui.main.schedule.AppointmentActivity
import com.dortavio.lifeguard.ui.main.schedule.AppointmentViewModel
import com.dortavio.lifeguard.utils.Image

import java.io.Serializable

class TeleconferenceReminderActivity : FlavourActivity() {
    lateinit var binding: ActivityTeleconferenceReminderBinding
    private lateinit var viewModel: AppointmentViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_teleconference_reminder)
        // The reminder has no back action in its bar.
        binding.navBar.backButton.visibility = View.GONE
        viewModel = ViewModelProvider(this).get(AppointmentViewModel::class.java)
        // With no notification extra the activity returns here, so the layout stays empty and
        // neither button gets a listener.
        val notification = intent.getSerializableExtra(EXTRA_NOTIFICATION) as Notification? ?: return
        Image.loadInto(notification.fromUserAvatarUrl, binding.avatar, notification.fromUserName)
        binding.txtTitle.text = notification.title
        // The date field shows the sender's name.
        binding.txtDate.text = notification.fromUserName
        binding.contentTextView.text = notification.subTitle

        binding.btnDecline.setOnClickListener {
            // If itemId is null the tap does nothing; otherwise the id is passed on as a string.
            notification.itemId?.let {
                onCancelEventClick(it.toString())
            }
        }

        binding.btnAccept.setOnClickListener {
            notification.itemId?.let {
                onAcceptClick(it.toString())
            }
        }
    }

    private fun onAcceptClick(appointmentId: String) {
        // The view model calls onSuccess with the updated appointment when the update succeeds.
        viewModel.update(appointmentId, ::onSuccess)
    }

    private fun onCancelEventClick(appointmentId: String) {
        // Only Confirm sends the cancel request; in both cases this activity stays open.
        AlertDialog.Builder(this)
            .setMessage(R.string.cancel_event_text)
            .setPositiveButton(R.string.action_Confirm){ dialog,_ ->
                viewModel.cancelEventRequest(appointmentId )
                dialog.dismiss()
            }
            .setNegativeButton(R.string.action_Cancel){ dialog,_ ->
            dialog.dismiss()
            }
            .show()

    }

    /**
     * Finishing removes the reminder, so going back from the appointment does not return to it.
     */
    private fun onSuccess(appointment: Appointment) {
        AppointmentActivity.start(this, appointment)
        finish()
    }

    companion object {
        /**
         * The same key is written by start and starter and read in onCreate.
         */
        private const val EXTRA_NOTIFICATION = "#notification"
        val TAG: String = "TeleconferenceReminderActivity"

        fun start(context: Context, notification: Notification?) {
            val starter = Intent(context, TeleconferenceReminderActivity::class.java)
            // The cast picks the Serializable putExtra overload; a null notification is allowed
            // and makes onCreate return early.
            starter.putExtra(EXTRA_NOTIFICATION, notification as Serializable?)
            context.startActivity(starter)
        }

        fun starter(context: Context?, notification: Notification?): Intent {
            val starter = Intent(context, TeleconferenceReminderActivity::class.java)
            // NEW_TASK lets a non-activity context start this screen, and EXCLUDE_FROM_RECENTS
            // keeps it out of the recent tasks list.
            starter.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
            starter.putExtra(EXTRA_NOTIFICATION, notification as Serializable?)
            return starter
        }
    }
}
