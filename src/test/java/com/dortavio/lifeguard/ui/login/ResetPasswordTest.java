/*
 * Checks the forgot-password flow from the login screen. The first test puts a padded address in
 * the login field and expects it trimmed in the reset form. It then checks that a blank address
 * sends no mail, sends a reset, reads the temporary password from the mail the backend stored, and
 * logs in with it. The second test checks that the backend's reason for an unknown address is
 * shown.
 */
package com.dortavio.lifeguard.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.dortavio.lifeguard.Host;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.stubserver.BackendStandIn;
import com.dortavio.lifeguard.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 3: "forgot password" on the login screen; the stand-in mails a temporary password, which then logs in. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest {

    @After
    public void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void resetMailsATemporaryPasswordThatLogsIn() {
        BackendStandIn server = Host.backend();
        server.reset();
        Host.signUp(CoreConstants.UserType.PACIENT, "Ann", "Patient", "ann@example.org", "Secret123");
        Host.grantLoginPermissions();
        Activity a = Host.launch();
        Host.waitFor(() -> a.findViewById(R.id.forgotPasswordButton) != null);
        ((EditText) a.findViewById(R.id.login)).setText(" ann@example.org ");
        a.findViewById(R.id.forgotPasswordButton).performClick();
        // The send button's presence marks the reset form as open.
        Host.waitFor(() -> a.findViewById(R.id.sendButton) != null);
        EditText email = a.findViewById(R.id.emailEditText);
        assertEquals("ann@example.org", email.getText().toString());

        email.setText("  "); // a blank address is not sent
        a.findViewById(R.id.sendButton).performClick();
        Host.waitFor(() -> true);
        assertTrue(server.mailsTo("ann@example.org").isEmpty());

        email.setText("ann@example.org");
        a.findViewById(R.id.sendButton).performClick();
        String sent = a.getString(R.string.alert_message_reset_password);
        Host.waitFor(() -> Host.visibleTexts(a.getWindow().getDecorView()).contains(sent));
        String mail = server.mailsTo("ann@example.org").get(0).get("Text").asText();
        // The temporary password is the last space-separated word of the mail text; with no space,
        // lastIndexOf gives -1 and the whole text is used.
        String temporary = mail.substring(mail.lastIndexOf(' ') + 1);

        a.findViewById(R.id.sendButton).performClick(); // "Log in" on the alert
        // The login button must be shown, not only present, before the fields are filled.
        Host.waitFor(() -> a.findViewById(R.id.loginButton) != null && a.findViewById(R.id.loginButton).isShown());
        ((EditText) a.findViewById(R.id.login)).setText("ann@example.org");
        ((EditText) a.findViewById(R.id.password)).setText(temporary);
        a.findViewById(R.id.loginButton).performClick();
        // A started MainActivity is the sign that the temporary password was accepted.
        Host.waitFor(() -> Host.nextOf(a, MainActivity.class) != null);
    }

    @Test
    public void unknownAddressShowsTheServersReason() {
        Host.backend().reset();
        Host.grantLoginPermissions();
        Activity a = Host.launch();
        Host.waitFor(() -> a.findViewById(R.id.forgotPasswordButton) != null);
        a.findViewById(R.id.forgotPasswordButton).performClick();
        Host.waitFor(() -> a.findViewById(R.id.sendButton) != null);
        ((EditText) a.findViewById(R.id.emailEditText)).setText("nobody@example.org");
        a.findViewById(R.id.sendButton).performClick();
        // The shown text is the backend's reason, matched word for word.
        Host.waitFor(() -> Host.visibleTexts(a.getWindow().getDecorView()).contains("No account uses this email"));
    }
}
