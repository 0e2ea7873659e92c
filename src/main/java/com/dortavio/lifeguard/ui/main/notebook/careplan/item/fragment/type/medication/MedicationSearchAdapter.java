/*
 * RecyclerView adapter for medication search results with single-choice checkmarks. It keeps its
 * own list. update posts a deduplicated, sorted copy to the attached RecyclerView and applies a
 * DiffUtil diff against the previous contents. Tapping a row checks it and unchecks every other
 * row, or unchecks it if it was already checked, then reports the selection or null to the
 * listener. Because posting goes through the recyclerView field, updates issued while detached are
 * dropped.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.type.medication;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Stream;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.listener.DataListener;
import com.dortavio.lifeguard.databinding.ListItemMedicationSearchBinding;
import com.dortavio.lifeguard.ui.general.ViewImageActivity;
import com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.type.medication.model.Medication;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MedicationSearchAdapter extends RecyclerView.Adapter<MedicationSearchAdapter.ViewHolder> {


    /**
     * Set only while the adapter is attached; update needs it to post work to the view's queue.
     */
    private RecyclerView recyclerView = null;
    /**
     * Backing list, cleared and refilled in place by safeUpdate.
     */
    private final List<Medication> data;

    private DataListener<Medication> onItemClick;

    public MedicationSearchAdapter(DataListener<Medication> onItemClick) {
        this.data = new ArrayList<>();
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemMedicationSearchBinding binding = ListItemMedicationSearchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull MedicationSearchAdapter.ViewHolder holder, int position) {
        final Medication item = data.get(position);

        holder.binding.txtTitle.setText(item.getRawName());

        Glide.with(holder.binding.icon).load(item.getImageUrl()).apply(new RequestOptions().fitCenter()).into(holder.binding.icon);

        holder.binding.checker.setImageResource(item.isChecked() ? R.drawable.ic_selected_on : R.drawable.ic_selected_off);

        // Tapping the icon opens the full-size image only when the medication has a URL.
        holder.binding.icon.setOnClickListener(view -> {
            if(item.getImageUrl() != null){
                ViewImageActivity.viewImage(view.getContext(), item.getImageUrl());
            }
        });

        // The position is captured at bind time and later used for notifyItemChanged on this row.
        holder.binding.getRoot().setOnClickListener(view -> onItemClick(view, item, position));
    }

    @Override
    public long getItemId(int position) {
        // Row ids come from the medication's itemId, narrowed through intValue.
        return data.get(position).getItemId().intValue();
    }

    /**
     * The old flag is read before the loop because the loop unchecks this row too. Example: A is
     * checked and B is tapped, so A is unchecked, B becomes checked and the listener gets B.
     * Tapping B again captures true, the loop unchecks it, it is set to false, and the listener
     * gets null.
     */
    private void onItemClick(View view, Medication item, int position) {
        boolean checked = item.isChecked();

        Stream.of(data).forEachIndexed((i, medication) -> {
            if(medication.isChecked()){
                medication.setChecked(false);
                notifyItemChanged(i);
            }
        });

        item.setChecked(!checked);
        notifyItemChanged(position);

        onItemClick.onComplete(!item.isChecked() ? null : item);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView view) {
        super.onAttachedToRecyclerView(view);
        this.recyclerView = view;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView view) {
        super.onDetachedFromRecyclerView(view);
        recyclerView = null;
    }


    public void setOnItemClick(DataListener<Medication> onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * No-op while detached; otherwise the swap runs on the RecyclerView's message queue, not
     * inline.
     */
    public void update(List<Medication> newData) {
        if (recyclerView != null) {
            recyclerView.post(() -> safeUpdate(newData));
        }
    }

    /**
     * distinctBy keeps the first entry for each itemId, then sorts by Medication's natural
     * ordering. The old contents are snapshotted before clearing because the diff compares against
     * them. Updates are dispatched only after data holds the new items.
     */
    private void safeUpdate(List<Medication> newData) {
        List<Medication> items = Stream.of(newData)
                .distinctBy(Medication::getItemId)
                .sorted()
                .toList();

        ArrayList<Medication> oldList = new ArrayList<>(data);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new Differ(oldList, items));
        data.clear();
        data.addAll(items);

        diffResult.dispatchUpdatesTo(this);
    }


    /**
     * Skips the post when already empty; otherwise reuses update with an empty list.
     */
    public void clearList() {
        if(data.isEmpty()) return;
        update(new ArrayList<>());
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        ListItemMedicationSearchBinding binding;

        ViewHolder(View itemView) {
            super(itemView);
            // Binds to the already-inflated root to get back the generated binding.
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Rows match on itemId and are redrawn when Medication.equals differs. Both lists are copied
     * so later edits to the adapter's data do not affect the diff.
     */
    static class Differ extends DiffUtil.Callback {

        List<Medication> oldList;
        List<Medication> newList;

        public Differ(List<Medication> oldList, List<Medication> newList) {
            this.oldList = new ArrayList<>(oldList);
            this.newList = new ArrayList<>(newList);
        }

        @Override
        public int getOldListSize() {
            return oldList == null ? 0 : oldList.size();
        }

        @Override
        public int getNewListSize() {
            return newList == null ? 0 : newList.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            return Objects.equals(oldList.get(oldItemPosition).getItemId(), newList.get(newItemPosition).getItemId());
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return Objects.equals(oldList.get(oldItemPosition), newList.get(newItemPosition));
        }
    }
}
