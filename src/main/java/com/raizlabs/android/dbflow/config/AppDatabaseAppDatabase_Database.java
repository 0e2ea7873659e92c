/*
 * Declares the "app" SQLite database to the DBFlow framework. It says which model classes map to
 * its tables, which query-only result types it reads rows into, and which upgrade steps run as the
 * stored schema version climbs to 325. All of this is registered once, in the constructor, through
 * the inherited add methods. The shared DatabaseHolder passed in goes to some adapters and to
 * every add call. The overriding getters are constant settings the framework reads when it opens
 * the file. No SQL runs in this class itself; the registered adapters and migration objects do
 * that work when the framework calls them.
 */
package com.raizlabs.android.dbflow.config;

import com.dortavio.lifeguard.core.AppDatabase;
import com.dortavio.lifeguard.db.dao.viewmodel.Summ_QueryTable;
import com.dortavio.lifeguard.db.model.ActionRecord_Table;
import com.dortavio.lifeguard.db.model.Appointment;
import com.dortavio.lifeguard.db.model.Appointment_Table;
import com.dortavio.lifeguard.db.model.AppointmentsFilterUser_Table;
import com.dortavio.lifeguard.db.model.AttachmentItem_Table;
import com.dortavio.lifeguard.db.model.BadgesHCP_Table;
import com.dortavio.lifeguard.db.model.CarePLanLocal;
import com.dortavio.lifeguard.db.model.CarePLanLocal_Table;
import com.dortavio.lifeguard.db.model.CarePlan;
import com.dortavio.lifeguard.db.model.CarePlanMetadata_Table;
import com.dortavio.lifeguard.db.model.CarePlan_Table;
import com.dortavio.lifeguard.db.model.Chat;
import com.dortavio.lifeguard.db.model.ChatGroup_Table;
import com.dortavio.lifeguard.db.model.Chat_Table;
import com.dortavio.lifeguard.db.model.CollapseState_Table;
import com.dortavio.lifeguard.db.model.ComplianceData;
import com.dortavio.lifeguard.db.model.ComplianceData_Table;
import com.dortavio.lifeguard.db.model.ComplianceElement_Table;
import com.dortavio.lifeguard.db.model.ContactProvider;
import com.dortavio.lifeguard.db.model.ContactProvider_Table;
import com.dortavio.lifeguard.db.model.ContentEvent;
import com.dortavio.lifeguard.db.model.ContentEvent_Table;
import com.dortavio.lifeguard.db.model.CriticalMeasureTime_Table;
import com.dortavio.lifeguard.db.model.CriticalMeasures_Table;
import com.dortavio.lifeguard.db.model.DayTimePart;
import com.dortavio.lifeguard.db.model.DayTimePart_Table;
import com.dortavio.lifeguard.db.model.DepartmentUserRole;
import com.dortavio.lifeguard.db.model.DepartmentUserRole_Table;
import com.dortavio.lifeguard.db.model.EmergencyContact_Table;
import com.dortavio.lifeguard.db.model.Expert;
import com.dortavio.lifeguard.db.model.ExpertSettingsLocal_Table;
import com.dortavio.lifeguard.db.model.ExpertSettings_Table;
import com.dortavio.lifeguard.db.model.Expert_Table;
import com.dortavio.lifeguard.db.model.FamilyMedicalHistory_Table;
import com.dortavio.lifeguard.db.model.HealthInfo;
import com.dortavio.lifeguard.db.model.HealthInfoCondition_Table;
import com.dortavio.lifeguard.db.model.HealthInfoMedication;
import com.dortavio.lifeguard.db.model.HealthInfoMedication_Table;
import com.dortavio.lifeguard.db.model.HealthInfoProcedure_Table;
import com.dortavio.lifeguard.db.model.HealthInfo_Table;
import com.dortavio.lifeguard.db.model.HealthRecordUsed_Table;
import com.dortavio.lifeguard.db.model.HealthRepositorySettings;
import com.dortavio.lifeguard.db.model.HealthRepositorySettings_Table;
import com.dortavio.lifeguard.db.model.HealthTip_Table;
import com.dortavio.lifeguard.db.model.History;
import com.dortavio.lifeguard.db.model.History_Table;
import com.dortavio.lifeguard.db.model.Invite;
import com.dortavio.lifeguard.db.model.Invite_Table;
import com.dortavio.lifeguard.db.model.Journal;
import com.dortavio.lifeguard.db.model.JournalDisclaimer_Table;
import com.dortavio.lifeguard.db.model.Journal_Table;
import com.dortavio.lifeguard.db.model.Measurement_Table;
import com.dortavio.lifeguard.db.model.Member;
import com.dortavio.lifeguard.db.model.MemberBadges_Table;
import com.dortavio.lifeguard.db.model.MemberDataState;
import com.dortavio.lifeguard.db.model.MemberDataState_Table;
import com.dortavio.lifeguard.db.model.Member_Table;
import com.dortavio.lifeguard.db.model.Message;
import com.dortavio.lifeguard.db.model.Message_Table;
import com.dortavio.lifeguard.db.model.Notification;
import com.dortavio.lifeguard.db.model.Notification_Table;
import com.dortavio.lifeguard.db.model.PatientCriticalMeasures_Table;
import com.dortavio.lifeguard.db.model.ProcedureTask;
import com.dortavio.lifeguard.db.model.ProcedureTask_Table;
import com.dortavio.lifeguard.db.model.RecentImmunization_Table;
import com.dortavio.lifeguard.db.model.RegimenDose;
import com.dortavio.lifeguard.db.model.RegimenDose_Table;
import com.dortavio.lifeguard.db.model.RegimenPhase;
import com.dortavio.lifeguard.db.model.RegimenPhase_Table;
import com.dortavio.lifeguard.db.model.RuleSetting_Table;
import com.dortavio.lifeguard.db.model.SaveActions_Table;
import com.dortavio.lifeguard.db.model.ScheduleItem;
import com.dortavio.lifeguard.db.model.ScheduleItem_Table;
import com.dortavio.lifeguard.db.model.Schedule_QueryTable;
import com.dortavio.lifeguard.db.model.ScheduledNotification_Table;
import com.dortavio.lifeguard.db.model.ServiceLink;
import com.dortavio.lifeguard.db.model.ServiceLink_Table;
import com.dortavio.lifeguard.db.model.Settings;
import com.dortavio.lifeguard.db.model.Settings_Table;
import com.dortavio.lifeguard.db.model.SymptomItem_Table;
import com.dortavio.lifeguard.db.model.SymptomQuestion;
import com.dortavio.lifeguard.db.model.SymptomQuestion_Table;
import com.dortavio.lifeguard.db.model.SymptomScale_Table;
import com.dortavio.lifeguard.db.model.TeamDetails_Table;
import com.dortavio.lifeguard.db.model.TeamMember_Table;
import com.dortavio.lifeguard.db.model.TeamPermission;
import com.dortavio.lifeguard.db.model.TeamPermission_Table;
import com.dortavio.lifeguard.db.model.TherapyCompliance;
import com.dortavio.lifeguard.db.model.TherapyCompliance_Table;
import com.dortavio.lifeguard.db.model.TherapyGoalCategory_Table;
import com.dortavio.lifeguard.db.model.TherapyGoalItem;
import com.dortavio.lifeguard.db.model.TherapyGoalItem_Table;
import com.dortavio.lifeguard.db.model.UnlockSettings_Table;
import com.dortavio.lifeguard.db.model.UserActions;
import com.dortavio.lifeguard.db.model.UserActions_Table;
import com.dortavio.lifeguard.db.model.UserDataLastUpdate_Table;
import com.dortavio.lifeguard.db.model.UserInfo;
import com.dortavio.lifeguard.db.model.UserInfo_Table;
import com.dortavio.lifeguard.model.IdModel_QueryTable;
import com.dortavio.lifeguard.model.MemberModel_QueryTable;
import com.dortavio.lifeguard.ui.main.notebook.trends.database.DbCarePlanChange_Table;
import com.dortavio.lifeguard.ui.main.notebook.trends.database.DbChartCategory_Table;
import com.dortavio.lifeguard.ui.main.notebook.trends.database.DbChartPoint;
import com.dortavio.lifeguard.ui.main.notebook.trends.database.DbChartPoint_Table;
import com.dortavio.lifeguard.ui.main.notebook.trends.database.DbChartUnit;
import com.dortavio.lifeguard.ui.main.notebook.trends.database.DbChartUnit_Table;
import com.dortavio.lifeguard.ui.main.notebook.trends.database.DbSkippedMedication_Table;

