/*
 * Maps CriticalMeasures objects to the Critical_Measures table for DBFlow through the columns id,
 * UserId and SymptomName. The bind methods copy model fields into ContentValues or numbered
 * placeholders in the order of the matching SQL strings, and loadFromCursor copies a row back.
 * exists and getPrimaryConditionClause match rows on id alone. Ids come from SQLite AUTOINCREMENT
 * and are written back to the model after each insert.
 */
package com.dortavio.lifeguard.db.model;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class CriticalMeasures_Table extends ModelAdapter<CriticalMeasures> {

  public static final Property<Long> id = new Property<Long>(CriticalMeasures.class, "id");

  public static final Property<Long> UserId = new Property<Long>(CriticalMeasures.class, "UserId");

  public static final Property<String> SymptomName = new Property<String>(CriticalMeasures.class, "SymptomName");


  /**
   * The columns are listed in table order, the same order the compiled insert and update queries
   * use.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,UserId,SymptomName};

  public CriticalMeasures_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<CriticalMeasures> getModelClass() {
    return CriticalMeasures.class;
  }

  @Override
  public final CriticalMeasures newInstance() {
    return new CriticalMeasures();
  }

  @Override
  public final Property getProperty(String name) {
    // A name matches with or without backticks; a name outside this table throws
    // IllegalArgumentException.
    String columnName = QueryBuilder.quoteIfNeeded(name);
    switch(columnName) {
      case "`id`": {
        return id;
      }
      case "`UserId`": {
        return UserId;
      }
      case "`SymptomName`": {
        return SymptomName;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(CriticalMeasures model, Number id) {
    model.setId(id.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(CriticalMeasures model) {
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
  public final void bindToInsertValues(ContentValues values, CriticalMeasures model) {
    // id is left out so the insert lets SQLite choose it; a null symptom name is stored as SQL
    // NULL.
    values.put("`UserId`", model.getUserId());
    values.put("`SymptomName`", model.symptomName);
  }

  @Override
  public final void bindToContentValues(ContentValues values, CriticalMeasures model) {
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, CriticalMeasures model,
      int start) {
    // With start 0 these fill the two placeholders of getInsertStatementQuery; with start 1 they
    // go to slots 2 and 3, after id.
    statement.bindLong(start + 1, model.getUserId());
    statement.bindStringOrNull(start + 2, model.symptomName);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, CriticalMeasures model) {
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, CriticalMeasures model) {
    // Slots 1 to 3 are the SET values and slot 4 is the WHERE key; both carry the model's id, so
    // an update rewrites the row in place.
    statement.bindLong(1, model.getId());
    statement.bindLong(2, model.getUserId());
    statement.bindStringOrNull(3, model.symptomName);
    statement.bindLong(4, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, CriticalMeasures model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, CriticalMeasures model) {
    // A missing or NULL column gives the getLongOrDefault or getStringOrDefault fallback instead
    // of throwing.
    model.setId(cursor.getLongOrDefault("id"));
    model.setUserId(cursor.getLongOrDefault("UserId"));
    model.symptomName = cursor.getStringOrDefault("SymptomName");
  }

  @Override
  public final boolean exists(CriticalMeasures model, DatabaseWrapper wrapper) {
    // An id of 0 or below is never looked up, so a model that has not been inserted counts as
    // absent.
    boolean exists = (model.getId() > 0
    && SQLite.selectCountOf()
    .from(CriticalMeasures.class).where(getPrimaryConditionClause(model)).hasData(wrapper));
    return exists;
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(CriticalMeasures model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets the creation query run again without failing when the table already
    // exists.
    return "CREATE TABLE IF NOT EXISTS `Critical_Measures`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `UserId` INTEGER, `SymptomName` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `Critical_Measures`(`UserId`,`SymptomName`) VALUES (?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Critical_Measures`(`id`,`UserId`,`SymptomName`) VALUES (?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `Critical_Measures` SET `id`=?,`UserId`=?,`SymptomName`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Critical_Measures` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`Critical_Measures`";
  }

  @Override
  public final ModelSaver<CriticalMeasures> createSingleModelSaver() {
    return new AutoIncrementModelSaver<CriticalMeasures>();
  }
}
