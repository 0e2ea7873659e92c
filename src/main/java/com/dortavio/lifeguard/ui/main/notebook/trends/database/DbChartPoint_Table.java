/*
 * Maps DbChartPoint objects to and from rows of the SQLite table chart_points for the DBFlow
 * library. Static Property fields name each column for building queries, the bind methods copy
 * model fields into ContentValues or prepared-statement slots, and loadFromCursor copies a row
 * back into a model. The SQL strings at the end fix the column order that every bind method must
 * follow. Insert leaves out id so SQLite assigns it, and the saver then writes the new key back
 * through updateAutoIncrement. Date and Boolean fields pass through converters held by the adapter
 * instance, which the static properties reach through FlowManager.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.database;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.BooleanConverter;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IndexProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import org.joda.time.DateTime;

public final class DbChartPoint_Table extends ModelAdapter<DbChartPoint> {
  /**
   * Column that the model reads and writes through getItemGuid and setItemGuid; it is also the
   * only column of the chart_points_uids index.
   */
  public static final Property<String> fk_chart_unit_id = new Property<String>(DbChartPoint.class, "fk_chart_unit_id");

  /**
   * Autoincrement primary key; it is the only column used in the WHERE clauses of update, delete
   * and exists.
   */
  public static final Property<Long> id = new Property<Long>(DbChartPoint.class, "id");

  public static final Property<Long> user_id = new Property<Long>(DbChartPoint.class, "user_id");

  /**
   * Stored as TEXT. The converter lives in an instance field while this property is static, so it
   * is fetched on demand from the adapter that FlowManager holds for the model class.
   */
  public static final TypeConvertedProperty<String, DateTime> date = new TypeConvertedProperty<String, DateTime>(DbChartPoint.class, "date", true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
          // The cast assumes FlowManager hands back this adapter type for DbChartPoint; any other
          // adapter would throw ClassCastException here.
          DbChartPoint_Table adapter = (DbChartPoint_Table) FlowManager.getInstanceAdapter(modelClass);
          return adapter.typeConverterDbFlowDateTimeConverter;
        }
      });

  public static final Property<Double> value_1 = new Property<Double>(DbChartPoint.class, "value_1");

  public static final Property<Double> value_2 = new Property<Double>(DbChartPoint.class, "value_2");

  public static final Property<Long> measurement_id = new Property<Long>(DbChartPoint.class, "measurement_id");

  public static final Property<Long> patient_id = new Property<Long>(DbChartPoint.class, "patient_id");

  public static final Property<Long> category_id = new Property<Long>(DbChartPoint.class, "category_id");

  public static final Property<Long> unit_of_measure_id = new Property<Long>(DbChartPoint.class, "unit_of_measure_id");

  /**
   * Stored as INTEGER and converted by the database-wide BooleanConverter taken from the holder,
   * not by a converter this class creates.
   */
  public static final TypeConvertedProperty<Integer, Boolean> symptom_answer = new TypeConvertedProperty<Integer, Boolean>(DbChartPoint.class, "symptom_answer", true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
          DbChartPoint_Table adapter = (DbChartPoint_Table) FlowManager.getInstanceAdapter(modelClass);
          return adapter.global_typeConverterBooleanConverter;
        }
      });

  public static final Property<Integer> symptom_survey_type_id = new Property<Integer>(DbChartPoint.class, "symptom_survey_type_id");

  public static final Property<Integer> measurement_status = new Property<Integer>(DbChartPoint.class, "measurement_status");

  public static final Property<Long> Question_Id = new Property<Long>(DbChartPoint.class, "Question_Id");

  /**
   * Same order as the column list of getCompiledStatementQuery, with id second here because
   * fk_chart_unit_id is declared first.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{fk_chart_unit_id,id,user_id,date,value_1,value_2,measurement_id,patient_id,category_id,unit_of_measure_id,symptom_answer,symptom_survey_type_id,measurement_status,Question_Id};

  /**
   * Non-unique index named chart_points_uids over fk_chart_unit_id alone.
   */
  public static final IndexProperty<DbChartPoint> index_chart_points_uids = new IndexProperty<DbChartPoint>("chart_points_uids", false, DbChartPoint.class, fk_chart_unit_id);

  /**
   * Each adapter instance creates its own converter for DateTime values, which are stored as TEXT.
   */
  private final DbFlowDateTimeConverter typeConverterDbFlowDateTimeConverter = new DbFlowDateTimeConverter();

  /**
   * Assigned once in the constructor and shared by every bind and load method.
   */
  private final BooleanConverter global_typeConverterBooleanConverter;

  public DbChartPoint_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // Throws ClassCastException if the converter the holder has registered for Boolean is not a
    // BooleanConverter.
    global_typeConverterBooleanConverter = (BooleanConverter)holder.getTypeConverterForClass(Boolean.class);
  }

  @Override
  public final Class<DbChartPoint> getModelClass() {
    return DbChartPoint.class;
  }

  @Override
  public final DbChartPoint newInstance() {
    return new DbChartPoint();
  }

  @Override
  public final Property getProperty(String name) {
    // Names are quoted with backticks before matching, so both id and `id` select the same
    // property.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch(quoted) {
      case "`fk_chart_unit_id`": {
        return fk_chart_unit_id;
      }
      case "`id`": {
        return id;
      }
      case "`user_id`": {
        return user_id;
      }
      case "`date`": {
        return date;
      }
      case "`value_1`": {
        return value_1;
      }
      case "`value_2`": {
        return value_2;
      }
      case "`measurement_id`": {
        return measurement_id;
      }
      case "`patient_id`": {
        return patient_id;
      }
      case "`category_id`": {
        return category_id;
      }
      case "`unit_of_measure_id`": {
        return unit_of_measure_id;
      }
      case "`symptom_answer`": {
        return symptom_answer;
      }
      case "`symptom_survey_type_id`": {
        return symptom_survey_type_id;
      }
      case "`measurement_status`": {
        return measurement_status;
      }
      case "`Question_Id`": {
        return Question_Id;
      }
      default: {
        // An unknown name throws rather than returning null, so callers cannot silently get a
        // missing column.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(DbChartPoint model, Number id) {
    // Called after an insert with the new row key; longValue narrows whatever Number type the
    // saver passes.
    model.setId(id.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(DbChartPoint model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final ModelSaver<DbChartPoint> createSingleModelSaver() {
    // This saver inserts with the query that omits id, then stores the key SQLite assigns through
    // updateAutoIncrement.
    return new AutoIncrementModelSaver<DbChartPoint>();
  }

  @Override
  public final String getTableName() {
    return "`chart_points`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, DbChartPoint model) {
    // Keys are the quoted column names; id is left out so that SQLite picks the key on insert.
    values.put("`fk_chart_unit_id`", model.getItemGuid());
    values.put("`user_id`", model.getUserId());
    // A null date is stored as null instead of being passed to the converter.
    values.put("`date`", model.getDate() != null ? typeConverterDbFlowDateTimeConverter.getDBValue(model.getDate()) : null);
    values.put("`value_1`", model.getValue1());
    values.put("`value_2`", model.getValue2());
    values.put("`measurement_id`", model.getMeasurementId());
    values.put("`patient_id`", model.getPatientId());
    values.put("`category_id`", model.getChartCategoryId());
    values.put("`unit_of_measure_id`", model.getUnitOfMeasureId());
    values.put("`symptom_answer`", model.isSymptomAnswer() != null ? global_typeConverterBooleanConverter.getDBValue(model.isSymptomAnswer()) : null);
    values.put("`symptom_survey_type_id`", model.getSymptomSurveyTypeId());
    values.put("`measurement_status`", model.getMeasurementStatus());
    values.put("`Question_Id`", model.getQuestionId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, DbChartPoint model) {
    // Adds id first and then the insert columns, giving a full-row set of values.
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, DbChartPoint model, int start) {
    // Slots are shifted by start. The insert query passes 0, so these fill slots 1 to 13.
    // bindToStatement passes 1, so they move to 2 to 14 behind id, matching
    // getCompiledStatementQuery.
    statement.bindStringOrNull(1 + start, model.getItemGuid());
    statement.bindNumberOrNull(2 + start, model.getUserId());
    statement.bindStringOrNull(3 + start, model.getDate() != null ? typeConverterDbFlowDateTimeConverter.getDBValue(model.getDate()) : null);
    statement.bindDoubleOrNull(4 + start, model.getValue1());
    statement.bindDoubleOrNull(5 + start, model.getValue2());
    statement.bindNumberOrNull(6 + start, model.getMeasurementId());
    statement.bindNumberOrNull(7 + start, model.getPatientId());
    statement.bindNumberOrNull(8 + start, model.getChartCategoryId());
    statement.bindNumberOrNull(9 + start, model.getUnitOfMeasureId());
    statement.bindNumberOrNull(10 + start, model.isSymptomAnswer() != null ? global_typeConverterBooleanConverter.getDBValue(model.isSymptomAnswer()) : null);
    statement.bindNumberOrNull(11 + start, model.getSymptomSurveyTypeId());
    statement.bindNumberOrNull(12 + start, model.getMeasurementStatus());
    statement.bindNumberOrNull(13 + start, model.getQuestionId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, DbChartPoint model) {
    // id takes slot 1 of the compiled query, so the remaining columns are bound with an offset of
    // 1.
    statement.bindLong(1 , model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, DbChartPoint model) {
    // Slots 1 to 14 follow the SET list of getUpdateStatementQuery, which puts fk_chart_unit_id
    // before id. Slot 15 is the WHERE id placeholder.
    statement.bindStringOrNull(1 , model.getItemGuid());
    statement.bindLong(2 , model.getId());
    statement.bindNumberOrNull(3 , model.getUserId());
    statement.bindStringOrNull(4 , model.getDate() != null ? typeConverterDbFlowDateTimeConverter.getDBValue(model.getDate()) : null);
    statement.bindDoubleOrNull(5 , model.getValue1());
    statement.bindDoubleOrNull(6 , model.getValue2());
    statement.bindNumberOrNull(7 , model.getMeasurementId());
    statement.bindNumberOrNull(8 , model.getPatientId());
    statement.bindNumberOrNull(9 , model.getChartCategoryId());
    statement.bindNumberOrNull(10 , model.getUnitOfMeasureId());
    statement.bindNumberOrNull(11 , model.isSymptomAnswer() != null ? global_typeConverterBooleanConverter.getDBValue(model.isSymptomAnswer()) : null);
    statement.bindNumberOrNull(12 , model.getSymptomSurveyTypeId());
    statement.bindNumberOrNull(13 , model.getMeasurementStatus());
    statement.bindNumberOrNull(14 , model.getQuestionId());
    // The WHERE clause uses the same id that was just written in SET, so the row keeps its key.
    statement.bindLong(15 , model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, DbChartPoint model) {
    // Fills the single placeholder of getDeleteStatementQuery.
    statement.bindLong(1 , model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, DbChartPoint model) {
    // Columns are read by name, so the order of the cursor's projection does not matter. The forms
    // that take null as a default return null for a column that is absent or holds SQL NULL.
    model.setItemGuid(cursor.getStringOrDefault("fk_chart_unit_id"));
    model.setId(cursor.getLongOrDefault("id"));
    model.setUserId(cursor.getLongOrDefault("user_id", null));
    // getColumnIndex gives -1 when the projection lacks the column. Both that case and SQL NULL
    // pass null to the converter, which decides the model value.
    int index_date = cursor.getColumnIndex("date");
    if(index_date != -1 && !cursor.isNull(index_date)) {
      model.setDate(typeConverterDbFlowDateTimeConverter.getModelValue(cursor.getString(index_date)));
    } else {
      model.setDate(typeConverterDbFlowDateTimeConverter.getModelValue(null));
    }
    model.setValue1(cursor.getDoubleOrDefault("value_1", null));
    model.setValue2(cursor.getDoubleOrDefault("value_2", null));
    model.setMeasurementId(cursor.getLongOrDefault("measurement_id", null));
    model.setPatientId(cursor.getLongOrDefault("patient_id", null));
    model.setChartCategoryId(cursor.getLongOrDefault("category_id", null));
    model.setUnitOfMeasureId(cursor.getLongOrDefault("unit_of_measure_id", null));
    int index_symptomAnswer = cursor.getColumnIndex("symptom_answer");
    if(index_symptomAnswer != -1 && !cursor.isNull(index_symptomAnswer)) {
      // Read with getInt because the column is an INTEGER that the Boolean converter turns back
      // into a Boolean.
      model.setSymptomAnswer(global_typeConverterBooleanConverter.getModelValue(cursor.getInt(index_symptomAnswer)));
    } else {
      model.setSymptomAnswer(global_typeConverterBooleanConverter.getModelValue(null));
    }
    model.setSymptomSurveyTypeId(cursor.getIntOrDefault("symptom_survey_type_id", null));
    model.setMeasurementStatus(cursor.getIntOrDefault("measurement_status", null));
    model.setQuestionId(cursor.getLongOrDefault("Question_Id", null));
  }

  @Override
  public final boolean exists(DbChartPoint model, DatabaseWrapper wrapper) {
    // The check short-circuits. An id of 0 or less counts as unsaved and runs no query; otherwise
    // a count query filtered by id decides.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(DbChartPoint.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(DbChartPoint model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The primary key clause holds only the id equality; other columns play no part in it.
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getInsertStatementQuery() {
    // 13 placeholders with no id, bound by bindToInsertStatement with start 0.
    return "INSERT INTO `chart_points`(`fk_chart_unit_id`,`user_id`,`date`,`value_1`,`value_2`,`measurement_id`,`patient_id`,`category_id`,`unit_of_measure_id`,`symptom_answer`,`symptom_survey_type_id`,`measurement_status`,`Question_Id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // 14 placeholders with id first, bound by bindToStatement.
    return "INSERT INTO `chart_points`(`id`,`fk_chart_unit_id`,`user_id`,`date`,`value_1`,`value_2`,`measurement_id`,`patient_id`,`category_id`,`unit_of_measure_id`,`symptom_answer`,`symptom_survey_type_id`,`measurement_status`,`Question_Id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // 15 placeholders: 14 SET columns, then the id of the WHERE clause.
    return "UPDATE `chart_points` SET `fk_chart_unit_id`=?,`id`=?,`user_id`=?,`date`=?,`value_1`=?,`value_2`=?,`measurement_id`=?,`patient_id`=?,`category_id`=?,`unit_of_measure_id`=?,`symptom_answer`=?,`symptom_survey_type_id`=?,`measurement_status`=?,`Question_Id`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `chart_points` WHERE `id`=?";
  }

  @Override
  public final String getCreationQuery() {
    // A null in any NOT NULL ON CONFLICT FAIL column fails the statement. The UNIQUE rule spans
    // seven columns with ON CONFLICT REPLACE. Inserting a point whose guid, user, date,
    // measurement, patient, category and Question_Id all equal an existing row's deletes that row
    // and inserts the new one with a fresh id. Because SQLite treats NULLs in a UNIQUE constraint
    // as distinct, rows with a null Question_Id never conflict this way.
    return "CREATE TABLE IF NOT EXISTS `chart_points`(`fk_chart_unit_id` TEXT NOT NULL ON CONFLICT FAIL, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `user_id` INTEGER NOT NULL ON CONFLICT FAIL, `date` TEXT NOT NULL ON CONFLICT FAIL, `value_1` REAL, `value_2` REAL, `measurement_id` INTEGER NOT NULL ON CONFLICT FAIL, `patient_id` INTEGER NOT NULL ON CONFLICT FAIL, `category_id` INTEGER NOT NULL ON CONFLICT FAIL, `unit_of_measure_id` INTEGER NOT NULL ON CONFLICT FAIL, `symptom_answer` INTEGER, `symptom_survey_type_id` INTEGER, `measurement_status` INTEGER, `Question_Id` INTEGER, UNIQUE(`fk_chart_unit_id`,`user_id`,`date`,`measurement_id`,`patient_id`,`category_id`,`Question_Id`) ON CONFLICT REPLACE)";
  }
}
