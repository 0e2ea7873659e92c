/*
 * Lists the elements of a therapy's compliance details. Each row has a title, a description, a
 * compliance description and an icon loaded from its URL through Image.loadInto.
 */
package com.dortavio.lifeguard.ui.profile.therapy;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.databinding.ListItemTherapyComplianceDetailsBinding;
import com.dortavio.lifeguard.db.model.ComplianceElement;
import com.dortavio.lifeguard.utils.Image;

import java.util.List;

public class TherapyComplianceDetailsAdapter extends RecyclerView.Adapter<TherapyComplianceDetailsViewHolder> {

    /**
     * Held by reference; update swaps in the new list without copying, so later changes to that
     * list show up on the next rebind.
     */
    List<ComplianceElement> data;

    public TherapyComplianceDetailsAdapter(List<ComplianceElement> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public TherapyComplianceDetailsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemTherapyComplianceDetailsBinding binding = ListItemTherapyComplianceDetailsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TherapyComplianceDetailsViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull TherapyComplianceDetailsViewHolder holder, int position) {
        ComplianceElement item = data.get(position);
        holder.binding.txtTitle.setText(item.getTitle());
        holder.binding.txtCenter.setText(item.getDescription());
        holder.binding.txtBottom.setText(item.getComplianceDescription());
        // Runs on every bind, so a recycled row's icon is loaded again from the new element's URL.
        Image.loadInto(item.getIconUrl(), holder.binding.icon);

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void update(List<ComplianceElement> data) {
        this.data = data;
        notifyDataSetChanged();
    }

}
