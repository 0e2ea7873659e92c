package com.dortavio.lifeguard.ui.main.notebook.trends.database;

import android.database.Cursor;

import com.raizlabs.android.dbflow.structure.BaseModel;

import org.joda.time.DateTime;

/**
 * Represents when a medication of a chart category was skipped. A skip of a single chart unit
 * carries that unit's id; a skip of the whole category carries none.
 */
public final class DbSkippedMedication extends BaseModel {
  /**
   * Raw column names, without alias or quotes.
   */
  public static class ColumnName {
    public static final String ID = "id";
    public static final String DATE = "date";
    public static final String CATEGORY_ID = "category_id";
    public static final String PATIENT_ID = "patient_id";
    public static final String USER_ID = "user_id";
    public static final String FK_CHART_UNIT_ID = "fk_chart_unit_id";

    private ColumnName() {}
  }

  static final String TABLE_NAME = "skipped_medications";

  private long mId;

  private DateTime mDate;

  private Long mCategoryId;

  private Long mPatientId;

  private Long mUserId;

  private Long mChartUnitFk;

  /**
   * Create a new DbSkippedMedication.
   *
   * @param chartUnitId optional
   * @throws IllegalArgumentException if date isn't supplied.
   */
  public static DbSkippedMedication create(final DateTime date, final long categoryId, final long patientId,
      final long userId, final Long chartUnitId) {
    if (date == null) {
      throw new IllegalArgumentException("Date must not be null");
    }

    final DbSkippedMedication skippedMedication = new DbSkippedMedication();
    skippedMedication.setDate(date);
    skippedMedication.setCategoryId(categoryId);
    skippedMedication.setPatientId(patientId);
    skippedMedication.setUserId(userId);
    skippedMedication.setChartUnitId(chartUnitId);
    return skippedMedication;
  }

  /**
   * Reads the current row of a query whose columns are named through
   * ChartSqlHelper.colNameWithAlias. Returns null when there is no current row or no date.
   */
  public static DbSkippedMedication fromCursor(final Cursor cursor, final String tblAlias) {
    if (cursor == null || cursor.isClosed() || cursor.isBeforeFirst() || cursor.isAfterLast()) {
      return null;
    }
    final String date =
        cursor.getString(cursor.getColumnIndex(ChartSqlHelper.colNameWithAlias(tblAlias, ColumnName.DATE)));
    if (date == null) {
      return null;
    }
    final DbSkippedMedication skippedMedication = new DbSkippedMedication();
    skippedMedication.setId(
        cursor.getLong(cursor.getColumnIndex(ChartSqlHelper.colNameWithAlias(tblAlias, ColumnName.ID))));
    skippedMedication.setDate(DbFlowDateTimeConverter.DATE_TIME_FORMATTER.parseDateTime(date));
    skippedMedication.setCategoryId(
        cursor.getLong(cursor.getColumnIndex(ChartSqlHelper.colNameWithAlias(tblAlias, ColumnName.CATEGORY_ID))));
    skippedMedication.setPatientId(
        cursor.getLong(cursor.getColumnIndex(ChartSqlHelper.colNameWithAlias(tblAlias, ColumnName.PATIENT_ID))));
    skippedMedication.setUserId(
        cursor.getLong(cursor.getColumnIndex(ChartSqlHelper.colNameWithAlias(tblAlias, ColumnName.USER_ID))));
    final int unitIndex = cursor.getColumnIndex(ChartSqlHelper.colNameWithAlias(tblAlias, ColumnName.FK_CHART_UNIT_ID));
    skippedMedication.setChartUnitId(cursor.isNull(unitIndex) ? null : cursor.getLong(unitIndex));
    return skippedMedication;
  }

  public long getId() {
    return mId;
  }

  public void setId(final long id) {
    this.mId = id;
  }

  /**
   * The date on which the medication was skipped.
   */
  public DateTime getDate() {
    return mDate;
  }

  public void setDate(final DateTime date) {
    this.mDate = date;
  }

  public Long getCategoryId() {
    return mCategoryId;
  }

  public void setCategoryId(final Long categoryId) {
    this.mCategoryId = categoryId;
  }

  public Long getPatientId() {
    return mPatientId;
  }

  public void setPatientId(final Long patientId) {
    this.mPatientId = patientId;
  }

  public Long getUserId() {
    return mUserId;
  }

  public void setUserId(final Long userId) {
    this.mUserId = userId;
  }

  /**
   * Foreign key of the related chart unit entry; null for a skip of the whole category.
   */
  public Long getChartUnitId() {
    return mChartUnitFk;
  }

  public void setChartUnitId(final Long chartUnitFk) {
    this.mChartUnitFk = chartUnitFk;
  }
}
