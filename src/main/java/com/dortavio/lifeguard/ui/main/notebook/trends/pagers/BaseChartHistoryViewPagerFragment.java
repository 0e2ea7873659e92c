/*
 * Base fragment for a paged chart history. onCreate reads the patient id, category id and last
 * date with data from the arguments, then asks the subclass for the pager adapter, so the getters
 * already hold values when createViewPagerAdapter runs. onCreateView attaches that adapter to the
 * inflated pager, and onViewCreated lets the subclass configure it. getChartHistory fetches
 * history over REST, persists it through ChartDao off the main thread, and reports back through
 * OnNewDataRequestResultListener. CheckDataExistAsyncTask asks the local database whether a period
 * holds data.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.pagers;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.BaseFragment;
import com.dortavio.lifeguard.databinding.FragmentChartViewPagerBinding;
import com.dortavio.lifeguard.db.dao.ChartDao;
import com.dortavio.lifeguard.db.dao.UserDao;
import com.dortavio.lifeguard.ui.main.notebook.trends.database.ChartSqlHelper;
import com.dortavio.lifeguard.ui.main.notebook.trends.rest.ChartHistoryResponseJson;
import com.dortavio.lifeguard.ui.main.notebook.trends.singlepages.BaseChartHistoryPageFragment;
import com.dortavio.lifeguard.utils.Async;
import com.dortavio.lifeguard.utils.TimeUtils;
import com.dortavio.lifeguard.webapi.service.RestClient;

import org.joda.time.LocalDate;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class BaseChartHistoryViewPagerFragment extends BaseFragment
{
    /**
     * Period type constants switched on by ChartHistoryNavigationFragmentBuilder.build to pick the
     * concrete pager fragment.
     */
    public static final int HISTORY_PERIOD_TYPE_DAY = 1;
    public static final int HISTORY_PERIOD_TYPE_WEEK = 2;
    public static final int HISTORY_PERIOD_TYPE_MONTH = 3;
    public static final int HISTORY_PERIOD_TYPE_YEAR = 4;

    /**
     * Keys read by readArguments; the begin date value must be a string that LocalDate.parse
     * accepts.
     */
    static final String ARGS_EXTRA_PATIENT_ID = "ChartHistoryViewPagerFragment#PATIENT_ID";
    static final String ARGS_EXTRA_BEGIN_DATE = "ChartHistoryViewPagerFragment#BEGIN_DATE";
    static final String ARGS_EXTRA_CATEGORY_ID = "ChartHistoryViewPagerFragment#CATEGORY_ID";

    private long mPatientId;
    private int mCategoryId;
    private LocalDate mLastDateWithDataAvailable;

    private ChartPageViewPagerAdapter mViewPagerAdapter;

    /**
     * Null until onCreateView runs, so getViewPager must not be called before the view exists.
     */
    FragmentChartViewPagerBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        readArguments(getArguments());
        // The adapter is created once per fragment instance and reused if the view is recreated.
        mViewPagerAdapter = createViewPagerAdapter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        binding = FragmentChartViewPagerBinding.inflate(inflater);
        binding.viewPager.setAdapter(mViewPagerAdapter);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // hint pagers limitation
        setupPagerAdapter();
        Toast.makeText(getContext(), R.string.trends_pager_tooltip, Toast.LENGTH_SHORT).show();
    }

    protected final ChartViewPager getViewPager()
    {
        return binding.viewPager;
    }

    protected final ChartPageViewPagerAdapter getViewPagerAdapter()
    {
        return mViewPagerAdapter;
    }

    protected final void showProgressBar(boolean show)
    {
    }

    protected final LocalDate getLastDateWithDataAvailable()
    {
        return mLastDateWithDataAvailable;
    }

    public final long getCategoryId()
    {
        return mCategoryId;
    }

    protected void getChartHistory(@NonNull LocalDate from, int forDays, @NonNull OnNewDataRequestResultListener listener)
    {
        // A count below 1 becomes the day of year of from; for example, 1 March in a non-leap year
        // gives 60.
        int daysCount = forDays < 1 ? from.getDayOfYear() : forDays; // prevent to pass wrong days count(ex. negative)

        // The from date is sent as the end date of the request, together with the day count.
        LocalDate endDate = from;

        Call<ChartHistoryResponseJson> call = getRestService().getChartHistory(mPatientId, mCategoryId, daysCount, TimeUtils.toStringCharts(endDate));
        RestClient.enqueue(this, call, new Callback<ChartHistoryResponseJson>()
        {
            @Override
            public void onResponse(@NonNull Call<ChartHistoryResponseJson> call, @NonNull Response<ChartHistoryResponseJson> response)
            {
                ChartHistoryResponseJson body = response.body();
                // A null body is reported as no data, the same as a network failure. Otherwise the
                // body is persisted in the background and onNewDataReady runs once that finishes.
                if (body != null)
                {
                    // Persist received data
                    // 'refresh' the list
                    Async.run(getSource(),
                            () -> ChartDao.persistChartData(body, mCategoryId, mPatientId),
                            listener::onNewDataReady);
                }
                else
                {
                    listener.onNoDataExists();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ChartHistoryResponseJson> call, @NonNull Throwable t)
            {
                // The listener cannot tell a failed call from an empty response; both arrive as
                // onNoDataExists.
                listener.onNoDataExists();
            }
        });
    }

    /**
     * Throws on any missing argument. The value -1 is the "absent" sentinel, so a real patient or
     * category id of -1 is rejected as well.
     */
    protected void readArguments(Bundle args)
    {
        if (args == null)
            throw new IllegalStateException(getLogTag() + ": arguments must be passed to this fragment");

        mPatientId = args.getLong(ARGS_EXTRA_PATIENT_ID, -1);
        if (mPatientId == -1L)
            throw new IllegalStateException(getLogTag() + ": patient ID must be passed in a Bundle");

        mCategoryId = args.getInt(ARGS_EXTRA_CATEGORY_ID, -1);
        if (mCategoryId == -1L)
            throw new IllegalStateException(getLogTag() + ": category ID must be passed in a Bundle");

        final String inputDate = args.getString(ARGS_EXTRA_BEGIN_DATE);
        if (inputDate == null)
            throw new IllegalStateException(getLogTag() + ": begin date must be passed in a Bundle");

        // LocalDate.parse expects ISO yyyy-MM-dd and throws IllegalArgumentException on malformed
        // text.
        mLastDateWithDataAvailable = LocalDate.parse(inputDate);
    }

    protected abstract void setupPagerAdapter();

    protected abstract ChartPageViewPagerAdapter createViewPagerAdapter();

    protected abstract String getLogTag();

    public final long getPatientId()
    {
        return mPatientId;
    }

    /**
     * Runs the database check on a background thread and hands the result to the listener on the
     * main thread in onPostExecute; the listener may be null.
     */
    static class CheckDataExistAsyncTask extends AsyncTask<Void, Void, Boolean>
    {
        interface OnResultListener
        {
            void onResultReady(Boolean dataExist);
        }

        private final LocalDate mStart;
        private final LocalDate mEnd;
        private final long mPatientId;
        private final long mChartCategoryId;

        private final OnResultListener mListener;

        CheckDataExistAsyncTask(LocalDate start, LocalDate end, long patientId, long chartCategoryId, OnResultListener listener)
        {
            mStart = start;
            mEnd = end;
            mPatientId = patientId;
            mChartCategoryId = chartCategoryId;

            mListener = listener;
        }

        @Override
        protected Boolean doInBackground(Void... voids)
        {
            // The current user's id is read inside doInBackground, so this database lookup also
            // stays off the main thread.
            final Long userId = UserDao.getMyId();

            return ChartSqlHelper.checkDataExistForTimePeriod(mStart, mEnd, userId, mPatientId, mChartCategoryId);
        }

        @Override
        protected void onPostExecute(Boolean result)
        {
            if (mListener != null)
                mListener.onResultReady(result);
        }
    }

    /**
     * Callback for getChartHistory: onNewDataReady follows a successful persist, and
     * onNoDataExists follows a null body or a failed call.
     */
    protected interface OnNewDataRequestResultListener
    {
        void onNewDataReady();

        void onNoDataExists();
    }

    abstract static class ChartPageViewPagerAdapter extends FragmentStatePagerAdapter
    {
        public ChartPageViewPagerAdapter(FragmentManager fm)
        {
            super(fm);
        }

        @Override
        public abstract BaseChartHistoryPageFragment getItem(int position);

        @Override
        public abstract int getCount();

        // always recreate pages when the data set changes
        @Override
        public int getItemPosition(Object object)
        {
            // Returning POSITION_NONE for every object makes notifyDataSetChanged drop all saved
            // pages and call getItem again for each position.
            return POSITION_NONE;
        }
    }
}
