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

/**
 * Maps DbChartUnit to the `charts` table. Every statement, binding and cursor read here depends on
 * the column order of the creation query. The question fields of DbChartUnit are not stored.
 */
public final class DbChartUnit_Table extends ModelAdapter<DbChartUnit> {
  public static final Property<Long> id = new Property<Long>(DbChartUnit.class, "id");

  public static final Property<String> title = new Property<String>(DbChartUnit.class, "title");

  public static final Property<Long> user_id = new Property<Long>(DbChartUnit.class, "user_id");

  public static final Property<String> item_guid = new Property<String>(DbChartUnit.class, "item_guid");

  public static final Property<Long> unit_of_measure_id = new Property<Long>(DbChartUnit.class, "unit_of_measure_id");

  public static final Property<Long> item_type_id = new Property<Long>(DbChartUnit.class, "item_type_id");

  public static final Property<Long> patient_id = new Property<Long>(DbChartUnit.class, "patient_id");

  public static final Property<Long> chart_category_id = new Property<Long>(DbChartUnit.class, "chart_category_id");

  public static final Property<Double> min_value1 = new Property<Double>(DbChartUnit.class, "min_value1");

  public static final Property<Double> max_value1 = new Property<Double>(DbChartUnit.class, "max_value1");

  public static final Property<Double> min_value2 = new Property<Double>(DbChartUnit.class, "min_value2");

  public static final Property<Double> max_value2 = new Property<Double>(DbChartUnit.class, "max_value2");

  public static final Property<Integer> measurement_status = new Property<Integer>(DbChartUnit.class, "measurement_status");

  public static final Property<Integer> symptom_survey_type_id = new Property<Integer>(DbChartUnit.class, "symptom_survey_type_id");

