/*
 * Drives the appointment screens end to end against a BackendStandIn server. Each test resets it,
 * registers a patient account and logs in through Host, works the UI, then reads back the server's
 * stored "appt" records for that account to confirm what was saved or removed. The first test
 * walks add, list, open, cancel and calendar import in one session, so its later steps depend on
 * the earlier ones having emptied or filled the store. The other two open an appointment screen
 * directly. The server is stopped after every test.
 */
package com.dortavio.lifeguard.ui.main.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.provider.CalendarContract;
import android.text.format.DateUtils;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.dortavio.lifeguard.Host;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.Taps;
import com.dortavio.lifeguard.Touch;
import com.dortavio.lifeguard.calendar.CalendarProviderStandIn;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.db.model.Appointment;
import com.dortavio.lifeguard.stubserver.BackendStandIn;
import com.dortavio.lifeguard.ui.main.MainActivity;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.LocalDateTime;
import java.time.ZoneId;

/**
 * Job 15: from the schedule's appointments, add one through the "+" menu (a title is required), open it from the list,
 * cancel it; then import an event of the device calendar through the same menu.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class AppointmentsTest {

    @After
    public void stopBackend() {
        // Runs after failing tests too, so no server is left running into the next test.
        BackendStandIn.stop();
    }

    @Test
    public void addOpenAndCancelAnAppointment() {
        BackendStandIn server = Host.backend();
        server.reset();
        // The returned account id keys every storedFor lookup below.
        long me = server.addAccount("ann@example.org", "Secret123", "Ann", "Patient", CoreConstants.UserRole.PATIENT);
        MainActivity main = Host.home("ann@example.org", "Secret123");
        Touch.view(main.findViewById(R.id.itemSchedule));
        ScheduleActivity schedule = Host.nextOf(main, ScheduleActivity.class);
        Host.waitFor(() -> schedule.findViewById(R.id.btnAppointments) != null);
        schedule.findViewById(R.id.btnAppointments).performClick();
        // Built by hand from the intent captured by Taps.started, so the test holds the controller
        // and can pause and resume the list later.
        ActivityController<AppointmentListActivity> list =
                Robolectric.buildActivity(AppointmentListActivity.class, Taps.started(AppointmentListActivity.class)).setup();

        list.get().findViewById(R.id.rightButton).performClick();
        Taps.popupItem(main.getString(R.string.Appointment));
        AppointmentEditActivity edit = Host.nextOf(list.get(), AppointmentEditActivity.class);

        // The first Send goes out with an empty title. The test waits for the button to be enabled
        // again and then checks that nothing reached the server.
        edit.findViewById(R.id.rightButton).performClick();
        Host.waitFor(() -> edit.findViewById(R.id.rightButton).isEnabled());
        assertTrue(server.storedFor("appt", me).isEmpty());
        ((EditText) edit.findViewById(R.id.editDescription)).setText("Dentist");
        edit.findViewById(R.id.rightButton).performClick();
        Host.waitFor(edit::isFinishing);
        assertEquals("Dentist", server.storedFor("appt", me).get(0).get("Title").asText());

        // The pause and resume cycle is what the test relies on to have the list show the newly
        // saved appointment.
        list.pause().resume();
        Host.waitFor(() -> Taps.text(list.get().getWindow().getDecorView(), "Dentist"));
        AppointmentActivity view = Host.nextOf(list.get(), AppointmentActivity.class);
        Host.waitFor(() -> view.findViewById(R.id.cancel) != null);
        view.findViewById(R.id.cancel).performClick();
        // Confirms the cancellation dialog; the appointment is then expected to vanish from the
        // server's store.
        Taps.dialogButton(DialogInterface.BUTTON_POSITIVE);
        Host.waitFor(() -> server.storedFor("appt", me).isEmpty());

        // Registers CalendarProviderStandIn under the calendar authority, so the insert below and
        // the import screen's event queries both reach it.
        Robolectric.setupContentProvider(CalendarProviderStandIn.class, CalendarContract.AUTHORITY);
        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.CALENDAR_ID, 99);
        event.put(CalendarContract.Events.TITLE, "Physio");
        // The event starts at 9:00 in the system default zone and ends one hour later, via
        // HOUR_IN_MILLIS.
        long start = LocalDateTime.of(2030, 1, 10, 9, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        event.put(CalendarContract.Events.DTSTART, start);
        event.put(CalendarContract.Events.DTEND, start + DateUtils.HOUR_IN_MILLIS);
        main.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);
        list.get().findViewById(R.id.rightButton).performClick();
        Taps.popupItem(main.getString(R.string.add_event_from_calendar));
        AppointmentsImportActivity events = Host.nextOf(list.get(), AppointmentsImportActivity.class);
        ExpandableListView rows = events.findViewById(R.id.list);
        Taps.until(() -> Taps.find(rows, "Physio") != null);
        // getPositionForView gives the flat list position, but getChildAt needs an index among the
        // visible children, hence the subtraction. For example, row 5 with the first visible row
        // at 2 is child 3.
        int row = rows.getPositionForView(Taps.find(rows, "Physio"));
        rows.performItemClick(rows.getChildAt(row - rows.getFirstVisiblePosition()), row, row);
        Taps.dialogButton(DialogInterface.BUTTON_POSITIVE);
        Host.waitFor(events::isFinishing);
        // The store was emptied at the cancel step, so index 0 is the imported calendar event.
        assertEquals("Physio", server.storedFor("appt", me).get(0).get("Title").asText());
        assertEquals("2030-01-10T09:00:00+00:00", server.storedFor("appt", me).get(0).get("AppointmentTime").asText());
    }

    /** A huddle that has begun is cancelled, not completed, from its Cancel button after the confirmation. */
    @Test
    public void cancelABegunHuddle() {
        BackendStandIn server = Host.backend();
        server.reset();
        long me = server.addAccount("ann@example.org", "Secret123", "Ann", "Patient", CoreConstants.UserRole.PATIENT);
        String start = "2020-01-10T09:00:00+00:00";
        Appointment huddle = new Appointment();
        // The appointment is put on the server first, so its id can be set on the local
        // Appointment handed to the screen. Its start lies in the past, which makes it a huddle
        // that has begun.
        huddle.setAppointmentId(server.addAppointment(me, "Huddle", start, start));
        huddle.setType(CoreConstants.AppointmentType.Huddle);
        huddle.setTimeStart(DateTime.parse(start));
        MainActivity main = Host.home("ann@example.org", "Secret123");
        // Opens the appointment screen with this object directly, without going through the list.
        AppointmentActivity.start(main, huddle);
        AppointmentActivity view = Host.nextOf(main, AppointmentActivity.class);
        Host.waitFor(() -> view.findViewById(R.id.cancel) != null);
        view.findViewById(R.id.cancel).performClick();
        Taps.dialogButton(DialogInterface.BUTTON_POSITIVE);
        // Confirmed cancellation removes the record from the server store, as it does for an
        // ordinary appointment.
        Host.waitFor(() -> server.storedFor("appt", me).isEmpty());
    }

    /** The form is recreated (the screen turns) before Send; the user's own row, the last one, can be picked as the invitee. */
    @Test
    public void inviteMyselfOnARecreatedForm() {
        BackendStandIn server = Host.backend();
        server.reset();
        long me = server.addAccount("ann@example.org", "Secret123", "Ann", "Patient", CoreConstants.UserRole.PATIENT);
        MainActivity main = Host.home("ann@example.org", "Secret123");
        AppointmentEditActivity.create(main, me);
        // The launch done by create is rebuilt into a controller, so the test can recreate the
        // activity the way a screen turn would.
        ActivityController<AppointmentEditActivity> edit =
                Robolectric.buildActivity(AppointmentEditActivity.class, Taps.started(AppointmentEditActivity.class)).setup();
        // Recreated before any typing, so the rest of the test runs on the restored form.
        edit.recreate();

        ((EditText) edit.get().findViewById(R.id.editDescription)).setText("Clinic");
        Touch.view(edit.get().findViewById(R.id.attendees));
        AppointmentMembersActivity picker = Touch.next(edit.get(), AppointmentMembersActivity.class);
        ExpandableListView rows = picker.findViewById(R.id.list);
        String myself = main.getString(R.string.Myself);
        Taps.until(() -> Taps.find(rows, myself) != null);
        int row = rows.getPositionForView(Taps.find(rows, myself));
        // Same flat-to-visible index conversion as in the import step above.
        rows.performItemClick(rows.getChildAt(row - rows.getFirstVisiblePosition()), row, row);
        picker.findViewById(R.id.rightButton).performClick();
        // Robolectric does not deliver the picker's result on its own, so the picker's result code
        // and intent are handed to the edit screen here.
        shadowOf(edit.get()).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        TextView attendees = edit.get().findViewById(R.id.attendees);
        // The attendee field shows the localized Myself label once the result has been applied.
        Host.waitFor(() -> myself.equals(attendees.getText().toString()));

        edit.get().findViewById(R.id.rightButton).performClick();
        Host.waitFor(edit.get()::isFinishing);
        assertEquals("Clinic", server.storedFor("appt", me).get(0).get("Title").asText());
    }
}
