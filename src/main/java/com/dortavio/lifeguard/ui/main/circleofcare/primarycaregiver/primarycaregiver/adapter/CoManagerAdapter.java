/*
 * Shows a patient's co-manager members as RecyclerView rows. Each bound row sets the member on the
 * row binding and loads the avatar using the member's URL and names. A tap opens
 * PermissionDetailActivity for that member and the patientId given at construction, and the last
 * row hides its divider. The list reference passed in is kept as it is, so changes to it need a
 * RecyclerView notify call.
 */
package com.dortavio.lifeguard.ui.main.circleofcare.primarycaregiver.primarycaregiver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.databinding.ListItemMemberSimpleBinding;
import com.dortavio.lifeguard.db.model.Member;
import com.dortavio.lifeguard.ui.menu.permission.PermissionDetailActivity;
import com.dortavio.lifeguard.utils.Image;

import java.util.List;

public class CoManagerAdapter extends RecyclerView.Adapter<CoManagerViewHolder> {
    private List<Member> members;
    private Context context;
    private long patientId;

    public CoManagerAdapter(Context context, List<Member> members, long patientId) {
        this.members = members;
        this.context = context;
        this.patientId = patientId;
    }

    @Override
    public CoManagerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ListItemMemberSimpleBinding binding = ListItemMemberSimpleBinding.inflate(layoutInflater, parent, false);

        // Only the root view is passed on; CoManagerViewHolder recovers the same binding from it
        // with DataBindingUtil.bind.
        return new CoManagerViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull CoManagerViewHolder holder, int position) {
        Member member = members.get(position);
        holder.binding.setMember(member);

        // The first and last names go along with the URL to Image.loadInto.
        Image.loadInto(member.getAvatarImageUrl(), holder.binding.avatar, member.getFirstName(), member.getLastName());

        // The listener captures this position's member, and each rebind replaces it, so a reused
        // row opens the member it currently shows.
        holder.binding.getRoot().setOnClickListener(v -> PermissionDetailActivity.start(context, member, patientId));

        // Example: with 3 members, positions 0 and 1 show the divider and position 2 hides it.
        holder.binding.divider.dividerView.setVisibility(position < members.size() - 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return members.size();
    }
}
