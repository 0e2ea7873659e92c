/*
 * Gives the chat list's section decoration its header layout and the id of the date text view in
 * it, passing true and the section callback to RecyclerSectionItemDecoration.
 */
package com.dortavio.lifeguard.ui.main.inbox.chat.adapter

import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.components.recycle.RecyclerSectionItemDecoration

class ChatSectionDecorator(sectionCallback: RecyclerSectionItemDecoration.SectionCallback) : RecyclerSectionItemDecoration(
    true, sectionCallback
) {
    override fun headerLayout(): Int {
        return R.layout.list_item_chat_header
    }

    override fun headerTextId(): Int {
        return R.id.txtHeaderDate
    }
}
