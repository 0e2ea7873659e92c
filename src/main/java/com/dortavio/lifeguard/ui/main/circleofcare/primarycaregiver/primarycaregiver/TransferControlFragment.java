/*
 * Lets the signed-in user hand primary-caregiver control of an account, either their own or a
 * dependent's, to another person and sends that invite to the server. onCreateView reads the
 * target user id and, for someone else's account, loads the matching dependent Member.
 * onViewCreated wires the checkboxes and the host activity's nav-bar right button, and
 * enableSendButton recomputes that button's enabled state after each change. A press goes through
 * transferControl, which asks for confirmation only on the user's own account, to
 * requestTransferControl. That method validates the input, picks the email with getEmail and
 * enqueues the invite call, then finishes on success or shows an error dialog. The isMy and member
 * fields are set once in onCreateView and steer visibility, validation and email choice.
 */
package com.dortavio.lifeguard.ui.main.circleofcare.primarycaregiver.primarycaregiver;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.App;
import com.dortavio.lifeguard.core.BaseFragment;
import com.dortavio.lifeguard.core.validator.Validators;
import com.dortavio.lifeguard.databinding.FragmentTransferControlBinding;
import com.dortavio.lifeguard.db.dao.MemberDao;
import com.dortavio.lifeguard.db.dao.UserDao;
import com.dortavio.lifeguard.db.model.Contact;
import com.dortavio.lifeguard.db.model.Member;
import com.dortavio.lifeguard.ui.adapter.ContactCompletionAdapter;
import com.dortavio.lifeguard.utils.Async;
import com.dortavio.lifeguard.utils.Utils;
import com.dortavio.lifeguard.webapi.response.BaseResponseJson;
import com.dortavio.lifeguard.webapi.service.RestClient;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransferControlFragment extends BaseFragment {
    public static final String TAG = "TransferControlFragment";

    /**
     * Request code attached to the READ_CONTACTS permission request made in
     * setAutoCompletionEmails.
     */
    private static final int PERMISSIONS_REQUEST_READ_CONTACTS = 1;

    FragmentTransferControlBinding binding;

    private boolean isMy;
    private long userId;
    /**
     * Evaluated when the fragment object is constructed, before any lifecycle callback, and
     * compared with userId to set isMy.
     */
    private long myId = UserDao.getMyId();
    private Member member;

    /**
     * The id is stored under "USER_ID_KEY", which onCreateView reads back; a fragment created
     * without these arguments has no Bundle to read from.
     */
    public static TransferControlFragment newInstance(long userId) {
        Bundle b = new Bundle();
        b.putLong("USER_ID_KEY", userId);

        TransferControlFragment fragment = new TransferControlFragment();
        fragment.setArguments(b);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTransferControlBinding.inflate(inflater);

        // A missing key gives 0, which validateInputs later rejects through its userId <= 0 check.
        userId = getArguments().getLong("USER_ID_KEY", 0);
        isMy = userId == myId;

        // member stays null for the user's own account, so isRealMember and forRealMember are
        // false there.
        if (!isMy) {
            member = MemberDao.findDependent(myId, userId);
        }

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setAutoCompletionEmails();

        // Sets the button's first enabled state from whatever the checkboxes hold now, before any
        // listener has fired.
        enableSendButton();

        // getTransferControlActivity casts the host, so this fragment must live inside a
        // TransferControlActivity or a ClassCastException is thrown.
        getTransferControlActivity().binding.navBar.rightButton.setOnClickListener(v -> transferControl());
        binding.transferAgreeCheckBox.setOnCheckedChangeListener(this::onTransferAgreeChanged);

        // The choice between patient-self and primary-caregiver only applies to a dependent's
        // account, so it is hidden for the user's own.
        binding.sourceLayout.setVisibility(isMy ? View.GONE : View.VISIBLE);

        binding.chkPatientSelf.setOnCheckedChangeListener(this::onPatientCheck);
        binding.chkPrimaryCareGiver.setOnCheckedChangeListener(this::onPrimaryCaregiverCheck);
    }

    /**
     * Only the checked transition is handled: the email field is shown because the new caregiver's
     * address must be typed.
     */
    private void onPrimaryCaregiverCheck(CompoundButton compoundButton, boolean b) {
        if (b) {
            binding.emailLayout.setVisibility(View.VISIBLE);
            enableSendButton();
        }
    }

    /**
     * The email field is hidden when the dependent already has an email on record, because
     * getEmail then uses that stored address instead of the typed text.
     */
    private void onPatientCheck(CompoundButton compoundButton, boolean b) {
        if (b) {
            binding.emailLayout.setVisibility(isRealMember() ? View.GONE : View.VISIBLE);
            enableSendButton();
        }
    }

    private void onTransferAgreeChanged(CompoundButton compoundButton, boolean b) {
        enableSendButton();
    }

    /**
     * Example: agree checked on the user's own account gives enabled; agree checked on a dependent
     * with neither source box checked gives disabled.
     */
    private void enableSendButton() {
        boolean enabled = binding.transferAgreeCheckBox.isChecked()
                && (isMy || binding.chkPatientSelf.isChecked() || binding.chkPrimaryCareGiver.isChecked());

        getTransferControlActivity().binding.navBar.rightButton.setEnabled(enabled);
    }

    /**
     * Without the permission the request is made and the method returns, leaving the email field
     * with no suggestion adapter.
     */
    private void setAutoCompletionEmails() {
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS},
                    PERMISSIONS_REQUEST_READ_CONTACTS);
            return;
        }

        // Contact emails come from the second argument and the resulting list is passed to
        // setupAutoComplete.
        Async.run(getSource(),
                () -> Utils.getContactEmails(App.getContext()),
                this::setupAutoComplete);
    }

    private void setupAutoComplete(ArrayList<Contact> contacts) {
        ContactCompletionAdapter adapter = new ContactCompletionAdapter(getActivity(), contacts);
        binding.emailEditText.setAdapter(adapter);
        // Picking a suggestion replaces the field text with just that contact's email.
        binding.emailEditText.setOnItemClickListener((parent, view, position, id) -> binding.emailEditText.setText(adapter.getItem(position).getEmail()));
    }

    /**
     * A dependent's transfer is sent at once; the user's own account needs the confirmation
     * dialog's OK first.
     */
    private void transferControl() {
        if (!isMy) {
            requestTransferControl();
            return;
        }

        new AlertDialog.Builder(getContext())
                .setTitle(R.string.Attention)
                .setMessage(R.string.transfer_control_alert_message)
                .setPositiveButton(R.string.action_OK, (dialog, which) -> {
                    requestTransferControl();
                })
                .setNegativeButton(R.string.action_Cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * A validation failure shows the exception's message; for userId <= 0 that message is empty,
     * so the dialog shows only its title.
     */
    private void requestTransferControl() {
        try {
            validateInputs();
        } catch (Exception e) {
            new AlertDialog.Builder(getContext())
                    .setTitle(R.string.Error)
                    .setMessage(e.getMessage())
                    .setPositiveButton(R.string.action_OK, (dialog, which) -> dialog.dismiss())
                    .show();

            return;
        }

        // The progress bar is shown only once validation has passed, so an invalid form never
        // leaves it spinning.
        showProgressBar();

        String email = getEmail();
        // sharePhi is true only when the patient-self box is checked.
        boolean sharePhi = binding.chkPatientSelf.isChecked();

        RestClient.enqueue(this, getRestService().invitePrimaryCaregiverForUserByEmail(email, userId, sharePhi),
                new Callback<BaseResponseJson>() {
                    @Override
                    public void onResponse(Call<BaseResponseJson> call, Response<BaseResponseJson> response) {
                        BaseResponseJson responseJson = response.body();

                        // A null body goes to onFailure, which shows the no-internet message;
                        // a not-OK response shows the server text below.
                        if (responseJson == null) {
                            onFailure(call, new Exception(response.message()));
                            return;
                        }

                        // Views and dialogs are not touched once the fragment is detached; the
                        // progress bar is then left as it was.
                        if (!isAdded()) {
                            return;
                        }

                        hideProgressBar();

                        // On success the screen closes; otherwise the server's message is shown,
                        // with null turned into an empty string.
                        if (responseJson.responseOK()) {
                            finish();
                        }
                        else {
                            new AlertDialog.Builder(getContext())
                                    .setTitle(R.string.Error)
                                    .setMessage(responseJson.getMessage() == null ? "" : responseJson.getMessage())
                                    .setPositiveButton(R.string.action_OK, (dialog, which) -> dialog.dismiss())
                                    .show();
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponseJson> call, Throwable t) {
                        // UI work is skipped when isAlive() reports false, so no dialog is built
                        // for a gone fragment.
                        if (!isAlive()) {
                            return;
                        }

                        hideProgressBar();
                        new AlertDialog.Builder(getContext())
                                .setTitle(R.string.Error)
                                .setMessage(R.string.no_internet_connection)
                                .setPositiveButton(R.string.action_OK, (dialog, which) -> dialog.dismiss())
                                .show();
                    }
                });
    }

    /**
     * Returns the dependent's stored email when forRealMember holds, otherwise the typed text;
     * forRealMember already implies member is non-null.
     */
    private String getEmail() {
        if (forRealMember()) {
            return member != null ? member.getEmail() : null;
        }

        return binding.emailEditText.getText().toString();
    }

    /**
     * The order matters: the id check comes first, then a dependent with a stored email skips
     * email validation, and only typed input is checked with Validators.isEmailValid.
     */
    private void validateInputs() throws Exception {
        if (userId <= 0) {
            throw new Exception("");
        }

        if (forRealMember()) {
            return;
        }

        if (!Validators.isEmailValid(binding.emailEditText.getText().toString())) {
            throw new Exception(getString(R.string.error_invalid_email));
        }
    }

    /**
     * True when a dependent was found and has a non-empty email on record.
     */
    private boolean isRealMember() {
        return member != null && !TextUtils.isEmpty(member.getEmail());
    }

    /**
     * Example: a dependent with a stored email and patient-self checked gives true; the same
     * dependent with primary-caregiver checked gives false.
     */
    private boolean forRealMember() {
        return !isMy && binding.chkPatientSelf.isChecked() && isRealMember();
    }

    private TransferControlActivity getTransferControlActivity() {
        return (TransferControlActivity) getActivity();
    }

    /**
     * Guards against a null progress view and against touching views after the fragment has been
     * detached.
     */
    private void showProgressBar() {
        if (binding.progress.progressBar != null && isAdded()) {
            binding.progress.progressBar.setVisibility(View.VISIBLE);
        }
    }

    private void hideProgressBar() {
        if (binding.progress.progressBar != null && isAdded()) {
            binding.progress.progressBar.setVisibility(View.GONE);
        }
    }
}
