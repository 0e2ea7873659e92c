/*
 * Maps the Settings model to the SQLite table `SETTING` for the DBFlow library, with one row per
 * USER_ID. The static Property constants name the 61 columns for the query builder and
 * getProperty, and ALL_COLUMN_PROPERTIES keeps them in column order. Saving a model runs through
 * bindToInsertValues, bindToInsertStatement or bindToUpdateStatement, which bind the columns in
 * the order of the SQL strings at the end of the class. Reading runs through loadFromCursor. Five
 * text columns pass through one shared EncryptedStringConverter on the way in and on the way out,
 * so every write and read path must use the same converter instance.
 */
package com.dortavio.lifeguard.db.model;

import android.content.ContentValues;

import com.dortavio.lifeguard.db.converter.EncryptedStringConverter;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * One adapter instance per database definition holds the converter. The static properties reach it
 * through FlowManager, so the adapter must be registered with FlowManager before any converted
 * property is used in a query. Each binder writes booleans as 1 or 0 and integers as longs, and
 * the positional binders depend on the column order of the SQL strings.
 */
public final class Settings_Table extends ModelAdapter<Settings> {

    /**
     * Primary key column: getPrimaryConditionClause, the delete statement and the update WHERE
     * clause all match on it alone. Two models with the same user id therefore share one row.
     */
    public static final Property<Long> USER_ID =
        new Property<>(Settings.class, "USER_ID");

    /**
     * The adapter reads and writes the model's pushDependentsReminders field directly rather than
     * through a getter or setter. A rename of that field on Settings must be carried over to the
     * three binders and to loadFromCursor.
     */
    public static final Property<Boolean> PUSH_DEPENDENTS_REMINDERS =
        new Property<>(Settings.class, "PUSH_DEPENDENTS_REMINDERS");

    public static final Property<Boolean> PUSH_ESCALATIONS =
        new Property<>(Settings.class, "PUSH_ESCALATIONS");

    public static final Property<Boolean> PUSH_INVITATIONS =
        new Property<>(Settings.class, "PUSH_INVITATIONS");

    public static final Property<Boolean> PUSH_MESSAGES =
        new Property<>(Settings.class, "PUSH_MESSAGES");

    public static final Property<Boolean> PUSH_REMINDERS =
        new Property<>(Settings.class, "PUSH_REMINDERS");

    public static final Property<Boolean> EMAIL_NOTIFICATION_CAREPLANS =
        new Property<>(Settings.class, "EMAIL_NOTIFICATION_CAREPLANS");

    public static final Property<Boolean> EMAIL_NOTIFICATION_INVITATIONS =
        new Property<>(Settings.class, "EMAIL_NOTIFICATION_INVITATIONS");

    public static final Property<Boolean> EMAIL_NOTIFICATIONS_ALERTS =
        new Property<>(Settings.class, "EMAIL_NOTIFICATIONS_ALERTS");

    public static final Property<Boolean> EMAIL_NOTIFICATIONS_MESSAGES =
        new Property<>(Settings.class, "EMAIL_NOTIFICATIONS_MESSAGES");

    /**
     * The four measurement type ids are stored as plain INTEGER values. On read, a missing or NULL
     * column gives 0 through getIntOrDefault, so 0 is the value a caller sees for "not stored".
     */
    public static final Property<Integer> BLOOD_GLUCOSE_MEASUREMENT_TYPE_ID =
        new Property<>(Settings.class, "BLOOD_GLUCOSE_MEASUREMENT_TYPE_ID");

    public static final Property<Integer> TEMPERATURE_MEASUREMENT_TYPE_ID =
        new Property<>(Settings.class, "TEMPERATURE_MEASUREMENT_TYPE_ID");

    public static final Property<Integer> WEIGHT_MEASUREMENT_TYPE_ID =
        new Property<>(Settings.class, "WEIGHT_MEASUREMENT_TYPE_ID");

    public static final Property<Integer> HYDRATION_MEASUREMENT_TYPE_ID =
        new Property<>(Settings.class, "HYDRATION_MEASUREMENT_TYPE_ID");

    /**
     * Inbound and outbound alert flags follow the same 1/0 encoding as the other boolean columns,
     * and they read back as false when the column is NULL.
     */
    public static final Property<Boolean> NET_INBOUND_ALERTS =
        new Property<>(Settings.class, "NET_INBOUND_ALERTS");

    public static final Property<Boolean> NET_OUTBOUND_ALERTS =
        new Property<>(Settings.class, "NET_OUTBOUND_ALERTS");

    /**
     * The times of day are split into separate hour and minute integer columns, one pair per time
     * point. Nothing in this adapter checks their ranges, so any int the model holds is stored as
     * it is.
     */
    public static final Property<Integer> MORNING_HOUR =
        new Property<>(Settings.class, "MORNING_HOUR");

    public static final Property<Integer> MORNING_MINUTE =
        new Property<>(Settings.class, "MORNING_MINUTE");

    public static final Property<Integer> BEDTIME_HOUR =
        new Property<>(Settings.class, "BEDTIME_HOUR");

    public static final Property<Integer> BEDTIME_MINUTE =
        new Property<>(Settings.class, "BEDTIME_MINUTE");

    /**
     * The column is spelled MORNING_ENDHOUR without an underscore before HOUR, while its minute
     * partner is MORNING_END_MINUTE. The string must stay exactly as it is in getProperty, the
     * binders, the cursor lookup and both SQL strings.
     */
    public static final Property<Integer> MORNING_ENDHOUR =
        new Property<>(Settings.class, "MORNING_ENDHOUR");

    public static final Property<Integer> MORNING_END_MINUTE =
        new Property<>(Settings.class, "MORNING_END_MINUTE");

    public static final Property<Integer> EVENING_START_HOUR =
        new Property<>(Settings.class, "EVENING_START_HOUR");

    public static final Property<Integer> EVENING_START_MINUTE =
        new Property<>(Settings.class, "EVENING_START_MINUTE");

    public static final Property<Integer> BEDTIME_START_HOUR =
        new Property<>(Settings.class, "BEDTIME_START_HOUR");

    public static final Property<Integer> BEDTIME_START_MINUTE =
        new Property<>(Settings.class, "BEDTIME_START_MINUTE");

    /**
     * Stored as an INTEGER with no unit or range applied here. A NULL value reads back as 0.
     */
    public static final Property<Integer> SNOOZE_TIME =
        new Property<>(Settings.class, "SNOOZE_TIME");

    public static final Property<Boolean> HEALTH_LABS_ACCOUNT_CONNECTED =
        new Property<>(Settings.class, "HEALTH_LABS_ACCOUNT_CONNECTED");

    public static final Property<Boolean> SERVICE_PACKAGE_ACTIVE =
        new Property<>(Settings.class, "SERVICE_PACKAGE_ACTIVE");

    public static final Property<Boolean> SERVICE_PACKAGE_CAN_BE_UPGRADED =
        new Property<>(Settings.class, "SERVICE_PACKAGE_CAN_BE_UPGRADED");

    /**
     * Integer limit stored and read like the other int columns, with 0 returned when the column is
     * absent or NULL.
     */
    public static final Property<Integer> MAX_NUMBER_OF_CAREGIVERS =
        new Property<>(Settings.class, "MAX_NUMBER_OF_CAREGIVERS");

    public static final Property<Boolean> VIDEO_CONFERENCES =
        new Property<>(Settings.class, "VIDEO_CONFERENCES");

    public static final Property<Boolean> I_HEALTH_SENSOR =
        new Property<>(Settings.class, "I_HEALTH_SENSOR");

    /**
     * The eight *_UIDISABLED flags sit in their own columns next to the matching notification
     * flags. Each one is bound and read independently of its partner, so setting one never changes
     * the other.
     */
    public static final Property<Boolean> PUSH_ESCALATIONS_UIDISABLED =
        new Property<>(Settings.class, "PUSH_ESCALATIONS_UIDISABLED");

    public static final Property<Boolean> PUSH_INVITATIONS_UIDISABLED =
        new Property<>(Settings.class, "PUSH_INVITATIONS_UIDISABLED");

    public static final Property<Boolean> PUSH_MESSAGES_UIDISABLED =
        new Property<>(Settings.class, "PUSH_MESSAGES_UIDISABLED");

    public static final Property<Boolean> PUSH_REMINDERS_UIDISABLED =
        new Property<>(Settings.class, "PUSH_REMINDERS_UIDISABLED");

    public static final Property<Boolean> EMAIL_NOTIFICATION_CAREPLANS_UIDISABLED =
        new Property<>(Settings.class, "EMAIL_NOTIFICATION_CAREPLANS_UIDISABLED");

    public static final Property<Boolean> EMAIL_NOTIFICATION_INVITATIONS_UIDISABLED =
        new Property<>(Settings.class, "EMAIL_NOTIFICATION_INVITATIONS_UIDISABLED");

    public static final Property<Boolean> EMAIL_NOTIFICATIONS_ALERTS_UIDISABLED =
        new Property<>(Settings.class, "EMAIL_NOTIFICATIONS_ALERTS_UIDISABLED");

    public static final Property<Boolean> EMAIL_NOTIFICATIONS_MESSAGES_UIDISABLED =
        new Property<>(Settings.class, "EMAIL_NOTIFICATIONS_MESSAGES_UIDISABLED");

    public static final Property<Boolean> COMMUNICATIONS_MESSAGES =
        new Property<>(Settings.class, "COMMUNICATIONS_MESSAGES");

    public static final Property<Boolean> TEAM_MESSAGING_ALLOWED =
        new Property<>(Settings.class, "TEAM_MESSAGING_ALLOWED");

    public static final Property<Boolean> COMMUNICATIONS_TRENDING_ALERTS =
        new Property<>(Settings.class, "COMMUNICATIONS_TRENDING_ALERTS");

    public static final Property<Boolean> HCP_OFF_DUTY =
        new Property<>(Settings.class, "HCP_OFF_DUTY");

