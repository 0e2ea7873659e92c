/*
 * Spinner adapter that lists each family relationship type as a Unit, labelled by asString and
 * valued by the type constant, in the order of FamilyRelationshipType.ALL. The list is built once
 * in the constructor. getItemId returns the type value, so selection listeners receive the type
 * and not the position. getView reuses a convertView only when it carries a holder tag.
 */
package com.dortavio.lifeguard.ui.main.notebook.healthinfo.healthinfo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dortavio.lifeguard.components.model.Unit;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.databinding.ListItemSelectorMedicalHistoryBinding;

import java.util.ArrayList;
import java.util.List;

public class FamilyRelationTypeAdapter extends BaseAdapter {
    private final List<Unit> data = new ArrayList<>();

    public FamilyRelationTypeAdapter() {
        for (int type : CoreConstants.FamilyRelationshipType.ALL) {
            data.add(new Unit(CoreConstants.FamilyRelationshipType.asString(type), type));
        }
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Gives the type constant, which FamilyDiseasesEditAdapter stores as the relationship type
        // id.
        return data.get(position).getValue();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Starts as the recycled view and is replaced by a new root when one must be inflated.
        View old = convertView;
        ViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Only views tagged with this adapter's holder are reused, and any other convertView is
        // ignored and a new row is inflated.
        if (convertView != null && convertView.getTag() instanceof ViewHolder) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            holder = new ViewHolder(ListItemSelectorMedicalHistoryBinding.inflate(inflater, parent, false));
            old = holder.binding.getRoot();
            // Tagging the new root lets a later getView call find the binding again.
            old.setTag(holder);
        }
        holder.binding.setModel(data.get(position));
        return old;
    }

    public class ViewHolder {
        ListItemSelectorMedicalHistoryBinding binding;

        public ViewHolder(ListItemSelectorMedicalHistoryBinding binding) {
            this.binding = binding;
        }
    }
}
