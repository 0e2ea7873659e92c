/*
 * A RecyclerView adapter that shows every JournalEmotion as a tappable row and reports the tapped
 * emotion's int value through onClick, keeping no selection state of its own. Rows are built once
 * in init by wrapping each emotion in a JournalEmotionCheck, and onBindViewHolder binds that
 * wrapper to the layout and loads the row image from imageRes().
 */
package com.dortavio.lifeguard.ui.main.notebook.journal.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dortavio.lifeguard.databinding.ListItemCheckableEmotionBinding
import com.dortavio.lifeguard.ui.main.notebook.journal.model.JournalEmotion
import com.dortavio.lifeguard.ui.main.notebook.journal.model.JournalEmotionCheck
import com.dortavio.lifeguard.utils.ImageTools

class EmotionSelectorAdapter(val onClick: (emotion: Int) -> Unit): RecyclerView.Adapter<EmotionSelectorAdapter.ViewHolder>() {


    private val items: List<JournalEmotionCheck>

    inner class ViewHolder(v: View): RecyclerView.ViewHolder(v) {

        // DataBindingUtil.bind returns the binding for the view inflated in onCreateViewHolder;
        // the !! throws if the view was not inflated from a data-binding layout.
        val binding: ListItemCheckableEmotionBinding = DataBindingUtil.bind(v)!!
    }

    init{
        // The list is fixed at construction, so the order of JournalEmotion.all() is the row
        // order.
        items = JournalEmotion.all().map { JournalEmotionCheck(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return ViewHolder(
            ListItemCheckableEmotionBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ).root
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.model = item
        ImageTools.load(holder.binding.emotion, item.imageRes())
        // The listener is set again on each bind, so a recycled row always reports the item it
        // currently shows.
        holder.binding.rootLayout.setOnClickListener {
            onClick(item.emotion.value)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
