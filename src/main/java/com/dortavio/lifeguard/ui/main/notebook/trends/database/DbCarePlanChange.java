/*
 * Holds one row of the care_plan_changes table: the date a chart category had a care plan change
 * for a patient and user, with an optional chart unit key. Instances come from create, which
 * rejects a null date, or from fromCursor, which reads a row whose column names carry a table
 * alias. The table adapter binds and loads the same fields. Equality and hashing use every field
 * except the row id, while sorting uses the date alone.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.database;

import android.database.Cursor;

import com.raizlabs.android.dbflow.structure.BaseModel;

import org.joda.time.DateTime;

/**
 * Represents when a care plan chart category had a care plan change.
 */
public final class DbCarePlanChange extends BaseModel implements Comparable<DbCarePlanChange> {
  /**
   * Column names that fromCursor combines with a table alias; they match the column names in the
   * table's creation query.
   */
  @SuppressWarnings("JavaDoc")
  public class ColumnName {
    public static final String ID = "id";
    public static final String DATE = "date";
    public static final String CATEGORY_ID = "category_id";
    public static final String PATIENT_ID = "patient_id";
    public static final String USER_ID = "user_id";
    public static final String FK_CHART_UNIT_ID = "fk_chart_unit_id";

    private ColumnName() {}
  }

  static final String TABLE_NAME = "care_plan_changes";
  static final int UNIQUE_CONSTRAINT = 1;

  private long mId;

  private DateTime mDate;

  private Long mCategoryId;

  private Long mPatientId;

  private Long mUserId;

  private Long mChartUnitFk;

  /**
   * Create a new DbCarePlanChange. This performs a null check on the date.
   *
   * @param chartUnitId optional
   * @throws IllegalArgumentException if date isn't supplied.
   */
  public static DbCarePlanChange create(final DateTime date, final long categoryId, final long patientId,
      final long userId, final Long chartUnitId) {
    // Only the date needs a check: the three IDs arrive as primitive longs, so once boxed they can
    // never be null here, while chartUnitId may be null.
    if (date == null) {
      throw new IllegalArgumentException("Date must not be null");
    }

    // The id stays 0 until the row is saved and the adapter writes the assigned id back.
    final DbCarePlanChange dbCarePlanChange = new DbCarePlanChange();
    dbCarePlanChange.setDate(date);
    dbCarePlanChange.setCategoryId(categoryId);
    dbCarePlanChange.setPatientId(patientId);
    dbCarePlanChange.setUserId(userId);
    dbCarePlanChange.setChartUnitId(chartUnitId);
    return dbCarePlanChange;
  }

  public static DbCarePlanChange fromCursor(final Cursor cursor, final String tblAlias) {
    // Returns null unless the cursor is open and sits on an actual row, so callers need not check
    // its position first.
    if (cursor == null || cursor.isClosed() || cursor.isBeforeFirst() || cursor.isAfterLast()) {
      return null;
    }
    // The id column is never read, so the result keeps id 0.
    final DbCarePlanChange dbCarePlanChange = new DbCarePlanChange();
    final String trendDateStr =
        cursor.getString(cursor.getColumnIndex(ChartSqlHelper.colNameWithAlias(tblAlias, ColumnName.DATE)));
    //noinspection ConstantConditions
    if (trendDateStr == null) {
      // A row without a date gives null rather than an object with a null date, which would make
      // compareTo throw.
      return null;
    }
    // Joda's parseDateTime throws IllegalArgumentException when the stored text doesn't match the
    // formatter.
    dbCarePlanChange.setDate(
        DbFlowDateTimeConverter.DATE_TIME_FORMATTER.parseDateTime(trendDateStr));

    dbCarePlanChange.setCategoryId(
        cursor.getLong(cursor.getColumnIndex(ChartSqlHelper.colNameWithAlias(tblAlias, ColumnName.CATEGORY_ID))));
    dbCarePlanChange.setPatientId(
        cursor.getLong(cursor.getColumnIndex(ChartSqlHelper.colNameWithAlias(tblAlias, ColumnName.PATIENT_ID))));
    dbCarePlanChange.setUserId(
        cursor.getLong(cursor.getColumnIndex(ChartSqlHelper.colNameWithAlias(tblAlias, ColumnName.USER_ID))));
    // getLong returns a primitive long, so a NULL column is checked first. A missing chart unit is
    // read back as null, as on creation.
    final int chartUnitIdx =
        cursor.getColumnIndex(ChartSqlHelper.colNameWithAlias(tblAlias, ColumnName.FK_CHART_UNIT_ID));
    dbCarePlanChange.setChartUnitId(cursor.isNull(chartUnitIdx) ? null : cursor.getLong(chartUnitIdx));

    return dbCarePlanChange;
  }

