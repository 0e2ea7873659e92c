package com.dortavio.lifeguard.ui.main.inbox.adapter

import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.components.widget.BadgeView
import com.dortavio.lifeguard.components.widget.layout.ViewBinderHelper
import com.dortavio.lifeguard.db.dao.InboxDao
import com.dortavio.lifeguard.db.model.Notification
import com.dortavio.lifeguard.event.inbox.UpdateInboxEvent
import com.dortavio.lifeguard.utils.Async
import com.dortavio.lifeguard.utils.ImageTools
import com.dortavio.lifeguard.webapi.response.BaseResponseJson
import com.dortavio.lifeguard.webapi.response.general.IdJson
import com.dortavio.lifeguard.webapi.service.RestClient
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the notification list and the shared diff, delete and avatar logic; subclasses bind the
 * rows.
 */
abstract class BaseInboxAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    protected var data = ArrayList<Notification>()
    protected val viewBinderHelper = ViewBinderHelper()
    /**
     * Delay in milliseconds between the local delete and removing the row from the list.
     */
    private val deleteTime = 1500L

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemId(position: Int): Long {
        return data[position].id.toLong()
    }

    /**
     * Both lists are copied, so the callback keeps its snapshot even after data is cleared and
     * refilled.
     */
    inner class Differ(oldList: List<Notification>, newList: List<Notification>) :
        DiffUtil.Callback() {

        var oldList: List<Notification> = ArrayList(oldList)
        var newList: List<Notification> = ArrayList(newList)

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        /**
         * Rows match by id; contents use Notification equality, so any field difference redraws
         * the row.
         */
        override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
            return oldList[oldPosition].id == newList[newPosition].id
        }

        override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
            return oldList[oldPosition] == newList[newPosition]
        }
    }

    open fun setData(data: List<Notification>) {
        // The diff must be computed while data still holds the old list, and dispatched only after
        // the swap so positions refer to the new list.
        val result = DiffUtil.calculateDiff(Differ(this.data, data))
        this.data.clear()
        this.data.addAll(data)
        result.dispatchUpdatesTo(this)
    }

    protected fun showDeleteDialog(view: View, notification: Notification) {
        AlertDialog.Builder(view.context)
            .setTitle(R.string.action_Remove)
            .setMessage(R.string.remove_item_question)
            .setNegativeButton(R.string.action_Cancel) { di, _ -> di.dismiss() }
            .setPositiveButton(R.string.action_Confirm) { _, _ -> doDeleteRequest(view, notification) }
            .setCancelable(false)
            .show()
    }

    /**
     * onResponse fires for any HTTP status, so the local delete follows only a successful server
     * reply; otherwise nothing changes.
     */
    protected fun doDeleteRequest(view: View, notification: Notification) {
        RestClient.enqueue(
            this,
            RestClient.service.deleteNotification(IdJson(notification.id)),
            object : Callback<BaseResponseJson> {
                override fun onResponse(
                    call: Call<BaseResponseJson>,
                    response: Response<BaseResponseJson>
                ) {
                    if (response.isSuccessful) slowDelete(view, notification)
                }

                override fun onFailure(call: Call<BaseResponseJson>, throwable: Throwable) {}
            })
    }

    protected fun slowDelete(view: View, notification: Notification) {
        // The database delete runs through Async.run; the row is removed from the list only after
        // deleteTime.
        Async.run(view, { InboxDao.deleteNotification(notification.id) }, {
            view.postDelayed({
                EventBus.getDefault().post(UpdateInboxEvent(0))
                val i = data.indexOf(notification)
                // The row may already be gone, for example after a reload; then nothing is
                // removed.
                if (i >= 0) {
                    data.remove(notification)
                    notifyItemRemoved(i)
                }
            }, deleteTime)
        })
    }

    protected fun ImageView.setAvatar(avatarsCount: Int, avatarUrl: String?, userName: String?) {
        // More than one avatar shows the group icon; zero or one uses the single url.
        if (avatarsCount > 1) {
            ImageTools.load(this, R.drawable.ic_group_message)
        } else {
            setAvatar(avatarUrl, userName)
        }
    }

    protected fun ImageView.setAvatar(url: String?, userName: String?) {
        ImageTools.load(this, url, userName)
    }

    protected fun BadgeView.setIsRead(isRead: Boolean) {
        setBadgeCount(context.getString(if (isRead) R.string.zero_count else R.string.Unread))
    }

    // Plain-call form, as the adapters call it (setIsRead(badge, isRead)).
    @JvmName("setIsReadOf") protected fun setIsRead(badge: BadgeView, isRead: Boolean) = badge.setIsRead(isRead)
}
