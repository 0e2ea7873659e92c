/*
 * The caller fills the appointment through setters, and Jackson writes each field under its
 * @JsonProperty key. Only usersIds has a getter, so the other fields are write-only from Java.
 * Type, forWhomId and patientId are boxed, so any the caller never sets stay null rather than 0.
 */
package com.dortavio.lifeguard.webapi.request.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * The appointment sent by saveAppointment, under ChangeAppointmentJson's "appointment" key. A null
 * id creates a new appointment; start and stop are date-time text.
 */
public class SubmitAppointmentJson {
    @JsonProperty("id")
    private String id;

    @JsonProperty("title")
    private String title;

    /**
     * Ids of the users taking part. getUsersIds returns this same list object, not a copy, so
     * edits made through the getter change what gets serialized.
     */
    @JsonProperty("usersIds")
    private List<Long> usersIds;

    @JsonProperty("start")
    private String start;

    @JsonProperty("stop")
    private String stop;

    @JsonProperty("description")
    private String description;

    /**
     * An Integer rather than an int, so an appointment with no type set holds null rather than a
     * made-up 0.
     */
    @JsonProperty("type")
    private Integer type;

    @JsonProperty("forWhomId")
    private Long forWhomId;

    @JsonProperty("location")
    private String location;

    @JsonProperty("alertGroupGuid")
    private String alertGroupGuid;

    @JsonProperty("patientId")
    private Long patientId;

    /**
     * Leaving id null, or setting it to null here, makes the body describe a new appointment
     * rather than an edit.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Long> getUsersIds() {
        return usersIds;
    }

    public void setUsersIds(List<Long> usersIds) {
        this.usersIds = usersIds;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setStop(String stop) {
        this.stop = stop;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setForWhomId(Long forWhomId) {
        this.forWhomId = forWhomId;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setAlertGroupGuid(String alertGroupGuid) {
        this.alertGroupGuid = alertGroupGuid;
    }

    public void setPatientId(Long patientId) {
        this.patientId = patientId;
    }
}
