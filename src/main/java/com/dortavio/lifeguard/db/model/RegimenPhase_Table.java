/*
 * Maps RegimenPhase objects to and from the SQLite table `RegimenPhase` under DBFlow's
 * ModelAdapter contract. The static Property fields name each of the 29 columns for typed queries,
 * and ALL_COLUMN_PROPERTIES and getProperty expose them as a list or by name. Writes go through
 * the bind methods, each of which must fill values in exactly the column order of the matching SQL
 * string returned further down; reads go through loadFromCursor. Date,
 * DynamicSchedulingSpecificTime and the nullable TriggerOnValue flag pass through type converters
 * that the constructor fetches from the DatabaseHolder and that the static converted properties
 * reach again through FlowManager. SQLite assigns the row ID through AUTOINCREMENT, and
 * updateAutoIncrement writes it back into the model.
 */
package com.dortavio.lifeguard.db.model;

import android.content.ContentValues;

import com.dortavio.lifeguard.db.converter.DynamicSchedulingSpecificTimeConverter;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.BooleanConverter;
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

public final class RegimenPhase_Table extends ModelAdapter<RegimenPhase> {


    /**
     * Primary Key
     */
    public static final Property<Long> ID = new Property<Long>(RegimenPhase.class, "ID");

    /**
     * With CARE_PLAN_GUID and USER_ID this column forms the table's UNIQUE key, so inserting
     * another phase with the same three values replaces the stored row instead of adding a second
     * one.
     */
    public static final Property<String> ITEM_GUID = new Property<String>(RegimenPhase.class, "ITEM_GUID");

    public static final Property<String> CARE_PLAN_GUID = new Property<String>(RegimenPhase.class, "CARE_PLAN_GUID");

    public static final Property<Long> USER_ID = new Property<Long>(RegimenPhase.class, "USER_ID");

    /**
     * DAYS, DAY_TIMES and SPECIFIC_TIMES are read and written directly through the model fields
     * days, dayTimes and specificTimes rather than through accessors, so renaming those fields
     * means changing every bind method and loadFromCursor as well.
     */
    public static final Property<String> DAYS = new Property<String>(RegimenPhase.class, "DAYS");

    public static final Property<String> DAY_TIMES = new Property<String>(RegimenPhase.class, "DAY_TIMES");

    public static final Property<String> SPECIFIC_TIMES = new Property<String>(RegimenPhase.class, "SPECIFIC_TIMES");

    public static final Property<String> NAME = new Property<String>(RegimenPhase.class, "NAME");

    public static final Property<String> PHASE_TITLE = new Property<String>(RegimenPhase.class, "PHASE_TITLE");

    public static final Property<String> DESCRIPTION = new Property<String>(RegimenPhase.class, "DESCRIPTION");

    /**
     * Stored as INTEGER 1 or 0; loadFromCursor turns a NULL value or a column missing from the
     * cursor into false, so a stored NULL cannot be told apart from false once loaded.
     */
    public static final Property<Boolean> READ_ONLY = new Property<Boolean>(RegimenPhase.class, "READ_ONLY");

    public static final Property<String> UPDATED_BY_USER = new Property<String>(RegimenPhase.class, "UPDATED_BY_USER");

    /**
     * The column name contains a space, so it only works in SQL when wrapped in backticks, as
     * every query string and getProperty key here writes it; the next two columns share the same
     * prefix.
     */
    public static final Property<String> CREATED_BY = new Property<String>(RegimenPhase.class, "CREATED BY");

    public static final Property<Long> CREATED_BY_USER_ID = new Property<Long>(RegimenPhase.class, "CREATED BY_USER_ID");

    public static final Property<Long> CREATED_BY_ORG_ID = new Property<Long>(RegimenPhase.class, "CREATED BY_ORG_ID");

