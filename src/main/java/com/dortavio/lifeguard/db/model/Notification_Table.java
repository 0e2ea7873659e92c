/*
 * Maps Notification objects to rows of the INBOX_NOTIFICATION SQLite table under DBFlow's
 * ModelAdapter contract. The bind methods fill insert, update and delete statements,
 * loadFromCursor fills a model from a query row, and getPrimaryConditionClause finds a row by ID.
 * Every per-column method and SQL string lists the same 32 columns in one fixed order, so
 * positional bind indexes line up with the placeholders. Three DateTime columns are stored as
 * INTEGER through GMTDateTimeConverter, and five booleans are stored as 1 or 0. The static
 * Property constants let query code name columns with typed values.
 */
package com.dortavio.lifeguard.db.model;

import android.content.ContentValues;

import com.dortavio.lifeguard.db.converter.GMTDateTimeConverter;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import org.joda.time.DateTime;

/**
 * Holds two converter instances: one built here and one taken from the database holder in the
 * constructor. TIMESTAMP always goes through the holder's instance, while APPOINTMENT_DATE_TIME
 * and LAST_CALL_NOW_TRIGGER_DATE go through the locally built one, so any change to converter
 * behaviour has to account for both paths.
 */
public final class Notification_Table extends ModelAdapter<Notification> {
  /**
   * Holds a reference to the type converter for {@link DateTime}.
   */
  private final GMTDateTimeConverter typeConverterGMTDateTimeConverter = new GMTDateTimeConverter();

  /**
   * Holds a reference to the type converter for {@link DateTime}.
   */
  private final GMTDateTimeConverter global_typeConverterGMTDateTimeConverter;

  /**
   * Each Property constant names a column by its bare name, and that name has to match the strings
   * written by hand in getProperty, the bind methods, loadFromCursor and the SQL queries, since
   * none of them is derived from another.
   */
  public static final Property<Long> ID = new Property<Long>(Notification.class, "ID");

  public static final Property<String> CODE = new Property<String>(Notification.class, "CODE");

  public static final Property<String> TITLE = new Property<String>(Notification.class, "TITLE");

  public static final Property<String> SUBTITLE = new Property<String>(Notification.class, "SUBTITLE");

  public static final Property<String> IMAGE_URL = new Property<String>(Notification.class, "IMAGE_URL");

  public static final Property<String> CONTENT = new Property<String>(Notification.class, "CONTENT");

