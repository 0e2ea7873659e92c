/*
 * A chart page covering one week. newInstance packs the patient id, category id and the week's
 * first and last day into the argument Bundle. restoreArguments reads the two days back as
 * LocalDate fields. getChartDataCollectTask passes them to a PrepareViewModelTask with
 * ChartDurationType.WEEK, and tuneChartView labels the chart with the date range. Both later steps
 * read fields that are set only in restoreArguments, so it must run first.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.singlepages;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.ui.main.notebook.trends.enums.ChartDurationType;
import com.dortavio.lifeguard.ui.main.notebook.trends.viewmodel.SimpleChartModel;
import com.dortavio.lifeguard.utils.L;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public final class WeekChartHistoryPageFragment extends BaseChartHistoryPageFragment {
    private static final String LOG_TAG = "WeekChartHistoryPageFragment";

    /**
     * The two day keys hold ISO date strings written by newInstance and parsed back by
     * restoreArguments.
     */
    public static final String BUNDLE_EXTRA_WEEK_LAST_DAY = "WeekChartHistory#WEEK_LAST_DAY";
    private static final String BUNDLE_EXTRA_WEEK_FIRST_DAY = "WeekChartHistory#WEEK_FIRST_DAY";

    private LocalDate mWeekFirstDay;
    private LocalDate mWeekLastDay;

    /**
     * Builds a page for one week. The null check only logs, so a null weekFirstDay or weekLastDay
     * still fails at its toString call below.
     */
    public static WeekChartHistoryPageFragment newInstance(long patientId, long categoryId,
                                                            LocalDate weekFirstDay, LocalDate weekLastDay) {
        if (weekFirstDay == null) {
            L.e(LOG_TAG, "week begin date must not be null");
        }

        Bundle arguments = new Bundle();

        arguments.putLong("ChartHistory#PATIENT_ID", patientId);
        arguments.putLong("ChartHistory#CATEGORY_ID", categoryId);
        // LocalDate.toString gives the ISO yyyy-MM-dd form, which is the form LocalDate.parse
        // accepts in restoreArguments, so the date survives the round trip.
        arguments.putString(BUNDLE_EXTRA_WEEK_FIRST_DAY, weekFirstDay.toString());
        arguments.putString(BUNDLE_EXTRA_WEEK_LAST_DAY, weekLastDay.toString());

        WeekChartHistoryPageFragment fragment = new WeekChartHistoryPageFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void restoreArguments(Bundle arguments) {
        super.restoreArguments(arguments);

        // A missing key throws IllegalStateException instead of leaving a null date for the task
        // and the label to fail on later.
        String weekFirstDayDate = arguments.getString(BUNDLE_EXTRA_WEEK_FIRST_DAY, null);
        if (weekFirstDayDate == null) {
            throw new IllegalStateException(LOG_TAG + ": week first day must be passed in arguments");
        }
        mWeekFirstDay = LocalDate.parse(weekFirstDayDate);

        String weekLastDayDate = arguments.getString(BUNDLE_EXTRA_WEEK_LAST_DAY, null);
        if (weekLastDayDate == null) {
            throw new IllegalStateException(LOG_TAG + ": week last day must be passed in arguments");
        }
        mWeekLastDay = LocalDate.parse(weekLastDayDate);
    }

    @Override
    protected PrepareViewModelTask getChartDataCollectTask() {
        // The week's first and last day become the task's range; the last argument is passed as
        // null.
        return new PrepareViewModelTask(mWeekFirstDay, mWeekLastDay, getPatientId(), getCategoryId(),
                getContext(), ChartDurationType.WEEK, null);
    }

    @Override
    protected void tuneChartView(View basicView, SimpleChartModel model) {
        // Returns before touching views when isAlive reports false, which skips the base tuning as
        // well.
        if (!isAlive())
            return;

        super.tuneChartView(basicView, model);

        DateTimeFormatter formatter = DateTimeFormat.mediumDate();
        // Yields two locale medium-style dates joined by " - ", such as first day, a dash, then
        // last day.
        String dateText = formatter.print(mWeekFirstDay) + " - " + formatter.print(mWeekLastDay);

        TextView dateTextView = (TextView) basicView.findViewById(R.id.text_chart_date);
        // A layout without text_chart_date is only logged, and the chart keeps the base class's
        // tuning.
        if (dateTextView == null) {
            L.d(LOG_TAG, ": wrong view passed to \"tuneChartView()\" function");
            return;
        }

        dateTextView.setText(dateText);
        // The label is made visible here; nothing in this class hides it.
        dateTextView.setVisibility(View.VISIBLE);
    }

}
