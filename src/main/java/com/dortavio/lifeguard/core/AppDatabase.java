/*
 * Holds the schema upgrade steps for the app's local DBFlow database. Each nested class is one
 * migration. AlterTableMigration subclasses queue ADD COLUMN statements in onPreMigrate, and one
 * queues a table rename; the framework then applies them. BaseMigration subclasses run SQL
 * directly in migrate against the DatabaseWrapper they are handed. Three private helpers support
 * the BaseMigration steps: createTable drops a table and rebuilds it from its model adapter,
 * clearCarePlanData empties the cached care plan tables, and clearChartsData empties the trend
 * chart tables. The migrations keep no state of their own, and every column name they add comes
 * from a generated *_Table class except one literal.
 */
package com.dortavio.lifeguard.core;

import com.dortavio.lifeguard.db.model.ActionRecord;
import com.dortavio.lifeguard.db.model.Appointment;
import com.dortavio.lifeguard.db.model.Appointment_Table;
import com.dortavio.lifeguard.db.model.AppointmentsFilterUser;
import com.dortavio.lifeguard.db.model.AttachmentItem;
import com.dortavio.lifeguard.db.model.BadgesHCP;
import com.dortavio.lifeguard.db.model.CarePLanLocal;
import com.dortavio.lifeguard.db.model.CarePLanLocal_Table;
import com.dortavio.lifeguard.db.model.CarePlan;
import com.dortavio.lifeguard.db.model.CarePlanMetadata;
import com.dortavio.lifeguard.db.model.CarePlan_Table;
import com.dortavio.lifeguard.db.model.Chat;
import com.dortavio.lifeguard.db.model.ChatGroup;
import com.dortavio.lifeguard.db.model.Chat_Table;
import com.dortavio.lifeguard.db.model.CollapseState;
import com.dortavio.lifeguard.db.model.ComplianceData;
import com.dortavio.lifeguard.db.model.ComplianceData_Table;
import com.dortavio.lifeguard.db.model.ComplianceElement;
import com.dortavio.lifeguard.db.model.ContactProvider;
import com.dortavio.lifeguard.db.model.ContactProvider_Table;
import com.dortavio.lifeguard.db.model.ContentEvent;
import com.dortavio.lifeguard.db.model.ContentEvent_Table;
import com.dortavio.lifeguard.db.model.CriticalMeasureTime;
import com.dortavio.lifeguard.db.model.CriticalMeasures;
import com.dortavio.lifeguard.db.model.DayTimePart;
import com.dortavio.lifeguard.db.model.DayTimePart_Table;
import com.dortavio.lifeguard.db.model.DepartmentUserRole;
import com.dortavio.lifeguard.db.model.DepartmentUserRole_Table;
import com.dortavio.lifeguard.db.model.EmergencyContact;
import com.dortavio.lifeguard.db.model.Expert;
import com.dortavio.lifeguard.db.model.ExpertSettings;
import com.dortavio.lifeguard.db.model.ExpertSettingsLocal;
import com.dortavio.lifeguard.db.model.Expert_Table;
import com.dortavio.lifeguard.db.model.FamilyMedicalHistory;
import com.dortavio.lifeguard.db.model.HealthInfo;
import com.dortavio.lifeguard.db.model.HealthInfoCondition;
import com.dortavio.lifeguard.db.model.HealthInfoMedication;
import com.dortavio.lifeguard.db.model.HealthInfoMedication_Table;
import com.dortavio.lifeguard.db.model.HealthInfoProcedure;
import com.dortavio.lifeguard.db.model.HealthInfo_Table;
import com.dortavio.lifeguard.db.model.HealthRecordUsed;
import com.dortavio.lifeguard.db.model.HealthRepositorySettings;
import com.dortavio.lifeguard.db.model.HealthRepositorySettings_Table;
import com.dortavio.lifeguard.db.model.History;
import com.dortavio.lifeguard.db.model.History_Table;
import com.dortavio.lifeguard.db.model.Invite;
import com.dortavio.lifeguard.db.model.Invite_Table;
import com.dortavio.lifeguard.db.model.Journal;
import com.dortavio.lifeguard.db.model.JournalDisclaimer;
import com.dortavio.lifeguard.db.model.Journal_Table;
import com.dortavio.lifeguard.db.model.Measurement;
import com.dortavio.lifeguard.db.model.Member;
import com.dortavio.lifeguard.db.model.MemberBadges;
import com.dortavio.lifeguard.db.model.MemberDataState;
import com.dortavio.lifeguard.db.model.MemberDataState_Table;
import com.dortavio.lifeguard.db.model.Member_Table;
import com.dortavio.lifeguard.db.model.Message;
import com.dortavio.lifeguard.db.model.Message_Table;
import com.dortavio.lifeguard.db.model.Notification;
import com.dortavio.lifeguard.db.model.Notification_Table;
import com.dortavio.lifeguard.db.model.PatientCriticalMeasures;
import com.dortavio.lifeguard.db.model.ProcedureTask;
import com.dortavio.lifeguard.db.model.ProcedureTask_Table;
import com.dortavio.lifeguard.db.model.RecentImmunization;
import com.dortavio.lifeguard.db.model.RegimenDose;
import com.dortavio.lifeguard.db.model.RegimenDose_Table;
import com.dortavio.lifeguard.db.model.RegimenPhase;
import com.dortavio.lifeguard.db.model.RegimenPhase_Table;
import com.dortavio.lifeguard.db.model.RuleSetting;
import com.dortavio.lifeguard.db.model.SaveActions;
import com.dortavio.lifeguard.db.model.ScheduleItem;
import com.dortavio.lifeguard.db.model.ScheduleItem_Table;
import com.dortavio.lifeguard.db.model.ScheduledNotification;
import com.dortavio.lifeguard.db.model.ServiceLink;
import com.dortavio.lifeguard.db.model.ServiceLink_Table;
import com.dortavio.lifeguard.db.model.Settings;
import com.dortavio.lifeguard.db.model.Settings_Table;
import com.dortavio.lifeguard.db.model.SymptomItem;
import com.dortavio.lifeguard.db.model.SymptomQuestion;
import com.dortavio.lifeguard.db.model.SymptomQuestion_Table;
import com.dortavio.lifeguard.db.model.SymptomScale;
import com.dortavio.lifeguard.db.model.TeamDetails;
import com.dortavio.lifeguard.db.model.TeamMember;
import com.dortavio.lifeguard.db.model.TeamPermission;
import com.dortavio.lifeguard.db.model.TeamPermission_Table;
import com.dortavio.lifeguard.db.model.TherapyCompliance;
import com.dortavio.lifeguard.db.model.TherapyCompliance_Table;
import com.dortavio.lifeguard.db.model.TherapyGoalCategory;
import com.dortavio.lifeguard.db.model.TherapyGoalItem;
import com.dortavio.lifeguard.db.model.TherapyGoalItem_Table;
import com.dortavio.lifeguard.db.model.UnlockSettings;
import com.dortavio.lifeguard.db.model.UserActions;
import com.dortavio.lifeguard.db.model.UserActions_Table;
import com.dortavio.lifeguard.db.model.UserDataLastUpdate;
import com.dortavio.lifeguard.db.model.UserInfo;
import com.dortavio.lifeguard.db.model.UserInfo_Table;
import com.dortavio.lifeguard.ui.main.notebook.trends.database.DbCarePlanChange;
import com.dortavio.lifeguard.ui.main.notebook.trends.database.DbChartCategory;
import com.dortavio.lifeguard.ui.main.notebook.trends.database.DbChartPoint;
import com.dortavio.lifeguard.ui.main.notebook.trends.database.DbChartPoint_Table;
import com.dortavio.lifeguard.ui.main.notebook.trends.database.DbChartUnit;
import com.dortavio.lifeguard.ui.main.notebook.trends.database.DbChartUnit_Table;
import com.dortavio.lifeguard.ui.main.notebook.trends.database.DbSkippedMedication;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;
import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * Serves only as a container. It declares two constants and three private static helpers, and
 * every migration is a static nested class, so none of them needs an AppDatabase instance.
 */
public class AppDatabase {
    /**
     * Public constants; nothing in this class reads NAME or VERSION, and no migration below refers
     * to a version number.
     */
    public static final String NAME = "app";

    public static final int VERSION = 325;

    // Wipes cached care plan data so it is reloaded from the server.
    private static void clearCarePlanData(DatabaseWrapper database) {
        // Deletes rows only, so every table keeps its current columns. The six deletes run one
        // after another on the given database, and no transaction is opened here; if one throws,
        // the tables before it are already empty. UserDataLastUpdate is cleared in the same step
        // as the care plan tables, so its rows are reset together with the data beside them. The
        // tables must exist, or the first missing one makes its delete fail.
        SQLite.delete(CarePlan.class).execute(database);
        SQLite.delete(RegimenPhase.class).execute(database);
        SQLite.delete(RegimenDose.class).execute(database);
        SQLite.delete(ScheduleItem.class).execute(database);
        SQLite.delete(UserDataLastUpdate.class).execute(database);
        SQLite.delete(DayTimePart.class).execute(database);
    }

    /**
     * Empties the five trend chart tables and keeps their schema. CleanUpChartTables and
     * CleanUpChartTablesPlus inline the same five deletes, with DbSkippedMedication before
     * DbCarePlanChange; the end state is the same five empty tables.
     */
    private static void clearChartsData(DatabaseWrapper database) {
        SQLite.delete(DbChartCategory.class).execute(database);
        SQLite.delete(DbChartUnit.class).execute(database);
        SQLite.delete(DbChartPoint.class).execute(database);
        SQLite.delete(DbCarePlanChange.class).execute(database);
        SQLite.delete(DbSkippedMedication.class).execute(database);
    }

    // Drops the model's table if present and creates it again from the model definition.
    private static <TModel> void createTable(DatabaseWrapper database, Class<TModel> tableClass) {
        // FlowManager returns the generated adapter for the class. Its table name and CREATE
        // statement describe the model as it is defined now, not as it was when the calling
        // migration was written, so a rebuilt table gets the model's present columns and
        // constraints.
        ModelAdapter<TModel> adapter = FlowManager.getModelAdapter(tableClass);
        // The drop has to come before the create, because an existing table would otherwise stand
        // in the way of the new definition. Every row in that table is discarded; for example,
        // createTable(database, Appointment.class) leaves zero stored appointments. IF EXISTS lets
        // this run on installs where the table was never created.
        database.execSQL("DROP TABLE IF EXISTS " + adapter.getTableName());
        // Creates the table empty from the adapter's query; nothing is copied back from the
        // dropped table.
        database.execSQL(adapter.getCreationQuery());
    }

    /**
     * Adds five nullable columns to Message's table. Each addColumn only queues a column, and the
     * framework issues one ALTER TABLE ... ADD COLUMN per entry when the migration runs, so
     * existing messages read NULL in all five. The constructor only forwards the model class, and
     * that class tells AlterTableMigration which table to alter.
     */
    public static class UpgradeMessage extends AlterTableMigration<Message> {
        public UpgradeMessage(Class<Message> table) {
            super(table);
        }

        /**
         * Columns are queued in onPreMigrate because the framework calls it before migrate, where
         * the queued ALTER statements run. Precondition: the table exists and does not already
         * have these column names; otherwise SQLite rejects the ALTER with a missing table or
         * duplicate column error.
         */
        @Override
        public void onPreMigrate() {
            // nameRaw() returns the unquoted column name from the generated Message_Table, so the
            // added name follows the model's column. The SQLiteType becomes the column's declared
            // type, REAL for the two coordinate columns below.
            addColumn(SQLiteType.INTEGER, Message_Table.MESSAGE_TYPE.getNameAlias().nameRaw());
            addColumn(SQLiteType.TEXT, Message_Table.URL_ATTACHMENT.getNameAlias().nameRaw());
            addColumn(SQLiteType.REAL, Message_Table.LATITUDE.getNameAlias().nameRaw());
            addColumn(SQLiteType.REAL, Message_Table.LONGITUDE.getNameAlias().nameRaw());
            addColumn(SQLiteType.TEXT, Message_Table.UR_LVIDEO.getNameAlias().nameRaw());
        }
    }

