/*
 * Adapts BadgesHCP to the table BADGES_HCP for DBFlow. The static properties name the three
 * columns, and the fixed SQL strings define the statements. Binders copy the id field and both
 * counts into placeholders in the same order as the queries, and loadFromCursor reverses the
 * mapping.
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

public final class BadgesHCP_Table extends ModelAdapter<BadgesHCP> {
  public static final Property<Long> ID = new Property<Long>(BadgesHCP.class, "ID");

  /**
   * The database column names differ from the JSON keys on the model, so queries must use these
   * constants rather than the JSON names.
   */
  public static final Property<Integer> ALERTS_COUNT = new Property<Integer>(BadgesHCP.class, "ALERTS_COUNT");

  public static final Property<Integer> NOTIFICATIONS_COUNT = new Property<Integer>(BadgesHCP.class, "NOTIFICATIONS_COUNT");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = {ID,ALERTS_COUNT,NOTIFICATIONS_COUNT};

  public BadgesHCP_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<BadgesHCP> getModelClass() {
    return BadgesHCP.class;
  }

  @Override
  public final Property getProperty(String columnName) {
    // After quoting, only `ID`, `ALERTS_COUNT` and `NOTIFICATIONS_COUNT` are recognised; any other
    // name throws.
    String name = QueryBuilder.quoteIfNeeded(columnName);
    switch(name) {
      case "`ID`":
        return ID;
      case "`ALERTS_COUNT`":
        return ALERTS_COUNT;
      case "`NOTIFICATIONS_COUNT`":
        return NOTIFICATIONS_COUNT;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final String getTableName() {
    return "`BADGES_HCP`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final BadgesHCP newInstance() {
    return new BadgesHCP();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, BadgesHCP model) {
    // id is read as a field because the model exposes no getter for it.
    values.put("`ID`", model.id);
    values.put("`ALERTS_COUNT`", model.getAlertsCount());
    values.put("`NOTIFICATIONS_COUNT`", model.getNotificationsCount());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, BadgesHCP model, int start) {
    // The int counts widen to long, because the statement only binds long integers.
    statement.bindLong(1 + start, model.id);
    statement.bindLong(2 + start, model.getAlertsCount());
    statement.bindLong(3 + start, model.getNotificationsCount());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, BadgesHCP model) {
    // Four slots: 1 to 3 are the SET values, and slot 4 is the WHERE key taken from the same id.
    statement.bindLong(1, model.id);
    statement.bindLong(2, model.getAlertsCount());
    statement.bindLong(3, model.getNotificationsCount());
    statement.bindLong(4, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, BadgesHCP model) {
    statement.bindLong(1, model.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, BadgesHCP model) {
    model.id = cursor.getLongOrDefault("ID");
    // No default is passed for the two counts, so a missing or NULL column yields the library's
    // default int.
    model.setAlertsCount(cursor.getIntOrDefault("ALERTS_COUNT"));
    model.setNotificationsCount(cursor.getIntOrDefault("NOTIFICATIONS_COUNT"));
  }

  @Override
  public final boolean exists(BadgesHCP model, DatabaseWrapper wrapper) {
    // The existence check runs for any id, including the initial 0.
    return SQLite.selectCountOf()
    .from(BadgesHCP.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(BadgesHCP model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(ID.eq(model.id));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `BADGES_HCP`(`ID`,`ALERTS_COUNT`,`NOTIFICATIONS_COUNT`) VALUES (?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `BADGES_HCP` SET `ID`=?,`ALERTS_COUNT`=?,`NOTIFICATIONS_COUNT`=? WHERE `ID`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `BADGES_HCP` WHERE `ID`=?";
  }

  @Override
  public final String getCreationQuery() {
    // ID is a plain INTEGER primary key with no auto-increment, and the model's id stays 0 unless
    // loadFromCursor sets it. So a freshly built BadgesHCP that is saved targets the row with ID
    // 0.
    return "CREATE TABLE IF NOT EXISTS `BADGES_HCP`(`ID` INTEGER, `ALERTS_COUNT` INTEGER, `NOTIFICATIONS_COUNT` INTEGER, PRIMARY KEY(`ID`))";
  }
}
