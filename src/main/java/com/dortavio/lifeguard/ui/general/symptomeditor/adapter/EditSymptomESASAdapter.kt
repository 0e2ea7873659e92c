/*
 * Shows an editable list of symptoms in which each row stays hidden behind a cover view until the
 * row before it is complete, unless the list is ad hoc. The adapter keeps its own copy of the
 * list. When a row's input reports a change, the adapter passes that list to onChange and scrolls
 * the row's bottom into view. It then rebinds the next row, so that row's cover is recomputed, and
 * scrolls to it. The attached RecyclerView is kept between attach and detach so these scrolls have
 * a target.
 */
package com.dortavio.lifeguard.ui.general.symptomeditor.adapter

import android.animation.LayoutTransition
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dortavio.lifeguard.databinding.ListItemEditSymptomEsasBinding
import com.dortavio.lifeguard.model.Symptom
import com.dortavio.lifeguard.utils.UITools
import com.dortavio.lifeguard.utils.UiUtils

class EditSymptomESASAdapter(
    symptoms: List<Symptom>,
    private val isAdHoc: Boolean,
    private val onChange: (symptoms: List<Symptom>) -> Unit
) : RecyclerView.Adapter<SymptomViewHolder>() {

    private val data: ArrayList<Symptom> = ArrayList(symptoms)
    private var recyclerView: RecyclerView? = null

    override fun getItemCount() = data.size

    /**
     * Every position is its own view type, so a recycled holder is only reused for the same
     * position. This keeps the position captured in the change callback at bind time valid.
     */
    override fun getItemViewType(position: Int) = position

    override fun onBindViewHolder(holder: SymptomViewHolder, position: Int) {
        holder.binding.rootView.layoutTransition = LayoutTransition()
        val symptom = data[position]
        holder.binding.input.symptom = symptom
        UITools.makeVisible(holder.binding.coverView, showCoverView(position))

        holder.binding.input.onItemChanged = {
            onItemChanged(holder.binding, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SymptomViewHolder {
        val binding = ListItemEditSymptomEsasBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SymptomViewHolder(binding.root)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
        super.onDetachedFromRecyclerView(recyclerView)
    }


    private fun onItemChanged(binding: ListItemEditSymptomEsasBinding, position: Int) {
        // Passes the adapter's own list rather than a copy.
        onChange.invoke(data)
        scrollToView(binding.bottom)
        unlockNextView(position)
    }

    private fun unlockNextView(currentPosition: Int) {
        // The last row has no next row to unlock.
        if (currentPosition + 1 >= data.size)
            return
        val nextPosition = currentPosition + 1
        notifyItemChanged(nextPosition)
        // Null when the next row is not laid out; in that case only the rebind happens.
        val item = recyclerView?.findViewHolderForAdapterPosition(nextPosition)?.itemView ?: return
        scrollToView(item)
    }

    private fun scrollToView(view: View) {
        // Posted so the visibility check runs after the pending layout pass.
        recyclerView?.post {
            if (!UITools.isVisibleOnScreen(view))
                UiUtils.scrollToView(view)
        }
    }

    /**
     * The first row is never covered. Example: at position 2 with the list not ad hoc and row 2
     * incomplete, the row is covered only if row 1 is also incomplete.
     */
    private fun showCoverView(position: Int): Boolean {
        return when {
            position == 0 -> false
            isAdHoc -> false
            data[position].isComplete -> false
            data[position - 1].isComplete -> false
            else -> true
        }
    }
}
