/*
 * Shows one inbox invitation notification and lets the user accept or decline it. Team, provider,
 * resource, dependent-care and co-manager flows are chosen by the notification's type id.
 * onCreateView reads the serialized notification, builds the matching UI and, for several types,
 * fetches therapy flags to fill a permission list. performSave and performDelete route through
 * informed-consent checks before any network call. Each accept or decline posts a Retrofit
 * request, removes the notification, refreshes user data and roster as the flow needs, and ends in
 * finish, which may first show a permission notice set by the team-accept response.
 */
package com.dortavio.lifeguard.ui.main.inbox.invitation;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.App;
import com.dortavio.lifeguard.core.BaseFragment;
import com.dortavio.lifeguard.core.CoreConstants.NotificationType;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.core.dialog.AppAlertDialog;
import com.dortavio.lifeguard.core.listener.DataListener;
import com.dortavio.lifeguard.core.listener.ExecuteListener;
import com.dortavio.lifeguard.databinding.FragmentAceptInviteBinding;
import com.dortavio.lifeguard.db.dao.InboxDao;
import com.dortavio.lifeguard.db.dao.MemberDao;
import com.dortavio.lifeguard.db.dao.UserDao;
import com.dortavio.lifeguard.db.dao.UserDataDao;
import com.dortavio.lifeguard.db.model.Notification;
import com.dortavio.lifeguard.db.model.UserDataLastUpdate;
import com.dortavio.lifeguard.db.model.UserInfo;
import com.dortavio.lifeguard.model.PermissionDto;
import com.dortavio.lifeguard.model.TherapyFlag;
import com.dortavio.lifeguard.ui.DeleteAction;
import com.dortavio.lifeguard.ui.SaveAction;
import com.dortavio.lifeguard.ui.main.circleofcare.item.UserDataLoader;
import com.dortavio.lifeguard.ui.menu.permission.adapter.PermissionAdapter;
import com.dortavio.lifeguard.utils.Async;
import com.dortavio.lifeguard.utils.Digits;
import com.dortavio.lifeguard.utils.Image;
import com.dortavio.lifeguard.utils.L;
import com.dortavio.lifeguard.utils.MemberPermissions;
import com.dortavio.lifeguard.utils.NetUtils;
import com.dortavio.lifeguard.utils.TimeUtils;
import com.dortavio.lifeguard.utils.Utils;
import com.dortavio.lifeguard.webapi.NetworkRequestException;
import com.dortavio.lifeguard.webapi.request.model.AcceptDependent;
import com.dortavio.lifeguard.webapi.request.model.HcpRequestJson;
import com.dortavio.lifeguard.webapi.request.model.TokenRequest;
import com.dortavio.lifeguard.webapi.request.model.UsersDataLastUpdatesJson;
import com.dortavio.lifeguard.webapi.response.AcceptInviteResp;
import com.dortavio.lifeguard.webapi.response.AllUsersDataRespJson;
import com.dortavio.lifeguard.webapi.response.BaseResponseJson;
import com.dortavio.lifeguard.webapi.response.LoginInfoResponseJson;
import com.dortavio.lifeguard.webapi.response.TherapiesFlagsResp;
import com.dortavio.lifeguard.webapi.response.TokenResponse;
import com.dortavio.lifeguard.webapi.response.general.IdJson;
import com.dortavio.lifeguard.webapi.response.general.InviteChange;
import com.dortavio.lifeguard.webapi.response.general.TeamPermissionJson;
import com.dortavio.lifeguard.webapi.service.RestClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.joda.time.LocalDateTime;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AcceptInviteFragment extends BaseFragment implements SaveAction, DeleteAction {

    public static final String TAG = AcceptInviteFragment.class.getSimpleName();

    /**
     * Bundle key under which newInstance stores the notification and onCreateView reads it back;
     * both sides must use the same key.
     */
    private static final String EXTRA_NOTIFICATION = "#EXTRA_NOTIFICATION";

    /**
     * Creates the fragment with the notification in its arguments, which Android keeps across
     * fragment recreation, unlike constructor parameters.
     */
    public static AcceptInviteFragment newInstance(Notification notification) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_NOTIFICATION, notification);
        AcceptInviteFragment fragment = new AcceptInviteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set in onCreateView; every UI helper and dialog callback reads views through it, and the
     * progress helpers check it for null before touching it.
     */
    private FragmentAceptInviteBinding binding;

    private Notification notification;
    /**
     * Signed-in user's id, used for the therapy fetch, the stored last-update lookup, the
     * user-data refresh and the roster refresh.
     */
    private Long currentUserId;
    /**
     * Role number derived from the notification type by getFromUserRole and passed to
     * MemberPermissions.create when the permission list is built.
     */
    private Integer fromUserRole;

    /**
     * Request body of the most recent dependent-care call; a new one is built each time
     * postDependentCareRequest runs.
     */
    private AcceptDependent dependent;
    /**
     * Set from the team-accept response; when true, finish shows a notice dialog and closes only
     * after it, instead of closing at once.
     */
    private boolean showPermissionAttention;

    /**
     * The binding is inflated before the argument checks, so a root view is returned even when the
     * arguments or the notification are missing. In that case notification stays null; save and
     * delete read it without a check, so they depend on a notification having been supplied.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAceptInviteBinding.inflate(inflater);

        currentUserId = UserDao.getMyId();

        if (getArguments() == null) {
            return binding.getRoot();
        }
        notification = (Notification) getArguments().getSerializable(EXTRA_NOTIFICATION);
        if (notification == null) {
            return binding.getRoot();
        }
        // Computed before any UI is built because buildList, run later after the therapy fetch,
        // reads it.
        fromUserRole = getFromUserRole(notification);

        Image.loadInto(notification.getFromUserAvatarUrl(), binding.avatar, notification.getFromUserName());

        LocalDateTime dateTimeLocal = notification.timestampLocal();
        // The Joda pattern gives the weekday name, short month, two-digit day and four-digit year
        // followed by a literal "at ", and TimeUtils appends the time for this context.
        String date = dateTimeLocal.toString("EEEE, MMM dd, yyyy 'at' ") + TimeUtils.timeToString(getContext(), dateTimeLocal);
        binding.dateTextView.setText(date);

        // Types not listed here keep only the shared header; save then only logs, and
        // performDelete falls to its default branch, which just deletes the notification and
        // finishes.
        switch (notification.getTypeId()) {

            case NotificationType.TEAM_INVITATION:
                buildTeamInvitationUi();
                break;

            case NotificationType.HCP_INVITATION:
                buildHcpInvitationUi();
                break;

            case NotificationType.HCP_EDIT_REQUEST:
                buildHcpRequestUi();
                break;

            case NotificationType.RESOURCE_INVITATION_HCP:
                buildHcpResourceInvitationUi();
                break;

            // The two dependent-care types and the co-manager type share one layout: no permission
            // list, only the sender, subtitle and consent checkbox.
            case NotificationType.PRIMARY_CAREGIVER_RECONCILLATION_INVITATION:
            case NotificationType.PRIMARY_CAREGIVER_INVITATION:
            case NotificationType.CO_MANAGER_INVITATION:
                setupDependentCaregiverUi();
                break;
        }

        return binding.getRoot();
    }

    /**
     * Maps the type id to a role number: when Digits.contains finds the id among 10 and 200 the
     * result is 3, otherwise 9. For example, type id 200 gives 3 and type id 4 gives 9.
     */
    private int getFromUserRole(@NonNull Notification notification) {
        boolean isHcp = Digits.contains(new int[] {
                10,
                200
        }, notification.getTypeId());
        return isHcp ? 3 : 9;
    }

    /**
     * Handles results from the two child activities this fragment starts. Results that are not
     * RESULT_OK, or carry no data, are ignored and the notification stays open.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && resultCode == Activity.RESULT_OK) {
            if (requestCode == CoreConstants.REQUEST_CODE_USER_ID) {
                // A missing USER_ID_KEY extra reads as 0, which becomes null so the dependent-care
                // accept goes without a dependent id; any other value, such as 57, is sent as the
                // chosen dependent.
                long userId = data.getLongExtra("USER_ID_KEY", 0L);
                Long dependentId = (userId == 0L) ? null : userId;
                postDependentCareRequest(true, dependentId);
            } else if (requestCode == CoreConstants.REQUEST_CODE_INFORMED_CONSENT) {
                // A result without ACCEPT_KEY counts as a decline and runs the full delete flow.
                boolean accept = data.getBooleanExtra("ACCEPT_KEY", false);
                onUserInteractInformedConsent(accept);
            }
        }
    }

    /**
     * Accepting only ticks the box; the checked-change listener, where attached, then shows the
     * send button, and the user must press it again to send.
     */
    private void onUserInteractInformedConsent(final boolean accept) {
        if (accept) {
            binding.agreeCheckBox.setChecked(true);
        } else {
            performDelete();
        }
    }

    /**
     * Decides whether to warn before saving. Full-screen consent hides baseContentScroll, so save
     * runs directly. With consent text still unagreed, save runs directly too, because it will
     * open the consent screen first. Otherwise, once a permission list exists, the user must
     * confirm the reviewed permissions before anything is sent.
     */
    @Override
    public void performSave() {
        if (binding.baseContentScroll.getVisibility() == View.GONE) {
            save();
        } else {
            if (hasInformedConsent() && !binding.agreeCheckBox.isChecked()) {
                save();
            } else {
                if (getPermissionAdapter() == null) {
                    save();
                } else {
                    showPermissionReviewAttention(this::save);
                }
            }
        }
    }

    /**
     * Send runs the listener; Close only dismisses, and nothing is sent.
     */
    private void showPermissionReviewAttention(ExecuteListener listener) {
        new AppAlertDialog(getContext())
                .setTitleRes(R.string.Attention)
                .setMessage(R.string.permission_review_message)
                .setPositiveButton(R.string.action_Send, view -> listener.onComplete())
                .setNegativeButton(R.string.action_Close, view -> {})
                .show();
    }

    /**
     * Each route goes through acceptWithInformedConsent, so no request leaves until any consent
     * text has been agreed. Team invitations also pass through acceptTeamInvitationAlert for a
     * care-plan access check.
     */
    private void save() {
        switch (notification.getTypeId()) {
            case NotificationType.TEAM_INVITATION:
                acceptWithInformedConsent(this::acceptTeamInvitationAlert);
                break;

            case NotificationType.HCP_INVITATION:
            case NotificationType.HCP_EDIT_REQUEST:
                acceptWithInformedConsent(this::acceptTeamRequest);
                break;

            case NotificationType.RESOURCE_INVITATION_HCP:
                acceptWithInformedConsent(() -> acceptOrDeclineHcpInvitation( true));
                break;

            case NotificationType.PRIMARY_CAREGIVER_INVITATION:
                acceptWithInformedConsent(() -> postDependentCareRequest(true, null));
                break;

            case NotificationType.PRIMARY_CAREGIVER_RECONCILLATION_INVITATION:
                // The notification content, not the accept key field, is passed on; it reaches the
                // existing-dependents chooser as its accept key.
                acceptWithInformedConsent(() -> processDependentCareReconciliationRequest(notification.getContent()));
                break;

            case NotificationType.CO_MANAGER_INVITATION:
                acceptWithInformedConsent(() -> postCoManagerRequest(true));
                break;

            default:
                L.e(TAG, "Delete notification type not recognized");
                break;
        }
    }

    /**
     * When there is consent text and the box is not ticked, the consent screen opens and the
     * listener is dropped, so the user must save again after agreeing.
     */
    private void acceptWithInformedConsent(ExecuteListener listener) {
        if (hasInformedConsent() && !binding.agreeCheckBox.isChecked()) {
            showInformedConsent();
        } else {
            listener.onComplete();
        }
    }

    /**
     * Routes the decline by type. Team invitations, provider edit requests and any unlisted type
     * use the default branch, which deletes the notification and then finishes.
     */
    @Override
    public void performDelete() {
        switch (notification.getTypeId()) {
            case NotificationType.HCP_INVITATION:
                deleteWithInformedConsent(() -> hcpDecliningAlert(this::declineTeamMemberInvitation));
                break;

            case NotificationType.RESOURCE_INVITATION_HCP:
                deleteWithInformedConsent(() -> hcpDecliningAlert( () -> acceptOrDeclineHcpInvitation(false)));
                break;

            case NotificationType.PRIMARY_CAREGIVER_RECONCILLATION_INVITATION:
            case NotificationType.PRIMARY_CAREGIVER_INVITATION:
                deleteWithInformedConsent(() -> postDependentCareRequest(false, null));
                break;

            case NotificationType.CO_MANAGER_INVITATION:
                deleteWithInformedConsent(() -> postCoManagerRequest(false));
                break;

            default:
                deleteWithInformedConsent(() -> postDeleteNotification(this::finish));
                break;
        }
    }

    /**
     * With consent text, the consent warning is shown first and the listener runs only on its
     * Decline. Accept there ticks the box instead and nothing is deleted. Without consent text the
     * listener runs at once.
     */
    private void deleteWithInformedConsent(@NonNull ExecuteListener listener) {
        if (hasInformedConsent()) {
            showInformedConsentAlert(listener);
        } else {
            listener.onComplete();
        }
    }

    /**
     * Both a null and an empty consent string count as no consent, because TextUtils.isEmpty is
     * true for both.
     */
    private boolean hasInformedConsent() {
        return !TextUtils.isEmpty(notification.getInformedConsent());
    }

    /**
     * Null until buildList has installed the adapter, which happens only after the asynchronous
     * therapy fetch and only when a current role exists. Callers treat null as nothing to review
     * or send.
     */
    @SuppressWarnings("rawtypes")
    private @Nullable PermissionAdapter getPermissionAdapter() {
        RecyclerView.Adapter adapter = binding.permissionsList.getAdapter();
        return (adapter instanceof PermissionAdapter) ? (PermissionAdapter) adapter : null;
    }

    /**
     * Without a stored role for the current user the list stays empty, and getPermissionAdapter
     * keeps returning null for the rest of the screen's life.
     */
    private void buildList(List<TherapyFlag> therapies) {
        Integer currentUserRole = UserDao.getCurrentUserRole();
        if (currentUserRole == null) {
            return;
        }
        List<PermissionDto> permissions = MemberPermissions.create(fromUserRole, therapies);
        binding.permissionsList.setAdapter(new PermissionAdapter(permissions, currentUserRole.intValue()));
    }

    /**
     * Every branch calls onComplete with a non-null list: the server data when present, otherwise
     * an empty list for a null body, an unsuccessful response, empty data or a transport failure.
     * buildList therefore always receives something to build from.
     */
    private void fetchTherapies(@NonNull DataListener<List<TherapyFlag>> onComplete) {
        Call<TherapiesFlagsResp> call = getRestService().getUserTherapies(currentUserId);
        RestClient.enqueue(this, call, new Callback<TherapiesFlagsResp>() {
            @Override
            public void onResponse(Call<TherapiesFlagsResp> call, Response<TherapiesFlagsResp> response) {
                TherapiesFlagsResp result = response.body();
                if (result != null && result.responseOK()) {
                    List<TherapyFlag> therapies = result.getData();
                    List<TherapyFlag> data = Utils.isEmpty(therapies) ? new ArrayList<>() : therapies;
                    onComplete.onComplete(data);
                } else {
                    onComplete.onComplete(new ArrayList<>());
                }
            }

            @Override
            public void onFailure(Call<TherapiesFlagsResp> call, Throwable t) {
                onComplete.onComplete(new ArrayList<>());
            }
        });
    }

    /**
     * The listener runs only on Continue. Cancel keeps the notification. With consent text, the
     * consent warning's Decline has already asked, so the listener runs at once.
     */
    private void hcpDecliningAlert(@NonNull ExecuteListener listener) {
        if (hasInformedConsent()) {
            listener.onComplete();
            return;
        }
        new AppAlertDialog(getContext())
                .setTitleRes(R.string.Warning)
                .setMessage(getString(R.string.hcp_warning_decline_invitation))
                .setPositiveButton(R.string.Continue, view -> listener.onComplete())
                .setNegativeButton(R.string.action_Cancel, view -> {})
                .show();
    }

    /**
     * With care-plan access selected the request goes at once; without it, the user must confirm
     * in a dialog first, and Cancel sends nothing. With no permission adapter the progress bar is
     * hidden and nothing is sent.
     */
    private void acceptTeamInvitationAlert() {

        PermissionAdapter adapter = getPermissionAdapter();
        if (adapter == null) {
            hideProgressBar();
            return;
        }
        TeamPermissionJson permissions = adapter.getPermissionsJson();
        if (permissions.isHasCarePlanAccess()) {
            acceptTeamRequest();

        } else {
            AlertDialog.Builder alert = new AlertDialog.Builder(requireContext());

            alert.setMessage(R.string.accept_invitation_alert_message);

            alert.setNegativeButton(R.string.action_Cancel, (dialog, which) -> dialog.dismiss());

            alert.setPositiveButton(R.string.action_Confirm, (dialog, which) -> {
                dialog.dismiss();
                acceptTeamRequest();
            });

            alert.show();
        }
    }

    /**
     * Provider invitations show the title only, set up the consent mode, and fill the permission
     * list once the therapy flags arrive.
     */
    private void buildHcpInvitationUi() {
        binding.txtRequestTitle.setText(notification.getTitle());
        binding.txtDescription.setVisibility(View.GONE);
        binding.txtUserName.setVisibility(View.GONE);

        setupInformedConsent();

        fetchTherapies(this::buildList);
    }

    /**
     * Program invites that carry consent text get the full-screen consent; every other case uses
     * the checkbox row, which stays hidden when there is no text.
     */
    private void setupInformedConsent() {
        if (hasInformedConsent() && notification.isProgramInvite()) {
            setupFullScreenInformedConsent();
        } else {
            setupExternalInformedConsent();
        }
    }

    /**
     * Taps on the checkbox are intercepted on ACTION_DOWN and consumed by returning true, so the
     * box never toggles by itself. An unticked box opens the consent screen; a ticked box asks
     * through the consent warning before unticking.
     */
    private void setupExternalInformedConsent() {
        binding.consentLayout.setVisibility(hasInformedConsent() ? View.VISIBLE : View.GONE);
        binding.agreeCheckBox.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (!binding.agreeCheckBox.isChecked()) {
                    showInformedConsent();
                } else {
                    showInformedConsentAlert(() -> binding.agreeCheckBox.setChecked(false));
                }
                return true;
            }
            return false;
        });
        // The send button stays hidden until the box is ticked. The checked-change listener keeps
        // it in step, and with no consent text it is shown at once.
        showRightButton(false);
        binding.agreeCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> showRightButton(isChecked));
        if (!hasInformedConsent()) {
            showRightButton(true);
        }
    }

    /**
     * The box is pre-ticked, so acceptWithInformedConsent proceeds directly, and hiding
     * baseContentScroll makes performSave skip the permission review.
     */
    private void setupFullScreenInformedConsent() {
        binding.agreeCheckBox.setChecked(true);
        binding.baseContentScroll.setVisibility(View.GONE);
        binding.consentScroll.setVisibility(View.VISIBLE);
        // The consent text is rendered as HTML through NetUtils.fromHtml.
        binding.txtInformedConsent.setText(NetUtils.fromHtml(notification.getInformedConsent()));
        showRightButton(true);
    }

    /**
     * The consent row is hidden here, and the permission list fills asynchronously once the
     * therapy flags arrive.
     */
    private void buildHcpResourceInvitationUi() {
        binding.txtRequestTitle.setText(notification.getFromUserName());
        binding.txtDescription.setText(notification.getSubTitle());
        binding.consentLayout.setVisibility(View.GONE);
        fetchTherapies(this::buildList);
    }

    /**
     * No therapy fetch runs here, so no permission adapter is ever installed and performSave sends
     * without the review dialog.
     */
    private void buildHcpRequestUi() {
        binding.permissionsContainer.setVisibility(View.GONE);

        binding.txtRequestTitle.setText(notification.getTitle());
        binding.txtDescription.setText(getString(R.string.hcp_requests_permissions_care_plan, notification.getTitle()));
    }

    private void setupDependentCaregiverUi() {
        binding.permissionsContainer.setVisibility(View.GONE);
        binding.permissionsList.setVisibility(View.GONE);
        binding.txtRequestTitle.setText(notification.getFromUserName());
        binding.txtUserName.setVisibility(View.GONE);
        binding.txtDescription.setText(notification.getSubTitle());
        binding.consentLayout.setVisibility(View.GONE);
        // setupExternalInformedConsent resets consentLayout visibility from hasInformedConsent, so
        // the row reappears after the line above whenever consent text exists.
        setupExternalInformedConsent();
    }

    /**
     * Does nothing when there is no consent text, so an accept with no consent cannot get stuck on
     * this screen.
     */
    private void showInformedConsent() {
        if (hasInformedConsent()) {
            InformedConsentActivity.start(this, notification.getInformedConsent());
        }
    }

    /**
     * The description is a fixed string; the permission list fills once the therapy flags arrive.
     */
    private void buildTeamInvitationUi() {
        binding.txtRequestTitle.setText(notification.getFromUserName());
        binding.txtDescription.setText(R.string.accept_member_invite_description);

        fetchTherapies(this::buildList);
    }

    /**
     * Type id 20 sends only the accept key in HcpRequestJson. Every other type sends the
     * permissions chosen in the list, with the accept key set as the code, and stops with the
     * progress bar hidden if no list was built.
     */
    private void acceptTeamRequest() {
        if (!NetUtils.isNetworkConnected()) {
            Toast.makeText(getActivity(), R.string.no_internet_connection, Toast.LENGTH_LONG).show();
            return;
        }
        showProgressBar();

        boolean isHcpRequest = notification.isTypeId(20);
        // For type id 4, when the sender id is known, the sender's data is refreshed after
        // success; otherwise the current user's data is refreshed.
        final boolean isCOCRequest = notification.isTypeId(4);

        Call<AcceptInviteResp> call;

        if (isHcpRequest) {
            HcpRequestJson acceptData = new HcpRequestJson(notification.getAcceptKey());
            call = getRestService().acceptHcpRequest(acceptData);
        } else {

            PermissionAdapter adapter = getPermissionAdapter();
            if (adapter == null) {
                hideProgressBar();
                return;
            }
            TeamPermissionJson permissionsJson = adapter.getPermissionsJson();
            permissionsJson.setCode(notification.getAcceptKey());

            call = getRestService().acceptTeamInvite(permissionsJson);
        }

        RestClient.enqueue(this, call, new Callback<AcceptInviteResp>() {
            @Override
            public void onResponse(Call<AcceptInviteResp> call, Response<AcceptInviteResp> response) {
                AcceptInviteResp result = response.body();
                // A null body is reported with the HTTP status message; onRequestError hides the
                // progress bar and ends in finish.
                if (result == null) {
                    onRequestError(response.message());
                    return;
                }

                // On success the steps run strictly in order: delete the notification on the
                // server and locally, fetch a fresh token and user info, refresh user data,
                // refresh the roster, then finish.
                if (result.responseOK()) {
                    postDeleteNotification(() -> {
                        requestUserInfo(() -> {
                            if (isCOCRequest && notification.getFromUserId() != null) {
                                requestUserData(notification.getFromUserId(), true);
                            } else {
                                requestUserData(currentUserId, true);
                            }
                        });
                    });
                    // Assigned before this callback returns, and therefore ahead of the chained
                    // callbacks, so the final finish already sees it.
                    showPermissionAttention = result.showReviewPermissionsPopup();
                } else {
                    hideProgressBar();
                    onRequestError(result.getMessage());
                }
            }

            @Override
            public void onFailure(Call<AcceptInviteResp> call, Throwable t) {
                onRequestError(t.getMessage());
            }
        });
    }

    /**
     * Sends the accept flag, the accept key and each permission flag from the list as separate
     * arguments; a decline sends the flags as they are currently set. Nothing is sent until
     * buildList has installed the permission adapter.
     */
    private void acceptOrDeclineHcpInvitation(boolean accept) {
        if (!NetUtils.isNetworkConnected()) {
            Toast.makeText(getActivity(), R.string.no_internet_connection, Toast.LENGTH_LONG).show();
            return;
        }
        PermissionAdapter adapter = getPermissionAdapter();
        if (adapter == null) return;

        showProgressBar();

        TeamPermissionJson permissions = adapter.getPermissionsJson();
        Call<BaseResponseJson> call = getRestService().acceptOrDeclineResourceInvitationHCP(
                accept,
                notification.getAcceptKey(),
                permissions.isHasRecordActionsAccess(),
                permissions.isHasHealthInfoAccess(),
                permissions.isHasCarePlanAccess(),
                permissions.isHasAppointmentsAccess(),
                permissions.isHasHistoryAccess(),
                permissions.isHasTrendsAccess(),
                permissions.isHasJournalAccess(),
                permissions.isHasLibraryAccess(),
                permissions.isHasCircleOfCareAccess(),
                permissions.isHasLocationAccess(),
                permissions.isHasExpertsAccess(),
                permissions.isHasTherapyComplianceAccess(),
                permissions.isHasProvidersAccess()
        );
        RestClient.enqueue(this, call, new Callback<BaseResponseJson>() {
            @Override
            public void onResponse(Call<BaseResponseJson> call, Response<BaseResponseJson> response) {
                BaseResponseJson result = response.body();
                if (result == null || !result.responseOK()) {
                    hideProgressBar();
                    onFailure(call, new NetworkRequestException(response.message()));
                    return;
                }
                // After success: delete the notification, re-authenticate and store user info,
                // then refresh all users' data and the roster before finishing.
                postDeleteNotification(() -> {
                    requestUserInfo(() -> requestAllUsersData(true));
                });
            }

            @Override
            public void onFailure(Call<BaseResponseJson> call, Throwable t) {
                onRequestError(t.getMessage());
            }
        });
    }

    /**
     * Deletes on the server first and removes the local inbox row only after a successful HTTP
     * status, then runs postExecute. Offline it shows a snackbar and never runs postExecute, so
     * any chain built on it stops there.
     */
    private void postDeleteNotification(@NonNull ExecuteListener postExecute) {
        if (!NetUtils.isNetworkConnected()) {
            showSnackBarMessage(R.string.no_internet_connection, 0);
            return;
        }
        showProgressBar();

        Call<BaseResponseJson> call = getRestService().deleteNotification(new IdJson(notification.getId()));
        RestClient.enqueue(this, call, new Callback<BaseResponseJson>() {
            @Override
            public void onResponse(Call<BaseResponseJson> call, Response<BaseResponseJson> response) {
                if (response.isSuccessful()) {
                    deleteNotification(notification, postExecute::onComplete);
                } else {
                    hideProgressBar();
                    onFailure(call, new NetworkRequestException(response.message()));
                }
            }

            @Override
            public void onFailure(Call<BaseResponseJson> call, Throwable t) {
                onRequestError(t.getMessage());
            }
        });
    }

    /**
     * Async.run receives the local delete and the listener to run with it. A null notification
     * returns at once and the listener is not called.
     */
    private void deleteNotification(Notification notification, ExecuteListener listener) {
        if (notification == null) return;
        Async.run(getSource(), () -> {
            InboxDao.deleteNotification(notification.getId());
        }, listener);
    }

    /**
     * Opens the existing-dependents chooser only when the user already has dependents, the invite
     * is not a program invite, and the warning type equals 1; Objects.equals treats a null warning
     * type as no match. Every other case accepts without a dependent id.
     */
    private void processDependentCareReconciliationRequest(String acceptKey) {
        Long myId = UserDao.getMyId();
        boolean existDependent = MemberDao.hasDependents(myId);
        boolean isProgramInvite = notification.isProgramInvite();
        if (existDependent && !isProgramInvite && Objects.equals(notification.getWarningType(), 1)) {
            ChooseInviteeFromExistingDependentsActivity.start(this, myId, acceptKey);
        } else {
            postDependentCareRequest(true, null);
        }
    }

    /**
     * Success here means a non-null body with an empty message rather than responseOK. A body with
     * any message text is shown as an error and ends in finish.
     */
    private void postDependentCareRequest(boolean accept, @Nullable Long dependentId) {
        if (!NetUtils.isNetworkConnected()) {
            showSnackBarMessage(R.string.no_internet_connection, 0);
            return;
        }
        dependent = new AcceptDependent(accept, notification.getAcceptKey());
        if (dependentId != null) {
            dependent.setDependentId(dependentId);
        }
        showProgressBar();

        Call<BaseResponseJson> call = getRestService().processDependentCareRequest(dependent);
        RestClient.enqueue(this, call, new Callback<BaseResponseJson>() {
            @Override
            public void onResponse(Call<BaseResponseJson> call, Response<BaseResponseJson> response) {
                // Once isAlive reports false, the response is dropped without touching the UI or
                // the local inbox.
                if (!isAlive()) {
                    return;
                }
                BaseResponseJson result = response.body();
                if (result != null) {
                    if (TextUtils.isEmpty(result.getMessage())) {
                        // Only the local inbox row is removed here, not the server notification.
                        // After that, all users' data and the roster are refreshed before
                        // finishing.
                        deleteNotification(notification, () -> requestAllUsersData(true));
                    } else {
                        onRequestError(result.getMessage());
                    }
                } else {
                    onFailure(call, new NetworkRequestException(response.message()));
                }
            }

            @Override
            public void onFailure(Call<BaseResponseJson> call, Throwable t) {
                onRequestError(t.getMessage());
            }
        });
    }

    /**
     * Sends the accept flag with the accept key. Success requires responseOK; after it the local
     * row is removed and data and roster are refreshed.
     */
    private void postCoManagerRequest(final boolean accept) {
        if (!NetUtils.isNetworkConnected()) {
            showSnackBarMessage(R.string.no_internet_connection, 0);
            return;
        }
        showProgressBar();
        Call<BaseResponseJson> call = getRestService().processCoManagerRequest(accept, notification.getAcceptKey());
        RestClient.enqueue(this, call, new Callback<BaseResponseJson>() {
            @Override
            public void onResponse(Call<BaseResponseJson> call, Response<BaseResponseJson> response) {
                BaseResponseJson result = response.body();
                if (result != null && result.responseOK()) {
                    deleteNotification(notification, () -> requestAllUsersData(true));
                } else {
                    onFailure(call, new NetworkRequestException(response.message()));
                }
            }

            @Override
            public void onFailure(Call<BaseResponseJson> call, Throwable t) {
                onRequestError(t.getMessage());
            }
        });
    }

    /**
     * On success finish is called directly. An unsuccessful body's message goes to
     * buildAlertDialog, and a null body is routed to onFailure. A fragment no longer added ignores
     * the response.
     */
    private void declineTeamMemberInvitation() {
        showProgressBar();
        Call<BaseResponseJson> call = getRestService().declineUserInvite(new InviteChange(notification.getAcceptKey()));
        RestClient.enqueue(this, call, new Callback<BaseResponseJson>() {
            @Override
            public void onResponse(Call<BaseResponseJson> call, Response<BaseResponseJson> response) {
                if (!isAdded()) return;

                BaseResponseJson result = response.body();
                if (result != null && result.responseOK()) {
                    finish();
                } else if (result != null) {
                    buildAlertDialog(result.getMessage());
                } else {
                    onFailure(call, new NetworkRequestException(response.message()));
                }
            }

            @Override
            public void onFailure(Call<BaseResponseJson> call, Throwable t) {
                onRequestError("failed to decline team member invitation \n" + t.getMessage());
            }
        });
    }

    /**
     * Sends the last-update records stored for the current user as the request body, saves the
     * returned data through UserDataDao.save, then loads the roster or finishes. Every caller here
     * passes true.
     */
    private void requestAllUsersData(final boolean loadRoster) {
        showProgressBar();
        List<UserDataLastUpdate> updateInfoList = UserDataDao.getUsersDataLastUpdates(currentUserId);
        UsersDataLastUpdatesJson body = new UsersDataLastUpdatesJson(updateInfoList);
        Call<AllUsersDataRespJson> call = getRestService().getAllUsersData(body);
        RestClient.enqueue(this, call, new Callback<AllUsersDataRespJson>() {
            @Override
            public void onResponse(Call<AllUsersDataRespJson> call, Response<AllUsersDataRespJson> response) {
                AllUsersDataRespJson result = response.body();
                if (result != null && result.responseOK() && result.getData() != null) {
                    UserDataDao.save(result.getData(), () -> {
                        if (loadRoster) {
                            requestCurrentUserRoster();
                        } else {
                            finish();
                        }
                    });
                } else {
                    onFailure(call, new Exception(response.message() + result));
                }
            }

            @Override
            public void onFailure(Call<AllUsersDataRespJson> call, Throwable t) {
                onRequestError(t.getMessage());
            }
        });
    }

    /**
     * The parameter shadows the field of the same name, so data is refreshed for the id passed in,
     * which may be the sender's id rather than the signed-in user's.
     */
    private void requestUserData(long currentUserId, boolean loadRoster) {
        UserDataLoader.updateAll(currentUserId, new UserDataLoader.Listener() {
            @Override
            public void notifyDone() {
                if (loadRoster) {
                    requestCurrentUserRoster();
                } else {
                    finish();
                }
            }

            @Override
            public void notifyError(String message) {
                onRequestError(message);
            }
        });
    }

    /**
     * Always refreshes the signed-in user's roster, whichever user's data was refreshed before,
     * and then finishes.
     */
    private void requestCurrentUserRoster() {
        UserDataLoader.updateRoster(currentUserId, new UserDataLoader.Listener() {
            @Override
            public void notifyDone() {
                finish();
            }

            @Override
            public void notifyError(String message) {
                onRequestError(message);
            }
        });
    }

    /**
     * Gets a fresh token with the stored login and password, then loads account info with that
     * token; postExecute runs only after the info has been persisted. A token failure leads to
     * onAuthError, which logs the user out.
     */
    private void requestUserInfo(final ExecuteListener postExecute) {
        UserInfo userInfo = App.getSession().getMe();
        if (userInfo == null) {
            return;
        }
        showProgressBar();
        final String login = userInfo.getLogin();
        final String password = userInfo.getPassword();
        RestClient.enqueue(this, getRestService().getToken(new TokenRequest(login, password)),
                new Callback<TokenResponse>() {
                    @Override
                    public void onResponse(Call<TokenResponse> call, Response<TokenResponse> response) {
                        TokenResponse tokenResponse = response.body();
                        if (tokenResponse != null) {
                            if (tokenResponse.responseOK() && !TextUtils.isEmpty(tokenResponse.getToken())) {
                                requestUserInfo(login, password, tokenResponse.getToken(), postExecute);
                            } else {
                                onAuthError(tokenResponse.getMessage());
                            }
                        } else {
                            onFailure(call, new NetworkRequestException(response.message()));
                        }
                    }

                    @Override
                    public void onFailure(Call<TokenResponse> call, Throwable t) {
                        onAuthError(t.getMessage());
                    }
                });
    }

    /**
     * The token becomes an auth header through NetUtils.getAuthHeaderValue. On success
     * UserDao.persist stores the login info through Async.run, which is also given postExecute to
     * run with it.
     */
    private void requestUserInfo(String login, String password, String token, final ExecuteListener postExecute) {
        RestClient.enqueue(this, getRestService().getMyInfo(NetUtils.getAuthHeaderValue(token)), new Callback<LoginInfoResponseJson>() {
            @Override
            public void onResponse(Call<LoginInfoResponseJson> call, Response<LoginInfoResponseJson> response) {
                LoginInfoResponseJson result = response.body();
                if (result != null) {
                    if (result.responseOK()) {
                        Async.run(getSource(), () -> {
                            UserDao.persist(login, password, null, true, result.getLoginInfo());
                        }, postExecute);
                    } else {
                        onRequestError(result.getMessage());
                    }
                } else {
                    onFailure(call, new NetworkRequestException(response.message()));
                }
            }

            @Override
            public void onFailure(Call<LoginInfoResponseJson> call, Throwable t) {
                onRequestError(t.getMessage());
            }
        });
    }

    /**
     * Hiding the right button while the progress bar shows keeps the send action unavailable
     * during a request; hideProgressBar shows it again.
     */
    private void showProgressBar() {
        if (isAlive() && binding != null) {
            binding.progress.progressBar.setVisibility(View.VISIBLE);
            showRightButton(false);
        }
    }

    private void hideProgressBar() {
        if (isAlive() && binding != null) {
            binding.progress.progressBar.setVisibility(View.GONE);
            showRightButton(true);
        }
    }

    /**
     * Every error ends in finish: after OK when there is a message, at once when there is none.
     * The progress bar is hidden before the isAlive check.
     */
    private void onRequestError(String errorMessage) {
        hideProgressBar();
        if (!isAlive()) {
            return;
        }
        if (!TextUtils.isEmpty(errorMessage)) {
            new AlertDialog.Builder(getContext())
                    .setTitle(R.string.Attention)
                    .setMessage(errorMessage)
                    .setPositiveButton(R.string.action_OK, (dialog, which) -> {
                        dialog.dismiss();
                        finish();
                    })
                    .show();
        } else {
            finish();
        }
    }

    /**
     * Accept ticks the box through View.post, queuing the change to run after the dialog click has
     * been handled. Decline runs the listener. Without consent text nothing is shown.
     */
    private void showInformedConsentAlert(ExecuteListener listener) {
        if (!hasInformedConsent()) {
            return;
        }
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.Warning)
                .setIcon(R.drawable.ic_warning)
                .setMessage(R.string.informed_consent_alert_message)
                .setPositiveButton(R.string.action_Accept, (dialog, which) -> {
                    binding.agreeCheckBox.post(() -> binding.agreeCheckBox.setChecked(true));
                })
                .setNegativeButton(R.string.action_Decline, (dialog, which) -> listener.onComplete())
                .show();
    }

    /**
     * The right button belongs to AcceptInviteActivity; under any other host activity this has no
     * effect.
     */
    private void showRightButton(boolean show) {
        if (getActivity() instanceof AcceptInviteActivity) {
            ((AcceptInviteActivity) getActivity()).getRightButton().setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * When the accept response asked for a permission review notice, closing is deferred to that
     * dialog.
     */
    @Override
    public void finish() {
        if (showPermissionAttention) {
            showPermissionAttention();
        } else {
            super.finish();
        }
    }

    /**
     * A null message is shown as "?". Both OK and dismissal log the session out, so the user
     * cannot stay signed in after a failed re-authentication.
     */
    private void onAuthError(String message) {
        if (!isAlive()) {
            return;
        }
        new AppAlertDialog(getContext())
                .setTitleRes(R.string.Error)
                .setMessage(message == null ? "?" : message)
                .setPositiveButton(R.string.action_OK, view -> App.getSession().logOut())
                .setOnDismissListener(() -> App.getSession().logOut())
                .show();
    }

    /**
     * super.finish is called directly so this class's finish override is not entered again, which
     * would reopen this same dialog.
     */
    private void showPermissionAttention() {
        if (!isAlive()) {
            return;
        }
        new AppAlertDialog(getContext())
                .setTitleRes(R.string.Attention)
                .setMessage(R.string.therapy_careplan_attention_message)
                .setPositiveButton(R.string.action_OK, view -> super.finish())
                .setOnDismissListener(() -> super.finish())
                .show();
    }
}
