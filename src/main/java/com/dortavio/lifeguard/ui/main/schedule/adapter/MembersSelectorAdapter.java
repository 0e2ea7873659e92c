/*
 * Shows members as selectable rows and reports the current selection as a list of user ids each
 * time a row is tapped. Selection is stored on each MemberModel in the list passed in, which the
 * adapter keeps by reference and changes in place.
 */
package com.dortavio.lifeguard.ui.main.schedule.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Stream;
import com.dortavio.lifeguard.databinding.ListItemDependentSelectorBinding;
import com.dortavio.lifeguard.model.MemberModel;
import com.dortavio.lifeguard.ui.main.schedule.OnMembersChangeListener;

import java.util.List;

@SuppressWarnings("unchecked")
public class MembersSelectorAdapter extends RecyclerView.Adapter<MembersSelectorAdapter.ViewHolder> {

    private final List<MemberModel> memberModels;
    private final OnMembersChangeListener onMembersChangeListener;

    public MembersSelectorAdapter(List<MemberModel> memberModels, OnMembersChangeListener listener) {
        this.memberModels = memberModels;
        onMembersChangeListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemDependentSelectorBinding binding = ListItemDependentSelectorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.setMember(memberModels.get(position));
        // Order matters here. The flag is flipped before the listener is called, so the reported
        // ids include this change, and the row is redrawn afterwards to show it.
        holder.binding.getRoot().setOnClickListener((view) -> {
            MemberModel memberModel = memberModels.get(position);
            memberModel.setSelected(!memberModel.isSelected());
            onMembersChangeListener.onChange(getSelectedUsers());
            notifyItemChanged(position);
        });
    }

    private List<Long> getSelectedUsers() {
        // Ids come out in list order, one per selected member, and with none selected the listener
        // gets an empty list.
        return Stream.of(memberModels).filter(MemberModel::isSelected).map(MemberModel::getUserId).toList();
    }

    @Override
    public int getItemCount() {
        return memberModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ListItemDependentSelectorBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            this.binding = DataBindingUtil.bind(itemView);
        }
    }
}
