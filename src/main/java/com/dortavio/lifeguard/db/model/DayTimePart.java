package com.dortavio.lifeguard.db.model;

import com.dortavio.lifeguard.utils.CarePlanUtils;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;
import java.util.TimeZone;

import org.joda.time.DateTimeZone;

/**
 * A named part of a user's day ("Morning", "Bedtime", ...) with its start and end time, stored in
 * DAY_TIME. Built from DayTimeJson; the user's time zone id is kept on every row.
 */
public class DayTimePart extends BaseModel implements Serializable {

    private long internalId;

    private Long id;

    private String title;

    private Integer startHour;

    private Integer startMinute;

    private Integer endHour;

    private Integer endMinute;

    private Boolean adjusted;

    private Long userId;

    private String timezone;

    public long getInternalId() {
        return internalId;
    }

    public void setInternalId(long internalId) {
        this.internalId = internalId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The title in the app's language, see CarePlanUtils.getLocalizedDayTime.
     */
    public String getTitleLocalized() {
        return CarePlanUtils.getLocalizedDayTime(title);
    }

    public Integer getStartHour() {
        return startHour;
    }

    public void setStartHour(Integer startHour) {
        this.startHour = startHour;
    }

    public Integer getStartMinute() {
        return startMinute;
    }

    public void setStartMinute(Integer startMinute) {
        this.startMinute = startMinute;
    }

    public Integer getEndHour() {
        return endHour;
    }

    public void setEndHour(Integer endHour) {
        this.endHour = endHour;
    }

    public Integer getEndMinute() {
        return endMinute;
    }

    public void setEndMinute(Integer endMinute) {
        this.endMinute = endMinute;
    }

    public Boolean isAdjusted() {
        return adjusted;
    }

    public void setAdjusted(Boolean adjusted) {
        this.adjusted = adjusted;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    /**
     * The stored zone id as a TimeZone; an unknown or missing id gives GMT.
     */
    public TimeZone getTimeZone() {
        return TimeZone.getTimeZone(timezone != null ? timezone : "GMT");
    }

    /**
     * The stored zone id as a Joda zone; an unknown or missing id gives the device's zone.
     */
    public DateTimeZone getDateTimeZone() {
        if (timezone != null) {
            try {
                return DateTimeZone.forID(timezone);
            } catch (IllegalArgumentException ignored) {
                // unknown id
            }
        }
        return DateTimeZone.getDefault();
    }
}
