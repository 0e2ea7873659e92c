/*
 * Lists the signed-in user and the dependents whose settings are stored locally, each with an
 * action to connect or disconnect their iHealth account. On resume, when online, it fetches all
 * users' settings, stores them, then rebuilds the list from the local store; offline, it reads the
 * local store directly. Activating fetches a login URL and opens it in a web page. Deactivating
 * asks for confirmation, posts the request and refreshes on success. A progress bar covers each
 * request, and a dialog reports a missing connection.
 */
package com.dortavio.lifeguard.ui.menu.sensors.ihealth;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.App;
import com.dortavio.lifeguard.core.BaseFragment;
import com.dortavio.lifeguard.databinding.FragmentListBinding;
import com.dortavio.lifeguard.db.dao.MemberDao;
import com.dortavio.lifeguard.db.dao.SettingsDao;
import com.dortavio.lifeguard.db.dao.UserDao;
import com.dortavio.lifeguard.db.model.Settings;
import com.dortavio.lifeguard.ui.general.WebPageActivity;
import com.dortavio.lifeguard.utils.Async;
import com.dortavio.lifeguard.utils.NetUtils;
import com.dortavio.lifeguard.webapi.response.AllUsersSettingsResp;
import com.dortavio.lifeguard.webapi.response.BaseResponseJson;
import com.dortavio.lifeguard.webapi.response.GetIHealthLoginResponseJson;
import com.dortavio.lifeguard.webapi.service.RestClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IHealthSettingsFragment extends BaseFragment {

	public static final String TAG = IHealthSettingsFragment.class.getSimpleName();

	FragmentListBinding binding;
	/**
	 * Captured when the fragment is created and used to label the user's own row and dialog text
	 * apart from dependents.
	 */
	private final long myId = UserDao.getMyId();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = FragmentListBinding.inflate(inflater, container , false);
		return binding.getRoot();
	}

	private void onItemClick(IHealthUser user) {
		// isActivated on the IHealthUser built in loadUsersSensors decides which path the row's
		// action takes.
		if (user.isActivated()) {
			deactivate(user);
		} else {
			activate(user);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (NetUtils.isNetworkConnected()) {
			updateSettings();
		} else {
			initUi();
		}
	}

	private void initUi() {
		// Both the online and offline paths end here: the local store is read through Async.run,
		// and the resulting list goes to setupUiList.
		Async.run(getSource(), this::loadUsersSensors, this::setupUiList);
	}

	private void setupUiList(List<IHealthUser> users) {
		// On later loads the existing adapter is diffed instead of replaced, so only changed rows
		// are notified.
		if (binding.list.getAdapter() instanceof IHealthAdapter) {
			((IHealthAdapter)binding.list.getAdapter()).update(users);
		} else {
			binding.list.setAdapter(new IHealthAdapter(users, this::onItemClick));
		}
	}

	private List<IHealthUser> loadUsersSensors() {
		List<IHealthUser> list = new ArrayList<>();
		List<Settings> allUsersSettingsAsProxy = SettingsDao.getAllUsersSettingsAsProxy();
		for (Settings settings : allUsersSettingsAsProxy) {
			// The user's own row takes its name from the session and other rows from the member
			// store. A user with no name found is left out.
			String userName = settings.getUserId() == myId ? App.getSession().getMe().getFullName() : MemberDao.getMemberName(settings.getUserId());
			if (!TextUtils.isEmpty(userName)){
				list.add(new IHealthUser(settings.getUserId(), userName, settings.isHealthLabsAccountConnected(), settings.isIHealthSensor()));
			}
		}
		return list;
	}

	private void activate(IHealthUser user) {
		if (!NetUtils.isNetworkConnected()) {
			showInternetError();
			return;
		}
		showProgressBar();
		// Only an OK body opens the login page. A failed call just hides the progress bar and
		// shows no dialog.
		RestClient.enqueue(this, getRestService().getIHealthLogin(user.getUserId()), new Callback<GetIHealthLoginResponseJson>() {
			@Override
			public void onResponse(Call<GetIHealthLoginResponseJson> call, Response<GetIHealthLoginResponseJson> response) {
				GetIHealthLoginResponseJson body = response.body();
				hideProgressBar();
				if (body != null && body.responseOK()) {
					// mode 1: iHealth login page
					WebPageActivity.start(getContext(), getString(R.string.ihealth), body.getUrl(), WebPageActivity.Variant.IHEALTH);
				} else {
					showInternetError();
				}
			}

			@Override
			public void onFailure(Call<GetIHealthLoginResponseJson> call, Throwable t) {
				hideProgressBar();
			}
		});
	}

	private void deactivate(IHealthUser user) {
		// For the user's own account the confirmation uses the your string, and for a dependent it
		// uses their name.
		String forWhom = user.getUserId() == myId ? getString(R.string.your) : user.getUserName();
		String message = getString(R.string.ihealth_deactivation_question, forWhom);
		new AlertDialog.Builder(getContext())
				.setMessage(message)
				.setPositiveButton(R.string.action_OK, (dialog, which) -> deactivateRequest(user))
				.setNegativeButton(R.string.action_Cancel, (dialog, which) -> dialog.dismiss())
				.show();
	}

	private void showInternetError() {
		if (isAlive()) {
			new AlertDialog.Builder(getContext())
					.setMessage(R.string.no_internet_connection)
					.setPositiveButton(R.string.action_OK, (dialog, which) -> dialog.dismiss())
					.show();
		}
	}

	private void deactivateRequest(IHealthUser user) {
		if (!NetUtils.isNetworkConnected()) {
			showInternetError();
			return;
		}

		showProgressBar();
		RestClient.enqueue(this, getRestService().postIHealthDeactivate(user.getUserId()), new Callback<BaseResponseJson>() {
			@Override
			public void onResponse(Call<BaseResponseJson> call, Response<BaseResponseJson> response) {
				BaseResponseJson body = response.body();
				if (body != null && body.responseOK()) {
					// On success the progress bar stays visible, because updateSettings shows it
					// again and hides it when the settings reply arrives.
					updateSettings();
				} else {
					hideProgressBar();
					showInternetError();
				}
			}

			@Override
			public void onFailure(Call<BaseResponseJson> call, Throwable t) {
				if (isAlive()) {
					hideProgressBar();
				}
			}
		});
	}

	private void updateSettings() {
		showProgressBar();
		RestClient.enqueue(this, getRestService().getDependentsSettings(), new Callback<AllUsersSettingsResp>() {
			@Override
			public void onResponse(Call<AllUsersSettingsResp> call, Response<AllUsersSettingsResp> response) {
				hideProgressBar();
				if (response.body() != null && response.body().responseOK()) {
					// initUi is passed to Async.run as the step after persist, so the rebuilt list
					// reads the freshly stored settings.
					Async.run(getSource(), () -> {
						SettingsDao.persist(response.body().getSettings());
					}, () -> initUi());
				} else {
					// A reply that is not OK is shown with the same no-internet dialog, over the
					// locally stored list.
					showInternetError();
					initUi();
				}
			}

			@Override
			public void onFailure(Call<AllUsersSettingsResp> call, Throwable t) {
				// A failed call shows no dialog and falls back to whatever settings are already
				// stored.
				hideProgressBar();
				initUi();
			}
		});
	}


	private void showProgressBar(){
		// Callbacks can arrive when isAlive is false, and this check keeps them from touching the
		// binding then.
		if (isAlive()) {
			binding.progress.progressBar.setVisibility(View.VISIBLE);
		}
	}

	private void hideProgressBar() {
		if (isAlive()) {
			binding.progress.progressBar.setVisibility(View.GONE);
		}
	}

}
