/*
 * Carries one point of a trend chart: measurement values and ranges, status, symptom survey
 * fields, question, unit, patient and time. Points come from a DbChartPoint through
 * fromDbChartPoint, which can convert values into a target UnitOfMeasure. The value and range
 * fields can only be written through the three-argument setters that call
 * UnitOfMeasure.convertValueIfNeeded, because the one-argument setters are private and throw.
 * Points sort by date, and the static Guava functions pull value1 to value3 out for code that
 * works over lists of points.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.datamodel;

import com.google.common.base.Function;
import com.google.common.primitives.Ints;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.db.model.SymptomQuestion;
import com.dortavio.lifeguard.ui.main.notebook.trends.database.DbChartPoint;
import com.dortavio.lifeguard.ui.main.notebook.trends.enums.UnitOfMeasure;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

import javax.annotation.Nullable;

import org.joda.time.DateTimeZone;

public class TkChartPoint implements Comparable<TkChartPoint>, Serializable {

    /**
     * The asserts only fire when assertions are enabled; the returned Double may be null.
     */
    public static Function<TkChartPoint, Double> value1Mapper = in -> {
        assert in != null;
        return in.value1;
    };
    public static Function<TkChartPoint, Double> value2Mapper = in -> {
        assert in != null;
        return in.value2;
    };
    public static Function<TkChartPoint, Double> value3Mapper = in -> {
        assert in != null;
        return in.value3;
    };
    /**
     * Uses the default locale with a short date and a medium time; it is used only by toString.
     */
    private static final DateFormat DATE_FMT = SimpleDateFormat.getDateTimeInstance(SimpleDateFormat.SHORT, SimpleDateFormat.MEDIUM);
    /**
     * Locale.US keeps '.' as the decimal separator whatever the device locale is; with at most
     * three fraction digits, 1.23456 prints as "1.235" and 72.5 prints as "72.5".
     */
    private static final NumberFormat FLOAT_FMT = NumberFormat.getNumberInstance(Locale.US);

    static {
        FLOAT_FMT.setMaximumFractionDigits(3);
    }

    /**
     * Never null once setMeasurementId has run, because null is stored as 0.
     */
    private Long measurementId;
    private Double value1, value2, value3;
    private Double minValue1, maxValue1;
    private Double minValue2, maxValue2;
    private Boolean symptomAnswer; // Optional
    private Integer measurementStatus;
    private Long questionId;
    private SymptomQuestion question;
    private Long unitOfMeasureId;
    private Long patientId;
    private Calendar date;
    private Integer symptomSurveyTypeId;

    public static TkChartPoint fromDbChartPoint(DbChartPoint dbModel) {
        return fromDbChartPoint(dbModel, null);
    }

    /**
     * With a null unit, the DB unit id and raw value1 and value2 are kept, and the symptom fields
     * (answer, survey type, status, question) stay null. With a unit, the point takes that unit's
     * id, finds the source unit in the same category by the DB unit id, converts value1 and
     * value2, and copies the symptom fields. Neither branch sets the min/max ranges or value3.
     */
    public static TkChartPoint fromDbChartPoint(DbChartPoint dbModel, UnitOfMeasure unitOfMeasure) {
        TkChartPoint model = new TkChartPoint();
        model.setMeasurementId(dbModel.getMeasurementId());
        // Moves the instant to the default zone before building the calendar, so its fields read
        // in local time.
        model.setDate(dbModel.getDate().withZone(DateTimeZone.getDefault()).toCalendar(Locale.getDefault()));
        model.setPatientId(dbModel.getPatientId());
        if (unitOfMeasure == null) {
            model.setUnitOfMeasureId(dbModel.getUnitOfMeasureId());
            model.value1 = dbModel.getValue1();
            model.value2 = dbModel.getValue2();
        } else {
            model.setUnitOfMeasureId(unitOfMeasure.getJsonId());
            UnitOfMeasure unitFrom = UnitOfMeasure.getUnitByJsonUnitId(unitOfMeasure.getUnitOfMeasureCategory(), dbModel.getUnitOfMeasureId());
            model.value1 = UnitOfMeasure.convertValueIfNeeded(dbModel.getValue1(), unitFrom, unitOfMeasure);
            model.value2 = UnitOfMeasure.convertValueIfNeeded(dbModel.getValue2(), unitFrom, unitOfMeasure);
            // Symptom survey
            model.symptomAnswer = dbModel.isSymptomAnswer();
            model.symptomSurveyTypeId = dbModel.getSymptomSurveyTypeId();
            model.measurementStatus = dbModel.getMeasurementStatus();
            model.questionId = dbModel.getQuestionId();
            model.question = dbModel.getQuestion();
        }
        return model;
    }

    @Nullable
    public LocalDateTime getDateTime() {
        // A point with no date gives null rather than throwing.
        if (date == null) {
            return null;
        }

        // Same instant, seen in the system default zone.
        return LocalDateTime.ofInstant(date.toInstant(), ZoneId.systemDefault());
    }

    public boolean missedOrSkipped() {
        // A null status gives false; true only for the MISSED or SKIPPED status values.
        return measurementStatus != null && Ints.contains(new int[]{CoreConstants.Status.MISSED, CoreConstants.Status.SKIPPED}, measurementStatus);
    }

    public boolean isSymptomSurveyTypeYesNo() {
        // Objects.equals lets a null survey type give false instead of throwing.
        return Objects.equals(symptomSurveyTypeId, CoreConstants.SymptomSurvey.YES_NO);
    }

    public Long getMeasurementId() {
        return measurementId;
    }

    public void setMeasurementId(Long measurementId) {
        // Null is stored as 0, so getMeasurementId never returns null after this call.
        this.measurementId = measurementId == null ? 0 : measurementId;
    }

    /*
        Set method is disabled to not use it by mistake
     */
    public Double getValue1() {
        return value1;
    }

    private void setValue1(Double value1) {
        throw new IllegalStateException(this.getClass().getSimpleName() + ": this value is not allowed to be set directly without conversion according to unit of measure");
    }

    /*
        Set method is disabled to not use it by mistake
     */
    public Double getValue2() {
        return value2;
    }

    private void setValue2(Double value2) {
        throw new IllegalStateException(this.getClass().getSimpleName() + ": this value is not allowed to be assigned directly without conversion according to its unit of measure");
    }

    /*
        Set method is disabled to not use it by mistake
     */
    public Double getMinValue1() {
        return minValue1;
    }

    private void setMinValue1(Double minValue1) {
        throw new IllegalStateException(this.getClass().getSimpleName() + ": this value is not allowed to be assigned directly without conversion according to its unit of measure");
    }

    /*
        Set method is disabled to not use it by mistake
     */
    public Double getMaxValue1() {
        return maxValue1;
    }

    private void setMaxValue1(Double maxValue1) {
        throw new IllegalStateException(this.getClass().getSimpleName() + ": this value is not allowed to be assigned directly without conversion according to its unit of measure");
    }

    /*
        Set method is disabled to not use it by mistake
     */
    public Double getMinValue2() {
        return minValue2;
    }

    private void setMinValue2(Double minValue2) {
        throw new IllegalStateException(this.getClass().getSimpleName() + ": this value is not allowed to be assigned directly without conversion according to its unit of measure");
    }

    /*
        Set method is disabled to not use it by mistake
     */
    public Double getMaxValue2() {
        return maxValue2;
    }

    private void setMaxValue2(Double maxValue2) {
        throw new IllegalStateException(this.getClass().getSimpleName() + ": this value is not allowed to be assigned directly without conversion according to its unit of measure");
    }

    /**
     * True means yes, False means No
     */
    @Nullable
    public Boolean getSymptomAnswer() {
        return symptomAnswer;
    }

    public Integer getSymptomSurveyTypeId() {
        return symptomSurveyTypeId;
    }

    public void setSymptomSurveyTypeId(Integer symptomSurveyTypeId) {
        this.symptomSurveyTypeId = symptomSurveyTypeId;
    }

    public Integer getMeasurementStatus() {
        return measurementStatus;
    }

    public Long getUnitOfMeasureId() {
        return unitOfMeasureId;
    }

    public void setUnitOfMeasureId(Long unitOfMeasureId) {
        this.unitOfMeasureId = unitOfMeasureId;
    }

    public Long getPatientId() {
        return patientId;
    }

    public void setPatientId(Long patientId) {
        this.patientId = patientId;
    }

    public Calendar getDate() {
        return date;
    }

    public void setDate(Calendar date) {
        this.date = date;
    }

    public void setValue1(Double value, UnitOfMeasure from, UnitOfMeasure to) {
        // Every value and range setter below except setValue3 goes through convertValueIfNeeded
        // with the given units.
        this.value1 = UnitOfMeasure.convertValueIfNeeded(value, from, to);
    }

    public void setValue2(Double value, UnitOfMeasure from, UnitOfMeasure to) {
        this.value2 = UnitOfMeasure.convertValueIfNeeded(value, from, to);
    }

    public void setValue3(Double value3, UnitOfMeasure from, UnitOfMeasure to) {
        // value3 is stored as passed, without conversion.
        this.value3 = value3;
    }

    public void setMinValue1(Double minValue1, UnitOfMeasure from, UnitOfMeasure to) {
        this.minValue1 = UnitOfMeasure.convertValueIfNeeded(minValue1, from, to);
    }

    public void setMaxValue1(Double maxValue1, UnitOfMeasure from, UnitOfMeasure to) {
        this.maxValue1 = UnitOfMeasure.convertValueIfNeeded(maxValue1, from, to);
    }

    public void setMinValue2(Double minValue2, UnitOfMeasure from, UnitOfMeasure to) {
        this.minValue2 = UnitOfMeasure.convertValueIfNeeded(minValue2, from, to);
    }

    public void setMaxValue2(Double maxValue2, UnitOfMeasure from, UnitOfMeasure to) {
        this.maxValue2 = UnitOfMeasure.convertValueIfNeeded(maxValue2, from, to);
    }

    public Double getValue3() {
        return value3;
    }

    /**
     * Returns sum of all symptom survey answer values
     */
    public double sumSymptomSurveyValues() {
        // Null values count as 0: value1 = 2, value2 = null and value3 = 1.5 give 3.5.
        double total = 0;
        total += value1 == null ? 0 : value1;
        total += value2 == null ? 0 : value2;
        total += value3 == null ? 0 : value3;
        return total;
    }

    public Long getQuestionId() {
        return questionId;
    }

    public void setQuestionId(Long questionId) {
        this.questionId = questionId;
    }

    public SymptomQuestion getQuestion() {
        return question;
    }

    public void setQuestion(SymptomQuestion question) {
        this.question = question;
    }

    public boolean isCtcaeScaleYesNo() {
        // Boolean.TRUE.equals gives false when there is no question or when isYesNoScale returns
        // null.
        return getQuestion() != null && Boolean.TRUE.equals(getQuestion().isYesNoScale());
    }

    @Override
    public int compareTo(TkChartPoint chartPoint) {
        // Orders by instant; a null date on either point throws NullPointerException.
        return date.compareTo(chartPoint.date);
    }

    @Override
    public String toString() {
        // Null values print as "null" instead of throwing.
        String valueStr1 = value1 != null ? FLOAT_FMT.format(value1) : "null";
        String valueStr2 = value2 != null ? FLOAT_FMT.format(value2) : "null";
        String valueStr3 = value3 != null ? FLOAT_FMT.format(value3) : "null";
        String minValueStr1 = minValue1 != null ? FLOAT_FMT.format(minValue1) : "null";
        String maxValueStr1 = maxValue1 != null ? FLOAT_FMT.format(maxValue1) : "null";
        String minValueStr2 = minValue2 != null ? FLOAT_FMT.format(minValue2) : "null";
        String maxValueStr2 = maxValue2 != null ? FLOAT_FMT.format(maxValue2) : "null";
        // date must be set, or date.getTime() throws NullPointerException.
        return this.getClass().getSimpleName() +
                " date=" + DATE_FMT.format(date.getTime()) +
                ", unitOfMeasure=" + unitOfMeasureId +
                ", value1=" + valueStr1 +
                ", value2=" + valueStr2 +
                ", value3=" + valueStr3 +
                ", minValue1=" + minValueStr1 +
                ", maxValue1=" + maxValueStr1 +
                ", minValue2=" + minValueStr2 +
                ", maxValue2=" + maxValueStr2 +
                ", patientId=" + patientId;
    }
}
