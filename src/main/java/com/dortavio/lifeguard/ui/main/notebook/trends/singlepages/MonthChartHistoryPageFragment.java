/*
 * Shows one month's chart page. The factory stores patient id, category id and the month's begin
 * and end dates as ISO strings in the arguments. restoreArguments parses the two dates back into
 * fields. getChartDataCollectTask requests chart data for that date range. tuneChartView labels
 * the drawn chart with the month name, and both of these read the fields that restoreArguments
 * sets.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.singlepages;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.ui.main.notebook.trends.enums.ChartDurationType;
import com.dortavio.lifeguard.ui.main.notebook.trends.viewmodel.SimpleChartModel;
import com.dortavio.lifeguard.utils.L;

import java.util.Locale;

import org.joda.time.LocalDate;

public final class MonthChartHistoryPageFragment extends BaseChartHistoryPageFragment {
    private static final String LOG_TAG = "MonthChartHistoryPageFragment";

    private final static String ARGS_EXTRA_MONTH_BEGIN_DATE = "ChartPage#MONTH_BEGIN_DATE";
    private final static String ARGS_EXTRA_MONTH_END_DATE = "ChartPage#MONTH_END_DATE";

    private LocalDate mMonthBeginDate;
    private LocalDate mMonthEndDate;

    public static MonthChartHistoryPageFragment newInstance(long patientId, long categoryId,
                                                            LocalDate beginDate, LocalDate endDate)
    {
        // Only logs; execution continues into the toString calls below.
        if (beginDate == null || endDate == null) {
            L.e(LOG_TAG, "create date must be passed in a Bundle");
        }

        Bundle bundle = new Bundle();
        bundle.putLong("ChartHistory#PATIENT_ID", patientId);
        bundle.putLong("ChartHistory#CATEGORY_ID", categoryId);
        // Both dates are stored in ISO form, which LocalDate.parse reads back in restoreArguments.
        bundle.putString(ARGS_EXTRA_MONTH_BEGIN_DATE, beginDate.toString());
        bundle.putString(ARGS_EXTRA_MONTH_END_DATE, endDate.toString());

        MonthChartHistoryPageFragment fragment = new MonthChartHistoryPageFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected void restoreArguments(Bundle bundle) {
        super.restoreArguments(bundle);

        String beginDate = bundle.getString(ARGS_EXTRA_MONTH_BEGIN_DATE);
        // The begin date is checked for absence separately, because the chart label depends on it.
        if (beginDate == null) {
            throw new IllegalStateException(
                    LOG_TAG + ": beginDate must be passed in arguments");
        }

        try {
            mMonthBeginDate = LocalDate.parse(beginDate);
        } catch (IllegalArgumentException ex) {
            throw new IllegalStateException(
                    LOG_TAG + ": invalid beginDate format in arguments: " + beginDate, ex);
        }

        // The end date gets only the parse check; a malformed value becomes an
        // IllegalStateException that carries the parse error as its cause.
        String endDate = bundle.getString(ARGS_EXTRA_MONTH_END_DATE);
        try {
            mMonthEndDate = LocalDate.parse(endDate);
        } catch (IllegalArgumentException ex) {
            throw new IllegalStateException(
                    LOG_TAG + ": invalid endDate format in arguments: " + endDate, ex);
        }
    }

    @Override
    protected PrepareViewModelTask getChartDataCollectTask() {
        // Passes the stored range as is, with ChartDurationType.MONTH selecting month handling.
        return new PrepareViewModelTask(mMonthBeginDate, mMonthEndDate, getPatientId(), getCategoryId(),
                getContext(), ChartDurationType.MONTH, null);
    }

    @Override
    protected void tuneChartView(View view, SimpleChartModel chartModel) {
        if (!isAlive()) { return; }

        super.tuneChartView(view, chartModel);

        // Checked after the base call, so the base class receives the view even when it is null.
        if (view == null) { return; }

        TextView dateTextView = (TextView) view.findViewById(R.id.text_chart_date);
        if (dateTextView == null) {
            L.d(LOG_TAG, ": wrong view passed to \"tuneChartView()\" function");
            return;
        }

        // Only the begin date is used. Pattern "MMMM" gives the full month name in the device
        // locale, for example "March" for month 3 in English.
        String monthName = mMonthBeginDate.toString("MMMM", Locale.getDefault());
        dateTextView.setText(monthName);
    }

}
