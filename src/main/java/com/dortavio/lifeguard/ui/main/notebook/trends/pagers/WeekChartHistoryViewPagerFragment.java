/*
 * Shows a patient's chart history one calendar week per page and loads older weeks on demand.
 * setupPagerAdapter runs WeekSearchTask off the main thread to find which weeks in the year up to
 * the last data date contain data, then createPages fills WeekPagerAdapter and opens the newest
 * week. Swiping past the first page calls checkIfDataExistAndAddPage, which asks getChartHistory
 * about the week before the oldest page and adds that week only if data comes back. The adapter
 * keeps its WeekPeriod list sorted by first day, so index 0 is always the oldest week and the last
 * index the newest.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.pagers;

import android.os.AsyncTask;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.dortavio.lifeguard.db.dao.UserDao;
import com.dortavio.lifeguard.ui.main.notebook.trends.database.ChartSqlHelper;
import com.dortavio.lifeguard.ui.main.notebook.trends.singlepages.WeekChartHistoryPageFragment;
import com.dortavio.lifeguard.ui.main.notebook.trends.utils.ChartTimeUtils;
import com.dortavio.lifeguard.utils.L;
import com.dortavio.lifeguard.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.joda.time.LocalDate;
import org.joda.time.Weeks;

@SuppressWarnings({"PMD.CommentSize", "PMD.LongVariable", "PMD.OnlyOneReturn", "PMD.AvoidUsingShortType"})
public final class WeekChartHistoryViewPagerFragment extends BaseChartHistoryViewPagerFragment {

    @NonNull
    private static final String LOG_TAG = "WeekChartHistoryViewPagerFragment";

    // Packs the three arguments into the fragment's Bundle under the shared
    // ChartHistoryViewPagerFragment keys; the date is stored as LocalDate.toString text, so
    // whatever reads it must parse it back into a LocalDate.
    @SuppressWarnings("PMD.GuardLogStatement")
    @NonNull
    public static WeekChartHistoryViewPagerFragment newInstance(final long patientUserId, final int categoryId, @NonNull final LocalDate asOf) {
        final Bundle args = new Bundle();
        args.putLong("ChartHistoryViewPagerFragment#PATIENT_ID", patientUserId);
        args.putInt("ChartHistoryViewPagerFragment#CATEGORY_ID", categoryId);
        args.putString("ChartHistoryViewPagerFragment#BEGIN_DATE", asOf.toString());

        final WeekChartHistoryViewPagerFragment fragment = new WeekChartHistoryViewPagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    //see {@link BaseChartHistoryViewPagerFragment#getViewPagerAdapter()}
    @Override
    @NonNull
    protected ChartPageViewPagerAdapter createViewPagerAdapter() {
        return new WeekPagerAdapter(getChildFragmentManager(), getPatientId(), getCategoryId());
    }

    @Override
    protected String getLogTag() {
        return LOG_TAG;
    }

    // The swipe listener is attached before the search starts, and the progress bar stays visible
    // until the search callback hides it.
    @Override
    protected void setupPagerAdapter() {
        showProgressBar(true);

        final ChartViewPager viewPager = getViewPager();
        viewPager.setOnSwipeOutListener(new ChartViewPager.OnSwipeOutListener() {
            @Override
            public void onSwipeOutAtStart() {
                checkIfDataExistAndAddPage();
            }

            @Override
            public void onSwipeOutAtEnd() {
            }
        });

        //search for the days;
        new WeekSearchTask(getLastDateWithDataAvailable(), getPatientId(), getCategoryId(), new WeekSearchTask.OnCompleteListener() {
            @Override
            public void onSearchComplete(final List<WeekPeriod> weeks) {
                // Runs on the main thread after the background search; createPages returns early
                // if the fragment is no longer added, and the progress bar is hidden either way.
                createPages(weeks);
                showProgressBar(false);
            }
        }).execute();
    }

    // Fills the adapter from the search result, ignoring the result when the fragment is detached
    // or the list is null.
    private void createPages(@Nullable final List<WeekPeriod> weeks) {
        if (!isAdded()) {
            return; //not in layout appropriate state
        }

        if (weeks == null) {
            return; //something is really bad
        }

        // The cast relies on getViewPagerAdapter returning the WeekPagerAdapter built by
        // createViewPagerAdapter.
        final WeekPagerAdapter adapter = (WeekPagerAdapter) getViewPagerAdapter();
        adapter.addAll(weeks);

        final ChartViewPager viewPager = getViewPager();
        // The adapter sorts oldest first, so the last index is the most recent week; with no weeks
        // the index passed is -1.
        viewPager.setCurrentItem(adapter.getCount() - 1);
    }

    // Adds one older week only after getChartHistory reports data for it, so empty weeks never
    // become pages.
    private void checkIfDataExistAndAddPage() {
        showProgressBar(true);

        final ChartViewPager viewPager = getViewPager();
        final WeekPagerAdapter adapter = (WeekPagerAdapter) getViewPagerAdapter();

        // Expects at least one page to exist, because Collections.min throws
        // NoSuchElementException on an empty collection.
        final LocalDate pagerMinDate = Collections.min(adapter.getAllWeeks()).getWeekFirstDay();
        // getChartHistory takes the last day of the range, so this asks for the seven days of the
        // week before the oldest page.
        final LocalDate newSearchDate = pagerMinDate.minusDays(1);
        getChartHistory(newSearchDate, 7 /*days*/, new OnNewDataRequestResultListener() {
            @Override
            public void onNoDataExists() {
                showProgressBar(false);
            }

            @Override
            public void onNewDataReady() {
                // The new page starts seven days before the oldest page, matching the seven days
                // just searched: if the oldest page starts on day D, the search covers D-7 to D-1
                // and the new week starts at D-7.
                final WeekPeriod newWeek = new WeekPeriod(pagerMinDate.minusWeeks(1));

                // startUpdate and finishUpdate bracket the change so the pager commits the page
                // change together with the notify done in addPage.
                adapter.startUpdate(viewPager);
                adapter.addPage(newWeek);
                adapter.finishUpdate(viewPager);
                showProgressBar(false);
            }
        });
    }

    // An immutable seven-day span; equality and ordering both come from the first day, because the
    // last day is derived from it.
    private static final class WeekPeriod implements Comparable<WeekPeriod> {
        private final LocalDate mWeekFirstDay;
        private final LocalDate mWeekLastDay;

        WeekPeriod(@NonNull final LocalDate firstDay) {
            if (firstDay == null) {
                throw new IllegalArgumentException(LOG_TAG + ": Constructor params can't be null");
            }

            mWeekFirstDay = firstDay;
            // Adding one week and removing one day gives an inclusive seven-day span, e.g. a week
            // starting on day 10 ends on day 16.
            mWeekLastDay = firstDay.plusWeeks(1).minusDays(1);

            L.e(this.getClass(), "firstDay:" + mWeekFirstDay + " lastDay: " + mWeekLastDay);
        }

        @NonNull
        public LocalDate getWeekFirstDay() {
            return mWeekFirstDay;
        }

        @NonNull
        public LocalDate getWeekLastDay() {
            return mWeekLastDay;
        }

        /**
         * Compares both days; since the last day is derived from the first, two periods are equal
         * exactly when their first days match, consistent with compareTo.
         */
        @Override
        @SuppressWarnings("PMD.CyclomaticComplexity")
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }

            if (other == null || getClass() != other.getClass()) {
                return false;
            }

            final WeekPeriod that = (WeekPeriod) other;

            if (!mWeekFirstDay.equals(that.mWeekFirstDay)) {
                return false;
            }

            return mWeekLastDay.equals(that.mWeekLastDay);
        }

        @SuppressWarnings("PMD.AvoidLiteralsInIfCondition")
        @Override
        public int hashCode() {
            int result = mWeekFirstDay.hashCode();
            result = 31 * result + mWeekLastDay.hashCode();
            return result;
        }

        @Override
        public int compareTo(@NonNull final WeekPeriod other) {
            return mWeekFirstDay.compareTo(other.mWeekFirstDay);
        }
    }

    // Holds the week list the pager shows and builds a page fragment for each position from that
    // week's bounds.
    private static class WeekPagerAdapter extends ChartPageViewPagerAdapter {
        @NonNull
        private final List<WeekPeriod> mWeeks;

        @NonNull
        private final FragmentManager mFragmentManager;

        private final long mPatientId;
        private final long mCategoryId;

        public WeekPagerAdapter(@NonNull final FragmentManager fm, final long patientId, final long categoryId) {
            super(fm);
            // Kept sorted ascending by first day after every change, so positions run from oldest
            // to newest week.
            mWeeks = new ArrayList<>();

            mFragmentManager = fm;

            mPatientId = patientId;
            mCategoryId = categoryId;
        }

        @NonNull
        @Override
        public WeekChartHistoryPageFragment getItem(final int position) {
            final WeekPeriod period = mWeeks.get(position);
            return WeekChartHistoryPageFragment.newInstance(mPatientId, mCategoryId, period.getWeekFirstDay(), period.getWeekLastDay());
        }

        @Override
        public int getCount() {
            return mWeeks.size();
        }

        /**
         * Ignores null and weeks already present, so repeated swipes for the same week add no
         * duplicate page.
         */
        public void addPage(@Nullable final WeekPeriod week) {
            if (week == null) {
                return;
            }

            if (mWeeks.contains(week)) {
                return;
            }

            if (mWeeks.add(week)) {
                Collections.sort(mWeeks);
                notifyDataSetChanged();
            }
        }

        /**
         * Merges a list of weeks, re-sorting and notifying the pager only when something changed.
         */
        public void addAll(@Nullable final List<WeekPeriod> weeks) {
            if (weeks == null) {
                return;
            }

            boolean isListChanged = false;
            if (mWeeks.isEmpty()) {
                // When the list is empty the incoming weeks are taken as they are, without a
                // duplicate check among them; the flag is set even if the incoming list is empty.
                mWeeks.addAll(weeks);
                isListChanged = true;
            } else {
                for (final WeekPeriod period : weeks) {
                    if (!mWeeks.contains(period)) {
                        isListChanged |= mWeeks.add(period);
                    }
                }
            }

            if (isListChanged) {
                Collections.sort(mWeeks);
                notifyDataSetChanged();
            }
        }

        /**
         * Read-only view over the live list, so later additions show through it.
         */
        @NonNull
        public List<WeekPeriod> getAllWeeks() {
            return Collections.unmodifiableList(mWeeks);
        }
    }

    // Finds, off the main thread, each calendar week holding at least one day with chart data, and
    // hands the list to the listener on the main thread.
    private static class WeekSearchTask extends AsyncTask<Void, Void, List<WeekPeriod>> {
        @NonNull
        private final LocalDate mStartDate;
        private final OnCompleteListener mListener;

        private final long mPatientId;
        private final long mCategoryId;

        public WeekSearchTask(@NonNull final LocalDate startDate, final long patientId, final long categoryId, @Nullable final OnCompleteListener listener) {
            mStartDate = startDate;
            mPatientId = patientId;
            mCategoryId = categoryId;
            mListener = listener;
        }

        @Override
        protected List<WeekPeriod> doInBackground(final Void... params) {
            final Long userId = UserDao.getMyId();
            if (userId == null) {
                // With no current user id there is nothing to query, and an empty list means no
                // pages are created.
                return Collections.emptyList();
            }

            final List<WeekPeriod> weeks = new LinkedList<>();

            // Searches the year ending at the start date, so data older than one year is not
            // turned into pages here; later weeks come from swiping back.
            final List<LocalDate> days = ChartSqlHelper.getDaysWithDataAvailable(mStartDate.minusYears(1), mStartDate, userId, mPatientId, mCategoryId);
            if (days == null || days.isEmpty()) {
                return Collections.emptyList();
            }

            //next step is to divide into weeks;
            final LocalDate lastDay = Collections.max(days);
            final LocalDate firstDay = Collections.min(days);
            // Counts calendar weeks between the weeks holding the earliest and latest data days:
            // days in the same week give 0, and days in adjacent weeks give 1.
            final int numberOfWeeks = Weeks.weeksBetween(ChartTimeUtils.findWeekFirstDayLocalized(firstDay),
                    ChartTimeUtils.findWeekFirstDayLocalized(lastDay)).getWeeks();

            // Starts one week past the newest data week because each step below first moves back
            // one week before testing.
            LocalDate currentStartDate = ChartTimeUtils.findWeekFirstDayLocalized(lastDay).plusWeeks(1);

            // All data falls within one calendar week, so only the week holding lastDay is
            // reported.
            if (numberOfWeeks == 0) {
                //just add one week
                final LocalDate startDate = currentStartDate.minusWeeks(1);
                final WeekPeriod week = new WeekPeriod(startDate);
                weeks.add(week);
                return weeks;
            }

            // Visits numberOfWeeks + 1 weeks, newest first: with data in weeks W and W+2,
            // numberOfWeeks is 2 and the loop tests W+2, W+1 and W, adding only W+2 and W, so
            // pages can skip weeks with no data.
            for (int i = 0; i <= numberOfWeeks; i++) {
                final LocalDate startDate = currentStartDate.minusWeeks(1);
                final WeekPeriod week = new WeekPeriod(startDate);

                // Looks for any data day falling between the week's first and last day; one match
                // is enough to keep the week.
                final LocalDate day = Iterables.tryFind(days, new Predicate<LocalDate>() {
                    @SuppressWarnings("PMD.BooleanGetMethodName")
                    @Override
                    public boolean apply(final LocalDate day) {
                        return TimeUtils.inRange(day, week.getWeekFirstDay(), week.getWeekLastDay());
                    }
                }).orNull();

                if (day != null) {
                    weeks.add(week);
                }

                // Moves the cursor back to this week's start so the next iteration tests the week
                // before.
                currentStartDate = week.getWeekFirstDay();
            }

            // The list is newest first; the adapter sorts it back to oldest first when the weeks
            // are added.
            return weeks;
        }

        /**
         * Runs on the main thread; with no listener the result is dropped.
         */
        @Override
        protected void onPostExecute(final List<WeekPeriod> weeks) {
            if (mListener != null) {
                mListener.onSearchComplete(weeks);
            }
        }

        private interface OnCompleteListener {
            void onSearchComplete(final List<WeekPeriod> weeks);
        }
    }
}
