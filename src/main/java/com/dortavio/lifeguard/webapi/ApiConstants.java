/*
 * Collects the request paths of the server's web API as public static final String constants, plus
 * two page paths and one full external address, for callers to join to whatever host they use.
 * Every value is a compile-time constant, so the compiler copies it into each class that reads it,
 * and a changed value only takes effect in classes recompiled against it. The class holds no state
 * and no methods, and its paths fall loosely into groups by their first segment, such as command,
 * profile, careplan, chat, DailyCare, schedule, notification, Huddle, Dependents, History and
 * trends. Each string is sent exactly as written, so its casing, leading slash and any version
 * suffix are part of the value.
 */
package com.dortavio.lifeguard.webapi;

/**
 * Constants for web api (url paths)
 */

public final class ApiConstants {

    /**
     * These two constants sit under the Home segment rather than under api, and they use a URL_
     * prefix instead of the API_ prefix used by every other constant here.
     */
    public final static String URL_TERMS_OF_USE = "//Home/termsMobile";
    public final static String URL_ATTRIBUTIONS = "/Home/attributionsMobile";
    //setDeviceToken
    public final static String API_REGISTER_TOKEN = "/api/command/SetDeviceToken";
    //set device timezone offset
    public final static String API_SEND_TIMEZONE = "/api/command/SetDeviceTimezoneOffset";
    //verifyemail
    public final static String API_VERIFY_EMAIL = "/api/command/VerifyEmailUserType";
    /**
     * Password recovery is a command action, while sign-up and its email initialisation use the
     * signup segment, the second path extending the first by one more step.
     */
    public final static String API_FORGOT_PASSWD = "/api/command/ForgotPassword";
    public final static String API_SIGN_UP = "/api/signup";
    public final static String API_POST_INIT_BY_EMAIL = "/api/signup/InitializeByEmail";
    public final static String API_ACCEPT_HCP_REQUEST = "/api/command/AcceptHcpRequest";
    /**
     * The trailing V2 on several command actions belongs to the action name itself, so dropping or
     * changing it points the request at a different route on the server.
     */
    public final static String API_GET_INVITATION = "/api/command/GetInvitationV2";
    public final static String API_POST_SAVE_INVITATION = "/api/command/SavePatientInvitationV2";
    public final static String API_GET_PRIMARY_HCP_FOR_INVITATION = "/api/command/GetPrimaryHcpsForInvitation";
    public final static String API_INVITE_USER_V2 = "/api/command/InviteUserV2";
    /**
     * None of these paths contains a placeholder such as an id segment, so any identifier, such as
     * the user whose therapies are wanted, has to travel in the query or body of the request.
     */
    public final static String API_GET_THERAPIES = "/api/command/GetTherapies";
    public final static String API_GET_USER_THERAPIES = "/api/command/GetUserTherapies";
    /**
     * Delete, resend and re-invite are three separate routes for an existing patient invite, so
     * the caller picks the behaviour by picking the constant.
     */
    public final static String API_POST_DELETE_PATIENT_INVITE = "/api/command/DeletePatientInvite";
    public final static String API_POST_RESEND_PATIENT_INVITE = "/api/command/ResendPatientInvite";
    public final static String API_POST_REINVITE_PATIENT = "/api/command/ReInvitePatient";
    //setUserProfileMainData
    public final static String API_CHANGE_PROFILE_MAIN_DATA = "/api/profile/setUserProfileMainData";
    //getUserProfileMainData
    public final static String API_GET_PROFILE_MAIN_DATA = "/api/profile/getUserProfileMainData";

    //change role
    public final static String API_PROFILE_CHANGE_ROLE = "/api/command/ChangeRole";
    //save settings
    public final static String API_PROFILE_SAVE_SETTINGS = "/api/profile/SaveSettings";

