/*
 * Maps DayTimePart objects to rows of the DAY_TIME SQLite table through DBFlow's ModelAdapter. The
 * static Property constants name each column for query building. The bind methods copy model
 * getters into ContentValues or prepared statements in the exact column order of the matching SQL
 * strings, and loadFromCursor copies a row back through setters. INTERNAL_ID is an
 * autoincrementing key that the plain insert leaves for SQLite to assign and that
 * updateAutoIncrement writes back. IS_ADJUSTED passes through a BooleanConverter taken from the
 * DatabaseHolder at construction, so every bind and load depends on the constructor having run.
 */
package com.dortavio.lifeguard.db.model;

import android.content.ContentValues;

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

public final class DayTimePart_Table extends ModelAdapter<DayTimePart> {
  /**
   * Primary Key
   */
  public static final Property<Long> INTERNAL_ID = new Property<Long>(DayTimePart.class, "INTERNAL_ID");

  /**
   * Nullable Long; together with USER_ID it forms the unique pair declared in the creation query.
   */
  public static final Property<Long> ID = new Property<Long>(DayTimePart.class, "ID");

  public static final Property<String> TITLE = new Property<String>(DayTimePart.class, "TITLE");

  public static final Property<Integer> START_HOUR = new Property<Integer>(DayTimePart.class, "START_HOUR");

  public static final Property<Integer> START_MINUTE = new Property<Integer>(DayTimePart.class, "START_MINUTE");

  public static final Property<Integer> END_HOUR = new Property<Integer>(DayTimePart.class, "END_HOUR");

  public static final Property<Integer> END_MINUTE = new Property<Integer>(DayTimePart.class, "END_MINUTE");

