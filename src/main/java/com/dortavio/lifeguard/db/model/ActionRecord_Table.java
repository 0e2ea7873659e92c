/*
 * Maps ActionRecord objects to the SQLite table ACTION_RECORD through DBFlow's ModelAdapter
 * contract. The static Property fields name each column for building queries, and getProperty
 * resolves a column name to one of them. The bind methods copy model fields into ContentValues or
 * into the positional placeholders of the SQL strings returned at the bottom of the class, and
 * loadFromCursor copies a row back into a model. Bind indexes and placeholder order must stay in
 * step: adding or moving a column means changing the create, insert, update and bind code
 * together. ConcernedStatus and Values pass through type converters held by the adapter instance.
 */
package com.dortavio.lifeguard.db.model;

import android.content.ContentValues;

import com.dortavio.lifeguard.db.converter.ActionResultValuesConverter;
import com.dortavio.lifeguard.webapi.request.model.ActionValue;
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
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;

/**
 * This is generated code. Please do not modify
 */
public final class ActionRecord_Table extends ModelAdapter<ActionRecord> {
  /**
   * Primary Key
   */
  public static final Property<Long> ID = new Property<Long>(ActionRecord.class, "ID");

  public static final Property<String> ActionTime = new Property<String>(ActionRecord.class, "ActionTime");

  public static final Property<String> ActionDateUTZ = new Property<String>(ActionRecord.class, "ActionDateUTZ");

  public static final Property<String> MeasureDateTimeUTZ = new Property<String>(ActionRecord.class, "MeasureDateTimeUTZ");

  public static final Property<String> ItemGuid = new Property<String>(ActionRecord.class, "ItemGuid");

  public static final Property<Integer> ItemTypeId = new Property<Integer>(ActionRecord.class, "ItemTypeId");

  public static final Property<String> ItemIconUrl = new Property<String>(ActionRecord.class, "ItemIconUrl");

  public static final Property<String> ItemDescription = new Property<String>(ActionRecord.class, "ItemDescription");

  public static final Property<Integer> Status = new Property<Integer>(ActionRecord.class, "Status");

  public static final Property<String> DailyLogMessage = new Property<String>(ActionRecord.class, "DailyLogMessage");

  public static final Property<String> SaveActionGuid = new Property<String>(ActionRecord.class, "SaveActionGuid");

