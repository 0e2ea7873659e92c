/*
 * Lets the user pick which of several accounts a password change applies to. newInstance stores
 * the change request and the account list as serializable arguments, and onCreateView turns each
 * account into an unchecked CheckableModel built from its index and email, shown through
 * AccountAdapter. Selecting a row writes that model's value into the request's email index, and
 * the reset button then hands the same request object to LoginAction.changePassword.
 */
package com.dortavio.lifeguard.ui.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Stream;
import com.google.android.material.snackbar.Snackbar;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.model.CheckableModel;
import com.dortavio.lifeguard.databinding.FragmentChooseAccountToResetBinding;
import com.dortavio.lifeguard.webapi.request.model.FirebaseChangePasswordJson;
import com.dortavio.lifeguard.webapi.response.MultipleAccountsResp;

import java.util.List;

public class ChooseAccountToResetFragment extends BaseLoginFragment {
    public static final String ACCOUNTS_LIST_MODEL = "ACCOUNTS_LIST_MODEL";
    public static final String CHANGE_PASSWORD_MODEL = "CHANGE_PASSWORD_MODEL";
    public static final String TAG = ChooseAccountToResetFragment.class.getSimpleName();
    FragmentChooseAccountToResetBinding binding;
    FirebaseChangePasswordJson request;

    public static ChooseAccountToResetFragment newInstance(FirebaseChangePasswordJson changePasswordModel,
                                                           MultipleAccountsResp accountsList) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(CHANGE_PASSWORD_MODEL, changePasswordModel);
        bundle.putSerializable(ACCOUNTS_LIST_MODEL, accountsList);
        ChooseAccountToResetFragment fragment = new ChooseAccountToResetFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentChooseAccountToResetBinding.inflate(inflater);

        if (getArguments() != null) {
            request = (FirebaseChangePasswordJson) getArguments().getSerializable(CHANGE_PASSWORD_MODEL);
            MultipleAccountsResp accounts = (MultipleAccountsResp) getArguments().getSerializable(ACCOUNTS_LIST_MODEL);

            // When either argument is missing, the view is returned without the list and without
            // the cancel and reset click handlers.
            if (request == null || accounts == null) return binding.getRoot();

            // Each row starts unchecked, so nothing is selected until the user taps one.
            List<CheckableModel> list = Stream.of(accounts.getData())
                    .map(account -> new CheckableModel(account.getIndex(), account.getEmail(), false))
                    .toList();

            AccountAdapter adapter = new AccountAdapter(list, (model) -> {
                // Changes the shared request field, so the last account tapped is the one used.
                request.setEmailIndex(model.getValue());
            });
            binding.list.setAdapter(adapter);
        }

        binding.btnCancel.setOnClickListener(this::onCancelClick);
        binding.btnReset.setOnClickListener(v -> doNewPasswordRequest());

        return binding.getRoot();
    }

    private void doNewPasswordRequest() {
        // Reached when the fragment has no arguments at all, since the buttons are still wired in
        // that case.
        if (request == null) return;

        // A request that already carries an email index passes this check even without a
        // selection.
        if (request.getEmailIndex() == null) {
            Snackbar.make(binding.getRoot(), R.string.Please_select_account, Snackbar.LENGTH_LONG).show();
            return;
        }

        getLoginAction().changePassword(request);
    }

    private void onCancelClick(View view) {
        // Cancel only pops the back stack and leaves the request unsent.
        getParentFragmentManager().popBackStack();
    }
}
