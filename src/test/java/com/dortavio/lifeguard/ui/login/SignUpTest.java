/*
 * Checks sign-up from the login screen. A shared helper goes from the login screen past the
 * country page to the form and fills everything but the phone number. One test checks the phone
 * error, then completes sign-up and follows it into the home screen. The other checks that the
 * backend's refusal of an address already in use is shown and that no home screen starts.
 */
package com.dortavio.lifeguard.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.Host;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.databinding.FragmentSignupBinding;
import com.dortavio.lifeguard.db.dao.UserDao;
import com.dortavio.lifeguard.stubserver.BackendStandIn;
import com.dortavio.lifeguard.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 2: sign up from the login screen (country page, form), then "Get started" logs the new caregiver in. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    @After
    public void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void caregiverSignsUpAndGetsStarted() {
        Host.backend().reset();
        Host.grantLoginPermissions();
        Activity a = Host.launch();
        FragmentSignupBinding form = fillForm(a, "carl@example.org");

        // the phone number is left out: the form marks it and nothing is sent
        form.registerButton.performClick();
        Host.waitFor(() -> form.inputPhoneNumber.getError() != null);
        assertEquals(a.getString(R.string.validation_enter_valid_phone_number), form.inputPhoneNumber.getError().toString());
        assertNull(Host.nextOf(a, MainActivity.class));

        form.inputPhoneNumber.setText("5551234");
        form.registerButton.performClick();
        String success = a.getString(R.string.alert_message_success_registration);
        Host.waitFor(() -> Host.visibleTexts(a.getWindow().getDecorView()).contains(success));
        // The success alert's button leads on to the home screen under the new login.
        a.findViewById(R.id.sendButton).performClick();

        MainActivity[] main = new MainActivity[1];
        Host.waitFor(() -> (main[0] = Host.nextOf(a, MainActivity.class)) != null);
        // The stored login is the address typed in the form.
        assertEquals("carl@example.org", UserDao.getLogin());
        assertEquals(9, (int) UserDao.getUser().getUserRole()); // the app signs everyone up as a caregiver
    }

    @Test
    public void anEmailAlreadyInUseShowsTheServersReason() {
        Host.backend().reset();
        Host.signUp(CoreConstants.UserType.PACIENT, "Ann", "Patient", "ann@example.org", "Secret123");
        Host.grantLoginPermissions();
        Activity a = Host.launch();
        FragmentSignupBinding form = fillForm(a, "ann@example.org");
        form.inputPhoneNumber.setText("5551234");
        form.registerButton.performClick();
        // The list is turned into one string, so the reason is found even inside a longer text.
        Host.waitFor(() -> Host.visibleTexts(a.getWindow().getDecorView()).toString().contains("An account with this email already exists"));
        assertNull(Host.nextOf(a, MainActivity.class));
    }

    /** From the login screen to the sign-up form (past the country page), filled but for the phone number. */
    private static FragmentSignupBinding fillForm(Activity a, String email) {
        Host.waitFor(() -> a.findViewById(R.id.registerButton) != null);
        a.findViewById(R.id.registerButton).performClick();
        Host.waitFor(() -> a.findViewById(R.id.btnNext) != null);
        // Passes the country page without changing its choice.
        a.findViewById(R.id.btnNext).performClick();
        Host.waitFor(() -> a.findViewById(R.id.inputPhoneNumber) != null);
        // The form's binding is reached from one of its views, giving typed access to every field.
        FragmentSignupBinding form = DataBindingUtil.findBinding(a.findViewById(R.id.inputPhoneNumber));
        form.firstNameEditText.setText("Carl");
        form.lastNameEditText.setText("Giver");
        form.emailEditText.setText(email);
        form.passwordEditText.setText("Secret123");
        form.confirmPasswordEditText.setText("Secret123");
        // One click on the terms box; the form is expected to start with it unchecked.
        form.terms.performClick();
        return form;
    }
}
