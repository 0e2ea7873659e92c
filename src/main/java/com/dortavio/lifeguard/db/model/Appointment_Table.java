/*
 * Maps Appointment objects to rows of the APPOINTMENTS SQLite table for DBFlow's ModelAdapter.
 * Static Property fields name each column for building queries. The bind methods copy model values
 * into ContentValues or prepared statements, and loadFromCursor copies a row back into a model.
 * Each positional bind method must follow the exact column order of its matching SQL string, so
 * adding or moving a column means changing the property list, getProperty, every bind method,
 * loadFromCursor and all the query strings together. Date and list fields pass through four
 * converter instances held by the adapter, which the bind methods, the load method and the
 * type-converted properties all share.
 */
package com.dortavio.lifeguard.db.model;

import android.content.ContentValues;

import com.dortavio.lifeguard.db.converter.COCAttendeesConverter;
import com.dortavio.lifeguard.db.converter.GMTDateTimeConverter;
import com.dortavio.lifeguard.db.converter.LongListConverter;
import com.dortavio.lifeguard.db.converter.UsersConverter;
import com.dortavio.lifeguard.model.CocAttendee;
import com.dortavio.lifeguard.model.User;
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

import java.util.ArrayList;

import org.joda.time.DateTime;

public final class Appointment_Table extends ModelAdapter<Appointment> {

    /**
     * Auto-incremented primary key. The value comes from model.getId and is stored back through
     * updateAutoIncrement; every single-row statement (delete, update's WHERE, exists) identifies
     * the row by this column alone.
     */
    public static final Property<Long> _ID = new Property<>(Appointment.class, "_ID");

    /**
     * Text appointment identifier, distinct from the numeric _ID key; together with OWNER_ID it
     * forms the table's UNIQUE pair.
     */
    public static final Property<String> APPOINTMENT_ID = new Property<>(Appointment.class, "APPOINTMENT_ID");

    public static final Property<String> DESCRIPTION = new Property<>(Appointment.class, "DESCRIPTION");

    /**
     * Stored as an INTEGER column but handled as a DateTime. The getter asks FlowManager for the
     * adapter registered for the model class and casts it to this class to reach its private
     * GMTDateTimeConverter, so queries on this property reuse the same converter instance the bind
     * and load methods use.
     */
    public static final TypeConvertedProperty<Long, DateTime> APPOINTMENT_TIME =
            new TypeConvertedProperty<>(Appointment.class, "APPOINTMENT_TIME", true,
                    new TypeConvertedProperty.TypeConverterGetter() {
                        @Override
                        public TypeConverter getTypeConverter(
                                Class<?> modelClass) {
                            // The cast holds only while FlowManager returns an Appointment_Table
                            // for Appointment.class; any other adapter type would throw
                            // ClassCastException here.
                            return ((Appointment_Table) FlowManager.getInstanceAdapter(modelClass))
                                    .typeConverterGMTDateTimeConverter;
                        }
                    });

    /**
     * Same converter lookup as APPOINTMENT_TIME; start and end times share one
     * GMTDateTimeConverter instance.
     */
    public static final TypeConvertedProperty<Long, DateTime> END_TIME =
            new TypeConvertedProperty<>(Appointment.class, "END_TIME", true,
                    new TypeConvertedProperty.TypeConverterGetter() {
                        @Override
                        public TypeConverter getTypeConverter(
                                Class<?> modelClass) {
                            return ((Appointment_Table) FlowManager.getInstanceAdapter(modelClass))
                                    .typeConverterGMTDateTimeConverter;
                        }
                    });

    public static final Property<String> TITLE = new Property<>(Appointment.class, "TITLE");

    public static final Property<String> EXTENDED_TITLE = new Property<>(Appointment.class, "EXTENDED_TITLE");

    public static final Property<String> WITH_WHOM = new Property<>(Appointment.class, "WITH_WHOM");

    /**
     * A whole list of User objects is kept in this one TEXT column, produced by UsersConverter on
     * write and parsed by it on read.
     */
    public static final TypeConvertedProperty<String, ArrayList<User>> USERS =
            new TypeConvertedProperty<>(Appointment.class, "USERS", true,
                    new TypeConvertedProperty.TypeConverterGetter() {
                        @Override
                        public TypeConverter getTypeConverter(
                                Class<?> modelClass) {
                            return ((Appointment_Table) FlowManager.getInstanceAdapter(modelClass))
                                    .typeConverterUsersConverter;
                        }
                    });