    //getUserData
    public final static String API_GET_USER_DATA = "/api/careplan/getUserData";
    /**
     * Read actions under careplan follow; the V2 suffix on the all-users read is not shared by its
     * neighbours, so a suffix cannot be inferred from nearby paths.
     */
    public final static String API_GET_SYMPTOM_INFO = "/api/careplan/GetSymptomInfo";
    public final static String API_GET_ALL_USERS_DATA = "/api/careplan/GetAllUsersDataV2";
    public final static String API_GET_ALL_PAST_MEASUREMENT = "/api/careplan/GetAllPastMeasurements";
    /**
     * These two schedule reads differ only by the All prefix in their last segment, which makes
     * them easy to swap when copying one call to write another.
     */
    public final static String API_GET_ALL_SCHEDULE = "/api/careplan/GetAllScheduledActions";
    public final static String API_GET_SCHEDULE = "/api/careplan/GetScheduledActions";
    /**
     * Diagnoses and prescription medications are separate careplan reads; the first has save and
     * delete routes further down the class.
     */
    public final static String API_GET_CARE_PLAN_DIAGNOSES = "/api/careplan/GetDiagnoses";
    public final static String API_GET_CARE_PLAN_MEDICATIONS = "/api/careplan/GetRxMedications";
    /**
     * This is the one constant that is a complete https address on an outside host, so it must not
     * be prefixed with the app's own server address as the relative paths are.
     */
    public final static String API_GET_CARE_PLAN_MEDICATIONS_RX = "https://rximage.nlm.nih.gov/api/rximage/1/rxbase";
    /**
     * Profile actions follow; SaveHealthInfo two lines down is the write counterpart of the
     * GetHealthInfo read next to it.
     */
    public final static String API_POST_SAVE_PHONE_NUMBER_VERIFICATION = "/api/profile/SavePhoneNumberVerification";
    public final static String API_GET_HEALTH_INFO = "/api/profile/GetHealthInfo";
    public final static String API_SAVE_HEALTH_INFO = "/api/profile/SaveHealthInfo";
    /**
     * The informed consent read is a command action scoped to an organization in its action name.
     */
    public final static String API_GET_INFORMED_CONSENT = "/api/command/GetOrganizationInformedConsent";
    //getRoster
    public final static String API_GET_ROSTER = "/api/command/getRoster";
    //get roster pending careplan guids
    public final static String API_GET_ROSTER_PENDING_CAREPLAN_GUIDS = "/api/careplan/GetRosterPendingCareplanGuids";
    //change password
    public final static String API_CHANGE_PASSWD = "/api/profile/changeUserPassword";
    //change password with digits authorization
    public final static String API_CHANGE_PASSWD_WITH_DIGITS = "/api/profile/ChangeUserPasswordWithTwitterId";
    //token
    public final static String API_GET_TOKEN = "/api/login/GetToken";
    //setLocation
    public final static String API_PUSH_LOCATION = "/api/command/PushLocation";
    /**
     * Organization info and team details both come from command actions; the team member removal
     * and permission routes below act on the same team data.
     */
    public final static String API_GET_ORGANIZATION_INFO = "/api/command/GetOrganizationsInfo";
    public final static String API_GET_TEAM_DETAILS = "/api/command/getTeamDetails";
    //delete team member
    public final static String API_POST_DELETE_TEAM_MEMBER = "/api/command/DeleteTeamMember";
    /**
     * A get and set pair on one resource: the two paths differ only in the leading verb of their
     * last segment.
     */
    public final static String API_GET_TEAM_MEMBER_PERMISSION = "/api/command/GetTeamMemberPermissions";
    public final static String API_SET_TEAM_MEMBER_PERMISSION = "/api/command/SetTeamMemberPermissions";
    //save activity log
    public final static String API_SAVE_ACTIVITY_LOG = "/Api/ActivityLog/SaveActivityLog";
    /**
     * Address read under profile; no matching save route appears in this class.
     */
    public final static String API_GET_USER_ADDRESS = "/api/profile/GetUserAddress";
    //get health tips
    public final static String API_GET_HEALTH_TIPS = "/api/healthtips/getlist";
    //accept team member invitation
    public final static String API_ACCEPT_TEAM_INVITATION = "/api/command/AcceptTeamMemberInvitation";
    //decline team member invitation
    public final static String API_POST_DECLINE_TEAM_MEMBER_INVITATION = "/api/command/DeclineTeamMemberInvitation";
    //resend invitation
    public final static String API_POST_RESEND_TEAM_MEMBER_INVITATION = "/api/command/ResendTeamMemberInvitation";
    //send message
    public final static String API_SEND_CHAT_MESSAGE = "/api/chat/SendChatMessage";
    //get chat message
    public final static String API_GET_CHAT_MESSAGE = "/api/chat/GetChatMessages";
    //hide user chat
    public final static String API_HIDE_USER_CHAT = "/api/chat/HideUserChat";
    //get chat message
    public final static String API_GET_CHAT_MESSAGES_FOR_USER = "/api/chat/GetChatMessagesForUsers";
    //get chat for team
    public final static String API_GET_CHAT_MESSAGES_FOR_TEAM = "/api/chat/GetChatMessagesForTeam";
    //mark chats as read
    public final static String API_MARK_CHAT_AS_READ = "/api/chat/MarkChatAsRead";
    //create new care plan
    public final static String API_CREATE_CARE_PLAN = "/api/careplan/CreateCareplan";
    //confirm care plan
    public final static String API_CONFIRM_PENDING_CAREPLAN = "/api/careplan/ConfirmPendingCarePlan";
    //send daily log entry
    public final static String API_SEND_DAILY_LOG = "/api/DailyCare/SendDailyCareLogEntryV2";
    //get log entries
    public final static String API_GET_LATEST_DAILY_CARE_LOG_ENTRIES = "/api/DailyCare/GetDailyCareLogEntries";
    //get latest daily care log entry
    public final static String API_GET_LATEST_DAILY_CARE_LOG_ENTRY = "/api/DailyCare/GetLatestDailyCareLogEntry";
    //get disclaimer
    public final static String API_GET_JOURNAL_DISCLAIMER = "/api/DailyCare/GetDailyCareLogDisclaimer";
    //post disclaimer
    public final static String API_POST_JOURNAL_DISCLAIMER = "/api/DailyCare/SaveDailyCareLogDisclaimer";
    //mark journal as readed
    public final static String API_MARK_JOURNAL_ENTRIES_AS_READ = "/api/DailyCare/SetDailyCareLogEntriesAsRead";
    //add emergency room visit
    public final static String API_ADD_EMERGENCY_ROOM_VISIT = "/api/DailyCare/AddEmergencyRoomVisitV2";
    //complete appointment
    public final static String API_COMPLETE_APPOINTMENT = "/api/Schedule/CompleteAppointmentItem";

