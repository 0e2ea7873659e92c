package com.dortavio.lifeguard.ui.main.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.EditText;

import com.dortavio.lifeguard.Host;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.Taps;
import com.dortavio.lifeguard.stubserver.BackendStandIn;
import com.dortavio.lifeguard.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Job 15: from the schedule's appointments, add one through the "+" menu (a title is required), open it from the list, cancel it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class AppointmentsTest {

    @After
    public void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void addOpenAndCancelAnAppointment() {
        BackendStandIn server = Host.backend();
        server.reset();
        long me = server.addAccount("ann@example.org", "Secret123", "Ann", "Patient", 8);
        MainActivity main = Host.home("ann@example.org", "Secret123");
        main.findViewById(R.id.itemSchedule).performClick();
        ScheduleActivity schedule = Host.nextOf(main, ScheduleActivity.class);
        Host.waitFor(() -> schedule.findViewById(R.id.btnAppointments) != null);
        schedule.findViewById(R.id.btnAppointments).performClick();
        ActivityController<AppointmentListActivity> list =
                Robolectric.buildActivity(AppointmentListActivity.class, Taps.started(AppointmentListActivity.class)).setup();

        list.get().findViewById(R.id.rightButton).performClick();
        Taps.popupItem(main.getString(R.string.Appointment));
        AppointmentEditActivity edit = Host.nextOf(list.get(), AppointmentEditActivity.class);

        edit.findViewById(R.id.rightButton).performClick();
        Host.waitFor(() -> edit.findViewById(R.id.rightButton).isEnabled());
        assertTrue(server.storedFor("appt", me).isEmpty());
        ((EditText) edit.findViewById(R.id.editDescription)).setText("Dentist");
        edit.findViewById(R.id.rightButton).performClick();
        Host.waitFor(edit::isFinishing);
        assertEquals("Dentist", server.storedFor("appt", me).get(0).get("Title").asText());

        list.pause().resume();
        Host.waitFor(() -> Taps.text(list.get().getWindow().getDecorView(), "Dentist"));
        AppointmentActivity view = Host.nextOf(list.get(), AppointmentActivity.class);
        Host.waitFor(() -> view.findViewById(R.id.cancel) != null);
        view.findViewById(R.id.cancel).performClick();
        Taps.dialogButton(DialogInterface.BUTTON_POSITIVE);
        Host.waitFor(() -> server.storedFor("appt", me).isEmpty());
    }
}
