/*
 * Serves as the base for the read-only and editable care plan time screens. getInstance picks the
 * subclass by UI mode and stores the data source's class name in the arguments. initData
 * instantiates that class by reflection, loads a TimeModel from carePlan into protected fields,
 * and derives dayTimesMode. save copies those same fields into a new TimeModel and passes it to
 * the same data source. Subclasses read and change the fields directly and must call initTimesMode
 * again whenever the time lists change. The description helpers turn the fields into label text.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.time;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.db.dao.DayTimesDao;
import com.dortavio.lifeguard.db.model.DynamicSchedulingSpecificTime;
import com.dortavio.lifeguard.ui.main.notebook.careplan.exception.DataRequiredException;
import com.dortavio.lifeguard.ui.main.notebook.careplan.item.CarePlanItemFragment;
import com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.time.datasource.DataSourceTime;
import com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.time.datasource.TimeModel;
import com.dortavio.lifeguard.utils.CarePlanUtils;
import com.dortavio.lifeguard.utils.ConvertUtils;
import com.dortavio.lifeguard.utils.TimeUtils;
import com.dortavio.lifeguard.utils.Utils;

import java.util.List;

import org.joda.time.LocalDate;
import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormat;

/**
 * Base fragment for showing and editing care plan item times
 */
public abstract class TimeFragment extends CarePlanItemFragment {

  public static final String DATA_SOURCE_KEY = "DATA_SOURCE_KEY";
  protected static final String DATE_PATTERN = "MMM dd, YYYY";
  /**
   * A day list with exactly this many entries is described as "Daily".
   */
  protected static final int DAYS_IN_WEEK = 7;
  protected List<Integer> days;
  protected List<Integer> dayTimes;
  protected List<Integer> specificTimes;
  protected LocalDate startDate;
  protected LocalDate endDate;
  protected boolean asNeeded;
  protected boolean activateAsNeeded;
  protected DynamicSchedulingSpecificTime dynamicTime;
  protected boolean enableDynamicScheduling;
  protected boolean dynamicSchedulingControlsEnabled;

  /**
   * Derived by initTimesMode from which time list is non-empty; it selects how the times are
   * described.
   */
  protected DayTimesMode dayTimesMode;

  protected DataSourceTime dataSource;

  /**
   * Factory method for creating the right fragment.
   *
   * @param mode mode for UI
   * @return correct fragment
   */
  public static <T extends DataSourceTime> TimeFragment getInstance(CoreConstants.UiMode mode, Class<T> dataSource) {
    TimeFragment result = null;
    // VIEW and REVIEW get the read-only fragment, and every other mode gets the editable one.
    switch (mode) {
      case VIEW:
      case REVIEW:
        result = new TimeViewFragment();
        break;
      default:
        result = new TimeEditFragment();
    }
    Bundle args = new Bundle();
    // Only the class name is stored; getDataSourceByName rebuilds the instance with Class.forName
    // and newInstance, so the class needs a public no-argument constructor.
    args.putString(DATA_SOURCE_KEY, dataSource.getName());
    result.setArguments(args);
    return result;
  }

  @Override
  protected void initData() {
    String dataSourceName = getArguments().getString(DATA_SOURCE_KEY);
    dataSource = getDataSourceByName(dataSourceName);
    TimeModel timeModel = dataSource.getModel(carePlan);
    days = timeModel.getDays();
    dayTimes = timeModel.getDayTimes();
    specificTimes = timeModel.getSpecificTimes();
    startDate = timeModel.getStartDate();
    endDate = timeModel.getEndDate();
    asNeeded = timeModel.isAsNeeded();
    activateAsNeeded = timeModel.isActivateAsNeeded();
    enableDynamicScheduling = timeModel.isEnableDynamicScheduling();
    dynamicSchedulingControlsEnabled = timeModel.isDynamicSchedulingControlsEnabled();
    dynamicTime = timeModel.getDynamicSchedulingSpecificTime();

    // Runs after the lists are loaded, and needs dayTimes and specificTimes to be non-null.
    initTimesMode();
  }

