/*
 * Maps CriticalMeasureTime objects to the Critical_Measure_Time table for DBFlow, copying the id,
 * measuresId and time columns to model fields and back. The bind methods fill ContentValues or
 * numbered statement placeholders in the column order of the matching query string, and
 * loadFromCursor reads a row back. The time column stores a long that the GMTDateTimeConverter,
 * taken from the database holder, turns into a Joda DateTime and back. The static time property
 * reaches that same converter by looking this adapter up through FlowManager.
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
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import org.joda.time.DateTime;

public final class CriticalMeasureTime_Table extends ModelAdapter<CriticalMeasureTime> {
  public static final Property<Long> id = new Property<Long>(CriticalMeasureTime.class, "id");

  public static final Property<Long> measuresId = new Property<Long>(CriticalMeasureTime.class, "measuresId");

  /**
   * The converter is fetched on demand because this static field cannot reach the instance field;
   * the getter casts the registered adapter for the model class to this type, so FlowManager must
   * already hold this adapter.
   */
  public static final TypeConvertedProperty<Long, DateTime> time = new TypeConvertedProperty<Long, DateTime>(CriticalMeasureTime.class, "time", true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
          CriticalMeasureTime_Table adapter = (CriticalMeasureTime_Table) FlowManager.getInstanceAdapter(modelClass);
          return adapter.global_typeConverterGMTDateTimeConverter;
        }
      });

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,measuresId,time};

  /**
   * Set once in the constructor and used for every time value read or written.
   */
  private final GMTDateTimeConverter global_typeConverterGMTDateTimeConverter;

  public CriticalMeasureTime_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The cast expects the holder to have a GMTDateTimeConverter registered for DateTime; a
    // converter of another type throws ClassCastException here.
    global_typeConverterGMTDateTimeConverter = (GMTDateTimeConverter) holder.getTypeConverterForClass(org.joda.time.DateTime.class);
  }

  @Override
  public final Class<CriticalMeasureTime> getModelClass() {
    return CriticalMeasureTime.class;
  }

  @Override
  public final CriticalMeasureTime newInstance() {
    return new CriticalMeasureTime();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded wraps a bare name in backticks, so "time" and "`time`" reach the same case;
    // any other name, such as a column of another table, throws.
    String columnName = QueryBuilder.quoteIfNeeded(name);
    switch(columnName) {
      case "`id`": {
        return id;
      }
      case "`measuresId`": {
        return measuresId;
      }
      case "`time`": {
        return time;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(CriticalMeasureTime model, Number id) {
    // Receives the key SQLite generated on insert, so later updates and deletes on this model
    // target that row.
    model.setId(id.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(CriticalMeasureTime model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, CriticalMeasureTime model) {
    // id is left out so SQLite assigns it; a null time is written as SQL NULL and never passed to
    // the converter.
    values.put("`measuresId`", model.getMeasuresId());
    values.put("`time`", model.time != null ? global_typeConverterGMTDateTimeConverter.getDBValue(model.time) : null);
  }

  @Override
  public final void bindToContentValues(ContentValues values, CriticalMeasureTime model) {
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, CriticalMeasureTime model,
      int start) {
    // Slots are numbered from start + 1: with start 0 they fill the two placeholders of the insert
    // query, and with start 1 they follow the id bound by bindToStatement.
    statement.bindLong(start + 1, model.getMeasuresId());
    statement.bindNumberOrNull(start + 2, model.time != null ? global_typeConverterGMTDateTimeConverter.getDBValue(model.time) : null);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, CriticalMeasureTime model) {
    statement.bindLong(1, model.getId());
    // Offset 1 keeps slot 1 for id, matching the three-column compiled insert query.
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, CriticalMeasureTime model) {
    // id is bound both as the new value in slot 1 and as the WHERE key in slot 4; for id 7 this
    // gives SET id=7 ... WHERE id=7, so the key stays the same.
    statement.bindLong(1, model.getId());
    statement.bindLong(2, model.getMeasuresId());
    statement.bindNumberOrNull(3, model.time != null ? global_typeConverterGMTDateTimeConverter.getDBValue(model.time) : null);
    statement.bindLong(4, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, CriticalMeasureTime model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, CriticalMeasureTime model) {
    model.setId(cursor.getLongOrDefault("id"));
    model.setMeasuresId(cursor.getLongOrDefault("measuresId"));
    int index_time = cursor.getColumnIndex("time");
    // Index -1 means the cursor has no time column; in that case, or when the value is NULL, null
    // goes to the converter, and the model gets whatever the converter returns for null.
    if(index_time != -1 && !cursor.isNull(index_time)) {
      model.time = global_typeConverterGMTDateTimeConverter.getModelValue(cursor.getLong(index_time));
    } else {
      model.time = global_typeConverterGMTDateTimeConverter.getModelValue(null);
    }
  }

  @Override
  public final boolean exists(CriticalMeasureTime model, DatabaseWrapper wrapper) {
    // An id of 0 or less returns false without running a query; any other id is checked with a
    // count query on id.
    boolean exists = (model.getId() > 0
    && SQLite.selectCountOf()
    .from(CriticalMeasureTime.class).where(getPrimaryConditionClause(model)).hasData(wrapper));
    return exists;
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(CriticalMeasureTime model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `Critical_Measure_Time`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `measuresId` INTEGER, `time` INTEGER)";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `Critical_Measure_Time`(`measuresId`,`time`) VALUES (?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Critical_Measure_Time`(`id`,`measuresId`,`time`) VALUES (?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `Critical_Measure_Time` SET `id`=?,`measuresId`=?,`time`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Critical_Measure_Time` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`Critical_Measure_Time`";
  }

  @Override
  public final ModelSaver<CriticalMeasureTime> createSingleModelSaver() {
    // The auto-increment saver leaves id to SQLite on insert and writes the new key back through
    // updateAutoIncrement.
    return new AutoIncrementModelSaver<CriticalMeasureTime>();
  }
}