    //get dependents settings
    public final static String API_GET_DEPENDENTS_SETTINGS = "/api/careplan/GetDependentsSettings";
    //get dependent ids
    public final static String API_GET_DEPENDENT_IDS = "/api/command/GetDependentIds";
    //share health info
    public final static String API_SHARE_HEALTH_INFO = "/api/Profile/ShareHealthInfo";
    //save care plan diagnosis
    public final static String API_SAVE_CARE_PLAN_DIAGNOSIS = "/api/careplan/SaveCarePlanDiagnosis";
    //delete care plan diagnosis
    public final static String API_DELETE_CARE_PLAN_DIAGNOSIS = "/api/careplan/DeleteCarePlanDiagnosis";
    //confirm medication
    public final static String API_CONFIRM_MEDICATION = "/api/careplan/ConfirmMedicationPrescription";
    //get notification
    public final static String API_GET_NOTIFICATION = "api/notification/getnotification";
    //get my info
    public final static String API_GET_MY_INFO = "/api/command/getMyInfo";
    //mark notification as read
    public final static String API_MARK_AS_READ_NOTIFICATION = "/api/notification/MarkAsRead";
    //DELETE_NOTIFICATION
    public final static String API_DELETE_NOTIFICATION = "/api/notification/DeleteNotification";
    /**
     * Separate route whose action name is the plural of the single-notification delete just above,
     * so the two must not be interchanged.
     */
    public final static String API_DELETE_NOTIFICATIONS = "/api/notification/DeleteNotifications";
    //GET_APPOINTMENTS
    public final static String API_GET_APPOINTMENTS = "/api/schedule/GetAppointments";
    /**
     * Single-appointment read next to the list read above; both use the lowercase schedule
     * segment, while the accept and decline invitation routes further down use Schedule.
     */
    public final static String API_GET_APPOINTMENT = "/api/schedule/GetAppointment";
    //cancel Appointment
    public final static String API_CANCEL_APPOINTMENT = "/api/schedule/CancelAppointmentItem";
    /**
     * A single action name covers both creating and updating an appointment, so one constant
     * serves either case and the difference has to come from the request content.
     */
    public final static String API_CHANGE_APPOINTMENT = "/api/schedule/CreateUpdateNewAppointment";
    //delete care plan item
    public final static String API_DELETE_CARE_PLAN_ITEM = "/api/careplan/DeleteCareplanItem";
    //save carePlan
    public final static String API_SAVE_CARE_PLAN_ITEM = "/api/careplan/SaveCarePlanItem";
    //save care plan custom diagnosis
    public final static String API_SAVE_CARE_PLAN_CUSTOM_DIAGNOSIS = "/api/careplan/SaveCarePlanCustomDiagnosis";
    //delete care plan custom diagnosis
    public final static String API_DELETE_CARE_PLAN_CUSTOM_DIAGNOSIS = "/api/careplan/DeleteCarePlanCustomDiagnosis";
    //confirm medication prescription
    public final static String API_CONFIRM_MEDICATION_PRESCRIPTION = "/api/careplan/ConfirmOrDeclineMedicationRegimenPrescription";
    //post HUDDLES
    public final static String API_POST_HUDDLE_REINVITE = "/api/Huddle/ReInviteHuddleUser";
    //post HUDDLES_DECLINE
    public final static String API_POST_HUDDLE_DECLINE_USER = "/api/Huddle/DeclineHuddleUser";
    //get HUDDLE_ACTIVATION_DATA
    public final static String API_GET_HUDDLE_ACTIVATION_DATA = "/api/Huddle/GetHuddleUserActivationData";
    //update profile photo
    public final static String API_CHANGE_PROFILE_PHOTO = "/api/profile/SetUserProfilePhoto";
    //save action measurement
    public final static String API_SAVE_ACTION_MEASUREMENT = "/api/careplan/SaveActionMeasurement";
    //video call push request
    public final static String API_VIDEO_CALL_PUSH = "/api/schedule/VideoCallPushRequestGroup";
    //save custom medication
    public final static String API_SAVE_CUSTOM_MEDICATION = "/api/careplan/SaveCustomMedication";
    //get expert information
    public final static String API_GET_EXPERTS_INFO = "/api/careplan/GetExpertsInfoV2";
    //delete history item
    public final static String API_DELETE_HISTORY = "/api/History/DeleteHistoryItem";
    //get history
    public final static String API_GET_HISTORY = "/api/History/GetV2";
    //lock alerts
    public final static String API_ACTIONS_LOCK = "/api/careplan/LockPendingActions";
    //unlock alerts
    public final static String API_ACTIONS_UNLOCK = "/api/careplan/UnlockPendingActions";
    //lock careplan
    public final static String API_CARE_PLAN_LOCK = "/api/careplan/LockCareplan";
    //get careplan lock status
    public final static String API_CARE_PLAN_GET_LOCK_STATUS = "/api/careplan/GetLockStatus";
    //unlock careplan
    public final static String API_CARE_PLAN_UNLOCK = "/api/careplan/UnlockCareplan";
    //save careplan attachements
    public final static String API_SAVE_CARE_PLAN_ATTACHMENT = "/api/careplan/AddAttachment";
    //delete careplan attachment
    public final static String API_POST_DELETE_ATTACHMENT = "/api/carePlan/DeleteAttachmentContent";
    //reset symptom phases
    public final static String API_POST_RESET_SYMPTOM_PHASES = "/Api/Careplan/ResetSymptomPhases";
    //mark attachments as viewed
    public final static String API_POST_MARK_ATTACHMENT_AS_READ = "/api/careplan/MarkAttachmentsAsRead";
    //get hcp item actions
    public final static String API_GET_ACTIONS_TAKEN_FOR_HCP = "/Api/Careplan/GetActionsTakenForHCP";
    //get actions for patient
    public final static String API_GET_ACTIONS_FOR_PATIENT = "/Api/Careplan/GetActionsForPatient";
    //save new hcp patient action
    public final static String API_POST_PATIENT_ACTIONS = "/Api/Careplan/SavePatientActions";

