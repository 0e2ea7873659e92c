/*
 * Shows a list of MemberModel participants, one row each, by handing each member to the row's data
 * binding, which fills the layout. The list passed in is kept as is and read on every count and
 * bind, so an owner that changes it must also call one of the adapter's notify methods.
 */
package com.dortavio.lifeguard.ui.main.schedule.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.databinding.ListItemAppointmentParticipantBinding;
import com.dortavio.lifeguard.model.MemberModel;

import java.util.List;

@SuppressWarnings("unchecked")
public class AppointmentParticipantsAdapter extends RecyclerView.Adapter<AppointmentParticipantsAdapter.ViewHolder> {
    /**
     * Read directly by getItemCount and onBindViewHolder, and positions index straight into it.
     */
    private List<MemberModel> data;

    public AppointmentParticipantsAdapter(List<MemberModel> data) {
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemAppointmentParticipantBinding binding = ListItemAppointmentParticipantBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MemberModel model = data.get(position);
        holder.binding.setMember(model);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        public ListItemAppointmentParticipantBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // The holder gets its binding back from the inflated root, so onBindViewHolder can set
            // the member on it.
            binding = DataBindingUtil.bind(itemView);
        }

    }
}
