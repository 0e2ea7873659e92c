/*
 * Maps Member objects to and from rows of the SQLite table MEMBER through the DBFlow ORM. The
 * static Property constants name each column for building queries, and the instance converters
 * turn complex or converted fields into stored TEXT or INTEGER values. Writes go either into
 * ContentValues or into prepared statements whose bind positions must line up exactly with the SQL
 * strings returned here. Reads go through loadFromCursor, which looks up each column by name and
 * falls back when a column is absent or NULL. Row identity is the autoincrementing ID, which the
 * update, delete, exists and primary-clause paths all key on.
 */
package com.dortavio.lifeguard.db.model;

import android.content.ContentValues;

import com.dortavio.lifeguard.db.converter.EncryptedStringConverter;
import com.dortavio.lifeguard.db.converter.IntegerArrayConverter;
import com.dortavio.lifeguard.db.converter.LocalDateConverter;
import com.dortavio.lifeguard.db.converter.MemberInfoConverter;
import com.dortavio.lifeguard.db.converter.SiteConverter;
import com.dortavio.lifeguard.model.MemberInfo;
import com.dortavio.lifeguard.model.Site;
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
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import org.joda.time.LocalDate;

/**
 * Each method overrides a ModelAdapter hook. The Property constants are static and shared by every
 * instance, while the converter fields belong to each adapter instance, which is why the converted
 * properties have to look the adapter up before they can reach a converter.
 */
public final class Member_Table extends ModelAdapter<Member> {

  /**
   * Each plain Property names a column for DBFlow query building. Nothing checks these names at
   * compile time, so each string must match, character for character and case included, the same
   * column in getCreationQuery, getProperty, the SQL strings and the ContentValues keys.
   */
  public static final Property<String> ORGANIZATION_IDS = new Property<>(Member.class, "ORGANIZATION_IDS");

  public static final Property<String> ALERT_DETAILS = new Property<>(Member.class, "ALERT_DETAILS");

  public static final Property<String> CO_MANAGERS_IDS = new Property<>(Member.class, "CO_MANAGERS_IDS");

  /**
   * This is the primary key, declared INTEGER PRIMARY KEY AUTOINCREMENT in getCreationQuery. It is
   * the only column used by getPrimaryConditionClause, the delete statement and the WHERE of the
   * update statement.
   */
  public static final Property<Long> ID = new Property<>(Member.class, "ID");

  public static final Property<Double> LOCATION_LAT = new Property<>(Member.class, "LOCATION_LAT");

  public static final Property<Double> LOCATION_LON = new Property<>(Member.class, "LOCATION_LON");

  public static final Property<String> LOCATION_TIMESTAMP = new Property<>(Member.class, "LOCATION_TIMESTAMP");

  public static final Property<String> USER_GUID = new Property<>(Member.class, "USER_GUID");

  public static final Property<Long> USER_ID = new Property<>(Member.class, "USER_ID");

