/*
 * Maps the AppointmentsFilterUser model to the SQLite table Appointments_Filter_User for DBFlow.
 * It supplies the column properties, the SQL text for create, insert, update and delete, and the
 * binders that copy model fields into ContentValues or into statement placeholders. It also reads
 * cursor rows back into a model. ID is auto-incremented, so the plain insert leaves it out and the
 * generated key is written back into the model afterwards.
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

/**
 * The adapter is stateless apart from the shared static properties, so one instance can serve
 * every AppointmentsFilterUser.
 */
public final class AppointmentsFilterUser_Table extends ModelAdapter<AppointmentsFilterUser> {
  /**
   * Primary Key
   */
  public static final Property<Long> ID = new Property<Long>(AppointmentsFilterUser.class, "ID");

  public static final Property<Long> UserId = new Property<Long>(AppointmentsFilterUser.class, "UserId");

  public static final Property<String> FirstName = new Property<String>(AppointmentsFilterUser.class, "FirstName");

  public static final Property<String> LastName = new Property<String>(AppointmentsFilterUser.class, "LastName");

  public static final Property<String> AvatarImageUrl = new Property<String>(AppointmentsFilterUser.class, "AvatarImageUrl");

  public static final Property<Boolean> IsEnabled = new Property<Boolean>(AppointmentsFilterUser.class, "IsEnabled");

  public static final Property<Long> ForUserId = new Property<Long>(AppointmentsFilterUser.class, "ForUserId");

