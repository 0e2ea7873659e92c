/*
 * Shows chart history one month per page for a patient and category, starting from the months with
 * data among the twelve that end at the last date the base class reports. A background task checks
 * each of those months in the database and returns those with data; they are added sorted by first
 * day and the pager jumps to the newest. Swiping past the first page checks the month before the
 * oldest page through the base class's getChartHistory and adds that month only if data exists.
 * MonthPeriod is the page key, compared by its first day.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.pagers;

import android.os.AsyncTask;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.dortavio.lifeguard.db.dao.UserDao;
import com.dortavio.lifeguard.ui.main.notebook.trends.database.ChartSqlHelper;
import com.dortavio.lifeguard.ui.main.notebook.trends.singlepages.MonthChartHistoryPageFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.LocalDate;

public final class MonthChartHistoryViewPagerFragment extends BaseChartHistoryViewPagerFragment {

    private static final String LOG_TAG = "MonthChartHistoryViewPagerFragment";
    /**
     * Number of months, counting back from the start month, that the first search checks.
     */
    private static final int INITIAL_ADAPTER_MONTH_COUNT = 12;

    public static MonthChartHistoryViewPagerFragment newInstance(long patientId, int categoryId, LocalDate createDate) {
        Bundle args = new Bundle();
        args.putLong("ChartHistoryViewPagerFragment#PATIENT_ID", patientId);
        args.putInt("ChartHistoryViewPagerFragment#CATEGORY_ID", categoryId);
        args.putString("ChartHistoryViewPagerFragment#BEGIN_DATE", createDate.toString());

        MonthChartHistoryViewPagerFragment fragment = new MonthChartHistoryViewPagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setupPagerAdapter() {
        // The swipe listener is installed before any data loads; checkIfDataExistAndAddPage
        // returns early while the month list is still empty.
        getViewPager().setOnSwipeOutListener(new ChartViewPager.OnSwipeOutListener() {
            @Override
            public void onSwipeOutAtStart() {
                checkIfDataExistAndAddPage();
            }

            @Override
            public void onSwipeOutAtEnd() {

            }
        });
        MonthSearchTask.OnCompleteListener listener = monthList -> {
            createPages(monthList);
            showProgressBar(false);
        };

        new MonthSearchTask(getLastDateWithDataAvailable(), getPatientId(), getCategoryId(), listener) {
            @Override
            protected void onPreExecute() {
                showProgressBar(true);
            }
        }.execute((Void) null);
    }

    @Override
    protected final ChartPageViewPagerAdapter createViewPagerAdapter() {
        return new MonthPagerAdapter(getChildFragmentManager(), getPatientId(), getCategoryId());
    }

    @Override
    protected final String getLogTag() {
        return LOG_TAG;
    }

    private void createPages(List<MonthPeriod> monthList) {
        if (monthList == null) {
            return;
        }
        MonthPagerAdapter viewPagerAdapter = (MonthPagerAdapter) getViewPagerAdapter();
        viewPagerAdapter.addAll(monthList);
        // After the ascending sort, the last position is the newest month; if nothing was found,
        // this passes -1.
        getViewPager().setCurrentItem(viewPagerAdapter.getCount() - 1);
    }

    private void checkIfDataExistAndAddPage() {
        // Collections.min throws on an empty collection, so this check must come before the
        // earliest month is looked up.
        if (((MonthPagerAdapter) getViewPagerAdapter()).getMonthList().isEmpty()) {
            return;
        }
        showProgressBar(true);

        final ChartViewPager viewPager = getViewPager();
        final MonthPagerAdapter viewPagerAdapter = (MonthPagerAdapter) getViewPagerAdapter();
        // The first day of the oldest page minus one month gives the first day of the month before
        // it; for an oldest page in March this is 1 February.
        final LocalDate nextPageToTheLeftBeginDate = Collections.min(viewPagerAdapter.getMonthList()).getMonthFirstDay().minusMonths(1);
        // The number of days in that month, for example 28 or 29 for February.
        int durationInDays = nextPageToTheLeftBeginDate.dayOfMonth().getMaximumValue();

        OnNewDataRequestResultListener listener = new OnNewDataRequestResultListener() {
            @Override
            public void onNoDataExists() {
                showProgressBar(false);
            }

            @Override
            public void onNewDataReady() {
                // The period is built from the first day of the month, so its last day is that
                // month's final day.
                final MonthPeriod newPage = new MonthPeriod(nextPageToTheLeftBeginDate);

                viewPagerAdapter.startUpdate(viewPager);
                viewPagerAdapter.addPage(newPage);
                viewPagerAdapter.finishUpdate(viewPager);

                showProgressBar(false);
            }
        };
        // Passes the last day of the preceding month together with its length. The page is added
        // only if data comes back.
        getChartHistory(nextPageToTheLeftBeginDate.plusMonths(1).minusDays(1), durationInDays, listener);
    }


    /**
     * Checks, off the main thread, which of twelve consecutive months ending at the start date's
     * month have data.
     */
    private static class MonthSearchTask extends AsyncTask<Void, Void, List<MonthPeriod>> {
        private final LocalDate mStartDate;
        private final long mPatientId;
        private final long mCategoryId;
        private final OnCompleteListener mListener;

        public interface OnCompleteListener {
            void onSearchComplete(List<MonthPeriod> monthList);
        }

        public MonthSearchTask(LocalDate startDate, long patientId, long categoryId, OnCompleteListener listener) {
            mStartDate = startDate;
            mPatientId = patientId;
            mCategoryId = categoryId;
            mListener = listener;
        }

        @Override
        protected List<MonthPeriod> doInBackground(Void... nothing) {

            Long userId = UserDao.getMyId();
            if (userId == null) {
                return Collections.emptyList();
            }

            // Moving to the final day of the start month and adding one day gives the first day of
            // the next month, so minusMonths(i) gives first days.
            LocalDate beginDate = mStartDate.dayOfMonth().withMaximumValue().plusDays(1);
            List<MonthPeriod> resultList = new ArrayList<>(INITIAL_ADAPTER_MONTH_COUNT);

            // For i = 1 this is the start month itself, and for i = 12 it is eleven months
            // earlier, so the list runs newest first; addAll sorts it later.
            for (int i = 1; i <= INITIAL_ADAPTER_MONTH_COUNT; i++) {
                MonthPeriod monthToSearch = new MonthPeriod(beginDate.minusMonths(i));

                if (ChartSqlHelper.checkDataExistForTimePeriod(monthToSearch.getMonthFirstDay(),
                                                               monthToSearch.getMonthLastDay(), userId,
                                                               mPatientId, mCategoryId)) {
                    resultList.add(monthToSearch);
                }
            }
            return resultList;
        }

        @Override
        protected void onPostExecute(List<MonthPeriod> monthList) {
            if (mListener != null) {
                mListener.onSearchComplete(monthList);
            }
        }
    }

    /**
     * A calendar month identified by its first day, used as the page key.
     */
    private static class MonthPeriod implements Comparable<MonthPeriod> {
        private final LocalDate mMonthFirstDay;
        private final LocalDate mMonthLastDay;

        private MonthPeriod(LocalDate monthFirstDay) {
            mMonthFirstDay = monthFirstDay;
            // The last day is the final day of the month containing the given date, so a
            // first-of-month argument spans the whole month.
            mMonthLastDay = mMonthFirstDay.dayOfMonth().withMaximumValue();

            if (mMonthFirstDay.getMonthOfYear() != mMonthLastDay.getMonthOfYear()) {
                throw new IllegalStateException(LOG_TAG + ": days must be within the same month");
            }
        }

        public LocalDate getMonthFirstDay() {
            return mMonthFirstDay;
        }

        public LocalDate getMonthLastDay() {
            return mMonthLastDay;
        }

        /**
         * Equality checks both ends, but ordering uses only the first day; for periods built from
         * first days the two agree.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            MonthPeriod that = (MonthPeriod) o;

            if (!mMonthFirstDay.equals(that.mMonthFirstDay)) return false;
            return mMonthLastDay.equals(that.mMonthLastDay);

        }

        @Override
        public int hashCode() {
            int result = mMonthFirstDay.hashCode();
            result = 31 * result + mMonthLastDay.hashCode();
            return result;
        }

        @Override
        public int compareTo(MonthPeriod another) {
            return mMonthFirstDay.compareTo(another.getMonthFirstDay());
        }
    }

    /**
     * Keeps the month pages sorted by first day, with no duplicates, one page per month.
     */
    private static class MonthPagerAdapter extends ChartPageViewPagerAdapter {

        private final FragmentManager mFragmentManager;
        private final List<MonthPeriod> mMonthPeriods = new ArrayList<>();
        private final long mPatientId;
        private final long mCategoryId;

        public MonthPagerAdapter(FragmentManager fm, long patientId, long categoryId) {
            super(fm);
            mFragmentManager = fm;
            mPatientId = patientId;
            mCategoryId = categoryId;
        }

        @Override
        public MonthChartHistoryPageFragment getItem(int position) {
            MonthPeriod monthPeriod = mMonthPeriods.get(position);
            return MonthChartHistoryPageFragment.newInstance(mPatientId, mCategoryId,
                                                             monthPeriod.getMonthFirstDay(), monthPeriod.getMonthLastDay());
        }

        @Override
        public int getCount() {
            return mMonthPeriods.size();
        }

        /**
         * Null and already-present months are skipped; a new month is inserted, the list is
         * re-sorted and the pager is notified.
         */
        public void addPage(MonthPeriod monthPeriod) {
            if (monthPeriod == null) {
                return;
            }

            if (mMonthPeriods.contains(monthPeriod)) {
                return;
            }

            if (mMonthPeriods.add(monthPeriod)) {
                Collections.sort(mMonthPeriods);
                notifyDataSetChanged();
            }
        }

        public void addAll(List<MonthPeriod> monthList) {
            if (monthList == null) {
                return;
            }

            // The sort and notify happen once, and only if at least one new month was actually
            // inserted.
            boolean dataHasBeenAdded = false;

            for (MonthPeriod monthPeriod : monthList) {
                if (!mMonthPeriods.contains(monthPeriod)) {
                    mMonthPeriods.add(monthPeriod);
                    dataHasBeenAdded = true;
                }
            }

            if (dataHasBeenAdded) {
                Collections.sort(mMonthPeriods);
                notifyDataSetChanged();
            }
        }

        public List<MonthPeriod> getMonthList() {
            // The list is read-only, so its order can be changed only by addPage and addAll.
            return Collections.unmodifiableList(mMonthPeriods);
        }
    }
}
