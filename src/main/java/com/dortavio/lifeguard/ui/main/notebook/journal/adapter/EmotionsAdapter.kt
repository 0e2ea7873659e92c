/*
 * A multi-select adapter over all JournalEmotion values in which each tap flips the checked flag
 * held in that row's JournalEmotionCheck, redraws the row and sends the full list of checked
 * emotions to onChange. setChecked imposes a selection by emotion values from outside. Both paths
 * change the same items list, and setChecked does not call onChange.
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

class EmotionsAdapter(val onChange: (emotions: List<JournalEmotion>) -> Unit): RecyclerView.Adapter<EmotionsAdapter.ViewHolder>() {


    private val items: List<JournalEmotionCheck>

    inner class ViewHolder(v: View): RecyclerView.ViewHolder(v) {

        val binding: ListItemCheckableEmotionBinding = DataBindingUtil.bind(v)!!
    }

    init{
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

        ImageTools.load(holder.binding.emotion, item.emotion.asDrawableRes())

        holder.binding.rootLayout.setOnClickListener {
            // The state lives in the wrapper, which is kept for the adapter's lifetime, so it
            // survives rebinding and scrolling.
            item.checked = !item.checked
            // The position captured at bind time stays valid because items is never reordered or
            // resized.
            notifyItemChanged(position)

            // onChange gets a new list each time, ordered as in JournalEmotion.all() and not in
            // tap order.
            onChange(selectedItems())
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    private fun selectedItems(): List<JournalEmotion> {
        return this.items.filter { it.checked }.map { it.emotion }
    }

    fun setChecked(checked: List<Int>) {
        this.items.forEachIndexed { i, e ->
            val newChecked = checked.contains(e.emotion.value)

            val old = e.checked
            e.checked = newChecked

            // Refresh only rows whose checked state changed
            if (old != newChecked) {
                notifyItemChanged(i)
            }
        }
    }
}
