/*
 * Shows one row per symptom question of the action's care plan item and keeps the action's symptom
 * answers in step with what the user picks. The constructor marks items matching the action's
 * stored answers as selected. Each bind splits a question's scale into a top and a bottom
 * ScaleAdapter, pairs them and registers them in a set. A click in either half calls
 * enableNextQuestion, which unlocks the next row, resets later rows when the lowest scale item is
 * picked and writes the collected answers back to the action. The action gets an empty list until
 * every question has a bound, selected row.
 */
package com.dortavio.lifeguard.ui.general.symptomeditor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Stream;
import com.dortavio.lifeguard.databinding.ListItemSymptomCtcaeEditBinding;
import com.dortavio.lifeguard.db.model.SymptomItem;
import com.dortavio.lifeguard.db.model.SymptomQuestion;
import com.dortavio.lifeguard.model.Action;
import com.dortavio.lifeguard.model.SymptomCtcae;
import com.dortavio.lifeguard.ui.general.symptomeditor.OnScaleClicked;
import com.dortavio.lifeguard.utils.Utils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.SymptomCtcaeEditViewHolder> {

    private List<SymptomCtcae> symptoms = new ArrayList<>();
    /**
     * This is the same list object the care plan item returns, so enabling or disabling questions
     * here changes those shared question objects.
     */
    private final List<SymptomQuestion> symptomQuestions;
    private final OnScaleClicked onScaleClicked;
    /**
     * Membership follows ScaleAdapter equality, which is question plus half, so rebinding a row
     * adds nothing new and the first instance for that half stays. Insertion order sets the order
     * of getSelected's result.
     */
    private final Set<ScaleAdapter> scaleAdapters = new LinkedHashSet<>();
    private Action action;
    public QuestionAdapter(Action action, OnScaleClicked onScaleClicked) {
        this.action = action;
        List<SymptomQuestion> symptomQuestions = action.carePlanItem().getSymptomQuestions();
        List<SymptomCtcae> symptomCtcaeList = action.getSymptoms();
        this.symptomQuestions = symptomQuestions;

        // Pre-selection runs only for a non-empty question list, and setupFilled then gets the
        // first question as parent for every question, itself included.
        if (Utils.notEmpty(symptomQuestions)) {
            Stream.of(symptomQuestions).forEach(q -> setupPreSelected(q, symptomCtcaeList));

            SymptomQuestion parentQuestion = symptomQuestions.get(0);
            Stream.of(symptomQuestions).forEach(q -> q.setupFilled(parentQuestion, null));
        }

        this.onScaleClicked = onScaleClicked;
        this.symptoms.addAll(symptomCtcaeList);
    }

    @NonNull
    @Override
    public SymptomCtcaeEditViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        ListItemSymptomCtcaeEditBinding binding = ListItemSymptomCtcaeEditBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SymptomCtcaeEditViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull final SymptomCtcaeEditViewHolder holder, final int position) {
        SymptomQuestion question = symptomQuestions.get(position);
        holder.binding.setQuestion(question);
        holder.binding.setPosition(position);

        List<SymptomItem> items = question.getScale().getSymptomItems();
        // Both lists keep the scale's order and share its SymptomItem objects, so a selection made
        // through either adapter is stored on the question itself.
        List<SymptomItem> topList = Stream.of(items).filterNot(SymptomItem::isBottomScale).toList();
        List<SymptomItem> bottomList = Stream.of(items).filter(SymptomItem::isBottomScale).toList();
        // Each half reports clicks with the question's row index. Because a click is mirrored into
        // the paired half, enableNextQuestion runs twice per click.
        ScaleAdapter topAdapter = new ScaleAdapter(topList, question, position, false, (v) -> enableNextQuestion(position, v));
        ScaleAdapter bottomAdapter = new ScaleAdapter(bottomList, question, position, true, (v) -> enableNextQuestion(position, v));
        chainAdapters(topAdapter, bottomAdapter);
        registerAdapters(topAdapter, bottomAdapter);

        holder.binding.answerList.setAdapter(topAdapter);
        // More than three top items go into a grid with one column per item, so they share a
        // single row; five items give five columns. Otherwise the layout's own manager is
        // restored, since a recycled holder may have been given a grid for an earlier question.
        if (topList.size() > 3) {
            holder.binding.answerList.setLayoutManager(new GridLayoutManager(holder.binding.answerList.getContext(), topList.size()));
        } else {
            holder.binding.answerList.setLayoutManager(holder.defaultLayoutManager);
        }
        holder.binding.bottomAnswerList.setAdapter(bottomAdapter);
    }

    private void enableNextQuestion(int position, long selectedId) {
        // The last row has no next question to unlock.
        if (position + 1 < symptomQuestions.size()) {
            SymptomQuestion sq = symptomQuestions.get(position + 1);
            if (!sq.isEnabled()) {
                sq.setEnabled(true);
                notifyItemChanged(position + 1);
            }
        }

        // Later rows are reset before answers are collected, so getSelected sees the reset state.
        // The first of the two runs per click happens before the paired half is cleared, and the
        // second sees both halves updated.
        resetBottomQuestionsToNone(position, selectedId);
        action.setSymptoms(getSelected());
        onScaleClicked.onClick(selectedId);
    }

    private void resetBottomQuestionsToNone(int questionPosition, long lastSelectedValue) {
        SymptomQuestion parent = symptomQuestions.get(questionPosition);
        List<SymptomItem> topItems = parent.getScale().getSymptomItems();
        // The minimum is taken over the question's whole scale, both halves, and is -1 for an
        // empty scale. For ids 7, 8 and 9 it is 7, so picking item 7 resets every later row.
        long minValue = Stream.of(topItems).mapToLong(SymptomItem::getId).min().orElse(-1);
        if (lastSelectedValue == minValue) {
            // Only rows bound so far have registered adapters, so unbound later rows are neither
            // reset nor disabled here. Both halves of a row match, so each later row is reset and
            // notified twice.
            for (ScaleAdapter scaleAdapter : scaleAdapters) {
                if (scaleAdapter.getPosition() > questionPosition) {
                    scaleAdapter.resetToNone(true);
                    int innerQuestionPosition = scaleAdapter.getPosition();
                    symptomQuestions.get(innerQuestionPosition).setEnabled(false);
                    notifyItemChanged(innerQuestionPosition);
                }
            }
        }
    }

    private void registerAdapters(ScaleAdapter topAdapter, ScaleAdapter bottomAdapter) {
        scaleAdapters.add(topAdapter);
        scaleAdapters.add(bottomAdapter);
    }

    @Override
    public int getItemCount() {
        return symptomQuestions.size();
    }

    private void chainAdapters(ScaleAdapter topAdapter, ScaleAdapter bottomAdapter) {
        topAdapter.setToggleAdapter(bottomAdapter);
        bottomAdapter.setToggleAdapter(topAdapter);
    }

    class SymptomCtcaeEditViewHolder extends RecyclerView.ViewHolder {
        private final ListItemSymptomCtcaeEditBinding binding;
        private final RecyclerView.LayoutManager defaultLayoutManager;

        SymptomCtcaeEditViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            // It is captured once from the inflated layout, so rows with three or fewer top items
            // get it back after the holder was given a grid.
            defaultLayoutManager = binding.answerList.getLayoutManager();
        }
    }

    /**
     * Returns at once when the stored answer list is empty. For a question whose id matches a
     * stored answer, exactly the items whose value equals that answer's value end up selected and
     * all others are cleared. If several answers share the question id, the last one decides.
     */
    private void setupPreSelected(SymptomQuestion question, List<SymptomCtcae> symptomCtcaeList) {
        if (Utils.isEmpty(symptomCtcaeList)) {
            return;
        }

        for (SymptomCtcae symptomCtcae : symptomCtcaeList) {
            if (Objects.equals(symptomCtcae.getQuestionId(), question.getId())) {
                for (SymptomItem si : question.getScale().getSymptomItems()) {
                    si.setSelected(Objects.equals(symptomCtcae.getValue(), si.getValue()));
                }
            }
        }
    }

    /**
     * Only top adapters are counted, because a top adapter also reports its paired bottom's
     * selection. Questions whose rows have not been bound yet count as unanswered.
     */
    public boolean isAllSelected() {
        List<ScaleAdapter> filtered = Stream.of(scaleAdapters).filterNot(ScaleAdapter::isBottom).toList();
        long selectedCount = Stream.of(filtered).filter(ScaleAdapter::isSelected).count();
        return filtered.size() == symptomQuestions.size() && filtered.size() == selectedCount;
    }

    private List<SymptomCtcae> getSelected() {
        List<SymptomCtcae> list = new ArrayList<>();
        // While any row is still unanswered, this empty list clears the action's symptoms.
        if (!isAllSelected()) {
            return list;
        }
        for (ScaleAdapter scaleAdapter : scaleAdapters) {
            SymptomCtcae s = scaleAdapter.getSymptomCtcae();
            // A top adapter reports selected when only its bottom half holds the choice, but then
            // returns null here. The null check keeps only halves that hold a selected item, which
            // gives one entry per question when the two halves' item ids differ.
            if (scaleAdapter.isSelected() && s != null) {
                list.add(s);
            }
        }
        return list;
    }
}
