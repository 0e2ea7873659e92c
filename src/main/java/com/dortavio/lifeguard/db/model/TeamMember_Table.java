/*
 * Maps TeamMember objects to and from the SQLite table TEAM_MEMBER for DBFlow. It declares a typed
 * Property per column, gives the SQL for table creation, insert, update and delete, and binds
 * model fields into statements or ContentValues in that SQL's column order, with loadFromCursor
 * copying a row back. The suffix is held as a Suffix in the model but stored as an INTEGER column,
 * so writes and reads pass through one SuffixConverter instance, and the static suffixId property
 * reaches that instance through FlowManager. uid is an autoincrement key set back on the model
 * after inserts through updateAutoIncrement.
 */
package com.dortavio.lifeguard.db.model;

import android.content.ContentValues;

import com.dortavio.lifeguard.core.constants.Suffix;
import com.dortavio.lifeguard.db.converter.SuffixConverter;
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

public final class TeamMember_Table extends ModelAdapter<TeamMember> {
    /**
     * Primary Key
     */
    public static final Property<Long> uid = new Property<>(TeamMember.class, "uid");

    public static final Property<Long> userId = new Property<>(TeamMember.class, "userId");

    public static final Property<String> firstName = new Property<>(TeamMember.class, "firstName");

    public static final Property<String> lastName = new Property<>(TeamMember.class, "lastName");

    public static final Property<String> avatarImageUrl = new Property<>(TeamMember.class, "avatarImageUrl");

    public static final Property<String> phoneNumber = new Property<>(TeamMember.class, "phoneNumber");

