/*
 * Checks that backend calls recover after the stored auth token stops being accepted.
 * expiredSession signs up a patient and a caregiver, opens and pauses the patient's home, saves
 * the stored token, then has the backend expire the patient's tokens. Each test then prepares
 * server data and sends a push command through PushMessagingService, which leads the app to call
 * the backend. The test waits for the call's visible effect and asserts that the stored token
 * changed.
 */
package com.dortavio.lifeguard.webapi.service;

import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.firebase.messaging.RemoteMessage;
import com.dortavio.lifeguard.Host;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.db.dao.MemberDao;
import com.dortavio.lifeguard.db.dao.UserDao;
import com.dortavio.lifeguard.service.PushMessagingService;
import com.dortavio.lifeguard.stubserver.BackendStandIn;
import com.dortavio.lifeguard.ui.main.inbox.invitation.AcceptInviteActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** B14: when the server no longer accepts the stored token, a new one is fetched with the stored login, saved, and the call retried. */
@RunWith(RobolectricTestRunner.class)
public class RestClientTest {
    private BackendStandIn server;
    private String oldToken;
    private long bob;

    @Before
    public void expiredSession() {
        server = Host.backend();
        server.reset();
        Host.signUp(CoreConstants.UserType.PACIENT, "Ann", "Patient", "ann@example.org", "Secret123");
        Host.signUp(CoreConstants.UserType.CAREGIVER, "Bob", "Carer", "bob@example.org", "Secret123");
        bob = server.idOf("bob@example.org");
        // Opening home signs the patient in and stores the user whose token is read next.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(Host.home("ann@example.org", "Secret123"));
        oldToken = UserDao.getUser().getAuthToken();
        // Expiry comes after the old token is saved, so the app's next calls carry a token the
        // backend rejects.
        server.expireTokens("ann@example.org");
    }

    @After
    public void stopBackend() {
        BackendStandIn.stop();
    }

    /**
     * Creates a PushMessagingService through Robolectric and hands it a RemoteMessage whose only
     * data entry is command; the Builder argument is the message's to address.
     */
    private static void push(String command) {
        Robolectric.setupService(PushMessagingService.class)
                .onMessageReceived(new RemoteMessage.Builder("1234@fcm.googleapis.com").addData("command", command).build());
    }

    @Test
    public void blockingCallRetriedWithNewToken() {
        // Linking puts the caregiver on the patient's roster on the server. Seeing the caregiver's
        // full name in MemberDao therefore shows that the reload went through after the token
        // refresh.
        server.link(server.idOf("ann@example.org"), bob);
        push("800"); // the worker reloads the roster with execute
        Host.waitFor(() -> "Bob Carer".equals(MemberDao.getMemberName(bob)));
        assertNotEquals(oldToken, UserDao.getUser().getAuthToken());
    }

    @Test
    public void queuedCallRetriedWithNewToken() {
        // The caregiver invites the patient, so the pending-notifications call has something to
        // return.
        server.invite(bob, server.idOf("ann@example.org"), 4, null);
        push("801"); // the inbox check queues getPendingNotifications
        // Each evaluation of the condition removes one started intent from the application's
        // shadow. The wait ends when one for AcceptInviteActivity is found.
        Host.waitFor(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(AcceptInviteActivity.class.getName());
        });
        assertNotEquals(oldToken, UserDao.getUser().getAuthToken());
    }
}
