/*
 * Binds invitation-style inbox notifications into a single row layout, filling title, description
 * and time per notification type and showing accept and decline buttons for some types.
 * onBindViewHolder clears time and description, dispatches on typeId to a setup method, and wires
 * the swipe, open and delete handlers from BaseInboxAdapter. Last, it hides any text view that is
 * still empty. Every setup method ends in setAcceptanceStyle, which attaches the accept and
 * decline listeners and toggles the button block.
 */
package com.dortavio.lifeguard.ui.main.inbox.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes

import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.CoreConstants.NotificationType
import com.dortavio.lifeguard.databinding.ListItemInboxInvitationBinding
import com.dortavio.lifeguard.db.model.Notification
import com.dortavio.lifeguard.ui.main.inbox.invitation.AcceptInviteActivity
import com.dortavio.lifeguard.utils.InboxUtils

class InboxInvitesAdapter : BaseInboxAdapter<InvitationViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvitationViewHolder {
        val binding = ListItemInboxInvitationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InvitationViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: InvitationViewHolder, position: Int) {
        val context = holder.binding.root.context
        val item = data[position] as Notification

        holder.binding.icon.setAvatar(item.fromUserAvatarUrl, item.fromUserName)

        // A recycled holder may still carry another row's text. Setups that never set these fields
        // leave them empty, and the visibility checks at the end then hide them.
        holder.binding.timeTextView.text = null
        holder.binding.txtDescription.text = null
        // TEAM_INVITATION and HCP_INVITATION pass a string resource as the title. Unlisted types
        // go to the String overload with item.title, which may be null.
        when (item.typeId) {
            NotificationType.TEAM_INVITATION -> setupTeamInvitation(holder, item, R.string.Invitation)
            NotificationType.ASSISTANCE -> setupAssistance(item, holder)
            NotificationType.HUDDLE_APPOINTMENT_CREATED -> setupHuddleInvitation(holder, item)

            NotificationType.HCP_EDIT_REQUEST -> setupHcpEdit(holder, item)
            NotificationType.HCP_INVITATION -> setupTeamInvitation(holder, item, R.string.HCP_Invitation)
            NotificationType.RESOURCE_INVITATION_HCP -> setupHCPInvitation(holder, item)

            NotificationType.PRIMARY_CAREGIVER_INVITATION,
            NotificationType.CO_MANAGER_INVITATION,
            NotificationType.PRIMARY_CAREGIVER_RECONCILLATION_INVITATION -> setupProxyInvitation(holder, item)

            else -> setupTeamInvitation(holder, item, item.title)
        }

        viewBinderHelper.bind(holder.binding.swipeLayout, item.id.toString())
        holder.binding.content.setOnClickListener { InboxUtils.open(context, item) }
        holder.binding.btnDelete.setOnClickListener { v ->
            showDeleteDialog(v, item)
        }
        setIsRead(holder.binding.unreadBadge, item.isRead)

        // Must run after the setup dispatch. Example: a HUDDLE_APPOINTMENT_CREATED row sets a
        // time, so timeTextView is VISIBLE; a TEAM_INVITATION row leaves it null, so it becomes
        // GONE.
        holder.binding.timeTextView.visibility = if (TextUtils.isEmpty(holder.binding.timeTextView.text)) View.GONE else View.VISIBLE
        holder.binding.txtDescription.visibility = if (TextUtils.isEmpty(holder.binding.txtDescription.text)) View.GONE else View.VISIBLE
    }

    /**
     * No description is set here, so it stays cleared and is hidden at the end of
     * onBindViewHolder.
     */
    private fun setupHCPInvitation(holder: InvitationViewHolder, item: Notification) {
        holder.binding.txtTitle.text = item.title
        setAcceptanceStyle(holder, true, item)
    }

    private fun setupHcpEdit(holder: InvitationViewHolder, item: Notification) {
        val context = holder.binding.root.context
        holder.binding.txtTitle.setText(R.string.HCP_Request)
        holder.binding.txtDescription.text = context.getString(R.string.from_user, item.fromUserName)
        setAcceptanceStyle(holder, true, item)
    }

    /**
     * Resolves the resource against the row's context, then delegates to the String overload.
     */
    private fun setupTeamInvitation(holder: InvitationViewHolder, item: Notification, @StringRes txtDescr: Int) {
        setupTeamInvitation(holder, item, holder.binding.root.context.getString(txtDescr))
    }

    private fun setupTeamInvitation(holder: InvitationViewHolder, item: Notification, title: String?) {
        val context = holder.binding.root.context
        holder.binding.txtTitle.text = title
        holder.binding.txtDescription.text = context.getString(R.string.from_user, item.fromUserName)
        setAcceptanceStyle(holder, true, item)
    }

    /**
     * Huddle and assistance rows are the only ones that set a time, and both pass false to hide
     * the accept and decline block.
     */
    private fun setupHuddleInvitation(holder: InvitationViewHolder, item: Notification) {
        val context = holder.binding.root.context
        holder.binding.txtTitle.text = item.title
        holder.binding.txtDescription.text = item.subTitle
        holder.binding.timeTextView.text = InboxUtils.getInboxDay(context, item.timestampLocal())
        setAcceptanceStyle(holder, false, item)
    }

    private fun setupProxyInvitation(holder: InvitationViewHolder, item: Notification) {
        val context = holder.binding.root.context
        holder.binding.txtTitle.text = item.title
        holder.binding.txtDescription.text = context.getString(R.string.from_user, item.fromUserName)
        setAcceptanceStyle(holder, true, item)
    }

    private fun setupAssistance(item: Notification, holder: InvitationViewHolder) {
        val context = holder.binding.root.context
        holder.binding.txtTitle.text = item.title
        holder.binding.timeTextView.text = InboxUtils.getInboxDay(context, item.timestampLocal())
        holder.binding.txtDescription.text = context.getString(R.string.from_user, item.fromUserName)
        setAcceptanceStyle(holder, false, item)
    }

    /**
     * The listeners are attached even when visible is false; in that case buttonsBlock is GONE.
     * Accept starts AcceptInviteActivity for the item, and decline reuses the base delete dialog.
     */
    private fun setAcceptanceStyle(holder: InvitationViewHolder, visible: Boolean, item: Notification) {
        val context = holder.binding.root.context
        holder.binding.acceptButton.setOnClickListener { AcceptInviteActivity.start(context, item) }
        holder.binding.declineButton.setOnClickListener { v -> showDeleteDialog(v, item) }
        holder.binding.buttonsBlock.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
