/*
 * Maps TherapyGoalCategory objects to the Therapy_Goal_Category SQLite table as a DBFlow
 * ModelAdapter. It supplies the table's DDL and SQL texts, binds model fields to statement
 * placeholders or ContentValues, and reads rows back from a cursor. Rows are keyed by an
 * auto-incrementing id: inserts leave id out so SQLite assigns it, and updateAutoIncrement stores
 * the generated value back in the model. Update, delete and exists all locate a row by that same
 * id.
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

public final class TherapyGoalCategory_Table extends ModelAdapter<TherapyGoalCategory> {
  /**
   * Typed column handles for building queries against this table; each name matches a column of
   * the CREATE TABLE statement.
   */
  public static final Property<Long> id = new Property<Long>(TherapyGoalCategory.class, "id");

  public static final Property<Long> UserId = new Property<Long>(TherapyGoalCategory.class, "UserId");

  public static final Property<Long> CategoryId = new Property<Long>(TherapyGoalCategory.class, "CategoryId");

  public static final Property<String> CategoryName = new Property<String>(TherapyGoalCategory.class, "CategoryName");

  public static final Property<Long> TherapyId = new Property<Long>(TherapyGoalCategory.class, "TherapyId");

  /**
   * Same order as the columns in getCreationQuery; getAllColumnProperties hands out this shared
   * array.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,UserId,CategoryId,CategoryName,TherapyId};

  public TherapyGoalCategory_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<TherapyGoalCategory> getModelClass() {
    return TherapyGoalCategory.class;
  }

  @Override
  public final String getTableName() {
    return "`Therapy_Goal_Category`";
  }

  @Override
  public final TherapyGoalCategory newInstance() {
    return new TherapyGoalCategory();
  }

  @Override
  public final Property getProperty(String name) {
    // Quoting first lets callers pass UserId or `UserId` alike. Matching is case-sensitive, so a
    // name differing only in case, or another table's column, falls to the default and throws
    // IllegalArgumentException.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`id`": {
        return id;
      }
      case "`UserId`": {
        return UserId;
      }
      case "`CategoryId`": {
        return CategoryId;
      }
      case "`CategoryName`": {
        return CategoryName;
      }
      case "`TherapyId`": {
        return TherapyId;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final void updateAutoIncrement(TherapyGoalCategory model, Number id) {
    // Narrows the generated key to long so later update, delete and exists calls target the
    // inserted row.
    model.setId(id.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(TherapyGoalCategory model) {
    return model.getId();
  }

  @Override
  public final ModelSaver<TherapyGoalCategory> createSingleModelSaver() {
    return new AutoIncrementModelSaver<TherapyGoalCategory>();
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `Therapy_Goal_Category`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `UserId` INTEGER, `CategoryId` INTEGER, `CategoryName` TEXT, `TherapyId` INTEGER)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Four placeholders, id excluded so SQLite picks the next AUTOINCREMENT value;
    // bindToInsertStatement fills them in this column order.
    return "INSERT INTO `Therapy_Goal_Category`(`UserId`,`CategoryId`,`CategoryName`,`TherapyId`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Five placeholders with id first, filled by bindToStatement.
    return "INSERT INTO `Therapy_Goal_Category`(`id`,`UserId`,`CategoryId`,`CategoryName`,`TherapyId`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final void bindToContentValues(ContentValues values, TherapyGoalCategory model) {
    // Puts id first, then reuses the insert bindings, so the ContentValues and statement paths
    // write the same four other values.
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, TherapyGoalCategory model) {
    values.put("`UserId`", model.getUserId());
    values.put("`CategoryId`", model.getCategoryId());
    values.put("`CategoryName`", model.getCategoryName());
    values.put("`TherapyId`", model.therapyId);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, TherapyGoalCategory model) {
    statement.bindLong(1, model.getId());
    // Offset 1 shifts the shared bindings past id: UserId lands at index 2, CategoryId at 3,
    // CategoryName at 4 and TherapyId at 5.
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, TherapyGoalCategory model,
      int start) {
    statement.bindLong(start + 1, model.getUserId());
    // CategoryId is a nullable Long and binds SQL NULL when null; UserId and TherapyId are
    // primitives and always bind a number.
    statement.bindNumberOrNull(start + 2, model.getCategoryId());
    statement.bindStringOrNull(start + 3, model.getCategoryName());
    statement.bindLong(start + 4, model.therapyId);
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Six placeholders: five SET values and the WHERE id last.
    return "UPDATE `Therapy_Goal_Category` SET `id`=?,`UserId`=?,`CategoryId`=?,`CategoryName`=?,`TherapyId`=? WHERE `id`=?";
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, TherapyGoalCategory model) {
    statement.bindLong(1, model.getId());
    statement.bindLong(2, model.getUserId());
    statement.bindNumberOrNull(3, model.getCategoryId());
    statement.bindStringOrNull(4, model.getCategoryName());
    statement.bindLong(5, model.therapyId);
    // The same id fills both SET and WHERE, so an update rewrites the row in place and keeps its
    // key.
    statement.bindLong(6, model.getId());
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Therapy_Goal_Category` WHERE `id`=?";
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, TherapyGoalCategory model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, TherapyGoalCategory model) {
    model.setId(cursor.getLongOrDefault("id"));
    model.setUserId(cursor.getLongOrDefault("UserId"));
    // The null default keeps a NULL CategoryId as null; the other long columns fall back to the
    // cursor's default long instead.
    model.setCategoryId(cursor.getLongOrDefault("CategoryId", null));
    model.setCategoryName(cursor.getStringOrDefault("CategoryName"));
    model.therapyId = cursor.getLongOrDefault("TherapyId");
  }

  @Override
  public final boolean exists(TherapyGoalCategory model, DatabaseWrapper wrapper) {
    // An id of 0 or less marks a model never saved and returns false without a query; otherwise
    // one SELECT COUNT on the id decides.
    return model.getId() > 0
    && SQLite.selectCountOf()
    .from(TherapyGoalCategory.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(TherapyGoalCategory model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The key is the single id column, so the clause is just id equals the model's id; exists
    // builds its query from it.
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }
}