    /**
     * The column holds an Integer while the model holds a Suffix. The static property cannot reach
     * the adapter's converter field directly, so it gets it lazily through this getter.
     */
    public static final TypeConvertedProperty<Integer, Suffix> suffixId = new TypeConvertedProperty<>((Class<?>) TeamMember.class, "suffixId", true,
    new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
            // Looks up the adapter registered for the model class and casts it to this type, so
            // the property shares the same converter instance the bind and load methods use.
            return ((TeamMember_Table) FlowManager.getInstanceAdapter(modelClass)).typeConverterSuffixConverter;
        }
    });

    public static final Property<Long> patientId = new Property<>(TeamMember.class, "patientId");

    public static final Property<Long> teamId = new Property<>(TeamMember.class, "teamId");

    /**
     * Kept in the same order as the columns in getCreationQuery and getCompiledStatementQuery.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{uid, userId, firstName, lastName, avatarImageUrl, phoneNumber, suffixId, patientId, teamId};

    /**
     * One converter per adapter, used by every bind method, by loadFromCursor and, through
     * FlowManager, by the suffixId property.
     */
    private final SuffixConverter typeConverterSuffixConverter = new SuffixConverter();

    public TeamMember_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<TeamMember> getModelClass() {
        return TeamMember.class;
    }

    @Override
    public final TeamMember newInstance() {
        return new TeamMember();
    }

    @Override
    public final Property getProperty(String name) {
        // The name is normalized to its backtick-quoted form, so either suffixId or `suffixId`
        // matches; any unknown name throws instead of returning null.
        String formatted = QueryBuilder.quoteIfNeeded(name);
        switch (formatted) {
            case "`uid`": {
                return uid;}
            case "`userId`": {
                return userId;}
            case "`firstName`": {
                return firstName;}
            case "`lastName`": {
                return lastName;}
            case "`avatarImageUrl`": {
                return avatarImageUrl;}
            case "`phoneNumber`": {
                return phoneNumber;}
            case "`suffixId`": {
                return suffixId;}
            case "`patientId`": {
                return patientId;}
            case "`teamId`": {
                return teamId;}
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");}
        }
    }

    @Override
    public final void updateAutoIncrement(TeamMember model, Number id) {
        // The new row id arrives as a Number and is narrowed to long for the uid field.
        model.uid = id.longValue();
    }

    @Override
    public final Number getAutoIncrementingId(TeamMember model) {
        return model.uid;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "uid";
    }

    @Override
    public final ModelSaver<TeamMember> createSingleModelSaver() {
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, TeamMember model) {
        // uid is omitted so that SQLite assigns it on insert.
        values.put("`userId`", model.getUserId());
        values.put("`firstName`", model.getFirstName());
        values.put("`lastName`", model.getLastName());
        values.put("`avatarImageUrl`", model.getAvatarImageUrl());
        values.put("`phoneNumber`", model.getPhoneNumber());
        // A null suffix is stored as SQL NULL directly and never passed to the converter.
        values.put("`suffixId`", model.getSuffix() != null ? typeConverterSuffixConverter.getDBValue(model.getSuffix()) : null);
        values.put("`patientId`", model.getPatientId());
        values.put("`teamId`", model.getTeamId());
    }

    @Override
    public final void bindToContentValues(ContentValues values, TeamMember model) {
        values.put("`uid`", model.uid);
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, TeamMember model, int start) {
        // Placeholders are numbered from start: with start 0 userId fills placeholder 1 of
        // getInsertStatementQuery, and with start 1 it fills placeholder 2 of
        // getCompiledStatementQuery, after uid.
        statement.bindLong(1 + start, model.getUserId());
        statement.bindStringOrNull(2 + start, model.getFirstName());
        statement.bindStringOrNull(3 + start, model.getLastName());
        statement.bindStringOrNull(4 + start, model.getAvatarImageUrl());
        statement.bindStringOrNull(5 + start, model.getPhoneNumber());
        // bindNumberOrNull is used because a missing suffix yields null here, which binds as SQL
        // NULL.
        statement.bindNumberOrNull(6 + start, model.getSuffix() != null ? typeConverterSuffixConverter.getDBValue(model.getSuffix()) : null);
        statement.bindLong(7 + start, model.getPatientId());
        statement.bindLong(8 + start, model.getTeamId());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, TeamMember model) {
        // uid fills placeholder 1 of the compiled insert, so the other eight columns start at
        // offset 1.
        statement.bindLong(1, model.uid);
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, TeamMember model) {
        // uid is bound twice, at placeholder 1 for SET and at 10 for WHERE, with the same value,
        // so the row keeps its key while the nine columns are rewritten.
        statement.bindLong(1, model.uid);
        statement.bindLong(2, model.getUserId());
        statement.bindStringOrNull(3, model.getFirstName());
        statement.bindStringOrNull(4, model.getLastName());
        statement.bindStringOrNull(5, model.getAvatarImageUrl());
        statement.bindStringOrNull(6, model.getPhoneNumber());
        statement.bindNumberOrNull(7, model.getSuffix() != null ? typeConverterSuffixConverter.getDBValue(model.getSuffix()) : null);
        statement.bindLong(8, model.getPatientId());
        statement.bindLong(9, model.getTeamId());
        statement.bindLong(10, model.uid);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, TeamMember model) {
        statement.bindLong(1, model.uid);
    }

    @Override
    public final boolean exists(TeamMember model, DatabaseWrapper wrapper) {
        // A uid of zero or below means the member was never saved, and the && skips the count
        // query; a fresh model with uid 0 returns false at once.
        return model.uid > 0 &&
        SQLite.selectCountOf()
        .from(TeamMember.class).where(getPrimaryConditionClause(model))
        .hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(TeamMember model) {
        OperatorGroup clause = OperatorGroup.clause();
        // uid is the sole key used for existence checks, and the delete query matches on it too.
        clause.and(uid.eq(model.uid));
        return clause;
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `TEAM_MEMBER`(`userId`,`firstName`,`lastName`,`avatarImageUrl`,`phoneNumber`,`suffixId`,`patientId`,`teamId`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `TEAM_MEMBER`(`uid`,`userId`,`firstName`,`lastName`,`avatarImageUrl`,`phoneNumber`,`suffixId`,`patientId`,`teamId`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getTableName() {
        return "`TEAM_MEMBER`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `TEAM_MEMBER` SET `uid`=?,`userId`=?,`firstName`=?,`lastName`=?,`avatarImageUrl`=?,`phoneNumber`=?,`suffixId`=?,`patientId`=?,`teamId`=? WHERE `uid`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `TEAM_MEMBER` WHERE `uid`=?";
    }

    @Override
    public final String getCreationQuery() {
        // UNIQUE(userId, patientId, teamId) ON CONFLICT REPLACE keeps at most one row per user per
        // patient and team: saving user 5 for patient 7 and team 3 twice leaves one row, while the
        // same user on team 4 gets a separate row.
        return "CREATE TABLE IF NOT EXISTS `TEAM_MEMBER`(`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` INTEGER, `firstName` TEXT, `lastName` TEXT, `avatarImageUrl` TEXT, `phoneNumber` TEXT, `suffixId` INTEGER, `patientId` INTEGER, `teamId` INTEGER, UNIQUE(`userId`,`patientId`,`teamId`) ON CONFLICT REPLACE)";
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, TeamMember model) {
        // Each of these getters falls back to a default when the column is missing from the cursor
        // or holds NULL.
        model.uid = cursor.getLongOrDefault("uid");
        model.setUserId(cursor.getLongOrDefault("userId"));
        model.setFirstName(cursor.getStringOrDefault("firstName"));
        model.setLastName(cursor.getStringOrDefault("lastName"));
        model.setAvatarImageUrl(cursor.getStringOrDefault("avatarImageUrl"));
        model.setPhoneNumber(cursor.getStringOrDefault("phoneNumber"));
        // getColumnIndex returns -1 when the cursor's projection lacks the column, so both that
        // case and a NULL value skip the getInt read.
        int index_suffixId = cursor.getColumnIndex("suffixId");
        if(index_suffixId != -1 && !cursor.isNull(index_suffixId)) {
            model.setSuffix(typeConverterSuffixConverter.getModelValue(cursor.getInt(index_suffixId)));
        } else {
            // In both of those cases the converter is still called, with null, so the model's
            // suffix is whatever SuffixConverter returns for a missing value.
            model.setSuffix(typeConverterSuffixConverter.getModelValue((Integer) null));
        }
        model.setPatientId(cursor.getLongOrDefault("patientId"));
        model.setTeamId(cursor.getLongOrDefault("teamId"));
    }
}
