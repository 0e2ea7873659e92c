/*
 * Lets the user invite a co-manager for a dependent user by entering an email and choosing which
 * permissions to grant. Once the view exists it fetches the dependent's therapies and builds the
 * permission list from them. It then sets up email autocompletion from device contacts, asking for
 * READ_CONTACTS first if needed. The host activity's toolbar right button starts the send flow: a
 * confirmation dialog, then an invite request built from the email field and the adapter's
 * toggles. On a plain success the roster is fetched and persisted before finish is called. The
 * dependent's id reaches the fragment only through the arguments bundle written by newInstance.
 */
package com.dortavio.lifeguard.ui.main.circleofcare.invitation;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.App;
import com.dortavio.lifeguard.core.BaseFragment;
import com.dortavio.lifeguard.core.dialog.AppAlertDialog;
import com.dortavio.lifeguard.core.listener.DataListener;
import com.dortavio.lifeguard.core.listener.ExecuteListener;
import com.dortavio.lifeguard.databinding.FragmentInvitationBinding;
import com.dortavio.lifeguard.db.dao.MemberDao;
import com.dortavio.lifeguard.db.dao.UserDao;
import com.dortavio.lifeguard.db.model.Contact;
import com.dortavio.lifeguard.model.PermissionDto;
import com.dortavio.lifeguard.model.TherapyFlag;
import com.dortavio.lifeguard.ui.adapter.ContactCompletionAdapter;
import com.dortavio.lifeguard.ui.main.circleofcare.invitation.adapter.InvitationPermissionAdapter;
import com.dortavio.lifeguard.utils.Analytic;
import com.dortavio.lifeguard.utils.Async;
import com.dortavio.lifeguard.utils.L;
import com.dortavio.lifeguard.utils.MemberPermissions;
import com.dortavio.lifeguard.utils.NetUtils;
import com.dortavio.lifeguard.utils.Utils;
import com.dortavio.lifeguard.webapi.request.model.InviteCoManager;
import com.dortavio.lifeguard.webapi.response.BaseResponseJson;
import com.dortavio.lifeguard.webapi.response.RosterResponseJson;
import com.dortavio.lifeguard.webapi.response.TherapiesFlagsResp;
import com.dortavio.lifeguard.webapi.response.general.TeamPermissionJson;
import com.dortavio.lifeguard.webapi.service.RestClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CoManagerInvitationFragment extends BaseFragment {

    public static final String TAG = "CoManagerInvitationFragment";
    /**
     * One request code serves both permission requests, from autocompletion and from the contact
     * picker, so any grant is handled by the same branch in onRequestPermissionsResult.
     */
    private static final int PERMISSIONS_REQUEST_READ_CONTACTS = 1;

    /**
     * The id is stored under "USER_ID_KEY"; onCreateView reads it back and falls back to 0 if the
     * argument is absent.
     */
    public static CoManagerInvitationFragment newInstance(long userId) {
        Bundle args = new Bundle();
        args.putLong("USER_ID_KEY", userId);
        CoManagerInvitationFragment fragment = new CoManagerInvitationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    FragmentInvitationBinding binding;
    /**
     * Request code for the contact email picker; onActivityResult only acts on results carrying
     * this code.
     */
    private int REQUEST_CONTACT = 3007;
    private long dependentUserId;
    TextView actionBarTitle;
    Button rightButton;
    /**
     * Set in buildUi once the therapy fetch has called back; getResultJson reads the permission
     * toggles from it.
     */
    private InvitationPermissionAdapter mAdapter;

    public CoManagerInvitationFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_invitation, container, false);
        binding.pickEmail.setOnClickListener(this::onSelectEmailClick);
        dependentUserId = getArguments().getLong("USER_ID_KEY", 0);
        // The title and Send button are looked up in the host activity's layout, not in this
        // fragment's view, so the activity must provide these ids.
        actionBarTitle = getActivity().findViewById(R.id.action_bar_title);
        rightButton = getActivity().findViewById(R.id.rightButton);
        actionBarTitle.setText(R.string.Invitation);
        rightButton.setOnClickListener((v) -> performSave());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // fetchTherapies calls back on every outcome, at worst with an empty list, so the
        // permission list and autocompletion are set up even when the request fails.
        fetchTherapies(this::buildUi);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        if (requestCode == PERMISSIONS_REQUEST_READ_CONTACTS) {
            // Only the first result is checked because each request asks for exactly one
            // permission. A grant always leads to autocomplete setup, even when the request came
            // from the picker button, so the picker itself is not reopened.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                setAutoCompletionEmails();
            }
        }
    }

    /**
     * MemberPermissions.forInvite turns the therapies into the permission rows shown in the list.
     * Contact autocompletion is started only afterwards, so the permission prompt appears after
     * the list is built.
     */
    private void buildUi(List<TherapyFlag> therapies) {
        List<PermissionDto> permissionDtoList = MemberPermissions.forInvite(therapies);
        mAdapter = new InvitationPermissionAdapter(permissionDtoList, true);
        binding.list.setAdapter(mAdapter);
        setAutoCompletionEmails();
    }

    /**
     * Every path hands onComplete a non-null list: the server data when the body is OK and
     * non-empty, and an empty list for null or empty data, a non-OK or missing body, or a network
     * failure.
     */
    private void fetchTherapies(DataListener<List<TherapyFlag>> onComplete) {
        RestClient.enqueue(this, getRestService().getUserTherapies(dependentUserId), new Callback<TherapiesFlagsResp>() {
            @Override
            public void onResponse(Call<TherapiesFlagsResp> call, Response<TherapiesFlagsResp> response) {
                TherapiesFlagsResp body = response.body();
                if (body != null && body.responseOK()) {
                    List<TherapyFlag> therapyFlags = body.getData();
                    onComplete.onComplete(Utils.isEmpty(therapyFlags) ? new ArrayList<>() : therapyFlags);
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

    private void setAutoCompletionEmails() {
        // Without the permission this only asks for it; a grant returns through
        // onRequestPermissionsResult, which calls this method again and now takes the else branch.
        // A denial leaves the email field without suggestions.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{
                    Manifest.permission.READ_CONTACTS
            }, PERMISSIONS_REQUEST_READ_CONTACTS);
        } else {
            // The contact emails are loaded through Async.run with this fragment's source, and the
            // resulting list is handed to setupAutoComplete.
            Async.run(getSource(),
                    () -> Utils.getContactEmails(App.getContext()),
                    this::setupAutoComplete);
        }
    }

    /**
     * Emails Auto Completed edit text
     */
    private void setupAutoComplete(ArrayList<Contact> contactEmails) {
        ContactCompletionAdapter email_adapter = new ContactCompletionAdapter(getActivity(), contactEmails);
        binding.emailEditText.setAdapter(email_adapter);
        // Choosing a suggestion replaces the field's text with just that contact's email.
        binding.emailEditText.setOnItemClickListener((parent, view, position, id) ->
                binding.emailEditText.setText(email_adapter.getItem(position).getEmail()));
    }

    /**
     * Called from the toolbar Send button; nothing is sent until the user confirms the dialog.
     */
    public void performSave() {
        showPermissionReviewAttention(this::save);
    }

    /*This dialog will show after button click Save (Invite)*/
    private void showPermissionReviewAttention(ExecuteListener executeListener) {
        new AppAlertDialog(getContext())
                .setTitleRes(R.string.Attention)
                .setMessage(R.string.permission_review_message)
                .setPositiveButton(R.string.action_Send, v -> {
                    // Only the Send button runs the given action; Close just dismisses the dialog.
                    executeListener.onComplete();
                })
                .setNegativeButton(R.string.action_Close, view1 -> {
                })
                .show();
    }

    private void save() {
        // The network check comes before the progress bar and the button disable, so an offline
        // tap leaves nothing to restore.
        if (!NetUtils.isNetworkConnected()) {
            showSnackBarMessage(R.string.no_internet_connection, 0);
            return;
        }
        showProgress();
        L.d(TAG, "Start executing invite user request.");
        // The button is disabled so a second tap cannot send a duplicate invite while this one is
        // in flight. It is re-enabled once a response or a network failure arrives.
        rightButton.setEnabled(false);
        // The email is sent both inside the permissions object and as its own field of the
        // request.
        TeamPermissionJson resultJson = getResultJson();
        RestClient.enqueue(this,
                getRestService().inviteCoManagerWithEmailForUserId(new InviteCoManager(resultJson, resultJson.getEmail(), dependentUserId)),
                new Callback<BaseResponseJson>() {
                    @Override
                    public void onResponse(Call<BaseResponseJson> call, Response<BaseResponseJson> response) {
                        // The response can arrive after the fragment is gone; in that case views
                        // are not touched.
                        if (!isAlive()) {
                            return;
                        }
                        BaseResponseJson body = response.body();
                        if (body != null && body.responseOK()) {
                            rightButton.setEnabled(true);
                            // An OK response that carries a message only shows that message, and
                            // the roster is not refreshed. Only an OK response without a message
                            // goes on to updateRoster, and the progress bar stays visible until
                            // that finishes.
                            if (body.getMessage() != null) {
                                hideProgress();
                                buildAlertDialog(body.getMessage());
                            } else {
                                updateRoster();
                            }
                        } else {
                            rightButton.setEnabled(true);
                            hideProgress();
                            // For a missing or non-OK body, the HTTP response's status message is
                            // shown.
                            buildAlertDialog(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponseJson> call, Throwable t) {
                        L.e(TAG, "Invite user request failed.", t);
                        if (isAlive()) {
                            rightButton.setEnabled(true);
                            hideProgress();
                        }
                    }
                });

        // Logged as soon as the request is queued, whatever its outcome.
        Analytic.logCustom("eventInvitation");
    }

    /**
     * Reloads the current user's roster, found by UserDao.getMyId, and persists it through
     * MemberDao before calling finish. The Send button was already re-enabled by save.
     */
    private void updateRoster() {
        Long memberId = UserDao.getMyId();
        RestClient.enqueue(this, getRestService().getRoster(memberId), new Callback<RosterResponseJson>() {
            @Override
            public void onResponse(Call<RosterResponseJson> call, Response<RosterResponseJson> response) {
                RosterResponseJson body = response.body();
                if (body != null && body.responseOK() && body.getData() != null) {
                    Async.run(getSource(),
                            () -> MemberDao.persistRoster(body.getData(), memberId),
                            () -> finish());
                } else {
                    // A bad response is routed into onFailure, so both failure paths log the error
                    // and hide the progress bar.
                    onFailure(call, new Exception(response.message()));
                }
            }

            @Override
            public void onFailure(Call<RosterResponseJson> call, Throwable t) {
                L.e(getClass(), t.getMessage(), t);
                hideProgress();
            }
        });
    }

    /*here we will receive from  Selected Permission list + Email for this user...*/
    private TeamPermissionJson getResultJson() {
        // Only the permission types present in the adapter's list are set. Types missing from the
        // list keep TeamPermissionJson's defaults, and types with no case here are ignored.
        TeamPermissionJson teamPermissionJson = new TeamPermissionJson();
        teamPermissionJson.setEmail(binding.emailEditText.getText().toString());
        for (PermissionDto permissionDto : mAdapter.getPermission()) {
            switch (permissionDto.getPermissionType()) {
                case HealthInfo:
                    teamPermissionJson.setHasHealthInfoAccess(permissionDto.isOn());
                    break;
                case CarePlan:
                    teamPermissionJson.setHasCarePlanAccess(permissionDto.isOn());
                    break;
                case History:
                    teamPermissionJson.setHasHistoryAccess(permissionDto.isOn());
                    break;
                case Trends:
                    teamPermissionJson.setHasTrendsAccess(permissionDto.isOn());
                    break;
                case Journal:
                    teamPermissionJson.setHasJournalAccess(permissionDto.isOn());
                    break;
                case CircleOfCare:
                    teamPermissionJson.setHasCircleOfCareAccess(permissionDto.isOn());
                    break;
                case Location:
                    teamPermissionJson.setHasLocationAccess(permissionDto.isOn());
                    break;
                case Library:
                    teamPermissionJson.setHasLibraryAccess(permissionDto.isOn());
                    break;
                case Actions:
                    teamPermissionJson.setHasRecordActionsAccess(permissionDto.isOn());
                    break;
                case Appointments:
                    teamPermissionJson.setHasAppointmentsAccess(permissionDto.isOn());
                    break;
                case Experts:
                    teamPermissionJson.setHasExpertsAccess(permissionDto.isOn());
                    break;
                case Providers:
                    teamPermissionJson.setHasProvidersAccess(permissionDto.isOn());
                    break;
                case TherapyCompliance:
                    teamPermissionJson.setHasTherapyComplianceAccess(permissionDto.isOn());
                    // The therapy list is copied into a new ArrayList, so the payload does not
                    // share that list object with the adapter row.
                    teamPermissionJson.setTherapyCompliancePermissions(new ArrayList<>(permissionDto.getTherapies()));
                    break;
            }
        }//end for each...

        return teamPermissionJson;
    }

    private void showProgress() {
        // Guarded by isAdded because network callbacks may call this after the fragment is
        // detached.
        if (this.isAdded()) {
            binding.progress.progressBar.setVisibility(View.VISIBLE);
        }
    }

    private void hideProgress() {
        if (this.isAdded()) {
            binding.progress.progressBar.setVisibility(View.GONE);
        }
    }

    private void onSelectEmailClick(View view) {
        // Without the permission, the tap only requests it; a grant sets up autocompletion, and
        // the user must tap again to open the picker.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.READ_CONTACTS) ==
                PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(Intent.ACTION_PICK, Uri.parse("content://contacts"));
            // The email MIME type limits the picker to email entries, so the returned URI points
            // at an email row whose DATA column holds the address.
            intent.setType(ContactsContract.CommonDataKinds.Email.CONTENT_TYPE);
            startActivityForResult(intent, REQUEST_CONTACT);
        } else {
            requestPermissions(
                    new String[]{Manifest.permission.READ_CONTACTS},
                    PERMISSIONS_REQUEST_READ_CONTACTS);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other result code leaves the field as it was.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CONTACT) {
                String email = extractEmailFromIntent(data);
                if (email != null) {
                    binding.emailEditText.setText(email);
                }
            }
        }
    }

    /**
     * Returns null when there is no context, intent or URI, when the query returns no cursor, or
     * when the cursor is empty. Otherwise it reads the Email.DATA column of the first row. The
     * cursor is closed in finally, even if reading throws.
     */
    private String extractEmailFromIntent(Intent data) {
        Context context = getContext();
        if (context == null || data == null || data.getData() == null) {
            return null;
        }

        Cursor cursor = getContext().getContentResolver().query(data.getData(), null, null, null, null);
        if (cursor == null) {
            return null;
        }
        String email = null;
        try {
            if (cursor.moveToFirst()) {
                int emailIdx = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA);
                email = cursor.getString(emailIdx);
            }
        } finally {
            cursor.close();
        }
        return email;
    }

}
