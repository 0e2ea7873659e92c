/*
 * Maps DepartmentUserRole objects to rows of the DEPARTMENT_USER_ROLE table for DBFlow's
 * ModelAdapter. ID is a primary key that the caller supplies rather than one SQLite generates, so
 * a single insert query with ID serves as the compiled statement and ID is part of every bind.
 * Numeric ids are bound with bindLong, and IS_CURRENT is stored as INTEGER 1 or 0 without a type
 * converter, so the constructor needs only the database definition. loadFromCursor reverses the
 * binds and turns an absent or NULL IS_CURRENT into false.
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

public final class DepartmentUserRole_Table extends ModelAdapter<DepartmentUserRole> {
  /**
   * Primary Key
   */
  public static final Property<Long> ID = new Property<Long>(DepartmentUserRole.class, "ID");

  /**
   * Bound with bindLong and read without a null default, so these columns have no null path in the
   * bind methods.
   */
  public static final Property<Integer> ROLE_ID = new Property<Integer>(DepartmentUserRole.class, "ROLE_ID");

  public static final Property<String> ROLE_NAME = new Property<String>(DepartmentUserRole.class, "ROLE_NAME");

  public static final Property<Integer> INSTITUTION_ID = new Property<Integer>(DepartmentUserRole.class, "INSTITUTION_ID");

  public static final Property<String> INSTITUTION_NAME = new Property<String>(DepartmentUserRole.class, "INSTITUTION_NAME");

  public static final Property<Integer> ORGANIZATION_ID = new Property<Integer>(DepartmentUserRole.class, "ORGANIZATION_ID");

  public static final Property<String> ORGANIZATION_NAME = new Property<String>(DepartmentUserRole.class, "ORGANIZATION_NAME");

  /**
   * Written as 1 or 0 directly; no converter is involved.
   */
  public static final Property<Boolean> IS_CURRENT = new Property<Boolean>(DepartmentUserRole.class, "IS_CURRENT");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{ID,ROLE_ID,ROLE_NAME,INSTITUTION_ID,INSTITUTION_NAME,ORGANIZATION_ID,ORGANIZATION_NAME,IS_CURRENT};

  @Override
  public final Class<DepartmentUserRole> getModelClass() {
    return DepartmentUserRole.class;
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting lets both bare and backtick-quoted names match the case labels.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`ID`": {
        return ID;
      }
      case "`ROLE_ID`": {
        return ROLE_ID;
      }
      case "`ROLE_NAME`": {
        return ROLE_NAME;
      }
      case "`INSTITUTION_ID`": {
        return INSTITUTION_ID;
      }
      case "`INSTITUTION_NAME`": {
        return INSTITUTION_NAME;
      }
      case "`ORGANIZATION_ID`": {
        return ORGANIZATION_ID;
      }
      case "`ORGANIZATION_NAME`": {
        return ORGANIZATION_NAME;
      }
      case "`IS_CURRENT`": {
        return IS_CURRENT;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  public DepartmentUserRole_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, DepartmentUserRole model) {
    // ID is included because it is the caller-supplied key, not a generated one.
    values.put("`ID`", model.getId());
    values.put("`ROLE_ID`", model.getRoleId());
    values.put("`ROLE_NAME`", model.getRoleName());
    values.put("`INSTITUTION_ID`", model.getInstitutionId());
    values.put("`INSTITUTION_NAME`", model.getInstitutionName());
    values.put("`ORGANIZATION_ID`", model.getOrganizationId());
    values.put("`ORGANIZATION_NAME`", model.getOrganizationName());
    // true becomes 1 and false becomes 0, matching the INTEGER column.
    values.put("`IS_CURRENT`", model.isCurrent() ? 1 : 0);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, DepartmentUserRole model,
      int start) {
    // Fills the eight placeholders of getCompiledStatementQuery, each shifted by start.
    statement.bindLong(1 + start, model.getId());
    statement.bindLong(2 + start, model.getRoleId());
    statement.bindStringOrNull(3 + start, model.getRoleName());
    statement.bindLong(4 + start, model.getInstitutionId());
    statement.bindStringOrNull(5 + start, model.getInstitutionName());
    statement.bindLong(6 + start, model.getOrganizationId());
    statement.bindStringOrNull(7 + start, model.getOrganizationName());
    statement.bindLong(8 + start, model.isCurrent() ? 1 : 0);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, DepartmentUserRole model) {
    // Placeholders 1 to 8 fill SET, including ID; 9 is the WHERE key, and both take the same id,
    // so an update never moves the row to another key.
    statement.bindLong(1 , model.getId());
    statement.bindLong(2 , model.getRoleId());
    statement.bindStringOrNull(3 , model.getRoleName());
    statement.bindLong(4 , model.getInstitutionId());
    statement.bindStringOrNull(5 , model.getInstitutionName());
    statement.bindLong(6 , model.getOrganizationId());
    statement.bindStringOrNull(7 , model.getOrganizationName());
    statement.bindLong(8 , model.isCurrent() ? 1 : 0);
    statement.bindLong(9 , model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, DepartmentUserRole model) {
    statement.bindLong(1 , model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, DepartmentUserRole model) {
    // These reads pass no default argument, unlike the nullable columns in the DAY_TIME mapping.
    model.setId(cursor.getLongOrDefault("ID"));
    model.setRoleId(cursor.getIntOrDefault("ROLE_ID"));
    model.setRoleName(cursor.getStringOrDefault("ROLE_NAME"));
    model.setInstitutionId(cursor.getIntOrDefault("INSTITUTION_ID"));
    model.setInstitutionName(cursor.getStringOrDefault("INSTITUTION_NAME"));
    model.setOrganizationId(cursor.getIntOrDefault("ORGANIZATION_ID"));
    model.setOrganizationName(cursor.getStringOrDefault("ORGANIZATION_NAME"));
    int index_IS_CURRENT = cursor.getColumnIndex("IS_CURRENT");
    // An index of -1 means the column is missing from the projection.
    if(index_IS_CURRENT != -1 && !cursor.isNull(index_IS_CURRENT)) {
      model.setCurrent(cursor.getBoolean(index_IS_CURRENT));
    } else {
      // An absent or NULL IS_CURRENT reads back as false, so it cannot be told apart from a stored
      // 0.
      model.setCurrent(false);
    }
  }

  @Override
  public final boolean exists(DepartmentUserRole model, DatabaseWrapper wrapper) {
    // There is no positive-id shortcut: the count query always runs, and an id of 0 is checked
    // like any other key.
    return SQLite.selectCountOf()
    .from(DepartmentUserRole.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(DepartmentUserRole model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(ID.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // No conflict clause is declared, so a plain insert with an existing ID fails on the primary
    // key instead of replacing the row.
    return "CREATE TABLE IF NOT EXISTS `DEPARTMENT_USER_ROLE`(`ID` INTEGER, `ROLE_ID` INTEGER, `ROLE_NAME` TEXT, `INSTITUTION_ID` INTEGER, `INSTITUTION_NAME` TEXT, `ORGANIZATION_ID` INTEGER, `ORGANIZATION_NAME` TEXT, `IS_CURRENT` INTEGER, PRIMARY KEY(`ID`))";
  }

  @Override
  public final String getTableName() {
    return "`DEPARTMENT_USER_ROLE`";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // The only insert query; ID is bound at position 1 because callers supply it.
    return "INSERT INTO `DEPARTMENT_USER_ROLE`(`ID`,`ROLE_ID`,`ROLE_NAME`,`INSTITUTION_ID`,`INSTITUTION_NAME`,`ORGANIZATION_ID`,`ORGANIZATION_NAME`,`IS_CURRENT`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `DEPARTMENT_USER_ROLE` SET `ID`=?,`ROLE_ID`=?,`ROLE_NAME`=?,`INSTITUTION_ID`=?,`INSTITUTION_NAME`=?,`ORGANIZATION_ID`=?,`ORGANIZATION_NAME`=?,`IS_CURRENT`=? WHERE `ID`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `DEPARTMENT_USER_ROLE` WHERE `ID`=?";
  }

  @Override
  public final DepartmentUserRole newInstance() {
    return new DepartmentUserRole();
  }
}
