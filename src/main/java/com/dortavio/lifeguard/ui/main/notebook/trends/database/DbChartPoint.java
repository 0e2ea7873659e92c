/*
 * DbChartPoint is a DBFlow model for one row of chart_points. It is built either from a
 * JsonChartPoint together with category, patient and user ids, or from the current row of a joined
 * cursor through fromCursor. Most setters are write-once: after a field holds a non-null value,
 * setting it again throws ImmutableStateException. itemGuid, the symptom fields, measurement
 * status and question id remain freely settable. Equality and hashing use only the user, date,
 * measurement, patient, category and question ids. The row id and the measured values are not part
 * of them.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.database;

import android.database.Cursor;

import com.dortavio.lifeguard.core.AppDatabase;
import com.dortavio.lifeguard.db.dao.ChartDao;
import com.dortavio.lifeguard.db.model.SymptomQuestion;
import com.dortavio.lifeguard.ui.main.notebook.trends.ImmutableStateException;
import com.dortavio.lifeguard.ui.main.notebook.trends.rest.JsonChartPoint;
import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.ConflictAction;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.annotation.UniqueGroup;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Objects;

import org.joda.time.DateTime;

/**
 * Both unique groups contain the same seven columns: measurement_id, date, user_id, patient_id,
 * category_id, fk_chart_unit_id and unit_of_measure_id. Both use REPLACE on conflict, so saving a
 * point that matches a stored row on all seven replaces that row. Because SQLite treats NULLs as
 * distinct in UNIQUE checks, a point with a null in any of these columns never conflicts.
 */
@Table(
   database = AppDatabase.class,
   name = "chart_points",
   uniqueColumnGroups = {@UniqueGroup(
   groupNumber = 1,
   uniqueConflict = ConflictAction.REPLACE
), @UniqueGroup(
   groupNumber = 2,
   uniqueConflict = ConflictAction.REPLACE
)}
)
public final class DbChartPoint extends BaseModel {
   // The primary key is not auto-incremented. It stays 0 unless setId assigns it, and fromCursor
   // never reads it.
   @PrimaryKey
   @Column(
      name = "id"
   )
   private long id;
   @Column(
      name = "value_1"
   )
   private Double value1;
   @Column(
      name = "measurement_id",
      uniqueGroups = {1, 2}
   )
   private Long measurementId;
   // The date is stored as text through the converter. fromCursor parses it with the converter's
   // DATE_TIME_FORMATTER directly.
   @Column(
      typeConverter = DbFlowDateTimeConverter.class,
      name = "date",
      uniqueGroups = {1, 2}
   )
   private DateTime date;
   @Column(
      name = "user_id",
      uniqueGroups = {1, 2}
   )
   private Long userId;
   @Column(
      name = "patient_id",
      uniqueGroups = {1, 2}
   )
   private Long patientId;
   @Column(
      name = "category_id",
      uniqueGroups = {1, 2}
   )
   private Long chartCategoryId;
   @Column(
      name = "fk_chart_unit_id",
      uniqueGroups = {1, 2}
   )
   private String itemGuid;
   @Column(
      name = "value_2"
   )
   private Double value2;
   @Column(
      name = "unit_of_measure_id",
      uniqueGroups = {1, 2}
   )
   private Long unitOfMeasureId;
   // The cursor reads this column as an integer: fromCursor maps 0 to false and any other value to
   // true.
   @Column(
      name = "symptom_answer"
   )
   private Boolean symptomAnswer;
   @Column(
      name = "symptom_survey_type_id"
   )
   private Integer symptomSurveyTypeId;
   @Column(
      name = "measurement_status"
   )
   private Integer measurementStatus;
   @Column(
      name = "Question_Id"
   )
   private Long questionId;
   // This field has no @Column annotation, so it is not persisted. It only holds a question that
   // was passed to setQuestion.
   private SymptomQuestion question;
   static final String TABLE_NAME = "chart_points";
   // The value equals the group number of the first @UniqueGroup declared on the table.
   static final int UNIQUE_ID = 1;
   // The value equals the group number of the second @UniqueGroup declared on the table.
   static final int CHART_POINT_INDEX = 2;

   // Each setter runs on a fresh object whose fields are still null, so none of the write-once
   // checks can throw here. Category, patient and user come from the parameters. Measurement id
   // and everything else come from the JSON point.
   public DbChartPoint(JsonChartPoint jsonChartPoint, long categoryId, long patientId, long userId, long measurementId) {
      this.setUserId(userId);
      this.setItemGuid(jsonChartPoint.getItemGuid());
      this.setMeasurementId(jsonChartPoint.getMeasurementId());
      this.setValue1(jsonChartPoint.getMeasurementValue1());
      this.setValue2(jsonChartPoint.getMeasurementValue2());
      this.setDate(jsonChartPoint.getDate());
      this.setPatientId(patientId);
      this.setChartCategoryId(categoryId);
      this.setUnitOfMeasureId(jsonChartPoint.getUnitOfMeasureId());
      this.setSymptomAnswer(jsonChartPoint.getSymptomAnswer());
      this.setSymptomSurveyTypeId(jsonChartPoint.getSymptomSurveyTypeId());
      this.setMeasurementStatus(jsonChartPoint.getMeasurementStatus());
      this.setQuestionId(jsonChartPoint.getQuestionId());
   }

