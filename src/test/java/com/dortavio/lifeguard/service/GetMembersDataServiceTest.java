/*
 * Signs up a caregiver and a patient, links them, and gives the caregiver a dependent; both the
 * patient and the dependent get a reminded care plan item. After the caregiver logs in, the test
 * waits for at least seven alarms. Both members must then have at least seven scheduled
 * notification times stored, but every alarm must carry the dependent's id, so alarms are set for
 * the dependent only. caregiverCircle and alarms are static and package-visible, so other tests in
 * this package can reuse them.
 */
package com.dortavio.lifeguard.service;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;

import com.dortavio.lifeguard.Host;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.db.dao.ScheduleDao;
import com.dortavio.lifeguard.stubserver.BackendStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.List;

/** B5 (and B4's generation at its end): after the home roster loads, each member's data is fetched and stored, then reminders are set. */
@RunWith(RobolectricTestRunner.class)
public class GetMembersDataServiceTest {

    @After
    public void stopBackend() {
        BackendStandIn.stop();
    }

    /** A caregiver with a linked patient and a dependent whose plan has a reminded item; returns {patient, dependent}. */
    static long[] caregiverCircle(BackendStandIn server) {
        // Both accounts go through sign-up so that the server ids can be looked up by email
        // afterwards.
        Host.signUp(CoreConstants.UserType.CAREGIVER, "Bob", "Carer", "bob@example.org", "Secret123");
        Host.signUp(CoreConstants.UserType.PACIENT, "Ann", "Patient", "ann@example.org", "Secret123");
        long bob = server.idOf("bob@example.org");
        long ann = server.idOf("ann@example.org");
        server.link(bob, ann);
        // The dependent is created under the caregiver directly on the server and has no login of
        // its own.
        long dana = server.addDependent(bob, "Dana", "Child");
        server.addCarePlanItem(dana, 70, "Stretching", true, 1, 5);
        server.addCarePlanItem(ann, 70, "Walk", true, 1);
        return new long[]{ann, dana};
    }

    static List<ShadowAlarmManager.ScheduledAlarm> alarms() {
        // Reads the alarms recorded by Robolectric's shadow AlarmManager for the application.
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class)).getScheduledAlarms();
    }

    @Test
    public void membersDataStoredThenDependentsRemindersSet() {
        BackendStandIn server = Host.backend();
        server.reset();
        long[] ids = caregiverCircle(server);
        Host.home("bob@example.org", "Secret123");
        // Seven is the lower bound the stored schedule lists are also held to below.
        Host.waitFor(() -> alarms().size() >= 7);
        assertTrue(ScheduleDao.getScheduledNotificationTimeList(ids[1]).size() >= 7);
        assertTrue(ScheduleDao.getScheduledNotificationTimeList(ids[0]).size() >= 7);
        for (ShadowAlarmManager.ScheduledAlarm a : alarms()) {
            // USER_ID_KEY falls back to 0 when absent, so an alarm without the extra fails this
            // check as well.
            assertTrue(shadowOf(a.operation).getSavedIntent().getLongExtra("USER_ID_KEY", 0) == ids[1]);
        }
    }
}
