/*
 * Maps HealthInfoMedication objects to and from the HEALTH_INFO_MEDICATION SQLite table for
 * DBFlow. Static Property objects expose the six columns for queries. Fixed SQL strings cover
 * creation, insert, update and delete, and the bind methods fill their placeholders column by
 * column. loadFromCursor rebuilds a model from a row. Both date columns pass through the
 * DateConverter the constructor takes from the DatabaseHolder, and the auto-increment saver leaves
 * ID to SQLite on insert, then copies the new id into the model.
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

public final class HealthInfoMedication_Table extends ModelAdapter<HealthInfoMedication> {


  public static final Property<Long> ID = new Property<Long>(HealthInfoMedication.class, "ID");

  public static final Property<Long> UserId = new Property<Long>(HealthInfoMedication.class, "UserId");

  public static final Property<String> name = new Property<String>(HealthInfoMedication.class, "name");

  /**
   * A static field cannot reach the instance converter, so the property asks FlowManager for the
   * registered adapter and borrows its converter when it first needs it.
   */
  public static final TypeConvertedProperty<Long, Date> startDate = new TypeConvertedProperty<Long, Date>(
    HealthInfoMedication.class, "startDate", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(
          Class<?> modelClass) {
        HealthInfoMedication_Table adapter =
            (HealthInfoMedication_Table)
            FlowManager.getInstanceAdapter((Class<HealthInfoMedication>)modelClass);
        return adapter.global_typeConverterDateConverter;
      }
    });

  /**
   * Same converter lookup as startDate, applied to the endDate column.
   */
  public static final TypeConvertedProperty<Long, Date> endDate = new TypeConvertedProperty<Long, Date>(
    HealthInfoMedication.class, "endDate", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(
          Class<?> modelClass) {
        HealthInfoMedication_Table adapter =
            (HealthInfoMedication_Table)
            FlowManager.getInstanceAdapter((Class<HealthInfoMedication>)modelClass);
        return adapter.global_typeConverterDateConverter;
      }
    });

  public static final Property<Boolean> editable = new Property<Boolean>(HealthInfoMedication.class, "editable");

  /**
   * Ordered as the columns appear in the creation and compiled insert queries.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{ID,UserId,name,startDate,endDate,editable};

  /**
   * Used by every bind and load method and by both static date properties; it is set only in the
   * constructor.
   */
  private final DateConverter global_typeConverterDateConverter;

  public HealthInfoMedication_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    TypeConverter type_;
    // The Date converter from the holder is cast to DateConverter, so a converter of another class
    // registered for Date throws ClassCastException here.
    type_ = holder.getTypeConverterForClass(Date.class);
    global_typeConverterDateConverter = (DateConverter)type_;
  }

  @Override
  public final Class<HealthInfoMedication> getModelClass() {
    return HealthInfoMedication.class;
  }

  @Override
  public final HealthInfoMedication newInstance() {
    return new HealthInfoMedication();
  }

  @Override
  public final Property getProperty(String name) {
    // Backticks are added when absent, so "startDate" and "`startDate`" match the same case;
    // unknown names throw IllegalArgumentException.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`ID`":  {
        return ID;
      }
      case "`UserId`":  {
        return UserId;
      }
      case "`name`":  {
        // The class prefix is needed because the parameter called name shadows the static
        // property.
        return HealthInfoMedication_Table.name;
      }
      case "`startDate`":  {
        return startDate;
      }
      case "`endDate`":  {
        return endDate;
      }
      case "`editable`":  {
        return editable;
      }
      default:  {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(HealthInfoMedication model, Number id) {
    // Takes the id SQLite produced for the inserted row and stores it as a primitive long.
    model.setId(id.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(HealthInfoMedication model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "ID";
  }

  @Override
  public final String getCreationQuery() {
    // Date columns hold converter longs, and editable holds 1 or 0, all as INTEGER.
    return "CREATE TABLE IF NOT EXISTS `HEALTH_INFO_MEDICATION`(`ID` INTEGER PRIMARY KEY AUTOINCREMENT, `UserId` INTEGER, `name` TEXT, `startDate` INTEGER, `endDate` INTEGER, `editable` INTEGER)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Without ID, SQLite picks the key; with start 0, bindToInsertStatement fills these
    // placeholders at indices 1 to 5.
    return "INSERT INTO `HEALTH_INFO_MEDICATION`(`UserId`,`name`,`startDate`,`endDate`,`editable`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, HealthInfoMedication model) {
    // Puts ID first, then delegates the remaining five columns so both value sets stay in step.
    contentValues.put("`ID`", model.getId());
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, HealthInfoMedication model) {
    values.put("`UserId`", model.getUserId());
    values.put("`name`", model.getName());
    // Null dates are written as NULL and never reach the converter.
    values.put("`startDate`", model.getStartDate() != null ? global_typeConverterDateConverter.getDBValue(model.getStartDate()) : null);
    values.put("`endDate`", model.getEndDate() != null ? global_typeConverterDateConverter.getDBValue(model.getEndDate()) : null);
    values.put("`editable`", model.isEditable() ? 1 : 0);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, HealthInfoMedication model) {
    // Binding ID at index 1 and passing start 1 puts the other fields at indices 2 to 6, the order
    // of the six-placeholder compiled insert.
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, HealthInfoMedication model,
      int start) {
    // Positions are relative to start, so the same method serves the five-placeholder insert and
    // the compiled insert that adds ID.
    statement.bindNumberOrNull(start + 1, model.getUserId());
    statement.bindStringOrNull(start + 2, model.getName());
    statement.bindNumberOrNull(start + 3, model.getStartDate() != null ? global_typeConverterDateConverter.getDBValue(model.getStartDate()) : null);
    statement.bindNumberOrNull(start + 4, model.getEndDate() != null ? global_typeConverterDateConverter.getDBValue(model.getEndDate()) : null);
    statement.bindLong(start + 5, model.isEditable() ? 1L : 0L);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, HealthInfoMedication model) {
    // ID appears twice: index 1 rewrites it in SET and index 7 selects the row in WHERE, so the id
    // itself stays unchanged.
    statement.bindLong(1, model.getId());
    statement.bindNumberOrNull(2, model.getUserId());
    statement.bindStringOrNull(3, model.getName());
    statement.bindNumberOrNull(4, model.getStartDate() != null ? global_typeConverterDateConverter.getDBValue(model.getStartDate()) : null);
    statement.bindNumberOrNull(5, model.getEndDate() != null ? global_typeConverterDateConverter.getDBValue(model.getEndDate()) : null);
    statement.bindLong(6, model.isEditable() ? 1L : 0L);
    statement.bindLong(7, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, HealthInfoMedication model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `HEALTH_INFO_MEDICATION` WHERE `ID`=?";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `HEALTH_INFO_MEDICATION` SET `ID`=?,`UserId`=?,`name`=?,`startDate`=?,`endDate`=?,`editable`=? WHERE `ID`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `HEALTH_INFO_MEDICATION`(`ID`,`UserId`,`name`,`startDate`,`endDate`,`editable`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, HealthInfoMedication model) {
    // Absent or NULL columns get defaults: dates become the converter's result for null, and
    // editable becomes false, which differs from the true the no-argument constructor sets.
    model.setId(cursor.getLongOrDefault("ID"));
    model.setUserId(cursor.getLongOrDefault("UserId", null));
    model.setName(cursor.getStringOrDefault("name"));
    int index_startDate = cursor.getColumnIndex("startDate");
    // -1 means the column is not in the selection, so loading from a partial projection skips it
    // instead of failing.
    if (index_startDate != -1 && !cursor.isNull(index_startDate)) {
      model.setStartDate(global_typeConverterDateConverter.getModelValue((cursor.getLong(index_startDate))));
    } else {
      model.setStartDate(global_typeConverterDateConverter.getModelValue((null)));
    }
    int index_endDate = cursor.getColumnIndex("endDate");
    if (index_endDate != -1 && !cursor.isNull(index_endDate)) {
      model.setEndDate(global_typeConverterDateConverter.getModelValue((cursor.getLong(index_endDate))));
    } else {
      model.setEndDate(global_typeConverterDateConverter.getModelValue((null)));
    }
    int index_editable = cursor.getColumnIndex("editable");
    if (index_editable != -1 && !cursor.isNull(index_editable)) {
      model.setEditable(cursor.getBoolean(index_editable));
    } else {
      model.setEditable(false);
    }
  }

  @Override
  public final boolean exists(HealthInfoMedication model, DatabaseWrapper wrapper) {
    // An id of 0 or below short-circuits to false with no query; a positive id needs a matching
    // row to count as existing.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(HealthInfoMedication.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(HealthInfoMedication model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The primary key clause matches on ID alone.
    clause.and(ID.eq(model.getId()));
    return clause;
  }

  @Override
  public final ModelSaver<HealthInfoMedication> createSingleModelSaver() {
    // Inserts go through the auto-increment path, and updateAutoIncrement records the resulting id
    // on the model.
    return new AutoIncrementModelSaver<HealthInfoMedication>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getTableName() {
    // The table name comes back wrapped in backticks.
    return "`HEALTH_INFO_MEDICATION`";
  }
}
