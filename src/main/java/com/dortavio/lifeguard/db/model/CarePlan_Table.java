/*
 * Maps CarePlan objects to and from rows of the CARE_PLAN SQLite table for the DBFlow library. It
 * holds the typed column properties, the SQL text for creating, inserting, updating and deleting
 * rows, and the code that binds model values into statements or reads them back from a cursor.
 * Each bind method must list its values in the same order as the columns of its SQL string,
 * because a placeholder's position alone picks the column. Date and DynamicSchedulingSpecificTime
 * values pass through type converters that the constructor takes from the database holder. Boolean
 * fields are written as 1 or 0 and read back as false when the column is absent or NULL.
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
 * DBFlow reaches this adapter through the CarePlan model class; the static Property constants let
 * queries name CARE_PLAN columns with their Java value types, such as ID.eq(long) in
 * getPrimaryConditionClause.
 */
public final class CarePlan_Table extends ModelAdapter<CarePlan> {
	/**
	 * Days
	 */
	public static final Property<String> DAYS = new Property<String>(CarePlan.class, "DAYS");

	/**
	 * Day times
	 */
	public static final Property<String> DAY_TIMES = new Property<String>(CarePlan.class, "DAY_TIMES");

	/**
	 * Care plan specific times
	 */
	public static final Property<String> SPECIFIC_TIMES = new Property<String>(CarePlan.class, "SPECIFIC_TIMES");

	/**
	 * Care plan symptoms
	 */
	public static final Property<String> SYMPTOMS = new Property<String>(CarePlan.class, "SYMPTOMS");

	/**
	 * Start date
	 */
	public static final TypeConvertedProperty<Long, Date> START_DATE = new TypeConvertedProperty<Long, Date>(CarePlan.class, "START_DATE", true,
			new com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty.TypeConverterGetter() {
				// A static field cannot read the instance field that holds the converter, so the
				// getter fetches the adapter instance that FlowManager keeps for the model class
				// and reads the converter from it.
				@Override
				public TypeConverter getTypeConverter(Class<?> modelClass) {
					// The cast works only while FlowManager's adapter for modelClass is a
					// CarePlan_Table, which holds when modelClass is CarePlan.class; any other
					// class gives a ClassCastException here.
					CarePlan_Table adapter = (CarePlan_Table) FlowManager.getInstanceAdapter(modelClass);
					// This is the same DateConverter that the constructor took from the holder, so
					// START_DATE and END_DATE convert dates identically.
					return adapter.global_typeConverterDateConverter;
				}
			});

	/**
	 * End date, stored like START_DATE as the Long that the shared DateConverter produces, in an
	 * INTEGER column.
	 */
	public static final TypeConvertedProperty<Long, Date> END_DATE = new TypeConvertedProperty<Long, Date>(CarePlan.class, "END_DATE", true,
			new com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty.TypeConverterGetter() {
				@Override
				public TypeConverter getTypeConverter(Class<?> modelClass) {
					// Same lookup as for START_DATE: the converter comes from the registered
					// adapter instance, not from a static field.
					CarePlan_Table adapter = (CarePlan_Table) FlowManager.getInstanceAdapter(modelClass);
					return adapter.global_typeConverterDateConverter;
				}
			});

	/**
	 * The local Id
	 */
	public static final Property<Long> ID = new Property<Long>(CarePlan.class, "ID");

	/**
	 * Id of the item
	 */
	public static final Property<Long> ITEM_ID = new Property<Long>(CarePlan.class, "ITEM_ID");

	/**
	 * Guid of the item
	 */
	public static final Property<String> ITEM_GUID = new Property<String>(CarePlan.class, "ITEM_GUID");

	/**
	 * Id of User
	 */
	public static final Property<Long> USER_ID = new Property<Long>(CarePlan.class, "USER_ID");

	/**
	 * Url of Image
	 */
	public static final Property<String> IMAGE_URL = new Property<String>(CarePlan.class, "IMAGE_URL");

	/**
	 * Item category
	 */
	public static final Property<String> CATEGORY = new Property<String>(CarePlan.class, "CATEGORY");

	/**
	 * Item category id
	 */
	public static final Property<Integer> CATEGORY_ID = new Property<Integer>(CarePlan.class, "CATEGORY_ID");

	/**
	 * Type of item
	 */
	public static final Property<Integer> ITEM_TYPE = new Property<Integer>(CarePlan.class, "ITEM_TYPE");

	/**
	 * can the user make changes to this item?
	 */
	public static final Property<Boolean> READ_ONLY = new Property<Boolean>(CarePlan.class, "READ_ONLY");

	/**
	 * name of user who last updated item
	 */
	public static final Property<String> UPDATED_BY_USER = new Property<String>(CarePlan.class, "UPDATED_BY_USER");

	/**
	 * Org or user who created it.
	 */
	public static final Property<String> CREATED_BY = new Property<String>(CarePlan.class, "CREATED BY");

	/**
	 * User who created, original creator of item
	 */
	public static final Property<Long> CREATED_BY_USER_ID = new Property<Long>(CarePlan.class, "CREATED BY_USER_ID");

	/**
	 * Id of Organization who created item
	 */
	public static final Property<Long> CREATED_BY_ORG_ID = new Property<Long>(CarePlan.class, "CREATED BY_ORG_ID");

	/**
	 * Name of the item.
	 */
	public static final Property<String> NAME = new Property<String>(CarePlan.class, "NAME");

	/**
	 * Value 1
	 */
	public static final Property<Double> VALUE1 = new Property<Double>(CarePlan.class, "VALUE1");

