/*
 * Maps UserInfo objects to and from rows of the USER_INFO SQLite table through DBFlow. Static
 * Property objects name each column for building queries. The instance methods bind a model's
 * values into ContentValues or into prepared INSERT, UPDATE and DELETE statements, and copy a
 * cursor row back into a model. Ten of the TEXT columns pass through one EncryptedStringConverter
 * instance on both write and read, and two nullable Boolean columns pass through the
 * BooleanConverter taken from the DatabaseHolder. The column order in ALL_COLUMN_PROPERTIES, in
 * the INSERT and UPDATE SQL and in bind indexes 1 to 24 must stay in step, and USER_ID alone is
 * the key used by update, delete and exists.
 */
package com.dortavio.lifeguard.db.model;

import android.content.ContentValues;

import com.dortavio.lifeguard.core.constants.Suffix;
import com.dortavio.lifeguard.db.converter.EncryptedStringConverter;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.BooleanConverter;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.sql.language.property.WrapperProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * DBFlow model adapter for the {@code USER_INFO} table.
 */
public final class UserInfo_Table extends ModelAdapter<UserInfo> {
  /**
   * Static instance of {@link String}
   */
  public static final Property<String> SERVICE_PACKAGE_EXPERT_CODES = new Property<String>(UserInfo.class, "SERVICE_PACKAGE_EXPERT_CODES");

