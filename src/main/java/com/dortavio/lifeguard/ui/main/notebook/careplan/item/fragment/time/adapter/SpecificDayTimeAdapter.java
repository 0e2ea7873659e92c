/*
 * Feeds a multi-choice GridView with twelve hour cells: hours 0 to 11 for AM, or 12 to 23
 * otherwise. The grid owns the checked state. The adapter only maps grid positions to hours
 * through getItemIndex, so getSelectedIds returns hour numbers and setSelectedIds takes hour
 * numbers.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.time.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.utils.CarePlanUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

public class SpecificDayTimeAdapter extends BaseAdapter {

    /**
     * Hours 0 through 23 in order, so each index equals its value. HOURS must stay declared after
     * this line, because static fields initialize in textual order and HOURS reads this list.
     */
    public static final List<Integer> HOURS_NUMBERS = getDayHoursNumbers();
    private static final List<String> HOURS = CarePlanUtils.timesOfDayAsLocalizedStringArray(HOURS_NUMBERS);
    /**
     * Serves both as the number of cells per grid and as the offset added for the PM half.
     */
    private static final int PM_HOURS = 12;
    private final LayoutInflater layoutInflater;
    private final GridView gridView;
    private final DAY_PART day_part;

    public SpecificDayTimeAdapter(Context context, GridView gridView, DAY_PART day_part) {
        this.day_part = day_part;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Multiple choice mode is what makes getCheckedItemPositions and setItemChecked below
        // track several cells at once.
        gridView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        gridView.setAdapter(this);
        this.gridView = gridView;
    }

    private static List<Integer> getDayHoursNumbers() {
        return IntStream.range(0, 24).boxed().collect(Collectors.toList());
    }

    @Override
    public Object getItem(int position) {
        return HOURS.get(getItemIndex(position));
    }

    @Override
    public long getItemId(int position) {
        return getItemIndex(position);
    }

    // PM positions map to hours 12..23
    private int getItemIndex(int position) {
        if (day_part != DAY_PART.AM) {
            position += PM_HOURS;
        }
        return position;
    }

    @Override
    public int getCount() {
        return PM_HOURS;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = layoutInflater.inflate(R.layout.list_item_day_time, parent, false);
        ((TextView) convertView.findViewById(R.id.textViewDayTime)).setText(HOURS.get(getItemIndex(position)));
        return convertView;
    }

    public List<Integer> getSelectedIds() {

        // The array can hold false entries for positions that were checked and then cleared, hence
        // the valueAt filter below.
        SparseBooleanArray items = gridView.getCheckedItemPositions();
        int size = items.size();
        if (size == 0) {
            return new ArrayList<>();
        }
        // Sized to the array's entry count as an upper bound; false entries are skipped, so fewer
        // ids may be added.
        List<Integer> itemsIds = new ArrayList<>(size);

        for (int i = 0; i < size; i++) {
            if (items.valueAt(i))
                itemsIds.add(getItemIndex(items.keyAt(i)));
        }

        return itemsIds;
    }

    public void setSelectedIds(List<Integer> selectedIds) {
        if (selectedIds == null) {
            return;
        }
        // Only checks matching cells and never clears others, so earlier checks remain. For a PM
        // grid given [9, 14], only position 2 (hour 14) is checked and 9 is ignored.
        for (int i = 0; i < getCount(); i++) {
            if (selectedIds.contains(HOURS_NUMBERS.get(getItemIndex(i))))
                gridView.setItemChecked(i, true);
        }
    }

    public enum DAY_PART {
        AM, PM
    }
}
