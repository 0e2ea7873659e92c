/*
 * Lays chat rows out top to bottom but fills from the end, so a short conversation sits at the
 * bottom.
 */
package com.dortavio.lifeguard.ui.main.inbox.chat.adapter

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

class ChatLayoutManager(context: Context) : LinearLayoutManager(context) {
    init {
        stackFromEnd = true
        reverseLayout = false
    }
}
