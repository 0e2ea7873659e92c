/*
 * Shows pending invitations as profile rows with no end actions, reporting a tap on a row to
 * onItemClick. update swaps the list contents in place and lets DiffUtil work out the row changes.
 * Two invites count as the same row when their invite codes match, and as unchanged when equals
 * says so.
 */
package com.dortavio.lifeguard.ui.main.circleofcare.item.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.listener.DataListener;
import com.dortavio.lifeguard.databinding.ListItemProfileBinding;
import com.dortavio.lifeguard.db.model.Invite;
import com.dortavio.lifeguard.utils.Image;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class InviteAdapter extends RecyclerView.Adapter<ProfileViewHolder> {

    private final List<Invite> data;
    private final DataListener<Invite> onItemClick;

    /**
     * The given list is kept, not copied, so update also changes the caller's list.
     */
    public InviteAdapter(List<Invite> data, DataListener<Invite> onItemClick) {
        this.data = data;
        this.onItemClick = onItemClick;
    }

    @Override
    public ProfileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ListItemProfileBinding binding = ListItemProfileBinding.inflate(inflater);
        return new ProfileViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(ProfileViewHolder holder, int position) {
        Invite invite = data.get(position);

        holder.binding.txtTitle.setText(R.string.Pending_invitation);
        holder.binding.txtDescription.setText(invite.getUserName());
        // The description is hidden when the user name is null or empty, leaving the title and the
        // email.
        holder.binding.txtDescription.setVisibility(TextUtils.isEmpty(invite.getUserName()) ? View.GONE : View.VISIBLE);
        holder.binding.txtBottom.setText(invite.getEmail());

        Image.loadInto(invite.getAvatarImageUrl(), holder.binding.imageAvatar, R.drawable.ic_pending_invite, invite.getUserName());

        // Invite rows offer neither of the two end actions.
        holder.binding.containerPreEnd.setVisibility(View.GONE);
        holder.binding.containerEnd.setVisibility(View.GONE);

        holder.binding.content.setOnClickListener(view -> onItemClick.onComplete(invite));
    }

    @Override
    public long getItemId(int position) {
        // Uses the invitation id, while Differ matches rows by invite code.
        return data.get(position).getInvitationId();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void update(List<Invite> items) {
        // The old contents must be copied before data is cleared; otherwise the diff would compare
        // the list with itself and report no changes.
        List<Invite> oldData = new ArrayList<>(data);
        data.clear();
        data.addAll(items);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new Differ(oldData, data));
        diffResult.dispatchUpdatesTo(this);
    }

    private class Differ extends DiffUtil.Callback {

        List<Invite> oldList;
        List<Invite> newList;

        /**
         * Both lists are copied again, so the diff does not depend on later changes to data.
         */
        public Differ(List<Invite> oldList, List<Invite> newList) {
            this.oldList = new ArrayList<>(oldList);
            this.newList = new ArrayList<>(newList);
        }

        @Override
        public int getOldListSize() {
            // A null list counts as empty.
            return oldList == null ? 0 : oldList.size();
        }

        @Override
        public int getNewListSize() {
            return newList == null ? 0 : newList.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Objects.equals also matches two invites whose codes are both null.
            return Objects.equals(oldList.get(oldItemPosition).getInviteCode(), newList.get(newItemPosition).getInviteCode());
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
        }
    }
}
