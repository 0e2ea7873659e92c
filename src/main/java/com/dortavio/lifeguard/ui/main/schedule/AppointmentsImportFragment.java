/*
 * Lists the device calendar's future events, grouped and sorted, and lets the user copy one into
 * the app as an appointment for a given user. Each resume checks calendar write permission and
 * requests read and write if it is missing. It then either builds the adapter or refreshes its
 * data. Tapping an event asks for confirmation, converts its times to the user's time zone,
 * formats them as text and saves them through the REST service. On success the user's appointments
 * are reloaded and the fragment finishes.
 */
package com.dortavio.lifeguard.ui.main.schedule;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.calendar.AppCalendar;
import com.dortavio.lifeguard.calendar.model.EventModel;
import com.dortavio.lifeguard.core.App;
import com.dortavio.lifeguard.core.BaseFragment;
import com.dortavio.lifeguard.databinding.FragmentExpandableListBinding;
import com.dortavio.lifeguard.db.dao.DayTimesDao;
import com.dortavio.lifeguard.ui.main.circleofcare.item.UserDataLoader;
import com.dortavio.lifeguard.ui.main.schedule.adapter.CalendarEventAdapter;
import com.dortavio.lifeguard.ui.main.schedule.adapter.CalendarEventGroup;
import com.dortavio.lifeguard.utils.Async;
import com.dortavio.lifeguard.utils.L;
import com.dortavio.lifeguard.webapi.request.model.ChangeAppointmentJson;
import com.dortavio.lifeguard.webapi.response.BaseResponseJson;
import com.dortavio.lifeguard.webapi.response.ChangeAppointmentResp;
import com.dortavio.lifeguard.webapi.service.RestClient;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppointmentsImportFragment extends BaseFragment {

    public static final String TAG = "AppointmentsImportFragment";
    private static final String USER_ID_KEY = "USER_ID_KEY";
    /**
     * These patterns match the ones in DateTimeFormat; the locale is fixed from the device default
     * when the class loads.
     */
    private static final SimpleDateFormat sDateFormat12 = new SimpleDateFormat("EE MMM d, y, h:mm a", Locale.getDefault());
    private static final SimpleDateFormat sDateFormat24 = new SimpleDateFormat("EE MMM d, y, H:mm", Locale.getDefault());
    /**
     * Matches the permission result in onRequestPermissionsResult to this fragment's request.
     */
    private final static int CALENDAR_PERMISSIONS_REQUEST = 333;

    private CalendarEventAdapter adapter;

    private long userId;
    private FragmentExpandableListBinding binding;

    /**
     * The boxed id must not be null, because putLong unboxes it.
     */
    public static AppointmentsImportFragment newInstance(Long userId) {
        Bundle args = new Bundle();
        args.putLong(USER_ID_KEY, userId);
        AppointmentsImportFragment fragment = new AppointmentsImportFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_expandable_list, container, false);
        binding.empty.txtEmpty.setText(R.string.calendar_empty);
        binding.list.setEmptyView(binding.empty.emptyView);
        binding.list.setOnChildClickListener(this::onChildClick);
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userId = getArguments().getLong(USER_ID_KEY);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so returning from the system permission dialog or another screen
        // reloads the list.
        requestCalendarPermissionsAndReloadList();
    }

    private void requestCalendarPermissionsAndReloadList() {
        if (!isAlive()) {
            return;
        }

        // Only write permission is checked here, though both are requested; getEventGroups checks
        // read permission separately.
        if (ActivityCompat.checkSelfPermission(getContext(), android.Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{android.Manifest.permission.WRITE_CALENDAR, android.Manifest.permission.READ_CALENDAR}, CALENDAR_PERMISSIONS_REQUEST);
            return;
        }

        buildList();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == CALENDAR_PERMISSIONS_REQUEST) {
            // Only the first result is checked, which belongs to WRITE_CALENDAR, the first
            // permission requested.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                buildList();
            } else {
                showSnackBarMessage("Access to Calendar denied.", 0);
            }
        }
    }

    private boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // The adapter's children are EventModel objects, so this cast depends on them.
        EventModel eventModel = (EventModel) parent.getExpandableListAdapter().getChild(groupPosition, childPosition);
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.add_event_from_calendar)
                .setMessage(R.string.add_event_from_calendar_question)
                .setPositiveButton(R.string.action_OK, (dialogInterface, i) -> {
                    addEventToAppointments(eventModel);
                })
                .setNegativeButton(R.string.action_Cancel, (dialog, which) -> dialog.dismiss())
                .show();

        // Returning false reports the click as not handled to the list view.
        return false;
    }

    private void buildList() {
        // Guarded because permission callbacks and posted reloads can arrive when the fragment is
        // no longer attached.
        if (isAdded() && !isDetached()) {
            // The first load creates the adapter and scrolls to the current time; later loads only
            // replace its data, without scrolling.
            if (adapter == null) {
                buildNewList();
            } else {
                updateList();
            }
        }
    }

    private void scrollToCurrentTime() {
        if (adapter != null) {
            adapter.scrollToCurrentTime(binding.list);
        }
    }

    private void buildNewList() {
        showProgress();

        // Progress is shown before loading and hidden in the result callback; updateList shows no
        // progress.
        Async.run(getSource(), this::getEventGroups, eventGroup -> {
            adapter = new CalendarEventAdapter(getContext(), eventGroup);
            binding.list.setAdapter(adapter);

            scrollToCurrentTime();
            hideProgress();
        });
    }

    private void updateList() {
        Async.run(getSource(), this::getEventGroups, adapter::setData);
    }

    @NonNull
    private List<CalendarEventGroup> getEventGroups() {
        // Read permission is checked again here. Without it, a new permission request is posted to
        // the main looper and an empty list returned, so the list shows its empty view.
        if (ActivityCompat.checkSelfPermission(App.getContext(), android.Manifest.permission.READ_CALENDAR) !=
                PackageManager.PERMISSION_GRANTED) {
            new Handler(Looper.getMainLooper()).post(this::requestCalendarPermissionsAndReloadList);
            return new ArrayList<>();
        }

        List<EventModel> eventModels = AppCalendar.getExternalFutureEvents();

        List<CalendarEventGroup> eventGroup = new ArrayList<>();
        // Grouping relies on CalendarEventGroup equality: an event whose new group equals an
        // existing one is added to that group. Events A, B and C, where A and C make equal groups,
        // give two groups, the first holding A and C.
        for (EventModel model : eventModels) {
            CalendarEventGroup group = new CalendarEventGroup(model);
            if (eventGroup.contains(group)) {
                eventGroup.get(eventGroup.indexOf(group)).addEventModel(model);
            } else {
                eventGroup.add(group);
            }
        }

        // Ordered by CalendarEventGroup's natural ordering.
        Collections.sort(eventGroup);

        return eventGroup;
    }

    private void addEventToAppointments(EventModel eventModel) {
        // Each time is moved to the user's zone and reduced to wall-clock time, then made a Date
        // in the device zone. Formatting then shows the user's local clock: an event at 15:00 UTC
        // for a user at UTC−5 becomes 10:00.
        DateTimeZone dateTimeZone = DayTimesDao.getUserDateTimeZone(userId);
        Date startDate = new DateTime(eventModel.getStartTime()).withZone(dateTimeZone).toLocalDateTime().toDate();
        Date endDate = new DateTime(eventModel.getEndTime()).withZone(dateTimeZone).toLocalDateTime().toDate();

        // Start and end go as text in the device's 12 or 24-hour style; title, description and
        // location are copied from the calendar event.
        ChangeAppointmentJson changeJson = new ChangeAppointmentJson(
                null,
                eventModel.getTitle(),
                null,
                getDateText(startDate),
                getDateText(endDate),
                eventModel.getDescription(),
                0,
                userId,
                eventModel.getLocation(),
                null,
                null
        );

        // On success progress stays visible through the reload; it is hidden by the failure
        // branches here or by reloadAppointments' listener.
        showProgress();

        RestClient.enqueue(this, getRestService().saveAppointment(changeJson), new Callback<ChangeAppointmentResp>() {
            @Override
            public void onResponse(Call<ChangeAppointmentResp> call, Response<ChangeAppointmentResp> response) {
                // A null body or a non-OK response hides progress and is only logged; the user
                // sees no message.
                BaseResponseJson body = response.body();
                if ((body != null) && body.responseOK()) {
                    L.d(TAG, "[SUCCESS] Executing save appointment request");
                    reloadAppointments();
                } else {
                    if (isAlive()) {
                        hideProgress();
                    }

                    L.e(TAG, "[FAIL] Executing save appointment request");
                    L.e(TAG, "Message: " + response.message() + "Code: " + response.code());
                }
            }

            @Override
            public void onFailure(Call<ChangeAppointmentResp> call, Throwable t) {
                L.e(TAG, "[FAIL] Executing save appointment request", t);
                if (isAlive()) {
                    hideProgress();
                }
            }
        });
    }

    private void reloadAppointments() {
        // Runs only after the server accepted the appointment. Finishing waits until local
        // appointments are refreshed, and any error shows the no-connection snackbar whatever its
        // message.
        UserDataLoader.updateAppointments(userId, new UserDataLoader.Listener() {

            @Override
            public void notifyDone() {
                // hideProgress checks isAlive itself, so it is safe to call after the view is
                // gone.
                hideProgress();
                AppointmentsImportFragment.this.finish();
            }

            @Override
            public void notifyError(String message) {
                hideProgress();
                if (isAlive()) {
                    showSnackBarMessage(R.string.no_internet_connection, 0);
                }
            }
        });
    }

    private String getDateText(Date date) {
        // The device setting is read on each call, so a change takes effect at the next save.
        final SimpleDateFormat dateFormat = is24HourFormat() ? sDateFormat24 : sDateFormat12;
        return dateFormat.format(date);
    }

    private boolean is24HourFormat() {
        return DateFormat.is24HourFormat(getContext());
    }

    private void showProgress() {
        if (isAlive() && binding.progress != null) {
            binding.progress.progressBar.setVisibility(View.VISIBLE);
        }
    }

    private void hideProgress() {
        if (isAlive() && binding.progress != null) {
            binding.progress.progressBar.setVisibility(View.GONE);
        }
    }
}
