/*
 * Lists a patient's trend categories and shows a panel with the count of the patient's critical
 * measures. onCreate reads the patient id and share flag from the arguments and logs a content
 * event. onCreateView builds the panel, the empty state and the HCP-only report prompt, then
 * requests the categories from the server. A response body is saved to the database and displayed.
 * A null body or a failed call falls back to the categories already stored for this viewer and
 * patient. A progress bar is shown while loading, and the share button on ReportsActivity is
 * hidden when nothing is found.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.model.Empty;
import com.dortavio.lifeguard.core.BaseFragment;
import com.dortavio.lifeguard.core.Flavor;
import com.dortavio.lifeguard.core.contentevents.ContentEventSender;
import com.dortavio.lifeguard.core.exception.RemoteLogger;
import com.dortavio.lifeguard.databinding.FragmentTrendCategoriesBinding;
import com.dortavio.lifeguard.db.dao.ChartDao;
import com.dortavio.lifeguard.db.dao.CriticalMeasuresDao;
import com.dortavio.lifeguard.db.dao.UserDao;
import com.dortavio.lifeguard.db.model.ContentEvent;
import com.dortavio.lifeguard.ui.main.circleofcare.item.UserDataLoader;
import com.dortavio.lifeguard.ui.main.notebook.trends.database.DbChartCategory;
import com.dortavio.lifeguard.ui.main.notebook.trends.rest.ChartCategoryResponseJson;
import com.dortavio.lifeguard.ui.main.notebook.trends.utils.ViewUtils;
import com.dortavio.lifeguard.ui.main.notebook.trends.viewmodel.adapter.TrendCategoryAdapter;
import com.dortavio.lifeguard.ui.main.report.WebReportsActivity;
import com.dortavio.lifeguard.ui.profile.ViewCriticalMeasuresActivity;
import com.dortavio.lifeguard.utils.Async;
import com.dortavio.lifeguard.utils.L;
import com.dortavio.lifeguard.utils.Utils;
import com.dortavio.lifeguard.webapi.service.RestClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ReportsFragment extends BaseFragment {

	public static final String TAG = ReportsFragment.class.getSimpleName();

	/**
	 * -1 marks a missing id here, unlike the activity's 0. If the arguments are bad, patientId can
	 * stay -1, and the fragment still continues.
	 */
	private final static long ID_NOT_SPECIFIED = -1;
	private static final String CAN_SHARE = "CAN_SHARE";
	private long patientId = ID_NOT_SPECIFIED;
	private long myId;
	private boolean canShare;

	public static ReportsFragment newInstance(long patientId, boolean canShare) {
		ReportsFragment fragment = new ReportsFragment();
		Bundle args = new Bundle();
		args.putLong("USER_ID_KEY", patientId);
		args.putBoolean(CAN_SHARE, canShare);
		fragment.setArguments(args);
		return fragment;
	}

	private FragmentTrendCategoriesBinding binding;
	private TrendCategoryAdapter adapter;

	public ReportsFragment() {
		// The signed-in user's id, taken at construction. It is compared with patientId to pick
		// the empty-state text, and it keys the cached category lookup.
		this.myId = UserDao.getMyId();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle arguments = getArguments();
		try {
			// A failure is only logged, so the code below runs with whatever values were read,
			// possibly the -1 default.
			initInputProperties(arguments);
		} catch (Exception e) {
			RemoteLogger.INSTANCE.logException(e);
			L.e(TAG, e.getMessage());
		}
		// Created in onCreate rather than onCreateView, so the adapter outlives a recreated view.
		adapter = new TrendCategoryAdapter();
		// The event carries code 20 and the patient id.
		ContentEventSender.logEvent(new ContentEvent(20, Long.valueOf(patientId)));
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_trend_categories, container, false);
		// The panel is first filled from the local database, before any refresh from the server.
		setupCriticalityStatus();
		binding.list.setAdapter(adapter);
		// Viewing your own notebook, where myId equals patientId, shows trends_empty; viewing
		// another user's shows trends_empty_for_user.
		binding.empty.setEmpty(new Empty(myId == patientId ? R.string.trends_empty : R.string.trends_empty_for_user, R.string.empty, R.drawable.ic_trends_empty));
		binding.promtReport.setVisibility(Flavor.INSTANCE.isHCP() ? View.VISIBLE : View.GONE);
		binding.promtReport.setOnClickListener(this::openReports);
		// Runs on every view creation, so returning to the fragment reloads the categories.
		queryChartCategoriesFromServer();
		return binding.getRoot();
	}

	private void initInputProperties(Bundle arguments) throws IllegalArgumentException {
		if (arguments == null) {
			throw new IllegalArgumentException("arguments must be passed to this fragment");
		}
		patientId = arguments.getLong("USER_ID_KEY", ID_NOT_SPECIFIED);
		canShare = arguments.getBoolean(CAN_SHARE, false);
		if (patientId == ID_NOT_SPECIFIED) {
			throw new IllegalArgumentException("user ID must be passed in arguments");
		}
	}

	private void setupCriticalityStatus() {
		setupCriticalityStatusPanel();
		// The mobile flavour shows only the stored measures. Other flavours refresh them from the
		// server and then redraw the panel from the database.
		if (Flavor.INSTANCE.isMobile()) {
			return;
		}
		UserDataLoader.updateCriticalMeasures(patientId, new UserDataLoader.Listener() {
			@Override
			public void notifyDone() {
				setupCriticalityStatusPanel();
			}

			@Override
			public void notifyError(String s) {
				// The callback can arrive after the fragment is gone, so the toast is shown only
				// while isAlive holds.
				if (isAlive()) {
					showToast(R.string.no_internet_connection);
				}
			}
		});
	}

	private void setupCriticalityStatusPanel() {
		// The database lookup result is handed to the second lambda, which updates the panel
		// views.
		Async.run(
				getSource(),
				() -> CriticalMeasuresDao.findByUser(patientId),
				patientCriticalMeasures -> {
					// A patient with no stored record gets no panel.
					if (patientCriticalMeasures == null) {
						binding.criticalMeasuresPanel.setVisibility(View.GONE);
						return;
					}
					long criticalMeasuresCount = patientCriticalMeasures.getCriticalMeasuresCount();
					// A count of 0 hides the panel, while a count of 3 shows it with the text "3".
					binding.criticalMeasuresPanel.setVisibility(criticalMeasuresCount > 0 ? View.VISIBLE : View.GONE);
					binding.measuresCount.setText(String.valueOf(criticalMeasuresCount));
					// Posting the start defers opening the activity until the click has been
					// handled.
					binding.criticalMeasuresPanel.setOnClickListener(view -> view.post(() -> ViewCriticalMeasuresActivity.start(view.getContext(), patientCriticalMeasures)));
				}
		);

	}

	/**
	 * 1. query chart categories from server
	 * 2. if response from server is not null
	 * - save data to DB
	 * - after saving display data
	 * if response is null
	 * - display saved DB data
	 * 3. on error - display saved DB data
	 */
	private void queryChartCategoriesFromServer() {
		showProgressBar(true);
		RestClient.enqueue(
				this,
				getRestService().getChartTypes(patientId),
				new Callback<ChartCategoryResponseJson>() {
					@Override
					public void onResponse(@NonNull Call<ChartCategoryResponseJson> call, @NonNull Response<ChartCategoryResponseJson> response) {
						ChartCategoryResponseJson responseJson = response.body();
						// Retrofit gives a null body for unsuccessful HTTP responses, which are
						// treated here like a network failure.
						if (responseJson != null) {
							Async.run(
									getSource(),
									() -> ChartDao.saveChartCategories(responseJson.getChartCategories(), patientId),
									categories -> displayTrendCategories(categories)
							);
						} else {
							Async.run(
									getSource(),
									() -> ChartDao.getCategories(myId, patientId),
									categories -> displayTrendCategories(categories)
							);
						}
					}

					@Override
					public void onFailure(@NonNull Call<ChartCategoryResponseJson> call, @NonNull Throwable t) {
						Async.run(
								getSource(),
								() -> ChartDao.getCategories(myId, patientId),
								categories -> displayTrendCategories(categories)
						);
					}
				});
	}

	private void displayTrendCategories(List<DbChartCategory> categories) {
		// Results can arrive after the view is destroyed. In that case nothing is touched, and the
		// progress bar is left as it is.
		if (!isAlive() || adapter == null) {
			return;
		}
		adapter.clear();
		if (Utils.notEmpty(categories)) {
			adapter.addAll(categories, canShare);
			binding.empty.emptyView.setVisibility(View.GONE);
		} else {
			// An empty result also hides the activity's share button, since there is nothing to
			// share.
			hideShareButton();
			binding.empty.emptyView.setVisibility(View.VISIBLE);
		}
		// Reached in both branches, so any completed load ends the spinner.
		showProgressBar(false);
	}

	private void showProgressBar(boolean show) {
		if (!isAlive()) {
			return;
		}
		if (show) {
			ViewUtils.showViewWithFadeInAnimation(binding.progress.progressBar, 0.5f);
		} else {
			ViewUtils.hideViewWithFadeOutAnimation(binding.progress.progressBar);
		}
	}


	private void hideShareButton() {
		// The cast below assumes the host is ReportsActivity. The guard covers the case where the
		// fragment is no longer attached.
		if (!isAdded() || isDetached()) {
			return;
		}
		((ReportsActivity) getActivity()).binding.navBar.rightButton.setVisibility(View.GONE);
	}

	private void openReports(View v) {
		// Repeats the flavour check that decides the prompt's visibility in onCreateView.
		if (!Flavor.INSTANCE.isHCP()) {
			return;
		}
		WebReportsActivity.start(v.getContext(), getString(R.string.Reports), patientId);
	}
}
