/*
 * Maps UserActions objects to and from the SQLite table USER_ACTIONS for DBFlow's ModelAdapter
 * machinery, using sixteen column properties, fixed SQL strings for create, insert, update and
 * delete, and binder methods that fill each statement's placeholders in one shared column order.
 * USER_ID is the only primary key column, so getPrimaryConditionClause, exists, the delete binder
 * and the WHERE slot of the update binder all find a row by that single value. The property array,
 * every binder, loadFromCursor and the SQL strings must change together: adding, dropping or
 * reordering a column in only one of them shifts values into the wrong placeholders or columns.
 * The boolean update flag is stored as INTEGER 1 or 0 and reads back as false when absent.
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
 * This is used internally by dbflow to manage {@link UserActions}. This
 * particular class is responsible for inserting/deleting/updating/loading from the DB.
 *
 * @see com.raizlabs.android.dbflow.structure.ModelAdapter
 */
public final class UserActions_Table extends ModelAdapter<UserActions> {

  /**
   * Holds all of the properties/columns
   */
  public static final Property<Integer> PENDING_ACTIONS_COUNT = new Property<Integer>(UserActions.class, "PENDING_ACTIONS_COUNT");

  public static final Property<Integer> NEW_FILES_COUNT = new Property<Integer>(UserActions.class, "NEW_FILES_COUNT");

  public static final Property<Integer> NEW_DAILY_LOG_ENTRIES_COUNT = new Property<Integer>(UserActions.class, "NEW_DAILY_LOG_ENTRIES_COUNT");

  public static final Property<Integer> NOTIFICATIONS_COUNT = new Property<Integer>(UserActions.class, "NOTIFICATIONS_COUNT");

  public static final Property<Integer> SUMMARY_COUNT = new Property<Integer>(UserActions.class, "SUMMARY_COUNT");

  public static final Property<Integer> UNREAD_CAREPLAN_ELEMENTS_COUNT = new Property<Integer>(UserActions.class, "UNREAD_CAREPLAN_ELEMENTS_COUNT");

  public static final Property<Integer> UNREVIEWED_DAILY_LOG_COUNT = new Property<Integer>(UserActions.class, "UNREVIEWED_DAILY_LOG_COUNT");

  public static final Property<Integer> UNREVIEWED_DAILY_LOG_ROSTER_TOTAL_COUNT = new Property<Integer>(UserActions.class, "UNREVIEWED_DAILY_LOG_ROSTER_TOTAL_COUNT");

  public static final Property<Integer> ROSTER_ALERTS_COUNT = new Property<Integer>(UserActions.class, "ROSTER_ALERTS_COUNT");

  public static final Property<Integer> ROSTER_ALERTS_TOTAL_COUNT = new Property<Integer>(UserActions.class, "ROSTER_ALERTS_TOTAL_COUNT");

  public static final Property<Integer> UNREAD_DAILY_LOGS_COUNT = new Property<Integer>(UserActions.class, "UNREAD_DAILY_LOGS_COUNT");

  public static final Property<Integer> ROSTER_CAREPLANS_COUNT = new Property<Integer>(UserActions.class, "ROSTER_CAREPLANS_COUNT");

  public static final Property<Integer> USER_ID = new Property<Integer>(UserActions.class, "USER_ID");

  public static final Property<Boolean> IS_APPLICATION_UPDATE_AVAILABLE = new Property<Boolean>(UserActions.class, "IS_APPLICATION_UPDATE_AVAILABLE");

  /**
   * Unlike the upper-case columns, this one and UnreadAppointmentsCount use camel-case names; the
   * string here must match, character for character, the name in the SQL strings, the
   * ContentValues key and the cursor lookup in loadFromCursor.
   */
  public static final Property<Integer> unviewedExpertsCount = new Property<Integer>(UserActions.class, "unviewedExpertsCount");

  public static final Property<Integer> UnreadAppointmentsCount = new Property<Integer>(UserActions.class, "UnreadAppointmentsCount");

