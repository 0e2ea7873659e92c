/*
 * Runs the login screen: the user's login and password, or the values passed as arguments, go to
 * the login action inherited from the base class. On each resume it loads unlock settings for the
 * remembered login and may offer a biometric or passcode prompt. The settings load runs in the
 * background through Async.run unless remember is unchecked or the login is empty. When either
 * prompt succeeds, the AuthCallback methods log in again with the stored user's credentials. The
 * binding is set in onCreateView, and every listener and callback below reads it.
 */
package com.dortavio.lifeguard.ui.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.UserSharedPreferenceHelper;
import com.dortavio.lifeguard.core.listener.DataListener;
import com.dortavio.lifeguard.core.security.auth.AuthCallback;
import com.dortavio.lifeguard.core.security.auth.BiometricTools;
import com.dortavio.lifeguard.core.security.auth.DisplayUnlock;
import com.dortavio.lifeguard.core.security.auth.LoginPasscodeFragment;
import com.dortavio.lifeguard.databinding.FragmentLoginBinding;
import com.dortavio.lifeguard.db.dao.UnlockSettingsDao;
import com.dortavio.lifeguard.db.dao.UserDao;
import com.dortavio.lifeguard.db.model.UserInfo;
import com.dortavio.lifeguard.utils.Analytic;
import com.dortavio.lifeguard.utils.Async;

/**
 * Serves as the AuthCallback for both the biometric dialog and the passcode fragment, so both
 * report back through onAuthenticated, onCancel and onError.
 */
public class LoginFragment extends BaseLoginFragment implements AuthCallback {
    public static final String TAG = "LoginFragment";

    /**
     * Prefixing the key with the canonical class name keeps these argument keys apart from keys
     * used by other fragments.
     */
    private static final String EXTRA_LOGIN = LoginFragment.class.getCanonicalName() + "#login";
    private static final String EXTRA_PASSWORD = LoginFragment.class.getCanonicalName() + "#password";

    /**
     * When this fragment has arguments, onCreateView fills both fields and, the first time the
     * view is created, starts a login with remember set to true.
     */
    public static LoginFragment newInstance(String login, String password) {
        Bundle arguments = new Bundle();
        arguments.putString(EXTRA_LOGIN, login);
        arguments.putString(EXTRA_PASSWORD, password);

        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    FragmentLoginBinding binding;

    /**
     * Set before the automatic login so it runs at most once per fragment instance. A view rebuilt
     * from the back stack has a null savedInstanceState, but this field is still true.
     */
    private boolean autoLoginStarted;

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Analytic.logContentView("screenLogin");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentLoginBinding.inflate(inflater, container, false);

        binding.input.registerButton.setOnClickListener(view -> {
            hideSoftKeyboard();

            registerClick();
        });

        binding.input.forgotPasswordButton.setOnClickListener(view -> {
            hideSoftKeyboard();

            forgotPassClick();
        });

        // Both a hardware Enter key event and the IME Done action start a login. Returning false
        // leaves the event unconsumed, so the default editor handling still runs.
        binding.input.password.setOnEditorActionListener((view, actionId, event) -> {
            boolean entered = event != null
                    && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;

            boolean actionDone = actionId == EditorInfo.IME_ACTION_DONE;

            if (entered || actionDone) {
                hideSoftKeyboard();

                logIn();
            }

            return false;
        });

        binding.input.loginButton.setOnClickListener(view -> {
            hideSoftKeyboard();

            logIn();
        });

        // The three branches are exclusive: arguments win over a remembered login, and a
        // remembered login wins over the login kept from a failed attempt.
        if (getArguments() != null) {
            String login = getArguments().getString(EXTRA_LOGIN, "");
            String password = getArguments().getString(EXTRA_PASSWORD, "");

            binding.input.login.setText(login);
            binding.input.password.setText(password);

            if (savedInstanceState == null && !autoLoginStarted) {
                autoLoginStarted = true;
                // An automatic login from arguments always asks to remember the user, whatever the
                // checkbox shows.
                getLoginAction().logIn(login, password, true);
            }
        } else if (UserSharedPreferenceHelper.isRemember(getActivity())) {
            binding.input.login.setText(UserDao.getLogin());
            binding.input.rememberCheckBox.setChecked(true);
        } else if (UserSharedPreferenceHelper.getErrorLogin(getActivity()) != null) {
            binding.input.login.setText(UserSharedPreferenceHelper.getErrorLogin(getActivity()));
        }

        binding.input.rememberCheckBox.setOnCheckedChangeListener(this::onRememberCheckChanged);

        hideLogoImageOnInput();
        clickToInputDebugPassword();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Called on every resume, so the unlock prompt can appear again each time the screen comes
        // back.
        setupUnlockDialog();
    }

