/*
 * Shows a full-screen incoming video call prompt that rings until the user confirms or declines.
 * show() packs the member list and caller id into an Intent, and onCreate reads them back, drops
 * duplicate members and finishes at once if none remain. Confirm opens TeleconferenceActivity with
 * the same members, Cancel reports a decline for the caller through the shared
 * TeleconferenceViewModel, and a local "video_conference_cancel" broadcast closes the screen.
 * onDestroy undoes what onCreate set up: the receiver, the dialog and the ringtone.
 */
package com.dortavio.lifeguard.ui.general

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaPlayer
import android.os.Bundle
import android.view.WindowManager

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.App
import com.dortavio.lifeguard.databinding.ActivityDialogBinding
import com.dortavio.lifeguard.service.teleconference.model.TeleconferenceViewModel
import com.dortavio.lifeguard.ui.main.inbox.video.TeleconferenceActivity
import com.dortavio.lifeguard.ui.main.inbox.video.mobel.ConferenceMember
import com.dortavio.lifeguard.ui.main.inbox.video.mobel.ConferenceMembers

class IncomingCallActivity : AppCompatActivity() {

    /**
     * Taken from the app-wide manager at construction, so declines go through the same model that
     * runs the conference.
     */
    private var viewModel: TeleconferenceViewModel = App.getTeleconferenceManager().viewModel


    lateinit var binding: ActivityDialogBinding

    private var dialog: AlertDialog? = null
    private var ringtone: MediaPlayer? = null
    private val members = mutableListOf<ConferenceMember>()

    companion object {
        val TAG = "IncomingCallActivity"
        private const val EXTRA_MEMBERS = "IncomingCallActivity#members"
        private const val EXTRA_FROM_USER_ID = "IncomingCallActivity#from_user_id"
        @JvmStatic
        fun show(context: Context, members: ConferenceMembers?, fromUserId: Long) {

            val intent = Intent(context, IncomingCallActivity::class.java)
            // Needed because show() may be called with a non-Activity context such as a service.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(EXTRA_MEMBERS, members)
            intent.putExtra(EXTRA_FROM_USER_ID, fromUserId)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dialog)

        // Lets the prompt appear over the lock screen, wake the display and keep it on while
        // ringing.
        window.addFlags(
            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
        val fromUserId = intent.getLongExtra(EXTRA_FROM_USER_ID, -1)
        val members = (intent.getSerializableExtra(EXTRA_MEMBERS) as ConferenceMembers)
        // distinct() relies on ConferenceMember equality, so [A, A, B] becomes [A, B], and the
        // size of two selects the "Group request" message.
        this.members.addAll(members.list.distinct())
        if(this.members.isEmpty()) {
            finish()
            return
        }

        LocalBroadcastManager.getInstance(this).registerReceiver(
            cancelReceiver,
            IntentFilter("video_conference_cancel")
        )
        dialog = AlertDialog.Builder(this)
            .setTitle("Video Request")
            .setCancelable(false)
            .setMessage(if (this.members.size > 1) "Group request" else this.members[0].name)
            .setNegativeButton(R.string.action_Cancel) { _, _ ->
                viewModel.declineVideo(listOf(fromUserId))
                dismiss()
            }
            .setPositiveButton(R.string.action_Confirm) { _, _ ->
                openVideo()
                dismiss()
            }.create()
        dialog!!.show()
        // MediaPlayer.create returns null if the sound cannot be loaded, which is why the calls
        // here and in onDestroy use safe calls.
        ringtone = MediaPlayer.create(this, R.raw.vc_ring)
        ringtone?.start()

    }

    private fun dismiss() {
        finish()
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(cancelReceiver)
        dialog?.dismiss()
        ringtone?.stop()
        ringtone?.release()
        ringtone = null
        super.onDestroy()
    }

    /**
     * Any broadcast on the registered action ends the prompt, and finish() then leads to
     * onDestroy's cleanup.
     */
    private val cancelReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            dismiss()

        }
    }

    private fun openVideo() {
        // Read again from the Intent because the local value from onCreate is not kept.
        val fromUserId = intent.getLongExtra(EXTRA_FROM_USER_ID, -1)
        TeleconferenceActivity.open(this, ConferenceMembers(members), fromUserId)
    }

    /**
     * Left empty so Back cannot close the prompt without a choice.
     */
    override fun onBackPressed() {

    }
}
