/*
 * Base RecyclerView adapter that wraps each item of a list in a shared group_cell layout with a
 * swipe layout and a content area, and leaves subclasses to fill the cell in onBindView. On bind
 * it wires the optional cell click listener to the content view and registers the swipe layout
 * with a ViewBinderHelper under a key derived from the item, then calls the subclass. setData
 * keeps the list passed in and changes it in place. The context is captured from the first view
 * holder created and is needed by showAlertInternetProblem.
 */
package com.dortavio.lifeguard.components.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.widget.layout.ViewBinderHelper;
import com.dortavio.lifeguard.databinding.GroupCellBinding;
import com.dortavio.lifeguard.utils.Utils;

import java.io.Serializable;
import java.util.List;

public abstract class CellAdapter<C> extends RecyclerView.Adapter<CellAdapter.CellViewHolder> implements Serializable {

    protected OnCellClickListener<C> onCellClickListener;
    private final ViewBinderHelper viewBinderHelper = new ViewBinderHelper();
    protected List<C> data;
    protected Context context;

    public CellAdapter(List<C> data) {
        this.data = data;
    }

    public CellAdapter(List<C> data, OnCellClickListener<C> onCellClickListener) {
        this.onCellClickListener = onCellClickListener;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public CellViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Captured here because the adapter has no context until the RecyclerView asks for its
        // first holder.
        context = parent.getContext();
        GroupCellBinding binding = GroupCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        binding.innerList.setFocusable(false);
        return new CellViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(CellViewHolder holder, int position) {
        if (onCellClickListener != null) {
            // The lambda captures the position at bind time, so the click reports whatever item
            // sits at that index when the click happens.
            holder.binding.content.setOnClickListener(view ->
                    onCellClickListener.onCellClick(view, data.get(position), position));
        }
        // Swipe state is keyed by the item's hashCode, so items with equal hash codes share one
        // key. The class name serves as the key only when data is empty.
        viewBinderHelper.bind(holder.binding.swipeLayout, Utils.isEmpty(data) ? getClass().toString() : String.valueOf(data.get(position).hashCode()));
        onBindView(holder, position);
    }

    protected abstract void onBindView(CellViewHolder holder, int position);

    public boolean isEmpty() {
        return data.isEmpty();
    }

    public List<C> getData() {
        return data;
    }

    /**
     * Copies into the existing list instead of replacing it; passing the current list itself only
     * triggers a refresh.
     */
    public void setData(List<C> data) {
        if (this.data != data) {
            this.data.clear();
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setOnCellClickListener(OnCellClickListener<C> onCellClickListener) {
        this.onCellClickListener = onCellClickListener;
    }

    public static class CellViewHolder extends RecyclerView.ViewHolder {
        public GroupCellBinding binding;

        CellViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }

    protected void showAlertInternetProblem() {
        // Does nothing until a view holder has been created, since the context is set only in
        // onCreateViewHolder.
        if (context == null) {
            return;
        }

        new AlertDialog.Builder(context)
                .setTitle(R.string.Error)
                .setMessage(R.string.no_internet_connection)
                .setPositiveButton(R.string.action_OK, (dialog, which) -> dialog.dismiss()).show();
    }
}
