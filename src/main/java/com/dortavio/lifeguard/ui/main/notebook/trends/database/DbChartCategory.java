package com.dortavio.lifeguard.ui.main.notebook.trends.database;

import com.dortavio.lifeguard.ui.main.notebook.trends.rest.ChartCategoryResponseJson;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Objects;

import org.joda.time.DateTime;

/**
 * Represents a chart category that is retrieved from the chart API service.
 */
public final class DbChartCategory extends BaseModel implements Comparable<DbChartCategory> {
  /**
   * Column names of the `chart_categories` table.
   */
  public static class ColumnName {
    public static final String ID = "id";
    public static final String CATEGORY_ID = "category_id";
    public static final String CATEGORY_NAME = "category_name";
    public static final String EVENT_COUNT = "event_count";
    public static final String LAST_DATA_UPDATE_TIME = "update_time";
    public static final String USER_ID = "user_id";
    public static final String PATIENT_ID = "patient_id";
  }

  /*
   * The uniqueness of each category is a combination of the category ID number, the user ID (the person viewing the
   * patient), and the patient ID (the patient whose data is being viewed).
   */
  static final String TABLE_NAME = "chart_categories";
  static final int UNIQUE_GROUP_ID = 1;

  private long mId;

  private int mCategoryId;

  private String mCategoryName;

  private Integer mEventCount;

  private DateTime mLastDataRequestTimestamp;

  /**
   * The ID of the user who made the request to the server for this data.
   */
  private Long mUserId;

  /**
   * The ID of the patient whose data is being requested.
   */
  private Long mPatientId;

  /**
   * Create a new chart category, converting it from the backend API service entity.
   *
   * @param userId    Who made the request for the categories for the patient data
   * @param patientId Whose data is being requested.
   */
  public static DbChartCategory fromJsonModel(final ChartCategoryResponseJson.ChartCategory jsonObj, final long userId,
      final long patientId) {

    // A null JSON object throws IllegalStateException, not IllegalArgumentException.
    if (jsonObj == null) {
      throw new IllegalStateException("Object representing a chart category must not be null");
    }

    final DbChartCategory chartCategory = new DbChartCategory();
    // The name, user and patient setters are write-once, so they must run on this fresh instance.
    // mLastDataRequestTimestamp is left null here.
    chartCategory.setCategoryId(jsonObj.getCategoryId());
    chartCategory.setCategoryName(jsonObj.getCategoryName());
    chartCategory.setEventCount(jsonObj.getCount());
    chartCategory.setUserId(userId);
    chartCategory.setPatientId(patientId);

    return chartCategory;
  }

  /**
   * The unique ID of the chart category in the database.
   */
  public long getId() {
    return mId;
  }

  public void setId(final long id) {
    this.mId = id;
  }

  /**
   * The category ID used by the backend service to differentiate between different categories of
   * data.
   */
  public int getCategoryId() {
    return mCategoryId;
  }

  public void setCategoryId(final int categoryId) {
    this.mCategoryId = categoryId;
  }

  /**
   * Category name returned by the backend service.
   */
  public String getCategoryName() {
    return mCategoryName;
  }

  public void setCategoryName(final String categoryName) {
    // Write-once: a second call throws once a non-null name is set, even with the same value.
    // Setting null while the field is still null does not lock it.
    if (this.mCategoryName != null) {
      throw new IllegalStateException(
            getClass().getSimpleName() + ": this object is suppose to be immutable. Why are you trying to change it?");
    }
    this.mCategoryName = categoryName;
  }

  /**
   * The number of entries the backend service reports for this category.
   */
  public Integer getEventCount() {
    return mEventCount;
  }

  /**
   * Event count and request timestamp stay mutable, unlike name, user and patient.
   */
  public void setEventCount(final Integer eventCount) {
    this.mEventCount = eventCount;
  }

  /**
   * The time of the last data request.
   */
  public DateTime getLastDataRequestTimestamp() {
    return mLastDataRequestTimestamp;
  }

  public void setLastDataRequestTimestamp(final DateTime lastDataUpdateTimestamp) {
    this.mLastDataRequestTimestamp = lastDataUpdateTimestamp;
  }

  /**
   * The ID of the user who requested the data that returned these categories.
   */
  public Long getUserId() {
    return mUserId;
  }

  public void setUserId(final Long userId) {
    // Same write-once rule as setCategoryName. Note that fromJsonModel already sets this field.
    if (this.mUserId != null) {
      throw new IllegalStateException(
            getClass().getSimpleName() + ": this object is suppose to be immutable. Why are you trying to change it?");
    }
    this.mUserId = userId;
  }

  /**
   * The ID of the patient whose data is being requested.
   */
  public Long getPatientId() {
    return mPatientId;
  }

  public void setPatientId(final Long patientId) {
    if (this.mPatientId != null) {
      throw new IllegalStateException(
            getClass().getSimpleName() + ": this object is suppose to be immutable. Why are you trying to change it?");
    }
    this.mPatientId = patientId;
  }

  @Override
  public boolean equals(final Object o) {
    // Identity is category ID, user and patient, the uniqueness combination described above. mId,
    // name, count and timestamp are ignored.
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    final DbChartCategory that = (DbChartCategory) o;

    if (mCategoryId != that.mCategoryId) {
      return false;
    }
    if (!Objects.equals(mUserId, that.mUserId)) {
      return false;
    }
    return Objects.equals(mPatientId, that.mPatientId);
  }

  @Override
  public int hashCode() {
    return Objects.hash(mCategoryId, mUserId, mPatientId);
  }

  @Override
  public int compareTo(final DbChartCategory o) {
    // Orders by category ID only. Categories of different users or patients with the same ID
    // compare as 0 while not equal, so a sorted set keeps only one of them.
    return Integer.compare(this.mCategoryId, o.mCategoryId);
  }
}
