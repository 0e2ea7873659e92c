/*
 * Maps SaveActions to the SQLite table ACTIONS_SAVE for DBFlow. Model fields are bound to
 * ContentValues or positional statement parameters, and loadFromCursor reads rows back. The ID
 * column is the autoincrement key: it is written back through updateAutoIncrement and used alone
 * by exists, update and delete. Location is stored as TEXT through a PushLocationConverter owned
 * by this adapter, and IsPending as 1 or 0. The records set, createdBy and sendPushMessagesToSelf
 * of SaveActions have no column here, so this adapter neither writes nor loads them.
 */
package com.dortavio.lifeguard.db.model;

import android.content.ContentValues;

import com.dortavio.lifeguard.db.converter.PushLocationConverter;
import com.dortavio.lifeguard.webapi.request.model.PushLocationJson;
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

public final class SaveActions_Table extends ModelAdapter<SaveActions> {
  public static final Property<Long> ID = new Property<Long>(SaveActions.class, "ID");

  public static final Property<String> TimezoneName = new Property<String>(SaveActions.class, "TimezoneName");

  public static final Property<Long> UserId = new Property<Long>(SaveActions.class, "UserId");

  /**
   * The column property holds no converter of its own. On use it looks up the registered adapter
   * for the model class through FlowManager and borrows that adapter's converter field, so the
   * cast only holds when the adapter is this class.
   */
  public static final TypeConvertedProperty<String, PushLocationJson> Location = new TypeConvertedProperty<>(SaveActions.class, "Location", true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(
            Class<?> modelClass) {
          return ((SaveActions_Table)FlowManager.getInstanceAdapter(modelClass)).typeConverterPushLocationConverter;
        }
      });

  public static final Property<String> PersistenceGuid = new Property<String>(SaveActions.class, "PersistenceGuid");

  public static final Property<Boolean> IsPending = new Property<Boolean>(SaveActions.class, "IsPending");

  /**
   * Column order matches the compiled insert and the creation query, with Location listed as the
   * converted property.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{ID,TimezoneName,UserId,Location,PersistenceGuid,IsPending};

  /**
   * This single converter instance handles each bind and load in this adapter, and the static
   * Location property above also reaches it.
   */
  private final PushLocationConverter typeConverterPushLocationConverter = new PushLocationConverter();

  public SaveActions_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<SaveActions> getModelClass() {
    return SaveActions.class;
  }

  @Override
  public final SaveActions newInstance() {
    return new SaveActions();
  }

  @Override
  public final Property getProperty(String name) {
    // Bare and backtick-quoted names resolve alike; a name outside these six columns reaches the
    // exception below.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`ID`": {
        return ID;
      }
      case "`TimezoneName`": {
        return TimezoneName;
      }
      case "`UserId`": {
        return UserId;
      }
      case "`Location`": {
        return Location;
      }
      case "`PersistenceGuid`": {
        return PersistenceGuid;
      }
      case "`IsPending`": {
        return IsPending;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(SaveActions model, Number id) {
    // Stores the key SQLite generated for an insert, so the model matches its row.
    model.setId(id.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(SaveActions model) {
    return model.getId();
  }

  @Override
  public final ModelSaver<SaveActions> createSingleModelSaver() {
    return new AutoIncrementModelSaver<SaveActions>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, SaveActions model) {
    values.put("`TimezoneName`", model.getTimezoneName());
    values.put("`UserId`", model.getUserId());
    // A null location is written as NULL without calling the converter; otherwise the converter's
    // string form goes into the TEXT column. IsPending becomes 1 or 0 because its column is
    // INTEGER.
    values.put("`Location`", model.getLocation() != null ? typeConverterPushLocationConverter.getDBValue(model.getLocation()) : null);
    values.put("`PersistenceGuid`", model.getPersistenceGuid());
    values.put("`IsPending`", model.isPending() ? 1 : 0);
  }

  @Override
  public final void bindToContentValues(ContentValues values, SaveActions model) {
    values.put("`ID`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, SaveActions model,
      int start) {
    // Slots follow getInsertStatementQuery. start is 0 there and 1 when bindToStatement has
    // already put ID in the first slot of the compiled query, so TimezoneName then lands in slot 2
    // and IsPending in slot 6, matching its six placeholders.
    statement.bindStringOrNull(1 + start, model.getTimezoneName());
    statement.bindNumberOrNull(2 + start, model.getUserId());
    statement.bindStringOrNull(3 + start, model.getLocation() != null ? typeConverterPushLocationConverter.getDBValue(model.getLocation()) : null);
    statement.bindStringOrNull(4 + start, model.getPersistenceGuid());
    statement.bindLong(5 + start, model.isPending() ? 1L : 0L);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, SaveActions model) {
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, SaveActions model) {
    // Slots 1 to 6 fill the SET list, including ID, and slot 7 is the WHERE key, so ID is bound
    // twice with the same value.
    statement.bindLong(1, model.getId());
    statement.bindStringOrNull(2, model.getTimezoneName());
    statement.bindNumberOrNull(3, model.getUserId());
    statement.bindStringOrNull(4, model.getLocation() != null ? typeConverterPushLocationConverter.getDBValue(model.getLocation()) : null);
    statement.bindStringOrNull(5, model.getPersistenceGuid());
    statement.bindLong(6, model.isPending() ? 1L : 0L);
    statement.bindLong(7, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, SaveActions model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, SaveActions model) {
    // ID falls back to the cursor's default when absent, while UserId defaults to null so an
    // unknown user stays null rather than 0.
    model.setId(cursor.getLongOrDefault("ID"));
    model.setTimezoneName(cursor.getStringOrDefault("TimezoneName"));
    model.setUserId(cursor.getLongOrDefault("UserId", null));
    // Location needs an explicit index check. A missing column (-1) or a NULL cell still goes
    // through the converter with null, so the converter decides what an absent location becomes.
    int index_Location = cursor.getColumnIndex("Location");
    if (index_Location != -1 && !cursor.isNull(index_Location)) {
      model.setLocation(typeConverterPushLocationConverter.getModelValue(cursor.getString(index_Location)));
    } else {
      model.setLocation(typeConverterPushLocationConverter.getModelValue(null));
    }
    model.setPersistenceGuid(cursor.getStringOrDefault("PersistenceGuid"));
    // A missing or NULL IsPending loads as false, matching the 0 written for a batch that is not
    // pending.
    int index_IsPending = cursor.getColumnIndex("IsPending");
    if (index_IsPending != -1 && !cursor.isNull(index_IsPending)) {
      model.setPending(cursor.getBoolean(index_IsPending));
    } else {
      model.setPending(false);
    }
  }

  @Override
  public final boolean exists(SaveActions model, DatabaseWrapper wrapper) {
    // An ID of 0 or less means the model was never inserted, so this returns false without running
    // the count query.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(SaveActions.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(SaveActions model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(ID.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "ID";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `ACTIONS_SAVE`(`ID`,`TimezoneName`,`UserId`,`Location`,`PersistenceGuid`,`IsPending`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // The only key is ID and there is no unique constraint, so nothing in the schema stops two
    // rows from sharing a PersistenceGuid.
    return "CREATE TABLE IF NOT EXISTS `ACTIONS_SAVE`(`ID` INTEGER PRIMARY KEY AUTOINCREMENT, `TimezoneName` TEXT, `UserId` INTEGER, `Location` TEXT, `PersistenceGuid` TEXT, `IsPending` INTEGER)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ACTIONS_SAVE` WHERE `ID`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `ACTIONS_SAVE`(`TimezoneName`,`UserId`,`Location`,`PersistenceGuid`,`IsPending`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`ACTIONS_SAVE`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `ACTIONS_SAVE` SET `ID`=?,`TimezoneName`=?,`UserId`=?,`Location`=?,`PersistenceGuid`=?,`IsPending`=? WHERE `ID`=?";
  }
}
