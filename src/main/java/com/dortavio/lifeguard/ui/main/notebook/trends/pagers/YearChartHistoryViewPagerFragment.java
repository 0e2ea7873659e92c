/*
 * Shows a patient's chart history one calendar year per page and adds older years when the user
 * swipes past the first page. setupPagerAdapter creates a single page for the calendar year of the
 * last date with data and opens it. checkIfDataExistAndAddPage then asks getChartHistory about the
 * year before the oldest page and, if data comes back, inserts that year through YearPagerAdapter.
 * The adapter keeps its YearPeriod list sorted by begin date, so index 0 is always the oldest
 * year, and it also records which page fragments currently exist by position.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.pagers;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.dortavio.lifeguard.ui.main.notebook.trends.singlepages.YearChartHistoryPageFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;

@SuppressWarnings({"PMD.TooManyMethods", "PMD.GodClass"})
public class YearChartHistoryViewPagerFragment extends BaseChartHistoryViewPagerFragment {
    @NonNull private static final String LOG_TAG = "YearChartHistoryViewPagerFragment";

    // Fails fast with IllegalStateException on a null date, then stores the arguments under the
    // shared keys, with the date as LocalDate.toString text.
    @SuppressWarnings("PMD.GuardLogStatement")
    @NonNull
    public static YearChartHistoryViewPagerFragment newInstance(final long patientId, final int categoryId, @NonNull final LocalDate beginDate) {
        if (beginDate == null) {
            throw new IllegalStateException(LOG_TAG + ": begin date must be passed in a Bundle");
        }

        final Bundle args = new Bundle();
        args.putLong("ChartHistoryViewPagerFragment#PATIENT_ID", patientId);
        args.putInt("ChartHistoryViewPagerFragment#CATEGORY_ID", categoryId);
        args.putString("ChartHistoryViewPagerFragment#BEGIN_DATE", beginDate.toString());
        final YearChartHistoryViewPagerFragment fragment = new YearChartHistoryViewPagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    protected ChartPageViewPagerAdapter createViewPagerAdapter() {
        return new YearPagerAdapter(getChildFragmentManager(), getPatientId(), getCategoryId());
    }

    @Override
    protected String getLogTag() {
        return LOG_TAG;
    }

    @Override
    protected void setupPagerAdapter() {
        // Moves the last data date to December 31 of its year and adds one day, giving January 1
        // of the following year; for data ending mid-year in year Y this yields January 1 of Y+1.
        final LocalDate beginningOfCurrentYear = getLastDateWithDataAvailable()
            .monthOfYear().withMaximumValue()
            .dayOfMonth().withMaximumValue()
            .plusDays(1)
            .toDateTimeAtStartOfDay()
            .toLocalDate();

        final List<YearPeriod> pages = new ArrayList<>();

        // One year back from that is January 1 of year Y, so the single starting page covers all
        // of year Y.
        final LocalDate lastDateYearAgo = beginningOfCurrentYear.minusYears(1);
        final YearPeriod lastFullYear = new YearPeriod(lastDateYearAgo);
        pages.add(lastFullYear);

        lastFullYear.getYearBeginDate();

        final YearPagerAdapter adapter = (YearPagerAdapter) getViewPagerAdapter();
        adapter.addAll(pages);

        final ChartViewPager viewPager = getViewPager();
        // Only one page exists here, so this selects position 0.
        viewPager.setCurrentItem(pages.size() - 1);
        viewPager.setOnSwipeOutListener(new ChartViewPager.OnSwipeOutListener() {
            @Override
            public void onSwipeOutAtStart() {
                checkIfDataExistAndAddPage();
            }

            @Override
            public void onSwipeOutAtEnd() {
            }
        });
    }

    // Adds the year before the oldest page, but only after getChartHistory reports data for it.
    private void checkIfDataExistAndAddPage() {
        final ChartViewPager viewPager = getViewPager();
        final YearPagerAdapter adapter = (YearPagerAdapter) getViewPagerAdapter();

        showProgressBar(true);
        // Index 0 is the oldest year because the adapter keeps periods sorted, so this is January
        // 1 of the year before it.
        final LocalDate newBeginDate = adapter.getYearPeriod(0).getYearBeginDate().minusYears(1);
        // Day count of that year, 365 or 366 in a leap year.
        final int numberOfDaysInTheYear = newBeginDate.dayOfYear().getMaximumValue();

        // Passes the oldest page's begin date, which is one year after newBeginDate, together with
        // the earlier year's day count.
        getChartHistory(newBeginDate.plusYears(1), numberOfDaysInTheYear, new OnNewDataRequestResultListener() {
            @Override
            public void onNoDataExists() {
                // The result can arrive after the fragment is detached; touching views then is
                // skipped.
                if (!isAdded()) {
                    return;
                }
                showProgressBar(false);
            }

            @Override
            public void onNewDataReady() {
                if (!isAdded()) {
                    return;
                }

                // The new page covers the whole earlier year, from January 1 to December 31.
                final YearPeriod yearPeriod = new YearPeriod(newBeginDate);

                adapter.startUpdate(viewPager);
                adapter.addPage(yearPeriod);
                adapter.finishUpdate(viewPager);
                showProgressBar(false);
            }
        });
    }

    // A span from a begin date to the last day of that date's year; equality covers both dates,
    // ordering only the begin date.
    private static class YearPeriod implements Comparable<YearPeriod> {
        private final LocalDate mYearBeginDate;
        private final LocalDate mYearEndDate;

        private YearPeriod(@NonNull final LocalDate beginDate) {
            mYearBeginDate = beginDate;
            // For a begin date of January 1 this is December 31 of the same year, so the span
            // covers the full year.
            mYearEndDate = beginDate.dayOfYear().withMaximumValue();
        }

        public LocalDate getYearBeginDate() {
            return mYearBeginDate;
        }

        public LocalDate getYearEndDate() {
            return mYearEndDate;
        }

        /**
         * Tolerates null dates, treating two nulls as equal; the constructor does not check for
         * null.
         */
        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }

            if (other == null || getClass() != other.getClass()) {
                return false;
            }

            final YearPeriod period = (YearPeriod) other;

            if (mYearBeginDate != null ? !(mYearBeginDate.equals(period.mYearBeginDate)) : period.mYearBeginDate != null) {
                return false;
            }

            return mYearEndDate != null ? (mYearEndDate.equals(period.mYearEndDate)) : period.mYearEndDate == null;
        }

        @Override
        public int hashCode() {
            int result = mYearBeginDate != null ? mYearBeginDate.hashCode() : 0;
            result = 31 * result + (mYearEndDate != null ? mYearEndDate.hashCode() : 0);
            return result;
        }

        @Override
        public int compareTo(final YearPeriod other) {
            return mYearBeginDate.compareTo(other.getYearBeginDate());
        }
    }

    // Holds the year list the pager shows, builds a page fragment for each position and tracks the
    // fragments currently created.
    private static class YearPagerAdapter extends ChartPageViewPagerAdapter {
        private final FragmentManager mFragmentManager;

        @NonNull private final List<YearPeriod> mYearPeriods;
        /**
         * Keyed by the position a fragment was created at; entries are added in instantiateItem
         * and dropped in destroyItem.
         */
        private Map<Integer, YearChartHistoryPageFragment> mPositionToFragmentMap;
        private final long mPatientId;
        private final long mCategoryId;

        public YearPagerAdapter(@NonNull final FragmentManager fm, final long patientId, final long categoryId) {
            super(fm);
            mYearPeriods = new ArrayList<>();
            mPositionToFragmentMap = new HashMap<>();
            mFragmentManager = fm;
            mPatientId = patientId;
            mCategoryId = categoryId;
        }

        @NonNull
        @Override
        public YearChartHistoryPageFragment getItem(final int position) {
            final YearPeriod period = mYearPeriods.get(position);
            return YearChartHistoryPageFragment.newInstance(period.getYearBeginDate(), period.getYearEndDate(), mPatientId, mCategoryId);
        }

        /**
         * Records the fragment returned by the base class, whether newly created or reused, so
         * getFragment can find it.
         */
        @Override
        public YearChartHistoryPageFragment instantiateItem(final ViewGroup container, final int position) {
            final YearChartHistoryPageFragment yearFragment = (YearChartHistoryPageFragment) super.instantiateItem(container, position);
            mPositionToFragmentMap.put(position, yearFragment);
            return yearFragment;
        }

        /**
         * Drops the entry so the map never refers to a destroyed page.
         */
        @Override
        public void destroyItem(final ViewGroup container, final int position, final Object object) {
            super.destroyItem(container, position, object);
            mPositionToFragmentMap.remove(position);
        }

        @Override
        public int getCount() {
            return mYearPeriods.size();
        }

        /**
         * Ignores null and years already present, then re-sorts so an older year lands at index 0.
         */
        public void addPage(@Nullable final YearPeriod yearPeriod) {
            if (yearPeriod == null) {
                return;
            }

            if (mYearPeriods.contains(yearPeriod)) {
                return;
            }

            if (mYearPeriods.add(yearPeriod)) {
                Collections.sort(mYearPeriods);
                notifyDataSetChanged();
            }
        }

        /**
         * Adds only years not yet present; the pager is re-sorted and notified only when at least
         * one was added.
         */
        public void addAll(@Nullable final List<YearPeriod> yearPeriods) {
            if (yearPeriods == null) {
                return;
            }

            boolean isDataSetChanged = false;
            for (final YearPeriod period : yearPeriods) {
                if (!mYearPeriods.contains(period)) {
                    isDataSetChanged |= mYearPeriods.add(period);
                }
            }

            if (isDataSetChanged) {
                Collections.sort(mYearPeriods);
                notifyDataSetChanged();
            }
        }

        /**
         * Returns null when no fragment is currently created at that position.
         */
        public YearChartHistoryPageFragment getFragment(final int position) {
            return mPositionToFragmentMap.get(position);
        }

        @NonNull
        public final List<YearPeriod> getYearPeriods() {
            return Collections.unmodifiableList(mYearPeriods);
        }

        /**
         * Throws IndexOutOfBoundsException for a position outside the list, including any call on
         * an empty adapter.
         */
        public final YearPeriod getYearPeriod(final int position) {
            return mYearPeriods.get(position);
        }
    }

}
