/*
 * Holds one chat-group row and gets its data binding by binding the already inflated view; the !!
 * makes construction fail if bind returns null.
 */
package com.dortavio.lifeguard.ui.main.chat

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dortavio.lifeguard.databinding.ListItemChatGroupBinding

class ChatGroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var binding: ListItemChatGroupBinding = DataBindingUtil.bind(itemView)!!
}
