/*
 * Shows a list of CheckableModel rows in a RecyclerView, each bound through the checkable list
 * item layout, and lets a tap flip a row's checked flag. Selection state lives in the models
 * themselves. getSelected reads the checked values back, while setSelected, selectAll and
 * unSelectAll write them. Because the list is held by reference, the caller sees the same flags.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.time.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Stream;
import com.dortavio.lifeguard.components.model.CheckableModel;
import com.dortavio.lifeguard.databinding.ListItemCheckableBinding;

import java.util.ArrayList;
import java.util.List;

public class DayTimeAdapter extends RecyclerView.Adapter<DayTimeAdapter.ViewHolder> {

    /**
     * Kept by reference, not copied, so adding or removing entries from outside needs a matching
     * notify call to keep the view in step.
     */
    private final List<CheckableModel> models;

    public DayTimeAdapter(List<CheckableModel> models) {
        this.models = models;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        ListItemCheckableBinding binding = ListItemCheckableBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        CheckableModel item = models.get(i);

        viewHolder.binding.setModel(item);
        viewHolder.binding.getRoot()
                .setOnClickListener(v -> {
                    // Toggles the model in place and redraws only this row, so the binding shows
                    // the new flag.
                    item.setChecked(!item.isChecked());
                    notifyItemChanged(i);
                });
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    public ArrayList<Integer> getSelected() {
        // Values of checked rows in list order. For example, models with values 8, 12 and 20 where
        // only 12 and 20 are checked yield [12, 20].
        List<Integer> selected = Stream.of(models)
                .filter(CheckableModel::isChecked)
                .map(CheckableModel::getValue)
                .toList();

        return new ArrayList<>(selected);
    }

    public void setSelected(List<Integer> selected) {
        // A model ends up checked exactly when its value appears in the list, so models not listed
        // are unchecked. No notify call is made here.
        Stream.of(models)
                .forEach(cm -> cm.setChecked(selected.contains(cm.getValue())));
    }

    public void selectAll() {
        Stream.of(models)
                .forEach(cm -> cm.setChecked(true));
        notifyItemRangeChanged(0, models.size());
    }

    public void unSelectAll() {
        Stream.of(models)
                .forEach(cm -> cm.setChecked(false));
        notifyItemRangeChanged(0, models.size());
    }

    public boolean isAllSelected() {
        // Compares the checked count with the row count, so an empty model list counts as all
        // selected (0 equals 0).
        return getSelected().size() == models.size();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {

        public ListItemCheckableBinding binding;

        ViewHolder(View itemView) {
            super(itemView);

            // Looks up the binding for the root inflated in onCreateViewHolder.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
