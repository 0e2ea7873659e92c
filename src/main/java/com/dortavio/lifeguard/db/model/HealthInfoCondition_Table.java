/*
 * Maps HealthInfoCondition objects to and from the HEALTH_INFO_CONDITIONS SQLite table for DBFlow.
 * Static Property objects name the six columns for building queries. The SQL strings define
 * create, insert, update and delete, and the bind methods fill those statements' placeholders in
 * the same column order. Rows come back through loadFromCursor, and both Date columns travel as
 * longs through the one DateConverter the constructor takes from the DatabaseHolder. Saving goes
 * through an auto-increment saver, so plain inserts leave ID out and the assigned id is written
 * back into the model afterwards.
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

public final class HealthInfoCondition_Table extends ModelAdapter<HealthInfoCondition> {


  public static final Property<Long> ID = new Property<Long>(HealthInfoCondition.class, "ID");

  public static final Property<Long> UserId = new Property<Long>(HealthInfoCondition.class, "UserId");

  public static final Property<String> name = new Property<String>(HealthInfoCondition.class, "name");

  /**
   * The converter is fetched on demand from the adapter instance registered with FlowManager,
   * because a static field cannot read the instance field global_typeConverterDateConverter.
   */
  public static final TypeConvertedProperty<Long, Date> startDate = new TypeConvertedProperty<Long, Date>(
    HealthInfoCondition.class, "startDate", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(
          Class<?> modelClass) {
        HealthInfoCondition_Table adapter =
            (HealthInfoCondition_Table)
            FlowManager.getInstanceAdapter((Class<HealthInfoCondition>)modelClass);
        return adapter.global_typeConverterDateConverter;
      }
    });

  /**
   * Uses the same on-demand converter lookup as startDate, here for the endDate column.
   */
  public static final TypeConvertedProperty<Long, Date> endDate = new TypeConvertedProperty<Long, Date>(
    HealthInfoCondition.class, "endDate", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(
          Class<?> modelClass) {
        HealthInfoCondition_Table adapter =
            (HealthInfoCondition_Table)
            FlowManager.getInstanceAdapter((Class<HealthInfoCondition>)modelClass);
        return adapter.global_typeConverterDateConverter;
      }
    });

  public static final Property<Boolean> editable = new Property<Boolean>(HealthInfoCondition.class, "editable");

  /**
   * Follows the column order of the creation and compiled insert queries.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{ID,UserId,name,startDate,endDate,editable};

  /**
   * Shared by every bind and load method and by both static date properties; it is assigned once
   * in the constructor.
   */
  private final DateConverter global_typeConverterDateConverter;

  public HealthInfoCondition_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    TypeConverter type_;
    // Whatever converter the holder has for Date is cast to DateConverter, so a converter of
    // another class registered for Date makes construction throw ClassCastException.
    type_ = holder.getTypeConverterForClass(Date.class);
