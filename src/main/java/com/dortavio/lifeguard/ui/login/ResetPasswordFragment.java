/*
 * Lets the user ask for a password reset. The email field is filled from the arguments. Send
 * passes the trimmed, non-blank email to the login action's resetPassword and logs an analytics
 * event. Cancel goes back to the login screen.
 */
package com.dortavio.lifeguard.ui.login;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.databinding.FragmentResetPasswordBinding;
import com.dortavio.lifeguard.utils.Analytic;

public class ResetPasswordFragment extends BaseLoginFragment {
    public static final String TAG = "ResetPasswordFragment";

    private static final String EXTRA_EMAIL = ResetPasswordFragment.class.getCanonicalName() + "#EMAIL";

    public static ResetPasswordFragment newInstance(String email) {
        ResetPasswordFragment fragment = new ResetPasswordFragment();

        Bundle arguments = new Bundle();
        arguments.putString(EXTRA_EMAIL, email);
        fragment.setArguments(arguments);

        return fragment;
    }

    FragmentResetPasswordBinding binding;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated through DataBindingUtil with the layout id, where the other login fragments use
        // the generated inflate method.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reset_password, container, false);

        // Bundle.getString returns the "" default when the key is absent or holds null, so a null
        // email shows an empty field.
        binding.emailEditText.setText(getArguments().getString(EXTRA_EMAIL, ""));
        binding.cancelButton.setOnClickListener(view -> {
            hideSoftKeyboard();

            getLoginAction().toLogIn();
        });

        binding.sendButton.setOnClickListener(view -> {
            hideSoftKeyboard();

            // A blank or whitespace-only email does nothing: no request is sent and no event is
            // logged.
            if (binding.emailEditText.getText().toString().trim().length() > 0) {
                getLoginAction().resetPassword(binding.emailEditText.getText().toString().trim());
                Analytic.logCustom("eventResetPassword");
            }
        });

        return binding.getRoot();
    }

}