    /**
     * List of Long ids flattened into a single TEXT value by LongListConverter and rebuilt from
     * that text on load.
     */
    public static final TypeConvertedProperty<String, ArrayList<Long>> WITH_WHOM_IDS =
            new TypeConvertedProperty<>(Appointment.class, "WITH_WHOM_IDS", true,
                    new TypeConvertedProperty.TypeConverterGetter() {
                        @Override
                        public TypeConverter getTypeConverter(
                                Class<?> modelClass) {
                            return ((Appointment_Table) FlowManager.getInstanceAdapter(modelClass))
                                    .typeConverterLongListConverter;
                        }
                    });

    public static final Property<Long> USER_ID = new Property<>(Appointment.class, "USER_ID");

    /**
     * The column name differs from the model accessor: it is filled from getForUserId and read
     * back through setForUserId. It is the second half of the UNIQUE key with APPOINTMENT_ID.
     */
    public static final Property<Long> OWNER_ID = new Property<>(Appointment.class, "OWNER_ID");

    public static final Property<String> USER_AVATAR_URL = new Property<>(Appointment.class, "USER_AVATAR_URL");

    public static final Property<String> USER_FIRST_NAME = new Property<>(Appointment.class, "USER_FIRST_NAME");

    public static final Property<String> USER_LAST_NAME = new Property<>(Appointment.class, "USER_LAST_NAME");

    public static final Property<Integer> TYPE = new Property<>(Appointment.class, "TYPE");

    /**
     * Boolean properties such as this one are stored as INTEGER 1 or 0, since SQLite has no
     * boolean column type.
     */
    public static final Property<Boolean> HIDDEN = new Property<>(Appointment.class, "HIDDEN");

    public static final Property<String> OrganizationName = new Property<>(Appointment.class, "OrganizationName");

    public static final Property<String> PhoneNumber = new Property<>(Appointment.class, "PhoneNumber");

    public static final Property<String> VisitType = new Property<>(Appointment.class, "VisitType");

    public static final Property<String> Location = new Property<>(Appointment.class, "Location");

    public static final Property<Boolean> IsRead = new Property<>(Appointment.class, "IsRead");

    /**
     * Integer-typed and nullable: it is bound with bindNumberOrNull and loaded with an explicit
     * null default, unlike USER_ID, OWNER_ID and TYPE, which are bound with bindLong.
     */
    public static final Property<Integer> WillDriveUserId = new Property<>(Appointment.class, "WillDriveUserId");

    public static final Property<String> WillDriveUserName = new Property<>(Appointment.class, "WillDriveUserName");

    /**
     * CocAttendee list stored as TEXT through COCAttendeesConverter, reached with the same adapter
     * cast as the other converted properties.
     */
    public static final TypeConvertedProperty<String, ArrayList<CocAttendee>> Attendees =
            new TypeConvertedProperty<>(Appointment.class, "Attendees", true,
                    new TypeConvertedProperty.TypeConverterGetter() {
                        @Override
                        public TypeConverter getTypeConverter(
                                Class<?> modelClass) {
                            return ((Appointment_Table) FlowManager.getInstanceAdapter(modelClass))
                                    .typeConverterCOCAttendeesConverter;
                        }
                    });

    public static final Property<String> OrgTimeZone = new Property<>(Appointment.class, "OrgTimeZone");

    public static final Property<String> AlertGroupGuid = new Property<>(Appointment.class, "AlertGroupGuid");

    public static final Property<String> AlertGroupDetails = new Property<>(Appointment.class, "AlertGroupDetails");

    public static final Property<Boolean> TeleconferenceInvoked = new Property<>(Appointment.class, "TeleconferenceInvoked");

    /**
     * Nullable like WillDriveUserId: bound with bindNumberOrNull and loaded with a null default,
     * so a missing patient stays null instead of a number.
     */
    public static final Property<Long> PatientId = new Property<>(Appointment.class, "PatientId");

