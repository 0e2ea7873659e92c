/*
 * Shows a list of contact providers as swipeable rows, each with initials avatar, name,
 * organisation, a tappable email line and a call button, and reports a tap on the row body to the
 * supplied listener. A delete button revealed by swiping checks connectivity and asks the server
 * to delete the provider. On success it removes the provider from the local store and then from
 * the list on the UI thread. The list given to the constructor is kept and changed in place by
 * deletes and update, so the caller's list object changes too.
 */
package com.dortavio.lifeguard.ui.main.circleofcare.item.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.listener.DataListener;
import com.dortavio.lifeguard.databinding.ListItemProfileBinding;
import com.dortavio.lifeguard.db.dao.MemberDao;
import com.dortavio.lifeguard.db.model.ContactProvider;
import com.dortavio.lifeguard.model.Profile;
import com.dortavio.lifeguard.utils.Image;
import com.dortavio.lifeguard.utils.NetUtils;
import com.dortavio.lifeguard.utils.OSUtils;
import com.dortavio.lifeguard.utils.PhoneTools;
import com.dortavio.lifeguard.utils.UiUtils;
import com.dortavio.lifeguard.webapi.response.BaseResponseJson;
import com.dortavio.lifeguard.webapi.service.RestClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProviderAdapter extends RecyclerView.Adapter<ProfileViewHolder> {

    /**
     * The caller's own list object; deletes and update() modify it directly rather than a copy.
     */
    private final List<ContactProvider> data;
    /**
     * Profile being viewed; only used to decide whether rows may be swiped open for deletion.
     */
    private final Profile profile;
    private final DataListener<ContactProvider> onClick;

    public ProviderAdapter(Profile profile, List<ContactProvider> data, DataListener<ContactProvider> onClick) {
        this.profile = profile;
        this.data = data;
        this.onClick = onClick;
    }

    @NonNull
    @Override
    public ProfileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemProfileBinding binding = ListItemProfileBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ProfileViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ProfileViewHolder holder, int position) {
        ContactProvider item = data.get(position);

        // Every view is set on each bind because holders are recycled and would otherwise keep the
        // previous provider's text, listeners or visibility. The avatar gets no image URL here,
        // only the provider's first and last names.
        Image.loadInto(null, holder.binding.imageAvatar, item.getFirstName(), item.getLastName());
        holder.binding.txtTitle.setText(item.getFullName());
        holder.binding.txtDescription.setText(item.getOrganizationName());
        holder.binding.txtBottom.setText(item.getEmail() == null ? "" : item.getEmail());
        // Email text is coloured like a link because tapping it starts an email to that address.
        holder.binding.txtBottom.setTextColor(ContextCompat.getColor(holder.binding.txtBottom.getContext(), R.color.lg_blue));
        holder.binding.txtBottom.setOnClickListener(v -> emailTo(v, item));
        holder.binding.iconEnd.setImageResource(R.drawable.ic_call);
        holder.binding.containerEnd.setVisibility(View.VISIBLE);
        holder.binding.containerEnd.setOnClickListener(v -> {
            PhoneTools.makeCall(item.getPhoneNumber(), holder.binding.containerEnd.getContext());
        });
        // The pre-end slot is hidden on every bind so a recycled row never shows it for a
        // provider.
        holder.binding.containerPreEnd.setVisibility(View.GONE);

        // Dragging is locked, so the delete button cannot be revealed, when the profile is the
        // user's own or profile.amIProxy() is true.
        holder.binding.swipeLayout.setLockDrag(profile.isMe() || profile.amIProxy());
        // The removal later finds the provider's current index by equality, so it does not depend
        // on this captured position.
        holder.binding.btnDelete.setOnClickListener(v -> deleteProviderRequest(v, item, position));
        holder.binding.content.setOnClickListener(v -> onClick.onComplete(item));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * The email intent is launched through the Activity hosting the view, since OSUtils.emailTo
     * needs an Activity.
     */
    private void emailTo(View view, ContactProvider s) {
        OSUtils.doWithActivity(view, activity -> OSUtils.emailTo(s.getEmail(), activity));
    }

    private void deleteProviderRequest(final View view, final ContactProvider provider, final int position) {
        if (provider == null) {
            return;
        }
        // With no network the alert is posted to the view's queue and no request is sent.
        if (!NetUtils.isNetworkConnected()) {
            view.post(() -> UiUtils.showAlertInternetProblem(view.getContext()));
            return;
        }

        RestClient.enqueue(ProviderAdapter.this, RestClient.getService().deleteProviderData(provider.getId()), new Callback<BaseResponseJson>() {
            @Override
            public void onResponse(Call<BaseResponseJson> call, Response<BaseResponseJson> response) {
                // A delete the server refuses keeps the provider and shows the failed call's alert.
                BaseResponseJson res = response.body();
                // A missing body counts as a refusal.
                if (res == null || !res.responseOK()) {
                    onFailure(call, new Exception(response.message()));
                    return;
                }
                // Local data is removed first; the list change is posted to the view so the
                // adapter is touched on the UI thread.
                MemberDao.remove(provider);
                view.post(() -> {
                    // Looked up again because rows may have shifted since binding; -1 means the
                    // provider is already gone, so nothing is removed or notified.
                    int index = data.indexOf(provider);
                    if (index >= 0) {
                        data.remove(index);
                        ProviderAdapter.this.notifyItemRemoved(index);
                    }
                });
            }

            @Override
            public void onFailure(Call<BaseResponseJson> call, Throwable t) {
                // Transport failures and server refusals both end here and show the same
                // internet-problem alert.
                view.post(() -> UiUtils.showAlertInternetProblem(view.getContext()));
            }
        });
    }

    /**
     * Replaces the contents in place and redraws every row.
     */
    public void update(List<ContactProvider> newData) {
        data.clear();
        data.addAll(newData);
        notifyDataSetChanged();
    }

}
