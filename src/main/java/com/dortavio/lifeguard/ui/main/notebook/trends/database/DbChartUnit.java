/*
 * Stores one trends chart's settings as a DBFlow model row in the charts table, built either from
 * a server ChartUnit by fromJsonModel or from a query row by fromCursor. Most setters are
 * write-once: once a field holds a non-null value, another call throws ImmutableStateException, so
 * each factory fills a fresh instance exactly once per field. Equality and hashing rest on title,
 * item type, user, patient and chart category, not on the row id. ColumnName supplies the column
 * names that fromCursor prefixes with a table alias.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.database;

import android.database.Cursor;

import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.db.model.SymptomQuestion;
import com.dortavio.lifeguard.ui.main.notebook.trends.ImmutableStateException;
import com.dortavio.lifeguard.ui.main.notebook.trends.enums.ChartType;
import com.dortavio.lifeguard.ui.main.notebook.trends.enums.UnitOfMeasureCategory;
import com.dortavio.lifeguard.ui.main.notebook.trends.rest.ChartUnit;
import com.dortavio.lifeguard.ui.main.notebook.trends.rest.JsonChartPoint;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;
import java.util.Objects;

public final class DbChartUnit extends BaseModel implements Serializable, Cloneable {

    /**
     * Name of the table whose columns are listed in ColumnName.
     */
    static final String TABLE_NAME = "charts";

    static final int UNIQUE_ID = 1;

    static final int IDX_USER_PATIENT_CHART_CATEGORY = 1;

    private long id;

    private String title;

    private Long userId;

    private String itemGuid;

    private Long unitOfMeasureId;

    private Long itemTypeId;

    private Long patientId;

    private Long chartCategoryId;

    private Double minValue1;

    private Double maxValue1;

    private Double minValue2;

    private Double maxValue2;

    private Integer measurementStatus;

    private Integer symptomSurveyTypeId;

    private Long questionId;

    /**
     * Held beside questionId; neither factory sets either one, so both stay null until setQuestion
     * or setQuestionId is called.
     */
    private SymptomQuestion question;


    /**
     * Nullable, so a row can carry no value for this flag; fromCursor reads it through
     * ChartSqlHelper.getBoolean.
     */
    private Boolean triggerOnValue;


    /**
     * Defaults to true, but both factories overwrite it with the value from their source.
     */
    private boolean enableSeverityScale = true;


    /**
     * Converts a server chart into a new unsaved model, whose id stays 0, tied to the given user,
     * patient and chart category. Throws IllegalArgumentException when chart is null or when none
     * of its chart points carries an item guid.
     */
    public static DbChartUnit fromJsonModel(ChartUnit chart, long userId, long patientId, long chartCategoryId) {

        if (chart == null) {
            throw new IllegalArgumentException("Chart unit object must not be null");
        }
        // The chart-level guid is taken from the points. findAny returns some non-null guid, so if
        // the points disagree, which one wins is not fixed. An empty point list ends in null and
        // the exception below.
        String itemGuid = chart.getChartPoints().stream()
                .map(JsonChartPoint::getItemGuid)
                .filter(Objects::nonNull)
                .findAny()
                .orElse(null);

        if (itemGuid == null) {
            throw new IllegalArgumentException("ItemGuid is null");
        }

        // A fresh instance is needed because the write-once setters would throw on fields that are
        // already set.
        final DbChartUnit model = new DbChartUnit();
        model.setUserId(userId);
        model.setUnitOfMeasureId(chart.getUnitId());
        model.setItemGuid(itemGuid);
        model.setItemTypeId(chart.getItemTypeId());
        model.setTitle(chart.getTitle());
        model.setPatientId(patientId);
        model.setChartCategoryId(chartCategoryId);
        model.setMinValue1(chart.getMinValue1());
        model.setMaxValue1(chart.getMaxValue1());
        model.setMinValue2(chart.getMinValue2());
        model.setMaxValue2(chart.getMaxValue2());
        model.setSymptomSurveyTypeId(chart.getSymptomSurveyTypeId());
        model.setMeasurementStatus(chart.getMeasurementStatus());
        model.setTriggerOnValue(chart.triggerOnValue);
        model.setEnableSeverityScale(chart.enableSeverityScale);
        return model;
    }

    /**
     * Reads the row the cursor currently points at. It returns null rather than throwing when the
     * cursor is null, closed, or positioned before the first or after the last row, so callers
     * must move the cursor onto a row first. tableAlias lets the same code read a joined query,
     * which must expose each column under the name colNameWithAlias builds.
     */
    public static DbChartUnit fromCursor(Cursor cursor, String tableAlias) {
        if (cursor == null || cursor.isClosed() || cursor.isBeforeFirst() || cursor.isAfterLast()) {
            return null;
        }
        final DbChartUnit model = new DbChartUnit();
        model.setId(cursor.getLong(cursor.getColumnIndex(ChartSqlHelper.colNameWithAlias(tableAlias, ColumnName.ID))));
        model.setUserId(cursor.getLong(cursor.getColumnIndex(ChartSqlHelper.colNameWithAlias(tableAlias, ColumnName.USER_ID))));
        model.setUnitOfMeasureId(cursor.getLong(cursor.getColumnIndex(ChartSqlHelper.colNameWithAlias(tableAlias, ColumnName.UNIT_OF_MEASURE_ID))));
        model.setItemGuid(cursor.getString(cursor.getColumnIndex(ChartSqlHelper.colNameWithAlias(tableAlias, ColumnName.ITEM_GUID))));
        model.setItemTypeId(cursor.getLong(cursor.getColumnIndex(ChartSqlHelper.colNameWithAlias(tableAlias, ColumnName.ITEM_TYPE_ID))));
        model.setTitle(cursor.getString(cursor.getColumnIndex(ChartSqlHelper.colNameWithAlias(tableAlias, ColumnName.TITLE))));
        model.setPatientId(cursor.getLong(cursor.getColumnIndex(ChartSqlHelper.colNameWithAlias(tableAlias, ColumnName.PATIENT_ID))));
        model.setChartCategoryId(cursor.getLong(cursor.getColumnIndex(ChartSqlHelper.colNameWithAlias(tableAlias, ColumnName.CHART_CATEGORY_ID))));
        model.setMinValue1(cursor.getDouble(cursor.getColumnIndex(ChartSqlHelper.colNameWithAlias(tableAlias, ColumnName.MIN_VALUE1))));
        model.setMaxValue1(cursor.getDouble(cursor.getColumnIndex(ChartSqlHelper.colNameWithAlias(tableAlias, ColumnName.MAX_VALUE1))));
        model.setMinValue2(cursor.getDouble(cursor.getColumnIndex(ChartSqlHelper.colNameWithAlias(tableAlias, ColumnName.MIN_VALUE2))));
        model.setMaxValue2(cursor.getDouble(cursor.getColumnIndex(ChartSqlHelper.colNameWithAlias(tableAlias, ColumnName.MAX_VALUE2))));
        model.setSymptomSurveyTypeId(cursor.getInt(cursor.getColumnIndex(ChartSqlHelper.colNameWithAlias(tableAlias, ColumnName.SYMPTOM_SURVEY_TYPE_ID))));
        model.setMeasurementStatus(cursor.getInt(cursor.getColumnIndex(ChartSqlHelper.colNameWithAlias(tableAlias, ColumnName.MEASUREMENT_STATUS))));
        // triggerOnValue is a Boolean and enableSeverityScale a primitive boolean, so each is read
        // through the helper whose result fits that setter's type.
        model.setTriggerOnValue(ChartSqlHelper.getBoolean(cursor, ChartSqlHelper.colNameWithAlias(tableAlias, ColumnName.TRIGGER_ON_VALUE)));
        model.setEnableSeverityScale(ChartSqlHelper.getBooleanValue(cursor, ChartSqlHelper.colNameWithAlias(tableAlias, ColumnName.ENABLE_SEVERITY_SCALE)));

        return model;
    }

    /**
     * Maps an item type id to the unit category used for its measurements. The id is first
     * resolved to a ChartType, and only GLUCOSE, WEIGHT, BODY_TEMPERATURE and HYDRATION have a
     * category of their own; any other type gets NOT_SPECIFIED. For example, an id that resolves
     * to ChartType.WEIGHT yields UnitOfMeasureCategory.WEIGHT.
     */
    public static UnitOfMeasureCategory getUnitOfMeasureCategoryForChart(final long chartItemTypeId) {
        final ChartType chartType = ChartType.getTypeForItemTypeId(chartItemTypeId);
        if (chartType == ChartType.GLUCOSE) {
            return UnitOfMeasureCategory.GLUCOSE;
        } else if (chartType == ChartType.WEIGHT) {
            return UnitOfMeasureCategory.WEIGHT;
        } else if (chartType == ChartType.BODY_TEMPERATURE) {
            return UnitOfMeasureCategory.TEMPERATURE;
        } else if (chartType == ChartType.HYDRATION) {
            return UnitOfMeasureCategory.HYDRATION;
        } else {
            return UnitOfMeasureCategory.NOT_SPECIFIED;
        }
    }

    /**
     * Unlike most setters, this one lets id be replaced at any time.
     */
    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    /**
     * Chart title
     *
     * @return title
     */
    public String getTitle() {
        return title;
    }

    /**
     * Write-once: the first non-null title locks the field, while passing null leaves it open for
     * a later call.
     */
    public void setTitle(String title) {
        if (this.title != null) throw new ImmutableStateException(getClass());
        this.title = title;
    }

    public Long getUnitOfMeasureId() {
        return unitOfMeasureId;
    }

    public void setUnitOfMeasureId(Long unitOfMeasureId) {
        if (this.unitOfMeasureId != null) throw new ImmutableStateException(getClass());
        this.unitOfMeasureId = unitOfMeasureId;
    }

    public String getItemGuid() {
        return itemGuid;
    }

    /**
     * Not guarded, so the guid can be replaced; returns this so calls can be chained.
     */
    public DbChartUnit setItemGuid(String itemGuid) {
        this.itemGuid = itemGuid;
        return this;
    }

    public Long getItemTypeId() {
        return itemTypeId;
    }

    public void setItemTypeId(Long itemTypeId) {
        if (this.itemTypeId != null) throw new ImmutableStateException(getClass());
        this.itemTypeId = itemTypeId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        if (this.userId != null) throw new ImmutableStateException(getClass());
        this.userId = userId;
    }

    public Long getPatientId() {
        return patientId;
    }

    public void setPatientId(Long patientId) {
        if (this.patientId != null) throw new ImmutableStateException(getClass());
        this.patientId = patientId;
    }

    public Long getChartCategoryId() {
        return chartCategoryId;
    }

    public void setChartCategoryId(Long categoryId) {
        if (this.chartCategoryId != null) throw new ImmutableStateException(getClass());
        this.chartCategoryId = categoryId;
    }

    /**
     * Minimum chart value (Y scale) for the 1st data series
     *
     * @return minValue1
     */
    public Double getMinValue1() {
        return minValue1;
    }

    /**
     * Write-once like the other three bounds. fromJsonModel copies the bounds as given, so a chart
     * can end up with null bounds.
     */
    public void setMinValue1(Double minValue1) {
        if (this.minValue1 != null) throw new ImmutableStateException(getClass());
        this.minValue1 = minValue1;
    }

    /**
     * Maximum chart value (Y scale) for the 1st data series
     *
     * @return maxValue1
     */
    public Double getMaxValue1() {
        return maxValue1;
    }

    public void setMaxValue1(Double maxValue1) {
        if (this.maxValue1 != null) throw new ImmutableStateException(getClass());
        this.maxValue1 = maxValue1;
    }

    /**
     * Minimum chart value (Y scale) for the 2nd data series
     *
     * @return minValue2
     */
    public Double getMinValue2() {
        return minValue2;
    }

    public void setMinValue2(Double minValue2) {
        if (this.minValue2 != null) throw new ImmutableStateException(getClass());
        this.minValue2 = minValue2;
    }

    /**
     * Maximum chart value (Y scale) for the 2nd data series
     *
     * @return maxValue2
     */
    public Double getMaxValue2() {
        return maxValue2;
    }

    public void setMaxValue2(Double maxValue2) {
        if (this.maxValue2 != null) throw new ImmutableStateException(getClass());
        this.maxValue2 = maxValue2;
    }

    public Integer getMeasurementStatus() {
        return measurementStatus;
    }

    /**
     * Not write-once, so the status may change after construction.
     */
    public void setMeasurementStatus(Integer measurementStatus) {
        this.measurementStatus = measurementStatus;
    }

    public Integer getSymptomSurveyTypeId() {
        return symptomSurveyTypeId;
    }

    public void setSymptomSurveyTypeId(Integer symptomSurveyTypeId) {
        this.symptomSurveyTypeId = symptomSurveyTypeId;
    }

    public Boolean isTriggerOnValue() {
        return triggerOnValue;
    }

    /**
     * Returns this for chaining, and can be reset freely, including to null.
     */
    public DbChartUnit setTriggerOnValue(Boolean triggerOnValue) {
        this.triggerOnValue = triggerOnValue;
        return this;
    }

    public boolean isEnableSeverityScale() {
        return enableSeverityScale;
    }

    public DbChartUnit setEnableSeverityScale(boolean enableSeverityScale) {
        this.enableSeverityScale = enableSeverityScale;
        return this;
    }

    /**
     * True only when a survey type is set and equals CoreConstants.SymptomSurvey.YES_NO; a null
     * type gives false rather than an exception.
     */
    public boolean isSymptomSurveyTypeYesNo() {
        return symptomSurveyTypeId != null && symptomSurveyTypeId.equals(CoreConstants.SymptomSurvey.YES_NO);
    }

    public SymptomQuestion getQuestion() {
        return question;
    }

    /**
     * No guard, so the attached question can be swapped or cleared.
     */
    public void setQuestion(SymptomQuestion question) {
        this.question = question;
    }

    public Long getQuestionId() {
        return questionId;
    }

    public void setQuestionId(Long questionId) {
        this.questionId = questionId;
    }

    /**
     * Checks the attached SymptomQuestion rather than the survey type id. It is false when no
     * question is set or when the question's yes/no flag is anything but true.
     */
    public boolean isCtcaeScaleYesNo() {
        return getQuestion() != null && Boolean.TRUE.equals(getQuestion().isYesNoScale());
    }

    /**
     * Compares only five fields, so two units with different ids, guids, bounds or flags are still
     * equal when title, item type, user, patient and chart category all match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DbChartUnit chartUnit = (DbChartUnit) o;

        if (title != null ? !title.equals(chartUnit.title) : chartUnit.title != null) return false;
        if (itemTypeId != null ? !itemTypeId.equals(chartUnit.itemTypeId) : chartUnit.itemTypeId != null)
            return false;
        if (userId != null ? !userId.equals(chartUnit.userId) : chartUnit.userId != null)
            return false;
        if (patientId != null ? !patientId.equals(chartUnit.patientId) : chartUnit.patientId != null)
            return false;

        return chartCategoryId != null ? chartCategoryId.equals(chartUnit.chartCategoryId) : chartUnit.chartCategoryId == null;
    }

    /**
     * Mixes the same five fields as equals, using the multiplier 31 and 0 for null, so equal units
     * hash alike; for example, all five null gives 0.
     */
    @Override
    public int hashCode() {
        int result = title != null ? title.hashCode() : 0;
        result = 31 * result + (itemTypeId != null ? itemTypeId.hashCode() : 0);
        result = 31 * result + (userId != null ? userId.hashCode() : 0);
        result = 31 * result + (patientId != null ? patientId.hashCode() : 0);
        result = 31 * result + (chartCategoryId != null ? chartCategoryId.hashCode() : 0);
        return result;
    }


    /**
     * Column names that fromCursor looks up; the private constructor keeps this holder from being
     * instantiated.
     */
    public static class ColumnName {
        public static final String ENABLE_SEVERITY_SCALE = "Enable_Severity_Scale";
        public static final String TRIGGER_ON_VALUE = "Trigger_On_Value";
        public static final String CHART_CATEGORY_ID = "chart_category_id";
        public static final String PATIENT_ID = "patient_id";
        public static final String ITEM_GUID = "item_guid";
        public static final String ITEM_TYPE_ID = "item_type_id";
        public static final String TITLE = "title";
        public static final String USER_ID = "user_id";
        public static final String ID = "id";
        public static final String MIN_VALUE1 = "min_value1";
        public static final String MAX_VALUE1 = "max_value1";
        public static final String MIN_VALUE2 = "min_value2";
        public static final String MAX_VALUE2 = "max_value2";
        public static final String MEASUREMENT_STATUS = "measurement_status";
        public static final String UNIT_OF_MEASURE_ID = "unit_of_measure_id";
        public static final String SYMPTOM_SURVEY_TYPE_ID = "symptom_survey_type_id";

        private ColumnName() {

        }
    }

}
