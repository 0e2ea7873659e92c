/*
 * Maps HealthRepositorySettings objects to rows of `HEALTH_REPOSITORY_SETTINGS`. The provider type
 * is stored as an INTEGER through HealthProviderTypeConverter, and the enabled flag is stored as 1
 * or 0. UID is an autoincrement key. Inserts can leave it out and let the database assign it, and
 * updateAutoIncrement then writes the new value back into the model's uid field. Update, delete
 * and existence checks all locate the row by UID, so they depend on the model holding the current
 * key.
 */
package com.dortavio.lifeguard.db.model;

import android.content.ContentValues;

import com.dortavio.lifeguard.db.converter.HealthProviderTypeConverter;
import com.dortavio.lifeguard.sensor.repository.HealthRepositoryType;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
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

public final class HealthRepositorySettings_Table extends ModelAdapter<HealthRepositorySettings> {
  public static final Property<Long> UID = new Property<Long>(HealthRepositorySettings.class, "UID");

  public static final Property<Long> ACCOUNT_ID = new Property<Long>(HealthRepositorySettings.class, "ACCOUNT_ID");

  public static final Property<Long> USER_ID = new Property<Long>(HealthRepositorySettings.class, "USER_ID");

  /**
   * As with the timestamp property in the other table, the converter is taken at use time from the
   * adapter instance registered for the table.
   */
  public static final TypeConvertedProperty<Integer, HealthRepositoryType> PROVIDER_TYPE = new TypeConvertedProperty<Integer, HealthRepositoryType>(HealthRepositorySettings.class, "PROVIDER_TYPE", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> table) {
        return ((HealthRepositorySettings_Table)FlowManager.getInstanceAdapter(table)).typeConverterHealthProviderTypeConverter;
      }
    });

  public static final Property<Integer> ITEM_TYPE = new Property<Integer>(HealthRepositorySettings.class, "ITEM_TYPE");

  public static final Property<String> COMPANION_ID = new Property<String>(HealthRepositorySettings.class, "COMPANION_ID");

  public static final Property<Boolean> ENABLED = new Property<Boolean>(HealthRepositorySettings.class, "ENABLED");

  /**
   * Listed in declaration order, which also matches the column order of getCompiledStatementQuery
   * and getUpdateStatementQuery.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{UID,ACCOUNT_ID,USER_ID,PROVIDER_TYPE,ITEM_TYPE,COMPANION_ID,ENABLED};

  private final HealthProviderTypeConverter typeConverterHealthProviderTypeConverter;

  public HealthRepositorySettings_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    typeConverterHealthProviderTypeConverter = new HealthProviderTypeConverter();
  }

  @Override
  public final Class<HealthRepositorySettings> getModelClass() {
    return HealthRepositorySettings.class;
  }

  @Override
  public final String getTableName() {
    return "`HEALTH_REPOSITORY_SETTINGS`";
  }

  @Override
  public final HealthRepositorySettings newInstance() {
    return new HealthRepositorySettings();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Backticks are added when missing, so quoted and unquoted names both match. Unknown names
    // throw.
    switch(QueryBuilder.quoteIfNeeded(columnName)) {
      case "`UID`": {
        return UID;
      }
      case "`ACCOUNT_ID`": {
        return ACCOUNT_ID;
      }
      case "`USER_ID`": {
        return USER_ID;
      }
      case "`PROVIDER_TYPE`": {
        return PROVIDER_TYPE;
      }
      case "`ITEM_TYPE`": {
        return ITEM_TYPE;
      }
      case "`COMPANION_ID`": {
        return COMPANION_ID;
      }
      case "`ENABLED`": {
        return ENABLED;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getCreationQuery() {
    // Inserting a second row for the same ACCOUNT_ID, USER_ID, PROVIDER_TYPE and ITEM_TYPE deletes
    // the older row, and the new row gets a fresh UID. A held object may then carry a uid that no
    // longer exists. Other providers' rows for the same item type stay. SQLite treats NULLs as
    // distinct, so rows with a null account or user are never replaced.
    return "CREATE TABLE IF NOT EXISTS `HEALTH_REPOSITORY_SETTINGS`(`UID` INTEGER PRIMARY KEY AUTOINCREMENT, `ACCOUNT_ID` INTEGER, `USER_ID` INTEGER, `PROVIDER_TYPE` INTEGER, `ITEM_TYPE` INTEGER, `COMPANION_ID` TEXT, `ENABLED` INTEGER, UNIQUE(`ACCOUNT_ID`,`USER_ID`,`PROVIDER_TYPE`,`ITEM_TYPE`) ON CONFLICT REPLACE)";
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      HealthRepositorySettings model, int start) {
    // UID is not bound here. With start 0, the six positions line up with getInsertStatementQuery,
    // which leaves UID out. With start 1, they fill positions 2–7 of getCompiledStatementQuery.
    statement.bindNumberOrNull(1 + start, model.getAccountId());
    statement.bindNumberOrNull(2 + start, model.getUserId());
    statement.bindNumberOrNull(3 + start, model.getProviderType() != null ? typeConverterHealthProviderTypeConverter.getDBValue(model.getProviderType()) : null);
    statement.bindLong(4 + start, model.getItemType());
    statement.bindStringOrNull(5 + start, model.getCompanionId());
    statement.bindLong(6 + start, model.isEnabled() ? 1L : 0L);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement,
      HealthRepositorySettings model) {
    // UID goes first and everything else shifts by one. For example, ACCOUNT_ID lands at 1+1 = 2,
    // matching the seven-column compiled insert.
    statement.bindLong(1, model.uid);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      HealthRepositorySettings object) {
    // Position 1 sets UID to its current value and position 8 selects the row by that same value,
    // so an update never changes the key.
    statement.bindLong(1, object.uid);
    statement.bindNumberOrNull(2, object.getAccountId());
    statement.bindNumberOrNull(3, object.getUserId());
    statement.bindNumberOrNull(4, object.getProviderType() != null ? typeConverterHealthProviderTypeConverter.getDBValue(object.getProviderType()) : null);
    statement.bindLong(5, object.getItemType());
    statement.bindStringOrNull(6, object.getCompanionId());
    statement.bindLong(7, object.isEnabled() ? 1L : 0L);
    statement.bindLong(8, object.uid);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      HealthRepositorySettings model) {
    statement.bindLong(1, model.uid);
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, HealthRepositorySettings model) {
    // Puts UID ahead of the other columns. bindToInsertValues alone leaves UID unset so that the
    // database can choose it.
    contentValues.put("`UID`", model.uid);
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues,
      HealthRepositorySettings model) {
    contentValues.put("`ACCOUNT_ID`", model.getAccountId());
    contentValues.put("`USER_ID`", model.getUserId());
    contentValues.put("`PROVIDER_TYPE`", model.getProviderType() != null ? typeConverterHealthProviderTypeConverter.getDBValue(model.getProviderType()) : null);
    contentValues.put("`ITEM_TYPE`", model.getItemType());
    contentValues.put("`COMPANION_ID`", model.getCompanionId());
    // Booleans are stored as 1 or 0. loadFromCursor turns a NULL or missing value back into false.
    contentValues.put("`ENABLED`", model.isEnabled() ? 1 : 0);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, HealthRepositorySettings model) {
    // Unlike the other fields, uid is written directly because the model has no setter for it.
    model.uid = cursor.getLongOrDefault("UID");
    model.setAccountId(cursor.getLongOrDefault("ACCOUNT_ID", null));
    model.setUserId(cursor.getLongOrDefault("USER_ID", null));
    final int index_PROVIDER_TYPE = cursor.getColumnIndex("PROVIDER_TYPE");
    // When the column is missing or NULL, the converter still receives null, so its getModelValue
    // decides the resulting provider type.
    if(index_PROVIDER_TYPE != -1 && !cursor.isNull(index_PROVIDER_TYPE)) {
      model.setProviderType(typeConverterHealthProviderTypeConverter.getModelValue(cursor.getInt(index_PROVIDER_TYPE)));
    } else {
      model.setProviderType(typeConverterHealthProviderTypeConverter.getModelValue(null));}
    model.setItemType(cursor.getIntOrDefault("ITEM_TYPE"));
    // A missing or NULL companion id is read through getStringOrDefault without a default
    // argument, unlike the account and user ids, which pass null explicitly.
    model.setCompanionId(cursor.getStringOrDefault("COMPANION_ID"));
    final int index_ENABLED = cursor.getColumnIndex("ENABLED");
    if(index_ENABLED != -1 && !cursor.isNull(index_ENABLED)) {
      model.setEnabled(cursor.getBoolean(index_ENABLED));
    } else {
      model.setEnabled(false);}
  }

  @Override
  public final boolean exists(HealthRepositorySettings model, DatabaseWrapper wrapper) {
    // A uid of 0 or less means the model has not been saved yet. The method then returns false
    // without querying. Otherwise it looks for a row with that UID.
    return model.uid > 0 && SQLite.selectCountOf()
    .from(HealthRepositorySettings.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(HealthRepositorySettings model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(UID.eq(model.uid));
    return clause;
  }

  @Override
  public final String getInsertStatementQuery() {
    // This is the insert used when the database should assign UID. It has six placeholders for the
    // six non-key columns.
    return "INSERT INTO `HEALTH_REPOSITORY_SETTINGS`(`ACCOUNT_ID`,`USER_ID`,`PROVIDER_TYPE`,`ITEM_TYPE`,`COMPANION_ID`,`ENABLED`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // This seven-column variant carries an explicit UID, bound by bindToStatement.
    return "INSERT INTO `HEALTH_REPOSITORY_SETTINGS`(`UID`,`ACCOUNT_ID`,`USER_ID`,`PROVIDER_TYPE`,`ITEM_TYPE`,`COMPANION_ID`,`ENABLED`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `HEALTH_REPOSITORY_SETTINGS` SET `UID`=?,`ACCOUNT_ID`=?,`USER_ID`=?,`PROVIDER_TYPE`=?,`ITEM_TYPE`=?,`COMPANION_ID`=?,`ENABLED`=? WHERE `UID`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `HEALTH_REPOSITORY_SETTINGS` WHERE `UID`=?";
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "UID";
  }

  @Override
  public final void updateAutoIncrement(HealthRepositorySettings model, Number id) {
    // Receives the key the database assigned after an insert and stores it in the model. Later
    // updates, deletes and exists calls find the row by that key.
    model.uid = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(HealthRepositorySettings model) {
    return model.uid;
  }

  @Override
  public final ModelSaver<HealthRepositorySettings> createSingleModelSaver() {
    // The autoincrement saver is chosen because UID is assigned by the database. It works together
    // with getAutoIncrementingColumnName, updateAutoIncrement and getAutoIncrementingId above.
    return new AutoIncrementModelSaver<HealthRepositorySettings>();
  }
}
