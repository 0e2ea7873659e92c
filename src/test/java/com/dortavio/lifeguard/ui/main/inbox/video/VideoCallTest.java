/*
 * Tests the group call path from a push message to the call screen. Setup links two caregiver
 * accounts to the patient, grants camera and microphone permissions, and gives the media player
 * shadow fixed media info. groupCalls signs in and waits for the teleconference view model's
 * session to connect. It then reports both caregivers' connections, delivers a push through
 * PushMessagingService, and opens MainActivity from the posted notification's saved intent, which
 * leads to IncomingCallActivity. The test checks the prompt's dialog text, that back leaves the
 * activity running, and that accepting opens TeleconferenceActivity naming both callers.
 */
package com.dortavio.lifeguard.ui.main.inbox.video;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;

import com.dortavio.lifeguard.Host;
import com.dortavio.lifeguard.Taps;
import com.dortavio.lifeguard.core.App;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.service.PushMessagingService;
import com.dortavio.lifeguard.service.teleconference.model.TeleconferenceViewModel;
import com.dortavio.lifeguard.stubserver.BackendStandIn;
import com.dortavio.lifeguard.ui.general.IncomingCallActivity;
import com.dortavio.lifeguard.ui.main.MainActivity;
import com.opentok.android.Connection;
import com.opentok.android.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/** Job 16: two caregivers online in the video session call together (push 1300 tapped); the prompt opens the call with both (back does not dismiss it). */
@RunWith(RobolectricTestRunner.class)
public class VideoCallTest {
    private BackendStandIn server;
    private long me;
    private long bob;
    private long carl;

    @Before
    public void patientAndCaregiver() {
        server = Host.backend();
        server.reset();
        me = server.addAccount("ann@example.org", "Secret123", "Ann", "Patient", CoreConstants.UserRole.PATIENT);
        bob = server.addAccount("bob@example.org", "Secret123", "Bob", "Carer", CoreConstants.UserRole.CAREGIVER);
        carl = server.addAccount("carl@example.org", "Secret123", "Carl", "Carer", CoreConstants.UserRole.CAREGIVER);
        server.link(me, bob);
        server.link(me, carl);
        // Both permissions are granted up front, so permission checks on the way to the call pass
        // without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // Any data source the app sets on a MediaPlayer reports a 3000 ms duration and no
        // preparation delay, so the shadow player has media info for whatever sound plays.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
    }

    @After
    public void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void incomingCallIsAnswered() {
        IncomingCallActivity call = groupCalls();
        assertTrue(Host.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Group request"));
        // Back is pressed before the dialog button is tapped, while the prompt is still up.
        // isFinishing must then stay false.
        call.onBackPressed();
        assertFalse(call.isFinishing());
        Taps.dialogButton(DialogInterface.BUTTON_POSITIVE);
        TeleconferenceActivity conference = Host.nextOf(call, TeleconferenceActivity.class);
        Host.waitFor(() -> Host.visibleTexts(conference.getWindow().getDecorView()).contains("Bob Carer, Carl Carer"));
    }

    private static Connection connection(long id, String name) {
        // The connection id is the name followed by -connection. Its data is the user id, a pipe,
        // the Base64 form of the UTF-8 name, and a trailing pipe.
        return new Connection(name + "-connection", id + "|" + Base64.getEncoder().encodeToString(name.getBytes(StandardCharsets.UTF_8)) + "|");
    }

    /** Bob and Carl come online in the session and call together; the push's notification is tapped. */
    private IncomingCallActivity groupCalls() {
        MainActivity main = Host.home("ann@example.org", "Secret123");
        TeleconferenceViewModel video = App.getTeleconferenceManager().getViewModel();
        // Connections are reported only after the session and its own connection exist, so they
        // reach the live session rather than a null value.
        Host.waitFor(() -> video.getSession().getValue() != null && video.getSession().getValue().getConnection() != null);
        Session session = video.getSession().getValue();
        video.onConnectionCreated(session, connection(bob, "Bob Carer"));
        video.onConnectionCreated(session, connection(carl, "Carl Carer"));

        // The service is created through Robolectric and onMessageReceived is called directly. The
        // data carries command 1300, both caregiver ids comma-separated as participants, and the
        // first caregiver as sender.
        Robolectric.setupService(PushMessagingService.class).onMessageReceived(new RemoteMessage.Builder("1234@fcm.googleapis.com")
                .addData("command", "1300").addData("participants", bob + "," + carl).addData("fromUserId", String.valueOf(bob)).build());
        NotificationManager notifications = main.getSystemService(NotificationManager.class);
        // The test expects the notification to be posted under id 1300, the same number as the
        // push command.
        Host.waitFor(() -> shadowOf(notifications).getNotification(1300) != null);
        // The content PendingIntent's saved intent is what a tap on the notification would send.
        // Building MainActivity with it replays that tap.
        Intent tap = shadowOf(shadowOf(notifications).getNotification(1300).contentIntent).getSavedIntent();
        MainActivity resumed = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        IncomingCallActivity[] call = new IncomingCallActivity[1];
        Host.waitFor(() -> (call[0] = Host.nextOf(resumed, IncomingCallActivity.class)) != null);
        return call[0];
    }
}
