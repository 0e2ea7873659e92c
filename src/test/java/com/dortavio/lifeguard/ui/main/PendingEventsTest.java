package com.dortavio.lifeguard.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dortavio.lifeguard.Host;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.db.dao.InboxDao;
import com.dortavio.lifeguard.stubserver.BackendStandIn;
import com.dortavio.lifeguard.ui.general.ViewClinicAlertActivity;
import com.dortavio.lifeguard.ui.main.inbox.invitation.AcceptInviteActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** B12: two seconds after the home screen resumes, pending invitations and alerts are stored and their screens opened. */
@RunWith(RobolectricTestRunner.class)
public class PendingEventsTest {

    @After
    public void stopBackend() {
        // Runs after every test, whether it passed or failed, so the next test starts with the
        // backend stopped.
        BackendStandIn.stop();
    }

    @Test
    public void pendingInvitationAndAlertOpenTheirScreens() {
        BackendStandIn server = Host.backend();
        server.reset();
        Host.signUp(CoreConstants.UserType.PACIENT, "Ann", "Patient", "ann@example.org", "Secret123");
        Host.signUp(CoreConstants.UserType.CAREGIVER, "Bob", "Carer", "bob@example.org", "Secret123");
        // Server ids are looked up by email after sign-up, because the sign-up calls do not return
        // them.
        long ann = server.idOf("ann@example.org"), bob = server.idOf("bob@example.org");
        server.invite(bob, ann, 4, null);
        // The returned id is used later to look up the same notification in the local InboxDao.
        long alert = server.notify(ann, 230, "Clinic alert", "Please call the clinic", null, "alert-group-1");
        Host.home("ann@example.org", "Secret123");

        List<String> opened = new ArrayList<>();
        // Moves the main looper three seconds on, one second past the delay the home screen waits,
        // so the delayed work has run before anything is polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Host.waitFor(() -> {
            // Each getNextStartedActivity call removes one intent from the shadow's queue. This
            // loop drains every pending intent on each poll, and the list keeps the names across
            // polls.
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                opened.add(i.getComponent().getClassName());
            }
            // The wait ends only when the alert screen has opened and its notification is stored,
            // so the second assertion below has a row to read.
            return opened.contains(ViewClinicAlertActivity.class.getName()) && InboxDao.getNotification(alert) != null;
        });
        // Checked after the wait, because the invitation screen's name was gathered into the same
        // list during the polls.
        assertTrue(opened.contains(AcceptInviteActivity.class.getName()));
        assertEquals("Please call the clinic", InboxDao.getNotification(alert).getContent());
    }
}
