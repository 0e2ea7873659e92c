/*
 * Shows family medical history items as read-only rows, each bound to one item. update swaps the
 * list reference and redraws all rows.
 */
package com.dortavio.lifeguard.ui.main.notebook.healthinfo.healthinfo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.databinding.ListItemFamilyDiseaseBinding;
import com.dortavio.lifeguard.db.model.FamilyMedicalHistory;

import java.util.List;

public class FamilyDiseasesAdapter extends RecyclerView.Adapter<FamilyDiseasesAdapter.ViewHolder> {

    private List<FamilyMedicalHistory> data;

    public FamilyDiseasesAdapter(List<FamilyMedicalHistory> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemFamilyDiseaseBinding binding = ListItemFamilyDiseaseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The layout's bindings render the item's fields, so nothing else is set here.
        holder.binding.setItem(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Keeps the given list itself, so later outside changes show only after another notify.
     */
    public void update(List<FamilyMedicalHistory> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ListItemFamilyDiseaseBinding binding;

        public ViewHolder(@NonNull View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }

}