global_typeConverterDateConverter = (DateConverter)type_;
  }

  @Override
  public final Class<HealthInfoCondition> getModelClass() {
    return HealthInfoCondition.class;
  }

  @Override
  public final HealthInfoCondition newInstance() {
    return new HealthInfoCondition();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded adds backticks when they are missing, so "name" and "`name`" reach the same
    // case; any other column name throws.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`ID`":  {
        return ID;
      }
      case "`UserId`":  {
        return UserId;
      }
      case "`name`":  {
        // Qualified with the class name because the parameter called name hides the static field.
        return HealthInfoCondition_Table.name;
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
  public final void updateAutoIncrement(HealthInfoCondition model, Number id) {
    // Receives the row id SQLite assigned on insert; longValue fits it into the model's primitive
    // long id.
    model.setId(id.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(HealthInfoCondition model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "ID";
  }

  @Override
  public final String getCreationQuery() {
    // Dates are stored as INTEGER milliseconds from the converter, and editable as INTEGER 1 or 0.
    return "CREATE TABLE IF NOT EXISTS `HEALTH_INFO_CONDITIONS`(`ID` INTEGER PRIMARY KEY AUTOINCREMENT, `UserId` INTEGER, `name` TEXT, `startDate` INTEGER, `endDate` INTEGER, `editable` INTEGER)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // ID is omitted so SQLite assigns it; bindToInsertStatement with start 0 fills these five
    // placeholders at indices 1 to 5.
    return "INSERT INTO `HEALTH_INFO_CONDITIONS`(`UserId`,`name`,`startDate`,`endDate`,`editable`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, HealthInfoCondition model) {
    // Adds ID, then reuses the five insert fields, so content values cover all six columns.
    contentValues.put("`ID`", model.getId());
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, HealthInfoCondition model) {
    values.put("`UserId`", model.getUserId());
    values.put("`name`", model.getName());
    // A null Date is stored as NULL rather than passed to the converter.
    values.put("`startDate`", model.getStartDate() != null ? global_typeConverterDateConverter.getDBValue(model.getStartDate()) : null);
    values.put("`endDate`", model.getEndDate() != null ? global_typeConverterDateConverter.getDBValue(model.getEndDate()) : null);
    values.put("`editable`", model.isEditable() ? 1 : 0);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, HealthInfoCondition model) {
    // ID takes placeholder 1 of the compiled insert, and start 1 shifts the other fields to
    // indices 2 to 6, matching its six placeholders.
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, HealthInfoCondition model,
      int start) {
    // Each field binds at start plus its position after ID, so the caller decides whether an ID
    // placeholder comes first.
    statement.bindNumberOrNull(start + 1, model.getUserId());
    statement.bindStringOrNull(start + 2, model.getName());
    statement.bindNumberOrNull(start + 3, model.getStartDate() != null ? global_typeConverterDateConverter.getDBValue(model.getStartDate()) : null);
    statement.bindNumberOrNull(start + 4, model.getEndDate() != null ? global_typeConverterDateConverter.getDBValue(model.getEndDate()) : null);
    statement.bindLong(start + 5, model.isEditable() ? 1L : 0L);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, HealthInfoCondition model) {
    // Seven placeholders: ID is set at index 1 and matched in WHERE at index 7, so the updated row
    // keeps its id.
    statement.bindLong(1, model.getId());
    statement.bindNumberOrNull(2, model.getUserId());
    statement.bindStringOrNull(3, model.getName());
    statement.bindNumberOrNull(4, model.getStartDate() != null ? global_typeConverterDateConverter.getDBValue(model.getStartDate()) : null);
    statement.bindNumberOrNull(5, model.getEndDate() != null ? global_typeConverterDateConverter.getDBValue(model.getEndDate()) : null);
    statement.bindLong(6, model.isEditable() ? 1L : 0L);
    statement.bindLong(7, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, HealthInfoCondition model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `HEALTH_INFO_CONDITIONS` WHERE `ID`=?";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `HEALTH_INFO_CONDITIONS` SET `ID`=?,`UserId`=?,`name`=?,`startDate`=?,`endDate`=?,`editable`=? WHERE `ID`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `HEALTH_INFO_CONDITIONS`(`ID`,`UserId`,`name`,`startDate`,`endDate`,`editable`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, HealthInfoCondition model) {
    // A column missing from the cursor or holding NULL falls back to a default: the converter's
    // result for null on dates and false for editable.
    model.setId(cursor.getLongOrDefault("ID"));
    model.setUserId(cursor.getLongOrDefault("UserId", null));
    model.setName(cursor.getStringOrDefault("name"));
    int index_startDate = cursor.getColumnIndex("startDate");
    // getColumnIndex returns -1 for a column not in the selection, so a partial select still loads
    // without throwing.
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
  public final boolean exists(HealthInfoCondition model, DatabaseWrapper wrapper) {
    // An id of 0 or less counts as never inserted and skips the count query; otherwise a row with
    // that ID must be present.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(HealthInfoCondition.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(HealthInfoCondition model) {
    OperatorGroup clause = OperatorGroup.clause();
    // ID alone identifies a row, and exists matches on this clause.
    clause.and(ID.eq(model.getId()));
    return clause;
  }

  @Override
  public final ModelSaver<HealthInfoCondition> createSingleModelSaver() {
    // The saver inserts without ID and hands the new row id to updateAutoIncrement.
    return new AutoIncrementModelSaver<HealthInfoCondition>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getTableName() {
    // The returned name includes its backticks.
    return "`HEALTH_INFO_CONDITIONS`";
  }
}