    /**
     * Thirty properties in the same order as the columns of getCreationQuery and
     * getCompiledStatementQuery; returned by getAllColumnProperties, so a new column has to be
     * added here as well as to getProperty.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {_ID,APPOINTMENT_ID,DESCRIPTION,APPOINTMENT_TIME,END_TIME,TITLE,EXTENDED_TITLE,WITH_WHOM,USERS,WITH_WHOM_IDS,USER_ID,OWNER_ID,USER_AVATAR_URL,USER_FIRST_NAME,USER_LAST_NAME,TYPE,HIDDEN,OrganizationName,PhoneNumber,VisitType,Location,IsRead,WillDriveUserId,WillDriveUserName,Attendees,OrgTimeZone,AlertGroupGuid,AlertGroupDetails,TeleconferenceInvoked,PatientId};

    /**
     * One converter per adapter instance, used for both APPOINTMENT_TIME and END_TIME. On write it
     * is only called with non-null values; on read it is called with null when the column is NULL
     * or absent.
     */
    private final GMTDateTimeConverter typeConverterGMTDateTimeConverter = new GMTDateTimeConverter();

    /**
     * Serializes the attendee list to TEXT and back; shared by the Attendees property, the bind
     * methods and loadFromCursor.
     */
    private final COCAttendeesConverter typeConverterCOCAttendeesConverter = new COCAttendeesConverter();

    /**
     * Serializes the USERS list to TEXT and back; one instance per adapter.
     */
    private final UsersConverter typeConverterUsersConverter = new UsersConverter();

    /**
     * Converts the WITH_WHOM_IDS list of longs to TEXT and back; one instance per adapter.
     */
    private final LongListConverter typeConverterLongListConverter = new LongListConverter();

    public Appointment_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<Appointment> getModelClass() {
        return Appointment.class;
    }

    @Override
    public final Appointment newInstance() {
        return new Appointment();
    }