  /**
   * Keeps the same column order as the creation query and the compiled insert, ID first and
   * ForUserId last.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {ID,UserId,FirstName,LastName,AvatarImageUrl,IsEnabled,ForUserId};

  public AppointmentsFilterUser_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<AppointmentsFilterUser> getModelClass() {
    return AppointmentsFilterUser.class;
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded wraps a bare name in backticks, so "UserId" and "`UserId`" both reach the
    // "`UserId`" case. Any other name, including a column from another table, falls through to the
    // exception.
    String name = QueryBuilder.quoteIfNeeded(columnName);
    switch(name) {
      case "`ID`":
        return ID;
      case "`UserId`":
        return UserId;
      case "`FirstName`":
        return FirstName;
      case "`LastName`":
        return LastName;
      case "`AvatarImageUrl`":
        return AvatarImageUrl;
      case "`IsEnabled`":
        return IsEnabled;
      case "`ForUserId`":
        return ForUserId;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final String getTableName() {
    return "`Appointments_Filter_User`";
  }

  @Override
  public final ModelSaver<AppointmentsFilterUser> createSingleModelSaver() {
    // With this saver, an insert uses getInsertStatementQuery, which has no ID column, and then
    // passes the new row id to updateAutoIncrement.
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void updateAutoIncrement(AppointmentsFilterUser model, Number id) {
    // Receives the row id SQLite generated for the insert and narrows it to long for the model.
    model.setId(id.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(AppointmentsFilterUser model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "ID";
  }

  @Override
  public final AppointmentsFilterUser newInstance() {
    return new AppointmentsFilterUser();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, AppointmentsFilterUser model) {
    values.put("`UserId`", model.getUserId());
    values.put("`FirstName`", model.getFirstName());
    values.put("`LastName`", model.getLastName());
    values.put("`AvatarImageUrl`", model.getAvatarImageUrl());
    // SQLite has no boolean type, so IsEnabled is stored as 1 or 0, which loadFromCursor turns
    // back into a boolean.
    values.put("`IsEnabled`", model.isEnabled() ? 1 : 0);
    values.put("`ForUserId`", model.getForUserId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, AppointmentsFilterUser model) {
    // ID is placed ahead of the other columns, giving the full seven-column set;
    // bindToInsertValues alone leaves ID to be generated.
    values.put("`ID`", model.getId());
    bindToInsertValues(values,model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, AppointmentsFilterUser model,
      int start) {
    // Placeholders are offset by start. With start 0 this fills the six slots of
    // getInsertStatementQuery. With start 1 from bindToStatement, UserId lands in slot 2 after ID
    // in slot 1, matching the seven slots of getCompiledStatementQuery.
    statement.bindNumberOrNull(1 + start, model.getUserId());
    statement.bindStringOrNull(2 + start, model.getFirstName());
    statement.bindStringOrNull(3 + start, model.getLastName());
    statement.bindStringOrNull(4 + start, model.getAvatarImageUrl());
    statement.bindLong(5 + start, model.isEnabled() ? 1L : 0L);
    statement.bindNumberOrNull(6 + start, model.getForUserId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, AppointmentsFilterUser model) {
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, AppointmentsFilterUser model) {
    // Slots 1 to 7 are the SET list in column order. Slot 8 is the WHERE `ID`=? key, so the row is
    // matched on the same ID it is rewritten with.
    statement.bindLong(1, model.getId());
    statement.bindNumberOrNull(2, model.getUserId());
    statement.bindStringOrNull(3, model.getFirstName());
    statement.bindStringOrNull(4, model.getLastName());
    statement.bindStringOrNull(5, model.getAvatarImageUrl());
    statement.bindLong(6, model.isEnabled() ? 1L : 0L);
    statement.bindNumberOrNull(7, model.getForUserId());
    statement.bindLong(8, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, AppointmentsFilterUser model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, AppointmentsFilterUser model) {
    model.setId(cursor.getLongOrDefault("ID"));
    // The explicit null default keeps UserId boxed, so a missing column or a SQL NULL gives null
    // rather than 0.
    model.setUserId(cursor.getLongOrDefault("UserId", null));
    model.setFirstName(cursor.getStringOrDefault("FirstName"));
    model.setLastName(cursor.getStringOrDefault("LastName"));
    model.setAvatarImageUrl(cursor.getStringOrDefault("AvatarImageUrl"));
    // getColumnIndex returns -1 when the result set lacks IsEnabled. That case and a NULL value
    // both leave the model disabled.
    int index_IsEnabled = cursor.getColumnIndex("IsEnabled");
    if(index_IsEnabled != -1 && !cursor.isNull(index_IsEnabled)) {
      model.setEnabled(cursor.getBoolean(index_IsEnabled));
    } else {
      model.setEnabled(false);
    }
    model.setForUserId(cursor.getLongOrDefault("ForUserId", null));
  }

  @Override
  public final boolean exists(AppointmentsFilterUser model, DatabaseWrapper wrapper) {
    // A model whose id is 0 or negative has never been given a generated key, so it is reported as
    // absent without running the count query.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(AppointmentsFilterUser.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(AppointmentsFilterUser model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(ID.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getInsertStatementQuery() {
    // ID is left out here so SQLite assigns it. This is the query the auto-increment saver binds
    // through bindToInsertStatement with start 0.
    return "INSERT INTO `Appointments_Filter_User`(`UserId`,`FirstName`,`LastName`,`AvatarImageUrl`,`IsEnabled`,`ForUserId`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Appointments_Filter_User`(`ID`,`UserId`,`FirstName`,`LastName`,`AvatarImageUrl`,`IsEnabled`,`ForUserId`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `Appointments_Filter_User` SET `ID`=?,`UserId`=?,`FirstName`=?,`LastName`=?,`AvatarImageUrl`=?,`IsEnabled`=?,`ForUserId`=? WHERE `ID`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Appointments_Filter_User` WHERE `ID`=?";
  }

  @Override
  public final String getCreationQuery() {
    // Because of the UNIQUE(UserId, ForUserId) ON CONFLICT REPLACE constraint, inserting a pair
    // that already exists deletes the old row and inserts a new one. For example, saving UserId 5
    // for ForUserId 9 twice leaves one row, with a newly generated ID.
    return "CREATE TABLE IF NOT EXISTS `Appointments_Filter_User`(`ID` INTEGER PRIMARY KEY AUTOINCREMENT, `UserId` INTEGER, `FirstName` TEXT, `LastName` TEXT, `AvatarImageUrl` TEXT, `IsEnabled` INTEGER, `ForUserId` INTEGER, UNIQUE(`UserId`,`ForUserId`) ON CONFLICT REPLACE)";
  }

}
