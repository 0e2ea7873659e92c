/*
 * Wraps one SubmitAppointmentJson under the key "appointment" so the body nests the appointment
 * inside an outer object. Both constructors fill the same eleven setters, one from separate values
 * and one copied from an Appointment, so a new field must be added to both.
 */
package com.dortavio.lifeguard.webapi.request.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.db.model.Appointment;

import java.util.List;

public class ChangeAppointmentJson {
    @JsonProperty("appointment")
    public SubmitAppointmentJson appointment;

    /**
     * The user ids list is handed over as given, not copied; start and stop are passed as text
     * already formatted by the caller.
     */
    public ChangeAppointmentJson(String id, String title, List<Long> usersIds, String start,
                                 String stop, String description, Integer type,
                                 Long forWhomId, String location,
                                 String alertGroupGuid, Long patientId) {

        this.appointment = new SubmitAppointmentJson();
        this.appointment.setId(id);
        this.appointment.setTitle(title);
        this.appointment.setUsersIds(usersIds);
        this.appointment.setStart(start);
        this.appointment.setStop(stop);
        this.appointment.setDescription(description);
        this.appointment.setType(type);
        this.appointment.setForWhomId(forWhomId);
        this.appointment.setLocation(location);
        this.appointment.setAlertGroupGuid(alertGroupGuid);
        this.appointment.setPatientId(patientId);
    }

    /**
     * The argument must not be null, and startTime() and endTime() must return non-null values,
     * because toString() is called on them.
     */
    public ChangeAppointmentJson(Appointment appointment) {
        this.appointment = new SubmitAppointmentJson();
        this.appointment.setId(appointment.getAppointmentId());
        this.appointment.setTitle(appointment.getTitle());
        this.appointment.setUsersIds(appointment.getWithWhomIds());
        // Start and stop take whatever text toString() gives for the time values, so their format
        // follows that type.
        this.appointment.setStart(appointment.startTime().toString());
        this.appointment.setStop(appointment.endTime().toString());
        this.appointment.setDescription(appointment.getDescription());
        this.appointment.setType(appointment.getType());
        this.appointment.setForWhomId(appointment.getForUserId());
        this.appointment.setLocation(appointment.getLocation());
        this.appointment.setAlertGroupGuid(appointment.getAlertGroupGuid());
        this.appointment.setPatientId(appointment.getPatientId());
    }
}
