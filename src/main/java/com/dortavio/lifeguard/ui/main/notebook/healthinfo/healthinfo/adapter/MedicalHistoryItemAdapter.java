/*
 * Generic editor for medical history rows of any MedicalHistoryItemModel subtype. A text watcher
 * edits the name, swipe deletes a row, and a bottom-sheet picker sets the start and end dates.
 * Items created from text come from tClass by reflection. Items that are not editable lock the
 * swipe and disable the remove control. add keeps the list sorted and replaces equal items, and
 * every change goes into the caller's list and objects in place.
 */
package com.dortavio.lifeguard.ui.main.notebook.healthinfo.healthinfo.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.github.florent37.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.listener.SimpleTextWatcher;
import com.dortavio.lifeguard.databinding.ListItemMedicalHistoryEditBinding;
import com.dortavio.lifeguard.ui.main.notebook.healthinfo.healthinfo.MedicalHistoryItemModel;
import com.dortavio.lifeguard.utils.TimeUtils;
import com.dortavio.lifeguard.utils.UiUtils;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.joda.time.LocalDate;

public class MedicalHistoryItemAdapter<T extends MedicalHistoryItemModel> extends RecyclerView.Adapter<MedicalHistoryItemAdapter.ViewHolder> {

    private List<T> data;
    private Context context;
    /**
     * getInstance uses this to build new items through their no-argument constructor.
     */
    private Class<T> tClass;
    private RecyclerView recyclerView;

    public MedicalHistoryItemAdapter(List<T> data, Class<T> tClass) {
        this.data = data;
        this.tClass = tClass;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        ListItemMedicalHistoryEditBinding binding = ListItemMedicalHistoryEditBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        T item = data.get(position);
        holder.binding.setItem(item);
        // Detaches the watcher of the item this recycled row showed before, so typing writes only
        // into the current item.
        holder.binding.name.removeTextChangedListener(holder.nameWatcher);
        holder.nameWatcher = new TextChangeListener(item);
        holder.binding.name.addTextChangedListener(holder.nameWatcher);
        holder.binding.btnDelete.setOnClickListener(v -> {
            holder.binding.swipeLayout.close(false);
            MedicalHistoryItemModel historyItem = holder.binding.getItem();
            int index = data.indexOf(historyItem);
            if (index >= 0) {
                data.remove(index);
                notifyItemRemoved(index);
            }
        });
        // Tapping remove opens the swipe layout to show the delete button.
        holder.binding.remove.setOnClickListener(v -> holder.binding.swipeLayout.open(true));
        holder.binding.txtStartDate.setOnClickListener(v -> {
            // The index is resolved from the item at click time, as bind-time positions shift
            // after removals, and passed along so the row can be redrawn after a date is picked.
            changeDate(holder.binding.txtStartDate, item, data.indexOf(item));
        });
        holder.binding.txtEndDate.setOnClickListener(v -> {
            changeDate(holder.binding.txtEndDate, item, data.indexOf(item));
        });
        // A non-editable item's row cannot be dragged open and its remove control is disabled, so
        // it cannot be deleted from here.
        holder.binding.swipeLayout.setLockDrag(!item.isEditable());
        UiUtils.enableView(holder.binding.remove, item.isEditable());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public List<T> getData() {
        return data;
    }

    public void update(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Builds a fresh editable item named value and sends it through add(T). If tClass cannot be
     * instantiated, getInstance returns null and setName throws a NullPointerException.
     */
    public void add(String value) {
        T item = getInstance();
        item.setName(value);
        item.setEditable(true);
        add(item);
    }

    /**
     * An equal item replaces the existing one at its index, otherwise the new one is inserted at
     * its sorted place.
     */
    public void add(T history) {
        // contains and indexOf depend on the model's equals. Sorting needs the model to be
        // Comparable.
        if (data.contains(history)) {
            update(history, data.indexOf(history));
        } else {
            data.add(history);
            Collections.sort(data);
            notifyItemInserted(data.indexOf(history));
        }
    }

    /**
     * Hides the keyboard first and needs the activity that hosts txt, returning early without one.
     * The picker opens only for items that are editable and allow dates. The view id chooses
     * between the start and end date, and position is the row to redraw after a date is picked.
     */
    private void changeDate(TextView txt, T model, int position) {
        UiUtils.findFocusAndHideKeyboard(txt);
        Activity activity = UiUtils.getActivity(txt);
        if (activity == null) {
            return;
        }

        if (model.isEditable() && model.isDateAvailable()) {
            Date date;
            if (txt.getId() == R.id.txtStartDate) {
                date = model.getStartDate();
            } else {
                date = model.getEndDate();
            }
            LocalDate today = LocalDate.now();
            // Defaults to the stored date, or to today when none is set. LocalDate drops the time
            // of day.
            LocalDate defaultDate = date != null ? LocalDate.fromDateFields(date) : today;
            new SingleDateAndTimePickerDialog.Builder(activity)
                    .defaultDate(defaultDate.toDate())
                    .maxDateRange(TimeUtils.endOfCurrentYear())
                    .listener(picked -> {
                        // The picker lets a date run to the end of the current year, but any pick
                        // later than now is rejected with a toast and nothing is stored.
                        if (picked.after(new Date())) {
                            Toast.makeText(activity, R.string.validator_msg_date_in_future, Toast.LENGTH_LONG).show();
                            return;
                        }
                        LocalDate newDate = LocalDate.fromDateFields(picked);
                        if (txt.getId() == R.id.txtStartDate) {
                            model.setStartDate(newDate.toDate());
                            if (model.getEndDate() != null) {
                                LocalDate end = LocalDate.fromDateFields(model.getEndDate());
                                // The comparison is strict, so an end equal to the new start
                                // stays. With the end on day 10 and a new start on day 12, the end
                                // becomes day 13.
                                if (end.isBefore(newDate)) {
                                    model.setEndDate(newDate.plusDays(1).toDate());
                                }
                            }
                        } else {
                            // A new end date is stored without a check against the start date.
                            model.setEndDate(newDate.toDate());
                        }
                        // Redraws the row so its bindings show the updated dates.
                        notifyItemChanged(position);
                    })
                    .todayText(txt.getContext().getString(R.string.Today))
                    .displayMinutes(false)
                    .displayHours(false)
                    .displayDays(false)
                    .displayMonth(true)
                    .displayYears(true)
                    .displayDaysOfMonth(true)
                    .backgroundColor(ContextCompat.getColor(txt.getContext(), R.color.lg_bg))
                    .mainColor(ContextCompat.getColor(txt.getContext(), R.color.link))
                    .curved()
                    .bottomSheet()
                    .display();
        }
    }

    /**
     * Replaces the equal element with the given instance so that the row binds to the caller's
     * object.
     */
    private void update(T family, int index) {
        data.set(index, family);
        notifyItemChanged(index);
    }

    /**
     * Reflective creation needs an accessible no-argument constructor and returns null when that
     * fails.
     */
    public T getInstance() {
        try {
            return tClass.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            return null;
        }
    }

    /**
     * Writes each text change into the name of the item the row was bound with.
     */
    private class TextChangeListener extends SimpleTextWatcher {
        private T model;

        public TextChangeListener(T model) {
            this.model = model;
        }

        @Override
        public void afterTextChanged(Editable s) {
            model.setName(s.toString());
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ListItemMedicalHistoryEditBinding binding;
        /**
         * The watcher now attached to the name field, kept so that a rebind can remove it.
         */
        SimpleTextWatcher nameWatcher;

        public ViewHolder(@NonNull View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }

}