  public static final TypeConvertedProperty<Integer, Boolean> Trigger_On_Value = new TypeConvertedProperty<Integer, Boolean>(DbChartUnit.class, "Trigger_On_Value", true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
          DbChartUnit_Table adapter = (DbChartUnit_Table) FlowManager.getInstanceAdapter(modelClass);
          return adapter.global_typeConverterBooleanConverter;
        }
      });

  public static final Property<Boolean> Enable_Severity_Scale = new Property<Boolean>(DbChartUnit.class, "Enable_Severity_Scale");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,title,user_id,item_guid,unit_of_measure_id,item_type_id,patient_id,chart_category_id,min_value1,max_value1,min_value2,max_value2,measurement_status,symptom_survey_type_id,Trigger_On_Value,Enable_Severity_Scale};

  /**
   * Index group IDX_USER_PATIENT_CHART_CATEGORY: the chart queries look units up by user, patient
   * and category.
   */
  public static final IndexProperty<DbChartUnit> index_chart_unit_uids = new IndexProperty<DbChartUnit>("chart_unit_uids", false, DbChartUnit.class, user_id, patient_id, chart_category_id);

  private final BooleanConverter global_typeConverterBooleanConverter;

  public DbChartUnit_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    global_typeConverterBooleanConverter = (BooleanConverter)holder.getTypeConverterForClass(Boolean.class);
  }

  @Override
  public final Class<DbChartUnit> getModelClass() {
    return DbChartUnit.class;
  }

  @Override
  public final DbChartUnit newInstance() {
    return new DbChartUnit();
  }

  @Override
  public final Property getProperty(String name) {
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch(quoted) {
      case "`id`": {
        return id;
      }
      case "`title`": {
        return title;
      }
      case "`user_id`": {
        return user_id;
      }
      case "`item_guid`": {
        return item_guid;
      }
      case "`unit_of_measure_id`": {
        return unit_of_measure_id;
      }
      case "`item_type_id`": {
        return item_type_id;
      }
      case "`patient_id`": {
        return patient_id;
      }
      case "`chart_category_id`": {
        return chart_category_id;
      }
      case "`min_value1`": {
        return min_value1;
      }
      case "`max_value1`": {
        return max_value1;
      }
      case "`min_value2`": {
        return min_value2;
      }
      case "`max_value2`": {
        return max_value2;
      }
      case "`measurement_status`": {
        return measurement_status;
      }
      case "`symptom_survey_type_id`": {
        return symptom_survey_type_id;
      }
      case "`Trigger_On_Value`": {
        return Trigger_On_Value;
      }
      case "`Enable_Severity_Scale`": {
        return Enable_Severity_Scale;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(DbChartUnit model, Number id) {
    model.setId(id.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(DbChartUnit model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final ModelSaver<DbChartUnit> createSingleModelSaver() {
    return new AutoIncrementModelSaver<DbChartUnit>();
  }

  @Override
  public final String getTableName() {
    return "`charts`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, DbChartUnit model) {
    values.put("`title`", model.getTitle());
    values.put("`user_id`", model.getUserId());
    values.put("`item_guid`", model.getItemGuid());
    values.put("`unit_of_measure_id`", model.getUnitOfMeasureId());
    values.put("`item_type_id`", model.getItemTypeId());
    values.put("`patient_id`", model.getPatientId());
    values.put("`chart_category_id`", model.getChartCategoryId());
    values.put("`min_value1`", model.getMinValue1());
    values.put("`max_value1`", model.getMaxValue1());
    values.put("`min_value2`", model.getMinValue2());
    values.put("`max_value2`", model.getMaxValue2());
    values.put("`measurement_status`", model.getMeasurementStatus());
    values.put("`symptom_survey_type_id`", model.getSymptomSurveyTypeId());
    values.put("`Trigger_On_Value`", model.isTriggerOnValue() != null ? global_typeConverterBooleanConverter.getDBValue(model.isTriggerOnValue()) : null);
    values.put("`Enable_Severity_Scale`", model.isEnableSeverityScale() ? 1 : 0);
  }

  @Override
  public final void bindToContentValues(ContentValues values, DbChartUnit model) {
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, DbChartUnit model, int start) {
    statement.bindStringOrNull(1 + start, model.getTitle());
    statement.bindNumberOrNull(2 + start, model.getUserId());
    statement.bindStringOrNull(3 + start, model.getItemGuid());
    statement.bindNumberOrNull(4 + start, model.getUnitOfMeasureId());
    statement.bindNumberOrNull(5 + start, model.getItemTypeId());
    statement.bindNumberOrNull(6 + start, model.getPatientId());
    statement.bindNumberOrNull(7 + start, model.getChartCategoryId());
    statement.bindDoubleOrNull(8 + start, model.getMinValue1());
    statement.bindDoubleOrNull(9 + start, model.getMaxValue1());
    statement.bindDoubleOrNull(10 + start, model.getMinValue2());
    statement.bindDoubleOrNull(11 + start, model.getMaxValue2());
    statement.bindNumberOrNull(12 + start, model.getMeasurementStatus());
    statement.bindNumberOrNull(13 + start, model.getSymptomSurveyTypeId());
    statement.bindNumberOrNull(14 + start, model.isTriggerOnValue() != null ? global_typeConverterBooleanConverter.getDBValue(model.isTriggerOnValue()) : null);
    statement.bindLong(15 + start, model.isEnableSeverityScale() ? 1L : 0L);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, DbChartUnit model) {
    statement.bindLong(1 , model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, DbChartUnit model) {
    statement.bindLong(1 , model.getId());
    statement.bindStringOrNull(2 , model.getTitle());
    statement.bindNumberOrNull(3 , model.getUserId());
    statement.bindStringOrNull(4 , model.getItemGuid());
    statement.bindNumberOrNull(5 , model.getUnitOfMeasureId());
    statement.bindNumberOrNull(6 , model.getItemTypeId());
    statement.bindNumberOrNull(7 , model.getPatientId());
    statement.bindNumberOrNull(8 , model.getChartCategoryId());
    statement.bindDoubleOrNull(9 , model.getMinValue1());
    statement.bindDoubleOrNull(10 , model.getMaxValue1());
    statement.bindDoubleOrNull(11 , model.getMinValue2());
    statement.bindDoubleOrNull(12 , model.getMaxValue2());
    statement.bindNumberOrNull(13 , model.getMeasurementStatus());
    statement.bindNumberOrNull(14 , model.getSymptomSurveyTypeId());
    statement.bindNumberOrNull(15 , model.isTriggerOnValue() != null ? global_typeConverterBooleanConverter.getDBValue(model.isTriggerOnValue()) : null);
    statement.bindLong(16 , model.isEnableSeverityScale() ? 1L : 0L);
    statement.bindLong(17 , model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, DbChartUnit model) {
    statement.bindLong(1 , model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, DbChartUnit model) {
    model.setId(cursor.getLongOrDefault("id"));
    model.setTitle(cursor.getStringOrDefault("title"));
    model.setUserId(cursor.getLongOrDefault("user_id", null));
    model.setItemGuid(cursor.getStringOrDefault("item_guid"));
    model.setUnitOfMeasureId(cursor.getLongOrDefault("unit_of_measure_id", null));
    model.setItemTypeId(cursor.getLongOrDefault("item_type_id", null));
    model.setPatientId(cursor.getLongOrDefault("patient_id", null));
    model.setChartCategoryId(cursor.getLongOrDefault("chart_category_id", null));
    model.setMinValue1(cursor.getDoubleOrDefault("min_value1", null));
    model.setMaxValue1(cursor.getDoubleOrDefault("max_value1", null));
    model.setMinValue2(cursor.getDoubleOrDefault("min_value2", null));
    model.setMaxValue2(cursor.getDoubleOrDefault("max_value2", null));
    model.setMeasurementStatus(cursor.getIntOrDefault("measurement_status", null));
    model.setSymptomSurveyTypeId(cursor.getIntOrDefault("symptom_survey_type_id", null));
    int index_triggerOnValue = cursor.getColumnIndex("Trigger_On_Value");
    if(index_triggerOnValue != -1 && !cursor.isNull(index_triggerOnValue)) {
      model.setTriggerOnValue(global_typeConverterBooleanConverter.getModelValue(cursor.getInt(index_triggerOnValue)));
    } else {
      model.setTriggerOnValue(global_typeConverterBooleanConverter.getModelValue(null));
    }
    int index_enableSeverityScale = cursor.getColumnIndex("Enable_Severity_Scale");
    if(index_enableSeverityScale != -1 && !cursor.isNull(index_enableSeverityScale)) {
      model.setEnableSeverityScale(cursor.getBoolean(index_enableSeverityScale));
    } else {
      model.setEnableSeverityScale(false);
    }
  }

  @Override
  public final boolean exists(DbChartUnit model, DatabaseWrapper wrapper) {
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(DbChartUnit.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(DbChartUnit model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `charts`(`title`,`user_id`,`item_guid`,`unit_of_measure_id`,`item_type_id`,`patient_id`,`chart_category_id`,`min_value1`,`max_value1`,`min_value2`,`max_value2`,`measurement_status`,`symptom_survey_type_id`,`Trigger_On_Value`,`Enable_Severity_Scale`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `charts`(`id`,`title`,`user_id`,`item_guid`,`unit_of_measure_id`,`item_type_id`,`patient_id`,`chart_category_id`,`min_value1`,`max_value1`,`min_value2`,`max_value2`,`measurement_status`,`symptom_survey_type_id`,`Trigger_On_Value`,`Enable_Severity_Scale`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `charts` SET `id`=?,`title`=?,`user_id`=?,`item_guid`=?,`unit_of_measure_id`=?,`item_type_id`=?,`patient_id`=?,`chart_category_id`=?,`min_value1`=?,`max_value1`=?,`min_value2`=?,`max_value2`=?,`measurement_status`=?,`symptom_survey_type_id`=?,`Trigger_On_Value`=?,`Enable_Severity_Scale`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `charts` WHERE `id`=?";
  }

  @Override
  public final String getCreationQuery() {
    // Unique group UNIQUE_ID: a unit the server sends again for the same user, patient and
    // category replaces the stored one.
    return "CREATE TABLE IF NOT EXISTS `charts`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `user_id` INTEGER NOT NULL ON CONFLICT FAIL, `item_guid` TEXT NOT NULL ON CONFLICT FAIL, `unit_of_measure_id` INTEGER, `item_type_id` INTEGER NOT NULL ON CONFLICT FAIL, `patient_id` INTEGER NOT NULL ON CONFLICT FAIL, `chart_category_id` INTEGER NOT NULL ON CONFLICT FAIL, `min_value1` REAL, `max_value1` REAL, `min_value2` REAL, `max_value2` REAL, `measurement_status` INTEGER, `symptom_survey_type_id` INTEGER, `Trigger_On_Value` INTEGER, `Enable_Severity_Scale` INTEGER, UNIQUE(`user_id`,`item_guid`,`patient_id`,`chart_category_id`) ON CONFLICT REPLACE)";
  }
}