  /**
   * The converter cannot be stored in this static field because static fields are set up when the
   * class loads, before any adapter instance exists, so the getter looks the adapter up each time
   * it is asked.
   */
  public static final TypeConvertedProperty<Long, DateTime> TIMESTAMP = new TypeConvertedProperty<Long, DateTime>(Notification.class, "TIMESTAMP", true,
      new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> modelClass) {
      // Casts whatever adapter is registered for the model class to this class, so a different
      // adapter registered for Notification would throw ClassCastException here.
      Notification_Table adapter = (Notification_Table)FlowManager.getInstanceAdapter(modelClass);
      // Returns the holder-supplied converter, the same one the bind and load methods use for
      // TIMESTAMP.
      return adapter.global_typeConverterGMTDateTimeConverter;
    }
  });

  public static final Property<Integer> ITEM_TYPE_ID = new Property<Integer>(Notification.class, "ITEM_TYPE_ID");

  public static final Property<Long> ITEM_ID = new Property<Long>(Notification.class, "ITEM_ID");

  public static final Property<Integer> LEVEL = new Property<Integer>(Notification.class, "LEVEL");

  public static final Property<Integer> TYPE_ID = new Property<Integer>(Notification.class, "TYPE_ID");

  public static final Property<String> TYPE_DESCRIPTION = new Property<String>(Notification.class, "TYPE_DESCRIPTION");

  public static final Property<String> ACCEPT_KEY = new Property<String>(Notification.class, "ACCEPT_KEY");

  public static final Property<Long> FROM_USER_ID = new Property<Long>(Notification.class, "FROM_USER_ID");

  public static final Property<String> FROM_USER_NAME = new Property<String>(Notification.class, "FROM_USER_NAME");

  public static final Property<String> FROM_USER_AVATAR_URL = new Property<String>(Notification.class, "FROM_USER_AVATAR_URL");

  public static final Property<String> GROUP_GUID = new Property<String>(Notification.class, "GROUP_GUID");

  public static final Property<String> USER_IDS = new Property<String>(Notification.class, "USER_IDS");

  public static final Property<String> AVATARS = new Property<String>(Notification.class, "AVATARS");

  public static final Property<String> ICON_TITLE = new Property<String>(Notification.class, "ICON_TITLE");

  public static final Property<Integer> WARNING_TYPE = new Property<Integer>(Notification.class, "WARNING_TYPE");

  public static final Property<Boolean> READ = new Property<Boolean>(Notification.class, "READ");

  public static final Property<Boolean> CONSENT_ACCEPTED = new Property<Boolean>(Notification.class, "CONSENT_ACCEPTED");

  public static final Property<String> INVITATION_TEXT = new Property<String>(Notification.class, "INVITATION_TEXT");

  public static final TypeConvertedProperty<Long, DateTime> APPOINTMENT_DATE_TIME = new TypeConvertedProperty<Long, DateTime>(Notification.class, "APPOINTMENT_DATE_TIME", true,
      new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> modelClass) {
      Notification_Table adapter = (Notification_Table)FlowManager.getInstanceAdapter(modelClass);
      // Unlike TIMESTAMP, this getter resolves to the converter created inside the adapter,
      // matching the bind and load code for APPOINTMENT_DATE_TIME.
      return adapter.typeConverterGMTDateTimeConverter;
    }
  });

  public static final Property<String> ALERT_GROUP_GUID = new Property<String>(Notification.class, "ALERT_GROUP_GUID");

  public static final Property<Boolean> CALL_NOW_TRIGGERED = new Property<Boolean>(Notification.class, "CALL_NOW_TRIGGERED");

  public static final TypeConvertedProperty<Long, DateTime> LAST_CALL_NOW_TRIGGER_DATE = new TypeConvertedProperty<Long, DateTime>(Notification.class, "LAST_CALL_NOW_TRIGGER_DATE", true,
      new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> modelClass) {
      Notification_Table adapter = (Notification_Table)FlowManager.getInstanceAdapter(modelClass);
      // Also resolves to the adapter's own converter, matching how LAST_CALL_NOW_TRIGGER_DATE is
      // bound and loaded.
      return adapter.typeConverterGMTDateTimeConverter;
    }
  });

  public static final Property<String> INFORMED_CONSENT = new Property<String>(Notification.class, "INFORMED_CONSENT");

  public static final Property<Boolean> PROGRAM_INVITE = new Property<Boolean>(Notification.class, "PROGRAM_INVITE");

  public static final Property<Long> TEAM_ID = new Property<Long>(Notification.class, "TEAM_ID");

  public static final Property<Boolean> ALLOW_PHONE_CALL = new Property<Boolean>(Notification.class, "ALLOW_PHONE_CALL");

  /**
   * Kept in the same column order as the insert and update queries and the bind indexes;
   * reordering the queries or binders without the others would pair values with the wrong columns.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {ID,CODE,TITLE,SUBTITLE,IMAGE_URL,CONTENT,TIMESTAMP,ITEM_TYPE_ID,ITEM_ID,LEVEL,TYPE_ID,TYPE_DESCRIPTION,ACCEPT_KEY,FROM_USER_ID,FROM_USER_NAME,FROM_USER_AVATAR_URL,GROUP_GUID,USER_IDS,AVATARS,ICON_TITLE,WARNING_TYPE,READ,CONSENT_ACCEPTED,INVITATION_TEXT,APPOINTMENT_DATE_TIME,ALERT_GROUP_GUID,CALL_NOW_TRIGGERED,LAST_CALL_NOW_TRIGGER_DATE,INFORMED_CONSENT,PROGRAM_INVITE,TEAM_ID,ALLOW_PHONE_CALL};

  @Override
  public final Class<Notification> getModelClass() {
    return Notification.class;
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded wraps a bare name in backticks and leaves an already quoted name as it is, so
    // both TITLE and `TITLE` reach the TITLE case.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    // Matching is exact and case-sensitive: title becomes `title`, which matches no case and falls
    // through to the exception.
    switch (quoted) {
      case "`INFORMED_CONSENT`": {
        return INFORMED_CONSENT;
      }
      case "`ACCEPT_KEY`": {
        return ACCEPT_KEY;
      }
      case "`CALL_NOW_TRIGGERED`": {
        return CALL_NOW_TRIGGERED;
      }
      case "`IMAGE_URL`": {
        return IMAGE_URL;
      }
      case "`TYPE_ID`": {
        return TYPE_ID;
      }
      case "`CONTENT`": {
        return CONTENT;
      }
      case "`CODE`": {
        return CODE;
      }
      case "`READ`": {
        return READ;
      }
      case "`ALERT_GROUP_GUID`": {
        return ALERT_GROUP_GUID;
      }
      case "`GROUP_GUID`": {
        return GROUP_GUID;
      }
      case "`ICON_TITLE`": {
        return ICON_TITLE;
      }
      case "`ITEM_TYPE_ID`": {
        return ITEM_TYPE_ID;
      }
      case "`FROM_USER_ID`": {
        return FROM_USER_ID;
      }
      case "`ALLOW_PHONE_CALL`": {
        return ALLOW_PHONE_CALL;
      }
      case "`ID`": {
        return ID;
      }
      case "`ITEM_ID`": {
        return ITEM_ID;
      }
      case "`WARNING_TYPE`": {
        return WARNING_TYPE;
      }
      case "`TYPE_DESCRIPTION`": {
        return TYPE_DESCRIPTION;
      }
      case "`AVATARS`": {
        return AVATARS;
      }
      case "`LAST_CALL_NOW_TRIGGER_DATE`": {
        return LAST_CALL_NOW_TRIGGER_DATE;
      }
      case "`PROGRAM_INVITE`": {
        return PROGRAM_INVITE;
      }
      case "`APPOINTMENT_DATE_TIME`": {
        return APPOINTMENT_DATE_TIME;
      }
      case "`CONSENT_ACCEPTED`": {
        return CONSENT_ACCEPTED;
      }
      case "`USER_IDS`": {
        return USER_IDS;
      }
      case "`TIMESTAMP`": {
        return TIMESTAMP;
      }
      case "`LEVEL`": {
        return LEVEL;
      }
      case "`FROM_USER_AVATAR_URL`": {
        return FROM_USER_AVATAR_URL;
      }
      case "`SUBTITLE`": {
        return SUBTITLE;
      }
      case "`TEAM_ID`": {
        return TEAM_ID;
      }
      case "`TITLE`": {
        return TITLE;
      }
      case "`INVITATION_TEXT`": {
        return INVITATION_TEXT;
      }
      case "`FROM_USER_NAME`": {
        return FROM_USER_NAME;
      }
      // Any name outside the 32 columns lands here, including a column name that belongs to
      // another table.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Returned with backticks so it can be placed straight into SQL; it must stay the same as the
   * table name in the four query strings below.
   */
  @Override
  public final String getTableName() {
    return "`INBOX_NOTIFICATION`";
  }

  /**
   * Fills ContentValues keyed by backtick-quoted column names, covering the same 32 columns as the
   * insert statement.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, Notification model) {
    values.put("`ID`", model.getId());
    values.put("`CODE`", model.getCode());
    values.put("`TITLE`", model.getTitle());
    values.put("`SUBTITLE`", model.getSubTitle());
    values.put("`IMAGE_URL`", model.getImageUrl());
    values.put("`CONTENT`", model.getContent());
    // A null DateTime is written as SQL NULL and never handed to the converter; a non-null one
    // becomes the converter's Long value for the INTEGER column.
    values.put("`TIMESTAMP`", model.getTimestamp() != null ? global_typeConverterGMTDateTimeConverter.getDBValue(model.getTimestamp()) : null);
    values.put("`ITEM_TYPE_ID`", model.getItemTypeId());
    values.put("`ITEM_ID`", model.getItemId());
    values.put("`LEVEL`", model.getLevel());
    values.put("`TYPE_ID`", model.getTypeId());
    values.put("`TYPE_DESCRIPTION`", model.getTypeDescription());
    values.put("`ACCEPT_KEY`", model.getAcceptKey());
    values.put("`FROM_USER_ID`", model.getFromUserId());
    values.put("`FROM_USER_NAME`", model.getFromUserName());
    values.put("`FROM_USER_AVATAR_URL`", model.getFromUserAvatarUrl());
    values.put("`GROUP_GUID`", model.getGroupGuid());
    values.put("`USER_IDS`", model.getUserIds());
    values.put("`AVATARS`", model.getAvatars());
    values.put("`ICON_TITLE`", model.getIconTitle());
    values.put("`WARNING_TYPE`", model.getWarningType());
    // Booleans become 1 or 0, so a model whose isRead returns true stores READ as 1.
    values.put("`READ`", model.isRead() ? 1 : 0);
    values.put("`CONSENT_ACCEPTED`", model.isConsentAccepted() ? 1 : 0);
    values.put("`INVITATION_TEXT`", model.getInvitationText());
    values.put("`APPOINTMENT_DATE_TIME`", model.getAppointmentDateTime() != null ? typeConverterGMTDateTimeConverter.getDBValue(model.getAppointmentDateTime()) : null);
    values.put("`ALERT_GROUP_GUID`", model.getAlertGroupGuid());
    values.put("`CALL_NOW_TRIGGERED`", model.isCallNowTriggered() ? 1 : 0);
    values.put("`LAST_CALL_NOW_TRIGGER_DATE`", model.getLastCallNowTriggerDate() != null ? typeConverterGMTDateTimeConverter.getDBValue(model.getLastCallNowTriggerDate()) : null);
    values.put("`INFORMED_CONSENT`", model.getInformedConsent());
    values.put("`PROGRAM_INVITE`", model.isProgramInvite() ? 1 : 0);
    values.put("`TEAM_ID`", model.getTeamId());
    values.put("`ALLOW_PHONE_CALL`", model.isAllowPhoneCall() ? 1 : 0);
  }

  /**
   * Binds the 32 columns at positions start+1 through start+32 in the column order of
   * getCompiledStatementQuery. With start 0, ID goes to placeholder 1 and ALLOW_PHONE_CALL to 32,
   * and with start 5 they go to 6 and 37, after five earlier placeholders.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Notification model,
      int start) {
    statement.bindLong(1 + start, model.getId());
    statement.bindStringOrNull(2 + start, model.getCode());
    statement.bindStringOrNull(3 + start, model.getTitle());
    statement.bindStringOrNull(4 + start, model.getSubTitle());
    statement.bindStringOrNull(5 + start, model.getImageUrl());
    statement.bindStringOrNull(6 + start, model.getContent());
    // Null-checked before conversion so a missing timestamp binds SQL NULL; otherwise the
    // converted value is bound as a number, matching the INTEGER column.
    statement.bindNumberOrNull(7 + start, model.getTimestamp() != null ? global_typeConverterGMTDateTimeConverter.getDBValue(model.getTimestamp()) : null);
    statement.bindNumberOrNull(8 + start, model.getItemTypeId());
    statement.bindNumberOrNull(9 + start, model.getItemId());
    statement.bindNumberOrNull(10 + start, model.getLevel());
    statement.bindNumberOrNull(11 + start, model.getTypeId());
    statement.bindStringOrNull(12 + start, model.getTypeDescription());
    statement.bindStringOrNull(13 + start, model.getAcceptKey());
    statement.bindNumberOrNull(14 + start, model.getFromUserId());
    statement.bindStringOrNull(15 + start, model.getFromUserName());
    statement.bindStringOrNull(16 + start, model.getFromUserAvatarUrl());
    statement.bindStringOrNull(17 + start, model.getGroupGuid());
    statement.bindStringOrNull(18 + start, model.getUserIds());
    statement.bindStringOrNull(19 + start, model.getAvatars());
    statement.bindStringOrNull(20 + start, model.getIconTitle());
    statement.bindNumberOrNull(21 + start, model.getWarningType());
    // Booleans are bound as 1L or 0L through bindLong because the column is INTEGER, and
    // loadFromCursor reads them back with getBoolean.
    statement.bindLong(22 + start, model.isRead() ? 1L : 0L);
    statement.bindLong(23 + start, model.isConsentAccepted() ? 1L : 0L);
    statement.bindStringOrNull(24 + start, model.getInvitationText());
    statement.bindNumberOrNull(25 + start, model.getAppointmentDateTime() != null ? typeConverterGMTDateTimeConverter.getDBValue(model.getAppointmentDateTime()) : null);
    statement.bindStringOrNull(26 + start, model.getAlertGroupGuid());
    statement.bindLong(27 + start, model.isCallNowTriggered() ? 1L : 0L);
    statement.bindNumberOrNull(28 + start, model.getLastCallNowTriggerDate() != null ? typeConverterGMTDateTimeConverter.getDBValue(model.getLastCallNowTriggerDate()) : null);
    statement.bindStringOrNull(29 + start, model.getInformedConsent());
    statement.bindLong(30 + start, model.isProgramInvite() ? 1L : 0L);
    statement.bindNumberOrNull(31 + start, model.getTeamId());
    // Position 32 + start is the last placeholder, so this binder's count has to stay equal to the
    // number of question marks in the insert query.
    statement.bindLong(32 + start, model.isAllowPhoneCall() ? 1L : 0L);
  }

  /**
   * Uses fixed positions with no offset, matching getUpdateStatementQuery: 32 SET placeholders in
   * column order, then one WHERE placeholder.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Notification model) {
    statement.bindLong(1, model.getId());
    statement.bindStringOrNull(2, model.getCode());
    statement.bindStringOrNull(3, model.getTitle());
    statement.bindStringOrNull(4, model.getSubTitle());
    statement.bindStringOrNull(5, model.getImageUrl());
    statement.bindStringOrNull(6, model.getContent());
    statement.bindNumberOrNull(7, model.getTimestamp() != null ? global_typeConverterGMTDateTimeConverter.getDBValue(model.getTimestamp()) : null);
    statement.bindNumberOrNull(8, model.getItemTypeId());
    statement.bindNumberOrNull(9, model.getItemId());
    statement.bindNumberOrNull(10, model.getLevel());
    statement.bindNumberOrNull(11, model.getTypeId());
    statement.bindStringOrNull(12, model.getTypeDescription());
    statement.bindStringOrNull(13, model.getAcceptKey());
    statement.bindNumberOrNull(14, model.getFromUserId());
    statement.bindStringOrNull(15, model.getFromUserName());
    statement.bindStringOrNull(16, model.getFromUserAvatarUrl());
    statement.bindStringOrNull(17, model.getGroupGuid());
    statement.bindStringOrNull(18, model.getUserIds());
    statement.bindStringOrNull(19, model.getAvatars());
    statement.bindStringOrNull(20, model.getIconTitle());
    statement.bindNumberOrNull(21, model.getWarningType());
    statement.bindLong(22, model.isRead() ? 1L : 0L);
    statement.bindLong(23, model.isConsentAccepted() ? 1L : 0L);
    statement.bindStringOrNull(24, model.getInvitationText());
    statement.bindNumberOrNull(25, model.getAppointmentDateTime() != null ? typeConverterGMTDateTimeConverter.getDBValue(model.getAppointmentDateTime()) : null);
    statement.bindStringOrNull(26, model.getAlertGroupGuid());
    statement.bindLong(27, model.isCallNowTriggered() ? 1L : 0L);
    statement.bindNumberOrNull(28, model.getLastCallNowTriggerDate() != null ? typeConverterGMTDateTimeConverter.getDBValue(model.getLastCallNowTriggerDate()) : null);
    statement.bindStringOrNull(29, model.getInformedConsent());
    statement.bindLong(30, model.isProgramInvite() ? 1L : 0L);
    statement.bindNumberOrNull(31, model.getTeamId());
    statement.bindLong(32, model.isAllowPhoneCall() ? 1L : 0L);
    // Placeholder 33 fills the WHERE `ID`=? condition; binding the same ID as position 1 picks out
    // the row and leaves its key as it was.
    statement.bindLong(33, model.getId());
  }

  /**
   * Binds only the key, for the single placeholder in getDeleteStatementQuery.
   */
  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Notification model) {
    statement.bindLong(1, model.getId());
  }

  /**
   * Reads each column by name rather than by position, so a cursor from a query that selects only
   * some columns still loads: every lookup handles a missing column.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, Notification model) {
    // The OrDefault getters find the column by name and return a default, instead of failing, when
    // the column is absent or holds NULL.
    model.setId(cursor.getLongOrDefault("ID"));
    model.setCode(cursor.getStringOrDefault("CODE"));
    model.setTitle(cursor.getStringOrDefault("TITLE"));
    model.setSubTitle(cursor.getStringOrDefault("SUBTITLE"));
    model.setImageUrl(cursor.getStringOrDefault("IMAGE_URL"));
    model.setContent(cursor.getStringOrDefault("CONTENT"));
    // getColumnIndex returns -1 for a column the query did not select, and the isNull check keeps
    // a NULL cell from being read through getLong as if it held a number.
    int index_TIMESTAMP = cursor.getColumnIndex("TIMESTAMP");
    if (index_TIMESTAMP != -1 && !cursor.isNull(index_TIMESTAMP)) {
      model.setTimestamp(global_typeConverterGMTDateTimeConverter.getModelValue(cursor.getLong(index_TIMESTAMP)));
    } else {
      // When the column is absent or NULL, null is still passed through the converter, so whatever
      // GMTDateTimeConverter returns for null becomes the model's timestamp.
      model.setTimestamp(global_typeConverterGMTDateTimeConverter.getModelValue(null));
    }
    // Passing null as the default keeps these Integer and Long fields null for a missing or NULL
    // column rather than turning them into 0.
    model.setItemTypeId(cursor.getIntOrDefault("ITEM_TYPE_ID", null));
    model.setItemId(cursor.getLongOrDefault("ITEM_ID", null));
    model.setLevel(cursor.getIntOrDefault("LEVEL", null));
    model.setTypeId(cursor.getIntOrDefault("TYPE_ID", null));
    model.setTypeDescription(cursor.getStringOrDefault("TYPE_DESCRIPTION"));
    model.setAcceptKey(cursor.getStringOrDefault("ACCEPT_KEY"));
    model.setFromUserId(cursor.getLongOrDefault("FROM_USER_ID", null));
    model.setFromUserName(cursor.getStringOrDefault("FROM_USER_NAME"));
    model.setFromUserAvatarUrl(cursor.getStringOrDefault("FROM_USER_AVATAR_URL"));
    model.setGroupGuid(cursor.getStringOrDefault("GROUP_GUID"));
    model.setUserIds(cursor.getStringOrDefault("USER_IDS"));
    model.setAvatars(cursor.getStringOrDefault("AVATARS"));
    model.setIconTitle(cursor.getStringOrDefault("ICON_TITLE"));
    model.setWarningType(cursor.getIntOrDefault("WARNING_TYPE", null));
    // Boolean columns use the same index and NULL check, and both fallbacks set the flag to false,
    // so a row with READ NULL loads with read false.
    int index_READ = cursor.getColumnIndex("READ");
    if (index_READ != -1 && !cursor.isNull(index_READ)) {
      model.setRead(cursor.getBoolean(index_READ));
    } else {
      // False is also what a row gets when the query left this column out, so a partial select
      // cannot tell stored false from absent.
      model.setRead( false);
    }
    int index_CONSENT_ACCEPTED = cursor.getColumnIndex("CONSENT_ACCEPTED");
    if (index_CONSENT_ACCEPTED != -1 && !cursor.isNull(index_CONSENT_ACCEPTED)) {
      model.setConsentAccepted(cursor.getBoolean(index_CONSENT_ACCEPTED));
    } else {
      model.setConsentAccepted( false);
    }
    model.setInvitationText(cursor.getStringOrDefault("INVITATION_TEXT"));
    // Uses the adapter's own converter, the same instance the three binders use for this column,
    // so stored and loaded values pass through one converter object.
    int index_APPOINTMENT_DATE_TIME = cursor.getColumnIndex("APPOINTMENT_DATE_TIME");
    if (index_APPOINTMENT_DATE_TIME != -1 && !cursor.isNull(index_APPOINTMENT_DATE_TIME)) {
      model.setAppointmentDateTime(typeConverterGMTDateTimeConverter.getModelValue(cursor.getLong(index_APPOINTMENT_DATE_TIME)));
    } else {
      model.setAppointmentDateTime(typeConverterGMTDateTimeConverter.getModelValue(null));
    }
    model.setAlertGroupGuid(cursor.getStringOrDefault("ALERT_GROUP_GUID"));
    int index_CALL_NOW_TRIGGERED = cursor.getColumnIndex("CALL_NOW_TRIGGERED");
    if (index_CALL_NOW_TRIGGERED != -1 && !cursor.isNull(index_CALL_NOW_TRIGGERED)) {
      model.setCallNowTriggered(cursor.getBoolean(index_CALL_NOW_TRIGGERED));
    } else {
      model.setCallNowTriggered( false);
    }
    int index_LAST_CALL_NOW_TRIGGER_DATE = cursor.getColumnIndex("LAST_CALL_NOW_TRIGGER_DATE");
    if (index_LAST_CALL_NOW_TRIGGER_DATE != -1 && !cursor.isNull(index_LAST_CALL_NOW_TRIGGER_DATE)) {
      // Same pattern as APPOINTMENT_DATE_TIME: a present, non-null INTEGER is converted back to a
      // DateTime, and otherwise the converter receives null.
      model.setLastCallNowTriggerDate(typeConverterGMTDateTimeConverter.getModelValue(cursor.getLong(index_LAST_CALL_NOW_TRIGGER_DATE)));
    } else {
      model.setLastCallNowTriggerDate(typeConverterGMTDateTimeConverter.getModelValue(null));
    }
    model.setInformedConsent(cursor.getStringOrDefault("INFORMED_CONSENT"));
    int index_PROGRAM_INVITE = cursor.getColumnIndex("PROGRAM_INVITE");
    if (index_PROGRAM_INVITE != -1 && !cursor.isNull(index_PROGRAM_INVITE)) {
      model.setProgramInvite(cursor.getBoolean(index_PROGRAM_INVITE));
    } else {
      model.setProgramInvite( false);
    }
    // TEAM_ID falls back to null like the other nullable numbers, while ID above takes the
    // getter's own default.
    model.setTeamId(cursor.getLongOrDefault("TEAM_ID", null));
    int index_ALLOW_PHONE_CALL = cursor.getColumnIndex("ALLOW_PHONE_CALL");
    if (index_ALLOW_PHONE_CALL != -1 && !cursor.isNull(index_ALLOW_PHONE_CALL)) {
      model.setAllowPhoneCall(cursor.getBoolean(index_ALLOW_PHONE_CALL));
    } else {
      model.setAllowPhoneCall( false);
    }
  }

  /**
   * Runs SELECT COUNT(*) limited by the ID clause, and hasData is true when that count is above
   * zero, meaning a row with this model's ID is already stored.
   */
  @Override
  public final boolean exists(Notification model, DatabaseWrapper wrapper) {
    return SQLite.selectCountOf()
    .from(Notification.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Notification model) {
    OperatorGroup clause = OperatorGroup.clause();
    // ID is the table's only primary key column, so this single equality is the whole row identity
    // that exists relies on.
    clause.and(ID.eq((long) model.getId()));
    return clause;
  }

  /**
   * The column list and its 32 placeholders set the positional order that bindToInsertStatement
   * follows; adding a column means editing this string, both binders, the update query and
   * loadFromCursor together.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `INBOX_NOTIFICATION`(`ID`,`CODE`,`TITLE`,`SUBTITLE`,`IMAGE_URL`,`CONTENT`,`TIMESTAMP`,`ITEM_TYPE_ID`,`ITEM_ID`,`LEVEL`,`TYPE_ID`,`TYPE_DESCRIPTION`,`ACCEPT_KEY`,`FROM_USER_ID`,`FROM_USER_NAME`,`FROM_USER_AVATAR_URL`,`GROUP_GUID`,`USER_IDS`,`AVATARS`,`ICON_TITLE`,`WARNING_TYPE`,`READ`,`CONSENT_ACCEPTED`,`INVITATION_TEXT`,`APPOINTMENT_DATE_TIME`,`ALERT_GROUP_GUID`,`CALL_NOW_TRIGGERED`,`LAST_CALL_NOW_TRIGGER_DATE`,`INFORMED_CONSENT`,`PROGRAM_INVITE`,`TEAM_ID`,`ALLOW_PHONE_CALL`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * IF NOT EXISTS makes this do nothing when the table is already there, so a column added here
   * does not reach a database that already has the table; DateTime and boolean columns are
   * declared INTEGER.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `INBOX_NOTIFICATION`(`ID` INTEGER, `CODE` TEXT, `TITLE` TEXT, `SUBTITLE` TEXT, `IMAGE_URL` TEXT, `CONTENT` TEXT, `TIMESTAMP` INTEGER, `ITEM_TYPE_ID` INTEGER, `ITEM_ID` INTEGER, `LEVEL` INTEGER, `TYPE_ID` INTEGER, `TYPE_DESCRIPTION` TEXT, `ACCEPT_KEY` TEXT, `FROM_USER_ID` INTEGER, `FROM_USER_NAME` TEXT, `FROM_USER_AVATAR_URL` TEXT, `GROUP_GUID` TEXT, `USER_IDS` TEXT, `AVATARS` TEXT, `ICON_TITLE` TEXT, `WARNING_TYPE` INTEGER, `READ` INTEGER, `CONSENT_ACCEPTED` INTEGER, `INVITATION_TEXT` TEXT, `APPOINTMENT_DATE_TIME` INTEGER, `ALERT_GROUP_GUID` TEXT, `CALL_NOW_TRIGGERED` INTEGER, `LAST_CALL_NOW_TRIGGER_DATE` INTEGER, `INFORMED_CONSENT` TEXT, `PROGRAM_INVITE` INTEGER, `TEAM_ID` INTEGER, `ALLOW_PHONE_CALL` INTEGER, PRIMARY KEY(`ID`))";
  }

  /**
   * Its single placeholder is filled by bindToDeleteStatement with the model's ID.
   */
  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `INBOX_NOTIFICATION` WHERE `ID`=?";
  }

  /**
   * Sets every column, ID included, and then matches on ID; bindToUpdateStatement fills the 33
   * placeholders in this order.
   */
  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `INBOX_NOTIFICATION` SET `ID`=?,`CODE`=?,`TITLE`=?,`SUBTITLE`=?,`IMAGE_URL`=?,`CONTENT`=?,`TIMESTAMP`=?,`ITEM_TYPE_ID`=?,`ITEM_ID`=?,`LEVEL`=?,`TYPE_ID`=?,`TYPE_DESCRIPTION`=?,`ACCEPT_KEY`=?,`FROM_USER_ID`=?,`FROM_USER_NAME`=?,`FROM_USER_AVATAR_URL`=?,`GROUP_GUID`=?,`USER_IDS`=?,`AVATARS`=?,`ICON_TITLE`=?,`WARNING_TYPE`=?,`READ`=?,`CONSENT_ACCEPTED`=?,`INVITATION_TEXT`=?,`APPOINTMENT_DATE_TIME`=?,`ALERT_GROUP_GUID`=?,`CALL_NOW_TRIGGERED`=?,`LAST_CALL_NOW_TRIGGER_DATE`=?,`INFORMED_CONSENT`=?,`PROGRAM_INVITE`=?,`TEAM_ID`=?,`ALLOW_PHONE_CALL`=? WHERE `ID`=?";
  }

  /**
   * Returns an empty model whose fields a caller can then set, for instance through
   * loadFromCursor.
   */
  @Override
  public final Notification newInstance() {
    return new Notification();
  }

  /**
   * The holder provides the converter registered for DateTime, which TIMESTAMP needs for binding,
   * loading and its Property getter.
   */
  public Notification_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // Cast to GMTDateTimeConverter, so a converter of another type registered for DateTime throws
    // ClassCastException when the adapter is built.
    global_typeConverterGMTDateTimeConverter = (GMTDateTimeConverter) holder.getTypeConverterForClass(DateTime.class);
  }
}
