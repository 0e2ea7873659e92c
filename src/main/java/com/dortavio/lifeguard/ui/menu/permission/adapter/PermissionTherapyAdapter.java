/*
 * Lists therapy flags as tappable rows in a RecyclerView. Tapping a row flips that flag's enabled
 * state in the shared list and redraws the row, unless the adapter was built locked.
 */
package com.dortavio.lifeguard.ui.menu.permission.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.databinding.ListItemPermissionTherapyBinding;
import com.dortavio.lifeguard.model.TherapyFlag;

import java.util.List;

public class PermissionTherapyAdapter  extends RecyclerView.Adapter<PermissionTherapyAdapter.PermissionViewHolder> {

    /**
     * The caller's list is kept as given, not copied, and clicks change its flags directly, so the
     * caller sees toggled values without any copy back.
     */
    private final List<TherapyFlag> permissions;
    private final boolean           locked;

    public PermissionTherapyAdapter(List<TherapyFlag> permissions,
                                    boolean locked) {
        this.permissions = permissions;
        this.locked = locked;
    }

    @Override
    public PermissionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemPermissionTherapyBinding binding = ListItemPermissionTherapyBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false);
        return new PermissionViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(PermissionViewHolder holder, int position) {
        TherapyFlag flag = permissions.get(position);
        holder.binding.setPermission(flag);
        // Locked rows are shown disabled and are also checked again in the click handler, so a
        // click cannot change a flag even if the view still delivers it.
        holder.binding.getRoot().setEnabled(!locked);

        holder.binding.getRoot().setOnClickListener(view -> {
            if (locked) {
                return;
            }
            flag.setEnabled(!flag.isEnabled());
            // Only the tapped row is rebound, which reapplies the binding so its shown state
            // matches the flipped flag.
            notifyItemChanged(position);
        });
    }

    @Override
    public int getItemCount() {
        return permissions.size();
    }

    static class PermissionViewHolder extends RecyclerView.ViewHolder {

        ListItemPermissionTherapyBinding binding;

        public PermissionViewHolder(View itemView) {
            super(itemView);
            // Binds the already-inflated root view to get the generated binding that
            // onBindViewHolder fills.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
