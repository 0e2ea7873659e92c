/*
 * Shows the users an appointment filter can include, one selectable row each, and a tap toggles a
 * user on or off. The toggle is written into the AppointmentsFilterUser object inside the list
 * itself. The whole list is then handed to the onChange listener, so the owner can reread every
 * enabled flag.
 */
package com.dortavio.lifeguard.ui.main.schedule.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.core.listener.DataListener;
import com.dortavio.lifeguard.databinding.ListItemAppointmentUserSelectorBinding;
import com.dortavio.lifeguard.db.model.AppointmentsFilterUser;

import java.util.List;

@SuppressWarnings("unchecked")
public class AppointmentsFilterUserAdapter extends RecyclerView.Adapter<AppointmentsFilterUserAdapter.ViewHolder> {

    /**
     * Kept by reference and changed in place by taps; onChange receives this same list instance.
     */
    private final List<AppointmentsFilterUser> models;
    private final DataListener<List<AppointmentsFilterUser>> onChange;


    public AppointmentsFilterUserAdapter(List<AppointmentsFilterUser> models, DataListener<List<AppointmentsFilterUser>> onChange) {
        this.models = models;
        this.onChange = onChange;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemAppointmentUserSelectorBinding binding = ListItemAppointmentUserSelectorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.setMember(models.get(position));
        // The tap flips the enabled flag first, so the listener sees the new state, and then
        // redraws only this row so its binding shows the change.
        holder.binding.getRoot().setOnClickListener((view) -> {
            AppointmentsFilterUser appointmentsFilterUser = models.get(position);
            appointmentsFilterUser.setEnabled(!appointmentsFilterUser.isEnabled());
            onChange.onComplete(models);
            notifyItemChanged(position);
        });
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ListItemAppointmentUserSelectorBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            this.binding = DataBindingUtil.bind(itemView);
        }
    }
}
