/*
 * Drives a RecyclerView strip of day tabs, with one ScheduleTab built from each date string.
 * currentPosition marks the active tab. selectTab copies it into each tab's selected flag, which
 * chooses the weekday font, and getForeground picks the drawable for the active tab and its two
 * neighbours. Tapping a tab or calling setCurrentPage moves currentPosition and redraws every tab;
 * a tap also reports the position and raw date to the click listener. update rebuilds the tabs
 * from new strings and keeps the same position.
 */
package com.dortavio.lifeguard.ui.main.schedule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Stream;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.App;
import com.dortavio.lifeguard.databinding.ListItemScheduleTabBinding;
import com.dortavio.lifeguard.ui.main.schedule.ScheduleDayClickListener;
import com.dortavio.lifeguard.ui.main.schedule.adapter.model.ScheduleTab;
import com.dortavio.lifeguard.utils.L;

import java.util.List;
import java.util.Objects;

import org.joda.time.LocalDate;

public class ScheduleTabAdapter extends RecyclerView.Adapter<ScheduleTabAdapter.ViewHolder> {

    private enum TabPosition {
        PREV,
        CURRENT,
        NEXT,
        OTHER,
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        public ListItemScheduleTabBinding binding;

        ViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }

    private final ScheduleDayClickListener clickListener;
    private final List<ScheduleTab> scheduledDays;
    private float containerHeight;
    /**
     * Index of the active tab. It starts at 0, while the constructor selects a tab by today's date
     * instead, so the foreground and the selected flag can disagree until setCurrentPage is first
     * called.
     */
    private int currentPosition;

    public ScheduleTabAdapter(List<String> scheduledDays, ScheduleDayClickListener clickListener) {
        this.scheduledDays = Stream.of(scheduledDays).map(ScheduleTab::new).toList();
        this.clickListener = clickListener;
        setTodayTabActive();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemScheduleTabBinding binding = ListItemScheduleTabBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The parent's width is stored here, and onBindViewHolder gives each tab at least a third
        // of it as its minimum width.
        containerHeight = parent.getWidth();
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.itemView.setMinimumWidth(Math.round(containerHeight / 3F));
        ScheduleTab tab = scheduledDays.get(position);
        holder.binding.setTab(tab);
        setForeground(holder.binding.foreground, position);
        holder.binding.txtWeekDay.setTypeface(ResourcesCompat.getFont(App.getContext(), tab.isSelected() ?
                R.font.gothamrounded_medium : R.font.gothamrounded_book));

        // The click first makes this tab current and rebinds every tab, then hands the position
        // and raw date to the listener.
        holder.binding.rootLayout.setOnClickListener(v -> {
            setCurrentPage(position);
            clickListener.onClick(position, tab.getRawDate());
        });
    }

    private void setForeground(ImageView view, int position) {
        Glide.with(view).load(getForeground(view.getContext(), position)).transition(DrawableTransitionOptions.withCrossFade()).into(view);
    }

    @DrawableRes
    private int getForeground(Context context, int position) {
        L.d(getClass(), "Position: " + position + "Current position: " + currentPosition);

        // Example with currentPosition 2: tab 2 gets CURRENT, tab 3 gets PREV, tab 1 gets NEXT,
        // and every other tab gets the inactive drawable.
        if (currentPosition == position) {
            return foregroundDrawable(context, TabPosition.CURRENT);
        }
        if (currentPosition == (position - 1)) {
            return foregroundDrawable(context, TabPosition.PREV);
        }
        if (currentPosition == (position + 1)) {
            return foregroundDrawable(context, TabPosition.NEXT);
        }

        return R.drawable.tab_foreground_inactive;
    }

    @DrawableRes
    private int foregroundDrawable(Context context, TabPosition position) {
        if (position == TabPosition.CURRENT) {
            return R.drawable.tab_foreground_active;
        }

        // In a right-to-left layout PREV and NEXT swap their gradient drawables; the active tab
        // uses the same drawable in both directions.
        boolean isRtlLayout = context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        if (position == TabPosition.PREV) {
            return isRtlLayout ? R.drawable.tab_gradient_left_right : R.drawable.tab_gradient_right_left;
        }
        if (position == TabPosition.NEXT) {
            return isRtlLayout ? R.drawable.tab_gradient_right_left : R.drawable.tab_gradient_left_right;
        }

        return R.drawable.tab_foreground_inactive;
    }

    @Override
    public int getItemCount() {
        return scheduledDays.size();
    }

    public void update(List<String> scheduledDays) {
        // scheduledDays is final, so the existing list is emptied and refilled; the selection is
        // then reapplied from currentPosition, not from today's date.
        this.scheduledDays.clear();
        this.scheduledDays.addAll(Stream.of(scheduledDays).map(ScheduleTab::new).toList());
        selectTab();
        notifyDataSetChanged();
    }

    private void selectTab() {
        Stream.of(scheduledDays).forEachIndexed((index, value) -> value.setSelected(index == currentPosition));
    }

    public void setCurrentPage(int position) {
        currentPosition = position;
        selectTab();
        // All tabs are rebound because the old and new current tabs and their neighbours can all
        // change foreground and font.
        notifyItemRangeChanged(0, scheduledDays.size());
    }

    private void setTodayTabActive() {
        Stream.of(scheduledDays).forEach(tab -> tab.setSelected(Objects.equals(tab.getDate(), LocalDate.now())));
    }
}
