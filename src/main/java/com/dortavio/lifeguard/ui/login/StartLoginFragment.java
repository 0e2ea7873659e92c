/*
 * Shows the starting login screen with two buttons, each handing off to the login action supplied
 * by BaseLoginFragment. The fragment keeps no state beyond its binding.
 */
package com.dortavio.lifeguard.ui.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.databinding.FragmentStartLoginBinding;

public class StartLoginFragment extends BaseLoginFragment {
    public static final String TAG = StartLoginFragment.class.getSimpleName();
    FragmentStartLoginBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_start_login, container, false);
        // The sign-up button routes to the login action's toSignUp.
        binding.signUpButton.setOnClickListener(v -> toSignUp());
        binding.logInButton.setOnClickListener(v -> toLogIn());
        return binding.getRoot();
    }

    /**
     * Delegates entirely to the host's login action; no checks or state changes happen here.
     */
    private void toLogIn() {
        getLoginAction().toLogIn();
    }

    private void toSignUp() {
        getLoginAction().toSignUp();
    }
}