   public DbChartPoint() {
   }

   // Returns null unless the cursor is open and positioned on a row. Each column index is found by
   // the name ChartSqlHelper.colNameWithAlias builds from tableName and the column name. The user,
   // measurement, patient and category ids are read with plain getLong, not the null-aware
   // helpers, so they always receive a value.
   public static DbChartPoint fromCursor(Cursor cursor, String tableName) {
      if (cursor != null && !cursor.isClosed() && !cursor.isBeforeFirst() && !cursor.isAfterLast()) {
         DbChartPoint point = new DbChartPoint();
         point.setUserId(cursor.getLong(cursor.getColumnIndex(ChartSqlHelper.colNameWithAlias(tableName, "user_id"))));
         point.setMeasurementId(cursor.getLong(cursor.getColumnIndex(ChartSqlHelper.colNameWithAlias(tableName, "measurement_id"))));
         point.setValue1(getDoubleOrNull(cursor, cursor.getColumnIndex(ChartSqlHelper.colNameWithAlias(tableName, "value_1"))));
         point.setValue2(getDoubleOrNull(cursor, cursor.getColumnIndex(ChartSqlHelper.colNameWithAlias(tableName, "value_2"))));
         String dateText = cursor.getString(cursor.getColumnIndex(ChartSqlHelper.colNameWithAlias(tableName, "date")));
         point.setDate(DbFlowDateTimeConverter.DATE_TIME_FORMATTER.parseDateTime(dateText));
         point.setPatientId(cursor.getLong(cursor.getColumnIndex(ChartSqlHelper.colNameWithAlias(tableName, "patient_id"))));
         point.setChartCategoryId(cursor.getLong(cursor.getColumnIndex(ChartSqlHelper.colNameWithAlias(tableName, "category_id"))));
         point.setItemGuid(cursor.getString(cursor.getColumnIndex(ChartSqlHelper.colNameWithAlias(tableName, "fk_chart_unit_id"))));
         point.setUnitOfMeasureId(getLongOrNull(cursor, cursor.getColumnIndex(ChartSqlHelper.colNameWithAlias(tableName, "unit_of_measure_id"))));
         Integer symptomAnswer = getIntOrNull(cursor, cursor.getColumnIndex(ChartSqlHelper.colNameWithAlias(tableName, "symptom_answer")));
         // Integer 0 becomes FALSE, any other integer becomes TRUE, and NULL stays null, so three
         // states are kept.
         point.setSymptomAnswer(symptomAnswer == null ? null : (symptomAnswer == 0 ? Boolean.FALSE : Boolean.TRUE));
         point.setSymptomSurveyTypeId(getIntOrNull(cursor, cursor.getColumnIndex(ChartSqlHelper.colNameWithAlias(tableName, "symptom_survey_type_id"))));
         point.setMeasurementStatus(getIntOrNull(cursor, cursor.getColumnIndex(ChartSqlHelper.colNameWithAlias(tableName, "measurement_status"))));
         point.setQuestionId(getLongOrNull(cursor, cursor.getColumnIndex(ChartSqlHelper.colNameWithAlias(tableName, "Question_Id"))));
         return point;
      } else {
         return null;
      }
   }

   // isNull is checked first so that SQL NULL comes back as Java null instead of the cursor's
   // numeric result for a null cell.
   private static Double getDoubleOrNull(Cursor cursor, int index) {
      return cursor.isNull(index) ? null : cursor.getDouble(index);
   }

   private static Long getLongOrNull(Cursor cursor, int index) {
      return cursor.isNull(index) ? null : cursor.getLong(index);
   }

   private static Integer getIntOrNull(Cursor cursor, int index) {
      return cursor.isNull(index) ? null : cursor.getInt(index);
   }

   public long getId() {
      return this.id;
   }

   public void setId(long id) {
      this.id = id;
   }

   public Double getValue1() {
      return this.value1;
   }

   // This is the write-once rule shared by most setters. setValue1(2.5) on a new point succeeds,
   // and a later setValue1(3.0) throws. setValue1(null) leaves the field null, so a later non-null
   // set is still allowed.
   public void setValue1(Double value1) {
      if (this.value1 != null) {
         throw new ImmutableStateException(this.getClass());
      } else {
         this.value1 = value1;
      }
   }

   public Long getMeasurementId() {
      return this.measurementId;
   }

   public void setMeasurementId(Long measurementId) {
      if (this.measurementId != null) {
         throw new ImmutableStateException(this.getClass());
      } else {
         this.measurementId = measurementId;
      }
   }

   public DateTime getDate() {
      return this.date;
   }

   public void setDate(DateTime date) {
      if (this.date != null) {
         throw new ImmutableStateException(this.getClass());
      } else {
         this.date = date;
      }
   }