  /**
   * The static property cannot reach the instance converter directly, so the getter looks up the
   * registered adapter through FlowManager when a converter is needed and returns the
   * BooleanConverter set up in the constructor.
   */
  public static final TypeConvertedProperty<Integer, Boolean> ConcernedStatus = new TypeConvertedProperty<Integer, Boolean>(ActionRecord.class, "ConcernedStatus", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(
          Class<?> modelClass) {
        // The cast only holds when modelClass is ActionRecord, whose registered adapter is this
        // class.
        ActionRecord_Table adapter = (ActionRecord_Table)
            FlowManager.getInstanceAdapter(modelClass);
        return adapter.global_typeConverterBooleanConverter;
      }
    });

  /**
   * A primitive boolean with no converter, so it is written as 1 or 0 and read back as false when
   * the column is missing or NULL.
   */
  public static final Property<Boolean> IsMachineValue = new Property<Boolean>(ActionRecord.class, "IsMachineValue");

  public static final Property<String> ScheduleDate = new Property<String>(ActionRecord.class, "ScheduleDate");

  /**
   * Holds a list of ActionValue in a single TEXT column; the getter returns the adapter's
   * ActionResultValuesConverter in the same lazy way as ConcernedStatus.
   */
  public static final TypeConvertedProperty<String, ArrayList<ActionValue>> Values = new TypeConvertedProperty<String, ArrayList<ActionValue>>(ActionRecord.class, "Values", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(
          Class<?> modelClass) {
        ActionRecord_Table adapter = (ActionRecord_Table)
            FlowManager.getInstanceAdapter(modelClass);
        return adapter.typeConverterActionResultValuesConverter;
      }
    });

  public static final Property<Long> SymptomId = new Property<Long>(ActionRecord.class, "SymptomId");

  public static final Property<Long> MedicationId = new Property<Long>(ActionRecord.class, "MedicationId");

  public static final Property<Double> MedicationDose = new Property<Double>(ActionRecord.class, "MedicationDose");

  public static final Property<String> PersistenceGuid = new Property<String>(ActionRecord.class, "PersistenceGuid");

  public static final Property<Long> UserId = new Property<Long>(ActionRecord.class, "UserId");

  /**
   * Listed in the table's column order, with ID first; getAllColumnProperties returns this shared
   * array.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{ID,ActionTime,ActionDateUTZ,MeasureDateTimeUTZ,ItemGuid,ItemTypeId,ItemIconUrl,ItemDescription,Status,DailyLogMessage,SaveActionGuid,ConcernedStatus,IsMachineValue,ScheduleDate,Values,SymptomId,MedicationId,MedicationDose,PersistenceGuid,UserId};

  /**
   * Owned by this adapter and used in both directions, list to text on write and text to list on
   * read.
   */
  private final ActionResultValuesConverter typeConverterActionResultValuesConverter = new ActionResultValuesConverter();

  /**
   * Not created here; the constructor takes it from the database holder's registry for Boolean.
   */
  private final BooleanConverter global_typeConverterBooleanConverter;

  public ActionRecord_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The cast assumes the holder's converter for Boolean is a BooleanConverter; if nothing is
    // registered this field stays null, and binding a non-null ConcernedStatus would fail.
    global_typeConverterBooleanConverter = (BooleanConverter) holder.getTypeConverterForClass(Boolean.class);
  }

  @Override
  public final Class<ActionRecord> getModelClass() {
    return ActionRecord.class;
  }

  @Override
  public final String getTableName() {
    // Backtick-quoted so it matches the identifier used in the SQL strings below.
    return "`ACTION_RECORD`";
  }

  @Override
  public final ActionRecord newInstance() {
    return new ActionRecord();
  }

  @Override
  public final Property getProperty(String name) {
    // Quoting first lets both raw and quoted names match: getProperty("Status") becomes "`Status`"
    // and returns Status, and getProperty("`Status`") returns the same property.
    String columnName = QueryBuilder.quoteIfNeeded(name);
    switch (columnName) {
      case "`ID`": {
        return ID;
      }
      case "`ActionTime`": {
        return ActionTime;
      }
      case "`ActionDateUTZ`": {
        return ActionDateUTZ;
      }
      case "`MeasureDateTimeUTZ`": {
        return MeasureDateTimeUTZ;
      }
      case "`ItemGuid`": {
        return ItemGuid;
      }
      case "`ItemTypeId`": {
        return ItemTypeId;
      }
      case "`ItemIconUrl`": {
        return ItemIconUrl;
      }
      case "`ItemDescription`": {
        return ItemDescription;
      }
      case "`Status`": {
        return Status;
      }
      case "`DailyLogMessage`": {
        return DailyLogMessage;
      }
      case "`SaveActionGuid`": {
        return SaveActionGuid;
      }
      case "`ConcernedStatus`": {
        return ConcernedStatus;
      }
      case "`IsMachineValue`": {
        return IsMachineValue;
      }
      case "`ScheduleDate`": {
        return ScheduleDate;
      }
      case "`Values`": {
        return Values;
      }
      case "`SymptomId`": {
        return SymptomId;
      }
      case "`MedicationId`": {
        return MedicationId;
      }
      case "`MedicationDose`": {
        return MedicationDose;
      }
      case "`PersistenceGuid`": {
        return PersistenceGuid;
      }
      case "`UserId`": {
        return UserId;
      }
      default: {
        // Any name that is not one of the 20 columns ends here, including a column from another
        // table.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  /**
   * Called after an insert with the row id SQLite assigned: an id of 42 becomes model.setId(42L),
   * so later updates and deletes match that row.
   */
  @Override
  public final void updateAutoIncrement(ActionRecord model, Number id) {
    model.setId(id.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(ActionRecord model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Left unquoted, unlike the names used in the bind methods.
    return "ID";
  }

  @Override
  public final ModelSaver<ActionRecord> createSingleModelSaver() {
    // Pairs with updateAutoIncrement and getAutoIncrementingId, so a saved model picks up its
    // generated ID.
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ActionRecord model) {
    // ID is left out so SQLite assigns it through AUTOINCREMENT; bindToContentValues adds it when
    // it is needed.
    values.put("`ActionTime`", model.getActionTime());
    values.put("`ActionDateUTZ`", model.getActionDateUTZ());
    values.put("`MeasureDateTimeUTZ`", model.getMeasureDateTimeUTZ());
    values.put("`ItemGuid`", model.getItemGuid());
    values.put("`ItemTypeId`", model.getItemTypeId());
    values.put("`ItemIconUrl`", model.getItemIconUrl());
    values.put("`ItemDescription`", model.getItemDescription());
    values.put("`Status`", model.getStatus());
    values.put("`DailyLogMessage`", model.getDailyLogMessage());
    values.put("`SaveActionGuid`", model.getSaveActionGuid());
    // A null ConcernedStatus is stored as NULL and never passed to the converter.
    values.put("`ConcernedStatus`", model.isConcernedStatus() != null ? global_typeConverterBooleanConverter.getDBValue(model.isConcernedStatus()) : null);
    values.put("`IsMachineValue`", model.isMachineValue() ? 1 : 0);
    values.put("`ScheduleDate`", model.getScheduleDate());
    // The list is serialized to text only when present; a null list becomes a NULL column.
    values.put("`Values`", model.getValues() != null ? typeConverterActionResultValuesConverter.getDBValue(model.getValues()) : null);
    values.put("`SymptomId`", model.getSymptomId());
    values.put("`MedicationId`", model.getMedicationId());
    values.put("`MedicationDose`", model.getMedicationDose());
    values.put("`PersistenceGuid`", model.getPersistenceGuid());
    values.put("`UserId`", model.getUserId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, ActionRecord model) {
    // ID goes in first, then the 19 insert columns, giving all 20 columns for a full write.
    values.put("`ID`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ActionRecord model,
                               int start) {
    // Positions start+1 to start+19 follow the column order of the insert query. With start 0 they
    // fill its 19 placeholders; bindToStatement passes 1, which shifts them to 2 to 20 after ID.
    statement.bindStringOrNull(1 + start, model.getActionTime());
    statement.bindStringOrNull(2 + start, model.getActionDateUTZ());
    statement.bindStringOrNull(3 + start, model.getMeasureDateTimeUTZ());
    statement.bindStringOrNull(4 + start, model.getItemGuid());
    statement.bindNumberOrNull(5 + start, model.getItemTypeId());
    statement.bindStringOrNull(6 + start, model.getItemIconUrl());
    statement.bindStringOrNull(7 + start, model.getItemDescription());
    statement.bindNumberOrNull(8 + start, model.getStatus());
    statement.bindStringOrNull(9 + start, model.getDailyLogMessage());
    statement.bindStringOrNull(10 + start, model.getSaveActionGuid());
    statement.bindNumberOrNull(11 + start, model.isConcernedStatus() != null ? global_typeConverterBooleanConverter.getDBValue(model.isConcernedStatus()) : null);
    statement.bindLong(12 + start, model.isMachineValue() ? 1L : 0L);
    statement.bindStringOrNull(13 + start, model.getScheduleDate());
    statement.bindStringOrNull(14 + start, model.getValues() != null ? typeConverterActionResultValuesConverter.getDBValue(model.getValues()) : null);
    statement.bindNumberOrNull(15 + start, model.getSymptomId());
    statement.bindNumberOrNull(16 + start, model.getMedicationId());
    // MedicationDose is the only REAL column, so it is the only value bound as a double.
    statement.bindDoubleOrNull(17 + start, model.getMedicationDose());
    statement.bindStringOrNull(18 + start, model.getPersistenceGuid());
    statement.bindNumberOrNull(19 + start, model.getUserId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, ActionRecord model) {
    // Fills placeholder 1 of getCompiledStatementQuery with ID; the remaining 19 follow from
    // offset 1.
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
                               ActionRecord model) {
    // The update statement has 21 placeholders: 1 sets ID, 2 to 20 set the other columns, and 21
    // is the WHERE ID.
    statement.bindLong(1, model.getId());
    statement.bindStringOrNull(2, model.getActionTime());
    statement.bindStringOrNull(3, model.getActionDateUTZ());
    statement.bindStringOrNull(4, model.getMeasureDateTimeUTZ());
    statement.bindStringOrNull(5, model.getItemGuid());
    statement.bindNumberOrNull(6, model.getItemTypeId());
    statement.bindStringOrNull(7, model.getItemIconUrl());
    statement.bindStringOrNull(8, model.getItemDescription());
    statement.bindNumberOrNull(9, model.getStatus());
    statement.bindStringOrNull(10, model.getDailyLogMessage());
    statement.bindStringOrNull(11, model.getSaveActionGuid());
    statement.bindNumberOrNull(12, model.isConcernedStatus() != null ? global_typeConverterBooleanConverter.getDBValue(model.isConcernedStatus()) : null);
    statement.bindLong(13, model.isMachineValue() ? 1L : 0L);
    statement.bindStringOrNull(14, model.getScheduleDate());
    statement.bindStringOrNull(15, model.getValues() != null ? typeConverterActionResultValuesConverter.getDBValue(model.getValues()) : null);
    statement.bindNumberOrNull(16, model.getSymptomId());
    statement.bindNumberOrNull(17, model.getMedicationId());
    statement.bindDoubleOrNull(18, model.getMedicationDose());
    statement.bindStringOrNull(19, model.getPersistenceGuid());
    statement.bindNumberOrNull(20, model.getUserId());
    // Binds the same id again to select the row being updated.
    statement.bindLong(21, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
                               ActionRecord model) {
    // The delete query's only placeholder is the WHERE ID.
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ActionRecord model) {
    // getStringOrDefault and getLongOrDefault without a second argument fall back to DBFlow's
    // default when the column is absent or NULL.
    model.setId(cursor.getLongOrDefault("ID"));
    model.setActionTime(cursor.getStringOrDefault("ActionTime"));
    model.setActionDateUTZ(cursor.getStringOrDefault("ActionDateUTZ"));
    model.setMeasureDateTimeUTZ(cursor.getStringOrDefault("MeasureDateTimeUTZ"));
    model.setItemGuid(cursor.getStringOrDefault("ItemGuid"));
    // The explicit null default keeps an absent or NULL column as null in the boxed field instead
    // of 0.
    model.setItemTypeId(cursor.getIntOrDefault("ItemTypeId", null));
    model.setItemIconUrl(cursor.getStringOrDefault("ItemIconUrl"));
    model.setItemDescription(cursor.getStringOrDefault("ItemDescription"));
    model.setStatus(cursor.getIntOrDefault("Status", null));
    model.setDailyLogMessage(cursor.getStringOrDefault("DailyLogMessage"));
    model.setSaveActionGuid(cursor.getStringOrDefault("SaveActionGuid"));
    // getColumnIndex returns -1 when the cursor's projection lacks the column. In that case, or
    // when the value is NULL, null is passed to the converter, so the result comes from
    // BooleanConverter rather than from this code.
    int index_ConcernedStatus = cursor.getColumnIndex("ConcernedStatus");
    if(index_ConcernedStatus != -1 && !cursor.isNull(index_ConcernedStatus)) {
      model.setConcernedStatus(global_typeConverterBooleanConverter.getModelValue(cursor.getInt(index_ConcernedStatus)));
    } else {
      model.setConcernedStatus(global_typeConverterBooleanConverter.getModelValue(null));
    }
    // An absent or NULL IsMachineValue column reads back as false.
    int index_IsMachineValue = cursor.getColumnIndex("IsMachineValue");
    if(index_IsMachineValue != -1 && !cursor.isNull(index_IsMachineValue)) {
      model.setMachineValue(cursor.getBoolean(index_IsMachineValue));
    } else {
      model.setMachineValue(false);
    }
    model.setScheduleDate(cursor.getStringOrDefault("ScheduleDate"));
    // As with ConcernedStatus, an absent or NULL Values column is handed to the converter as null,
    // and what the model gets then depends on ActionResultValuesConverter.
    int index_Values = cursor.getColumnIndex("Values");
    if(index_Values != -1 && !cursor.isNull(index_Values)) {
      model.setValues(typeConverterActionResultValuesConverter.getModelValue(cursor.getString(index_Values)));
    } else {
      model.setValues(typeConverterActionResultValuesConverter.getModelValue(null));
    }
    // The three numeric foreign-id and dose columns and UserId are read with a null default, so a
    // NULL in the database stays null in the model.
    model.setSymptomId(cursor.getLongOrDefault("SymptomId", null));
    model.setMedicationId(cursor.getLongOrDefault("MedicationId", null));
    model.setMedicationDose(cursor.getDoubleOrDefault("MedicationDose", null));
    model.setPersistenceGuid(cursor.getStringOrDefault("PersistenceGuid"));
    model.setUserId(cursor.getLongOrDefault("UserId", null));
  }

  @Override
  public final boolean exists(ActionRecord model, DatabaseWrapper wrapper) {
    // An id of 0 or less is treated as never saved and returns false without a query; otherwise
    // existence is a count of rows whose ID matches.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(ActionRecord.class).where(getPrimaryConditionClause(model)).hasData(wrapper);

  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ActionRecord model) {
    // The primary key is the ID column alone, so the clause is a single equality.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(ID.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // The UNIQUE set of eight columns uses ON CONFLICT REPLACE: inserting a row whose ActionTime,
    // ItemGuid, ItemTypeId, ScheduleDate, SymptomId, MedicationId, MedicationDose and UserId all
    // match an existing row deletes that row and inserts the new one with a new ID. SQLite treats
    // NULLs as distinct, so a row with any of these eight columns NULL never conflicts.
    return "CREATE TABLE IF NOT EXISTS `ACTION_RECORD`(`ID` INTEGER PRIMARY KEY AUTOINCREMENT, `ActionTime` TEXT, `ActionDateUTZ` TEXT, `MeasureDateTimeUTZ` TEXT, `ItemGuid` TEXT, `ItemTypeId` INTEGER, `ItemIconUrl` TEXT, `ItemDescription` TEXT, `Status` INTEGER, `DailyLogMessage` TEXT, `SaveActionGuid` TEXT, `ConcernedStatus` INTEGER, `IsMachineValue` INTEGER, `ScheduleDate` TEXT, `Values` TEXT, `SymptomId` INTEGER, `MedicationId` INTEGER, `MedicationDose` REAL, `PersistenceGuid` TEXT, `UserId` INTEGER, UNIQUE(`ActionTime`,`ItemGuid`,`ItemTypeId`,`ScheduleDate`,`SymptomId`,`MedicationId`,`MedicationDose`,`UserId`) ON CONFLICT REPLACE)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // 19 placeholders with no ID, matching bindToInsertStatement at offset 0.
    return "INSERT INTO `ACTION_RECORD`(`ActionTime`,`ActionDateUTZ`,`MeasureDateTimeUTZ`,`ItemGuid`,`ItemTypeId`,`ItemIconUrl`,`ItemDescription`,`Status`,`DailyLogMessage`,`SaveActionGuid`,`ConcernedStatus`,`IsMachineValue`,`ScheduleDate`,`Values`,`SymptomId`,`MedicationId`,`MedicationDose`,`PersistenceGuid`,`UserId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // 20 placeholders with ID first, matching bindToStatement.
    return "INSERT INTO `ACTION_RECORD`(`ID`,`ActionTime`,`ActionDateUTZ`,`MeasureDateTimeUTZ`,`ItemGuid`,`ItemTypeId`,`ItemIconUrl`,`ItemDescription`,`Status`,`DailyLogMessage`,`SaveActionGuid`,`ConcernedStatus`,`IsMachineValue`,`ScheduleDate`,`Values`,`SymptomId`,`MedicationId`,`MedicationDose`,`PersistenceGuid`,`UserId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // ID is also reassigned in the SET list, from the same value used in the WHERE.
    return "UPDATE `ACTION_RECORD` SET `ID`=?,`ActionTime`=?,`ActionDateUTZ`=?,`MeasureDateTimeUTZ`=?,`ItemGuid`=?,`ItemTypeId`=?,`ItemIconUrl`=?,`ItemDescription`=?,`Status`=?,`DailyLogMessage`=?,`SaveActionGuid`=?,`ConcernedStatus`=?,`IsMachineValue`=?,`ScheduleDate`=?,`Values`=?,`SymptomId`=?,`MedicationId`=?,`MedicationDose`=?,`PersistenceGuid`=?,`UserId`=? WHERE `ID`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ACTION_RECORD` WHERE `ID`=?";
  }
}
