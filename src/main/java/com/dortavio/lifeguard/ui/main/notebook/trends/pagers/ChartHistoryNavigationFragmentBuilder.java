/*
 * Fluent builder that creates the pager fragment for one time period. build requires a patient and
 * a category, defaults the begin date to today, and uses the period constant to choose among the
 * day, week, month and year pager subclasses. Each of these receives the patient id, category id
 * and begin date.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.pagers;

import org.joda.time.LocalDate;

/**
 * Setters return this for chaining, so callers often ignore their results.
 */
@SuppressWarnings("UnusedReturnValue")
public final class ChartHistoryNavigationFragmentBuilder
{
    private static final String LOG_TAG = ChartHistoryNavigationFragmentBuilder.class.getSimpleName();
    private static final int DEFAULT_DAY_COUNT = 31;

    /**
     * One of the HISTORY_PERIOD_TYPE constants, fixed at construction but only validated in build.
     */
    private final int mTimePeriod;

    private LocalDate mBeginDate;
    /**
     * A value of -1 marks an unset field; build rejects a missing patient or category id.
     */
    private long mPatientId = -1;
    private int mDayCount = -1;
    private int mCategoryId = -1;

    public ChartHistoryNavigationFragmentBuilder(int timePeriod)
    {
        mTimePeriod = timePeriod;
    }

    public BaseChartHistoryViewPagerFragment build()
    {
        if (mPatientId == -1)
            throw new IllegalStateException(LOG_TAG + ": patient ID must be set");

        if (mCategoryId == -1)
            throw new IllegalStateException(LOG_TAG + ": category ID must be set");

        // The default is written into the builder's own field, so later calls to build reuse the
        // same date.
        if (mBeginDate == null)
            mBeginDate = LocalDate.now();

        BaseChartHistoryViewPagerFragment viewPagerFragment = null;
        switch (mTimePeriod)
        {
            case BaseChartHistoryViewPagerFragment.HISTORY_PERIOD_TYPE_DAY:
            {
                if (mDayCount == -1)
                    mDayCount = DEFAULT_DAY_COUNT;

                viewPagerFragment = DayChartHistoryViewPagerFragment.newInstance(mPatientId,
                        mCategoryId,
                        mBeginDate);
                break;
            }

            case BaseChartHistoryViewPagerFragment.HISTORY_PERIOD_TYPE_WEEK:
            {
                if (mDayCount == -1)
                    mDayCount = DEFAULT_DAY_COUNT;

                viewPagerFragment = WeekChartHistoryViewPagerFragment.newInstance(mPatientId,
                        mCategoryId,
                        mBeginDate);
                break;
            }

            case BaseChartHistoryViewPagerFragment.HISTORY_PERIOD_TYPE_MONTH:
            {
                if (mDayCount == -1)
                    mDayCount = DEFAULT_DAY_COUNT;

                viewPagerFragment = MonthChartHistoryViewPagerFragment.newInstance(mPatientId,
                        mCategoryId,
                        mBeginDate);
                break;
            }

            case BaseChartHistoryViewPagerFragment.HISTORY_PERIOD_TYPE_YEAR:
            {
                if (mDayCount == -1)
                    mDayCount = 365;

                viewPagerFragment = YearChartHistoryViewPagerFragment.newInstance(mPatientId,
                        mCategoryId,
                        mBeginDate);
                break;
            }

            default:
                // Any value outside the four period constants, such as 0 or 5, ends in an
                // IllegalArgumentException.
                throw new IllegalArgumentException(LOG_TAG + ": unknown period type, " + mTimePeriod);
        }

        return viewPagerFragment;
    }

    public ChartHistoryNavigationFragmentBuilder forPatient(long patientId)
    {
        mPatientId = patientId;
        return this;
    }

    public ChartHistoryNavigationFragmentBuilder forCategoryId(int categoryId)
    {
        mCategoryId = categoryId;
        return this;
    }

    public ChartHistoryNavigationFragmentBuilder withDayCount(int dayCount)
    {
        mDayCount = dayCount;
        return this;
    }

    /**
     * Stored as the begin date, which build passes to the chosen fragment's newInstance.
     */
    public ChartHistoryNavigationFragmentBuilder withLastDateDataAvailableFor(LocalDate date)
    {
        mBeginDate = date;
        return this;
    }
}
