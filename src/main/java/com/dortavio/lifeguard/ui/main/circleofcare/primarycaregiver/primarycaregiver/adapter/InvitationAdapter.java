/*
 * Shows pending invites as RecyclerView rows. Each bound row sets the invite on its binding, loads
 * the avatar with ic_pending_invite passed along, and flags the final row through setIsLast. A tap
 * opens PendingInviteActivity for the invite. The list reference is kept as passed in.
 */
package com.dortavio.lifeguard.ui.main.circleofcare.primarycaregiver.primarycaregiver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.databinding.ListItemComanagerInviteBinding;
import com.dortavio.lifeguard.db.model.Invite;
import com.dortavio.lifeguard.ui.main.circleofcare.item.PendingInviteActivity;
import com.dortavio.lifeguard.utils.Image;

import java.util.List;

public class InvitationAdapter extends RecyclerView.Adapter<InvitationViewHolder> {
    private List<Invite> invites;
    private Context context;

    public InvitationAdapter(Context context, List<Invite> invites) {
        this.invites = invites;
        this.context = context;
    }

    @Override
    public InvitationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ListItemComanagerInviteBinding binding = ListItemComanagerInviteBinding.inflate(layoutInflater, parent, false);

        return new InvitationViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull InvitationViewHolder holder, int position) {
        Invite invite = invites.get(position);
        holder.binding.setInvite(invite);

        // R.drawable.ic_pending_invite is passed with the invite's avatar URL.
        Image.loadInto(invite.getAvatarImageUrl(), holder.binding.avatar, R.drawable.ic_pending_invite);

        // The invite is read from the binding when the tap happens, so a recycled row opens
        // whichever invite was bound to it last.
        holder.binding.getRoot().setOnClickListener(v -> PendingInviteActivity.start(context, holder.binding.getInvite()));

        // Example: with 4 invites, only position 3 gets isLast true; for an empty list this is
        // never called.
        holder.binding.setIsLast(position == invites.size() - 1);
    }

    @Override
    public int getItemCount() {
        return invites.size();
    }
}
