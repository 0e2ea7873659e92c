/*
 * Edits one contact provider. onCreateView loads it from MemberDao by the id in the arguments, or
 * starts a new one for the user when none is found, and binds it to the form. performSave, called
 * by the host's Save button, copies the form into the model and sends an update request. The
 * delete button sends a delete request and removes the local record on success. Each request
 * finishes with RESULT_OK on success or shows the same connection alert on failure.
 */
package com.dortavio.lifeguard.ui.main.circleofcare.contact;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.BaseFragment;
import com.dortavio.lifeguard.databinding.FragmentProviderContactBinding;
import com.dortavio.lifeguard.db.dao.MemberDao;
import com.dortavio.lifeguard.db.model.ContactProvider;
import com.dortavio.lifeguard.utils.L;
import com.dortavio.lifeguard.utils.NetUtils;
import com.dortavio.lifeguard.webapi.response.BaseResponseJson;
import com.dortavio.lifeguard.webapi.service.RestClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * ProviderContactFragment
 */

public class ProviderContactFragment extends BaseFragment {

    public static final String TAG = ProviderContactFragment.class.getSimpleName();
    public static final String CONTACT_PROVIDER_ID_KEY = "CONTACT_PROVIDER_ID_KEY";

    private ContactProvider contactProvider;
    private FragmentProviderContactBinding binder;

    public static ProviderContactFragment newInstance(Long contactProviderId, long userId) {

        Bundle args = new Bundle();
        args.putLong(CONTACT_PROVIDER_ID_KEY, contactProviderId);
        args.putLong("USER_ID_KEY", userId);

        ProviderContactFragment fragment = new ProviderContactFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binder = FragmentProviderContactBinding.inflate(inflater);
        Long contactProviderId = getArguments().getLong(CONTACT_PROVIDER_ID_KEY, 0);
        Long userId = getArguments().getLong("USER_ID_KEY", 0);
        // An id of 0, or an id not stored locally, yields a fresh ContactProvider owned by userId,
        // so the same form serves to create a new entry.
        contactProvider = MemberDao.findContactProviderById(contactProviderId);
        if (contactProvider == null) {
            contactProvider = new ContactProvider(userId);
        }
        binder.setContact(contactProvider);
        // Delete appears only when the argument id is positive; for example, an id of 0 hides it
        // even though a provider object now exists.
        binder.btnDelete.setVisibility(contactProviderId > 0 ? View.VISIBLE : View.GONE);
        binder.btnDelete.setOnClickListener(v -> deleteProviderRequest(contactProvider));
        return binder.getRoot();
    }

    public void performSave() {
        // All six text fields overwrite the model before the request, so the request sends exactly
        // what is on screen; the local MemberDao copy is not written here.
        contactProvider.setFirstName(binder.inputFirstName.getText().toString());
        contactProvider.setLastName(binder.inputLastName.getText().toString());
        contactProvider.setOrganizationName(binder.inputOrganizationName.getText().toString());
        contactProvider.setPhoneNumber(binder.inputPhoneNumber.getText().toString());
        contactProvider.setEmail(binder.inputEmail.getText().toString());
        contactProvider.setSpecialty(binder.inputSpecialty.getText().toString());

        binder.progress.progressBar.setVisibility(View.VISIBLE);

        Call<BaseResponseJson> call = RestClient.getService().updateProviderData(
                contactProvider.getId(), contactProvider.getEmail(),
                contactProvider.getFirstName(), contactProvider.getLastName(),
                contactProvider.getOrganizationName(), contactProvider.getPhoneNumber(),
                contactProvider.getUserId(), contactProvider.getSpecialty());
        RestClient.enqueue(this, call, new Callback<BaseResponseJson>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponseJson> call, Response<BaseResponseJson> response) {
                // Success needs both a body and the fragment still attached. A body that arrives
                // after detach goes to onFailure, which then only logs because isAdded is false.
                if (response.body() != null && isAdded()) {
                    binder.progress.progressBar.setVisibility(View.GONE);
                    finish(Activity.RESULT_OK);
                } else {
                    // A missing body, as Retrofit gives for a non-2xx status, becomes an exception
                    // carrying the response message, so both paths share the alert and the
                    // logging.
                    onFailure(call, new Exception(response.message()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseResponseJson> call, @NonNull Throwable t) {
                if (isAdded()) {
                    binder.progress.progressBar.setVisibility(View.GONE);
                    showAlertInternetProblem();
                }
                L.e(getClass(), t.getMessage(), t);
            }
        });
    }

    private void deleteProviderRequest(ContactProvider contactProvider) {
        // With no connection, no request is made and the alert shows at once.
        if (!NetUtils.isNetworkConnected()) {
            showAlertInternetProblem();
            return;
        }
        Call<BaseResponseJson> call = RestClient.getService().deleteProviderData(contactProvider.getId());
        RestClient.enqueue(this, call, new Callback<BaseResponseJson>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponseJson> call, Response<BaseResponseJson> response) {
                // Unlike save, delete judges success by the HTTP status rather than the body, and
                // it removes the local record before finishing.
                if (response.isSuccessful()) {
                    MemberDao.remove(contactProvider);
                    finish(Activity.RESULT_OK);
                } else {
                    onFailure(call, new Exception(response.message()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseResponseJson> call, @NonNull Throwable t) {
                // Failures here are not logged, only shown as an alert while the fragment is
                // attached.
                if (isAdded()) {
                    showAlertInternetProblem();
                }
            }
        });
    }

    private void showAlertInternetProblem() {
        // The alert always reports a missing connection, even when the server answered with an
        // error status.
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.Error)
                .setMessage(R.string.no_internet_connection)
                .setPositiveButton(R.string.action_OK, (dialog, which) -> dialog.dismiss())
                .show();
    }

}
