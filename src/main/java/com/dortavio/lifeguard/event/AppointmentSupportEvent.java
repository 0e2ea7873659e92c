/*
 * Immutable event carrying one appointment id as a string, set only at construction.
 */
package com.dortavio.lifeguard.event;

public class AppointmentSupportEvent {

    final private String appointmentId;

    public AppointmentSupportEvent(String id) {
        appointmentId = id;
    }

    public String getAppointmentId() {
        return appointmentId;
    }
}
