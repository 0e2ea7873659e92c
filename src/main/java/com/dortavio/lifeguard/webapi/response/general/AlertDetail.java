/*
 * Holds one alert as read from JSON and exposes its fields read-only. compareTo gives a sort
 * order, and getDeleteId chooses between the event type marker and the alert id.
 */
package com.dortavio.lifeguard.webapi.response.general;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Objects;

import java.io.Serializable;

public class AlertDetail implements Serializable, Comparable<AlertDetail> {
    @JsonProperty("Id")
    private Long id;
    @JsonProperty("Title")
    private String title;
    @JsonProperty("Description")
    private String description;
    @JsonProperty("MeasurementId")
    private Long measurementId;
    @JsonProperty("ImageUrl")
    private String imageUrl;
    @JsonProperty("AlertType")
    private Integer alertType;
    @JsonProperty("EventTypeId")
    private Integer eventTypeId;

    public AlertDetail() {
    }

    /**
     * Returns -1 when eventTypeId is -1 and returns id otherwise. For example, with id 42,
     * eventTypeId -1 gives -1, while eventTypeId 3 or null gives 42. JsonIgnore keeps this value
     * out of the serialized output.
     */
    @JsonIgnore
    public Long getDeleteId() {
        return Objects.equal(eventTypeId, -1) ? (long) eventTypeId : id;
    }

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Long getMeasurementId() {
        return measurementId;
    }

    public Integer getEventTypeId() {
        return eventTypeId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Integer getAlertType() {
        return alertType;
    }

    /**
     * Sorts by alertType descending, then by id ascending. Types 3 and 1 put 3 first, and equal
     * types with ids 5 and 9 put 5 first. alertType and id must be non-null on both sides.
     */
    @Override
    public int compareTo(AlertDetail o) {
        return o.alertType.compareTo(alertType) != 0 ? o.alertType.compareTo(alertType) : id.compareTo(o.id);
    }
}
