/*
 * Shows an editable RecyclerView list of recent immunizations, backed by a caller-supplied list
 * that the adapter edits in place. Each row binds one item. The remove control opens the row's
 * swipe layout, and its delete button removes the item. Tapping the date opens a month/day/year
 * picker whose choice is written back into the item. Callers read the edited list with
 * getRecentImmunizations, replace it with setRecentImmunizations, or append to it with add.
 */
package com.dortavio.lifeguard.ui.main.notebook.healthinfo.healthinfo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.MyOptionsPickerView;
import com.dortavio.lifeguard.databinding.ListItemImmunizationEditBinding;
import com.dortavio.lifeguard.db.model.RecentImmunization;
import com.dortavio.lifeguard.ui.main.notebook.healthinfo.healthinfo.HealthInfoUtils;

import java.util.ArrayList;
import java.util.List;

public class RecentImmunizationAdapter extends RecyclerView.Adapter<RecentImmunizationAdapter.ViewHolder> {

    /**
     * The list is held by reference, not copied, so removals, additions and date edits change the
     * caller's list, and getRecentImmunizations returns that same object.
     */
    private List<RecentImmunization> recentImmunizations;

    private Context context;

    public RecentImmunizationAdapter(List<RecentImmunization> recentImmunizations, Context context) {
        this.recentImmunizations = recentImmunizations;
        this.context = context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ListItemImmunizationEditBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binds to the root already inflated in onCreateViewHolder, so the holder uses the
            // binding created there.
            binding = DataBindingUtil.bind(itemView);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ListItemImmunizationEditBinding binding = ListItemImmunizationEditBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.binding.setImmunization(recentImmunizations.get(position));

        holder.binding.btnDelete.setOnClickListener(v -> {
            holder.binding.swipeLayout.close(false);
            // The index is found from the bound item rather than the bound position. indexOf uses
            // equals, so if two items are equal, the first one in the list is removed.
            int deletePosition = recentImmunizations.indexOf(holder.binding.getImmunization());
            // indexOf gives -1 when the item is no longer in the list, for example on a second tap
            // after it was removed, and then nothing is removed or notified.
            if (deletePosition >= 0 ) {
                recentImmunizations.remove(deletePosition);
                notifyItemRemoved(deletePosition);
            }
        });

        holder.binding.remove.setOnClickListener(v ->{
            // Opening the swipe layout only reveals btnDelete; the item is removed only when that
            // button is tapped.
            holder.binding.swipeLayout.open(true);
        });

        // Look the item up again, since the bound position goes stale after a removal
        holder.binding.txtDate.setOnClickListener(v -> {
            int datePosition = recentImmunizations.indexOf(holder.binding.getImmunization());
            if (datePosition >= 0) {
                changeImmunizationDate(recentImmunizations.get(datePosition), datePosition);
            }
        });

    }

    @Override
    public int getItemCount() {
        return recentImmunizations.size();
    }

    public List<RecentImmunization> getRecentImmunizations() {
        return recentImmunizations;
    }

    public void setRecentImmunizations(List<RecentImmunization> recentImmunizations) {
        this.recentImmunizations = recentImmunizations;
        notifyDataSetChanged();
    }

    public void add(RecentImmunization recentImmunization) {
        recentImmunizations.add(recentImmunization);
        // The new item is last, so its index is size minus one: adding to a list of 3 makes 4
        // items and notifies position 3.
        int position = recentImmunizations.size() - 1;
        notifyItemInserted(position);
    }

    private void changeImmunizationDate(RecentImmunization recentImmunization, int position) {
        // Runs before the year, month and day are read below, because the picker's day list and
        // initial selection are built from those values.
        recentImmunization.setDefaultDate();
        ArrayList<String> months = HealthInfoUtils.getMonthsList(context);
        // The day list is built once, from the year and month the item holds when the picker
        // opens.
        ArrayList<String> days = HealthInfoUtils.getDaysList(context, recentImmunization.getDateYear(), recentImmunization.getDateMonth());

        MyOptionsPickerView timePickerView = new MyOptionsPickerView<>(context);
        timePickerView.setPicker(months, days, HealthInfoUtils.YEARS_LIST, false);
        timePickerView.setCyclic(false);
        // The year is matched by its string form in YEARS_LIST, and indexOf gives -1 when that
        // year is not in the list.
        int yearIndex = HealthInfoUtils.YEARS_LIST.indexOf(String.valueOf(recentImmunization.getDateYear()));
        // Month and day serve directly as option indexes, and the listener stores options1 and
        // options2 back unchanged, so these values round-trip as positions in the months and days
        // lists.
        timePickerView.setSelectOptions(recentImmunization.getDateMonth().intValue(), recentImmunization.getDateDay().intValue(), yearIndex);

        timePickerView.setOnoptionsSelectListener((options1, options2, options3) -> {
            recentImmunization.setDateMonth(options1);
            recentImmunization.setDateDay(options2);
            // The year is stored as the parsed list entry, not as its index: choosing option 3
            // stores Integer.parseInt(YEARS_LIST.get(3)).
            recentImmunization.setDateYear(Integer.parseInt(HealthInfoUtils.YEARS_LIST.get(options3)));
            recentImmunization.resetDateZeroValues();
            notifyItemChanged(position);
        });
        // resetDateZeroValues also runs on dismiss, so it runs whether or not a value was chosen,
        // after setDefaultDate ran when the picker opened.
        timePickerView.setOnDismissListener(o -> recentImmunization.resetDateZeroValues());
        timePickerView.show();
    }
}