	/**
	 * Value 2
	 */
	public static final Property<Double> VALUE2 = new Property<Double>(CarePlan.class, "VALUE2");

	/**
	 * Value 3
	 */
	public static final Property<Double> VALUE3 = new Property<Double>(CarePlan.class, "VALUE3");

	/**
	 * Value 4
	 */
	public static final Property<Double> VALUE4 = new Property<Double>(CarePlan.class, "VALUE4");

	/**
	 * Set the drug ID if this is a medication
	 */
	public static final Property<Long> DRUG_ID = new Property<Long>(CarePlan.class, "DRUG_ID");

	/**
	 * Set the drug internal ID if this is a medication
	 */
	public static final Property<Long> DRUG_INTERNAL_ID = new Property<Long>(CarePlan.class, "DRUG_INTERNAL_ID");

	/**
	 * Has the medication prescription been filled
	 */
	public static final Property<Boolean> MEDICATION_PRESCRIPTION_FILLED = new Property<Boolean>(CarePlan.class, "MEDICATION_PRESCRIPTION_FILLED");

	/**
	 * Does the medication have reminders set for it.
	 */
	public static final Property<Boolean> HAS_REMINDERS = new Property<Boolean>(CarePlan.class, "HAS_REMINDERS");

	/**
	 * description of the item
	 */
	public static final Property<String> DESCRIPTION = new Property<String>(CarePlan.class, "DESCRIPTION");

	/**
	 * Compliance rule value
	 */
	public static final Property<Integer> COMPLIANCE_RULE_VALUE = new Property<Integer>(CarePlan.class, "COMPLIANCE_RULE_VALUE");

	/**
	 * Value type id
	 */
	public static final Property<Integer> VALUE_TYPE_ID = new Property<Integer>(CarePlan.class, "VALUE_TYPE_ID");

	/**
	 * Does the item need the schedule regenerated.
	 */
	public static final Property<Boolean> NEED_REGENERATE_SCHEDULE = new Property<Boolean>(CarePlan.class, "NEED_REGENERATE_SCHEDULE");

	/**
	 * Is this a custom item
	 */
	public static final Property<Boolean> IsCustom = new Property<Boolean>(CarePlan.class, "IsCustom");

	/**
	 * Is the item taken as needed
	 */
	public static final Property<Boolean> AS_NEEDED = new Property<Boolean>(CarePlan.class, "AS_NEEDED");

	/**
	 * Display order of the item
	 */
	public static final Property<Long> DISPLAY_ORDER = new Property<Long>(CarePlan.class, "DISPLAY_ORDER");

	/**
	 * Guid of the group
	 */
	public static final Property<String> GROUP_GUID = new Property<String>(CarePlan.class, "GROUP_GUID");

	/**
	 * Name of the group
	 */
	public static final Property<String> GROUP_NAME = new Property<String>(CarePlan.class, "GROUP_NAME");

	/**
	 * Is this care plan dynamic scheduling enabled
	 */
	public static final Property<Boolean> EnableDynamicScheduling = new Property<Boolean>(CarePlan.class, "EnableDynamicScheduling");

	/**
	 * Are the dynamic scheduling controls enabled
	 */
	public static final Property<Boolean> DynamicSchedulingControlsEnabled = new Property<Boolean>(CarePlan.class, "DynamicSchedulingControlsEnabled");

	/**
	 * Specific time used for dynamic scheduling
	 */
	public static final TypeConvertedProperty<String, DynamicSchedulingSpecificTime> DynamicSchedulingSpecificTime = new TypeConvertedProperty<String, DynamicSchedulingSpecificTime>(
			CarePlan.class, "DynamicSchedulingSpecificTime", true, new com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty.TypeConverterGetter() {
				// Converts through the instance converter field in the same way as the date
				// properties, but the column is TEXT and the model value is a
				// DynamicSchedulingSpecificTime.
				@Override
				public TypeConverter getTypeConverter(Class<?> modelClass) {
					// As with the date getters, this cast assumes FlowManager's adapter for
					// modelClass is this class.
					CarePlan_Table adapter = (CarePlan_Table) FlowManager.getInstanceAdapter(modelClass);
					return adapter.global_typeConverterDynamicSchedulingSpecificTimeConverter;
				}
			});

	/**
	 * Is machine entry required
	 */
	public static final Property<Boolean> MACHINE_ENTRY_REQUIRED = new Property<Boolean>(CarePlan.class, "MACHINE_ENTRY_REQUIRED");

	/**
	 * Type of the days regimen
	 */
	public static final Property<Integer> DaysRegimenTypeId = new Property<Integer>(CarePlan.class, "DaysRegimenTypeId");

	/**
	 * Symptom description
	 */
	public static final Property<String> SymptomDescription = new Property<String>(CarePlan.class, "SymptomDescription");

	/**
	 * Id of associated Symptom
	 */
	public static final Property<Long> SymptomId = new Property<Long>(CarePlan.class, "SymptomId");

