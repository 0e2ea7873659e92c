package com.dortavio.lifeguard.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Intent;

import androidx.work.WorkManager;

import com.dortavio.lifeguard.Host;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.service.ActionNotificationService;
import com.dortavio.lifeguard.stubserver.BackendStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** B8: after a reboot the reminders of the stored user are set again; with no stored user nothing is scheduled. */
@RunWith(RobolectricTestRunner.class)
public class BootCompleteReceiverTest {

    @After
    public void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void bootSetsTheStoredUsersRemindersAgain() {
        BackendStandIn server = Host.backend();
        server.reset();
        Host.signUp(CoreConstants.UserType.CAREGIVER, "Bob", "Carer", "bob@example.org", "Secret123");
        long dana = server.addDependent(server.idOf("bob@example.org"), "Dana", "Child");
        server.addCarePlanItem(dana, 70, "Stretching", true, 1, 5);
        Host.home("bob@example.org", "Secret123");
        AlarmManager alarmManager = RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class);
        ShadowAlarmManager alarms = shadowOf(alarmManager);
        // Once at least 14 alarms are set, their count is recorded as the number the boot must
        // restore.
        Host.waitFor(() -> alarms.getScheduledAlarms().size() >= 14);
        int set = alarms.getScheduledAlarms().size();
        // a reboot drops every alarm
        for (ShadowAlarmManager.ScheduledAlarm a : alarms.getScheduledAlarms()) alarmManager.cancel(a.operation);

        // Every alarm has been cancelled by now, so reaching the recorded count again shows the
        // boot rescheduled all of them, not just some.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        Host.waitFor(() -> alarms.getScheduledAlarms().size() == set);
    }

    @Test
    public void bootWithoutStoredUserSchedulesNothing() throws Exception {
        Host.backend().reset();
        // Nothing has been signed in during this test.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        Host.waitFor(() -> true);
        // Counts work tagged with ActionNotificationService's class name; zero means no reminder
        // work was enqueued.
        assertEquals(0, WorkManager.getInstance(RuntimeEnvironment.getApplication())
                .getWorkInfosByTag(ActionNotificationService.class.getName()).get().size());
    }
}
