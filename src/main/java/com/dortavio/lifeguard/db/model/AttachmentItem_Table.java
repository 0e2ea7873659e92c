/*
 * Maps AttachmentItem to the table ATTACHMENT_ITEM for DBFlow. It provides the column properties,
 * SQL text, statement and ContentValues binders, and cursor loading. Unlike an auto-increment
 * table, ID comes from the model and is bound in every insert, update, delete and existence check.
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

public final class AttachmentItem_Table extends ModelAdapter<AttachmentItem> {
  public static final Property<Long> ID = new Property<Long>(AttachmentItem.class, "ID");

  public static final Property<String> CAREPLAN_GUID = new Property<String>(AttachmentItem.class, "CAREPLAN_GUID");

  public static final Property<String> CLASSIFICATION = new Property<String>(AttachmentItem.class, "CLASSIFICATION");

  public static final Property<Boolean> IS_FILE = new Property<Boolean>(AttachmentItem.class, "IS_FILE");

  public static final Property<String> FILE_NAME = new Property<String>(AttachmentItem.class, "FILE_NAME");

  public static final Property<String> FILE_URL = new Property<String>(AttachmentItem.class, "FILE_URL");

  public static final Property<String> LINK_URL = new Property<String>(AttachmentItem.class, "LINK_URL");

  public static final Property<Long> ORDER = new Property<Long>(AttachmentItem.class, "ORDER");

  /**
   * The array order matches the column and placeholder order used by the compiled insert and the
   * update query.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {ID,CAREPLAN_GUID,CLASSIFICATION,IS_FILE,FILE_NAME,FILE_URL,LINK_URL,ORDER};

  public AttachmentItem_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<AttachmentItem> getModelClass() {
    return AttachmentItem.class;
  }

  @Override
  public final Property getProperty(String columnName) {
    // Both quoted and unquoted names are accepted, because the name is backtick-quoted before
    // matching. An unknown column throws IllegalArgumentException.
    String name = QueryBuilder.quoteIfNeeded(columnName);
    switch(name) {
      case "`ID`":
        return ID;
      case "`CAREPLAN_GUID`":
        return CAREPLAN_GUID;
      case "`CLASSIFICATION`":
        return CLASSIFICATION;
      case "`IS_FILE`":
        return IS_FILE;
      case "`FILE_NAME`":
        return FILE_NAME;
      case "`FILE_URL`":
        return FILE_URL;
      case "`LINK_URL`":
        return LINK_URL;
      case "`ORDER`":
        return ORDER;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final String getTableName() {
    return "`ATTACHMENT_ITEM`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final AttachmentItem newInstance() {
    return new AttachmentItem();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, AttachmentItem model) {
    // ID is included because this table does not generate its own key.
    values.put("`ID`", model.getId());
    values.put("`CAREPLAN_GUID`", model.getCareplanGuid());
    values.put("`CLASSIFICATION`", model.getClassification());
    // The IS_FILE flag is stored as 1 or 0 for SQLite.
    values.put("`IS_FILE`", model.isFile() ? 1 : 0);
    values.put("`FILE_NAME`", model.getFileName());
    values.put("`FILE_URL`", model.getFileUrl());
    values.put("`LINK_URL`", model.getLinkUrl());
    values.put("`ORDER`", model.getOrder());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, AttachmentItem model,
      int start) {
    // Slot 1 + start holds ID and the other seven columns follow in table order, filling the eight
    // placeholders of getCompiledStatementQuery when start is 0.
    statement.bindLong(1 + start, model.getId());
    statement.bindStringOrNull(2 + start, model.getCareplanGuid());
    statement.bindStringOrNull(3 + start, model.getClassification());
    statement.bindLong(4 + start, model.isFile() ? 1L : 0L);
    statement.bindStringOrNull(5 + start, model.getFileName());
    statement.bindStringOrNull(6 + start, model.getFileUrl());
    statement.bindStringOrNull(7 + start, model.getLinkUrl());
    statement.bindNumberOrNull(8 + start, model.getOrder());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, AttachmentItem model) {
    // Slots 1 to 8 are the SET values and slot 9 is the WHERE key. A change to the column list
    // must shift both.
    statement.bindLong(1, model.getId());
    statement.bindStringOrNull(2, model.getCareplanGuid());
    statement.bindStringOrNull(3, model.getClassification());
    statement.bindLong(4, model.isFile() ? 1L : 0L);
    statement.bindStringOrNull(5, model.getFileName());
    statement.bindStringOrNull(6, model.getFileUrl());
    statement.bindStringOrNull(7, model.getLinkUrl());
    statement.bindNumberOrNull(8, model.getOrder());
    statement.bindLong(9, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, AttachmentItem model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, AttachmentItem model) {
    model.setId(cursor.getLongOrDefault("ID"));
    model.setCareplanGuid(cursor.getStringOrDefault("CAREPLAN_GUID"));
    model.setClassification(cursor.getStringOrDefault("CLASSIFICATION"));
    // A missing IS_FILE column (index -1) or a NULL value loads as false.
    int index_IS_FILE = cursor.getColumnIndex("IS_FILE");
    if(index_IS_FILE != -1 && !cursor.isNull(index_IS_FILE)) {
      model.setFile(cursor.getBoolean(index_IS_FILE));
    } else {
      model.setFile(false);
    }
    model.setFileName(cursor.getStringOrDefault("FILE_NAME"));
    model.setFileUrl(cursor.getStringOrDefault("FILE_URL"));
    model.setLinkUrl(cursor.getStringOrDefault("LINK_URL"));
    // ORDER is read as a boxed Long with a null default, so an absent or NULL position stays null.
    model.setOrder(cursor.getLongOrDefault("ORDER", null));
  }

  @Override
  public final boolean exists(AttachmentItem model, DatabaseWrapper wrapper) {
    // There is no id guard here, so a model with id 0 still runs the count query against the row
    // with ID 0.
    return SQLite.selectCountOf()
    .from(AttachmentItem.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(AttachmentItem model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(ID.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `ATTACHMENT_ITEM`(`ID`,`CAREPLAN_GUID`,`CLASSIFICATION`,`IS_FILE`,`FILE_NAME`,`FILE_URL`,`LINK_URL`,`ORDER`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `ATTACHMENT_ITEM` SET `ID`=?,`CAREPLAN_GUID`=?,`CLASSIFICATION`=?,`IS_FILE`=?,`FILE_NAME`=?,`FILE_URL`=?,`LINK_URL`=?,`ORDER`=? WHERE `ID`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ATTACHMENT_ITEM` WHERE `ID`=?";
  }

  @Override
  public final String getCreationQuery() {
    // ID is the primary key and also carries a column-level UNIQUE constraint resolved with FAIL.
    // The pair (ID, CAREPLAN_GUID) has a separate UNIQUE constraint resolved with REPLACE. ORDER
    // is an SQL keyword, which is why every statement backtick-quotes the column names.
    return "CREATE TABLE IF NOT EXISTS `ATTACHMENT_ITEM`(`ID` INTEGER UNIQUE ON CONFLICT FAIL, `CAREPLAN_GUID` TEXT, `CLASSIFICATION` TEXT, `IS_FILE` INTEGER, `FILE_NAME` TEXT, `FILE_URL` TEXT, `LINK_URL` TEXT, `ORDER` INTEGER, UNIQUE(`ID`,`CAREPLAN_GUID`) ON CONFLICT REPLACE, PRIMARY KEY(`ID`))";
  }
}
