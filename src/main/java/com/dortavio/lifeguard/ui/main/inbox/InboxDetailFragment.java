/*
 * Renders one notification and, for assistance requests, runs the accept and decline flows. The
 * Notification comes from the arguments bundle and is read in onCreateView. onViewCreated sends a
 * mark-as-read request, picks a view builder by type id and sets the warning icon, showing the
 * bottom communication bar only when the warning type equals 3. Accept calls acceptAppointment
 * then doDeleteRequest; decline calls declineAppointment, refreshes appointments through
 * UserDataLoader, then calls doDeleteRequest, which removes the local row and finishes. Each
 * failure only hides the progress bar.
 */
package com.dortavio.lifeguard.ui.main.inbox;

import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.BaseFragment;
import com.dortavio.lifeguard.core.CoreConstants.NotificationType;
import com.dortavio.lifeguard.databinding.FragmentInboxDetailBinding;
import com.dortavio.lifeguard.db.dao.InboxDao;
import com.dortavio.lifeguard.db.dao.UserDao;
import com.dortavio.lifeguard.db.model.Notification;
import com.dortavio.lifeguard.ui.main.circleofcare.item.UserDataLoader;
import com.dortavio.lifeguard.ui.main.inbox.chat.ChatActivity;
import com.dortavio.lifeguard.utils.Async;
import com.dortavio.lifeguard.utils.Image;
import com.dortavio.lifeguard.utils.InboxUtils;
import com.dortavio.lifeguard.utils.L;
import com.dortavio.lifeguard.utils.NetUtils;
import com.dortavio.lifeguard.webapi.NetworkRequestException;
import com.dortavio.lifeguard.webapi.request.model.AcceptAppointmentJson;
import com.dortavio.lifeguard.webapi.response.BaseResponseJson;
import com.dortavio.lifeguard.webapi.response.general.IdJson;
import com.dortavio.lifeguard.webapi.service.RestClient;

import java.util.Objects;

