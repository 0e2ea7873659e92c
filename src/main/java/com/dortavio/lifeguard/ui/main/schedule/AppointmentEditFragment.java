/*
 * Edits one Appointment model: the form is filled from it, the date, attendee and place pickers
 * write straight back into it, and Send builds a request from it and posts it to the server. The
 * model and target user id come from the fragment arguments on first creation and from saved
 * instance state afterwards, so picker choices survive recreation. Title and details text are
 * copied into the model only at save time. Attendee names load in the background into the shared
 * members list. After a successful save the user's appointments are reloaded, and the screen
 * finishes only when that reload reports done.
 */
package com.dortavio.lifeguard.ui.main.schedule;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.annimon.stream.LongStream;
import com.annimon.stream.Stream;
import com.github.florent37.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlacePicker;
import com.google.android.material.snackbar.Snackbar;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.BaseFragment;
import com.dortavio.lifeguard.databinding.FragmentAppointmentsEditBinding;
import com.dortavio.lifeguard.db.dao.DayTimesDao;
import com.dortavio.lifeguard.db.dao.MemberDao;
import com.dortavio.lifeguard.db.dao.UserDao;
import com.dortavio.lifeguard.db.model.Appointment;
import com.dortavio.lifeguard.db.model.Member;
import com.dortavio.lifeguard.db.model.UserInfo;
import com.dortavio.lifeguard.ui.SaveAction;
import com.dortavio.lifeguard.ui.main.circleofcare.item.UserDataLoader;
import com.dortavio.lifeguard.ui.main.circleofcare.item.util.ProfileUtils;
import com.dortavio.lifeguard.utils.Analytic;
import com.dortavio.lifeguard.utils.Async;
import com.dortavio.lifeguard.utils.L;
import com.dortavio.lifeguard.webapi.request.model.ChangeAppointmentJson;
import com.dortavio.lifeguard.webapi.response.BaseResponseJson;
import com.dortavio.lifeguard.webapi.response.ChangeAppointmentResp;
import com.dortavio.lifeguard.webapi.service.RestClient;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppointmentEditFragment extends BaseFragment implements SaveAction {
    public static final String TAG = AppointmentEditFragment.class.getSimpleName();

    /**
     * Default and minimum start-to-end gap in minutes: 60 / 4 = 15.
     */
    private static final int MINUTES_RANGE = 60 / 4;

    /**
     * Request code matched in onActivityResult to recognise the place picker's result.
     */
    private static final int PLACE_PICKER_REQUEST = 66;

    FragmentAppointmentsEditBinding binding;

    private long userId;
    private Appointment appointment;
    /**
     * Filled by the result callback in showMembersAsync and read by getMembersName to build the
     * attendee label.
     */
    private volatile List<Member> members = new ArrayList<>();
    /**
     * Signed-in user, read once when this instance is constructed; used to add or strip that user
     * in attendee lists.
     */
    private UserInfo me = UserDao.getUser();

    /**
     * Builds the new model right away, so onCreate always finds a model in the arguments in create
     * mode.
     */
    public static AppointmentEditFragment create(long userId) {
        Bundle args = new Bundle();
        args.putLong("USER_ID_KEY", userId);
        args.putSerializable("MODEL_KEY", createNewAppointment(userId));

        AppointmentEditFragment fragment = new AppointmentEditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static AppointmentEditFragment edit(Appointment appointment, long userId) {
        Bundle args = new Bundle();
        args.putLong("USER_ID_KEY", userId);
        args.putSerializable("MODEL_KEY", appointment);

        AppointmentEditFragment fragment = new AppointmentEditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes priority over the arguments because it holds the model with changes
        // made since the fragment started, while the arguments keep the original.
        Bundle bundle = savedInstanceState == null ? getArguments() : savedInstanceState;
        restoreModelFromBundle(bundle);
    }

    private void restoreModelFromBundle(@Nullable Bundle bundle) {
        // With no bundle, userId stays 0 and appointment stays null.
        if (bundle == null) return;
        this.userId = bundle.getLong("USER_ID_KEY");
        appointment = (Appointment) bundle.getSerializable("MODEL_KEY");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putLong("USER_ID_KEY", userId);
        // Picker changes are already in the model, but title and details text are only as recent
        // as the last fetchInputs call in performSave.
        outState.putSerializable("MODEL_KEY", appointment);
        super.onSaveInstanceState(outState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_appointments_edit, container, false);

        // The attendee picker receives the current ids; its result returns under
        // AppointmentMembersActivity.REQUEST_CODE.
        binding.attendees.setOnClickListener(v -> AppointmentMembersActivity.open(this, appointment.getWithWhomIds(), userId));
        // Both date fields share one handler; chooseDateFor tells them apart by view id.
        binding.starts.setOnClickListener(this::chooseDateFor);
        binding.ends.setOnClickListener(this::chooseDateFor);

        binding.editDescription.setText(appointment.getTitle());
        binding.starts.setText(DateTimeFormat.formatDateTime(appointment.startTime()));
        binding.ends.setText(DateTimeFormat.formatDateTime(appointment.endTime()));
        binding.editDetails.setText(appointment.getDescription());
        binding.location.setText(appointment.getLocation());
        binding.btnSearch.setOnClickListener(v -> selectLocation());

        showMembersAsync(appointment.getWithWhomIds());
        Analytic.logContentView("screenCreateAppointment");

        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored, leaving the model unchanged.
        if (data == null || resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            // result of AppointmentMembersActivity
            case AppointmentMembersActivity.REQUEST_CODE:
                // Duplicate ids from the picker are dropped before the ids are stored and shown,
                // e.g. [5, 7, 5] becomes [5, 7].
                List<Long> members = LongStream.of(data.getLongArrayExtra(AppointmentMembersActivity.IEXTRA_MEMBERS_ID)).
                        distinct().
                        boxed().
                        toList();
                appointment.setWithWhomIds(new ArrayList<>(members));
                showMembersAsync(appointment.getWithWhomIds());
                break;
            case PLACE_PICKER_REQUEST:
                // The result can arrive after the view is gone; this check stops the binding and
                // context from being used then.
                if (isAlive() && getContext() != null) {
                    Place place = PlacePicker.getPlace(getContext(), data);
                    // Stored and shown as "<name>. <address>".
                    String location = place.getName() + ". " + place.getAddress();
                    appointment.setLocation(location);
                    binding.location.setText(location);
                }
                break;
        }
    }

    private void selectLocation() {
        PlacePicker.IntentBuilder builder = new PlacePicker.IntentBuilder();
        // Any failure to build or start the picker is shown in a long Snackbar with the exception
        // message instead of propagating.
        try {
            startActivityForResult(builder.build(getFlavourActivity()), PLACE_PICKER_REQUEST);
        } catch (Exception e) {
            Snackbar.make(binding.getRoot(), e.getMessage(), Snackbar.LENGTH_LONG).show();
        }
    }

    private void showMembersAsync(List<Long> membersId) {
        // Async.run loads the members off the main thread; the callback replaces the list contents
        // and adds an entry built from the signed-in user's profile when that user's id is among
        // the requested ids.
        Async.run(getSource(), () -> MemberDao.getMembersByIds(membersId, userId), list -> {
            members.clear();
            members.addAll(list);
            if (membersId.contains(me.getUserId()))
                members.add(ProfileUtils.getFakeMyself(getContext(), me));
            binding.attendees.setText(getMembersName());
        });
    }

    private static Appointment createNewAppointment(long userId) {
        Appointment appointment = new Appointment();
        appointment.setTimeStart(DateTime.now());
        appointment.setTimeEnd(DateTime.now().plusMinutes(MINUTES_RANGE));
        appointment.setType(0);
        appointment.setType(4);
        appointment.setUserId(userId);
        appointment.setDescription("");
        return appointment;
    }

    private ChangeAppointmentJson getJsonModel() {
        // Start and end are sent as ISO strings converted to the target user's zone, so the
        // wall-clock part matches that user's day times.
        DateTimeZone dateTimeZone = DayTimesDao.getUserDateTimeZone(userId);
        String details = binding.editDetails.getText().toString();

        // The attendee ids sent are de-duplicated and exclude the signed-in user, e.g. [3, 3, me,
        // 8] becomes [3, 8]. Blank details go as null, and non-blank details go untrimmed. The
        // title comes from the model, so fetchInputs must run first.
        return new ChangeAppointmentJson(
                appointment.getAppointmentId(),
                appointment.getTitle(),
                Stream.of(appointment.getWithWhomIds()).distinct().filterNot(aLong -> Objects.equals(aLong, Long.valueOf(me.getUserId()))).toList(),
                appointment.startTime().withZone(dateTimeZone).toString(),
                appointment.endTime().withZone(dateTimeZone).toString(),
                details.trim().isEmpty() ? null : details,
                Integer.valueOf(appointment.getType()),
                Long.valueOf(appointment.getUserId()),
                appointment.getLocation(),
                appointment.getAlertGroupGuid(),
                appointment.getPatientId());
    }

    /**
     * Runs only after a successful save; on done the screen finishes, and on error it stays open
     * with the progress bar hidden and a connection message.
     */
    private void reloadAppointments() {
        UserDataLoader.updateAppointments(userId, new UserDataLoader.Listener() {
            @Override
            public void notifyDone() {
                hideProgressBar();
                finish();
            }

            @Override
            public void notifyError(String error) {
                // Returns once the fragment is detached, so no snackbar or view access happens
                // after that.
                if (!isAdded()) return;
                hideProgressBar();
                showSnackBarMessage(R.string.no_internet_connection, Snackbar.LENGTH_LONG);
            }
        });
    }

    /**
     * Prefers the loaded member names joined by ", ", then the model's withWhom text, and shows
     * the select-members prompt only when both are absent.
     */
    private String getMembersName() {
        String membersName = appointment.getWithWhom();
        if (members.isEmpty() && membersName == null) return getString(R.string.Select_members);

        List<String> names = Stream.of(members).
                map(Member::getUserName).
                toList();

        return !members.isEmpty() ? TextUtils.join(", ", names) : membersName;
    }

    private void chooseDateFor(final View view) {
        // The dialog opens on the current value of whichever field was tapped, and the current
        // moment is its earliest selectable date.
        new SingleDateAndTimePickerDialog.Builder(requireActivity())
                .defaultDate(view.getId() == R.id.starts ? appointment.startTime().toDate() : appointment.endTime().toDate())
                .minDateRange(new Date())
                .backgroundColor(ContextCompat.getColor(getContext(), R.color.lg_bg))
                .listener(new SlideDateTimeListenerImpl(view))
                .curved()
                .bottomSheet()
                .display();
    }

    private void showProgressBar() {
        // Async callbacks can reach this after the view is destroyed; the guard skips the binding
        // then.
        if (!isAlive()) return;
        binding.progress.progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        if (!isAlive()) return;
        binding.progress.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void performSave() {
        // Nothing is sent when the fragment is not alive, so the binding is never read after the
        // view is gone.
        if (!isAlive()) return;
        showProgressBar();

        // Must precede getJsonModel, which reads the title from the model.
        fetchInputs();

        ChangeAppointmentJson appointment = getJsonModel();
        L.d(TAG, "Start executing save appointment request.");

        // Send lives in the activity's toolbar; it stays disabled while the request runs, so
        // another tap cannot start a second save, and it is enabled again only on failure.
        Button rightButton = getActivity().findViewById(R.id.rightButton);
        rightButton.setEnabled(false);
        RestClient.enqueue(this, getRestService().saveAppointment(appointment), new Callback<ChangeAppointmentResp>() {
            @Override
            public void onResponse(Call<ChangeAppointmentResp> call, Response<ChangeAppointmentResp> response) {
                BaseResponseJson respJson = response.body();
                // Success needs both a parsed body and responseOK; Retrofit gives no body for
                // non-2xx replies, so those take the failure branch.
                if (respJson != null && respJson.responseOK()) {
                    L.d(TAG, "[SUCCESS] Executing save appointment request");
                    hideProgressBar();
                    reloadAppointments();
                } else {
                    L.e(TAG, "[FAIL] Executing save appointment request");
                    hideProgressBar();
                    if (isAlive()) rightButton.setEnabled(true);
                }
            }

            @Override
            public void onFailure(Call<ChangeAppointmentResp> call, Throwable t) {
                L.e(TAG, "[FAIL] Executing save appointment request", t);
                hideProgressBar();
                if (isAlive()) rightButton.setEnabled(true);
            }
        });
    }

    /**
     * Only the two text fields are copied; dates, attendees and location already reached the model
     * through their pickers.
     */
    private void fetchInputs() {
        appointment.setTitle(binding.editDescription.getText().toString());
        appointment.setDescription(binding.editDetails.getText().toString());
    }

    /**
     * Keeps the times ordered. A new start pushes the end out to start plus 15 minutes when the
     * end would come sooner than that, and a new end before the start pulls the start back to meet
     * it.
     */
    private class SlideDateTimeListenerImpl implements SingleDateAndTimePickerDialog.Listener {
        View source;

        SlideDateTimeListenerImpl(View source) {
            this.source = source;
        }

        @Override
        public void onDateSelected(Date date) {
            // A past pick is replaced by the current moment, so neither bound is set in the past.
            if (date.before(new Date())) {
                date = new Date();
            }
            DateTime dateTime = new DateTime(date);

            switch (source.getId()) {
                case R.id.starts:
                    appointment.setTimeStart(dateTime);
                    binding.starts.setText(DateTimeFormat.formatDateTime(dateTime));

                    // E.g. end 10:20 and new start 10:10: the end must be at least 10:25, so it
                    // moves to 10:25.
                    if (appointment.endTime().isBefore(dateTime.plusMinutes(MINUTES_RANGE))) {
                        appointment.setTimeEnd(dateTime.plusMinutes(MINUTES_RANGE));
                        binding.ends.setText(DateTimeFormat.formatDateTime(appointment.endTime()));
                    }
                    break;
                case R.id.ends:
                    appointment.setTimeEnd(dateTime);
                    binding.ends.setText(DateTimeFormat.formatDateTime(dateTime));

                    // Start is moved to the same instant as the new end, so a zero-length
                    // appointment can result.
                    if (appointment.startTime().isAfter(dateTime)) {
                        appointment.setTimeStart(dateTime);
                        binding.starts.setText(DateTimeFormat.formatDateTime(dateTime));
                    }
                    break;
            }
        }
    }

}
