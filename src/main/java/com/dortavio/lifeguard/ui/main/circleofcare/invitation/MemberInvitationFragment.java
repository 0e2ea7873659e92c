/*
 * Screen for inviting a person by email to co-manage, with a toggle for each area of access. On
 * creation it fetches the current user's therapies and builds the permission list from them. Only
 * after that list is built does it load contact emails for autocomplete, asking for READ_CONTACTS
 * first if needed. The host activity's right button runs performSave, which builds the request
 * from the adapter's toggles, validates it, asks for confirmation and then posts the invite.
 * showProgress and hideProgress bracket each request and disable that button while it runs, and
 * save does nothing until the therapies fetch has created the adapter.
 */
package com.dortavio.lifeguard.ui.main.circleofcare.invitation;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.App;
import com.dortavio.lifeguard.core.BaseFragment;
import com.dortavio.lifeguard.core.dialog.AppAlertDialog;
import com.dortavio.lifeguard.core.listener.DataListener;
import com.dortavio.lifeguard.core.listener.ExecuteListener;
import com.dortavio.lifeguard.core.validator.Validators;
import com.dortavio.lifeguard.databinding.FragmentInvitationBinding;
import com.dortavio.lifeguard.db.dao.MemberDao;
import com.dortavio.lifeguard.db.dao.UserDao;
import com.dortavio.lifeguard.db.model.Contact;
import com.dortavio.lifeguard.model.PermissionDto;
import com.dortavio.lifeguard.model.TherapyFlag;
import com.dortavio.lifeguard.ui.adapter.ContactCompletionAdapter;
import com.dortavio.lifeguard.ui.main.circleofcare.invitation.adapter.InvitationPermissionAdapter;
import com.dortavio.lifeguard.utils.Analytic;
import com.dortavio.lifeguard.utils.MemberPermissions;
import com.dortavio.lifeguard.utils.NetUtils;
import com.dortavio.lifeguard.utils.Utils;
import com.dortavio.lifeguard.webapi.response.BaseResponseJson;
import com.dortavio.lifeguard.webapi.response.TherapiesFlagsResp;
import com.dortavio.lifeguard.webapi.response.general.TeamPermissionJson;
import com.dortavio.lifeguard.webapi.service.RestClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MemberInvitationFragment extends BaseFragment {
    public static final String TAG = "MemberInvitationFragment";
    /**
     * Request code for READ_CONTACTS, used by both setAutoCompletionEmails and onSelectEmailClick,
     * so a grant from either path only sets up autocomplete and does not open the picker.
     */
    private static final int PERMISSIONS_REQUEST_READ_CONTACTS = 1;
    /**
     * Request code for the contact picker, matched in onActivityResult.
     */
    private int REQUEST_CONTACT = 3007;

    FragmentInvitationBinding binding;

    TextView actionBarTitle;
    Button rightButton;

    private InvitationPermissionAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentInvitationBinding.inflate(inflater);

        // These views come from the host activity's layout rather than this binding, so the
        // activity must already have them inflated.
        actionBarTitle = requireActivity().findViewById(R.id.action_bar_title);
        rightButton = requireActivity().findViewById(R.id.rightButton);

        actionBarTitle.setText(R.string.Invite_to_Co_Manage);
        rightButton.setOnClickListener(view -> performSave());

        binding.list.setFocusable(false);
        binding.pickEmail.setOnClickListener(this::onSelectEmailClick);

        // Enter or Done hides the keyboard and clears focus; returning false lets the default
        // editor action still run.
        binding.emailEditText.setOnEditorActionListener((view, actionId, keyEvent) -> {
            if ((keyEvent != null && (keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || actionId == EditorInfo.IME_ACTION_DONE) {
                InputMethodManager inputManager = (InputMethodManager)
                        view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

                inputManager.hideSoftInputFromWindow(binding.emailEditText.getWindowToken(), 0);
                binding.emailEditText.clearFocus();
            }
            return false;
        });

        // The adapter, and with it the ability to save, exists only after this fetch calls
        // buildUi.
        fetchTherapies(this::buildUi);
        return binding.getRoot();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // Only one permission is ever requested, so only the first result is checked.
        if (requestCode == PERMISSIONS_REQUEST_READ_CONTACTS && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            setAutoCompletionEmails();
        }
    }

    /**
     * The order matters: the JSON is built before the progress is shown, so an unbuilt adapter
     * returns without touching the button. Progress is shown before validation so the button is
     * disabled, and every failing check hides it again. Close or cancel in the dialog also hides
     * it, while Send leaves it for save's callbacks to clear.
     */
    private void performSave() {
        TeamPermissionJson json = getResultJson();
        if (json == null) return;

        showProgress();

        if (!validate()) {
            hideProgress();
            return;
        }

        showPermissionReviewAttention(() -> save(json));
    }

    private void save(TeamPermissionJson json) {
        RestClient.enqueue(this, getRestService().inviteUser(json), new Callback<BaseResponseJson>() {
            @Override
            public void onResponse(Call<BaseResponseJson> call, Response<BaseResponseJson> response) {
                hideProgress();
                BaseResponseJson body = response.body();
                // A null body, for example on a non-2xx status under Retrofit, shows the HTTP
                // status message instead.
                if (body == null) {
                    buildAlertDialog(response.message());
                    return;
                }
                // Success needs responseOK and no message. Any message, even on an OK response, is
                // shown as an alert and the screen stays open.
                if (body.responseOK() && body.getMessage() == null) {
                    finish();
                } else {
                    buildAlertDialog(body.getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseResponseJson> call, Throwable t) {
                if (isAlive()) {
                    buildAlertDialog(getString(R.string.no_internet_connection));
                    hideProgress();
                }
            }
        });
        // Logged when the request is enqueued, whatever its outcome.
        Analytic.logCustom("eventInvitation");
    }

    private boolean validate() {
        if (!Validators.isEmailValid(binding.emailEditText.getText())) {
            buildAlertDialog(getString(R.string.error_invalid_email));
            return false;
        }

        // Looks up a stored member by the typed email under the current user's id; any match means
        // the person is already a member.
        if (MemberDao.getMember(binding.emailEditText.getText().toString(), UserDao.getMyId()) != null) {
            buildAlertDialog(getString(R.string.invitation_user_exist_message));
            return false;
        }

        // Checked last; it reports through a snackbar rather than a dialog.
        if (!NetUtils.isNetworkConnected()) {
            showSnackBarMessage(R.string.no_internet_connection, 0);
            return false;
        }

        return true;
    }

    /**
     * Every path calls onComplete once with a non-null list. A failure, a non-OK response, a null
     * body or empty data all give an empty list, so the UI is still built when the fetch fails.
     */
    private void fetchTherapies(DataListener<List<TherapyFlag>> onComplete) {
        showProgress();
        RestClient.enqueue(this, getRestService().getUserTherapies(App.getCurrentUserId()), new Callback<TherapiesFlagsResp>() {
            @Override
            public void onResponse(Call<TherapiesFlagsResp> call, Response<TherapiesFlagsResp> response) {
                TherapiesFlagsResp resp = response.body();
                if (resp != null && resp.responseOK()) {
                    List<TherapyFlag> data = resp.getData();
                    onComplete.onComplete(Utils.isEmpty(data) ? new ArrayList<>() : data);
                } else {
                    onComplete.onComplete(new ArrayList<>());
                }
                hideProgress();
            }

            @Override
            public void onFailure(Call<TherapiesFlagsResp> call, Throwable t) {
                onComplete.onComplete(new ArrayList<>());
                hideProgress();
            }
        });
    }

    /**
     * Returns null until buildUi has set the adapter. The email is sent exactly as typed, with no
     * trimming. Each toggle maps to its own flag, and TherapyCompliance also copies the selected
     * therapies into a new list.
     */
    private TeamPermissionJson getResultJson() {
        if (adapter == null) {
            return null;
        }
        TeamPermissionJson json = new TeamPermissionJson();

        json.setEmail(binding.emailEditText.getText().toString());
        for (PermissionDto permission : adapter.getPermission()) {
            switch (permission.getPermissionType()) {
                case HealthInfo: json.setHasHealthInfoAccess(permission.isOn()); break;
                case CarePlan: json.setHasCarePlanAccess(permission.isOn()); break;
                case History: json.setHasHistoryAccess(permission.isOn()); break;
                case Trends: json.setHasTrendsAccess(permission.isOn()); break;
                case Journal: json.setHasJournalAccess(permission.isOn()); break;
                case CircleOfCare: json.setHasCircleOfCareAccess(permission.isOn()); break;
                case Location: json.setHasLocationAccess(permission.isOn()); break;
                case Library: json.setHasLibraryAccess(permission.isOn()); break;
                case Appointments: json.setHasAppointmentsAccess(permission.isOn()); break;
                case Actions: json.setHasRecordActionsAccess(permission.isOn()); break;
                case Experts: json.setHasExpertsAccess(permission.isOn()); break;
                case Providers: json.setHasProvidersAccess(permission.isOn()); break;
                case TherapyCompliance:
                    json.setHasTherapyComplianceAccess(permission.isOn());
                    json.setTherapyCompliancePermissions(new ArrayList<>(permission.getTherapies()));
                    break;
                default: break;
            }
        }
        return json;
    }

    private void buildUi(List<TherapyFlag> therapies) {
        // The fetch can finish after the fragment has gone, and then nothing is built.
        if (!isAlive()) {
            return;
        }

        List<PermissionDto> permissions = MemberPermissions.forInvite(therapies);
        adapter = new InvitationPermissionAdapter(permissions);

        binding.list.setAdapter(adapter);
        // Runs only once the adapter exists, and it may trigger the contacts permission prompt.
        setAutoCompletionEmails();
    }

    private void setAutoCompletionEmails() {
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, PERMISSIONS_REQUEST_READ_CONTACTS);
        } else {
            // The contacts query runs off the main thread. Its result is posted to the main looper
            // because setting the adapter touches views, and nothing is posted if the fragment was
            // detached during the query.
            AsyncTask.execute(() -> {
                ArrayList<Contact> contacts = Utils.getContactEmails(getContext());
                if (!isAdded()) {
                    return;
                }

                new Handler(Looper.getMainLooper()).post(() -> setupAutoComplete(contacts));
            });
        }
    }

    private void setupAutoComplete(ArrayList<Contact> contacts) {
        ContactCompletionAdapter adapterEmails = new ContactCompletionAdapter(getActivity(), contacts);
        binding.emailEditText.setAdapter(adapterEmails);

        // Choosing a suggestion replaces the field's text with that contact's email alone.
        binding.emailEditText.setOnItemClickListener((adapterView, view, i, l) ->
                binding.emailEditText.setText(adapterEmails.getItem(i).getEmail()));
    }

    /**
     * The isAdded guard covers network callbacks that arrive after detach; disabling the button
     * blocks duplicate submissions while a request runs.
     */
    private void showProgress() {
        if (isAdded()) {
            binding.progress.progressBar.setVisibility(View.VISIBLE);
            rightButton.setEnabled(false);
        }
    }

    private void hideProgress() {
        if (isAdded()) {
            binding.progress.progressBar.setVisibility(View.GONE);
            rightButton.setEnabled(true);
        }
    }

    private void onSelectEmailClick(View view) {
        // The picker is filtered to email entries, and its result returns to onActivityResult
        // under REQUEST_CONTACT. Without permission it only requests it, and the user must tap
        // again after granting.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            String contactEmailUri = "content://contacts";

            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setDataAndType(Uri.parse(contactEmailUri), ContactsContract.CommonDataKinds.Email.CONTENT_TYPE);
            startActivityForResult(intent, REQUEST_CONTACT);
        } else {
            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, PERMISSIONS_REQUEST_READ_CONTACTS);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks and other request codes are ignored, and a null email leaves the field
        // unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CONTACT) {
            String email = extractEmailFromIntent(data);
            if (email != null) {
                binding.emailEditText.setText(email);
            }
        }
    }

    /**
     * Send runs the callback with progress still showing. Close, or cancelling by back or an
     * outside tap, hides the progress and re-enables the save button.
     */
    private void showPermissionReviewAttention(ExecuteListener onComplete) {
        AppAlertDialog dialog = new AppAlertDialog(getContext())
                .setTitleRes(R.string.Attention)
                .setMessage(R.string.permission_review_message)
                .setPositiveButton(R.string.action_Send, v -> onComplete.onComplete())
                .setNegativeButton(R.string.action_Close, v -> hideProgress());
        dialog.setOnCancelListener(d -> hideProgress());
        dialog.show();
    }

    /**
     * Reads the email column from the first row of the picked URI. It returns null when there is
     * no data or URI, when the query gives no cursor, or when the cursor is empty.
     */
    private String extractEmailFromIntent(Intent data) {
        Cursor cursor;
        Context context = getContext();
        String email = null;
        if (data != null && data.getData() != null) {
            Uri uri = data.getData();
            cursor = context.getContentResolver().query(uri, null, null, null, null);
            if (cursor == null) {
                return null;
            }

            if (cursor.moveToFirst()) {
                int emailIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA);
                email = cursor.getString(emailIndex);
            }
            cursor.close();
        }

        return email;
    }
}
