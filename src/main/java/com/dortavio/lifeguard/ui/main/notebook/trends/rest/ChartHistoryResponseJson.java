/*
 * Exposes the chart-history payload held in a DataWrapper under the "Data" key through flat
 * getters, and substitutes fixed defaults when that key is missing so callers need not null-check
 * the wrapper.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.rest;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;
import com.dortavio.lifeguard.webapi.response.BaseResponseJson;

import java.util.List;

import org.joda.time.DateTime;

public final class ChartHistoryResponseJson extends BaseResponseJson {
    @JsonProperty("Data")
    private DataWrapper data;

    /**
     * Returns -1 when Data is missing, unlike the 0 that DataWrapper holds when only CategoryId is
     * absent.
     */
    public long getCategoryId() {
        return data == null ? -1 : data.getCategoryId();
    }

    public String getCategoryName() {
        return data == null ? "" : data.getCategoryName();
    }

    public DateTime getBeginDateOfData() {
        return data == null ? null : data.getBeginDateOfData();
    }

    public List<ChartUnit> getChartUnits() {
        // The fallback list is immutable, so callers must not add to it; otherwise the wrapper's
        // own list is returned.
        return data != null ? data.getChartUnits() : ImmutableList.<ChartUnit>of();
    }

    public List<DateTime> getSkippedMedicationDates() {
        return data != null ? data.getSkippedMedicationDates() : ImmutableList.<DateTime>of();
    }

    public List<DateTime> getCarePlanChanges() {
        return data != null ? data.getCarePlanChangeDates() : ImmutableList.<DateTime>of();
    }
}
