/*
 * Shows a list of CheckableModel items in a RecyclerView and reports the tapped row's model to the
 * DataListener given at construction. The adapter keeps the caller's list reference and reads its
 * size on every getItemCount call. Each row is inflated through ListItemCheckBinding, and the
 * holder looks that binding up again from the row's root view.
 */
package com.dortavio.lifeguard.components.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.core.listener.DataListener;
import com.dortavio.lifeguard.databinding.ListItemCheckBinding;

import java.util.List;

public class CheckableAdapter extends RecyclerView.Adapter<CheckableAdapter.ViewHolder> {

    private final List<CheckableModel> models;
    private final DataListener<CheckableModel> listener;

    public CheckableAdapter(List<CheckableModel> models, DataListener<CheckableModel> listener) {
        this.models = models;
        this.listener = listener;
    }

    @NonNull
    @Override
    public CheckableAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; only the root view
        // is passed on, and the holder recovers the binding from it.
        ListItemCheckBinding view = ListItemCheckBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(view.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull CheckableAdapter.ViewHolder holder, int position) {
        holder.binding.setModel(models.get(position));
        // The listener is reset on every bind because holders are reused for other positions; the
        // lambda reads the model at the position this bind received.
        holder.binding.getRoot().setOnClickListener(view -> listener.onComplete(models.get(position)));
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ListItemCheckBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Returns the binding for the inflated root, so the holder works with the same
            // generated binding that created the row.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
