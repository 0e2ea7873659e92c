/*
 * Sets a new password for the user identified by the uid and phone number stored in the arguments.
 * Two text watchers check the password and its confirmation on each edit and put any error on the
 * field. The recover button runs both checks again and only then builds a
 * FirebaseChangePasswordJson for the login action's changePassword. Cancel goes back to the login
 * screen.
 */
package com.dortavio.lifeguard.ui.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortavio.lifeguard.components.PasswordValidator;
import com.dortavio.lifeguard.components.listener.SimpleTextWatcher;
import com.dortavio.lifeguard.core.validator.InvalidFieldException;
import com.dortavio.lifeguard.databinding.FragmentNewPasswordBinding;
import com.dortavio.lifeguard.webapi.request.model.FirebaseChangePasswordJson;

public class NewPasswordFragment extends BaseLoginFragment {
    public static final String TAG = "NewPasswordFragment";

    private static final String EXTRA_FIREBASE_UID = NewPasswordFragment.class.getCanonicalName() + "#tweeter_id";
    private static final String EXTRA_PHONE_NUMBER = NewPasswordFragment.class.getCanonicalName() + "#phone_number";

    public static NewPasswordFragment newInstance(String userId, String phoneNumber) {
        NewPasswordFragment fragment = new NewPasswordFragment();

        Bundle arguments = new Bundle();
        // String.valueOf turns a null userId into the text "null" instead of a missing value.
        arguments.putString(EXTRA_FIREBASE_UID, String.valueOf(userId));
        arguments.putString(EXTRA_PHONE_NUMBER, phoneNumber);
        fragment.setArguments(arguments);

        return fragment;
    }

    FragmentNewPasswordBinding binding;

    /**
     * Created in onCreateView, before the watchers are attached, because both watchers call into
     * it.
     */
    private PasswordValidator validation;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentNewPasswordBinding.inflate(inflater, container, false);

        validation = new PasswordValidator(requireContext());

        binding.cancelButton.setOnClickListener(view -> {
            hideSoftKeyboard();

            getLoginAction().toLogIn();
        });

        binding.password.addTextChangedListener(passwordWatcher);
        binding.confirmPassword.addTextChangedListener(passwordConfirmWatcher);
        binding.recoverButton.setOnClickListener(view -> {
            // The request is not sent while either field shows an error. Both fields are validated
            // again here against their current text, using the same checks as the text watchers.
            binding.password.setError(null);
            binding.confirmPassword.setError(null);
            onPasswordTextChanged(binding.password.getText());
            onPasswordConfirmationTextChanged(binding.confirmPassword.getText());
            if (binding.password.getError() != null || binding.confirmPassword.getError() != null) {
                return;
            }

            doNewPasswordRequest();
        });

        return binding.getRoot();
    }

    private void doNewPasswordRequest() {
        // Relies on the arguments that newInstance always sets. The password is read from the
        // field at the moment the request is built.
        FirebaseChangePasswordJson json = new FirebaseChangePasswordJson(
                getArguments().getString(EXTRA_FIREBASE_UID),
                getArguments().getString(EXTRA_PHONE_NUMBER),
                binding.password.getText().toString()
        );

        getLoginAction().changePassword(json);
    }

    private final TextWatcher passwordWatcher = new SimpleTextWatcher() {
        @Override public void afterTextChanged(Editable s) { onPasswordTextChanged(s); }
    };

    /**
     * This method only sets an error when the check fails; a passing check does not clear an
     * earlier error.
     */
    private void onPasswordTextChanged(Editable s) {
        try {
            validation.validatePassword(s.toString());
        } catch (InvalidFieldException ex) {
            binding.password.setError(ex.getMessage());
        }
    }

    private final TextWatcher passwordConfirmWatcher = new SimpleTextWatcher() {
        @Override public void afterTextChanged(Editable s) { onPasswordConfirmationTextChanged(s); }
    };

    /**
     * Compares the confirmation with the password field's current text. Editing only the password
     * does not run this check again.
     */
    private void onPasswordConfirmationTextChanged(Editable s) {
        try {
            String pass = binding.password.getText().toString();
            validation.validateConfirmPassword(pass, s.toString());
        } catch (InvalidFieldException ex) {
            binding.confirmPassword.setError(ex.getMessage());
        }
    }
}
