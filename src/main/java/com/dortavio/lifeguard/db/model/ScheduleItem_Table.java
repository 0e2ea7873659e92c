/*
 * Maps ScheduleItem objects to and from the SCHEDULE_ITEM SQLite table through DBFlow's
 * ModelAdapter contract. The static Property fields name the columns for typed queries. The bind
 * methods copy model fields into statement slots or ContentValues for insert, update and delete,
 * and loadFromCursor copies a row back into a model. DATE_TIME is stored as an INTEGER and turned
 * into a Joda DateTime by the adapter's own GMTDateTimeConverter, which the static property
 * reaches through the adapter instance FlowManager has registered. ID is autoincrement, so the
 * plain insert query leaves it out and the generated key is written back through
 * updateAutoIncrement.
 */
package com.dortavio.lifeguard.db.model;

import android.content.ContentValues;

import com.dortavio.lifeguard.db.converter.GMTDateTimeConverter;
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

import org.joda.time.DateTime;

public final class ScheduleItem_Table extends ModelAdapter<ScheduleItem> {
  public static final Property<Long> ID = new Property<Long>(ScheduleItem.class, "ID");

  public static final Property<Integer> ITEM_TYPE = new Property<Integer>(ScheduleItem.class, "ITEM_TYPE");

  public static final Property<String> ITEM_GUID = new Property<String>(ScheduleItem.class, "ITEM_GUID");

  public static final Property<String> DATE = new Property<String>(ScheduleItem.class, "DATE");

  public static final Property<String> TIME = new Property<String>(ScheduleItem.class, "TIME");

  public static final Property<Long> USER_ID = new Property<Long>(ScheduleItem.class, "USER_ID");

