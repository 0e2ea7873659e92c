/*
 * Maps TeamDetails objects to and from the SQLite table TEAM_DETAILS for DBFlow. It declares one
 * typed Property per column for building queries and supplies the SQL to create the table and to
 * insert, update and delete rows. Its bind methods copy model fields into statement placeholders
 * or ContentValues in the same column order as that SQL, and loadFromCursor copies fields back out
 * of a row. The uid column is an autoincrement primary key, so plain inserts leave it out, and the
 * AutoIncrementModelSaver writes the row id SQLite assigns back into the model through
 * updateAutoIncrement.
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

/**
 * One adapter instance serves every TeamDetails row; it keeps no per-row state, so each method
 * works only from the model and statement it is handed.
 */
public final class TeamDetails_Table extends ModelAdapter<TeamDetails> {
    /**
     * Primary Key
     */
    public static final Property<Long> uid = new Property<>(TeamDetails.class, "uid");

    public static final Property<String> name = new Property<>(TeamDetails.class, "name");

    public static final Property<Long> patientId = new Property<>(TeamDetails.class, "patientId");

    public static final Property<Long> teamId = new Property<>(TeamDetails.class, "teamId");

    /**
     * Listed in the same order as the columns in getCreationQuery and getCompiledStatementQuery.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{uid, name, patientId, teamId};

    public TeamDetails_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<TeamDetails> getModelClass() {
        return TeamDetails.class;
    }

    @Override
    public final TeamDetails newInstance() {
        return new TeamDetails();
    }

    @Override
    public final Property getProperty(String name) {
        // The name is normalized to its backtick-quoted form, so callers may pass either uid or
        // `uid`; any name not matched below throws rather than returning null.
        String formatted = QueryBuilder.quoteIfNeeded(name);
        switch (formatted) {
            case "`uid`": {
                return uid;}
            case "`name`": {
                // Qualified with the class name because the String parameter called name hides the
                // static column field here; a bare name would not compile as a Property.
                return TeamDetails_Table.name;}
            case "`patientId`": {
                return patientId;}
            case "`teamId`": {
                return teamId;}
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");}
        }
    }

    @Override
    public final void updateAutoIncrement(TeamDetails model, Number id) {
        // The saver hands over the new row id as a Number, and it is narrowed to long to fit the
        // uid field.
        model.uid = id.longValue();
    }

    @Override
    public final Number getAutoIncrementingId(TeamDetails model) {
        return model.uid;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "uid";
    }

    @Override
    public final ModelSaver<TeamDetails> createSingleModelSaver() {
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, TeamDetails model) {
        // uid is left out so that SQLite picks the next key; the keys are backtick-quoted to match
        // the quoted column names in the SQL.
        values.put("`name`", model.getName());
        values.put("`patientId`", model.getPatientId());
        values.put("`teamId`", model.getTeamId());
    }

    @Override
    public final void bindToContentValues(ContentValues values, TeamDetails model) {
        // The full row binding is uid followed by the same three insert columns, so the insert
        // logic is reused instead of repeated.
        values.put("`uid`", model.uid);
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, TeamDetails model, int start) {
        // The start offset shifts every placeholder: with start 0 name fills placeholder 1 of
        // getInsertStatementQuery, and with start 1 it fills placeholder 2 of
        // getCompiledStatementQuery, behind uid. Name may be null, so it is bound as NULL when
        // absent.
        statement.bindStringOrNull(1 + start, model.getName());
        statement.bindLong(2 + start, model.getPatientId());
        statement.bindLong(3 + start, model.getTeamId());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, TeamDetails model) {
        // uid takes placeholder 1 of the compiled insert, which is why the remaining columns are
        // bound from offset 1.
        statement.bindLong(1, model.uid);
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, TeamDetails model) {
        // The update query names uid twice, once in SET at placeholder 1 and once in WHERE at
        // placeholder 5; both get the same value, so the row keeps its key while its other columns
        // are rewritten.
        statement.bindLong(1, model.uid);
        statement.bindStringOrNull(2, model.getName());
        statement.bindLong(3, model.getPatientId());
        statement.bindLong(4, model.getTeamId());
        statement.bindLong(5, model.uid);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, TeamDetails model) {
        statement.bindLong(1, model.uid);
    }

    @Override
    public final boolean exists(TeamDetails model, DatabaseWrapper wrapper) {
        // A uid of zero or below marks a model that was never saved, and the && skips the count
        // query for it; for example a fresh model with uid 0 returns false without touching the
        // database.
        return model.uid > 0 &&
        SQLite.selectCountOf()
        .from(TeamDetails.class).where(getPrimaryConditionClause(model))
        .hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(TeamDetails model) {
        OperatorGroup clause = OperatorGroup.clause();
        // Rows are identified by uid alone, and the delete query matches on the same column.
        clause.and(uid.eq(model.uid));
        return clause;
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `TEAM_DETAILS`(`name`,`patientId`,`teamId`) VALUES (?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `TEAM_DETAILS`(`uid`,`name`,`patientId`,`teamId`) VALUES (?,?,?,?)";
    }

    @Override
    public final String getTableName() {
        return "`TEAM_DETAILS`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `TEAM_DETAILS` SET `uid`=?,`name`=?,`patientId`=?,`teamId`=? WHERE `uid`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `TEAM_DETAILS` WHERE `uid`=?";
    }

    @Override
    public final String getCreationQuery() {
        // UNIQUE(patientId, teamId) ON CONFLICT REPLACE makes SQLite drop an existing row with the
        // same pair when a new one is written, so saving patientId 7 with teamId 3 twice leaves a
        // single row for that pair rather than failing.
        return "CREATE TABLE IF NOT EXISTS `TEAM_DETAILS`(`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `patientId` INTEGER, `teamId` INTEGER, UNIQUE(`patientId`,`teamId`) ON CONFLICT REPLACE)";
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, TeamDetails model) {
        // Each getter falls back to a default value when the column is absent from the cursor or
        // holds NULL, so a partial projection still loads without throwing.
        model.uid = cursor.getLongOrDefault("uid");
        model.setName(cursor.getStringOrDefault("name"));
        model.setPatientId(cursor.getLongOrDefault("patientId"));
        model.setTeamId(cursor.getLongOrDefault("teamId"));
    }
}
