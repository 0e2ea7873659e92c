/*
 * Describes an update to one measurement history entry: a status, a measurement id, a concern flag
 * and a list of value updates. The value list is created lazily, so getValues and addValue never
 * see null.
 */
package com.dortavio.lifeguard.webapi.request.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class HistoryRequestDataJson {

    @JsonProperty("Status")
    private Integer status;

    @JsonProperty("MeasurementId")
    private Long measurementId;

    @JsonProperty("ConcernedStatus")
    private Boolean concernedStatus;

    @JsonProperty("Values")
    private List<UpdateHistoryValueJson> values;

    /**
     * Creates and keeps an empty list when none is set, so the result is never null and callers
     * may add to it directly.
     */
    public List<UpdateHistoryValueJson> getValues() {
        if (values == null)
            values = new ArrayList<>();
        return values;
    }

    /**
     * Accepts null; the next getValues call then replaces it with a new empty list.
     */
    public void setValues(List<UpdateHistoryValueJson> values) {
        this.values = values;
    }

    /**
     * Goes through getValues so that adding works even before any list was set.
     */
    public void addValue(UpdateHistoryValueJson value) {
        this.getValues().add(value);
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Long getMeasurementId() {
        return measurementId;
    }

    public void setMeasurementId(Long measurementId) {
        this.measurementId = measurementId;
    }

    public Boolean getConcernedStatus() {
        return concernedStatus;
    }

    public void setConcernedStatus(Boolean concernedStatus) {
        this.concernedStatus = concernedStatus;
    }
}