  @Override
  public void save() throws DataRequiredException {
    // Each save builds a fresh model from the current field values only.
    TimeModel timeModel = new TimeModel();
    timeModel.setAsNeeded(asNeeded);
    timeModel.setDays(days);
    timeModel.setDayTimes(dayTimes);
    timeModel.setSpecificTimes(specificTimes);
    timeModel.setStartDate(startDate);
    timeModel.setEndDate(endDate);
    timeModel.setEnableDynamicScheduling(enableDynamicScheduling);
    timeModel.setDynamicSchedulingControlsEnabled(dynamicSchedulingControlsEnabled);
    timeModel.setDynamicSchedulingSpecificTime(dynamicTime);
    dataSource.save(carePlan, timeModel, getContext());
  }

  @Override
  public void makeEditable() {
    // Leave empty
  }



  protected void initTimesMode() {
    // dayTimes takes priority, so when both lists have entries the mode is STANDARD.
    if (dayTimes.size() > 0) {
      dayTimesMode = DayTimesMode.STANDARD;
    } else if (specificTimes.size() > 0) {
      dayTimesMode = DayTimesMode.SPECIFIC;
    } else {
      dayTimesMode = DayTimesMode.NONE;
    }
  }

  protected int getTimesButtonsColor() {
    return asNeeded ? ContextCompat.getColor(getActivity(), R.color.tomato_red) : ContextCompat.getColor(getActivity(), R.color.description_dark);
  }

  protected String getDescriptionDays() {
    // "As needed" overrides any stored days.
    if (asNeeded) {
      return getString(R.string.As_Needed);
    }
    if (Utils.isEmpty(days)) {
      return getString(R.string.careplan_days_select_days);
    }
    // For example, seven entries give "Daily", while [1, 3, 5] goes to the localized
    // comma-separated list.
    if (days.size() == DAYS_IN_WEEK) {
      return getString(R.string.Daily);
    }
    return CarePlanUtils.daysOfWeekAsLocalizedCommaSeparatedString(days);
  }

  protected String getDescriptionTimesPerDay() {

    if (asNeeded) {
      return getString(R.string.As_Needed);
    }

    // The "select times" prompt is shown here only when both lists are empty and no dynamic time
    // exists.
    if (Utils.isEmpty(dayTimes) && Utils.isEmpty(specificTimes) && dynamicTime == null) {
      return getString(R.string.careplan_time_select_times);
    }

    //if dynamic scheduling is on, use dynamic time
    if (enableDynamicScheduling && dynamicTime != null) {
      LocalTime localTime = new LocalTime(dynamicTime.getHour(), dynamicTime.getMinute());
      return TimeUtils.timeToString(getContext(), localTime);
    }

    // If a dynamic time exists but dynamic scheduling is off and both lists are empty, the mode is
    // NONE, and the method falls through to the final prompt.
    switch (dayTimesMode) {
      case STANDARD:

        // Selecting fewer than all of the user's available day times lists their titles; selecting
        // all of them shows a count. For example, with 4 of 4 selected, the count 4 is followed by
        // the "times per day" text.
        if (dayTimes.size() < DayTimesDao.getCountOfAvailableDayTimes(carePlan.getUserId())) {
          return TextUtils.join(", ", DayTimesDao.getTitlesByIds(ConvertUtils.intsToLongList(dayTimes),
              Long.valueOf(carePlan.getUserId())));
        } else {
          return dayTimes.size() + getString(R.string.careplan_time_times_per_day);
        }
      case SPECIFIC:
        return CarePlanUtils.timesOfDayAsLocalizedCommaSeparatedString(specificTimes);
    }

    return getString(R.string.careplan_time_select_times);

  }

  protected String localDateToFormattedString(LocalDate date) {
    if (date == null) {
      // Returns null instead of throwing, so callers can choose their own fallback text.
      return null;
    }
    return date.toString(DateTimeFormat.forPattern(DATE_PATTERN));
  }

  private DataSourceTime getDataSourceByName(String dataSourceName) {
    DataSourceTime result = null;
    try {
      // Any failure to load or instantiate the class is printed, and null is returned.
      result = (DataSourceTime) Class.forName(dataSourceName).newInstance();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return result;
  }

  /**
   * Types of modes for day time.
   */
  public enum DayTimesMode {NONE, STANDARD, SPECIFIC}
}
