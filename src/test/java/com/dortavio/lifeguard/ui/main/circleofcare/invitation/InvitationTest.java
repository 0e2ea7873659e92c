package com.dortavio.lifeguard.ui.main.circleofcare.invitation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.DatePicker;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.Host;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.Taps;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.stubserver.BackendStandIn;
import com.dortavio.lifeguard.ui.main.MainActivity;
import com.dortavio.lifeguard.ui.main.circleofcare.item.ProfileActivity;
import com.dortavio.lifeguard.ui.main.circleofcare.primarycaregiver.primarycaregiver.DependentProfileActivity;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 26: from the home "+", a caregiver invites a member by email (a bad email is refused first) and creates a dependent; from the dependent's profile he invites a co-manager. */
@RunWith(RobolectricTestRunner.class)
public class InvitationTest {
    private BackendStandIn server;
    /**
     * Set by choose() or directly by a test, so the lambdas can reach the current home screen.
     */
    private MainActivity main;

    @Before
    public void caregiver() {
        server = Host.backend();
        server.reset();
        Host.signUp(CoreConstants.UserType.CAREGIVER, "Bob", "Carer", "bob@example.org", "Secret123");
    }

    @After
    public void stopBackend() {
        BackendStandIn.stop();
    }

    /**
     * The option argument is a string resource id. Its text is what the option dialog shows, and
     * it is also the item tapped.
     */
    private InvitationActivity choose(int option) {
        main = Host.home("bob@example.org", "Secret123");
        // The "+" answers once the home screen has its circle of care.
        Taps.until(() -> {
            // Clicks the add button only while the option dialog is absent, so repeated polls do
            // not stack several dialogs.
            if (!Taps.dialogShowing(main.getString(option))) main.findViewById(R.id.btnAddMember).performClick();
            return Taps.dialogShowing(main.getString(option));
        });
        Taps.tapInDialog(main.getString(option));
        return Host.nextOf(main, InvitationActivity.class);
    }

    @Test
    public void memberIsInvitedByEmail() {
        InvitationActivity screen = choose(R.string.add_caregiver);
        RecyclerView permissions = screen.findViewById(R.id.list);
        // Waits for both the permission list's adapter and an enabled Save button before typing.
        Host.waitFor(() -> permissions.getAdapter() != null && screen.findViewById(R.id.rightButton).isEnabled());
        EditText email = screen.findViewById(R.id.emailEditText);
        // An address without a top-level domain, which the screen refuses with an OK dialog and no
        // request.
        email.setText("ann@example");
        screen.findViewById(R.id.rightButton).performClick();
        Taps.tapInDialog(screen.getString(R.string.action_OK));
        // Shows that the refused address never reached the server.
        assertTrue(server.rows("invite").isEmpty());

        email.setText("ann@example.org");
        screen.findViewById(R.id.rightButton).performClick();
        Taps.tapInDialog(screen.getString(R.string.action_Send));
        Host.waitFor(screen::isFinishing);
        JsonNode invite = server.rows("invite").get(0);
        assertEquals("ann@example.org", invite.path("Email").asText());
        // The stored flags must include HasCarePlanAccess set to true.
        assertTrue(invite.path("_flags").path("HasCarePlanAccess").asBoolean());
        // Exactly one mail to the invited address, so a resend or a duplicate would fail the
        // check.
        assertEquals(1, server.mailsTo("ann@example.org").size());
    }

    @Test
    public void dependentAccountIsCreated() {
        InvitationActivity screen = choose(R.string.create_dependent_account);
        ((EditText) screen.findViewById(R.id.inputFirstName)).setText("Tim");
        ((EditText) screen.findViewById(R.id.inputLastName)).setText("Carer");
        screen.findViewById(R.id.inputLayoutBirthday).performClick();
        Host.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // DatePicker months count from 0, so month 3 means April: year 1950, month 3 and day 2 are
        // stored as 1950-04-02.
        Taps.inDialog(DatePicker.class).updateDate(1950, 3, 2);
        Taps.tapInDialog(screen.getString(android.R.string.ok));
        screen.findViewById(R.id.rightButton).performClick();
        Host.waitFor(screen::isFinishing);
        // Finds the created user row by first name; get() throws if no such row was stored.
        JsonNode tim = server.rows("user").stream().filter(u -> u.path("FirstName").asText().equals("Tim")).findFirst().get();
        // Only the first 10 characters, the date, are compared, so any time part stored after it
        // is ignored.
        assertEquals("1950-04-02", tim.path("_profile").path("DateOfBirth").asText().substring(0, 10));
    }

    @Test
    public void coManagerIsInvitedForTheDependent() {
        // The dependent is created on the server directly, and its id is kept to check ForUserId
        // later.
        long tim = server.addDependent(server.idOf("bob@example.org"), "Tim", "Carer");
        main = Host.home("bob@example.org", "Secret123");
        Taps.until(() -> Host.visibleTexts(main.getWindow().getDecorView()).contains("Tim"));
        Taps.tap(main.getWindow().getDecorView(), "Tim");
        ProfileActivity profile = Host.nextOf(main, ProfileActivity.class);
        // The avatar opens the dependent's own profile screen, where the co-manager row is found.
        profile.findViewById(R.id.avatar).performClick();
        DependentProfileActivity dependent = Host.nextOf(profile, DependentProfileActivity.class);
        dependent.findViewById(R.id.inviteCoManagerRow).performClick();
        InvitationActivity screen = Host.nextOf(dependent, InvitationActivity.class);
        Taps.until(() -> ((RecyclerView) screen.findViewById(R.id.list)).getAdapter() != null);
        EditText email = screen.findViewById(R.id.emailEditText);
        // "carol" has no domain, and here it gets as far as the Send confirmation before the
        // server refuses it.
        email.setText("carol");
        screen.findViewById(R.id.rightButton).performClick();
        Taps.tapInDialog(screen.getString(R.string.action_Send));
        // Refused by the server: Save is offered again for the corrected address.
        Taps.until(() -> screen.findViewById(R.id.rightButton).isEnabled());
        assertTrue(server.rows("invite").isEmpty());
        email.setText("carol@example.org");
        screen.findViewById(R.id.rightButton).performClick();
        Taps.tapInDialog(screen.getString(R.string.action_Send));
        Host.waitFor(screen::isFinishing);
        JsonNode invite = server.rows("invite").get(0);
        // The invite type stored for a co-manager invitation must be 221.
        assertEquals(221, invite.path("_type").asInt());
        assertEquals(tim, invite.path("ForUserId").asLong());
        assertEquals("carol@example.org", invite.path("Email").asText());
    }
}