import org.joda.time.LocalDateTime;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InboxDetailFragment extends BaseFragment {
    public static final String TAG = InboxDetailFragment.class.getSimpleName();
    private static final String EXTRA_DATA = InboxDetailFragment.class.getCanonicalName() + "#data";
    /**
     * Read once from UserDao when the fragment object is built, which includes re-creation by the
     * framework; only doGetAppointments uses it.
     */
    private final long userId = UserDao.getMyId();
    FragmentInboxDetailBinding binding;
    /**
     * Null until onCreateView reads the arguments; every other method reads it and so must run
     * after that.
     */
    private Notification notification;

    public static InboxDetailFragment newInstance(Notification user) {

        Bundle args = new Bundle();
        args.putSerializable(EXTRA_DATA, user);
        InboxDetailFragment fragment = new InboxDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentInboxDetailBinding.inflate(inflater);
        notification = (Notification) getArguments().getSerializable(EXTRA_DATA);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sent before the view is built and for every type; doReadRequest returns at once when the
        // notification is already read.
        doReadRequest();
        // REGIMEN_START_STOP, WELCOME_TO_LIFEGUARD and CARE_PLAN_RESET share the system view;
        // ASSISTANCE gets the accept/decline view, PATIENT_PRIMARY_HCP_CHANGED its own view, and
        // any other type the plain notification view.
        switch (notification.getTypeId()) {
            case NotificationType.REGIMEN_START_STOP:
                createSystemView();
                break;

            case NotificationType.ASSISTANCE:
                createAppointmentView();
                break;

            case NotificationType.WELCOME_TO_LIFEGUARD:
                createSystemView();
                break;

            case NotificationType.PATIENT_PRIMARY_HCP_CHANGED:
                createHcpChangedView();
                break;

            case NotificationType.CARE_PLAN_RESET:
                createSystemView();
                break;

            default:
                createNotificationView();
                break;
        }

        binding.iconAlert.setImageResource(InboxUtils.getWarningDrawable(notification.getWarningType()));
        binding.bottomCommunicationContainer.setVisibility(Objects.equals(notification.getWarningType(), 3) ? View.VISIBLE : View.GONE);
    }

    private void createAppointmentView() {

        Image.loadInto(notification.getFromUserAvatarUrl(), binding.avatar, notification.getFromUserName());

        binding.txtTitle.setText(notification.getTitle());
        binding.txtDate.setText(notification.getFromUserName());
        binding.contentTextView.setText(notification.getContent());

        // Accept and decline show only for an appointment that is neither missed nor cancelled.
        // With the appointment at 10:00, at 10:14 the buttons show and the alert title is empty;
        // at 10:16 they are hidden and the title reads missed.
        binding.bottomContainer.setVisibility(!isAppointmentMissed() && !assistanceCanceled() ? View.VISIBLE : View.GONE);
        binding.alertTitle.setText(isAppointmentMissed() ? R.string.missed : R.string.empty);
        binding.accept.setOnClickListener(v -> doAcceptAppointment());
        binding.decline.setOnClickListener(v -> doDeclineAppointment());

        binding.appointmentInfoPanel.setVisibility(View.VISIBLE);
        binding.appointmentInfoText.setText(notification.getSubTitle());
    }

    private void createSystemView() {
        binding.txtTitle.setText(notification.getTitle());
        createDefaultView();
    }

    private void createNotificationView() {
        binding.txtTitle.setText(notification.getTitle());
        createDefaultView();
    }

    /**
     * Fills the parts shared by the system and plain views: avatar from the sender's URL and name,
     * HTML body from getDefaultContent, full-day date from timestampLocal, and a button that opens
     * a chat with the sender.
     */
    private void createDefaultView() {
        Image.loadInto(notification.getFromUserAvatarUrl(), binding.avatar, notification.getFromUserName());
        binding.contentTextView.setText(getDefaultContent());
        binding.txtDate.setText(InboxUtils.getInboxFullDay(getContext(), notification.timestampLocal()));
        binding.btnSendMessage.setOnClickListener(v -> ChatActivity.chatWithUser(getContext(), notification.getFromUserId(), null));
    }

    /**
     * Prefers the subtitle and falls back to content when the subtitle is null or empty; the
     * chosen text is parsed as HTML. With subtitle "" and content "<b>Hi</b>" the body shows a
     * bold Hi.
     */
    private Spanned getDefaultContent() {
        String content = TextUtils.isEmpty(notification.getSubTitle()) ? notification.getContent() : notification.getSubTitle();
        return NetUtils.fromHtml(content);
    }

    /**
     * Uses the subtitle as title and shows the content as plain text without HTML parsing; unlike
     * the default view it wires no send-message button.
     */
    private void createHcpChangedView() {

        binding.txtTitle.setText(notification.getSubTitle());

        binding.contentTextView.setText(notification.getContent());
        Image.loadInto(notification.getFromUserAvatarUrl(), binding.avatar, notification.getFromUserName());
        binding.txtDate.setText(InboxUtils.getInboxFullDay(getContext(), notification.timestampLocal()));
    }

    /**
     * A missing appointment time counts as missed. Otherwise it is missed only once the device's
     * local clock is strictly past the appointment time plus 15 minutes, so at exactly 10:15 for a
     * 10:00 appointment it is not yet missed.
     */
    private boolean isAppointmentMissed() {
        if (notification.appointmentLocalTime() == null) {
            return true;
        }
        return LocalDateTime.now().isAfter(notification.appointmentLocalTime().plusMinutes(15));
    }

    private boolean assistanceCanceled() {
        return Objects.equals(notification.getTypeId(), NotificationType.ASSISTANCE_CANCELED);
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

    /**
     * Offline, shows a snackbar and returns before the progress bar appears. Success is judged by
     * the body's responseOK() rather than the HTTP status, and the bar stays visible through the
     * refresh and delete that follow.
     */
    private void doDeclineAppointment() {
        if (!NetUtils.isNetworkConnected()) {
            showSnackBarMessage(R.string.no_internet_connection, 0);
            return;
        }
        showProgressBar();
        // The item id, not the notification id, identifies the appointment to the server.
        Long appointmentId = notification.getItemId();

        AcceptAppointmentJson requestBody = new AcceptAppointmentJson(appointmentId);
        RestClient.enqueue(this, getRestService().declineAppointment(requestBody), new Callback<BaseResponseJson>() {
            @Override
            public void onResponse(Call<BaseResponseJson> call, Response<BaseResponseJson> response) {
                BaseResponseJson baseResponse = response.body();
                if (baseResponse != null && baseResponse.responseOK()) {
                    doGetAppointments();
                } else {
                    hideProgressBar();
                }
            }

            @Override
            public void onFailure(Call<BaseResponseJson> call, Throwable t) {
                hideProgressBar();
            }
        });
    }

    /**
     * Success here is the HTTP status alone. A non-success response is routed into onFailure with
     * a NetworkRequestException carrying the HTTP message, so logging and hiding the bar happen in
     * one place; unlike decline, no appointment refresh runs before the delete.
     */
    private void doAcceptAppointment() {
        if (!NetUtils.isNetworkConnected()) {
            showSnackBarMessage(R.string.no_internet_connection, 0);
            return;
        }

        showProgressBar();
        AcceptAppointmentJson requestBody = new AcceptAppointmentJson(notification.getItemId());
        RestClient.enqueue(this, getRestService().acceptAppointment(requestBody), new Callback<BaseResponseJson>() {
            @Override
            public void onResponse(Call<BaseResponseJson> call, Response<BaseResponseJson> response) {
                if (!response.isSuccessful()) {
                    onFailure(call, new NetworkRequestException(response.message()));
                    return;
                }
                doDeleteRequest();
            }

            @Override
            public void onFailure(Call<BaseResponseJson> call, Throwable t) {
                hideProgressBar();
                L.d(TAG, t.getMessage());
            }
        });
    }

    private void doGetAppointments() {
        if (!NetUtils.isNetworkConnected()) {
            showSnackBarMessage(R.string.no_internet_connection, 0);
            return;
        }
        // Only after the refresh completes is the notification deleted; a refresh error keeps the
        // notification and hides the progress bar.
        UserDataLoader.updateAppointments(userId, new UserDataLoader.Listener() {
            @Override
            public void notifyDone() {
                doDeleteRequest();
            }

            @Override
            public void notifyError(String errorInfo) {
                hideProgressBar();
            }
        });
    }

    /**
     * Any non-null body counts as success; Retrofit gives a null body for non-2xx responses, so an
     * error status skips the local update. The row is marked read and the notifications count
     * decremented together in one Async task.
     */
    private void doReadRequest() {
        if (notification.isRead()) {
            return;
        }
        IdJson requestBody = new IdJson(notification.getId());
        RestClient.enqueue(this, getRestService().markAsReadNotification(requestBody), new Callback<BaseResponseJson>() {
            @Override
            public void onResponse(Call<BaseResponseJson> call, Response<BaseResponseJson> response) {
                BaseResponseJson baseResponse = response.body();
                if (baseResponse != null) {
                    Async.run(getSource(),() -> {
                        InboxDao.markAsReadNotification(notification.getId());
                        UserDao.decrementNotificationsCount();
                    });
                }
            }

            @Override
            public void onFailure(Call<BaseResponseJson> call, Throwable t) {
                hideProgressBar();
            }
        });
    }

    /**
     * Shows no progress bar itself and does no network check; both callers have already shown the
     * bar and checked connectivity.
     */
    private void doDeleteRequest() {
        IdJson requestBody = new IdJson(notification.getId());
        // Only a successful HTTP response deletes the local row and finishes the host activity;
        // an error status or a transport failure only hides progress.
        RestClient.enqueue(this, getRestService().deleteNotification(requestBody), new Callback<BaseResponseJson>() {
            @Override
            public void onResponse(Call<BaseResponseJson> call, Response<BaseResponseJson> response) {
                if (!response.isSuccessful()) {
                    hideProgressBar();
                    return;
                }
                InboxDao.deleteNotification(notification.getId());
                finish();
            }

            @Override
            public void onFailure(Call<BaseResponseJson> call, Throwable t) {
                hideProgressBar();
            }
        });
    }


}