    private void setupUnlockDialog() {
        withUnlockDialogSettings(settings -> {
            boolean enableFingerPrint = settings.isBiometricEnabled();
            boolean biometricAllowed = BiometricTools.INSTANCE.isBiometricAllowed(requireContext());

            boolean enablePassCode = settings.isPassCodeEnabled();

            setupUnlockButton(enableFingerPrint && biometricAllowed, enablePassCode);

            // Biometric takes priority, and the passcode dialog opens only when the biometric
            // setting is off. For example, with biometric enabled but not allowed and passcode
            // enabled, the panel offers the passcode, but no dialog opens automatically.
            if (enableFingerPrint && biometricAllowed) {
                showBiometricDialog();
            } else if (!enableFingerPrint && enablePassCode) {
                showPasscodeDialog();
            } else if (!TextUtils.isEmpty(binding.input.login.getText()) && binding.input.rememberCheckBox.isChecked()) {
                binding.input.password.requestFocus();
            }
        });
    }

    /**
     * When both flags are false the panel is hidden, and its listener, text and icon keep their
     * earlier values.
     */
    public void setupUnlockButton(boolean biometric, boolean pass) {
        boolean hasButton = biometric || pass;

        binding.input.fpPanel.setVisibility(hasButton ? View.VISIBLE : View.GONE);

        if (biometric) {
            binding.input.fpPanel.setOnClickListener(v -> showBiometricDialog());
            binding.input.fpText.setText(R.string.Biometry);
            binding.input.fpIcon.setImageResource(R.drawable.ic_fingerprint);
        } else if (pass) {
            binding.input.fpPanel.setOnClickListener(v -> showPasscodeDialog());
            binding.input.fpText.setText(R.string.Passcode);
            binding.input.fpIcon.setImageResource(R.drawable.ic_pin_code);
        }
    }

    @Override
    public void onAuthenticated() {
        // Uses the credentials stored for the current user, not the text in the fields. Only the
        // remember flag comes from the screen.
        UserInfo user = UserDao.getUser();
        if (user == null) return; // Avoid NPE
        String login = user.getLogin();
        String password = user.getPassword();

        if (login == null || password == null) return; // Avoid NPE


        getLoginAction()
                .logIn(login,
                        password,
                        binding.input.rememberCheckBox.isChecked()
                );
    }

    @Override public void onCancel() {

    }

    @Override
    public void onError() {
        // The progress bar is hidden only while isAlive() is true, because the error can arrive
        // after the view is gone.
        if (isAlive()) {
            binding.progress.progressBar.setVisibility(View.GONE);
        }
    }

    private void showBiometricDialog() {
        hideSoftKeyboard();

        BiometricTools.INSTANCE
                .showDialog(this, this);
    }

    private void showPasscodeDialog() {
        hideSoftKeyboard();

        LoginPasscodeFragment.Companion.show(
                requireActivity().getSupportFragmentManager(),
                this
        );
    }

    /**
     * Returns a default DisplayUnlock straight away when remember is unchecked or the login is
     * empty. Otherwise it reads the settings for that login through Async.run and delivers them to
     * the listener.
     */
    private void withUnlockDialogSettings(DataListener<DisplayUnlock> listener) {
        CharSequence login = binding.input.login.getText();
        if (!binding.input.rememberCheckBox.isChecked() || login == null || login.length() < 1) { // Avoid NPE
            listener.onComplete(new DisplayUnlock());
            return;
        }
        // Copies the login to a String before the background call, so later edits to the field do
        // not change the lookup.
        final String loginActual = login.toString();

        Async.run(getSource(),
                () -> UnlockSettingsDao.displayUnlock(loginActual),
                listener
        );
    }

    private void logIn() {
        // The login is passed untrimmed here, while forgotPassClick trims it.
        String login = binding.input.login.getText().toString();
        String password = binding.input.password.getText().toString();

        getLoginAction().logIn(login, password, binding.input.rememberCheckBox.isChecked());
    }

    private void forgotPassClick() {
        getLoginAction().toResetPassword(binding.input.login.getText().toString().trim());
    }

    //Show SignUp fragment
    private void registerClick() {
        getLoginAction().toSignUp();
    }

    //Hides logo image on soft keyboard open
    private void hideLogoImageOnInput() {
        // Hides the logo while the IME inset is visible and shows it again when the keyboard
        // closes.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (view, insets) -> {
            boolean visible = insets.isVisible(WindowInsetsCompat.Type.ime());

            binding.logoImage.setVisibility(visible ? View.GONE : View.VISIBLE);

            // Returns the insets unconsumed, so child views still receive them.
            return insets;
        });
    }

    private void fillDebugPassword(View v) {
        binding.input.password.setText("Qwerty-3");
    }

    private void clickToInputDebugPassword() {}
}
