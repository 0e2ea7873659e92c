/*
 * Holds the body of the chart-history "Data" object, read by ChartHistoryResponseJson's delegating
 * getters.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.rest;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

class DataWrapper
{
    /**
     * Defaults apply when a key is absent: empty lists, an empty category name, categoryId 0 and a
     * null dataBeginDate.
     */
    @JsonProperty("ChartData")
    private ArrayList<ChartUnit> chartUnits = new ArrayList<>();
    @JsonProperty("CategoryId")
    private long categoryId;
    @JsonProperty("Category")
    private String categoryName = "";
    @JsonProperty("DataStartDate")
    private DateTime dataBeginDate;
    @JsonProperty("SkippedMedications")
    private ArrayList<DateTime> skippedMedications = new ArrayList<>();
    @JsonProperty("CarePlanChanges")
    private ArrayList<DateTime> carePlanChanges = new ArrayList<>();

    /**
     * Getters hand out the stored lists themselves, so changes made by a caller are visible
     * through the wrapper.
     */
    public List<ChartUnit> getChartUnits()
    {
        return chartUnits;
    }

    public long getCategoryId()
    {
        return categoryId;
    }

    public String getCategoryName()
    {
        return categoryName;
    }

    public DateTime getBeginDateOfData()
    {
        return dataBeginDate;
    }

    public List<DateTime> getSkippedMedicationDates()
    {
        return skippedMedications;
    }

    public List<DateTime> getCarePlanChangeDates()
    {
        return carePlanChanges;
    }
}
