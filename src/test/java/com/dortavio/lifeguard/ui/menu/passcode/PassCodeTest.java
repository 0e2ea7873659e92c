/*
 * Runs one end-to-end flow on Robolectric. A patient signs up, logs in with remember-me checked,
 * goes through the welcome guide to the passcode invitation and settings, and stores a PIN only
 * after the confirmation matches. The patient then logs out and unlocks the login screen through
 * the passcode pad. Each screen is taken with next, which hands Host.nextOf's lookup to
 * Host.waitFor and casts the result. press clicks keypad keys in order. The steps depend on one
 * another: the pad is only exercised after the PIN has been stored in UnlockSettingsDao.
 */
package com.dortavio.lifeguard.ui.menu.passcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.dortavio.lifeguard.Host;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.Touch;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.db.dao.UnlockSettingsDao;
import com.dortavio.lifeguard.stubserver.BackendStandIn;
import com.dortavio.lifeguard.ui.login.LoginActivity;
import com.dortavio.lifeguard.ui.main.MainActivity;
import com.dortavio.lifeguard.ui.menu.guide.WelcomeGuideActivity;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 4: a passcode set up after the first login's welcome guide unlocks the login screen the next time. */
@RunWith(RobolectricTestRunner.class)
public class PassCodeTest {

    @After
    public void stopBackend() {
        // Stops the backend after the test; with no @Before here, the test itself resets it.
        BackendStandIn.stop();
    }

    @Test
    public void passcodeOfferedAfterTheWelcomeGuideUnlocksTheNextLogin() {
        Host.backend().reset();
        Host.signUp(CoreConstants.UserType.PACIENT, "Ann", "Patient", "ann@example.org", "Secret123");
        // Granted before Host.launch, ahead of the login screen's creation.
        Host.grantLoginPermissions();
        Activity login = Host.launch();
        // The fields are looked up only once the login button exists, so setText never runs on a
        // missing view.
        Host.waitFor(() -> login.findViewById(R.id.loginButton) != null);
        ((EditText) login.findViewById(R.id.login)).setText("ann@example.org");
        ((EditText) login.findViewById(R.id.password)).setText("Secret123");
        ((CheckBox) login.findViewById(R.id.rememberCheckBox)).setChecked(true);
        login.findViewById(R.id.loginButton).performClick();
        MainActivity main = next(login, MainActivity.class);
        // Both the main screen and the welcome guide are looked up as started from the login
        // activity, not the guide from main.
        WelcomeGuideActivity guide = next(login, WelcomeGuideActivity.class);
        guide.findViewById(R.id.mainButton).performClick();
        SettingsPassCodeInvitationActivity invitation = next(guide, SettingsPassCodeInvitationActivity.class);
        invitation.findViewById(R.id.btnYes).performClick();
        SettingsPassCodeActivity settings = next(invitation, SettingsPassCodeActivity.class);

        // a confirmation that differs is refused and nothing is stored
        Host.waitFor(() -> settings.findViewById(R.id.existingPinCodeContainer).getVisibility() == View.GONE);
        // performClick toggles, so clicking an already checked box would turn the passcode option
        // off; it is clicked only when unchecked.
        if (!((CompoundButton) settings.findViewById(R.id.chkPassCode)).isChecked()) {
            settings.findViewById(R.id.chkPassCode).performClick(); // where the device has biometrics, both are offered
        }
        ((EditText) settings.findViewById(R.id.inputNewPinCode)).setText("1234");
        ((EditText) settings.findViewById(R.id.inputRetypeNewPinCode)).setText("1243");
        // Save (rightButton) is clicked only once it is shown after both PIN fields are filled.
        Host.waitFor(() -> settings.findViewById(R.id.rightButton).isShown());
        settings.findViewById(R.id.rightButton).performClick();
        Host.waitFor(() -> true);
        // "1234" against "1243" must leave no unlock settings for the account.
        assertNull(UnlockSettingsDao.findByEmail("ann@example.org"));
        ((EditText) settings.findViewById(R.id.inputRetypeNewPinCode)).setText("1234");
        // Only the confirmation was changed; the new-PIN field still holds "1234".
        settings.findViewById(R.id.rightButton).performClick();
        Host.waitFor(() -> settings.findViewById(R.id.btnContinue) != null);
        // After the matching save, the stored passcode is exactly the entered digits.
        assertEquals("1234", UnlockSettingsDao.findByEmail("ann@example.org").getPassCode());
        settings.findViewById(R.id.btnContinue).performClick();

        // logged out, the login screen opens the passcode pad: a wrong code is refused, the right one logs in
        Touch.openDrawer(main);
        Touch.view(main.findViewById(R.id.logOutButton));
        FragmentActivity again = (FragmentActivity) next(main, LoginActivity.class);
        // The logged-out login screen may carry either loginButton or logInButton; when
        // loginButton is absent, logInButton is clicked to bring up the pad.
        Host.waitFor(() -> again.findViewById(R.id.loginButton) != null || again.findViewById(R.id.logInButton) != null);
        if (again.findViewById(R.id.loginButton) == null) again.findViewById(R.id.logInButton).performClick();
        DialogFragment[] pad = new DialogFragment[1];
        // The pad is the fragment tagged "LoginPasscodeFragment"; the condition also needs its
        // view to exist before any key is looked up.
        Host.waitFor(() -> (pad[0] = (DialogFragment) again.getSupportFragmentManager().findFragmentByTag("LoginPasscodeFragment")) != null
                && pad[0].getView() != null);
        View keys = pad[0].requireView();
        // Four presses of key1 give 1111, not the stored 1234: an error must appear, the entry is
        // cleared to "", and no MainActivity starts.
        press(keys, R.id.key1, R.id.key1, R.id.key1, R.id.key1);
        Host.waitFor(() -> ((TextInputLayout) keys.findViewById(R.id.passCodeInputLayout)).getError() != null);
        assertEquals("", ((TextView) keys.findViewById(R.id.passcode)).getText().toString());
        assertNull(Host.nextOf(again, MainActivity.class));
        // 1234 matches the stored PIN, so next finds a MainActivity started from the login screen.
        press(keys, R.id.key1, R.id.key2, R.id.key3, R.id.key4);
        next(again, MainActivity.class);
    }

    private static void press(View keys, int... ids) {
        for (int id : ids) keys.findViewById(id).performClick();
    }

    /**
     * Object[] holds the match because the lambda cannot assign a local; cls.cast also checks its
     * type.
     */
    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        Object[] found = new Object[1];
        Host.waitFor(() -> (found[0] = Host.nextOf(from, cls)) != null);
        return cls.cast(found[0]);
    }
}
