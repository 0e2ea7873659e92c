/*
 * Maps MemberBadges onto the `MemberBadges` SQLite table for DBFlow. The static Property objects
 * name the five columns for building queries. The bind methods copy getter values into
 * ContentValues or statement parameters, and loadFromCursor reads them back by column name. UserId
 * is the only primary-key column and drives exists, update and delete. Each bind method's
 * parameter positions must stay aligned with the ? placeholders in the SQL strings returned at the
 * end of the class.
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

@SuppressWarnings({"unused",
  "RedundantSuppression"}) public final class MemberBadges_Table extends ModelAdapter<MemberBadges> {
  public static final Property<Long> UserId = new Property<>(MemberBadges.class, "UserId");

  public static final Property<Integer> HasUnreadCarePlan = new Property<>(MemberBadges.class, "HasUnreadCarePlan");

  public static final Property<Integer> HasWarningStatus = new Property<>(MemberBadges.class, "HasWarningStatus");

  public static final Property<Integer> UnreadDailyLogEntries = new Property<>(MemberBadges.class, "UnreadDailyLogEntries");

  public static final Property<Integer> UnreadAppointmentsCount = new Property<>(MemberBadges.class, "UnreadAppointmentsCount");

  // Column order here matches the insert column list in getCompiledStatementQuery.
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{UserId, HasUnreadCarePlan, HasWarningStatus, UnreadDailyLogEntries, UnreadAppointmentsCount};

  public MemberBadges_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<MemberBadges> getModelClass() {
    return MemberBadges.class;
  }

  @Override
  public final String getTableName() {
    return "`MemberBadges`";
  }

  @Override
  public final MemberBadges newInstance() {
    return new MemberBadges();
  }

  @Override
  public final Property getProperty(String name) {
    // The cases compare backtick-quoted names, so the incoming name is quoted first. Both "UserId"
    // and "`UserId`" then resolve to the same Property, and any other name throws.
    final String $name = QueryBuilder.quoteIfNeeded(name);
    switch ($name) {
      case "`UserId`": {
        return UserId;
      }
      case "`HasUnreadCarePlan`": {
        return HasUnreadCarePlan;
      }
      case "`HasWarningStatus`": {
        return HasWarningStatus;
      }
      case "`UnreadDailyLogEntries`": {
        return UnreadDailyLogEntries;
      }
      case "`UnreadAppointmentsCount`": {
        return UnreadAppointmentsCount;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  // Keys carry backticks like the table's SQL. Every column is written, including the key UserId.
  @Override
  public final void bindToInsertValues(ContentValues values, MemberBadges model) {
    values.put("`UserId`", model.getUserId());
    values.put("`HasUnreadCarePlan`", model.getHasUnreadCarePlan());
    values.put("`HasWarningStatus`", model.getHasWarningStatus());
    values.put("`UnreadDailyLogEntries`", model.getUnreadDailyLogEntries());
    values.put("`UnreadAppointmentsCount`", model.getUnreadAppointmentsCount());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, MemberBadges model,
      int start) {
    // start shifts every position so these five values can follow other parameters in a larger
    // statement. With start 0, UserId is bound to 1 and UnreadAppointmentsCount to 5.
    statement.bindLong(1 + start, model.getUserId());
    statement.bindLong(2 + start, model.getHasUnreadCarePlan());
    statement.bindLong(3 + start, model.getHasWarningStatus());
    statement.bindLong(4 + start, model.getUnreadDailyLogEntries());
    statement.bindLong(5 + start, model.getUnreadAppointmentsCount());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, MemberBadges model) {
    // Positions 1 to 5 fill the SET list of getUpdateStatementQuery in the same column order.
    statement.bindLong(1, model.getUserId());
    statement.bindLong(2, model.getHasUnreadCarePlan());
    statement.bindLong(3, model.getHasWarningStatus());
    statement.bindLong(4, model.getUnreadDailyLogEntries());
    statement.bindLong(5, model.getUnreadAppointmentsCount());
    // Position 6 fills the WHERE `UserId`=? placeholder, so the update targets the row whose key
    // equals the model's current userId.
    statement.bindLong(6, model.getUserId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, MemberBadges model) {
    // The single parameter matches the one placeholder in getDeleteStatementQuery.
    statement.bindLong(1, model.getUserId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, MemberBadges model) {
    // Columns are read by name, so column order in the cursor does not matter. The OrDefault
    // getters fall back to a default value when a column cannot be read.
    model.setUserId(cursor.getLongOrDefault("UserId"));
    model.setHasUnreadCarePlan(cursor.getIntOrDefault("HasUnreadCarePlan"));
    model.setHasWarningStatus(cursor.getIntOrDefault("HasWarningStatus"));
    model.setUnreadDailyLogEntries(cursor.getIntOrDefault("UnreadDailyLogEntries"));
    model.setUnreadAppointmentsCount(cursor.getIntOrDefault("UnreadAppointmentsCount"));
  }

  @Override
  public final boolean exists(MemberBadges model, DatabaseWrapper wrapper) {
    // Counts rows matching the primary-key clause and reports whether any exist for this UserId.
    return SQLite.selectCountOf()
    .from(MemberBadges.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(MemberBadges model) {
    final OperatorGroup clause = OperatorGroup.clause();
    // The clause holds only the UserId equality, which is enough to identify the row because
    // UserId is the primary key.
    clause.and(UserId.eq(model.getUserId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Five placeholders, bound in this column order by bindToInsertStatement.
    return "INSERT INTO `MemberBadges`(`UserId`,`HasUnreadCarePlan`,`HasWarningStatus`,`UnreadDailyLogEntries`,`UnreadAppointmentsCount`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run again without error once the table exists. PRIMARY KEY(`UserId`)
    // allows at most one row per user.
    return "CREATE TABLE IF NOT EXISTS `MemberBadges`(`UserId` INTEGER, `HasUnreadCarePlan` INTEGER, `HasWarningStatus` INTEGER, `UnreadDailyLogEntries` INTEGER, `UnreadAppointmentsCount` INTEGER, PRIMARY KEY(`UserId`))";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Six placeholders: five for SET, including the key itself, and one for WHERE, matching
    // bindToUpdateStatement.
    return "UPDATE `MemberBadges` SET `UserId`=?,`HasUnreadCarePlan`=?,`HasWarningStatus`=?,`UnreadDailyLogEntries`=?,`UnreadAppointmentsCount`=? WHERE `UserId`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `MemberBadges` WHERE `UserId`=?";
  }
}
