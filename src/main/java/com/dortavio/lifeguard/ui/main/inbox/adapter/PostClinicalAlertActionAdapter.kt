/*
 * Lists `ClinicalAlertAction` items that can each be toggled by tapping the row and given a
 * free-text answer. Both the click handler and the text watcher change the item objects in place.
 * After every change, all checked items are sent to `onSelected`. `update` replaces the whole
 * list.
 */
package com.dortavio.lifeguard.ui.main.inbox.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dortavio.lifeguard.databinding.ListItemClinicalAlertActionBinding
import com.dortavio.lifeguard.webapi.response.ClinicalAlertAction

class PostClinicalAlertActionAdapter(private val onSelected: (List<ClinicalAlertAction>) -> Unit) :
    RecyclerView.Adapter<PostClinicalAlertActionAdapter.ViewHolder>() {

    private val models: ArrayList<ClinicalAlertAction> = arrayListOf()

    init {
        // Ids come from `getItemId`; every item with a null id reports 0.
        setHasStableIds(true)
    }

    /**
     * Gives each position its own view type, so a holder is only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ListItemClinicalAlertActionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = models[position]

        holder.binding.model = item

        holder.binding.customAnswer.tag = item.optionName

        // Detaches the watcher from the previous bind before adding a new one. Otherwise a rebound
        // holder would keep writing typed text into an earlier item.
        holder.watcher?.let { holder.binding.customAnswer.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Blank text is stored as null; for example, "  " becomes null and "abc" stays
                // "abc".
                item.customAnswer = if (s.isNullOrBlank()) {
                    null
                } else {
                    s.toString()
                }
                notifySelectedChanged()
            }

        }
        holder.watcher = watcher
        holder.binding.customAnswer.addTextChangedListener(watcher)

        holder.binding.root.setOnClickListener {
            // `notifyItemChanged` rebinds only this row, which also replaces its text watcher.
            item.checked = !item.checked
            notifyItemChanged(position)
            notifySelectedChanged()
        }
    }

    override fun getItemCount(): Int {
        return models.size
    }

    override fun getItemId(position: Int): Long {
        return models[position].id?.toLong() ?: 0
    }

    /**
     * Copies into the adapter's own list and rebinds all rows; it does not call `onSelected`.
     */
    fun update(models: List<ClinicalAlertAction>) {
        this.models.clear()
        this.models.addAll(models)
        notifyDataSetChanged()
    }

    internal fun notifySelectedChanged() {
        // Passes an empty list when nothing is checked.
        onSelected(models.filter { it.checked })
    }

    inner class ViewHolder(val itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ListItemClinicalAlertActionBinding = DataBindingUtil.bind(itemView)!!

        /**
         * Holds the watcher attached at the last bind so the next bind can remove it.
         */
        var watcher: TextWatcher? = null
    }
}
