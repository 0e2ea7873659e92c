package com.dortavio.lifeguard.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;

import com.dortavio.lifeguard.Host;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.core.constant.NotificationId;
import com.dortavio.lifeguard.stubserver.BackendStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** B4: a reminder alarm shows the dependent's actions notification; Snooze hides it and sets a new alarm after the snooze time. */
@RunWith(RobolectricTestRunner.class)
public class ActionNotificationReceiverTest {

    @After
    public void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void alarmShowsReminderAndSnoozeSetsANewAlarm() throws Exception {
        BackendStandIn server = Host.backend();
        server.reset();
        Host.signUp(CoreConstants.UserType.CAREGIVER, "Bob", "Carer", "bob@example.org", "Secret123");
        long dana = server.addDependent(server.idOf("bob@example.org"), "Dana", "Child");
        server.addCarePlanItem(dana, 70, "Stretching", true, 1);
        Host.home("bob@example.org", "Secret123");
        ShadowAlarmManager alarms = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class));
        // Logging in leads to reminders being scheduled; the alarm is fired only once at least one
        // exists.
        Host.waitFor(() -> !alarms.getScheduledAlarms().isEmpty());

        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // The notification id is the dependent's id offset by NotificationId.ACTION, giving one id
        // per dependent.
        int id = (int) dana + NotificationId.ACTION;
        Host.waitFor(() -> shadowOf(nm).getNotification(id) != null);
        Notification reminder = shadowOf(nm).getNotification(id);
        String title = reminder.extras.getString(Notification.EXTRA_TITLE);
        // The actual title is passed as the failure message so a mismatch shows it.
        assertTrue(title, title.startsWith("Dana Actions at "));
        // Snooze must be the first action, which is the one sent below.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.Snooze), reminder.actions[0].title.toString());

        // Time taken before pressing, used as the lower bound of the snooze window.
        long pressed = System.currentTimeMillis();
        // The new alarm must fall between pressed + 600000 ms and the check time + 600000 ms, i.e.
        // ten minutes after some moment between the press and the check.
        reminder.actions[0].actionIntent.send();
        // the user's snooze time in the stand-in's settings is 10 minutes
        Host.waitFor(() -> shadowOf(nm).getNotification(id) == null && alarms.getScheduledAlarms().stream()
                .anyMatch(a -> a.triggerAtTime >= pressed + 600_000 && a.triggerAtTime <= System.currentTimeMillis() + 600_000));
    }
}
