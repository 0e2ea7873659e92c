/*
 * Drives PushMessagingService with FCM messages built by deliver while the logged-in patient's
 * main screen is paused. The app is then in the background, so commands must become notifications,
 * looked up by id through the shadow NotificationManager. One test resumes the screen to check
 * that an invitation opens AcceptInviteActivity instead. Work is counted by the PushProcessor tag
 * on WorkManager, which shows which messages were processed.
 */
package com.dortavio.lifeguard.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import androidx.work.WorkManager;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.firebase.messaging.RemoteMessage;
import com.dortavio.lifeguard.Host;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.stubserver.BackendStandIn;
import com.dortavio.lifeguard.ui.main.BaseMainActivity;
import com.dortavio.lifeguard.ui.main.MainActivity;
import com.dortavio.lifeguard.ui.main.inbox.invitation.AcceptInviteActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** B1: FCM messages handed to PushMessagingService go through the PushProcessor worker: notifications in the background, screens in the foreground. */
@RunWith(RobolectricTestRunner.class)
public class PushMessagingServiceTest {
    private NotificationManager notifications;
    private MainActivity main;

    @Before
    public void patientInBackground() {
        Host.backend().reset();
        Host.signUp(CoreConstants.UserType.PACIENT, "Ann", "Patient", "ann@example.org", "Secret123");
        main = Host.home("ann@example.org", "Secret123");
        // Pausing the main activity puts the app in the background, which is the state in which
        // commands become notifications.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
    }

    @After
    public void stopBackend() {
        BackendStandIn.stop();
    }

    /** What FCM hands the service: data pairs, plus the notification part as FCM packs it in the bundle. */
    static void deliver(String title, String... pairs) {
        // Data pairs are read two at a time, so an odd trailing key would index past the array.
        RemoteMessage.Builder b = new RemoteMessage.Builder("1234@fcm.googleapis.com");
        for (int i = 0; i < pairs.length; i += 2) b.addData(pairs[i], pairs[i + 1]);
        // With a title, the message carries the notification flag and title keys as FCM sets them
        // in the bundle.
        if (title != null) b.addData("gcm.n.e", "1").addData("gcm.n.title", title);
        // A fresh service instance is created for each message, so no state carries over between
        // deliveries through the instance.
        Robolectric.setupService(PushMessagingService.class).onMessageReceived(b.build());
    }

    private Notification shown(int id) {
        // Processing runs in a worker, so this polls until a notification with that id appears.
        Host.waitFor(() -> shadowOf(notifications).getNotification(id) != null);
        return shadowOf(notifications).getNotification(id);
    }

    @Test
    public void commandsBecomeTheirNotifications() throws Exception {
        // Has no command, which is why only three PushProcessor works are expected below.
        deliver(null, "body", "no command");
        // Command 0 must show under id 300, with the body's first line as title, the second as
        // text, and the third dropped.
        deliver(null, "command", "0", "body", "Clinic news\nThe clinic is closed on Monday\nignored");
        deliver(null, "command", "201", "body", "Bob invited you to his circle of care");
        // For this command the notification text is taken from the message title rather than a
        // body.
        deliver("Your actions were changed", "command", "1600", "forUserId", "1");

        Notification news = shown(300);
        assertEquals("Clinic news", news.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("The clinic is closed on Monday", news.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("Bob invited you to his circle of care", shown(201).extras.getString(Notification.EXTRA_TEXT));
        assertEquals("Your actions were changed", shown(1600).extras.getString(Notification.EXTRA_TEXT));
        assertEquals(3, WorkManager.getInstance(RuntimeEnvironment.getApplication())
                .getWorkInfosByTag(PushProcessor.class.getName()).get().size());
    }

    @Test
    public void aSecondVideoCallNotificationOpensThatCall() {
        // Both calls use command 1300 and so share notification id 1300; the second replaces the
        // first.
        deliver(null, "command", "1300", "participants", "5,6", "fromUserId", "5", "body", "Bob calls");
        Host.waitFor(() -> "Bob calls".equals(shown(1300).extras.getString(Notification.EXTRA_TITLE)));
        deliver(null, "command", "1300", "participants", "7,8", "fromUserId", "7", "body", "Cat calls");
        Host.waitFor(() -> "Cat calls".equals(shown(1300).extras.getString(Notification.EXTRA_TITLE)));
        Intent tap = shadowOf(shown(1300).contentIntent).getSavedIntent();
        // The tap intent must carry the second caller's fromUserId, 7, under this class-qualified
        // extra key.
        assertEquals(7, tap.getLongExtra(BaseMainActivity.class.getCanonicalName() + "#video_from", 0));
    }

    @Test
    public void inTheForegroundAnInvitationOpensItsScreenInsteadOfANotification() {
        // An invitation must exist on the server for the caregiver before the push arrives.
        BackendStandIn server = BackendStandIn.start();
        Host.signUp(CoreConstants.UserType.CAREGIVER, "Bob", "Carer", "bob@example.org", "Secret123");
        server.invite(server.idOf("bob@example.org"), server.idOf("ann@example.org"), 4, null);
        // Resuming the main activity brings the app to the foreground.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        deliver(null, "command", "201", "body", "Bob invited you to his circle of care");
        Host.waitFor(() -> {
            // Each poll takes the next started activity off the shadow's queue.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(AcceptInviteActivity.class.getName());
        });
        // In the foreground the screen opens and no notification is posted under id 201.
        assertNull(shadowOf(notifications).getNotification(201));
    }

    @Test
    public void chatMessageNotifiedPerGroupOnlyWithItsSender() throws Exception {
        deliver(null, "command", "300", "groupGuid", "chat-7"); // no sender: dropped
        deliver(null, "command", "300", "userName", "Bob Carer", "groupGuid", "chat-8");
        // The remainder can be negative, so abs keeps the id between 20000 and 29999, giving one
        // notification per chat group.
        int id = 20_000 + Math.abs("chat-8".hashCode() % 10_000);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.from_s, "Bob Carer"),
                shown(id).extras.getString(Notification.EXTRA_TEXT));
        // Waits for every push work to finish, so the count below includes the message that was
        // dropped.
        Host.waitFor(() -> {
            try {
                return WorkManager.getInstance(RuntimeEnvironment.getApplication())
                        .getWorkInfosByTag(PushProcessor.class.getName()).get().stream().allMatch(w -> w.getState().isFinished());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // Only the message with a sender may have produced a notification with the message title.
        assertEquals(1, shadowOf(notifications).getAllNotifications().stream()
                .filter(n -> RuntimeEnvironment.getApplication().getString(R.string.Message).equals(n.extras.getString(Notification.EXTRA_TITLE))).count());
    }
}
