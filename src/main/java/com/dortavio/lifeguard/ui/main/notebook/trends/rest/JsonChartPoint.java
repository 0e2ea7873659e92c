/*
 * Represents one measurement on a chart: primary and secondary values, the measurement and unit
 * ids, a timestamp, and optional symptom, status and question fields. Instances come from Jackson
 * or from newInstance, which parses a date string and sets only the first value and the
 * measurement id. The rest stay at their defaults for the setters to fill. equals and hashCode use
 * measurementId and date together.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.rest;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.ui.main.notebook.trends.typeconverters.DateTimeSerializer;

import org.joda.time.DateTime;

public class JsonChartPoint
{
    @JsonProperty("Value1")
    private double value1;
    @JsonProperty("Value2")
    private double value2;
    @JsonProperty("MeasurementId")
    private long measurementId;
    @JsonProperty("Date")
    private DateTime date;
    /**
     * The JSON key UnitId lands here as unitOfMeasureId, while ChartUnit stores the same key as
     * unitId.
     */
    @JsonProperty("UnitId")
    private long unitOfMeasureId;

    @JsonProperty("ItemGuid")
    private String itemGuid;

    @JsonProperty("MeasurementStatus")
    private Integer measurementStatus;
    @JsonProperty("SymptomAnswer")
    private Boolean symptomAnswer;
    @JsonProperty("SymptomSurveyTypeId")
    private Integer symptomSurveyTypeId;

    @JsonProperty("QuestionId")
    private Long questionId;

    private JsonChartPoint()
    {
    }

    /**
     * A null or empty date throws IllegalArgumentException, and text that DATE_TIME_FORMATTER
     * cannot parse makes Joda throw IllegalArgumentException too. value2 and unitOfMeasureId stay
     * 0, and the boxed fields stay null.
     */
    public static JsonChartPoint newInstance(String date, double measureValue1, long measurementId)
    {
        if (TextUtils.isEmpty(date))
        {
            throw new IllegalArgumentException("JsonChartPoint: date can not be empty");
        }

        final JsonChartPoint chartPoint = new JsonChartPoint();
        chartPoint.date = DateTimeSerializer.DATE_TIME_FORMATTER.parseDateTime(date);
        chartPoint.value1 = measureValue1;
        chartPoint.measurementId = measurementId;
        return chartPoint;
    }

    public String getItemGuid()
    {
        return itemGuid;
    }

    /**
     * Returns this so it can be chained after newInstance.
     */
    public JsonChartPoint setItemGuid(String itemGuid)
    {
        this.itemGuid = itemGuid;
        return this;
    }

    public double getMeasurementValue1()
    {
        return value1;
    }

    public double getMeasurementValue2()
    {
        return value2;
    }

    public long getMeasurementId()
    {
        return measurementId;
    }

    public DateTime getDate()
    {
        return date;
    }

    public long getUnitOfMeasureId()
    {
        return unitOfMeasureId;
    }

    public Boolean getSymptomAnswer()
    {
        return symptomAnswer;
    }

    public Integer getSymptomSurveyTypeId()
    {
        return symptomSurveyTypeId;
    }

    public Integer getMeasurementStatus()
    {
        return measurementStatus;
    }

    public Long getQuestionId()
    {
        return questionId;
    }

    public void setQuestionId(Long questionId)
    {
        this.questionId = questionId;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        JsonChartPoint that = (JsonChartPoint) o;

        if (measurementId != that.measurementId) return false;
        // Two points with null dates and the same measurementId are equal.
        return date != null ? date.equals(that.date) : that.date == null;
    }

    @Override
    public int hashCode()
    {
        int result = date != null ? date.hashCode() : 0;
        // For a null date and measurementId 7, the hash is 31*0+7=7.
        result = 31 * result + (int) (measurementId ^ (measurementId >>> 32));
        return result;
    }
}
