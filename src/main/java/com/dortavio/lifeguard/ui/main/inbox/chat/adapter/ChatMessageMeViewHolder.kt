/*
 * Holds a row for the current user's own message and its data-binding object; the !! makes a null
 * bind result throw when the holder is constructed.
 */
package com.dortavio.lifeguard.ui.main.inbox.chat.adapter

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.dortavio.lifeguard.databinding.ListItemChatMessageMeBinding

class ChatMessageMeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var binding: ListItemChatMessageMeBinding = DataBindingUtil.bind<ListItemChatMessageMeBinding>(itemView)!!
}
