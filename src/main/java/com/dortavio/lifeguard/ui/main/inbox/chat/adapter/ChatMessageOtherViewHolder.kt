/*
 * Holds the data binding for an incoming chat message row, made once from the item view; the !!
 * makes construction throw if bind returns null.
 */
package com.dortavio.lifeguard.ui.main.inbox.chat.adapter

import android.view.View

import androidx.databinding.DataBindingUtil

import androidx.recyclerview.widget.RecyclerView

import com.dortavio.lifeguard.databinding.ListItemChatMessageOtherBinding

class ChatMessageOtherViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var binding: ListItemChatMessageOtherBinding = DataBindingUtil.bind(itemView)!!
}
