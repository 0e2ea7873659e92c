/*
 * Maps TherapyGoalItem objects to the Therapy_Goal_Item SQLite table as a DBFlow ModelAdapter with
 * thirteen columns: the auto-increment id, the JSON-sourced itemId and eight text fields, and the
 * three link columns CategoryId, UserId and TherapyId. It provides the table's DDL and SQL texts,
 * binds model fields to statement placeholders or ContentValues, and rebuilds models from cursor
 * rows. Inserts leave id out so SQLite assigns it, and updateAutoIncrement writes it back; update,
 * delete and exists then find the row by that id. The binding order in every method has to track
 * the column order of its SQL text.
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

public final class TherapyGoalItem_Table extends ModelAdapter<TherapyGoalItem> {
  /**
   * Typed column handles for building queries against this table; each name matches a column of
   * the CREATE TABLE statement.
   */
  public static final Property<Long> id = new Property<Long>(TherapyGoalItem.class, "id");

  public static final Property<Long> ItemId = new Property<Long>(TherapyGoalItem.class, "ItemId");

  public static final Property<String> PatientProblemsHeader = new Property<String>(TherapyGoalItem.class, "PatientProblemsHeader");

  public static final Property<String> PatientProblems = new Property<String>(TherapyGoalItem.class, "PatientProblems");

  public static final Property<String> GoalsChangesHeader = new Property<String>(TherapyGoalItem.class, "GoalsChangesHeader");

  public static final Property<String> GoalsChanges = new Property<String>(TherapyGoalItem.class, "GoalsChanges");

  public static final Property<String> RequiredTreatmentsHeader = new Property<String>(TherapyGoalItem.class, "RequiredTreatmentsHeader");

  public static final Property<String> RequiredTreatments = new Property<String>(TherapyGoalItem.class, "RequiredTreatments");

  public static final Property<String> ArrangementsHeader = new Property<String>(TherapyGoalItem.class, "ArrangementsHeader");

  public static final Property<String> ArrangementsForTreatments = new Property<String>(TherapyGoalItem.class, "ArrangementsForTreatments");

  public static final Property<Long> CategoryId = new Property<Long>(TherapyGoalItem.class, "CategoryId");

  public static final Property<Long> UserId = new Property<Long>(TherapyGoalItem.class, "UserId");

  public static final Property<Long> TherapyId = new Property<Long>(TherapyGoalItem.class, "TherapyId");

  /**
   * Thirteen handles in CREATE TABLE column order; getAllColumnProperties hands out this shared
   * array.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,ItemId,PatientProblemsHeader,PatientProblems,GoalsChangesHeader,GoalsChanges,RequiredTreatmentsHeader,RequiredTreatments,ArrangementsHeader,ArrangementsForTreatments,CategoryId,UserId,TherapyId};

  public TherapyGoalItem_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<TherapyGoalItem> getModelClass() {
    return TherapyGoalItem.class;
  }

  @Override
  public final String getTableName() {
    return "`Therapy_Goal_Item`";
  }

  @Override
  public final TherapyGoalItem newInstance() {
    return new TherapyGoalItem();
  }

  @Override
  public final Property getProperty(String name) {
    // Quoting first lets callers pass ItemId or `ItemId` alike. Matching is case-sensitive, and
    // any other name, including another table's column, throws IllegalArgumentException.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`id`": {
        return id;
      }
      case "`ItemId`": {
        return ItemId;
      }
      case "`PatientProblemsHeader`": {
        return PatientProblemsHeader;
      }
      case "`PatientProblems`": {
        return PatientProblems;
      }
      case "`GoalsChangesHeader`": {
        return GoalsChangesHeader;
      }
      case "`GoalsChanges`": {
        return GoalsChanges;
      }
      case "`RequiredTreatmentsHeader`": {
        return RequiredTreatmentsHeader;
      }
      case "`RequiredTreatments`": {
        return RequiredTreatments;
      }
      case "`ArrangementsHeader`": {
        return ArrangementsHeader;
      }
      case "`ArrangementsForTreatments`": {
        return ArrangementsForTreatments;
      }
      case "`CategoryId`": {
        return CategoryId;
      }
      case "`UserId`": {
        return UserId;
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
  public final void updateAutoIncrement(TherapyGoalItem model, Number id) {
    // Stores the key the database generated on insert so later update, delete and exists calls
    // target that row.
    model.setId(id.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(TherapyGoalItem model) {
    return model.getId();
  }

  @Override
  public final ModelSaver<TherapyGoalItem> createSingleModelSaver() {
    return new AutoIncrementModelSaver<TherapyGoalItem>();
  }

  @Override
  public final String getCreationQuery() {
    // Only id carries a constraint, so every other column, UserId and TherapyId included, may hold
    // NULL or repeat across rows at the SQL level.
    return "CREATE TABLE IF NOT EXISTS `Therapy_Goal_Item`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `ItemId` INTEGER, `PatientProblemsHeader` TEXT, `PatientProblems` TEXT, `GoalsChangesHeader` TEXT, `GoalsChanges` TEXT, `RequiredTreatmentsHeader` TEXT, `RequiredTreatments` TEXT, `ArrangementsHeader` TEXT, `ArrangementsForTreatments` TEXT, `CategoryId` INTEGER, `UserId` INTEGER, `TherapyId` INTEGER)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Twelve placeholders, id excluded so SQLite assigns the next AUTOINCREMENT value;
    // bindToInsertStatement fills them in this column order.
    return "INSERT INTO `Therapy_Goal_Item`(`ItemId`,`PatientProblemsHeader`,`PatientProblems`,`GoalsChangesHeader`,`GoalsChanges`,`RequiredTreatmentsHeader`,`RequiredTreatments`,`ArrangementsHeader`,`ArrangementsForTreatments`,`CategoryId`,`UserId`,`TherapyId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Thirteen placeholders with id first, filled by bindToStatement.
    return "INSERT INTO `Therapy_Goal_Item`(`id`,`ItemId`,`PatientProblemsHeader`,`PatientProblems`,`GoalsChangesHeader`,`GoalsChanges`,`RequiredTreatmentsHeader`,`RequiredTreatments`,`ArrangementsHeader`,`ArrangementsForTreatments`,`CategoryId`,`UserId`,`TherapyId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bindToContentValues(ContentValues values, TherapyGoalItem model) {
    // Puts id first, then the shared insert bindings, so the ContentValues and statement paths
    // write the same twelve values.
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, TherapyGoalItem model) {
    values.put("`ItemId`", model.itemId);
    values.put("`PatientProblemsHeader`", model.getPatientProblemsHeader());
    values.put("`PatientProblems`", model.getPatientProblems());
    values.put("`GoalsChangesHeader`", model.getGoalsChangesHeader());
    values.put("`GoalsChanges`", model.getGoalsChanges());
    values.put("`RequiredTreatmentsHeader`", model.getRequiredTreatmentsHeader());
    values.put("`RequiredTreatments`", model.getRequiredTreatments());
    values.put("`ArrangementsHeader`", model.getArrangementsHeader());
    values.put("`ArrangementsForTreatments`", model.getArrangementsForTreatments());
    // CategoryId, UserId and TherapyId come from fields the JSON mapping ignores, so they hold
    // whatever the caller set; unset primitive fields store 0.
    values.put("`CategoryId`", model.categoryId);
    values.put("`UserId`", model.getUserId());
    values.put("`TherapyId`", model.therapyId);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, TherapyGoalItem model) {
    statement.bindLong(1, model.getId());
    // Offset 1 moves the shared bindings past id: ItemId lands at index 2,
    // ArrangementsForTreatments at 10 and TherapyId at 13.
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, TherapyGoalItem model,
      int start) {
    // itemId, the text fields and categoryId bind SQL NULL when null; UserId and TherapyId are
    // primitives and always bind a number.
    statement.bindNumberOrNull(start + 1, model.itemId);
    statement.bindStringOrNull(start + 2, model.getPatientProblemsHeader());
    statement.bindStringOrNull(start + 3, model.getPatientProblems());
    statement.bindStringOrNull(start + 4, model.getGoalsChangesHeader());
    statement.bindStringOrNull(start + 5, model.getGoalsChanges());
    statement.bindStringOrNull(start + 6, model.getRequiredTreatmentsHeader());
    statement.bindStringOrNull(start + 7, model.getRequiredTreatments());
    statement.bindStringOrNull(start + 8, model.getArrangementsHeader());
    statement.bindStringOrNull(start + 9, model.getArrangementsForTreatments());
    statement.bindNumberOrNull(start + 10, model.categoryId);
    statement.bindLong(start + 11, model.getUserId());
    statement.bindLong(start + 12, model.therapyId);
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Fourteen placeholders: thirteen SET values and the WHERE id last.
    return "UPDATE `Therapy_Goal_Item` SET `id`=?,`ItemId`=?,`PatientProblemsHeader`=?,`PatientProblems`=?,`GoalsChangesHeader`=?,`GoalsChanges`=?,`RequiredTreatmentsHeader`=?,`RequiredTreatments`=?,`ArrangementsHeader`=?,`ArrangementsForTreatments`=?,`CategoryId`=?,`UserId`=?,`TherapyId`=? WHERE `id`=?";
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, TherapyGoalItem model) {
    statement.bindLong(1, model.getId());
    statement.bindNumberOrNull(2, model.itemId);
    statement.bindStringOrNull(3, model.getPatientProblemsHeader());
    statement.bindStringOrNull(4, model.getPatientProblems());
    statement.bindStringOrNull(5, model.getGoalsChangesHeader());
    statement.bindStringOrNull(6, model.getGoalsChanges());
    statement.bindStringOrNull(7, model.getRequiredTreatmentsHeader());
    statement.bindStringOrNull(8, model.getRequiredTreatments());
    statement.bindStringOrNull(9, model.getArrangementsHeader());
    statement.bindStringOrNull(10, model.getArrangementsForTreatments());
    statement.bindNumberOrNull(11, model.categoryId);
    statement.bindLong(12, model.getUserId());
    statement.bindLong(13, model.therapyId);
    // The same id fills SET and WHERE, so the row is rewritten in place and keeps its key; indexes
    // 2 to 13 follow the column order of the update text.
    statement.bindLong(14, model.getId());
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Therapy_Goal_Item` WHERE `id`=?";
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, TherapyGoalItem model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, TherapyGoalItem model) {
    model.setId(cursor.getLongOrDefault("id"));
    // The null default keeps a NULL ItemId as null. An item loaded that way must not be sorted,
    // because compareTo unboxes itemId.
    model.itemId = cursor.getLongOrDefault("ItemId", null);
    model.setPatientProblemsHeader(cursor.getStringOrDefault("PatientProblemsHeader"));
    model.setPatientProblems(cursor.getStringOrDefault("PatientProblems"));
    model.setGoalsChangesHeader(cursor.getStringOrDefault("GoalsChangesHeader"));
    model.setGoalsChanges(cursor.getStringOrDefault("GoalsChanges"));
    model.setRequiredTreatmentsHeader(cursor.getStringOrDefault("RequiredTreatmentsHeader"));
    model.setRequiredTreatments(cursor.getStringOrDefault("RequiredTreatments"));
    model.setArrangementsHeader(cursor.getStringOrDefault("ArrangementsHeader"));
    model.setArrangementsForTreatments(cursor.getStringOrDefault("ArrangementsForTreatments"));
    model.categoryId = cursor.getLongOrDefault("CategoryId", null);
    // UserId and TherapyId are primitive fields, so a NULL column yields the cursor's default long
    // instead of null.
    model.setUserId(cursor.getLongOrDefault("UserId"));
    model.therapyId = cursor.getLongOrDefault("TherapyId");
  }

  @Override
  public final boolean exists(TherapyGoalItem model, DatabaseWrapper wrapper) {
    // An id of 0 or below means the model was never saved and returns false without a query;
    // otherwise one SELECT COUNT on the id decides.
    return model.getId() > 0
    && SQLite.selectCountOf()
    .from(TherapyGoalItem.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(TherapyGoalItem model) {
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
