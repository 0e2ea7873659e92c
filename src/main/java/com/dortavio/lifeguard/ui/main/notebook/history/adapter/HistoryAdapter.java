/*
 * Shows history grouped into sections, and each group row hosts a nested list whose adapter comes
 * from the group itself. The adapter edits the caller's list in place. addAll replaces any group
 * that shares a date with an incoming one, appends new groups and sorts. It then runs DiffUtil
 * against a snapshot taken beforehand, so only rows that changed are redrawn.
 */
package com.dortavio.lifeguard.ui.main.notebook.history.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Stream;
import com.dortavio.lifeguard.databinding.GroupViewHistoryBinding;
import com.dortavio.lifeguard.ui.main.notebook.history.model.HistoryGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.GroupViewHolder> {
    private final List<HistoryGroup> groups;

    public HistoryAdapter(List<HistoryGroup> groups) {
        this.groups = groups;
    }

    @NonNull
    @Override
    public GroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        GroupViewHistoryBinding binding = GroupViewHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Keeps the nested list from taking focus itself.
        binding.cells.setFocusable(false);
        return new GroupViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull GroupViewHolder holder, int position) {
        HistoryGroup group = groups.get(position);

        holder.binding.setGroup(group);
        // A cell adapter is set only when the list does not already hold this group's. A rebound
        // holder takes the new group's cell adapter.
        if (holder.binding.cells.getAdapter() != group.getAdapter()) {
            holder.binding.cells.setAdapter(group.getAdapter());
        }
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    /**
     * The held list must be mutable because it is edited in place. Example: with groups for days A
     * and B, adding B' and C removes B, appends B' and C, then sorts. The diff sees A unchanged,
     * matches B to B' by date and redraws it only if deepEquals fails, and reports C as inserted.
     * If two incoming groups share a date, only the later one is kept.
     */
    public void addAll(List<HistoryGroup> list) {
        // The snapshot must be taken before editing, or the diff would compare the new list with
        // itself and report no changes.
        List<HistoryGroup> oldGroups = new ArrayList<>(groups);
        for (HistoryGroup group : list) {
            // if we have this group in older set then we should remove it before adding new
            Stream.of(groups).filter((g) -> g.getDate().equals(group.getDate())).findFirst().executeIfPresent(groups::remove);
            groups.add(group);
        }

        Collections.sort(groups);
        DiffUtil.calculateDiff(new Differ(oldGroups, groups)).dispatchUpdatesTo(this);
    }

    class GroupViewHolder extends RecyclerView.ViewHolder {
        GroupViewHistoryBinding binding;

        public GroupViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Rows are matched by date, so a replaced group counts as the same row and is redrawn only
     * when deepEquals reports a change.
     */
    private class Differ extends DiffUtil.Callback {
        List<HistoryGroup> oldList;
        List<HistoryGroup> newList;

        public Differ(List<HistoryGroup> oldList, List<HistoryGroup> newList) {
            // Copies both lists so that later edits to the held list do not change what the diff
            // compares.
            this.oldList = new ArrayList<>(oldList);
            this.newList = new ArrayList<>(newList);
        }

        @Override
        public int getOldListSize() {
            return oldList == null ? 0 : oldList.size();
        }

        @Override
        public int getNewListSize() {
            return newList == null ? 0 : newList.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            return Objects.equals(oldList.get(oldItemPosition).getDate(), newList.get(newItemPosition).getDate());
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return oldList.get(oldItemPosition).deepEquals(newList.get(newItemPosition));
        }
    }
}
