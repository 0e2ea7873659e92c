/*
 * Shows attached image URIs as removable thumbnails in a RecyclerView. update replaces the whole
 * list from strings and redraws every row. Tapping a row passes that row's URI string to
 * onRemoveClick, which decides what removal does.
 */
package com.dortavio.lifeguard.ui.main.notebook.emergency

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.databinding.AttachEntryImageBinding
import com.dortavio.lifeguard.utils.ImageTools

class AddImageAdapter(private val onRemoveClick: (String) -> (Unit)) :
    RecyclerView.Adapter<AddImageAdapter.ViewHolder>() {

    private val data = ArrayList<Uri>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(AttachEntryImageBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val uri = data[position]

        ImageTools.load(holder.binding.image, uri)
        ImageTools.load(holder.binding.statusIcon, R.drawable.ic_attach_remove)
        // The listener captures the URI rather than the position, so the callback receives the
        // string the row was bound with.
        holder.binding.root.setOnClickListener {
            onRemoveClick(uri.toString())
        }
    }

    override fun getItemCount(): Int = data.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: AttachEntryImageBinding = DataBindingUtil.bind(itemView)!!
    }

    fun update(data: List<String>) {
        this.data.clear()
        // Strings are parsed into Uri for image loading, and the click handler turns them back
        // with toString.
        this.data.addAll(data.map { Uri.parse(it) })
        notifyDataSetChanged()
    }
}