    /**
     * The column holds the Long that DateConverter produces from a Date, and a null Date is stored
     * as NULL without the converter being called.
     */
    public static final TypeConvertedProperty<Long, Date> START_DATE = new TypeConvertedProperty<Long, Date>(RegimenPhase.class, "START_DATE", true,
    new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> modelClass) {
    // These static properties exist before any adapter does, so the converter is read lazily from
    // the adapter instance FlowManager holds for RegimenPhase; the cast only succeeds while that
    // instance is this class.
    return ((RegimenPhase_Table) FlowManager.getInstanceAdapter(modelClass)).global_typeConverterDateConverter;
    }
    });

    public static final TypeConvertedProperty<Long, Date> END_DATE = new TypeConvertedProperty<Long, Date>(RegimenPhase.class, "END_DATE", true,
    new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> modelClass) {
    return ((RegimenPhase_Table) FlowManager.getInstanceAdapter(modelClass)).global_typeConverterDateConverter;
    }
    });

    public static final Property<Boolean> HAS_REMINDERS = new Property<Boolean>(RegimenPhase.class, "HAS_REMINDERS");

    public static final Property<Integer> COMPLIANCE_RULE_VALUE = new Property<Integer>(RegimenPhase.class, "COMPLIANCE_RULE_VALUE");

    public static final Property<String> SYMPTOM_DESCRIPTION = new Property<String>(RegimenPhase.class, "SYMPTOM_DESCRIPTION");

    public static final Property<Integer> SYMPTOM_SURVEY_TYPE_ID = new Property<Integer>(RegimenPhase.class, "SYMPTOM_SURVEY_TYPE_ID");

    public static final Property<Boolean> SYMPTOM_CONCERNED_QUESTION = new Property<Boolean>(RegimenPhase.class, "SYMPTOM_CONCERNED_QUESTION");

    public static final Property<Integer> SYMPTOM_RULE_VALUE = new Property<Integer>(RegimenPhase.class, "SYMPTOM_RULE_VALUE");

    /**
     * Unlike the upper-case columns above, this and the columns below use mixed-case names, and
     * getProperty's switch compares strings case-sensitively, so "enabledynamicscheduling" would
     * throw.
     */
    public static final Property<Boolean> EnableDynamicScheduling = new Property<Boolean>(RegimenPhase.class, "EnableDynamicScheduling");

    public static final Property<Boolean> DynamicSchedulingControlsEnabled = new Property<Boolean>(RegimenPhase.class, "DynamicSchedulingControlsEnabled");

    /**
     * Stored as TEXT through the DynamicSchedulingSpecificTimeConverter; a null model value is
     * written as NULL and the converter is only called for non-null values.
     */
    public static final TypeConvertedProperty<String, DynamicSchedulingSpecificTime> DynamicSchedulingSpecificTime = new TypeConvertedProperty<String, DynamicSchedulingSpecificTime>(RegimenPhase.class, "DynamicSchedulingSpecificTime", true,
    new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> modelClass) {
    return ((RegimenPhase_Table) FlowManager.getInstanceAdapter(modelClass)).global_typeConverterDynamicSchedulingSpecificTimeConverter;
    }
    });

    /**
     * Unlike the other Boolean columns, which are written as plain 1 or 0, this one goes through
     * BooleanConverter on write and on read, and a null value is written as NULL, so it can keep
     * null apart from false.
     */
    public static final TypeConvertedProperty<Integer, Boolean> TriggerOnValue = new TypeConvertedProperty<Integer, Boolean>(RegimenPhase.class, "TriggerOnValue", true,
    new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> modelClass) {
    return ((RegimenPhase_Table) FlowManager.getInstanceAdapter(modelClass)).global_typeConverterBooleanConverter;
    }
    });

    public static final Property<Boolean> EnableSeverityScale = new Property<Boolean>(RegimenPhase.class, "EnableSeverityScale");

    public static final Property<Integer> DaysRegimenTypeId = new Property<Integer>(RegimenPhase.class, "DaysRegimenTypeId");

    /**
     * The order matches the column order of getCreationQuery and getCompiledStatementQuery, with
     * ID first and DaysRegimenTypeId last.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{ID, ITEM_GUID, CARE_PLAN_GUID, USER_ID, DAYS, DAY_TIMES, SPECIFIC_TIMES, NAME, PHASE_TITLE, DESCRIPTION, READ_ONLY, UPDATED_BY_USER, CREATED_BY, CREATED_BY_USER_ID, CREATED_BY_ORG_ID, START_DATE, END_DATE, HAS_REMINDERS, COMPLIANCE_RULE_VALUE, SYMPTOM_DESCRIPTION, SYMPTOM_SURVEY_TYPE_ID, SYMPTOM_CONCERNED_QUESTION, SYMPTOM_RULE_VALUE, EnableDynamicScheduling, DynamicSchedulingControlsEnabled, DynamicSchedulingSpecificTime, TriggerOnValue, EnableSeverityScale, DaysRegimenTypeId};

    /**
     * Each converter is assigned once in the constructor and then shared by the bind methods,
     * loadFromCursor and the static TypeConvertedProperty getters.
     */
    private final DateConverter global_typeConverterDateConverter;

    private final DynamicSchedulingSpecificTimeConverter global_typeConverterDynamicSchedulingSpecificTimeConverter;

    private final BooleanConverter global_typeConverterBooleanConverter;


    public RegimenPhase_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        // Each lookup is keyed by the model-side class; the cast fails with ClassCastException
        // during construction if the holder registers a different converter type for that class.
        global_typeConverterDateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
        global_typeConverterDynamicSchedulingSpecificTimeConverter = (DynamicSchedulingSpecificTimeConverter) holder.getTypeConverterForClass(DynamicSchedulingSpecificTime.class);
        global_typeConverterBooleanConverter = (BooleanConverter) holder.getTypeConverterForClass(Boolean.class);
    }

    @Override
    public final Class<RegimenPhase> getModelClass() {
        return RegimenPhase.class;
    }

    @Override
    public final String getTableName() {
        // The name is returned already wrapped in backticks, matching the quoting used in the SQL
        // strings below.
        return "`RegimenPhase`";
    }

    @Override
    public final RegimenPhase newInstance() {
        return new RegimenPhase();
    }

    /**
     * The name is first wrapped in backticks when it is not already quoted, so "NAME" and "`NAME`"
     * both become "`NAME`" and return the NAME property.
     */
    @Override
    public final Property getProperty(String columnName) {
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
            case "`DAYS`": {
                return DAYS;
            }
            case "`NAME`": {
                return NAME;
            }
            case "`CARE_PLAN_GUID`": {
                return CARE_PLAN_GUID;
            }
            case "`DAY_TIMES`": {
                return DAY_TIMES;
            }
            case "`ITEM_GUID`": {
                return ITEM_GUID;
            }
            case "`USER_ID`": {
                return USER_ID;
            }
            case "`EnableDynamicScheduling`": {
                return EnableDynamicScheduling;
            }
            case "`CREATED BY_USER_ID`": {
                return CREATED_BY_USER_ID;
            }
            case "`SYMPTOM_SURVEY_TYPE_ID`": {
                return SYMPTOM_SURVEY_TYPE_ID;
            }
            case "`DaysRegimenTypeId`": {
                return DaysRegimenTypeId;
            }
            case "`END_DATE`": {
                return END_DATE;
            }
            case "`SYMPTOM_DESCRIPTION`": {
                return SYMPTOM_DESCRIPTION;
            }
            case "`ID`": {
                return ID;
            }
            case "`PHASE_TITLE`": {
                return PHASE_TITLE;
            }
            case "`CREATED BY_ORG_ID`": {
                return CREATED_BY_ORG_ID;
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
            case "`START_DATE`": {
                return START_DATE;
            }
            case "`TriggerOnValue`": {
                return TriggerOnValue;
            }
            case "`CREATED BY`": {
                return CREATED_BY;
            }
            case "`DynamicSchedulingControlsEnabled`": {
                return DynamicSchedulingControlsEnabled;
            }
            case "`EnableSeverityScale`": {
                return EnableSeverityScale;
            }
            case "`SYMPTOM_RULE_VALUE`": {
                return SYMPTOM_RULE_VALUE;
            }
            case "`DynamicSchedulingSpecificTime`": {
                return DynamicSchedulingSpecificTime;
            }
            case "`SYMPTOM_CONCERNED_QUESTION`": {
                return SYMPTOM_CONCERNED_QUESTION;
            }
            // Any name not in the switch ends here; for example "CREATED_BY" becomes
            // "`CREATED_BY`", which matches no case because the stored column is "CREATED BY" with
            // a space.
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(RegimenPhase model, Number id) {
        // The saver reports the new row ID as a Number; longValue() narrows it to the long the
        // model's ID holds.
        model.setId(id.longValue());
    }

    @Override
    public final Number getAutoIncrementingId(RegimenPhase model) {
        return model.getId();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // Returned without backticks, unlike the column keys used in the ContentValues and SQL
        // strings.
        return "ID";
    }

    @Override
    public final ModelSaver<RegimenPhase> createSingleModelSaver() {
        // This saver pairs with getInsertStatementQuery, which leaves ID out so SQLite can assign
        // it before updateAutoIncrement copies it back.
        return new AutoIncrementModelSaver<RegimenPhase>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, RegimenPhase model) {
        // ID is left out here so SQLite's AUTOINCREMENT assigns it; bindToContentValues adds it
        // when a caller needs the full row.
        values.put("`ITEM_GUID`", model.getItemGuid());
        values.put("`CARE_PLAN_GUID`", model.getCareplanGuid());
        values.put("`USER_ID`", model.getUserId());
        values.put("`DAYS`", model.days);
        values.put("`DAY_TIMES`", model.dayTimes);
        values.put("`SPECIFIC_TIMES`", model.specificTimes);
        values.put("`NAME`", model.getName());
        values.put("`PHASE_TITLE`", model.getPhaseTitle());
        values.put("`DESCRIPTION`", model.getDescription());
        // Boolean flags are written as 1 or 0, matching the INTEGER column type in
        // getCreationQuery.
        values.put("`READ_ONLY`", model.isReadOnly() ? 1 : 0);
        values.put("`UPDATED_BY_USER`", model.getUpdatedByUser());
        values.put("`CREATED BY`", model.getCreatedBy());
        values.put("`CREATED BY_USER_ID`", model.getCreatedByUserId());
        values.put("`CREATED BY_ORG_ID`", model.getCreatedByUserOrganizationId());
        // The null check keeps a missing date as SQL NULL; only a non-null Date is handed to
        // DateConverter for its Long form.
        values.put("`START_DATE`", model.getStartDate() != null ? global_typeConverterDateConverter.getDBValue(model.getStartDate()) : null);
        values.put("`END_DATE`", model.getEndDate() != null ? global_typeConverterDateConverter.getDBValue(model.getEndDate()) : null);
        values.put("`HAS_REMINDERS`", model.isHasReminders() ? 1 : 0);
        values.put("`COMPLIANCE_RULE_VALUE`", model.getComplianceRuleValue());
        values.put("`SYMPTOM_DESCRIPTION`", model.getSymptomDescription());
        values.put("`SYMPTOM_SURVEY_TYPE_ID`", model.getSymptomSurveyTypeId());
        values.put("`SYMPTOM_CONCERNED_QUESTION`", model.isSymptomConcernedQuestion() ? 1 : 0);
        values.put("`SYMPTOM_RULE_VALUE`", model.getSymptomRuleValue());
        values.put("`EnableDynamicScheduling`", model.isEnableDynamicScheduling() ? 1 : 0);
        values.put("`DynamicSchedulingControlsEnabled`", model.isDynamicSchedulingControlsEnabled() ? 1 : 0);
        values.put("`DynamicSchedulingSpecificTime`", model.getDynamicSchedulingSpecificTime() != null ? global_typeConverterDynamicSchedulingSpecificTimeConverter.getDBValue(model.getDynamicSchedulingSpecificTime()) : null);
        // A null TriggerOnValue stays NULL here, whereas the flags written above as 1 or 0 always
        // store a value.
        values.put("`TriggerOnValue`", model.isTriggerOnValue() != null ? global_typeConverterBooleanConverter.getDBValue(model.isTriggerOnValue()) : null);
        values.put("`EnableSeverityScale`", model.isEnableSeverityScale() ? 1 : 0);
        values.put("`DaysRegimenTypeId`", model.getDaysRegimenTypeId());
    }

    @Override
    public final void bindToContentValues(ContentValues values, RegimenPhase model) {
        // ID is put first and every other column then comes from bindToInsertValues, so both
        // methods must be kept in step when a column is added.
        values.put("`ID`", model.getId());
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, RegimenPhase model, int start) {
        // Slots run from start + 1 to start + 28; with start 0 they fill the 28 placeholders of
        // getInsertStatementQuery, and with start 1 from bindToStatement they fill slots 2 to 29
        // of getCompiledStatementQuery, so DaysRegimenTypeId lands in slot 28 or 29 respectively.
        statement.bindStringOrNull(1 + start, model.getItemGuid());
        statement.bindStringOrNull(2 + start, model.getCareplanGuid());
        statement.bindLong(3 + start, model.getUserId());
        statement.bindStringOrNull(4 + start, model.days);
        statement.bindStringOrNull(5 + start, model.dayTimes);
        statement.bindStringOrNull(6 + start, model.specificTimes);
        statement.bindStringOrNull(7 + start, model.getName());
        statement.bindStringOrNull(8 + start, model.getPhaseTitle());
        statement.bindStringOrNull(9 + start, model.getDescription());
        statement.bindLong(10 + start, model.isReadOnly() ? 1L : 0L);
        statement.bindStringOrNull(11 + start, model.getUpdatedByUser());
        statement.bindStringOrNull(12 + start, model.getCreatedBy());
        // bindNumberOrNull binds SQL NULL for a null value, so these creator IDs and the rule and
        // survey values below can stay unset in the row.
        statement.bindNumberOrNull(13 + start, model.getCreatedByUserId());
        statement.bindNumberOrNull(14 + start, model.getCreatedByUserOrganizationId());
        statement.bindNumberOrNull(15 + start, model.getStartDate() != null ? global_typeConverterDateConverter.getDBValue(model.getStartDate()) : null);
        statement.bindNumberOrNull(16 + start, model.getEndDate() != null ? global_typeConverterDateConverter.getDBValue(model.getEndDate()) : null);
        statement.bindLong(17 + start, model.isHasReminders() ? 1L : 0L);
        statement.bindNumberOrNull(18 + start, model.getComplianceRuleValue());
        statement.bindStringOrNull(19 + start, model.getSymptomDescription());
        statement.bindNumberOrNull(20 + start, model.getSymptomSurveyTypeId());
        statement.bindLong(21 + start, model.isSymptomConcernedQuestion() ? 1L : 0L);
        statement.bindNumberOrNull(22 + start, model.getSymptomRuleValue());
        statement.bindLong(23 + start, model.isEnableDynamicScheduling() ? 1L : 0L);
        statement.bindLong(24 + start, model.isDynamicSchedulingControlsEnabled() ? 1L : 0L);
        statement.bindStringOrNull(25 + start, model.getDynamicSchedulingSpecificTime() != null ? global_typeConverterDynamicSchedulingSpecificTimeConverter.getDBValue(model.getDynamicSchedulingSpecificTime()) : null);
        statement.bindNumberOrNull(26 + start, model.isTriggerOnValue() != null ? global_typeConverterBooleanConverter.getDBValue(model.isTriggerOnValue()) : null);
        statement.bindLong(27 + start, model.isEnableSeverityScale() ? 1L : 0L);
        // bindLong takes a primitive long, so the value from getDaysRegimenTypeId is widened or
        // unboxed before binding.
        statement.bindLong(28 + start, model.getDaysRegimenTypeId());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, RegimenPhase model) {
        // Slot 1 takes ID because getCompiledStatementQuery lists ID first; the shared insert
        // binding then starts one slot later.
        statement.bindLong(1, model.getId());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, RegimenPhase model) {
        // Indexes are written out here rather than offset: ID is bound in SET at slot 1 and again
        // at slot 30 for the WHERE clause, so the updated row keeps its ID; adding a column means
        // shifting every later index and the final WHERE slot.
        statement.bindLong(1, model.getId());
        statement.bindStringOrNull(2, model.getItemGuid());
        statement.bindStringOrNull(3, model.getCareplanGuid());
        statement.bindLong(4, model.getUserId());
        statement.bindStringOrNull(5, model.days);
        statement.bindStringOrNull(6, model.dayTimes);
        statement.bindStringOrNull(7, model.specificTimes);
        statement.bindStringOrNull(8, model.getName());
        statement.bindStringOrNull(9, model.getPhaseTitle());
        statement.bindStringOrNull(10, model.getDescription());
        statement.bindLong(11, model.isReadOnly() ? 1L : 0L);
        statement.bindStringOrNull(12, model.getUpdatedByUser());
        statement.bindStringOrNull(13, model.getCreatedBy());
        statement.bindNumberOrNull(14, model.getCreatedByUserId());
        statement.bindNumberOrNull(15, model.getCreatedByUserOrganizationId());
        statement.bindNumberOrNull(16, model.getStartDate() != null ? global_typeConverterDateConverter.getDBValue(model.getStartDate()) : null);
        statement.bindNumberOrNull(17, model.getEndDate() != null ? global_typeConverterDateConverter.getDBValue(model.getEndDate()) : null);
        statement.bindLong(18, model.isHasReminders() ? 1L : 0L);
        statement.bindNumberOrNull(19, model.getComplianceRuleValue());
        statement.bindStringOrNull(20, model.getSymptomDescription());
        statement.bindNumberOrNull(21, model.getSymptomSurveyTypeId());
        statement.bindLong(22, model.isSymptomConcernedQuestion() ? 1L : 0L);
        statement.bindNumberOrNull(23, model.getSymptomRuleValue());
        statement.bindLong(24, model.isEnableDynamicScheduling() ? 1L : 0L);
        statement.bindLong(25, model.isDynamicSchedulingControlsEnabled() ? 1L : 0L);
        statement.bindStringOrNull(26, model.getDynamicSchedulingSpecificTime() != null ? global_typeConverterDynamicSchedulingSpecificTimeConverter.getDBValue(model.getDynamicSchedulingSpecificTime()) : null);
        statement.bindNumberOrNull(27, model.isTriggerOnValue() != null ? global_typeConverterBooleanConverter.getDBValue(model.isTriggerOnValue()) : null);
        statement.bindLong(28, model.isEnableSeverityScale() ? 1L : 0L);
        statement.bindLong(29, model.getDaysRegimenTypeId());
        statement.bindLong(30, model.getId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, RegimenPhase model) {
        // Only the primary key is bound, matching the single placeholder in
        // getDeleteStatementQuery.
        statement.bindLong(1, model.getId());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, RegimenPhase model) {
        // Every column is looked up by name, so the cursor's column order does not matter and a
        // query that selects only some columns leaves the rest at their defaults; with no default
        // given, a missing or NULL ID reads as 0.
        model.setId(cursor.getLongOrDefault("ID"));
        model.setItemGuid(cursor.getStringOrDefault("ITEM_GUID"));
        model.setCareplanGuid(cursor.getStringOrDefault("CARE_PLAN_GUID"));
        model.setUserId(cursor.getLongOrDefault("USER_ID"));
        model.days = cursor.getStringOrDefault("DAYS");
        model.dayTimes = cursor.getStringOrDefault("DAY_TIMES");
        model.specificTimes = cursor.getStringOrDefault("SPECIFIC_TIMES");
        model.setName(cursor.getStringOrDefault("NAME"));
        model.setPhaseTitle(cursor.getStringOrDefault("PHASE_TITLE"));
        model.setDescription(cursor.getStringOrDefault("DESCRIPTION"));
        // getColumnIndex returns -1 when the cursor does not contain the column; both that case
        // and a stored NULL set the flag to false.
        int index_READ_ONLY = cursor.getColumnIndex("READ_ONLY");
        if (index_READ_ONLY != -1 && !cursor.isNull(index_READ_ONLY)) {
            model.setReadOnly(cursor.getBoolean(index_READ_ONLY));
        } else {
            model.setReadOnly(false);
        }
        model.setUpdatedByUser(cursor.getStringOrDefault("UPDATED_BY_USER"));
        model.setCreatedBy(cursor.getStringOrDefault("CREATED BY"));
        // Passing null as the default keeps a missing or NULL creator ID as null rather than 0,
        // matching how bindNumberOrNull stores it.
        model.setCreatedByUserId(cursor.getLongOrDefault("CREATED BY_USER_ID", null));
        model.setCreatedByUserOrganizationId(cursor.getLongOrDefault("CREATED BY_ORG_ID", null));
        int index_START_DATE = cursor.getColumnIndex("START_DATE");
        if (index_START_DATE != -1 && !cursor.isNull(index_START_DATE)) {
            model.setStartDate(global_typeConverterDateConverter.getModelValue(cursor.getLong(index_START_DATE)));
        } else {
            // A missing or NULL date is still passed through the converter, cast to Long so the
            // right getModelValue overload is chosen, instead of being set to null directly.
            model.setStartDate(global_typeConverterDateConverter.getModelValue((Long) null));
        }
        int index_END_DATE = cursor.getColumnIndex("END_DATE");
        if (index_END_DATE != -1 && !cursor.isNull(index_END_DATE)) {
            model.setEndDate(global_typeConverterDateConverter.getModelValue(cursor.getLong(index_END_DATE)));
        } else {
            model.setEndDate(global_typeConverterDateConverter.getModelValue((Long) null));
        }
        int index_HAS_REMINDERS = cursor.getColumnIndex("HAS_REMINDERS");
        if (index_HAS_REMINDERS != -1 && !cursor.isNull(index_HAS_REMINDERS)) {
            model.setHasReminders(cursor.getBoolean(index_HAS_REMINDERS));
        } else {
            model.setHasReminders(false);
        }
        model.setComplianceRuleValue(cursor.getIntOrDefault("COMPLIANCE_RULE_VALUE", null));
        model.setSymptomDescription(cursor.getStringOrDefault("SYMPTOM_DESCRIPTION"));
        model.setSymptomSurveyTypeId(cursor.getIntOrDefault("SYMPTOM_SURVEY_TYPE_ID", null));
        int index_SYMPTOM_CONCERNED_QUESTION = cursor.getColumnIndex("SYMPTOM_CONCERNED_QUESTION");
        if (index_SYMPTOM_CONCERNED_QUESTION != -1 && !cursor.isNull(index_SYMPTOM_CONCERNED_QUESTION)) {
            model.setSymptomConcernedQuestion(cursor.getBoolean(index_SYMPTOM_CONCERNED_QUESTION));
        } else {
            model.setSymptomConcernedQuestion(false);
        }
        model.setSymptomRuleValue(cursor.getIntOrDefault("SYMPTOM_RULE_VALUE", null));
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
        int index_DynamicSchedulingSpecificTime = cursor.getColumnIndex("DynamicSchedulingSpecificTime");
        if (index_DynamicSchedulingSpecificTime != -1 && !cursor.isNull(index_DynamicSchedulingSpecificTime)) {
            // The TEXT value is turned back into the model type by the same converter that
            // produced it in the bind methods.
            model.setDynamicSchedulingSpecificTime(global_typeConverterDynamicSchedulingSpecificTimeConverter.getModelValue(cursor.getString(index_DynamicSchedulingSpecificTime)));
        } else {
            model.setDynamicSchedulingSpecificTime(global_typeConverterDynamicSchedulingSpecificTimeConverter.getModelValue((String) null));
        }
        int index_TriggerOnValue = cursor.getColumnIndex("TriggerOnValue");
        if (index_TriggerOnValue != -1 && !cursor.isNull(index_TriggerOnValue)) {
            // The stored INTEGER is read as an int and converted back to a Boolean; the else
            // branch below passes null through the converter instead of forcing false as the other
            // flags do.
            model.setTriggerOnValue(global_typeConverterBooleanConverter.getModelValue(cursor.getInt(index_TriggerOnValue)));
        } else {
            model.setTriggerOnValue(global_typeConverterBooleanConverter.getModelValue((Integer) null));
        }
        int index_EnableSeverityScale = cursor.getColumnIndex("EnableSeverityScale");
        if (index_EnableSeverityScale != -1 && !cursor.isNull(index_EnableSeverityScale)) {
            model.setEnableSeverityScale(cursor.getBoolean(index_EnableSeverityScale));
        } else {
            model.setEnableSeverityScale(false);
        }
        // No default is given, so a missing or NULL value reads back as 0 rather than null.
        model.setDaysRegimenTypeId(cursor.getIntOrDefault("DaysRegimenTypeId"));
    }

    @Override
    public final boolean exists(RegimenPhase model, DatabaseWrapper wrapper) {
        // An ID of 0 or below short-circuits to false without a query, so a model that has not
        // been inserted yet is never looked up; otherwise a SELECT COUNT on the ID clause decides.
        return model.getId() > 0 && SQLite.selectCountOf()
        .from(RegimenPhase.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(RegimenPhase model) {
        // The clause matches on ID alone, so two rows that share the unique GUID and user key but
        // differ in ID are treated as different models.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(ID.eq(model.getId()));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // The table-level ON CONFLICT REPLACE makes an INSERT or UPDATE that collides on
        // ITEM_GUID, CARE_PLAN_GUID and USER_ID delete the older row first; SQLite treats NULLs as
        // distinct in UNIQUE, so rows with a NULL in any of these three never collide.
        return "CREATE TABLE IF NOT EXISTS `RegimenPhase`(`ID` INTEGER PRIMARY KEY AUTOINCREMENT, `ITEM_GUID` TEXT, `CARE_PLAN_GUID` TEXT, `USER_ID` INTEGER, `DAYS` TEXT, `DAY_TIMES` TEXT, `SPECIFIC_TIMES` TEXT, `NAME` TEXT, `PHASE_TITLE` TEXT, `DESCRIPTION` TEXT, `READ_ONLY` INTEGER, `UPDATED_BY_USER` TEXT, `CREATED BY` TEXT, `CREATED BY_USER_ID` INTEGER, `CREATED BY_ORG_ID` INTEGER, `START_DATE` INTEGER, `END_DATE` INTEGER, `HAS_REMINDERS` INTEGER, `COMPLIANCE_RULE_VALUE` INTEGER, `SYMPTOM_DESCRIPTION` TEXT, `SYMPTOM_SURVEY_TYPE_ID` INTEGER, `SYMPTOM_CONCERNED_QUESTION` INTEGER, `SYMPTOM_RULE_VALUE` INTEGER, `EnableDynamicScheduling` INTEGER, `DynamicSchedulingControlsEnabled` INTEGER, `DynamicSchedulingSpecificTime` TEXT, `TriggerOnValue` INTEGER, `EnableSeverityScale` INTEGER, `DaysRegimenTypeId` INTEGER, UNIQUE(`ITEM_GUID`,`CARE_PLAN_GUID`,`USER_ID`) ON CONFLICT REPLACE)";
    }

    @Override
    public final String getInsertStatementQuery() {
        // ID is left out of this column list, leaving 28 placeholders that bindToInsertStatement
        // fills with start 0.
        return "INSERT INTO `RegimenPhase`(`ITEM_GUID`,`CARE_PLAN_GUID`,`USER_ID`,`DAYS`,`DAY_TIMES`,`SPECIFIC_TIMES`,`NAME`,`PHASE_TITLE`,`DESCRIPTION`,`READ_ONLY`,`UPDATED_BY_USER`,`CREATED BY`,`CREATED BY_USER_ID`,`CREATED BY_ORG_ID`,`START_DATE`,`END_DATE`,`HAS_REMINDERS`,`COMPLIANCE_RULE_VALUE`,`SYMPTOM_DESCRIPTION`,`SYMPTOM_SURVEY_TYPE_ID`,`SYMPTOM_CONCERNED_QUESTION`,`SYMPTOM_RULE_VALUE`,`EnableDynamicScheduling`,`DynamicSchedulingControlsEnabled`,`DynamicSchedulingSpecificTime`,`TriggerOnValue`,`EnableSeverityScale`,`DaysRegimenTypeId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // This form includes ID as its first column, giving 29 placeholders that bindToStatement
        // fills.
        return "INSERT INTO `RegimenPhase`(`ID`,`ITEM_GUID`,`CARE_PLAN_GUID`,`USER_ID`,`DAYS`,`DAY_TIMES`,`SPECIFIC_TIMES`,`NAME`,`PHASE_TITLE`,`DESCRIPTION`,`READ_ONLY`,`UPDATED_BY_USER`,`CREATED BY`,`CREATED BY_USER_ID`,`CREATED BY_ORG_ID`,`START_DATE`,`END_DATE`,`HAS_REMINDERS`,`COMPLIANCE_RULE_VALUE`,`SYMPTOM_DESCRIPTION`,`SYMPTOM_SURVEY_TYPE_ID`,`SYMPTOM_CONCERNED_QUESTION`,`SYMPTOM_RULE_VALUE`,`EnableDynamicScheduling`,`DynamicSchedulingControlsEnabled`,`DynamicSchedulingSpecificTime`,`TriggerOnValue`,`EnableSeverityScale`,`DaysRegimenTypeId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // The SET list writes ID along with every other column, and the WHERE placeholder is slot
        // 30, which bindToUpdateStatement fills with the same ID.
        return "UPDATE `RegimenPhase` SET `ID`=?,`ITEM_GUID`=?,`CARE_PLAN_GUID`=?,`USER_ID`=?,`DAYS`=?,`DAY_TIMES`=?,`SPECIFIC_TIMES`=?,`NAME`=?,`PHASE_TITLE`=?,`DESCRIPTION`=?,`READ_ONLY`=?,`UPDATED_BY_USER`=?,`CREATED BY`=?,`CREATED BY_USER_ID`=?,`CREATED BY_ORG_ID`=?,`START_DATE`=?,`END_DATE`=?,`HAS_REMINDERS`=?,`COMPLIANCE_RULE_VALUE`=?,`SYMPTOM_DESCRIPTION`=?,`SYMPTOM_SURVEY_TYPE_ID`=?,`SYMPTOM_CONCERNED_QUESTION`=?,`SYMPTOM_RULE_VALUE`=?,`EnableDynamicScheduling`=?,`DynamicSchedulingControlsEnabled`=?,`DynamicSchedulingSpecificTime`=?,`TriggerOnValue`=?,`EnableSeverityScale`=?,`DaysRegimenTypeId`=? WHERE `ID`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        // Rows are deleted by primary key only; the single placeholder is filled by
        // bindToDeleteStatement.
        return "DELETE FROM `RegimenPhase` WHERE `ID`=?";
    }
}
