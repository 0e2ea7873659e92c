/*
 * Shows CheckableModel items as rows in which any number may be checked. Each click flips the
 * clicked model's checked flag, redraws that row, and sends the listener a fresh list of all
 * checked models, so the listener always gets the whole selection rather than just the change.
 * Rows for disabled models are disabled through UiUtils.enableView.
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
import com.dortavio.lifeguard.utils.UiUtils;

import java.util.List;

public class MultiCheckableAdapter extends RecyclerView.Adapter<MultiCheckableAdapter.ViewHolder> {

    private final List<CheckableModel> models;
    private final DataListener<List<CheckableModel>> listener;

    public MultiCheckableAdapter(List<CheckableModel> models, DataListener<List<CheckableModel>> listener) {
        this.models = models;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemCheckableBinding binding = ListItemCheckableBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CheckableModel model = models.get(position);
        holder.binding.setModel(model);
        holder.binding.getRoot().setOnClickListener(v -> {
            // Changes the shared model directly. Example: with A checked and B unchecked, clicking
            // B reports [A, B], and clicking A afterwards reports [B].
            model.setChecked(!model.isChecked());
            notifyItemChanged(position);
            // A new filtered list is built on every click, in the adapter's order.
            listener.onComplete(Stream.of(models).filter(CheckableModel::isChecked).toList());
        });

        UiUtils.enableView(holder.binding.getRoot(), model.isEnabled());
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
