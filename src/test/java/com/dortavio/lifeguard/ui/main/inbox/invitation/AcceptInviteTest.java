package com.dortavio.lifeguard.ui.main.inbox.invitation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.Host;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.Taps;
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

import java.time.Duration;

/** Job 20: a caregiver's invitation, opened by the app itself after login, accepted or declined (a withdrawn one is refused); a co-manager invitation accepted. */
@RunWith(RobolectricTestRunner.class)
public class AcceptInviteTest {
    private BackendStandIn server;
    private long bob;
    private long ann;
    private String code;

    @Before
    public void invitation() {
        server = Host.backend();
        server.reset();
        Host.signUp(2, "Bob", "Carer", "bob@example.org", "Secret123");
        Host.signUp(1, "Ann", "Patient", "ann@example.org", "Secret123");
        bob = server.idOf("bob@example.org");
        ann = server.idOf("ann@example.org");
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
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return (screen[0] = Host.nextOf(main, AcceptInviteActivity.class)) != null;
        });
        return screen[0];
    }

    @Test
    public void acceptJoinsTheCircleOfCare() {
        AcceptInviteActivity screen = openInvitation();
        assertTrue(Host.visibleTexts(screen.getWindow().getDecorView()).contains("Bob Carer"));
        Taps.tap(screen.getWindow().getDecorView(), screen.getString(R.string.action_Accept));
        Taps.tapInDialog(screen.getString(R.string.action_Send));
        Host.waitFor(screen::isFinishing);
        assertEquals(1, server.rows("link").size());
        assertTrue(server.rows("link").get(0).path("_aSeesB").path("HasCarePlanAccess").asBoolean());
        Host.waitFor(() -> MemberDao.getMember("bob@example.org", ann) != null);
        assertTrue(server.rows("invite").isEmpty());
    }

    @Test
    public void declineDropsTheNotification() {
        AcceptInviteActivity screen = openInvitation();
        Taps.tap(screen.getWindow().getDecorView(), screen.getString(R.string.action_Decline));
        Host.waitFor(screen::isFinishing);
        assertTrue(server.rows("notif").isEmpty());
        assertTrue(server.rows("link").isEmpty());
        Host.waitFor(() -> InboxDao.getInvitations().isEmpty());
    }

    @Test
    public void withdrawnInvitationShowsTheServersMessage() {
        AcceptInviteActivity screen = openInvitation();
        server.withdrawInvite(code);
        Taps.tap(screen.getWindow().getDecorView(), screen.getString(R.string.action_Accept));
        Taps.tapInDialog(screen.getString(R.string.action_Send));
        Taps.tapInDialog(screen.getString(R.string.action_OK));
        assertTrue(screen.isFinishing());
        assertTrue(server.rows("link").isEmpty());
    }

    @Test
    public void coManagerInvitationSharesTheDependent() {
        long tim = server.addDependent(bob, "Tim", "Carer");
        Host.signUp(2, "Carol", "Helper", "carol@example.org", "Secret123");
        server.invite(bob, server.idOf("carol@example.org"), 221, tim);
        AcceptInviteActivity screen = openInvitationOf("carol@example.org");
        Taps.tap(screen.getWindow().getDecorView(), screen.getString(R.string.action_Accept));
        Host.waitFor(screen::isFinishing);
        JsonNode link = server.rows("link").stream().filter(l -> l.path("_b").asLong() == tim && l.path("_a").asLong() != bob).findFirst().get();
        assertEquals(2, link.path("_managerRoleOfB").asInt());
        Host.waitFor(() -> MemberDao.findDependent(server.idOf("carol@example.org"), tim) != null);
    }
}
