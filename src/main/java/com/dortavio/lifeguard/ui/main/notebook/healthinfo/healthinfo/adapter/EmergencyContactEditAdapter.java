/*
 * Shows emergency contacts in editable swipe rows where a delete button removes a contact. The
 * adapter changes the caller's list in place, so getEmergencyContacts returns it with removals and
 * additions applied. add appends a new contact or moves an equal one to the end.
 */
package com.dortavio.lifeguard.ui.main.notebook.healthinfo.healthinfo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.databinding.ListItemEmergencyContactEditBinding;
import com.dortavio.lifeguard.db.model.EmergencyContact;

import java.util.List;

public class EmergencyContactEditAdapter extends RecyclerView.Adapter<EmergencyContactEditAdapter.ViewHolder> {

    private List<EmergencyContact> emergencyContacts;

    public EmergencyContactEditAdapter(List<EmergencyContact> emergencyContacts) {
        this.emergencyContacts = emergencyContacts;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemEmergencyContactEditBinding binding = ListItemEmergencyContactEditBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.setContact(emergencyContacts.get(position));
        holder.binding.btnDelete.setOnClickListener(v -> {
            holder.binding.swipeLayout.close(false);
            // The index comes from the bound contact at click time, found by equals, because
            // positions shift after earlier removals.
            int index = emergencyContacts.indexOf(holder.binding.getContact());
            if (index >= 0) {
                emergencyContacts.remove(index);
                notifyItemRemoved(index);
            }
        });
        // Tapping remove opens the swipe layout to show the delete button.
        holder.binding.remove.setOnClickListener(v -> holder.binding.swipeLayout.open(true));
    }

    @Override
    public int getItemCount() {
        return emergencyContacts.size();
    }

    public List<EmergencyContact> getEmergencyContacts() {
        return emergencyContacts;
    }

    /**
     * Replaces the list reference and redraws all rows.
     */
    public void setEmergencyContacts(List<EmergencyContact> emergencyContacts) {
        this.emergencyContacts = emergencyContacts;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ListItemEmergencyContactEditBinding binding;

        public ViewHolder(@NonNull View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }

    /**
     * contains and indexOf use equals. For [A, B, C], adding B2 equal to B removes B, appends B2
     * to give [A, C, B2], reports a move from 1 to 2, and then a change at 2 so the row rebinds to
     * the new instance.
     */
    public void add(EmergencyContact contact) {
        if (!emergencyContacts.contains(contact)) {
            emergencyContacts.add(contact);
            notifyItemInserted(emergencyContacts.indexOf(contact));
        } else {
            int from = emergencyContacts.indexOf(contact);
            emergencyContacts.remove(contact);
            emergencyContacts.add(contact);
            notifyItemMoved(from, emergencyContacts.indexOf(contact));
            notifyItemChanged(emergencyContacts.indexOf(contact));
        }
    }
}
