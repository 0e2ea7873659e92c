/*
 * Tests that opening the appointments screen copies the patient's server appointments into the
 * app's own device calendar. Each test first registers CalendarProviderStandIn under the calendar
 * authority, so the app's calendar reads and writes land in its tables. The rows helper reads one
 * column of every row under a content URI. Each test waits until a row count reaches its target
 * before comparing contents. The first test expects a single calendar, two events and a 10-minute
 * reminder for each. The second preloads events the server no longer has and expects only the
 * server's appointment to remain.
 */
package com.dortavio.lifeguard.calendar;

import static org.junit.Assert.assertEquals;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.provider.CalendarContract;

import com.dortavio.lifeguard.Host;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.stubserver.BackendStandIn;
import com.dortavio.lifeguard.ui.main.MainActivity;
import com.dortavio.lifeguard.ui.main.schedule.AppointmentListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** B13: the patient's appointments, loaded by the appointments screen, are copied with a reminder into the app's own device calendar. */
@RunWith(RobolectricTestRunner.class)
public class AppCalendarTest {

    @After
    public void stopBackend() {
        BackendStandIn.stop();
    }

    private static List<String> rows(android.net.Uri uri, String column) {
        List<String> out = new ArrayList<>();
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            while (c.moveToNext()) out.add(c.getString(0));
        }
        return out;
    }

    @Test
    public void appointmentsCopiedIntoTheAppCalendar() {
        Robolectric.setupContentProvider(CalendarProviderStandIn.class, CalendarContract.AUTHORITY);
        BackendStandIn server = Host.backend();
        server.reset();
        Host.signUp(CoreConstants.UserType.PACIENT, "Ann", "Patient", "ann@example.org", "Secret123");
        Host.signUp(CoreConstants.UserType.CAREGIVER, "Bob", "Carer", "bob@example.org", "Secret123");
        long ann = server.idOf("ann@example.org"), bob = server.idOf("bob@example.org");
        // Linking the caregiver to the patient comes before the appointment that names the
        // caregiver as a further participant.
        server.link(ann, bob);
        server.addAppointment(ann, "Check-up", "2030-01-10T10:00:00", "2030-01-10T11:00:00", bob);
        server.addAppointment(ann, "Dentist", "2030-01-12T10:00:00", "2030-01-12T11:00:00");
        MainActivity main = Host.home("ann@example.org", "Secret123");

        // Opening this screen is what loads the appointments and starts the copy.
        AppointmentListActivity.Companion.start(main, ann, true);
        Host.nextOf(main, AppointmentListActivity.class);
        // The copy finishes some time after the screen opens, so the test waits for both events
        // before it asserts anything.
        Host.waitFor(() -> rows(CalendarContract.Events.CONTENT_URI, CalendarContract.Events.TITLE).size() == 2);
        // Exactly one calendar must exist, and its account name must be the app's own.
        assertEquals(List.of("com.dortavio.lifeguard.mobile"), rows(CalendarContract.Calendars.CONTENT_URI, CalendarContract.Calendars.ACCOUNT_NAME));
        assertEquals(List.of("Check-up", "Dentist"), rows(CalendarContract.Events.CONTENT_URI, CalendarContract.Events.TITLE));
        // Each copied event gets its own reminder of 10 minutes.
        assertEquals(List.of("10", "10"), rows(CalendarContract.Reminders.CONTENT_URI, CalendarContract.Reminders.MINUTES));
    }

    @Test
    public void eventsOfAppointmentsGoneAreDeleted() {
        Robolectric.setupContentProvider(CalendarProviderStandIn.class, CalendarContract.AUTHORITY);
        // The app calendar still holds two events of appointments cancelled since the last sync.
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues calendar = new ContentValues();
        calendar.put(CalendarContract.Calendars.ACCOUNT_NAME, "com.dortavio.lifeguard.mobile");
        calendar.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        String calendarId = resolver.insert(CalendarContract.Calendars.CONTENT_URI, calendar).getLastPathSegment();
        for (String uid : new String[]{"cancelled-1", "cancelled-2"}) {
            ContentValues event = new ContentValues();
            event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            event.put(CalendarContract.Events.TITLE, "Cancelled");
            event.put(CalendarContract.Events.DTSTART, 1893492000000L);
            event.put(CalendarContract.Events.DTEND, 1893495600000L);
            event.put(CalendarContract.Events.EVENT_TIMEZONE, "UTC");
            // These sync ids match no appointment on the server. That is how the sync can tell
            // these events are gone.
            event.put(CalendarContract.Events.ORIGINAL_SYNC_ID, uid);
            resolver.insert(CalendarContract.Events.CONTENT_URI, event);
        }
        BackendStandIn server = Host.backend();
        server.reset();
        Host.signUp(CoreConstants.UserType.PACIENT, "Ann", "Patient", "ann@example.org", "Secret123");
        long ann = server.idOf("ann@example.org");
        server.addAppointment(ann, "Dentist", "2030-01-12T10:00:00", "2030-01-12T11:00:00");
        MainActivity main = Host.home("ann@example.org", "Secret123");

        AppointmentListActivity.Companion.start(main, ann, true);
        Host.nextOf(main, AppointmentListActivity.class);
        // The preloaded events have no reminders, so one reminder row means the server's
        // appointment has been written. Only after that are the events checked.
        Host.waitFor(() -> rows(CalendarContract.Reminders.CONTENT_URI, CalendarContract.Reminders.MINUTES).size() == 1);
        // Only the server's appointment remains, so both preloaded events were deleted rather than
        // kept.
        assertEquals(List.of("Dentist"), rows(CalendarContract.Events.CONTENT_URI, CalendarContract.Events.TITLE));
    }
}
