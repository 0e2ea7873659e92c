/*
 * Maps TherapyCompliance objects to rows of the SQLite table TherapyCompliance for DBFlow, whose
 * ID column is an AUTOINCREMENT key held in the model's id field. It declares one Property per
 * column and binds model values into ContentValues or prepared statements, in the exact column
 * order of its SQL strings. loadFromCursor reads rows back into the model. DateTime, LocalDateTime
 * and ExpertInfo values pass through type converters and are stored as INTEGER, INTEGER and TEXT.
 * Compliance data and goal categories are not columns of this table; the model's getters fetch
 * them separately.
 */
package com.dortavio.lifeguard.db.model;

import android.content.ContentValues;

import com.dortavio.lifeguard.db.converter.DateTimeConverter;
import com.dortavio.lifeguard.db.converter.ExpertInfoConverter;
import com.dortavio.lifeguard.db.converter.LocalDateTimeConverter;
import com.dortavio.lifeguard.webapi.response.model.ExpertInfo;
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
import org.joda.time.LocalDateTime;

public final class TherapyCompliance_Table extends ModelAdapter<TherapyCompliance> {
    
    /**
     * Primary Key
     */
    
    public static final Property<Long> ID = new Property<>(TherapyCompliance.class, "ID");
    /**
     * Column handles used to build queries; each name must match the column as written in the SQL
     * strings below, because getProperty and loadFromCursor look columns up by name.
     */
    public static final Property<Long> TherapyId = new Property<>(TherapyCompliance.class, "TherapyId");
    public static final Property<Long> UserId = new Property<>(TherapyCompliance.class, "UserId");
    public static final Property<String> Name = new Property<>(TherapyCompliance.class, "Name");
    public static final Property<Integer> TherapyDesignationTypeId = new Property<>(TherapyCompliance.class, "TherapyDesignationTypeId");
    public static final Property<Integer> ProofOfScreeningSeverityTypeId = new Property<>(TherapyCompliance.class, "ProofOfScreeningSeverityTypeId");
    /**
     * Stored as a Long, per the first type argument. The getter finds this adapter through
     * FlowManager when the converter is needed and returns its dateTimeConverter, since a static
     * field cannot reach an instance converter directly.
     */
    public static final TypeConvertedProperty<Long, DateTime> Timestamp = new TypeConvertedProperty<>(TherapyCompliance.class, "Timestamp", true,
            new TypeConvertedProperty.TypeConverterGetter() {
                @Override
                public TypeConverter getTypeConverter(
                        Class<?> modelClass) {
                    return ((TherapyCompliance_Table) FlowManager.getInstanceAdapter(modelClass)).dateTimeConverter;
                }
            });
    /**
     * Stored as a Long through the holder's LocalDateTime converter, found the same way as
     * Timestamp.
     */
    public static final TypeConvertedProperty<Long, LocalDateTime> NextAppointment = new TypeConvertedProperty<>(TherapyCompliance.class, "NextAppointment", true,
            new TypeConvertedProperty.TypeConverterGetter() {
                @Override
                public TypeConverter getTypeConverter(
                        Class<?> modelClass) {
                    return ((TherapyCompliance_Table) FlowManager.getInstanceAdapter(modelClass)).localDateTimeConverter;
                }
            });
    /**
     * UserName and UserAvatar map straight to the public model fields without conversion.
     */
    public static final Property<String> UserName = new Property<>(TherapyCompliance.class, "UserName");
    public static final Property<String> UserAvatar = new Property<>(TherapyCompliance.class, "UserAvatar");
    /**
     * Stored as TEXT through the ExpertInfo converter taken from the database holder.
     */
    public static final TypeConvertedProperty<String, ExpertInfo> ExpertInfo = new TypeConvertedProperty<>(TherapyCompliance.class, "ExpertInfo", true,
            new TypeConvertedProperty.TypeConverterGetter() {
                @Override
                public TypeConverter getTypeConverter(
                        Class<?> modelClass) {
                    return ((TherapyCompliance_Table) FlowManager.getInstanceAdapter(modelClass)).expertInfoConverter;
                }
            });

    /**
     * All Columns for the Complete table
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {ID, TherapyId, UserId, Name, TherapyDesignationTypeId, ProofOfScreeningSeverityTypeId, Timestamp, NextAppointment, UserName, UserAvatar, ExpertInfo};
    
    /**
     * Built here directly, while the other two converters come from the holder's registry.
     */
    private final DateTimeConverter dateTimeConverter = new DateTimeConverter();
    private final ExpertInfoConverter expertInfoConverter;
    private final LocalDateTimeConverter localDateTimeConverter;

