/*
 * A read-only adapter that shows only the image of each emotion whose value appears in
 * displayItems, with no click handling. Because it filters JournalEmotion.all(), rows follow that
 * order rather than the order of displayItems, and values that are unknown or repeated add no
 * rows. setItems runs the same filter again and redraws every row.
 */
package com.dortavio.lifeguard.ui.main.notebook.journal.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dortavio.lifeguard.databinding.ListItemEmotionBinding
import com.dortavio.lifeguard.ui.main.notebook.journal.model.JournalEmotion
import com.dortavio.lifeguard.utils.ImageTools

class EmotionsViewAdapter(displayItems: Array<Int>): RecyclerView.Adapter<EmotionsViewAdapter.ViewHolder>() {


    private var items: List<JournalEmotion>

    inner class ViewHolder(v: View): RecyclerView.ViewHolder(v) {

        val binding: ListItemEmotionBinding = DataBindingUtil.bind(v)!!

    }

    init{
        // For example, displayItems [3, 1, 3] gives at most two rows, ordered as in all(), one for
        // each emotion whose value is 1 or 3.
        items = JournalEmotion.all().filter { displayItems.contains(it.value) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return ViewHolder(
            ListItemEmotionBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ).root
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]

        ImageTools.load(holder.binding.emotion, item.asDrawableRes())
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setItems(displayItems: Array<Int>) {
        items = JournalEmotion.all().filter { displayItems.contains(it.value) }
        // The list can change length and content arbitrarily, so the whole set is refreshed
        // instead of individual rows.
        notifyDataSetChanged()
    }
}
