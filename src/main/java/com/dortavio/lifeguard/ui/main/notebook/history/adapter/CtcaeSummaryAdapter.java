/*
 * Shows a read-only list of symptom questions, one row per item, by handing each question to the
 * row's data binding. The adapter holds the caller's list by reference, so later changes to it
 * appear only after the caller notifies the adapter.
 */
package com.dortavio.lifeguard.ui.main.notebook.history.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.databinding.ListItemSymptomCtcaeSummaryBinding;
import com.dortavio.lifeguard.db.model.SymptomQuestion;

import java.util.List;

public class CtcaeSummaryAdapter extends RecyclerView.Adapter<CtcaeSummaryAdapter.SymptomCtcaeSummaryViewHolder> {

    private final List<SymptomQuestion> symptomQuestions;

    public CtcaeSummaryAdapter(List<SymptomQuestion> symptomQuestions) {
        this.symptomQuestions = symptomQuestions;
    }

    @NonNull
    @Override
    public SymptomCtcaeSummaryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemSymptomCtcaeSummaryBinding binding = ListItemSymptomCtcaeSummaryBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );
        return new SymptomCtcaeSummaryViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull SymptomCtcaeSummaryViewHolder holder, int position) {
        // Only the question object is set; the layout's binding expressions decide which of its
        // fields are shown.
        holder.binding.setQuestion(symptomQuestions.get(position));
    }

    @Override
    public int getItemCount() {
        return symptomQuestions.size();
    }

    /**
     * Keeps the row's binding so onBindViewHolder can set the question without looking up views
     * again.
     */
    class SymptomCtcaeSummaryViewHolder extends RecyclerView.ViewHolder {

        private final ListItemSymptomCtcaeSummaryBinding binding;

        SymptomCtcaeSummaryViewHolder(View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);

        }
    }
}