/**
 * Final and without fields of its own, so an instance is fully described once its constructor
 * returns. Any further table, query type or upgrade step has to be registered in that constructor,
 * because nothing else in this class adds to it.
 */
@SuppressWarnings("unused")
public final class AppDatabaseAppDatabase_Database extends DatabaseDefinition {

  /**
   * Registers in three runs: one table adapter per stored model class, then the query adapters,
   * then every migration with the version it upgrades to. The same holder goes to each add call
   * and to some adapter constructors, so one holder instance ties this definition to every model
   * class listed below.
   */
  public AppDatabaseAppDatabase_Database(DatabaseHolder holder) {
    // Adapters built as (holder, this) also receive the holder and can reach other entries
    // registered on it; those built with (this) alone need only this definition. A model class
    // absent from this list has no adapter in this database, so the framework has nothing to read
    // or write its rows through here.
    addModelAdapter(new ActionRecord_Table(holder,this), holder);
    // Twelve migrations below receive Appointment.class, from version 6 up to 271. A database
    // stored at 200 runs only four of them on its next upgrade, at 236, 257, 269 and 271, in that
    // order.
    addModelAdapter(new Appointment_Table(this), holder);
    addModelAdapter(new AppointmentsFilterUser_Table(this), holder);
    addModelAdapter(new AttachmentItem_Table(this), holder);
    addModelAdapter(new BadgesHCP_Table(this), holder);
    addModelAdapter(new CarePLanLocal_Table(holder,this), holder);
    addModelAdapter(new CarePlanMetadata_Table(holder,this), holder);
    addModelAdapter(new CarePlan_Table(holder,this), holder);
    addModelAdapter(new ChatGroup_Table(this), holder);
    addModelAdapter(new Chat_Table(this), holder);
    addModelAdapter(new CollapseState_Table(this), holder);
    addModelAdapter(new ComplianceData_Table(holder,this), holder);
    addModelAdapter(new ComplianceElement_Table(this), holder);
    addModelAdapter(new ContactProvider_Table(this), holder);
    addModelAdapter(new ContentEvent_Table(holder,this), holder);
    addModelAdapter(new CriticalMeasureTime_Table(holder,this), holder);
    addModelAdapter(new CriticalMeasures_Table(this), holder);
    addModelAdapter(new DayTimePart_Table(holder,this), holder);
    // The five Db-prefixed tables come from another package but share this database file. The
    // migrations handed DbChartUnit.class or DbChartPoint.class, at versions 20, 105 and 285, act
    // on two of them.
    addModelAdapter(new DbCarePlanChange_Table(this), holder);
    addModelAdapter(new DbChartCategory_Table(this), holder);
    addModelAdapter(new DbChartPoint_Table(holder,this), holder);
    addModelAdapter(new DbChartUnit_Table(holder,this), holder);
    addModelAdapter(new DbSkippedMedication_Table(this), holder);
    addModelAdapter(new DepartmentUserRole_Table(this), holder);
    addModelAdapter(new EmergencyContact_Table(this), holder);
    addModelAdapter(new ExpertSettingsLocal_Table(this), holder);
    addModelAdapter(new ExpertSettings_Table(this), holder);
    addModelAdapter(new Expert_Table(this), holder);
    addModelAdapter(new FamilyMedicalHistory_Table(this), holder);
    addModelAdapter(new HealthInfoCondition_Table(holder,this), holder);
    addModelAdapter(new HealthInfoMedication_Table(holder,this), holder);
    addModelAdapter(new HealthInfoProcedure_Table(holder,this), holder);
    addModelAdapter(new HealthInfo_Table(holder,this), holder);
    addModelAdapter(new HealthRecordUsed_Table(this), holder);
    addModelAdapter(new HealthRepositorySettings_Table(this), holder);
    addModelAdapter(new HealthTip_Table(this), holder);
    addModelAdapter(new History_Table(holder,this), holder);
    addModelAdapter(new Invite_Table(this), holder);
    addModelAdapter(new JournalDisclaimer_Table(this), holder);
    addModelAdapter(new Journal_Table(holder,this), holder);
    addModelAdapter(new Measurement_Table(this), holder);
    addModelAdapter(new MemberBadges_Table(this), holder);
    addModelAdapter(new MemberDataState_Table(this), holder);
    // Thirteen migrations receive Member.class, from version 35 up to 307, besides the steps at
    // 16, 17 and 28 that take no class. A database stored at 300 therefore runs only the 307 step
    // of those that receive Member.class.
    addModelAdapter(new Member_Table(holder,this), holder);
    addModelAdapter(new Message_Table(this), holder);
    addModelAdapter(new Notification_Table(holder,this), holder);
    addModelAdapter(new PatientCriticalMeasures_Table(this), holder);
    addModelAdapter(new ProcedureTask_Table(this), holder);
    addModelAdapter(new RecentImmunization_Table(this), holder);
    addModelAdapter(new RegimenDose_Table(holder,this), holder);
    addModelAdapter(new RegimenPhase_Table(holder,this), holder);
    addModelAdapter(new RuleSetting_Table(this), holder);
    addModelAdapter(new SaveActions_Table(this), holder);
    addModelAdapter(new ScheduleItem_Table(this), holder);
    addModelAdapter(new ScheduledNotification_Table(holder,this), holder);
    addModelAdapter(new ServiceLink_Table(this), holder);
    // Settings.class is handed to thirteen migrations from 26 to 302, and RecreateSettings at 206
    // takes no class. A database stored at 205 runs RecreateSettings first and then the seven
    // Settings steps from 243 to 302 in ascending order.
    addModelAdapter(new Settings_Table(this), holder);
    addModelAdapter(new SymptomItem_Table(holder,this), holder);
    addModelAdapter(new SymptomQuestion_Table(this), holder);
    addModelAdapter(new SymptomScale_Table(this), holder);
    addModelAdapter(new TeamDetails_Table(this), holder);
    addModelAdapter(new TeamMember_Table(this), holder);
    addModelAdapter(new TeamPermission_Table(this), holder);
    addModelAdapter(new TherapyCompliance_Table(holder,this), holder);
    addModelAdapter(new TherapyGoalCategory_Table(this), holder);
    addModelAdapter(new TherapyGoalItem_Table(this), holder);
    addModelAdapter(new UnlockSettings_Table(holder,this), holder);
    addModelAdapter(new UserActions_Table(this), holder);
    addModelAdapter(new UserDataLastUpdate_Table(this), holder);
    addModelAdapter(new UserInfo_Table(holder,this), holder);

    // Query adapters describe result types that queries map rows into rather than stored tables,
    // so the framework creates no table for them. None of these four is handed to a migration
    // below. Each still has to be registered here before a query can load rows into that type.
    addQueryModelAdapter(new IdModel_QueryTable(this), holder);
    addQueryModelAdapter(new MemberModel_QueryTable(this), holder);
    addQueryModelAdapter(new Schedule_QueryTable(this), holder);
    addQueryModelAdapter(new Summ_QueryTable(this), holder);

    // Migrations are keyed by the version they upgrade to, so the descending order of these calls
    // does not matter across versions. On upgrade, the migrations for every version above the
    // stored one, up to getDatabaseVersion(), run in ascending version order. Example: a database
    // stored at version 316 runs 317, 318, 319, 320 and 325 in that order and skips everything at
    // 316 or below. Numbers with no entry here, such as 303, 316 or 321 to 324, simply pass with
    // nothing run.
    addMigration(325, new AppDatabase.AddProviderTypeToSensorsKey());
    // A new step needs a number above every install's stored version. One registered under a
    // number a device has already passed never runs there. Example: a step added under 303 on a
    // database already at 325 is skipped, because only versions above the stored one are visited.
    addMigration(320, new AppDatabase.ClearAccountData());
    addMigration(319, new AppDatabase.CreateActionRecord());
    addMigration(318, new AppDatabase.CreateSaveActions());
    // CarePlan.class reaches eight steps: 40, 113, 187, 213, 252, 275, 281 and 317. Each runs once
    // per install, when an upgrade crosses its number. A database stored at 281 runs only this one
    // of the eight, while one stored at 100 runs seven of them.
    addMigration(317, new AppDatabase.AddSymptomIdToCarePlan(CarePlan.class));
    addMigration(315, new AppDatabase.CreateJournalDisclaimer());
    addMigration(314, new AppDatabase.AddVersionToMemberDataState(MemberDataState.class));
    addMigration(313, new AppDatabase.PostPhaseAndDoseCleanup());
    addMigration(312, new AppDatabase.ReCreateDose());
    addMigration(311, new AppDatabase.ReCreatePhase());
    // These four consecutive numbers run back to back. A database stored at 309 runs
    // ReCreateSchedule, ReCreatePhase, ReCreateDose and then PostPhaseAndDoseCleanup. The step at
    // 313 always follows the three below it whenever an upgrade starts under 310.
    addMigration(310, new AppDatabase.ReCreateSchedule());
    addMigration(309, new AppDatabase.CreateMeasurements());
    addMigration(308, new AppDatabase.CreateNotifications());
    addMigration(307, new AppDatabase.AddSiteToMember(Member.class));
    addMigration(306, new AppDatabase.RecCreateNotifications());
    addMigration(305, new AppDatabase.AddSuffixToUserInfo(UserInfo.class));
    addMigration(304, new AppDatabase.AddAllowPhoneCallForNotification(Notification.class));
    addMigration(302, new AppDatabase.AddDisplayPhoneFlagToSettings(Settings.class));
    addMigration(301, new AppDatabase.CreateTeamDetails());
    addMigration(300, new AppDatabase.CreateTeamMember());
    addMigration(299, new AppDatabase.AddDependentIdForChat(Chat.class));
    addMigration(298, new AppDatabase.AddTriageFlagForChat(Chat.class));
    addMigration(297, new AppDatabase.CreateChatGroup());
    addMigration(294, new AppDatabase.AddIsReadForChatMessage(Message.class));
    addMigration(291, new AppDatabase.AddCompanionIdForSensors(HealthRepositorySettings.class));
    addMigration(290, new AppDatabase.AddTeamDataToChat(Chat.class));
    addMigration(289, new AppDatabase.AddTeamMessagingToSettings(Settings.class));
    addMigration(288, new AppDatabase.ReCreateChartPoint());
    addMigration(287, new AppDatabase.ReCreateChartUnit());
    addMigration(286, new AppDatabase.ChartsCleanupChartsNamingBugfix());
    addMigration(285, new AppDatabase.AddSeverityScaleFlagsForChartUnit(DbChartUnit.class));
    addMigration(282, new AppDatabase.AddSeverityScaleFlagForRegimenPhase(RegimenPhase.class));
    addMigration(281, new AppDatabase.AddSymptomDescriptionForCarePlan(CarePlan.class));
    addMigration(280, new AppDatabase.CreateHealthRecordUsed());
    addMigration(279, new AppDatabase.ChartsCleanup());
    addMigration(277, new AppDatabase.AddPhaseDaysRegimenType(RegimenPhase.class));
    addMigration(276, new AppDatabase.AddDoseDaysRegimenType(RegimenDose.class));
    addMigration(275, new AppDatabase.AddCarePlanDaysRegimenType(CarePlan.class));
    addMigration(274, new AppDatabase.CreateCollapseState());
    addMigration(273, new AppDatabase.AddProcedureTaskSteps(ProcedureTask.class));
    addMigration(272, new AppDatabase.AddProxyToMember(Member.class));
    addMigration(271, new AppDatabase.AddAppointmentPatient(Appointment.class));
    addMigration(270, new AppDatabase.AddGroupToMember(Member.class));
    addMigration(269, new AppDatabase.AddAppointmentTeleconferences(Appointment.class));
    addMigration(268, new AppDatabase.AddIHealthToSettings(Settings.class));
    addMigration(267, new AppDatabase.AddNotesForDose(RegimenDose.class));
    addMigration(266, new AppDatabase.AddMemberProviderSpecialty(Member.class));
    addMigration(265, new AppDatabase.AddProviderSpecialty(ContactProvider.class));
    addMigration(264, new AppDatabase.AddHealthRepositorySettings());
    addMigration(263, new AppDatabase.AddUserRolesToSettings(Settings.class));
    addMigration(262, new AppDatabase.AddFitBitToSettings(Settings.class));
    addMigration(261, new AppDatabase.AddMemberBadges());
    addMigration(260, new AppDatabase.AddMemberDataState());
    addMigration(259, new AppDatabase.AddMemberUnreadAppointments(Member.class));
    addMigration(258, new AppDatabase.AddAppointmentsFilterUser());
    addMigration(257, new AppDatabase.AddUserIdForAppointment(Appointment.class));
    addMigration(255, new AppDatabase.AddOptionalAlertFilterSettings(Settings.class));
    addMigration(254, new AppDatabase.AddMachineValueFlagForHistory(History.class));
    addMigration(252, new AppDatabase.AddMachineDataFlagForCarePlan(CarePlan.class));
    addMigration(251, new AppDatabase.AddTherapiesForTeamPermission(TeamPermission.class));
    addMigration(250, new AppDatabase.AddTherapyNameToHistory(History.class));
    addMigration(249, new AppDatabase.AddLogoForTherapyCompliance(TherapyCompliance.class));
    addMigration(248, new AppDatabase.AddLogoForHistory(History.class));
    addMigration(247, new AppDatabase.AddTherapyPermissionsForTeamPermission(TeamPermission.class));
    addMigration(246, new AppDatabase.AddTherapyPermissionsForMember(Member.class));
    addMigration(245, new AppDatabase.AddProofForTherapyCompliance(TherapyCompliance.class));
    addMigration(244, new AppDatabase.AddHistoryProof(History.class));
    addMigration(243, new AppDatabase.AddDeviceConnectedToSettings(Settings.class));
    addMigration(242, new AppDatabase.AddPhoneNumberToUserInfo(UserInfo.class));
    addMigration(241, new AppDatabase.AddYesNoTriggerToRegimenPhase(RegimenPhase.class));
    addMigration(240, new AppDatabase.AddProgramInviteForNotification(Notification.class));
    addMigration(239, new AppDatabase.AddInformedConsentForNotification(Notification.class));
    addMigration(236, new AppDatabase.AddOrgTimeZoneForAppointment(Appointment.class));
    addMigration(231, new AppDatabase.AddTherapyIdForTherapyGoalItem(TherapyGoalItem.class));
    addMigration(230, new AppDatabase.AddTherapyGoalItem());
    addMigration(229, new AppDatabase.AddTherapyGoalCategory());
    addMigration(222, new AppDatabase.MeasuresCleanup());
    addMigration(220, new AppDatabase.AddOrgNameForComplianceData(ComplianceData.class));
    addMigration(219, new AppDatabase.AddComplianceElement());
    addMigration(218, new AppDatabase.AddComplianceData());
    addMigration(217, new AppDatabase.AddTherapyCompliance());
    addMigration(216, new AppDatabase.AddCOCForTeamPermission(TeamPermission.class));
    addMigration(215, new AppDatabase.AddCreatedByToRegimenDose(RegimenDose.class));
    addMigration(214, new AppDatabase.AddCreatedByToRegimenPhase(RegimenPhase.class));
    addMigration(213, new AppDatabase.AddCreatedByToCarePlan(CarePlan.class));
    addMigration(211, new AppDatabase.AddPinFlagToMember(Member.class));
    addMigration(210, new AppDatabase.PostTimezoneFixCarePlanDataCleanup());
    addMigration(209, new AppDatabase.AddUnreadToServiceLink(ServiceLink.class));
    addMigration(208, new AppDatabase.RecreateExpertLocalSettings());
    addMigration(207, new AppDatabase.RecreateExpertSettings());
    addMigration(206, new AppDatabase.RecreateSettings());
    addMigration(205, new AppDatabase.AdditionalInfoForInvite(Invite.class));
    addMigration(204, new AppDatabase.AddDobToMembers(Member.class));
    addMigration(203, new AppDatabase.AddPatientStatusActionsToMembers(Member.class));
    addMigration(202, new AppDatabase.AddPrimaryCaregiverToJournal(Journal.class));
    addMigration(199, new AppDatabase.AddEmotionToJournal(Journal.class));
    addMigration(198, new AppDatabase.AddAuthToken(UserInfo.class));
    addMigration(196, new AppDatabase.PostMergeScheduleAndMeasurementsCleanup());
    addMigration(194, new AppDatabase.AddScheduledNotification());
    addMigration(193, new AppDatabase.AddCaregiverModeToSettings(Settings.class));
    addMigration(191, new AppDatabase.AddProxyDataForMessage(Message.class));
    addMigration(190, new AppDatabase.PostSpecificTimeDataCleanup());
    addMigration(189, new AppDatabase.AddDynamicTimeToRegimenPhase(RegimenPhase.class));
    addMigration(188, new AppDatabase.AddDynamicTimeToRegimenDose(RegimenDose.class));
    addMigration(187, new AppDatabase.AddDynamicTimeToCarePlan(CarePlan.class));
    addMigration(185, new AppDatabase.CleanUpChartTablesPlus());
    addMigration(182, new AppDatabase.AddCocAttendeesForAppointments(Appointment.class));
    addMigration(181, new AppDatabase.AddUnreadAppointmentsCount(UserActions.class));
    addMigration(180, new AppDatabase.AddIsReadForAppointments(Appointment.class));
    addMigration(179, new AppDatabase.AddHuddleDataForAppointments(Appointment.class));
    addMigration(178, new AppDatabase.AddUserIdentityForServiceLink(ServiceLink.class));
    addMigration(177, new AppDatabase.AddExpertsForUsers());
    addMigration(176, new AppDatabase.AddAppointmentsPermissionForTeamPermissions(TeamPermission.class));
    addMigration(175, new AppDatabase.AddAppointmentsPermissionForMember(Member.class));
    addMigration(174, new AppDatabase.AddCriticalMeasureTimeTable());
    addMigration(173, new AppDatabase.AddCriticalMeasuresTable());
    addMigration(172, new AppDatabase.AddPatientCriticalMeasuresTable());
    addMigration(166, new AppDatabase.AddLastResetToMember(Member.class));
    addMigration(164, new AppDatabase.AddFlagReadOnlyForChat(Chat.class));
    addMigration(163, new AppDatabase.AddFlagHiddenForApppointments(Appointment.class));
    addMigration(162, new AppDatabase.AddFlagCurrentDepartment(DepartmentUserRole.class));
    addMigration(161, new AppDatabase.AddHuddleToSettings(Settings.class));
    addMigration(159, new AppDatabase.AddOffDutyToSettings(Settings.class));
    addMigration(158, new AppDatabase.AddOrderForServiceLinks(ServiceLink.class));
    addMigration(157, new AppDatabase.AddUnviewedExpertsCountToBadges(UserActions.class));
    addMigration(156, new AppDatabase.AddUnreadBadgeToExpert(Expert.class));
    addMigration(155, new AppDatabase.AddExtendedTitleToAppointment(Appointment.class));
    addMigration(154, new AppDatabase.PostRefactorRulesCleanup());
    addMigration(153, new AppDatabase.RefactorRuleSettings());
    addMigration(152, new AppDatabase.AddCheckRulesForQuestions(SymptomQuestion.class));
    addMigration(151, new AppDatabase.PostAddingAlertRulesCleanup());
    addMigration(150, new AppDatabase.AddRuleSettings());
    addMigration(149, new AppDatabase.AddSymptomConcernedStatus(History.class));
    addMigration(145, new AppDatabase.PostDoseAndPhaseChangeCleanup());
    // These two are separate versions, so when both apply the dose step at 143 runs before the
    // phase step at 144. That holds even though the phase line sits first here.
    addMigration(144, new AppDatabase.RegimenPhaseUniqueConstraintChange());
    addMigration(143, new AppDatabase.RegimenDoseUniqueConstraintChange());
    addMigration(141, new AppDatabase.ChangeRegimenPhaseTableUniqueStrategy());
    addMigration(126, new AppDatabase.HealthInfoAddDoctorsList(HealthInfo.class));
    addMigration(125, new AppDatabase.AddFamilyMedicalHistoryTable());
    addMigration(124, new AppDatabase.AddHealthInfoProceduresTable());
    addMigration(123, new AppDatabase.AddHealthInfoConditionsTable());
    addMigration(122, new AppDatabase.HealthInfoMedicationsAddExtensions(HealthInfoMedication.class));
    addMigration(121, new AppDatabase.PostCustomSymptomsSupportCleanup());
    addMigration(120, new AppDatabase.AddRegimenGroupNameToHistory(History.class));
    addMigration(119, new AppDatabase.AddRegimenGroupToHistory(History.class));
    addMigration(118, new AppDatabase.ClearDeprecatedNotificationFields());
    addMigration(117, new AppDatabase.AddExpertsSupportDescription(Expert.class));
    addMigration(116, new AppDatabase.AddExpertServiceLinks());
    addMigration(115, new AppDatabase.PostCarePlanExtensionCleanup());
    addMigration(114, new AppDatabase.AddCarePlanLocalGroup(CarePLanLocal.class));
    addMigration(113, new AppDatabase.AddCarePlanGroup(CarePlan.class));
    addMigration(112, new AppDatabase.AddCallNowFlagsForNotifications());
    addMigration(111, new AppDatabase.AddHistoryInfoForCarePlanChanges(History.class));
    addMigration(110, new AppDatabase.AddCommunicationPermissions(Member.class));
    addMigration(109, new AppDatabase.RecreateNotificationTable());
    addMigration(108, new AppDatabase.CleanupMeasurements());
    addMigration(107, new AppDatabase.RegimenPhaseTableRefactoring());
    addMigration(105, new AppDatabase.AddDbChartPointQuestionId(DbChartPoint.class));
    addMigration(104, new AppDatabase.AddSymptomQuestionMoniker(SymptomQuestion.class));
    addMigration(103, new AppDatabase.AddReadByMeMarker(Journal.class));
    addMigration(101, new AppDatabase.AddCarePlanMetadata());
    addMigration(100, new AppDatabase.AddAppointmentUserInfo(Appointment.class));
    // Entries jump from 62 to 100. A database stored anywhere from 62 to 99 runs nothing until the
    // 100 step. One stored at 61 runs CleanupUpMeasurementsToFullyReload at 62 and then continues
    // at 100, 101, 103 and upward.
    addMigration(62, new AppDatabase.CleanupUpMeasurementsToFullyReload());
    addMigration(61, new AppDatabase.AddAlertGroupForNotification(Notification.class));
    addMigration(60, new AppDatabase.AddCommunicationsSettings(Settings.class));
    addMigration(59, new AppDatabase.CleanupUnSynchronizedMeasurements());
    addMigration(58, new AppDatabase.RecreateSymptomItemTable());
    addMigration(57, new AppDatabase.AddMeasurementIdAndAnswerForSymptomQuesteion(SymptomQuestion.class));
    addMigration(56, new AppDatabase.RecreateRegimenPhaseTable());
    addMigration(55, new AppDatabase.AddItemTypeToJournal(Journal.class));
    // Several migrations may share one version number; the framework keeps them in a list per
    // version and runs them in the order they are added. At 54 that means CreateRegimenPhaseTable,
    // then CreateSymptomItemTable, CreateSymptomQuestionTable and CreateSymptomScaleTable.
    // Reordering these four lines changes the order in which they run.
    addMigration(54, new AppDatabase.CreateRegimenPhaseTable());
    addMigration(54, new AppDatabase.CreateSymptomItemTable());
    addMigration(54, new AppDatabase.CreateSymptomQuestionTable());
    addMigration(54, new AppDatabase.CreateSymptomScaleTable());
    // A database stored at 51 runs DeleteJournalTableIfExists at 52, then RenameDailyLogToJournal
    // at 53, then the four version-54 steps above. The version numbers alone set that sequence.
    addMigration(53, new AppDatabase.RenameDailyLogToJournal(Journal.class));
    addMigration(52, new AppDatabase.DeleteJournalTableIfExists());
    addMigration(51, new AppDatabase.AddForUserIdToContentEvent(ContentEvent.class));
    addMigration(50, new AppDatabase.CreateContentEventTable());
    addMigration(49, new AppDatabase.AddIsDeletedToScheduleItem(ScheduleItem.class));
    addMigration(48, new AppDatabase.CreateUserDataLastUpdate());
    addMigration(46, new AppDatabase.AddImageParamsToExpert(Expert.class));
    addMigration(45, new AppDatabase.CreateExpertsSettingsLocal());
    addMigration(44, new AppDatabase.CreateExpertsSettings());
    addMigration(43, new AppDatabase.CreateExpert());
    addMigration(42, new AppDatabase.AddUrlFlagToProcedureTask(ProcedureTask.class));
    addMigration(41, new AppDatabase.AddDisplayOrderToCarePlanLocal(CarePLanLocal.class));
    addMigration(40, new AppDatabase.AddDisplayOrderToCarePlan(CarePlan.class));
    addMigration(39, new AppDatabase.AddAvatarUrlToInvite(Invite.class));
    addMigration(38, new AppDatabase.AddTimeZoneToDayTimePart(DayTimePart.class));
    addMigration(36, new AppDatabase.AddTeamPermissionHealthInfoPermission(TeamPermission.class));
    addMigration(35, new AppDatabase.AddMemberHealthInfoPermission(Member.class));
    addMigration(33, new AppDatabase.AddSrcUserForInvite(Invite.class));
    addMigration(32, new AppDatabase.CreateContactProvider());
    addMigration(31, new AppDatabase.AddPushDependentsRemindersToSettings(Settings.class));
    addMigration(28, new AppDatabase.ReCreateMemberTable());
    addMigration(27, new AppDatabase.ReCreateTeamPermissionsTable());
    addMigration(26, new AppDatabase.AddTariffPlaneSettings(Settings.class));
    addMigration(25, new AppDatabase.AddAppointmentType(Appointment.class));
    // The four version-23 steps run in the listed order: AddHealthInfoTable,
    // AddEmergencyContactTable, AddHealthInfoMedicationTable, then AddRecentImmunizationTable.
    addMigration(23, new AppDatabase.AddHealthInfoTable());
    addMigration(23, new AppDatabase.AddEmergencyContactTable());
    addMigration(23, new AppDatabase.AddHealthInfoMedicationTable());
    addMigration(23, new AppDatabase.AddRecentImmunizationTable());
    addMigration(22, new AppDatabase.CleanUpChartTables());
    addMigration(21, new AppDatabase.UpgradeMessage(Message.class));
    // Both version-20 steps run in line order, the DbChartUnit step before the DbChartPoint step.
    // Both come after CleanUpChartTables at 22 only if a later upgrade reaches 22, since 20 is
    // lower and always goes first.
    addMigration(20, new AppDatabase.AddChartUnitProperties(DbChartUnit.class));
    addMigration(20, new AppDatabase.AddChartPointProperties(DbChartPoint.class));
    addMigration(18, new AppDatabase.AlterAsMeedHistoryTable(History.class));
    // Version 17 runs after both version-16 steps below. A database stored at 15 runs
    // DeleteMemberTable, then DeleteUserCountTable, then ReCreateMembersTable.
    addMigration(17, new AppDatabase.ReCreateMembersTable());
    addMigration(16, new AppDatabase.DeleteMemberTable());
    addMigration(16, new AppDatabase.DeleteUserCountTable());
    addMigration(15, new AppDatabase.AddUserActionProperties(UserActions.class));
    addMigration(14, new AppDatabase.DeleteCustomSymptomTable());
    // Both version-13 steps receive UserInfo.class and run in line order, the upgrade-URL step
    // before the expert-codes step.
    addMigration(13, new AppDatabase.AddedServicePackageUpgradeUrl(UserInfo.class));
    addMigration(13, new AppDatabase.AddedServicePackageExpertCodes(UserInfo.class));
    addMigration(12, new AppDatabase.AddedDailyLogAttachments(Journal.class));
    addMigration(11, new AppDatabase.AddingCarePlanLocalTable());
    addMigration(10, new AppDatabase.DeleteOldMeasurementTable());
    addMigration(9, new AppDatabase.AddingAttachmentItemsTable());
    addMigration(8, new AppDatabase.AddedHistoryFirstValueId(History.class));
    addMigration(7, new AppDatabase.AddingUnlockSettingsTable());
    addMigration(6, new AppDatabase.AlterAppointmentOwnerId(Appointment.class));
    // Both version-5 steps run in line order: AlterAppointmentDateTimeMigration, handed
    // Notification.class, before AddedAppointmentTable.
    addMigration(5, new AppDatabase.AlterAppointmentDateTimeMigration(Notification.class));
    addMigration(5, new AppDatabase.AddedAppointmentTable());
    // Version 4 is the lowest entry. A database stored at 3 runs every step from here up to 325,
    // the longest upgrade path this list allows.
    addMigration(4, new AppDatabase.UpdateHistoryMigration(History.class));
  }

