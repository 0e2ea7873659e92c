/*
 * Maps CarePLanLocal objects to rows of the SQLite table CARE_PLAN_LOCAL and back, through the
 * DBFlow ModelAdapter contract. Static Property fields name each column for use in queries. The
 * SQL strings supply the placeholders that the bind methods fill by position. loadFromCursor
 * rebuilds a model from a row by looking columns up by name. Two converters, taken from the
 * DatabaseHolder in the constructor, turn Date and DynamicSchedulingSpecificTime values into
 * column values and back, and the static type-converted properties reach them by asking
 * FlowManager for this adapter's instance.
 */
package com.dortavio.lifeguard.db.model;

import android.content.ContentValues;

import com.dortavio.lifeguard.db.converter.DynamicSchedulingSpecificTimeConverter;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.DateConverter;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.Date;

/**
 * Adapter between CarePLanLocal and the CARE_PLAN_LOCAL table. The column order DAYS, DAY_TIMES,
 * SPECIFIC_TIMES, SYMPTOMS, START_DATE, END_DATE, then ID and the rest is repeated in the
 * creation, insert and update queries (the compiled insert query puts ID first), every binder and
 * ALL_COLUMN_PROPERTIES. A new column has to
 * be added to every one of these, and to getProperty and loadFromCursor, at matching positions.
 */
public final class CarePLanLocal_Table extends ModelAdapter<CarePLanLocal> {
  /**
   * Primary Key
   */
  public static final Property<Long> ID = new Property<>(CarePLanLocal.class, "ID");

  public static final Property<Long> ITEM_ID = new Property<>(CarePLanLocal.class, "ITEM_ID");

  public static final Property<String> ITEM_GUID = new Property<>(CarePLanLocal.class, "ITEM_GUID");

  public static final Property<Long> USER_ID = new Property<>(CarePLanLocal.class, "USER_ID");

  public static final Property<String> IMAGE_URL = new Property<>(CarePLanLocal.class, "IMAGE_URL");

  public static final Property<String> CATEGORY = new Property<>(CarePLanLocal.class, "CATEGORY");

  public static final Property<Integer> CATEGORY_ID = new Property<>(CarePLanLocal.class, "CATEGORY_ID");

  public static final Property<Integer> ITEM_TYPE = new Property<>(CarePLanLocal.class, "ITEM_TYPE");

  public static final Property<Boolean> READ_ONLY = new Property<>(CarePLanLocal.class, "READ_ONLY");

  public static final Property<String> UPDATED_BY_USER = new Property<>(CarePLanLocal.class, "UPDATED_BY_USER");

  /**
   * The column name holds a space, so it only works while quoted; every SQL string and every
   * ContentValues key in this class wraps it in backticks, and any hand-written query on this
   * column must do the same.
   */
  public static final Property<String> CREATED_BY = new Property<>(CarePLanLocal.class, "CREATED BY");

  public static final Property<Long> CREATED_BY_USER_ID = new Property<>(CarePLanLocal.class, "CREATED BY_USER_ID");

  public static final Property<Long> CREATED_BY_ORG_ID = new Property<>(CarePLanLocal.class, "CREATED BY_ORG_ID");

  public static final Property<String> NAME = new Property<>(CarePLanLocal.class, "NAME");

  public static final Property<Double> VALUE1 = new Property<>(CarePLanLocal.class, "VALUE1");

  public static final Property<Double> VALUE2 = new Property<>(CarePLanLocal.class, "VALUE2");

  public static final Property<Double> VALUE3 = new Property<>(CarePLanLocal.class, "VALUE3");

  public static final Property<Double> VALUE4 = new Property<>(CarePLanLocal.class, "VALUE4");

  public static final Property<Long> DRUG_ID = new Property<>(CarePLanLocal.class, "DRUG_ID");

  public static final Property<Long> DRUG_INTERNAL_ID = new Property<>(CarePLanLocal.class, "DRUG_INTERNAL_ID");

  public static final Property<Boolean> MEDICATION_PRESCRIPTION_FILLED = new Property<>(CarePLanLocal.class, "MEDICATION_PRESCRIPTION_FILLED");

  public static final Property<Boolean> HAS_REMINDERS = new Property<>(CarePLanLocal.class, "HAS_REMINDERS");

  public static final Property<String> DESCRIPTION = new Property<>(CarePLanLocal.class, "DESCRIPTION");

  public static final Property<Integer> COMPLIANCE_RULE_VALUE = new Property<>(CarePLanLocal.class, "COMPLIANCE_RULE_VALUE");

  public static final Property<Integer> VALUE_TYPE_ID = new Property<>(CarePLanLocal.class, "VALUE_TYPE_ID");

  public static final Property<Boolean> NEED_REGENERATE_SCHEDULE = new Property<>(CarePLanLocal.class, "NEED_REGENERATE_SCHEDULE");

  public static final Property<Boolean> IsCustom = new Property<>(CarePLanLocal.class, "IsCustom");

  public static final Property<Boolean> AS_NEEDED = new Property<>(CarePLanLocal.class, "AS_NEEDED");

  public static final Property<Long> DISPLAY_ORDER = new Property<>(CarePLanLocal.class, "DISPLAY_ORDER");

  public static final Property<String> GROUP_GUID = new Property<>(CarePLanLocal.class, "GROUP_GUID");

  public static final Property<String> GROUP_NAME = new Property<>(CarePLanLocal.class, "GROUP_NAME");

  public static final Property<Boolean> EnableDynamicScheduling = new Property<>(CarePLanLocal.class, "EnableDynamicScheduling");

  public static final Property<Boolean> DynamicSchedulingControlsEnabled = new Property<>(CarePLanLocal.class, "DynamicSchedulingControlsEnabled");

