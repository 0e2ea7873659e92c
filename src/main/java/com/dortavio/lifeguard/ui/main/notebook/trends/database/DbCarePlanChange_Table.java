/*
 * Maps DbCarePlanChange objects to the care_plan_changes SQLite table for DBFlow. Static
 * properties name each column for query building, and the converter field turns the Joda date into
 * stored text and back. The bind methods fill the placeholders of the query strings at the end of
 * the class, so their positions must stay in step with those column lists. Inserts leave the id
 * out, updateAutoIncrement writes the id SQLite assigns back into the model, and loadFromCursor
 * reads columns by name.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.database;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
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

import org.joda.time.DateTime;

public final class DbCarePlanChange_Table extends ModelAdapter<DbCarePlanChange> {
    public static final Property<Long> id = new Property<Long>(DbCarePlanChange.class, "id");

    /**
     * The converter is fetched from the adapter instance registered for the model class, so
     * queries on this property convert dates with the same DbFlowDateTimeConverter the bind
     * methods use.
     */
    public static final TypeConvertedProperty<String, DateTime> date =
            new TypeConvertedProperty<String, DateTime>(DbCarePlanChange.class, "date", true,
            new TypeConvertedProperty.TypeConverterGetter() {
                @Override
                public TypeConverter getTypeConverter(Class<?> modelClass) {
                    return ((DbCarePlanChange_Table)FlowManager.getInstanceAdapter(modelClass)).typeConverterDbFlowDateTimeConverter;
                }
            });

    public static final Property<Long> category_id = new Property<Long>(DbCarePlanChange.class, "category_id");

    public static final Property<Long> patient_id = new Property<Long>(DbCarePlanChange.class, "patient_id");

    public static final Property<Long> user_id = new Property<Long>(DbCarePlanChange.class, "user_id");

    public static final Property<Long> fk_chart_unit_id = new Property<Long>(DbCarePlanChange.class, "fk_chart_unit_id");

    /**
     * Listed in table column order, with id first.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, date, category_id, patient_id, user_id, fk_chart_unit_id};

    private final DbFlowDateTimeConverter typeConverterDbFlowDateTimeConverter;

    public DbCarePlanChange_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        typeConverterDbFlowDateTimeConverter = new DbFlowDateTimeConverter();

    }

    @Override
    public final Class<DbCarePlanChange> getModelClass() {
        return DbCarePlanChange.class;
    }

    @Override
    public final String getTableName() {
        return "`care_plan_changes`";
    }

    @Override
    public final DbCarePlanChange newInstance() {
        return new DbCarePlanChange();
    }

    @Override
    public final Property getProperty(String name) {
        // The name is quoted first, so both "date" and "`date`" map to the date property; any
        // other name throws.
        name = QueryBuilder.quoteIfNeeded(name);
        switch (name) {
            case "`id`": {
                return id;
            }
            case "`date`": {
                return date;
            }
            case "`category_id`": {
                return category_id;
            }
            case "`patient_id`": {
                return patient_id;
            }
            case "`user_id`": {
                return user_id;
            }
            case "`fk_chart_unit_id`": {
                return fk_chart_unit_id;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final void updateAutoIncrement(DbCarePlanChange model, Number id) {
        // Receives the row id from an insert; the Number is narrowed to long.
        model.setId(id.longValue());
    }

    @Override
    public final Number getAutoIncrementingId(DbCarePlanChange model) {
        return model.getId();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    @Override
    public final ModelSaver<DbCarePlanChange> createSingleModelSaver() {
        // Works with getAutoIncrementingColumnName and updateAutoIncrement so that saved rows take
        // their id from the id column's AUTOINCREMENT.
        return new AutoIncrementModelSaver<DbCarePlanChange>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, DbCarePlanChange model) {
        // A null date is stored as NULL, and the NOT NULL ON CONFLICT FAIL rule on date then makes
        // the insert fail. A null chart unit id is stored as NULL, which the column allows.
        values.put("`date`", model.getDate() != null ? typeConverterDbFlowDateTimeConverter.getDBValue(model.getDate()) : null);
        values.put("`category_id`", model.getCategoryId());
        values.put("`patient_id`", model.getPatientId());
        values.put("`user_id`", model.getUserId());
        values.put("`fk_chart_unit_id`", model.getChartUnitId());
    }

    @Override
    public final void bindToContentValues(ContentValues values, DbCarePlanChange model) {
        values.put("`id`", model.getId());
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, DbCarePlanChange model, int start) {
        // Placeholders are offset by start. With start 0 they fill the five slots of the insert
        // query. bindToStatement passes 1, so date lands at 2, after the id at 1 in the compiled
        // query.
        statement.bindStringOrNull(1 + start, model.getDate() != null ? typeConverterDbFlowDateTimeConverter.getDBValue(model.getDate()) : null);
        statement.bindNumberOrNull(2 + start, model.getCategoryId());
        statement.bindNumberOrNull(3 + start, model.getPatientId());
        statement.bindNumberOrNull(4 + start, model.getUserId());
        statement.bindNumberOrNull(5 + start, model.getChartUnitId());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, DbCarePlanChange model) {
        statement.bindLong(1, model.getId());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, DbCarePlanChange model) {
        // The id is bound twice: at 1 for SET `id`=? and at 7 for WHERE `id`=?, so the row is
        // found by its id and keeps it. Positions 2 to 6 follow the SET list.
        statement.bindLong(1, model.getId());
        statement.bindStringOrNull(2, model.getDate() != null ? typeConverterDbFlowDateTimeConverter.getDBValue(model.getDate()) : null);
        statement.bindNumberOrNull(3, model.getCategoryId());
        statement.bindNumberOrNull(4, model.getPatientId());
        statement.bindNumberOrNull(5, model.getUserId());
        statement.bindNumberOrNull(6, model.getChartUnitId());
        statement.bindLong(7, model.getId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, DbCarePlanChange model) {
        statement.bindLong(1, model.getId());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, DbCarePlanChange model) {
        // Columns are looked up by name, so the cursor may hold them in any order or come from a
        // wider query.
        model.setId(cursor.getLongOrDefault("id"));
        int index_date = cursor.getColumnIndex("date");
        // A missing date column (index -1) and a NULL value both pass null to the converter.
        if (index_date != -1 && !cursor.isNull(index_date)) {
            model.setDate(typeConverterDbFlowDateTimeConverter.getModelValue(cursor.getString(index_date)));
        } else {
            model.setDate(typeConverterDbFlowDateTimeConverter.getModelValue(null));
        }
        // Missing or NULL ID columns become null rather than 0.
        model.setCategoryId(cursor.getLongOrDefault("category_id", null));
        model.setPatientId(cursor.getLongOrDefault("patient_id", null));
        model.setUserId(cursor.getLongOrDefault("user_id", null));
        model.setChartUnitId(cursor.getLongOrDefault("fk_chart_unit_id", null));
    }

    @Override
    public final boolean exists(DbCarePlanChange model, DatabaseWrapper wrapper) {
        // An id of 0 or less counts as never saved and returns false without a query. For example,
        // an object from create or fromCursor has id 0.
        return model.getId() > 0 && SQLite.selectCountOf()
                .from(DbCarePlanChange.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(DbCarePlanChange model) {
        OperatorGroup clause = OperatorGroup.clause();
        // Rows are matched by id alone, so the other columns play no part in exists or in locating
        // the row.
        clause.and(id.eq(model.getId()));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // ON CONFLICT IGNORE silently skips an insert whose five data columns match an existing
        // row. SQLite treats NULLs as distinct in a UNIQUE constraint, so two rows with a NULL
        // fk_chart_unit_id and otherwise equal values are both kept.
        return "CREATE TABLE IF NOT EXISTS `care_plan_changes`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `date` TEXT NOT NULL ON CONFLICT FAIL, `category_id` INTEGER NOT NULL ON CONFLICT FAIL, `patient_id` INTEGER NOT NULL ON CONFLICT FAIL, `user_id` INTEGER NOT NULL ON CONFLICT FAIL, `fk_chart_unit_id` INTEGER, UNIQUE(`date`,`category_id`,`patient_id`,`user_id`,`fk_chart_unit_id`) ON CONFLICT IGNORE)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // The seven placeholders are the six SET columns followed by the WHERE id, matching
        // bindToUpdateStatement.
        return "UPDATE `care_plan_changes` SET `id`=?,`date`=?,`category_id`=?,`patient_id`=?,`user_id`=?,`fk_chart_unit_id`=? WHERE `id`=?";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Omits id so that SQLite assigns it; the five placeholders match bindToInsertStatement
        // with start 0.
        return "INSERT INTO `care_plan_changes`(`date`,`category_id`,`patient_id`,`user_id`,`fk_chart_unit_id`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Six placeholders in the order bindToStatement binds them: id first, then the five data
        // columns.
        return "INSERT INTO `care_plan_changes`(`id`,`date`,`category_id`,`patient_id`,`user_id`,`fk_chart_unit_id`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        // Its single placeholder takes the model's id, bound by bindToDeleteStatement.
        return "DELETE FROM `care_plan_changes` WHERE `id`=?";
    }
}
