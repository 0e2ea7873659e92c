/*
 * Shows chat groups in a RecyclerView, binding each row's avatar, title, optional subtitle,
 * dependent label and unread badge, and opening the chat when the row content is tapped. Rows read
 * their ChatGroup items from data, which update replaces and sorts before redrawing every row.
 * Deleting a row goes through a confirmation dialog and then a server call to hide the chat. Only
 * when the server reports success is the group removed from the local database off the main thread
 * and the list rebuilt without it.
 */
package com.dortavio.lifeguard.ui.main.chat

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.components.widget.layout.ViewBinderHelper
import com.dortavio.lifeguard.databinding.ListItemChatGroupBinding
import com.dortavio.lifeguard.db.dao.ChatDao
import com.dortavio.lifeguard.db.model.ChatGroup
import com.dortavio.lifeguard.ui.main.circleofcare.item.util.ProfileUtils
import com.dortavio.lifeguard.ui.main.inbox.chat.ChatActivity
import com.dortavio.lifeguard.utils.Async
import com.dortavio.lifeguard.utils.ImageTools
import com.dortavio.lifeguard.utils.Numbers
import com.dortavio.lifeguard.utils.UITools
import com.dortavio.lifeguard.webapi.response.BaseResponseJson
import com.dortavio.lifeguard.webapi.service.RestClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

open class ChatGroupAdapter : RecyclerView.Adapter<ChatGroupViewHolder>() {
    protected val viewBinderHelper: ViewBinderHelper = ViewBinderHelper()
    /**
     * Backing list for the rows; update keeps it sorted by ChatGroup's natural ordering, and
     * adapter positions index into it.
     */
    internal var data: ArrayList<ChatGroup> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatGroupViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ListItemChatGroupBinding.inflate(layoutInflater, parent, false)
        // The holder binds this root view again to get its own binding, so the binding created
        // here is not kept.
        return ChatGroupViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: ChatGroupViewHolder, position: Int) {
        val context = holder.binding.root.context
        val chatGroup = data[position]
        val iconImageView = holder.binding.icon
        setupAvatar(iconImageView, chatGroup)
        holder.binding.txtTitle.text = chatGroup.title
        holder.binding.txtSubtitle.text = chatGroup.subTitle
        UITools.makeVisible(holder.binding.txtSubtitle, !chatGroup.subTitle.isNullOrEmpty())

        val fullName = ProfileUtils.fullName(chatGroup.dependentFirstName, chatGroup.dependentLastName)
        holder.binding.txtDependent.text = context.getString(R.string.About_colon_s, fullName)

        // The label shows only when dependentId is neither null nor zero and the formatted name is
        // non-empty; for example, dependentId 0 hides it even when a name exists.
        val showDependent = Numbers.isNotNullOrZero(chatGroup.dependentId) && fullName.isNotEmpty()
        UITools.makeVisible(holder.binding.txtDependent, showDependent)

        holder.binding.badgeChat.setBadgeCount(chatGroup.unreadMessagesCount)

        // Listeners are set again on every bind because holders are recycled, so each one captures
        // the chatGroup for the current position.
        holder.binding.content.setOnClickListener {
            openChat(context, chatGroup)
        }

        holder.binding.btnDelete.setOnClickListener {
            showDeleteDialog(it, chatGroup)
        }
    }

    /**
     * The negative-userId check runs first, so userId -1 gets the team icon even with usersCount
     * 1; a group with usersCount at most 1 and a non-zero userId loads that user's avatar URL and
     * names; anything else, such as userId 0 or usersCount 3, gets the group icon.
     */
    private fun setupAvatar(iconImageView: ImageView, chatGroupUser: ChatGroup) {
        if (chatGroupUser.userId < 0L) {
            ImageTools.load(iconImageView, R.drawable.ic_team)
        } else if (chatGroupUser.usersCount <= 1 && chatGroupUser.userId != 0L) {
            ImageTools.load(
                    iconImageView,
                    chatGroupUser.avatarImageUrl,
                    chatGroupUser.firstName,
                    chatGroupUser.lastName
            )

        } else {
            ImageTools.load(iconImageView, R.drawable.ic_group)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Copies the items into data rather than keeping the caller's list, and redraws every row
     * because no per-item change is computed.
     */
    fun update(data: List<ChatGroup>) {
        this.data.clear()
        this.data.addAll(data)
        this.data.sort()
        notifyDataSetChanged()
    }

    private fun openChat(context: Context, chatGroup: ChatGroup) {
        ChatActivity.openChat(context, chatGroup.groupGuid)
    }

    private fun showDeleteDialog(v: View, chatGroup: ChatGroup) {
        AlertDialog.Builder(v.context)
                .setTitle(R.string.action_Remove)
                .setMessage(R.string.remove_item_question)
                .setNegativeButton(R.string.action_Cancel) { dialog, _ -> dialog.dismiss() }
                .setPositiveButton(R.string.action_Confirm) { _, _ -> hideUserChat(v, chatGroup) }
                .setCancelable(false)
                .show()
    }

    private fun hideUserChat(v: View, chatGroup: ChatGroup) {

        // Asks the server to hide this group's chat for the row's dependent.
        val call = RestClient.service.hideUserChat(chatGroup.groupGuid, chatGroup.dependentId)
        RestClient.enqueue(v.context, call, object : Callback<BaseResponseJson> {
            override fun onResponse(call: Call<BaseResponseJson>, response: Response<BaseResponseJson>) {
                // An HTTP error, a missing body, or a body whose responseOK is false leaves both
                // the database and the list untouched.
                if (!response.isSuccessful) {
                    return
                }
                val json = response.body()
                if (json == null || !json.responseOK()) {
                    return
                }

                // Deletes the group through ChatDao via Async.run tied to the view, then rebuilds
                // from a copy of data minus this group; the copy is needed because update clears
                // data before adding the new items.
                Async.run(v, { ChatDao.delete(chatGroup) }) {
                    update(data.toMutableList() - chatGroup)
                }
            }

            override fun onFailure(call: Call<BaseResponseJson>, t: Throwable) {

            }
        })
    }
}