    /**
     * Resolves a column name to its Property. quoteIfNeeded wraps an unquoted name in backticks,
     * so both TITLE and `TITLE` reach the TITLE case. Matching is case-sensitive, so a name such
     * as title, or a column from another table, falls through to the default branch and throws
     * IllegalArgumentException.
     */
    @Override
    public final Property getProperty(String name) {
        String columnName = QueryBuilder.quoteIfNeeded(name);
        switch (columnName) {
            case "`_ID`": {
                return _ID;
            }
            case "`APPOINTMENT_ID`": {
                return APPOINTMENT_ID;
            }
            case "`DESCRIPTION`": {
                return DESCRIPTION;
            }
            case "`APPOINTMENT_TIME`": {
                return APPOINTMENT_TIME;
            }
            case "`END_TIME`": {
                return END_TIME;
            }
            case "`TITLE`": {
                return TITLE;
            }
            case "`EXTENDED_TITLE`": {
                return EXTENDED_TITLE;
            }
            case "`WITH_WHOM`": {
                return WITH_WHOM;
            }
            case "`USERS`": {
                return USERS;
            }
            case "`WITH_WHOM_IDS`": {
                return WITH_WHOM_IDS;
            }
            case "`USER_ID`": {
                return USER_ID;
            }
            case "`OWNER_ID`": {
                return OWNER_ID;
            }
            case "`USER_AVATAR_URL`": {
                return USER_AVATAR_URL;
            }
            case "`USER_FIRST_NAME`": {
                return USER_FIRST_NAME;
            }
            case "`USER_LAST_NAME`": {
                return USER_LAST_NAME;
            }
            case "`TYPE`": {
                return TYPE;
            }
            case "`HIDDEN`": {
                return HIDDEN;
            }
            case "`OrganizationName`": {
                return OrganizationName;
            }
            case "`PhoneNumber`": {
                return PhoneNumber;
            }
            case "`VisitType`": {
                return VisitType;
            }
            case "`Location`": {
                return Location;
            }
            case "`IsRead`": {
                return IsRead;
            }
            case "`WillDriveUserId`": {
                return WillDriveUserId;
            }
            case "`WillDriveUserName`": {
                return WillDriveUserName;
            }
            case "`Attendees`": {
                return Attendees;
            }
            case "`OrgTimeZone`": {
                return OrgTimeZone;
            }
            case "`AlertGroupGuid`": {
                return AlertGroupGuid;
            }
            case "`AlertGroupDetails`": {
                return AlertGroupDetails;
            }
            case "`TeleconferenceInvoked`": {
                return TeleconferenceInvoked;
            }
            case "`PatientId`": {
                return PatientId;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    /**
     * Stores the key SQLite assigned to the new row; longValue narrows whatever Number type
     * arrives to the model's long id.
     */
    @Override
    public final void updateAutoIncrement(Appointment model, Number id) {
        model.setId(id.longValue());
    }

    /**
     * Returns the model's current key; exists treats a value of zero or less as not yet saved.
     */
    @Override
    public final Number getAutoIncrementingId(Appointment model) {
        return model.getId();
    }

    /**
     * Must name the same column as the PRIMARY KEY AUTOINCREMENT in getCreationQuery and the
     * property returned for _ID.
     */
    @Override
    public final String getAutoIncrementingColumnName() {
        return "_ID";
    }

    /**
     * The saver is the auto-increment kind and works together with getAutoIncrementingId and
     * updateAutoIncrement above to obtain and record the key.
     */
    @Override
    public final ModelSaver<Appointment> createSingleModelSaver() {
        return new AutoIncrementModelSaver<Appointment>();
    }


    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * Fills every column except _ID, leaving SQLite to choose the key. Converted fields are
     * null-checked first, so a missing list or time is stored as SQL NULL instead of being passed
     * to the converter. Keys carry backticks to match the quoted column names of the table.
     */
    @Override
    public final void bindToInsertValues(ContentValues values,
                                         Appointment model) {
        values.put("`APPOINTMENT_ID`", model.getAppointmentId());

        values.put("`DESCRIPTION`", model.getDescription());

        // Example: a model whose start time is null stores NULL here, and loadFromCursor later
        // hands null back to the converter for that column.
        values.put("`APPOINTMENT_TIME`", model.getTimeStart() != null ? typeConverterGMTDateTimeConverter.getDBValue(model.getTimeStart()) : null);

        values.put("`END_TIME`", model.getTimeEnd() != null ? typeConverterGMTDateTimeConverter.getDBValue(model.getTimeEnd()) : null);

        values.put("`TITLE`", model.getTitle());

        values.put("`EXTENDED_TITLE`", model.getExtendedTitle());

        values.put("`WITH_WHOM`", model.getWithWhom());

        values.put("`USERS`", model.getUsers() != null ? typeConverterUsersConverter.getDBValue(model.getUsers()) : null);

        values.put("`WITH_WHOM_IDS`", model.getWithWhomIds() != null ? typeConverterLongListConverter.getDBValue(model.getWithWhomIds()) : null);

        values.put("`USER_ID`", model.getUserId());

        // OWNER_ID is taken from getForUserId. Inserting a second row with the same APPOINTMENT_ID
        // and OWNER_ID triggers the table's REPLACE rule.
        values.put("`OWNER_ID`", model.getForUserId());

        values.put("`USER_AVATAR_URL`", model.getUserAvatarUrl());

        values.put("`USER_FIRST_NAME`", model.getUserFirstName());

        values.put("`USER_LAST_NAME`", model.getUserLastName());

        values.put("`TYPE`", model.getType());

        // Booleans are written as 1 or 0; loadFromCursor turns NULL or an absent column back into
        // false.
        values.put("`HIDDEN`", model.isHidden() ? 1 : 0);

        values.put("`OrganizationName`", model.getOrganizationName());

        values.put("`PhoneNumber`", model.getPhoneNumber());

        values.put("`VisitType`", model.getVisitType());

        values.put("`Location`", model.getLocation());

        values.put("`IsRead`", model.isRead() ? 1 : 0);

        values.put("`WillDriveUserId`", model.getWillDriveUserId());

        values.put("`WillDriveUserName`", model.getWillDriveUserName());

        values.put("`Attendees`", model.getCocAttendees() != null ? typeConverterCOCAttendeesConverter.getDBValue(model.getCocAttendees()) : null);

        // Read straight from the model field rather than through an accessor, mirrored by a direct
        // field assignment in loadFromCursor.
        values.put("`OrgTimeZone`", model.orgTimeZone);

        values.put("`AlertGroupGuid`", model.getAlertGroupGuid());

        values.put("`AlertGroupDetails`", model.getAlertGroupDetails());

        values.put("`TeleconferenceInvoked`", model.isTeleconferenceInvoked() ? 1 : 0);

        values.put("`PatientId`", model.getPatientId());
    }

    /**
     * Adds the explicit _ID before the other columns for writes where the key is already known;
     * everything else comes from bindToInsertValues, so the two stay in step.
     */
    @Override
    public final void bindToContentValues(ContentValues values,
                                          Appointment model) {
        values.put("`_ID`", model.getId());
        bindToInsertValues(values, model);
    }

    /**
     * Binds the 29 non-key columns to placeholders start+1 through start+29. With start 0 they
     * fill the 29 placeholders of getInsertStatementQuery; bindToStatement passes start 1 so they
     * fill 2 through 30 of getCompiledStatementQuery after the key at 1. For example, PatientId
     * lands at 29+1 = 30.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement,
                                            Appointment model, int start) {
        statement.bindStringOrNull(1 + start, model.getAppointmentId());

        statement.bindStringOrNull(2 + start, model.getDescription());

        statement.bindNumberOrNull(3 + start, model.getTimeStart() != null ? typeConverterGMTDateTimeConverter.getDBValue(model.getTimeStart()) : null);

        statement.bindNumberOrNull(4 + start, model.getTimeEnd() != null ? typeConverterGMTDateTimeConverter.getDBValue(model.getTimeEnd()) : null);

        statement.bindStringOrNull(5 + start, model.getTitle());

        statement.bindStringOrNull(6 + start, model.getExtendedTitle());

        statement.bindStringOrNull(7 + start, model.getWithWhom());

        statement.bindStringOrNull(8 + start, model.getUsers() != null ? typeConverterUsersConverter.getDBValue(model.getUsers()) : null);

        statement.bindStringOrNull(9 + start, model.getWithWhomIds() != null ? typeConverterLongListConverter.getDBValue(model.getWithWhomIds()) : null);

        // userId, forUserId and type go through bindLong, which has no null branch, unlike the
        // converted columns and the two Number columns bound with bindNumberOrNull.
        statement.bindLong(10 + start, model.getUserId());

        statement.bindLong(11 + start, model.getForUserId());

        statement.bindStringOrNull(12 + start, model.getUserAvatarUrl());

        statement.bindStringOrNull(13 + start, model.getUserFirstName());

        statement.bindStringOrNull(14 + start, model.getUserLastName());

        statement.bindLong(15 + start, model.getType());

        statement.bindLong(16 + start, model.isHidden() ? 1 : 0);

        statement.bindStringOrNull(17 + start, model.getOrganizationName());

        statement.bindStringOrNull(18 + start, model.getPhoneNumber());

        statement.bindStringOrNull(19 + start, model.getVisitType());

        statement.bindStringOrNull(20 + start, model.getLocation());

        statement.bindLong(21 + start, model.isRead() ? 1 : 0);

        // bindNumberOrNull writes SQL NULL when the Integer is null, matching the null default
        // used when loading this column.
        statement.bindNumberOrNull(22 + start, model.getWillDriveUserId());

        statement.bindStringOrNull(23 + start, model.getWillDriveUserName());

        statement.bindStringOrNull(24 + start, model.getCocAttendees() != null ? typeConverterCOCAttendeesConverter.getDBValue(model.getCocAttendees()) : null);

        statement.bindStringOrNull(25 + start, model.orgTimeZone);

        statement.bindStringOrNull(26 + start, model.getAlertGroupGuid());

        statement.bindStringOrNull(27 + start, model.getAlertGroupDetails());

        statement.bindLong(28 + start, model.isTeleconferenceInvoked() ? 1 : 0);

        statement.bindNumberOrNull(29 + start, model.getPatientId());
    }

    /**
     * Places the key at index 1 so the remaining columns, shifted by one through the start
     * argument, line up with the 30-column list of getCompiledStatementQuery.
     */
    @Override
    public final void bindToStatement(DatabaseStatement statement,
                                      Appointment model) {
        statement.bindLong(1, model.getId());
        bindToInsertStatement(statement, model, 1);
    }

    /**
     * Follows the 31 placeholders of getUpdateStatementQuery: index 1 sets _ID, indexes 2 through
     * 30 set the other columns in insert order shifted by one, and index 31 fills the WHERE
     * clause. Binding the same id in both places leaves the row's key unchanged.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement,
                                            Appointment model) {
        statement.bindLong(1, model.getId());
        statement.bindStringOrNull(2, model.getAppointmentId());

        statement.bindStringOrNull(3, model.getDescription());

        statement.bindNumberOrNull(4, model.getTimeStart() != null ? typeConverterGMTDateTimeConverter.getDBValue(model.getTimeStart()) : null);

        statement.bindNumberOrNull(5, model.getTimeEnd() != null ? typeConverterGMTDateTimeConverter.getDBValue(model.getTimeEnd()) : null);

        statement.bindStringOrNull(6, model.getTitle());

        statement.bindStringOrNull(7, model.getExtendedTitle());

        statement.bindStringOrNull(8, model.getWithWhom());

        statement.bindStringOrNull(9, model.getUsers() != null ? typeConverterUsersConverter.getDBValue(model.getUsers()) : null);

        statement.bindStringOrNull(10, model.getWithWhomIds() != null ? typeConverterLongListConverter.getDBValue(model.getWithWhomIds()) : null);

        statement.bindLong(11, model.getUserId());

        statement.bindLong(12, model.getForUserId());

        statement.bindStringOrNull(13, model.getUserAvatarUrl());

        statement.bindStringOrNull(14, model.getUserFirstName());

        statement.bindStringOrNull(15, model.getUserLastName());

        statement.bindLong(16, model.getType());

        statement.bindLong(17, model.isHidden() ? 1 : 0);

        statement.bindStringOrNull(18, model.getOrganizationName());

        statement.bindStringOrNull(19, model.getPhoneNumber());

        statement.bindStringOrNull(20, model.getVisitType());

        statement.bindStringOrNull(21, model.getLocation());

        statement.bindLong(22, model.isRead() ? 1 : 0);

        statement.bindNumberOrNull(23, model.getWillDriveUserId());

        statement.bindStringOrNull(24, model.getWillDriveUserName());

        statement.bindStringOrNull(25, model.getCocAttendees() != null ? typeConverterCOCAttendeesConverter.getDBValue(model.getCocAttendees()) : null);

        statement.bindStringOrNull(26, model.orgTimeZone);

        statement.bindStringOrNull(27, model.getAlertGroupGuid());

        statement.bindStringOrNull(28, model.getAlertGroupDetails());

        statement.bindLong(29, model.isTeleconferenceInvoked() ? 1 : 0);

        statement.bindNumberOrNull(30, model.getPatientId());
        // Fills the WHERE `_ID`=? placeholder; an unbound parameter would compare _ID with NULL
        // and match no row.
        statement.bindLong(31, model.getId());
    }

    /**
     * Only the key is needed, for the single placeholder of getDeleteStatementQuery.
     */
    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement,
                                            Appointment model) {
        statement.bindLong(1, model.getId());
    }

    /**
     * Reads columns by name, so the cursor may hold them in any order or leave some out of its
     * projection. The OrDefault getters fall back to a default when a column is absent or NULL.
     * Converted and boolean columns check getColumnIndex for -1, meaning absent, and isNull
     * themselves, then either pass null to the converter or set false.
     */
    @Override
    public final void loadFromCursor(FlowCursor cursor, Appointment model) {
        model.setId(cursor.getLongOrDefault("_ID"));
        model.setAppointmentId(cursor.getStringOrDefault("APPOINTMENT_ID"));
        model.setDescription(cursor.getStringOrDefault("DESCRIPTION"));
        // Example: a row whose APPOINTMENT_TIME is NULL takes the else branch, and the start time
        // becomes whatever the converter returns for null.
        int index_APPOINTMENT_TIME = cursor.getColumnIndex("APPOINTMENT_TIME");
        if (index_APPOINTMENT_TIME != -1 && !cursor.isNull(index_APPOINTMENT_TIME)) {
            model.setTimeStart(typeConverterGMTDateTimeConverter.getModelValue(cursor.getLong(index_APPOINTMENT_TIME)));
        } else {
            model.setTimeStart(typeConverterGMTDateTimeConverter.getModelValue(null));
        }

        int index_END_TIME = cursor.getColumnIndex("END_TIME");
        if (index_END_TIME != -1 && !cursor.isNull(index_END_TIME)) {
            model.setTimeEnd(typeConverterGMTDateTimeConverter.getModelValue(cursor.getLong(index_END_TIME)));
        } else {
            model.setTimeEnd(typeConverterGMTDateTimeConverter.getModelValue(null));
        }

        model.setTitle(cursor.getStringOrDefault("TITLE"));
        model.setExtendedTitle(cursor.getStringOrDefault("EXTENDED_TITLE"));
        model.setWithWhom(cursor.getStringOrDefault("WITH_WHOM"));
        // A USERS column that is NULL or missing still goes through the converter with null, so
        // the model receives the converter's empty-input result rather than being left untouched.
        int index_USERS = cursor.getColumnIndex("USERS");
        if (index_USERS != -1 && !cursor.isNull(index_USERS)) {
            model.setUsers(typeConverterUsersConverter.getModelValue(cursor.getString(index_USERS)));
        } else {
            model.setUsers(typeConverterUsersConverter.getModelValue(null));
        }

        int index_WITH_WHOM_IDS = cursor.getColumnIndex("WITH_WHOM_IDS");
        if (index_WITH_WHOM_IDS != -1 && !cursor.isNull(index_WITH_WHOM_IDS)) {
            model.setWithWhomIds(typeConverterLongListConverter.getModelValue(cursor.getString(index_WITH_WHOM_IDS)));
        } else {
            model.setWithWhomIds(typeConverterLongListConverter.getModelValue(null));
        }

        model.setUserId(cursor.getLongOrDefault("USER_ID"));
        model.setForUserId(cursor.getLongOrDefault("OWNER_ID"));
        model.setUserAvatarUrl(cursor.getStringOrDefault("USER_AVATAR_URL"));
        model.setUserFirstName(cursor.getStringOrDefault("USER_FIRST_NAME"));
        model.setUserLastName(cursor.getStringOrDefault("USER_LAST_NAME"));
        model.setType(cursor.getIntOrDefault("TYPE"));
        // HIDDEN is stored as INTEGER; getBoolean reads it back, and a NULL or missing column
        // becomes false instead of keeping the model's previous value.
        int index_HIDDEN = cursor.getColumnIndex("HIDDEN");
        if (index_HIDDEN != -1 && !cursor.isNull(index_HIDDEN)) {
            model.setHidden(cursor.getBoolean(index_HIDDEN));
        } else {
            model.setHidden(false);
        }
        model.setOrganizationName(cursor.getStringOrDefault("OrganizationName"));
        model.setPhoneNumber(cursor.getStringOrDefault("PhoneNumber"));
        model.setVisitType(cursor.getStringOrDefault("VisitType"));
        model.setLocation(cursor.getStringOrDefault("Location"));
        int index_IsRead = cursor.getColumnIndex("IsRead");
        if (index_IsRead != -1 && !cursor.isNull(index_IsRead)) {
            model.setRead(cursor.getBoolean(index_IsRead));
        } else {
            model.setRead(false);
        }

        // The explicit null default keeps WillDriveUserId null for NULL or absent columns instead
        // of substituting a number.
        model.setWillDriveUserId(cursor.getIntOrDefault("WillDriveUserId", null));
        model.setWillDriveUserName(cursor.getStringOrDefault("WillDriveUserName"));
        int index_Attendees = cursor.getColumnIndex("Attendees");
        if (index_Attendees != -1 && !cursor.isNull(index_Attendees)) {
            model.setCocAttendees(typeConverterCOCAttendeesConverter.getModelValue(cursor.getString(index_Attendees)));
        } else {
            model.setCocAttendees(typeConverterCOCAttendeesConverter.getModelValue(null));
        }

        // Assigned to the field directly, matching how the bind methods read it.
        model.orgTimeZone = cursor.getStringOrDefault("OrgTimeZone");
        model.setAlertGroupGuid(cursor.getStringOrDefault("AlertGroupGuid"));
        model.setAlertGroupDetails(cursor.getStringOrDefault("AlertGroupDetails"));
        int index_TeleconferenceInvoked = cursor.getColumnIndex("TeleconferenceInvoked");
        if (index_TeleconferenceInvoked != -1 && !cursor.isNull(index_TeleconferenceInvoked)) {
            model.setTeleconferenceInvoked(cursor.getBoolean(index_TeleconferenceInvoked));
        } else {
            model.setTeleconferenceInvoked(false);
        }

        // PatientId likewise falls back to null, keeping an absent patient distinct from any
        // numeric id.
        model.setPatientId(cursor.getLongOrDefault("PatientId", null));
    }

    /**
     * Short-circuits on an id of zero or less, so an unsaved model returns false without touching
     * the database. Otherwise it counts rows matching getPrimaryConditionClause through the given
     * wrapper. Example: id 0 gives false at once; id 12 gives true only if a row with _ID 12
     * exists.
     */
    @Override
    public final boolean exists(Appointment model, DatabaseWrapper wrapper) {
        return model.getId() > 0 && SQLite.selectCountOf()
                .from(Appointment.class)
                .where(getPrimaryConditionClause(model)).hasData(wrapper );
    }

    /**
     * Identifies a row by _ID alone; the UNIQUE pair APPOINTMENT_ID and OWNER_ID plays no part in
     * lookup, update or delete.
     */
    @Override
    public final OperatorGroup getPrimaryConditionClause(
            Appointment model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(_ID.eq(model.getId()));
        return clause;
    }

    /**
     * Times are INTEGER because their converter stores Long values; lists are TEXT.
     * UNIQUE(APPOINTMENT_ID, OWNER_ID) ON CONFLICT REPLACE makes SQLite delete an existing row
     * with the same pair before inserting, so re-inserting an appointment for the same owner
     * replaces the old row, and when _ID is left out the new row gets a fresh key.
     */
    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `APPOINTMENTS`(`_ID` INTEGER PRIMARY KEY AUTOINCREMENT, `APPOINTMENT_ID` TEXT, `DESCRIPTION` TEXT, `APPOINTMENT_TIME` INTEGER, `END_TIME` INTEGER, `TITLE` TEXT, `EXTENDED_TITLE` TEXT, `WITH_WHOM` TEXT, `USERS` TEXT, `WITH_WHOM_IDS` TEXT, `USER_ID` INTEGER, `OWNER_ID` INTEGER, `USER_AVATAR_URL` TEXT, `USER_FIRST_NAME` TEXT, `USER_LAST_NAME` TEXT, `TYPE` INTEGER, `HIDDEN` INTEGER, `OrganizationName` TEXT, `PhoneNumber` TEXT, `VisitType` TEXT, `Location` TEXT, `IsRead` INTEGER, `WillDriveUserId` INTEGER, `WillDriveUserName` TEXT, `Attendees` TEXT, `OrgTimeZone` TEXT, `AlertGroupGuid` TEXT, `AlertGroupDetails` TEXT, `TeleconferenceInvoked` INTEGER, `PatientId` INTEGER, UNIQUE(`APPOINTMENT_ID`,`OWNER_ID`) ON CONFLICT REPLACE)";
    }

    /**
     * Leaves out _ID so SQLite assigns it; its 29 placeholders match bindToInsertStatement with
     * start 0.
     */
    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `APPOINTMENTS`(`APPOINTMENT_ID`,`DESCRIPTION`,`APPOINTMENT_TIME`,`END_TIME`,`TITLE`,`EXTENDED_TITLE`,`WITH_WHOM`,`USERS`,`WITH_WHOM_IDS`,`USER_ID`,`OWNER_ID`,`USER_AVATAR_URL`,`USER_FIRST_NAME`,`USER_LAST_NAME`,`TYPE`,`HIDDEN`,`OrganizationName`,`PhoneNumber`,`VisitType`,`Location`,`IsRead`,`WillDriveUserId`,`WillDriveUserName`,`Attendees`,`OrgTimeZone`,`AlertGroupGuid`,`AlertGroupDetails`,`TeleconferenceInvoked`,`PatientId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Includes _ID as the first of 30 placeholders, matching bindToStatement.
     */
    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `APPOINTMENTS`(`_ID`,`APPOINTMENT_ID`,`DESCRIPTION`,`APPOINTMENT_TIME`,`END_TIME`,`TITLE`,`EXTENDED_TITLE`,`WITH_WHOM`,`USERS`,`WITH_WHOM_IDS`,`USER_ID`,`OWNER_ID`,`USER_AVATAR_URL`,`USER_FIRST_NAME`,`USER_LAST_NAME`,`TYPE`,`HIDDEN`,`OrganizationName`,`PhoneNumber`,`VisitType`,`Location`,`IsRead`,`WillDriveUserId`,`WillDriveUserName`,`Attendees`,`OrgTimeZone`,`AlertGroupGuid`,`AlertGroupDetails`,`TeleconferenceInvoked`,`PatientId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `APPOINTMENTS` SET `_ID`=?,`APPOINTMENT_ID`=?,`DESCRIPTION`=?,`APPOINTMENT_TIME`=?,`END_TIME`=?,`TITLE`=?,`EXTENDED_TITLE`=?,`WITH_WHOM`=?,`USERS`=?,`WITH_WHOM_IDS`=?,`USER_ID`=?,`OWNER_ID`=?,`USER_AVATAR_URL`=?,`USER_FIRST_NAME`=?,`USER_LAST_NAME`=?,`TYPE`=?,`HIDDEN`=?,`OrganizationName`=?,`PhoneNumber`=?,`VisitType`=?,`Location`=?,`IsRead`=?,`WillDriveUserId`=?,`WillDriveUserName`=?,`Attendees`=?,`OrgTimeZone`=?,`AlertGroupGuid`=?,`AlertGroupDetails`=?,`TeleconferenceInvoked`=?,`PatientId`=? WHERE `_ID`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `APPOINTMENTS` WHERE `_ID`=?";
    }

    /**
     * Returned with backticks, the same quoting used for the table in every query string above.
     */
    @Override
    public final String getTableName() {
        return "`APPOINTMENTS`";
    }
}
