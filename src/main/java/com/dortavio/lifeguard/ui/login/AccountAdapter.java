/*
 * Shows a list of checkable account models and keeps at most one of them checked. A row click
 * clears every checked model, checks the clicked one, redraws the changed rows and passes the
 * chosen model to the listener given in the constructor. The list object itself is kept, so the
 * checked flags are changed on the caller's own models.
 */
package com.dortavio.lifeguard.ui.login;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Stream;
import com.dortavio.lifeguard.components.model.CheckableModel;
import com.dortavio.lifeguard.core.listener.DataListener;
import com.dortavio.lifeguard.databinding.ListItemAccountIndexBinding;

import java.util.List;

public class AccountAdapter extends RecyclerView.Adapter<AccountAdapter.ViewHolder> {
    private final List<CheckableModel> models;
    private final DataListener<CheckableModel> listener;

    public AccountAdapter(List<CheckableModel> models, DataListener<CheckableModel> listener) {
        this.models = models;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemAccountIndexBinding binding = ListItemAccountIndexBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.setModel(models.get(position));
        // The position is captured when the row is bound and is used later when that row is
        // clicked.
        holder.binding.getRoot().setOnClickListener(v -> onItemClick(position));
    }

    private void onItemClick(int position) {
        // Clears any earlier selection first so that exactly one row is checked afterwards; each
        // cleared row is redrawn.
        Stream.of(models).forEachIndexed((index, model) -> {
            if (model.isChecked()) {
                model.setChecked(false);
                notifyItemChanged(index);
            }
        });
        models.get(position).setChecked(true);
        notifyItemChanged(position);
        // The listener fires after the checked state is updated, on every click, even when the row
        // was already checked.
        listener.onComplete(models.get(position));
    }

    @Override
    public int getItemCount() {
        return models.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ListItemAccountIndexBinding binding;


        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

        }
    }
}
