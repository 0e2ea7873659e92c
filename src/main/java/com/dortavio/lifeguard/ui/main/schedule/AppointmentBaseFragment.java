/*
 * Shared base for the appointment detail screens: newInstance picks a concrete subclass from the
 * appointment type and passes the appointment in the arguments, which onCreate reads before
 * reporting it as read to the server. Subclasses supply the view refresh and the progress
 * indicator; the base supplies the edit check, cancel and complete requests, and a reload that
 * closes the host. Both server actions follow one sequence: network check, progress shown,
 * request, local delete on success, reload, then finish; any failure only hides the progress.
 */
package com.dortavio.lifeguard.ui.main.schedule;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.BaseFragment;
import com.dortavio.lifeguard.core.CoreConstants.AppointmentType;
import com.dortavio.lifeguard.core.badges.BadgeLoader;
import com.dortavio.lifeguard.db.dao.AppointmentsDao;
import com.dortavio.lifeguard.db.dao.MemberDao;
import com.dortavio.lifeguard.db.dao.UserDao;
import com.dortavio.lifeguard.db.model.Appointment;
import com.dortavio.lifeguard.ui.main.circleofcare.item.UserDataLoader;
import com.dortavio.lifeguard.utils.Async;
import com.dortavio.lifeguard.utils.NetUtils;
import com.dortavio.lifeguard.webapi.request.model.ItemIdJson;
import com.dortavio.lifeguard.webapi.response.BaseResponseJson;
import com.dortavio.lifeguard.webapi.service.RestClient;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class AppointmentBaseFragment extends BaseFragment {

	protected static final String EXTRA_APPOINTMENT = Appointment.class.getCanonicalName();
	protected Appointment appointment;
	protected boolean resumed;

	public static AppointmentBaseFragment newInstance(Appointment appointment) {
		AppointmentBaseFragment baseFragment;
		Bundle args = new Bundle();
		args.putSerializable(EXTRA_APPOINTMENT, appointment);
		// Video consultations and huddles get their own fragments; every other type, including
		// unknown ones, falls back to the custom fragment.
		switch (appointment.getType()) {
			case AppointmentType.VideoConsultation:
				baseFragment = new AppointmentTeleconferenceFragment();
				break;
			case AppointmentType.Huddle:
				baseFragment = new AppointmentHuddleFragment();
				break;
			default:
				baseFragment = new AppointmentCustomFragment();
		}
		baseFragment.setArguments(args);
		return baseFragment;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The arguments must hold the appointment put there by newInstance, since markAsRead
		// dereferences it straight away.
		appointment = (Appointment) getArguments().getSerializable(EXTRA_APPOINTMENT);
		markAsRead(appointment);
	}

	@Override
	public void onResume() {
		super.onResume();
		// The first resume only sets the flag; later resumes reload the appointment from the local
		// database so changes made elsewhere show up. Appointments without an id are not reloaded.
		if(resumed) {
			if(appointment.getAppointmentId() != null) {
				Async.run(getSource(),
					() -> AppointmentsDao.findById(appointment.getAppointmentId()), this::updateViewWith);
			}
		}
		resumed = true;
	}

	private void updateViewWith(Appointment appointment) {
		// The fresh copy replaces the held one, so later cancel or complete calls use its current
		// id and user.
		this.appointment = appointment;
		updateView();
	}

	protected abstract void showProgressDialog();

	protected abstract void hideProgressDialog();

	protected abstract void updateView();

	protected String getTAG() {
		return getClass().getCanonicalName();
	}

	public void onCancelClick(View v) {
		doCancelEvent();
	}

	protected void doCancelEvent() {
		// Only the confirm button sends the cancel request; both buttons dismiss the dialog.
		new AlertDialog.Builder(getActivity())
				.setMessage(R.string.cancel_event_text)
				.setPositiveButton(R.string.action_Confirm, (dialog, id) -> {
					doCancelEventRequest();
					dialog.dismiss();
				})
				.setNegativeButton(R.string.action_Cancel, (dialog, id) -> dialog.dismiss())
				.show();
	}

	/**
	 * A huddle is never editable. The owner may edit unless they are an HCP. Otherwise only a
	 * primary caregiver of the appointment's user may edit. This reads DAOs and is run through
	 * Async.
	 */
	protected boolean checkEditAllowed(Appointment appointment) {
		if (Objects.equals(appointment.getType(), AppointmentType.Huddle)) {
			return false;
		}
		Long myId = UserDao.getMyId();
		if (Objects.equals(appointment.getForUserId(), myId) && !isHcp()) {
			return true;
		}
		return MemberDao.amIPrimaryCaregiverFor(myId, appointment.getForUserId());
	}

	protected boolean isHcp() {
		return UserDao.amIDoctor();
	}

	protected void doCancelEventRequest() {
		// Without a network nothing is sent and no progress is shown.
		if (!NetUtils.isNetworkConnected()) {
			showSnackBarMessage(R.string.no_internet_connection, 0);
			return;
		}
		String appointmentId= appointment.getAppointmentId();
		showProgressDialog();
		RestClient.enqueue(this, getRestService().cancelAppointment(new ItemIdJson(appointmentId)), new Callback<BaseResponseJson>() {
			@Override
			public void onResponse(Call<BaseResponseJson> call, Response<BaseResponseJson> response) {
				BaseResponseJson responseJson = response.body();
				// A missing body or a not-OK response counts as failure: progress is hidden and
				// the screen stays open.
				if (responseJson != null && responseJson.responseOK()) {
					Async.run(getSource(),
							() -> {
								// The local row is removed on a worker thread before the list is
								// refreshed; the progress stays visible until that refresh ends.
								AppointmentsDao.delete(appointmentId);
							},
							AppointmentBaseFragment.this::reloadAppointments);
				} else {
					hideProgressDialog();
				}
			}

			@Override
			public void onFailure(Call<BaseResponseJson> call, Throwable t) {
				hideProgressDialog();
			}
		});
	}

	protected void sendComplete() {
		if (!NetUtils.isNetworkConnected()) {
			showSnackBarMessage(R.string.no_internet_connection, 0);
			return;
		}
		// Same flow as cancelling but with the complete endpoint; a completed appointment is also
		// deleted locally.
		String appointmentId = appointment.getAppointmentId();
		showProgressDialog();
		RestClient.enqueue(this, getRestService().completeAppointment(new ItemIdJson(appointmentId)), new Callback<BaseResponseJson>() {
			@Override
			public void onResponse(Call<BaseResponseJson> call, Response<BaseResponseJson> response) {
				BaseResponseJson responseJson = response.body();
				if (responseJson != null && responseJson.responseOK()) {
					Async.run(getSource(),
							() -> {
								AppointmentsDao.delete(appointmentId);
							},
							AppointmentBaseFragment.this::reloadAppointments);
				} else {
					hideProgressDialog();
				}
			}

			@Override
			public void onFailure(Call<BaseResponseJson> call, Throwable t) {
				hideProgressDialog();
			}
		});
	}

	protected void reloadAppointments() {
		// Refreshes the appointments of the appointment's user; success hides progress and closes
		// the host screen, while any error keeps it open and shows the no-connection message.
		UserDataLoader.updateAppointments(appointment.getForUserId(), new UserDataLoader.Listener() {
			@Override
			public void notifyDone() {
				hideProgressDialog();
				finish();
			}

			@Override
			public void notifyError(String error) {
				hideProgressDialog();
				showSnackBarMessage(R.string.no_internet_connection, 0);
			}
		});
	}

	private void markAsRead(Appointment appointment) {
		// Already-read appointments send nothing.
		if (appointment.isRead()) {
			return;
		}
		RestClient.enqueue(getSource(),
				getRestService().markAppointmentAsRead(appointment.getAppointmentId()),
				new Callback<BaseResponseJson>() {
					@Override
					public void onResponse(Call<BaseResponseJson> call, Response<BaseResponseJson> response) {
						BaseResponseJson body = response.body();
						if (body != null && body.responseOK()) {
							// The read flag is set on the held object, which is then saved, and
							// the user's appointment badge count is lowered on a background
							// thread; a failed call leaves the flag unset.
							appointment.setRead(true);
							AsyncTask.execute(() -> {
								AppointmentsDao.update(appointment);
								MemberDao.decrementUserAppointmentsBadgeCount(appointment.getUserId());
							});
							BadgeLoader.update(getContext());
						}
					}

					@Override
					public void onFailure(Call<BaseResponseJson> call, Throwable t) {

					}
				});
	}
}
