/*
 * Renders each goal item as a card with a numbered heading and four header/text pairs: patient
 * problems, goal changes, required treatments, and arrangements. Rows are bound directly from the
 * held list. setData refills that same list in place and redraws everything.
 */
package com.dortavio.lifeguard.ui.profile.therapy.goals;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.databinding.ListItemGoalItemBinding;
import com.dortavio.lifeguard.db.model.TherapyGoalItem;

import java.io.Serializable;
import java.util.List;

public class TherapyGoalItemAdapter extends RecyclerView.Adapter<TherapyGoalItemAdapter.ViewHolder> implements Serializable {
    /**
     * Held by reference, so the caller's list and this adapter share every change made by setData.
     */
    protected List<TherapyGoalItem> data;

    public TherapyGoalItemAdapter(List<TherapyGoalItem> data) {
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemGoalItemBinding binding =
                ListItemGoalItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TherapyGoalItem item = data.get(position);
        // The number comes from the row position plus one, so the first row reads as goal 1
        // whatever the item holds.
        holder.binding.txtGoalNumber.setText(holder.itemView.getContext().getString(R.string.Goal_d, position + 1));

        holder.binding.PatientProblemsHeader.setText(item.getPatientProblemsHeader());
        holder.binding.PatientProblems.setText(item.getPatientProblems());

        holder.binding.GoalsChangesHeader.setText(item.getGoalsChangesHeader());
        holder.binding.GoalsChanges.setText(item.getGoalsChanges());

        holder.binding.RequiredTreatmentsHeader.setText(item.getRequiredTreatmentsHeader());
        holder.binding.RequiredTreatments.setText(item.getRequiredTreatments());

        holder.binding.ArrangementsHeader.setText(item.getArrangementsHeader());
        holder.binding.ArrangementsForTreatments.setText(item.getArrangementsForTreatments());
    }

    public boolean isEmpty() {
        return data.isEmpty();
    }

    public List<TherapyGoalItem> getData() {
        return data;
    }

    /**
     * Clears and refills the held list, then redraws all rows.
     */
    public void setData(List<TherapyGoalItem> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * The holder is static and binds to the row root inflated in onCreateViewHolder.
     */
    protected static class ViewHolder extends RecyclerView.ViewHolder {
        public ListItemGoalItemBinding binding;

        ViewHolder(View rowView) {
            super(rowView);
            binding = DataBindingUtil.bind(rowView);
        }
    }
}
