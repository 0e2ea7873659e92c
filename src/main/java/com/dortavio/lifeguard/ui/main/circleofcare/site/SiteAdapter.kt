/*
 * Shows a list of Site rows in a RecyclerView, and each row's data-binding layout gets its Site in
 * onBindViewHolder. The update method refills the adapter's own list in place. It then diffs a
 * snapshot of the old contents against the new ones with Differ and sends only the resulting
 * inserts, removes, moves and changes to the view.
 */
package com.dortavio.lifeguard.ui.main.circleofcare.site

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dortavio.lifeguard.databinding.ListItemSiteBinding
import com.dortavio.lifeguard.model.Site

/**
 * The ArrayList passed in is kept and changed in place by update, so any other holder of that list
 * sees the new contents.
 */
class SiteAdapter(val data: ArrayList<Site>) : RecyclerView.Adapter<SiteAdapter.ViewHolder>() {

    private fun selected(): List<Long> {
        return data.filter { it.isSelected }
            .map { it.id }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SiteAdapter.ViewHolder {
        return ViewHolder(
            ListItemSiteBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                .root
        )
    }

    override fun onBindViewHolder(holder: SiteAdapter.ViewHolder, position: Int) {
        val d = data[position]
        holder.binding.site = d
    }

    override fun getItemCount(): Int = data.size

    fun update(data: List<Site>) {
        // Take a copy before clear, because clear empties this same list; without the copy the old
        // and new lists would be one object and the diff would find no changes.
        val diff = ArrayList(this.data)
        this.data.clear()
        this.data.addAll(data)
        val diffResult = DiffUtil.calculateDiff(Differ(diff, this.data))
        diffResult.dispatchUpdatesTo(this)
    }

    class Differ(oldList: List<Site>, newList: List<Site>): DiffUtil.Callback() {

        var oldList: List<Site> = ArrayList(oldList)
        var newList: List<Site> = ArrayList(newList)

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Rows are matched by id: old ids [1, 2] and new ids [2, 3] give a removal of 1 and an
            // insertion of 3, and row 2 is kept.
            return oldList[oldItemPosition].id == newList[newItemPosition].id
        }

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Uses Site's equals to decide whether a matched row gets a change notice and is
            // rebound.
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }

    inner class ViewHolder(v: View): RecyclerView.ViewHolder(v) {

        var binding: ListItemSiteBinding

        init {
            binding = DataBindingUtil.bind<ListItemSiteBinding>(v)!!
        }
    }
}
