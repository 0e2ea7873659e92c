/*
 * Fills inbox rows from the inherited `data` list, treating each element as a `Notification`.
 * `onBindViewHolder` picks a setup by `typeId`: chat message, user, or anything else. Each setup
 * fills the avatar, title, description and time. Afterwards the icon and title are hidden for the
 * welcome type. The swipe layout is bound by notification id, a tap on the content opens the
 * notification through `InboxUtils.open`, and the delete button goes to the inherited
 * `showDeleteDialog`.
 */
package com.dortavio.lifeguard.ui.main.inbox.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.dortavio.lifeguard.core.CoreConstants.NotificationType
import com.dortavio.lifeguard.databinding.ListItemInboxMessageBinding
import com.dortavio.lifeguard.db.model.Notification
import com.dortavio.lifeguard.utils.InboxUtils

class InboxMessageAdapter : BaseInboxAdapter<MessageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        val binding = ListItemInboxMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MessageViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        val context: Context = holder.binding.root.context

        // The cast throws at bind time if an element of `data` is not a `Notification`.
        val notification: Notification = data[position] as Notification

        // Set up the read badge, user image and title
        holder.binding.unreadBadge.setIsRead(notification.isRead)
        when (notification.typeId) {
            NotificationType.CHAT_MESSAGE -> setupChatMessage(holder, notification)
            NotificationType.USER -> setupUser(holder, context, notification)
            else -> setupDefault(holder, context, notification)
        }
        // Runs after the type-specific setup, so welcome rows hide the icon and title whichever
        // setup filled them. It is set both ways on every bind because holders are reused for
        // other rows.
        holder.binding.icon.isVisible = !isWelcomeType(notification)
        holder.binding.txtTitle.isVisible = !isWelcomeType(notification)

        // Swipe layout
        viewBinderHelper.bind(holder.binding.swipeLayout, notification.id.toString())

        // Setup on click handler
        holder.binding.content.setOnClickListener {
            InboxUtils.open(context, notification)
        }

        // Setup delete click handler
        holder.binding.btnDelete.setOnClickListener { view ->
            showDeleteDialog(view, notification)
        }
    }

    private fun setupDefault(
        holder: MessageViewHolder,
        context: Context,
        item: Notification
    ) {
        holder.binding.icon.setAvatar(item.fromUserAvatarUrl, item.fromUserName)
        holder.binding.txtTitle.text = item.title
        holder.binding.txtDescription.text = item.subTitle
        val time = InboxUtils.getInboxDay(context, item.timestampLocal())
        holder.binding.txtTime.text = time
    }

    private fun setupUser(
        holder: MessageViewHolder,
        context: Context,
        item: Notification
    ) {
        // Unlike `setupDefault`, this passes the size of `avatarList` as well as the sender's
        // avatar and name.
        val total = item.avatarList.size
        holder.binding.icon.setAvatar(total, item.fromUserAvatarUrl, item.fromUserName)
        holder.binding.txtTitle.text = item.title
        holder.binding.txtDescription.text = item.subTitle
        val time = InboxUtils.getInboxDay(context, item.timestampLocal())
        holder.binding.txtTime.text = time
    }

    private fun setupChatMessage(
        holder: MessageViewHolder,
        item: Notification
    ) {
        holder.binding.txtTime.text = InboxUtils.getInboxDay(
            holder.binding.root.context,
            item.timestampLocal()
        )

        // Attempt to find out who the message is from
        val fromAvatarUser = item.avatarList.find { it.userId == item.fromUserId }
        // Falls back to "Me" when no avatar entry has the sender's `fromUserId`, including when
        // `avatarList` is empty.
        val fromUser = fromAvatarUser?.userName ?: "Me"

        // Messages stored with @IMG| are shown as "Image"
        val title = if (item.title.contains("@IMG|")) {
            "Image"
        } else {
            item.title
        }

        // The title line shows the subtitle or participant names, while the description shows
        // "sender: text". `trim` drops outer spaces, so an empty title gives "Me:" rather than
        // "Me: ".
        holder.binding.txtTitle.text = messageTitle(item)
        holder.binding.txtDescription.text = String.format("%s: %s", fromUser, title).trim()

        holder.binding.icon.setAvatar(
            item.avatarList.size,
            item.fromUserAvatarUrl,
            item.fromUserName
        )
    }

    /**
     * Returns `subTitle` when it is non-null and non-empty. Otherwise it joins the avatar user
     * names; for example, names "A" and "B" give "A, B", and an empty list gives "".
     */
    private fun messageTitle(item: Notification): String {
        return when {
            item.subTitle != null && item.subTitle!!.isNotEmpty() -> {
                item.subTitle!!
            }
            else -> {
                item.avatarList.joinToString(", ") { it.userName }
            }
        }
    }

    private fun isWelcomeType(item: Notification): Boolean {
        return item.typeId == NotificationType.WELCOME_TO_LIFEGUARD
    }
}
