/*
 * Binds MemberInfo rows into a RecyclerView, where tapping a row dials that member's number and
 * reports a successful dial through onCall.
 */
package com.dortavio.lifeguard.ui.main.circleofcare.dependent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dortavio.lifeguard.databinding.ListItemMemberCallBinding
import com.dortavio.lifeguard.model.MemberInfo
import com.dortavio.lifeguard.utils.PhoneTools

/**
 * The given ArrayList is held, not copied, so update clears and refills the caller's own list.
 */
class MemberCallAdapter(private val members: ArrayList<MemberInfo>,
                        val onCall: () -> Unit) :
        RecyclerView.Adapter<MemberCallAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemMemberCallBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val member = members[position]
        holder.binding.member = member
        holder.binding.root.setOnClickListener {
            makeCall(it, member)
        }
    }

    /**
     * Rows with a null or empty number do nothing, and onCall fires only when PhoneTools.makeCall
     * returns true.
     */
    private fun makeCall(view: View, member: MemberInfo) {
        val phoneNumber = member.phoneNumber
        if (phoneNumber.isNullOrEmpty())
            return
        if (PhoneTools.makeCall(phoneNumber, view.context))
            onCall()
    }

    override fun getItemCount(): Int = members.size

    /**
     * Replaces every row at once and redraws the whole list, with no per-item change events.
     */
    fun update(list: List<MemberInfo>) {
        members.clear()
        members.addAll(list)
        notifyDataSetChanged()
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        /**
         * The !! throws if the row view carries no data binding.
         */
        var binding: ListItemMemberCallBinding = DataBindingUtil.bind<ViewDataBinding>(v)!! as ListItemMemberCallBinding
    }
}
