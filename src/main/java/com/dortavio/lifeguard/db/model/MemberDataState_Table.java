/*
 * Maps MemberDataState onto the `MEMBER_DATA_STATE` SQLite table for DBFlow. The
 * USER_STATUS_LOADED column holds the userStatusReady flag as an INTEGER 1 or 0. The two version
 * counters are stored as plain integers. USER_ID is the primary key used by exists, update and
 * delete. Parameter positions in each bind method must match the ? placeholders in the SQL strings
 * at the end of the class.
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
  "RedundantSuppression"}) public final class MemberDataState_Table extends ModelAdapter<MemberDataState> {
  public static final Property<Long> USER_ID = new Property<>(MemberDataState.class, "USER_ID");

  // Typed Boolean for query building, although the column itself is created as INTEGER.
  public static final Property<Boolean> USER_STATUS_LOADED = new Property<>(MemberDataState.class, "USER_STATUS_LOADED");

  public static final Property<Integer> USER_DATA_LOADED_VERSION = new Property<>(MemberDataState.class, "USER_DATA_LOADED_VERSION");

  public static final Property<Integer> USER_DATA_LOADING_VERSION = new Property<>(MemberDataState.class, "USER_DATA_LOADING_VERSION");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{USER_ID, USER_STATUS_LOADED, USER_DATA_LOADED_VERSION, USER_DATA_LOADING_VERSION};

  public MemberDataState_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<MemberDataState> getModelClass() {
    return MemberDataState.class;
  }

  @Override
  public final String getTableName() {
    return "`MEMBER_DATA_STATE`";
  }

  @Override
  public final MemberDataState newInstance() {
    return new MemberDataState();
  }

  @Override
  public final Property getProperty(String name) {
    // Quoting first lets both bare and backtick-quoted names match the cases. Unknown names throw.
    final String $name = QueryBuilder.quoteIfNeeded(name);
    switch ($name) {
      case "`USER_ID`": {
        return USER_ID;
      }
      case "`USER_STATUS_LOADED`": {
        return USER_STATUS_LOADED;
      }
      case "`USER_DATA_LOADED_VERSION`": {
        return USER_DATA_LOADED_VERSION;
      }
      case "`USER_DATA_LOADING_VERSION`": {
        return USER_DATA_LOADING_VERSION;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, MemberDataState model) {
    values.put("`USER_ID`", model.getUserId());
    // The boolean is stored as 1 or 0 because the column is INTEGER.
    values.put("`USER_STATUS_LOADED`", model.isUserStatusReady() ? 1 : 0);
    values.put("`USER_DATA_LOADED_VERSION`", model.getUserDataLoadedVersion());
    values.put("`USER_DATA_LOADING_VERSION`", model.getUserDataLoadingVersion());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, MemberDataState model,
      int start) {
    // start offsets all four positions. With start 0, USER_ID is bound to 1 and
    // USER_DATA_LOADING_VERSION to 4.
    statement.bindLong(1 + start, model.getUserId());
    statement.bindLong(2 + start, model.isUserStatusReady() ? 1L : 0L);
    statement.bindLong(3 + start, model.getUserDataLoadedVersion());
    statement.bindLong(4 + start, model.getUserDataLoadingVersion());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, MemberDataState model) {
    statement.bindLong(1, model.getUserId());
    // Uses the same 1L/0L encoding as the insert paths, so updated rows read back the same way.
    statement.bindLong(2, model.isUserStatusReady() ? 1L : 0L);
    statement.bindLong(3, model.getUserDataLoadedVersion());
    statement.bindLong(4, model.getUserDataLoadingVersion());
    // Position 5 fills the WHERE `USER_ID`=? placeholder, so the row is chosen by the model's
    // current userId.
    statement.bindLong(5, model.getUserId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, MemberDataState model) {
    statement.bindLong(1, model.getUserId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, MemberDataState model) {
    model.setUserId(cursor.getLongOrDefault("USER_ID"));
    // The flag is read by column index so that a missing column (index -1) or a NULL value can be
    // told apart. Both of those cases leave userStatusReady false.
    int colIndex = cursor.getColumnIndex("USER_STATUS_LOADED");
    if (colIndex != -1 && !cursor.isNull(colIndex)) {
      model.setUserStatusReady(cursor.getBoolean(colIndex));
    } else {
      model.setUserStatusReady(false);
    }
    // The versions use default fallbacks. A row with unreadable versions yields matching defaults
    // rather than an exception.
    model.setUserDataLoadedVersion(cursor.getIntOrDefault("USER_DATA_LOADED_VERSION"));
    model.setUserDataLoadingVersion(cursor.getIntOrDefault("USER_DATA_LOADING_VERSION"));
  }

  @Override
  public final boolean exists(MemberDataState model, DatabaseWrapper wrapper) {
    // Reports whether a row with this USER_ID already exists.
    return SQLite.selectCountOf()
    .from(MemberDataState.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(MemberDataState model) {
    final OperatorGroup clause = OperatorGroup.clause();
    clause.and(USER_ID.eq(model.getUserId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `MEMBER_DATA_STATE`(`USER_ID`,`USER_STATUS_LOADED`,`USER_DATA_LOADED_VERSION`,`USER_DATA_LOADING_VERSION`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // PRIMARY KEY(`USER_ID`) keeps one state row per user. IF NOT EXISTS makes repeated creation
    // harmless.
    return "CREATE TABLE IF NOT EXISTS `MEMBER_DATA_STATE`(`USER_ID` INTEGER, `USER_STATUS_LOADED` INTEGER, `USER_DATA_LOADED_VERSION` INTEGER, `USER_DATA_LOADING_VERSION` INTEGER, PRIMARY KEY(`USER_ID`))";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // The SET list rewrites USER_ID too, and the WHERE placeholder takes position 5, as bound in
    // bindToUpdateStatement.
    return "UPDATE `MEMBER_DATA_STATE` SET `USER_ID`=?,`USER_STATUS_LOADED`=?,`USER_DATA_LOADED_VERSION`=?,`USER_DATA_LOADING_VERSION`=? WHERE `USER_ID`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `MEMBER_DATA_STATE` WHERE `USER_ID`=?";
  }
}
