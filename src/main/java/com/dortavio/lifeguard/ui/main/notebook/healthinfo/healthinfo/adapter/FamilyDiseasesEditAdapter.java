/*
 * Shows family medical history items in editable rows. Each row has a text field that writes into
 * the item's value, a spinner for the relationship type, and swipe-to-delete. All rows share one
 * FamilyRelationTypeAdapter. add keeps the list sorted with Collections.sort, so the items must be
 * Comparable. Edits change the caller's objects in place, and getData returns the same list.
 */
package com.dortavio.lifeguard.ui.main.notebook.healthinfo.healthinfo.adapter;

import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.components.listener.SimpleTextWatcher;
import com.dortavio.lifeguard.databinding.ListItemFamilyDiseaseEditBinding;
import com.dortavio.lifeguard.db.model.FamilyMedicalHistory;

import java.util.Collections;
import java.util.List;

public class FamilyDiseasesEditAdapter extends RecyclerView.Adapter<FamilyDiseasesEditAdapter.ViewHolder> {

    private List<FamilyMedicalHistory> data;
    private Context context;
    /**
     * One spinner adapter serves every row, and its item ids are relationship type values, not
     * positions.
     */
    FamilyRelationTypeAdapter adapter = new FamilyRelationTypeAdapter();

    public FamilyDiseasesEditAdapter(List<FamilyMedicalHistory> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        ListItemFamilyDiseaseEditBinding binding = ListItemFamilyDiseaseEditBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FamilyMedicalHistory item = data.get(position);
        holder.binding.setItem(item);
        holder.binding.btnDelete.setOnClickListener(v -> {
            holder.binding.swipeLayout.close(false);
            FamilyMedicalHistory historyItem = holder.binding.getItem();
            int index = data.indexOf(historyItem);
            if (index >= 0) {
                data.remove(index);
                notifyItemRemoved(index);
            }
        });
        holder.binding.remove.setOnClickListener(v -> holder.binding.swipeLayout.open(true));

        // A recycled row still carries the watcher for the item it showed before. That watcher is
        // removed first, or typing would also write into the old item.
        holder.binding.txtName.removeTextChangedListener(holder.nameWatcher);
        holder.nameWatcher = new TextChangeListener(item);
        holder.binding.txtName.addTextChangedListener(holder.nameWatcher);
        holder.binding.type.setAdapter(adapter);
        // The stored type id is used as the spinner position, while a selection writes back the
        // chosen entry's item id, which is the type value.
        holder.binding.type.setSelection(item.getRelationshipTypeId());
        holder.binding.type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // id comes from FamilyRelationTypeAdapter.getItemId, which gives the Unit's value.
                item.setRelationshipTypeId((int) id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public List<FamilyMedicalHistory> getData() {
        return data;
    }

    /**
     * Swaps the list reference and redraws the whole list.
     */
    public void update(List<FamilyMedicalHistory> data) {
        this.data = data;
        notifyDataSetChanged();
    }


    /**
     * An equal item replaces the one at its index and is redrawn before the list is re-sorted. A
     * new item is appended, the list is sorted, and the insert is reported at its sorted index:
     * adding y to [x, z] gives [x, y, z] and an insert at 1.
     */
    public void add(FamilyMedicalHistory family) {
        if (data.contains(family)) {
            update(family, data.indexOf(family));
            Collections.sort(data);
        } else {
            data.add(family);
            Collections.sort(data);
            notifyItemInserted(data.indexOf(family));
        }
    }

    /**
     * Puts the given object in place of the equal one so that later edits reach the caller's
     * instance.
     */
    private void update(FamilyMedicalHistory family, int index) {
        data.set(index, family);
        notifyItemChanged(index);
    }

    /**
     * Writes each text change into the item's value, tied to the item the row was bound with.
     */
    private class TextChangeListener extends SimpleTextWatcher {
        private final FamilyMedicalHistory model;

        public TextChangeListener(FamilyMedicalHistory model) {
            this.model = model;
        }

        @Override
        public void afterTextChanged(Editable s) {
            model.setValue(s.toString());
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ListItemFamilyDiseaseEditBinding binding;
        /**
         * Kept on the holder so the next bind can detach it before attaching a watcher for the new
         * item.
         */
        SimpleTextWatcher nameWatcher;

        public ViewHolder(@NonNull View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }

}
