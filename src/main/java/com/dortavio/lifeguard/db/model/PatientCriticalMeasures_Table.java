/*
 * Binds PatientCriticalMeasures to the Patient_Critical_Measures table for DBFlow, with UserId as
 * the primary key and CriticalMeasuresCount as the only other column. The bind methods fill the
 * placeholders of the fixed SQL strings at the end of the class, so their column order must match
 * those strings. The cached criticalMeasures list is not stored.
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

public final class PatientCriticalMeasures_Table extends ModelAdapter<PatientCriticalMeasures> {



  public static final Property<Long> UserId = new Property<Long>(PatientCriticalMeasures.class, "UserId");

  public static final Property<Long> CriticalMeasuresCount = new Property<Long>(PatientCriticalMeasures.class, "CriticalMeasuresCount");

  /**
   * Same column order as the INSERT statement and the insert bindings.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{UserId,CriticalMeasuresCount};

  public PatientCriticalMeasures_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<PatientCriticalMeasures> getModelClass() {
    return PatientCriticalMeasures.class;
  }

  @Override
  public final String getTableName() {
    return "`Patient_Critical_Measures`";
  }

  @Override
  public final PatientCriticalMeasures newInstance() {
    return new PatientCriticalMeasures();
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Property getProperty(String columnName) {
    // Quoting first lets both UserId and `UserId` match the cases; any other name throws
    // IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`UserId`": {
        return UserId;
      }
      case "`CriticalMeasuresCount`": {
        return CriticalMeasuresCount;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, PatientCriticalMeasures model) {
    values.put("`UserId`", model.getUserId());
    values.put("`CriticalMeasuresCount`", model.getCriticalMeasuresCount());
  }

  @Override
  public final void bindToInsertStatement(final DatabaseStatement statement,
                                          final PatientCriticalMeasures model, int start) {
    // start shifts the placeholder index: with start 0, UserId fills the first ? and the count the
    // second, matching VALUES (?,?).
    statement.bindLong(1 + start, model.getUserId());
    statement.bindLong(2 + start, model.getCriticalMeasuresCount());
  }

  @Override
  public final void bindToUpdateStatement(final DatabaseStatement statement,
                                          final PatientCriticalMeasures model) {
    // Fills three placeholders: the two SET values, then the WHERE key. The row updated is the one
    // whose UserId equals the model's current userId.
    statement.bindLong(1, model.getUserId());
    statement.bindLong(2, model.getCriticalMeasuresCount());
    statement.bindLong(3, model.getUserId());
  }

  @Override
  public final void bindToDeleteStatement(final DatabaseStatement statement,
                                          final PatientCriticalMeasures model) {
    // A delete needs only the key, bound to the single ? in the DELETE query.
    statement.bindLong(1, model.getUserId());
  }

  @Override
  public final void loadFromCursor(final FlowCursor cursor, final PatientCriticalMeasures model) {
    // Reads columns by name and falls back to 0 when a column is missing or null, so a partial
    // projection still loads.
    model.setUserId(cursor.getLongOrDefault("UserId"));
    model.setCriticalMeasuresCount(cursor.getLongOrDefault("CriticalMeasuresCount"));
  }

  @Override
  public final boolean exists(final PatientCriticalMeasures model, final
      DatabaseWrapper wrapper) {
    // Reports existence by counting the rows that match the UserId clause.
    return SQLite.selectCountOf()
    .from(PatientCriticalMeasures.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(PatientCriticalMeasures model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Only UserId identifies a row; the count plays no part in matching.
    clause.and(UserId.eq(model.getUserId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Patient_Critical_Measures`(`UserId`,`CriticalMeasuresCount`) VALUES (?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes repeated creation harmless, and the UserId primary key allows one row
    // per user.
    return "CREATE TABLE IF NOT EXISTS `Patient_Critical_Measures`(`UserId` INTEGER, `CriticalMeasuresCount` INTEGER, PRIMARY KEY(`UserId`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Patient_Critical_Measures` WHERE `UserId`=?";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `Patient_Critical_Measures` SET `UserId`=?,`CriticalMeasuresCount`=? WHERE `UserId`=?";
  }
}