	/**
	 * Holds all 44 columns in table order: DAYS first, ID seventh and SymptomId last. This order
	 * matches getCreationQuery and the SET list of getUpdateStatementQuery, so adding a column
	 * means updating this array, both queries and every bind and load method together.
	 */
	public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[] { DAYS, DAY_TIMES, SPECIFIC_TIMES, SYMPTOMS, START_DATE, END_DATE, ID, ITEM_ID, ITEM_GUID, USER_ID, IMAGE_URL, CATEGORY, CATEGORY_ID, ITEM_TYPE, READ_ONLY,
			UPDATED_BY_USER, CREATED_BY, CREATED_BY_USER_ID, CREATED_BY_ORG_ID, NAME, VALUE1, VALUE2, VALUE3, VALUE4, DRUG_ID, DRUG_INTERNAL_ID, MEDICATION_PRESCRIPTION_FILLED,
			HAS_REMINDERS, DESCRIPTION, COMPLIANCE_RULE_VALUE, VALUE_TYPE_ID, NEED_REGENERATE_SCHEDULE, IsCustom, AS_NEEDED, DISPLAY_ORDER, GROUP_GUID, GROUP_NAME,
			EnableDynamicScheduling, DynamicSchedulingControlsEnabled, DynamicSchedulingSpecificTime, MACHINE_ENTRY_REQUIRED, DaysRegimenTypeId, SymptomDescription, SymptomId };

	/**
	 * Turns a Date into the Long stored in START_DATE and END_DATE, and back again; it is shared
	 * by every bind method and by loadFromCursor.
	 */
	private final DateConverter global_typeConverterDateConverter;

	/**
	 * Turns a DynamicSchedulingSpecificTime into the String kept in the TEXT column of the same
	 * name, and back again.
	 */
	private final DynamicSchedulingSpecificTimeConverter global_typeConverterDynamicSchedulingSpecificTimeConverter;

