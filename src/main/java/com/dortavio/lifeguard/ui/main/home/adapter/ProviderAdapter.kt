/*
 * Lists contact providers as profile rows, each with name, organization, a tappable email, a call
 * button and a delete handler. The caller supplies onClick for row taps and an optional onDeleted
 * that hears about the provider after a delete request gets a response. update replaces the list
 * and redraws it. Deleting checks the network, then sends deleteProviderData with the provider's
 * id. On a response it removes the provider through MemberDao and posts notifyItemRemoved for the
 * bound position to the view.
 */
package com.dortavio.lifeguard.ui.main.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.listener.DataListener
import com.dortavio.lifeguard.databinding.ListItemProfileBinding
import com.dortavio.lifeguard.db.dao.MemberDao
import com.dortavio.lifeguard.db.model.ContactProvider
import com.dortavio.lifeguard.ui.main.circleofcare.item.adapter.ProfileViewHolder
import com.dortavio.lifeguard.utils.Image
import com.dortavio.lifeguard.utils.NetUtils
import com.dortavio.lifeguard.utils.OSUtils
import com.dortavio.lifeguard.utils.PhoneTools
import com.dortavio.lifeguard.utils.UiUtils
import com.dortavio.lifeguard.webapi.response.BaseResponseJson
import com.dortavio.lifeguard.webapi.service.RestClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProviderAdapter(private val onClick: DataListener<ContactProvider?>, private val onDeleted: DataListener<ContactProvider?>?) : RecyclerView.Adapter<ProfileViewHolder?>() {
    /**
     * Assigned an empty list in init and never reassigned, so the !! reads below find a list.
     */
    private var data: MutableList<ContactProvider?>? = null

    init {
        data = ArrayList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileViewHolder {
        return ProfileViewHolder(ListItemProfileBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)
    }

    override fun onBindViewHolder(holder: ProfileViewHolder, position: Int) {
        val provider = data!![position]
        val context = holder.binding.root.context
        // No image URL is passed for providers, so only the first and last name reach
        // Image.loadInto.
        Image.loadInto(
                null,
                holder.binding.imageAvatar, provider!!.firstName, provider.lastName
        )
        holder.binding.txtTitle.text = provider.fullName
        holder.binding.txtDescription.text = provider.organizationName
        // A null email shows as empty text, but the click listener is set either way.
        holder.binding.txtBottom.text = if (provider.email != null) provider.email else ""
        holder.binding.txtBottom.setTextColor(ContextCompat.getColor(context, R.color.lg_blue))
        holder.binding.txtBottom.setOnClickListener { emailTo(it, provider) }
        holder.binding.iconEnd.setImageResource(R.drawable.ic_call)
        holder.binding.containerEnd.visibility = View.VISIBLE
        holder.binding.containerEnd.setOnClickListener {
            PhoneTools.makeCall(provider.getPhoneNumber(), context)
        }
        // Hides the middle action slot so the call button is the only end action.
        holder.binding.containerPreEnd.visibility = View.GONE

        // Unlike HcpAdapter, dragging is locked here, so swiping does not reveal the delete
        // button.
        holder.binding.swipeLayout.setLockDrag(true)
        holder.binding.btnDelete.setOnClickListener { deleteProvider(it, provider, position) }

        holder.binding.content.setOnClickListener { onClick.onComplete(provider) }
    }

    /**
     * The email action runs with the activity that OSUtils.doWithActivity provides from the tapped
     * view.
     */
    private fun emailTo(v: View, provider: ContactProvider) {
        OSUtils.doWithActivity(v) { activity ->
            OSUtils.emailTo(
                    provider.email,
                    activity
            )
        }
    }

    override fun getItemCount(): Int {
        return data!!.size
    }

    override fun getItemId(position: Int): Long {
        return data!![position]!!.id
    }

    /**
     * A null provider or view does nothing. When offline, the internet-problem alert is posted to
     * the view and no request is sent.
     */
    private fun deleteProvider(v: View?, provider: ContactProvider?, position: Int) {
        if (provider != null && v != null) {
            if (!NetUtils.isNetworkConnected()) {
                v.post {
                    UiUtils.showAlertInternetProblem(
                            v.context
                    )
                }
                return
            }
            RestClient.enqueue(this, RestClient.getService().deleteProviderData(provider.getId()),
                    object : Callback<BaseResponseJson?> {
                        override fun onResponse(call: Call<BaseResponseJson?>, response: Response<BaseResponseJson?>) {
                            // Runs whenever a response arrives. MemberDao removes the provider,
                            // and notifyItemRemoved is posted using the position captured when the
                            // row was bound.
                            MemberDao.remove(provider)
                            v.post { notifyItemRemoved(position) }
                            // onDeleted is optional. When given, it receives the provider once the
                            // response has been handled.
                            if (onDeleted != null) onDeleted.onComplete(provider)
                        }

                        override fun onFailure(call: Call<BaseResponseJson?>, t: Throwable) {
                            // A failed request shows the same internet-problem alert as the
                            // offline case, posted to the view.
                            v.post {
                                UiUtils.showAlertInternetProblem(
                                        v.context
                                )
                            }
                        }
                    })
        }
    }

    /**
     * Replaces the contents and redraws the whole list.
     */
    fun update(providers: List<ContactProvider>) {
        // The providers are copied into the adapter's own list, so the caller's list is not kept.
        data!!.clear()
        data!!.addAll(providers)
        notifyDataSetChanged()
    }
}