    public TherapyCompliance_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        // Converters are looked up by model class and cast; if the holder maps ExpertInfo or
        // LocalDateTime to a different converter type, construction fails with ClassCastException.
        expertInfoConverter = (ExpertInfoConverter) holder.getTypeConverterForClass(ExpertInfo.class);
        localDateTimeConverter = (LocalDateTimeConverter) holder.getTypeConverterForClass(LocalDateTime.class);
    }

    @Override
    public final Class<TherapyCompliance> getModelClass() {
        return TherapyCompliance.class;
    }

    @Override
    public final TherapyCompliance newInstance() {
        return new TherapyCompliance();
    }

    @Override
    public final Property getProperty(String columnName) {
        // Quoting first lets callers pass either TherapyId or `TherapyId`; any name not in this
        // table throws IllegalArgumentException.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`ID`": {
                return ID;
            }
            case "`TherapyId`": {
                return TherapyId;
            }
            case "`UserId`": {
                return UserId;
            }
            case "`Name`": {
                return Name;
            }
            case "`TherapyDesignationTypeId`": {
                return TherapyDesignationTypeId;
            }
            case "`ProofOfScreeningSeverityTypeId`": {
                return ProofOfScreeningSeverityTypeId;
            }
            case "`Timestamp`": {
                return Timestamp;
            }
            case "`NextAppointment`": {
                return NextAppointment;
            }
            case "`UserName`": {
                return UserName;
            }
            case "`UserAvatar`": {
                return UserAvatar;
            }
            case "`ExpertInfo`": {
                return ExpertInfo;
            }
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(TherapyCompliance therapyCompliance, Number id) {
        // Receives the key SQLite generated, so that later updates, deletes and exists checks
        // address this row.
        therapyCompliance.id = id.longValue();
    }

    @Override
    public final Number getAutoIncrementingId(TherapyCompliance therapyCompliance) {
        // Returns 0 for a model never saved, which exists treats as absent.
        return therapyCompliance.id;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // Must match the AUTOINCREMENT column in getCreationQuery.
        return "ID";
    }

    @Override
    public final ModelSaver<TherapyCompliance> createSingleModelSaver() {
        // Uses DBFlow's auto-increment saver, which works with updateAutoIncrement to store the
        // key SQLite assigns.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * Fills every column except ID so SQLite can assign the key; converted values go in as their
     * stored forms, and null model values become SQL NULL.
     */
    @Override
    public final void bindToInsertValues(ContentValues contentValues, TherapyCompliance therapyCompliance) {
        contentValues.put("`TherapyId`", therapyCompliance.getTherapyId());
        contentValues.put("`UserId`", therapyCompliance.getUserId());
        contentValues.put("`Name`", therapyCompliance.getName());
        contentValues.put("`TherapyDesignationTypeId`", therapyCompliance.getTherapyDesignationTypeId());
        contentValues.put("`ProofOfScreeningSeverityTypeId`", therapyCompliance.getProofOfScreeningSeverityTypeId());
        contentValues.put("`Timestamp`", therapyCompliance.getTimestamp() != null ? dateTimeConverter.getDBValue(therapyCompliance.getTimestamp()) : null);
        contentValues.put("`NextAppointment`", therapyCompliance.getNextAppointment() != null ? localDateTimeConverter.getDBValue(therapyCompliance.getNextAppointment()) : null);
        contentValues.put("`UserName`", therapyCompliance.userName);
        contentValues.put("`UserAvatar`", therapyCompliance.userAvatar);
        contentValues.put("`ExpertInfo`", therapyCompliance.getExpertInfo() != null ? expertInfoConverter.getDBValue(therapyCompliance.getExpertInfo()) : null);
    }

    /**
     * Adds ID to the insert values, for writes that carry an existing key.
     */
    @Override
    public final void bindToContentValues(ContentValues contentValues, TherapyCompliance therapyCompliance) {
        contentValues.put("`ID`", therapyCompliance.id);
        bindToInsertValues(contentValues, therapyCompliance);
    }

    /**
     * Binds the ten non-ID columns at positions start+1 to start+10 in the insert column order.
     * With start 0 this fills getInsertStatementQuery; bindToStatement passes 1, so in
     * getCompiledStatementQuery TherapyId lands at position 2, after ID at 1.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, TherapyCompliance therapyCompliance, int start) {
        // TherapyId and TherapyDesignationTypeId are primitives and always bound; the nullable
        // columns use the OrNull binders, so a null becomes SQL NULL.
        databaseStatement.bindLong(1 + start, therapyCompliance.getTherapyId());
        databaseStatement.bindNumberOrNull(2 + start, therapyCompliance.getUserId());
        databaseStatement.bindStringOrNull(3 + start, therapyCompliance.getName());
        databaseStatement.bindLong(4 + start, therapyCompliance.getTherapyDesignationTypeId());
        databaseStatement.bindNumberOrNull(5 + start, therapyCompliance.getProofOfScreeningSeverityTypeId());
        databaseStatement.bindNumberOrNull(6 + start, therapyCompliance.getTimestamp() != null ? dateTimeConverter.getDBValue(therapyCompliance.getTimestamp()) : null);
        databaseStatement.bindNumberOrNull(7 + start, therapyCompliance.getNextAppointment() != null ? localDateTimeConverter.getDBValue(therapyCompliance.getNextAppointment()) : null);
        databaseStatement.bindStringOrNull(8 + start, therapyCompliance.userName);
        databaseStatement.bindStringOrNull(9 + start, therapyCompliance.userAvatar);
        databaseStatement.bindStringOrNull(10 + start, therapyCompliance.getExpertInfo() != null ? expertInfoConverter.getDBValue(therapyCompliance.getExpertInfo()) : null);
    }

    @Override
    public final void bindToStatement(DatabaseStatement databaseStatement, TherapyCompliance therapyCompliance) {
        databaseStatement.bindLong(1, therapyCompliance.id);
        bindToInsertStatement(databaseStatement, therapyCompliance, 1);
    }

    /**
     * Binds 12 parameters: positions 1 to 11 are the SET values in the column order of
     * getUpdateStatementQuery, ID included, and 12 is the WHERE key, so the row keeps its ID.
     * Changing the order of either the query or these calls writes values into the wrong columns.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, TherapyCompliance therapyCompliance) {
        databaseStatement.bindLong(1, therapyCompliance.id);
        databaseStatement.bindLong(2, therapyCompliance.getTherapyId());
        databaseStatement.bindNumberOrNull(3, therapyCompliance.getUserId());
        databaseStatement.bindStringOrNull(4, therapyCompliance.getName());
        databaseStatement.bindLong(5, therapyCompliance.getTherapyDesignationTypeId());
        databaseStatement.bindNumberOrNull(6, therapyCompliance.getProofOfScreeningSeverityTypeId());
        databaseStatement.bindNumberOrNull(7, therapyCompliance.getTimestamp() != null ? dateTimeConverter.getDBValue(therapyCompliance.getTimestamp()) : null);
        databaseStatement.bindNumberOrNull(8, therapyCompliance.getNextAppointment() != null ? localDateTimeConverter.getDBValue(therapyCompliance.getNextAppointment()) : null);
        databaseStatement.bindStringOrNull(9, therapyCompliance.userName);
        databaseStatement.bindStringOrNull(10, therapyCompliance.userAvatar);
        databaseStatement.bindStringOrNull(11, therapyCompliance.getExpertInfo() != null ? expertInfoConverter.getDBValue(therapyCompliance.getExpertInfo()) : null);
        databaseStatement.bindLong(12, therapyCompliance.id);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, TherapyCompliance therapyCompliance) {
        // The ID is the only placeholder in getDeleteStatementQuery.
        databaseStatement.bindLong(1, therapyCompliance.id);
    }

    @Override
    public final void loadFromCursor(FlowCursor flowCursor, TherapyCompliance therapyCompliance) {
        // Columns are read by name, so the cursor may hold them in any order. UserId and
        // ProofOfScreeningSeverityTypeId fall back to null when missing or NULL, while the other
        // plain columns use FlowCursor's built-in defaults.
        therapyCompliance.id = flowCursor.getLongOrDefault("ID");
        therapyCompliance.setTherapyId(flowCursor.getLongOrDefault("TherapyId"));
        // setUserId also copies the id onto any goal categories the model already holds.
        therapyCompliance.setUserId(flowCursor.getLongOrDefault("UserId", null));
        therapyCompliance.setName(flowCursor.getStringOrDefault("Name"));
        therapyCompliance.setTherapyDesignationTypeId(flowCursor.getIntOrDefault("TherapyDesignationTypeId"));
        therapyCompliance.setProofOfScreeningSeverityTypeId(flowCursor.getIntOrDefault("ProofOfScreeningSeverityTypeId", null));
        // A column missing from the projection (index -1) or holding NULL hands null to the
        // converter; if that yields null, setTimestamp substitutes the current time, whereas
        // NextAppointment and ExpertInfo keep whatever the converter returns.
        int index_Timestamp = flowCursor.getColumnIndex("Timestamp");
        if (index_Timestamp != -1 && !flowCursor.isNull(index_Timestamp)) {
            therapyCompliance.setTimestamp(dateTimeConverter.getModelValue(flowCursor.getLong(index_Timestamp)));
        } else {
            therapyCompliance.setTimestamp(dateTimeConverter.getModelValue(null));
        }
        int index_NextAppointment = flowCursor.getColumnIndex("NextAppointment");
        if (index_NextAppointment != -1 && !flowCursor.isNull(index_NextAppointment)) {
            therapyCompliance.setNextAppointment(localDateTimeConverter.getModelValue(flowCursor.getLong(index_NextAppointment)));
        } else {
            therapyCompliance.setNextAppointment(localDateTimeConverter.getModelValue(null));
        }
        therapyCompliance.userName = flowCursor.getStringOrDefault("UserName");
        therapyCompliance.userAvatar = flowCursor.getStringOrDefault("UserAvatar");
        int index_ExpertInfo = flowCursor.getColumnIndex("ExpertInfo");
        if (index_ExpertInfo != -1 && !flowCursor.isNull(index_ExpertInfo)) {
            therapyCompliance.setExpertInfo(expertInfoConverter.getModelValue(flowCursor.getString(index_ExpertInfo)));
        } else {
            therapyCompliance.setExpertInfo(expertInfoConverter.getModelValue(null));
        }
    }

    @Override
    public final boolean exists(TherapyCompliance therapyCompliance, DatabaseWrapper databaseWrapper) {
        // An id of 0 or below means the model was never saved, so the check returns false without
        // a query; otherwise it runs a count query limited by the ID clause.
        return therapyCompliance.id > 0 && SQLite.selectCountOf()
                .from(TherapyCompliance.class).where(getPrimaryConditionClause(therapyCompliance)).hasData(databaseWrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(TherapyCompliance therapyCompliance) {
        // A row is identified by ID alone; TherapyId and UserId play no part in updates, deletes
        // or exists checks.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(ID.eq(therapyCompliance.id));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Insert form that includes ID; bindToStatement fills its 11 placeholders.
        return "INSERT INTO `TherapyCompliance`(`ID`,`TherapyId`,`UserId`,`Name`,`TherapyDesignationTypeId`,`ProofOfScreeningSeverityTypeId`,`Timestamp`,`NextAppointment`,`UserName`,`UserAvatar`,`ExpertInfo`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS makes this a no-op once the table exists, so editing the column list here
        // does not change a table already on disk.
        return "CREATE TABLE IF NOT EXISTS `TherapyCompliance`(`ID` INTEGER PRIMARY KEY AUTOINCREMENT, `TherapyId` INTEGER, `UserId` INTEGER, `Name` TEXT, `TherapyDesignationTypeId` INTEGER, `ProofOfScreeningSeverityTypeId` INTEGER, `Timestamp` INTEGER, `NextAppointment` INTEGER, `UserName` TEXT, `UserAvatar` TEXT, `ExpertInfo` TEXT)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `TherapyCompliance` SET `ID`=?,`TherapyId`=?,`UserId`=?,`Name`=?,`TherapyDesignationTypeId`=?,`ProofOfScreeningSeverityTypeId`=?,`Timestamp`=?,`NextAppointment`=?,`UserName`=?,`UserAvatar`=?,`ExpertInfo`=? WHERE `ID`=?";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Leaves out ID so that SQLite assigns it; bindToInsertStatement with start 0 fills its
        // ten placeholders.
        return "INSERT INTO `TherapyCompliance`(`TherapyId`,`UserId`,`Name`,`TherapyDesignationTypeId`,`ProofOfScreeningSeverityTypeId`,`Timestamp`,`NextAppointment`,`UserName`,`UserAvatar`,`ExpertInfo`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getTableName() {
        return "`TherapyCompliance`";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `TherapyCompliance` WHERE `ID`=?";
    }
}