    //delete my account
    public final static String API_DELETE_MY_ACCOUNT = "/api/profile/DeleteMyAccount";
    //archive user
    public final static String API_ARCHIVE_USER = "/api/command/ArchiveUser";
    //save call alert
    public final static String API_POST_ALERT_CALL = "/api/carePlan/SaveAlertCall";
    /**
     * Attachment sharing and the pending notification read have no comment line of their own; they
     * belong with the careplan and notification groups respectively.
     */
    public final static String API_SHARE_ATTACHMENT_WITH_USER = "/api/careplan/ShareAttachmentWithUser";
    /**
     * Pending notifications use their own route, distinct from the getnotification and
     * GetNotifications reads elsewhere in the class.
     */
    public final static String API_GET_PENDING_NOTIFICATIONS = "/api/notification/GetPendingNotifications";
    //get symptom info
    public final static String API_GET_CTCAE_SYMPTOM_INFO = "/api/careplan/GetCTCAESymptomInfo";
    //get treding alerts
    public final static String API_GET_TRENDING_ALERTS = "/api/careplan/GetTrendingAlertsV4";
    /**
     * Deletion counterpart of the trending alert read above; that read carries a V4 suffix while
     * this route has none.
     */
    public final static String API_POST_DELETE_TRENDING_ALERTS = "/api/carePlan/DeleteTrendingAlerts";
    //triage
    public final static String API_GET_TRIAGE_GROUPS = "/Api/Careplan/GetTriageAlertGroups";
    /**
     * Triage routes all start with /Api/Careplan; only the log read carries a V2 suffix.
     */
    public final static String API_GET_TRIAGE_LOG = "/Api/Careplan/GetTriageLogV2";
    /**
     * Unlocking alert details is its own action, apart from the pending action and careplan lock
     * routes earlier in the class.
     */
    public final static String API_UNLOCK_ALERT_DETAILS = "/Api/Careplan/UnlockAlertDetails";
    public final static String API_POST_TRIAGE_NOTE = "/Api/Careplan/SendTriageNote";
    /**
     * Reviewing a trending alert and reading its details are separate routes from the trending
     * alert list read above.
     */
    public final static String API_POST_REVIEW_TRENDING_ALERT = "/Api/Careplan/ReviewTrendingAlert";
    public final static String API_GET_TRENDING_ALERTS_DETAILS = "/Api/Careplan/GetAlertDetails";
    //mark expert do link viewed
    public final static String API_POST_MARK_EXPERT_VIEWED = "/api/careplan/MarkExpertViewed";
    /**
     * Marking an expert and marking an expert link as viewed are two separate routes, so each
     * needs its own call.
     */
    public final static String API_POST_MARK_EXPERT_LINK_VIEWED = "/api/careplan/MarkExpertLinkViewed";
    //get patient data
    public final static String API_GET_PATIENT_DATA = "/api/command/GetPatientData";
    /**
     * Write counterpart of the patient data read above, in the same command segment.
     */
    public final static String API_SAVE_PATIENT_DATA = "/api/command/SavePatientData";
    //get patient details
    public final static String API_GET_PATIENT_DETAILS = "api/command/GetPatientDetails";
    /**
     * Caregiver list under Command with a capital C; the path is sent with that casing.
     */
    public final static String API_GET_PACIENT_CAREGIVERS = "/api/Command/GetPatientCaregivers";
    /**
     * Chart data and chart types both use V2 routes under trends, while the share route on the
     * next line sits under Trends without a suffix.
     */
    public final static String API_GET_CHARTS_DATA = "/api/trends/GetChartsDataV2";
    public final static String API_GET_CHART_TYPES = "/api/trends/GetChartTypesV2";
    public final static String API_SHARE_CHARTS_DATA = "/api/Trends/Share";
    /**
     * Measurement reads are split between History, keyed to scheduled actions, and careplan, for
     * the current day; the update route after them writes history items.
     */
    public final static String API_GET_MEASUREMENT_FOR_SCHEDULE_ACTIONS = "/api/History/GetMeasurementForScheduleAction";
    public final static String API_GET_MEASUREMENT_FOR_DAY = "/api/careplan/GetMeasurementsForCurrentDay";
    public final static String API_UPDATE_HISTORY = "/api/History/UpdateHistoryItems";
    /**
     * Badge counts for a regular user and for an HCP come from two separate routes, the second
     * under /Api/command.
     */
    public final static String API_GET_BADGE_COUNT = "/api/command/GetBadgeCounts";
    public final static String API_GET_HCP_BADGE_COUNT = "/Api/command/GetHcpBadgeCount";
    //resend coManager invitation
    public final static String API_POST_RESEND_CO_MANAGER_INVITATION = "/Api/Dependents/ResendCoManagerInvitation";
    //assign coManager
    public final static String API_POST_PROCESS_CO_MANAGER = "/Api/Dependents/ProcessCoManagerRequest";
    //delete coManager
    public final static String API_POST_DELETE_CO_MANAGER = "/Api/Dependents/DeleteCoManager";
    //delete coManager invitation
    public final static String API_POST_DELETE_CO_MANAGER_INVITATION = "/Api/Dependents/DeleteCoManagerInvitation";
    //process dependent care request
    public final static String API_POST_PROCESS_DEPENDENT_CARE_REQUEST = "/Api/Dependents/ProcessDependentCareRequest";
    //delete dependent
    public final static String API_POST_DELETE_DEPENDENT = "/Api/Dependents/DeleteDependentData";
    //provider data(CoManager)
    public final static String API_GET_ORGANIZATION_HCP = "/api/command/GetOrganizationHCPs";
    /**
     * Provider data is updated and deleted through the Dependents segment, next to the
     * organization HCP list that is read from command.
     */
    public final static String API_POST_PROVIDER_DATA = "/Api/Dependents/UpdateProviderData";
    /**
     * Provider deletion sits beside the dependent deletion route above, both under
     * /Api/Dependents.
     */
    public final static String API_POST_DELETE_PROVIDER = "/Api/Dependents/DeleteProviderData";
    //dependent data
    public final static String API_POST_DEPENDENT_DATA = "/Api/Dependents/UpdateDependentData";
    //(CoManager)
    public final static String API_POST_INVITE_CO_MANAGER = "/Api/Dependents/InviteCoManagerWithEmailForUserId";
    //invite primary caregiver
    public final static String API_POST_INVITE_PRIMARY_CAREGIVER = "/Api/Dependents/InvitePrimaryCaregiverForUserByEmail";
    /**
     * Roster statuses are a careplan read, separate from the roster and pending careplan guid
     * reads earlier in the class.
     */
    public final static String API_GET_ROSTER_STATUSES = "/Api/CarePlan/GetRosterStatuses";
    /**
     * This path has no leading slash, as do the program list and the print-token, call-summary,
     * teleconference and reminder routes below; how each is joined to a base address is decided
     * where it is used.
     */
    public final static String API_SIGN_UP_HCP = "Api/signup/SignUpHcp";
    /**
     * Signup code validation shares the signup segment with the regular and HCP sign-up routes.
     */
    public final static String API_POST_VALIDATE_SIGNUP_CODE = "/api/signup/ValidateSignupCode";
    public final static String API_GET_PROGRAMS = "Api/Command/GetPrograms";
    /**
     * Sending a program invitation is a command action that pairs with the program list read just
     * above.
     */
    public final static String API_POST_SEND_PROGRAM_INVITATION = "/api/command/SendProgramInvitation";
    /**
     * Organization doctors and sites are careplan reads, separate from the organization HCP list
     * read from command.
     */
    public final static String API_GET_ORGANIZATION_DOCTORS = "/Api/Careplan/GetOrganizationDoctors";
    public final static String API_GET_ORGANIZATION_SITES = "/Api/carePlan/GetOrganizationSites";
    /**
     * A get and set pair for co-manager permissions under Dependents, built the same way as the
     * team member permission pair earlier.
     */
    public final static String API_GET_PERMISSIONS_FOR_CO_MANAGER = "/Api/Dependents/GetPermissionsForCoManager";
    public final static String API_POST_PERMISSIONS_FOR_CO_MANAGER = "/Api/Dependents/SetPermissionsForCoManager";
    /**
     * Pinning a user, the upgrade email and the HCP roster read are unrelated command actions
     * grouped here only by position.
     */
    public final static String API_POST_PIN_USER = "/api/command/PinUser";
    public final static String API_POST_UPGRADE_EMAIL = "/api/Command/SendUpgradeEmail";
    public final static String API_GET_HCP_ROSTER = "/api/command/GetHcpRoster";
    /**
     * Accepting and declining an appointment invitation use Schedule, while marking an appointment
     * as read uses schedule.
     */
    public final static String API_ACCEPT_APPOINTMENT = "/api/Schedule/AcceptAppointmentInvitation";
    public final static String API_DECLINE_APPOINTMENT = "/api/Schedule/DeclineAppointmentInvitation";
    public final static String API_MARK_APPOINTMENT_AS_READ = "/api/schedule/MarkAppointmentAsRead";
    /**
     * Patient archiving is a separate command from the user archive route earlier in the class.
     */
    public final static String API_POST_ARCHIVE_PATIENT = "/api/command/ArchivePatient";
    /**
     * A single action name covers both accepting and declining an HCP resource invitation, so the
     * choice has to be carried in the request.
     */
    public final static String API_ACCEPT_HCP_RESOURCE_INVITATION = "/api/command/AcceptOrDeclineResourceInvitationHCP";
    public final static String API_GET_NOTIFICATIONS = "/api/notification/GetNotifications";
    /**
     * These schedule routes cover support details, completing a teleconference with notes, and two
     * separate attendance markers.
     */
    public final static String API_GET_APPOINTMENT_SUPPORT_DETAILS = "/api/schedule/GetAppointmentSupportDetails";
    public final static String API_COMPLETE_TELECONFERENCE = "/api/Schedule/CompleteTeleconferenceWithNotes";
    public final static String API_MARK_APPOINTMENT_WILL_ATTEND = "/api/schedule/MarkAppointmentWillAttend";
    public final static String API_MARK_APPOINTMENT_WILL_DRIVE = "/api/schedule/MarkAppointmentWillDrive";
    /**
     * This notification read is keyed by alert, unlike the plain notification reads above it.
     */
    public final static String API_GET_NOTIFICATIONS_BY_ALERT_ID = "/api/notification/GetNotificationIdsByAlertId";
    /**
     * One device integration uses two path families: login and Deactivate sit under /api, while
     * DeactivateClient and RefreshToken sit directly under the integration's own segment outside
     * the api tree.
     */
    public final static String API_GET_IHEALTH_LOGIN = "/api/ihealth/login";
    public final static String API_GET_IHEALTH_DEACTIVATE = "/api/ihealth/Deactivate";
    public final static String API_IHEALTH_DEACTIVATE = "/iHealth/DeactivateClient";
    public final static String API_IHEALTH_REFRESH_TOKEN = "/iHealth/RefreshToken";
    //fitbit
    public final static String API_FITBIT_DEACTIVATE = "/Fitbit/Deactivate";
    /**
     * A second device integration with the same Deactivate and RefreshToken shape as the pair
     * above, also outside the api tree.
     */
    public final static String API_FITBIT_REFRESH_TOKEN = "/Fitbit/RefreshToken";
    /**
     * The API_POST_ prefix exists only in the constant name; the path itself carries no HTTP
     * method, which is set wherever the request is declared.
     */
    public final static String API_POST_GET_HCP_REPORTS_PRINT_TOKEN = "Api/Command/GetHcpReportsPrintToken";
    public final static String API_GET_CALL_SUMMARY = "Api/History/GetTeleconferenceCallSummary";
    /**
     * Teleconference progress, start and end each have their own route under Schedule, apart from
     * the call summary read from History.
     */
    public final static String API_POST_ON_TELECONFERENCE_PROGRESS = "Api/Schedule/OnTeleconferenceProgress";
    public final static String API_POST_ON_TELECONFERENCE_STARTED = "Api/Schedule/OnTeleconferenceStarted";
    public final static String API_POST_ON_TELECONFERENCE_ENDED = "Api/Schedule/OnTeleconferenceEnded";
    //huddle
    public final static String API_GET_HUDDLE_NOTES = "/api/huddle/GetHuddleNotes";
    /**
     * Huddle routes use both huddle and Huddle in their segment; each value is sent with its own
     * casing.
     */
    public final static String API_POST_GET_HUDDLE = "/api/Huddle/GetHuddle";
    public final static String API_POST_GET_HUDDLE_PRINT_TOKEN = "/api/Huddle/GetHuddlePrintToken";
    public final static String API_POST_NEW_HUDDLE_NOTE = "/api/huddle/NewHuddleNote";
    /**
     * Reminder sending is a Schedule action without a leading slash, like the teleconference
     * routes above.
     */
    public final static String API_POST_SEND_REMINDERS = "Api/Schedule/SendReminders";

}