    /**
     * Single TEXT column on History; older history rows hold NULL there until they are rewritten.
     */
    public static class UpdateHistoryMigration extends AlterTableMigration<History> {
        public UpdateHistoryMigration(Class<History> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, History_Table.REGIMEN_ITEM_TYPE_ID.getNameAlias().nameRaw());
        }
    }

    /**
     * Moves the table instead of copying it. renameFrom queues a rename from DAILY_LOG to the
     * Journal model's table name, and all rows go with it. This needs DAILY_LOG to exist and the
     * target name to be free; otherwise SQLite rejects the statement.
     */
    public static class RenameDailyLogToJournal extends AlterTableMigration<Journal> {
        public RenameDailyLogToJournal(Class<Journal> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            renameFrom("DAILY_LOG");
        }
    }

    /**
     * Two drops happen: first the literal REGIMEN_PHASES, then, inside createTable, whatever name
     * the RegimenPhase adapter reports. Both tables are gone before the model's table is recreated
     * empty. When the two names differ, the literal one is removed and not replaced.
     */
    public static class RegimenPhaseUniqueConstraintChange extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            database.execSQL("DROP TABLE IF EXISTS REGIMEN_PHASES");
            createTable(database, RegimenPhase.class);
        }
    }

    /**
     * Empties RegimenPhase by rebuilding it. Unlike RecreateRegimenPhaseTable, it leaves
     * UserDataLastUpdate rows in place.
     */
    public static class RegimenPhaseTableRefactoring extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            createTable(database, RegimenPhase.class);
        }
    }

    /**
     * Same two-drop pattern as RegimenPhaseUniqueConstraintChange: the literal REGIMEN_DOSE first,
     * then the RegimenDose adapter's own table.
     */
    public static class RegimenDoseUniqueConstraintChange extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            database.execSQL("DROP TABLE IF EXISTS REGIMEN_DOSE");
            createTable(database, RegimenDose.class);
        }
    }

    /**
     * Drops a table literally named RuleSetting, then rebuilds it from the model. When the
     * adapter's table has that same name, the second drop inside createTable finds nothing, and IF
     * EXISTS keeps that from failing.
     */
    public static class RefactorRuleSettings extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            database.execSQL("DROP TABLE IF EXISTS RuleSetting");
            createTable(database, RuleSetting.class);
        }
    }

    /**
     * Rebuilds SymptomItem empty and, in the same step, deletes all UserDataLastUpdate rows. The
     * order does not matter, because neither statement reads the other table.
     */
    public static class RecreateSymptomItemTable extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            createTable(database, SymptomItem.class);
            SQLite.delete(UserDataLastUpdate.class).execute(database);
        }
    }

    /**
     * After this step the Settings table holds no rows. The literal SETTINGS drop covers a table
     * under that name even when the adapter names the table differently; SQLite matches table
     * names without regard to ASCII case.
     */
    public static class RecreateSettings extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            database.execSQL("DROP TABLE IF EXISTS SETTINGS");
            createTable(database, Settings.class);
        }
    }

    /**
     * Same as RegimenPhaseTableRefactoring plus a wipe of UserDataLastUpdate rows, so RegimenPhase
     * and those rows start empty together.
     */
    public static class RecreateRegimenPhaseTable extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            createTable(database, RegimenPhase.class);
            SQLite.delete(UserDataLastUpdate.class).execute(database);
        }
    }

    /**
     * Drops and rebuilds Notification. RecCreateNotifications, ClearDeprecatedNotificationFields
     * and AddCallNowFlagsForNotifications run this same body, and each one discards every stored
     * notification when it runs.
     */
    public static class RecreateNotificationTable extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            createTable(database, Notification.class);
        }
    }

    /**
     * Drops the literal EXPERT_SETTINGS table, then rebuilds ExpertSettings; expert settings rows
     * are not kept.
     */
    public static class RecreateExpertSettings extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            database.execSQL("DROP TABLE IF EXISTS EXPERT_SETTINGS");
            createTable(database, ExpertSettings.class);
        }
    }

    /**
     * Mirrors RecreateExpertSettings for the local expert settings table, using the literal
     * EXPERT_SETTINGS_LOCAL.
     */
    public static class RecreateExpertLocalSettings extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            database.execSQL("DROP TABLE IF EXISTS EXPERT_SETTINGS_LOCAL");
            createTable(database, ExpertSettingsLocal.class);
        }
    }

    /**
     * Same effect as RecreateNotificationTable; as a separate class it is a separate migration
     * object.
     */
    public static class RecCreateNotifications extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            createTable(database, Notification.class);
        }
    }

    /**
     * Rebuilds TeamPermission from the model; any stored permission rows are discarded.
     */
    public static class ReCreateTeamPermissionsTable extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            createTable(database, TeamPermission.class);
        }
    }

    /**
     * Rebuilds ScheduleItem empty. Stored schedule rows are discarded, while the other care plan
     * tables keep theirs.
     */
    public static class ReCreateSchedule extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            createTable(database, ScheduleItem.class);
        }
    }

    /**
     * Rebuilds RegimenPhase only; no UserDataLastUpdate rows are touched.
     */
    public static class ReCreatePhase extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            createTable(database, RegimenPhase.class);
        }
    }

    /**
     * Runs the Member creation query with no drop in front of it, unlike ReCreateMemberTable.
     * Whether an existing table survives depends on that query, and this step deletes no rows
     * itself.
     */
    public static class ReCreateMembersTable extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            database.execSQL(FlowManager.getModelAdapter(Member.class).getCreationQuery());
        }
    }

    /**
     * Drops and recreates Member, so every stored member row is discarded.
     */
    public static class ReCreateMemberTable extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            createTable(database, Member.class);
        }
    }

    /**
     * Rebuilds RegimenDose empty and leaves RegimenPhase and the other care plan tables as they
     * are.
     */
    public static class ReCreateDose extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            createTable(database, RegimenDose.class);
        }
    }

    /**
     * Rebuilds DbChartUnit empty; DbChartPoint and the other chart tables keep their rows.
     */
    public static class ReCreateChartUnit extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            createTable(database, DbChartUnit.class);
        }
    }

    /**
     * Rebuilds DbChartPoint empty; it is the counterpart of ReCreateChartUnit.
     */
    public static class ReCreateChartPoint extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            createTable(database, DbChartPoint.class);
        }
    }

    /**
     * The schema is left as it is; only the six care plan tables are emptied. This class and the
     * other steps whose migrate only calls clearCarePlanData differ by class alone, so each is a
     * distinct migration with the same effect.
     */
    public static class PostTimezoneFixCarePlanDataCleanup extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            clearCarePlanData(database);
        }
    }

    /**
     * Another step that only calls clearCarePlanData. Provided the tables exist, running it on an
     * already empty database deletes nothing and does not fail.
     */
    public static class PostSpecificTimeDataCleanup extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            clearCarePlanData(database);
        }
    }

    /**
     * Row wipe of the care plan tables, UserDataLastUpdate included; no tables are dropped or
     * created.
     */
    public static class PostRefactorRulesCleanup extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            clearCarePlanData(database);
        }
    }

    /**
     * Same care plan row wipe; RuleSetting and every other table outside clearCarePlanData keep
     * their rows.
     */
    public static class PostPhaseAndDoseCleanup extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            clearCarePlanData(database);
        }
    }

    /**
     * Same care plan row wipe. Measurement is not among the cleared tables, so measurement rows
     * remain.
     */
    public static class PostMergeScheduleAndMeasurementsCleanup extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            clearCarePlanData(database);
        }
    }

    /**
     * Same care plan row wipe. The tables keep their columns, so this step can follow any ALTER on
     * them.
     */
    public static class PostDoseAndPhaseChangeCleanup extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            clearCarePlanData(database);
        }
    }

    /**
     * Lighter than clearCarePlanData: only UserDataLastUpdate rows are deleted, and the care plan
     * tables keep their data.
     */
    public static class PostCustomSymptomsSupportCleanup extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            SQLite.delete(UserDataLastUpdate.class).execute(database);
        }
    }

    /**
     * Same care plan row wipe as the other steps that only call clearCarePlanData.
     */
    public static class PostCarePlanExtensionCleanup extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            clearCarePlanData(database);
        }
    }

    /**
     * Same care plan row wipe; nothing here touches RuleSetting.
     */
    public static class PostAddingAlertRulesCleanup extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            clearCarePlanData(database);
        }
    }

    /**
     * Same care plan row wipe. The Measurement table is outside clearCarePlanData and keeps its
     * rows.
     */
    public static class MeasuresCleanup extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            clearCarePlanData(database);
        }
    }

    /**
     * Adds three nullable INTEGER columns to the medications table. Every existing medication row
     * reads NULL in all three until it is written again.
     */
    public static class HealthInfoMedicationsAddExtensions extends AlterTableMigration<HealthInfoMedication> {
        public HealthInfoMedicationsAddExtensions(Class<HealthInfoMedication> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, HealthInfoMedication_Table.startDate.getNameAlias().nameRaw());
            addColumn(SQLiteType.INTEGER, HealthInfoMedication_Table.endDate.getNameAlias().nameRaw());
            addColumn(SQLiteType.INTEGER, HealthInfoMedication_Table.editable.getNameAlias().nameRaw());
        }
    }

    /**
     * One TEXT column on HealthInfo; existing rows hold NULL there.
     */
    public static class HealthInfoAddDoctorsList extends AlterTableMigration<HealthInfo> {
        public HealthInfoAddDoctorsList(Class<HealthInfo> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, HealthInfo_Table.ListOfDoctors.getNameAlias().nameRaw());
        }
    }

    /**
     * Drop only, with nothing recreated. IF EXISTS makes this a no-op on installs that never had
     * USER_COUNT, so it does not fail there.
     */
    public static class DeleteUserCountTable extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            database.execSQL("DROP TABLE IF EXISTS USER_COUNT");
        }
    }

    /**
     * Removes MEASUREMENT_FOR_DAY and its rows; no model table is rebuilt in its place.
     */
    public static class DeleteOldMeasurementTable extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            database.execSQL("DROP TABLE IF EXISTS MEASUREMENT_FOR_DAY");
        }
    }

    /**
     * Drops the literal MEMBER table and recreates nothing. ReCreateMembersTable and
     * ReCreateMemberTable are the steps here that build Member's table from the model.
     */
    public static class DeleteMemberTable extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            database.execSQL("DROP TABLE IF EXISTS MEMBER");
        }
    }

    /**
     * SQLite table names ignore ASCII case, so this also removes a table stored as JOURNAL, and
     * the journal rows go with it.
     */
    public static class DeleteJournalTableIfExists extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            database.execSQL("DROP TABLE IF EXISTS Journal");
        }
    }

    /**
     * Drop only; CUSTOM_SYMPTOM and its rows are removed with no replacement.
     */
    public static class DeleteCustomSymptomTable extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            database.execSQL("DROP TABLE IF EXISTS CUSTOM_SYMPTOM");
        }
    }

    /**
     * Creation query only, with no drop in front of it. This is one of several steps with this
     * shape; their effect on an already existing table depends on the adapter's query.
     */
    public static class CreateUserDataLastUpdate extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            database.execSQL(FlowManager.getModelAdapter(UserDataLastUpdate.class).getCreationQuery());
        }
    }

    /**
     * Uses createTable, so any TeamMember table already present is dropped with its rows before
     * the new one is made.
     */
    public static class CreateTeamMember extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            createTable(database, TeamMember.class);
        }
    }

    /**
     * Builds TeamDetails through createTable; any earlier TeamDetails rows are dropped.
     */
    public static class CreateTeamDetails extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            createTable(database, TeamDetails.class);
        }
    }

    /**
     * Creates SymptomScale from its adapter without dropping anything first.
     */
    public static class CreateSymptomScaleTable extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            database.execSQL(FlowManager.getModelAdapter(SymptomScale.class).getCreationQuery());
        }
    }

    /**
     * Creates SymptomQuestion with no drop first, so this step deletes no rows from an existing
     * table.
     */
    public static class CreateSymptomQuestionTable extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            database.execSQL(FlowManager.getModelAdapter(SymptomQuestion.class).getCreationQuery());
        }
    }

    /**
     * Creates SymptomItem with no drop; RecreateSymptomItemTable is the variant that drops first.
     */
    public static class CreateSymptomItemTable extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            database.execSQL(FlowManager.getModelAdapter(SymptomItem.class).getCreationQuery());
        }
    }

    /**
     * Because createTable is used, any existing SaveActions rows are discarded.
     */
    public static class CreateSaveActions extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            createTable(database, SaveActions.class);
        }
    }

    /**
     * Plain create for RegimenPhase; the rebuild steps above are the ones that drop it.
     */
    public static class CreateRegimenPhaseTable extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            database.execSQL(FlowManager.getModelAdapter(RegimenPhase.class).getCreationQuery());
        }
    }

    /**
     * Builds the BadgesHCP table through createTable; this step does not touch Notification's
     * table.
     */
    public static class CreateNotifications extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            createTable(database, BadgesHCP.class);
        }
    }

    /**
     * Drops and creates Measurement; neither cleanup helper clears this table.
     */
    public static class CreateMeasurements extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            createTable(database, Measurement.class);
        }
    }

    /**
     * JournalDisclaimer is built through createTable, so any earlier copy is dropped.
     */
    public static class CreateJournalDisclaimer extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            createTable(database, JournalDisclaimer.class);
        }
    }

    /**
     * HealthRecordUsed is built through createTable, so any earlier copy is dropped.
     */
    public static class CreateHealthRecordUsed extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            createTable(database, HealthRecordUsed.class);
        }
    }

    /**
     * Plain create for ExpertSettingsLocal; RecreateExpertLocalSettings is the variant that drops.
     */
    public static class CreateExpertsSettingsLocal extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            database.execSQL(FlowManager.getModelAdapter(ExpertSettingsLocal.class).getCreationQuery());
        }
    }

    /**
     * Plain create for ExpertSettings; RecreateExpertSettings is the variant that drops.
     */
    public static class CreateExpertsSettings extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            database.execSQL(FlowManager.getModelAdapter(ExpertSettings.class).getCreationQuery());
        }
    }

    /**
     * Plain create for Expert. AddExpertsForUsers is the step that drops a table named EXPERTS and
     * rebuilds Expert.
     */
    public static class CreateExpert extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            database.execSQL(FlowManager.getModelAdapter(Expert.class).getCreationQuery());
        }
    }

    /**
     * Plain create for ContentEvent; AddForUserIdToContentEvent is the step that adds FOR_USER_ID
     * to this table.
     */
    public static class CreateContentEventTable extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            database.execSQL(FlowManager.getModelAdapter(ContentEvent.class).getCreationQuery());
        }
    }

    /**
     * Plain create for ContactProvider; AddProviderSpecialty adds its specialty column.
     */
    public static class CreateContactProvider extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            database.execSQL(FlowManager.getModelAdapter(ContactProvider.class).getCreationQuery());
        }
    }

    /**
     * CollapseState is built through createTable, so any stored collapse rows are discarded.
     */
    public static class CreateCollapseState extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            createTable(database, CollapseState.class);
        }
    }

    /**
     * ChatGroup is built through createTable; earlier rows are not carried over.
     */
    public static class CreateChatGroup extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            createTable(database, ChatGroup.class);
        }
    }

    /**
     * ActionRecord is built through createTable; earlier rows are not carried over.
     */
    public static class CreateActionRecord extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            createTable(database, ActionRecord.class);
        }
    }

    /**
     * Same rebuild as RecreateNotificationTable. Columns are cleared by dropping the whole table,
     * so every stored notification goes with them.
     */
    public static class ClearDeprecatedNotificationFields extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            createTable(database, Notification.class);
        }
    }

    /**
     * Deletes rows in four tables and keeps their schema; afterwards no UserInfo, UnlockSettings,
     * Settings or Member rows remain. No transaction is opened here, so a failure partway through
     * leaves the earlier tables already emptied.
     */
    public static class ClearAccountData extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            SQLite.delete(UserInfo.class).execute(database);
            SQLite.delete(UnlockSettings.class).execute(database);
            SQLite.delete(Settings.class).execute(database);
            SQLite.delete(Member.class).execute(database);
        }
    }

    /**
     * Same care plan row wipe; chart tables are not cleared by this step.
     */
    public static class CleanupUpMeasurementsToFullyReload extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            clearCarePlanData(database);
        }
    }

    /**
     * Same care plan row wipe. Every row in those six tables is removed, whatever its
     * synchronisation state.
     */
    public static class CleanupUnSynchronizedMeasurements extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            clearCarePlanData(database);
        }
    }

    /**
     * Same care plan row wipe through clearCarePlanData.
     */
    public static class CleanupMeasurements extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            clearCarePlanData(database);
        }
    }

    /**
     * Same five deletes as clearChartsData, written inline with DbSkippedMedication before
     * DbCarePlanChange. CleanUpChartTables has an identical body.
     */
    public static class CleanUpChartTablesPlus extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            SQLite.delete(DbChartCategory.class).execute(database);
            SQLite.delete(DbChartUnit.class).execute(database);
            SQLite.delete(DbChartPoint.class).execute(database);
            SQLite.delete(DbSkippedMedication.class).execute(database);
            SQLite.delete(DbCarePlanChange.class).execute(database);
        }
    }

    /**
     * Identical body to CleanUpChartTablesPlus. The order of the deletes does not change the
     * result: five empty chart tables.
     */
    public static class CleanUpChartTables extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            SQLite.delete(DbChartCategory.class).execute(database);
            SQLite.delete(DbChartUnit.class).execute(database);
            SQLite.delete(DbChartPoint.class).execute(database);
            SQLite.delete(DbSkippedMedication.class).execute(database);
            SQLite.delete(DbCarePlanChange.class).execute(database);
        }
    }

    /**
     * Empties the chart tables through clearChartsData; ChartsCleanup has the same body.
     */
    public static class ChartsCleanupChartsNamingBugfix extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            clearChartsData(database);
        }
    }

    /**
     * Chart row wipe through clearChartsData; the care plan tables are untouched.
     */
    public static class ChartsCleanup extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            clearChartsData(database);
        }
    }

    /**
     * Drops the literal REGIMEN_PHASE, rebuilds RegimenPhase from its adapter and clears the
     * UserDataLastUpdate rows. It combines the literal-drop pattern with
     * RecreateRegimenPhaseTable's wipe.
     */
    public static class ChangeRegimenPhaseTableUniqueStrategy extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            database.execSQL("DROP TABLE IF EXISTS REGIMEN_PHASE");
            createTable(database, RegimenPhase.class);
            SQLite.delete(UserDataLastUpdate.class).execute(database);
        }
    }

    /**
     * Adds MEDICATION_AS_NEEDED to History as INTEGER; rows written before this read NULL, not 0.
     */
    public static class AlterAsMeedHistoryTable extends AlterTableMigration<History> {
        public AlterAsMeedHistoryTable(Class<History> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, History_Table.MEDICATION_AS_NEEDED.getNameAlias().nameRaw());
        }
    }

    /**
     * OWNER_ID on Appointment as INTEGER; AddUserIdForAppointment adds USER_ID in a separate step.
     */
    public static class AlterAppointmentOwnerId extends AlterTableMigration<Appointment> {
        public AlterAppointmentOwnerId(Class<Appointment> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, Appointment_Table.OWNER_ID.getNameAlias().nameRaw());
        }
    }

    /**
     * The type parameter, not the class name, chooses the table: APPOINTMENT_DATE_TIME is read
     * from Notification_Table and added to Notification's table.
     */
    public static class AlterAppointmentDateTimeMigration extends AlterTableMigration<Notification> {
        public AlterAppointmentDateTimeMigration(Class<Notification> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, Notification_Table.APPOINTMENT_DATE_TIME.getNameAlias().nameRaw());
        }
    }

    /**
     * Two INTEGER columns on Invite; existing invites read NULL in both.
     */
    public static class AdditionalInfoForInvite extends AlterTableMigration<Invite> {
        public AdditionalInfoForInvite(Class<Invite> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, Invite_Table.UserId.getNameAlias().nameRaw());
            addColumn(SQLiteType.INTEGER, Invite_Table.DepartmentId.getNameAlias().nameRaw());
        }
    }

    /**
     * Plain create for UnlockSettings; ClearAccountData only empties its rows and never changes
     * its schema.
     */
    public static class AddingUnlockSettingsTable extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            database.execSQL(FlowManager.getModelAdapter(UnlockSettings.class).getCreationQuery());
        }
    }

    /**
     * Plain create for CarePLanLocal, which is separate from the CarePlan table; clearCarePlanData
     * never touches CarePLanLocal.
     */
    public static class AddingCarePlanLocalTable extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            database.execSQL(FlowManager.getModelAdapter(CarePLanLocal.class).getCreationQuery());
        }
    }

    /**
     * Plain create for AttachmentItem, with no drop first.
     */
    public static class AddingAttachmentItemsTable extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            database.execSQL(FlowManager.getModelAdapter(AttachmentItem.class).getCreationQuery());
        }
    }

    /**
     * TEXT column on UserInfo; existing rows hold NULL until the model writes them.
     */
    public static class AddedServicePackageUpgradeUrl extends AlterTableMigration<UserInfo> {
        public AddedServicePackageUpgradeUrl(Class<UserInfo> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, UserInfo_Table.SERVICE_PACKAGE_UPGRADE_URL.getNameAlias().nameRaw());
        }
    }

    /**
     * Separate TEXT column on UserInfo; it does not depend on AddedServicePackageUpgradeUrl having
     * run.
     */
    public static class AddedServicePackageExpertCodes extends AlterTableMigration<UserInfo> {
        public AddedServicePackageExpertCodes(Class<UserInfo> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, UserInfo_Table.SERVICE_PACKAGE_EXPERT_CODES.getNameAlias().nameRaw());
        }
    }

    /**
     * INTEGER column on History; older history rows hold NULL.
     */
    public static class AddedHistoryFirstValueId extends AlterTableMigration<History> {
        public AddedHistoryFirstValueId(Class<History> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, History_Table.FIRST_VALUE_TYPE_ID.getNameAlias().nameRaw());
        }
    }

    /**
     * Targets the Journal model's table name, so that table must already exist under that name, as
     * it does after RenameDailyLogToJournal; otherwise the ALTER fails.
     */
    public static class AddedDailyLogAttachments extends AlterTableMigration<Journal> {
        public AddedDailyLogAttachments(Class<Journal> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, Journal_Table.ATTACHMENTS.getNameAlias().nameRaw());
        }
    }

    /**
     * Built through createTable, so existing appointments are dropped; the Appointment ALTER steps
     * target this table.
     */
    public static class AddedAppointmentTable extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            createTable(database, Appointment.class);
        }
    }

    /**
     * TriggerOnValue as INTEGER on RegimenPhase; phase rows keep NULL until they are rewritten.
     */
    public static class AddYesNoTriggerToRegimenPhase extends AlterTableMigration<RegimenPhase> {
        public AddYesNoTriggerToRegimenPhase(Class<RegimenPhase> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, RegimenPhase_Table.TriggerOnValue.getNameAlias().nameRaw());
        }
    }

    /**
     * Two INTEGER columns in one step. Existing MemberDataState rows read NULL for both versions,
     * not 0.
     */
    public static class AddVersionToMemberDataState extends AlterTableMigration<MemberDataState> {
        public AddVersionToMemberDataState(Class<MemberDataState> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, MemberDataState_Table.USER_DATA_LOADED_VERSION.getNameAlias().nameRaw());
            addColumn(SQLiteType.INTEGER, MemberDataState_Table.USER_DATA_LOADING_VERSION.getNameAlias().nameRaw());
        }
    }

    /**
     * Five columns in one step, all declared INTEGER. SQLite's INTEGER affinity still stores text
     * that does not look numeric as text, so name and URL values are kept as written.
     */
    public static class AddUserRolesToSettings extends AlterTableMigration<Settings> {
        public AddUserRolesToSettings(Class<Settings> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, Settings_Table.MANAGER_TEAM_ROLE_ID.getNameAlias().nameRaw());
            addColumn(SQLiteType.INTEGER, Settings_Table.TEAM_ROLE_ID.getNameAlias().nameRaw());
            addColumn(SQLiteType.INTEGER, Settings_Table.FIRST_NAME.getNameAlias().nameRaw());
            addColumn(SQLiteType.INTEGER, Settings_Table.LAST_NAME.getNameAlias().nameRaw());
            addColumn(SQLiteType.INTEGER, Settings_Table.AVATAR_IMAGE_URL.getNameAlias().nameRaw());
        }
    }

    /**
     * userId as INTEGER on ServiceLink; existing links hold NULL.
     */
    public static class AddUserIdentityForServiceLink extends AlterTableMigration<ServiceLink> {
        public AddUserIdentityForServiceLink(Class<ServiceLink> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, ServiceLink_Table.userId.getNameAlias().nameRaw());
        }
    }

    /**
     * USER_ID as INTEGER on Appointment, separate from the OWNER_ID column added by
     * AlterAppointmentOwnerId.
     */
    public static class AddUserIdForAppointment extends AlterTableMigration<Appointment> {
        public AddUserIdForAppointment(Class<Appointment> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, Appointment_Table.USER_ID.getNameAlias().nameRaw());
        }
    }

    /**
     * Three INTEGER columns on UserActions, applied one ALTER at a time; if one fails, the ones
     * before it are already in place.
     */
    public static class AddUserActionProperties extends AlterTableMigration<UserActions> {
        public AddUserActionProperties(Class<UserActions> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, UserActions_Table.PENDING_ACTIONS_COUNT.getNameAlias().nameRaw());
            addColumn(SQLiteType.INTEGER, UserActions_Table.IS_APPLICATION_UPDATE_AVAILABLE.getNameAlias().nameRaw());
            addColumn(SQLiteType.INTEGER, UserActions_Table.UNREVIEWED_DAILY_LOG_ROSTER_TOTAL_COUNT.getNameAlias().nameRaw());
        }
    }

    /**
     * IS_URL as INTEGER on ProcedureTask; AddProcedureTaskSteps adds the other task columns.
     */
    public static class AddUrlFlagToProcedureTask extends AlterTableMigration<ProcedureTask> {
        public AddUrlFlagToProcedureTask(Class<ProcedureTask> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, ProcedureTask_Table.IS_URL.getNameAlias().nameRaw());
        }
    }

    /**
     * One more INTEGER counter on UserActions; the existing row reads NULL, not 0.
     */
    public static class AddUnviewedExpertsCountToBadges extends AlterTableMigration<UserActions> {
        public AddUnviewedExpertsCountToBadges(Class<UserActions> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, UserActions_Table.unviewedExpertsCount.getNameAlias().nameRaw());
        }
    }

    /**
     * Three INTEGER columns on ServiceLink; existing links hold NULL in all three.
     */
    public static class AddUnreadToServiceLink extends AlterTableMigration<ServiceLink> {
        public AddUnreadToServiceLink(Class<ServiceLink> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, ServiceLink_Table.LinkId.getNameAlias().nameRaw());
            addColumn(SQLiteType.INTEGER, ServiceLink_Table.DepartmentId.getNameAlias().nameRaw());
            addColumn(SQLiteType.INTEGER, ServiceLink_Table.Unread.getNameAlias().nameRaw());
        }
    }

    /**
     * IsUnread as INTEGER on Expert; existing experts read NULL.
     */
    public static class AddUnreadBadgeToExpert extends AlterTableMigration<Expert> {
        public AddUnreadBadgeToExpert(Class<Expert> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, Expert_Table.IsUnread.getNameAlias().nameRaw());
        }
    }

    /**
     * Another INTEGER counter on UserActions, separate from AddUserActionProperties.
     */
    public static class AddUnreadAppointmentsCount extends AlterTableMigration<UserActions> {
        public AddUnreadAppointmentsCount(Class<UserActions> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, UserActions_Table.UnreadAppointmentsCount.getNameAlias().nameRaw());
        }
    }

    /**
     * IsTriage as INTEGER on Chat; older chats read NULL.
     */
    public static class AddTriageFlagForChat extends AlterTableMigration<Chat> {
        public AddTriageFlagForChat(Class<Chat> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, Chat_Table.IsTriage.getNameAlias().nameRaw());
        }
    }

    /**
     * TIME_ZONE as TEXT on DayTimePart. clearCarePlanData empties DayTimePart rows but keeps this
     * column.
     */
    public static class AddTimeZoneToDayTimePart extends AlterTableMigration<DayTimePart> {
        public AddTimeZoneToDayTimePart(Class<DayTimePart> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, DayTimePart_Table.TIME_ZONE.getNameAlias().nameRaw());
        }
    }

    /**
     * Three INTEGER access flags on TeamPermission; AddTherapyPermissionsForMember adds the same
     * three names to Member.
     */
    public static class AddTherapyPermissionsForTeamPermission extends AlterTableMigration<TeamPermission> {
        public AddTherapyPermissionsForTeamPermission(Class<TeamPermission> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, TeamPermission_Table.HAS_EXPERTS_ACCESS.getNameAlias().nameRaw());
            addColumn(SQLiteType.INTEGER, TeamPermission_Table.HAS_THERAPY_COMPLIANCE_ACCESS.getNameAlias().nameRaw());
            addColumn(SQLiteType.INTEGER, TeamPermission_Table.HAS_PROVIDERS_ACCESS.getNameAlias().nameRaw());
        }
    }

    /**
     * Same three access flags as on TeamPermission, here on Member; existing members read NULL for
     * each.
     */
    public static class AddTherapyPermissionsForMember extends AlterTableMigration<Member> {
        public AddTherapyPermissionsForMember(Class<Member> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, Member_Table.HAS_EXPERTS_ACCESS.getNameAlias().nameRaw());
            addColumn(SQLiteType.INTEGER, Member_Table.HAS_THERAPY_COMPLIANCE_ACCESS.getNameAlias().nameRaw());
            addColumn(SQLiteType.INTEGER, Member_Table.HAS_PROVIDERS_ACCESS.getNameAlias().nameRaw());
        }
    }

    /**
     * TEXT column on History; existing history rows hold NULL.
     */
    public static class AddTherapyNameToHistory extends AlterTableMigration<History> {
        public AddTherapyNameToHistory(Class<History> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, History_Table.ProofOfScreeningTherapyName.getNameAlias().nameRaw());
        }
    }

    /**
     * TherapyId as INTEGER on TherapyGoalItem; this needs the table built by AddTherapyGoalItem.
     */
    public static class AddTherapyIdForTherapyGoalItem extends AlterTableMigration<TherapyGoalItem> {
        public AddTherapyIdForTherapyGoalItem(Class<TherapyGoalItem> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, TherapyGoalItem_Table.TherapyId.getNameAlias().nameRaw());
        }
    }

    /**
     * createTable rebuilds TherapyGoalItem, so any stored goal items are discarded.
     */
    public static class AddTherapyGoalItem extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            createTable(database, TherapyGoalItem.class);
        }
    }

    /**
     * createTable rebuilds TherapyGoalCategory empty.
     */
    public static class AddTherapyGoalCategory extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            createTable(database, TherapyGoalCategory.class);
        }
    }

    /**
     * createTable rebuilds TherapyCompliance empty; the TherapyCompliance ALTER steps target this
     * table.
     */
    public static class AddTherapyCompliance extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            createTable(database, TherapyCompliance.class);
        }
    }

    /**
     * A TEXT column for the flags on TeamPermission; existing rows hold NULL.
     */
    public static class AddTherapiesForTeamPermission extends AlterTableMigration<TeamPermission> {
        public AddTherapiesForTeamPermission(Class<TeamPermission> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, TeamPermission_Table.THERAPY_COMPLIANCE_ACCESS_FLAGS.getNameAlias().nameRaw());
        }
    }

    /**
     * HAS_HEALTH_INFO_ACCESS as INTEGER on TeamPermission; AddMemberHealthInfoPermission adds the
     * same name to Member.
     */
    public static class AddTeamPermissionHealthInfoPermission extends AlterTableMigration<TeamPermission> {
        public AddTeamPermissionHealthInfoPermission(Class<TeamPermission> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, TeamPermission_Table.HAS_HEALTH_INFO_ACCESS.getNameAlias().nameRaw());
        }
    }

    /**
     * TEAM_MESSAGING_ALLOWED as INTEGER on Settings; the existing row reads NULL.
     */
    public static class AddTeamMessagingToSettings extends AlterTableMigration<Settings> {
        public AddTeamMessagingToSettings(Class<Settings> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, Settings_Table.TEAM_MESSAGING_ALLOWED.getNameAlias().nameRaw());
        }
    }

    /**
     * TeamId as INTEGER and TeamName as TEXT on Chat.
     */
    public static class AddTeamDataToChat extends AlterTableMigration<Chat> {
        public AddTeamDataToChat(Class<Chat> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, Chat_Table.TeamId.getNameAlias().nameRaw());
            addColumn(SQLiteType.TEXT, Chat_Table.TeamName.getNameAlias().nameRaw());
        }
    }

    /**
     * Thirteen INTEGER columns on Settings, each a separate ALTER. If one fails, every column
     * queued before it has already been added.
     */
    public static class AddTariffPlaneSettings extends AlterTableMigration<Settings> {
        public AddTariffPlaneSettings(Class<Settings> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, Settings_Table.SERVICE_PACKAGE_ACTIVE.getNameAlias().nameRaw());
            addColumn(SQLiteType.INTEGER, Settings_Table.SERVICE_PACKAGE_CAN_BE_UPGRADED.getNameAlias().nameRaw());
            addColumn(SQLiteType.INTEGER, Settings_Table.MAX_NUMBER_OF_CAREGIVERS.getNameAlias().nameRaw());

            addColumn(SQLiteType.INTEGER, Settings_Table.VIDEO_CONFERENCES.getNameAlias().nameRaw());
            addColumn(SQLiteType.INTEGER, Settings_Table.I_HEALTH_SENSOR.getNameAlias().nameRaw());
            addColumn(SQLiteType.INTEGER, Settings_Table.PUSH_ESCALATIONS_UIDISABLED.getNameAlias().nameRaw());
            addColumn(SQLiteType.INTEGER, Settings_Table.PUSH_INVITATIONS_UIDISABLED.getNameAlias().nameRaw());
            addColumn(SQLiteType.INTEGER, Settings_Table.PUSH_MESSAGES_UIDISABLED.getNameAlias().nameRaw());
            addColumn(SQLiteType.INTEGER, Settings_Table.PUSH_REMINDERS_UIDISABLED.getNameAlias().nameRaw());
            addColumn(SQLiteType.INTEGER, Settings_Table.EMAIL_NOTIFICATION_CAREPLANS_UIDISABLED.getNameAlias().nameRaw());
            addColumn(SQLiteType.INTEGER, Settings_Table.EMAIL_NOTIFICATION_INVITATIONS_UIDISABLED.getNameAlias().nameRaw());
            addColumn(SQLiteType.INTEGER, Settings_Table.EMAIL_NOTIFICATIONS_ALERTS_UIDISABLED.getNameAlias().nameRaw());
            addColumn(SQLiteType.INTEGER, Settings_Table.EMAIL_NOTIFICATIONS_MESSAGES_UIDISABLED.getNameAlias().nameRaw());
        }
    }

    /**
     * Two INTEGER columns on SymptomQuestion; existing questions read NULL.
     */
    public static class AddSymptomQuestionMoniker extends AlterTableMigration<SymptomQuestion> {
        public AddSymptomQuestionMoniker(Class<SymptomQuestion> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, SymptomQuestion_Table.QUESTION_MONIKER.getNameAlias().nameRaw());
            addColumn(SQLiteType.INTEGER, SymptomQuestion_Table.YES_NO_SCALE.getNameAlias().nameRaw());
        }
    }

    /**
     * SymptomId as INTEGER on CarePlan. clearCarePlanData keeps the column and removes the rows.
     */
    public static class AddSymptomIdToCarePlan extends AlterTableMigration<CarePlan> {
        public AddSymptomIdToCarePlan(Class<CarePlan> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, CarePlan_Table.SymptomId.getNameAlias().nameRaw());
        }
    }

    /**
     * SymptomDescription as TEXT on CarePlan.
     */
    public static class AddSymptomDescriptionForCarePlan extends AlterTableMigration<CarePlan> {
        public AddSymptomDescriptionForCarePlan(Class<CarePlan> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, CarePlan_Table.SymptomDescription.getNameAlias().nameRaw());
        }
    }

    /**
     * ConcernedStatus as INTEGER on History.
     */
    public static class AddSymptomConcernedStatus extends AlterTableMigration<History> {
        public AddSymptomConcernedStatus(Class<History> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, History_Table.ConcernedStatus.getNameAlias().nameRaw());
        }
    }

    /**
     * SUFFIX declared INTEGER on UserInfo; with SQLite's type affinity, non-numeric text still
     * stores as text.
     */
    public static class AddSuffixToUserInfo extends AlterTableMigration<UserInfo> {
        public AddSuffixToUserInfo(Class<UserInfo> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, UserInfo_Table.SUFFIX.getNameAlias().nameRaw());
        }
    }

    /**
     * FOR_USER_ID as INTEGER on Invite, in addition to the columns from AdditionalInfoForInvite.
     */
    public static class AddSrcUserForInvite extends AlterTableMigration<Invite> {
        public AddSrcUserForInvite(Class<Invite> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, Invite_Table.FOR_USER_ID.getNameAlias().nameRaw());
        }
    }

    /**
     * Site as TEXT on Member; existing members hold NULL.
     */
    public static class AddSiteToMember extends AlterTableMigration<Member> {
        public AddSiteToMember(Class<Member> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, Member_Table.Site.getNameAlias().nameRaw());
        }
    }

    /**
     * Two INTEGER flags on DbChartUnit; the chart cleanups empty rows but keep these columns.
     */
    public static class AddSeverityScaleFlagsForChartUnit extends AlterTableMigration<DbChartUnit> {
        public AddSeverityScaleFlagsForChartUnit(Class<DbChartUnit> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, DbChartUnit_Table.Trigger_On_Value.getNameAlias().nameRaw());
            addColumn(SQLiteType.INTEGER, DbChartUnit_Table.Enable_Severity_Scale.getNameAlias().nameRaw());
        }
    }

    /**
     * EnableSeverityScale as INTEGER on RegimenPhase; existing phases read NULL.
     */
    public static class AddSeverityScaleFlagForRegimenPhase extends AlterTableMigration<RegimenPhase> {
        public AddSeverityScaleFlagForRegimenPhase(Class<RegimenPhase> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, RegimenPhase_Table.EnableSeverityScale.getNameAlias().nameRaw());
        }
    }

    /**
     * Drops the literal SCHEDULE_NOTIFICATION, then builds ScheduledNotification through
     * createTable, so no scheduled rows survive.
     */
    public static class AddScheduledNotification extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            database.execSQL("DROP TABLE IF EXISTS SCHEDULE_NOTIFICATION");
            createTable(database, ScheduledNotification.class);
        }
    }

    /**
     * createTable builds RuleSetting; RefactorRuleSettings is the step that also drops the literal
     * RuleSetting name.
     */
    public static class AddRuleSettings extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            createTable(database, RuleSetting.class);
        }
    }

    /**
     * RegimenGroupGuid as TEXT on History.
     */
    public static class AddRegimenGroupToHistory extends AlterTableMigration<History> {
        public AddRegimenGroupToHistory(Class<History> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, History_Table.RegimenGroupGuid.getNameAlias().nameRaw());
        }
    }

    /**
     * RegimenGroupName as TEXT on History, separate from the GUID column.
     */
    public static class AddRegimenGroupNameToHistory extends AlterTableMigration<History> {
        public AddRegimenGroupNameToHistory(Class<History> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, History_Table.RegimenGroupName.getNameAlias().nameRaw());
        }
    }

    /**
     * Plain create for RecentImmunization, with no drop first.
     */
    public static class AddRecentImmunizationTable extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            database.execSQL(FlowManager.getModelAdapter(RecentImmunization.class).getCreationQuery());
        }
    }

    /**
     * IsReadByMe as INTEGER on Journal; older entries read NULL, not 0.
     */
    public static class AddReadByMeMarker extends AlterTableMigration<Journal> {
        public AddReadByMeMarker(Class<Journal> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, Journal_Table.IsReadByMe.getNameAlias().nameRaw());
        }
    }

    /**
     * PUSH_DEPENDENTS_REMINDERS as INTEGER on Settings.
     */
    public static class AddPushDependentsRemindersToSettings extends AlterTableMigration<Settings> {
        public AddPushDependentsRemindersToSettings(Class<Settings> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, Settings_Table.PUSH_DEPENDENTS_REMINDERS.getNameAlias().nameRaw());
        }
    }

    /**
     * Proxy as TEXT on Member.
     */
    public static class AddProxyToMember extends AlterTableMigration<Member> {
        public AddProxyToMember(Class<Member> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, Member_Table.Proxy.getNameAlias().nameRaw());
        }
    }

    /**
     * Two INTEGER IDs and one TEXT column on Message; existing messages hold NULL in all three.
     */
    public static class AddProxyDataForMessage extends AlterTableMigration<Message> {
        public AddProxyDataForMessage(Class<Message> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, Message_Table.DependentUserId.getNameAlias().nameRaw());
            addColumn(SQLiteType.INTEGER, Message_Table.ProxyUserId.getNameAlias().nameRaw());
            addColumn(SQLiteType.TEXT, Message_Table.ProxyUser.getNameAlias().nameRaw());
        }
    }

    /**
     * specialty as INTEGER on ContactProvider; AddMemberProviderSpecialty adds the same name to
     * Member.
     */
    public static class AddProviderSpecialty extends AlterTableMigration<ContactProvider> {
        public AddProviderSpecialty(Class<ContactProvider> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, ContactProvider_Table.specialty.getNameAlias().nameRaw());
        }
    }

    /**
     * Three INTEGER columns on TherapyCompliance; existing rows read NULL.
     */
    public static class AddProofForTherapyCompliance extends AlterTableMigration<TherapyCompliance> {
        public AddProofForTherapyCompliance(Class<TherapyCompliance> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, TherapyCompliance_Table.ProofOfScreeningSeverityTypeId.getNameAlias().nameRaw());
            addColumn(SQLiteType.INTEGER, TherapyCompliance_Table.TherapyDesignationTypeId.getNameAlias().nameRaw());
            addColumn(SQLiteType.INTEGER, TherapyCompliance_Table.Timestamp.getNameAlias().nameRaw());
        }
    }

    /**
     * PROGRAM_INVITE as INTEGER on Notification. Each Notification rebuild step drops whatever
     * this column held.
     */
    public static class AddProgramInviteForNotification extends AlterTableMigration<Notification> {
        public AddProgramInviteForNotification(Class<Notification> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, Notification_Table.PROGRAM_INVITE.getNameAlias().nameRaw());
        }
    }

    /**
     * Four columns on ProcedureTask: one INTEGER flag and three TEXT values, applied in order.
     */
    public static class AddProcedureTaskSteps extends AlterTableMigration<ProcedureTask> {
        public AddProcedureTaskSteps(Class<ProcedureTask> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, ProcedureTask_Table.IS_TASK.getNameAlias().nameRaw());
            addColumn(SQLiteType.TEXT, ProcedureTask_Table.TASK_GUID.getNameAlias().nameRaw());
            addColumn(SQLiteType.TEXT, ProcedureTask_Table.PREVIEW_URL.getNameAlias().nameRaw());
            addColumn(SQLiteType.TEXT, ProcedureTask_Table.LINK_TITLE.getNameAlias().nameRaw());
        }
    }

    /**
     * PrimaryCaregiverName as TEXT and IsDependent as INTEGER on Journal.
     */
    public static class AddPrimaryCaregiverToJournal extends AlterTableMigration<Journal> {
        public AddPrimaryCaregiverToJournal(Class<Journal> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, Journal_Table.PrimaryCaregiverName.getNameAlias().nameRaw());
            addColumn(SQLiteType.INTEGER, Journal_Table.IsDependent.getNameAlias().nameRaw());
        }
    }

    /**
     * IsPinned as INTEGER on Member; existing members read NULL, not 0.
     */
    public static class AddPinFlagToMember extends AlterTableMigration<Member> {
        public AddPinFlagToMember(Class<Member> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, Member_Table.IsPinned.getNameAlias().nameRaw());
        }
    }

    /**
     * PHONE_NUMBER as TEXT on UserInfo.
     */
    public static class AddPhoneNumberToUserInfo extends AlterTableMigration<UserInfo> {
        public AddPhoneNumberToUserInfo(Class<UserInfo> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, UserInfo_Table.PHONE_NUMBER.getNameAlias().nameRaw());
        }
    }

    /**
     * DaysRegimenTypeId as INTEGER on RegimenPhase; AddDoseDaysRegimenType and
     * AddCarePlanDaysRegimenType add the same name to dose and care plan.
     */
    public static class AddPhaseDaysRegimenType extends AlterTableMigration<RegimenPhase> {
        public AddPhaseDaysRegimenType(Class<RegimenPhase> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, RegimenPhase_Table.DaysRegimenTypeId.getNameAlias().nameRaw());
        }
    }

    /**
     * Two INTEGER flags and one TEXT column on Member.
     */
    public static class AddPatientStatusActionsToMembers extends AlterTableMigration<Member> {
        public AddPatientStatusActionsToMembers(Class<Member> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, Member_Table.IsActive.getNameAlias().nameRaw());
            addColumn(SQLiteType.INTEGER, Member_Table.IsArchived.getNameAlias().nameRaw());
            addColumn(SQLiteType.TEXT, Member_Table.Actions.getNameAlias().nameRaw());
        }
    }

    /**
     * createTable builds PatientCriticalMeasures empty.
     */
    public static class AddPatientCriticalMeasuresTable extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            createTable(database, PatientCriticalMeasures.class);
        }
    }

    /**
     * OrgTimeZone as TEXT on Appointment.
     */
    public static class AddOrgTimeZoneForAppointment extends AlterTableMigration<Appointment> {
        public AddOrgTimeZoneForAppointment(Class<Appointment> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, Appointment_Table.OrgTimeZone.getNameAlias().nameRaw());
        }
    }

    /**
     * OrganizationName as TEXT on ComplianceData; this needs the table from AddComplianceData.
     */
    public static class AddOrgNameForComplianceData extends AlterTableMigration<ComplianceData> {
        public AddOrgNameForComplianceData(Class<ComplianceData> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, ComplianceData_Table.OrganizationName.getNameAlias().nameRaw());
        }
    }

    /**
     * Order as INTEGER on ServiceLink; existing links hold NULL.
     */
    public static class AddOrderForServiceLinks extends AlterTableMigration<ServiceLink> {
        public AddOrderForServiceLinks(Class<ServiceLink> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, ServiceLink_Table.Order.getNameAlias().nameRaw());
        }
    }

    /**
     * IsOptionalAlertFiltersEnabled as INTEGER on Settings.
     */
    public static class AddOptionalAlertFilterSettings extends AlterTableMigration<Settings> {
        public AddOptionalAlertFilterSettings(Class<Settings> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, Settings_Table.IsOptionalAlertFiltersEnabled.getNameAlias().nameRaw());
        }
    }

    /**
     * HCP_OFF_DUTY as INTEGER on Settings.
     */
    public static class AddOffDutyToSettings extends AlterTableMigration<Settings> {
        public AddOffDutyToSettings(Class<Settings> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, Settings_Table.HCP_OFF_DUTY.getNameAlias().nameRaw());
        }
    }

    /**
     * INSTRUCTIONS declared INTEGER on RegimenDose; SQLite affinity keeps non-numeric text as
     * text.
     */
    public static class AddNotesForDose extends AlterTableMigration<RegimenDose> {
        public AddNotesForDose(Class<RegimenDose> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, RegimenDose_Table.INSTRUCTIONS.getNameAlias().nameRaw());
        }
    }

    /**
     * UNREAD_APPOINTMENTS_COUNT as INTEGER on Member; existing members read NULL, not 0.
     */
    public static class AddMemberUnreadAppointments extends AlterTableMigration<Member> {
        public AddMemberUnreadAppointments(Class<Member> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, Member_Table.UNREAD_APPOINTMENTS_COUNT.getNameAlias().nameRaw());
        }
    }

    /**
     * specialty as INTEGER on Member, matching the name used on ContactProvider.
     */
    public static class AddMemberProviderSpecialty extends AlterTableMigration<Member> {
        public AddMemberProviderSpecialty(Class<Member> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, Member_Table.specialty.getNameAlias().nameRaw());
        }
    }

    /**
     * HAS_HEALTH_INFO_ACCESS as INTEGER on Member, matching the TeamPermission column.
     */
    public static class AddMemberHealthInfoPermission extends AlterTableMigration<Member> {
        public AddMemberHealthInfoPermission(Class<Member> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, Member_Table.HAS_HEALTH_INFO_ACCESS.getNameAlias().nameRaw());
        }
    }

    /**
     * createTable builds MemberDataState empty; AddVersionToMemberDataState adds its version
     * columns.
     */
    public static class AddMemberDataState extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            createTable(database, MemberDataState.class);
        }
    }

    /**
     * createTable builds MemberBadges empty.
     */
    public static class AddMemberBadges extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            createTable(database, MemberBadges.class);
        }
    }

    /**
     * Measurement_Id as INTEGER and ANSWER as TEXT on SymptomQuestion.
     */
    public static class AddMeasurementIdAndAnswerForSymptomQuesteion extends AlterTableMigration<SymptomQuestion> {
        public AddMeasurementIdAndAnswerForSymptomQuesteion(Class<SymptomQuestion> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, SymptomQuestion_Table.Measurement_Id.getNameAlias().nameRaw());
            addColumn(SQLiteType.TEXT, SymptomQuestion_Table.ANSWER.getNameAlias().nameRaw());
        }
    }

    /**
     * IsMachineValue as INTEGER on History.
     */
    public static class AddMachineValueFlagForHistory extends AlterTableMigration<History> {
        public AddMachineValueFlagForHistory(Class<History> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, History_Table.IsMachineValue.getNameAlias().nameRaw());
        }
    }

    /**
     * MACHINE_ENTRY_REQUIRED as INTEGER on CarePlan.
     */
    public static class AddMachineDataFlagForCarePlan extends AlterTableMigration<CarePlan> {
        public AddMachineDataFlagForCarePlan(Class<CarePlan> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, CarePlan_Table.MACHINE_ENTRY_REQUIRED.getNameAlias().nameRaw());
        }
    }

    /**
     * Three columns declared INTEGER on TherapyCompliance; with SQLite's type affinity, text such
     * as names or URLs still stores as text.
     */
    public static class AddLogoForTherapyCompliance extends AlterTableMigration<TherapyCompliance> {
        public AddLogoForTherapyCompliance(Class<TherapyCompliance> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, TherapyCompliance_Table.ExpertInfo.getNameAlias().nameRaw());
            addColumn(SQLiteType.INTEGER, TherapyCompliance_Table.UserName.getNameAlias().nameRaw());
            addColumn(SQLiteType.INTEGER, TherapyCompliance_Table.UserAvatar.getNameAlias().nameRaw());
        }
    }

    /**
     * ExpertInfo declared INTEGER on History, the same declaration as on TherapyCompliance.
     */
    public static class AddLogoForHistory extends AlterTableMigration<History> {
        public AddLogoForHistory(Class<History> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, History_Table.ExpertInfo.getNameAlias().nameRaw());
        }
    }

    /**
     * LAST_RESET as TEXT on Member.
     */
    public static class AddLastResetToMember extends AlterTableMigration<Member> {
        public AddLastResetToMember(Class<Member> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, Member_Table.LAST_RESET.getNameAlias().nameRaw());
        }
    }

    /**
     * ITEM_TYPE as INTEGER on Journal.
     */
    public static class AddItemTypeToJournal extends AlterTableMigration<Journal> {
        public AddItemTypeToJournal(Class<Journal> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, Journal_Table.ITEM_TYPE.getNameAlias().nameRaw());
        }
    }

    /**
     * isRead as INTEGER on Message; older messages read NULL.
     */
    public static class AddIsReadForChatMessage extends AlterTableMigration<Message> {
        public AddIsReadForChatMessage(Class<Message> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, Message_Table.isRead.getNameAlias().nameRaw());
        }
    }

    /**
     * IsRead as INTEGER on Appointment; older appointments read NULL.
     */
    public static class AddIsReadForAppointments extends AlterTableMigration<Appointment> {
        public AddIsReadForAppointments(Class<Appointment> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, Appointment_Table.IsRead.getNameAlias().nameRaw());
        }
    }

    /**
     * IS_DELETED as INTEGER on ScheduleItem. A ScheduleItem rebuild, or clearCarePlanData, removes
     * the rows but keeps the column in the model.
     */
    public static class AddIsDeletedToScheduleItem extends AlterTableMigration<ScheduleItem> {
        public AddIsDeletedToScheduleItem(Class<ScheduleItem> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, ScheduleItem_Table.IS_DELETED.getNameAlias().nameRaw());
        }
    }

    /**
     * INFORMED_CONSENT as TEXT on Notification.
     */
    public static class AddInformedConsentForNotification extends AlterTableMigration<Notification> {
        public AddInformedConsentForNotification(Class<Notification> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, Notification_Table.INFORMED_CONSENT.getNameAlias().nameRaw());
        }
    }

    /**
     * Four INTEGER columns on Expert, applied in the order X, Y, Width, Height.
     */
    public static class AddImageParamsToExpert extends AlterTableMigration<Expert> {
        public AddImageParamsToExpert(Class<Expert> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, Expert_Table.X.getNameAlias().nameRaw());
            addColumn(SQLiteType.INTEGER, Expert_Table.Y.getNameAlias().nameRaw());
            addColumn(SQLiteType.INTEGER, Expert_Table.Width.getNameAlias().nameRaw());
            addColumn(SQLiteType.INTEGER, Expert_Table.Height.getNameAlias().nameRaw());
        }
    }

    /**
     * Three TEXT columns on Settings; the existing row holds NULL in each.
     */
    public static class AddIHealthToSettings extends AlterTableMigration<Settings> {
        public AddIHealthToSettings(Class<Settings> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, Settings_Table.IHEALTH_TOKEN.getNameAlias().nameRaw());
            addColumn(SQLiteType.TEXT, Settings_Table.IHEALTH_SCOPE.getNameAlias().nameRaw());
            addColumn(SQLiteType.TEXT, Settings_Table.IHEALTH_USER_ID.getNameAlias().nameRaw());
        }
    }

    /**
     * Two INTEGER flags on Settings.
     */
    public static class AddHuddleToSettings extends AlterTableMigration<Settings> {
        public AddHuddleToSettings(Class<Settings> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, Settings_Table.IsHuddleEnabled.getNameAlias().nameRaw());
            addColumn(SQLiteType.INTEGER, Settings_Table.IsDynamicSchedulingEnabled.getNameAlias().nameRaw());
        }
    }

    /**
     * Four TEXT columns on Appointment; existing appointments hold NULL.
     */
    public static class AddHuddleDataForAppointments extends AlterTableMigration<Appointment> {
        public AddHuddleDataForAppointments(Class<Appointment> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, Appointment_Table.OrganizationName.getNameAlias().nameRaw());
            addColumn(SQLiteType.TEXT, Appointment_Table.PhoneNumber.getNameAlias().nameRaw());
            addColumn(SQLiteType.TEXT, Appointment_Table.VisitType.getNameAlias().nameRaw());
            addColumn(SQLiteType.TEXT, Appointment_Table.Location.getNameAlias().nameRaw());
        }
    }

    /**
     * One INTEGER and two TEXT columns on History.
     */
    public static class AddHistoryProof extends AlterTableMigration<History> {
        public AddHistoryProof(Class<History> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, History_Table.ProofOfScreeningSeverityTypeId.getNameAlias().nameRaw());
            addColumn(SQLiteType.TEXT, History_Table.ProofOfScreeningPatientName.getNameAlias().nameRaw());
            addColumn(SQLiteType.TEXT, History_Table.PatientAvatarImageUrl.getNameAlias().nameRaw());
        }
    }

    /**
     * Seven columns on History: one INTEGER flag followed by six TEXT columns, each added by its
     * own ALTER.
     */
    public static class AddHistoryInfoForCarePlanChanges extends AlterTableMigration<History> {
        public AddHistoryInfoForCarePlanChanges(Class<History> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, History_Table.IsIhealthRecord.getNameAlias().nameRaw());
            addColumn(SQLiteType.TEXT, History_Table.ChangedByUserName.getNameAlias().nameRaw());
            addColumn(SQLiteType.TEXT, History_Table.ChangedByUserOrganization.getNameAlias().nameRaw());
            addColumn(SQLiteType.TEXT, History_Table.ChangedByUserAvatarUrl.getNameAlias().nameRaw());
            addColumn(SQLiteType.TEXT, History_Table.ChangeNotes.getNameAlias().nameRaw());
            addColumn(SQLiteType.TEXT, History_Table.HcpAdded.getNameAlias().nameRaw());
            addColumn(SQLiteType.TEXT, History_Table.HcpRemoved.getNameAlias().nameRaw());
        }
    }

    /**
     * createTable builds HealthRepositorySettings. AddProviderTypeToSensorsKey is the step that
     * rebuilds this table while keeping its rows.
     */
    public static class AddHealthRepositorySettings extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            createTable(database, HealthRepositorySettings.class);
        }
    }

    /**
     * Plain create for HealthInfo; HealthInfoAddDoctorsList adds a column to it.
     */
    public static class AddHealthInfoTable extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            database.execSQL(FlowManager.getModelAdapter(HealthInfo.class).getCreationQuery());
        }
    }

    /**
     * createTable builds HealthInfoProcedure empty.
     */
    public static class AddHealthInfoProceduresTable extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            createTable(database, HealthInfoProcedure.class);
        }
    }

    /**
     * Plain create for HealthInfoMedication; HealthInfoMedicationsAddExtensions adds three columns
     * to it.
     */
    public static class AddHealthInfoMedicationTable extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            database.execSQL(FlowManager.getModelAdapter(HealthInfoMedication.class).getCreationQuery());
        }
    }

    /**
     * createTable builds HealthInfoCondition empty.
     */
    public static class AddHealthInfoConditionsTable extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            createTable(database, HealthInfoCondition.class);
        }
    }

    /**
     * group as TEXT on Member.
     */
    public static class AddGroupToMember extends AlterTableMigration<Member> {
        public AddGroupToMember(Class<Member> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, Member_Table.group.getNameAlias().nameRaw());
        }
    }

    /**
     * FOR_USER_ID as INTEGER on ContentEvent; existing events hold NULL.
     */
    public static class AddForUserIdToContentEvent extends AlterTableMigration<ContentEvent> {
        public AddForUserIdToContentEvent(Class<ContentEvent> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, ContentEvent_Table.FOR_USER_ID.getNameAlias().nameRaw());
        }
    }

    /**
     * READ_ONLY as INTEGER on Chat.
     */
    public static class AddFlagReadOnlyForChat extends AlterTableMigration<Chat> {
        public AddFlagReadOnlyForChat(Class<Chat> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, Chat_Table.READ_ONLY.getNameAlias().nameRaw());
        }
    }

    /**
     * HIDDEN as INTEGER on Appointment; older appointments read NULL, not 0.
     */
    public static class AddFlagHiddenForApppointments extends AlterTableMigration<Appointment> {
        public AddFlagHiddenForApppointments(Class<Appointment> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, Appointment_Table.HIDDEN.getNameAlias().nameRaw());
        }
    }

    /**
     * IS_CURRENT as INTEGER on DepartmentUserRole.
     */
    public static class AddFlagCurrentDepartment extends AlterTableMigration<DepartmentUserRole> {
        public AddFlagCurrentDepartment(Class<DepartmentUserRole> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, DepartmentUserRole_Table.IS_CURRENT.getNameAlias().nameRaw());
        }
    }

    /**
     * Two TEXT columns on Settings.
     */
    public static class AddFitBitToSettings extends AlterTableMigration<Settings> {
        public AddFitBitToSettings(Class<Settings> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, Settings_Table.FitbitToken.getNameAlias().nameRaw());
            addColumn(SQLiteType.TEXT, Settings_Table.FitbitScope.getNameAlias().nameRaw());
        }
    }

    /**
     * createTable builds FamilyMedicalHistory empty.
     */
    public static class AddFamilyMedicalHistoryTable extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            createTable(database, FamilyMedicalHistory.class);
        }
    }

    /**
     * EXTENDED_TITLE as TEXT on Appointment.
     */
    public static class AddExtendedTitleToAppointment extends AlterTableMigration<Appointment> {
        public AddExtendedTitleToAppointment(Class<Appointment> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, Appointment_Table.EXTENDED_TITLE.getNameAlias().nameRaw());
        }
    }

    /**
     * DescriptionOfSupport as TEXT on Expert.
     */
    public static class AddExpertsSupportDescription extends AlterTableMigration<Expert> {
        public AddExpertsSupportDescription(Class<Expert> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, Expert_Table.DescriptionOfSupport.getNameAlias().nameRaw());
        }
    }

    /**
     * Drops the literal EXPERTS, then rebuilds Expert through createTable, so no stored experts
     * remain.
     */
    public static class AddExpertsForUsers extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            database.execSQL("DROP TABLE IF EXISTS EXPERTS");
            createTable(database, Expert.class);
        }
    }

    /**
     * createTable builds ServiceLink; the ServiceLink ALTER steps target this table.
     */
    public static class AddExpertServiceLinks extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            createTable(database, ServiceLink.class);
        }
    }

    /**
     * StatusEmoticons as TEXT on Journal.
     */
    public static class AddEmotionToJournal extends AlterTableMigration<Journal> {
        public AddEmotionToJournal(Class<Journal> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, Journal_Table.StatusEmoticons.getNameAlias().nameRaw());
        }
    }

    /**
     * Plain create for EmergencyContact, with no drop first.
     */
    public static class AddEmergencyContactTable extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            database.execSQL(FlowManager.getModelAdapter(EmergencyContact.class).getCreationQuery());
        }
    }

    /**
     * Three scheduling columns on RegimenPhase: two INTEGER flags and one TEXT time. The same
     * three names are added to RegimenDose and CarePlan.
     */
    public static class AddDynamicTimeToRegimenPhase extends AlterTableMigration<RegimenPhase> {
        public AddDynamicTimeToRegimenPhase(Class<RegimenPhase> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, RegimenPhase_Table.EnableDynamicScheduling.getNameAlias().nameRaw());
            addColumn(SQLiteType.INTEGER, RegimenPhase_Table.DynamicSchedulingControlsEnabled.getNameAlias().nameRaw());
            addColumn(SQLiteType.TEXT, RegimenPhase_Table.DynamicSchedulingSpecificTime.getNameAlias().nameRaw());
        }
    }

    /**
     * The same three scheduling columns, here on RegimenDose.
     */
    public static class AddDynamicTimeToRegimenDose extends AlterTableMigration<RegimenDose> {
        public AddDynamicTimeToRegimenDose(Class<RegimenDose> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, RegimenDose_Table.EnableDynamicScheduling.getNameAlias().nameRaw());
            addColumn(SQLiteType.INTEGER, RegimenDose_Table.DynamicSchedulingControlsEnabled.getNameAlias().nameRaw());
            addColumn(SQLiteType.TEXT, RegimenDose_Table.DynamicSchedulingSpecificTime.getNameAlias().nameRaw());
        }
    }

    /**
     * The same three scheduling columns, here on CarePlan.
     */
    public static class AddDynamicTimeToCarePlan extends AlterTableMigration<CarePlan> {
        public AddDynamicTimeToCarePlan(Class<CarePlan> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, CarePlan_Table.EnableDynamicScheduling.getNameAlias().nameRaw());
            addColumn(SQLiteType.INTEGER, CarePlan_Table.DynamicSchedulingControlsEnabled.getNameAlias().nameRaw());
            addColumn(SQLiteType.TEXT, CarePlan_Table.DynamicSchedulingSpecificTime.getNameAlias().nameRaw());
        }
    }

    /**
     * DaysRegimenTypeId as INTEGER on RegimenDose.
     */
    public static class AddDoseDaysRegimenType extends AlterTableMigration<RegimenDose> {
        public AddDoseDaysRegimenType(Class<RegimenDose> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, RegimenDose_Table.DaysRegimenTypeId.getNameAlias().nameRaw());
        }
    }

    /**
     * DateOfBirth as INTEGER on Member; existing members hold NULL.
     */
    public static class AddDobToMembers extends AlterTableMigration<Member> {
        public AddDobToMembers(Class<Member> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, Member_Table.DateOfBirth.getNameAlias().nameRaw());
        }
    }

    /**
     * DisplayPhoneToMembers as INTEGER on Settings.
     */
    public static class AddDisplayPhoneFlagToSettings extends AlterTableMigration<Settings> {
        public AddDisplayPhoneFlagToSettings(Class<Settings> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, Settings_Table.DisplayPhoneToMembers.getNameAlias().nameRaw());
        }
    }

    /**
     * DISPLAY_ORDER as INTEGER on CarePLanLocal; AddDisplayOrderToCarePlan adds the same name to
     * CarePlan.
     */
    public static class AddDisplayOrderToCarePlanLocal extends AlterTableMigration<CarePLanLocal> {
        public AddDisplayOrderToCarePlanLocal(Class<CarePLanLocal> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, CarePLanLocal_Table.DISPLAY_ORDER.getNameAlias().nameRaw());
        }
    }

    /**
     * DISPLAY_ORDER as INTEGER on CarePlan; existing plans hold NULL until they are reloaded.
     */
    public static class AddDisplayOrderToCarePlan extends AlterTableMigration<CarePlan> {
        public AddDisplayOrderToCarePlan(Class<CarePlan> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, CarePlan_Table.DISPLAY_ORDER.getNameAlias().nameRaw());
        }
    }

    /**
     * DeviceHealthConnected as INTEGER on Settings.
     */
    public static class AddDeviceConnectedToSettings extends AlterTableMigration<Settings> {
        public AddDeviceConnectedToSettings(Class<Settings> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, Settings_Table.DeviceHealthConnected.getNameAlias().nameRaw());
        }
    }

    /**
     * DependentId as INTEGER on Chat.
     */
    public static class AddDependentIdForChat extends AlterTableMigration<Chat> {
        public AddDependentIdForChat(Class<Chat> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, Chat_Table.DependentId.getNameAlias().nameRaw());
        }
    }

    /**
     * The only column here named by a string literal rather than a generated *_Table property, so
     * it must be kept matching DbChartPoint's column by hand.
     */
    public static class AddDbChartPointQuestionId extends AlterTableMigration<DbChartPoint> {
        public AddDbChartPointQuestionId(Class<DbChartPoint> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, "Question_Id");
        }
    }

    /**
     * createTable builds CriticalMeasures empty.
     */
    public static class AddCriticalMeasuresTable extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            createTable(database, CriticalMeasures.class);
        }
    }

    /**
     * createTable builds CriticalMeasureTime empty.
     */
    public static class AddCriticalMeasureTimeTable extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            createTable(database, CriticalMeasureTime.class);
        }
    }

    /**
     * The type parameter picks RegimenPhase's table, while the three column names are read from
     * CarePlan_Table, so the added columns carry CarePlan's column names.
     */
    public static class AddCreatedByToRegimenPhase extends AlterTableMigration<RegimenPhase> {
        public AddCreatedByToRegimenPhase(Class<RegimenPhase> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, CarePlan_Table.CREATED_BY.getNameAlias().nameRaw());
            addColumn(SQLiteType.INTEGER, CarePlan_Table.CREATED_BY_USER_ID.getNameAlias().nameRaw());
            addColumn(SQLiteType.INTEGER, CarePlan_Table.CREATED_BY_ORG_ID.getNameAlias().nameRaw());
        }
    }

    /**
     * Same three CarePlan_Table names, added to RegimenDose's table as chosen by the type
     * parameter.
     */
    public static class AddCreatedByToRegimenDose extends AlterTableMigration<RegimenDose> {
        public AddCreatedByToRegimenDose(Class<RegimenDose> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, CarePlan_Table.CREATED_BY.getNameAlias().nameRaw());
            addColumn(SQLiteType.INTEGER, CarePlan_Table.CREATED_BY_USER_ID.getNameAlias().nameRaw());
            addColumn(SQLiteType.INTEGER, CarePlan_Table.CREATED_BY_ORG_ID.getNameAlias().nameRaw());
        }
    }

    /**
     * CREATED_BY as TEXT and two INTEGER IDs on CarePlan.
     */
    public static class AddCreatedByToCarePlan extends AlterTableMigration<CarePlan> {
        public AddCreatedByToCarePlan(Class<CarePlan> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, CarePlan_Table.CREATED_BY.getNameAlias().nameRaw());
            addColumn(SQLiteType.INTEGER, CarePlan_Table.CREATED_BY_USER_ID.getNameAlias().nameRaw());
            addColumn(SQLiteType.INTEGER, CarePlan_Table.CREATED_BY_ORG_ID.getNameAlias().nameRaw());
        }
    }

    /**
     * createTable builds ComplianceElement empty.
     */
    public static class AddComplianceElement extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            createTable(database, ComplianceElement.class);
        }
    }

    /**
     * createTable builds ComplianceData empty; AddOrgNameForComplianceData adds a column to it.
     */
    public static class AddComplianceData extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            createTable(database, ComplianceData.class);
        }
    }

    /**
     * COMPANION_ID as TEXT on HealthRepositorySettings. The column copy in
     * AddProviderTypeToSensorsKey names this column, so that copy needs it present.
     */
    public static class AddCompanionIdForSensors extends AlterTableMigration<HealthRepositorySettings> {
        public AddCompanionIdForSensors(Class<HealthRepositorySettings> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, HealthRepositorySettings_Table.COMPANION_ID.getNameAlias().nameRaw());
        }
    }

    /**
     * Rebuilds HealthRepositorySettings so that PROVIDER_TYPE joins its unique key, copying the
     * stored rows into the new table.
     */
    public static class AddProviderTypeToSensorsKey extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            // Listing the columns makes the copy map them by name rather than position. Every name
            // must exist in both tables; the old table needs COMPANION_ID, which
            // AddCompanionIdForSensors adds, or the SELECT fails. Any new-table column not listed
            // gets its default.
            String columns = "`UID`,`ACCOUNT_ID`,`USER_ID`,`PROVIDER_TYPE`,`ITEM_TYPE`,`COMPANION_ID`,`ENABLED`";
            // Renaming first frees the name, so the next statement creates a fresh table with the
            // model's current constraints while the rows survive under the _OLD name.
            database.execSQL("ALTER TABLE `HEALTH_REPOSITORY_SETTINGS` RENAME TO `HEALTH_REPOSITORY_SETTINGS_OLD`");
            // The creation query comes from the adapter, so the new table carries whatever unique
            // key the model declares now.
            database.execSQL(FlowManager.getModelAdapter(HealthRepositorySettings.class).getCreationQuery());
            // Copies every row. If two old rows clash under the new table's unique key, SQLite
            // rejects the insert or resolves it per that constraint's ON CONFLICT clause; on
            // rejection the DROP below is never reached and the _OLD table remains.
            database.execSQL("INSERT INTO `HEALTH_REPOSITORY_SETTINGS`(" + columns + ") SELECT " + columns + " FROM `HEALTH_REPOSITORY_SETTINGS_OLD`");
            // Runs only after the copy succeeds, because until then the _OLD table holds the data.
            // No IF EXISTS is needed, since the rename above has just created it.
            database.execSQL("DROP TABLE `HEALTH_REPOSITORY_SETTINGS_OLD`");
        }
    }

    /**
     * Two INTEGER columns on Settings; the existing row reads NULL in both.
     */
    public static class AddCommunicationsSettings extends AlterTableMigration<Settings> {
        public AddCommunicationsSettings(Class<Settings> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, Settings_Table.COMMUNICATIONS_MESSAGES.getNameAlias().nameRaw());
            addColumn(SQLiteType.INTEGER, Settings_Table.COMMUNICATIONS_TRENDING_ALERTS.getNameAlias().nameRaw());
        }
    }

    /**
     * MESSAGES_ALLOWED and VIDEO_ALLOWED as INTEGER on Member.
     */
    public static class AddCommunicationPermissions extends AlterTableMigration<Member> {
        public AddCommunicationPermissions(Class<Member> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, Member_Table.MESSAGES_ALLOWED.getNameAlias().nameRaw());
            addColumn(SQLiteType.INTEGER, Member_Table.VIDEO_ALLOWED.getNameAlias().nameRaw());
        }
    }

    /**
     * One INTEGER ID and two TEXT columns on Appointment.
     */
    public static class AddCocAttendeesForAppointments extends AlterTableMigration<Appointment> {
        public AddCocAttendeesForAppointments(Class<Appointment> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, Appointment_Table.WillDriveUserId.getNameAlias().nameRaw());
            addColumn(SQLiteType.TEXT, Appointment_Table.WillDriveUserName.getNameAlias().nameRaw());
            addColumn(SQLiteType.TEXT, Appointment_Table.Attendees.getNameAlias().nameRaw());
        }
    }

    /**
     * Two INTEGER columns on SymptomQuestion; existing questions read NULL.
     */
    public static class AddCheckRulesForQuestions extends AlterTableMigration<SymptomQuestion> {
        public AddCheckRulesForQuestions(Class<SymptomQuestion> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, SymptomQuestion_Table.RuleCheckType.getNameAlias().nameRaw());
            addColumn(SQLiteType.INTEGER, SymptomQuestion_Table.RuleValue.getNameAlias().nameRaw());
        }
    }

    /**
     * Two INTEGER columns on DbChartUnit; the chart cleanups keep them and empty the rows.
     */
    public static class AddChartUnitProperties extends AlterTableMigration<DbChartUnit> {
        public AddChartUnitProperties(Class<DbChartUnit> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, DbChartUnit_Table.symptom_survey_type_id.getNameAlias().nameRaw());
            addColumn(SQLiteType.INTEGER, DbChartUnit_Table.measurement_status.getNameAlias().nameRaw());
        }
    }

    /**
     * Three INTEGER columns on DbChartPoint, two of them sharing names with the DbChartUnit
     * columns.
     */
    public static class AddChartPointProperties extends AlterTableMigration<DbChartPoint> {
        public AddChartPointProperties(Class<DbChartPoint> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, DbChartPoint_Table.symptom_answer.getNameAlias().nameRaw());
            addColumn(SQLiteType.INTEGER, DbChartPoint_Table.symptom_survey_type_id.getNameAlias().nameRaw());
            addColumn(SQLiteType.INTEGER, DbChartPoint_Table.measurement_status.getNameAlias().nameRaw());
        }
    }

    /**
     * HideProfile as INTEGER on Settings.
     */
    public static class AddCaregiverModeToSettings extends AlterTableMigration<Settings> {
        public AddCaregiverModeToSettings(Class<Settings> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, Settings_Table.HideProfile.getNameAlias().nameRaw());
        }
    }

    /**
     * createTable builds CarePlanMetadata. clearCarePlanData does not include it, so its rows
     * survive that helper.
     */
    public static class AddCarePlanMetadata extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            createTable(database, CarePlanMetadata.class);
        }
    }

    /**
     * GROUP_GUID and GROUP_NAME declared INTEGER on CarePLanLocal; SQLite affinity keeps
     * non-numeric text as text.
     */
    public static class AddCarePlanLocalGroup extends AlterTableMigration<CarePLanLocal> {
        public AddCarePlanLocalGroup(Class<CarePLanLocal> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, CarePLanLocal_Table.GROUP_GUID.getNameAlias().nameRaw());
            addColumn(SQLiteType.INTEGER, CarePLanLocal_Table.GROUP_NAME.getNameAlias().nameRaw());
        }
    }

    /**
     * The same two group columns on CarePlan, also declared INTEGER.
     */
    public static class AddCarePlanGroup extends AlterTableMigration<CarePlan> {
        public AddCarePlanGroup(Class<CarePlan> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, CarePlan_Table.GROUP_GUID.getNameAlias().nameRaw());
            addColumn(SQLiteType.INTEGER, CarePlan_Table.GROUP_NAME.getNameAlias().nameRaw());
        }
    }

    /**
     * DaysRegimenTypeId as INTEGER on CarePlan.
     */
    public static class AddCarePlanDaysRegimenType extends AlterTableMigration<CarePlan> {
        public AddCarePlanDaysRegimenType(Class<CarePlan> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, CarePlan_Table.DaysRegimenTypeId.getNameAlias().nameRaw());
        }
    }

    /**
     * Rebuilds Notification like RecreateNotificationTable, so every stored notification is
     * dropped.
     */
    public static class AddCallNowFlagsForNotifications extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            createTable(database, Notification.class);
        }
    }

    /**
     * hasCircleOfCareAccess declared TEXT on TeamPermission.
     */
    public static class AddCOCForTeamPermission extends AlterTableMigration<TeamPermission> {
        public AddCOCForTeamPermission(Class<TeamPermission> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, TeamPermission_Table.hasCircleOfCareAccess.getNameAlias().nameRaw());
        }
    }

    /**
     * AVATAR_IMAGE_URL as TEXT on Invite.
     */
    public static class AddAvatarUrlToInvite extends AlterTableMigration<Invite> {
        public AddAvatarUrlToInvite(Class<Invite> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, Invite_Table.AVATAR_IMAGE_URL.getNameAlias().nameRaw());
        }
    }

    /**
     * AUTH_TOKEN as TEXT on UserInfo; the existing row holds NULL until it is written.
     */
    public static class AddAuthToken extends AlterTableMigration<UserInfo> {
        public AddAuthToken(Class<UserInfo> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, UserInfo_Table.AUTH_TOKEN.getNameAlias().nameRaw());
        }
    }

    /**
     * HAS_APPOINTMENTS_ACCESS as INTEGER on TeamPermission; AddAppointmentsPermissionForMember
     * adds the same name to Member.
     */
    public static class AddAppointmentsPermissionForTeamPermissions extends AlterTableMigration<TeamPermission> {
        public AddAppointmentsPermissionForTeamPermissions(Class<TeamPermission> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, TeamPermission_Table.HAS_APPOINTMENTS_ACCESS.getNameAlias().nameRaw());
        }
    }

    /**
     * HAS_APPOINTMENTS_ACCESS as INTEGER on Member.
     */
    public static class AddAppointmentsPermissionForMember extends AlterTableMigration<Member> {
        public AddAppointmentsPermissionForMember(Class<Member> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, Member_Table.HAS_APPOINTMENTS_ACCESS.getNameAlias().nameRaw());
        }
    }

    /**
     * createTable builds AppointmentsFilterUser empty.
     */
    public static class AddAppointmentsFilterUser extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            createTable(database, AppointmentsFilterUser.class);
        }
    }

    /**
     * Three TEXT columns on Appointment, added in the order avatar URL, first name, last name.
     */
    public static class AddAppointmentUserInfo extends AlterTableMigration<Appointment> {
        public AddAppointmentUserInfo(Class<Appointment> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, Appointment_Table.USER_AVATAR_URL.getNameAlias().nameRaw());
            addColumn(SQLiteType.TEXT, Appointment_Table.USER_FIRST_NAME.getNameAlias().nameRaw());
            addColumn(SQLiteType.TEXT, Appointment_Table.USER_LAST_NAME.getNameAlias().nameRaw());
        }
    }

    /**
     * TYPE as INTEGER on Appointment.
     */
    public static class AddAppointmentType extends AlterTableMigration<Appointment> {
        public AddAppointmentType(Class<Appointment> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, Appointment_Table.TYPE.getNameAlias().nameRaw());
        }
    }

    /**
     * Three TEXT columns on Appointment.
     */
    public static class AddAppointmentTeleconferences extends AlterTableMigration<Appointment> {
        public AddAppointmentTeleconferences(Class<Appointment> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, Appointment_Table.AlertGroupGuid.getNameAlias().nameRaw());
            addColumn(SQLiteType.TEXT, Appointment_Table.AlertGroupDetails.getNameAlias().nameRaw());
            addColumn(SQLiteType.TEXT, Appointment_Table.TeleconferenceInvoked.getNameAlias().nameRaw());
        }
    }

    /**
     * PatientId as INTEGER on Appointment.
     */
    public static class AddAppointmentPatient extends AlterTableMigration<Appointment> {
        public AddAppointmentPatient(Class<Appointment> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, Appointment_Table.PatientId.getNameAlias().nameRaw());
        }
    }

    /**
     * TEAM_ID and ALLOW_PHONE_CALL as INTEGER on Notification.
     */
    public static class AddAllowPhoneCallForNotification extends AlterTableMigration<Notification> {
        public AddAllowPhoneCallForNotification(Class<Notification> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, Notification_Table.TEAM_ID.getNameAlias().nameRaw());
            addColumn(SQLiteType.INTEGER, Notification_Table.ALLOW_PHONE_CALL.getNameAlias().nameRaw());
        }
    }

    /**
     * ALERT_GROUP_GUID as TEXT on Notification; any Notification rebuild drops its values along
     * with the rows.
     */
    public static class AddAlertGroupForNotification extends AlterTableMigration<Notification> {
        public AddAlertGroupForNotification(Class<Notification> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, Notification_Table.ALERT_GROUP_GUID.getNameAlias().nameRaw());
        }
    }

}
