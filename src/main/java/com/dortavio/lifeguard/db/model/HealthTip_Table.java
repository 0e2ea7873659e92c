/*
 * Maps HealthTip objects to and from the HEALTH_TIP SQLite table for DBFlow, which calls this
 * adapter to get SQL text and bind values. Each column is exposed as a typed Property for building
 * queries. The bind methods fill placeholders in the same column order as the SQL strings further
 * down: ID, TITLE, CONTENT, RESOURCE_URL, ICON_URL, ORGANIZATION_ID. Rows are matched on ID for
 * update, delete and existence checks, and loadFromCursor copies a result row into a model that
 * newInstance supplies.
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

public final class HealthTip_Table extends ModelAdapter<HealthTip> {
  public static final Property<Long> ID = new Property<Long>(HealthTip.class, "ID");

  public static final Property<String> TITLE = new Property<String>(HealthTip.class, "TITLE");

  public static final Property<String> CONTENT = new Property<String>(HealthTip.class, "CONTENT");

  public static final Property<String> RESOURCE_URL = new Property<String>(HealthTip.class, "RESOURCE_URL");

  public static final Property<String> ICON_URL = new Property<String>(HealthTip.class, "ICON_URL");

  public static final Property<Long> ORGANIZATION_ID = new Property<Long>(HealthTip.class, "ORGANIZATION_ID");

  /**
   * Holds all six column properties in table order. getAllColumnProperties hands out this same
   * shared array, so callers must not modify it.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{ID,TITLE,CONTENT,RESOURCE_URL,ICON_URL,ORGANIZATION_ID};

  public HealthTip_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<HealthTip> getModelClass() {
    return HealthTip.class;
  }

  @Override
  public final Property getProperty(String columnName) {
    // Wraps the name in backticks unless it is already quoted, so "TITLE" and "`TITLE`" both reach
    // the TITLE case. Matching is case-sensitive, and any other name, such as "title", throws
    // IllegalArgumentException.
    final String name = QueryBuilder.quoteIfNeeded(columnName);
    switch (name) {
      case "`ID`":   {
        return ID;
      }
      case "`TITLE`":   {
        return TITLE;
      }
      case "`CONTENT`":   {
        return CONTENT;
      }
      case "`RESOURCE_URL`":   {
        return RESOURCE_URL;
      }
      case "`ICON_URL`":   {
        return ICON_URL;
      }
      case "`ORGANIZATION_ID`":   {
        return ORGANIZATION_ID;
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
  public final void bindToInsertValues(ContentValues contentValues, HealthTip model) {
    // Keys carry backticks to match the quoted column names in the table SQL, and a null string is
    // stored as SQL NULL.
    contentValues.put("`ID`", model.getId());
    contentValues.put("`TITLE`", model.getTitle());
    contentValues.put("`CONTENT`", model.getContent());
    contentValues.put("`RESOURCE_URL`", model.getResourceUrl());
    contentValues.put("`ICON_URL`", model.getIconUrl());
    contentValues.put("`ORGANIZATION_ID`", model.getOrganizationId());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, HealthTip model, int start) {
    // Slots are shifted by start, so with start 0 ID fills slot 1 and ORGANIZATION_ID fills slot 6
    // of the insert query. ID goes through bindLong, while the text fields and the organization
    // bind NULL when absent.
    statement.bindLong(1 + start, model.getId());
    statement.bindStringOrNull(2 + start, model.getTitle());
    statement.bindStringOrNull(3 + start, model.getContent());
    statement.bindStringOrNull(4 + start, model.getResourceUrl());
    statement.bindStringOrNull(5 + start, model.getIconUrl());
    statement.bindNumberOrNull(6 + start, model.getOrganizationId());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, HealthTip model) {
    // Slots 1 to 6 fill the SET list and slot 7 repeats the ID for the WHERE clause.
    statement.bindLong(1, model.getId());
    statement.bindStringOrNull(2, model.getTitle());
    statement.bindStringOrNull(3, model.getContent());
    statement.bindStringOrNull(4, model.getResourceUrl());
    statement.bindStringOrNull(5, model.getIconUrl());
    statement.bindNumberOrNull(6, model.getOrganizationId());
    statement.bindLong(7, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, HealthTip model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, HealthTip model) {
    // Missing or null columns fall back to the library default. ORGANIZATION_ID passes an explicit
    // null default, so an absent organization stays null.
    model.setId(cursor.getLongOrDefault("ID"));
    model.setTitle(cursor.getStringOrDefault("TITLE"));
    model.setContent(cursor.getStringOrDefault("CONTENT"));
    model.setResourceUrl(cursor.getStringOrDefault("RESOURCE_URL"));
    model.setIconUrl(cursor.getStringOrDefault("ICON_URL"));
    model.setOrganizationId(cursor.getLongOrDefault("ORGANIZATION_ID",null));
  }

  @Override
  public final boolean exists(HealthTip model, DatabaseWrapper wrapper) {
    // Counts HEALTH_TIP rows that have the model's ID and reports whether any exist, so existence
    // depends on the primary key alone.
    return SQLite.selectCountOf().from(HealthTip.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(HealthTip model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(ID.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `HEALTH_TIP`(`ID`,`TITLE`,`CONTENT`,`RESOURCE_URL`,`ICON_URL`,`ORGANIZATION_ID`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS leaves an existing table and its rows untouched. No column is declared NOT
    // NULL.
    return "CREATE TABLE IF NOT EXISTS `HEALTH_TIP`(`ID` INTEGER, `TITLE` TEXT, `CONTENT` TEXT, `RESOURCE_URL` TEXT, `ICON_URL` TEXT, `ORGANIZATION_ID` INTEGER, PRIMARY KEY(`ID`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `HEALTH_TIP` WHERE `ID`=?";
  }

  @Override
  public final String getTableName() {
    return "`HEALTH_TIP`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // ID is rewritten along with the other columns, but it is bound from the same model value that
    // the WHERE clause uses, so one model's update keeps its key.
    return "UPDATE `HEALTH_TIP` SET `ID`=?,`TITLE`=?,`CONTENT`=?,`RESOURCE_URL`=?,`ICON_URL`=?,`ORGANIZATION_ID`=? WHERE `ID`=?";
  }

  @Override
  public final HealthTip newInstance() {
    return new HealthTip();
  }
}
