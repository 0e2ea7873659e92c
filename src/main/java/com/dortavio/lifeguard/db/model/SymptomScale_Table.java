/*
 * Maps SymptomScale objects to the SYMPTOM_SCALE table through DBFlow's ModelAdapter, storing only
 * id, range bounds and scale type. The object's measurementId and item list are neither written
 * nor read here. Id is a plain primary key that the caller sets, with no autoincrement, so every
 * insert binds it. The SQL strings and bind methods must keep the column order Id, RangeMin,
 * RangeMax, ScaleTypeId.
 */
package com.dortavio.lifeguard.db.model;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class SymptomScale_Table extends ModelAdapter<SymptomScale> {
  public static final Property<Long> Id = new Property<Long>(SymptomScale.class, "Id");

  public static final Property<Integer> RangeMin = new Property<Integer>(SymptomScale.class, "RangeMin");

  public static final Property<Integer> RangeMax = new Property<Integer>(SymptomScale.class, "RangeMax");

  public static final Property<Integer> ScaleTypeId = new Property<Integer>(SymptomScale.class, "ScaleTypeId");

  /**
   * Same order as the columns in the CREATE, INSERT and UPDATE statements.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {Id, RangeMin, RangeMax, ScaleTypeId};

  public SymptomScale_Table(DatabaseDefinition definition) {
    super(definition);
  }

  @Override
  public final Class<SymptomScale> getModelClass() {
    return SymptomScale.class;
  }

  @Override
  public final Property getProperty(String name) {
    // Quoting first lets "Id" and "`Id`" both match; the lookup is case-sensitive, so "ID" throws.
    final String columnName = QueryBuilder.quoteIfNeeded(name);
    switch (columnName) {
      case "`Id`":
        return Id;
      case "`RangeMin`":
        return RangeMin;
      case "`RangeMax`":
        return RangeMax;
      case "`ScaleTypeId`":
        return ScaleTypeId;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final String getTableName() {
    return "`SYMPTOM_SCALE`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final SymptomScale newInstance() {
    return new SymptomScale();
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `SYMPTOM_SCALE` SET `Id`=?,`RangeMin`=?,`RangeMax`=?,`ScaleTypeId`=? WHERE `Id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `SYMPTOM_SCALE` WHERE `Id`=?";
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement databaseStatement, SymptomScale model) {
    // Slots 1 to 4 fill the SET list and slot 5 fills WHERE Id=?, so the key is bound twice; the
    // int fields widen to long for bindLong.
    databaseStatement.bindLong(1, model.getId());
    databaseStatement.bindLong(2, model.getRangeMin());
    databaseStatement.bindLong(3, model.getRangeMax());
    databaseStatement.bindLong(4, model.getScaleTypeId());
    databaseStatement.bindLong(5, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement databaseStatement, SymptomScale model) {
    databaseStatement.bindLong(1, model.getId());
  }

  @Override
  public final void bindToInsertValues(ContentValues values, SymptomScale model) {
    values.put("`Id`", model.getId());
    values.put("`RangeMin`", model.getRangeMin());
    values.put("`RangeMax`", model.getRangeMax());
    values.put("`ScaleTypeId`", model.getScaleTypeId());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement databaseStatement, SymptomScale model,
      int start) {
    // With start 0 the four slots match getCompiledStatementQuery; Id is included because the
    // caller supplies the key.
    databaseStatement.bindLong(1 + start, model.getId());
    databaseStatement.bindLong(2 + start, model.getRangeMin());
    databaseStatement.bindLong(3 + start, model.getRangeMax());
    databaseStatement.bindLong(4 + start, model.getScaleTypeId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, SymptomScale model) {
    // A missing or NULL column reads as 0, so a row with NULL RangeMax loads as a range ending at
    // 0.
    model.setId(cursor.getLongOrDefault("Id"));
    model.setRangeMin(cursor.getIntOrDefault("RangeMin"));
    model.setRangeMax(cursor.getIntOrDefault("RangeMax"));
    model.setScaleTypeId(cursor.getIntOrDefault("ScaleTypeId"));
  }

  @Override
  public final boolean exists(SymptomScale model, DatabaseWrapper wrapper) {
    // There is no id > 0 guard here, so a model with Id 0 still runs a count query looking for a
    // row with Id 0.
    return SQLite.selectCountOf().from(SymptomScale.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(SymptomScale model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(Id.eq(model.getId())); return clause;
  }

  @Override
  public final String getCreationQuery() {
    // PRIMARY KEY on Id means a second row with the same Id is rejected.
    return "CREATE TABLE IF NOT EXISTS `SYMPTOM_SCALE`(`Id` INTEGER, `RangeMin` INTEGER, `RangeMax` INTEGER, `ScaleTypeId` INTEGER, PRIMARY KEY(`Id`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `SYMPTOM_SCALE`(`Id`,`RangeMin`,`RangeMax`,`ScaleTypeId`) VALUES (?,?,?,?)";
  }
}
