/*
 * Binds inbox notifications into a RecyclerView with two row layouts, choosing the layout per
 * position from InboxUtils.getItemType on each item's typeId. getItemViewType picks the type,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the holder back to
 * its class and routes it to one of two onBind overloads. Both overloads key the swipe layout by
 * item id, open details through InboxUtils.open, and show a delete dialog from the delete button.
 * They use the data list, viewBinderHelper and helpers inherited from BaseInboxAdapter. setData
 * replaces that shared list and lets DiffUtil dispatch the changes.
 */
package com.dortavio.lifeguard.ui.main.inbox.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.components.widget.AvatarDrawable
import com.dortavio.lifeguard.core.CoreConstants.NotificationType
import com.dortavio.lifeguard.databinding.ListItemInboxNotificationBinding
import com.dortavio.lifeguard.databinding.ListItemInboxSystemBinding
import com.dortavio.lifeguard.db.model.Notification
import com.dortavio.lifeguard.utils.ImageTools
import com.dortavio.lifeguard.utils.InboxUtils

/**
 * Shows two row layouts. View type SYSTEM_TYPE from InboxUtils.getItemType gets the system row with a
 * confirm button, and every other type gets the notification row.
 */
class InboxAlertAdapter : BaseInboxAdapter<RecyclerView.ViewHolder>() {

    /**
     * The holder class follows viewType here, and onBindViewHolder reads the same value back from
     * holder.itemViewType to choose its cast, so the two must stay in step.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val holder = when (viewType) {
            // system notifications with a confirm button
            InboxUtils.SYSTEM_TYPE -> {
                val binding = ListItemInboxSystemBinding.inflate(inflater, parent, false)
                SystemViewHolder(binding.root)
            }
            else -> {
                val binding = ListItemInboxNotificationBinding.inflate(inflater, parent, false)
                NotificationViewHolder(binding.root)
            }
        }

        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast throws if the list holds an element that is not a Notification.
        val item = data[position] as Notification
        if (holder.itemViewType == InboxUtils.SYSTEM_TYPE) {
            onBind(holder as SystemViewHolder, item)
        } else {
            onBind(holder as NotificationViewHolder, item)
        }
    }

    private fun onBind(holder: NotificationViewHolder, item: Notification) {
        val context = holder.binding.root.context

        viewBinderHelper.bind(holder.binding.swipeLayout, item.id.toString())

        holder.binding.content.setOnClickListener { openDetails(item, context) }
        holder.binding.btnDelete.setOnClickListener { view -> showDeleteDialog(view, item) }
        setIsRead(holder.binding.unreadBadge, item.isRead)

        // The two alert branches overwrite item.warningType, which the end icon below then reads,
        // so this dispatch must run before setImageResource.
        when (item.typeId) {
            NotificationType.ORGANIZATIONAL_ALERT_NOTIFICATION -> setupClinicalAlert(holder, item)
            NotificationType.ACTIONS_TAKEN_NOTIFICATION -> setupAlertActionTaken(holder, item)
            else -> setupDefault(holder, context, item)
        }

        holder.binding.iconEnd.setImageResource(InboxUtils.getWarningDrawable(item.warningType))
    }


    private fun onBind(holder: SystemViewHolder, item: Notification) {
        val context = holder.binding.root.context

        holder.binding.txtTitle.text = item.title
        holder.binding.txtDescription.text = InboxUtils.getInboxDay(context, item.timestampLocal())

        setIsRead(holder.binding.unreadBadge, item.isRead)

        // All three follow isMarked: a marked item gets a checked, disabled button and a focusable
        // root, and an unmarked one the opposite. Both cases are set because a recycled holder
        // keeps the previous row's state.
        holder.binding.confirmButton.isChecked = item.isMarked
        holder.binding.confirmButton.isEnabled = !item.isMarked
        holder.binding.root.isFocusable = item.isMarked
        holder.binding.confirmButton.visibility = View.VISIBLE
        holder.binding.iconContainer.visibility = View.VISIBLE


        holder.binding.icon.setAvatar(item.fromUserAvatarUrl, item.fromUserName)

        holder.binding.confirmButton.setOnClickListener { view -> onConfirmClick(view, item, holder) }
        viewBinderHelper.bind(holder.binding.swipeLayout, item.id.toString())
        holder.binding.textPanel.setOnClickListener { openDetails(item, context) }
        holder.binding.iconContainer.setOnClickListener { openDetails(item, context) }
        holder.binding.btnDelete.setOnClickListener { view -> showDeleteDialog(view, item) }
    }

    private fun setupDefault(holder: NotificationViewHolder, context: Context, item: Notification) {
        holder.binding.icon.setAvatar(item.fromUserAvatarUrl, item.fromUserName)

        holder.binding.txtTitle.text = item.title
        holder.binding.txtDescription.text = item.subTitle
        holder.binding.txtTime.text = InboxUtils.getInboxDay(context, item.timestampLocal())
    }

    /**
     * Sends the delete request for this item, then switches this holder straight to the marked
     * look that onBind shows when isMarked is true, without waiting for a rebind.
     */
    private fun onConfirmClick(view: View, item: Notification, holder: SystemViewHolder) {
        doDeleteRequest(view, item)
        holder.binding.confirmButton.isChecked = true
        holder.binding.confirmButton.isEnabled = false
        holder.binding.root.isFocusable = true
    }

    private fun openDetails(item: Notification, context: Context) {
        InboxUtils.open(context, item)
    }


    /**
     * The value reaches onCreateViewHolder and holder.itemViewType; only SYSTEM_TYPE selects the
     * system row, and any other value gets the notification row.
     */
    override fun getItemViewType(position: Int): Int {
        val item = data[position] as Notification
        return InboxUtils.getItemType(item.typeId)
    }

    /**
     * The diff is computed against the old contents before the list is cleared. Dispatching only
     * after the copy means RecyclerView reads the new items when it rebinds.
     */
    override fun setData(data: List<Notification>) {
        val diffResult = DiffUtil.calculateDiff(Differ(this.data, data))
        this.data.clear()
        this.data.addAll(data)
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * The title falls back to the organization alert string when item.title is null or empty; the
     * description shows that string in both cases.
     */
    private fun setupClinicalAlert(holder: NotificationViewHolder, item: Notification) {
        val context = holder.binding.root.context
        ImageTools.load(holder.binding.icon, item.fromUserAvatarUrl, AvatarDrawable(item.fromUserName))
        val defaultTitle = context.getString(R.string.organization_alert_list_title)
        holder.binding.txtTitle.text = if (item.title.isNullOrEmpty()) defaultTitle else item.title
        holder.binding.txtDescription.text = defaultTitle
        holder.binding.txtTime.text = InboxUtils.getInboxDay(context, item.timestampLocal())
        // This mutates the bound item itself, so the value stays on the object in the list and is
        // what getWarningDrawable receives once this returns.
        item.warningType = 3
    }

    /**
     * Same steps as setupClinicalAlert, used for the actions-taken type.
     */
    private fun setupAlertActionTaken(holder: NotificationViewHolder, item: Notification) {
        val context = holder.binding.root.context
        ImageTools.load(holder.binding.icon, item.fromUserAvatarUrl, AvatarDrawable(item.fromUserName))
        val defaultTitle = context.getString(R.string.organization_alert_list_title)
        holder.binding.txtTitle.text = if (item.title.isNullOrEmpty()) defaultTitle else item.title
        holder.binding.txtDescription.text = defaultTitle
        holder.binding.txtTime.text = InboxUtils.getInboxDay(context, item.timestampLocal())
        item.warningType = 3
    }
}
