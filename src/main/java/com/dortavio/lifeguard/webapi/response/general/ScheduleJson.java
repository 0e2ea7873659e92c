/*
 * Carries one schedule entry as it arrives in JSON and turns it into a ScheduleItem entity for a
 * given user. The date and time strings are copied unchanged and are also combined, with the user
 * id and an optional time zone, into the entity's single date-time value.
 */
package com.dortavio.lifeguard.webapi.response.general;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.db.model.ScheduleItem;
import com.dortavio.lifeguard.utils.ScheduleUtils;

import javax.annotation.Nullable;

public class ScheduleJson {
    @JsonProperty("ItemType")
    private Integer itemType;

    @JsonProperty("InternalId")
    private String internalId;

    @JsonProperty("Date")
    private String date;

    @JsonProperty("Time")
    private String time;

    @JsonProperty("IsDeleted")
    private boolean isDeleted;

    @JsonProperty("DaysRegimenTypeId")
    private int daysRegimenTypeId;

    public ScheduleItem toEntity(Long userId, @Nullable String timeZone) {
        ScheduleItem scheduleItem = new ScheduleItem();
        scheduleItem.setItemType(itemType);
        scheduleItem.setInternalId(internalId);
        scheduleItem.setDate(date);
        scheduleItem.setTime(time);
        scheduleItem.setUserId(userId);
        // The combined value comes from ScheduleUtils, and the time zone passed to it may be null.
        // The raw date and time strings set just above stay on the entity alongside it.
        scheduleItem.setDateTime(ScheduleUtils.toDateTime(userId, date, time, timeZone));
        scheduleItem.setDeleted(isDeleted);
        scheduleItem.setDaysRegimenTypeId(this.daysRegimenTypeId);
        return scheduleItem;
    }
}
