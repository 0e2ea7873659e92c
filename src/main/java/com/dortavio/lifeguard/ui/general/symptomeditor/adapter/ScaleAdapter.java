/*
 * Shows one half of a symptom question's scale as checkable items and keeps the selection on the
 * SymptomItem objects themselves. A click selects only the clicked item in this half, refreshes
 * the list and fires the callback. It then passes the same id to the paired half without further
 * propagation, which clears that half when its ids differ. Equality by question and half lets
 * QuestionAdapter's set treat adapters rebuilt on rebinding as one, and the top half also counts
 * its partner's selection in isSelected.
 */
package com.dortavio.lifeguard.ui.general.symptomeditor.adapter;

import static android.widget.LinearLayout.HORIZONTAL;
import static android.widget.LinearLayout.VERTICAL;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Stream;
import com.dortavio.lifeguard.databinding.ListItemCheckableSymptomBinding;
import com.dortavio.lifeguard.db.model.SymptomItem;
import com.dortavio.lifeguard.db.model.SymptomQuestion;
import com.dortavio.lifeguard.model.SymptomCtcae;
import com.dortavio.lifeguard.ui.general.symptomeditor.OnScaleClicked;

import java.util.List;
import java.util.Objects;

public class ScaleAdapter extends RecyclerView.Adapter<ScaleAdapter.ItemCheckableViewHolder> {
    private final List<SymptomItem> items;
    private final OnScaleClicked scaleClicked;
    private ScaleAdapter toggleAdapter;
    private final SymptomQuestion question;
    /**
     * This is the question's row index in QuestionAdapter, not an item index; onBindViewHolder's
     * parameter of the same name shadows it.
     */
    private final int position;
    private boolean bottom;

    public ScaleAdapter(List<SymptomItem> items, SymptomQuestion question, int position, boolean bottom, OnScaleClicked scaleClicked) {
        this.items = items;
        this.question = question;
        this.position = position;
        this.scaleClicked = scaleClicked;
        this.bottom = bottom;
    }

    @NonNull
    @Override
    public ItemCheckableViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        ListItemCheckableSymptomBinding binding = ListItemCheckableSymptomBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemCheckableViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemCheckableViewHolder holder, final int position) {
        SymptomItem item = items.get(position);
        holder.binding.setSymptom(item);

        // The listener is set again on every bind, so a recycled holder reports the id of its
        // current item.
        holder.binding.checkBox.setOnClickListener(v -> select(item.getId(), true));

        if (item.isBottomScale()) {
            holder.binding.rootLayout.setOrientation(HORIZONTAL);
        } else {
            holder.binding.rootLayout.setOrientation(VERTICAL);
        }
    }

    /**
     * propagate is true only for the user's click, and the mirrored call passes false, which stops
     * the paired adapters from calling each other endlessly. With top ids 1 to 4 and bottom id 5,
     * clicking 5 selects it in the bottom, then the top gets select(5, false) and clears all four
     * items, and the callback fires once in each half.
     */
    private void select(long id, boolean propagate) {
        for (SymptomItem symptomItem : items) {
            symptomItem.setSelected(symptomItem.getId() == id);
        }
        notifyDataSetChanged();
        scaleClicked.onClick(id);

        if (propagate && toggleAdapter != null) {
            toggleAdapter.select(id, false);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Selects the lowest-id item of the question's whole scale, so of the two paired halves only
     * the one holding it has a selection. An empty scale gives -1, so nothing is selected.
     */
    public void resetToNone(boolean propagate) {
        long minId = Stream.of(question.getScale().getSymptomItems()).mapToLong(SymptomItem::getId).min().orElse(-1);
        for (SymptomItem symptomItem : items) {
            symptomItem.setSelected(symptomItem.getId() == minId);
        }
        notifyDataSetChanged();
        if (propagate && toggleAdapter != null) {
            toggleAdapter.resetToNone(false);
        }
    }

    public void setToggleAdapter(ScaleAdapter toggleAdapter) {
        this.toggleAdapter = toggleAdapter;
    }

    /**
     * Looks at this half only, not the partner. It returns null when none of its items is
     * selected, and otherwise an answer built from the first selected item's value and the
     * question's id and rule fields.
     */
    public SymptomCtcae getSymptomCtcae() {
        for (SymptomItem item : items) {
            if (item.isSelected()) {
                return new SymptomCtcae(question.getId(), item.getValue(), question.getRuleCheckType(), question.getRuleValue());
            }
        }

        return null;
    }

    public int getPosition() {
        return position;
    }

    public boolean isBottom() {
        return bottom;
    }

    public boolean isSelected() {
        for (SymptomItem item : items) {
            if (item.isSelected()) {
                return true;
            }
        }

        // Only the top half asks its partner; if both did, two unselected halves would call each
        // other without end.
        if (!bottom && toggleAdapter != null) {
            return toggleAdapter.isSelected();
        }

        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ScaleAdapter that = (ScaleAdapter) o;
        // Items and position take no part here, so adapters rebuilt for the same question and half
        // compare equal and hash alike.
        return bottom == that.bottom && Objects.equals(question, that.question);
    }

    @Override
    public int hashCode() {
        return Objects.hash(question, bottom);
    }

    class ItemCheckableViewHolder extends RecyclerView.ViewHolder {
        private final ListItemCheckableSymptomBinding binding;

        ItemCheckableViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }
}
