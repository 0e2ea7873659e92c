/*
 * Shows emergency contacts as read-only rows, and a tap on a row places a call to that contact's
 * phone number through PhoneTools with the given activity. The list is kept by reference, and
 * setEmergencyContacts swaps it and redraws all rows.
 */
package com.dortavio.lifeguard.ui.main.notebook.healthinfo.healthinfo.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.databinding.ListItemEmergencyContactBinding;
import com.dortavio.lifeguard.db.model.EmergencyContact;
import com.dortavio.lifeguard.utils.PhoneTools;

import java.util.List;

public class EmergencyContactAdapter extends RecyclerView.Adapter<EmergencyContactAdapter.ViewHolder> {

    private List<EmergencyContact> emergencyContacts;
    /**
     * Passed to PhoneTools.makeCall as the activity that starts the call.
     */
    private final Activity activity;

    public EmergencyContactAdapter(List<EmergencyContact> emergencyContacts, Activity activity) {
        this.emergencyContacts = emergencyContacts;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemEmergencyContactBinding binding = ListItemEmergencyContactBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.setContact(emergencyContacts.get(position));
        // The lambda captures the position from bind time but reads the list only when tapped, so
        // it dials whoever is at that index in the current list.
        holder.itemView.setOnClickListener(v -> PhoneTools.makeCall(emergencyContacts.get(position).getContactPhoneNumber(), activity));
    }

    @Override
    public int getItemCount() {
        return emergencyContacts.size();
    }

    /**
     * Keeps the binding of one contact row so that onBindViewHolder can set its contact.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ListItemEmergencyContactBinding binding;

        public ViewHolder(@NonNull View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }

    /**
     * Swaps the list reference and redraws every row.
     */
    public void setEmergencyContacts(List<EmergencyContact> emergencyContacts) {
        this.emergencyContacts = emergencyContacts;
        notifyDataSetChanged();
    }
}
