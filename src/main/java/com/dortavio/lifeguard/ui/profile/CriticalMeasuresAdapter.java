/*
 * Shows one row per critical-measure entry, with its symptom name, a count of recorded times, and
 * a nested list of those times that the user can open or close. Each bind builds a fresh inner
 * time adapter for the row and wires the toggle link. A click flips the entry's own show-alerts
 * flag and asks the adapter to rebind that row. The open or closed state therefore lives on the
 * model objects, not in the views.
 */
package com.dortavio.lifeguard.ui.profile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.databinding.ListItemHuddleAlertBinding;
import com.dortavio.lifeguard.db.model.CriticalMeasures;
import com.dortavio.lifeguard.utils.Utils;

import java.io.Serializable;
import java.util.List;

/**
 * Display a list of critical measures alerts for preview
 */
public class CriticalMeasuresAdapter extends RecyclerView.Adapter<CriticalMeasuresAdapter.ViewHolder> implements Serializable {

    /**
     * Held by reference from the constructor; setData clears and refills this same list, so the
     * caller's list changes with it.
     */
    protected List<CriticalMeasures> data;

    public CriticalMeasuresAdapter(List<CriticalMeasures> data) {
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemHuddleAlertBinding binding = ListItemHuddleAlertBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Keeps the nested RecyclerView itself from taking focus inside the row.
        binding.innerList.setFocusable(false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        CriticalMeasures item = data.get(position);

        Context context = holder.binding.getRoot().getContext();

        holder.binding.txtTitle.setText(item.getSymptomName());

        // Formats the number of measurement times into the s_recordings string; an entry with 3
        // times passes 3.
        holder.binding.recordings.setText(context.getString(R.string.s_recordings, item.getMeasurementTimes().size()));

        setupAlerts(holder.binding.viewAlerts, holder.binding.innerList, item, position);

    }

    private void setupAlerts(TextView txtViewAlerts, RecyclerView innerList, CriticalMeasures item, int position) {

        // A new inner adapter on every bind, so a recycled row never keeps showing another entry's
        // times.
        innerList.setAdapter(new CriticalMeasuresTimeAdapter(item.getMeasurementTimes()));

        boolean visible = item.isShowAlerts();
        // Inner list visibility follows the stored flag, which is how a toggle becomes visible
        // once notifyItemChanged rebinds the row.
        innerList.setVisibility(visible ? View.VISIBLE : View.GONE);

        // With no times there is nothing to open, so the link is hidden and made not clickable.
        if (Utils.isEmpty(item.getMeasurementTimes())) {
            txtViewAlerts.setVisibility(View.GONE);
            txtViewAlerts.setClickable(false);
        } else {
            txtViewAlerts.setVisibility(View.VISIBLE);
            txtViewAlerts.setTextColor(ContextCompat.getColor(txtViewAlerts.getContext(), R.color.link));
            txtViewAlerts.setText(item.isShowAlerts() ? R.string.Hide_Alerts : R.string.View_Alerts);
            txtViewAlerts.setClickable(true);
            txtViewAlerts.setOnClickListener(view -> collapseExpandAlerts(innerList, txtViewAlerts, item, position));
        }

    }

    private void collapseExpandAlerts(RecyclerView innerList, TextView txtViewAlerts, CriticalMeasures item, int position) {
        item.setShowAlerts(!item.isShowAlerts());
        txtViewAlerts.setText(item.isShowAlerts() ? R.string.Hide_Alerts : R.string.View_Alerts);
        // Rebinding the row at the position captured during binding reruns setupAlerts, which
        // shows or hides the inner list according to the new flag.
        notifyItemChanged(position);
    }

    public boolean isEmpty() {
        return data.isEmpty();
    }

    public List<CriticalMeasures> getData() {
        return data;
    }

    public void setData(List<CriticalMeasures> data) {
        // Clearing runs first, so passing the very list held here would leave the adapter empty.
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        public ListItemHuddleAlertBinding binding;

        ViewHolder(View v) {
            super(v);
            binding = DataBindingUtil.bind(v);
        }
    }

}
