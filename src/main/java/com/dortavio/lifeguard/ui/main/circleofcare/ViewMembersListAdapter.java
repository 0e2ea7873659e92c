/*
 * Lists members through data binding and lets each row toggle its member's selected flag in place.
 * The list and its MemberModel objects are shared with the caller, so the selections are visible
 * to whoever else holds them.
 */
package com.dortavio.lifeguard.ui.main.circleofcare;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.databinding.ListItemMemberViewBinding;
import com.dortavio.lifeguard.model.MemberModel;

import java.util.List;

public class ViewMembersListAdapter extends RecyclerView.Adapter<ViewMembersListAdapter.ViewHolder> {


    private List<MemberModel> memberModels;

    public ViewMembersListAdapter(List<MemberModel> memberModels) {
        this.memberModels = memberModels;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemMemberViewBinding binder = ListItemMemberViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binder.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The layout reads the member through this binding variable, so the selected state it
        // shows comes straight from the model.
        holder.binding.setMember(memberModels.get(position));
        holder.binding.getRoot().setOnClickListener(v -> {
            MemberModel model = memberModels.get(position);
            // Flips the flag and asks RecyclerView to rebind only this row, which runs setMember
            // again so the layout shows the new state; the position used is the one captured at
            // bind time.
            model.setSelected(!model.isSelected());
            notifyItemChanged(position);
        });
    }

    @Override
    public int getItemCount() {
        return memberModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ListItemMemberViewBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
