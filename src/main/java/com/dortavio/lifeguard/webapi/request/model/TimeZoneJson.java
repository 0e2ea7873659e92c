/*
 * Describes the device's current time zone, filled in entirely by the no-argument constructor.
 */
package com.dortavio.lifeguard.webapi.request.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.utils.TimeUtils;

import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class TimeZoneJson {
    @JsonProperty("name")
    private String name;
    @JsonProperty("descr")
    private String description;
    @JsonProperty("isDaylightSavingTime")
    private Boolean isDaylightSavingTime;
    @JsonProperty("offsetMinutes")
    private Integer offsetMinutes;

    public TimeZoneJson() {
        TimeZone timeZone = TimeZone.getDefault();
        this.name = timeZone.getID();
        this.description = "";
        // useDaylightTime reports whether the zone observes daylight saving at all, not whether it
        // is in effect right now.
        this.isDaylightSavingTime = timeZone.useDaylightTime();

        // The offset at the current instant, in milliseconds, becomes minutes by integer division:
        // 7200000 gives 120, and -12600000 gives -210.
        this.offsetMinutes = TimeUtils.getCurrentDayTimeZone().getOffset(new DateTime(DateTimeZone.UTC))/1000/60;
    }


}