    /**
     * From here on several column names are in mixed case rather than upper case. The getProperty
     * switch and the cursor lookups compare names case-sensitively, so callers must pass them
     * exactly in this spelling.
     */
    public static final Property<Boolean> IsHuddleEnabled =
        new Property<>(Settings.class, "IsHuddleEnabled");

    public static final Property<Boolean> IsDynamicSchedulingEnabled =
        new Property<>(Settings.class, "IsDynamicSchedulingEnabled");

    public static final Property<Boolean> HideProfile =
        new Property<>(Settings.class, "HideProfile");

    public static final Property<Boolean> DeviceHealthConnected =
        new Property<>(Settings.class, "DeviceHealthConnected");

    public static final Property<Boolean> IsOptionalAlertFiltersEnabled =
        new Property<>(Settings.class, "IsOptionalAlertFiltersEnabled");

    /**
     * Encrypted text column. The model holds the plain String, and the stored TEXT value is
     * whatever EncryptedStringConverter.getDBValue returns for it. The true argument sets the
     * property's convert-to-database flag, so values used with its operators in queries go through
     * the same converter as values written by the binders.
     */
    public static final TypeConvertedProperty<String, String> FitbitToken =
        new TypeConvertedProperty<>(Settings.class, "FitbitToken", true,
        new TypeConvertedProperty.TypeConverterGetter() {
        // Called lazily by the property when a conversion is needed, so the converter lookup
        // happens at query time rather than when this class loads.
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
            // The cast to Settings_Table is needed because the converter is an instance field of
            // the adapter, not a static. The lookup goes through FlowManager, so the property and
            // the binders share the one converter held by the registered adapter.
            return ((Settings_Table) FlowManager.getInstanceAdapter(modelClass)).typeConverterEncryptedStringConverter;
        }
    });

    /**
     * Stored as plain TEXT and bound as it is, without the converter used by the token column
     * beside it.
     */
    public static final Property<String> FitbitScope =
        new Property<>(Settings.class, "FitbitScope");

    /**
     * Name columns are encrypted by the same converter as the tokens. An equality query on
     * FIRST_NAME therefore compares converted values, which matches only if the converter maps
     * equal inputs to equal stored strings.
     */
    public static final TypeConvertedProperty<String, String> FIRST_NAME =
        new TypeConvertedProperty<>(Settings.class, "FIRST_NAME", true,
        new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
            return ((Settings_Table) FlowManager.getInstanceAdapter(modelClass)).typeConverterEncryptedStringConverter;
        }
    });

    public static final TypeConvertedProperty<String, String> LAST_NAME =
        new TypeConvertedProperty<>(Settings.class, "LAST_NAME", true,
        new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
            return ((Settings_Table) FlowManager.getInstanceAdapter(modelClass)).typeConverterEncryptedStringConverter;
        }
    });

    /**
     * The avatar URL is also routed through the converter, so it is stored in the converter's form
     * rather than as a readable URL.
     */
    public static final TypeConvertedProperty<String, String> AVATAR_IMAGE_URL =
        new TypeConvertedProperty<>(Settings.class, "AVATAR_IMAGE_URL", true,
        new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
            return ((Settings_Table) FlowManager.getInstanceAdapter(modelClass)).typeConverterEncryptedStringConverter;
        }
    });

    /**
     * Role ids are plain INTEGER columns. A missing or NULL value reads back as 0 through
     * getIntOrDefault.
     */
    public static final Property<Integer> TEAM_ROLE_ID =
        new Property<>(Settings.class, "TEAM_ROLE_ID");

    public static final Property<Integer> MANAGER_TEAM_ROLE_ID =
        new Property<>(Settings.class, "MANAGER_TEAM_ROLE_ID");

    /**
     * Fifth and last converted column, handled exactly like FitbitToken: through the converter
     * when non-null, and as a NULL column when the model value is null.
     */
    public static final TypeConvertedProperty<String, String> IHEALTH_TOKEN =
        new TypeConvertedProperty<>(Settings.class, "IHEALTH_TOKEN", true,
        new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
            return ((Settings_Table) FlowManager.getInstanceAdapter(modelClass)).typeConverterEncryptedStringConverter;
        }
    });

    /**
     * IHEALTH_SCOPE and IHEALTH_USER_ID are plain TEXT columns. A NULL column reads back through
     * getStringOrDefault, which supplies the cursor's default instead of a stored value.
     */
    public static final Property<String> IHEALTH_SCOPE =
        new Property<>(Settings.class, "IHEALTH_SCOPE");

    public static final Property<String> IHEALTH_USER_ID =
        new Property<>(Settings.class, "IHEALTH_USER_ID");

    /**
     * Last column: it is index 61 in every positional binder and the last name in both the INSERT
     * and UPDATE strings.
     */
    public static final Property<Boolean> DisplayPhoneToMembers =
            new Property<>(Settings.class, "DisplayPhoneToMembers");

    /**
     * Holds the 61 properties in the same order as the INSERT column list and the positional
     * binders. A new column must be added here, in getProperty, in all three binders, in
     * loadFromCursor and in all three SQL strings, at the same position each time.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{USER_ID,PUSH_DEPENDENTS_REMINDERS,PUSH_ESCALATIONS,PUSH_INVITATIONS,PUSH_MESSAGES,PUSH_REMINDERS,EMAIL_NOTIFICATION_CAREPLANS,EMAIL_NOTIFICATION_INVITATIONS,EMAIL_NOTIFICATIONS_ALERTS,EMAIL_NOTIFICATIONS_MESSAGES,BLOOD_GLUCOSE_MEASUREMENT_TYPE_ID,TEMPERATURE_MEASUREMENT_TYPE_ID,WEIGHT_MEASUREMENT_TYPE_ID,HYDRATION_MEASUREMENT_TYPE_ID,NET_INBOUND_ALERTS,NET_OUTBOUND_ALERTS,MORNING_HOUR,MORNING_MINUTE,BEDTIME_HOUR,BEDTIME_MINUTE,MORNING_ENDHOUR,MORNING_END_MINUTE,EVENING_START_HOUR,EVENING_START_MINUTE,BEDTIME_START_HOUR,BEDTIME_START_MINUTE,SNOOZE_TIME,HEALTH_LABS_ACCOUNT_CONNECTED,SERVICE_PACKAGE_ACTIVE,SERVICE_PACKAGE_CAN_BE_UPGRADED,MAX_NUMBER_OF_CAREGIVERS,VIDEO_CONFERENCES,I_HEALTH_SENSOR,PUSH_ESCALATIONS_UIDISABLED,PUSH_INVITATIONS_UIDISABLED,PUSH_MESSAGES_UIDISABLED,PUSH_REMINDERS_UIDISABLED,EMAIL_NOTIFICATION_CAREPLANS_UIDISABLED,EMAIL_NOTIFICATION_INVITATIONS_UIDISABLED,EMAIL_NOTIFICATIONS_ALERTS_UIDISABLED,EMAIL_NOTIFICATIONS_MESSAGES_UIDISABLED,COMMUNICATIONS_MESSAGES,TEAM_MESSAGING_ALLOWED,COMMUNICATIONS_TRENDING_ALERTS,HCP_OFF_DUTY,IsHuddleEnabled,IsDynamicSchedulingEnabled,HideProfile,DeviceHealthConnected,IsOptionalAlertFiltersEnabled,FitbitToken,FitbitScope,FIRST_NAME,LAST_NAME,AVATAR_IMAGE_URL,TEAM_ROLE_ID,MANAGER_TEAM_ROLE_ID,IHEALTH_TOKEN,IHEALTH_SCOPE,IHEALTH_USER_ID, DisplayPhoneToMembers};

    /**
     * Single converter shared by the binders and by the five static converted properties. It is
     * final and is set once in the constructor, so every conversion made through this adapter uses
     * the same object.
     */
    private final EncryptedStringConverter typeConverterEncryptedStringConverter;

    /**
     * DBFlow builds the adapter with its database definition. The converter is created here, which
     * means the static properties cannot reach a converter until this constructor has run and the
     * adapter is registered.
     */
    public Settings_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        typeConverterEncryptedStringConverter = new EncryptedStringConverter();
    }

    /**
     * DBFlow uses this to tie the adapter to the Settings model class, for example when
     * FlowManager.getInstanceAdapter resolves the adapter in the property getters.
     */
    @Override
    public final Class<Settings> getModelClass() {
        return Settings.class;
    }

    /**
     * Creates an empty model through the no-argument constructor, which loadFromCursor then fills
     * column by column.
     */
    @Override
    public final Settings newInstance() {
        return new Settings();
    }

    /**
     * Resolves a column name to its Property constant. Example: "USER_ID" is quoted to "`USER_ID`"
     * and returns USER_ID, and "`USER_ID`" returns the same property. "user_id" becomes
     * "`user_id`", matches no case because the switch is case-sensitive, and throws.
     */
    @Override
    public final Property getProperty(String columnName) {
        // Quoting first lets callers pass names with or without backticks. Every case label below
        // is written in the quoted form.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        // Each case returns the static constant, so the same Property object is handed out on
        // every call.
        switch (columnName) {
            case "`USER_ID`": {
                return USER_ID;
            }
            case "`PUSH_DEPENDENTS_REMINDERS`": {
                return PUSH_DEPENDENTS_REMINDERS;
            }
            case "`PUSH_ESCALATIONS`": {
                return PUSH_ESCALATIONS;
            }
            case "`PUSH_INVITATIONS`": {
                return PUSH_INVITATIONS;
            }
            case "`PUSH_MESSAGES`": {
                return PUSH_MESSAGES;
            }
            case "`PUSH_REMINDERS`": {
                return PUSH_REMINDERS;
            }
            case "`EMAIL_NOTIFICATION_CAREPLANS`": {
                return EMAIL_NOTIFICATION_CAREPLANS;
            }
            case "`EMAIL_NOTIFICATION_INVITATIONS`": {
                return EMAIL_NOTIFICATION_INVITATIONS;
            }
            case "`EMAIL_NOTIFICATIONS_ALERTS`": {
                return EMAIL_NOTIFICATIONS_ALERTS;
            }
            case "`EMAIL_NOTIFICATIONS_MESSAGES`": {
                return EMAIL_NOTIFICATIONS_MESSAGES;
            }
            case "`BLOOD_GLUCOSE_MEASUREMENT_TYPE_ID`": {
                return BLOOD_GLUCOSE_MEASUREMENT_TYPE_ID;
            }
            case "`TEMPERATURE_MEASUREMENT_TYPE_ID`": {
                return TEMPERATURE_MEASUREMENT_TYPE_ID;
            }
            case "`WEIGHT_MEASUREMENT_TYPE_ID`": {
                return WEIGHT_MEASUREMENT_TYPE_ID;
            }
            case "`HYDRATION_MEASUREMENT_TYPE_ID`": {
                return HYDRATION_MEASUREMENT_TYPE_ID;
            }
            case "`NET_INBOUND_ALERTS`": {
                return NET_INBOUND_ALERTS;
            }
            case "`NET_OUTBOUND_ALERTS`": {
                return NET_OUTBOUND_ALERTS;
            }
            case "`MORNING_HOUR`": {
                return MORNING_HOUR;
            }
            case "`MORNING_MINUTE`": {
                return MORNING_MINUTE;
            }
            case "`BEDTIME_HOUR`": {
                return BEDTIME_HOUR;
            }
            case "`BEDTIME_MINUTE`": {
                return BEDTIME_MINUTE;
            }
            case "`MORNING_ENDHOUR`": {
                return MORNING_ENDHOUR;
            }
            case "`MORNING_END_MINUTE`": {
                return MORNING_END_MINUTE;
            }
            case "`EVENING_START_HOUR`": {
                return EVENING_START_HOUR;
            }
            case "`EVENING_START_MINUTE`": {
                return EVENING_START_MINUTE;
            }
            case "`BEDTIME_START_HOUR`": {
                return BEDTIME_START_HOUR;
            }
            case "`BEDTIME_START_MINUTE`": {
                return BEDTIME_START_MINUTE;
            }
            case "`SNOOZE_TIME`": {
                return SNOOZE_TIME;
            }
            case "`HEALTH_LABS_ACCOUNT_CONNECTED`": {
                return HEALTH_LABS_ACCOUNT_CONNECTED;
            }
            case "`SERVICE_PACKAGE_ACTIVE`": {
                return SERVICE_PACKAGE_ACTIVE;
            }
            case "`SERVICE_PACKAGE_CAN_BE_UPGRADED`": {
                return SERVICE_PACKAGE_CAN_BE_UPGRADED;
            }
            case "`MAX_NUMBER_OF_CAREGIVERS`": {
                return MAX_NUMBER_OF_CAREGIVERS;
            }
            case "`VIDEO_CONFERENCES`": {
                return VIDEO_CONFERENCES;
            }
            case "`I_HEALTH_SENSOR`": {
                return I_HEALTH_SENSOR;
            }
            case "`PUSH_ESCALATIONS_UIDISABLED`": {
                return PUSH_ESCALATIONS_UIDISABLED;
            }
            case "`PUSH_INVITATIONS_UIDISABLED`": {
                return PUSH_INVITATIONS_UIDISABLED;
            }
            case "`PUSH_MESSAGES_UIDISABLED`": {
                return PUSH_MESSAGES_UIDISABLED;
            }
            case "`PUSH_REMINDERS_UIDISABLED`": {
                return PUSH_REMINDERS_UIDISABLED;
            }
            case "`EMAIL_NOTIFICATION_CAREPLANS_UIDISABLED`": {
                return EMAIL_NOTIFICATION_CAREPLANS_UIDISABLED;
            }
            case "`EMAIL_NOTIFICATION_INVITATIONS_UIDISABLED`": {
                return EMAIL_NOTIFICATION_INVITATIONS_UIDISABLED;
            }
            case "`EMAIL_NOTIFICATIONS_ALERTS_UIDISABLED`": {
                return EMAIL_NOTIFICATIONS_ALERTS_UIDISABLED;
            }
            case "`EMAIL_NOTIFICATIONS_MESSAGES_UIDISABLED`": {
                return EMAIL_NOTIFICATIONS_MESSAGES_UIDISABLED;
            }
            case "`COMMUNICATIONS_MESSAGES`": {
                return COMMUNICATIONS_MESSAGES;
            }
            case "`TEAM_MESSAGING_ALLOWED`": {
                return TEAM_MESSAGING_ALLOWED;
            }
            case "`COMMUNICATIONS_TRENDING_ALERTS`": {
                return COMMUNICATIONS_TRENDING_ALERTS;
            }
            case "`HCP_OFF_DUTY`": {
                return HCP_OFF_DUTY;
            }
            case "`IsHuddleEnabled`": {
                return IsHuddleEnabled;
            }
            case "`IsDynamicSchedulingEnabled`": {
                return IsDynamicSchedulingEnabled;
            }
            case "`HideProfile`": {
                return HideProfile;
            }
            case "`DeviceHealthConnected`": {
                return DeviceHealthConnected;
            }
            case "`IsOptionalAlertFiltersEnabled`": {
                return IsOptionalAlertFiltersEnabled;
            }
            case "`FitbitToken`": {
                return FitbitToken;
            }
            case "`FitbitScope`": {
                return FitbitScope;
            }
            case "`FIRST_NAME`": {
                return FIRST_NAME;
            }
            case "`LAST_NAME`": {
                return LAST_NAME;
            }
            case "`AVATAR_IMAGE_URL`": {
                return AVATAR_IMAGE_URL;
            }
            case "`TEAM_ROLE_ID`": {
                return TEAM_ROLE_ID;
            }
            case "`MANAGER_TEAM_ROLE_ID`": {
                return MANAGER_TEAM_ROLE_ID;
            }
            case "`IHEALTH_TOKEN`": {
                return IHEALTH_TOKEN;
            }
            case "`IHEALTH_SCOPE`": {
                return IHEALTH_SCOPE;
            }
            case "`IHEALTH_USER_ID`": {
                return IHEALTH_USER_ID;
            }
            case "`DisplayPhoneToMembers`": {
                return DisplayPhoneToMembers;
            }
            // An unknown or misspelled name fails loudly rather than returning null, so a caller
            // never continues with a missing property.
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    /**
     * Returns the shared static array itself, so a caller that writes into it changes it for every
     * later caller.
     */
    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * Fills ContentValues keyed by the quoted column names. Booleans become the ints 1 and 0, ints
     * and longs are stored as they are, and the five encrypted strings are converted only when
     * non-null. Example: a true escalation flag puts 1 under "`PUSH_ESCALATIONS`", and a null
     * first name puts a null value under "`FIRST_NAME`".
     */
    @Override
    public final void bindToInsertValues(ContentValues values, Settings model) {
        // The primary key is put first, like every other column. An insert with an existing user
        // id therefore collides with the stored row, because USER_ID is the table's PRIMARY KEY.
        values.put("`USER_ID`", model.getUserId());
        // Reads the field directly, matching the direct field write in loadFromCursor.
        values.put("`PUSH_DEPENDENTS_REMINDERS`", model.pushDependentsReminders ? 1 : 0);
        values.put("`PUSH_ESCALATIONS`", model.isPushEscalations() ? 1 : 0);
        values.put("`PUSH_INVITATIONS`", model.isPushInvitations() ? 1 : 0);
        values.put("`PUSH_MESSAGES`", model.isPushMessages() ? 1 : 0);
        values.put("`PUSH_REMINDERS`", model.isPushReminders() ? 1 : 0);
        values.put("`EMAIL_NOTIFICATION_CAREPLANS`", model.isEmailNotificationCareplans() ? 1 : 0);
        values.put("`EMAIL_NOTIFICATION_INVITATIONS`", model.isEmailNotificationInvitations() ? 1 : 0);
        values.put("`EMAIL_NOTIFICATIONS_ALERTS`", model.isEmailNotificationsAlerts() ? 1 : 0);
        values.put("`EMAIL_NOTIFICATIONS_MESSAGES`", model.isEmailNotificationsMessages() ? 1 : 0);
        values.put("`BLOOD_GLUCOSE_MEASUREMENT_TYPE_ID`", model.getBloodGlucoseMeasurementTypeId());
        values.put("`TEMPERATURE_MEASUREMENT_TYPE_ID`", model.getTemperatureMeasurementTypeId());
        values.put("`WEIGHT_MEASUREMENT_TYPE_ID`", model.getWeightMeasurementTypeId());
        values.put("`HYDRATION_MEASUREMENT_TYPE_ID`", model.getHydrationMeasurementTypeId());
        values.put("`NET_INBOUND_ALERTS`", model.isNetInboundAlerts() ? 1 : 0);
        values.put("`NET_OUTBOUND_ALERTS`", model.isNetOutboundAlerts() ? 1 : 0);
        values.put("`MORNING_HOUR`", model.getMorningHour());
        values.put("`MORNING_MINUTE`", model.getMorningMinute());
        values.put("`BEDTIME_HOUR`", model.getBedtimeHour());
        values.put("`BEDTIME_MINUTE`", model.getBedtimeMinute());
        values.put("`MORNING_ENDHOUR`", model.getMorningEndHour());
        values.put("`MORNING_END_MINUTE`", model.getMorningEndMinute());
        values.put("`EVENING_START_HOUR`", model.getEveningStartHour());
        values.put("`EVENING_START_MINUTE`", model.getEveningStartMinute());
        values.put("`BEDTIME_START_HOUR`", model.getBedtimeStartHour());
        values.put("`BEDTIME_START_MINUTE`", model.getBedtimeStartMinute());
        values.put("`SNOOZE_TIME`", model.getSnoozeTime());
        values.put("`HEALTH_LABS_ACCOUNT_CONNECTED`", model.isHealthLabsAccountConnected() ? 1 : 0);
        values.put("`SERVICE_PACKAGE_ACTIVE`", model.isServicePackageActive() ? 1 : 0);
        values.put("`SERVICE_PACKAGE_CAN_BE_UPGRADED`", model.isServicePackageCanBeUpgraded() ? 1 : 0);
        values.put("`MAX_NUMBER_OF_CAREGIVERS`", model.getMaxNumberOfCaregivers());
        values.put("`VIDEO_CONFERENCES`", model.isVideoConferences() ? 1 : 0);
        values.put("`I_HEALTH_SENSOR`", model.isIHealthSensor() ? 1 : 0);
        values.put("`PUSH_ESCALATIONS_UIDISABLED`", model.isPushEscalationsUIDisabled() ? 1 : 0);
        values.put("`PUSH_INVITATIONS_UIDISABLED`", model.isPushInvitationsUIDisabled() ? 1 : 0);
        values.put("`PUSH_MESSAGES_UIDISABLED`", model.isPushMessagesUIDisabled() ? 1 : 0);
        values.put("`PUSH_REMINDERS_UIDISABLED`", model.isPushRemindersUIDisabled() ? 1 : 0);
        values.put("`EMAIL_NOTIFICATION_CAREPLANS_UIDISABLED`", model.isEmailNotificationCareplansUIDisabled() ? 1 : 0);
        values.put("`EMAIL_NOTIFICATION_INVITATIONS_UIDISABLED`", model.isEmailNotificationInvitationsUIDisabled() ? 1 : 0);
        values.put("`EMAIL_NOTIFICATIONS_ALERTS_UIDISABLED`", model.isEmailNotificationsAlertsUIDisabled() ? 1 : 0);
        values.put("`EMAIL_NOTIFICATIONS_MESSAGES_UIDISABLED`", model.isEmailNotificationsMessagesUIDisabled() ? 1 : 0);
        values.put("`COMMUNICATIONS_MESSAGES`", model.isCommunicationsMessages() ? 1 : 0);
        values.put("`TEAM_MESSAGING_ALLOWED`", model.isTeamMessagingAllowed() ? 1 : 0);
        values.put("`COMMUNICATIONS_TRENDING_ALERTS`", model.isCommunicationsTrendingAlerts() ? 1 : 0);
        values.put("`HCP_OFF_DUTY`", model.isHcpOffDuty() ? 1 : 0);
        values.put("`IsHuddleEnabled`", model.isHuddleEnabled() ? 1 : 0);
        values.put("`IsDynamicSchedulingEnabled`", model.isDynamicSchedulingEnabled() ? 1 : 0);
        values.put("`HideProfile`", model.isHideProfile() ? 1 : 0);
        values.put("`DeviceHealthConnected`", model.isDeviceHealthConnected() ? 1 : 0);
        values.put("`IsOptionalAlertFiltersEnabled`", model.isOptionalAlertFiltersEnabled() ? 1 : 0);
        // The null check keeps the converter from ever being called with null on the write path. A
        // null token is stored as a NULL column.
        values.put("`FitbitToken`", model.getFitbitToken() != null ? typeConverterEncryptedStringConverter.getDBValue(model.getFitbitToken()) : null);
        // Plain string column: the value is put as it is, null included, with no conversion.
        values.put("`FitbitScope`", model.getFitbitScope());
        values.put("`FIRST_NAME`", model.getFirstName() != null ? typeConverterEncryptedStringConverter.getDBValue(model.getFirstName()) : null);
        values.put("`LAST_NAME`", model.getLastName() != null ? typeConverterEncryptedStringConverter.getDBValue(model.getLastName()) : null);
        values.put("`AVATAR_IMAGE_URL`", model.getAvatarImageUrl() != null ? typeConverterEncryptedStringConverter.getDBValue(model.getAvatarImageUrl()) : null);
        values.put("`TEAM_ROLE_ID`", model.getTeamRoleId());
        values.put("`MANAGER_TEAM_ROLE_ID`", model.getManagerTeamRoleId());
        values.put("`IHEALTH_TOKEN`", model.getIhealthToken() != null ? typeConverterEncryptedStringConverter.getDBValue(model.getIhealthToken()) : null);
        values.put("`IHEALTH_SCOPE`", model.getIhealthScope());
        values.put("`IHEALTH_USER_ID`", model.getIhealthUserId());
        // Last value put. The key set here must match the column names in
        // getCompiledStatementQuery and getCreationQuery.
        values.put("`DisplayPhoneToMembers`", model.isDisplayPhoneToMembers() ? 1 : 0);
    }

    /**
     * Binds the 61 values positionally into getCompiledStatementQuery, shifted by start so that a
     * caller can place them after other parameters. Example: with start 0, USER_ID goes to slot 1
     * and DisplayPhoneToMembers to slot 61. With start 2 they go to slots 3 and 63.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, Settings model, int start) {
        // Slot order must match the INSERT column list exactly. A swapped slot writes a value into
        // the wrong column without raising any error.
        statement.bindLong(1 + start, model.getUserId());
        statement.bindLong(2 + start, model.pushDependentsReminders ? 1L : 0L);
        statement.bindLong(3 + start, model.isPushEscalations() ? 1L : 0L);
        statement.bindLong(4 + start, model.isPushInvitations() ? 1L : 0L);
        statement.bindLong(5 + start, model.isPushMessages() ? 1L : 0L);
        statement.bindLong(6 + start, model.isPushReminders() ? 1L : 0L);
        statement.bindLong(7 + start, model.isEmailNotificationCareplans() ? 1L : 0L);
        statement.bindLong(8 + start, model.isEmailNotificationInvitations() ? 1L : 0L);
        statement.bindLong(9 + start, model.isEmailNotificationsAlerts() ? 1L : 0L);
        statement.bindLong(10 + start, model.isEmailNotificationsMessages() ? 1L : 0L);
        statement.bindLong(11 + start, model.getBloodGlucoseMeasurementTypeId());
        statement.bindLong(12 + start, model.getTemperatureMeasurementTypeId());
        statement.bindLong(13 + start, model.getWeightMeasurementTypeId());
        statement.bindLong(14 + start, model.getHydrationMeasurementTypeId());
        statement.bindLong(15 + start, model.isNetInboundAlerts() ? 1L : 0L);
        statement.bindLong(16 + start, model.isNetOutboundAlerts() ? 1L : 0L);
        statement.bindLong(17 + start, model.getMorningHour());
        statement.bindLong(18 + start, model.getMorningMinute());
        statement.bindLong(19 + start, model.getBedtimeHour());
        statement.bindLong(20 + start, model.getBedtimeMinute());
        statement.bindLong(21 + start, model.getMorningEndHour());
        statement.bindLong(22 + start, model.getMorningEndMinute());
        statement.bindLong(23 + start, model.getEveningStartHour());
        statement.bindLong(24 + start, model.getEveningStartMinute());
        statement.bindLong(25 + start, model.getBedtimeStartHour());
        statement.bindLong(26 + start, model.getBedtimeStartMinute());
        statement.bindLong(27 + start, model.getSnoozeTime());
        statement.bindLong(28 + start, model.isHealthLabsAccountConnected() ? 1L : 0L);
        statement.bindLong(29 + start, model.isServicePackageActive() ? 1L : 0L);
        statement.bindLong(30 + start, model.isServicePackageCanBeUpgraded() ? 1L : 0L);
        statement.bindLong(31 + start, model.getMaxNumberOfCaregivers());
        statement.bindLong(32 + start, model.isVideoConferences() ? 1L : 0L);
        statement.bindLong(33 + start, model.isIHealthSensor() ? 1L : 0L);
        statement.bindLong(34 + start, model.isPushEscalationsUIDisabled() ? 1L : 0L);
        statement.bindLong(35 + start, model.isPushInvitationsUIDisabled() ? 1L : 0L);
        statement.bindLong(36 + start, model.isPushMessagesUIDisabled() ? 1L : 0L);
        statement.bindLong(37 + start, model.isPushRemindersUIDisabled() ? 1L : 0L);
        statement.bindLong(38 + start, model.isEmailNotificationCareplansUIDisabled() ? 1L : 0L);
        statement.bindLong(39 + start, model.isEmailNotificationInvitationsUIDisabled() ? 1L : 0L);
        statement.bindLong(40 + start, model.isEmailNotificationsAlertsUIDisabled() ? 1L : 0L);
        statement.bindLong(41 + start, model.isEmailNotificationsMessagesUIDisabled() ? 1L : 0L);
        statement.bindLong(42 + start, model.isCommunicationsMessages() ? 1L : 0L);
        statement.bindLong(43 + start, model.isTeamMessagingAllowed() ? 1L : 0L);
        statement.bindLong(44 + start, model.isCommunicationsTrendingAlerts() ? 1L : 0L);
        statement.bindLong(45 + start, model.isHcpOffDuty() ? 1L : 0L);
        statement.bindLong(46 + start, model.isHuddleEnabled() ? 1L : 0L);
        statement.bindLong(47 + start, model.isDynamicSchedulingEnabled() ? 1L : 0L);
        statement.bindLong(48 + start, model.isHideProfile() ? 1L : 0L);
        statement.bindLong(49 + start, model.isDeviceHealthConnected() ? 1L : 0L);
        statement.bindLong(50 + start, model.isOptionalAlertFiltersEnabled() ? 1L : 0L);
        // bindStringOrNull binds SQL NULL for a null argument. Together with the null check, a
        // null token becomes NULL and a non-null token becomes the converter's output.
        statement.bindStringOrNull(51 + start, model.getFitbitToken() != null ? typeConverterEncryptedStringConverter.getDBValue(model.getFitbitToken()) : null);
        statement.bindStringOrNull(52 + start, model.getFitbitScope());
        statement.bindStringOrNull(53 + start, model.getFirstName() != null ? typeConverterEncryptedStringConverter.getDBValue(model.getFirstName()) : null);
        statement.bindStringOrNull(54 + start, model.getLastName() != null ? typeConverterEncryptedStringConverter.getDBValue(model.getLastName()) : null);
        statement.bindStringOrNull(55 + start, model.getAvatarImageUrl() != null ? typeConverterEncryptedStringConverter.getDBValue(model.getAvatarImageUrl()) : null);
        statement.bindLong(56 + start, model.getTeamRoleId());
        statement.bindLong(57 + start, model.getManagerTeamRoleId());
        statement.bindStringOrNull(58 + start, model.getIhealthToken() != null ? typeConverterEncryptedStringConverter.getDBValue(model.getIhealthToken()) : null);
        statement.bindStringOrNull(59 + start, model.getIhealthScope());
        statement.bindStringOrNull(60 + start, model.getIhealthUserId());
        // Boolean encoded as 1L or 0L like the other flag columns, closing the 61 parameters of
        // the INSERT string.
        statement.bindLong(61 + start, model.isDisplayPhoneToMembers() ? 1L : 0L);
    }

    /**
     * Binds slots 1 to 61 to the SET list of getUpdateStatementQuery in the same order as the
     * insert binder, then slot 62 to the WHERE clause. There is no start offset here, so the
     * indices are absolute.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, Settings model) {
        // USER_ID is also rewritten in the SET list. Because slot 62 binds the same getUserId
        // value, the key is set to the value it already has.
        statement.bindLong(1, model.getUserId());
        statement.bindLong(2, model.pushDependentsReminders ? 1L : 0L);
        statement.bindLong(3, model.isPushEscalations() ? 1L : 0L);
        statement.bindLong(4, model.isPushInvitations() ? 1L : 0L);
        statement.bindLong(5, model.isPushMessages() ? 1L : 0L);
        statement.bindLong(6, model.isPushReminders() ? 1L : 0L);
        statement.bindLong(7, model.isEmailNotificationCareplans() ? 1L : 0L);
        statement.bindLong(8, model.isEmailNotificationInvitations() ? 1L : 0L);
        statement.bindLong(9, model.isEmailNotificationsAlerts() ? 1L : 0L);
        statement.bindLong(10, model.isEmailNotificationsMessages() ? 1L : 0L);
        statement.bindLong(11, model.getBloodGlucoseMeasurementTypeId());
        statement.bindLong(12, model.getTemperatureMeasurementTypeId());
        statement.bindLong(13, model.getWeightMeasurementTypeId());
        statement.bindLong(14, model.getHydrationMeasurementTypeId());
        statement.bindLong(15, model.isNetInboundAlerts() ? 1L : 0L);
        statement.bindLong(16, model.isNetOutboundAlerts() ? 1L : 0L);
        statement.bindLong(17, model.getMorningHour());
        statement.bindLong(18, model.getMorningMinute());
        statement.bindLong(19, model.getBedtimeHour());
        statement.bindLong(20, model.getBedtimeMinute());
        statement.bindLong(21, model.getMorningEndHour());
        statement.bindLong(22, model.getMorningEndMinute());
        statement.bindLong(23, model.getEveningStartHour());
        statement.bindLong(24, model.getEveningStartMinute());
        statement.bindLong(25, model.getBedtimeStartHour());
        statement.bindLong(26, model.getBedtimeStartMinute());
        statement.bindLong(27, model.getSnoozeTime());
        statement.bindLong(28, model.isHealthLabsAccountConnected() ? 1L : 0L);
        statement.bindLong(29, model.isServicePackageActive() ? 1L : 0L);
        statement.bindLong(30, model.isServicePackageCanBeUpgraded() ? 1L : 0L);
        statement.bindLong(31, model.getMaxNumberOfCaregivers());
        statement.bindLong(32, model.isVideoConferences() ? 1L : 0L);
        statement.bindLong(33, model.isIHealthSensor() ? 1L : 0L);
        statement.bindLong(34, model.isPushEscalationsUIDisabled() ? 1L : 0L);
        statement.bindLong(35, model.isPushInvitationsUIDisabled() ? 1L : 0L);
        statement.bindLong(36, model.isPushMessagesUIDisabled() ? 1L : 0L);
        statement.bindLong(37, model.isPushRemindersUIDisabled() ? 1L : 0L);
        statement.bindLong(38, model.isEmailNotificationCareplansUIDisabled() ? 1L : 0L);
        statement.bindLong(39, model.isEmailNotificationInvitationsUIDisabled() ? 1L : 0L);
        statement.bindLong(40, model.isEmailNotificationsAlertsUIDisabled() ? 1L : 0L);
        statement.bindLong(41, model.isEmailNotificationsMessagesUIDisabled() ? 1L : 0L);
        statement.bindLong(42, model.isCommunicationsMessages() ? 1L : 0L);
        statement.bindLong(43, model.isTeamMessagingAllowed() ? 1L : 0L);
        statement.bindLong(44, model.isCommunicationsTrendingAlerts() ? 1L : 0L);
        statement.bindLong(45, model.isHcpOffDuty() ? 1L : 0L);
        statement.bindLong(46, model.isHuddleEnabled() ? 1L : 0L);
        statement.bindLong(47, model.isDynamicSchedulingEnabled() ? 1L : 0L);
        statement.bindLong(48, model.isHideProfile() ? 1L : 0L);
        statement.bindLong(49, model.isDeviceHealthConnected() ? 1L : 0L);
        statement.bindLong(50, model.isOptionalAlertFiltersEnabled() ? 1L : 0L);
        statement.bindStringOrNull(51, model.getFitbitToken() != null ? typeConverterEncryptedStringConverter.getDBValue(model.getFitbitToken()) : null);
        statement.bindStringOrNull(52, model.getFitbitScope());
        statement.bindStringOrNull(53, model.getFirstName() != null ? typeConverterEncryptedStringConverter.getDBValue(model.getFirstName()) : null);
        statement.bindStringOrNull(54, model.getLastName() != null ? typeConverterEncryptedStringConverter.getDBValue(model.getLastName()) : null);
        statement.bindStringOrNull(55, model.getAvatarImageUrl() != null ? typeConverterEncryptedStringConverter.getDBValue(model.getAvatarImageUrl()) : null);
        statement.bindLong(56, model.getTeamRoleId());
        statement.bindLong(57, model.getManagerTeamRoleId());
        statement.bindStringOrNull(58, model.getIhealthToken() != null ? typeConverterEncryptedStringConverter.getDBValue(model.getIhealthToken()) : null);
        statement.bindStringOrNull(59, model.getIhealthScope());
        statement.bindStringOrNull(60, model.getIhealthUserId());
        statement.bindLong(61, model.isDisplayPhoneToMembers() ? 1L : 0L);
        // The WHERE parameter selects the row by the model's own user id. If that id has no stored
        // row, the update changes nothing.
        statement.bindLong(62, model.getUserId());
    }

    /**
     * Binds only the primary key, matching the single parameter in getDeleteStatementQuery.
     */
    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, Settings model) {
        statement.bindLong(1, model.getUserId());
    }

    /**
     * Copies one cursor row into the model. Boolean columns are looked up by index: a column
     * missing from the cursor (index -1) or holding NULL sets false. Int, long and plain string
     * columns use the *OrDefault helpers, which give the cursor's default in the same cases. This
     * lets a query that selects only some columns still fill the model without throwing.
     */
    @Override
    public final void loadFromCursor(FlowCursor cursor, Settings model) {
        // getLongOrDefault returns 0 when USER_ID is absent or NULL, so a partial projection
        // without the key leaves the model's user id at 0.
        model.setUserId(cursor.getLongOrDefault("USER_ID"));
        // The index is looked up once and then used both for the NULL test and for the read,
        // instead of resolving the name twice.
        int index_PUSH_DEPENDENTS_REMINDERS = cursor.getColumnIndex("PUSH_DEPENDENTS_REMINDERS");
        if (index_PUSH_DEPENDENTS_REMINDERS != -1 && !cursor.isNull(index_PUSH_DEPENDENTS_REMINDERS)) {
            model.pushDependentsReminders = cursor.getBoolean(index_PUSH_DEPENDENTS_REMINDERS);
        } else {
            // Set explicitly rather than left alone, so reusing a model object for another row
            // never keeps a value from the previous row.
            model.pushDependentsReminders = false;
        }
        int index_PUSH_ESCALATIONS = cursor.getColumnIndex("PUSH_ESCALATIONS");
        if (index_PUSH_ESCALATIONS != -1 && !cursor.isNull(index_PUSH_ESCALATIONS)) {
            model.setPushEscalations(cursor.getBoolean(index_PUSH_ESCALATIONS));
        } else {
            model.setPushEscalations(false);
        }
        int index_PUSH_INVITATIONS = cursor.getColumnIndex("PUSH_INVITATIONS");
        if (index_PUSH_INVITATIONS != -1 && !cursor.isNull(index_PUSH_INVITATIONS)) {
            model.setPushInvitations(cursor.getBoolean(index_PUSH_INVITATIONS));
        } else {
            model.setPushInvitations(false);
        }
        int index_PUSH_MESSAGES = cursor.getColumnIndex("PUSH_MESSAGES");
        if (index_PUSH_MESSAGES != -1 && !cursor.isNull(index_PUSH_MESSAGES)) {
            model.setPushMessages(cursor.getBoolean(index_PUSH_MESSAGES));
        } else {
            model.setPushMessages(false);
        }
        int index_PUSH_REMINDERS = cursor.getColumnIndex("PUSH_REMINDERS");
        if (index_PUSH_REMINDERS != -1 && !cursor.isNull(index_PUSH_REMINDERS)) {
            model.setPushReminders(cursor.getBoolean(index_PUSH_REMINDERS));
        } else {
            model.setPushReminders(false);
        }
        int index_EMAIL_NOTIFICATION_CAREPLANS = cursor.getColumnIndex("EMAIL_NOTIFICATION_CAREPLANS");
        if (index_EMAIL_NOTIFICATION_CAREPLANS != -1 && !cursor.isNull(index_EMAIL_NOTIFICATION_CAREPLANS)) {
            model.setEmailNotificationCareplans(cursor.getBoolean(index_EMAIL_NOTIFICATION_CAREPLANS));
        } else {
            model.setEmailNotificationCareplans(false);
        }
        int index_EMAIL_NOTIFICATION_INVITATIONS = cursor.getColumnIndex("EMAIL_NOTIFICATION_INVITATIONS");
        if (index_EMAIL_NOTIFICATION_INVITATIONS != -1 && !cursor.isNull(index_EMAIL_NOTIFICATION_INVITATIONS)) {
            model.setEmailNotificationInvitations(cursor.getBoolean(index_EMAIL_NOTIFICATION_INVITATIONS));
        } else {
            model.setEmailNotificationInvitations(false);
        }
        int index_EMAIL_NOTIFICATIONS_ALERTS = cursor.getColumnIndex("EMAIL_NOTIFICATIONS_ALERTS");
        if (index_EMAIL_NOTIFICATIONS_ALERTS != -1 && !cursor.isNull(index_EMAIL_NOTIFICATIONS_ALERTS)) {
            model.setEmailNotificationsAlerts(cursor.getBoolean(index_EMAIL_NOTIFICATIONS_ALERTS));
        } else {
            model.setEmailNotificationsAlerts(false);
        }
        int index_EMAIL_NOTIFICATIONS_MESSAGES = cursor.getColumnIndex("EMAIL_NOTIFICATIONS_MESSAGES");
        if (index_EMAIL_NOTIFICATIONS_MESSAGES != -1 && !cursor.isNull(index_EMAIL_NOTIFICATIONS_MESSAGES)) {
            model.setEmailNotificationsMessages(cursor.getBoolean(index_EMAIL_NOTIFICATIONS_MESSAGES));
        } else {
            model.setEmailNotificationsMessages(false);
        }
        // The measurement ids read back as 0 when absent or NULL, mirroring the plain bindLong on
        // write.
        model.setBloodGlucoseMeasurementTypeId(cursor.getIntOrDefault("BLOOD_GLUCOSE_MEASUREMENT_TYPE_ID"));
        model.setTemperatureMeasurementTypeId(cursor.getIntOrDefault("TEMPERATURE_MEASUREMENT_TYPE_ID"));
        model.setWeightMeasurementTypeId(cursor.getIntOrDefault("WEIGHT_MEASUREMENT_TYPE_ID"));
        model.setHydrationMeasurementTypeId(cursor.getIntOrDefault("HYDRATION_MEASUREMENT_TYPE_ID"));
        int index_NET_INBOUND_ALERTS = cursor.getColumnIndex("NET_INBOUND_ALERTS");
        if (index_NET_INBOUND_ALERTS != -1 && !cursor.isNull(index_NET_INBOUND_ALERTS)) {
            model.setNetInboundAlerts(cursor.getBoolean(index_NET_INBOUND_ALERTS));
        } else {
            model.setNetInboundAlerts(false);
        }
        int index_NET_OUTBOUND_ALERTS = cursor.getColumnIndex("NET_OUTBOUND_ALERTS");
        if (index_NET_OUTBOUND_ALERTS != -1 && !cursor.isNull(index_NET_OUTBOUND_ALERTS)) {
            model.setNetOutboundAlerts(cursor.getBoolean(index_NET_OUTBOUND_ALERTS));
        } else {
            model.setNetOutboundAlerts(false);
        }
        model.setMorningHour(cursor.getIntOrDefault("MORNING_HOUR"));
        model.setMorningMinute(cursor.getIntOrDefault("MORNING_MINUTE"));
        model.setBedtimeHour(cursor.getIntOrDefault("BEDTIME_HOUR"));
        model.setBedtimeMinute(cursor.getIntOrDefault("BEDTIME_MINUTE"));
        model.setMorningEndHour(cursor.getIntOrDefault("MORNING_ENDHOUR"));
        model.setMorningEndMinute(cursor.getIntOrDefault("MORNING_END_MINUTE"));
        model.setEveningStartHour(cursor.getIntOrDefault("EVENING_START_HOUR"));
        model.setEveningStartMinute(cursor.getIntOrDefault("EVENING_START_MINUTE"));
        model.setBedtimeStartHour(cursor.getIntOrDefault("BEDTIME_START_HOUR"));
        model.setBedtimeStartMinute(cursor.getIntOrDefault("BEDTIME_START_MINUTE"));
        model.setSnoozeTime(cursor.getIntOrDefault("SNOOZE_TIME"));
        int index_HEALTH_LABS_ACCOUNT_CONNECTED = cursor.getColumnIndex("HEALTH_LABS_ACCOUNT_CONNECTED");
        if (index_HEALTH_LABS_ACCOUNT_CONNECTED != -1 && !cursor.isNull(index_HEALTH_LABS_ACCOUNT_CONNECTED)) {
            model.setHealthLabsAccountConnected(cursor.getBoolean(index_HEALTH_LABS_ACCOUNT_CONNECTED));
        } else {
            model.setHealthLabsAccountConnected(false);
        }
        int index_SERVICE_PACKAGE_ACTIVE = cursor.getColumnIndex("SERVICE_PACKAGE_ACTIVE");
        if (index_SERVICE_PACKAGE_ACTIVE != -1 && !cursor.isNull(index_SERVICE_PACKAGE_ACTIVE)) {
            model.setServicePackageActive(cursor.getBoolean(index_SERVICE_PACKAGE_ACTIVE));
        } else {
            model.setServicePackageActive(false);
        }
        int index_SERVICE_PACKAGE_CAN_BE_UPGRADED = cursor.getColumnIndex("SERVICE_PACKAGE_CAN_BE_UPGRADED");
        if (index_SERVICE_PACKAGE_CAN_BE_UPGRADED != -1 && !cursor.isNull(index_SERVICE_PACKAGE_CAN_BE_UPGRADED)) {
            model.setServicePackageCanBeUpgraded(cursor.getBoolean(index_SERVICE_PACKAGE_CAN_BE_UPGRADED));
        } else {
            model.setServicePackageCanBeUpgraded(false);
        }
        model.setMaxNumberOfCaregivers(cursor.getIntOrDefault("MAX_NUMBER_OF_CAREGIVERS"));
        int index_VIDEO_CONFERENCES = cursor.getColumnIndex("VIDEO_CONFERENCES");
        if (index_VIDEO_CONFERENCES != -1 && !cursor.isNull(index_VIDEO_CONFERENCES)) {
            model.setVideoConferences(cursor.getBoolean(index_VIDEO_CONFERENCES));
        } else {
            model.setVideoConferences(false);
        }
        int index_I_HEALTH_SENSOR = cursor.getColumnIndex("I_HEALTH_SENSOR");
        if (index_I_HEALTH_SENSOR != -1 && !cursor.isNull(index_I_HEALTH_SENSOR)) {
            model.setIHealthSensor(cursor.getBoolean(index_I_HEALTH_SENSOR));
        } else {
            model.setIHealthSensor(false);
        }
        int index_PUSH_ESCALATIONS_UIDISABLED = cursor.getColumnIndex("PUSH_ESCALATIONS_UIDISABLED");
        if (index_PUSH_ESCALATIONS_UIDISABLED != -1 && !cursor.isNull(index_PUSH_ESCALATIONS_UIDISABLED)) {
            model.setPushEscalationsUIDisabled(cursor.getBoolean(index_PUSH_ESCALATIONS_UIDISABLED));
        } else {
            model.setPushEscalationsUIDisabled(false);
        }
        int index_PUSH_INVITATIONS_UIDISABLED = cursor.getColumnIndex("PUSH_INVITATIONS_UIDISABLED");
        if (index_PUSH_INVITATIONS_UIDISABLED != -1 && !cursor.isNull(index_PUSH_INVITATIONS_UIDISABLED)) {
            model.setPushInvitationsUIDisabled(cursor.getBoolean(index_PUSH_INVITATIONS_UIDISABLED));
        } else {
            model.setPushInvitationsUIDisabled(false);
        }
        int index_PUSH_MESSAGES_UIDISABLED = cursor.getColumnIndex("PUSH_MESSAGES_UIDISABLED");
        if (index_PUSH_MESSAGES_UIDISABLED != -1 && !cursor.isNull(index_PUSH_MESSAGES_UIDISABLED)) {
            model.setPushMessagesUIDisabled(cursor.getBoolean(index_PUSH_MESSAGES_UIDISABLED));
        } else {
            model.setPushMessagesUIDisabled(false);
        }
        int index_PUSH_REMINDERS_UIDISABLED = cursor.getColumnIndex("PUSH_REMINDERS_UIDISABLED");
        if (index_PUSH_REMINDERS_UIDISABLED != -1 && !cursor.isNull(index_PUSH_REMINDERS_UIDISABLED)) {
            model.setPushRemindersUIDisabled(cursor.getBoolean(index_PUSH_REMINDERS_UIDISABLED));
        } else {
            model.setPushRemindersUIDisabled(false);
        }
        int index_EMAIL_NOTIFICATION_CAREPLANS_UIDISABLED = cursor.getColumnIndex("EMAIL_NOTIFICATION_CAREPLANS_UIDISABLED");
        if (index_EMAIL_NOTIFICATION_CAREPLANS_UIDISABLED != -1 && !cursor.isNull(index_EMAIL_NOTIFICATION_CAREPLANS_UIDISABLED)) {
            model.setEmailNotificationCareplansUIDisabled(cursor.getBoolean(index_EMAIL_NOTIFICATION_CAREPLANS_UIDISABLED));
        } else {
            model.setEmailNotificationCareplansUIDisabled(false);
        }
        int index_EMAIL_NOTIFICATION_INVITATIONS_UIDISABLED = cursor.getColumnIndex("EMAIL_NOTIFICATION_INVITATIONS_UIDISABLED");
        if (index_EMAIL_NOTIFICATION_INVITATIONS_UIDISABLED != -1 && !cursor.isNull(index_EMAIL_NOTIFICATION_INVITATIONS_UIDISABLED)) {
            model.setEmailNotificationInvitationsUIDisabled(cursor.getBoolean(index_EMAIL_NOTIFICATION_INVITATIONS_UIDISABLED));
        } else {
            model.setEmailNotificationInvitationsUIDisabled(false);
        }
        int index_EMAIL_NOTIFICATIONS_ALERTS_UIDISABLED = cursor.getColumnIndex("EMAIL_NOTIFICATIONS_ALERTS_UIDISABLED");
        if (index_EMAIL_NOTIFICATIONS_ALERTS_UIDISABLED != -1 && !cursor.isNull(index_EMAIL_NOTIFICATIONS_ALERTS_UIDISABLED)) {
            model.setEmailNotificationsAlertsUIDisabled(cursor.getBoolean(index_EMAIL_NOTIFICATIONS_ALERTS_UIDISABLED));
        } else {
            model.setEmailNotificationsAlertsUIDisabled(false);
        }
        int index_EMAIL_NOTIFICATIONS_MESSAGES_UIDISABLED = cursor.getColumnIndex("EMAIL_NOTIFICATIONS_MESSAGES_UIDISABLED");
        if (index_EMAIL_NOTIFICATIONS_MESSAGES_UIDISABLED != -1 && !cursor.isNull(index_EMAIL_NOTIFICATIONS_MESSAGES_UIDISABLED)) {
            model.setEmailNotificationsMessagesUIDisabled(cursor.getBoolean(index_EMAIL_NOTIFICATIONS_MESSAGES_UIDISABLED));
        } else {
            model.setEmailNotificationsMessagesUIDisabled(false);
        }
        int index_COMMUNICATIONS_MESSAGES = cursor.getColumnIndex("COMMUNICATIONS_MESSAGES");
        if (index_COMMUNICATIONS_MESSAGES != -1 && !cursor.isNull(index_COMMUNICATIONS_MESSAGES)) {
            model.setCommunicationsMessages(cursor.getBoolean(index_COMMUNICATIONS_MESSAGES));
        } else {
            model.setCommunicationsMessages(false);
        }
        int index_TEAM_MESSAGING_ALLOWED = cursor.getColumnIndex("TEAM_MESSAGING_ALLOWED");
        if (index_TEAM_MESSAGING_ALLOWED != -1 && !cursor.isNull(index_TEAM_MESSAGING_ALLOWED)) {
            model.setTeamMessagingAllowed(cursor.getBoolean(index_TEAM_MESSAGING_ALLOWED));
        } else {
            model.setTeamMessagingAllowed(false);
        }
        int index_COMMUNICATIONS_TRENDING_ALERTS = cursor.getColumnIndex("COMMUNICATIONS_TRENDING_ALERTS");
        if (index_COMMUNICATIONS_TRENDING_ALERTS != -1 && !cursor.isNull(index_COMMUNICATIONS_TRENDING_ALERTS)) {
            model.setCommunicationsTrendingAlerts(cursor.getBoolean(index_COMMUNICATIONS_TRENDING_ALERTS));
        } else {
            model.setCommunicationsTrendingAlerts(false);
        }
        int index_HCP_OFF_DUTY = cursor.getColumnIndex("HCP_OFF_DUTY");
        if (index_HCP_OFF_DUTY != -1 && !cursor.isNull(index_HCP_OFF_DUTY)) {
            model.setHcpOffDuty(cursor.getBoolean(index_HCP_OFF_DUTY));
        } else {
            model.setHcpOffDuty(false);
        }
        int index_IsHuddleEnabled = cursor.getColumnIndex("IsHuddleEnabled");
        if (index_IsHuddleEnabled != -1 && !cursor.isNull(index_IsHuddleEnabled)) {
            model.setHuddleEnabled(cursor.getBoolean(index_IsHuddleEnabled));
        } else {
            model.setHuddleEnabled(false);
        }
        int index_IsDynamicSchedulingEnabled = cursor.getColumnIndex("IsDynamicSchedulingEnabled");
        if (index_IsDynamicSchedulingEnabled != -1 && !cursor.isNull(index_IsDynamicSchedulingEnabled)) {
            model.setDynamicSchedulingEnabled(cursor.getBoolean(index_IsDynamicSchedulingEnabled));
        } else {
            model.setDynamicSchedulingEnabled(false);
        }
        int index_HideProfile = cursor.getColumnIndex("HideProfile");
        if (index_HideProfile != -1 && !cursor.isNull(index_HideProfile)) {
            model.setHideProfile(cursor.getBoolean(index_HideProfile));
        } else {
            model.setHideProfile(false);
        }
        int index_DeviceHealthConnected = cursor.getColumnIndex("DeviceHealthConnected");
        if (index_DeviceHealthConnected != -1 && !cursor.isNull(index_DeviceHealthConnected)) {
            model.setDeviceHealthConnected(cursor.getBoolean(index_DeviceHealthConnected));
        } else {
            model.setDeviceHealthConnected(false);
        }
        int index_IsOptionalAlertFiltersEnabled = cursor.getColumnIndex("IsOptionalAlertFiltersEnabled");
        if (index_IsOptionalAlertFiltersEnabled != -1 && !cursor.isNull(index_IsOptionalAlertFiltersEnabled)) {
            model.setOptionalAlertFiltersEnabled(cursor.getBoolean(index_IsOptionalAlertFiltersEnabled));
        } else {
            model.setOptionalAlertFiltersEnabled(false);
        }
        // Converted columns are read as raw strings and handed to getModelValue, which reverses
        // getDBValue from the write path.
        int index_FitbitToken = cursor.getColumnIndex("FitbitToken");
        if (index_FitbitToken != -1 && !cursor.isNull(index_FitbitToken)) {
            model.setFitbitToken(typeConverterEncryptedStringConverter.getModelValue(cursor.getString(index_FitbitToken)));
        } else {
            // Unlike the write path, a missing or NULL column still goes through the converter,
            // with null, so the converter decides what the model receives for an empty value.
            model.setFitbitToken(typeConverterEncryptedStringConverter.getModelValue(null));
        }
        // Plain string read with no conversion, matching the unconverted write of FitbitScope.
        model.setFitbitScope(cursor.getStringOrDefault("FitbitScope"));
        int index_FIRST_NAME = cursor.getColumnIndex("FIRST_NAME");
        if (index_FIRST_NAME != -1 && !cursor.isNull(index_FIRST_NAME)) {
            model.setFirstName(typeConverterEncryptedStringConverter.getModelValue(cursor.getString(index_FIRST_NAME)));
        } else {
            model.setFirstName(typeConverterEncryptedStringConverter.getModelValue(null));
        }
        int index_LAST_NAME = cursor.getColumnIndex("LAST_NAME");
        if (index_LAST_NAME != -1 && !cursor.isNull(index_LAST_NAME)) {
            model.setLastName(typeConverterEncryptedStringConverter.getModelValue(cursor.getString(index_LAST_NAME)));
        } else {
            model.setLastName(typeConverterEncryptedStringConverter.getModelValue(null));
        }
        int index_AVATAR_IMAGE_URL = cursor.getColumnIndex("AVATAR_IMAGE_URL");
        if (index_AVATAR_IMAGE_URL != -1 && !cursor.isNull(index_AVATAR_IMAGE_URL)) {
            model.setAvatarImageUrl(typeConverterEncryptedStringConverter.getModelValue(cursor.getString(index_AVATAR_IMAGE_URL)));
        } else {
            model.setAvatarImageUrl(typeConverterEncryptedStringConverter.getModelValue(null));
        }
        // Role ids are read as ints. A NULL or missing column gives 0, not a null value.
        model.setTeamRoleId(cursor.getIntOrDefault("TEAM_ROLE_ID"));
        model.setManagerTeamRoleId(cursor.getIntOrDefault("MANAGER_TEAM_ROLE_ID"));
        int index_IHEALTH_TOKEN = cursor.getColumnIndex("IHEALTH_TOKEN");
        if (index_IHEALTH_TOKEN != -1 && !cursor.isNull(index_IHEALTH_TOKEN)) {
            model.setIhealthToken(typeConverterEncryptedStringConverter.getModelValue(cursor.getString(index_IHEALTH_TOKEN)));
        } else {
            model.setIhealthToken(typeConverterEncryptedStringConverter.getModelValue(null));
        }
        model.setIhealthScope(cursor.getStringOrDefault("IHEALTH_SCOPE"));
        model.setIhealthUserId(cursor.getStringOrDefault("IHEALTH_USER_ID"));
        // Last column read. Its boolean handling matches the other flags, with false for a missing
        // or NULL column.
        int index_DisplayPhoneToMembers = cursor.getColumnIndex("DisplayPhoneToMembers");
        if (index_DisplayPhoneToMembers != -1 && !cursor.isNull(index_DisplayPhoneToMembers)) {
            model.setDisplayPhoneToMembers(cursor.getBoolean(index_DisplayPhoneToMembers));
        } else {
            model.setDisplayPhoneToMembers(false);
        }
    }

    /**
     * Runs a count query on `SETTING` restricted by the primary key clause and reports whether it
     * finds data. It therefore answers whether a row with this model's user id is stored, whatever
     * the row's other columns hold.
     */
    @Override
    public final boolean exists(Settings model, DatabaseWrapper wrapper) {
        return SQLite.selectCountOf()
        .from(Settings.class).where(getPrimaryConditionClause(model))
        .hasData(wrapper);
    }

    /**
     * Builds the single-condition clause USER_ID = model.getUserId(). Example: a model with user
     * id 42 yields the condition `USER_ID` = 42, which exists and other DBFlow operations use to
     * find that row.
     */
    @Override
    public final OperatorGroup getPrimaryConditionClause(Settings model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(USER_ID.eq(model.getUserId()));
        return clause;
    }

    /**
     * The INSERT has 61 placeholders, one per column, and is filled by bindToInsertStatement in
     * this column order.
     */
    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `SETTING`(`USER_ID`,`PUSH_DEPENDENTS_REMINDERS`,`PUSH_ESCALATIONS`,`PUSH_INVITATIONS`,`PUSH_MESSAGES`,`PUSH_REMINDERS`,`EMAIL_NOTIFICATION_CAREPLANS`,`EMAIL_NOTIFICATION_INVITATIONS`,`EMAIL_NOTIFICATIONS_ALERTS`,`EMAIL_NOTIFICATIONS_MESSAGES`,`BLOOD_GLUCOSE_MEASUREMENT_TYPE_ID`,`TEMPERATURE_MEASUREMENT_TYPE_ID`,`WEIGHT_MEASUREMENT_TYPE_ID`,`HYDRATION_MEASUREMENT_TYPE_ID`,`NET_INBOUND_ALERTS`,`NET_OUTBOUND_ALERTS`,`MORNING_HOUR`,`MORNING_MINUTE`,`BEDTIME_HOUR`,`BEDTIME_MINUTE`,`MORNING_ENDHOUR`,`MORNING_END_MINUTE`,`EVENING_START_HOUR`,`EVENING_START_MINUTE`,`BEDTIME_START_HOUR`,`BEDTIME_START_MINUTE`,`SNOOZE_TIME`,`HEALTH_LABS_ACCOUNT_CONNECTED`,`SERVICE_PACKAGE_ACTIVE`,`SERVICE_PACKAGE_CAN_BE_UPGRADED`,`MAX_NUMBER_OF_CAREGIVERS`,`VIDEO_CONFERENCES`,`I_HEALTH_SENSOR`,`PUSH_ESCALATIONS_UIDISABLED`,`PUSH_INVITATIONS_UIDISABLED`,`PUSH_MESSAGES_UIDISABLED`,`PUSH_REMINDERS_UIDISABLED`,`EMAIL_NOTIFICATION_CAREPLANS_UIDISABLED`,`EMAIL_NOTIFICATION_INVITATIONS_UIDISABLED`,`EMAIL_NOTIFICATIONS_ALERTS_UIDISABLED`,`EMAIL_NOTIFICATIONS_MESSAGES_UIDISABLED`,`COMMUNICATIONS_MESSAGES`,`TEAM_MESSAGING_ALLOWED`,`COMMUNICATIONS_TRENDING_ALERTS`,`HCP_OFF_DUTY`,`IsHuddleEnabled`,`IsDynamicSchedulingEnabled`,`HideProfile`,`DeviceHealthConnected`,`IsOptionalAlertFiltersEnabled`,`FitbitToken`,`FitbitScope`,`FIRST_NAME`,`LAST_NAME`,`AVATAR_IMAGE_URL`,`TEAM_ROLE_ID`,`MANAGER_TEAM_ROLE_ID`,`IHEALTH_TOKEN`,`IHEALTH_SCOPE`,`IHEALTH_USER_ID`,`DisplayPhoneToMembers`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Every boolean and int column is declared INTEGER, and the five converted columns plus the
     * three plain string columns are TEXT. USER_ID is the PRIMARY KEY, so a second row with the
     * same id is rejected on a plain insert. IF NOT EXISTS keeps an existing table unchanged, so
     * columns added here do not reach a table that already exists.
     */
    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `SETTING`(`USER_ID` INTEGER, `PUSH_DEPENDENTS_REMINDERS` INTEGER, `PUSH_ESCALATIONS` INTEGER, `PUSH_INVITATIONS` INTEGER, `PUSH_MESSAGES` INTEGER, `PUSH_REMINDERS` INTEGER, `EMAIL_NOTIFICATION_CAREPLANS` INTEGER, `EMAIL_NOTIFICATION_INVITATIONS` INTEGER, `EMAIL_NOTIFICATIONS_ALERTS` INTEGER, `EMAIL_NOTIFICATIONS_MESSAGES` INTEGER, `BLOOD_GLUCOSE_MEASUREMENT_TYPE_ID` INTEGER, `TEMPERATURE_MEASUREMENT_TYPE_ID` INTEGER, `WEIGHT_MEASUREMENT_TYPE_ID` INTEGER, `HYDRATION_MEASUREMENT_TYPE_ID` INTEGER, `NET_INBOUND_ALERTS` INTEGER, `NET_OUTBOUND_ALERTS` INTEGER, `MORNING_HOUR` INTEGER, `MORNING_MINUTE` INTEGER, `BEDTIME_HOUR` INTEGER, `BEDTIME_MINUTE` INTEGER, `MORNING_ENDHOUR` INTEGER, `MORNING_END_MINUTE` INTEGER, `EVENING_START_HOUR` INTEGER, `EVENING_START_MINUTE` INTEGER, `BEDTIME_START_HOUR` INTEGER, `BEDTIME_START_MINUTE` INTEGER, `SNOOZE_TIME` INTEGER, `HEALTH_LABS_ACCOUNT_CONNECTED` INTEGER, `SERVICE_PACKAGE_ACTIVE` INTEGER, `SERVICE_PACKAGE_CAN_BE_UPGRADED` INTEGER, `MAX_NUMBER_OF_CAREGIVERS` INTEGER, `VIDEO_CONFERENCES` INTEGER, `I_HEALTH_SENSOR` INTEGER, `PUSH_ESCALATIONS_UIDISABLED` INTEGER, `PUSH_INVITATIONS_UIDISABLED` INTEGER, `PUSH_MESSAGES_UIDISABLED` INTEGER, `PUSH_REMINDERS_UIDISABLED` INTEGER, `EMAIL_NOTIFICATION_CAREPLANS_UIDISABLED` INTEGER, `EMAIL_NOTIFICATION_INVITATIONS_UIDISABLED` INTEGER, `EMAIL_NOTIFICATIONS_ALERTS_UIDISABLED` INTEGER, `EMAIL_NOTIFICATIONS_MESSAGES_UIDISABLED` INTEGER, `COMMUNICATIONS_MESSAGES` INTEGER, `TEAM_MESSAGING_ALLOWED` INTEGER, `COMMUNICATIONS_TRENDING_ALERTS` INTEGER, `HCP_OFF_DUTY` INTEGER, `IsHuddleEnabled` INTEGER, `IsDynamicSchedulingEnabled` INTEGER, `HideProfile` INTEGER, `DeviceHealthConnected` INTEGER, `IsOptionalAlertFiltersEnabled` INTEGER, `FitbitToken` TEXT, `FitbitScope` TEXT, `FIRST_NAME` TEXT, `LAST_NAME` TEXT, `AVATAR_IMAGE_URL` TEXT, `TEAM_ROLE_ID` INTEGER, `MANAGER_TEAM_ROLE_ID` INTEGER, `IHEALTH_TOKEN` TEXT, `IHEALTH_SCOPE` TEXT, `IHEALTH_USER_ID` TEXT, `DisplayPhoneToMembers` INTEGER, PRIMARY KEY(`USER_ID`))";
    }

    /**
     * Deletes by primary key alone, with its one parameter bound by bindToDeleteStatement.
     */
    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `SETTING` WHERE `USER_ID`=?";
    }

    /**
     * The returned name already includes backticks, and it differs from the model class name
     * Settings.
     */
    @Override
    public final String getTableName() {
        return "`SETTING`";
    }

    /**
     * Its 61 SET placeholders plus one WHERE placeholder match the 62 slots bound by
     * bindToUpdateStatement. Reordering either the string or the binder breaks the other.
     */
    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `SETTING` SET `USER_ID`=?,`PUSH_DEPENDENTS_REMINDERS`=?,`PUSH_ESCALATIONS`=?,`PUSH_INVITATIONS`=?,`PUSH_MESSAGES`=?,`PUSH_REMINDERS`=?,`EMAIL_NOTIFICATION_CAREPLANS`=?,`EMAIL_NOTIFICATION_INVITATIONS`=?,`EMAIL_NOTIFICATIONS_ALERTS`=?,`EMAIL_NOTIFICATIONS_MESSAGES`=?,`BLOOD_GLUCOSE_MEASUREMENT_TYPE_ID`=?,`TEMPERATURE_MEASUREMENT_TYPE_ID`=?,`WEIGHT_MEASUREMENT_TYPE_ID`=?,`HYDRATION_MEASUREMENT_TYPE_ID`=?,`NET_INBOUND_ALERTS`=?,`NET_OUTBOUND_ALERTS`=?,`MORNING_HOUR`=?,`MORNING_MINUTE`=?,`BEDTIME_HOUR`=?,`BEDTIME_MINUTE`=?,`MORNING_ENDHOUR`=?,`MORNING_END_MINUTE`=?,`EVENING_START_HOUR`=?,`EVENING_START_MINUTE`=?,`BEDTIME_START_HOUR`=?,`BEDTIME_START_MINUTE`=?,`SNOOZE_TIME`=?,`HEALTH_LABS_ACCOUNT_CONNECTED`=?,`SERVICE_PACKAGE_ACTIVE`=?,`SERVICE_PACKAGE_CAN_BE_UPGRADED`=?,`MAX_NUMBER_OF_CAREGIVERS`=?,`VIDEO_CONFERENCES`=?,`I_HEALTH_SENSOR`=?,`PUSH_ESCALATIONS_UIDISABLED`=?,`PUSH_INVITATIONS_UIDISABLED`=?,`PUSH_MESSAGES_UIDISABLED`=?,`PUSH_REMINDERS_UIDISABLED`=?,`EMAIL_NOTIFICATION_CAREPLANS_UIDISABLED`=?,`EMAIL_NOTIFICATION_INVITATIONS_UIDISABLED`=?,`EMAIL_NOTIFICATIONS_ALERTS_UIDISABLED`=?,`EMAIL_NOTIFICATIONS_MESSAGES_UIDISABLED`=?,`COMMUNICATIONS_MESSAGES`=?,`TEAM_MESSAGING_ALLOWED`=?,`COMMUNICATIONS_TRENDING_ALERTS`=?,`HCP_OFF_DUTY`=?,`IsHuddleEnabled`=?,`IsDynamicSchedulingEnabled`=?,`HideProfile`=?,`DeviceHealthConnected`=?,`IsOptionalAlertFiltersEnabled`=?,`FitbitToken`=?,`FitbitScope`=?,`FIRST_NAME`=?,`LAST_NAME`=?,`AVATAR_IMAGE_URL`=?,`TEAM_ROLE_ID`=?,`MANAGER_TEAM_ROLE_ID`=?,`IHEALTH_TOKEN`=?,`IHEALTH_SCOPE`=?,`IHEALTH_USER_ID`=?,`DisplayPhoneToMembers`=? WHERE `USER_ID`=?";
    }
}
