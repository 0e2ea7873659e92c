/*
 * Shows one row per trend category with an icon, name and event count, and opens the chart screen
 * for that category when a row is tapped. Rows come only from addAll, which appends to the list
 * and also records whether charts opened from this list may be shared; clear empties it. The click
 * handler launches the chart with the context captured when holders are created, so clicks depend
 * on onCreateViewHolder having run first.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.viewmodel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.databinding.ListItemTrendCategoryBinding;
import com.dortavio.lifeguard.ui.main.notebook.trends.ChartActivity;
import com.dortavio.lifeguard.ui.main.notebook.trends.database.DbChartCategory;
import com.dortavio.lifeguard.utils.CarePlanUtils;
import com.dortavio.lifeguard.utils.Image;

import java.util.ArrayList;
import java.util.List;

public class TrendCategoryAdapter extends RecyclerView.Adapter<TrendCategoryViewHolder> {
    private final List<DbChartCategory> data = new ArrayList<>();

    /**
     * Taken from the parent in onCreateViewHolder and used by onItemClick to start the chart
     * activity.
     */
    private Context context;
    private boolean canShare;

    @NonNull
    @Override
    public TrendCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        ListItemTrendCategoryBinding binding = ListItemTrendCategoryBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TrendCategoryViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(TrendCategoryViewHolder holder, int position) {
        final DbChartCategory item = data.get(position);

        // The icon is chosen by category id, not by the category name shown beside it.
        int imageRes = CarePlanUtils.getDrawableByCategoryOrItemType(item.getCategoryId());
        Image.loadInto(null, holder.binding.avatar, imageRes);
        holder.binding.title.setText(item.getCategoryName());
        holder.binding.count.setText(String.valueOf(item.getEventCount()));

        holder.binding.rootLayout.setOnClickListener((view) ->
                onItemClick(view, position, item, item.getCategoryName()));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void addAll(List<DbChartCategory> categories, boolean canShare) {
        // The share flag is stored before the null check, so a null list still updates it while
        // leaving the rows unchanged.
        this.canShare = canShare;
        if (categories == null) {
            return;
        }

        // Appends without clearing; call clear first to replace the rows rather than add to them.
        data.addAll(categories);
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    private void onItemClick(View view, int position, DbChartCategory item, String categoryName) {
        ChartActivity.start(context, item.getPatientId(), item.getCategoryId(), categoryName, canShare);
    }
}