  /**
   * The returned class is the key callers use to find this definition, as in
   * FlowManager.getDatabase(AppDatabase.class). It is also the class whose nested types supply
   * every migration registered above.
   */
  @Override
  public final Class<?> getAssociatedDatabaseClassFile() {
    return AppDatabase.class;
  }

  /**
   * With false, the framework runs no integrity check on the file when it opens it. Opening goes
   * straight on to the version comparison and any migrations.
   */
  @Override
  public final boolean areConsistencyChecksEnabled() {
    return false;
  }

  /**
   * With false, the framework keeps no backup copy of this file. A migration that drops or
   * rewrites rows leaves no earlier copy to fall back on.
   */
  @Override
  public final boolean backupEnabled() {
    return false;
  }

  @Override
  public final boolean isForeignKeysSupported() {
    return false;
  }

  /**
   * The file name is derived from this value. Changing it makes the next start open a different,
   * new file: existing rows stay in the old file, and none of the migrations above would carry
   * them over.
   */
  @Override
  public final String getDatabaseName() {
    return "app";
  }

  /**
   * Raising this number is what starts an upgrade of existing databases. A migration registered
   * under a number above this value never runs, so a new migration needs this value to be at least
   * its number. Today the highest migration is 325, equal to this value.
   */
  @Override
  public final int getDatabaseVersion() {
    // The stored version is compared with this number each time the file is opened. If they are
    // equal no migration runs; a database stored at 324 runs only the 325 step.
    return 325;
  }
}
