/*
 * Maps SymptomQuestion objects to rows of the SYMPTOM_QUESTION table through DBFlow's
 * ModelAdapter. The static Property fields name the columns for queries, and the SQL strings
 * define the table and its statements. The bind methods fill those statements' ? slots from a
 * model, and loadFromCursor fills a model from a row. uid is an autoincrement key: the plain
 * insert leaves it out so SQLite assigns it, and updateAutoIncrement copies the new id back into
 * the model. Each bind method's parameter order must match the column order of the statement it
 * serves.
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

public final class SymptomQuestion_Table extends ModelAdapter<SymptomQuestion> {
  /**
   * Primary Key
   */
  public static final Property<Long> uid = new Property<Long>(SymptomQuestion.class, "uid");

  /**
   * Stored as INTEGER 1 or 0; loadFromCursor turns a NULL or missing value into false.
   */
  public static final Property<Boolean> YES_NO_SCALE = new Property<Boolean>(SymptomQuestion.class, "YES_NO_SCALE");

  public static final Property<Long> SCALE_ID = new Property<Long>(SymptomQuestion.class, "SCALE_ID");

  public static final Property<Long> ID = new Property<Long>(SymptomQuestion.class, "ID");

  public static final Property<String> QUESTION = new Property<String>(SymptomQuestion.class, "QUESTION");

  public static final Property<String> QUESTION_MONIKER = new Property<String>(SymptomQuestion.class, "QUESTION_MONIKER");

  public static final Property<String> ANSWER = new Property<String>(SymptomQuestion.class, "ANSWER");

  public static final Property<String> CARE_PLAN_GUID = new Property<String>(SymptomQuestion.class, "CARE_PLAN_GUID");

  /**
   * Read back with getLongOrDefault and no null default, so a missing or NULL Measurement_Id loads
   * as 0 rather than null.
   */
  public static final Property<Long> Measurement_Id = new Property<Long>(SymptomQuestion.class, "Measurement_Id");

  public static final Property<Integer> RuleCheckType = new Property<Integer>(SymptomQuestion.class, "RuleCheckType");

  public static final Property<Integer> RuleValue = new Property<Integer>(SymptomQuestion.class, "RuleValue");

  /**
   * Keep this order in step with the column order of the CREATE and UPDATE statements.
   * YES_NO_SCALE comes first and uid second in both. The compiled INSERT lists uid first.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {YES_NO_SCALE, uid, SCALE_ID, ID, QUESTION,
      QUESTION_MONIKER, ANSWER, CARE_PLAN_GUID, Measurement_Id, RuleCheckType, RuleValue};

  public SymptomQuestion_Table(DatabaseDefinition definition) {
    super(definition);
  }

  @Override
  public final Class<SymptomQuestion> getModelClass() {
    return SymptomQuestion.class;
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded wraps a bare name in backticks, so "uid" and "`uid`" both resolve to the uid
    // property; matching is case-sensitive, so "UID" or another table's column falls through to
    // the exception.
    final String columnName = QueryBuilder.quoteIfNeeded(name);
    switch (columnName) {
      case "`YES_NO_SCALE`":
        return YES_NO_SCALE;
      case "`uid`":
        return uid;
      case "`SCALE_ID`":
        return SCALE_ID;
      case "`ID`":
        return ID;
      case "`QUESTION`":
        return QUESTION;
      case "`QUESTION_MONIKER`":
        return QUESTION_MONIKER;
      case "`ANSWER`":
        return ANSWER;
      case "`CARE_PLAN_GUID`":
        return CARE_PLAN_GUID;
      case "`Measurement_Id`":
        return Measurement_Id;
      case "`RuleCheckType`":
        return RuleCheckType;
      case "`RuleValue`":
        return RuleValue;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final String getTableName() {
    return "`SYMPTOM_QUESTION`";
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Names the column SQLite fills on insert, which is the one column left out of
    // getInsertStatementQuery.
    return "uid";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run on a database that already has the table without error, but it
    // leaves that table's columns unchanged; AUTOINCREMENT keeps SQLite from reusing the uid of a
    // deleted row.
    return "CREATE TABLE IF NOT EXISTS `SYMPTOM_QUESTION`(`YES_NO_SCALE` INTEGER, `uid` INTEGER PRIMARY KEY AUTOINCREMENT, `SCALE_ID` INTEGER, `ID` INTEGER, `QUESTION` TEXT, `QUESTION_MONIKER` TEXT, `ANSWER` TEXT, `CARE_PLAN_GUID` TEXT, `Measurement_Id` INTEGER, `RuleCheckType` INTEGER, `RuleValue` INTEGER)";
  }

  @Override
  public final void updateAutoIncrement(SymptomQuestion model, Number id) {
    // Receives the row id SQLite produced for the insert; longValue() narrows any Number type to
    // the long key.
    model.uid = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(SymptomQuestion model) {
    return model.uid;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final SymptomQuestion newInstance() {
    return new SymptomQuestion();
  }

  @Override
  @SuppressWarnings("unchecked")
  public final ModelSaver<SymptomQuestion> createSingleModelSaver() {
    // Works with getAutoIncrementingId and updateAutoIncrement, so saving a model with no uid lets
    // SQLite pick one and stores it back on the model.
    return new AutoIncrementModelSaver();
  }

  @Override
  public final boolean exists(SymptomQuestion model, DatabaseWrapper wrapper) {
    // A uid of 0 or less short-circuits to false without touching the database, so a fresh model
    // counts as new; for uid 7 it counts rows WHERE uid = 7 and is true only when such a row is
    // found.
    return model.uid > 0 && SQLite.selectCountOf()
      .from(SymptomQuestion.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(SymptomQuestion model) {
    // A single uid = value condition, which exists uses as its WHERE clause to find this model's
    // row.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(uid.eq(model.uid));
    return clause;
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement databaseStatement, SymptomQuestion model) {
    // Indexes 1 to 11 follow the SET list of getUpdateStatementQuery and index 12 fills its WHERE
    // uid=?, so uid is bound twice and an update rewrites the key with its own value;
    // bindNumberOrNull and bindStringOrNull write SQL NULL for null fields.
    databaseStatement.bindLong(1, model.yesNoScale ? 1L : 0L);
    databaseStatement.bindLong(2, model.uid);
    databaseStatement.bindNumberOrNull(3, model.scaleId);
    databaseStatement.bindNumberOrNull(4, model.getId());
    databaseStatement.bindStringOrNull(5, model.getQuestion());
    databaseStatement.bindStringOrNull(6, model.getQuestionMoniker());
    databaseStatement.bindStringOrNull(7, model.getAnswer());
    databaseStatement.bindStringOrNull(8, model.getCareplanGuid());
    // Bound with bindLong, like uid, rather than an or-null variant, so this path never writes
    // NULL into Measurement_Id.
    databaseStatement.bindLong(9, model.getMeasurementId());
    databaseStatement.bindNumberOrNull(10, model.getRuleCheckType());
    databaseStatement.bindNumberOrNull(11, model.getRuleValue());
    databaseStatement.bindLong(12, model.uid);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement databaseStatement,
      SymptomQuestion model) {
    // The delete statement's only parameter, so a row is deleted by uid alone.
    databaseStatement.bindLong(1, model.uid);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, SymptomQuestion model) {
    // uid is not put here, so these values let SQLite assign the key; bindToContentValues adds it
    // when the key must be written. Keys are backtick-quoted to match the column names used in the
    // SQL.
    values.put("`YES_NO_SCALE`", model.yesNoScale ? 1 : 0);
    values.put("`SCALE_ID`", model.scaleId);
    values.put("`ID`", model.getId());
    values.put("`QUESTION`", model.getQuestion());
    values.put("`QUESTION_MONIKER`", model.getQuestionMoniker());
    values.put("`ANSWER`", model.getAnswer());
    values.put("`CARE_PLAN_GUID`", model.getCareplanGuid());
    values.put("`Measurement_Id`", model.getMeasurementId());
    values.put("`RuleCheckType`", model.getRuleCheckType());
    values.put("`RuleValue`", model.getRuleValue());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement databaseStatement,
      SymptomQuestion model, int start) {
    // Slots run from start+1 to start+10 in the column order of getInsertStatementQuery. With
    // start 0 they fill that uid-less statement exactly; bindToStatement puts uid in slot 1 and
    // passes start 1, so the same fields land in slots 2 to 11 of getCompiledStatementQuery.
    databaseStatement.bindLong(1 + start, model.yesNoScale ? 1L : 0L);
    databaseStatement.bindNumberOrNull(2 + start, model.scaleId);
    databaseStatement.bindNumberOrNull(3 + start, model.getId());
    databaseStatement.bindStringOrNull(4 + start, model.getQuestion());
    databaseStatement.bindStringOrNull(5 + start, model.getQuestionMoniker());
    databaseStatement.bindStringOrNull(6 + start, model.getAnswer());
    databaseStatement.bindStringOrNull(7 + start, model.getCareplanGuid());
    databaseStatement.bindLong(8 + start, model.getMeasurementId());
    databaseStatement.bindNumberOrNull(9 + start, model.getRuleCheckType());
    databaseStatement.bindNumberOrNull(10 + start, model.getRuleValue());
  }

  @Override
  public final void bindToContentValues(ContentValues values, SymptomQuestion model) {
    // Puts uid ahead of the other columns so the values carry the full row, key included.
    values.put("`uid`", model.uid);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToStatement(DatabaseStatement databaseStatement, SymptomQuestion model) {
    // Slot 1 is the uid column that getCompiledStatementQuery lists first; the ten remaining
    // fields go through the shared insert binder with offset 1.
    databaseStatement.bindLong(1 , model.uid);
    bindToInsertStatement(databaseStatement,model, 1);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, SymptomQuestion model) {
    // getColumnIndex gives -1 when the cursor lacks the column, so a projection without
    // YES_NO_SCALE, or a NULL cell, leaves the flag false instead of failing.
    int index_YES_NO_SCALE = cursor.getColumnIndex("YES_NO_SCALE");
    if(index_YES_NO_SCALE != -1 && !cursor.isNull(index_YES_NO_SCALE)) {
      model.yesNoScale = cursor.getBoolean(index_YES_NO_SCALE);
    } else {
      model.yesNoScale = false;
    }
    // Single-argument getters fall back to 0 for numbers and null for strings when a column is
    // absent or NULL. The getters given null keep a missing SCALE_ID, ID, RuleCheckType or
    // RuleValue as null.
    model.uid = cursor.getLongOrDefault("uid");
    model.scaleId = cursor.getLongOrDefault("SCALE_ID", null);
    model.setId(cursor.getLongOrDefault("ID", null));
    model.setQuestion(cursor.getStringOrDefault("QUESTION"));
    model.setQuestionMoniker(cursor.getStringOrDefault("QUESTION_MONIKER"));
    model.setAnswer(cursor.getStringOrDefault("ANSWER"));
    model.setCareplanGuid(cursor.getStringOrDefault("CARE_PLAN_GUID"));
    model.setMeasurementId(cursor.getLongOrDefault("Measurement_Id"));
    model.setRuleCheckType(cursor.getIntOrDefault("RuleCheckType", null));
    model.setRuleValue(cursor.getIntOrDefault("RuleValue", null));
  }

  @Override
  public final String getInsertStatementQuery() {
    // Ten placeholders with uid left out, filled by bindToInsertStatement with start 0.
    return "INSERT INTO `SYMPTOM_QUESTION`(`YES_NO_SCALE`,`SCALE_ID`,`ID`,`QUESTION`,`QUESTION_MONIKER`,`ANSWER`,`CARE_PLAN_GUID`,`Measurement_Id`,`RuleCheckType`,`RuleValue`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Twelve placeholders: eleven in the SET list, in ALL_COLUMN_PROPERTIES order, plus the WHERE
    // key, matching bindToUpdateStatement.
    return "UPDATE `SYMPTOM_QUESTION` SET `YES_NO_SCALE`=?,`uid`=?,`SCALE_ID`=?,`ID`=?,`QUESTION`=?,`QUESTION_MONIKER`=?,`ANSWER`=?,`CARE_PLAN_GUID`=?,`Measurement_Id`=?,`RuleCheckType`=?,`RuleValue`=? WHERE `uid`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `SYMPTOM_QUESTION` WHERE `uid`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Eleven placeholders with uid first, for writing a row whose key is already known;
    // bindToStatement fills it.
    return "INSERT INTO `SYMPTOM_QUESTION`(`uid`,`YES_NO_SCALE`,`SCALE_ID`,`ID`,`QUESTION`,`QUESTION_MONIKER`,`ANSWER`,`CARE_PLAN_GUID`,`Measurement_Id`,`RuleCheckType`,`RuleValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }
}
