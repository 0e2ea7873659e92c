/*
 * Loads and shows day-by-day chart history pages for one patient and category, one page per day
 * that has data. On setup a background task finds the most recent day with data and lists every
 * day with data from the end of the previous year up to it. Back on the main thread those dates
 * fill the adapter in ascending order and the pager jumps to the last page. Swiping past the first
 * page asks the base class for the day before the oldest page, and that day is added only if data
 * comes back.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.pagers;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.dortavio.lifeguard.db.dao.UserDao;
import com.dortavio.lifeguard.ui.main.notebook.trends.database.ChartSqlHelper;
import com.dortavio.lifeguard.ui.main.notebook.trends.singlepages.DayChartHistoryPageFragment;
import com.dortavio.lifeguard.utils.L;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;

public final class DayChartHistoryViewPagerFragment extends BaseChartHistoryViewPagerFragment {
    private static final String LOG_TAG = "DayChartHistoryViewPagerFragment";

    /**
     * The three values go into the argument Bundle under keys prefixed with
     * "ChartHistoryViewPagerFragment#", and the date is stored as its text form.
     */
    public static DayChartHistoryViewPagerFragment newInstance(long patientId, int categoryId, LocalDate createDate) {

        if (createDate == null) {
           L.e(LOG_TAG, "create date must be passed in a Bundle");
        }

        Bundle args = new Bundle();
        args.putLong("ChartHistoryViewPagerFragment#PATIENT_ID", patientId);
        args.putInt("ChartHistoryViewPagerFragment#CATEGORY_ID", categoryId);
        args.putString("ChartHistoryViewPagerFragment#BEGIN_DATE", createDate.toString());

        DayChartHistoryViewPagerFragment fragment = new DayChartHistoryViewPagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ChartPageViewPagerAdapter createViewPagerAdapter() {
        return new DayPagerAdapter(getChildFragmentManager(), getPatientId(), getCategoryId());
    }

    @Override
    protected String getLogTag() {
        return LOG_TAG;
    }

    @Override
    protected void setupPagerAdapter() {
        showProgressBar(true);
        // The listener runs from onPostExecute, so it is on the main thread, but it can run after
        // the fragment has been detached, which the isAdded check guards against.
        EnumerateAvailableDaysAsyncTask.OnCompleteListener listener = dates -> {
            if (!isAdded()) {
                return;
            }
            createPages((DayPagerAdapter) getViewPagerAdapter(), dates);
            showProgressBar(false);
        };
        new EnumerateAvailableDaysAsyncTask(getPatientId(), getCategoryId(), listener).execute((Void) null);
    }

    /**
     * Both a null list (no data at all) and an empty list (no user id) end here without pages or a
     * swipe-out listener, so swiping past the start never calls checkIfDataExistAndAddPage.
     */
    private void createPages(final DayPagerAdapter adapter, final List<LocalDate> dates) {
        if (!isAdded()) {
            return;
        }

        if (dates == null || dates.isEmpty()) {
            return;
        }

        adapter.addAll(dates);

        ChartViewPager viewPager = getViewPager();
        // The adapter keeps its dates sorted ascending, so on a first load this selects the newest
        // day.
        viewPager.setCurrentItem(dates.size() - 1);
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


    private void checkIfDataExistAndAddPage() {
        showProgressBar(true);

        final DayPagerAdapter viewPagerAdapter = (DayPagerAdapter) getViewPagerAdapter();
        final ChartViewPager viewPager = getViewPager();
        // The adapter is never empty here, because this listener is installed only after a
        // non-empty addAll, so Collections.min cannot fail.
        final LocalDate newPageDate = Collections.min(viewPagerAdapter.getAllDates()).minusDays(1);

        OnNewDataRequestResultListener listener = new OnNewDataRequestResultListener() {
            @Override
            public void onNoDataExists() {
                showProgressBar(false);
            }

            @Override
            public void onNewDataReady() {
                // The insert is bracketed by the adapter's update calls around the pager; after
                // the sort, the new, older date becomes position 0.
                viewPagerAdapter.startUpdate(viewPager);
                viewPagerAdapter.addPage(newPageDate);
                viewPagerAdapter.finishUpdate(viewPager);
                showProgressBar(false);
            }
        };
        // Asks for history at the new date with a span of one day, mirroring how the month pager
        // passes a month's length.
        getChartHistory(newPageDate, 1, listener);
    }

    /**
     * Runs the database lookups off the main thread and hands the date list to the listener on the
     * main thread.
     */
    private static class EnumerateAvailableDaysAsyncTask extends AsyncTask<Void, Void, List<LocalDate>> {

        public interface OnCompleteListener {
            void onDateListLoaded(List<LocalDate> loadedDateList);
        }

        private final long mPatientId;
        private final long mCategoryId;
        private final OnCompleteListener mListener;

        public EnumerateAvailableDaysAsyncTask(long patientId, long categoryId, OnCompleteListener listener) {
            mPatientId = patientId;
            mCategoryId = categoryId;
            mListener = listener;
        }

        @Override
        protected List<LocalDate> doInBackground(Void... nothing) {

            Long userId = UserDao.getMyId();
            if (userId == null) {
                return Collections.emptyList();
            }

            LocalDate lastDayWithData = ChartSqlHelper.getMostRecentDateWithData(userId, mPatientId, mCategoryId);
            if (lastDayWithData == null) {
                // Null, not an empty list, means the user exists but has no data; the caller
                // treats both the same way.
                return null;
            }

            //check for the data from the last day of the previous year up to the last available day with data
            LocalDate yearBeforeLastDayWithData =
                    lastDayWithData.minusDays(lastDayWithData.getDayOfYear());

            return ChartSqlHelper.getDaysWithDataAvailable(yearBeforeLastDayWithData, lastDayWithData,
                                                           userId, mPatientId, mCategoryId);
        }

        @Override
        protected void onPostExecute(List<LocalDate> dates) {
            if (mListener != null) {
                mListener.onDateListLoaded(dates);
            }
        }
    }

    /**
     * Holds the pages' dates in ascending order, one page per distinct date.
     */
    private static class DayPagerAdapter extends ChartPageViewPagerAdapter {

        private final long mPatientId;
        private final long mCategoryId;
        /**
         * Filled as the pager instantiates pages and emptied as it destroys them, so it holds only
         * live fragments, keyed by position at the time they were created.
         */
        private final Map<Integer, DayChartHistoryPageFragment> mPositionToFragmentMap = new HashMap<>();
        private final List<LocalDate> mDates = new LinkedList<>();

        DayPagerAdapter(FragmentManager fm, long patientId, long categoryId) {
            super(fm);

            mPatientId = patientId;
            mCategoryId = categoryId;
        }

        @Override
        public DayChartHistoryPageFragment getItem(int position) {

            LocalDate date = mDates.get(position);
            return DayChartHistoryPageFragment.newInstance(mPatientId, mCategoryId, date);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            DayChartHistoryPageFragment fragment =
                    (DayChartHistoryPageFragment) super.instantiateItem(container, position);

            mPositionToFragmentMap.put(position, fragment);
            return fragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
            mPositionToFragmentMap.remove(position);
        }

        @Override
        public int getCount() {
            return mDates.size();
        }

        /**
         * Null and duplicate dates are ignored; otherwise the date is inserted, the list is
         * re-sorted and the pager is notified.
         */
        public void addPage(LocalDate date) {
            if (date == null) {
                return;
            }

            if (mDates.contains(date)) {
                return;
            }

            if (mDates.add(date)) {
                Collections.sort(mDates);
                notifyDataSetChanged();
            }
        }

        public void addAll(List<LocalDate> dates) {
            if (dates == null) {
                return;
            }

            // Notifying only after all inserts and one sort keeps a batch to a single data-set
            // change, and an all-duplicate batch triggers none.
            boolean dataHasBeenAdded = false;

            for (LocalDate date : dates) {
                if (!mDates.contains(date)) {
                    mDates.add(date);
                    dataHasBeenAdded = true;
                }
            }

            if (dataHasBeenAdded) {
                Collections.sort(mDates);
                notifyDataSetChanged();
            }
        }

        public List<LocalDate> getAllDates() {
            // Callers get a read-only view, so the sorted order can only change through addPage
            // and addAll.
            return Collections.unmodifiableList(mDates);
        }

        public LocalDate getDateAtPosition(int position) {
            return mDates.get(position);
        }

        public DayChartHistoryPageFragment getFragmentOnPosition(int position) {
            return mPositionToFragmentMap.get(position);
        }
    }
}
