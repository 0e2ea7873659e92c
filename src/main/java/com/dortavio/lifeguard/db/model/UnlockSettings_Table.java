/*
 * Maps UnlockSettings objects to rows of the UNLOCK_SETTINGS SQLite table for DBFlow. It declares
 * one column property per field, builds insert, update and delete statements, and rebuilds models
 * from cursors. EMAIL and PASS_CODE pass through an EncryptedStringConverter instance on the way
 * in and out. LAST_FAILED passes through a DateConverter taken from the database holder. The same
 * email conversion is used when binding values and when building the key clause. Bind positions in
 * each bind method follow the column order of the matching SQL string returned below.
 */
package com.dortavio.lifeguard.db.model;

import android.content.ContentValues;

import com.dortavio.lifeguard.db.converter.EncryptedStringConverter;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.DateConverter;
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

import java.util.Date;

public final class UnlockSettings_Table extends ModelAdapter<UnlockSettings> {

  /**
   * The getter looks up the adapter registered for the model class and casts it to this class.
   * Converting EMAIL values through this property therefore works only once this adapter is
   * registered with FlowManager.
   */
  public static final TypeConvertedProperty<String, String> EMAIL = new TypeConvertedProperty<String, String>(UnlockSettings.class, "EMAIL", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        return ((UnlockSettings_Table)FlowManager.getInstanceAdapter(modelClass)).typeConverterEncryptedStringConverter;
      }
    });

  public static final TypeConvertedProperty<String, String> PASS_CODE = new TypeConvertedProperty<String, String>(UnlockSettings.class, "PASS_CODE", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        return ((UnlockSettings_Table)FlowManager.getInstanceAdapter(modelClass)).typeConverterEncryptedStringConverter;
      }
    });

  /**
   * Stored as an INTEGER 1 or 0 by the bind methods.
   */
  public static final Property<Boolean> USE_FINGER_PRINT = new Property<Boolean>(UnlockSettings.class, "USE_FINGER_PRINT");

  public static final Property<Integer> TIMES_FAILED = new Property<Integer>(UnlockSettings.class, "TIMES_FAILED");

  public static final TypeConvertedProperty<Long, Date> LAST_FAILED = new TypeConvertedProperty<Long, Date>(UnlockSettings.class, "LAST_FAILED", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        return ((UnlockSettings_Table)FlowManager.getInstanceAdapter(modelClass)).global_typeConverterDateConverter;
      }
    });

  /**
   * Order matches the column order in the creation and insert SQL.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{EMAIL,PASS_CODE,USE_FINGER_PRINT,TIMES_FAILED,LAST_FAILED};

  /**
   * One converter instance per adapter, shared by both text columns and by the key clause, so
   * stored and looked-up emails go through the same getDBValue.
   */
  private final EncryptedStringConverter typeConverterEncryptedStringConverter = new EncryptedStringConverter();

  private final DateConverter global_typeConverterDateConverter;

  /**
   * The holder must have a DateConverter registered for Date; otherwise the cast fails while the
   * adapter is being built.
   */
  public UnlockSettings_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    global_typeConverterDateConverter = (DateConverter)holder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Class<UnlockSettings> getModelClass() {
    return UnlockSettings.class;
  }

  @Override
  public final UnlockSettings newInstance() {
    return new UnlockSettings();
  }

  /**
   * quoteIfNeeded wraps a bare name in backticks, so both "EMAIL" and "`EMAIL`" map to EMAIL; any
   * other name throws.
   */
  @Override
  public final Property getProperty(String name) {
    String columnName = QueryBuilder.quoteIfNeeded(name);
    switch (columnName) {
      case "`EMAIL`":{
        return EMAIL;
      }
      case "`PASS_CODE`":{
        return PASS_CODE;
      }
      case "`USE_FINGER_PRINT`":{
        return USE_FINGER_PRINT;
      }
      case "`TIMES_FAILED`":{
        return TIMES_FAILED;
      }
      case "`LAST_FAILED`":{
        return LAST_FAILED;
      }
      default:{
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Null model fields stay SQL NULL instead of being handed to a converter; the fingerprint flag
   * becomes 1 or 0.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, UnlockSettings model) {
    values.put("`EMAIL`", model.getEmail() != null ? typeConverterEncryptedStringConverter.getDBValue(model.getEmail()) : null);
    values.put("`PASS_CODE`", model.getPassCode() != null ? typeConverterEncryptedStringConverter.getDBValue(model.getPassCode()) : null);
    values.put("`USE_FINGER_PRINT`", model.isUseFingerPrint() ? 1 : 0);
    values.put("`TIMES_FAILED`", model.getTimesFailed());
    values.put("`LAST_FAILED`", model.getLastFailed() != null ? global_typeConverterDateConverter.getDBValue(model.getLastFailed()) : null);
  }

  /**
   * start shifts every position so the five values can follow earlier parameters. With start 0
   * they fill placeholders 1 to 5 of getCompiledStatementQuery, in order.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, UnlockSettings model,
      int start) {
    statement.bindStringOrNull(1 + start, model.getEmail() != null ? typeConverterEncryptedStringConverter.getDBValue(model.getEmail()) : null);
    statement.bindStringOrNull(2 + start, model.getPassCode() != null ? typeConverterEncryptedStringConverter.getDBValue(model.getPassCode()) : null);
    statement.bindLong(3 + start, model.isUseFingerPrint() ? 1L : 0L);
    statement.bindLong(4 + start, model.getTimesFailed());
    statement.bindNumberOrNull(5 + start, model.getLastFailed() != null ? global_typeConverterDateConverter.getDBValue(model.getLastFailed()) : null);
  }

  /**
   * The converted email is computed once and bound twice: as the new EMAIL value at 1 and as the
   * WHERE key at 6. Because the key comes from the model's current email, changing the email on
   * the model makes the update target the row with the new email, not the old one.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, UnlockSettings model) {
    String tempEmail;
    tempEmail = model.getEmail() != null ? typeConverterEncryptedStringConverter.getDBValue(model.getEmail()) : null;
    statement.bindStringOrNull(1, tempEmail);
    statement.bindStringOrNull(2, model.getPassCode() != null ? typeConverterEncryptedStringConverter.getDBValue(model.getPassCode()) : null);
    statement.bindLong(3, model.isUseFingerPrint() ? 1L : 0L);
    statement.bindLong(4, model.getTimesFailed());
    statement.bindNumberOrNull(5, model.getLastFailed() != null ? global_typeConverterDateConverter.getDBValue(model.getLastFailed()) : null);
    statement.bindStringOrNull(6, tempEmail);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, UnlockSettings model) {
    // This is the only parameter of getDeleteStatementQuery. A row is deleted only if getDBValue
    // yields the same stored text that was written for that email.
    statement.bindStringOrNull(1, model.getEmail() != null ? typeConverterEncryptedStringConverter.getDBValue(model.getEmail()) : null);
  }

  /**
   * Each column is found by name; a missing column (index -1) or an SQL NULL takes the else
   * branch.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, UnlockSettings model) {
    int index_EMAIL = cursor.getColumnIndex("EMAIL");
    if(index_EMAIL != -1 && !cursor.isNull(index_EMAIL)) {
      String eMAILContainerValue;
      eMAILContainerValue = typeConverterEncryptedStringConverter.getModelValue(cursor.getString(index_EMAIL));
      model.setEmail(eMAILContainerValue);
    } else {
      // Null still goes through the converter, so the converter's handling of null decides the
      // field value.
      String eMAILContainerValue;
      eMAILContainerValue = typeConverterEncryptedStringConverter.getModelValue(null);
      model.setEmail(eMAILContainerValue);
    }
    int index_PASS_CODE = cursor.getColumnIndex("PASS_CODE");
    if(index_PASS_CODE != -1 && !cursor.isNull(index_PASS_CODE)) {
      String passCodeContainerValue;
      passCodeContainerValue = typeConverterEncryptedStringConverter.getModelValue(cursor.getString(index_PASS_CODE));
      model.setPassCode(passCodeContainerValue);
    } else {
      String passCodeContainerValue;
      passCodeContainerValue = typeConverterEncryptedStringConverter.getModelValue(null);
      model.setPassCode(passCodeContainerValue);
    }
    int index_USE_FINGER_PRINT = cursor.getColumnIndex("USE_FINGER_PRINT");
    if(index_USE_FINGER_PRINT != -1 && !cursor.isNull(index_USE_FINGER_PRINT)) {
      model.setUseFingerPrint(cursor.getBoolean(index_USE_FINGER_PRINT));
    } else {
      // A missing or NULL flag reads as false.
      model.setUseFingerPrint(false);
    }
    // A missing or NULL count falls back to the cursor's default instead of branching.
    model.setTimesFailed(cursor.getIntOrDefault("TIMES_FAILED"));
    int index_LAST_FAILED = cursor.getColumnIndex("LAST_FAILED");
    if(index_LAST_FAILED != -1 && !cursor.isNull(index_LAST_FAILED)) {
      Date lastFailedContainerValue;
      // The stored long is handed to the DateConverter to rebuild the Date.
      lastFailedContainerValue = global_typeConverterDateConverter.getModelValue(cursor.getLong(index_LAST_FAILED));
      model.setLastFailed(lastFailedContainerValue);
    } else {
      Date lastFailedContainerValue;
      lastFailedContainerValue = global_typeConverterDateConverter.getModelValue(null);
      model.setLastFailed(lastFailedContainerValue);
    }
  }

  @Override
  public final boolean exists(UnlockSettings model, DatabaseWrapper wrapper) {
    // Counts rows matching the email key clause; true when any match.
    return SQLite.selectCountOf()
    .from(UnlockSettings.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(UnlockSettings model) {
    OperatorGroup clause = OperatorGroup.clause();
    String tempEmail;
    tempEmail = model.getEmail() != null ? typeConverterEncryptedStringConverter.getDBValue(model.getEmail()) : null;
    // invertProperty compares the already converted value as-is, so it is not run through the
    // converter a second time.
    clause.and(EMAIL.invertProperty().eq(tempEmail));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `UNLOCK_SETTINGS`(`EMAIL`,`PASS_CODE`,`USE_FINGER_PRINT`,`TIMES_FAILED`,`LAST_FAILED`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // EMAIL is the primary key, so inserting a second row with the same stored email conflicts
    // with the first.
    return "CREATE TABLE IF NOT EXISTS `UNLOCK_SETTINGS`(`EMAIL` TEXT, `PASS_CODE` TEXT, `USE_FINGER_PRINT` INTEGER, `TIMES_FAILED` INTEGER, `LAST_FAILED` INTEGER, PRIMARY KEY(`EMAIL`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `UNLOCK_SETTINGS` WHERE `EMAIL`=?";
  }

  @Override
  public final String getTableName() {
    return "`UNLOCK_SETTINGS`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `UNLOCK_SETTINGS` SET `EMAIL`=?,`PASS_CODE`=?,`USE_FINGER_PRINT`=?,`TIMES_FAILED`=?,`LAST_FAILED`=? WHERE `EMAIL`=?";
  }
}
