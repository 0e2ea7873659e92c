/*
 * Implements DBFlow's ModelAdapter for HealthInfoProcedure over the HEALTH_INFO_PROCEDURES table.
 * It supplies the SQL text, binds model values into statement placeholders or ContentValues, and
 * rebuilds models from cursor rows. The static Property constants let queries name each column in
 * a typed way. A Date converter obtained from the DatabaseHolder at construction turns the two
 * date columns into INTEGER values and back. The ID column is auto-incremented, so inserts omit it
 * and the generated key is written back into the model.
 */
package com.dortavio.lifeguard.db.model;

import android.content.ContentValues;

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
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.Date;

public final class HealthInfoProcedure_Table extends ModelAdapter<HealthInfoProcedure> {
  public static final Property<Long> ID = new Property<>(HealthInfoProcedure.class, "ID");

  public static final Property<Long> UserId = new Property<>(HealthInfoProcedure.class, "UserId");

  public static final Property<String> name = new Property<>(HealthInfoProcedure.class, "name");

  /**
   * The converter is not held statically: each query resolves the adapter instance via FlowManager
   * and reads its DateConverter field, so the instance must exist before this property converts
   * values.
   */
  public static final TypeConvertedProperty<Long, Date> startDate = new TypeConvertedProperty<Long, Date>(HealthInfoProcedure.class, "startDate", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        return ((HealthInfoProcedure_Table) FlowManager.getInstanceAdapter(modelClass)).global_typeConverterDateConverter;
      }
    });

  public static final TypeConvertedProperty<Long, Date> endDate = new TypeConvertedProperty<Long, Date>(HealthInfoProcedure.class, "endDate", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        return ((HealthInfoProcedure_Table) FlowManager.getInstanceAdapter(modelClass)).global_typeConverterDateConverter;
      }
    });

  public static final Property<Boolean> editable = new Property<>(HealthInfoProcedure.class, "editable");

  /**
   * Order matches the column order in the creation and compiled-insert SQL.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{ID,UserId,name,startDate,endDate,editable};

  private final DateConverter global_typeConverterDateConverter;

  public HealthInfoProcedure_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The holder's converter registered for Date is cast to DateConverter; a different registered
    // type would fail here with a ClassCastException.
    global_typeConverterDateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Class<HealthInfoProcedure> getModelClass() {
    return HealthInfoProcedure.class;
  }

  @Override
  public final String getTableName() {
    return "`HEALTH_INFO_PROCEDURES`";
  }

  @Override
  public final HealthInfoProcedure newInstance() {
    return new HealthInfoProcedure();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets both name and `name` reach the same case, since every case label is
    // backtick-quoted.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`ID`": {
        return ID;
      }
      case "`UserId`": {
        return UserId;
      }
      case "`name`": {
        return name;
      }
      case "`startDate`": {
        return startDate;
      }
      case "`endDate`": {
        return endDate;
      }
      case "`editable`": {
        return editable;
      }
      default: {
        // Any name not among the six columns throws an exception instead of returning null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(HealthInfoProcedure model, Number id) {
    // Stores the generated row ID in the model after an insert, so later updates and deletes can
    // target the row.
    model.setId(id.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(HealthInfoProcedure model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "ID";
  }

  @Override
  public final ModelSaver<HealthInfoProcedure> createSingleModelSaver() {
    // The auto-increment saver is what makes DBFlow call updateAutoIncrement after an insert.
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Unlike the insert query, this one includes ID; bindToStatement fills its six placeholders,
    // with ID first.
    return "INSERT INTO `HEALTH_INFO_PROCEDURES`(`ID`,`UserId`,`name`,`startDate`,`endDate`,`editable`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `HEALTH_INFO_PROCEDURES`(`ID` INTEGER PRIMARY KEY AUTOINCREMENT, `UserId` INTEGER, `name` TEXT, `startDate` INTEGER, `endDate` INTEGER, `editable` INTEGER)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Seven placeholders: ID is set to its current value in the first one and is also the WHERE
    // key in the seventh, so the row keeps its key.
    return "UPDATE `HEALTH_INFO_PROCEDURES` SET `ID`=?,`UserId`=?,`name`=?,`startDate`=?,`endDate`=?,`editable`=? WHERE `ID`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `HEALTH_INFO_PROCEDURES` WHERE `ID`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // ID is left out, so SQLite assigns the next AUTOINCREMENT value.
    return "INSERT INTO `HEALTH_INFO_PROCEDURES`(`UserId`,`name`,`startDate`,`endDate`,`editable`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, HealthInfoProcedure model) {
    values.put("`UserId`", model.getUserId());
    values.put("`name`", model.getName());
    // Dates go through the converter to a number; a null date is stored as SQL NULL, not passed to
    // the converter.
    values.put("`startDate`", model.getStartDate() != null ? global_typeConverterDateConverter.getDBValue(model.getStartDate()) : null);
    values.put("`endDate`", model.getEndDate() != null ? global_typeConverterDateConverter.getDBValue(model.getEndDate()) : null);
    // The boolean is stored as 1 or 0 to match the INTEGER column.
    values.put("`editable`", model.isEditable() ? 1 : 0);
  }

  @Override
  public final void bindToContentValues(ContentValues values, HealthInfoProcedure model) {
    // Adds ID ahead of the other five values, which bindToInsertValues supplies.
    values.put("`ID`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, HealthInfoProcedure model,
      int start) {
    // start shifts every index. With start 0, the insert query's five placeholders are 1 to 5.
    // With start 1, as from bindToStatement, they become 2 to 6, after ID at 1.
    statement.bindNumberOrNull(1 + start, model.getUserId());
    statement.bindStringOrNull(2 + start, model.getName());
    statement.bindNumberOrNull(3 + start, model.getStartDate() != null ? global_typeConverterDateConverter.getDBValue(model.getStartDate()) : null);
    statement.bindNumberOrNull(4 + start, model.getEndDate() != null ? global_typeConverterDateConverter.getDBValue(model.getEndDate()) : null);
    statement.bindLong(5 + start, model.isEditable() ? 1L : 0L);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, HealthInfoProcedure model) {
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, HealthInfoProcedure model) {
    statement.bindLong(1, model.getId());
    statement.bindNumberOrNull(2, model.getUserId());
    statement.bindStringOrNull(3, model.getName());
    statement.bindNumberOrNull(4, model.getStartDate() != null ? global_typeConverterDateConverter.getDBValue(model.getStartDate()) : null);
    statement.bindNumberOrNull(5, model.getEndDate() != null ? global_typeConverterDateConverter.getDBValue(model.getEndDate()) : null);
    statement.bindLong(6, model.isEditable() ? 1L : 0L);
    statement.bindLong(7, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, HealthInfoProcedure model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, HealthInfoProcedure model) {
    // The single-argument form falls back to the reader's default when the column is missing or
    // NULL.
    model.setId(cursor.getLongOrDefault("ID"));
    // An explicit null default keeps a missing owner as null instead of a number.
    model.setUserId(cursor.getLongOrDefault("UserId",null));
    model.setName(cursor.getStringOrDefault("name"));
    int index_startDate = cursor.getColumnIndex("startDate");
    // A missing column (index -1) or a NULL value still calls the converter, with a null Long,
    // instead of skipping the setter.
    if (index_startDate != -1 && !cursor.isNull(index_startDate)) {
      model.setStartDate(global_typeConverterDateConverter.getModelValue(cursor.getLong(index_startDate)));
    } else {
      model.setStartDate(global_typeConverterDateConverter.getModelValue((Long) null));
    }

    int index_endDate = cursor.getColumnIndex("endDate");
    if (index_endDate != -1 && !cursor.isNull(index_endDate)) {
      model.setEndDate(global_typeConverterDateConverter.getModelValue(cursor.getLong(index_endDate)));
    } else {
      model.setEndDate(global_typeConverterDateConverter.getModelValue((Long) null));
    }

    int index_editable = cursor.getColumnIndex("editable");
    if (index_editable != -1 && !cursor.isNull(index_editable)) {
      model.setEditable(cursor.getBoolean(index_editable));
    } else {
      // A missing or NULL flag reads as false, not the true default of the no-argument
      // constructor.
      model.setEditable(false);
    }
  }

  @Override
  public final boolean exists(HealthInfoProcedure model, DatabaseWrapper wrapper) {
    // Models with an ID of 0 or less are treated as new without querying; otherwise the method
    // counts rows with a matching ID.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(HealthInfoProcedure.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(HealthInfoProcedure model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(ID.eq(model.getId()));
    return clause;
  }
}
