/*
 * Lists Unit items as plain rows and reports the tapped Unit to the listener without tracking any
 * selection. updateData refills the list given to the constructor, so the caller's list changes
 * along with the adapter.
 */
package com.dortavio.lifeguard.components.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.components.model.Unit;
import com.dortavio.lifeguard.core.listener.DataListener;
import com.dortavio.lifeguard.databinding.ListItemSelectorSimpleBinding;

import java.util.List;

public class SimpleSelectorAdapter extends RecyclerView.Adapter<SimpleSelectorAdapter.ViewHolder> {

    private final List<Unit> models;
    private final DataListener<Unit> listener;

    public SimpleSelectorAdapter(List<Unit> models, DataListener<Unit> listener) {
        this.models = models;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemSelectorSimpleBinding binding = ListItemSelectorSimpleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.setModel(models.get(position));

        // Uses the position captured at bind and looks the item up at click time, so the reported
        // Unit is whatever sits at that index then.
        holder.binding.getRoot().setOnClickListener(v -> listener.onComplete(models.get(position)));
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    public void updateData(List<Unit> updatedModels) {
        // Clearing first means a null argument empties the list; both branches then redraw every
        // row.
        models.clear();
        if (updatedModels != null) {
            models.addAll(updatedModels);
            notifyDataSetChanged();
        } else {
            notifyDataSetChanged();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ListItemSelectorSimpleBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