  /**
   * Stored as INTEGER but exposed as Boolean; the getter finds the converter on the adapter
   * instance FlowManager holds for the model class, so that adapter must be a DayTimePart_Table or
   * the cast fails.
   */
  public static final TypeConvertedProperty<Integer, Boolean> IS_ADJUSTED = new TypeConvertedProperty<Integer, Boolean>(DayTimePart.class, "IS_ADJUSTED", true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(
            Class<?> modelClass) {
          return ((DayTimePart_Table) FlowManager.getInstanceAdapter(modelClass)).global_typeConverterBooleanConverter;
        }
      });

  public static final Property<Long> USER_ID = new Property<Long>(DayTimePart.class, "USER_ID");

  public static final Property<String> TIME_ZONE = new Property<String>(DayTimePart.class, "TIME_ZONE");

  /**
   * Same order as the columns in getCompiledStatementQuery.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{INTERNAL_ID,ID,TITLE,START_HOUR,START_MINUTE,END_HOUR,END_MINUTE,IS_ADJUSTED,USER_ID,TIME_ZONE};

  @Override
  public final Class<DayTimePart> getModelClass() {
    return DayTimePart.class;
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets both "TITLE" and "`TITLE`" reach the backtick-quoted case labels.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`INTERNAL_ID`": {
        return INTERNAL_ID;
      }
      case "`ID`": {
        return ID;
      }
      case "`TITLE`": {
        return TITLE;
      }
      case "`START_HOUR`": {
        return START_HOUR;
      }
      case "`START_MINUTE`": {
        return START_MINUTE;
      }
      case "`END_HOUR`": {
        return END_HOUR;
      }
      case "`END_MINUTE`": {
        return END_MINUTE;
      }
      case "`IS_ADJUSTED`": {
        return IS_ADJUSTED;
      }
      case "`USER_ID`": {
        return USER_ID;
      }
      case "`TIME_ZONE`": {
        return TIME_ZONE;
      }
      default: {
        // Also reached for a valid column name that belongs to another table.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  /**
   * Set once in the constructor and read by every bind method and by loadFromCursor for
   * IS_ADJUSTED.
   */
  private final BooleanConverter global_typeConverterBooleanConverter;

  public DayTimePart_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The cast requires the holder's converter registered for Boolean to be a BooleanConverter.
    global_typeConverterBooleanConverter = (BooleanConverter) holder.getTypeConverterForClass(Boolean.class);
  }

  @Override
  public final void updateAutoIncrement(DayTimePart model, Number id) {
    // Receives the row id SQLite assigned on insert; longValue narrows whatever Number type is
    // passed.
    model.setInternalId(id.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(DayTimePart model) {
    return model.getInternalId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "INTERNAL_ID";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, DayTimePart model) {
    // INTERNAL_ID is left out so SQLite assigns it; bindToContentValues adds it when the key must
    // be written.
    values.put("`ID`", model.getId());
    values.put("`TITLE`", model.getTitle());
    values.put("`START_HOUR`", model.getStartHour());
    values.put("`START_MINUTE`", model.getStartMinute());
    values.put("`END_HOUR`", model.getEndHour());
    values.put("`END_MINUTE`", model.getEndMinute());
    // A null isAdjusted stays NULL in the column instead of going through the converter.
    values.put("`IS_ADJUSTED`", model.isAdjusted() != null ? global_typeConverterBooleanConverter.getDBValue(model.isAdjusted()) : null);
    values.put("`USER_ID`", model.getUserId());
    values.put("`TIME_ZONE`", model.getTimezone());
  }

  @Override
  public final void bindToContentValues(ContentValues values, DayTimePart model) {
    values.put("`INTERNAL_ID`", model.getInternalId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, DayTimePart model,
      int start) {
    // With start 0 these fill the nine placeholders of getInsertStatementQuery; with start 1, from
    // bindToStatement, they fill positions 2 to 10 of getCompiledStatementQuery.
    statement.bindNumberOrNull(1 + start, model.getId());
    statement.bindStringOrNull(2 + start, model.getTitle());
    statement.bindNumberOrNull(3 + start, model.getStartHour());
    statement.bindNumberOrNull(4 + start, model.getStartMinute());
    statement.bindNumberOrNull(5 + start, model.getEndHour());
    statement.bindNumberOrNull(6 + start, model.getEndMinute());
    statement.bindNumberOrNull(7 + start, model.isAdjusted() != null ? global_typeConverterBooleanConverter.getDBValue(model.isAdjusted()) : null);
    statement.bindNumberOrNull(8 + start, model.getUserId());
    statement.bindStringOrNull(9 + start, model.getTimezone());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, DayTimePart model) {
    // Placeholder 1 is INTERNAL_ID, which is why the remaining columns are bound with an offset of
    // 1.
    statement.bindLong(1 , model.getInternalId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, DayTimePart model) {
    // Eleven placeholders: 1 to 10 for SET and 11 for WHERE; both take the same INTERNAL_ID, so
    // the row keeps its key.
    statement.bindLong(1 , model.getInternalId());
    statement.bindNumberOrNull(2 , model.getId());
    statement.bindStringOrNull(3 , model.getTitle());
    statement.bindNumberOrNull(4 , model.getStartHour());
    statement.bindNumberOrNull(5 , model.getStartMinute());
    statement.bindNumberOrNull(6 , model.getEndHour());
    statement.bindNumberOrNull(7 , model.getEndMinute());
    statement.bindNumberOrNull(8 , model.isAdjusted() != null ? global_typeConverterBooleanConverter.getDBValue(model.isAdjusted()) : null);
    statement.bindNumberOrNull(9 , model.getUserId());
    statement.bindStringOrNull(10 , model.getTimezone());
    statement.bindLong(11 , model.getInternalId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, DayTimePart model) {
    statement.bindLong(1 , model.getInternalId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, DayTimePart model) {
    model.setInternalId(cursor.getLongOrDefault("INTERNAL_ID"));
    // The null default keeps an absent or NULL column as null rather than a number; every column
    // after INTERNAL_ID follows this pattern.
    model.setId(cursor.getLongOrDefault("ID", null));
    model.setTitle(cursor.getStringOrDefault("TITLE"));
    model.setStartHour(cursor.getIntOrDefault("START_HOUR", null));
    model.setStartMinute(cursor.getIntOrDefault("START_MINUTE", null));
    model.setEndHour(cursor.getIntOrDefault("END_HOUR", null));
    model.setEndMinute(cursor.getIntOrDefault("END_MINUTE", null));
    // An index of -1 means the cursor's projection lacks the column, so partial selects still
    // load.
    int index_IS_ADJUSTED = cursor.getColumnIndex("IS_ADJUSTED");
    if(index_IS_ADJUSTED != -1 && !cursor.isNull(index_IS_ADJUSTED)) {
      model.setAdjusted(global_typeConverterBooleanConverter.getModelValue(cursor.getInt(index_IS_ADJUSTED)));
    } else {
      // A missing or NULL value is passed to the converter as null, so the converter decides what
      // the model receives.
      model.setAdjusted(global_typeConverterBooleanConverter.getModelValue(null));
    }
    model.setUserId(cursor.getLongOrDefault("USER_ID", null));
    model.setTimezone(cursor.getStringOrDefault("TIME_ZONE"));
  }

  @Override
  public final boolean exists(DayTimePart model, DatabaseWrapper wrapper) {
    // A key of 0 or below counts as never inserted and skips the count query; a fresh model with
    // INTERNAL_ID 0 returns false without touching the database.
    return model.getInternalId() > 0 && SQLite.selectCountOf()
    .from(DayTimePart.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(DayTimePart model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Rows are matched by INTERNAL_ID alone, not by the unique (ID, USER_ID) pair.
    clause.and(INTERNAL_ID.eq(model.getInternalId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // With ON CONFLICT REPLACE, inserting ID 5 and USER_ID 7 when that pair exists deletes the old
    // row and stores the new one under a new INTERNAL_ID; a NULL in either column never conflicts,
    // because SQLite treats NULLs as distinct.
    return "CREATE TABLE IF NOT EXISTS `DAY_TIME`(`INTERNAL_ID` INTEGER PRIMARY KEY AUTOINCREMENT, `ID` INTEGER, `TITLE` TEXT, `START_HOUR` INTEGER, `START_MINUTE` INTEGER, `END_HOUR` INTEGER, `END_MINUTE` INTEGER, `IS_ADJUSTED` INTEGER, `USER_ID` INTEGER, `TIME_ZONE` TEXT, UNIQUE(`ID`,`USER_ID`) ON CONFLICT REPLACE)";
  }

  @Override
  public final String getTableName() {
    return "`DAY_TIME`";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `DAY_TIME`(`ID`,`TITLE`,`START_HOUR`,`START_MINUTE`,`END_HOUR`,`END_MINUTE`,`IS_ADJUSTED`,`USER_ID`,`TIME_ZONE`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Ten placeholders including INTERNAL_ID, filled by bindToStatement.
    return "INSERT INTO `DAY_TIME`(`INTERNAL_ID`,`ID`,`TITLE`,`START_HOUR`,`START_MINUTE`,`END_HOUR`,`END_MINUTE`,`IS_ADJUSTED`,`USER_ID`,`TIME_ZONE`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final ModelSaver<DayTimePart> createSingleModelSaver() {
    // Pairs with updateAutoIncrement so the key assigned on insert reaches the model.
    return new AutoIncrementModelSaver<DayTimePart>();
  }

  @Override
  public final String getUpdateStatementQuery() {
    // SET also rewrites INTERNAL_ID, bound to the same value as the WHERE key.
    return "UPDATE `DAY_TIME` SET `INTERNAL_ID`=?,`ID`=?,`TITLE`=?,`START_HOUR`=?,`START_MINUTE`=?,`END_HOUR`=?,`END_MINUTE`=?,`IS_ADJUSTED`=?,`USER_ID`=?,`TIME_ZONE`=? WHERE `INTERNAL_ID`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `DAY_TIME` WHERE `INTERNAL_ID`=?";
  }

  @Override
  public final DayTimePart newInstance() {
    return new DayTimePart();
  }
}
