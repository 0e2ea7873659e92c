/*
 * Shows a list of checkable rows, disables every row whose position is above maxValue, and on a
 * click flips the clicked row together with whichever row is currently checked, so at most one row
 * stays checked. After flipping, it passes the clicked model to the listener. The list is used in
 * place, so the flips change the caller's models.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.task;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Stream;
import com.dortavio.lifeguard.components.model.CheckableModel;
import com.dortavio.lifeguard.core.listener.DataListener;
import com.dortavio.lifeguard.databinding.ListItemCheckableBinding;
import com.dortavio.lifeguard.utils.UiUtils;

import java.util.List;

public class AlertRuleAdapter extends RecyclerView.Adapter<AlertRuleAdapter.ViewHolder> {

    private final List<CheckableModel> models;
    private final DataListener<CheckableModel> listener;
    /**
     * Highest position that stays enabled; for example, 2 leaves rows 0 to 2 enabled and disables
     * row 3.
     */
    private final int maxValue;

    public AlertRuleAdapter(List<CheckableModel> models, int maxValue, DataListener<CheckableModel> listener) {
        this.models = models;
        this.listener = listener;
        this.maxValue = maxValue;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ListItemCheckableBinding binding = ListItemCheckableBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.binding.setModel(models.get(position));
        holder.binding.getRoot().setOnClickListener(view -> {
            // Flips the check states before the listener runs, so the listener sees the clicked
            // model's new state.
            setPositionChecked(position);
            listener.onComplete(models.get(position));
        });
        UiUtils.enableView(holder.binding.getRoot(), position <= maxValue);
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    private void setPositionChecked(int position) {
        // Clicking an unchecked row 2 while row 1 is checked flips both, so only row 2 ends up
        // checked. Clicking the already-checked row 2 flips only that row, so no row is checked.
        Stream.of(models).forEachIndexed((index, model) -> {
            if ( index == position || model.isChecked()) {
                model.setChecked(!model.isChecked());
                notifyItemChanged(index);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ListItemCheckableBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
