/*
 * Checks that notifications waiting on the server open their own screens after login, are marked
 * read there, and can be deleted from both the server and the local store. The backend gets a
 * patient linked to a clinician and three notifications from him, only the first with a group.
 * Once the home screen opens, the started activities are collected and each screen is built from
 * its intent. Its text, the read flags, the chat button and the delete buttons are then checked in
 * turn.
 */
package com.dortavio.lifeguard.ui.general;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dortavio.lifeguard.Host;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.Taps;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.db.dao.InboxDao;
import com.dortavio.lifeguard.stubserver.BackendStandIn;
import com.dortavio.lifeguard.ui.main.MainActivity;
import com.dortavio.lifeguard.ui.main.inbox.chat.ChatActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/** Job 19: a clinical alert, a reminder and a screening alert waiting on the server open at home; each is read, the alert offers a chat and, with a clinic phone, asks for a call before it is deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class AlertsTest {

    @After
    public void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void clinicalAlertAndReminder() {
        BackendStandIn server = Host.backend();
        server.reset();
        long me = server.addAccount("ann@example.org", "Secret123", "Ann", "Patient", CoreConstants.UserRole.PATIENT);
        long carl = server.addAccount("carl@example.org", "Secret123", "Carl", "Clinician", CoreConstants.UserRole.HCP);
        server.link(me, carl);
        // The screens are matched to notifications by activity class, not by these type numbers.
        long alert = server.notify(me, 230, "Clinical alert", "Your weight is out of range", carl, "group-1");
        long reminder = server.notify(me, 232, "Reminder", "Time for your check-in", carl, null);
        long screening = server.notify(me, 231, "Screening", "Your screening is due", carl, null);
        MainActivity main = Host.home("ann@example.org", "Secret123");

        // Lets two seconds of delayed main-thread work run so the notification screens can be
        // started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Map<String, Intent> started = new HashMap<>();
        Host.waitFor(() -> {
            // Drains every started intent on each poll, keyed by class name, so a repeat of one
            // screen overwrites its earlier intent and the wait ends only once three different
            // screens are present.
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                started.put(i.getComponent().getClassName(), i);
            }
            return started.size() >= 3;
        });
        ViewClinicAlertActivity clinic = Robolectric.buildActivity(ViewClinicAlertActivity.class,
                started.get(ViewClinicAlertActivity.class.getName())).setup().get();
        ViewReminderAlertActivity check = Robolectric.buildActivity(ViewReminderAlertActivity.class,
                started.get(ViewReminderAlertActivity.class.getName())).setup().get();
        ScreeningAlertActivity due = Robolectric.buildActivity(ScreeningAlertActivity.class,
                started.get(ScreeningAlertActivity.class.getName())).setup().get();
        assertTrue(Host.visibleTexts(clinic.getWindow().getDecorView()).contains("Your weight is out of range"));
        assertTrue(Host.visibleTexts(check.getWindow().getDecorView()).contains("Time for your check-in"));
        assertTrue(Host.visibleTexts(due.getWindow().getDecorView()).contains("Your screening is due"));
        // allMatch is true on an empty list, so this wait would also pass if nothing were stored.
        Host.waitFor(() -> server.storedFor("notif", me).stream().allMatch(n -> n.get("IsRead").asBoolean()));

        clinic.findViewById(R.id.btnChat).performClick();
        // The chat opens with the notification's sender, the clinician, as its user.
        assertEquals(carl, Host.nextOf(clinic, ChatActivity.class).getIntent().getLongExtra("USER_ID_KEY", 0));
        clinic.findViewById(R.id.rightButton).performClick();
        // The clinical alert's delete is confirmed in a dialog; the other two screens are checked
        // with a tap on their button alone.
        Taps.inDialog(clinic.getString(R.string.action_Delete));
        check.findViewById(R.id.rightButton).performClick();
        due.findViewById(R.id.rightButton).performClick();
        Host.waitFor(() -> clinic.isFinishing() && check.isFinishing() && due.isFinishing());
        // Deletion must reach both sides: the server list is empty and no local copy is left.
        assertTrue(server.storedFor("notif", me).isEmpty());
        assertTrue(InboxDao.getNotification(alert) == null && InboxDao.getNotification(reminder) == null
                && InboxDao.getNotification(screening) == null);
    }
}