	/**
	 * Needs a holder that already has converters registered for Date and
	 * DynamicSchedulingSpecificTime, because both fields are final and are set only here.
	 */
	public CarePlan_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
		super(databaseDefinition);
		// The holder returns a converter keyed by the value class; if a different converter type
		// is registered for Date, this cast throws a ClassCastException when the adapter is built.
		global_typeConverterDateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
		global_typeConverterDynamicSchedulingSpecificTimeConverter = (DynamicSchedulingSpecificTimeConverter) holder.getTypeConverterForClass(DynamicSchedulingSpecificTime.class);
	}

	@Override
	public final Class<CarePlan> getModelClass() {
		return CarePlan.class;
	}

	@Override
	public final CarePlan newInstance() {
		return new CarePlan();
	}

	@Override
	public final Property getProperty(String columnName) {
		// Wraps a bare name in backticks so that "NAME" and "`NAME`" both match the quoted case
		// labels below. Matching is exact and case-sensitive, so "name" reaches the default
		// branch. A name with a space works too: "CREATED BY" becomes "`CREATED BY`" and returns
		// CREATED_BY.
		columnName = QueryBuilder.quoteIfNeeded(columnName);
		switch (columnName) {
		case "`SPECIFIC_TIMES`": {
			return SPECIFIC_TIMES;
		}
		case "`DESCRIPTION`": {
			return DESCRIPTION;
		}
		case "`HAS_REMINDERS`": {
			return HAS_REMINDERS;
		}
		case "`IMAGE_URL`": {
			return IMAGE_URL;
		}
		case "`CATEGORY`": {
			return CATEGORY;
		}
		case "`DAYS`": {
			return DAYS;
		}
		case "`NAME`": {
			return NAME;
		}
		case "`MEDICATION_PRESCRIPTION_FILLED`": {
			return MEDICATION_PRESCRIPTION_FILLED;
		}
		case "`DAY_TIMES`": {
			return DAY_TIMES;
		}
		case "`ITEM_GUID`": {
			return ITEM_GUID;
		}
		case "`ITEM_TYPE`": {
			return ITEM_TYPE;
		}
		case "`DRUG_ID`": {
			return DRUG_ID;
		}
		case "`USER_ID`": {
			return USER_ID;
		}
		case "`EnableDynamicScheduling`": {
			return EnableDynamicScheduling;
		}
		case "`VALUE_TYPE_ID`": {
			return VALUE_TYPE_ID;
		}
		case "`CREATED BY_USER_ID`": {
			return CREATED_BY_USER_ID;
		}
		case "`DaysRegimenTypeId`": {
			return DaysRegimenTypeId;
		}
		case "`GROUP_GUID`": {
			return GROUP_GUID;
		}
		case "`GROUP_NAME`": {
			return GROUP_NAME;
		}
		case "`DRUG_INTERNAL_ID`": {
			return DRUG_INTERNAL_ID;
		}
		case "`END_DATE`": {
			return END_DATE;
		}
		case "`NEED_REGENERATE_SCHEDULE`": {
			return NEED_REGENERATE_SCHEDULE;
		}
		case "`ID`": {
			return ID;
		}
		case "`CREATED BY_ORG_ID`": {
			return CREATED_BY_ORG_ID;
		}
		case "`ITEM_ID`": {
			return ITEM_ID;
		}
		case "`AS_NEEDED`": {
			return AS_NEEDED;
		}
		case "`CATEGORY_ID`": {
			return CATEGORY_ID;
		}
		case "`READ_ONLY`": {
			return READ_ONLY;
		}
		case "`COMPLIANCE_RULE_VALUE`": {
			return COMPLIANCE_RULE_VALUE;
		}
		case "`UPDATED_BY_USER`": {
			return UPDATED_BY_USER;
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
		case "`DISPLAY_ORDER`": {
			return DISPLAY_ORDER;
		}
		case "`IsCustom`": {
			return IsCustom;
		}
		case "`START_DATE`": {
			return START_DATE;
		}
		case "`SYMPTOMS`": {
			return SYMPTOMS;
		}
		case "`CREATED BY`": {
			return CREATED_BY;
		}
		case "`SymptomDescription`": {
			return SymptomDescription;
		}
		case "`SymptomId`": {
			return SymptomId;
		}
		case "`DynamicSchedulingControlsEnabled`": {
			return DynamicSchedulingControlsEnabled;
		}
		case "`MACHINE_ENTRY_REQUIRED`": {
			return MACHINE_ENTRY_REQUIRED;
		}
		case "`DynamicSchedulingSpecificTime`": {
			return DynamicSchedulingSpecificTime;
		}
		// Any name that is not one of the 44 columns throws instead of returning null, so callers
		// do not need a null check.
		default:
			throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
		}
	}

	@Override
	public final void updateAutoIncrement(CarePlan model, Number id) {
		// Called after an insert with the row id that SQLite assigned; longValue() narrows
		// whatever Number type the caller passes to the model's long id.
		model.setId(id.longValue());
	}

	@Override
	public final Number getAutoIncrementingId(CarePlan model) {
		// The model's current id; before the first insert this is whatever value the model starts
		// with, which exists() treats as unsaved when it is not positive.
		return model.getId();
	}

	@Override
	public final ModelSaver<CarePlan> createSingleModelSaver() {
		// The auto-increment saver works with updateAutoIncrement and getAutoIncrementingId above,
		// so that an inserted model gets the ID that SQLite assigned.
		return new AutoIncrementModelSaver<>();
	}

	@Override
	public final IProperty[] getAllColumnProperties() {
		// Returns the shared static array itself, so callers must not modify it.
		return ALL_COLUMN_PROPERTIES;
	}

	@Override
	public final void bindToInsertValues(ContentValues values, CarePlan model) {
		values.put("`DAYS`", model.days);
		values.put("`DAY_TIMES`", model.dayTimes);
		values.put("`SPECIFIC_TIMES`", model.specificTimes);
		values.put("`SYMPTOMS`", model.symptoms);
		// A null Date is stored as SQL NULL without calling the converter; otherwise the
		// converter's Long goes into the INTEGER column.
		values.put("`START_DATE`", model.getStartDate() != null ? global_typeConverterDateConverter.getDBValue(model.getStartDate()) : null);
		values.put("`END_DATE`", model.getEndDate() != null ? global_typeConverterDateConverter.getDBValue(model.getEndDate()) : null);
		values.put("`ITEM_ID`", model.getItemId());
		values.put("`ITEM_GUID`", model.getItemGuid());
		values.put("`USER_ID`", model.getUserId());
		values.put("`IMAGE_URL`", model.getImageUrl());
		values.put("`CATEGORY`", model.getCategory());
		values.put("`CATEGORY_ID`", model.getCategoryId());
		values.put("`ITEM_TYPE`", model.getItemType());
		// Booleans become 1 or 0, the form SQLite stores in these INTEGER columns and that
		// loadFromCursor reads back with getBoolean.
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
		// Null is passed through without calling the converter, so a missing specific time is
		// stored as NULL in the TEXT column.
		values.put("`DynamicSchedulingSpecificTime`",
				model.getDynamicSchedulingSpecificTime() != null ? global_typeConverterDynamicSchedulingSpecificTimeConverter.getDBValue(model.getDynamicSchedulingSpecificTime()) : null);
		values.put("`MACHINE_ENTRY_REQUIRED`", model.isMachineEntryRequired() ? 1 : 0);
		values.put("`DaysRegimenTypeId`", model.getDaysRegimenTypeId());
		values.put("`SymptomDescription`", model.getSymptomDescription());
		values.put("`SymptomId`", model.getSymptomId());
	}

	@Override
	public final void bindToContentValues(ContentValues values, CarePlan model) {
		// ID is added first, then every other column through bindToInsertValues, giving the full
		// 44-column set that an update through ContentValues needs.
		values.put("`ID`", model.getId());
		bindToInsertValues(values, model);
	}

	@Override
	public final void bindToInsertStatement(DatabaseStatement statement, CarePlan model, int start) {
		statement.bindStringOrNull(start + 1, model.days);
		statement.bindStringOrNull(start + 2, model.dayTimes);
		statement.bindStringOrNull(start + 3, model.specificTimes);
		statement.bindStringOrNull(start + 4, model.symptoms);
		// Same null handling as bindToInsertValues: a null Date is bound as NULL, otherwise the
		// converted Long.
		statement.bindNumberOrNull(start + 5, model.getStartDate() != null ? global_typeConverterDateConverter.getDBValue(model.getStartDate()) : null);
		statement.bindNumberOrNull(start + 6, model.getEndDate() != null ? global_typeConverterDateConverter.getDBValue(model.getEndDate()) : null);
		statement.bindNumberOrNull(start + 7, model.getItemId());
		statement.bindStringOrNull(start + 8, model.getItemGuid());
		// USER_ID, VALUE_TYPE_ID, DISPLAY_ORDER and DaysRegimenTypeId are bound as plain longs and
		// read back with the one-argument cursor getters, unlike the nullable numbers that use
		// bindNumberOrNull.
		statement.bindLong(start + 9, model.getUserId());
		statement.bindStringOrNull(start + 10, model.getImageUrl());
		statement.bindStringOrNull(start + 11, model.getCategory());
		statement.bindNumberOrNull(start + 12, model.getCategoryId());
		statement.bindNumberOrNull(start + 13, model.getItemType());
		statement.bindLong(start + 14, model.isReadOnly() ? 1 : 0);
		statement.bindStringOrNull(start + 15, model.getUpdatedByUser());
		statement.bindStringOrNull(start + 16, model.getCreatedBy());
		statement.bindNumberOrNull(start + 17, model.getCreatedByUserId());
		statement.bindNumberOrNull(start + 18, model.getCreatedByUserOrganizationId());
		statement.bindStringOrNull(start + 19, model.getName());
		// The four VALUE columns are REAL, so they are bound as doubles; a null value is bound as
		// SQL NULL.
		statement.bindDoubleOrNull(start + 20, model.getValue1());
		statement.bindDoubleOrNull(start + 21, model.getValue2());
		statement.bindDoubleOrNull(start + 22, model.getValue3());
		statement.bindDoubleOrNull(start + 23, model.getValue4());
		statement.bindNumberOrNull(start + 24, model.getDragId());
		statement.bindNumberOrNull(start + 25, model.getDrugInternalId());
		statement.bindLong(start + 26, model.isMedicationPrescriptionFilled() ? 1 : 0);
		statement.bindLong(start + 27, model.isHasReminders() ? 1 : 0);
		statement.bindStringOrNull(start + 28, model.getDescription());
		statement.bindNumberOrNull(start + 29, model.getComplianceRuleValue());
		statement.bindLong(start + 30, model.getValueTypeId());
		statement.bindLong(start + 31, model.isNeedRegenerateSchedule() ? 1 : 0);
		statement.bindLong(start + 32, model.isCustom() ? 1 : 0);
		statement.bindLong(start + 33, model.isAsNeeded() ? 1 : 0);
		statement.bindLong(start + 34, model.getDisplayOrder());
		statement.bindStringOrNull(start + 35, model.getGroupGuid());
		statement.bindStringOrNull(start + 36, model.getGroupName());
		statement.bindLong(start + 37, model.isEnableDynamicScheduling() ? 1 : 0);
		statement.bindLong(start + 38, model.isDynamicSchedulingControlsEnabled() ? 1 : 0);
		// Only a non-null specific time is passed to the converter; the String it returns fills
		// the TEXT column.
		statement.bindStringOrNull(start + 39,
				model.getDynamicSchedulingSpecificTime() != null ? global_typeConverterDynamicSchedulingSpecificTimeConverter.getDBValue(model.getDynamicSchedulingSpecificTime()) : null);
		statement.bindLong(start + 40, model.isMachineEntryRequired() ? 1 : 0);
		statement.bindLong(start + 41, model.getDaysRegimenTypeId());
		statement.bindStringOrNull(start + 42, model.getSymptomDescription());
		statement.bindNumberOrNull(start + 43, model.getSymptomId());
	}

	@Override
	public final void bindToStatement(DatabaseStatement statement, CarePlan model) {
		// Slot 1 takes the ID, which comes first in getCompiledStatementQuery; passing start 1
		// then shifts every other column up by one place.
		statement.bindLong(1, model.getId());
		bindToInsertStatement(statement, model, 1);
	}

	@Override
	public final void bindToUpdateStatement(DatabaseStatement statement, CarePlan model) {
		statement.bindStringOrNull(1, model.days);
		statement.bindStringOrNull(2, model.dayTimes);
		statement.bindStringOrNull(3, model.specificTimes);
		statement.bindStringOrNull(4, model.symptoms);
		statement.bindNumberOrNull(5, model.getStartDate() != null ? global_typeConverterDateConverter.getDBValue(model.getStartDate()) : null);
		statement.bindNumberOrNull(6, model.getEndDate() != null ? global_typeConverterDateConverter.getDBValue(model.getEndDate()) : null);
		// ID is both set and used as the key; since both come from the same getId(), the update
		// leaves the row's ID unchanged.
		statement.bindLong(7, model.getId());
		statement.bindNumberOrNull(8, model.getItemId());
		statement.bindStringOrNull(9, model.getItemGuid());
		statement.bindLong(10, model.getUserId());
		statement.bindStringOrNull(11, model.getImageUrl());
		statement.bindStringOrNull(12, model.getCategory());
		statement.bindNumberOrNull(13, model.getCategoryId());
		statement.bindNumberOrNull(14, model.getItemType());
		statement.bindLong(15, model.isReadOnly() ? 1 : 0);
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
		statement.bindLong(27, model.isMedicationPrescriptionFilled() ? 1 : 0);
		statement.bindLong(28, model.isHasReminders() ? 1 : 0);
		statement.bindStringOrNull(29, model.getDescription());
		statement.bindNumberOrNull(30, model.getComplianceRuleValue());
		statement.bindLong(31, model.getValueTypeId());
		statement.bindLong(32, model.isNeedRegenerateSchedule() ? 1 : 0);
		statement.bindLong(33, model.isCustom() ? 1 : 0);
		statement.bindLong(34, model.isAsNeeded() ? 1 : 0);
		statement.bindLong(35, model.getDisplayOrder());
		statement.bindStringOrNull(36, model.getGroupGuid());
		statement.bindStringOrNull(37, model.getGroupName());
		statement.bindLong(38, model.isEnableDynamicScheduling() ? 1 : 0);
		statement.bindLong(39, model.isDynamicSchedulingControlsEnabled() ? 1 : 0);
		statement.bindStringOrNull(40,
				model.getDynamicSchedulingSpecificTime() != null ? global_typeConverterDynamicSchedulingSpecificTimeConverter.getDBValue(model.getDynamicSchedulingSpecificTime()) : null);
		statement.bindLong(41, model.isMachineEntryRequired() ? 1 : 0);
		statement.bindLong(42, model.getDaysRegimenTypeId());
		statement.bindStringOrNull(43, model.getSymptomDescription());
		statement.bindNumberOrNull(44, model.getSymptomId());
		// Binds the WHERE clause, so the statement changes only the row whose ID matches the
		// model.
		statement.bindLong(45, model.getId());
	}

	@Override
	public final void bindToDeleteStatement(DatabaseStatement statement, CarePlan model) {
		// Binds the only placeholder of getDeleteStatementQuery, so the delete removes just the
		// row with this model's ID.
		statement.bindLong(1, model.getId());
	}

	@Override
	public final void loadFromCursor(FlowCursor cursor, CarePlan model) {
		// The four schedule strings are assigned directly to model fields rather than through
		// setters; an absent or NULL column leaves the field null.
		model.days = cursor.getStringOrDefault("DAYS");
		model.dayTimes = cursor.getStringOrDefault("DAY_TIMES");
		model.specificTimes = cursor.getStringOrDefault("SPECIFIC_TIMES");
		model.symptoms = cursor.getStringOrDefault("SYMPTOMS");
		int index_startDate = cursor.getColumnIndex("START_DATE");
		// getColumnIndex returns -1 for a column that is not in the cursor; both that case and a
		// NULL value pass null to the converter instead of reading a long.
		if (index_startDate != -1 && !cursor.isNull(index_startDate)) {
			model.setStartDate(global_typeConverterDateConverter.getModelValue(cursor.getLong(index_startDate)));
		} else {
			model.setStartDate(global_typeConverterDateConverter.getModelValue(null));
		}
		int index_endDate = cursor.getColumnIndex("END_DATE");
		if (index_endDate != -1 && !cursor.isNull(index_endDate)) {
			model.setEndDate(global_typeConverterDateConverter.getModelValue(cursor.getLong(index_endDate)));
		} else {
			model.setEndDate(global_typeConverterDateConverter.getModelValue(null));
		}
		model.setId(cursor.getLongOrDefault("ID"));
		// Passing null as the default keeps a missing or NULL ITEM_ID as null, whereas the
		// one-argument forms, as for ID and USER_ID, fall back to the cursor's own default.
		model.setItemId(cursor.getLongOrDefault("ITEM_ID", null));
		model.setItemGuid(cursor.getStringOrDefault("ITEM_GUID"));
		model.setUserId(cursor.getLongOrDefault("USER_ID"));
		model.setImageUrl(cursor.getStringOrDefault("IMAGE_URL"));
		model.setCategory(cursor.getStringOrDefault("CATEGORY"));
		model.setCategoryId(cursor.getIntOrDefault("CATEGORY_ID", null));
		model.setItemType(cursor.getIntOrDefault("ITEM_TYPE", null));
		// Boolean columns need this explicit check, so an absent or NULL READ_ONLY becomes false
		// instead of a value read from a missing column.
		int index_readOnly = cursor.getColumnIndex("READ_ONLY");
		if (index_readOnly != -1 && !cursor.isNull(index_readOnly)) {
			model.setReadOnly(cursor.getBoolean(index_readOnly));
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
		// DRUG_ID goes through setDragId, the same accessor pair that the bind methods read with
		// getDragId.
		model.setDragId(cursor.getLongOrDefault("DRUG_ID", null));
		model.setDrugInternalId(cursor.getLongOrDefault("DRUG_INTERNAL_ID", null));
		int index_medicationPrescriptionFilled = cursor.getColumnIndex("MEDICATION_PRESCRIPTION_FILLED");
		if (index_medicationPrescriptionFilled != -1 && !cursor.isNull(index_medicationPrescriptionFilled)) {
			model.setMedicationPrescriptionFilled(cursor.getBoolean(index_medicationPrescriptionFilled));
		} else {
			model.setMedicationPrescriptionFilled(false);
		}
		int index_hasReminders = cursor.getColumnIndex("HAS_REMINDERS");
		if (index_hasReminders != -1 && !cursor.isNull(index_hasReminders)) {
			model.setHasReminders(cursor.getBoolean(index_hasReminders));
		} else {
			model.setHasReminders(false);
		}
		model.setDescription(cursor.getStringOrDefault("DESCRIPTION"));
		model.setComplianceRuleValue(cursor.getIntOrDefault("COMPLIANCE_RULE_VALUE", null));
		model.setValueTypeId(cursor.getIntOrDefault("VALUE_TYPE_ID"));
		int index_needRegenerateSchedule = cursor.getColumnIndex("NEED_REGENERATE_SCHEDULE");
		if (index_needRegenerateSchedule != -1 && !cursor.isNull(index_needRegenerateSchedule)) {
			model.setNeedRegenerateSchedule(cursor.getBoolean(index_needRegenerateSchedule));
		} else {
			model.setNeedRegenerateSchedule(false);
		}
		int index_isCustom = cursor.getColumnIndex("IsCustom");
		if (index_isCustom != -1 && !cursor.isNull(index_isCustom)) {
			model.setCustom(cursor.getBoolean(index_isCustom));
		} else {
			model.setCustom(false);
		}
		int index_asNeeded = cursor.getColumnIndex("AS_NEEDED");
		if (index_asNeeded != -1 && !cursor.isNull(index_asNeeded)) {
			model.setAsNeeded(cursor.getBoolean(index_asNeeded));
		} else {
			model.setAsNeeded(false);
		}
		model.setDisplayOrder(cursor.getLongOrDefault("DISPLAY_ORDER"));
		model.setGroupGuid(cursor.getStringOrDefault("GROUP_GUID"));
		model.setGroupName(cursor.getStringOrDefault("GROUP_NAME"));
		int index_enableDynamicScheduling = cursor.getColumnIndex("EnableDynamicScheduling");
		if (index_enableDynamicScheduling != -1 && !cursor.isNull(index_enableDynamicScheduling)) {
			model.setEnableDynamicScheduling(cursor.getBoolean(index_enableDynamicScheduling));
		} else {
			model.setEnableDynamicScheduling(false);
		}
		int index_dynamicSchedulingControlsEnabled = cursor.getColumnIndex("DynamicSchedulingControlsEnabled");
		if (index_dynamicSchedulingControlsEnabled != -1 && !cursor.isNull(index_dynamicSchedulingControlsEnabled)) {
			model.setDynamicSchedulingControlsEnabled(cursor.getBoolean(index_dynamicSchedulingControlsEnabled));
		} else {
			model.setDynamicSchedulingControlsEnabled(false);
		}
		// The TEXT value is read as a String and handed to the specific-time converter; an absent
		// or NULL column passes null to the converter instead.
		int index_dynamicSchedulingSpecificTime = cursor.getColumnIndex("DynamicSchedulingSpecificTime");
		if (index_dynamicSchedulingSpecificTime != -1 && !cursor.isNull(index_dynamicSchedulingSpecificTime)) {
			model.setDynamicSchedulingSpecificTime(global_typeConverterDynamicSchedulingSpecificTimeConverter.getModelValue(cursor.getString(index_dynamicSchedulingSpecificTime)));
		} else {
			model.setDynamicSchedulingSpecificTime(global_typeConverterDynamicSchedulingSpecificTimeConverter.getModelValue(null));
		}
		int index_machineEntryRequired = cursor.getColumnIndex("MACHINE_ENTRY_REQUIRED");
		if (index_machineEntryRequired != -1 && !cursor.isNull(index_machineEntryRequired)) {
			model.setMachineEntryRequired(cursor.getBoolean(index_machineEntryRequired));
		} else {
			model.setMachineEntryRequired(false);
		}
		// One-argument form, matching the bindLong used for this column when binding.
		model.setDaysRegimenTypeId(cursor.getIntOrDefault("DaysRegimenTypeId"));
		model.setSymptomDescription(cursor.getStringOrDefault("SymptomDescription"));
		model.setSymptomId(cursor.getLongOrDefault("SymptomId", null));
	}

	@Override
	public final boolean exists(CarePlan model, DatabaseWrapper wrapper) {
		// A model whose id is zero or negative is reported as absent without touching the
		// database; otherwise a count query on its ID decides.
		return model.getId() > 0
				&& SQLite.selectCountOf().from(CarePlan.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
	}

	@Override
	public final OperatorGroup getPrimaryConditionClause(CarePlan model) {
		// The primary key is ID alone, so exists, update and delete all find rows by this single
		// condition.
		OperatorGroup clause = OperatorGroup.clause();
		clause.and(ID.eq(model.getId()));
		return clause;
	}

	@Override
	public final String getAutoIncrementingColumnName() {
		// Unquoted, unlike the backtick-quoted names used in the SQL strings and ContentValues
		// keys.
		return "ID";
	}

	@Override
	public final String getCompiledStatementQuery() {
		// Unlike getInsertStatementQuery, this list includes ID, as the first of 44 columns with 44
		// placeholders, matching bindToStatement.
		return "INSERT INTO `CARE_PLAN`(`ID`,`DAYS`,`DAY_TIMES`,`SPECIFIC_TIMES`,`SYMPTOMS`,`START_DATE`,`END_DATE`,`ITEM_ID`,`ITEM_GUID`,`USER_ID`,`IMAGE_URL`,`CATEGORY`,`CATEGORY_ID`,`ITEM_TYPE`,`READ_ONLY`,`UPDATED_BY_USER`,`CREATED BY`,`CREATED BY_USER_ID`,`CREATED BY_ORG_ID`,`NAME`,`VALUE1`,`VALUE2`,`VALUE3`,`VALUE4`,`DRUG_ID`,`DRUG_INTERNAL_ID`,`MEDICATION_PRESCRIPTION_FILLED`,`HAS_REMINDERS`,`DESCRIPTION`,`COMPLIANCE_RULE_VALUE`,`VALUE_TYPE_ID`,`NEED_REGENERATE_SCHEDULE`,`IsCustom`,`AS_NEEDED`,`DISPLAY_ORDER`,`GROUP_GUID`,`GROUP_NAME`,`EnableDynamicScheduling`,`DynamicSchedulingControlsEnabled`,`DynamicSchedulingSpecificTime`,`MACHINE_ENTRY_REQUIRED`,`DaysRegimenTypeId`,`SymptomDescription`,`SymptomId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	}

	@Override
	public final String getCreationQuery() {
		// ID is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns it when an insert leaves it
		// out. The UNIQUE constraint with ON CONFLICT REPLACE means inserting a row with the same
		// ITEM_ID, ITEM_GUID, USER_ID and NAME as an existing row deletes the old row and stores
		// the new one. Because SQLite treats NULLs as distinct in a UNIQUE constraint, rows where
		// any of those four is NULL never collide.
		return "CREATE TABLE IF NOT EXISTS `CARE_PLAN`(`DAYS` TEXT, `DAY_TIMES` TEXT, `SPECIFIC_TIMES` TEXT, `SYMPTOMS` TEXT, `START_DATE` INTEGER, `END_DATE` INTEGER, `ID` INTEGER PRIMARY KEY AUTOINCREMENT, `ITEM_ID` INTEGER, `ITEM_GUID` TEXT, `USER_ID` INTEGER, `IMAGE_URL` TEXT, `CATEGORY` TEXT, `CATEGORY_ID` INTEGER, `ITEM_TYPE` INTEGER, `READ_ONLY` INTEGER, `UPDATED_BY_USER` TEXT, `CREATED BY` TEXT, `CREATED BY_USER_ID` INTEGER, `CREATED BY_ORG_ID` INTEGER, `NAME` TEXT, `VALUE1` REAL, `VALUE2` REAL, `VALUE3` REAL, `VALUE4` REAL, `DRUG_ID` INTEGER, `DRUG_INTERNAL_ID` INTEGER, `MEDICATION_PRESCRIPTION_FILLED` INTEGER, `HAS_REMINDERS` INTEGER, `DESCRIPTION` TEXT, `COMPLIANCE_RULE_VALUE` INTEGER, `VALUE_TYPE_ID` INTEGER, `NEED_REGENERATE_SCHEDULE` INTEGER, `IsCustom` INTEGER, `AS_NEEDED` INTEGER, `DISPLAY_ORDER` INTEGER, `GROUP_GUID` TEXT, `GROUP_NAME` TEXT, `EnableDynamicScheduling` INTEGER, `DynamicSchedulingControlsEnabled` INTEGER, `DynamicSchedulingSpecificTime` TEXT, `MACHINE_ENTRY_REQUIRED` INTEGER, `DaysRegimenTypeId` INTEGER, `SymptomDescription` TEXT, `SymptomId` INTEGER, UNIQUE(`ITEM_ID`,`ITEM_GUID`,`USER_ID`,`NAME`) ON CONFLICT REPLACE)";
	}

	@Override
	public final String getDeleteStatementQuery() {
		// Takes one placeholder, filled by bindToDeleteStatement with the model's ID.
		return "DELETE FROM `CARE_PLAN` WHERE `ID`=?";
	}

	@Override
	public final String getInsertStatementQuery() {
		// Leaves ID out, with 43 placeholders, so SQLite assigns the key; bindToInsertStatement
		// with start 0 fills them in this column order.
		return "INSERT INTO `CARE_PLAN`(`DAYS`,`DAY_TIMES`,`SPECIFIC_TIMES`,`SYMPTOMS`,`START_DATE`,`END_DATE`,`ITEM_ID`,`ITEM_GUID`,`USER_ID`,`IMAGE_URL`,`CATEGORY`,`CATEGORY_ID`,`ITEM_TYPE`,`READ_ONLY`,`UPDATED_BY_USER`,`CREATED BY`,`CREATED BY_USER_ID`,`CREATED BY_ORG_ID`,`NAME`,`VALUE1`,`VALUE2`,`VALUE3`,`VALUE4`,`DRUG_ID`,`DRUG_INTERNAL_ID`,`MEDICATION_PRESCRIPTION_FILLED`,`HAS_REMINDERS`,`DESCRIPTION`,`COMPLIANCE_RULE_VALUE`,`VALUE_TYPE_ID`,`NEED_REGENERATE_SCHEDULE`,`IsCustom`,`AS_NEEDED`,`DISPLAY_ORDER`,`GROUP_GUID`,`GROUP_NAME`,`EnableDynamicScheduling`,`DynamicSchedulingControlsEnabled`,`DynamicSchedulingSpecificTime`,`MACHINE_ENTRY_REQUIRED`,`DaysRegimenTypeId`,`SymptomDescription`,`SymptomId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	}

	@Override
	public final String getTableName() {
		// Backtick-quoted to match the quoting used throughout the SQL strings above.
		return "`CARE_PLAN`";
	}

	@Override
	public final String getUpdateStatementQuery() {
		// Uses the same column order as ALL_COLUMN_PROPERTIES, with the extra trailing placeholder
		// for WHERE `ID`; bindToUpdateStatement binds all 45 by position.
		return "UPDATE `CARE_PLAN` SET `DAYS`=?,`DAY_TIMES`=?,`SPECIFIC_TIMES`=?,`SYMPTOMS`=?,`START_DATE`=?,`END_DATE`=?,`ID`=?,`ITEM_ID`=?,`ITEM_GUID`=?,`USER_ID`=?,`IMAGE_URL`=?,`CATEGORY`=?,`CATEGORY_ID`=?,`ITEM_TYPE`=?,`READ_ONLY`=?,`UPDATED_BY_USER`=?,`CREATED BY`=?,`CREATED BY_USER_ID`=?,`CREATED BY_ORG_ID`=?,`NAME`=?,`VALUE1`=?,`VALUE2`=?,`VALUE3`=?,`VALUE4`=?,`DRUG_ID`=?,`DRUG_INTERNAL_ID`=?,`MEDICATION_PRESCRIPTION_FILLED`=?,`HAS_REMINDERS`=?,`DESCRIPTION`=?,`COMPLIANCE_RULE_VALUE`=?,`VALUE_TYPE_ID`=?,`NEED_REGENERATE_SCHEDULE`=?,`IsCustom`=?,`AS_NEEDED`=?,`DISPLAY_ORDER`=?,`GROUP_GUID`=?,`GROUP_NAME`=?,`EnableDynamicScheduling`=?,`DynamicSchedulingControlsEnabled`=?,`DynamicSchedulingSpecificTime`=?,`MACHINE_ENTRY_REQUIRED`=?,`DaysRegimenTypeId`=?,`SymptomDescription`=?,`SymptomId`=? WHERE `ID`=?";
	}
}
