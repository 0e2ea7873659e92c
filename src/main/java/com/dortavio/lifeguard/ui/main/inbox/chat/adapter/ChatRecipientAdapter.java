/*
 * Shows the members a message can go to as a checkable list and reports which of them are checked.
 * Each Member's own checked flag is the selection state: preselect sets it from the given id list,
 * a row click flips it, and getMarkedUserIds reads it back. The adapter keeps the caller's list
 * object and sorts it once in the constructor. update rewrites that same list in place, and
 * DiffUtil works out the row changes from a snapshot of the old contents.
 */
package com.dortavio.lifeguard.ui.main.inbox.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Stream;
import com.dortavio.lifeguard.databinding.ListItemChatRecipientBinding;
import com.dortavio.lifeguard.db.model.Member;
import com.dortavio.lifeguard.ui.main.circleofcare.item.util.ProfileUtils;
import com.dortavio.lifeguard.utils.Image;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Adapter to show list of people who user can send messages to
 */
public class ChatRecipientAdapter extends RecyclerView.Adapter<ChatRecipientAdapter.ViewHolder> {

    /**
     * Always 0 here; it is passed to Member.compareOrderBy as the sort mode.
     */
    private final int order;
    /**
     * Held by reference, not copied, so sort and update change the very list the caller passed in.
     */
    private final List<Member> data;

    /**
     * User ids whose members start checked; preselect is the only code that reads it.
     */
    private final List<Long> selectedIds;

    public ChatRecipientAdapter(List<Member> data, List<Long> selectedIds) {
        this.order = 0;
        this.data = data;
        this.selectedIds = selectedIds;
        preselect();
        // Sorting happens only here, so members added later through update keep the order they
        // arrive in.
        sort();
    }

    @NonNull
    @Override
    public ChatRecipientAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The binding inflates the row, but only its root goes to the holder, which finds the same
        // binding again with DataBindingUtil.bind.
        ListItemChatRecipientBinding binding = ListItemChatRecipientBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ChatRecipientAdapter.ViewHolder holder, int position) {
        @NonNull
        Member member = data.get(position);
        holder.binding.txtTitle.setText(member.getUserName());
        holder.binding.pushPin.setVisibility(member.isPinned() ? View.VISIBLE : View.GONE);

        Image.loadInto(
                member.getAvatarImageUrl(),
                holder.binding.avatar,
                member.getFirstName(),
                member.getLastName());

        if (member.isHcp()) {
            holder.binding.descriptionTextView.setText(member.getOrganizationName());
        } else {
            holder.binding.descriptionTextView.setText(ProfileUtils.getLastUpdateDescriptionWithTitle(member.getLastUpdated()));
        }

        // selectedIds only ever sets a member to checked, when data is set. The checkbox shows the
        // member's own checked state.
        holder.binding.checker.setChecked(member.isChecked());

        // The listener captures this position's member, and binding the holder to another position
        // replaces it, so a recycled view never writes to the old member.
        holder.binding.rootLayout.setOnClickListener(v -> {
            holder.binding.checker.toggle();
            member.setChecked(holder.binding.checker.isChecked());
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public ArrayList<Long> getMarkedUserIds() {
        // Walks the members in list order and copies the user ids of the checked ones into a new
        // list. For example, members 3 (checked), 7 and 9 (checked) give [3, 9], and an empty
        // adapter gives an empty list.
        return new ArrayList<>(Stream.of(data)
                .filter(Member::isChecked)
                .mapToLong(Member::getUserId)
                .boxed()
                .toList());
    }

    public synchronized void update(List<Member> data) {
        // The old contents are copied before clear because the list changes in place and the diff
        // needs both versions.
        List<Member> oldList = new ArrayList<>(this.data);
        this.data.clear();
        this.data.addAll(data);
        // New Member objects keep whatever checked flag they already carry; preselect can only add
        // checks for ids in selectedIds, never remove them.
        preselect();
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new Differ(oldList, this.data));
        diffResult.dispatchUpdatesTo(this);
    }

    private void preselect() {
        for (Member m : data) {
            if (selectedIds.contains(m.getUserId())) {
                m.setChecked(true);
            }
        }
    }

    private void sort() {
        Collections.sort(data, (o1, o2) -> Member.compareOrderBy(o1, o2, order));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        ListItemChatRecipientBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Rows are matched by user id, and a matched row is redrawn when Member.equals reports a
     * change. Both lists are copied so that later edits to the adapter's list can't shift the
     * positions DiffUtil reads.
     */
    private class Differ extends DiffUtil.Callback {
        List<Member> oldList;
        List<Member> newList;

        public Differ(List<Member> oldList, List<Member> newList) {
            this.oldList = new ArrayList<>(oldList);
            this.newList = new ArrayList<>(newList);
        }

        @Override
        public int getOldListSize() {
            // A null list counts as empty, here and for the new list.
            return oldList == null ? 0 : oldList.size();
        }

        @Override
        public int getNewListSize() {
            return newList == null ? 0 : newList.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            return oldList.get(oldItemPosition).getUserId().equals(newList.get(newItemPosition).getUserId());
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
        }
    }
}
