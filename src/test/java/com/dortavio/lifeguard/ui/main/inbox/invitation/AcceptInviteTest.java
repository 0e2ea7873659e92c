/*
 * Covers answering circle-of-care invitations on AcceptInviteActivity, which home opens by itself
 * after login. The invitation setup signs up a caregiver and a patient and sends a type 4 invite
 * between them. openInvitationOf logs in and advances the main looper a second at a time until
 * that screen has started; openInvitation also waits for the screen's permissions list. The
 * consent tests withdraw the default invite, add a clinician invite that carries consent text, and
 * pass through InformedConsentActivity with consentOf and answered. Results are read from the
 * backend's link, invite and notif rows and from the local MemberDao and InboxDao.
 */
package com.dortavio.lifeguard.ui.main.inbox.invitation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.Host;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.Taps;
import com.dortavio.lifeguard.Touch;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.db.dao.InboxDao;
import com.dortavio.lifeguard.db.dao.MemberDao;
import com.dortavio.lifeguard.stubserver.BackendStandIn;
import com.dortavio.lifeguard.ui.main.MainActivity;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Job 20: a caregiver's invitation, opened by the app itself after login, accepted or declined (a withdrawn one is refused); a co-manager invitation accepted;
 * a clinic's invitation with consent text, its consent accepted (no Back; Decline and Accept each on one line and apart at 320 dp, real text widths) and sent, or declined. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AcceptInviteTest {
    private BackendStandIn server;
    private long bob;
    private long ann;
    /**
     * The default invite's code, kept so tests can withdraw it.
     */
    private String code;

    @Before
    public void invitation() {
        server = Host.backend();
        server.reset();
        Host.signUp(CoreConstants.UserType.CAREGIVER, "Bob", "Carer", "bob@example.org", "Secret123");
        Host.signUp(CoreConstants.UserType.PACIENT, "Ann", "Patient", "ann@example.org", "Secret123");
        bob = server.idOf("bob@example.org");
        ann = server.idOf("ann@example.org");
        // A type 4 invite from the caregiver to the patient, with no dependent attached.
        code = server.invite(bob, ann, 4, null);
    }

    @After
    public void stopBackend() {
        BackendStandIn.stop();
    }

    /** Ann logs in; two seconds later the home screen's pending check opens the invitation. */
    private AcceptInviteActivity openInvitation() {
        AcceptInviteActivity screen = openInvitationOf("ann@example.org");
        RecyclerView permissions = screen.findViewById(R.id.permissionsList);
        Host.waitFor(() -> permissions.getAdapter() != null);
        return screen;
    }

    private static AcceptInviteActivity openInvitationOf(String login) {
        MainActivity main = Host.home(login, "Secret123");
        AcceptInviteActivity[] screen = new AcceptInviteActivity[1];
        Host.waitFor(() -> {
            // Each poll adds one second of looper time, so the pending check that fires after two
            // seconds is reached within a few polls.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return (screen[0] = Host.nextOf(main, AcceptInviteActivity.class)) != null;
        });
        return screen[0];
    }

    @Test
    public void acceptJoinsTheCircleOfCare() {
        AcceptInviteActivity screen = openInvitation();
        assertTrue(Host.visibleTexts(screen.getWindow().getDecorView()).contains("Bob Carer"));
        // A plain caregiver invitation shows no consent box.
        assertFalse(screen.findViewById(R.id.agreeCheckBox).isShown());
        Taps.tap(screen.getWindow().getDecorView(), screen.getString(R.string.action_Accept));
        // Accept asks for confirmation, and Send confirms it.
        Taps.tapInDialog(screen.getString(R.string.action_Send));
        Host.waitFor(screen::isFinishing);
        assertEquals(1, server.rows("link").size());
        // One link is created, and it grants HasCarePlanAccess under _aSeesB.
        assertTrue(server.rows("link").get(0).path("_aSeesB").path("HasCarePlanAccess").asBoolean());
        // Polled until the inviting caregiver also appears as a local member of the patient.
        Host.waitFor(() -> MemberDao.getMember("bob@example.org", ann) != null);
        assertTrue(server.rows("invite").isEmpty());
    }

    @Test
    public void declineDropsTheNotification() {
        AcceptInviteActivity screen = openInvitation();
        Taps.tap(screen.getWindow().getDecorView(), screen.getString(R.string.action_Decline));
        Host.waitFor(screen::isFinishing);
        // Declining removes the notification, creates no link, and empties the local invitation
        // list.
        assertTrue(server.rows("notif").isEmpty());
        assertTrue(server.rows("link").isEmpty());
        Host.waitFor(() -> InboxDao.getInvitations().isEmpty());
    }

    @Test
    public void withdrawnInvitationShowsTheServersMessage() {
        AcceptInviteActivity screen = openInvitation();
        // Withdrawn while the screen already shows it, so the accept goes out for an invitation
        // the backend no longer holds.
        server.withdrawInvite(code);
        Taps.tap(screen.getWindow().getDecorView(), screen.getString(R.string.action_Accept));
        Taps.tapInDialog(screen.getString(R.string.action_Send));
        // The OK dismisses the server's message, and the screen must be finishing right after it.
        Taps.tapInDialog(screen.getString(R.string.action_OK));
        assertTrue(screen.isFinishing());
        assertTrue(server.rows("link").isEmpty());
    }

    @Test
    public void coManagerInvitationSharesTheDependent() {
        long tim = server.addDependent(bob, "Tim", "Carer");
        Host.signUp(CoreConstants.UserType.CAREGIVER, "Carol", "Helper", "carol@example.org", "Secret123");
        // A type 221 invite that names the dependent and goes to a second caregiver.
        server.invite(bob, server.idOf("carol@example.org"), 221, tim);
        AcceptInviteActivity screen = openInvitationOf("carol@example.org");
        Taps.tap(screen.getWindow().getDecorView(), screen.getString(R.string.action_Accept));
        Host.waitFor(screen::isFinishing);
        // Picks the link to the dependent that the inviter does not own; accepting must give it
        // _managerRoleOfB 2 and add a local dependent row for the new co-manager.
        JsonNode link = server.rows("link").stream().filter(l -> l.path("_b").asLong() == tim && l.path("_a").asLong() != bob).findFirst().get();
        assertEquals(2, link.path("_managerRoleOfB").asInt());
        Host.waitFor(() -> MemberDao.findDependent(server.idOf("carol@example.org"), tim) != null);
    }

    /**
     * The text the consent screen must show.
     */
    private static final String CONSENT = "Your records are shared with the clinic's care team.";

    /** A clinician's invitation (type 10) that carries the clinic's consent text: the consent row shows, the send button waits for its box. */
    private AcceptInviteActivity openConsentInvitation() {
        // The default invite is withdrawn so the clinician's invite is the one that opens.
        server.withdrawInvite(code);
        long doc = server.addAccount("doc@example.org", "Secret123", "Dora", "Clinic", CoreConstants.UserRole.HCP);
        server.informedConsent(server.invite(doc, ann, 10, null), CONSENT);
        AcceptInviteActivity screen = openInvitation();
        assertTrue(screen.findViewById(R.id.agreeCheckBox).isShown());
        // The send button stays hidden until consent is given.
        assertFalse(screen.getRightButton().isShown());
        Touch.view(screen.findViewById(R.id.agreeCheckBox));
        return screen;
    }

    /** The consent screen that touching the box opened, showing the consent text. */
    private static InformedConsentActivity consentOf(AcceptInviteActivity screen) {
        InformedConsentActivity consent = Touch.next(screen, InformedConsentActivity.class);
        assertTrue(Host.visibleTexts(consent.getWindow().getDecorView()).contains(CONSENT));
        return consent;
    }

    /** The consent screen's answer handed back to the invitation, as Android does when the screen finishes. */
    private static void answered(AcceptInviteActivity screen, InformedConsentActivity consent) {
        Host.waitFor(consent::isFinishing);
        // Hands the consent screen's result back by hand; without this the invitation screen never
        // learns the answer.
        shadowOf(screen).receiveResult(consent.getIntent(), shadowOf(consent).getResultCode(), shadowOf(consent).getResultIntent());
    }

    /** Touches the dialog's button that reads the text, once the dialog shows. */
    private static void touchInDialog(String text) {
        Taps.until(() -> Taps.dialogShowing(text));
        // Taps.find locates the view showing the text inside the latest dialog's window.
        Touch.view(Taps.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text));
    }

    @Test
    public void consentAcceptedThenSent() {
        AcceptInviteActivity screen = openConsentInvitation();
        InformedConsentActivity consent = consentOf(screen);
        TextView accept = consent.findViewById(R.id.rightButton);
        Touch.view(accept);
        answered(screen, consent);
        // After the result comes back, the send button shows and the agree box is checked.
        Host.waitFor(() -> screen.getRightButton().isShown());
        assertTrue(((CheckBox) screen.findViewById(R.id.agreeCheckBox)).isChecked());
        Touch.view(screen.getRightButton());
        touchInDialog(screen.getString(R.string.action_Send));
        Host.waitFor(screen::isFinishing);
        // The new link's _a must be the clinician.
        assertEquals(server.idOf("doc@example.org"), server.rows("link").get(0).path("_a").asLong());
        assertTrue(server.rows("invite").isEmpty());
        TextView decline = consent.findViewById(R.id.leftButton);
        assertEquals(decline.getText() + " on one line", 1, decline.getLineCount());
        assertEquals(accept.getText() + " on one line", 1, accept.getLineCount());
        // The gap runs from the left edge of Accept's text to the right edge of Decline's text, in
        // pixels: left edge plus total left padding plus line offset.
        float gap = accept.getLeft() + accept.getTotalPaddingLeft() + accept.getLayout().getLineLeft(0)
                - decline.getLeft() - decline.getTotalPaddingLeft() - decline.getLayout().getLineRight(0);
        // The gap must be at least 6 dp; at density 2 that means 12 px.
        assertTrue("Decline and Accept apart: " + gap, gap >= 6 * accept.getResources().getDisplayMetrics().density);
        assertFalse(consent.findViewById(R.id.backButton).isShown());
    }

    @Test
    public void consentDeclinedDeclinesTheInvitation() {
        AcceptInviteActivity screen = openConsentInvitation();
        InformedConsentActivity consent = consentOf(screen);
        Touch.view(consent.findViewById(R.id.leftButton));
        // Declining the consent is confirmed on the consent screen, and the invitation screen then
        // asks again with Decline.
        touchInDialog(consent.getString(R.string.action_Decline));
        answered(screen, consent);
        touchInDialog(screen.getString(R.string.action_Decline));
        Host.waitFor(screen::isFinishing);
        // Declining through consent leaves no invite and no link.
        assertTrue(server.rows("invite").isEmpty());
        assertTrue(server.rows("link").isEmpty());
    }
}
