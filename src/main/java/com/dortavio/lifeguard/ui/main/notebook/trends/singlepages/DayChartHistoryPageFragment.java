/*
 * Shows one day's chart page. newInstance packs the patient id, category id and page date into the
 * fragment arguments. onCreate reads them back through restoreArguments. The overrides
 * getChartDataCollectTask and tuneChartView then read the parsed date, so restoreArguments must
 * have run before either is called.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.singlepages;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.ui.main.notebook.trends.enums.ChartDurationType;
import com.dortavio.lifeguard.ui.main.notebook.trends.utils.DateLabelFormatter;
import com.dortavio.lifeguard.ui.main.notebook.trends.viewmodel.SimpleChartModel;
import com.dortavio.lifeguard.utils.L;

import org.joda.time.LocalDate;

public class DayChartHistoryPageFragment extends BaseChartHistoryPageFragment {
    private static final String LOG_TAG = "DayChartHistoryPageFragment";

    private static final String BUNDLE_EXTRA_PAGE_DATE = "DayChartHistory#PAGE_DATE";

    private LocalDate mDate;

    public static DayChartHistoryPageFragment newInstance(long patientId, long categoryId,
                                                          LocalDate pageDate)
    {
        Bundle bundle = new Bundle();

        // These two keys are written as literals rather than constants, and the month page factory
        // writes the same strings.
        bundle.putLong("ChartHistory#PATIENT_ID", patientId);
        bundle.putLong("ChartHistory#CATEGORY_ID", categoryId);
        // LocalDate.toString gives the ISO year-month-day form, which LocalDate.parse in
        // restoreArguments reads back unchanged.
        bundle.putString(BUNDLE_EXTRA_PAGE_DATE, pageDate.toString());

        DayChartHistoryPageFragment fragment = new DayChartHistoryPageFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        // Arguments survive fragment recreation, so the date is parsed again on every create, not
        // only the first.
        restoreArguments(getArguments());
    }

    @Override
    protected void restoreArguments(Bundle bundle) {
        // The base class restores its own values first; only the page date is handled here.
        super.restoreArguments(bundle);

        String pageDate = bundle.getString(BUNDLE_EXTRA_PAGE_DATE);

        // A missing date stops creation with an exception instead of leaving mDate null for the
        // chart task and label.
        if (pageDate == null) {
            throw new IllegalStateException(
                    LOG_TAG + ": date must be passed in a Bundle");
        }

        try {
            // A malformed string is rethrown as IllegalStateException, so both failure cases
            // surface as the same exception type.
            mDate = LocalDate.parse(pageDate);
        } catch (IllegalArgumentException ex) {
            throw new IllegalStateException(
                    LOG_TAG + ": incorrect date format passed in a Bundle: " + pageDate);
        }
    }

    @Override
    protected PrepareViewModelTask getChartDataCollectTask() {
        LocalDate pageDate = getPageDate();

        // Begin and end are the same date, so the requested range is exactly one day.
        return new PrepareViewModelTask(
                pageDate, pageDate, getPatientId(), getCategoryId(), getContext(),
                ChartDurationType.DAY, null);
    }

    @Override
    protected void tuneChartView(View view, SimpleChartModel chartModel) {
        // Returns before any view work when isAlive reports false.
        if (!isAlive()) { return; }

        super.tuneChartView(view, chartModel);

        TextView dateTextView = (TextView) view.findViewById(R.id.text_chart_date);
        // findViewById yields null when the given view has no date label, which is logged instead
        // of crashing.
        if (dateTextView == null) {
            L.d(LOG_TAG, ": wrong view passed to \"tuneChartView()\" function");
            return;
        }

        dateTextView.setText(DateLabelFormatter.formatDate7DaysNotation(view.getContext(), mDate));
    }

    ///////////////////////////////////////////////////////////////////////////
    // Getters
    ///////////////////////////////////////////////////////////////////////////

    public final LocalDate getPageDate() {
        // Null until restoreArguments has parsed the arguments.
        return mDate;
    }
}
