/*
 * Provides the editable times screen. Two buttons summarise the chosen days and times per day, and
 * two rows show the start and end dates. The buttons start activities for a result, and
 * onActivityResult copies the returned values into the inherited fields, then refreshes the button
 * text. Both date rows open a DatePickerDialog whose picker is tagged with START_DATE or END_DATE,
 * so one onDateSet callback knows which field to set. The base class save writes these fields out.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.time;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.databinding.FragmentCareplanTimesEditBinding;
import com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.time.adapter.DayTimeSpecificModel;

import java.util.ArrayList;

import org.joda.time.LocalDate;

public class TimeEditFragment extends TimeFragment {
  public static final String TAG = "TimeEditFragment";
  /**
   * Serves both as the picker tag and as a case label in onDateSet, which ties the tag to the
   * branch taken.
   */
  private final String START_DATE = "START_DATE";
  private final String END_DATE = "END_DATE";
  FragmentCareplanTimesEditBinding binding;

  public TimeEditFragment() {
    // Requires empty public constructor
  }

  @Override
  protected View bindView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_careplan_times_edit, container, false);
    return binding.getRoot();
  }

  /**
   * Left empty; this screen refreshes through onActivityResult and the date callbacks instead.
   */
  @Override
  public void updateUi() {
  }

  @Override
  protected void assignDataToView() {
    updateTimeButtonsView();
    // A missing start date becomes today, and because it is stored in the field, a later save
    // persists today.
    if (startDate == null) {
      startDate = LocalDate.now();
    }
    binding.txtTimePeriodStart.setText(localDateToFormattedString(startDate));
    // A null end date is shown as the "never expires" text.
    binding.txtTimePeriodEnd.setText(endDate != null ? localDateToFormattedString(endDate) : getString(R.string.careplan_item_never_expires));
  }

  protected void updateTimeButtonsView() {
    binding.btnDays.setText(getDescriptionDays());
    binding.btnTimesPerDay.setText(getDescriptionTimesPerDay());

    // Both buttons turn red while "as needed" is on, as decided by getTimesButtonsColor.
    binding.btnDays.setTextColor(getTimesButtonsColor());
    binding.btnTimesPerDay.setTextColor(getTimesButtonsColor());
  }

  @Override
  protected void assignActions() {
    binding.btnDays.setOnClickListener(v -> onSelectChooseDays());
    binding.btnTimesPerDay.setOnClickListener(v -> onSelectChooseDayTimes());
    binding.startDate.setOnClickListener(v -> chooseDate(startDate, START_DATE));
    binding.endDate.setOnClickListener(v -> chooseDate(endDate, END_DATE));

  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // A cancelled result or one without data leaves all fields unchanged.
    if (data == null || resultCode == Activity.RESULT_CANCELED) {
      return;
    }
    switch (requestCode) {
      // Results with request code 64 carry the day list and the "as needed" flag.
      case 64:
        days = data.getIntegerArrayListExtra("days_array_key");
        asNeeded = data.getBooleanExtra("as_needed", false);
        updateTimeButtonsView();
        break;
      case 65:
        DayTimeSpecificModel model = (DayTimeSpecificModel) data.getSerializableExtra("MODEL_KEY");
        dayTimes = model.getCommonTimes();
        specificTimes = model.getSpecificTimes();
        asNeeded = model.isAsNeeded();
        // The mode is recomputed because the time lists have just been replaced.
        initTimesMode();
        updateTimeButtonsView();
        break;
      default:
        // For any other request code, if "as needed" is set, all three lists are replaced by one
        // new empty list that they share.
        if (asNeeded) {
          days = specificTimes = dayTimes = new ArrayList<>();
        }
    }
  }

  public void onSelectChooseDays() {
    // Passes a new list built from days, so the started activity gets its own list instance.
    SelectDaysActivity.startForResult(this, new ArrayList<>(days), asNeeded, activateAsNeeded);
  }

  public void onSelectChooseDayTimes() {
    // Bundles both time lists, both flags and the user id into one model for the time picker.
    DayTimeSpecificModel timeModel = new DayTimeSpecificModel(dayTimes, specificTimes, asNeeded, activateAsNeeded, carePlan.getUserId());
    SelectDayTimeActivity.startForResult(this, timeModel);
  }

  private void chooseDate(LocalDate date, String tag) {
    if (date == null) {
      // With no date set yet, the picker opens at today.
      date = new LocalDate();
    }
    int year = date.getYear();
    int month = date.getMonthOfYear();
    int day = date.getDayOfMonth();
    // Joda months run 1 to 12 and the picker's run 0 to 11, so March (3) is passed as 2.
    DatePickerDialog dialog = new DatePickerDialog(getContext(), this::onDateSet, year, month - 1, day);
    DatePicker datePicker = dialog.getDatePicker();
    // The earliest pickable date is the start of today.
    datePicker.setMinDate(LocalDate.now().toDateTimeAtStartOfDay().getMillis());
    if (tag.equals(END_DATE)) {
      // Only the end-date dialog gets a neutral button, which clears the end date back to "never
      // expires".
      dialog.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.careplan_item_never_expires), this::clearEndDate);
    }
    // onDateSet reads this tag back to decide which date to set.
    datePicker.setTag(tag);
    dialog.show();
  }

  private void clearEndDate(DialogInterface dialog, int which) {
    endDate = null;
    binding.txtTimePeriodEnd.setText(R.string.careplan_item_never_expires);
  }

  public void onDateSet(DatePicker view, int year, int month, int day) {
    String tag = (String) view.getTag();
    // Adds the month back, so picker month 2 becomes March.
    LocalDate date = new LocalDate(year, month + 1, day);

    String formattedDate = "";
    // A tag matching neither constant changes nothing.
    switch (tag) {
      case END_DATE:
        endDate = date;
        formattedDate = localDateToFormattedString(endDate);
        binding.txtTimePeriodEnd.setText(formattedDate);
        break;
      case START_DATE:
        startDate = date;
        formattedDate = localDateToFormattedString(startDate);
        binding.txtTimePeriodStart.setText(formattedDate);
        break;
    }
  }

}