  /**
   * The true argument and the getter make DBFlow pass values compared against this property
   * through the EncryptedStringConverter. A query therefore matches on the stored form rather than
   * the model value. The getter fetches the adapter from FlowManager at call time because a static
   * field cannot reach an instance converter, so FlowManager must already be initialized with this
   * adapter registered.
   */
  public static final TypeConvertedProperty<String, String> FIRST_NAME = new TypeConvertedProperty<>(Member.class,
      "FIRST_NAME", true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(
            Class<?> modelClass) {
          Member_Table adapter = (Member_Table) FlowManager.getInstanceAdapter(modelClass);
          return adapter.typeConverterEncryptedStringConverter;
        }
      });

  /**
   * Uses the same lookup as FIRST_NAME. LAST_NAME, USER_NAME, EMAIL and AVATAR_IMAGE_URL all share
   * the single EncryptedStringConverter instance held by the adapter.
   */
  public static final TypeConvertedProperty<String, String> LAST_NAME = new TypeConvertedProperty<>(Member.class,
      "LAST_NAME", true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(
            Class<?> modelClass) {
          Member_Table adapter = (Member_Table) FlowManager.getInstanceAdapter(modelClass);
          return adapter.typeConverterEncryptedStringConverter;
        }
      });

  public static final TypeConvertedProperty<String, String> USER_NAME = new TypeConvertedProperty<>(Member.class,
      "USER_NAME", true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(
            Class<?> modelClass) {
          Member_Table adapter = (Member_Table) FlowManager.getInstanceAdapter(modelClass);
          return adapter.typeConverterEncryptedStringConverter;
        }
      });

  public static final TypeConvertedProperty<String, String> EMAIL = new TypeConvertedProperty<>(Member.class, "EMAIL",
      true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(
            Class<?> modelClass) {
          Member_Table adapter = (Member_Table) FlowManager.getInstanceAdapter(modelClass);
          return adapter.typeConverterEncryptedStringConverter;
        }
      });

  public static final Property<Long> FRIENDSHIP_ID = new Property<>(Member.class, "FRIENDSHIP_ID");

  /**
   * AVATAR_IMAGE_URL goes through the same string converter as the name fields, whereas
   * USER_SITE_URL below is stored as plain TEXT with no conversion.
   */
  public static final TypeConvertedProperty<String, String> AVATAR_IMAGE_URL = new TypeConvertedProperty<>(Member.class,
      "AVATAR_IMAGE_URL", true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(
            Class<?> modelClass) {
          Member_Table adapter = (Member_Table) FlowManager.getInstanceAdapter(modelClass);
          return adapter.typeConverterEncryptedStringConverter;
        }
      });

  public static final Property<String> STATUS = new Property<>(Member.class, "STATUS");

  /**
   * Boolean properties map to INTEGER columns holding 1 or 0. Binding writes 1L or 0L, and
   * loadFromCursor reads the value back with getBoolean, setting false when the column is NULL or
   * missing.
   */
  public static final Property<Boolean> DISPLAY_ON_MAP = new Property<>(Member.class, "DISPLAY_ON_MAP");

  public static final Property<String> USER_SITE_URL = new Property<>(Member.class, "USER_SITE_URL");

  public static final Property<Integer> WARNING_TYPE = new Property<>(Member.class, "WARNING_TYPE");

  public static final Property<String> WARNING_TEXT = new Property<>(Member.class, "WARNING_TEXT");

  public static final Property<String> ORGANIZATION_NAME = new Property<>(Member.class, "ORGANIZATION_NAME");

  public static final Property<Integer> USER_ROLE = new Property<>(Member.class, "USER_ROLE");

  public static final Property<String> USER_ROLE_NAME = new Property<>(Member.class, "USER_ROLE_NAME");

  public static final Property<String> LAST_UPDATED = new Property<>(Member.class, "LAST_UPDATED");

  public static final Property<String> LAST_RESET = new Property<>(Member.class, "LAST_RESET");

  public static final Property<String> PHONE_NUMBER = new Property<>(Member.class, "PHONE_NUMBER");

  public static final Property<Boolean> HAS_NPI = new Property<>(Member.class, "HAS_NPI");

  public static final Property<Integer> UNREAD_ELEMENTS_COUNT = new Property<>(Member.class, "UNREAD_ELEMENTS_COUNT");

  public static final Property<Integer> RATING = new Property<>(Member.class, "RATING");

  public static final Property<String> INVITE_CODE = new Property<>(Member.class, "INVITE_CODE");

  public static final Property<Boolean> IS_LOCATION_ACTIVE = new Property<>(Member.class, "IS_LOCATION_ACTIVE");

  /**
   * Although typed Integer rather than Boolean, this is one of the three columns in the table's
   * UNIQUE constraint, together with USER_ID and TEAM_ROLE_ID. Its value therefore affects which
   * existing row an insert replaces.
   */
  public static final Property<Integer> HAS_UNREAD_CAREPLAN = new Property<>(Member.class, "HAS_UNREAD_CAREPLAN");

  public static final Property<Integer> HAS_WARNING_STATUS = new Property<>(Member.class, "HAS_WARNING_STATUS");

  public static final Property<Integer> UNREAD_DAILY_LOG_ENTRIES = new Property<>(Member.class, "UNREAD_DAILY_LOG_ENTRIES");

  public static final Property<Integer> UNREAD_APPOINTMENTS_COUNT = new Property<>(Member.class, "UNREAD_APPOINTMENTS_COUNT");

  public static final Property<Long> TEAM_LEADER_ID = new Property<>(Member.class, "TEAM_LEADER_ID");

  public static final Property<Integer> TEAM_ROLE_ID = new Property<>(Member.class, "TEAM_ROLE_ID");

  public static final Property<Integer> MANAGER_TEAM_ROLE_ID = new Property<>(Member.class, "MANAGER_TEAM_ROLE_ID");

  /**
   * IsActive and IsArchived are bound from and loaded into the model fields active and archived
   * directly, not through accessors. ORGANIZATION_IDS, ALERT_DETAILS and CO_MANAGERS_IDS are
   * handled the same way.
   */
  public static final Property<Boolean> IsActive = new Property<>(Member.class, "IsActive");

  public static final Property<Boolean> IsArchived = new Property<>(Member.class, "IsArchived");

  /**
   * An Integer[] value is stored in a TEXT column through IntegerArrayConverter. When the column
   * is NULL or absent on read, the converter is still called with null, so the converter decides
   * what the model receives.
   */
  public static final TypeConvertedProperty<String, Integer[]> Actions = new TypeConvertedProperty<>(Member.class,
      "Actions", true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(
            Class<?> modelClass) {
          Member_Table adapter = (Member_Table) FlowManager.getInstanceAdapter(modelClass);
          return adapter.typeConverterIntegerArrayConverter;
        }
      });

  /**
   * Unlike the other converters, this one comes from the database holder's registry for LocalDate.
   * Its column is INTEGER: it is bound with bindNumberOrNull and read back with getLong.
   */
  public static final TypeConvertedProperty<Long, LocalDate> DateOfBirth = new TypeConvertedProperty<>(Member.class,
      "DateOfBirth", true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(
            Class<?> modelClass) {
          Member_Table adapter = (Member_Table) FlowManager.getInstanceAdapter(modelClass);
          return adapter.global_typeConverterLocalDateConverter;
        }
      });

  public static final Property<Boolean> IsPinned = new Property<>(Member.class, "IsPinned");

  public static final Property<Boolean> HAS_HEALTH_INFO_ACCESS = new Property<>(Member.class, "HAS_HEALTH_INFO_ACCESS");

  public static final Property<Boolean> HAS_CARE_PLAN_ACCESS = new Property<>(Member.class, "HAS_CARE_PLAN_ACCESS");

  public static final Property<Boolean> HAS_HISTORY_ACCESS = new Property<>(Member.class, "HAS_HISTORY_ACCESS");

  public static final Property<Boolean> HAS_TRENDS_ACCESS = new Property<>(Member.class, "HAS_TRENDS_ACCESS");

  public static final Property<Boolean> HAS_LOCATION_ACCESS = new Property<>(Member.class, "HAS_LOCATION_ACCESS");

  public static final Property<Boolean> HAS_LIBRARY_ACCESS = new Property<>(Member.class, "HAS_LIBRARY_ACCESS");

  public static final Property<Boolean> HAS_JOURNAL_ACCESS = new Property<>(Member.class, "HAS_JOURNAL_ACCESS");

  public static final Property<Boolean> HAS_RECORD_ACTIONS_ACCESS = new Property<>(Member.class, "HAS_RECORD_ACTIONS_ACCESS");

  public static final Property<Boolean> HAS_APPOINTMENTS_ACCESS = new Property<>(Member.class, "HAS_APPOINTMENTS_ACCESS");

  public static final Property<Boolean> HAS_EXPERTS_ACCESS = new Property<>(Member.class, "HAS_EXPERTS_ACCESS");

  public static final Property<Boolean> HAS_THERAPY_COMPLIANCE_ACCESS = new Property<>(Member.class, "HAS_THERAPY_COMPLIANCE_ACCESS");

  public static final Property<Boolean> HAS_PROVIDERS_ACCESS = new Property<>(Member.class, "HAS_PROVIDERS_ACCESS");

  public static final Property<Boolean> MESSAGES_ALLOWED = new Property<>(Member.class, "MESSAGES_ALLOWED");

  public static final Property<Boolean> VIDEO_ALLOWED = new Property<>(Member.class, "VIDEO_ALLOWED");

  /**
   * The group column shares its name with an SQL keyword. It works only because every query here
   * wraps it in backticks, so any hand-written SQL against this table must quote it the same way.
   */
  public static final Property<String> specialty = new Property<>(Member.class, "specialty");

  public static final Property<String> group = new Property<>(Member.class, "group");

  /**
   * Proxy and Site store whole MemberInfo and Site objects in TEXT columns through their
   * converters. The type arguments list the database type first and the model type second.
   */
  public static final TypeConvertedProperty<String, MemberInfo> Proxy = new TypeConvertedProperty<>(Member.class,
      "Proxy", true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(
            Class<?> modelClass) {
          Member_Table adapter = (Member_Table) FlowManager.getInstanceAdapter(modelClass);
          return adapter.typeConverterMemberInfoConverter;
        }
      });

  public static final TypeConvertedProperty<String, Site> Site = new TypeConvertedProperty<>(Member.class, "Site",
      true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(
            Class<?> modelClass) {
          Member_Table adapter = (Member_Table) FlowManager.getInstanceAdapter(modelClass);
          return adapter.typeConverterSiteConverter;
        }
      });

  /**
   * The order follows the column order of getCreationQuery, with ID fourth. getAllColumnProperties
   * returns this same array instance without copying it, so every caller shares it.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{ORGANIZATION_IDS, ALERT_DETAILS,
      CO_MANAGERS_IDS, ID, LOCATION_LAT, LOCATION_LON, LOCATION_TIMESTAMP, USER_GUID, USER_ID, FIRST_NAME, LAST_NAME,
      USER_NAME, EMAIL, FRIENDSHIP_ID, AVATAR_IMAGE_URL, STATUS, DISPLAY_ON_MAP, USER_SITE_URL, WARNING_TYPE,
      WARNING_TEXT, ORGANIZATION_NAME, USER_ROLE, USER_ROLE_NAME, LAST_UPDATED, LAST_RESET, PHONE_NUMBER, HAS_NPI,
      UNREAD_ELEMENTS_COUNT, RATING, INVITE_CODE, IS_LOCATION_ACTIVE, HAS_UNREAD_CAREPLAN, HAS_WARNING_STATUS,
      UNREAD_DAILY_LOG_ENTRIES, UNREAD_APPOINTMENTS_COUNT, TEAM_LEADER_ID, TEAM_ROLE_ID, MANAGER_TEAM_ROLE_ID,
      IsActive, IsArchived, Actions, DateOfBirth, IsPinned, HAS_HEALTH_INFO_ACCESS, HAS_CARE_PLAN_ACCESS,
      HAS_HISTORY_ACCESS, HAS_TRENDS_ACCESS, HAS_LOCATION_ACCESS, HAS_LIBRARY_ACCESS, HAS_JOURNAL_ACCESS,
      HAS_RECORD_ACTIONS_ACCESS, HAS_APPOINTMENTS_ACCESS, HAS_EXPERTS_ACCESS, HAS_THERAPY_COMPLIANCE_ACCESS,
      HAS_PROVIDERS_ACCESS, MESSAGES_ALLOWED, VIDEO_ALLOWED, specialty, group, Proxy, Site};

  /**
   * The {@link SiteConverter} type converter.
   */
  private final SiteConverter typeConverterSiteConverter;

  /**
   * The {@link MemberInfoConverter} type converter.
   */
  private final MemberInfoConverter typeConverterMemberInfoConverter;

  /**
   * The {@link EncryptedStringConverter} type converter.
   */
  private final EncryptedStringConverter typeConverterEncryptedStringConverter;

  /**
   * The {@link IntegerArrayConverter} type converter.
   */
  private final IntegerArrayConverter typeConverterIntegerArrayConverter;

  /**
   * The {@link LocalDateConverter} type converter.
   */
  private final LocalDateConverter global_typeConverterLocalDateConverter;

  /**
   * Every converter except the LocalDate one is created new for each adapter instance. The holder
   * argument is used only to fetch the converter registered for LocalDate.class, and the cast
   * throws ClassCastException during construction if that registration is not a
   * LocalDateConverter.
   */
  public Member_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    typeConverterSiteConverter = new SiteConverter();
    typeConverterMemberInfoConverter = new MemberInfoConverter();
    typeConverterEncryptedStringConverter = new EncryptedStringConverter();
    typeConverterIntegerArrayConverter = new IntegerArrayConverter();
    global_typeConverterLocalDateConverter = (LocalDateConverter) holder.getTypeConverterForClass(LocalDate.class);
  }

  @Override
  public final Class<Member> getModelClass() {
    return Member.class;
  }

  /**
   * The name is returned already wrapped in backticks, matching the quoting used in every SQL
   * string in this adapter.
   */
  @Override
  public final String getTableName() {
    return "`MEMBER`";
  }

  /**
   * DBFlow calls this factory to get an empty model, which loadFromCursor then fills field by
   * field.
   */
  @Override
  public final Member newInstance() {
    return new Member();
  }

  /**
   * Resolves an externally supplied column name to its Property. The switch compares exact,
   * case-sensitive strings.
   */
  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded wraps an unquoted name in backticks, so both "ID" and "`ID`" reach the case
    // "`ID`". A name in a different case, such as "id", still falls through to the default.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`ORGANIZATION_IDS`": {
        return ORGANIZATION_IDS;
      }
      case "`ALERT_DETAILS`": {
        return ALERT_DETAILS;
      }
      case "`CO_MANAGERS_IDS`": {
        return CO_MANAGERS_IDS;
      }
      case "`ID`": {
        return ID;
      }
      case "`LOCATION_LAT`": {
        return LOCATION_LAT;
      }
      case "`LOCATION_LON`": {
        return LOCATION_LON;
      }
      case "`LOCATION_TIMESTAMP`": {
        return LOCATION_TIMESTAMP;
      }
      case "`USER_GUID`": {
        return USER_GUID;
      }
      case "`USER_ID`": {
        return USER_ID;
      }
      case "`FIRST_NAME`": {
        return FIRST_NAME;
      }
      case "`LAST_NAME`": {
        return LAST_NAME;
      }
      case "`USER_NAME`": {
        return USER_NAME;
      }
      case "`EMAIL`": {
        return EMAIL;
      }
      case "`FRIENDSHIP_ID`": {
        return FRIENDSHIP_ID;
      }
      case "`AVATAR_IMAGE_URL`": {
        return AVATAR_IMAGE_URL;
      }
      case "`STATUS`": {
        return STATUS;
      }
      case "`DISPLAY_ON_MAP`": {
        return DISPLAY_ON_MAP;
      }
      case "`USER_SITE_URL`": {
        return USER_SITE_URL;
      }
      case "`WARNING_TYPE`": {
        return WARNING_TYPE;
      }
      case "`WARNING_TEXT`": {
        return WARNING_TEXT;
      }
      case "`ORGANIZATION_NAME`": {
        return ORGANIZATION_NAME;
      }
      case "`USER_ROLE`": {
        return USER_ROLE;
      }
      case "`USER_ROLE_NAME`": {
        return USER_ROLE_NAME;
      }
      case "`LAST_UPDATED`": {
        return LAST_UPDATED;
      }
      case "`LAST_RESET`": {
        return LAST_RESET;
      }
      case "`PHONE_NUMBER`": {
        return PHONE_NUMBER;
      }
      case "`HAS_NPI`": {
        return HAS_NPI;
      }
      case "`UNREAD_ELEMENTS_COUNT`": {
        return UNREAD_ELEMENTS_COUNT;
      }
      case "`RATING`": {
        return RATING;
      }
      case "`INVITE_CODE`": {
        return INVITE_CODE;
      }
      case "`IS_LOCATION_ACTIVE`": {
        return IS_LOCATION_ACTIVE;
      }
      case "`HAS_UNREAD_CAREPLAN`": {
        return HAS_UNREAD_CAREPLAN;
      }
      case "`HAS_WARNING_STATUS`": {
        return HAS_WARNING_STATUS;
      }
      case "`UNREAD_DAILY_LOG_ENTRIES`": {
        return UNREAD_DAILY_LOG_ENTRIES;
      }
      case "`UNREAD_APPOINTMENTS_COUNT`": {
        return UNREAD_APPOINTMENTS_COUNT;
      }
      case "`TEAM_LEADER_ID`": {
        return TEAM_LEADER_ID;
      }
      case "`TEAM_ROLE_ID`": {
        return TEAM_ROLE_ID;
      }
      case "`MANAGER_TEAM_ROLE_ID`": {
        return MANAGER_TEAM_ROLE_ID;
      }
      case "`IsActive`": {
        return IsActive;
      }
      case "`IsArchived`": {
        return IsArchived;
      }
      case "`Actions`": {
        return Actions;
      }
      case "`DateOfBirth`": {
        return DateOfBirth;
      }
      case "`IsPinned`": {
        return IsPinned;
      }
      case "`HAS_HEALTH_INFO_ACCESS`": {
        return HAS_HEALTH_INFO_ACCESS;
      }
      case "`HAS_CARE_PLAN_ACCESS`": {
        return HAS_CARE_PLAN_ACCESS;
      }
      case "`HAS_HISTORY_ACCESS`": {
        return HAS_HISTORY_ACCESS;
      }
      case "`HAS_TRENDS_ACCESS`": {
        return HAS_TRENDS_ACCESS;
      }
      case "`HAS_LOCATION_ACCESS`": {
        return HAS_LOCATION_ACCESS;
      }
      case "`HAS_LIBRARY_ACCESS`": {
        return HAS_LIBRARY_ACCESS;
      }
      case "`HAS_JOURNAL_ACCESS`": {
        return HAS_JOURNAL_ACCESS;
      }
      case "`HAS_RECORD_ACTIONS_ACCESS`": {
        return HAS_RECORD_ACTIONS_ACCESS;
      }
      case "`HAS_APPOINTMENTS_ACCESS`": {
        return HAS_APPOINTMENTS_ACCESS;
      }
      case "`HAS_EXPERTS_ACCESS`": {
        return HAS_EXPERTS_ACCESS;
      }
      case "`HAS_THERAPY_COMPLIANCE_ACCESS`": {
        return HAS_THERAPY_COMPLIANCE_ACCESS;
      }
      case "`HAS_PROVIDERS_ACCESS`": {
        return HAS_PROVIDERS_ACCESS;
      }
      case "`MESSAGES_ALLOWED`": {
        return MESSAGES_ALLOWED;
      }
      case "`VIDEO_ALLOWED`": {
        return VIDEO_ALLOWED;
      }
      case "`specialty`": {
        return specialty;
      }
      case "`group`": {
        return group;
      }
      case "`Proxy`": {
        return Proxy;
      }
      case "`Site`": {
        return Site;
      }
      // Any unmatched name, including a column that belongs to another table, throws here instead
      // of returning null.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  /**
   * Receives the row id assigned by an insert. longValue accepts any Number, so for example an
   * Integer 7 is stored as 7L.
   */
  @Override
  public final void updateAutoIncrement(Member model, Number id) {
    model.setId(id.longValue());
  }

  /**
   * exists treats the value returned here as unsaved when it is 0 or less.
   */
  @Override
  public final Number getAutoIncrementingId(Member model) {
    return model.getId();
  }

  /**
   * Returns the name unquoted, unlike the backtick-quoted names used in the SQL strings and the
   * ContentValues keys.
   */
  @Override
  public final String getAutoIncrementingColumnName() {
    return "ID";
  }

  /**
   * AutoIncrementModelSaver is DBFlow's saver for tables with an autoincrementing key. It works
   * with updateAutoIncrement to write the assigned ID back into the model after an insert.
   */
  @Override
  public final ModelSaver<Member> createSingleModelSaver() {
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Fills ContentValues for every column except ID, so an insert built from these values lets
   * SQLite assign the key. bindToContentValues adds ID on top of these values.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, Member model) {
    values.put("`ORGANIZATION_IDS`", model.organizationIds);
    values.put("`ALERT_DETAILS`", model.alertDetail);
    values.put("`CO_MANAGERS_IDS`", model.coManagersIds);
    values.put("`LOCATION_LAT`", model.getLocationLat());
    values.put("`LOCATION_LON`", model.getLocationLon());
    values.put("`LOCATION_TIMESTAMP`", model.getLocationTimestamp());
    values.put("`USER_GUID`", model.getUserGuid());
    values.put("`USER_ID`", model.getUserId());
    // Converter-backed columns call getDBValue only when the model value is non-null. A null model
    // value is stored as SQL NULL without the converter being called.
    values.put("`FIRST_NAME`", model.getFirstName() != null ? typeConverterEncryptedStringConverter.getDBValue(model.getFirstName()) : null);
    values.put("`LAST_NAME`", model.getLastName() != null ? typeConverterEncryptedStringConverter.getDBValue(model.getLastName()) : null);
    values.put("`USER_NAME`", model.getUserName() != null ? typeConverterEncryptedStringConverter.getDBValue(model.getUserName()) : null);
    values.put("`EMAIL`", model.getEmail() != null ? typeConverterEncryptedStringConverter.getDBValue(model.getEmail()) : null);
    values.put("`FRIENDSHIP_ID`", model.getFriendshipId());
    values.put("`AVATAR_IMAGE_URL`", model.getAvatarImageUrl() != null ? typeConverterEncryptedStringConverter.getDBValue(model.getAvatarImageUrl()) : null);
    values.put("`STATUS`", model.getStatus());
    // Booleans become the int 1 or 0 here, the same encoding the statement binders use as 1L or
    // 0L.
    values.put("`DISPLAY_ON_MAP`", model.isDisplayOnMap() ? 1 : 0);
    values.put("`USER_SITE_URL`", model.getUserSiteUrl());
    values.put("`WARNING_TYPE`", model.getWarningType());
    values.put("`WARNING_TEXT`", model.getWarningText());
    values.put("`ORGANIZATION_NAME`", model.getOrganizationName());
    values.put("`USER_ROLE`", model.getUserRole());
    values.put("`USER_ROLE_NAME`", model.getUserRoleName());
    values.put("`LAST_UPDATED`", model.getLastUpdated());
    values.put("`LAST_RESET`", model.getLastReset());
    values.put("`PHONE_NUMBER`", model.getPhoneNumber());
    values.put("`HAS_NPI`", model.isHasNpi() ? 1 : 0);
    values.put("`UNREAD_ELEMENTS_COUNT`", model.getUnreadElementsCount());
    values.put("`RATING`", model.getRating());
    values.put("`INVITE_CODE`", model.getInviteCode());
    values.put("`IS_LOCATION_ACTIVE`", model.isLocationActive() ? 1 : 0);
    values.put("`HAS_UNREAD_CAREPLAN`", model.getHasUnreadCareplan());
    values.put("`HAS_WARNING_STATUS`", model.getHasWarningStatus());
    values.put("`UNREAD_DAILY_LOG_ENTRIES`", model.getUnreadDailyLogEntries());
    values.put("`UNREAD_APPOINTMENTS_COUNT`", model.getUnreadAppointmentsCount());
    values.put("`TEAM_LEADER_ID`", model.getTeamLeaderId());
    values.put("`TEAM_ROLE_ID`", model.getTeamRoleId());
    values.put("`MANAGER_TEAM_ROLE_ID`", model.getManagerTeamRoleId());
    values.put("`IsActive`", model.active ? 1 : 0);
    values.put("`IsArchived`", model.archived ? 1 : 0);
    values.put("`Actions`", model.getActions() != null ? typeConverterIntegerArrayConverter.getDBValue(model.getActions()) : null);
    // DateOfBirth is stored as whatever numeric value the LocalDate converter produces, in an
    // INTEGER column.
    values.put("`DateOfBirth`", model.getDateOfBirth() != null ? global_typeConverterLocalDateConverter.getDBValue(model.getDateOfBirth()) : null);
    values.put("`IsPinned`", model.isPinned() ? 1 : 0);
    values.put("`HAS_HEALTH_INFO_ACCESS`", model.isHasHealthInfoAccess() ? 1 : 0);
    values.put("`HAS_CARE_PLAN_ACCESS`", model.isHasCarePlanAccess() ? 1 : 0);
    values.put("`HAS_HISTORY_ACCESS`", model.isHasHistoryAccess() ? 1 : 0);
    values.put("`HAS_TRENDS_ACCESS`", model.isHasTrendsAccess() ? 1 : 0);
    values.put("`HAS_LOCATION_ACCESS`", model.isHasLocationAccess() ? 1 : 0);
    values.put("`HAS_LIBRARY_ACCESS`", model.isHasLibraryAccess() ? 1 : 0);
    values.put("`HAS_JOURNAL_ACCESS`", model.isHasJournalAccess() ? 1 : 0);
    values.put("`HAS_RECORD_ACTIONS_ACCESS`", model.isHasRecordActionsAccess() ? 1 : 0);
    values.put("`HAS_APPOINTMENTS_ACCESS`", model.isHasAppointmentsAccess() ? 1 : 0);
    values.put("`HAS_EXPERTS_ACCESS`", model.isHasExpertsAccess() ? 1 : 0);
    values.put("`HAS_THERAPY_COMPLIANCE_ACCESS`", model.isHasTherapyComplianceAccess() ? 1 : 0);
    values.put("`HAS_PROVIDERS_ACCESS`", model.isHasProvidersAccess() ? 1 : 0);
    values.put("`MESSAGES_ALLOWED`", model.isMessagesAllowed() ? 1 : 0);
    values.put("`VIDEO_ALLOWED`", model.isVideoAllowed() ? 1 : 0);
    values.put("`specialty`", model.getSpecialty());
    values.put("`group`", model.getGroup());
    values.put("`Proxy`", model.getProxy() != null ? typeConverterMemberInfoConverter.getDBValue(model.getProxy()) : null);
    values.put("`Site`", model.getSite() != null ? typeConverterSiteConverter.getDBValue(model.getSite()) : null);
  }

  /**
   * Puts ID and then delegates for the remaining columns. ContentValues is a map, so the order of
   * the puts does not change the resulting statement.
   */
  @Override
  public final void bindToContentValues(ContentValues values, Member model) {
    values.put("`ID`", model.getId());
    bindToInsertValues(values, model);
  }

  /**
   * Lists 60 columns with 60 placeholders and leaves out ID so that SQLite generates the key. The
   * positions here match bindToInsertStatement called with start 0.
   */
  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `MEMBER`(`ORGANIZATION_IDS`,`ALERT_DETAILS`,`CO_MANAGERS_IDS`,`LOCATION_LAT`,`LOCATION_LON`,`LOCATION_TIMESTAMP`,`USER_GUID`,`USER_ID`,`FIRST_NAME`,`LAST_NAME`,`USER_NAME`,`EMAIL`,`FRIENDSHIP_ID`,`AVATAR_IMAGE_URL`,`STATUS`,`DISPLAY_ON_MAP`,`USER_SITE_URL`,`WARNING_TYPE`,`WARNING_TEXT`,`ORGANIZATION_NAME`,`USER_ROLE`,`USER_ROLE_NAME`,`LAST_UPDATED`,`LAST_RESET`,`PHONE_NUMBER`,`HAS_NPI`,`UNREAD_ELEMENTS_COUNT`,`RATING`,`INVITE_CODE`,`IS_LOCATION_ACTIVE`,`HAS_UNREAD_CAREPLAN`,`HAS_WARNING_STATUS`,`UNREAD_DAILY_LOG_ENTRIES`,`UNREAD_APPOINTMENTS_COUNT`,`TEAM_LEADER_ID`,`TEAM_ROLE_ID`,`MANAGER_TEAM_ROLE_ID`,`IsActive`,`IsArchived`,`Actions`,`DateOfBirth`,`IsPinned`,`HAS_HEALTH_INFO_ACCESS`,`HAS_CARE_PLAN_ACCESS`,`HAS_HISTORY_ACCESS`,`HAS_TRENDS_ACCESS`,`HAS_LOCATION_ACCESS`,`HAS_LIBRARY_ACCESS`,`HAS_JOURNAL_ACCESS`,`HAS_RECORD_ACTIONS_ACCESS`,`HAS_APPOINTMENTS_ACCESS`,`HAS_EXPERTS_ACCESS`,`HAS_THERAPY_COMPLIANCE_ACCESS`,`HAS_PROVIDERS_ACCESS`,`MESSAGES_ALLOWED`,`VIDEO_ALLOWED`,`specialty`,`group`,`Proxy`,`Site`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Same as the insert query but with ID as the fourth column, which gives 61 placeholders.
   * bindToStatement fills them.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `MEMBER`(`ORGANIZATION_IDS`,`ALERT_DETAILS`,`CO_MANAGERS_IDS`,`ID`,`LOCATION_LAT`,`LOCATION_LON`,`LOCATION_TIMESTAMP`,`USER_GUID`,`USER_ID`,`FIRST_NAME`,`LAST_NAME`,`USER_NAME`,`EMAIL`,`FRIENDSHIP_ID`,`AVATAR_IMAGE_URL`,`STATUS`,`DISPLAY_ON_MAP`,`USER_SITE_URL`,`WARNING_TYPE`,`WARNING_TEXT`,`ORGANIZATION_NAME`,`USER_ROLE`,`USER_ROLE_NAME`,`LAST_UPDATED`,`LAST_RESET`,`PHONE_NUMBER`,`HAS_NPI`,`UNREAD_ELEMENTS_COUNT`,`RATING`,`INVITE_CODE`,`IS_LOCATION_ACTIVE`,`HAS_UNREAD_CAREPLAN`,`HAS_WARNING_STATUS`,`UNREAD_DAILY_LOG_ENTRIES`,`UNREAD_APPOINTMENTS_COUNT`,`TEAM_LEADER_ID`,`TEAM_ROLE_ID`,`MANAGER_TEAM_ROLE_ID`,`IsActive`,`IsArchived`,`Actions`,`DateOfBirth`,`IsPinned`,`HAS_HEALTH_INFO_ACCESS`,`HAS_CARE_PLAN_ACCESS`,`HAS_HISTORY_ACCESS`,`HAS_TRENDS_ACCESS`,`HAS_LOCATION_ACCESS`,`HAS_LIBRARY_ACCESS`,`HAS_JOURNAL_ACCESS`,`HAS_RECORD_ACTIONS_ACCESS`,`HAS_APPOINTMENTS_ACCESS`,`HAS_EXPERTS_ACCESS`,`HAS_THERAPY_COMPLIANCE_ACCESS`,`HAS_PROVIDERS_ACCESS`,`MESSAGES_ALLOWED`,`VIDEO_ALLOWED`,`specialty`,`group`,`Proxy`,`Site`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Binds the 60 non-ID columns at positions start+1 through start+60, in the order of
   * getInsertStatementQuery. For example, with start 0 LOCATION_LAT lands at 4 and Site at 60, and
   * with start 1 they land at 5 and 61.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Member model, int start) {
    statement.bindStringOrNull(1 + start, model.organizationIds);
    statement.bindStringOrNull(2 + start, model.alertDetail);
    statement.bindStringOrNull(3 + start, model.coManagersIds);
    // The OrNull variants bind SQL NULL when the boxed value is null. Columns bound with bindLong,
    // such as FRIENDSHIP_ID, WARNING_TYPE and TEAM_ROLE_ID, take the accessor's value directly and
    // have no null branch.
    statement.bindDoubleOrNull(4 + start, model.getLocationLat());
    statement.bindDoubleOrNull(5 + start, model.getLocationLon());
    statement.bindStringOrNull(6 + start, model.getLocationTimestamp());
    statement.bindStringOrNull(7 + start, model.getUserGuid());
    statement.bindNumberOrNull(8 + start, model.getUserId());
    statement.bindStringOrNull(9 + start, model.getFirstName() != null ? typeConverterEncryptedStringConverter.getDBValue(model.getFirstName()) : null);
    statement.bindStringOrNull(10 + start, model.getLastName() != null ? typeConverterEncryptedStringConverter.getDBValue(model.getLastName()) : null);
    statement.bindStringOrNull(11 + start, model.getUserName() != null ? typeConverterEncryptedStringConverter.getDBValue(model.getUserName()) : null);
    statement.bindStringOrNull(12 + start, model.getEmail() != null ? typeConverterEncryptedStringConverter.getDBValue(model.getEmail()) : null);
    statement.bindLong(13 + start, model.getFriendshipId());
    statement.bindStringOrNull(14 + start, model.getAvatarImageUrl() != null ? typeConverterEncryptedStringConverter.getDBValue(model.getAvatarImageUrl()) : null);
    statement.bindStringOrNull(15 + start, model.getStatus());
    statement.bindLong(16 + start, model.isDisplayOnMap() ? 1L : 0L);
    statement.bindStringOrNull(17 + start, model.getUserSiteUrl());
    statement.bindLong(18 + start, model.getWarningType());
    statement.bindStringOrNull(19 + start, model.getWarningText());
    statement.bindStringOrNull(20 + start, model.getOrganizationName());
    statement.bindLong(21 + start, model.getUserRole());
    statement.bindStringOrNull(22 + start, model.getUserRoleName());
    statement.bindStringOrNull(23 + start, model.getLastUpdated());
    statement.bindStringOrNull(24 + start, model.getLastReset());
    statement.bindStringOrNull(25 + start, model.getPhoneNumber());
    statement.bindLong(26 + start, model.isHasNpi() ? 1L : 0L);
    statement.bindNumberOrNull(27 + start, model.getUnreadElementsCount());
    statement.bindNumberOrNull(28 + start, model.getRating());
    statement.bindStringOrNull(29 + start, model.getInviteCode());
    statement.bindLong(30 + start, model.isLocationActive() ? 1L : 0L);
    statement.bindLong(31 + start, model.getHasUnreadCareplan());
    statement.bindLong(32 + start, model.getHasWarningStatus());
    statement.bindLong(33 + start, model.getUnreadDailyLogEntries());
    statement.bindLong(34 + start, model.getUnreadAppointmentsCount());
    statement.bindNumberOrNull(35 + start, model.getTeamLeaderId());
    statement.bindLong(36 + start, model.getTeamRoleId());
    statement.bindLong(37 + start, model.getManagerTeamRoleId());
    statement.bindLong(38 + start, model.active ? 1L : 0L);
    statement.bindLong(39 + start, model.archived ? 1L : 0L);
    statement.bindStringOrNull(40 + start, model.getActions() != null ? typeConverterIntegerArrayConverter.getDBValue(model.getActions()) : null);
    // DateOfBirth uses bindNumberOrNull because the converter's database type is Long rather than
    // String.
    statement.bindNumberOrNull(41 + start, model.getDateOfBirth() != null ? global_typeConverterLocalDateConverter.getDBValue(model.getDateOfBirth()) : null);
    statement.bindLong(42 + start, model.isPinned() ? 1L : 0L);
    statement.bindLong(43 + start, model.isHasHealthInfoAccess() ? 1L : 0L);
    statement.bindLong(44 + start, model.isHasCarePlanAccess() ? 1L : 0L);
    statement.bindLong(45 + start, model.isHasHistoryAccess() ? 1L : 0L);
    statement.bindLong(46 + start, model.isHasTrendsAccess() ? 1L : 0L);
    statement.bindLong(47 + start, model.isHasLocationAccess() ? 1L : 0L);
    statement.bindLong(48 + start, model.isHasLibraryAccess() ? 1L : 0L);
    statement.bindLong(49 + start, model.isHasJournalAccess() ? 1L : 0L);
    statement.bindLong(50 + start, model.isHasRecordActionsAccess() ? 1L : 0L);
    statement.bindLong(51 + start, model.isHasAppointmentsAccess() ? 1L : 0L);
    statement.bindLong(52 + start, model.isHasExpertsAccess() ? 1L : 0L);
    statement.bindLong(53 + start, model.isHasTherapyComplianceAccess() ? 1L : 0L);
    statement.bindLong(54 + start, model.isHasProvidersAccess() ? 1L : 0L);
    statement.bindLong(55 + start, model.isMessagesAllowed() ? 1L : 0L);
    statement.bindLong(56 + start, model.isVideoAllowed() ? 1L : 0L);
    statement.bindStringOrNull(57 + start, model.getSpecialty());
    statement.bindStringOrNull(58 + start, model.getGroup());
    statement.bindStringOrNull(59 + start, model.getProxy() != null ? typeConverterMemberInfoConverter.getDBValue(model.getProxy()) : null);
    // Site is the last of the 60 values. With start 1 it lands at 61, the final placeholder of
    // getCompiledStatementQuery.
    statement.bindStringOrNull(60 + start, model.getSite() != null ? typeConverterSiteConverter.getDBValue(model.getSite()) : null);
  }

  /**
   * Binds the 60 insert values with start = 1, which places LOCATION_LAT onward at positions 5
   * through 61, then binds the first three text columns at 1 to 3 and the ID at 4, matching
   * getCompiledStatementQuery.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, Member model) {
    bindToInsertStatement(statement, model, 1);
    // Order matters here. The call above wrote organizationIds, alertDetail and coManagersIds to
    // positions 2 to 4, so these four binds must come after it to overwrite those positions with
    // the correct values.
    statement.bindStringOrNull(1, model.organizationIds);
    statement.bindStringOrNull(2, model.alertDetail);
    statement.bindStringOrNull(3, model.coManagersIds);
    // ID is bound with bindLong from getId, so a model whose ID is 0 writes 0 explicitly into the
    // INTEGER PRIMARY KEY rather than leaving SQLite to choose a key.
    statement.bindLong(4, model.getId());
  }

  /**
   * Contains 61 SET assignments, including ID, followed by the WHERE placeholder at position 62.
   * bindToUpdateStatement must bind in exactly this order.
   */
  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `MEMBER` SET `ORGANIZATION_IDS`=?,`ALERT_DETAILS`=?,`CO_MANAGERS_IDS`=?,`ID`=?,`LOCATION_LAT`=?,`LOCATION_LON`=?,`LOCATION_TIMESTAMP`=?,`USER_GUID`=?,`USER_ID`=?,`FIRST_NAME`=?,`LAST_NAME`=?,`USER_NAME`=?,`EMAIL`=?,`FRIENDSHIP_ID`=?,`AVATAR_IMAGE_URL`=?,`STATUS`=?,`DISPLAY_ON_MAP`=?,`USER_SITE_URL`=?,`WARNING_TYPE`=?,`WARNING_TEXT`=?,`ORGANIZATION_NAME`=?,`USER_ROLE`=?,`USER_ROLE_NAME`=?,`LAST_UPDATED`=?,`LAST_RESET`=?,`PHONE_NUMBER`=?,`HAS_NPI`=?,`UNREAD_ELEMENTS_COUNT`=?,`RATING`=?,`INVITE_CODE`=?,`IS_LOCATION_ACTIVE`=?,`HAS_UNREAD_CAREPLAN`=?,`HAS_WARNING_STATUS`=?,`UNREAD_DAILY_LOG_ENTRIES`=?,`UNREAD_APPOINTMENTS_COUNT`=?,`TEAM_LEADER_ID`=?,`TEAM_ROLE_ID`=?,`MANAGER_TEAM_ROLE_ID`=?,`IsActive`=?,`IsArchived`=?,`Actions`=?,`DateOfBirth`=?,`IsPinned`=?,`HAS_HEALTH_INFO_ACCESS`=?,`HAS_CARE_PLAN_ACCESS`=?,`HAS_HISTORY_ACCESS`=?,`HAS_TRENDS_ACCESS`=?,`HAS_LOCATION_ACCESS`=?,`HAS_LIBRARY_ACCESS`=?,`HAS_JOURNAL_ACCESS`=?,`HAS_RECORD_ACTIONS_ACCESS`=?,`HAS_APPOINTMENTS_ACCESS`=?,`HAS_EXPERTS_ACCESS`=?,`HAS_THERAPY_COMPLIANCE_ACCESS`=?,`HAS_PROVIDERS_ACCESS`=?,`MESSAGES_ALLOWED`=?,`VIDEO_ALLOWED`=?,`specialty`=?,`group`=?,`Proxy`=?,`Site`=? WHERE `ID`=?";
  }

  /**
   * Binds positions 1 to 61 in SET order with ID at 4, then binds the same ID again at 62 for the
   * WHERE. An update therefore rewrites the row whose key equals the model's current ID and leaves
   * that key unchanged.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Member model) {
    statement.bindStringOrNull(1, model.organizationIds);
    statement.bindStringOrNull(2, model.alertDetail);
    statement.bindStringOrNull(3, model.coManagersIds);
    statement.bindLong(4, model.getId());
    statement.bindDoubleOrNull(5, model.getLocationLat());
    statement.bindDoubleOrNull(6, model.getLocationLon());
    statement.bindStringOrNull(7, model.getLocationTimestamp());
    statement.bindStringOrNull(8, model.getUserGuid());
    statement.bindNumberOrNull(9, model.getUserId());
    statement.bindStringOrNull(10, model.getFirstName() != null ? typeConverterEncryptedStringConverter.getDBValue(model.getFirstName()) : null);
    statement.bindStringOrNull(11, model.getLastName() != null ? typeConverterEncryptedStringConverter.getDBValue(model.getLastName()) : null);
    statement.bindStringOrNull(12, model.getUserName() != null ? typeConverterEncryptedStringConverter.getDBValue(model.getUserName()) : null);
    statement.bindStringOrNull(13, model.getEmail() != null ? typeConverterEncryptedStringConverter.getDBValue(model.getEmail()) : null);
    statement.bindLong(14, model.getFriendshipId());
    statement.bindStringOrNull(15, model.getAvatarImageUrl() != null ? typeConverterEncryptedStringConverter.getDBValue(model.getAvatarImageUrl()) : null);
    statement.bindStringOrNull(16, model.getStatus());
    statement.bindLong(17, model.isDisplayOnMap() ? 1L : 0L);
    statement.bindStringOrNull(18, model.getUserSiteUrl());
    statement.bindLong(19, model.getWarningType());
    statement.bindStringOrNull(20, model.getWarningText());
    statement.bindStringOrNull(21, model.getOrganizationName());
    statement.bindLong(22, model.getUserRole());
    statement.bindStringOrNull(23, model.getUserRoleName());
    statement.bindStringOrNull(24, model.getLastUpdated());
    statement.bindStringOrNull(25, model.getLastReset());
    statement.bindStringOrNull(26, model.getPhoneNumber());
    statement.bindLong(27, model.isHasNpi() ? 1L : 0L);
    statement.bindNumberOrNull(28, model.getUnreadElementsCount());
    statement.bindNumberOrNull(29, model.getRating());
    statement.bindStringOrNull(30, model.getInviteCode());
    statement.bindLong(31, model.isLocationActive() ? 1L : 0L);
    statement.bindLong(32, model.getHasUnreadCareplan());
    statement.bindLong(33, model.getHasWarningStatus());
    statement.bindLong(34, model.getUnreadDailyLogEntries());
    statement.bindLong(35, model.getUnreadAppointmentsCount());
    statement.bindNumberOrNull(36, model.getTeamLeaderId());
    statement.bindLong(37, model.getTeamRoleId());
    statement.bindLong(38, model.getManagerTeamRoleId());
    statement.bindLong(39, model.active ? 1L : 0L);
    statement.bindLong(40, model.archived ? 1L : 0L);
    statement.bindStringOrNull(41, model.getActions() != null ? typeConverterIntegerArrayConverter.getDBValue(model.getActions()) : null);
    statement.bindNumberOrNull(42, model.getDateOfBirth() != null ? global_typeConverterLocalDateConverter.getDBValue(model.getDateOfBirth()) : null);
    statement.bindLong(43, model.isPinned() ? 1L : 0L);
    statement.bindLong(44, model.isHasHealthInfoAccess() ? 1L : 0L);
    statement.bindLong(45, model.isHasCarePlanAccess() ? 1L : 0L);
    statement.bindLong(46, model.isHasHistoryAccess() ? 1L : 0L);
    statement.bindLong(47, model.isHasTrendsAccess() ? 1L : 0L);
    statement.bindLong(48, model.isHasLocationAccess() ? 1L : 0L);
    statement.bindLong(49, model.isHasLibraryAccess() ? 1L : 0L);
    statement.bindLong(50, model.isHasJournalAccess() ? 1L : 0L);
    statement.bindLong(51, model.isHasRecordActionsAccess() ? 1L : 0L);
    statement.bindLong(52, model.isHasAppointmentsAccess() ? 1L : 0L);
    statement.bindLong(53, model.isHasExpertsAccess() ? 1L : 0L);
    statement.bindLong(54, model.isHasTherapyComplianceAccess() ? 1L : 0L);
    statement.bindLong(55, model.isHasProvidersAccess() ? 1L : 0L);
    statement.bindLong(56, model.isMessagesAllowed() ? 1L : 0L);
    statement.bindLong(57, model.isVideoAllowed() ? 1L : 0L);
    statement.bindStringOrNull(58, model.getSpecialty());
    statement.bindStringOrNull(59, model.getGroup());
    statement.bindStringOrNull(60, model.getProxy() != null ? typeConverterMemberInfoConverter.getDBValue(model.getProxy()) : null);
    statement.bindStringOrNull(61, model.getSite() != null ? typeConverterSiteConverter.getDBValue(model.getSite()) : null);
    // This is the WHERE value. If no row has this ID, the update changes nothing.
    statement.bindLong(62, model.getId());
  }

  /**
   * Fills the single placeholder of getDeleteStatementQuery with the model's ID.
   */
  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Member model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `MEMBER` WHERE `ID`=?";
  }

  /**
   * IF NOT EXISTS means that editing this column list never alters a table that already exists.
   * With the UNIQUE constraint and ON CONFLICT REPLACE, a write whose USER_ID, HAS_UNREAD_CAREPLAN
   * and TEAM_ROLE_ID equal those of an existing row deletes that row and keeps the new one. For
   * example, two rows sharing USER_ID 5, HAS_UNREAD_CAREPLAN 0 and TEAM_ROLE_ID 2 cannot both
   * remain. SQLite treats NULLs as distinct here, so rows with a NULL USER_ID never conflict.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `MEMBER`(`ORGANIZATION_IDS` TEXT, `ALERT_DETAILS` TEXT, `CO_MANAGERS_IDS` TEXT, `ID` INTEGER PRIMARY KEY AUTOINCREMENT, `LOCATION_LAT` REAL, `LOCATION_LON` REAL, `LOCATION_TIMESTAMP` TEXT, `USER_GUID` TEXT, `USER_ID` INTEGER, `FIRST_NAME` TEXT, `LAST_NAME` TEXT, `USER_NAME` TEXT, `EMAIL` TEXT, `FRIENDSHIP_ID` INTEGER, `AVATAR_IMAGE_URL` TEXT, `STATUS` TEXT, `DISPLAY_ON_MAP` INTEGER, `USER_SITE_URL` TEXT, `WARNING_TYPE` INTEGER, `WARNING_TEXT` TEXT, `ORGANIZATION_NAME` TEXT, `USER_ROLE` INTEGER, `USER_ROLE_NAME` TEXT, `LAST_UPDATED` TEXT, `LAST_RESET` TEXT, `PHONE_NUMBER` TEXT, `HAS_NPI` INTEGER, `UNREAD_ELEMENTS_COUNT` INTEGER, `RATING` INTEGER, `INVITE_CODE` TEXT, `IS_LOCATION_ACTIVE` INTEGER, `HAS_UNREAD_CAREPLAN` INTEGER, `HAS_WARNING_STATUS` INTEGER, `UNREAD_DAILY_LOG_ENTRIES` INTEGER, `UNREAD_APPOINTMENTS_COUNT` INTEGER, `TEAM_LEADER_ID` INTEGER, `TEAM_ROLE_ID` INTEGER, `MANAGER_TEAM_ROLE_ID` INTEGER, `IsActive` INTEGER, `IsArchived` INTEGER, `Actions` TEXT, `DateOfBirth` INTEGER, `IsPinned` INTEGER, `HAS_HEALTH_INFO_ACCESS` INTEGER, `HAS_CARE_PLAN_ACCESS` INTEGER, `HAS_HISTORY_ACCESS` INTEGER, `HAS_TRENDS_ACCESS` INTEGER, `HAS_LOCATION_ACCESS` INTEGER, `HAS_LIBRARY_ACCESS` INTEGER, `HAS_JOURNAL_ACCESS` INTEGER, `HAS_RECORD_ACTIONS_ACCESS` INTEGER, `HAS_APPOINTMENTS_ACCESS` INTEGER, `HAS_EXPERTS_ACCESS` INTEGER, `HAS_THERAPY_COMPLIANCE_ACCESS` INTEGER, `HAS_PROVIDERS_ACCESS` INTEGER, `MESSAGES_ALLOWED` INTEGER, `VIDEO_ALLOWED` INTEGER, `specialty` TEXT, `group` TEXT, `Proxy` TEXT, `Site` TEXT, UNIQUE(`USER_ID`,`HAS_UNREAD_CAREPLAN`,`TEAM_ROLE_ID`) ON CONFLICT REPLACE)";
  }

  /**
   * Reads every column by name rather than by position, so it works with any projection. A missing
   * column gives that field its fallback value instead of throwing.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, Member model) {
    // The one-argument getStringOrDefault returns null when the column is missing or NULL.
    model.organizationIds = cursor.getStringOrDefault("ORGANIZATION_IDS");
    model.alertDetail = cursor.getStringOrDefault("ALERT_DETAILS");
    model.coManagersIds = cursor.getStringOrDefault("CO_MANAGERS_IDS");
    // The one-argument getLongOrDefault returns 0 for a missing or NULL ID. A projection that
    // omits ID therefore yields a model that exists reports as unsaved.
    model.setId(cursor.getLongOrDefault("ID"));
    // The two-argument forms pass null as the fallback, which keeps a boxed null for LOCATION_LAT,
    // LOCATION_LON, USER_ID, UNREAD_ELEMENTS_COUNT, RATING and TEAM_LEADER_ID.
    model.setLocationLat(cursor.getDoubleOrDefault("LOCATION_LAT", null));
    model.setLocationLon(cursor.getDoubleOrDefault("LOCATION_LON", null));
    model.setLocationTimestamp(cursor.getStringOrDefault("LOCATION_TIMESTAMP"));
    model.setUserGuid(cursor.getStringOrDefault("USER_GUID"));
    model.setUserId(cursor.getLongOrDefault("USER_ID", null));
    // Converter-backed columns are read by index. A present, non-null value is passed as a String
    // to getModelValue; otherwise getModelValue(null) runs, so the converter, not this method,
    // decides what a NULL becomes.
    int index_FirstName = cursor.getColumnIndex("FIRST_NAME");
    if (index_FirstName != -1 && !cursor.isNull(index_FirstName)) {
      model.setFirstName(typeConverterEncryptedStringConverter.getModelValue(cursor.getString(index_FirstName)));
    } else {
      model.setFirstName(typeConverterEncryptedStringConverter.getModelValue(null));
    }
    int index_LastName = cursor.getColumnIndex("LAST_NAME");
    if (index_LastName != -1 && !cursor.isNull(index_LastName)) {
      model.setLastName(typeConverterEncryptedStringConverter.getModelValue(cursor.getString(index_LastName)));
    } else {
      model.setLastName(typeConverterEncryptedStringConverter.getModelValue(null));
    }
    int index_UserName = cursor.getColumnIndex("USER_NAME");
    if (index_UserName != -1 && !cursor.isNull(index_UserName)) {
      model.setUserName(typeConverterEncryptedStringConverter.getModelValue(cursor.getString(index_UserName)));
    } else {
      model.setUserName(typeConverterEncryptedStringConverter.getModelValue(null));
    }
    int index_Email = cursor.getColumnIndex("EMAIL");
    if (index_Email != -1 && !cursor.isNull(index_Email)) {
      model.setEmail(typeConverterEncryptedStringConverter.getModelValue(cursor.getString(index_Email)));
    } else {
      model.setEmail(typeConverterEncryptedStringConverter.getModelValue(null));
    }
    // FRIENDSHIP_ID uses the one-argument form, so NULL becomes 0 here, unlike USER_ID above,
    // which keeps null.
    model.setFriendshipId(cursor.getLongOrDefault("FRIENDSHIP_ID"));
    int index_AvatarImageUrl = cursor.getColumnIndex("AVATAR_IMAGE_URL");
    if (index_AvatarImageUrl != -1 && !cursor.isNull(index_AvatarImageUrl)) {
      model.setAvatarImageUrl(typeConverterEncryptedStringConverter.getModelValue(cursor.getString(index_AvatarImageUrl)));
    } else {
      model.setAvatarImageUrl(typeConverterEncryptedStringConverter.getModelValue(null));
    }
    model.setStatus(cursor.getStringOrDefault("STATUS"));
    // getBoolean is called only when the column is present and non-null. Every other case sets
    // false, the same value that a stored 0 reads as.
    int index_DisplayOnMap = cursor.getColumnIndex("DISPLAY_ON_MAP");
    if (index_DisplayOnMap != -1 && !cursor.isNull(index_DisplayOnMap)) {
      model.setDisplayOnMap(cursor.getBoolean(index_DisplayOnMap));
    } else {
      model.setDisplayOnMap(false);
    }
    model.setUserSiteUrl(cursor.getStringOrDefault("USER_SITE_URL"));
    // WARNING_TYPE and USER_ROLE use the one-argument int form, so a NULL or missing column
    // becomes 0.
    model.setWarningType(cursor.getIntOrDefault("WARNING_TYPE"));
    model.setWarningText(cursor.getStringOrDefault("WARNING_TEXT"));
    model.setOrganizationName(cursor.getStringOrDefault("ORGANIZATION_NAME"));
    model.setUserRole(cursor.getIntOrDefault("USER_ROLE"));
    model.setUserRoleName(cursor.getStringOrDefault("USER_ROLE_NAME"));
    model.setLastUpdated(cursor.getStringOrDefault("LAST_UPDATED"));
    model.setLastReset(cursor.getStringOrDefault("LAST_RESET"));
    model.setPhoneNumber(cursor.getStringOrDefault("PHONE_NUMBER"));
    int index_HasNpi = cursor.getColumnIndex("HAS_NPI");
    if (index_HasNpi != -1 && !cursor.isNull(index_HasNpi)) {
      model.setHasNpi(cursor.getBoolean(index_HasNpi));
    } else {
      model.setHasNpi(false);
    }
    model.setUnreadElementsCount(cursor.getIntOrDefault("UNREAD_ELEMENTS_COUNT", null));
    model.setRating(cursor.getIntOrDefault("RATING", null));
    model.setInviteCode(cursor.getStringOrDefault("INVITE_CODE"));
    int index_LocationActive = cursor.getColumnIndex("IS_LOCATION_ACTIVE");
    if (index_LocationActive != -1 && !cursor.isNull(index_LocationActive)) {
      model.setLocationActive(cursor.getBoolean(index_LocationActive));
    } else {
      model.setLocationActive(false);
    }
    // HAS_UNREAD_CAREPLAN and TEAM_ROLE_ID, two of the UNIQUE key columns, read a NULL as 0 here,
    // whereas USER_ID keeps null.
    model.setHasUnreadCareplan(cursor.getIntOrDefault("HAS_UNREAD_CAREPLAN"));
    model.setHasWarningStatus(cursor.getIntOrDefault("HAS_WARNING_STATUS"));
    model.setUnreadDailyLogEntries(cursor.getIntOrDefault("UNREAD_DAILY_LOG_ENTRIES"));
    model.setUnreadAppointmentsCount(cursor.getIntOrDefault("UNREAD_APPOINTMENTS_COUNT"));
    model.setTeamLeaderId(cursor.getLongOrDefault("TEAM_LEADER_ID", null));
    model.setTeamRoleId(cursor.getIntOrDefault("TEAM_ROLE_ID"));
    model.setManagerTeamRoleId(cursor.getIntOrDefault("MANAGER_TEAM_ROLE_ID"));
    // Assigns the fields active and archived directly, mirroring how they are bound on write.
    int index_Active = cursor.getColumnIndex("IsActive");
    if (index_Active != -1 && !cursor.isNull(index_Active)) {
      model.active = cursor.getBoolean(index_Active);
    } else {
      model.active = false;
    }
    int index_Archived = cursor.getColumnIndex("IsArchived");
    if (index_Archived != -1 && !cursor.isNull(index_Archived)) {
      model.archived = cursor.getBoolean(index_Archived);
    } else {
      model.archived = false;
    }
    int index_Actions = cursor.getColumnIndex("Actions");
    if (index_Actions != -1 && !cursor.isNull(index_Actions)) {
      model.setActions(typeConverterIntegerArrayConverter.getModelValue(cursor.getString(index_Actions)));
    } else {
      model.setActions(typeConverterIntegerArrayConverter.getModelValue(null));
    }
    // A stored DateOfBirth is read with getLong, matching the numeric value the converter wrote. A
    // NULL value calls getModelValue(null).
    int index_DateOfBirth = cursor.getColumnIndex("DateOfBirth");
    if (index_DateOfBirth != -1 && !cursor.isNull(index_DateOfBirth)) {
      model.setDateOfBirth(global_typeConverterLocalDateConverter.getModelValue(cursor.getLong(index_DateOfBirth)));
    } else {
      model.setDateOfBirth(global_typeConverterLocalDateConverter.getModelValue(null));
    }
    int index_Pinned = cursor.getColumnIndex("IsPinned");
    if (index_Pinned != -1 && !cursor.isNull(index_Pinned)) {
      model.setPinned(cursor.getBoolean(index_Pinned));
    } else {
      model.setPinned(false);
    }
    int index_HasHealthInfoAccess = cursor.getColumnIndex("HAS_HEALTH_INFO_ACCESS");
    if (index_HasHealthInfoAccess != -1 && !cursor.isNull(index_HasHealthInfoAccess)) {
      model.setHasHealthInfoAccess(cursor.getBoolean(index_HasHealthInfoAccess));
    } else {
      model.setHasHealthInfoAccess(false);
    }
    int index_HasCarePlanAccess = cursor.getColumnIndex("HAS_CARE_PLAN_ACCESS");
    if (index_HasCarePlanAccess != -1 && !cursor.isNull(index_HasCarePlanAccess)) {
      model.setHasCarePlanAccess(cursor.getBoolean(index_HasCarePlanAccess));
    } else {
      model.setHasCarePlanAccess(false);
    }
    int index_HasHistoryAccess = cursor.getColumnIndex("HAS_HISTORY_ACCESS");
    if (index_HasHistoryAccess != -1 && !cursor.isNull(index_HasHistoryAccess)) {
      model.setHasHistoryAccess(cursor.getBoolean(index_HasHistoryAccess));
    } else {
      model.setHasHistoryAccess(false);
    }
    int index_HasTrendsAccess = cursor.getColumnIndex("HAS_TRENDS_ACCESS");
    if (index_HasTrendsAccess != -1 && !cursor.isNull(index_HasTrendsAccess)) {
      model.setHasTrendsAccess(cursor.getBoolean(index_HasTrendsAccess));
    } else {
      model.setHasTrendsAccess(false);
    }
    int index_HasLocationAccess = cursor.getColumnIndex("HAS_LOCATION_ACCESS");
    if (index_HasLocationAccess != -1 && !cursor.isNull(index_HasLocationAccess)) {
      model.setHasLocationAccess(cursor.getBoolean(index_HasLocationAccess));
    } else {
      model.setHasLocationAccess(false);
    }
    int index_HasLibraryAccess = cursor.getColumnIndex("HAS_LIBRARY_ACCESS");
    if (index_HasLibraryAccess != -1 && !cursor.isNull(index_HasLibraryAccess)) {
      model.setHasLibraryAccess(cursor.getBoolean(index_HasLibraryAccess));
    } else {
      model.setHasLibraryAccess(false);
    }
    int index_HasJournalAccess = cursor.getColumnIndex("HAS_JOURNAL_ACCESS");
    if (index_HasJournalAccess != -1 && !cursor.isNull(index_HasJournalAccess)) {
      model.setHasJournalAccess(cursor.getBoolean(index_HasJournalAccess));
    } else {
      model.setHasJournalAccess(false);
    }
    int index_HasRecordActionsAccess = cursor.getColumnIndex("HAS_RECORD_ACTIONS_ACCESS");
    if (index_HasRecordActionsAccess != -1 && !cursor.isNull(index_HasRecordActionsAccess)) {
      model.setHasRecordActionsAccess(cursor.getBoolean(index_HasRecordActionsAccess));
    } else {
      model.setHasRecordActionsAccess(false);
    }
    int index_HasAppointmentsAccess = cursor.getColumnIndex("HAS_APPOINTMENTS_ACCESS");
    if (index_HasAppointmentsAccess != -1 && !cursor.isNull(index_HasAppointmentsAccess)) {
      model.setHasAppointmentsAccess(cursor.getBoolean(index_HasAppointmentsAccess));
    } else {
      model.setHasAppointmentsAccess(false);
    }
    int index_HasExpertsAccess = cursor.getColumnIndex("HAS_EXPERTS_ACCESS");
    if (index_HasExpertsAccess != -1 && !cursor.isNull(index_HasExpertsAccess)) {
      model.setHasExpertsAccess(cursor.getBoolean(index_HasExpertsAccess));
    } else {
      model.setHasExpertsAccess(false);
    }
    int index_HasTherapyComplianceAccess = cursor.getColumnIndex("HAS_THERAPY_COMPLIANCE_ACCESS");
    if (index_HasTherapyComplianceAccess != -1 && !cursor.isNull(index_HasTherapyComplianceAccess)) {
      model.setHasTherapyComplianceAccess(cursor.getBoolean(index_HasTherapyComplianceAccess));
    } else {
      model.setHasTherapyComplianceAccess(false);
    }
    int index_HasProvidersAccess = cursor.getColumnIndex("HAS_PROVIDERS_ACCESS");
    if (index_HasProvidersAccess != -1 && !cursor.isNull(index_HasProvidersAccess)) {
      model.setHasProvidersAccess(cursor.getBoolean(index_HasProvidersAccess));
    } else {
      model.setHasProvidersAccess(false);
    }
    int index_MessagesAllowed = cursor.getColumnIndex("MESSAGES_ALLOWED");
    if (index_MessagesAllowed != -1 && !cursor.isNull(index_MessagesAllowed)) {
      model.setMessagesAllowed(cursor.getBoolean(index_MessagesAllowed));
    } else {
      model.setMessagesAllowed(false);
    }
    int index_VideoAllowed = cursor.getColumnIndex("VIDEO_ALLOWED");
    if (index_VideoAllowed != -1 && !cursor.isNull(index_VideoAllowed)) {
      model.setVideoAllowed(cursor.getBoolean(index_VideoAllowed));
    } else {
      model.setVideoAllowed(false);
    }
    model.setSpecialty(cursor.getStringOrDefault("specialty"));
    model.setGroup(cursor.getStringOrDefault("group"));
    // The stored TEXT is turned back into MemberInfo and Site objects by the same converter
    // instances that produced it on write.
    int index_Proxy = cursor.getColumnIndex("Proxy");
    if (index_Proxy != -1 && !cursor.isNull(index_Proxy)) {
      model.setProxy(typeConverterMemberInfoConverter.getModelValue(cursor.getString(index_Proxy)));
    } else {
      model.setProxy(typeConverterMemberInfoConverter.getModelValue(null));
    }
    int index_Site = cursor.getColumnIndex("Site");
    if (index_Site != -1 && !cursor.isNull(index_Site)) {
      model.setSite(typeConverterSiteConverter.getModelValue(cursor.getString(index_Site)));
    } else {
      model.setSite(typeConverterSiteConverter.getModelValue(null));
    }
  }

  /**
   * Returns false at once for an ID of 0 or less without querying. Otherwise it counts the rows
   * matching getPrimaryConditionClause. For example, ID 0 returns false immediately, while ID 12
   * counts rows with ID 12 and returns true when one exists.
   */
  @Override
  public final boolean exists(Member model, DatabaseWrapper wrapper) {
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(Member.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  /**
   * Builds the single condition ID equals the model's ID, which exists uses and DBFlow uses
   * wherever this model's row must be identified.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(Member model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The cast to long matches the Property<Long> type of ID.
    clause.and(ID.eq((long) model.getId()));
    return clause;
  }
}
