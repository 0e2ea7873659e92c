/*
 * Maps ProcedureTask objects to rows of the PROCEDURE_TASK table and back for DBFlow. The column
 * properties feed queries and column lookups. The bind methods fill the insert, update and delete
 * statements whose SQL is returned near the end, so their positions must stay in the same column
 * order. loadFromCursor rebuilds a model from a query row. ID is the only key and is not generated
 * by the database, so each model must carry its own ID before it is saved. Booleans are stored as
 * the integers 1 and 0.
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

public final class ProcedureTask_Table extends ModelAdapter<ProcedureTask> {

  public static final Property<String> CATEPLAN_GUID = new Property<String>(ProcedureTask.class, "CATEPLAN_GUID");

  public static final Property<Long> ID = new Property<Long>(ProcedureTask.class, "ID");

  public static final Property<String> NAME = new Property<String>(ProcedureTask.class, "NAME");

  public static final Property<Integer> CARE_PLAN_ORDER = new Property<Integer>(ProcedureTask.class, "CARE_PLAN_ORDER");

  public static final Property<String> FILE_NAME = new Property<String>(ProcedureTask.class, "FILE_NAME");

  public static final Property<String> FILE_URL = new Property<String>(ProcedureTask.class, "FILE_URL");

  public static final Property<Boolean> IS_URL = new Property<Boolean>(ProcedureTask.class, "IS_URL");

  public static final Property<Boolean> IS_TASK = new Property<Boolean>(ProcedureTask.class, "IS_TASK");

  public static final Property<String> TASK_GUID = new Property<String>(ProcedureTask.class, "TASK_GUID");

  public static final Property<String> PREVIEW_URL = new Property<String>(ProcedureTask.class, "PREVIEW_URL");

  public static final Property<String> LINK_TITLE = new Property<String>(ProcedureTask.class, "LINK_TITLE");

  /**
   * Column order here matches the insert and update SQL and the bind positions 1 to 11; reorder
   * all of them together or none.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{CATEPLAN_GUID,ID,NAME,CARE_PLAN_ORDER,FILE_NAME,FILE_URL,IS_URL,IS_TASK,TASK_GUID,PREVIEW_URL,LINK_TITLE};

  public ProcedureTask_Table(DatabaseDefinition database) {
    super(database);
  }

  @Override
  public final Class<ProcedureTask> getModelClass() {
    return ProcedureTask.class;
  }

  @Override
  public final ProcedureTask newInstance() {
    return new ProcedureTask();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded wraps a bare name in backticks, so "NAME" and "`NAME`" both reach the NAME
    // case. The match is case-sensitive: "name" becomes "`name`", matches nothing and throws.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`CATEPLAN_GUID`": {
        return CATEPLAN_GUID;
      }
      case "`ID`": {
        return ID;
      }
      case "`NAME`": {
        return NAME;
      }
      case "`CARE_PLAN_ORDER`": {
        return CARE_PLAN_ORDER;
      }
      case "`FILE_NAME`": {
        return FILE_NAME;
      }
      case "`FILE_URL`": {
        return FILE_URL;
      }
      case "`IS_URL`": {
        return IS_URL;
      }
      case "`IS_TASK`": {
        return IS_TASK;
      }
      case "`TASK_GUID`": {
        return TASK_GUID;
      }
      case "`PREVIEW_URL`": {
        return PREVIEW_URL;
      }
      case "`LINK_TITLE`": {
        return LINK_TITLE;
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
  public final void bindToInsertValues(ContentValues values, ProcedureTask model) {
    // Keys carry backticks to match the quoted column names in the SQL; the model's order value
    // goes into CARE_PLAN_ORDER.
    values.put("`CATEPLAN_GUID`", model.getCateplanGuid());
    values.put("`ID`", model.getId());
    values.put("`NAME`", model.getName());
    values.put("`CARE_PLAN_ORDER`", model.getOrder());
    values.put("`FILE_NAME`", model.getFileName());
    values.put("`FILE_URL`", model.getFileUrl());
    // The flags are written as 1 or 0 because the columns are INTEGER; loadFromCursor turns them
    // back into booleans.
    values.put("`IS_URL`", model.isUrl() ? 1 : 0);
    values.put("`IS_TASK`", model.isTask() ? 1 : 0);
    values.put("`TASK_GUID`", model.getTaskGuid());
    values.put("`PREVIEW_URL`", model.getPreviewUrl());
    values.put("`LINK_TITLE`", model.getLinkTitle());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ProcedureTask model,
      int start) {
    // Each position is offset by start, so with start 0 the values take placeholders 1 to 11 of
    // getCompiledStatementQuery in the column order of ALL_COLUMN_PROPERTIES.
    statement.bindStringOrNull(1 + start, model.getCateplanGuid());
    statement.bindLong(2 + start, model.getId());
    statement.bindStringOrNull(3 + start, model.getName());
    statement.bindLong(4 + start, model.getOrder() );
    statement.bindStringOrNull(5 + start, model.getFileName());
    statement.bindStringOrNull(6 + start, model.getFileUrl());
    statement.bindLong(7 + start, model.isUrl() ? 1 : 0);
    statement.bindLong(8 + start, model.isTask() ? 1 : 0);
    statement.bindStringOrNull(9 + start, model.getTaskGuid());
    statement.bindStringOrNull(10 + start, model.getPreviewUrl());
    statement.bindStringOrNull(11 + start, model.getLinkTitle());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ProcedureTask model) {
    // Positions 1 to 11 fill the SET list of getUpdateStatementQuery in column order, and position
    // 12 fills its WHERE clause.
    statement.bindStringOrNull(1, model.getCateplanGuid());
    statement.bindLong(2, model.getId());
    statement.bindStringOrNull(3, model.getName());
    statement.bindLong(4, model.getOrder());
    statement.bindStringOrNull(5, model.getFileName());
    statement.bindStringOrNull(6, model.getFileUrl());
    statement.bindLong(7, model.isUrl() ? 1 : 0);
    statement.bindLong(8, model.isTask() ? 1 : 0);
    statement.bindStringOrNull(9, model.getTaskGuid());
    statement.bindStringOrNull(10, model.getPreviewUrl());
    statement.bindStringOrNull(11, model.getLinkTitle());
    // The WHERE clause uses the model's current ID, and the same value is written back to ID in
    // the SET list. An update therefore rewrites the row with that ID and cannot move a row to a
    // new key.
    statement.bindLong(12, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ProcedureTask model) {
    // Rows are deleted by ID alone, matching the single placeholder in getDeleteStatementQuery.
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ProcedureTask model) {
    // The OrDefault getters fall back to the library default when the column is absent from the
    // cursor or holds NULL, so a partial projection still loads.
    model.setCateplanGuid(cursor.getStringOrDefault("CATEPLAN_GUID"));
    model.setId(cursor.getLongOrDefault("ID"));
    model.setName(cursor.getStringOrDefault("NAME"));
    model.setOrder(cursor.getIntOrDefault("CARE_PLAN_ORDER"));
    model.setFileName(cursor.getStringOrDefault("FILE_NAME"));
    model.setFileUrl(cursor.getStringOrDefault("FILE_URL"));
    int index_isUrl = cursor.getColumnIndex("IS_URL");
    // A missing or NULL IS_URL column loads as false rather than failing; IS_TASK below follows
    // the same rule.
    if(index_isUrl != -1 && !cursor.isNull(index_isUrl)) {
      model.setUrl(cursor.getBoolean(index_isUrl));
    } else {
      model.setUrl(false);
    }
    int index_isTask = cursor.getColumnIndex("IS_TASK");
    if(index_isTask != -1 && !cursor.isNull(index_isTask)) {
      model.setTask(cursor.getBoolean(index_isTask));
    } else {
      model.setTask(false);
    }
    model.setTaskGuid(cursor.getStringOrDefault("TASK_GUID"));
    model.setPreviewUrl(cursor.getStringOrDefault("PREVIEW_URL"));
    model.setLinkTitle(cursor.getStringOrDefault("LINK_TITLE"));
  }

  @Override
  public final boolean exists(ProcedureTask model, DatabaseWrapper wrapper) {
    // Runs a count query filtered on ID with no guard on its value, so an ID of 0 is looked up
    // like any other key.
    return SQLite.selectCountOf().from(ProcedureTask.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ProcedureTask model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(ID.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // ID is inserted explicitly. A second plain INSERT with an ID that is already stored breaks
    // the primary key.
    return "INSERT INTO `PROCEDURE_TASK`(`CATEPLAN_GUID`,`ID`,`NAME`,`CARE_PLAN_ORDER`,`FILE_NAME`,`FILE_URL`,`IS_URL`,`IS_TASK`,`TASK_GUID`,`PREVIEW_URL`,`LINK_TITLE`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS leaves an existing table untouched, so a column added here does not reach
    // databases that already hold the table.
    return "CREATE TABLE IF NOT EXISTS `PROCEDURE_TASK`(`CATEPLAN_GUID` TEXT, `ID` INTEGER, `NAME` TEXT, `CARE_PLAN_ORDER` INTEGER, `FILE_NAME` TEXT, `FILE_URL` TEXT, `IS_URL` INTEGER, `IS_TASK` INTEGER, `TASK_GUID` TEXT, `PREVIEW_URL` TEXT, `LINK_TITLE` TEXT, PRIMARY KEY(`ID`))";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `PROCEDURE_TASK` SET `CATEPLAN_GUID`=?,`ID`=?,`NAME`=?,`CARE_PLAN_ORDER`=?,`FILE_NAME`=?,`FILE_URL`=?,`IS_URL`=?,`IS_TASK`=?,`TASK_GUID`=?,`PREVIEW_URL`=?,`LINK_TITLE`=? WHERE `ID`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `PROCEDURE_TASK` WHERE `ID`=?";
  }

  @Override
  public final String getTableName() {
    return "`PROCEDURE_TASK`";
  }
}
