/*
 * Shows a list of image paths as tappable thumbnails and reports the tapped path through the
 * onClick callback. onCreateViewHolder inflates the entry layout, and the ViewHolder binds to that
 * view. onBindViewHolder loads the image with a transparent placeholder, hides the status icon and
 * wires the click.
 */
package com.dortavio.lifeguard.ui.general.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.databinding.AttachEntryImageBinding
import com.dortavio.lifeguard.utils.ImageTools

class ImageSelectorAdapter(
    private val data: List<String>,
    private val onClick: (image: String) -> Unit
): RecyclerView.Adapter<ImageSelectorAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageSelectorAdapter.ViewHolder {
        val binding = AttachEntryImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: ImageSelectorAdapter.ViewHolder, position: Int) {
        val imagePath = data[position]
        ImageTools.load(holder.binding.image, imagePath, R.color.transparent)
        holder.binding.statusIcon.visibility = View.GONE
        // The listener captures the path read at this bind, so a recycled holder reports whichever
        // item it was last bound to.
        holder.binding.root.setOnClickListener {
            onClick(imagePath)
        }
    }

    override fun getItemCount() = data.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! throws if itemView has no data-binding layout attached.
         */
        var binding: AttachEntryImageBinding = DataBindingUtil.bind(itemView)!!
    }
}