  /**
   * The order here is the column order of the INSERT and UPDATE strings and of bind slots 1 to 16,
   * so reordering this array alone breaks that match. getAllColumnProperties hands out this same
   * array instance.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {PENDING_ACTIONS_COUNT,NEW_FILES_COUNT,NEW_DAILY_LOG_ENTRIES_COUNT,NOTIFICATIONS_COUNT,SUMMARY_COUNT,UNREAD_CAREPLAN_ELEMENTS_COUNT,UNREVIEWED_DAILY_LOG_COUNT,UNREVIEWED_DAILY_LOG_ROSTER_TOTAL_COUNT,ROSTER_ALERTS_COUNT,ROSTER_ALERTS_TOTAL_COUNT,UNREAD_DAILY_LOGS_COUNT,ROSTER_CAREPLANS_COUNT,USER_ID,IS_APPLICATION_UPDATE_AVAILABLE,unviewedExpertsCount,UnreadAppointmentsCount};

  public UserActions_Table(DatabaseDefinition definition) {
    super(definition);
  }

  @Override
  public final Class<UserActions> getModelClass() {
    return UserActions.class;
  }

  @Override
  public final UserActions newInstance() {
    return new UserActions();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded adds backticks to a bare name, so "USER_ID" and "`USER_ID`" reach the same
    // case. The string switch is case-sensitive, so "user_id" falls through to the exception.
    final String nameRef = QueryBuilder.quoteIfNeeded(name);
    switch (nameRef) {
      case "`PENDING_ACTIONS_COUNT`":
        return PENDING_ACTIONS_COUNT;

      case "`NEW_FILES_COUNT`":
        return NEW_FILES_COUNT;

      case "`NEW_DAILY_LOG_ENTRIES_COUNT`":
        return NEW_DAILY_LOG_ENTRIES_COUNT;

      case "`NOTIFICATIONS_COUNT`":
        return NOTIFICATIONS_COUNT;

      case "`SUMMARY_COUNT`":
        return SUMMARY_COUNT;

      case "`UNREAD_CAREPLAN_ELEMENTS_COUNT`":
        return UNREAD_CAREPLAN_ELEMENTS_COUNT;

      case "`UNREVIEWED_DAILY_LOG_COUNT`":
        return UNREVIEWED_DAILY_LOG_COUNT;

      case "`UNREVIEWED_DAILY_LOG_ROSTER_TOTAL_COUNT`":
        return UNREVIEWED_DAILY_LOG_ROSTER_TOTAL_COUNT;

      case "`ROSTER_ALERTS_COUNT`":
        return ROSTER_ALERTS_COUNT;

      case "`ROSTER_ALERTS_TOTAL_COUNT`":
        return ROSTER_ALERTS_TOTAL_COUNT;

      case "`UNREAD_DAILY_LOGS_COUNT`":
        return UNREAD_DAILY_LOGS_COUNT;

      case "`ROSTER_CAREPLANS_COUNT`":
        return ROSTER_CAREPLANS_COUNT;

      case "`USER_ID`":
        return USER_ID;

      case "`IS_APPLICATION_UPDATE_AVAILABLE`":
        return IS_APPLICATION_UPDATE_AVAILABLE;

      case "`unviewedExpertsCount`":
        return unviewedExpertsCount;

      case "`UnreadAppointmentsCount`":
        return UnreadAppointmentsCount;

      default:
        // Any name outside these sixteen columns ends here, including a valid column of another
        // table.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, UserActions model) {
    // The ContentValues keys carry the same backtick quoting as the SQL strings, one key per
    // column in property order.
    values.put("`PENDING_ACTIONS_COUNT`", model.getPendingActionsCount());
    values.put("`NEW_FILES_COUNT`", model.getNewFilesCount());
    values.put("`NEW_DAILY_LOG_ENTRIES_COUNT`", model.getNewDailyLogEntriesCount());
    values.put("`NOTIFICATIONS_COUNT`", model.getNotificationsCount());
    values.put("`SUMMARY_COUNT`", model.getSummaryCount());
    values.put("`UNREAD_CAREPLAN_ELEMENTS_COUNT`", model.getUnreadCareplanElementsCount());
    values.put("`UNREVIEWED_DAILY_LOG_COUNT`", model.getUnreviewedDailyLogCount());
    values.put("`UNREVIEWED_DAILY_LOG_ROSTER_TOTAL_COUNT`", model.getUnreviewedDailyLogsRosterTotalCount());
    values.put("`ROSTER_ALERTS_COUNT`", model.getRosterAlertsCount());
    values.put("`ROSTER_ALERTS_TOTAL_COUNT`", model.getRosterAlertsTotalCount());
    values.put("`UNREAD_DAILY_LOGS_COUNT`", model.getUnreadDailyLogsCount());
    values.put("`ROSTER_CAREPLANS_COUNT`", model.getRosterCareplansCount());
    values.put("`USER_ID`", model.getUserId());
    // The boolean becomes 1 or 0 because its column is declared INTEGER; both statement binders
    // use the same mapping, and loadFromCursor reads it back.
    values.put("`IS_APPLICATION_UPDATE_AVAILABLE`", model.isApplicationUpdateAvailable() ? 1 : 0);
    values.put("`unviewedExpertsCount`", model.getUnviewedExpertsCount());
    values.put("`UnreadAppointmentsCount`", model.getUnreadAppointmentsCount());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, UserActions model, int start) {
    // Every slot is offset by start so these sixteen values can follow earlier placeholders. With
    // start 0 they fill slots 1 to 16 of getCompiledStatementQuery in property order. The int
    // getters widen to long for bindLong.
    statement.bindLong(start + 1, model.getPendingActionsCount());
    statement.bindLong(start + 2, model.getNewFilesCount());
    statement.bindLong(start + 3, model.getNewDailyLogEntriesCount());
    statement.bindLong(start + 4, model.getNotificationsCount());
    statement.bindLong(start + 5, model.getSummaryCount());
    statement.bindLong(start + 6, model.getUnreadCareplanElementsCount());
    statement.bindLong(start + 7, model.getUnreviewedDailyLogCount());
    statement.bindLong(start + 8, model.getUnreviewedDailyLogsRosterTotalCount());
    statement.bindLong(start + 9, model.getRosterAlertsCount());
    statement.bindLong(start + 10, model.getRosterAlertsTotalCount());
    statement.bindLong(start + 11, model.getUnreadDailyLogsCount());
    statement.bindLong(start + 12, model.getRosterCareplansCount());
    statement.bindLong(start + 13, model.getUserId());
    statement.bindLong(start + 14, model.isApplicationUpdateAvailable() ? 1 : 0);
    statement.bindLong(start + 15, model.getUnviewedExpertsCount());
    statement.bindLong(start + 16, model.getUnreadAppointmentsCount());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, UserActions model) {
    // Slots 1 to 16 fill the SET list of getUpdateStatementQuery in property order, with no start
    // offset.
    statement.bindLong(1, model.getPendingActionsCount());
    statement.bindLong(2, model.getNewFilesCount());
    statement.bindLong(3, model.getNewDailyLogEntriesCount());
    statement.bindLong(4, model.getNotificationsCount());
    statement.bindLong(5, model.getSummaryCount());
    statement.bindLong(6, model.getUnreadCareplanElementsCount());
    statement.bindLong(7, model.getUnreviewedDailyLogCount());
    statement.bindLong(8, model.getUnreviewedDailyLogsRosterTotalCount());
    statement.bindLong(9, model.getRosterAlertsCount());
    statement.bindLong(10, model.getRosterAlertsTotalCount());
    statement.bindLong(11, model.getUnreadDailyLogsCount());
    statement.bindLong(12, model.getRosterCareplansCount());
    statement.bindLong(13, model.getUserId());
    statement.bindLong(14, model.isApplicationUpdateAvailable() ? 1 : 0);
    statement.bindLong(15, model.getUnviewedExpertsCount());
    statement.bindLong(16, model.getUnreadAppointmentsCount());
    // Slot 17 is the WHERE USER_ID=? value. Slot 13 writes the same id into the SET list, so an
    // update rewrites the row already keyed by the model's id and never moves it to another key.
    // If no row has that id, nothing changes.
    statement.bindLong(17, model.getUserId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, UserActions model) {
    // Fills the only placeholder of getDeleteStatementQuery, so exactly the row keyed by the
    // model's USER_ID is removed.
    statement.bindLong(1, model.getUserId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, UserActions model) {
    // getIntOrDefault finds the column by name, so the cursor's column order doesn't matter. A
    // column that is missing or NULL yields 0 rather than throwing, which lets a partial
    // projection still load.
    model.setPendingActionsCount(cursor.getIntOrDefault("PENDING_ACTIONS_COUNT"));
    model.setNewFilesCount(cursor.getIntOrDefault("NEW_FILES_COUNT"));
    model.setNewDailyLogEntriesCount(cursor.getIntOrDefault("NEW_DAILY_LOG_ENTRIES_COUNT"));
    model.setNotificationsCount(cursor.getIntOrDefault("NOTIFICATIONS_COUNT"));
    model.setSummaryCount(cursor.getIntOrDefault("SUMMARY_COUNT"));
    model.setUnreadCareplanElementsCount(cursor.getIntOrDefault("UNREAD_CAREPLAN_ELEMENTS_COUNT"));
    model.setUnreviewedDailyLogCount(cursor.getIntOrDefault("UNREVIEWED_DAILY_LOG_COUNT"));
    model.setUnreviewedDailyLogsRosterTotalCount(cursor.getIntOrDefault("UNREVIEWED_DAILY_LOG_ROSTER_TOTAL_COUNT"));
    model.setRosterAlertsCount(cursor.getIntOrDefault("ROSTER_ALERTS_COUNT"));
    model.setRosterAlertsTotalCount(cursor.getIntOrDefault("ROSTER_ALERTS_TOTAL_COUNT"));
    model.setUnreadDailyLogsCount(cursor.getIntOrDefault("UNREAD_DAILY_LOGS_COUNT"));
    model.setRosterCareplansCount(cursor.getIntOrDefault("ROSTER_CAREPLANS_COUNT"));
    model.setUserId(cursor.getIntOrDefault("USER_ID"));
    // The boolean is read by index instead. An index of -1 means the cursor lacks the column, and
    // that case and a NULL value both leave the flag false.
    int index_IS_APPLICATION_UPDATE_AVAILABLE = cursor.getColumnIndex("IS_APPLICATION_UPDATE_AVAILABLE");
    if(index_IS_APPLICATION_UPDATE_AVAILABLE != -1 && !cursor.isNull(index_IS_APPLICATION_UPDATE_AVAILABLE)) {
      model.setApplicationUpdateAvailable(cursor.getBoolean(index_IS_APPLICATION_UPDATE_AVAILABLE));
    } else {
      model.setApplicationUpdateAvailable(false);
    }
    model.setUnviewedExpertsCount(cursor.getIntOrDefault("unviewedExpertsCount"));
    model.setUnreadAppointmentsCount(cursor.getIntOrDefault("UnreadAppointmentsCount"));
  }

  @Override
  public final boolean exists(UserActions model, DatabaseWrapper wrapper) {
    // Runs a count query limited by the USER_ID clause below, so the answer depends only on the
    // key and not on the sixteen counters.
    return SQLite.selectCountOf()
    .from(UserActions.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(UserActions model) {
    // USER_ID is the sole primary key, so the clause holds one equality. For a model with id 7 it
    // selects the row where USER_ID = 7.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(USER_ID.eq(model.getUserId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // There are sixteen placeholders, in the same order as ALL_COLUMN_PROPERTIES and
    // bindToInsertStatement. Because this is a plain INSERT and USER_ID is the primary key,
    // inserting an id that is already stored fails on the key constraint.
    return "INSERT INTO `USER_ACTIONS`(`PENDING_ACTIONS_COUNT`,`NEW_FILES_COUNT`,`NEW_DAILY_LOG_ENTRIES_COUNT`,`NOTIFICATIONS_COUNT`,`SUMMARY_COUNT`,`UNREAD_CAREPLAN_ELEMENTS_COUNT`,`UNREVIEWED_DAILY_LOG_COUNT`,`UNREVIEWED_DAILY_LOG_ROSTER_TOTAL_COUNT`,`ROSTER_ALERTS_COUNT`,`ROSTER_ALERTS_TOTAL_COUNT`,`UNREAD_DAILY_LOGS_COUNT`,`ROSTER_CAREPLANS_COUNT`,`USER_ID`,`IS_APPLICATION_UPDATE_AVAILABLE`,`unviewedExpertsCount`,`UnreadAppointmentsCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // Every column is INTEGER, including the boolean flag. IF NOT EXISTS leaves an existing table
    // untouched, so a column added here won't appear in a table that was created earlier.
    return "CREATE TABLE IF NOT EXISTS `USER_ACTIONS`(`PENDING_ACTIONS_COUNT` INTEGER, `NEW_FILES_COUNT` INTEGER, `NEW_DAILY_LOG_ENTRIES_COUNT` INTEGER, `NOTIFICATIONS_COUNT` INTEGER, `SUMMARY_COUNT` INTEGER, `UNREAD_CAREPLAN_ELEMENTS_COUNT` INTEGER, `UNREVIEWED_DAILY_LOG_COUNT` INTEGER, `UNREVIEWED_DAILY_LOG_ROSTER_TOTAL_COUNT` INTEGER, `ROSTER_ALERTS_COUNT` INTEGER, `ROSTER_ALERTS_TOTAL_COUNT` INTEGER, `UNREAD_DAILY_LOGS_COUNT` INTEGER, `ROSTER_CAREPLANS_COUNT` INTEGER, `USER_ID` INTEGER, `IS_APPLICATION_UPDATE_AVAILABLE` INTEGER, `unviewedExpertsCount` INTEGER, `UnreadAppointmentsCount` INTEGER, PRIMARY KEY(`USER_ID`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `USER_ACTIONS` WHERE `USER_ID`=?";
  }

  @Override
  public final String getTableName() {
    // The name comes back already quoted with backticks, the same form used inside the SQL
    // strings.
    return "`USER_ACTIONS`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // The SET list takes slots 1 to 16 and the trailing WHERE placeholder is slot 17.
    // bindToUpdateStatement fills slot 17 separately, even though it carries the same id as slot
    // 13.
    return "UPDATE `USER_ACTIONS` SET `PENDING_ACTIONS_COUNT`=?,`NEW_FILES_COUNT`=?,`NEW_DAILY_LOG_ENTRIES_COUNT`=?,`NOTIFICATIONS_COUNT`=?,`SUMMARY_COUNT`=?,`UNREAD_CAREPLAN_ELEMENTS_COUNT`=?,`UNREVIEWED_DAILY_LOG_COUNT`=?,`UNREVIEWED_DAILY_LOG_ROSTER_TOTAL_COUNT`=?,`ROSTER_ALERTS_COUNT`=?,`ROSTER_ALERTS_TOTAL_COUNT`=?,`UNREAD_DAILY_LOGS_COUNT`=?,`ROSTER_CAREPLANS_COUNT`=?,`USER_ID`=?,`IS_APPLICATION_UPDATE_AVAILABLE`=?,`unviewedExpertsCount`=?,`UnreadAppointmentsCount`=? WHERE `USER_ID`=?";
  }
}