  /**
   * The converter is an instance field but this property is static, so the getter looks up the
   * registered ScheduleItem_Table adapter on each call and borrows its converter.
   */
  public static final TypeConvertedProperty<Long, DateTime> DATE_TIME = new TypeConvertedProperty<Long, DateTime>(ScheduleItem.class, "DATE_TIME", true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
          ScheduleItem_Table adapter = (ScheduleItem_Table) FlowManager.getInstanceAdapter(modelClass);
          return adapter.typeConverterGMTDateTimeConverter;
        }
      });

  public static final Property<Boolean> IS_DELETED = new Property<Boolean>(ScheduleItem.class, "IS_DELETED");

  public static final Property<Integer> DAYS_REGIMEN_TYPE_ID = new Property<Integer>(ScheduleItem.class, "DAYS_REGIMEN_TYPE_ID");

  /**
   * One converter instance is shared by every bind and load method here: getDBValue yields the
   * Long that is stored, and getModelValue turns a stored Long, or null, back into the model's
   * DateTime.
   */
  private final GMTDateTimeConverter typeConverterGMTDateTimeConverter = new GMTDateTimeConverter();

  /**
   * Same order as the columns in the creation query and the compiled insert statement.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{ID,ITEM_TYPE,ITEM_GUID,DATE,TIME,USER_ID,DATE_TIME,IS_DELETED,DAYS_REGIMEN_TYPE_ID};

  public ScheduleItem_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ScheduleItem> getModelClass() {
    return ScheduleItem.class;
  }

  @Override
  public final String getTableName() {
    return "`SCHEDULE_ITEM`";
  }

  @Override
  public final ScheduleItem newInstance() {
    return new ScheduleItem();
  }

  /**
   * The name is backtick-quoted before matching, so "ID" and "`ID`" both resolve to ID. Any name
   * outside these nine columns throws IllegalArgumentException instead of returning null.
   */
  @Override
  public final Property getProperty(String name) {
    final String propertyAppendedName = QueryBuilder.quoteIfNeeded(name);
    switch (propertyAppendedName) {
      case "`ID`": {
        return ID;
      }
      case "`ITEM_TYPE`": {
        return ITEM_TYPE;
      }
      case "`ITEM_GUID`": {
        return ITEM_GUID;
      }
      case "`DATE`": {
        return DATE;
      }
      case "`TIME`": {
        return TIME;
      }
      case "`USER_ID`": {
        return USER_ID;
      }
      case "`DATE_TIME`": {
        return DATE_TIME;
      }
      case "`IS_DELETED`": {
        return IS_DELETED;
      }
      case "`DAYS_REGIMEN_TYPE_ID`": {
        return DAYS_REGIMEN_TYPE_ID;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  /**
   * Receives the row id SQLite generated for an insert and stores it as a long on the model.
   */
  @Override
  public final void updateAutoIncrement(ScheduleItem model, Number id) {
    model.setId(id.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(ScheduleItem model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "ID";
  }

  /**
   * Puts ID first, then delegates the other eight columns to bindToInsertValues, so both paths
   * convert values the same way.
   */
  @Override
  public final void bindToContentValues(ContentValues values, ScheduleItem model) {
    values.put("`ID`", model.getId());
    bindToInsertValues(values, model);
  }

  /**
   * Slots are shifted by start. Start is 0 for getInsertStatementQuery, whose eight placeholders
   * omit ID. Start is 1 when bindToStatement has already put ID in slot 1 of the compiled query,
   * so ITEM_TYPE then lands in slot 2 and DAYS_REGIMEN_TYPE_ID in slot 9. A null DateTime binds
   * NULL without calling the converter, and IS_DELETED is stored as 1 or 0.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ScheduleItem model, int start) {
    statement.bindLong(1 + start, model.getItemType());
    statement.bindStringOrNull(2 + start, model.getInternalId());
    statement.bindStringOrNull(3 + start, model.getDate());
    statement.bindStringOrNull(4 + start, model.getTime());
    statement.bindNumberOrNull(5 + start, model.getUserId());
    statement.bindNumberOrNull(6 + start, model.getDateTime() != null ? typeConverterGMTDateTimeConverter.getDBValue(model.getDateTime()) : null);
    statement.bindLong(7 + start, model.isDeleted() ? 1L : 0L);
    statement.bindLong(8 + start, model.getDaysRegimenTypeId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, ScheduleItem model) {
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Slots 1 to 9 follow the SET list of getUpdateStatementQuery. The same id is bound again in
   * slot 10 for the WHERE clause, so the row keeps its key while its other columns are
   * overwritten.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ScheduleItem model) {
    statement.bindLong(1, model.getId());
    statement.bindLong(2, model.getItemType());
    statement.bindStringOrNull(3, model.getInternalId());
    statement.bindStringOrNull(4, model.getDate());
    statement.bindStringOrNull(5, model.getTime());
    statement.bindNumberOrNull(6, model.getUserId());
    statement.bindNumberOrNull(7, model.getDateTime() != null ? typeConverterGMTDateTimeConverter.getDBValue(model.getDateTime()) : null);
    statement.bindLong(8, model.isDeleted() ? 1L : 0L);
    statement.bindLong(9, model.getDaysRegimenTypeId());
    statement.bindLong(10, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ScheduleItem model) {
    statement.bindLong(1, model.getId());
  }

  /**
   * Uses the same column order and conversions as bindToInsertStatement, for the ContentValues
   * path.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, ScheduleItem model) {
    values.put("`ITEM_TYPE`", model.getItemType());
    values.put("`ITEM_GUID`", model.getInternalId());
    values.put("`DATE`", model.getDate());
    values.put("`TIME`", model.getTime());
    values.put("`USER_ID`", model.getUserId());
    values.put("`DATE_TIME`", model.getDateTime() != null ? typeConverterGMTDateTimeConverter.getDBValue(model.getDateTime()) : null);
    values.put("`IS_DELETED`", model.isDeleted() ? 1 : 0);
    values.put("`DAYS_REGIMEN_TYPE_ID`", model.getDaysRegimenTypeId());
  }

  /**
   * Columns are read by name. USER_ID is given a null default, so a NULL or absent column stays
   * null on the model. A missing or NULL DATE_TIME passes null to the converter rather than
   * reading 0, and IS_DELETED falls back to false.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, ScheduleItem model) {
    model.setId(cursor.getLongOrDefault("ID"));
    model.setItemType(cursor.getIntOrDefault("ITEM_TYPE"));
    model.setInternalId(cursor.getStringOrDefault("ITEM_GUID"));
    model.setDate(cursor.getStringOrDefault("DATE"));
    model.setTime(cursor.getStringOrDefault("TIME"));
    model.setUserId(cursor.getLongOrDefault("USER_ID", null));
    int index_DateTime = cursor.getColumnIndex("DATE_TIME");
    if(index_DateTime != -1 && !cursor.isNull(index_DateTime)) {
      model.setDateTime(typeConverterGMTDateTimeConverter.getModelValue(cursor.getLong(index_DateTime)));
    } else {
      model.setDateTime(typeConverterGMTDateTimeConverter.getModelValue(null));
    }
    int index_IsDeleted = cursor.getColumnIndex("IS_DELETED");
    if(index_IsDeleted != -1 && !cursor.isNull(index_IsDeleted)) {
      model.setDeleted(cursor.getBoolean(index_IsDeleted));
    } else {
      model.setDeleted(false);
    }
    model.setDaysRegimenTypeId(cursor.getIntOrDefault("DAYS_REGIMEN_TYPE_ID"));
  }

  /**
   * An id of zero or less is treated as unsaved and returns false without running a query.
   * Otherwise it counts the rows that match the primary-key clause.
   */
  @Override
  public final boolean exists(ScheduleItem model, DatabaseWrapper wrapper) {
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(ScheduleItem.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  /**
   * Matches on ID alone, which is the single primary-key column.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(ScheduleItem model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(ID.eq(model.getId()));
    return clause;
  }

  /**
   * The UNIQUE constraint over ITEM_GUID, USER_ID and DATE_TIME uses ON CONFLICT REPLACE.
   * Inserting a row that repeats an existing triple deletes the old row and stores the new one
   * under a new ID. Because SQLite treats NULLs as distinct in unique constraints, rows with a
   * NULL USER_ID or DATE_TIME never conflict this way.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `SCHEDULE_ITEM`(`ID` INTEGER PRIMARY KEY AUTOINCREMENT, `ITEM_TYPE` INTEGER, `ITEM_GUID` TEXT, `DATE` TEXT, `TIME` TEXT, `USER_ID` INTEGER, `DATE_TIME` INTEGER, `IS_DELETED` INTEGER, `DAYS_REGIMEN_TYPE_ID` INTEGER, UNIQUE(`ITEM_GUID`,`USER_ID`,`DATE_TIME`) ON CONFLICT REPLACE)";
  }

  /**
   * ID is left out so SQLite assigns it. Pairs with bindToInsertStatement called with start 0.
   */
  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `SCHEDULE_ITEM`(`ITEM_TYPE`,`ITEM_GUID`,`DATE`,`TIME`,`USER_ID`,`DATE_TIME`,`IS_DELETED`,`DAYS_REGIMEN_TYPE_ID`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `SCHEDULE_ITEM` SET `ID`=?,`ITEM_TYPE`=?,`ITEM_GUID`=?,`DATE`=?,`TIME`=?,`USER_ID`=?,`DATE_TIME`=?,`IS_DELETED`=?,`DAYS_REGIMEN_TYPE_ID`=? WHERE `ID`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `SCHEDULE_ITEM` WHERE `ID`=?";
  }

  /**
   * Includes ID as the first placeholder and is filled by bindToStatement.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `SCHEDULE_ITEM`(`ID`,`ITEM_TYPE`,`ITEM_GUID`,`DATE`,`TIME`,`USER_ID`,`DATE_TIME`,`IS_DELETED`,`DAYS_REGIMEN_TYPE_ID`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  /**
   * The autoincrement saver relies on getAutoIncrementingId and updateAutoIncrement above to read
   * the model's key and store the generated one.
   */
  @Override
  public final ModelSaver<ScheduleItem> createSingleModelSaver() {
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }
}
