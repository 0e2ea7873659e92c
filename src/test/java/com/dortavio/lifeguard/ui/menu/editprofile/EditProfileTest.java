/*
 * Exercises the profile screens against a BackendStandIn server. The @Before method signs up a
 * patient, logs in and opens the profile from the drawer, waiting until the first-name field is
 * filled. That way every test starts on a loaded profile held in the profile field. Each test
 * makes an invalid attempt and then, where there is one, a valid one. After each it compares the
 * server's account record and, for the password, the locally stored user too.
 */
package com.dortavio.lifeguard.ui.menu.editprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.EditText;

import com.dortavio.lifeguard.Host;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.Touch;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.db.dao.UserDao;
import com.dortavio.lifeguard.stubserver.BackendStandIn;
import com.dortavio.lifeguard.ui.login.LoginActivity;
import com.dortavio.lifeguard.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 31: my profile (a missing phone number refused), change password (mismatched confirmation refused), delete account. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {
    /**
     * Kept as a field so each test can read back the account it changed.
     */
    private BackendStandIn server;
    private EditProfileActivity profile;

    @Before
    public void openMyProfileFromTheDrawer() {
        server = Host.backend();
        server.reset();
        Host.signUp(CoreConstants.UserType.PACIENT, "Ann", "Patient", "ann@example.org", "Secret123");
        MainActivity main = Host.home("ann@example.org", "Secret123");
        main.findViewById(R.id.leftButton).performClick();
        main.findViewById(R.id.editProfileButton).performClick();
        profile = Touch.next(main, EditProfileActivity.class);
        // Waiting for the loaded first name puts the account data on screen before any test types
        // over it.
        Host.waitFor(() -> "Ann".equals(text(R.id.inputFirstName)));
    }

    @After
    public void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void savesTheEditedProfileOnceAPhoneNumberIsGiven() {
        type(R.id.inputFirstName, "Anna");
        profile.findViewById(R.id.rightButton).performClick();
        // Without a phone number the save is refused with a dialog, and the server keeps the old
        // first name.
        assertTrue(Touch.dialogTexts().contains(profile.getString(R.string.validation_enter_valid_phone_number)));
        Touch.dialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Ann", server.account("ann@example.org").get("FirstName").asText());

        // The first name typed earlier is still in its field, so this save sends both changes
        // together.
        type(R.id.inputPhoneNumber, "5551234567");
        profile.findViewById(R.id.rightButton).performClick();
        Host.waitFor(profile::isFinishing);
        assertEquals("Anna", server.account("ann@example.org").get("FirstName").asText());
        assertEquals("5551234567", server.account("ann@example.org").get("MobilePhoneNumber").asText());
    }

    @Test
    public void emailOfAnotherAccountIsRefusedWithTheBackendsMessage() {
        // A second account is registered with the email the profile will then try to take.
        Host.signUp(CoreConstants.UserType.CAREGIVER, "Bob", "Other", "bob@example.org", "Secret123");
        // The email field stays locked until the edit-email button's dialog is confirmed.
        assertTrue(!profile.findViewById(R.id.inputEmail).isEnabled());
        profile.findViewById(R.id.btnEditEmail).performClick();
        Touch.dialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(profile.findViewById(R.id.inputEmail).isEnabled());
        type(R.id.inputEmail, "bob@example.org");
        type(R.id.inputPhoneNumber, "5551234567");
        profile.findViewById(R.id.rightButton).performClick();
        // The refusal shows the backend's own message text, and the profile's first name stays
        // unchanged on the server.
        Host.waitFor(() -> Touch.dialogTexts().contains("An account with this email already exists"));
        assertEquals("Ann", server.account("ann@example.org").get("FirstName").asText());
    }

    @Test
    public void changesThePasswordOnceTheConfirmationMatches() {
        profile.findViewById(R.id.changePassword).performClick();
        ChangePasswordActivity change = Touch.next(profile, ChangePasswordActivity.class);
        EditText next = change.findViewById(R.id.editNewPassword);
        EditText confirm = change.findViewById(R.id.editConfirmPassword);
        next.setText("NewSecret1");
        confirm.setText("NewSecret2");
        change.findViewById(R.id.rightButton).performClick();
        // The mismatch appears as an error on the confirmation field, and the server keeps the old
        // password.
        Host.waitFor(() -> confirm.getError() != null);
        assertEquals(change.getString(R.string.validate_password_and_confirmation_not_match), confirm.getError().toString());
        assertEquals("Secret123", server.account("ann@example.org").get("_password").asText());

        confirm.setText("NewSecret1");
        change.findViewById(R.id.rightButton).performClick();
        Host.waitFor(change::isFinishing);
        assertEquals("NewSecret1", server.account("ann@example.org").get("_password").asText());
        // A matching change reaches both the server record and the locally stored user.
        assertEquals("NewSecret1", UserDao.getUser().getPassword());
    }

    @Test
    public void deletesTheAccountAndReturnsToLogin() {
        profile.findViewById(R.id.deleteAccount).performClick();
        assertTrue(Touch.dialogTexts().contains(profile.getString(R.string.are_you_sure_want_to_delete_lifeguard_account)));
        Touch.dialogButton(DialogInterface.BUTTON_POSITIVE);
        // The server account and the local user must both be gone before the login screen is
        // expected.
        Host.waitFor(() -> server.account("ann@example.org") == null && UserDao.getUser() == null);
        Touch.next(profile, LoginActivity.class);
        assertNull(UserDao.getUser());
    }

    /**
     * Reads the current text of one of the profile's EditText fields.
     */
    private String text(int id) {
        return ((EditText) profile.findViewById(id)).getText().toString();
    }

    /**
     * Sets the text directly, with no key events.
     */
    private void type(int id, String value) {
        ((EditText) profile.findViewById(id)).setText(value);
    }
}
