/*
 * Groups one day's history items and owns the HistoryCellAdapter built over them, plus formatted
 * strings for the day header. Identity rests on the date alone: equals and hashCode compare only
 * dates, so two groups for one day match in sets and lists even with different items. deepEquals
 * also compares the item lists. compareTo reverses date order, so a sorted list puts the newest
 * day first.
 */
package com.dortavio.lifeguard.ui.main.notebook.history.model;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.adapter.OnCellClickListener;
import com.dortavio.lifeguard.core.App;
import com.dortavio.lifeguard.model.HistoryItemModel;
import com.dortavio.lifeguard.ui.main.notebook.history.adapter.HistoryCellAdapter;
import com.dortavio.lifeguard.utils.Utils;

import java.util.List;
import java.util.Objects;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

public class HistoryGroup implements Comparable<HistoryGroup> {

    private LocalDate date;
    private List<HistoryItemModel> history;
    private final HistoryCellAdapter adapter;
    private final OnCellClickListener<HistoryItemModel> cellClickListener;

    public HistoryGroup(LocalDate date, List<HistoryItemModel> historyItems, OnCellClickListener<HistoryItemModel> cellClickListener) {
        this.date = date;
        this.history = historyItems;
        this.cellClickListener = cellClickListener;
        // The adapter is built once over the list given here; setHistory only replaces the field,
        // so the adapter keeps the original list.
        this.adapter = new HistoryCellAdapter(historyItems, cellClickListener);
    }

    public LocalDate getDate() {
        return date;
    }

    public void setDate(LocalDate date) {
        this.date = date;
    }

    public List<HistoryItemModel> getHistory() {
        return history;
    }

    public void setHistory(List<HistoryItemModel> history) {
        this.history = history;
    }

    public String getDayMonth() {
        // Two-digit day and short month name in the default locale, such as "05 Mar".
        return date.toString(DateTimeFormat.forPattern("dd MMM"));
    }

    public String getYear() {
        return date.toString(DateTimeFormat.forPattern("YYYY"));
    }

    public String getWeekDay() {
        // The localized Today label replaces the short weekday name for the current date.
        return isToday() ? App.getContext().getString(R.string.Today) :
            date.toString(DateTimeFormat.forPattern("EEE"));
    }

    public boolean isToday() {
        // LocalDate.now() uses the default time zone, so the answer follows the device's zone.
        return date.equals(LocalDate.now());
    }

    public boolean isEmpty() {
        return Utils.isEmpty(history);
    }

    public HistoryCellAdapter getAdapter() {
        return adapter;
    }

    public boolean deepEquals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        HistoryGroup that = (HistoryGroup) o;
        // List equality compares items pairwise and in order, so the same items in another order
        // differ.
        return Objects.equals(date, that.date) && Objects.equals(history, that.history);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        HistoryGroup that = (HistoryGroup) o;
        return Objects.equals(date, that.date);
    }

    @Override
    public int hashCode() {
        return Objects.hash(date);
    }

    @Override
    public int compareTo(HistoryGroup o) {
        // For groups A and B where A's date is later, this returns a negative number, so A sorts
        // before B.
        return o.getDate().compareTo(date); // reverse for descending order
    }

}
