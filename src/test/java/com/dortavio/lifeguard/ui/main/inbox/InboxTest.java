/*
 * Exercises inbox items in two ways. The first test pulls notifications from the backend through
 * RestClient and stores them with InboxDao. It then opens each one via the open helper, which
 * builds whatever activity the intent from InboxUtils.openIntent names. The second test hands
 * PushMessagingService a data message and answers the InboxDetailActivity screens that follow.
 * Both tests finish by reading what the backend stored per user under storedFor ("notif", "appt").
 */
package com.dortavio.lifeguard.ui.main.inbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dortavio.lifeguard.Host;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.db.dao.InboxDao;
import com.dortavio.lifeguard.db.model.Notification;
import com.dortavio.lifeguard.service.PushMessagingService;
import com.dortavio.lifeguard.stubserver.BackendStandIn;
import com.dortavio.lifeguard.ui.main.MainActivity;
import com.dortavio.lifeguard.utils.InboxUtils;
import com.dortavio.lifeguard.webapi.service.RestClient;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.List;

/** Job 18: inbox items fetched as the push handler does open through InboxUtils.openIntent, read, confirmed away; job 15: appointment invitations that a push (700) brings up, accepted or declined. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class InboxTest {

    @After
    public void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void readAndDeleteNotifications() throws Exception {
        BackendStandIn server = Host.backend();
        server.reset();
        long me = server.addAccount("ann@example.org", "Secret123", "Ann", "Patient", CoreConstants.UserRole.PATIENT);
        long bob = server.addAccount("bob@example.org", "Secret123", "Bob", "Carer", CoreConstants.UserRole.CAREGIVER);
        server.link(me, bob);
        // The two notifications differ in numeric type and in whether they have a sender. The one
        // without a sender is checked for being marked read; the other is checked for deletion.
        long note = server.notify(me, 0, "Lab results", "Your results are in", bob, null);
        long system = server.notify(me, 30, "Maintenance", "The service pauses tonight", null, null);
        Host.home("ann@example.org", "Secret123");
        // The fetch runs synchronously with execute(), so the local inbox holds both items before
        // they are looked up by id.
        InboxDao.persistNotificationsClear(RestClient.getService().getNotifications().execute().body().getNotifications());

        Activity systemScreen = open(InboxDao.getNotification(system));
        // Opening the item must show its title and body, then mark it read both locally and in the
        // backend's stored copy.
        Host.waitFor(() -> Host.visibleTexts(systemScreen.getWindow().getDecorView()).containsAll(List.of("Maintenance", "The service pauses tonight")));
        Host.waitFor(() -> InboxDao.getNotification(system).isRead());
        assertTrue(server.storedFor("notif", me).stream().anyMatch(n -> n.get("NotificationId").asLong() == system && n.get("IsRead").asBoolean()));

        Activity detail = open(InboxDao.getNotification(note));
        // The detail screen of the item with a sender shows the sender's full name.
        Host.waitFor(() -> Host.visibleTexts(detail.getWindow().getDecorView()).containsAll(List.of("Lab results", "Bob Carer")));
        // The right button deletes the item. Once the screen finishes, the local lookup must
        // return null and the backend must no longer hold it.
        detail.findViewById(R.id.rightButton).performClick();
        Host.waitFor(detail::isFinishing);
        assertEquals(null, InboxDao.getNotification(note));
        assertTrue(server.storedFor("notif", me).stream().noneMatch(n -> n.get("NotificationId").asLong() == note));
    }

    private static Activity open(Notification n) {
        // Opens an activity through the same intent the app builds, so the test follows whatever
        // screen openIntent chooses for this notification.
        Intent intent = InboxUtils.openIntent(RuntimeEnvironment.getApplication(), n);
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void appointmentInvitesAcceptedOrDeclined() {
        BackendStandIn server = Host.backend();
        server.reset();
        long me = server.addAccount("ann@example.org", "Secret123", "Ann", "Patient", CoreConstants.UserRole.PATIENT);
        long bob = server.addAccount("bob@example.org", "Secret123", "Bob", "Carer", CoreConstants.UserRole.CAREGIVER);
        server.link(me, bob);
        // A time one day ahead in UTC with nanoseconds dropped, formatted as an ISO date-time with
        // offset, so both appointments lie in the future.
        String tomorrow = OffsetDateTime.now(ZoneOffset.UTC).plusDays(1).withNano(0).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
        // Two appointments from the caregiver invite the patient. One is accepted and one is
        // declined below, and which gets which is not fixed, so the checks use anyMatch.
        server.addAppointmentAs(bob, "Lunch", tomorrow, me);
        server.addAppointmentAs(bob, "Walk", tomorrow, me);
        MainActivity main = Host.home("ann@example.org", "Secret123");
        // The data message goes straight to the service's onMessageReceived; no real push is
        // involved.
        Robolectric.setupService(PushMessagingService.class)
                .onMessageReceived(new RemoteMessage.Builder("1234@fcm.googleapis.com").addData("command", "700").build());

        // Each pass waits for the next InboxDetailActivity started from home, taps the button once
        // it shows, and waits for that screen to close. Accept comes first, then decline.
        for (int button : new int[]{R.id.accept, R.id.decline}) {
            InboxDetailActivity[] invite = new InboxDetailActivity[1];
            Host.waitFor(() -> (invite[0] = Host.nextOf(main, InboxDetailActivity.class)) != null);
            Host.waitFor(() -> invite[0].findViewById(button) != null && invite[0].findViewById(button).isShown());
            invite[0].findViewById(button).performClick();
            Host.waitFor(invite[0]::isFinishing);
        }
        // Once both invitations are answered, the patient may have no stored notifications left.
        Host.waitFor(() -> server.storedFor("notif", me).stream().noneMatch(n -> n.get("_user").asLong() == me));
        // The commas around the id keep, for example, id 1 from matching inside ",12,". The
        // accepted appointment must still list the patient among WithWhomIds.
        assertTrue(server.storedFor("appt", bob).stream().anyMatch(a -> a.path("_accepted").asText().contains("," + me + ",")
                && a.get("WithWhomIds").toString().contains(String.valueOf(me))));
        // The declined appointment must no longer list the patient.
        assertTrue(server.storedFor("appt", bob).stream().anyMatch(a -> !a.get("WithWhomIds").toString().contains(String.valueOf(me))));
        // The inviter gets one reply notification per answer; sorting the titles makes the check
        // independent of arrival order.
        assertEquals(List.of("Appointment accepted", "Appointment declined"),
                server.storedFor("notif", bob).stream().map(n -> n.get("Title").asText()).sorted().toList());
    }
}
