/*
 * RecyclerView adapter that shows one row per PermissionDto, with a title, a description and, for
 * TherapyCompliance when on, a nested therapy list. Tapping a row flips isOn in place unless the
 * permission is disabled. getPermission returns that same mutated list, which the fragment reads
 * to build its request. The coManager flag switches each description between dependent/co-manager
 * wording and member/my wording.
 */
package com.dortavio.lifeguard.ui.main.circleofcare.invitation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.App;
import com.dortavio.lifeguard.core.constant.TeamPermissionType;
import com.dortavio.lifeguard.databinding.ListItemPermissionBinding;
import com.dortavio.lifeguard.model.PermissionDto;
import com.dortavio.lifeguard.model.TherapyFlag;
import com.dortavio.lifeguard.ui.menu.permission.adapter.PermissionTherapyAdapter;

import java.util.ArrayList;
import java.util.List;

public class InvitationPermissionAdapter extends RecyclerView.Adapter<InvitationPermissionAdapter.PermissionViewHolder> {
    static class PermissionViewHolder extends RecyclerView.ViewHolder {

        ListItemPermissionBinding binding;

        public PermissionViewHolder(View v) {
            super(v);
            binding = DataBindingUtil.bind(v);
        }
    }

    private final List<PermissionDto> permissions;
    /**
     * Stays false with the one-argument constructor, so the invite screen shows the member
     * wording.
     */
    private boolean coManager;

    public InvitationPermissionAdapter(List<PermissionDto> permissions) {
        this.permissions = permissions;
    }

    public InvitationPermissionAdapter(List<PermissionDto> permissions, boolean coManager) {
        this.permissions = permissions;
        this.coManager = coManager;
    }

    @Override
    public PermissionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemPermissionBinding binding = ListItemPermissionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new PermissionViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(PermissionViewHolder holder, int position) {
        final PermissionDto permission = permissions.get(position);

        // Title and description are recomputed on every bind and stored on the DTO, because the
        // row binding reads them from there.
        permission.setTitle(permission.getPermissionType().title(holder.itemView.getContext()));
        permission.setDescription(getDescription(permission));

        holder.binding.setPermission(permission);
        setupTherapies(holder, permission);

        // The position is captured at bind time. notifyItemChanged rebinds the row so the therapy
        // sub-list shows or hides, and a disabled row is rebound unchanged.
        holder.binding.rootView.setOnClickListener(view -> {
            if (!permission.isDisabled()) {
                permission.setOn(!permission.isOn());
            }
            notifyItemChanged(position);
        });
    }

    private void setupTherapies(PermissionViewHolder holder, PermissionDto permission) {
        // Holders are recycled, so the else branch clears the adapter to stop a row showing
        // another row's therapies.
        if (permission.isOn() && permission.getPermissionType() == TeamPermissionType.TherapyCompliance) {
            ArrayList<TherapyFlag> therapies = permission.getTherapies();
            holder.binding.list.setVisibility(View.VISIBLE);
            holder.binding.list.setAdapter(new PermissionTherapyAdapter(therapies, permission.isDisabled()));
        } else {
            holder.binding.list.setAdapter(null);
            holder.binding.list.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return permissions.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Fills the permission_description template with three parts: recipient, verb phrase and item.
     * For example, Journal with coManager false gives permission_member, view_and_post_my and
     * Journal. Location passes the empty item because its phrase already names what is shared.
     * Types with no case return an empty string.
     */
    private String getDescription(PermissionDto permission) {
        int recipient;
        if (coManager) recipient = R.string.Co_Manager;
        else recipient = R.string.permission_member;

        int othersPronoun = coManager ? R.string.view_dependent : R.string.view_my;
        int myPronoun = coManager ? R.string.see_where_dependent_are : R.string.see_where_you_are;

        switch (permission.getPermissionType()) {
            case HealthInfo: return getString(R.string.permission_description, recipient, othersPronoun, R.string.Medical_History_permission);
            case CarePlan: return getString(R.string.permission_description, recipient, othersPronoun, R.string.Care_Plan);
            case History: return getString(R.string.permission_description, recipient, othersPronoun, R.string.historical_activities);
            case Trends: return getString(R.string.permission_description, recipient, othersPronoun, R.string.trend_report);
            case Journal: return getString(R.string.permission_description, recipient,
                    coManager ? R.string.view_and_post_dependent : R.string.view_and_post_my,
                    R.string.Journal);
            case Location: return getString(R.string.permission_description, recipient, myPronoun, R.string.empty);
            case CircleOfCare: return getString(R.string.permission_description, recipient, othersPronoun, R.string.Circle_of_Care_members);
            case Library: return getString(R.string.permission_description, recipient,
                    coManager ? R.string.add_for_dependent : othersPronoun,
                    R.string.Library);
            case Actions: return getString(R.string.permission_description, recipient,
                    coManager ? R.string.record_dependent : R.string.record_my,
                    R.string.Actions);
            case Appointments: return getString(R.string.permission_description, recipient, othersPronoun, R.string.Appointments);
            case TherapyCompliance: return getString(R.string.permission_description, recipient, othersPronoun, R.string.therapy_compliance);
            case Experts: return getString(R.string.permission_description, recipient, othersPronoun, R.string.Guidance_and_Support_Experts);
            case Providers: return getString(R.string.permission_description, recipient, othersPronoun, R.string.Providers);
        }
        return "";
    }

    /**
     * Takes resource ids rather than text: it resolves each of the three ids through the
     * application context, then formats the template with them.
     */
    private String getString(int res, int recipient, int pro, int itemType) {
        return App.getContext().getString(res, App.getContext().getString(recipient), App.getContext().getString(pro), App.getContext().getString(itemType));
    }

    /**
     * Returns the live list rather than a copy, so it reflects every toggle made in the rows.
     */
    public List<PermissionDto> getPermission() {
        return permissions;
    }
}
