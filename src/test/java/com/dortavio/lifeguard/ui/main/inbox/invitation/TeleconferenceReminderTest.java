/*
 * Drives the appointment reminder end to end under Robolectric. The test seeds the backend with a
 * patient linked to a clinician, a video appointment ten minutes ahead and a reminder of it, then
 * signs the patient in to the home screen. It builds TeleconferenceReminderActivity from the
 * intent captured by Taps.started and accepts it. It passes once the appointment title shows first
 * in the reminder and then in the AppointmentActivity it leads to. The @After hook stops the
 * backend after each test.
 */
package com.dortavio.lifeguard.ui.main.inbox.invitation;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dortavio.lifeguard.Host;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.Taps;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.stubserver.BackendStandIn;
import com.dortavio.lifeguard.ui.main.schedule.AppointmentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

/** Job 16's reminder: a video visit's reminder (inbox 310) opens at home; accepting loads the appointment and shows it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class TeleconferenceReminderTest {

    @After
    public void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void reminderOpensTheAppointment() {
        BackendStandIn server = Host.backend();
        server.reset();
        long me = server.addAccount("ann@example.org", "Secret123", "Ann", "Patient", CoreConstants.UserRole.PATIENT);
        long carl = server.addAccount("carl@example.org", "Secret123", "Carl", "Clinician", CoreConstants.UserRole.HCP);
        server.link(me, carl);
        // The start time is taken in UTC with nanoseconds dropped and formatted as an ISO offset
        // date-time, where the UTC offset prints as Z. Ten minutes ahead keeps the appointment
        // upcoming while the reminder is shown.
        String soon = OffsetDateTime.now(ZoneOffset.UTC).plusMinutes(10).withNano(0).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
        long visit = server.addAppointmentAs(carl, "Video visit", soon, me);
        server.remindOfAppointment(me, visit);
        Host.home("ann@example.org", "Secret123");

        // Advances the main looper's clock by two seconds, so that work the home screen posted
        // with delays up to that long runs before the reminder activity is built.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TeleconferenceReminderActivity reminder = Robolectric.buildActivity(TeleconferenceReminderActivity.class,
                Taps.started(TeleconferenceReminderActivity.class)).setup().get();
        Host.waitFor(() -> Host.visibleTexts(reminder.getWindow().getDecorView()).contains("Video visit"));
        reminder.findViewById(R.id.btnAccept).performClick();
        // The lambda can only capture effectively final locals, so this one-element array carries
        // the found activity out of it. The wait ends once nextOf gives a non-null activity.
        AppointmentActivity[] shown = new AppointmentActivity[1];
        Host.waitFor(() -> (shown[0] = Host.nextOf(reminder, AppointmentActivity.class)) != null);
        Host.waitFor(() -> Host.visibleTexts(shown[0].getWindow().getDecorView()).contains("Video visit"));
    }
}
