/*
 * Checks that the patient's new-appointment count reaches the badge notification and the session.
 * Two appointments are made by a linked caregiver with the patient as a participant. The patient
 * then logs in, and the test waits for the notification posted under BaseBadgeLoader's tag and the
 * MobileBadge id. The test then checks the notification's text, its number and the count held by
 * App.getSession().
 */
package com.dortavio.lifeguard.core.badges;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;

import com.dortavio.lifeguard.Host;
import com.dortavio.lifeguard.core.App;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.core.constant.NotificationId;
import com.dortavio.lifeguard.stubserver.BackendStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** B3: after login the server's counts are stored, posted to the session and shown in the badge notification (301). */
@RunWith(RobolectricTestRunner.class)
public class BadgeLoaderTest {

    @After
    public void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void unreadAppointmentsShownInBadgeNotification() {
        BackendStandIn server = Host.backend();
        server.reset();
        Host.signUp(CoreConstants.UserType.PACIENT, "Ann", "Patient", "ann@example.org", "Secret123");
        Host.signUp(CoreConstants.UserType.CAREGIVER, "Bob", "Carer", "bob@example.org", "Secret123");
        long ann = server.idOf("ann@example.org"), bob = server.idOf("bob@example.org");
        server.link(ann, bob);
        // The caregiver owns both appointments and the patient is only named in them, which makes
        // them new for the patient.
        server.addAppointment(bob, "Check-up", "2030-01-10T10:00:00", "2030-01-10T11:00:00", ann);
        server.addAppointment(bob, "Dentist", "2030-01-12T10:00:00", "2030-01-12T11:00:00", ann);
        Host.home("ann@example.org", "Secret123");

        NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // The notification appears some time after login, so the test polls by both tag and id
        // before reading it.
        Host.waitFor(() -> shadowOf(nm).getNotification(BaseBadgeLoader.BADGE_TAG, NotificationId.MobileBadge) != null);
        Notification badge = shadowOf(nm).getNotification(BaseBadgeLoader.BADGE_TAG, NotificationId.MobileBadge);
        // The text must match exactly, trailing space included.
        assertEquals("You have 2 new appointments. ", badge.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(2, badge.number);
        assertEquals(2, App.getSession().getBadges().getValue().getAppointmentsCount());
    }
}
