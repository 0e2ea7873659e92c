/*
 * Reads one user's bundled data from JSON: care plan, day times, appointments, update markers,
 * settings, schedule, measurements, critical measures and therapy compliance. There are no
 * setters, so Jackson fills the annotated private fields directly and callers only read them
 * through the getters.
 */
package com.dortavio.lifeguard.webapi.response.general;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.db.model.Measurement;
import com.dortavio.lifeguard.db.model.TherapyCompliance;
import com.dortavio.lifeguard.webapi.response.model.CriticalMeasuresJson;

import java.util.ArrayList;
import java.util.List;

public class UserDataJson {

    @JsonProperty("UserId")
    private Long userId;

    @JsonProperty("CareplanMetadata")
    private CarePlanJson careplan;

    @JsonProperty("DayTimesWithTimezone")
    private DayTimeWithTimeZoneJson dayTimesWithTimezone;

    /**
     * Starts as an empty list, so if the key is absent the getter returns an empty list. The other
     * list fields stay null in that case.
     */
    @JsonProperty("Appointments")
    private List<AppointmentJson> appointments = new ArrayList<>();

    /**
     * The GuidData object holds the revision, the server time and the schedule guid.
     */
    @JsonProperty("GuidData")
    private UserDataLastUpdateJson lastUpdate;

    @JsonProperty("Settings")
    private SettingsJson settings;

    @JsonProperty("Schedule")
    private List<ScheduleJson> schedule;

    @JsonProperty("Measurements")
    private List<Measurement> measurements;

    @JsonProperty("CriticalMeasures")
    private CriticalMeasuresJson criticalMeasuresJsons;

    @JsonProperty("TherapyCompliance")
    private List<TherapyCompliance> therapyCompliance;

    public UserDataJson() {
    }

    public CarePlanJson getCareplan() {
        return careplan;
    }

    public DayTimeWithTimeZoneJson getDayTimesWithTimezone() {
        return dayTimesWithTimezone;
    }

    public List<AppointmentJson> getAppointments() {
        return appointments;
    }

    public SettingsJson getSettings() {
        return settings;
    }

    public List<ScheduleJson> getSchedule() {
        return schedule;
    }

    public List<Measurement> getMeasurements() {
        return measurements;
    }

    public Long getUserId() {
        return userId;
    }

    public UserDataLastUpdateJson getLastUpdate() {
        return lastUpdate;
    }

    public CriticalMeasuresJson getCriticalMeasures() {
        return criticalMeasuresJsons;
    }


    /**
     * When the list is missing, each call returns a new empty list, so items added to that list
     * are not kept.
     */
    public List<TherapyCompliance> getTherapyCompliance() {
        return therapyCompliance == null ? new ArrayList<>() : therapyCompliance;
    }
}
