/*
 * Lists dependents as rows with an avatar, a user name and a selection icon, and keeps at most one
 * row selected. The selection is stored in each Member's checked flag. A row click toggles that
 * row, unchecks any other checked row, refreshes the changed rows and hands the clicked member to
 * the DataListener.
 */
package com.dortavio.lifeguard.ui.main.inbox.invitation;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.listener.DataListener;
import com.dortavio.lifeguard.databinding.ListItemMemberSelectBinding;
import com.dortavio.lifeguard.db.model.Member;
import com.dortavio.lifeguard.utils.Image;

import java.util.List;

/**
 * Simply show the name, radio button and avatar of the list of dependents
 */
public class ChooseInviteeFromExistingDependentsAdapter extends RecyclerView.Adapter<ViewHolder> {

    /**
     * This is the caller's list, not a copy, and selection changes are written into these Member
     * objects.
     */
    private final List<Member> list;
    private final DataListener<Member> onSelectListener;

    public ChooseInviteeFromExistingDependentsAdapter(final List<Member> list, final DataListener<Member> onSelectListener) {
        this.list = list;
        this.onSelectListener = onSelectListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        return new ViewHolder(ListItemMemberSelectBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final Member member = list.get(position);
        Image.loadInto(member.getAvatarImageUrl(), holder.binding.icon, member.getUserName());
        holder.binding.nameTextview.setText(member.getUserName());
        // ic_selected_on marks the checked member, and unchecked rows show ic_accept.
        holder.binding.selectImageView.setImageResource(member.isChecked() ? R.drawable.ic_selected_on : R.drawable.ic_accept);
        // The click handler keeps the position the row was bound with.
        holder.binding.getRoot().setOnClickListener(view -> onItemClick(position));
    }

    /**
     * Clicking a checked row unchecks it, so the listener also receives members that are now
     * unchecked and must check isChecked. For three rows with row 0 checked, clicking row 2
     * unchecks row 0, checks row 2 and refreshes only rows 0 and 2.
     */
    private void onItemClick(final int position) {
        for (int i = 0; i < list.size(); i++) {
            final Member member = list.get(i);
            // toggle the clicked one
            if (i == position) {
                member.setChecked(!member.isChecked());
                notifyItemChanged(i);
            } else {
                // make sure all else in the list is not checked
                if (member.isChecked()) {
                    member.setChecked(false);
                    notifyItemChanged(i);
                }
            }
        }
        onSelectListener.onComplete(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
