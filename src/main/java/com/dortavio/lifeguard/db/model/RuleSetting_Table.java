/*
 * Maps RuleSetting objects to the SQLite table RuleSettings for DBFlow. Static Property constants
 * name the five columns for query building, the bind methods copy model fields into ContentValues
 * or positional statement parameters, and loadFromCursor copies a row back into a model. The uid
 * column is the autoincrement key: it is written back through updateAutoIncrement, and exists,
 * update and delete match rows by uid alone. The schema keeps one row per PhaseGuid and QuestionId
 * pair.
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

public final class RuleSetting_Table extends ModelAdapter<RuleSetting> {
  /**
   * Primary Key
   */
  public static final Property<Long> uid = new Property<Long>(RuleSetting.class, "uid");

  public static final Property<String> PhaseGuid = new Property<String>(RuleSetting.class, "PhaseGuid");

  public static final Property<Long> QuestionId = new Property<Long>(RuleSetting.class, "QuestionId");

  public static final Property<Integer> RuleCheckType = new Property<Integer>(RuleSetting.class, "RuleCheckType");

  public static final Property<Integer> RuleValue = new Property<Integer>(RuleSetting.class, "RuleValue");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{uid,PhaseGuid,QuestionId,RuleCheckType,RuleValue};

  public RuleSetting_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<RuleSetting> getModelClass() {
    return RuleSetting.class;
  }

  @Override
  public final RuleSetting newInstance() {
    return new RuleSetting();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded adds backticks when they are missing, so both uid and `uid` resolve to the
    // same Property; any other name, including a column of another table, reaches the exception
    // below.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`uid`": {
        return uid;
      }
      case "`PhaseGuid`": {
        return PhaseGuid;
      }
      case "`QuestionId`": {
        return QuestionId;
      }
      case "`RuleCheckType`": {
        return RuleCheckType;
      }
      case "`RuleValue`": {
        return RuleValue;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(RuleSetting model, Number id) {
    // Receives the row id SQLite generated for an insert, so the in-memory model matches the
    // stored row; any Number subtype is narrowed to long.
    model.uid = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(RuleSetting model) {
    return model.uid;
  }

  @Override
  public final ModelSaver<RuleSetting> createSingleModelSaver() {
    // This saver picks between the two insert queries below: the form without uid lets SQLite
    // choose the key, which is then handed back through updateAutoIncrement.
    return new AutoIncrementModelSaver<RuleSetting>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, RuleSetting model) {
    // Leaves uid out so an insert from these values gets a generated key; bindToContentValues adds
    // uid for the full-row form.
    values.put("`PhaseGuid`", model.getPhaseGuid());
    values.put("`QuestionId`", model.getQuestionId());
    values.put("`RuleCheckType`", model.getRuleCheckType());
    values.put("`RuleValue`", model.getRuleValue());
  }

  @Override
  public final void bindToContentValues(ContentValues values, RuleSetting model) {
    values.put("`uid`", model.uid);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, RuleSetting model, int start) {
    // Slots follow getInsertStatementQuery's column order. start is 0 for that query and 1 when
    // bindToStatement has already put uid in slot 1 of the compiled query, so PhaseGuid then lands
    // in slot 2 and RuleValue in slot 5. Absent PhaseGuid or QuestionId binds SQL NULL.
    statement.bindStringOrNull(1 + start, model.getPhaseGuid());
    statement.bindNumberOrNull(2 + start, model.getQuestionId());
    statement.bindLong(3 + start, model.getRuleCheckType());
    statement.bindLong(4 + start, model.getRuleValue());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, RuleSetting model) {
    statement.bindLong(1, model.uid);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, RuleSetting model) {
    // Slots 1 to 5 fill the SET list, including uid itself, and slot 6 is the WHERE key, so uid is
    // bound twice with the same value.
    statement.bindLong(1, model.uid);
    statement.bindStringOrNull(2, model.getPhaseGuid());
    statement.bindNumberOrNull(3, model.getQuestionId());
    statement.bindLong(4, model.getRuleCheckType());
    statement.bindLong(5, model.getRuleValue());
    statement.bindLong(6, model.uid);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, RuleSetting model) {
    statement.bindLong(1, model.uid);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, RuleSetting model) {
    // uid and the two int columns fall back to the cursor's default when missing or NULL, while
    // QuestionId passes null as its default so an absent id stays null instead of becoming 0.
    model.uid = cursor.getLongOrDefault("uid");
    model.setPhaseGuid(cursor.getStringOrDefault("PhaseGuid"));
    model.setQuestionId(cursor.getLongOrDefault("QuestionId", null));
    model.setRuleCheckType(cursor.getIntOrDefault("RuleCheckType"));
    model.setRuleValue(cursor.getIntOrDefault("RuleValue"));
  }

  @Override
  public final boolean exists(RuleSetting model, DatabaseWrapper wrapper) {
    // A uid of 0 or less marks a model that was never inserted, so this returns false without
    // running the count query.
    return model.uid > 0 && SQLite.selectCountOf()
    .from(RuleSetting.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(RuleSetting model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(uid.eq(model.uid));
    return clause;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "uid";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `RuleSettings`(`uid`,`PhaseGuid`,`QuestionId`,`RuleCheckType`,`RuleValue`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // ON CONFLICT REPLACE makes a write that repeats an existing PhaseGuid and QuestionId pair
    // delete the older row first, so only the new row survives. SQLite treats NULLs as distinct in
    // a UNIQUE constraint, so rows with a NULL in either column never collide.
    return "CREATE TABLE IF NOT EXISTS `RuleSettings`(`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `PhaseGuid` TEXT, `QuestionId` INTEGER, `RuleCheckType` INTEGER, `RuleValue` INTEGER, UNIQUE(`PhaseGuid`,`QuestionId`) ON CONFLICT REPLACE)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `RuleSettings` WHERE `uid`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `RuleSettings`(`PhaseGuid`,`QuestionId`,`RuleCheckType`,`RuleValue`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`RuleSettings`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `RuleSettings` SET `uid`=?,`PhaseGuid`=?,`QuestionId`=?,`RuleCheckType`=?,`RuleValue`=? WHERE `uid`=?";
  }
}
