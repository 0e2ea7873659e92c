/*
 * Maps ContentEvent objects to the CONTENT_EVENT table for DBFlow, where SQLite assigns the ID
 * column through AUTOINCREMENT. The time stamp is stored as an INTEGER. Every bind and load path
 * converts it with the single GMTDateTimeConverter taken from the DatabaseHolder at construction.
 * Plain inserts use getInsertStatementQuery, which leaves ID out, and the generated id is written
 * back to the model through updateAutoIncrement. The compiled and update statements include ID for
 * the case where a row's id is already known.
 */
package com.dortavio.lifeguard.db.model;

import android.content.ContentValues;

import com.dortavio.lifeguard.db.converter.GMTDateTimeConverter;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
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

public final class ContentEvent_Table extends ModelAdapter<ContentEvent> {
    public static final Property<Long> ID = new Property<Long>(ContentEvent.class, "ID");

    public static final Property<Integer> TYPE = new Property<Integer>(ContentEvent.class, "TYPE");

    /**
     * The getter reaches the converter by looking up this adapter through FlowManager and reading
     * its instance field, so that adapter must be registered before the property converts values.
     * Queries on this property compare against the stored Long form.
     */
    public static final TypeConvertedProperty<Long, DateTime> TIME_STAMP = new TypeConvertedProperty<Long, DateTime>(ContentEvent.class, "TIME_STAMP", true,
            new TypeConvertedProperty.TypeConverterGetter() {
                @Override
                public TypeConverter getTypeConverter(Class<?> modelClass) {
                    return ((ContentEvent_Table) FlowManager.getInstanceAdapter(modelClass)).gmtDateTimeConverter;
                }
            });

    public static final Property<Long> USER_ID = new Property<Long>(ContentEvent.class, "USER_ID");

    public static final Property<Long> FOR_USER_ID = new Property<Long>(ContentEvent.class, "FOR_USER_ID");

    public static final IProperty[] ALL_COLUMN_PROPERTIES = {ID, TYPE, TIME_STAMP, USER_ID, FOR_USER_ID};

    private final GMTDateTimeConverter gmtDateTimeConverter;

