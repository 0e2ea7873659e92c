/*
 * Describes one plotted series of chart history: its points, marker dates for care plan changes
 * and skipped medications, attached questions, and optional threshold and status values, all
 * filled by Jackson from the named JSON keys. Identity for equals and hashCode comes only from
 * unitId, itemTypeId and title, so the data collections never affect set or map lookups.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.rest;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.webapi.response.QuestionJson;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import org.joda.time.DateTime;

public class ChartUnit
{
    @JsonProperty(value = "Title", defaultValue = "")
    private String title;
    /**
     * These collections start empty, so a JSON object without their keys yields empty collections
     * rather than null.
     */
    @JsonProperty("Data")
    private Collection<JsonChartPoint> chartPoints = new ArrayList<>();
    @JsonProperty("CarePlanChanges")
    private Collection<DateTime> carePlanChanges = new ArrayList<>();
    @JsonProperty("SkippedMedications")
    private Collection<DateTime> skippedMedications = new ArrayList<>();
    @JsonProperty("Questions")
    private List<QuestionJson> questions = new ArrayList<>();
    @JsonProperty("UnitId")
    private long unitId;
    @JsonProperty("ItemTypeId")
    private long itemTypeId;
    /**
     * Public and nullable: null means the key was absent, which is distinct from false.
     */
    @JsonProperty("TriggerOnValue")
    public Boolean triggerOnValue;
    /**
     * The paired min and max bounds are boxed so a missing bound stays null rather than 0.0;
     * callers must null-check before unboxing.
     */
    @JsonProperty("MinValue1")
    private Double minValue1;
    @JsonProperty("MaxValue1")
    private Double maxValue1;
    @JsonProperty("MinValue2")
    private Double minValue2;
    @JsonProperty("MaxValue2")
    private Double maxValue2;
    @JsonProperty("MeasurementStatus")
    private Integer measurementStatus;

    @JsonProperty("SymptomSurveyTypeId")
    private Integer symptomSurveyTypeId;

    /**
     * Defaults to true when the key is absent from the JSON.
     */
    @JsonProperty( "EnableMobileSeverityScale" )
    public boolean enableSeverityScale = true;

    public String getTitle()
    {
        return title;
    }

    public Collection<JsonChartPoint> getChartPoints()
    {
        return chartPoints;
    }

    public long getUnitId()
    {
        return unitId;
    }

    public long getItemTypeId()
    {
        return itemTypeId;
    }

    public Collection<DateTime> getCarePlanChanges()
    {
        return carePlanChanges;
    }

    public Collection<DateTime> getSkippedMedications()
    {
        return skippedMedications;
    }

    public List<QuestionJson> getQuestions()
    {
        return questions;
    }

    /**
     * Replaces the list reference outright; a null argument makes getQuestions return null.
     */
    public void setQuestions(List<QuestionJson> questions)
    {
        this.questions = questions;
    }

    public Double getMinValue1()
    {
        return minValue1;
    }

    public Double getMaxValue1()
    {
        return maxValue1;
    }

    public Double getMinValue2()
    {
        return minValue2;
    }

    public Double getMaxValue2()
    {
        return maxValue2;
    }

    public Integer getMeasurementStatus()
    {
        return measurementStatus;
    }

    public Integer getSymptomSurveyTypeId()
    {
        return symptomSurveyTypeId;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ChartUnit chartUnit = (ChartUnit) o;

        if (unitId != chartUnit.unitId) return false;
        if (itemTypeId != chartUnit.itemTypeId) return false;
        return Objects.equals(title, chartUnit.title);
    }

    @Override
    public int hashCode()
    {
        // Folds each long into an int by XORing its high and low halves. For a null title, unitId
        // 5 and itemTypeId 2, the result is 0, then 31*0+5=5, then 31*5+2=157.
        int result = title != null ? title.hashCode() : 0;
        result = 31 * result + (int) (unitId ^ (unitId >>> 32));
        result = 31 * result + (int) (itemTypeId ^ (itemTypeId >>> 32));
        return result;
    }
}
