/*
 * Drives the app's video-session handling by calling, from the test, the listeners the app put on
 * its session, then checks the view model. Setup resets the backend, signs up a patient and two
 * caregivers, and logs the patient in. It then waits until the view model holds a connected
 * session and builds one connection per caregiver. Each connection's data is the user id, the
 * Base64 display name and a picture URL, joined by '|'. The single test runs presence, chat, an
 * incoming call, a leave, a reconnect on unlock and a sign-in of the same user elsewhere, each
 * step relying on the session state left by the one before.
 */
package com.dortavio.lifeguard.service.teleconference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Base64;

import com.dortavio.lifeguard.Host;
import com.dortavio.lifeguard.core.App;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.db.dao.UserDao;
import com.dortavio.lifeguard.service.teleconference.model.TeleconferenceViewModel;
import com.dortavio.lifeguard.stubserver.BackendStandIn;
import com.dortavio.lifeguard.ui.general.IncomingCallActivity;
import com.opentok.android.Connection;
import com.opentok.android.Session;
import com.opentok.android.Stream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** B10: after login the app joins its TokBox session; it tracks who is online, receives chat signals and incoming video calls; after a drop an unlock joins again. */
@RunWith(RobolectricTestRunner.class)
public class TeleconferenceManagerTest {
    private TeleconferenceViewModel vm;
    private Session session;
    /**
     * Caregiver ids are looked up on the backend by e-mail and put first in each connection's
     * data, so presence is checked by id.
     */
    private long bob;
    private Connection bobs;
    private long carl;
    private Connection carls;

    @Before
    public void patientOnline() {
        BackendStandIn server = Host.backend();
        server.reset();
        Host.signUp(CoreConstants.UserType.PACIENT, "Ann", "Patient", "ann@example.org", "Secret123");
        Host.signUp(CoreConstants.UserType.CAREGIVER, "Bob", "Carer", "bob@example.org", "Secret123");
        Host.signUp(CoreConstants.UserType.CAREGIVER, "Carl", "Carer", "carl@example.org", "Secret123");
        bob = server.idOf("bob@example.org");
        carl = server.idOf("carl@example.org");
        Host.home("ann@example.org", "Secret123");
        vm = App.getTeleconferenceManager().getViewModel();
        // Waits for a connected session, not just a session, since the reconnect step later
        // compares this side's connection id.
        Host.waitFor(() -> vm.getSession().getValue() != null && vm.getSession().getValue().getConnection() != null);
        session = vm.getSession().getValue();
        String name = Base64.encodeToString("Bob Carer".getBytes(), Base64.NO_WRAP);
        bobs = new Connection("conn-bob", bob + "|" + name + "|https://localhost/bob.png");
        // The second caregiver's data has an empty picture field after the last '|'.
        carls = new Connection("conn-carl", carl + "|" + Base64.encodeToString("Carl Carer".getBytes(), Base64.NO_WRAP) + "|");
    }

    @After
    public void stopBackend() {
        BackendStandIn.stop();
    }

    /** The video host's side: the listener of a kind that the app set on its session. */
    private <T> T listener(String field) throws Exception {
        // Reads a private field of the Session by name; the caller's variable type fixes T, so a
        // wrong name throws NoSuchFieldException and a wrong type fails with ClassCastException at
        // the assignment.
        Field f = Session.class.getDeclaredField(field);
        f.setAccessible(true);
        @SuppressWarnings("unchecked") T l = (T) f.get(session);
        return l;
    }

    @Test
    public void presenceChatAndIncomingCall() throws Exception {
        Session.ConnectionListener connections = listener("connectionListener");
        connections.onConnectionCreated(session, bobs);
        connections.onConnectionCreated(session, carls); // back to back: both count as online
        // Waiting on the later connection before asserting the earlier one relies on the two being
        // handled in the order they were sent.
        Host.waitFor(() -> vm.isUserOnline(carl));
        assertTrue(vm.isUserOnline(bob));

        Session.SignalListener signals = listener("signalListener");
        // A chat_message comes before any chat_guid; the checks below only require that the
        // message after the guid carries that guid.
        signals.onSignalReceived(session, "chat_message", "dropped: no chat yet", bobs);
        signals.onSignalReceived(session, "chat_guid", "chat-1", bobs);
        signals.onSignalReceived(session, "chat_message", "Hello Ann", bobs);
        Host.waitFor(() -> vm.getReceiveMessage().getValue() != null);
        assertEquals("chat-1", vm.getReceiveMessage().getValue().getGuid());
        assertEquals("Hello Ann", vm.getReceiveMessage().getValue().getData());

        // The call signal names the caller's id and comes before the stream, whose arrival starts
        // the incoming-call screen with that id as an extra.
        signals.onSignalReceived(session, "chat_video", String.valueOf(bob), bobs);
        Session.SessionListener streams = listener("sessionListener");
        streams.onStreamReceived(session, new Stream(bobs));
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(IncomingCallActivity.class.getName(), call.getComponent().getClassName());
        assertEquals(bob, call.getLongExtra("IncomingCallActivity#from_user_id", 0));

        connections.onConnectionDestroyed(session, bobs);
        Host.waitFor(() -> !vm.isUserOnline(bob));
        assertFalse(vm.isUserOnline(bob));

        // Kept so the check below can prove the unlock made a fresh connection rather than keeping
        // the old one.
        String first = session.getConnection().getConnectionId();
        session.disconnect(); // the video host drops this side, as on a leave: onDisconnected follows
        App.getSession().onScreenUnLock();
        Host.waitFor(() -> session.getConnection() != null && session.getConnection().getConnectionId() != null);
        assertNotEquals(first, session.getConnection().getConnectionId());

        // Ann comes online on another device: this device's session gives way to it
        String ann = UserDao.getMyId() + "|" + Base64.encodeToString("Ann Patient".getBytes(), Base64.NO_WRAP) + "|";
        // A connection carrying this user's own id, as from a second device, makes the view model
        // set its session to null.
        connections.onConnectionCreated(session, new Connection("conn-ann-2", ann));
        Host.waitFor(() -> vm.getSession().getValue() == null);
    }
}
