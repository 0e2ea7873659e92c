/*
 * Shows one clinical alert notification passed in the launching intent and nudges the user to call
 * the care provider before leaving or dismissing it. onCreate fills the screen from the
 * notification, sets up call or chat buttons depending on whether phone calls are allowed, and
 * marks the alert read on the server the first time the screen is created. Back presses and the
 * confirm button go through allowExit and allowDelete. When these refuse, a dialog offers Call Now
 * or the requested action. Every call attempt goes through tryCallHealthCareProvider, which may
 * warn instead of dialing, and a placed call is reported to the server when possible.
 */
package com.dortavio.lifeguard.ui.general

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil

import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.FlavourActivity
import com.dortavio.lifeguard.core.listener.ExecuteListener
import com.dortavio.lifeguard.databinding.ActivityInboxDetailBinding
import com.dortavio.lifeguard.db.dao.InboxDao
import com.dortavio.lifeguard.db.dao.MemberDao
import com.dortavio.lifeguard.db.dao.UserDao
import com.dortavio.lifeguard.db.model.Notification
import com.dortavio.lifeguard.ui.main.circleofcare.TeamMembers
import com.dortavio.lifeguard.ui.main.inbox.chat.ChatActivity
import com.dortavio.lifeguard.utils.Async
import com.dortavio.lifeguard.utils.Image
import com.dortavio.lifeguard.utils.ImageTools
import com.dortavio.lifeguard.utils.InboxUtils
import com.dortavio.lifeguard.utils.NetUtils
import com.dortavio.lifeguard.utils.PhoneTools
import com.dortavio.lifeguard.utils.TimeUtils
import com.dortavio.lifeguard.webapi.response.BaseResponseJson
import com.dortavio.lifeguard.webapi.response.general.IdJson
import com.dortavio.lifeguard.webapi.service.RestClient

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ViewClinicAlertActivity : FlavourActivity() {

  companion object {

    private val NOTIFICATION_KEY = Notification::class.java.name

    @JvmStatic
    fun start(context: Context, notification: Notification) {
      context.startActivity(starter(context, notification))
    }

    @JvmStatic
    fun starter(context: Context?, notification: Notification): Intent {
      val intent = Intent(context, ViewClinicAlertActivity::class.java)

      // NEW_TASK lets start be used with a non-Activity context, and EXCLUDE_FROM_RECENTS keeps
      // the alert screen out of the recent tasks list.
      intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
        Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS

      intent.putExtra(NOTIFICATION_KEY, notification)

      return intent
    }
  }

  lateinit var binding: ActivityInboxDetailBinding

  /**
   * Read on first use. The intent must carry the notification under NOTIFICATION_KEY, as starter
   * puts it, or the cast throws.
   */
  private val notification: Notification by lazy {
    intent.getSerializableExtra(NOTIFICATION_KEY) as Notification
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = DataBindingUtil.setContentView(this, R.layout.activity_inbox_detail);
    binding.navBar.backButton.setOnClickListener {
      onBackPressed()
    }
    binding.navBar.actionBarTitle.setText(R.string.Clinical_Alert)
    // The confirm button's visibility is decided once here from the notification as it arrived; it
    // is not refreshed later.
    binding.navBar.rightButton.visibility = if (allowDelete()) View.VISIBLE else View.GONE
    binding.navBar.rightButton.setText(R.string.action_Confirm)
    binding.navBar.rightButton.setOnClickListener {
      delete {
        doDeleteRequest()
      }
    }

    binding.contentTextView.text = NetUtils.fromHtml(notification.content)
    binding.titleTextVew.setText(R.string.organization_alert_list_title)
    binding.dateTextView.text = InboxUtils.getInboxFullDay(this, notification.timestampLocal())
    ImageTools.load(binding.avatar, notification.fromUserAvatarUrl, notification.fromUserName);
    setupCommunicationPanel()

    Image.loadInto(R.drawable.ic_alert, binding.iconAlert)

    // Skipped when the activity is recreated from saved state, so a rotation does not send a
    // second read request.
    if (savedInstanceState == null && !notification.isRead) {
      markAsRead()
    }
  }

  /**
   * If leaving is not yet allowed, the dialog's negative button still runs the action, so the user
   * can leave after seeing the call prompt.
   */
  private fun exit(action: ExecuteListener) {
    if (allowExit()) {
      action.onComplete();
    } else {
      showAlertDialog(action, R.string.action_Exit);
    }
  }

  private fun delete(action: ExecuteListener) {
    if (allowDelete()) {
      action.onComplete()
    } else {
      showAlertDialog(action, R.string.action_Delete);
    }
  }

  private fun showAlertDialog(action: ExecuteListener?, text: Int) {
    // The call button blinks while the dialog is shown, pointing the user to the same action as
    // Call Now.
    val anim = AnimationUtils.loadAnimation(this, R.anim.blink)
    binding.btnCall.startAnimation(anim);
    ClinicAlertCallDialog(this)
      .setPositiveButton(R.string.Call_Now) {
        tryCallHealthCareProvider()
      }
      .setNegativeButton(text, action)
      .show();
  }


  private fun setupCommunicationPanel() {
    val userId = notification.fromUserId
    // Phone-call alerts show only the call button, hidden after hours. Other alerts show the
    // description and the chat button, and show the call button only once the member phone lookup
    // returns a non-blank number.
    if (notification.isAllowPhoneCall()) {
      binding.btnCall.visibility = if (isAfterHours()) View.GONE else View.VISIBLE
      binding.btnChat.visibility = View.GONE
      binding.txtDescription.visibility = View.GONE
      binding.btnCall.setOnClickListener {
        this.tryCallHealthCareProvider()
      }
    } else {
      binding.txtDescription.setText(R.string.clinical_alert_comanager_desription)
      binding.txtDescription.visibility = View.VISIBLE

      binding.btnChat.visibility = View.VISIBLE
      binding.btnChat.setOnClickListener{
        ChatActivity.chatWithUser(this, userId!!, null)
      }
      binding.txtCall.setText(R.string.Call)

      // The button's click handler and visibility are set only in the result callback, so the
      // looked-up phone, possibly null, is what gets dialed.
      Async.run(source, { MemberDao.findMemberPhone(userId!!) }, { phone: String? ->
        binding.btnCall.setOnClickListener {
          PhoneTools.makeCall(phone, this)
        }
        binding.btnCall.visibility = if (!phone.isNullOrBlank()) View.VISIBLE else View.GONE
      })
    }
  }

  private fun isAfterHours(): Boolean {
    // After-hours is detected by a substring of subTitle. A null subTitle counts as not after
    // hours.
    return notification.subTitle?.contains("After Hours") ?: false
  }

  private fun tryCallHealthCareProvider() {
    val time = notification.timestampLocal();
    // The age check comes first, so an old alert never dials even if a call was already triggered.
    // For example, an alert whose age TimeUtils.hoursBefore reports as 30 gets only the warning. A
    // null timestamp skips this check.
    if (time != null && TimeUtils.hoursBefore(time) >= 24) {
      showAlertMeasurementsDeprecated();
    } else if (notification.isCallNowTriggered) {
      showAlertCallTriggered()
    } else {
      callHealthCareProvider()
    }
  }


  private fun callHealthCareProvider() {
    // With no clinic phone but a team, the user picks a team member through TeamMembers.call.
    // Otherwise subTitle is dialed as the number, and the call is reported only when makeCall
    // returns true.
    if (!notification.isClinicalPhoneAvailable && notification.teamId != null) {
      TeamMembers.call(this, notification.teamId!!, notification.fromUserId!!) {
        markUserCall()
      }
    } else if (PhoneTools.makeCall(notification.subTitle, this)) {
      markUserCall()
    }
  }

  private fun showAlertMeasurementsDeprecated() {
    AlertDialog.Builder(this)
      .setTitle(R.string.Attention)
      .setMessage(R.string.validator_clinical_alert_call_deprecated)
      .setPositiveButton(R.string.action_OK) { dialog, _ -> dialog.dismiss() }
      .show()
  }

  private fun showAlertCallTriggered() {
    AlertDialog.Builder(this)
      .setTitle(R.string.Attention)
      .setMessage(R.string.validator_clinical_alert_call_repeated)
      .setPositiveButton(R.string.Call) { _, _ -> callHealthCareProvider() }
      .setNegativeButton(R.string.action_Cancel) { d, _ -> d.dismiss() }
      .show()
  }

  private fun markAsRead() {
    val call = restService.markAsReadNotification(IdJson(notification.id));
    RestClient.enqueue(this, call, object : Callback<BaseResponseJson> {
      override fun onFailure(call: Call<BaseResponseJson>, t: Throwable) {

      }

      // Local read state and the unread count change only after a successful server response;
      // Retrofit calls this for error status codes too. Failures leave local state unchanged.
      override fun onResponse(call: Call<BaseResponseJson>, response: Response<BaseResponseJson>) {
        if (response.isSuccessful) Async.run(source, {
          InboxDao.markAsReadNotification(notification.id)
          UserDao.decrementNotificationsCount()
        })
      }
    })
  }

  override fun onBackPressed() {
    exit {
      super.onBackPressed()
    }
  }

  // Leaving without the call prompt is allowed once a call was made, when no clinic phone is available, or after hours
  private fun allowExit(): Boolean {
    return notification.isCallNowTriggered || !notification.isClinicalPhoneAvailable || isAfterHours()
  }

  private fun allowDelete(): Boolean {
    // Deletion is also allowed once the alert was read, even when leaving would still prompt.
    // isRead is the value carried in the intent.
    return allowExit() || notification.isRead
  }

  /**
   * The screen closes on both outcomes, but the local copy is deleted only when the server
   * accepts the delete.
   */
  private fun doDeleteRequest() {
    showProgress();
    val call = restService.deleteNotification(IdJson( notification.id))
    RestClient.enqueue(this, call, object : Callback<BaseResponseJson> {
      override fun onResponse(call: Call<BaseResponseJson>, response: Response<BaseResponseJson>) {
        if (response.isSuccessful) InboxDao.deleteNotification(notification.id)
        finish()
      }

      override fun onFailure(call: Call<BaseResponseJson>, t: Throwable) {
        // Only the failure path hides the progress bar; both paths finish the screen.
        hideProgress()
        finish();
      }
    })
  }

  private fun showProgress() {
    // View updates are skipped when isAlive() is false, since network callbacks can arrive after
    // the screen is gone.
    if (isAlive()) {
      binding.progress.progressBar.visibility = View.VISIBLE
    }
  }

  private fun hideProgress() {
    if (isAlive()) {
      binding.progress.progressBar.visibility = View.GONE
    }
  }

  private fun markUserCall() {
    // The report is sent only when online and the alert has a group GUID. Its outcome is ignored
    // either way, so a failed report is not retried.
    if (NetUtils.isNetworkConnected() && !TextUtils.isEmpty(notification.alertGroupGuid)) {
      val call = restService.saveAlertCall(notification.alertGroupGuid)
      RestClient.enqueue(source, call, object : Callback<BaseResponseJson> {
        override fun onFailure(call: Call<BaseResponseJson>, t: Throwable) {
        }

        override fun onResponse(call: Call<BaseResponseJson>, response: Response<BaseResponseJson>) {
        }
      })
    }
  }
}
