/*
 * Shows CheckableModel items as rows of which one at a time is checked. A click clears every
 * checked model, checks the clicked one, redraws each changed row and reports the clicked model to
 * the listener.
 */
package com.dortavio.lifeguard.components.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Stream;
import com.dortavio.lifeguard.components.model.CheckableModel;
import com.dortavio.lifeguard.core.listener.DataListener;
import com.dortavio.lifeguard.databinding.ListItemCheckableBinding;

import java.util.List;

public class SimpleCheckableAdapter extends RecyclerView.Adapter<SimpleCheckableAdapter.ViewHolder> {

    private final List<CheckableModel> models;
    private final DataListener<CheckableModel> listener;

    public SimpleCheckableAdapter(List<CheckableModel> models, DataListener<CheckableModel> listener) {
        this.models = models;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemCheckableBinding binding = ListItemCheckableBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.binding.setModel(models.get(position));
        holder.binding.getRoot().setOnClickListener(v -> onItemClick(position));
    }

    /**
     * Example: with three rows and row 1 checked, clicking row 2 unchecks row 1, checks row 2 and
     * redraws both. Clicking an already checked row unchecks and rechecks it, redraws it twice and
     * still calls the listener. If the initial data has several checked rows, the first click
     * clears them all.
     */
    private void onItemClick(int position) {
        //uncheck previously checked
        Stream.of(models).forEachIndexed((index, model) -> {
            if (model.isChecked()) {
                model.setChecked(false);
                notifyItemChanged(index);
            }
        });

        models.get(position).setChecked(true);
        notifyItemChanged(position);

        listener.onComplete(models.get(position));
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ListItemCheckableBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