    public ContentEvent_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        // The cast requires the holder's DateTime converter to be a GMTDateTimeConverter; any
        // other converter type makes construction throw ClassCastException.
        gmtDateTimeConverter = (GMTDateTimeConverter) holder.getTypeConverterForClass(DateTime.class);
    }

    @Override
    public final Class<ContentEvent> getModelClass() {
        return ContentEvent.class;
    }

    @Override
    public final Property getProperty(String name) {
        // Column names here are upper case. "TYPE" and "`TYPE`" both match, but "type" becomes
        // "`type`", misses every case and throws.
        final String nameRel = QueryBuilder.quoteIfNeeded(name);
        switch (nameRel) {
            case "`ID`":
                return ID;
            case "`TYPE`":
                return TYPE;
            case "`TIME_STAMP`":
                return TIME_STAMP;
            case "`USER_ID`":
                return USER_ID;
            case "`FOR_USER_ID`":
                return FOR_USER_ID;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `CONTENT_EVENT`(`ID` INTEGER PRIMARY KEY AUTOINCREMENT, `TYPE` INTEGER, `TIME_STAMP` INTEGER, `USER_ID` INTEGER, `FOR_USER_ID` INTEGER)";
    }

    @Override
    public final String getTableName() {
        return "`CONTENT_EVENT`";
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // Must name the same column that the creation query declares AUTOINCREMENT.
        return "ID";
    }

    @Override
    public final Number getAutoIncrementingId(ContentEvent model) {
        // A model that has not been saved reports 0 here, because id is a primitive long.
        return model.getId();
    }

    @Override
    public final void updateAutoIncrement(ContentEvent model, Number id) {
        model.setId(id.longValue());
    }

    @Override
    public final String getInsertStatementQuery() {
        // ID is omitted so that SQLite assigns it. The four slots are filled by
        // bindToInsertStatement with start 0.
        return "INSERT INTO `CONTENT_EVENT`(`TYPE`,`TIME_STAMP`,`USER_ID`,`FOR_USER_ID`) VALUES (?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `CONTENT_EVENT`(`ID`,`TYPE`,`TIME_STAMP`,`USER_ID`,`FOR_USER_ID`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `CONTENT_EVENT` SET `ID`=?,`TYPE`=?,`TIME_STAMP`=?,`USER_ID`=?,`FOR_USER_ID`=? WHERE `ID`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `CONTENT_EVENT` WHERE `ID`=?";
    }

    @Override
    public final ContentEvent newInstance() {
        return new ContentEvent();
    }

    @Override
    public final ModelSaver<ContentEvent> createSingleModelSaver() {
        // The auto-increment saver is what lets an insert through getInsertStatementQuery hand the
        // new row id to updateAutoIncrement.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final void bindToInsertValues(ContentValues values, ContentEvent model) {
        // ID is left out here; bindToContentValues puts it first when the full row is wanted.
        values.put("`TYPE`", model.getType());
        final DateTime timeStamp = model.getTimeStamp();
        // A null time is stored as SQL NULL and is never passed to the converter.
        values.put("`TIME_STAMP`", timeStamp != null ? gmtDateTimeConverter.getDBValue(timeStamp) : null);
        values.put("`USER_ID`", model.getUserId());
        values.put("`FOR_USER_ID`", model.getForUserId());
    }

    @Override
    public final void bindToContentValues(ContentValues values, ContentEvent model) {
        values.put("`ID`", model.getId());
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, ContentEvent model, int start) {
        // With start 0 the slots are 1 to 4, matching getInsertStatementQuery. bindToStatement
        // passes start 1, which shifts them to 2 to 5 behind ID.
        statement.bindLong(1 + start, model.getType());
        final DateTime timeStamp = model.getTimeStamp();
        statement.bindNumberOrNull(2 + start, timeStamp != null ? gmtDateTimeConverter.getDBValue(timeStamp) : null);
        statement.bindNumberOrNull(3 + start, model.getUserId());
        statement.bindNumberOrNull(4 + start, model.getForUserId());
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, ContentEvent model) {
        // Slots 1 to 5 fill the SET list and slot 6 the WHERE clause, both from the model's
        // current ID.
        statement.bindLong(1, model.getId());
        statement.bindLong(2, model.getType());
        final DateTime timeStamp = model.getTimeStamp();
        statement.bindNumberOrNull(3, timeStamp != null ? gmtDateTimeConverter.getDBValue(timeStamp) : null);
        statement.bindNumberOrNull(4, model.getUserId());
        statement.bindNumberOrNull(5, model.getForUserId());
        statement.bindLong(6, model.getId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, ContentEvent model) {
        statement.bindLong(1, model.getId());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, ContentEvent model) {
        // ID goes in slot 1, then the insert binder with start 1 puts TYPE in slot 2 through
        // FOR_USER_ID in slot 5. This matches getCompiledStatementQuery.
        statement.bindLong(1, model.getId());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, ContentEvent model) {
        model.setId(cursor.getLongOrDefault("ID"));
        model.setType(cursor.getIntOrDefault("TYPE"));
        // The time stamp is read by index because it needs conversion. A missing column (index -1)
        // or a NULL value both go to getModelValue(null), and whatever that returns becomes the
        // model's time stamp.
        int index = cursor.getColumnIndex("TIME_STAMP");
        if (index != -1 && !cursor.isNull(index)) {
            model.setTimeStamp(gmtDateTimeConverter.getModelValue(cursor.getLong(index)));
        } else {
            model.setTimeStamp(gmtDateTimeConverter.getModelValue(null));
        }
        // An absent or NULL user column stays null instead of becoming 0.
        model.setUserId(cursor.getLongOrDefault("USER_ID", null));
        model.setForUserId(cursor.getLongOrDefault("FOR_USER_ID", null));
    }

    @Override
    public final boolean exists(ContentEvent model, DatabaseWrapper wrapper) {
        // An id of 0 or less short-circuits to false without any query, so an event that has never
        // been saved is always reported absent.
        return ((model.getId() > 0) && SQLite.selectCountOf()
                .from(ContentEvent.class).where(getPrimaryConditionClause(model)).hasData(wrapper));
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(ContentEvent model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(ID.eq(model.getId()));
        return clause;
    }
}
