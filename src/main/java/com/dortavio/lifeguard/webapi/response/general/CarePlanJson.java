/*
 * Wraps a care plan payload: its list of items plus revision, schedule, pending flag and date
 * metadata. toEntity builds a CarePlanMetadata from the metadata fields only. The items are left
 * out of it and are read through getList, so each can be converted on its own.
 */
package com.dortavio.lifeguard.webapi.response.general;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.db.model.CarePlanMetadata;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

public class CarePlanJson {
    @JsonProperty("Items")
    private List<CarePlanItemJson> mList = new ArrayList<>();
    @JsonProperty("Revision")
    private Long revision;
    @JsonProperty("ScheduleGuid")
    private String scheduleGuid;
    @JsonProperty("CareplanId")
    private Long careplanId;
    /**
     * This field is primitive, so a payload without UserId stores 0 in the metadata.
     */
    @JsonProperty("UserId")
    private long userId;
    @JsonProperty("StartDate")
    private LocalDate startDate;
    @JsonProperty("EndDate")
    private LocalDate endDate;
    @JsonProperty("isPending")
    private boolean isPending;

    public CarePlanJson() {
    }

    public List<CarePlanItemJson> getList() {
        return mList;
    }

    public Long getRevision() {
        return revision;
    }

    public String getScheduleGuid() {
        return scheduleGuid;
    }

    public CarePlanMetadata toEntity() {
        CarePlanMetadata carePlanMetadata = new CarePlanMetadata();
        carePlanMetadata.setUserId(userId);
        carePlanMetadata.setCareplanId(careplanId);
        carePlanMetadata.setRevision(revision);
        carePlanMetadata.setScheduleGuid(scheduleGuid);
        carePlanMetadata.setPending(isPending);
        carePlanMetadata.setStartDate(startDate);
        carePlanMetadata.setEndDate(endDate);
        return carePlanMetadata;
    }
}
