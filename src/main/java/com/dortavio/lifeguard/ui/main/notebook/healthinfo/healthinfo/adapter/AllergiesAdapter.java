/*
 * Shows allergy names in swipeable rows whose delete button removes the name, and lets callers add
 * a name or replace the whole list. The adapter keeps the caller's list by reference and changes
 * it in place, so getAllergies returns that same list with every removal and addition applied.
 */
package com.dortavio.lifeguard.ui.main.notebook.healthinfo.healthinfo.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.databinding.ListItemAllergyEditBinding;

import java.util.List;

public class AllergiesAdapter extends RecyclerView.Adapter<AllergiesViewHolder> {

    // data is passed into the constructor
    private List<String> allergies;

    public AllergiesAdapter(List<String> data) {
        this.allergies = data;
    }

    // inflates the row layout from xml when needed
    @Override
    public AllergiesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemAllergyEditBinding binding = ListItemAllergyEditBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AllergiesViewHolder(binding.getRoot());
    }

    // binds the allergy name to each row and wires the swipe-to-delete actions
    @Override
    public void onBindViewHolder(AllergiesViewHolder holder, int position) {
        holder.binding.setName(allergies.get(position));
        holder.binding.btnDelete.setOnClickListener(v -> {
            holder.binding.swipeLayout.close(false);
            // The index is looked up by name when the button is tapped, because positions from
            // bind time shift after earlier removals; if a name appears twice, indexOf finds the
            // first one.
            int index = allergies.indexOf(holder.binding.getName());
            if (index >= 0) {
                allergies.remove(index);
                notifyItemRemoved(index);
            }
        });
        // Tapping the remove control opens the swipe layout to show btnDelete.
        holder.binding.remove.setOnClickListener(v -> {
            holder.binding.swipeLayout.open(true);
        });
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return allergies.size();
    }

    public List<String> getAllergies() {
        return allergies;
    }

    /**
     * Replaces the list reference rather than copying it, then redraws every row.
     */
    public void setAllergies(List<String> allergies) {
        this.allergies = allergies;
        notifyDataSetChanged();
    }

    /**
     * A new name is appended and announced at its index. An existing name is moved to the end, so
     * in [a, b, c] adding a gives [b, c, a] and a move from 0 to 2.
     */
    public void addAllergy(String allergy) {
        if (!allergies.contains(allergy)) {
            allergies.add(allergy);
            notifyItemInserted(allergies.indexOf(allergy));
        } else {
            int from = allergies.indexOf(allergy);
            allergies.remove(allergy);
            allergies.add(allergy);
            notifyItemMoved(from, allergies.indexOf(allergy));
        }
    }
}
