/*
 * Shows a user's history grouped by day, newest first, through a HistoryAdapter, one week at a
 * time. On create it fetches recent history from the server, stores it with HistoryDao, then
 * rebuilds the list from the local database. When offline or when the request fails, it shows
 * whatever is already stored. The more button fetches the next older week, stores it, grows
 * mDayCount and appends the older groups. Tapping an item opens a screen chosen by the item's
 * type, and a returned result refreshes the list.
 */
package com.dortavio.lifeguard.ui.main.notebook.history;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.adapter.OnCellClickListener;
import com.dortavio.lifeguard.components.model.Empty;
import com.dortavio.lifeguard.core.BaseFragment;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.core.contentevents.ContentEventSender;
import com.dortavio.lifeguard.core.contentevents.ContentEventType;
import com.dortavio.lifeguard.databinding.FragmentHistoryBinding;
import com.dortavio.lifeguard.db.dao.HistoryDao;
import com.dortavio.lifeguard.db.dao.UserDao;
import com.dortavio.lifeguard.db.model.ContentEvent;
import com.dortavio.lifeguard.db.model.History;
import com.dortavio.lifeguard.model.HistoryItemModel;
import com.dortavio.lifeguard.ui.general.CarePlanChangeActivity;
import com.dortavio.lifeguard.ui.general.HtmlActivity;
import com.dortavio.lifeguard.ui.main.notebook.history.adapter.HistoryAdapter;
import com.dortavio.lifeguard.ui.main.notebook.history.model.HistoryGroup;
import com.dortavio.lifeguard.utils.Async;
import com.dortavio.lifeguard.utils.HistoryUtils;
import com.dortavio.lifeguard.utils.L;
import com.dortavio.lifeguard.utils.NetUtils;
import com.dortavio.lifeguard.webapi.NetworkRequestException;
import com.dortavio.lifeguard.webapi.response.HistoryResp;
import com.dortavio.lifeguard.webapi.service.RestClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HistoryFragment extends BaseFragment implements OnCellClickListener<HistoryItemModel> {

    public static final String TAG = "HistoryFragment";
    public static final int WEEK_DAY_COUNT = 7;

    /**
     * Number of days in the current window. It starts at one week and grows by WEEK_DAY_COUNT only
     * after a "more" request that returned data.
     */
    private int mDayCount = WEEK_DAY_COUNT;
    private HistoryAdapter historyAdapter;
    private long userId;
    /**
     * Read once at construction; it is the default userId and decides which empty-state message is
     * shown.
     */
    private final long myId = UserDao.getMyId();
    private boolean editable;
    FragmentHistoryBinding binding;

    public static HistoryFragment newInstance(long userId, boolean editRights) {
        Bundle args = new Bundle();
        args.putLong("USER_ID_KEY", userId);
        args.putBoolean("EDIT_RIGHTS", editRights);
        HistoryFragment fragment = new HistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHistoryBinding.inflate(inflater);

        binding.btnMore.setOnClickListener(v -> getMoreHistory());
        binding.rootScroll.setFocusable(true);
        binding.list.setFocusable(false);
        if (getArguments() != null) {
            // Without arguments, userId stays 0 and editable stays false.
            userId = getArguments().getLong("USER_ID_KEY", myId);
            editable = getArguments().getBoolean("EDIT_RIGHTS");
        }
        // Viewing one's own history and viewing another user's history show different empty-state
        // text.
        binding.empty.setEmpty(new Empty(userId == myId ? R.string.history_empty : R.string.history_empty_for_user, R.string.empty, R.drawable.ic_history_empty));
        ContentEventSender.logEvent(new ContentEvent(ContentEventType.ScreenHistory, userId));
        updateHistory();
        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 55 with RESULT_OK refreshes, and then the result intent is read
        // directly, so the returning activity must supply one.
        if (requestCode == 55 && resultCode == Activity.RESULT_OK) {
            showProgressBar();
            // With a date, only that single day is fetched from the server; without one, the whole
            // current window is fetched.
            final LocalDate date = (LocalDate) data.getSerializableExtra("LOCAL_DATE");
            if (date == null) {
                updateHistory();
            } else {
                updateHistory(date);
            }
        }
    }

    @Override
    public void onCellClick(View sender, HistoryItemModel cell, int position) {
        History history = cell.getSingle();

        switch (cell.getItemType()) {
            case CoreConstants.HistoryType.DIGITAL_PROOF:
                DigitalProofActivity.start(requireContext(), cell);
                break;
            case CoreConstants.HistoryType.CHANGE_CARE_PLAN:
            case CoreConstants.HistoryType.ACCEPT_CARE_PLAN:
            case CoreConstants.HistoryType.DECLINE_CARE_PLAN:
            case CoreConstants.HistoryType.CHANGE_TEAM:
                String item = HistoryUtils.getTitle(history);
                CarePlanChangeActivity.view(sender.getContext(), item, userId, cell);
                break;
            case CoreConstants.HistoryType.INFORMED_CONSENT:
            case CoreConstants.HistoryType.CALL_SUMMARY:
            case CoreConstants.HistoryType.JOURNAL_DISCLAIMER_ACCEPTED:
                HtmlActivity.start(requireContext(), history.getTitle(), history.getNotes());
                break;
            default:
                // Every other type opens the detail screen for a result, which comes back through
                // onActivityResult.
                HistoryDetailActivity.startForResult(this, HistoryUtils.getTitle(history), cell, editable);
                break;
        }
    }

    /**
     * Builds one group per day, in the order of days, with one database query per day.
     */
    private List<HistoryGroup> getHistoryListModels(List<DateTime> days) {
        List<HistoryGroup> historyGroups = new ArrayList<>();
        for (DateTime date : days) {
            List<History> histories = HistoryDao.findByDay(date, userId);
            List<HistoryItemModel> list = HistoryUtils.createHistoryList(histories, userId);
            historyGroups.add(new HistoryGroup(date.toLocalDate(), list, HistoryFragment.this));
        }
        return historyGroups;
    }

    /**
     * Synchronized so the adapter is never created and appended to at the same time. The isAlive
     * check skips updates once the fragment's views are gone. With no adapter, a new one is
     * created; otherwise the groups are appended.
     */
    private synchronized void setupList(List<HistoryGroup> historyGroups) {
        if (!isAlive()) {
            return;
        }

        if (historyAdapter == null) {
            historyAdapter = new HistoryAdapter(historyGroups);
            binding.list.setAdapter(historyAdapter);
        } else {
            historyAdapter.addAll(historyGroups);
        }

        // Either the empty view or the scrolling list is shown, chosen by item count, and both
        // load paths end by hiding the progress bar here.
        binding.empty.emptyView.setVisibility(historyAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        binding.rootScroll.setVisibility(historyAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
        hideProgressBar();
    }

    private void loadHistory(final int dayCount, final long userId) {
        Async.run(getSource(), () -> {
            List<DateTime> days = HistoryDao.getDays(dayCount, userId);
            // Sorted newest first, so the most recent day's group comes first.
            Collections.sort(days, Collections.reverseOrder());
            return getHistoryListModels(days);
        }, historyGroups -> {
            // Clearing the adapter makes setupList create a new one, so a full load replaces the
            // shown groups instead of appending to them.
            historyAdapter = null;
            setupList(historyGroups);
        });
    }

    private void loadMoreHistory(final int dayCount, final long userId) {
        // Takes the new count and the count minus a week, for example 14 and 7 after the first
        // "more". The groups built from these days are appended, not substituted.
        List<DateTime> days = HistoryDao.getDays(dayCount, dayCount - WEEK_DAY_COUNT, userId);
        Collections.sort(days, Collections.reverseOrder());

        final List<HistoryGroup> historyGroups = getHistoryListModels(days);
        // Posted to the main looper because setupList changes views.
        new Handler(Looper.getMainLooper()).post(() -> setupList(historyGroups));
    }

    private void showProgressBar() {
        if (isAlive()) {
            binding.progress.progressBar.setVisibility(View.VISIBLE);
        }
    }

    private void hideProgressBar() {
        if (isAlive()) {
            binding.progress.progressBar.setVisibility(View.GONE);
        }
    }

    private void updateHistory() {
        if (!NetUtils.isNetworkConnected()) {
            loadHistory(mDayCount, userId);
            return;
        }

        showProgressBar();
        // Requests mDayCount days of history, dated from today's local date.
        final String date = DateTimeFormat.forPattern("YYYY-MM-dd").print(LocalDateTime.now());
        L.d(TAG, "Start executing get history request by " + mDayCount + " from " + date);
        RestClient.enqueue(this, getRestService().getHistory(mDayCount, date, null, userId, true), new Callback<HistoryResp>() {
            @Override
            public void onResponse(Call<HistoryResp> call, Response<HistoryResp> response) {
                HistoryResp resp = response.body();
                // An empty body is handled as a failure, so cached history is still shown.
                if (resp == null) {
                    onFailure(call, new Exception());
                    return;
                }
                if (resp.responseOK()) {
                    L.d(TAG, "Get history request success. Start saving history.");
                    // The response is stored first and the list is then rebuilt from the database,
                    // so the list always reflects stored data.
                    Async.run(getSource(), () -> HistoryDao.persist(resp.getDatedList(), userId), () -> loadHistory(mDayCount, userId));
                } else {
                    onFailure(call, new NetworkRequestException(response.message(), response.code()));
                }
            }

            @Override
            public void onFailure(Call<HistoryResp> call, Throwable t) {
                // Even on failure, the stored history is loaded, which also hides the progress
                // bar.
                loadHistory(mDayCount, userId);
                L.e(TAG, "Get history request failed.", t);
            }
        });
    }

    private void updateHistory(final LocalDate localDate) {
        if (!NetUtils.isNetworkConnected()) {
            loadHistory(mDayCount, userId);
            return;
        }

        showProgressBar();
        String date = DateTimeFormat.forPattern("YYYY-MM-dd").print(localDate);
        // Only the one given day is fetched, but the full mDayCount window is then reloaded from
        // the database.
        RestClient.enqueue(this, getRestService().getHistory(1, date, null, userId, true), new Callback<HistoryResp>() {
            @Override
            public void onResponse(Call<HistoryResp> call, Response<HistoryResp> response) {
                HistoryResp resp = response.body();
                if (resp == null) {
                    onFailure(call, new Exception());
                    return;
                }
                if (resp.responseOK()) {
                    L.d(TAG, "Get history request success. Start saving history.");
                    Async.run(getSource(), () -> HistoryDao.persist(resp.getDatedList(), userId), () -> loadHistory(mDayCount, userId));
                } else {
                    onFailure(call, new NetworkRequestException(response.message(), response.code()));
                }
            }

            @Override
            public void onFailure(Call<HistoryResp> call, Throwable t) {
                loadHistory(mDayCount, userId);
                L.e(TAG, "Get history request failed.", t);
            }
        });
    }

    private void getMoreHistory() {
        showProgressBar();
        // The start date is mDayCount days before now. With 7 days shown, the request starts 7
        // days back and asks for 7 more.
        String date = LocalDateTime.now().minusDays(mDayCount).toString("YYYY-MM-dd");
        RestClient.enqueue(this, getRestService().getHistory(WEEK_DAY_COUNT, date, null, userId, true), new Callback<HistoryResp>() {
            @Override
            public void onResponse(Call<HistoryResp> call, Response<HistoryResp> response) {
                HistoryResp resp = response.body();
                if (resp == null) {
                    onFailure(call, new Exception());
                } else {
                    // An empty page leaves mDayCount unchanged, so the next tap asks for the same
                    // week again.
                    if (resp.getDatedList().isEmpty()) {
                        hideProgressBar();
                    } else {
                        Async.run(getSource(), () -> HistoryDao.persist(resp.getDatedList(), userId),
                                () -> {
                                    // The count grows only after the data is stored, and before
                                    // loadMoreHistory reads it.
                                    mDayCount += WEEK_DAY_COUNT;
                                    loadMoreHistory(mDayCount, userId);
                                });
                    }
                }
            }

            @Override
            public void onFailure(Call<HistoryResp> call, Throwable t) {
                // On failure nothing is appended and mDayCount is unchanged; only the progress bar
                // is hidden.
                hideProgressBar();
            }
        });
    }
}
