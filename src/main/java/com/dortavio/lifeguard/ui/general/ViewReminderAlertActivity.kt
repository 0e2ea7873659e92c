/*
 * Shows one reminder notification from the inbox, passed in as a serialized extra, and lets the
 * user confirm it. The companion builds the launch intent. onCreate fills the nav bar, content,
 * date, sender avatar and warning icon from that notification, and calls markAsRead when it is
 * unread. Confirm calls doDeleteRequest, which removes the notification on the server and then
 * closes the screen. Both requests go through RestClient.enqueue and change local data only after
 * a successful HTTP status.
 */
package com.dortavio.lifeguard.ui.general

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.FlavourActivity
import com.dortavio.lifeguard.databinding.ActivityInboxReminderBinding
import com.dortavio.lifeguard.db.dao.InboxDao
import com.dortavio.lifeguard.db.dao.UserDao
import com.dortavio.lifeguard.db.model.Notification
import com.dortavio.lifeguard.utils.Async
import com.dortavio.lifeguard.utils.Image
import com.dortavio.lifeguard.utils.ImageTools
import com.dortavio.lifeguard.utils.InboxUtils
import com.dortavio.lifeguard.utils.NetUtils
import com.dortavio.lifeguard.utils.UITools
import com.dortavio.lifeguard.webapi.response.BaseResponseJson
import com.dortavio.lifeguard.webapi.response.general.IdJson
import com.dortavio.lifeguard.webapi.service.RestClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ViewReminderAlertActivity : FlavourActivity() {
    lateinit var binding: com.dortavio.lifeguard.databinding.ActivityInboxReminderBinding

    /**
     * Read from the intent on first access, which is the content binding in onCreate. The cast
     * throws if the activity was launched without a Notification under NOTIFICATION_KEY, so launch
     * it through starter or start.
     */
    private val notification by lazy {
        intent.getSerializableExtra(NOTIFICATION_KEY) as Notification
    }


    companion object {
        /**
         * The fully qualified class name of Notification is the extra key, so starter and the lazy
         * notification read always agree on it.
         */
        private val NOTIFICATION_KEY = Notification::class.java.name

        @JvmStatic
        fun start(context: Context, notification: Notification) {
            context.startActivity(starter(context, notification))
        }

        @JvmStatic
        fun starter(context: Context?, notification: Notification): Intent {
            val intent = Intent(context, ViewReminderAlertActivity::class.java)
            // NEW_TASK lets start be called from a context that is not an activity, and
            // EXCLUDE_FROM_RECENTS keeps this screen out of the recents list.
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
            intent.putExtra(NOTIFICATION_KEY, notification)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_inbox_reminder)
        binding.navBar.backButton.setOnClickListener { finish() }

        binding.navBar.actionBarTitle.setText(R.string.Check_In)
        with(UITools) { binding.navBar.rightButton.makeVisible() }
        binding.navBar.rightButton.setText(R.string.action_Confirm)
        // Confirm deletes the notification rather than only marking it read.
        binding.navBar.rightButton.setOnClickListener {
            doDeleteRequest()
        }
        binding.txtContent.setText(NetUtils.fromHtml(notification.content))
        binding.titleTextVew.setText(R.string.Reminder_Notification)
        binding.dateTextView.text = InboxUtils.getInboxFullDay(this, notification.timestampLocal())

        ImageTools.load(binding.avatar, notification.fromUserAvatarUrl, notification.fromUserName)
        Image.loadInto(R.drawable.ic_warning, binding.iconAlert)
        // The first onCreate sends the mark-as-read request for an unread notification.
        if (savedInstanceState == null && !notification.isRead) markAsRead()

    }

    /**
     * Nothing is shown to the user here, and a failure leaves the local read flag and unread count
     * as they were.
     */
    private fun markAsRead() {
        val request = restService.markAsReadNotification(IdJson(notification.id))
        RestClient.enqueue(this, request, object : Callback<BaseResponseJson> {
            override fun onResponse(
                call: Call<BaseResponseJson>,
                response: Response<BaseResponseJson>
            ) {
                // Retrofit calls onResponse for any HTTP status, so the local read flag and the
                // unread count change only on a successful status. The two DAO writes run together
                // through Async.
                if (response.isSuccessful) Async.run(source) {
                    InboxDao.markAsReadNotification(notification.id)
                    UserDao.decrementNotificationsCount()
                }

            }

            override fun onFailure(call: Call<BaseResponseJson>, t: Throwable) {
            }

        })
    }

    private fun doDeleteRequest() {
        // The progress bar stays visible until the activity finishes. Only onFailure hides it
        // explicitly.
        showProgress()
        val request = restService.deleteNotification(IdJson(notification.id))
        RestClient.enqueue(this, request, object : Callback<BaseResponseJson> {
            override fun onResponse(
                call: Call<BaseResponseJson>,
                response: Response<BaseResponseJson>
            ) {
                // The local row is deleted only on a successful status, but the screen closes on
                // any response, so a rejected delete leaves the notification in the inbox.
                if (response.isSuccessful) InboxDao.deleteNotification(notification.id)
                finish()
            }

            override fun onFailure(call: Call<BaseResponseJson>, t: Throwable) {
                hideProgress()
                finish()
            }

        })
    }

    /**
     * Both progress helpers touch the view only when isAlive() returns true, because hideProgress
     * runs from a network callback.
     */
    private fun showProgress() {
        if (isAlive())
            binding.progress.progressBar.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        if (isAlive())
            binding.progress.progressBar.visibility = View.GONE
    }
}