  /**
   * Static instance of {@link String}
   */
  public static final TypeConvertedProperty<String, String> LOGIN = new TypeConvertedProperty<String, String>(UserInfo.class, "LOGIN", true,
  new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> modelClass) {
      // Asks FlowManager for the adapter registered for modelClass and reads its instance field,
      // so queries built on LOGIN use the same converter object that the bind and load methods
      // use. The cast requires that adapter to be a UserInfo_Table, and renaming the field breaks
      // every getter written this way.
      return ((UserInfo_Table) FlowManager.getInstanceAdapter(modelClass)).typeConverterEncryptedStringConverter;
    }
  });

  /**
   * Static instance of {@link String}
   */
  public static final TypeConvertedProperty<String, String> PASSWORD = new TypeConvertedProperty<String, String>(UserInfo.class, "PASSWORD", true,
  new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> modelClass) {
      // Same lookup as LOGIN, so PASSWORD values in a where clause are converted exactly as they
      // are on insert.
      return ((UserInfo_Table) FlowManager.getInstanceAdapter(modelClass)).typeConverterEncryptedStringConverter;
    }
  });

  /**
   * Static instance of {@link Long}
   */
  public static final Property<Long> USER_ID = new Property<Long>(UserInfo.class, "USER_ID");

  /**
   * Static instance of {@link String}
   */
  public static final TypeConvertedProperty<String, String> FIRST_NAME = new TypeConvertedProperty<String, String>(UserInfo.class, "FIRST_NAME", true,
  new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> modelClass) {
      // FIRST_NAME resolves to the adapter's shared EncryptedStringConverter, matching what
      // bindToInsertStatement writes at index 5.
      return ((UserInfo_Table) FlowManager.getInstanceAdapter(modelClass)).typeConverterEncryptedStringConverter;
    }
  });

  /**
   * Static instance of {@link String}
   */
  public static final TypeConvertedProperty<String, String> LAST_NAME = new TypeConvertedProperty<String, String>(UserInfo.class, "LAST_NAME", true,
  new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> modelClass) {
      return ((UserInfo_Table) FlowManager.getInstanceAdapter(modelClass)).typeConverterEncryptedStringConverter;
    }
  });

  /**
   * Static instance of {@link String}
   */
  public static final TypeConvertedProperty<String, String> EMAIL = new TypeConvertedProperty<String, String>(UserInfo.class, "EMAIL", true,
  new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> modelClass) {
      return ((UserInfo_Table) FlowManager.getInstanceAdapter(modelClass)).typeConverterEncryptedStringConverter;
    }
  });

  /**
   * Static instance of {@link String}
   */
  public static final TypeConvertedProperty<String, String> AVATAR_URL = new TypeConvertedProperty<String, String>(UserInfo.class, "AVATAR_URL", true,
  new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> modelClass) {
      return ((UserInfo_Table) FlowManager.getInstanceAdapter(modelClass)).typeConverterEncryptedStringConverter;
    }
  });

  /**
   * Static instance of {@link String}
   */
  public static final Property<String> IANA_TIMEZONE = new Property<String>(UserInfo.class, "IANA_TIMEZONE");

  /**
   * Static instance of {@link Long}
   */
  public static final Property<Long> CURRENT_ORGANIZATION_ID = new Property<Long>(UserInfo.class, "CURRENT_ORGANIZATION_ID");

  /**
   * Static instance of {@link String}
   */
  public static final Property<String> CURRENT_ORGANIZATION_NAME = new Property<String>(UserInfo.class, "CURRENT_ORGANIZATION_NAME");

  /**
   * Static instance of {@link Integer}
   */
  public static final Property<Integer> USER_ROLE = new Property<Integer>(UserInfo.class, "USER_ROLE");

  /**
   * Static instance of {@link Boolean}
   */
  public static final TypeConvertedProperty<Integer, Boolean> HAS_CAREPLAN = new TypeConvertedProperty<Integer, Boolean>(UserInfo.class, "HAS_CAREPLAN", true,
  new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> modelClass) {
      // HAS_CAREPLAN resolves to the BooleanConverter captured in the constructor rather than to
      // one made here, so query values take whatever integer form that converter gives.
      return ((UserInfo_Table) FlowManager.getInstanceAdapter(modelClass)).global_typeConverterBooleanConverter;
    }
  });

  /**
   * Static instance of {@link Boolean}
   */
  public static final Property<Boolean> IS_FIRST_LOGIN = new Property<Boolean>(UserInfo.class, "IS_FIRST_LOGIN");

  /**
   * Static instance of {@link Boolean}
   */
  public static final TypeConvertedProperty<Integer, Boolean> IS_LOGGED = new TypeConvertedProperty<Integer, Boolean>(UserInfo.class, "IS_LOGGED", true,
  new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> modelClass) {
      // IS_LOGGED uses the same holder-supplied BooleanConverter as HAS_CAREPLAN. IS_FIRST_LOGIN,
      // declared just above as a plain Property, does not.
      return ((UserInfo_Table) FlowManager.getInstanceAdapter(modelClass)).global_typeConverterBooleanConverter;
    }
  });

  /**
   * Static instance of {@link Long}
   */
  public static final Property<Long> TOK_BOX_API_KEY = new Property<Long>(UserInfo.class, "TOK_BOX_API_KEY");

  /**
   * Static instance of {@link String}
   */
  public static final TypeConvertedProperty<String, String> TOK_BOX_SESSION_ID = new TypeConvertedProperty<String, String>(UserInfo.class, "TOK_BOX_SESSION_ID", true,
  new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> modelClass) {
      // TOK_BOX_SESSION_ID is converted like the login and name columns, while TOK_BOX_API_KEY
      // above it is a plain INTEGER column.
      return ((UserInfo_Table) FlowManager.getInstanceAdapter(modelClass)).typeConverterEncryptedStringConverter;
    }
  });

  /**
   * Static instance of {@link String}
   */
  public static final TypeConvertedProperty<String, String> TOK_BOX_TOKEN = new TypeConvertedProperty<String, String>(UserInfo.class, "TOK_BOX_TOKEN", true,
  new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> modelClass) {
      return ((UserInfo_Table) FlowManager.getInstanceAdapter(modelClass)).typeConverterEncryptedStringConverter;
    }
  });

  /**
   * Static instance of {@link String}
   */
  public static final Property<String> TOK_BOX_DATA_SEPARATOR = new Property<String>(UserInfo.class, "TOK_BOX_DATA_SEPARATOR");

  /**
   * Static instance of {@link String}
   */
  public static final Property<String> COUNTRY_TOKEN = new Property<String>(UserInfo.class, "COUNTRY_TOKEN");

  /**
   * Static instance of {@link String}
   */
  public static final Property<String> SERVICE_PACKAGE_UPGRADE_URL = new Property<String>(UserInfo.class, "SERVICE_PACKAGE_UPGRADE_URL");

  /**
   * Static instance of {@link String}
   */
  public static final TypeConvertedProperty<String, String> AUTH_TOKEN = new TypeConvertedProperty<String, String>(UserInfo.class, "AUTH_TOKEN", true,
  new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> modelClass) {
      // AUTH_TOKEN follows the same converter path, so a raw string compared against this column
      // in a query is converted first.
      return ((UserInfo_Table) FlowManager.getInstanceAdapter(modelClass)).typeConverterEncryptedStringConverter;
    }
  });

  /**
   * Static instance of {@link String}
   */
  public static final TypeConvertedProperty<String, String> PHONE_NUMBER = new TypeConvertedProperty<String, String>(UserInfo.class, "PHONE_NUMBER", true,
  new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> modelClass) {
      return ((UserInfo_Table) FlowManager.getInstanceAdapter(modelClass)).typeConverterEncryptedStringConverter;
    }
  });

  /**
   * Static instance of {@link Suffix}
   */
  public static final WrapperProperty<String, Suffix> SUFFIX = new WrapperProperty<String, Suffix>(UserInfo.class, "SUFFIX");

  /**
   * Converter the DatabaseHolder registered for Boolean.class. HAS_CAREPLAN and IS_LOGGED go
   * through it, while IS_FIRST_LOGIN is written directly as 1 or 0 and read with
   * cursor.getBoolean.
   */
  private final BooleanConverter global_typeConverterBooleanConverter;

  /**
   * One converter per adapter instance, shared by the ten converted TEXT columns in every bind and
   * load method. The static properties reach it through FlowManager, so this field name must match
   * what their getters read.
   */
  private final EncryptedStringConverter typeConverterEncryptedStringConverter = new EncryptedStringConverter();

  /**
   * All column properties, in table column order.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{SERVICE_PACKAGE_EXPERT_CODES,LOGIN,PASSWORD,USER_ID,FIRST_NAME,LAST_NAME,EMAIL,AVATAR_URL,IANA_TIMEZONE,CURRENT_ORGANIZATION_ID,CURRENT_ORGANIZATION_NAME,USER_ROLE,HAS_CAREPLAN,IS_FIRST_LOGIN,IS_LOGGED,TOK_BOX_API_KEY,TOK_BOX_SESSION_ID,TOK_BOX_TOKEN,TOK_BOX_DATA_SEPARATOR,COUNTRY_TOKEN,SERVICE_PACKAGE_UPGRADE_URL,AUTH_TOKEN,PHONE_NUMBER,SUFFIX};

  /**
   * Needs the holder to look up the Boolean converter, so the adapter can only be built once the
   * holder's converters are registered.
   */
  public UserInfo_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    TypeConverter typeConverterBooleanConverter = holder.getTypeConverterForClass(Boolean.class);
    // The cast throws ClassCastException if the holder maps Boolean to a converter that is not a
    // BooleanConverter, and then the adapter is never built.
    global_typeConverterBooleanConverter = (BooleanConverter) typeConverterBooleanConverter;
  }

  @Override
  public final Class<UserInfo> getModelClass() {
    return UserInfo.class;
  }

  @Override
  public final UserInfo newInstance() {
    // Returns an empty model that loadFromCursor then fills field by field.
    return new UserInfo();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Names are wrapped in backticks first, so "LOGIN" and "`LOGIN`" both return LOGIN. The match
    // is exact and case-sensitive: "login" becomes "`login`", matches no case and reaches the
    // default branch.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`SERVICE_PACKAGE_EXPERT_CODES`": {
        return SERVICE_PACKAGE_EXPERT_CODES;
      }
      case "`LOGIN`": {
        return LOGIN;
      }
      case "`PASSWORD`": {
        return PASSWORD;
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
      case "`EMAIL`": {
        return EMAIL;
      }
      case "`AVATAR_URL`": {
        return AVATAR_URL;
      }
      case "`IANA_TIMEZONE`": {
        return IANA_TIMEZONE;
      }
      case "`CURRENT_ORGANIZATION_ID`": {
        return CURRENT_ORGANIZATION_ID;
      }
      case "`CURRENT_ORGANIZATION_NAME`": {
        return CURRENT_ORGANIZATION_NAME;
      }
      case "`USER_ROLE`": {
        return USER_ROLE;
      }
      case "`HAS_CAREPLAN`": {
        return HAS_CAREPLAN;
      }
      case "`IS_FIRST_LOGIN`": {
        return IS_FIRST_LOGIN;
      }
      case "`IS_LOGGED`": {
        return IS_LOGGED;
      }
      case "`TOK_BOX_API_KEY`": {
        return TOK_BOX_API_KEY;
      }
      case "`TOK_BOX_SESSION_ID`": {
        return TOK_BOX_SESSION_ID;
      }
      case "`TOK_BOX_TOKEN`": {
        return TOK_BOX_TOKEN;
      }
      case "`TOK_BOX_DATA_SEPARATOR`": {
        return TOK_BOX_DATA_SEPARATOR;
      }
      case "`COUNTRY_TOKEN`": {
        return COUNTRY_TOKEN;
      }
      case "`SERVICE_PACKAGE_UPGRADE_URL`": {
        return SERVICE_PACKAGE_UPGRADE_URL;
      }
      case "`AUTH_TOKEN`": {
        return AUTH_TOKEN;
      }
      case "`PHONE_NUMBER`": {
        return PHONE_NUMBER;
      }
      case "`SUFFIX`": {
        return SUFFIX;
      }
      // Any name that is not one of the 24 columns ends here, including a column of another table.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    // Returns the static array itself, whose order matches the column list in
    // getCompiledStatementQuery.
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, UserInfo model) {
    // Keys are the backtick-quoted column names. servicePackageExpertCodes is read from the model
    // field directly, not through a getter.
    values.put("`SERVICE_PACKAGE_EXPERT_CODES`", model.servicePackageExpertCodes);
    // A null model value is stored as null without calling the converter, so the converter only
    // ever sees non-null strings on write.
    values.put("`LOGIN`", model.getLogin() != null ? typeConverterEncryptedStringConverter.getDBValue(model.getLogin()) : null);
    values.put("`PASSWORD`", model.getPassword() != null ? typeConverterEncryptedStringConverter.getDBValue(model.getPassword()) : null);
    values.put("`USER_ID`", model.getUserId());
    values.put("`FIRST_NAME`", model.getFirstName() != null ? typeConverterEncryptedStringConverter.getDBValue(model.getFirstName()) : null);
    values.put("`LAST_NAME`", model.getLastName() != null ? typeConverterEncryptedStringConverter.getDBValue(model.getLastName()) : null);
    values.put("`EMAIL`", model.getEmail() != null ? typeConverterEncryptedStringConverter.getDBValue(model.getEmail()) : null);
    values.put("`AVATAR_URL`", model.getAvatarUrl() != null ? typeConverterEncryptedStringConverter.getDBValue(model.getAvatarUrl()) : null);
    values.put("`IANA_TIMEZONE`", model.getIanaTimezone());
    values.put("`CURRENT_ORGANIZATION_ID`", model.getCurrentOrganizationId());
    values.put("`CURRENT_ORGANIZATION_NAME`", model.getCurrentOrganizationName());
    values.put("`USER_ROLE`", model.getUserRole());
    // The Boolean is converted only when non-null, so a null HAS_CAREPLAN stays SQL NULL instead
    // of being turned into 0.
    values.put("`HAS_CAREPLAN`", model.isHasCareplan() != null ? global_typeConverterBooleanConverter.getDBValue(model.isHasCareplan()) : null);
    // IS_FIRST_LOGIN is a primitive flag here, so it is always 1 or 0 and never NULL.
    values.put("`IS_FIRST_LOGIN`", model.isFirstLogin() ? 1 : 0);
    values.put("`IS_LOGGED`", model.isLogged() != null ? global_typeConverterBooleanConverter.getDBValue(model.isLogged()) : null);
    values.put("`TOK_BOX_API_KEY`", model.getTokBoxApiKey());
    values.put("`TOK_BOX_SESSION_ID`", model.getTokBoxSessionId() != null ? typeConverterEncryptedStringConverter.getDBValue(model.getTokBoxSessionId()) : null);
    values.put("`TOK_BOX_TOKEN`", model.getTokBoxToken() != null ? typeConverterEncryptedStringConverter.getDBValue(model.getTokBoxToken()) : null);
    values.put("`TOK_BOX_DATA_SEPARATOR`", model.getTokBoxDataSeparator());
    values.put("`COUNTRY_TOKEN`", model.getCountryToken());
    values.put("`SERVICE_PACKAGE_UPGRADE_URL`", model.getServicePackageUpgradeUrl());
    values.put("`AUTH_TOKEN`", model.getAuthToken() != null ? typeConverterEncryptedStringConverter.getDBValue(model.getAuthToken()) : null);
    values.put("`PHONE_NUMBER`", model.getPhoneNumber() != null ? typeConverterEncryptedStringConverter.getDBValue(model.getPhoneNumber()) : null);
    // The enum is stored by name(), which loadFromCursor reverses with valueOf. Renaming a Suffix
    // constant therefore leaves old rows unreadable as that constant.
    values.put("`SUFFIX`", model.getSuffix() != null ? model.getSuffix().name() : null);
  }

  /**
   * start shifts every index so the 24 values can follow other bound parameters. With start 0 they
   * fill the ? marks of getCompiledStatementQuery in order, for example LOGIN goes to 2 + 0 = 2,
   * the second listed column.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, UserInfo model,
      int start) {
    // bindStringOrNull binds SQL NULL for a null string, so absent text values are stored as NULL
    // rather than as an empty string.
    statement.bindStringOrNull(1 + start, model.servicePackageExpertCodes);
    statement.bindStringOrNull(2 + start, model.getLogin() != null ? typeConverterEncryptedStringConverter.getDBValue(model.getLogin()) : null);
    statement.bindStringOrNull(3 + start, model.getPassword() != null ? typeConverterEncryptedStringConverter.getDBValue(model.getPassword()) : null);
    // USER_ID is bound with bindLong, never as NULL, so every inserted row carries a concrete key.
    statement.bindLong(4 + start, model.getUserId());
    statement.bindStringOrNull(5 + start, model.getFirstName() != null ? typeConverterEncryptedStringConverter.getDBValue(model.getFirstName()) : null);
    statement.bindStringOrNull(6 + start, model.getLastName() != null ? typeConverterEncryptedStringConverter.getDBValue(model.getLastName()) : null);
    statement.bindStringOrNull(7 + start, model.getEmail() != null ? typeConverterEncryptedStringConverter.getDBValue(model.getEmail()) : null);
    statement.bindStringOrNull(8 + start, model.getAvatarUrl() != null ? typeConverterEncryptedStringConverter.getDBValue(model.getAvatarUrl()) : null);
    statement.bindStringOrNull(9 + start, model.getIanaTimezone());
    // bindNumberOrNull lets nullable numbers such as the organization id stay NULL instead of
    // becoming 0.
    statement.bindNumberOrNull(10 + start, model.getCurrentOrganizationId());
    statement.bindStringOrNull(11 + start, model.getCurrentOrganizationName());
    statement.bindNumberOrNull(12 + start, model.getUserRole());
    statement.bindNumberOrNull(13 + start, model.isHasCareplan() != null ? global_typeConverterBooleanConverter.getDBValue(model.isHasCareplan()) : null);
    // Matches bindToInsertValues: the primitive flag is bound as 1L or 0L.
    statement.bindLong(14 + start, model.isFirstLogin() ? 1L : 0L);
    statement.bindNumberOrNull(15 + start, model.isLogged() != null ? global_typeConverterBooleanConverter.getDBValue(model.isLogged()) : null);
    statement.bindNumberOrNull(16 + start, model.getTokBoxApiKey());
    statement.bindStringOrNull(17 + start, model.getTokBoxSessionId() != null ? typeConverterEncryptedStringConverter.getDBValue(model.getTokBoxSessionId()) : null);
    statement.bindStringOrNull(18 + start, model.getTokBoxToken() != null ? typeConverterEncryptedStringConverter.getDBValue(model.getTokBoxToken()) : null);
    statement.bindStringOrNull(19 + start, model.getTokBoxDataSeparator());
    statement.bindStringOrNull(20 + start, model.getCountryToken());
    statement.bindStringOrNull(21 + start, model.getServicePackageUpgradeUrl());
    statement.bindStringOrNull(22 + start, model.getAuthToken() != null ? typeConverterEncryptedStringConverter.getDBValue(model.getAuthToken()) : null);
    statement.bindStringOrNull(23 + start, model.getPhoneNumber() != null ? typeConverterEncryptedStringConverter.getDBValue(model.getPhoneNumber()) : null);
    // Index 24 + start is the last placeholder. A new column needs a new index here, a new ? in
    // the INSERT text and a new entry in ALL_COLUMN_PROPERTIES.
    statement.bindStringOrNull(24 + start, model.getSuffix() != null ? model.getSuffix().name() : null);
  }

  /**
   * Indexes 1 to 24 fill the SET list of getUpdateStatementQuery in the same order as the insert
   * binds. Index 25 fills the WHERE clause.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, UserInfo model) {
    statement.bindStringOrNull(1, model.servicePackageExpertCodes);
    statement.bindStringOrNull(2, model.getLogin() != null ? typeConverterEncryptedStringConverter.getDBValue(model.getLogin()) : null);
    statement.bindStringOrNull(3, model.getPassword() != null ? typeConverterEncryptedStringConverter.getDBValue(model.getPassword()) : null);
    // The SET value for USER_ID is the same id used in the WHERE at index 25, so an update
    // rewrites the row whose key equals the model's id and leaves the key unchanged.
    statement.bindLong(4, model.getUserId());
    statement.bindStringOrNull(5, model.getFirstName() != null ? typeConverterEncryptedStringConverter.getDBValue(model.getFirstName()) : null);
    statement.bindStringOrNull(6, model.getLastName() != null ? typeConverterEncryptedStringConverter.getDBValue(model.getLastName()) : null);
    statement.bindStringOrNull(7, model.getEmail() != null ? typeConverterEncryptedStringConverter.getDBValue(model.getEmail()) : null);
    statement.bindStringOrNull(8, model.getAvatarUrl() != null ? typeConverterEncryptedStringConverter.getDBValue(model.getAvatarUrl()) : null);
    statement.bindStringOrNull(9, model.getIanaTimezone());
    statement.bindNumberOrNull(10, model.getCurrentOrganizationId());
    statement.bindStringOrNull(11, model.getCurrentOrganizationName());
    statement.bindNumberOrNull(12, model.getUserRole());
    statement.bindNumberOrNull(13, model.isHasCareplan() != null ? global_typeConverterBooleanConverter.getDBValue(model.isHasCareplan()) : null);
    statement.bindLong(14, model.isFirstLogin() ? 1L : 0L);
    statement.bindNumberOrNull(15, model.isLogged() != null ? global_typeConverterBooleanConverter.getDBValue(model.isLogged()) : null);
    statement.bindNumberOrNull(16, model.getTokBoxApiKey());
    statement.bindStringOrNull(17, model.getTokBoxSessionId() != null ? typeConverterEncryptedStringConverter.getDBValue(model.getTokBoxSessionId()) : null);
    statement.bindStringOrNull(18, model.getTokBoxToken() != null ? typeConverterEncryptedStringConverter.getDBValue(model.getTokBoxToken()) : null);
    statement.bindStringOrNull(19, model.getTokBoxDataSeparator());
    statement.bindStringOrNull(20, model.getCountryToken());
    statement.bindStringOrNull(21, model.getServicePackageUpgradeUrl());
    statement.bindStringOrNull(22, model.getAuthToken() != null ? typeConverterEncryptedStringConverter.getDBValue(model.getAuthToken()) : null);
    statement.bindStringOrNull(23, model.getPhoneNumber() != null ? typeConverterEncryptedStringConverter.getDBValue(model.getPhoneNumber()) : null);
    statement.bindStringOrNull(24, model.getSuffix() != null ? model.getSuffix().name() : null);
    // Selects the row to update. If no row has this id, the UPDATE changes nothing.
    statement.bindLong(25, model.getUserId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, UserInfo model) {
    // Fills the single ? of getDeleteStatementQuery, so deletion depends only on the model's
    // USER_ID.
    statement.bindLong(1, model.getUserId());
  }

  /**
   * Reads each column by name rather than position, so a cursor from a query that selected only
   * some columns still loads. Columns it lacks take the fallbacks below.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, UserInfo model) {
    // getStringOrDefault falls back to the cursor's default when the column is absent or NULL.
    model.servicePackageExpertCodes = cursor.getStringOrDefault("SERVICE_PACKAGE_EXPERT_CODES");
    int index_LOGIN = cursor.getColumnIndex("LOGIN");
    // Index -1 means the cursor has no LOGIN column. In that case and for SQL NULL, the converter
    // is still called with null, so the converter decides what the model receives.
    if (index_LOGIN != -1 && !cursor.isNull(index_LOGIN)) {
      model.setLogin(typeConverterEncryptedStringConverter.getModelValue(cursor.getString(index_LOGIN)));
    } else {
      model.setLogin(typeConverterEncryptedStringConverter.getModelValue(null));
    }
    int index_PASSWORD = cursor.getColumnIndex("PASSWORD");
    if (index_PASSWORD != -1 && !cursor.isNull(index_PASSWORD)) {
      model.setPassword(typeConverterEncryptedStringConverter.getModelValue(cursor.getString(index_PASSWORD)));
    } else {
      model.setPassword(typeConverterEncryptedStringConverter.getModelValue(null));
    }
    // USER_ID is read without an explicit fallback, unlike the nullable number columns below.
    model.setUserId(cursor.getLongOrDefault("USER_ID"));
    int index_FIRST_NAME = cursor.getColumnIndex("FIRST_NAME");
    if (index_FIRST_NAME != -1 && !cursor.isNull(index_FIRST_NAME)) {
      model.setFirstName(typeConverterEncryptedStringConverter.getModelValue(cursor.getString(index_FIRST_NAME)));
    } else {
      model.setFirstName(typeConverterEncryptedStringConverter.getModelValue(null));
    }
    int index_LAST_NAME = cursor.getColumnIndex("LAST_NAME");
    if (index_LAST_NAME != -1 && !cursor.isNull(index_LAST_NAME)) {
      model.setLastName(typeConverterEncryptedStringConverter.getModelValue(cursor.getString(index_LAST_NAME)));
    } else {
      model.setLastName(typeConverterEncryptedStringConverter.getModelValue(null));
    }
    int index_EMAIL = cursor.getColumnIndex("EMAIL");
    if (index_EMAIL != -1 && !cursor.isNull(index_EMAIL)) {
      model.setEmail(typeConverterEncryptedStringConverter.getModelValue(cursor.getString(index_EMAIL)));
    } else {
      model.setEmail(typeConverterEncryptedStringConverter.getModelValue(null));
    }
    int index_AVATAR_URL = cursor.getColumnIndex("AVATAR_URL");
    if (index_AVATAR_URL != -1 && !cursor.isNull(index_AVATAR_URL)) {
      model.setAvatarUrl(typeConverterEncryptedStringConverter.getModelValue(cursor.getString(index_AVATAR_URL)));
    } else {
      model.setAvatarUrl(typeConverterEncryptedStringConverter.getModelValue(null));
    }
    model.setIanaTimezone(cursor.getStringOrDefault("IANA_TIMEZONE"));
    // Passing null as the fallback keeps a missing or NULL organization id as null instead of 0,
    // mirroring bindNumberOrNull on write.
    model.setCurrentOrganizationId(cursor.getLongOrDefault("CURRENT_ORGANIZATION_ID", null));
    model.setCurrentOrganizationName(cursor.getStringOrDefault("CURRENT_ORGANIZATION_NAME"));
    // USER_ROLE likewise stays null when the column is missing or NULL.
    model.setUserRole(cursor.getIntOrDefault("USER_ROLE", null));
    int index_HAS_CAREPLAN = cursor.getColumnIndex("HAS_CAREPLAN");
    if (index_HAS_CAREPLAN != -1 && !cursor.isNull(index_HAS_CAREPLAN)) {
      // The stored INTEGER is read with getInt and turned back into a Boolean by the same
      // converter that produced it on write.
      model.setHasCareplan(global_typeConverterBooleanConverter.getModelValue(cursor.getInt(index_HAS_CAREPLAN)));
    } else {
      // The cast gives the null argument the converter's Integer type, so a NULL or missing
      // HAS_CAREPLAN is mapped by the converter rather than set to false here.
      model.setHasCareplan(global_typeConverterBooleanConverter.getModelValue((Integer) null));
    }
    int index_IS_FIRST_LOGIN = cursor.getColumnIndex("IS_FIRST_LOGIN");
    if (index_IS_FIRST_LOGIN != -1 && !cursor.isNull(index_IS_FIRST_LOGIN)) {
      // IS_FIRST_LOGIN was written as 1 or 0, so getBoolean reads it back directly without a
      // converter.
      model.setFirstLogin(cursor.getBoolean(index_IS_FIRST_LOGIN));
    } else {
      // A missing or NULL IS_FIRST_LOGIN loads as false, because the model field is a plain flag
      // that cannot hold null.
      model.setFirstLogin(false);
    }
    int index_IS_LOGGED = cursor.getColumnIndex("IS_LOGGED");
    if (index_IS_LOGGED != -1 && !cursor.isNull(index_IS_LOGGED)) {
      model.setLogged(global_typeConverterBooleanConverter.getModelValue(cursor.getInt(index_IS_LOGGED)));
    } else {
      model.setLogged(global_typeConverterBooleanConverter.getModelValue((Integer) null));
    }
    // Nullable like the organization id: a missing or NULL TOK_BOX_API_KEY stays null.
    model.setTokBoxApiKey(cursor.getLongOrDefault("TOK_BOX_API_KEY", null));
    int index_TOK_BOX_SESSION_ID = cursor.getColumnIndex("TOK_BOX_SESSION_ID");
    if (index_TOK_BOX_SESSION_ID != -1 && !cursor.isNull(index_TOK_BOX_SESSION_ID)) {
      model.setTokBoxSessionId(typeConverterEncryptedStringConverter.getModelValue(cursor.getString(index_TOK_BOX_SESSION_ID)));
    } else {
      model.setTokBoxSessionId(typeConverterEncryptedStringConverter.getModelValue(null));
    }
    int index_TOK_BOX_TOKEN = cursor.getColumnIndex("TOK_BOX_TOKEN");
    if (index_TOK_BOX_TOKEN != -1 && !cursor.isNull(index_TOK_BOX_TOKEN)) {
      model.setTokBoxToken(typeConverterEncryptedStringConverter.getModelValue(cursor.getString(index_TOK_BOX_TOKEN)));
    } else {
      model.setTokBoxToken(typeConverterEncryptedStringConverter.getModelValue(null));
    }
    // The three plain TEXT columns that follow are copied as stored, with no converter.
    model.setTokBoxDataSeparator(cursor.getStringOrDefault("TOK_BOX_DATA_SEPARATOR"));
    model.setCountryToken(cursor.getStringOrDefault("COUNTRY_TOKEN"));
    model.setServicePackageUpgradeUrl(cursor.getStringOrDefault("SERVICE_PACKAGE_UPGRADE_URL"));
    int index_AUTH_TOKEN = cursor.getColumnIndex("AUTH_TOKEN");
    if (index_AUTH_TOKEN != -1 && !cursor.isNull(index_AUTH_TOKEN)) {
      model.setAuthToken(typeConverterEncryptedStringConverter.getModelValue(cursor.getString(index_AUTH_TOKEN)));
    } else {
      model.setAuthToken(typeConverterEncryptedStringConverter.getModelValue(null));
    }
    int index_PHONE_NUMBER = cursor.getColumnIndex("PHONE_NUMBER");
    if (index_PHONE_NUMBER != -1 && !cursor.isNull(index_PHONE_NUMBER)) {
      model.setPhoneNumber(typeConverterEncryptedStringConverter.getModelValue(cursor.getString(index_PHONE_NUMBER)));
    } else {
      model.setPhoneNumber(typeConverterEncryptedStringConverter.getModelValue(null));
    }
    int index_SUFFIX = cursor.getColumnIndex("SUFFIX");
    if (index_SUFFIX != -1 && !cursor.isNull(index_SUFFIX)) {
      try {
        // Reverses the name() stored on write, for example a stored constant name maps back to
        // that Suffix constant.
        model.setSuffix(Suffix.valueOf(cursor.getString(index_SUFFIX)));
      } catch (IllegalArgumentException ignored) {
        // A stored name that matches no Suffix constant makes valueOf throw
        // IllegalArgumentException. It is caught so the rest of the row still loads, with SUFFIX
        // as null.
        model.setSuffix(null);
      }
    } else {
      // Missing column and SQL NULL both load as null, the same value a null suffix was written
      // as.
      model.setSuffix(null);
    }
  }

  @Override
  public final boolean exists(UserInfo model, DatabaseWrapper wrapper) {
    // Runs a COUNT query on the given wrapper filtered by getPrimaryConditionClause. Only the id
    // matters, so a row with the same USER_ID counts as existing whatever its other columns hold.
    return SQLite.selectCountOf()
    .from(UserInfo.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(UserInfo model) {
    OperatorGroup clause = OperatorGroup.clause();
    // USER_ID is the only key column, matching PRIMARY KEY(`USER_ID`) in getCreationQuery and the
    // WHERE clauses of the update and delete SQL.
    clause.and(USER_ID.eq(model.getUserId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Has 24 columns and 24 ? marks, in the same order as ALL_COLUMN_PROPERTIES and
    // bindToInsertStatement's indexes 1 to 24. Inserting a USER_ID already present breaks the
    // primary key.
    return "INSERT INTO `USER_INFO`(`SERVICE_PACKAGE_EXPERT_CODES`,`LOGIN`,`PASSWORD`,`USER_ID`,`FIRST_NAME`,`LAST_NAME`,`EMAIL`,`AVATAR_URL`,`IANA_TIMEZONE`,`CURRENT_ORGANIZATION_ID`,`CURRENT_ORGANIZATION_NAME`,`USER_ROLE`,`HAS_CAREPLAN`,`IS_FIRST_LOGIN`,`IS_LOGGED`,`TOK_BOX_API_KEY`,`TOK_BOX_SESSION_ID`,`TOK_BOX_TOKEN`,`TOK_BOX_DATA_SEPARATOR`,`COUNTRY_TOKEN`,`SERVICE_PACKAGE_UPGRADE_URL`,`AUTH_TOKEN`,`PHONE_NUMBER`,`SUFFIX`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS leaves an existing table as it is, so a column added here does not appear in
    // an installed database without a separate migration. The Boolean columns are INTEGER, and the
    // converted and enum columns are TEXT.
    return "CREATE TABLE IF NOT EXISTS `USER_INFO`(`SERVICE_PACKAGE_EXPERT_CODES` TEXT, `LOGIN` TEXT, `PASSWORD` TEXT, `USER_ID` INTEGER, `FIRST_NAME` TEXT, `LAST_NAME` TEXT, `EMAIL` TEXT, `AVATAR_URL` TEXT, `IANA_TIMEZONE` TEXT, `CURRENT_ORGANIZATION_ID` INTEGER, `CURRENT_ORGANIZATION_NAME` TEXT, `USER_ROLE` INTEGER, `HAS_CAREPLAN` INTEGER, `IS_FIRST_LOGIN` INTEGER, `IS_LOGGED` INTEGER, `TOK_BOX_API_KEY` INTEGER, `TOK_BOX_SESSION_ID` TEXT, `TOK_BOX_TOKEN` TEXT, `TOK_BOX_DATA_SEPARATOR` TEXT, `COUNTRY_TOKEN` TEXT, `SERVICE_PACKAGE_UPGRADE_URL` TEXT, `AUTH_TOKEN` TEXT, `PHONE_NUMBER` TEXT, `SUFFIX` TEXT, PRIMARY KEY(`USER_ID`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // The one ? is filled by bindToDeleteStatement with the model's USER_ID.
    return "DELETE FROM `USER_INFO` WHERE `USER_ID`=?";
  }

  @Override
  public final String getTableName() {
    // Returned already quoted in backticks, like the column names used elsewhere in this class.
    return "`USER_INFO`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Has 25 ? marks: the 24 SET values in insert order, then the WHERE USER_ID value.
    // bindToUpdateStatement binds them without an offset.
    return "UPDATE `USER_INFO` SET `SERVICE_PACKAGE_EXPERT_CODES`=?,`LOGIN`=?,`PASSWORD`=?,`USER_ID`=?,`FIRST_NAME`=?,`LAST_NAME`=?,`EMAIL`=?,`AVATAR_URL`=?,`IANA_TIMEZONE`=?,`CURRENT_ORGANIZATION_ID`=?,`CURRENT_ORGANIZATION_NAME`=?,`USER_ROLE`=?,`HAS_CAREPLAN`=?,`IS_FIRST_LOGIN`=?,`IS_LOGGED`=?,`TOK_BOX_API_KEY`=?,`TOK_BOX_SESSION_ID`=?,`TOK_BOX_TOKEN`=?,`TOK_BOX_DATA_SEPARATOR`=?,`COUNTRY_TOKEN`=?,`SERVICE_PACKAGE_UPGRADE_URL`=?,`AUTH_TOKEN`=?,`PHONE_NUMBER`=?,`SUFFIX`=? WHERE `USER_ID`=?";
  }
}