   public Long getUserId() {
      return this.userId;
   }

   public void setUserId(Long userId) {
      if (this.userId != null) {
         throw new ImmutableStateException(this.getClass());
      } else {
         this.userId = userId;
      }
   }

   public Long getPatientId() {
      return this.patientId;
   }

   public void setPatientId(Long patientId) {
      if (this.patientId != null) {
         throw new ImmutableStateException(this.getClass());
      } else {
         this.patientId = patientId;
      }
   }

   public Long getChartCategoryId() {
      return this.chartCategoryId;
   }

   public void setChartCategoryId(Long chartCategoryId) {
      if (this.chartCategoryId != null) {
         throw new ImmutableStateException(this.getClass());
      } else {
         this.chartCategoryId = chartCategoryId;
      }
   }

   public String getItemGuid() {
      return this.itemGuid;
   }

   // Unlike the write-once setters, this one overwrites any earlier value and returns this so
   // calls can be chained.
   public DbChartPoint setItemGuid(String itemGuid) {
      this.itemGuid = itemGuid;
      return this;
   }

   public Double getValue2() {
      return this.value2;
   }

   public void setValue2(Double value2) {
      if (this.value2 != null) {
         throw new ImmutableStateException(this.getClass());
      } else {
         this.value2 = value2;
      }
   }

   public Long getUnitOfMeasureId() {
      return this.unitOfMeasureId;
   }

   public void setUnitOfMeasureId(Long unitOfMeasureId) {
      if (this.unitOfMeasureId != null) {
         throw new ImmutableStateException(this.getClass());
      } else {
         this.unitOfMeasureId = unitOfMeasureId;
      }
   }

   public Boolean isSymptomAnswer() {
      return this.symptomAnswer;
   }

   // The symptom, status and question-id setters have no write-once check and overwrite freely.
   public void setSymptomAnswer(Boolean symptomAnswer) {
      this.symptomAnswer = symptomAnswer;
   }

   public Integer getSymptomSurveyTypeId() {
      return this.symptomSurveyTypeId;
   }

   public void setSymptomSurveyTypeId(Integer symptomSurveyTypeId) {
      this.symptomSurveyTypeId = symptomSurveyTypeId;
   }

   public Integer getMeasurementStatus() {
      return this.measurementStatus;
   }

   public void setMeasurementStatus(Integer measurementStatus) {
      this.measurementStatus = measurementStatus;
   }

   public Long getQuestionId() {
      return this.questionId;
   }

   public void setQuestionId(Long questionId) {
      this.questionId = questionId;
   }

   public SymptomQuestion getQuestion() {
      // A ChartDao lookup result is returned but not stored. While no question has been set, every
      // call looks it up again, using questionId even when that is null.
      return this.question == null ? ChartDao.getQuestion(this.questionId) : this.question;
   }

   public void setQuestion(SymptomQuestion question) {
      this.question = question;
   }

   // Only six key fields are compared, in sequence. Two points with the same ids and date but
   // different value_1, value_2, row id, item GUID or unit are equal.
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && this.getClass() == o.getClass()) {
         DbChartPoint dbChartPoint = (DbChartPoint)o;
         return !Objects.equals(this.userId, dbChartPoint.userId)
                 ? false
                 : (!Objects.equals(this.date, dbChartPoint.date)
                     ? false
                     : (!Objects.equals(this.measurementId, dbChartPoint.measurementId)
                         ? false
                         : (!Objects.equals(this.patientId, dbChartPoint.patientId)
                             ? false
                             : (!Objects.equals(this.chartCategoryId, dbChartPoint.chartCategoryId)
                                 ? false
                                 : Objects.equals(this.questionId, dbChartPoint.questionId)))));
      } else {
         return false;
      }
   }

   public int hashCode() {
      // Hashes the same six fields that equals compares, so equal points always produce equal hash
      // codes.
      return Objects.hash(this.userId, this.date, this.measurementId, this.patientId, this.chartCategoryId, this.questionId);
   }

   // These constants repeat the @Column names above. QUESTION_ID keeps the column's mixed case,
   // "Question_Id".
   public static class ColumnName {
      public static final String ID = "id";
      public static final String VALUE_1 = "value_1";
      public static final String MEASUREMENT_ID = "measurement_id";
      public static final String DATE = "date";
      public static final String USER_ID = "user_id";
      public static final String PATIENT_ID = "patient_id";
      public static final String CHART_CATEGORY_ID = "category_id";
      public static final String ITEM_GUID = "fk_chart_unit_id";
      public static final String VALUE_2 = "value_2";
      public static final String UNIT_OF_MEASURE_ID = "unit_of_measure_id";
      public static final String SYMPTOM_ANSWER = "symptom_answer";
      public static final String SYMPTOM_SURVEY_TYPE_ID = "symptom_survey_type_id";
      public static final String MEASUREMENT_STATUS = "measurement_status";
      public static final String QUESTION_ID = "Question_Id";

      /**
       * The private constructor stops the constants holder from being instantiated.
       */
      private ColumnName() {
      }
   }
}
