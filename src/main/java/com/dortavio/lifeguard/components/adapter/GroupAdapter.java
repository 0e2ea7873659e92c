/*
 * Outer RecyclerView adapter that shows one row per Group, binds the group to the group_view
 * layout and puts the group's own CellAdapter into the nested cells list. Empty groups stay in the
 * list but collapse to zero height. Item ids come from Group.getId, and setGroups refills the list
 * passed to the constructor in place.
 */
package com.dortavio.lifeguard.components.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.databinding.GroupViewBinding;

import java.io.Serializable;
import java.util.List;

public class GroupAdapter extends RecyclerView.Adapter<GroupAdapter.GroupViewHolder> implements Serializable {

    private final List<Group> groups;

    public GroupAdapter(List<Group> groups) {
        this.groups = groups;
    }

    @Override
    public GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        GroupViewBinding binding = GroupViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding.cells.setFocusable(false);

        return new GroupViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(GroupViewHolder holder, int position) {

        Group group = groups.get(position);

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.binding.getRoot().getLayoutParams();
        // Zero height together with GONE below keeps an empty group's position in the adapter
        // while it takes no space. The height goes back to wrap content once the group has cells
        // again.
        layoutParams.height = group.isEmpty() ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT;

        holder.binding.getRoot().setLayoutParams(layoutParams);

        holder.binding.groupRoot.setVisibility(group.isEmpty() ? View.GONE : View.VISIBLE);
        holder.binding.setGroup(group);

        // The adapter is set only when the recycled holder shows a different group's adapter, so a
        // rebind of the same group keeps the nested list as it is.
        if (holder.binding.cells.getAdapter() != group.getCellAdapter()) {
            holder.binding.cells.setAdapter(group.getCellAdapter());
        }
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    @Override
    public long getItemId(int position) {
        // Groups with equal titles report the same id.
        return groups.get(position).getId();
    }

    /**
     * Copies into the existing list instead of replacing it; passing the current list itself only
     * triggers a refresh.
     */
    public void setGroups(List<Group> groups) {
        if (this.groups != groups) {
            this.groups.clear();
            this.groups.addAll(groups);
        }
        notifyDataSetChanged();
    }

    class GroupViewHolder extends RecyclerView.ViewHolder {
        GroupViewBinding binding;

        public GroupViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
