/*
 * Shows one appointment's teleconference details, taken from a serialized fragment argument, and
 * lets the user start a video call, cancel, mark it completed or open the editor. The attendee
 * list is filled once from the appointment's users. After that it is kept current by observing the
 * shared teleconference view model's set of online users, which refreshOnlineStatus turns into
 * user ids for the adapter. Starting a call splits the appointment's attendee ids into online and
 * offline. Offline ones get a push request sent to the server, and the call screen opens only if
 * at least one attendee is online.
 */
package com.dortavio.lifeguard.ui.main.schedule;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Stream;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.App;
import com.dortavio.lifeguard.databinding.FragmentAppointmentTeleconferenceBinding;
import com.dortavio.lifeguard.db.dao.MemberDao;
import com.dortavio.lifeguard.db.dao.UserDao;
import com.dortavio.lifeguard.db.model.Appointment;
import com.dortavio.lifeguard.db.model.UserInfo;
import com.dortavio.lifeguard.model.User;
import com.dortavio.lifeguard.service.teleconference.model.OnlineUser;
import com.dortavio.lifeguard.service.teleconference.model.TeleconferenceViewModel;
import com.dortavio.lifeguard.ui.main.inbox.video.TeleconferenceActivity;
import com.dortavio.lifeguard.ui.main.inbox.video.mobel.ConferenceMember;
import com.dortavio.lifeguard.ui.main.inbox.video.mobel.ConferenceMembers;
import com.dortavio.lifeguard.ui.main.schedule.adapter.TeleconferenceMembersAdapter;
import com.dortavio.lifeguard.utils.Async;
import com.dortavio.lifeguard.utils.L;
import com.dortavio.lifeguard.utils.NetUtils;
import com.dortavio.lifeguard.webapi.request.model.VideoCallJson;
import com.dortavio.lifeguard.webapi.response.BaseResponseJson;
import com.dortavio.lifeguard.webapi.service.RestClient;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.joda.time.DateTime;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppointmentTeleconferenceFragment extends AppointmentBaseFragment {

    /**
     * Read once when the fragment object is built, so every role and id check below uses the user
     * stored at that moment.
     */
    private final UserInfo currentUser = UserDao.getUser();

    FragmentAppointmentTeleconferenceBinding binding;
    private Appointment appointment;
    private TeleconferenceViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAppointmentTeleconferenceBinding.inflate(inflater);
        // The appointment must be set before updateView and enableEdit run, because both read it;
        // updateView returns early when it is null.
        appointment = (Appointment) getArguments().getSerializable(EXTRA_APPOINTMENT);

        // Must be assigned before updateView, since setupUserList reads the current online users
        // from it.
        viewModel = App.getTeleconferenceManager().getViewModel();

        updateView();
        enableEdit(binding.edit, appointment);
        resumed = false;
        bindViewModel();
        return binding.getRoot();
    }

    private void bindViewModel() {
        // Tying the observer to the view lifecycle means each recreated view registers its own
        // observer, and the old one stops when its view is destroyed.
        viewModel.getOnlineUsers().observe(getViewLifecycleOwner(), this::refreshOnlineStatus);
    }

    @Override
    protected void updateView() {
        if (appointment == null) {
            return;
        }

        binding.setAppointment(appointment);

        // A user whose role equals 3 never sees the cancel button and skips the patient and
        // caregiver check; any other user gets the listener, and setupMemberEvent decides
        // visibility.
        if (Objects.equals(currentUser.getUserRole(), Integer.valueOf(3))) {
            binding.cancel.setVisibility(View.GONE);
        } else {
            binding.cancel.setOnClickListener(this::onCancelClick);
            setupMemberEvent();
        }

        DateTime startDateTime = appointment.startTime();

        binding.video.setVisibility(isHcp() ? View.VISIBLE : View.GONE);
        binding.video.setOnClickListener(this::onVideoClick);

        showCompleteButton(startDateTime);

        setupUserList();
    }

    private void showCompleteButton(DateTime startDateTime) {
        // Compares with the device's current time, checked only when updateView runs. For example,
        // an appointment starting at 10:00 and viewed at 10:05 shows the completed button, but
        // viewed at 9:55 it hides it.
        if (startDateTime.isBefore(DateTime.now())) {
            binding.completed.setVisibility(View.VISIBLE);
            binding.completed.setOnClickListener(view -> sendComplete());
        } else {
            binding.completed.setVisibility(View.GONE);
        }
    }

    private void setupMemberEvent() {
        // Objects.equals keeps a null id on either side from throwing; the patient the appointment
        // is for always sees cancel.
        boolean iAmPatient = Objects.equals(currentUser.getUserId(), appointment.getForUserId());
        binding.cancel.setVisibility(iAmPatient ? View.VISIBLE : View.GONE);

        if (!iAmPatient) {
            // not the patient user. need to load member to define whether user is primary caregiver to this user
            binding.cancel.post(() -> {
                boolean amIPrimaryCaregiverFor = MemberDao.amIPrimaryCaregiverFor(currentUser.getUserId(), appointment.getForUserId());
                binding.cancel.setVisibility(amIPrimaryCaregiverFor ? View.VISIBLE : View.GONE);
            });
        }
    }

    public void onVideoClick(View view) {
        startVideoConference();
    }

    @Override
    public void onCancelClick(View view) {
        doCancelEvent();
    }

    private void setupUserList() {
        ArrayList<User> users = appointment.getUsers();
        Set<Long> onlineUserIds = getOnlineUserIds();
        // Loads every appointment user with a snapshot of who is online now; later online changes
        // arrive through refreshOnlineStatus.
        getOrInitUserAdapter().setData(users, getOnlineUserIds());
    }

    private void refreshOnlineStatus(Set<OnlineUser> onlineUsers) {
        // The observed value can be null before the manager sets it; null leaves the current
        // statuses as they are instead of clearing them.
        if (onlineUsers == null) {
            return;
        }
        Stream<Long> onlineIds = Stream.of(onlineUsers).map(OnlineUser::getUserId);
        getOrInitUserAdapter().setOnlineStatus(new HashSet<>(onlineIds.toList()));
    }

    private Set<Long> getOnlineUserIds() {
        // Builds a new set on each call, empty when the view model holds no value yet.
        Set<OnlineUser> onlineUsersSet = viewModel.getOnlineUsers().getValue();
        if (onlineUsersSet == null) {
            return new HashSet<>();
        }
        return new HashSet<>(Stream.of(onlineUsersSet).map(OnlineUser::getUserId).toList());
    }

    /**
     * Reuses the adapter already attached to the list, or creates and attaches one on first use,
     * so setupUserList and refreshOnlineStatus update the same instance whichever runs first.
     */
    private TeleconferenceMembersAdapter getOrInitUserAdapter() {
        RecyclerView.Adapter adapter = binding.attendeesList.getAdapter();
        if (adapter instanceof TeleconferenceMembersAdapter) {
            return (TeleconferenceMembersAdapter) adapter;
        }

        TeleconferenceMembersAdapter newAdapter = new TeleconferenceMembersAdapter(null);
        binding.attendeesList.setAdapter(newAdapter);
        return newAdapter;
    }

    private void startVideoConference() {
        // The push goes out before the online check, so offline attendees are notified even when
        // nobody is online and the call does not open. With attendees 5 and 7 and only 7 online, 5
        // gets a push and the call opens.
        List<Long> offlineUsersIds = findOfflineAttendees();
        if (!offlineUsersIds.isEmpty()) {
            sendPush(offlineUsersIds);
        }

        List<Long> onlineIds = findOnlineAttendees();
        boolean noAttendeesOnline = onlineIds.isEmpty();
        if (!noAttendeesOnline) {
            // Every appointment user that converts to a conference member is passed, not only the
            // online ones; users for which toConferenceMember returns null are dropped.
            List<ConferenceMember> members = Stream.of(appointment.getUsers())
                    .map(User::toConferenceMember)
                    .withoutNulls()
                    .toList();

            TeleconferenceActivity.open(requireActivity(), new ConferenceMembers(members), appointment.getAppointmentId());
        } else {
            showOffMemberOfflineDialog();
        }
    }

    private List<Long> findOnlineAttendees() {
        // Reads the online set anew for each id; the result keeps the order of getWithWhomIds.
        return Stream.of(appointment.getWithWhomIds())
                .filter(id -> getOnlineUserIds().contains(id))
                .toList();
    }

    private List<Long> findOfflineAttendees() {
        // The complement of findOnlineAttendees over the same attendee ids.
        return Stream.of(appointment.getWithWhomIds())
                .filterNot(id -> getOnlineUserIds().contains(id))
                .toList();
    }

    private void enableEdit(View view, Appointment appointment) {
        // The edit permission result arrives in the second callback. Until then the edit view
        // keeps its layout visibility and the header has no click listener; afterwards the header
        // listener is installed either way but opens the editor only when allowed.
        Async.run(
                this,
                () -> checkEditAllowed(appointment),
                isAllowed -> {
                    view.setVisibility(isAllowed ? View.VISIBLE : View.GONE);
                    binding.header.setOnClickListener(view1 -> {
                        if (isAllowed) {
                            AppointmentEditActivity.edit(getContext(), appointment);
                        }
                    });
                });
    }

    private void showOffMemberOfflineDialog() {
        new AlertDialog.Builder(getActivity())
                .setMessage(R.string.member_offline_message)
                .setPositiveButton(R.string.action_OK, (dialogInterface, i) -> dialogInterface.dismiss())
                .show();
    }

    @Override
    public void showProgressDialog() {
        // Guarded so progress calls that arrive after the view is gone do nothing.
        if (isAlive()) {
            binding.progress.progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideProgressDialog() {
        if (isAlive()) {
            binding.progress.progressBar.setVisibility(View.GONE);
        }
    }

    private void sendPush(final List<Long> offlineUsersIds) {
        // With no network the push is skipped and a snackbar shown; the caller still goes on to
        // the online check.
        if (!NetUtils.isNetworkConnected()) {
            showSnackBarMessage(R.string.no_internet_connection, 0);
            return;
        }

        L.d(getTAG(), "Start executing send push to offline users. " + offlineUsersIds.toString());

        // Copied so that appending the current user's id leaves the appointment's own list
        // unchanged; the request carries both the ids to push and the full call membership.
        List<Long> allMembersList = new ArrayList<>(appointment.getWithWhomIds());
        allMembersList.add(UserDao.getMyId());

        VideoCallJson pushSendReq = new VideoCallJson(offlineUsersIds, allMembersList);

        RestClient.enqueue(this, getRestService().sendVideoPush(pushSendReq), new Callback<BaseResponseJson>() {
            @Override
            public void onResponse(Call<BaseResponseJson> call, Response<BaseResponseJson> response) {
                BaseResponseJson body = response.body();
                // A null body and a non-OK response are both only logged as failures; the user is
                // not told either way.
                if ((body != null) && body.responseOK()) {
                    L.d(getTAG(), "Start executing send push to offline users. " + offlineUsersIds.toString() + " success.");
                } else {
                    L.e(getTAG(), "Failed executing send push to offline users. " + offlineUsersIds.toString());
                }
            }

            @Override
            public void onFailure(Call<BaseResponseJson> call, Throwable t) {
                L.e(getTAG(), "Failed executing send push to offline users. " + offlineUsersIds.toString(), t);
            }

        });
    }

}
