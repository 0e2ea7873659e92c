/*
 * Shows every BadgeColor as one row with its localized name and badge drawable, and reports the
 * tapped colour to the listener.
 */
package com.dortavio.lifeguard.ui.menu.preferences.badges

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dortavio.lifeguard.databinding.ListItemBadgeColorSelectorBinding

class BadgeColorSelectorAdapter(
    private val listener: (BadgeColor) -> Unit
) : RecyclerView.Adapter<BadgeColorSelectorAdapter.ViewHolder>() {

    /**
     * Kept in declaration order, so a position maps straight to a constant: 0 is GOLD and 1 is
     * RED.
     */
    private val colors = BadgeColor.values()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ListItemBadgeColorSelectorBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).root
        )
    }

    override fun getItemCount(): Int {
        return colors.size
    }

    override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
        val item = colors[pos]
        val context = holder.binding.root.context
        holder.binding.txtTitle.text = item.getName(context)
        holder.binding.badge.background =
            ContextCompat.getDrawable(context, item.backgroundRes)
        // The listener is set again on each bind because holders are recycled, so a tap reports
        // the colour the row currently shows.
        holder.binding.root.setOnClickListener {
            listener.invoke(item)
        }
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v)  {
        var binding: ListItemBadgeColorSelectorBinding
        init {
            // The row layout must be a data-binding layout; otherwise bind returns null and the !!
            // throws.
            binding = DataBindingUtil.bind<ListItemBadgeColorSelectorBinding>(v)!!
        }
    }
}
