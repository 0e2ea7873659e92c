/*
 * Maps RegimenDose objects to and from rows of the SQLite table `RegimenDose` for DBFlow, with 29
 * columns keyed by an auto-incrementing `ID`. Static Property constants name each column for typed
 * queries, and ALL_COLUMN_PROPERTIES and getProperty expose them. The bind methods write model
 * fields into ContentValues or numbered statement slots, and loadFromCursor reads a row back into
 * a model. Dates and the DynamicSchedulingSpecificTime value go through converters that the
 * constructor takes from the DatabaseHolder. Column order must stay the same across the property
 * array, every bind method and the SQL strings at the end, because statement slots are matched by
 * position.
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

//NOTES: REMEMBER TO ADD NEW PROPERTIES TO ALL_COLUMN_PROPERTIES, getProperty(), bindToContentValues(), bindToInsertStatement(), bindToStatement(), bindToUpdateStatement(), loadFromCursor()
public final class RegimenDose_Table extends ModelAdapter<RegimenDose> {
    /**
     * The database conversion held for this database
     **/
    private final DateConverter global_typeConverterDateConverter;

    /**
     * Converts the model's dynamicSchedulingSpecificTime object to the TEXT stored in the
     * `DynamicSchedulingSpecificTime` column and back; used by every bind method and by
     * loadFromCursor.
     */
    private final DynamicSchedulingSpecificTimeConverter global_typeConverterDynamicSchedulingSpecificTimeConverter;

    /**
     * Creates an instance of {@link RegimenDose_Table}, which contains convenience runtime access to the fields of this database table.
     */
    public RegimenDose_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        // The DatabaseDefinition goes to ModelAdapter, which uses it to tie this adapter to its
        // database when statements are compiled and run.
        super(databaseDefinition);

        // The holder returns converters by the Java type they handle, so these casts need a
        // DateConverter registered for Date and the custom converter registered for
        // DynamicSchedulingSpecificTime; any other converter type there would throw
        // ClassCastException while the adapter is being built.
        global_typeConverterDateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
        global_typeConverterDynamicSchedulingSpecificTimeConverter = (DynamicSchedulingSpecificTimeConverter) holder.getTypeConverterForClass(DynamicSchedulingSpecificTime.class);
    }

    /**
     * {@link Property} for {@link RegimenDose#id}.
     */
    public static final Property<Long> ID = new Property<Long>(RegimenDose.class, "ID");

    /**
     * {@link Property} for {@link RegimenDose#itemGuid}.
     */
    public static final Property<String> ITEM_GUID = new Property<String>(RegimenDose.class, "ITEM_GUID");

    /**
     * {@link Property} for {@link RegimenDose#careplanGuid}.
     */
    public static final Property<String> CARE_PLAN_GUID = new Property<String>(RegimenDose.class, "CARE_PLAN_GUID");

    /**
     * {@link Property} for {@link RegimenDose#name}.
     */
    public static final Property<String> NAME = new Property<String>(RegimenDose.class, "NAME");

    /**
     * {@link Property} for {@link RegimenDose#userId}.
     */
    public static final Property<Long> USER_ID = new Property<Long>(RegimenDose.class, "USER_ID");

    /**
     * {@link Property} for {@link RegimenDose#days}.
     */
    public static final Property<String> DAYS = new Property<String>(RegimenDose.class, "DAYS");

    /**
     * {@link Property} for {@link RegimenDose#dayTimes}.
     */
    public static final Property<String> DAY_TIMES = new Property<String>(RegimenDose.class, "DAY_TIMES");

    /**
     * {@link Property} for {@link RegimenDose#specificTimes}.
     */
    public static final Property<String> SPECIFIC_TIMES = new Property<String>(RegimenDose.class, "SPECIFIC_TIMES");

    /**
     * {@link Property} for {@link RegimenDose#startDate}.
     */
    public static final TypeConvertedProperty<Long, Date> START_DATE =
            new TypeConvertedProperty<Long, Date>(RegimenDose.class, "START_DATE", true,
                    new TypeConvertedProperty.TypeConverterGetter() {
                        // A static property cannot read an instance field, so the converter is
                        // fetched lazily from whatever RegimenDose_Table instance FlowManager has
                        // registered for the model class.
                        @Override
                        public TypeConverter getTypeConverter(Class<?> modelClass) {
                            // Works only after FlowManager has been initialized and holds this
                            // adapter for RegimenDose; the cast assumes the registered instance
                            // adapter is this class.
                            RegimenDose_Table adapter = (RegimenDose_Table)
                                    FlowManager.getInstanceAdapter(modelClass);
                            // Both START_DATE and END_DATE share the one DateConverter, so a Date
                            // becomes a Long in an INTEGER column.
                            return adapter.global_typeConverterDateConverter;
                        }
                    });

    /**
     * {@link Property} for {@link RegimenDose#endDate}.
     */
    public static final TypeConvertedProperty<Long, Date> END_DATE =
            new TypeConvertedProperty<Long, Date>(RegimenDose.class, "END_DATE", true,
                    new TypeConvertedProperty.TypeConverterGetter() {
                        // Same lazy lookup as START_DATE, returning the same shared DateConverter.
                        @Override
                        public TypeConverter getTypeConverter(Class<?> modelClass) {
                            RegimenDose_Table adapter = (RegimenDose_Table)
                                    FlowManager.getInstanceAdapter(modelClass);
                            return adapter.global_typeConverterDateConverter;
                        }
                    });

    /**
     * {@link Property} for {@link RegimenDose#isReadOnly}.
     */
    public static final Property<Boolean> READ_ONLY = new Property<Boolean>(RegimenDose.class, "READ_ONLY");

    /**
     * {@link Property} for {@link RegimenDose#updatedByUser}.
     */
    public static final Property<String> UPDATED_BY_USER = new Property<String>(RegimenDose.class, "UPDATED_BY_USER");

    /**
     * {@link Property} for {@link RegimenDose#createdBy}.
     */
    public static final Property<String> CREATED_BY = new Property<String>(RegimenDose.class, "CREATED BY");

    /**
     * {@link Property} for {@link RegimenDose#createdByUserId}.
     */
    public static final Property<Long> CREATED_BY_USER_ID = new Property<Long>(RegimenDose.class, "CREATED BY_USER_ID");

    /**
     * {@link Property} for {@link RegimenDose#createdByUserOrganizationId}.
     */
    public static final Property<Long> CREATED_BY_ORG_ID = new Property<Long>(RegimenDose.class, "CREATED BY_ORG_ID");

    /**
     * {@link Property} for {@link RegimenDose#complianceRuleValue}.
     */
    public static final Property<Integer> COMPLIANCE_RULE_VALUE = new Property<Integer>(RegimenDose.class, "COMPLIANCE_RULE_VALUE");

    /**
     * {@link Property} for {@link RegimenDose#hasReminders}.
     */
    public static final Property<Boolean> HAS_REMINDERS = new Property<Boolean>(RegimenDose.class, "HAS_REMINDERS");

    /**
     * {@link Property} for {@link RegimenDose#description}.
     */
    public static final Property<String> DESCRIPTION = new Property<String>(RegimenDose.class, "DESCRIPTION");

    /**
     * {@link Property} for {@link RegimenDose#doseTitle}.
     */
    public static final Property<String> DOSE_TITLE = new Property<String>(RegimenDose.class, "DOSE_TITLE");

    /**
     * {@link Property} for {@link RegimenDose#doseValue}.
     */
    public static final Property<Double> DOSE_VALUE = new Property<Double>(RegimenDose.class, "DOSE_VALUE");

    /**
     * {@link Property} for {@link RegimenDose#doseName}.
     */
    public static final Property<String> DOSE_NAME = new Property<String>(RegimenDose.class, "DOSE_NAME");

    /**
     * {@link Property} for {@link RegimenDose#dosePrescriptionFilled}.
     */
    public static final Property<Boolean> DOSE_PRESCRIPTION_FILLED = new Property<Boolean>(RegimenDose.class, "DOSE_PRESCRIPTION_FILLED");

    /**
     * {@link Property} for {@link RegimenDose#isAsNeeded}.
     */
    public static final Property<Boolean> AS_NEEDED = new Property<Boolean>(RegimenDose.class, "AS_NEEDED");

    /**
     * {@link Property} for {@link RegimenDose#isQuantityAsNeeded()}.
     */
    public static final Property<Boolean> QUANTITY_AS_NEEDED = new Property<Boolean>(RegimenDose.class, "QUANTITY_AS_NEEDED");

    /**
     * {@link Property} for {@link RegimenDose#getInstructions()}.
     */
    public static final Property<String> INSTRUCTIONS = new Property<String>(RegimenDose.class, "INSTRUCTIONS");

    /**
     * {@link Property} for {@link RegimenDose#enableDynamicScheduling}.
     */
    public static final Property<Boolean> EnableDynamicScheduling = new Property<Boolean>(RegimenDose.class, "EnableDynamicScheduling");

    /**
     * {@link Property} for {@link RegimenDose#dynamicSchedulingControlsEnabled}.
     */
    public static final Property<Boolean> DynamicSchedulingControlsEnabled = new Property<Boolean>(RegimenDose.class, "DynamicSchedulingControlsEnabled");

    /**
     * {@link Property} for {@link RegimenDose#dynamicSchedulingSpecificTime}.
     */
    public static final TypeConvertedProperty<String, DynamicSchedulingSpecificTime> DynamicSchedulingSpecificTime =
            new TypeConvertedProperty<String, DynamicSchedulingSpecificTime>(RegimenDose.class, "DynamicSchedulingSpecificTime", true,
                    new TypeConvertedProperty.TypeConverterGetter() {
                        // Same lazy lookup, but it returns the DynamicSchedulingSpecificTime
                        // converter, so this property compares String values stored in a TEXT
                        // column.
                        @Override
                        public TypeConverter getTypeConverter(Class<?> modelClass) {
                            RegimenDose_Table adapter = (RegimenDose_Table)
                                    FlowManager.getInstanceAdapter(modelClass);
                            return adapter.global_typeConverterDynamicSchedulingSpecificTimeConverter;
                        }
                    });

    /**
     * {@link Property} for {@link RegimenDose#daysRegimenTypeId}.
     */
    public static final Property<Integer> DaysRegimenTypeId = new Property<Integer>(RegimenDose.class, "DaysRegimenTypeId");
    /**
     * Array order is column order: it follows the column lists in getCompiledStatementQuery and
     * getCreationQuery, with `ID` first and `DaysRegimenTypeId` last, so a new column has to go at
     * the same position in every list.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {ID, ITEM_GUID, CARE_PLAN_GUID, NAME, USER_ID, DAYS, DAY_TIMES, SPECIFIC_TIMES, START_DATE, END_DATE, READ_ONLY, UPDATED_BY_USER, CREATED_BY, CREATED_BY_USER_ID, CREATED_BY_ORG_ID, COMPLIANCE_RULE_VALUE, HAS_REMINDERS, DESCRIPTION, DOSE_TITLE, DOSE_VALUE, DOSE_NAME, DOSE_PRESCRIPTION_FILLED, AS_NEEDED, QUANTITY_AS_NEEDED, INSTRUCTIONS, EnableDynamicScheduling, DynamicSchedulingControlsEnabled, DynamicSchedulingSpecificTime, DaysRegimenTypeId};


    @Override
    public final Class<RegimenDose> getModelClass() {
        return RegimenDose.class;
    }

    @Override
    public final RegimenDose newInstance() {
        // DBFlow creates an empty model with this before loadFromCursor fills it from a row.
        return new RegimenDose();
    }

    @Override
    public final Property getProperty(String quotedName) {
        // Adds backticks only when missing, so both "NAME" and "`NAME`" become "`NAME`" and reach
        // the same case; "`CREATED BY`" keeps its space inside the quotes.
        quotedName = QueryBuilder.quoteIfNeeded(quotedName);
        // Matching is exact and case-sensitive, so "`name`" or "`Id`" reach the default branch.
        switch (quotedName) {
            case "`ID`": {
                return ID;
            }
            case "`ITEM_GUID`": {
                return ITEM_GUID;
            }
            case "`CARE_PLAN_GUID`": {
                return CARE_PLAN_GUID;
            }
            case "`NAME`": {
                return NAME;
            }
            case "`USER_ID`": {
                return USER_ID;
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
            case "`START_DATE`": {
                return START_DATE;
            }
            case "`END_DATE`": {
                return END_DATE;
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
            case "`COMPLIANCE_RULE_VALUE`": {
                return COMPLIANCE_RULE_VALUE;
            }
            case "`HAS_REMINDERS`": {
                return HAS_REMINDERS;
            }
            case "`DESCRIPTION`": {
                return DESCRIPTION;
            }
            case "`DOSE_TITLE`": {
                return DOSE_TITLE;
            }
            case "`DOSE_VALUE`": {
                return DOSE_VALUE;
            }
            case "`DOSE_NAME`": {
                return DOSE_NAME;
            }
            case "`DOSE_PRESCRIPTION_FILLED`": {
                return DOSE_PRESCRIPTION_FILLED;
            }
            case "`AS_NEEDED`": {
                return AS_NEEDED;
            }
            case "`QUANTITY_AS_NEEDED`": {
                return QUANTITY_AS_NEEDED;
            }
            case "`INSTRUCTIONS`": {
                return INSTRUCTIONS;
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
            case "`DaysRegimenTypeId`": {
                return DaysRegimenTypeId;
            }
            default:
                // Any name not in this table ends here, such as a column from another table,
                // rather than returning null.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(RegimenDose model, Number id) {
        // The Number is the row id from the insert; longValue() stores it in the model so later
        // updates, deletes and exists() find that row.
        model.setId(id.longValue());
    }

    @Override
    public final Number getAutoIncrementingId(RegimenDose model) {
        // Read by DBFlow to decide how an insert should treat the `ID` column and to report the
        // key of a saved model.
        return model.getId();
    }

    @Override
    public final ModelSaver<RegimenDose> createSingleModelSaver() {
        // The auto-increment saver works with updateAutoIncrement and getAutoIncrementingId so
        // that a model saved without an id gets back the id SQLite assigned.
        return new AutoIncrementModelSaver<RegimenDose>();
    }


    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, RegimenDose model) {
        // `ID` is left out here so SQLite AUTOINCREMENT assigns it; bindToContentValues adds it
        // when the id must be written. Keys carry backticks exactly as in the SQL strings.
        values.put("`ITEM_GUID`", model.getItemGuid());
        values.put("`CARE_PLAN_GUID`", model.getCareplanGuid());
        values.put("`NAME`", model.getName());
        values.put("`USER_ID`", model.getUserId());
        values.put("`DAYS`", model.days);
        values.put("`DAY_TIMES`", model.dayTimes);
        values.put("`SPECIFIC_TIMES`", model.specificTimes);
        // A null date is stored as SQL NULL without calling the converter; a non-null Date becomes
        // the Long the DateConverter returns.
        values.put("`START_DATE`", model.getStartDate() != null ? global_typeConverterDateConverter.getDBValue(model.getStartDate()) : null);
        values.put("`END_DATE`", model.getEndDate() != null ? global_typeConverterDateConverter.getDBValue(model.getEndDate()) : null);
        // Booleans are stored as 1 or 0 in INTEGER columns, and loadFromCursor reads them back
        // with getBoolean.
        values.put("`READ_ONLY`", model.isReadOnly() ? 1 : 0);
        values.put("`UPDATED_BY_USER`", model.getUpdatedByUser());
        values.put("`CREATED BY`", model.getCreatedBy());
        values.put("`CREATED BY_USER_ID`", model.getCreatedByUserId());
        values.put("`CREATED BY_ORG_ID`", model.getCreatedByUserOrganizationId());
        values.put("`COMPLIANCE_RULE_VALUE`", model.getComplianceRuleValue());
        values.put("`HAS_REMINDERS`", model.isHasReminders() ? 1 : 0);
        values.put("`DESCRIPTION`", model.getDescription());
        values.put("`DOSE_TITLE`", model.getDoseTitle());
        values.put("`DOSE_VALUE`", model.getDoseValue());
        values.put("`DOSE_NAME`", model.getDoseName());
        values.put("`DOSE_PRESCRIPTION_FILLED`", model.isDosePrescriptionFilled() ? 1 : 0);
        values.put("`AS_NEEDED`", model.isAsNeeded() ? 1 : 0);
        values.put("`QUANTITY_AS_NEEDED`", model.isQuantityAsNeeded() ? 1 : 0);
        values.put("`INSTRUCTIONS`", model.getInstructions());
        values.put("`EnableDynamicScheduling`", model.isEnableDynamicScheduling() ? 1 : 0);
        values.put("`DynamicSchedulingControlsEnabled`", model.isDynamicSchedulingControlsEnabled() ? 1 : 0);
        // Same null handling as the dates: a null object stays NULL, otherwise the converter's
        // String goes into the TEXT column.
        values.put("`DynamicSchedulingSpecificTime`", model.dynamicSchedulingSpecificTime != null ? global_typeConverterDynamicSchedulingSpecificTimeConverter.getDBValue(model.dynamicSchedulingSpecificTime) : null);
        values.put("`DaysRegimenTypeId`", model.getDaysRegimenTypeId());
    }

    @Override
    public final void bindToContentValues(ContentValues values, RegimenDose model) {
        // Puts the id first and then reuses bindToInsertValues for the other 28 columns, so these
        // two methods cannot drift apart.
        values.put("`ID`", model.getId());
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, RegimenDose model, int start) {
        // Slot number is the column's place in the insert list plus start. With start 0 the slots
        // run 1 to 28 and match getInsertStatementQuery; with start 1 from bindToStatement,
        // ITEM_GUID moves from slot 1 to slot 2 because `ID` takes slot 1.
        statement.bindStringOrNull(1 + start, model.getItemGuid());
        statement.bindStringOrNull(2 + start, model.getCareplanGuid());
        statement.bindStringOrNull(3 + start, model.getName());
        // bindNumberOrNull binds SQL NULL when the boxed value is null, so a missing user id stays
        // NULL instead of becoming 0.
        statement.bindNumberOrNull(4 + start, model.getUserId());
        statement.bindStringOrNull(5 + start, model.days);
        statement.bindStringOrNull(6 + start, model.dayTimes);
        statement.bindStringOrNull(7 + start, model.specificTimes);
        statement.bindNumberOrNull(8 + start, model.getStartDate() != null ? global_typeConverterDateConverter.getDBValue(model.getStartDate()) : null);
        statement.bindNumberOrNull(9 + start, model.getEndDate() != null ? global_typeConverterDateConverter.getDBValue(model.getEndDate()) : null);
        // bindLong is used for these booleans as they never bind NULL; they always write 1 or 0.
        statement.bindLong(10 + start, model.isReadOnly() ? 1L : 0L);
        statement.bindStringOrNull(11 + start, model.getUpdatedByUser());
        statement.bindStringOrNull(12 + start, model.getCreatedBy());
        statement.bindNumberOrNull(13 + start, model.getCreatedByUserId());
        statement.bindNumberOrNull(14 + start, model.getCreatedByUserOrganizationId());
        statement.bindNumberOrNull(15 + start, model.getComplianceRuleValue());
        statement.bindLong(16 + start, model.isHasReminders() ? 1L : 0L);
        statement.bindStringOrNull(17 + start, model.getDescription());
        statement.bindStringOrNull(18 + start, model.getDoseTitle());
        // The dose is bound as a double into the REAL column, or as NULL when absent.
        statement.bindDoubleOrNull(19 + start, model.getDoseValue());
        statement.bindStringOrNull(20 + start, model.getDoseName());
        statement.bindLong(21 + start, model.isDosePrescriptionFilled() ? 1L : 0L);
        statement.bindLong(22 + start, model.isAsNeeded() ? 1L : 0L);
        statement.bindLong(23 + start, model.isQuantityAsNeeded() ? 1L : 0L);
        statement.bindStringOrNull(24 + start, model.getInstructions());
        statement.bindLong(25 + start, model.isEnableDynamicScheduling() ? 1L : 0L);
        statement.bindLong(26 + start, model.isDynamicSchedulingControlsEnabled() ? 1L : 0L);
        statement.bindStringOrNull(27 + start, model.dynamicSchedulingSpecificTime != null ? global_typeConverterDynamicSchedulingSpecificTimeConverter.getDBValue(model.dynamicSchedulingSpecificTime) : null);
        // Bound with bindLong instead of a ...OrNull call like the other nullable numbers above.
        statement.bindLong(28 + start, model.getDaysRegimenTypeId());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, RegimenDose model) {
        // Slot 1 takes the id and start 1 shifts the remaining 28 values to slots 2 to 29,
        // matching the 29 placeholders of getCompiledStatementQuery.
        statement.bindLong(1, model.getId());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, RegimenDose model) {
        // Slots 1 to 29 follow the SET list of getUpdateStatementQuery and slot 30 is its WHERE
        // id. The id is bound at both 1 and 30, so a row with id 7 is found by `ID`=7 and keeps 7.
        statement.bindLong(1, model.getId());
        statement.bindStringOrNull(2, model.getItemGuid());
        statement.bindStringOrNull(3, model.getCareplanGuid());
        statement.bindStringOrNull(4, model.getName());
        statement.bindNumberOrNull(5, model.getUserId());
        statement.bindStringOrNull(6, model.days);
        statement.bindStringOrNull(7, model.dayTimes);
        statement.bindStringOrNull(8, model.specificTimes);
        statement.bindNumberOrNull(9, model.getStartDate() != null ? global_typeConverterDateConverter.getDBValue(model.getStartDate()) : null);
        statement.bindNumberOrNull(10, model.getEndDate() != null ? global_typeConverterDateConverter.getDBValue(model.getEndDate()) : null);
        statement.bindLong(11, model.isReadOnly() ? 1L : 0L);
        statement.bindStringOrNull(12, model.getUpdatedByUser());
        statement.bindStringOrNull(13, model.getCreatedBy());
        statement.bindNumberOrNull(14, model.getCreatedByUserId());
        statement.bindNumberOrNull(15, model.getCreatedByUserOrganizationId());
        statement.bindNumberOrNull(16, model.getComplianceRuleValue());
        statement.bindLong(17, model.isHasReminders() ? 1L : 0L);
        statement.bindStringOrNull(18, model.getDescription());
        statement.bindStringOrNull(19, model.getDoseTitle());
        statement.bindDoubleOrNull(20, model.getDoseValue());
        statement.bindStringOrNull(21, model.getDoseName());
        statement.bindLong(22, model.isDosePrescriptionFilled() ? 1L : 0L);
        statement.bindLong(23, model.isAsNeeded() ? 1L : 0L);
        statement.bindLong(24, model.isQuantityAsNeeded() ? 1L : 0L);
        statement.bindStringOrNull(25, model.getInstructions());
        statement.bindLong(26, model.isEnableDynamicScheduling() ? 1L : 0L);
        statement.bindLong(27, model.isDynamicSchedulingControlsEnabled() ? 1L : 0L);
        statement.bindStringOrNull(28, model.dynamicSchedulingSpecificTime != null ? global_typeConverterDynamicSchedulingSpecificTimeConverter.getDBValue(model.dynamicSchedulingSpecificTime) : null);
        statement.bindLong(29, model.getDaysRegimenTypeId());
        statement.bindLong(30, model.getId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, RegimenDose model) {
        // Fills the single placeholder of getDeleteStatementQuery, so only the row with this
        // model's id is deleted.
        statement.bindLong(1, model.getId());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, RegimenDose model) {
        // Columns are read by unquoted name; when a column is absent or NULL the ...OrDefault
        // calls fall back to the cursor's default instead of throwing.
        model.setId(cursor.getLongOrDefault("ID"));
        model.setItemGuid(cursor.getStringOrDefault("ITEM_GUID"));
        model.setCareplanGuid(cursor.getStringOrDefault("CARE_PLAN_GUID"));
        model.setName(cursor.getStringOrDefault("NAME"));
        // The explicit null default keeps a missing or NULL user id as null on the model rather
        // than turning it into a number.
        model.setUserId(cursor.getLongOrDefault("USER_ID", null));
        model.days = cursor.getStringOrDefault("DAYS");
        model.dayTimes = cursor.getStringOrDefault("DAY_TIMES");
        model.specificTimes = cursor.getStringOrDefault("SPECIFIC_TIMES");
        // getColumnIndex returns -1 when the query did not select this column, and the isNull
        // check stops a stored NULL from being read as a 0 timestamp.
        int index_StartDate = cursor.getColumnIndex("START_DATE");
        if (index_StartDate != -1 && !cursor.isNull(index_StartDate)) {
            model.setStartDate(global_typeConverterDateConverter.getModelValue(cursor.getLong(index_StartDate)));
        } else {
            // DBFlow's DateConverter maps a null Long to a null Date, so an absent or NULL column
            // leaves the start date null.
            model.setStartDate(global_typeConverterDateConverter.getModelValue((Long) null));
        }
        int index_EndDate = cursor.getColumnIndex("END_DATE");
        if (index_EndDate != -1 && !cursor.isNull(index_EndDate)) {
            model.setEndDate(global_typeConverterDateConverter.getModelValue(cursor.getLong(index_EndDate)));
        } else {
            model.setEndDate(global_typeConverterDateConverter.getModelValue((Long) null));
        }
        // For each boolean column below, an absent or NULL value becomes false; only a stored
        // value goes through getBoolean.
        int index_ReadOnly = cursor.getColumnIndex("READ_ONLY");
        if (index_ReadOnly != -1 && !cursor.isNull(index_ReadOnly)) {
            model.setReadOnly(cursor.getBoolean(index_ReadOnly));
        } else {
            model.setReadOnly(false);
        }
        model.setUpdatedByUser(cursor.getStringOrDefault("UPDATED_BY_USER"));
        model.setCreatedBy(cursor.getStringOrDefault("CREATED BY"));
        model.setCreatedByUserId(cursor.getLongOrDefault("CREATED BY_USER_ID", null));
        model.setCreatedByUserOrganizationId(cursor.getLongOrDefault("CREATED BY_ORG_ID", null));
        // Null default: a missing or NULL rule value stays null instead of 0.
        model.setComplianceRuleValue(cursor.getIntOrDefault("COMPLIANCE_RULE_VALUE", null));
        int index_HasReminders = cursor.getColumnIndex("HAS_REMINDERS");
        if (index_HasReminders != -1 && !cursor.isNull(index_HasReminders)) {
            model.setHasReminders(cursor.getBoolean(index_HasReminders));
        } else {
            model.setHasReminders(false);
        }
        model.setDescription(cursor.getStringOrDefault("DESCRIPTION"));
        model.setDoseTitle(cursor.getStringOrDefault("DOSE_TITLE"));
        // A missing or NULL dose stays null, telling "no dose" apart from a dose of 0.0.
        model.setDoseValue(cursor.getDoubleOrDefault("DOSE_VALUE", null));
        model.setDoseName(cursor.getStringOrDefault("DOSE_NAME"));
        int index_DosePrescriptionFilled = cursor.getColumnIndex("DOSE_PRESCRIPTION_FILLED");
        if (index_DosePrescriptionFilled != -1 && !cursor.isNull(index_DosePrescriptionFilled)) {
            model.setDosePrescriptionFilled(cursor.getBoolean(index_DosePrescriptionFilled));
        } else {
            model.setDosePrescriptionFilled(false);
        }
        int index_IsAsNeeded = cursor.getColumnIndex("AS_NEEDED");
        if (index_IsAsNeeded != -1 && !cursor.isNull(index_IsAsNeeded)) {
            model.setAsNeeded(cursor.getBoolean(index_IsAsNeeded));
        } else {
            model.setAsNeeded(false);
        }
        int index_QuantityAsNeeded = cursor.getColumnIndex("QUANTITY_AS_NEEDED");
        if (index_QuantityAsNeeded != -1 && !cursor.isNull(index_QuantityAsNeeded)) {
            model.setQuantityAsNeeded(cursor.getBoolean(index_QuantityAsNeeded));
        } else {
            model.setQuantityAsNeeded(false);
        }

        model.setInstructions(cursor.getStringOrDefault("INSTRUCTIONS"));

        // Same absent-or-NULL-means-false rule as the boolean columns above.
        int index_EnableDynamicScheduling= cursor.getColumnIndex("EnableDynamicScheduling");
        if (index_EnableDynamicScheduling != -1 && !cursor.isNull(index_EnableDynamicScheduling))
            model.setEnableDynamicScheduling(cursor.getBoolean(index_EnableDynamicScheduling));
        else
            model.setEnableDynamicScheduling(false);


        int index_DynamicSchedulingControlsEnabled= cursor.getColumnIndex("DynamicSchedulingControlsEnabled");
        if (index_DynamicSchedulingControlsEnabled != -1 && !cursor.isNull(index_DynamicSchedulingControlsEnabled))
            model.setDynamicSchedulingControlsEnabled(cursor.getBoolean(index_DynamicSchedulingControlsEnabled));
        else
            model.setDynamicSchedulingControlsEnabled(false);

        // When the column is absent or NULL the converter is still called, with a null String, and
        // whatever it returns for null is assigned to the model.
        int index_DynamicSchedulingSpecificTime = cursor.getColumnIndex("DynamicSchedulingSpecificTime");
        if (index_DynamicSchedulingSpecificTime != -1 && !cursor.isNull(index_DynamicSchedulingSpecificTime))
            model.dynamicSchedulingSpecificTime = global_typeConverterDynamicSchedulingSpecificTimeConverter.getModelValue(cursor.getString(index_DynamicSchedulingSpecificTime));
        else
            model.dynamicSchedulingSpecificTime = global_typeConverterDynamicSchedulingSpecificTimeConverter.getModelValue((String) null);

        // Unlike the other nullable numbers, this uses the overload without a default, so an
        // absent or NULL column gets the cursor's default instead of null.
        model.setDaysRegimenTypeId(cursor.getIntOrDefault("DaysRegimenTypeId"));
    }

    @Override
    public final boolean exists(RegimenDose model, DatabaseWrapper wrapper) {
        // An id of 0 or less marks a model never saved, so false is returned without a query; for
        // id 5 the check runs a SELECT COUNT on `RegimenDose` WHERE `ID`=5 and is true when that
        // count is not zero.
        return model.getId() > 0
                && SQLite.selectCountOf()
                .from(RegimenDose.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(RegimenDose model) {
        // The key is `ID` alone, so updates, deletes and exists() match rows by id and never by
        // the unique guid, name and user columns.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(ID.eq(model.getId()));
        return clause;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // The name is given without backticks, unlike getTableName.
        return "ID";
    }


    @Override
    public final String getCompiledStatementQuery() {
        // This insert form includes `ID` and has 29 placeholders; bindToStatement fills it, with
        // the id in slot 1.
        return "INSERT INTO `RegimenDose`(`ID`,`ITEM_GUID`,`CARE_PLAN_GUID`,`NAME`,`USER_ID`,`DAYS`,`DAY_TIMES`,`SPECIFIC_TIMES`,`START_DATE`,`END_DATE`,`READ_ONLY`,`UPDATED_BY_USER`,`CREATED BY`,`CREATED BY_USER_ID`,`CREATED BY_ORG_ID`,`COMPLIANCE_RULE_VALUE`,`HAS_REMINDERS`,`DESCRIPTION`,`DOSE_TITLE`,`DOSE_VALUE`,`DOSE_NAME`,`DOSE_PRESCRIPTION_FILLED`,`AS_NEEDED`,`QUANTITY_AS_NEEDED`,`INSTRUCTIONS`,`EnableDynamicScheduling`,`DynamicSchedulingControlsEnabled`,`DynamicSchedulingSpecificTime`,`DaysRegimenTypeId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // `ID` AUTOINCREMENT keeps SQLite from reusing ids of deleted rows. The UNIQUE clause with
        // ON CONFLICT REPLACE means an insert whose four values match an existing row deletes that
        // row first: saving ITEM_GUID a, CARE_PLAN_GUID b, NAME c, USER_ID 1 twice leaves one row
        // carrying the newer id. SQLite treats NULLs in a unique key as distinct, so rows with a
        // NULL in any of the four never replace each other.
        return "CREATE TABLE IF NOT EXISTS `RegimenDose`(`ID` INTEGER PRIMARY KEY AUTOINCREMENT, `ITEM_GUID` TEXT, `CARE_PLAN_GUID` TEXT, " +
                "`NAME` TEXT, `USER_ID` INTEGER, `DAYS` TEXT, `DAY_TIMES` TEXT, `SPECIFIC_TIMES` TEXT, " +
                "`START_DATE` INTEGER, `END_DATE` INTEGER, `READ_ONLY` INTEGER, `UPDATED_BY_USER` TEXT, " +
                "`CREATED BY` TEXT, `CREATED BY_USER_ID` INTEGER, `CREATED BY_ORG_ID` INTEGER, " +
                "`COMPLIANCE_RULE_VALUE` INTEGER, `HAS_REMINDERS` INTEGER, `DESCRIPTION` TEXT, " +
                "`DOSE_TITLE` TEXT, `DOSE_VALUE` REAL, `DOSE_NAME` TEXT, `DOSE_PRESCRIPTION_FILLED` INTEGER, " +
                "`AS_NEEDED` INTEGER, `QUANTITY_AS_NEEDED` INTEGER, `INSTRUCTIONS` TEXT, " +
                "`EnableDynamicScheduling` INTEGER, `DynamicSchedulingControlsEnabled` INTEGER, `DynamicSchedulingSpecificTime` TEXT, `DaysRegimenTypeId` INTEGER," +
                " UNIQUE(`ITEM_GUID`,`CARE_PLAN_GUID`,`NAME`,`USER_ID`) ON CONFLICT REPLACE)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        // One placeholder, filled by bindToDeleteStatement with the model id.
        return "DELETE FROM `RegimenDose` WHERE `ID`=?";
    }

    @Override
    public final String getInsertStatementQuery() {
        // This form leaves out `ID` and has 28 placeholders, filled by bindToInsertStatement with
        // start 0, so SQLite picks the id.
        return "INSERT INTO `RegimenDose`(`ITEM_GUID`,`CARE_PLAN_GUID`,`NAME`,`USER_ID`,`DAYS`,`DAY_TIMES`,`SPECIFIC_TIMES`,`START_DATE`,`END_DATE`,`READ_ONLY`,`UPDATED_BY_USER`,`CREATED BY`,`CREATED BY_USER_ID`,`CREATED BY_ORG_ID`,`COMPLIANCE_RULE_VALUE`,`HAS_REMINDERS`,`DESCRIPTION`,`DOSE_TITLE`,`DOSE_VALUE`,`DOSE_NAME`,`DOSE_PRESCRIPTION_FILLED`,`AS_NEEDED`,`QUANTITY_AS_NEEDED`,`INSTRUCTIONS`,`EnableDynamicScheduling`,`DynamicSchedulingControlsEnabled`,`DynamicSchedulingSpecificTime`,`DaysRegimenTypeId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getTableName() {
        // Backticks are part of the returned name, matching how the other SQL strings quote the
        // table.
        return "`RegimenDose`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Twenty-nine SET placeholders plus the WHERE id make 30 slots, all filled by
        // bindToUpdateStatement in this order.
        return "UPDATE `RegimenDose` SET `ID`=?,`ITEM_GUID`=?,`CARE_PLAN_GUID`=?,`NAME`=?,`USER_ID`=?,`DAYS`=?,`DAY_TIMES`=?,`SPECIFIC_TIMES`=?,`START_DATE`=?,`END_DATE`=?,`READ_ONLY`=?,`UPDATED_BY_USER`=?,`CREATED BY`=?,`CREATED BY_USER_ID`=?,`CREATED BY_ORG_ID`=?,`COMPLIANCE_RULE_VALUE`=?,`HAS_REMINDERS`=?,`DESCRIPTION`=?,`DOSE_TITLE`=?,`DOSE_VALUE`=?,`DOSE_NAME`=?,`DOSE_PRESCRIPTION_FILLED`=?,`AS_NEEDED`=?,`QUANTITY_AS_NEEDED`=?,`INSTRUCTIONS`=?,`EnableDynamicScheduling`=?,`DynamicSchedulingControlsEnabled`=?,`DynamicSchedulingSpecificTime`=?,`DaysRegimenTypeId`=? WHERE `ID`=?";
    }
}
