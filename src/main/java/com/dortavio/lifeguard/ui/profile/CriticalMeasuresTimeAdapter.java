/*
 * Lists the times of one critical-measure entry, one text row each, formatted from the entry's
 * time value. CriticalMeasuresAdapter creates one of these for every row it binds, from that
 * entry's measurement times.
 */
package com.dortavio.lifeguard.ui.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.databinding.ListItemHuddleAlertRecordBinding;
import com.dortavio.lifeguard.db.model.CriticalMeasureTime;

import java.io.Serializable;
import java.util.List;

/**
 * Display a time for every measure which reach critical value
 */
public class CriticalMeasuresTimeAdapter extends RecyclerView.Adapter<CriticalMeasuresTimeAdapter.ViewHolder> implements Serializable {

    /**
     * Held by reference; setData clears and refills this list, so the caller's list changes too.
     */
    protected List<CriticalMeasureTime> data;

    public CriticalMeasuresTimeAdapter(List<CriticalMeasureTime> data) {
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemHuddleAlertRecordBinding binding = ListItemHuddleAlertRecordBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        CriticalMeasureTime item = data.get(position);
        // The pattern gives the abbreviated weekday and month, a two-digit day and a four-digit
        // year, followed by a 12-hour time with an AM/PM marker.
        holder.binding.time.setText(item.getTime().toString("EE MMM dd, yyyy, h:mm a"));

    }

    public boolean isEmpty() {
        return data.isEmpty();
    }

    public List<CriticalMeasureTime> getData() {
        return data;
    }

    public void setData(List<CriticalMeasureTime> data) {
        // Clearing runs first, so passing the held list itself would empty it.
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        public ListItemHuddleAlertRecordBinding binding;

        ViewHolder(View v) {
            super(v);
            binding = DataBindingUtil.bind(v);
        }
    }

}
