/*
 * Renders one row per goal category, showing the category name and a pluralized count of its goal
 * items. Tapping a row opens TherapyGoalsCategoryActivity for that user, therapy and category. If
 * the category has no items, the tap shows a toast instead. The list passed to the constructor is
 * the one the adapter reads and setData refills.
 */
package com.dortavio.lifeguard.ui.profile.therapy.goals;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.databinding.ListItemGoalCategoryBinding;
import com.dortavio.lifeguard.db.model.TherapyGoalCategory;
import com.dortavio.lifeguard.utils.UiUtils;

import java.io.Serializable;
import java.util.List;

public class TherapyGoalCategoryAdapter extends RecyclerView.Adapter<TherapyGoalCategoryAdapter.ViewHolder> implements Serializable {
    /**
     * Kept by reference, so setData's clear and addAll also change the caller's list.
     */
    protected List<TherapyGoalCategory> data;

    public TherapyGoalCategoryAdapter(List<TherapyGoalCategory> data) {
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemGoalCategoryBinding binding = ListItemGoalCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TherapyGoalCategory category = data.get(position);
        Context context = holder.binding.getRoot().getContext();
        holder.binding.txtTitle.setText(category.getCategoryName());
        // The count is used both to pick the plural form and as the format argument, for example 3
        // items gives the "3" form with 3 filled in.
        int numElements = category.getTherapyGoalItems().size();
        holder.binding.recordings.setText(context.getResources().getQuantityString(R.plurals.goals_quantity, numElements, numElements));

        // The listener is set on every bind, so a recycled row opens the category it currently
        // shows.
        holder.binding.getRoot().setOnClickListener(v -> onCategoryClick(v, category));
    }

    private void onCategoryClick(View v, TherapyGoalCategory category) {
        if (category.getTherapyGoalItems().isEmpty()) {
            Toast.makeText(v.getContext(), R.string.no_elements_to_show, Toast.LENGTH_LONG).show();
        } else {
            Activity activity = UiUtils.getActivity(v);
            // If no activity can be found from the view, the tap does nothing.
            if (activity != null) {
                TherapyGoalsCategoryActivity.start(activity,
                        category.getUserId(),
                        category.getTherapyId(),
                        category.getCategoryId());
            }
        }
    }

    public boolean isEmpty() {
        return data.isEmpty();
    }

    public List<TherapyGoalCategory> getData() {
        return data;
    }

    /**
     * Replaces the contents in place and redraws every row, since notifyDataSetChanged gives no
     * finer change detail.
     */
    public void setData(List<TherapyGoalCategory> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * The holder is an inner class and binds to the row root inflated in onCreateViewHolder.
     */
    protected class ViewHolder extends RecyclerView.ViewHolder {
        public ListItemGoalCategoryBinding binding;

        ViewHolder(View rowView) {
            super(rowView);
            binding = DataBindingUtil.bind(rowView);
        }
    }
}
