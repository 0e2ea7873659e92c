/*
 * A chart page covering one year, built from a begin date and an end date. newInstance stores both
 * as ISO strings in the arguments together with the patient and category ids. restoreArguments
 * parses them into fields, getChartDataCollectTask builds a PrepareViewModelTask with
 * ChartDurationType.YEAR over that range, and tuneChartView shows the year in the date label. The
 * task, the label and the two getters read fields that only restoreArguments sets.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.singlepages;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.ui.main.notebook.trends.enums.ChartDurationType;
import com.dortavio.lifeguard.ui.main.notebook.trends.viewmodel.SimpleChartModel;
import com.dortavio.lifeguard.utils.L;
import com.dortavio.lifeguard.utils.TimeUtils;

import org.joda.time.LocalDate;

public final class YearChartHistoryPageFragment extends BaseChartHistoryPageFragment {
    private static final String LOG_TAG = "YearChartHistoryPageFragment";

    /**
     * Argument keys for the year range; each holds a LocalDate in ISO yyyy-MM-dd text.
     */
    private static final String ARGS_EXTRA_YEAR_BEGIN_DATE = "ChartPage#YEAR_BEGIN_DATE";
    private static final String ARGS_EXTRA_YEAR_END_DATE = "ChartPage#YEAR_END_DATE";

    private LocalDate mYearBeginDate;
    private LocalDate mYearEndDate;

    /**
     * Android recreates fragments through a public no-argument constructor, so state must travel
     * in the arguments set by newInstance.
     */
    public YearChartHistoryPageFragment() {
    }

    @Override
    protected void restoreArguments(Bundle arguments) {
        super.restoreArguments(arguments);

        // Either missing date throws IllegalStateException, so a page never runs with a half-set
        // range.
        String beginDateString = arguments.getString(ARGS_EXTRA_YEAR_BEGIN_DATE);
        if (beginDateString == null) {
            throw new IllegalStateException(LOG_TAG + ": begin date must be passed in a Bundle");
        }
        mYearBeginDate = LocalDate.parse(beginDateString);

        String endDateString = arguments.getString(ARGS_EXTRA_YEAR_END_DATE);
        if (endDateString == null) {
            throw new IllegalStateException(LOG_TAG + ": end date must be passed in a Bundle");
        }
        mYearEndDate = LocalDate.parse(endDateString);
    }

    /**
     * Rejects a null begin or end date up front with IllegalStateException, before any argument is
     * written.
     */
    public static YearChartHistoryPageFragment newInstance(LocalDate beginDate, LocalDate endDate, final long patientId,
                                                           final long categoryId) {
        if (beginDate == null || endDate == null) {
            throw new IllegalStateException(LOG_TAG + ": edit date and end date must be passed in a Bundle");
        }

        Bundle argsBundle = new Bundle();
        argsBundle.putLong("ChartHistory#PATIENT_ID", patientId);
        argsBundle.putLong("ChartHistory#CATEGORY_ID", categoryId);
        // The ISO text from toString is what LocalDate.parse reads back in restoreArguments.
        argsBundle.putString(ARGS_EXTRA_YEAR_BEGIN_DATE, beginDate.toString());
        argsBundle.putString(ARGS_EXTRA_YEAR_END_DATE, endDate.toString());

        YearChartHistoryPageFragment fragment = new YearChartHistoryPageFragment();
        fragment.setArguments(argsBundle);

        return fragment;
    }


    /**
     * Return a PrepareViewModelTask to collect data for chart view.
     *
     * @return PrepareViewModelTask to collect data for a chart
     */
    @Override
    protected PrepareViewModelTask getChartDataCollectTask() {
        return new PrepareViewModelTask(mYearBeginDate, mYearEndDate, getPatientId(), getCategoryId(),
                getContext(), ChartDurationType.YEAR, null);
    }

    @Override
    protected void tuneChartView(View containerView, SimpleChartModel model) {
        // Skips all view work, including the base tuning, once isAlive reports false.
        if (!isAlive())
            return;

        super.tuneChartView(containerView, model);

        TextView dateTextView = (TextView) containerView.findViewById(R.id.text_chart_date);
        // A layout missing text_chart_date is logged as an error and left with only the base
        // tuning.
        if (dateTextView == null) {
            L.e(LOG_TAG, "wrong view passed into a 'tuneChartView()' function");
            return;
        }

        // Only the begin date is used for the label, so a range whose end date falls in a later
        // year still shows the begin date's year.
        String date = TimeUtils.printYear(mYearBeginDate);
        dateTextView.setText(date);
    }

    /**
     * Exposes the restored range; both getters return null until restoreArguments has run.
     */
    public LocalDate getYearBeginDate() {
        return mYearBeginDate;
    }

    public LocalDate getYearEndDate() {
        return mYearEndDate;
    }
}
