/*
 * Maps UserDataLastUpdate objects to and from the SQLite table UserDataLastUpdate, keyed by
 * userId, through four column properties, fixed SQL strings and binders that fill their
 * placeholders in column order. userId is bound as a plain long. lastUpdate and CarePlanRevision
 * are bound through the OrNull variants, and so is the text ScheduleGuid, so a null field becomes
 * SQL NULL. On reading, those two numbers default to null rather than 0.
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

/**
 * This is used internally by dbflow to manage {@link UserDataLastUpdate}. This
 * particular class is responsible for inserting/deleting/updating/loading from the DB.
 *
 * @see com.raizlabs.android.dbflow.structure.ModelAdapter
 */
public final class UserDataLastUpdate_Table extends ModelAdapter<UserDataLastUpdate> {

  /**
   * Holds all of the properties/columns
   */
  public static final Property<Long> userId = new Property<Long>(UserDataLastUpdate.class, "userId");

  public static final Property<Long> lastUpdate = new Property<Long>(UserDataLastUpdate.class, "lastUpdate");

  public static final Property<Long> CarePlanRevision = new Property<Long>(UserDataLastUpdate.class, "CarePlanRevision");

  public static final Property<String> ScheduleGuid = new Property<String>(UserDataLastUpdate.class, "ScheduleGuid");

  /**
   * This order is the column order of the INSERT and UPDATE strings and of bind slots 1 to 4.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {userId,lastUpdate,CarePlanRevision,ScheduleGuid};

  public UserDataLastUpdate_Table(DatabaseDefinition definition) {
    super(definition);
  }

  @Override
  public final Class<UserDataLastUpdate> getModelClass() {
    return UserDataLastUpdate.class;
  }

  @Override
  public final UserDataLastUpdate newInstance() {
    return new UserDataLastUpdate();
  }

  @Override
  public final Property getProperty(String name) {
    // A bare name gains backticks before the case-sensitive match, and any other name throws.
    final String nameRef = QueryBuilder.quoteIfNeeded(name);
    switch (nameRef) {
      case "`userId`":
        return userId;

      case "`lastUpdate`":
        return lastUpdate;

      case "`CarePlanRevision`":
        return CarePlanRevision;

      case "`ScheduleGuid`":
        return ScheduleGuid;

      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, UserDataLastUpdate model) {
    // The values keep their own types, Long for the numbers and String for ScheduleGuid, under the
    // same backtick-quoted keys the SQL strings use.
    values.put("`userId`", model.getUserId());
    values.put("`lastUpdate`", model.getLastUpdate());
    values.put("`CarePlanRevision`", model.getCarePlanRevision());
    values.put("`ScheduleGuid`", model.getScheduleGuid());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, UserDataLastUpdate model, int start) {
    statement.bindLong(start + 1, model.getUserId());
    // bindNumberOrNull binds NULL for a null value, so an unset lastUpdate or CarePlanRevision
    // stays empty in the row instead of becoming 0.
    statement.bindNumberOrNull(start + 2, model.getLastUpdate());
    statement.bindNumberOrNull(start + 3, model.getCarePlanRevision());
    statement.bindStringOrNull(start + 4, model.getScheduleGuid());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, UserDataLastUpdate model) {
    statement.bindLong(1, model.getUserId());
    statement.bindNumberOrNull(2, model.getLastUpdate());
    statement.bindNumberOrNull(3, model.getCarePlanRevision());
    statement.bindStringOrNull(4, model.getScheduleGuid());
    // Slot 5 is the WHERE key. Slot 1 rewrites the same id, so the row keeps its key.
    statement.bindLong(5, model.getUserId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, UserDataLastUpdate model) {
    statement.bindLong(1, model.getUserId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, UserDataLastUpdate model) {
    model.setUserId(cursor.getLongOrDefault("userId"));
    // Passing null as the default keeps a missing or NULL column as null. userId just above falls
    // back to 0 instead.
    model.setLastUpdate(cursor.getLongOrDefault("lastUpdate", null));
    model.setCarePlanRevision(cursor.getLongOrDefault("CarePlanRevision", null));
    model.setScheduleGuid(cursor.getStringOrDefault("ScheduleGuid"));
  }

  @Override
  public final boolean exists(UserDataLastUpdate model, DatabaseWrapper wrapper) {
    // A count query limited to the model's userId, so the answer depends on the key alone.
    return SQLite.selectCountOf()
    .from(UserDataLastUpdate.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(UserDataLastUpdate model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(userId.eq(model.getUserId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `UserDataLastUpdate`(`userId`,`lastUpdate`,`CarePlanRevision`,`ScheduleGuid`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // The two numeric columns are INTEGER and ScheduleGuid is TEXT. IF NOT EXISTS leaves an older
    // table as it is.
    return "CREATE TABLE IF NOT EXISTS `UserDataLastUpdate`(`userId` INTEGER, `lastUpdate` INTEGER, `CarePlanRevision` INTEGER, `ScheduleGuid` TEXT, PRIMARY KEY(`userId`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `UserDataLastUpdate` WHERE `userId`=?";
  }

  @Override
  public final String getTableName() {
    return "`UserDataLastUpdate`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // The SET list fills slots 1 to 4 and the WHERE key is slot 5, which matches
    // bindToUpdateStatement.
    return "UPDATE `UserDataLastUpdate` SET `userId`=?,`lastUpdate`=?,`CarePlanRevision`=?,`ScheduleGuid`=? WHERE `userId`=?";
  }
}