  public long getId() {
    return mId;
  }

  public void setId(final long id) {
    this.mId = id;
  }

  /**
   * The date on which the care plan change happened.
   */
  public DateTime getDate() {
    return mDate;
  }

  public void setDate(final DateTime date) {
    this.mDate = date;
  }

  /**
   * The ID of the chart category.
   */
  public Long getCategoryId() {
    return mCategoryId;
  }

  public void setCategoryId(final Long categoryId) {
    this.mCategoryId = categoryId;
  }

  /**
   * The ID of the patient.
   */
  public Long getPatientId() {
    return mPatientId;
  }

  public void setPatientId(final Long patientId) {
    this.mPatientId = patientId;
  }

  /**
   * The ID of the user.
   */
  public Long getUserId() {
    return mUserId;
  }

  public void setUserId(final Long userId) {
    this.mUserId = userId;
  }

  /**
   * Foreign key of the related chart unit entry.
   * <p/>
   * May or may not have a value.
   */
  public Long getChartUnitId() {
    return mChartUnitFk;
  }

  public void setChartUnitId(final Long chartUnitFk) {
    this.mChartUnitFk = chartUnitFk;
  }

  @SuppressWarnings({
      "SimplifiableIfStatement",
      "RedundantIfStatement"
  })
  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    final DbCarePlanChange that = (DbCarePlanChange) o;

    // The id is left out, so an unsaved object equals its stored row. The five compared fields are
    // the same ones the table's unique constraint covers. Joda's DateTime.equals also compares
    // chronology and time zone, so the same instant in two zones is not equal here.
    if (mDate != null ? !mDate.equals(that.mDate) : that.mDate != null) {
      return false;
    }
    if (mCategoryId != null ? !mCategoryId.equals(that.mCategoryId) : that.mCategoryId != null) {
      return false;
    }
    if (mPatientId != null ? !mPatientId.equals(that.mPatientId) : that.mPatientId != null) {
      return false;
    }
    if (mUserId != null ? !mUserId.equals(that.mUserId) : that.mUserId != null) {
      return false;
    }
    return !(mChartUnitFk != null ? !mChartUnitFk.equals(that.mChartUnitFk) : that.mChartUnitFk != null);

  }

  @Override
  public int hashCode() {
    // Uses the same five fields as equals, with a null counting as 0, so equal objects hash alike.
    int result = mDate != null ? mDate.hashCode() : 0;
    result = 31 * result + (mCategoryId != null ? mCategoryId.hashCode() : 0);
    result = 31 * result + (mPatientId != null ? mPatientId.hashCode() : 0);
    result = 31 * result + (mUserId != null ? mUserId.hashCode() : 0);
    result = 31 * result + (mChartUnitFk != null ? mChartUnitFk.hashCode() : 0);
    return result;
  }

  /**
   * Sorting order is {@link #getDate()}.
   */
  @Override
  public int compareTo(final DbCarePlanChange another) {
    // Joda compares instants only, so two changes at the same time in different categories compare
    // as 0 even though equals is false. A null date on either side throws NullPointerException.
    return this.mDate.compareTo(another.mDate);
  }
}