  /**
   * The converter is not held by the property. It is fetched on demand from the adapter instance
   * that FlowManager has registered for the model class, so this property can only convert values
   * once that adapter has been built.
   */
  public static final TypeConvertedProperty<String, DynamicSchedulingSpecificTime> DynamicSchedulingSpecificTime = new TypeConvertedProperty<String, com.dortavio.lifeguard.db.model.DynamicSchedulingSpecificTime>(CarePLanLocal.class, "DynamicSchedulingSpecificTime", true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
          CarePLanLocal_Table adapter = (CarePLanLocal_Table)
              FlowManager.getInstanceAdapter(modelClass);
          return adapter.dynamicSchedulingSpecificTimeConverter;
        }
      });

  public static final Property<Boolean> MACHINE_ENTRY_REQUIRED = new Property<>(CarePLanLocal.class, "MACHINE_ENTRY_REQUIRED");

  public static final Property<Integer> DaysRegimenTypeId = new Property<>(CarePLanLocal.class, "DaysRegimenTypeId");

  public static final Property<String> SymptomDescription = new Property<>(CarePLanLocal.class, "SymptomDescription");

  public static final Property<Long> SymptomId = new Property<>(CarePLanLocal.class, "SymptomId");

  public static final Property<String> DAYS = new Property<>(CarePLanLocal.class, "DAYS");

  public static final Property<String> DAY_TIMES = new Property<>(CarePLanLocal.class, "DAY_TIMES");

  public static final Property<String> SPECIFIC_TIMES = new Property<>(CarePLanLocal.class, "SPECIFIC_TIMES");

  public static final Property<String> SYMPTOMS = new Property<>(CarePLanLocal.class, "SYMPTOMS");

  /**
   * START_DATE and END_DATE both read the one dateConverter field of the registered adapter, so
   * both columns always use the same Date-to-Long mapping.
   */
  public static final TypeConvertedProperty<Long, Date> START_DATE = new TypeConvertedProperty<Long, java.util.Date>(CarePLanLocal.class, "START_DATE", true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
          CarePLanLocal_Table adapter = (CarePLanLocal_Table)
              FlowManager.getInstanceAdapter(modelClass);
          return adapter.dateConverter;
        }
      });

  public static final TypeConvertedProperty<Long, Date> END_DATE = new TypeConvertedProperty<Long, java.util.Date>(CarePLanLocal.class, "END_DATE", true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
          CarePLanLocal_Table adapter = (CarePLanLocal_Table)
              FlowManager.getInstanceAdapter(modelClass);
          return adapter.dateConverter;
        }
      });

  /**
   * Set once in the constructor and shared by both date columns in the bind methods, in
   * loadFromCursor and in the START_DATE and END_DATE properties.
   */
  private final DateConverter dateConverter;

  /**
   * Turns a DynamicSchedulingSpecificTime into the String kept in a TEXT column and back. It is
   * used both when binding and when loading.
   */
  private final DynamicSchedulingSpecificTimeConverter dynamicSchedulingSpecificTimeConverter;

  /**
   * The holder must map Date to a DateConverter and DynamicSchedulingSpecificTime to a
   * DynamicSchedulingSpecificTimeConverter. Any other converter type registered for either class
   * makes the casts below throw ClassCastException while the adapter is being built.
   */
  public CarePLanLocal_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    TypeConverter typeConverter;

    typeConverter = holder.getTypeConverterForClass(java.util.Date.class);
    dateConverter = (DateConverter) typeConverter;

    typeConverter = holder.getTypeConverterForClass(DynamicSchedulingSpecificTime.class);
    dynamicSchedulingSpecificTimeConverter = (DynamicSchedulingSpecificTimeConverter) typeConverter;
  }

  @Override
  public final Class<CarePLanLocal> getModelClass() {
    return CarePLanLocal.class;
  }

  /**
   * The name comes back already wrapped in backticks, ready to be spliced into SQL.
   */
  @Override
  public final String getTableName() {
    return "`CARE_PLAN_LOCAL`";
  }

  @Override
  public final CarePLanLocal newInstance() {
    return new CarePLanLocal();
  }

  /**
   * Reads the id for the auto-increment saver. Together with updateAutoIncrement, it is how a
   * generated ID travels between the database and the model.
   */
  @Override
  public final Number getAutoIncrementingId(CarePLanLocal model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "ID";
  }

  /**
   * quoteIfNeeded adds backticks only when they are missing, so "ID" and "`ID`" both reach the
   * first case. For example, "CREATED BY" becomes "`CREATED BY`" and returns CREATED_BY. Matching
   * is exact and case-sensitive, so "isCustom" or any unknown name falls through to the
   * IllegalArgumentException.
   */
  @Override
  public final Property getProperty(String propertyName) {
    String columnName = QueryBuilder.quoteIfNeeded(propertyName);
    switch (columnName) {
      case "`ID`": {
        return ID;
      }
      case "`ITEM_ID`": {
        return ITEM_ID;
      }
      case "`ITEM_GUID`": {
        return ITEM_GUID;
      }
      case "`USER_ID`": {
        return USER_ID;
      }
      case "`IMAGE_URL`": {
        return IMAGE_URL;
      }
      case "`CATEGORY`": {
        return CATEGORY;
      }
      case "`CATEGORY_ID`": {
        return CATEGORY_ID;
      }
      case "`ITEM_TYPE`": {
        return ITEM_TYPE;
      }
      case "`READ_ONLY`": {
        return READ_ONLY;
      }
      case "`UPDATED_BY_USER`": {
        return UPDATED_BY_USER;
      }
      case "`CREATED BY`": {
        return CREATED_BY;
      }
      case "`CREATED BY_USER_ID`": {
        return CREATED_BY_USER_ID;
      }
      case "`CREATED BY_ORG_ID`": {
        return CREATED_BY_ORG_ID;
      }
      case "`NAME`": {
        return NAME;
      }
      case "`VALUE1`": {
        return VALUE1;
      }
      case "`VALUE2`": {
        return VALUE2;
      }
      case "`VALUE3`": {
        return VALUE3;
      }
      case "`VALUE4`": {
        return VALUE4;
      }
      case "`DRUG_ID`": {
        return DRUG_ID;
      }
      case "`DRUG_INTERNAL_ID`": {
        return DRUG_INTERNAL_ID;
      }
      case "`MEDICATION_PRESCRIPTION_FILLED`": {
        return MEDICATION_PRESCRIPTION_FILLED;
      }
      case "`HAS_REMINDERS`": {
        return HAS_REMINDERS;
      }
      case "`DESCRIPTION`": {
        return DESCRIPTION;
      }
      case "`COMPLIANCE_RULE_VALUE`": {
        return COMPLIANCE_RULE_VALUE;
      }
      case "`VALUE_TYPE_ID`": {
        return VALUE_TYPE_ID;
      }
      case "`NEED_REGENERATE_SCHEDULE`": {
        return NEED_REGENERATE_SCHEDULE;
      }
      case "`IsCustom`": {
        return IsCustom;
      }
      case "`AS_NEEDED`": {
        return AS_NEEDED;
      }
      case "`DISPLAY_ORDER`": {
        return DISPLAY_ORDER;
      }
      case "`GROUP_GUID`": {
        return GROUP_GUID;
      }
      case "`GROUP_NAME`": {
        return GROUP_NAME;
      }
      case "`EnableDynamicScheduling`": {
        return EnableDynamicScheduling;
      }
      case "`DynamicSchedulingControlsEnabled`": {
        return DynamicSchedulingControlsEnabled;
      }
      case "`DynamicSchedulingSpecificTime`": {
        return DynamicSchedulingSpecificTime;
      }
      case "`MACHINE_ENTRY_REQUIRED`": {
        return MACHINE_ENTRY_REQUIRED;
      }
      case "`DaysRegimenTypeId`": {
        return DaysRegimenTypeId;
      }
      case "`SymptomDescription`": {
        return SymptomDescription;
      }
      case "`SymptomId`": {
        return SymptomId;
      }
      case "`DAYS`": {
        return DAYS;
      }
      case "`DAY_TIMES`": {
        return DAY_TIMES;
      }
      case "`SPECIFIC_TIMES`": {
        return SPECIFIC_TIMES;
      }
      case "`SYMPTOMS`": {
        return SYMPTOMS;
      }
      case "`START_DATE`": {
        return START_DATE;
      }
      case "`END_DATE`": {
        return END_DATE;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  /**
   * Narrows whatever Number the caller passes to a long before storing it, so an Integer id of 7
   * becomes 7L.
   */
  @Override
  public final void updateAutoIncrement(CarePLanLocal model, Number id) {
    model.setId(id.longValue());
  }

  /**
   * Returns an AutoIncrementModelSaver, which works with the insert query and the insert binders.
   * Neither of those includes ID, which lets the database assign the key.
   */
  @Override
  public final ModelSaver<CarePLanLocal> createSingleModelSaver() {
    return new AutoIncrementModelSaver<>();
  }

  /**
   * Returns the shared static array itself, not a copy, so callers must not change its elements.
   */
  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Fills ContentValues keyed by quoted column names for a ContentValues-based insert. ID is left
   * out so the database assigns it. Booleans are stored as 1 or 0. A null date or a null
   * DynamicSchedulingSpecificTime is stored as SQL NULL without reaching the converter.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, CarePLanLocal model) {
    values.put("`DAYS`", model.days);
    values.put("`DAY_TIMES`", model.dayTimes);
    values.put("`SPECIFIC_TIMES`", model.specificTimes);
    values.put("`SYMPTOMS`", model.symptoms);
    values.put("`START_DATE`", model.getStartDate() != null ? dateConverter.getDBValue(model.getStartDate()) : null);
    values.put("`END_DATE`", model.getEndDate() != null ? dateConverter.getDBValue(model.getEndDate()) : null);
    values.put("`ITEM_ID`", model.getItemId());
    values.put("`ITEM_GUID`", model.getItemGuid());
    values.put("`USER_ID`", model.getUserId());
    values.put("`IMAGE_URL`", model.getImageUrl());
    values.put("`CATEGORY`", model.getCategory());
    values.put("`CATEGORY_ID`", model.getCategoryId());
    values.put("`ITEM_TYPE`", model.getItemType());
    // READ_ONLY and the other boolean columns are INTEGER in the table, so true becomes 1 and
    // false becomes 0. loadFromCursor reverses this with getBoolean.
    values.put("`READ_ONLY`", model.isReadOnly() ? 1 : 0);
    values.put("`UPDATED_BY_USER`", model.getUpdatedByUser());
    values.put("`CREATED BY`", model.getCreatedBy());
    values.put("`CREATED BY_USER_ID`", model.getCreatedByUserId());
    values.put("`CREATED BY_ORG_ID`", model.getCreatedByUserOrganizationId());
    values.put("`NAME`", model.getName());
    values.put("`VALUE1`", model.getValue1());
    values.put("`VALUE2`", model.getValue2());
    values.put("`VALUE3`", model.getValue3());
    values.put("`VALUE4`", model.getValue4());
    values.put("`DRUG_ID`", model.getDragId());
    values.put("`DRUG_INTERNAL_ID`", model.getDrugInternalId());
    values.put("`MEDICATION_PRESCRIPTION_FILLED`", model.isMedicationPrescriptionFilled() ? 1 : 0);
    values.put("`HAS_REMINDERS`", model.isHasReminders() ? 1 : 0);
    values.put("`DESCRIPTION`", model.getDescription());
    values.put("`COMPLIANCE_RULE_VALUE`", model.getComplianceRuleValue());
    values.put("`VALUE_TYPE_ID`", model.getValueTypeId());
    values.put("`NEED_REGENERATE_SCHEDULE`", model.isNeedRegenerateSchedule() ? 1 : 0);
    values.put("`IsCustom`", model.isCustom() ? 1 : 0);
    values.put("`AS_NEEDED`", model.isAsNeeded() ? 1 : 0);
    values.put("`DISPLAY_ORDER`", model.getDisplayOrder());
    values.put("`GROUP_GUID`", model.getGroupGuid());
    values.put("`GROUP_NAME`", model.getGroupName());
    values.put("`EnableDynamicScheduling`", model.isEnableDynamicScheduling() ? 1 : 0);
    values.put("`DynamicSchedulingControlsEnabled`", model.isDynamicSchedulingControlsEnabled() ? 1 : 0);
    values.put("`DynamicSchedulingSpecificTime`", model.getDynamicSchedulingSpecificTime() != null ? dynamicSchedulingSpecificTimeConverter.getDBValue(model.getDynamicSchedulingSpecificTime()) : null);
    values.put("`MACHINE_ENTRY_REQUIRED`", model.isMachineEntryRequired() ? 1 : 0);
    values.put("`DaysRegimenTypeId`", model.getDaysRegimenTypeId());
    values.put("`SymptomDescription`", model.getSymptomDescription());
    values.put("`SymptomId`", model.getSymptomId());
  }

  /**
   * Same as bindToInsertValues, but it adds ID first, for writes that must target a known row,
   * such as an update.
   */
  @Override
  public final void bindToContentValues(ContentValues values, CarePLanLocal model) {
    values.put("`ID`", model.getId());
    bindToInsertValues(values, model);
  }

  /**
   * start shifts every index. With start 0 it fills placeholders 1 to 43 of
   * getInsertStatementQuery. With start 1, as bindToStatement calls it, slot 1 holds ID and the
   * rest move up by one: SymptomId goes from 43 to 44 in getCompiledStatementQuery. The order here
   * has to match the column lists of both queries.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, CarePLanLocal model,
      int start) {
    statement.bindStringOrNull(1 + start, model.days);
    statement.bindStringOrNull(2 + start, model.dayTimes);
    statement.bindStringOrNull(3 + start, model.specificTimes);
    statement.bindStringOrNull(4 + start, model.symptoms);
    statement.bindNumberOrNull(5 + start, model.getStartDate() != null ? dateConverter.getDBValue(model.getStartDate()) : null);
    statement.bindNumberOrNull(6 + start, model.getEndDate() != null ? dateConverter.getDBValue(model.getEndDate()) : null);
    statement.bindNumberOrNull(7 + start, model.getItemId());
    statement.bindStringOrNull(8 + start, model.getItemGuid());
    // USER_ID is bound with bindLong, so getUserId must return a value. A boxed null would throw
    // on unboxing instead of being stored as NULL, unlike the bindNumberOrNull columns around it.
    statement.bindLong(9 + start, model.getUserId());
    statement.bindStringOrNull(10 + start, model.getImageUrl());
    statement.bindStringOrNull(11 + start, model.getCategory());
    statement.bindNumberOrNull(12 + start, model.getCategoryId());
    statement.bindNumberOrNull(13 + start, model.getItemType());
    statement.bindLong(14 + start, model.isReadOnly() ? 1L : 0L);
    statement.bindStringOrNull(15 + start, model.getUpdatedByUser());
    statement.bindStringOrNull(16 + start, model.getCreatedBy());
    statement.bindNumberOrNull(17 + start, model.getCreatedByUserId());
    statement.bindNumberOrNull(18 + start, model.getCreatedByUserOrganizationId());
    statement.bindStringOrNull(19 + start, model.getName());
    statement.bindDoubleOrNull(20 + start, model.getValue1());
    statement.bindDoubleOrNull(21 + start, model.getValue2());
    statement.bindDoubleOrNull(22 + start, model.getValue3());
    statement.bindDoubleOrNull(23 + start, model.getValue4());
    statement.bindNumberOrNull(24 + start, model.getDragId());
    statement.bindNumberOrNull(25 + start, model.getDrugInternalId());
    statement.bindLong(26 + start, model.isMedicationPrescriptionFilled() ? 1L : 0L);
    statement.bindLong(27 + start, model.isHasReminders() ? 1L : 0L);
    statement.bindStringOrNull(28 + start, model.getDescription());
    statement.bindNumberOrNull(29 + start, model.getComplianceRuleValue());
    // VALUE_TYPE_ID, DISPLAY_ORDER and DaysRegimenTypeId are bound with bindLong here, while
    // COMPLIANCE_RULE_VALUE beside them uses bindNumberOrNull. Only the latter can write NULL.
    statement.bindLong(30 + start, model.getValueTypeId());
    statement.bindLong(31 + start, model.isNeedRegenerateSchedule() ? 1L : 0L);
    statement.bindLong(32 + start, model.isCustom() ? 1L : 0L);
    statement.bindLong(33 + start, model.isAsNeeded() ? 1L : 0L);
    statement.bindLong(34 + start, model.getDisplayOrder());
    statement.bindStringOrNull(35 + start, model.getGroupGuid());
    statement.bindStringOrNull(36 + start, model.getGroupName());
    statement.bindLong(37 + start, model.isEnableDynamicScheduling() ? 1L : 0L);
    statement.bindLong(38 + start, model.isDynamicSchedulingControlsEnabled() ? 1L : 0L);
    // The converter is called only for a non-null value. A null DynamicSchedulingSpecificTime is
    // bound as NULL directly.
    statement.bindStringOrNull(39 + start, model.getDynamicSchedulingSpecificTime() != null ? dynamicSchedulingSpecificTimeConverter.getDBValue(model.getDynamicSchedulingSpecificTime()) : null);
    statement.bindLong(40 + start, model.isMachineEntryRequired() ? 1L : 0L);
    statement.bindLong(41 + start, model.getDaysRegimenTypeId());
    statement.bindStringOrNull(42 + start, model.getSymptomDescription());
    statement.bindNumberOrNull(43 + start, model.getSymptomId());
  }

  /**
   * Pairs with getCompiledStatementQuery, whose first placeholder is ID. The model's current id is
   * bound at 1, and the remaining 43 columns are bound from index 2 through the start offset.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, CarePLanLocal model) {
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Pairs with getUpdateStatementQuery: placeholders 1 to 44 are the SET list, in the same column
   * order as the creation query, and 45 is the WHERE key. ID appears twice, at 7 and 45, and both
   * take model.getId(). The row is therefore found and rewritten with the same key, and its id
   * never changes.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, CarePLanLocal model) {
    statement.bindStringOrNull(1, model.days);
    statement.bindStringOrNull(2, model.dayTimes);
    statement.bindStringOrNull(3, model.specificTimes);
    statement.bindStringOrNull(4, model.symptoms);
    statement.bindNumberOrNull(5, model.getStartDate() != null ? dateConverter.getDBValue(model.getStartDate()) : null);
    statement.bindNumberOrNull(6, model.getEndDate() != null ? dateConverter.getDBValue(model.getEndDate()) : null);
    statement.bindLong(7, model.getId());
    statement.bindNumberOrNull(8, model.getItemId());
    statement.bindStringOrNull(9, model.getItemGuid());
    statement.bindLong(10, model.getUserId());
    statement.bindStringOrNull(11, model.getImageUrl());
    statement.bindStringOrNull(12, model.getCategory());
    statement.bindNumberOrNull(13, model.getCategoryId());
    statement.bindNumberOrNull(14, model.getItemType());
    statement.bindLong(15, model.isReadOnly() ? 1L : 0L);
    statement.bindStringOrNull(16, model.getUpdatedByUser());
    statement.bindStringOrNull(17, model.getCreatedBy());
    statement.bindNumberOrNull(18, model.getCreatedByUserId());
    statement.bindNumberOrNull(19, model.getCreatedByUserOrganizationId());
    statement.bindStringOrNull(20, model.getName());
    statement.bindDoubleOrNull(21, model.getValue1());
    statement.bindDoubleOrNull(22, model.getValue2());
    statement.bindDoubleOrNull(23, model.getValue3());
    statement.bindDoubleOrNull(24, model.getValue4());
    statement.bindNumberOrNull(25, model.getDragId());
    statement.bindNumberOrNull(26, model.getDrugInternalId());
    statement.bindLong(27, model.isMedicationPrescriptionFilled() ? 1L : 0L);
    statement.bindLong(28, model.isHasReminders() ? 1L : 0L);
    statement.bindStringOrNull(29, model.getDescription());
    statement.bindNumberOrNull(30, model.getComplianceRuleValue());
    statement.bindLong(31, model.getValueTypeId());
    statement.bindLong(32, model.isNeedRegenerateSchedule() ? 1L : 0L);
    statement.bindLong(33, model.isCustom() ? 1L : 0L);
    statement.bindLong(34, model.isAsNeeded() ? 1L : 0L);
    statement.bindLong(35, model.getDisplayOrder());
    statement.bindStringOrNull(36, model.getGroupGuid());
    statement.bindStringOrNull(37, model.getGroupName());
    statement.bindLong(38, model.isEnableDynamicScheduling() ? 1L : 0L);
    statement.bindLong(39, model.isDynamicSchedulingControlsEnabled() ? 1L : 0L);
    statement.bindStringOrNull(40, model.getDynamicSchedulingSpecificTime() != null ? dynamicSchedulingSpecificTimeConverter.getDBValue(model.getDynamicSchedulingSpecificTime()) : null);
    statement.bindLong(41, model.isMachineEntryRequired() ? 1L : 0L);
    statement.bindLong(42, model.getDaysRegimenTypeId());
    statement.bindStringOrNull(43, model.getSymptomDescription());
    statement.bindNumberOrNull(44, model.getSymptomId());
    // This last placeholder selects the row. A model whose id matches no row updates nothing.
    statement.bindLong(45, model.getId());
  }

  /**
   * Binds only the key, matching the single placeholder of getDeleteStatementQuery.
   */
  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, CarePLanLocal model) {
    statement.bindLong(1, model.getId());
  }

  /**
   * Columns are found by name, not by position, so the order of the cursor's columns does not
   * matter. A column missing from the projection is handled like a NULL value, so a query that
   * selects only some columns still loads without error and leaves defaults in the rest.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, CarePLanLocal model) {
    model.days = cursor.getStringOrDefault("DAYS");
    model.dayTimes = cursor.getStringOrDefault("DAY_TIMES");
    model.specificTimes = cursor.getStringOrDefault("SPECIFIC_TIMES");
    model.symptoms = cursor.getStringOrDefault("SYMPTOMS");
    // getColumnIndex returns -1 when the cursor has no START_DATE column. Both that case and a
    // stored NULL take the else branch, so the converter never sees a missing column.
    int index_START_DATE = cursor.getColumnIndex("START_DATE");
    if (index_START_DATE != -1 && !cursor.isNull(index_START_DATE)) {
      model.setStartDate(dateConverter.getModelValue(cursor.getLong(index_START_DATE)));
    } else {

      // On a NULL or missing date, the converter is still called, with null, and its result
      // becomes the model's start date.
      model.setStartDate(dateConverter.getModelValue(null));
    }
    int index_END_DATE = cursor.getColumnIndex("END_DATE");
    if (index_END_DATE != -1 && !cursor.isNull(index_END_DATE)) {
      model.setEndDate(dateConverter.getModelValue(cursor.getLong(index_END_DATE)));
    } else {

      model.setEndDate(dateConverter.getModelValue(null));
    }
    // The one-argument getLongOrDefault and getIntOrDefault forms are used for ID, USER_ID,
    // VALUE_TYPE_ID, DISPLAY_ORDER and DaysRegimenTypeId. These are the columns written with
    // bindLong. The two-argument forms with a null default are used for columns whose setters
    // accept null, so a NULL in the table comes back as null.
    model.setId(cursor.getLongOrDefault("ID"));
    model.setItemId(cursor.getLongOrDefault("ITEM_ID", null));
    model.setItemGuid(cursor.getStringOrDefault("ITEM_GUID"));
    model.setUserId(cursor.getLongOrDefault("USER_ID"));
    model.setImageUrl(cursor.getStringOrDefault("IMAGE_URL"));
    model.setCategory(cursor.getStringOrDefault("CATEGORY"));
    model.setCategoryId(cursor.getIntOrDefault("CATEGORY_ID", null));
    model.setItemType(cursor.getIntOrDefault("ITEM_TYPE", null));
    // Boolean columns follow one pattern. A stored nonzero value gives true, and a NULL value or
    // an absent column gives false. So a row inserted elsewhere with NULL in READ_ONLY loads as
    // not read-only.
    int index_READ_ONLY = cursor.getColumnIndex("READ_ONLY");
    if (index_READ_ONLY != -1 && !cursor.isNull(index_READ_ONLY)) {
      model.setReadOnly(cursor.getBoolean(index_READ_ONLY));
    } else {

      model.setReadOnly(false);
    }
    model.setUpdatedByUser(cursor.getStringOrDefault("UPDATED_BY_USER"));
    model.setCreatedBy(cursor.getStringOrDefault("CREATED BY"));
    model.setCreatedByUserId(cursor.getLongOrDefault("CREATED BY_USER_ID", null));
    model.setCreatedByUserOrganizationId(cursor.getLongOrDefault("CREATED BY_ORG_ID", null));
    model.setName(cursor.getStringOrDefault("NAME"));
    model.setValue1(cursor.getDoubleOrDefault("VALUE1", null));
    model.setValue2(cursor.getDoubleOrDefault("VALUE2", null));
    model.setValue3(cursor.getDoubleOrDefault("VALUE3", null));
    model.setValue4(cursor.getDoubleOrDefault("VALUE4", null));
    model.setDragId(cursor.getLongOrDefault("DRUG_ID", null));
    model.setDrugInternalId(cursor.getLongOrDefault("DRUG_INTERNAL_ID", null));
    int index_MEDICATION_PRESCRIPTION_FILLED = cursor.getColumnIndex("MEDICATION_PRESCRIPTION_FILLED");
    if (index_MEDICATION_PRESCRIPTION_FILLED != -1 && !cursor.isNull(index_MEDICATION_PRESCRIPTION_FILLED)) {
      model.setMedicationPrescriptionFilled(cursor.getBoolean(index_MEDICATION_PRESCRIPTION_FILLED));
    } else {

      model.setMedicationPrescriptionFilled(false);
    }
    int index_HAS_REMINDERS = cursor.getColumnIndex("HAS_REMINDERS");
    if (index_HAS_REMINDERS != -1 && !cursor.isNull(index_HAS_REMINDERS)) {
      model.setHasReminders(cursor.getBoolean(index_HAS_REMINDERS));
    } else {

      model.setHasReminders(false);
    }
    model.setDescription(cursor.getStringOrDefault("DESCRIPTION"));
    model.setComplianceRuleValue(cursor.getIntOrDefault("COMPLIANCE_RULE_VALUE", null));
    model.setValueTypeId(cursor.getIntOrDefault("VALUE_TYPE_ID"));
    int index_NEED_REGENERATE_SCHEDULE = cursor.getColumnIndex("NEED_REGENERATE_SCHEDULE");
    if (index_NEED_REGENERATE_SCHEDULE != -1 && !cursor.isNull(index_NEED_REGENERATE_SCHEDULE)) {
      model.setNeedRegenerateSchedule(cursor.getBoolean(index_NEED_REGENERATE_SCHEDULE));
    } else {

      model.setNeedRegenerateSchedule(false);
    }
    int index_IsCustom = cursor.getColumnIndex("IsCustom");
    if (index_IsCustom != -1 && !cursor.isNull(index_IsCustom)) {
      model.setCustom(cursor.getBoolean(index_IsCustom));
    } else {

      model.setCustom(false);
    }
    int index_AS_NEEDED = cursor.getColumnIndex("AS_NEEDED");
    if (index_AS_NEEDED != -1 && !cursor.isNull(index_AS_NEEDED)) {
      model.setAsNeeded(cursor.getBoolean(index_AS_NEEDED));
    } else {

      model.setAsNeeded(false);
    }
    model.setDisplayOrder(cursor.getLongOrDefault("DISPLAY_ORDER"));
    model.setGroupGuid(cursor.getStringOrDefault("GROUP_GUID"));
    model.setGroupName(cursor.getStringOrDefault("GROUP_NAME"));
    int index_EnableDynamicScheduling = cursor.getColumnIndex("EnableDynamicScheduling");
    if (index_EnableDynamicScheduling != -1 && !cursor.isNull(index_EnableDynamicScheduling)) {
      model.setEnableDynamicScheduling(cursor.getBoolean(index_EnableDynamicScheduling));
    } else {

      model.setEnableDynamicScheduling(false);
    }
    int index_DynamicSchedulingControlsEnabled = cursor.getColumnIndex("DynamicSchedulingControlsEnabled");
    if (index_DynamicSchedulingControlsEnabled != -1 && !cursor.isNull(index_DynamicSchedulingControlsEnabled)) {
      model.setDynamicSchedulingControlsEnabled(cursor.getBoolean(index_DynamicSchedulingControlsEnabled));
    } else {

      model.setDynamicSchedulingControlsEnabled(false);
    }
    // The stored text is handed to the converter only when present. A NULL or missing column
    // passes null to getModelValue, and the converter decides what object, if any, that yields.
    int index_DynamicSchedulingSpecificTime = cursor.getColumnIndex("DynamicSchedulingSpecificTime");
    if (index_DynamicSchedulingSpecificTime != -1 && !cursor.isNull(index_DynamicSchedulingSpecificTime)) {
      model.setDynamicSchedulingSpecificTime(dynamicSchedulingSpecificTimeConverter.getModelValue((String) cursor.getString(index_DynamicSchedulingSpecificTime)));
    } else {

      model.setDynamicSchedulingSpecificTime(dynamicSchedulingSpecificTimeConverter.getModelValue(null));
    }
    int index_MACHINE_ENTRY_REQUIRED = cursor.getColumnIndex("MACHINE_ENTRY_REQUIRED");
    if (index_MACHINE_ENTRY_REQUIRED != -1 && !cursor.isNull(index_MACHINE_ENTRY_REQUIRED)) {
      model.setMachineEntryRequired(cursor.getBoolean(index_MACHINE_ENTRY_REQUIRED));
    } else {

      model.setMachineEntryRequired(false);
    }
    model.setDaysRegimenTypeId(cursor.getIntOrDefault("DaysRegimenTypeId"));
    model.setSymptomDescription(cursor.getStringOrDefault("SymptomDescription"));
    model.setSymptomId(cursor.getLongOrDefault("SymptomId", null));
  }

  /**
   * An id of zero or less is treated as unsaved without querying the database. For example, a
   * fresh model with id 0 returns false at once, while one with id 12 runs a COUNT on `ID`=12 and
   * returns whether any row came back.
   */
  @Override
  public final boolean exists(CarePLanLocal model, DatabaseWrapper wrapper) {
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(CarePLanLocal.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  /**
   * The key is ID alone, so this clause matches at most one row. exists and any caller that looks
   * up a single model rely on this.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(CarePLanLocal model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(ID.eq(model.getId()));
    return clause;
  }

  /**
   * Lists ID first and then the same 43 columns as getInsertStatementQuery, giving 44
   * placeholders. bindToStatement fills them, so the question-mark count must stay equal to the
   * column count.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `CARE_PLAN_LOCAL`(`ID`,`DAYS`,`DAY_TIMES`,`SPECIFIC_TIMES`,`SYMPTOMS`,`START_DATE`,`END_DATE`,`ITEM_ID`,`ITEM_GUID`,`USER_ID`,`IMAGE_URL`,`CATEGORY`,`CATEGORY_ID`,`ITEM_TYPE`,`READ_ONLY`,`UPDATED_BY_USER`,`CREATED BY`,`CREATED BY_USER_ID`,`CREATED BY_ORG_ID`,`NAME`,`VALUE1`,`VALUE2`,`VALUE3`,`VALUE4`,`DRUG_ID`,`DRUG_INTERNAL_ID`,`MEDICATION_PRESCRIPTION_FILLED`,`HAS_REMINDERS`,`DESCRIPTION`,`COMPLIANCE_RULE_VALUE`,`VALUE_TYPE_ID`,`NEED_REGENERATE_SCHEDULE`,`IsCustom`,`AS_NEEDED`,`DISPLAY_ORDER`,`GROUP_GUID`,`GROUP_NAME`,`EnableDynamicScheduling`,`DynamicSchedulingControlsEnabled`,`DynamicSchedulingSpecificTime`,`MACHINE_ENTRY_REQUIRED`,`DaysRegimenTypeId`,`SymptomDescription`,`SymptomId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * IF NOT EXISTS makes this a no-op on an existing table, so changing the column list here does
   * not alter a table that already exists. No column has NOT NULL, so any value except the key may
   * be NULL, which is why loadFromCursor checks each nullable column. ID is an AUTOINCREMENT
   * primary key, so SQLite never reuses a deleted row's id.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `CARE_PLAN_LOCAL`(`DAYS` TEXT, `DAY_TIMES` TEXT, `SPECIFIC_TIMES` TEXT, `SYMPTOMS` TEXT, `START_DATE` INTEGER, `END_DATE` INTEGER, `ID` INTEGER PRIMARY KEY AUTOINCREMENT, `ITEM_ID` INTEGER, `ITEM_GUID` TEXT, `USER_ID` INTEGER, `IMAGE_URL` TEXT, `CATEGORY` TEXT, `CATEGORY_ID` INTEGER, `ITEM_TYPE` INTEGER, `READ_ONLY` INTEGER, `UPDATED_BY_USER` TEXT, `CREATED BY` TEXT, `CREATED BY_USER_ID` INTEGER, `CREATED BY_ORG_ID` INTEGER, `NAME` TEXT, `VALUE1` REAL, `VALUE2` REAL, `VALUE3` REAL, `VALUE4` REAL, `DRUG_ID` INTEGER, `DRUG_INTERNAL_ID` INTEGER, `MEDICATION_PRESCRIPTION_FILLED` INTEGER, `HAS_REMINDERS` INTEGER, `DESCRIPTION` TEXT, `COMPLIANCE_RULE_VALUE` INTEGER, `VALUE_TYPE_ID` INTEGER, `NEED_REGENERATE_SCHEDULE` INTEGER, `IsCustom` INTEGER, `AS_NEEDED` INTEGER, `DISPLAY_ORDER` INTEGER, `GROUP_GUID` TEXT, `GROUP_NAME` TEXT, `EnableDynamicScheduling` INTEGER, `DynamicSchedulingControlsEnabled` INTEGER, `DynamicSchedulingSpecificTime` TEXT, `MACHINE_ENTRY_REQUIRED` INTEGER, `DaysRegimenTypeId` INTEGER, `SymptomDescription` TEXT, `SymptomId` INTEGER)";
  }

  /**
   * One placeholder, filled by bindToDeleteStatement with the model's id.
   */
  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `CARE_PLAN_LOCAL` WHERE `ID`=?";
  }

  /**
   * Leaves out ID, so SQLite assigns the next key on insert. It has 43 placeholders, filled by
   * bindToInsertStatement with start 0.
   */
  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `CARE_PLAN_LOCAL`(`DAYS`,`DAY_TIMES`,`SPECIFIC_TIMES`,`SYMPTOMS`,`START_DATE`,`END_DATE`,`ITEM_ID`,`ITEM_GUID`,`USER_ID`,`IMAGE_URL`,`CATEGORY`,`CATEGORY_ID`,`ITEM_TYPE`,`READ_ONLY`,`UPDATED_BY_USER`,`CREATED BY`,`CREATED BY_USER_ID`,`CREATED BY_ORG_ID`,`NAME`,`VALUE1`,`VALUE2`,`VALUE3`,`VALUE4`,`DRUG_ID`,`DRUG_INTERNAL_ID`,`MEDICATION_PRESCRIPTION_FILLED`,`HAS_REMINDERS`,`DESCRIPTION`,`COMPLIANCE_RULE_VALUE`,`VALUE_TYPE_ID`,`NEED_REGENERATE_SCHEDULE`,`IsCustom`,`AS_NEEDED`,`DISPLAY_ORDER`,`GROUP_GUID`,`GROUP_NAME`,`EnableDynamicScheduling`,`DynamicSchedulingControlsEnabled`,`DynamicSchedulingSpecificTime`,`MACHINE_ENTRY_REQUIRED`,`DaysRegimenTypeId`,`SymptomDescription`,`SymptomId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * The SET list has 44 placeholders and the WHERE key adds a 45th. Both are filled by
   * bindToUpdateStatement, whose indices must follow this column order exactly.
   */
  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `CARE_PLAN_LOCAL` SET `DAYS`=?,`DAY_TIMES`=?,`SPECIFIC_TIMES`=?,`SYMPTOMS`=?,`START_DATE`=?,`END_DATE`=?,`ID`=?,`ITEM_ID`=?,`ITEM_GUID`=?,`USER_ID`=?,`IMAGE_URL`=?,`CATEGORY`=?,`CATEGORY_ID`=?,`ITEM_TYPE`=?,`READ_ONLY`=?,`UPDATED_BY_USER`=?,`CREATED BY`=?,`CREATED BY_USER_ID`=?,`CREATED BY_ORG_ID`=?,`NAME`=?,`VALUE1`=?,`VALUE2`=?,`VALUE3`=?,`VALUE4`=?,`DRUG_ID`=?,`DRUG_INTERNAL_ID`=?,`MEDICATION_PRESCRIPTION_FILLED`=?,`HAS_REMINDERS`=?,`DESCRIPTION`=?,`COMPLIANCE_RULE_VALUE`=?,`VALUE_TYPE_ID`=?,`NEED_REGENERATE_SCHEDULE`=?,`IsCustom`=?,`AS_NEEDED`=?,`DISPLAY_ORDER`=?,`GROUP_GUID`=?,`GROUP_NAME`=?,`EnableDynamicScheduling`=?,`DynamicSchedulingControlsEnabled`=?,`DynamicSchedulingSpecificTime`=?,`MACHINE_ENTRY_REQUIRED`=?,`DaysRegimenTypeId`=?,`SymptomDescription`=?,`SymptomId`=? WHERE `ID`=?";
  }

  /**
   * Static fields initialize in the order they appear in the file, so this array must stay below
   * every Property it lists. If it were moved above them, it would capture null entries. Its order
   * follows the creation query, with ID seventh.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{DAYS, DAY_TIMES, SPECIFIC_TIMES, SYMPTOMS, START_DATE, END_DATE, ID, ITEM_ID, ITEM_GUID, USER_ID, IMAGE_URL, CATEGORY, CATEGORY_ID, ITEM_TYPE, READ_ONLY, UPDATED_BY_USER, CREATED_BY, CREATED_BY_USER_ID, CREATED_BY_ORG_ID, NAME, VALUE1, VALUE2, VALUE3, VALUE4, DRUG_ID, DRUG_INTERNAL_ID, MEDICATION_PRESCRIPTION_FILLED, HAS_REMINDERS, DESCRIPTION, COMPLIANCE_RULE_VALUE, VALUE_TYPE_ID, NEED_REGENERATE_SCHEDULE, IsCustom, AS_NEEDED, DISPLAY_ORDER, GROUP_GUID, GROUP_NAME, EnableDynamicScheduling, DynamicSchedulingControlsEnabled, DynamicSchedulingSpecificTime, MACHINE_ENTRY_REQUIRED, DaysRegimenTypeId, SymptomDescription, SymptomId};
}
