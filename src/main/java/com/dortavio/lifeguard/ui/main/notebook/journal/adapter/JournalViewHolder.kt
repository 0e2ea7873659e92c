/*
 * Holds one journal row's view and the data binding the adapter uses to reach each of the row's
 * child views.
 */
package com.dortavio.lifeguard.ui.main.notebook.journal.adapter

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.dortavio.lifeguard.databinding.ListItemJournalBinding

class JournalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var binding: ListItemJournalBinding = DataBindingUtil.bind(itemView)!!
}
