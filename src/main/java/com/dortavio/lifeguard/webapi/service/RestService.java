/*
 * Each method only describes one HTTP request. Retrofit builds and sends it when the returned Call
 * is executed or enqueued, then parses the reply into the declared response type. A Call runs
 * once; running it again throws IllegalStateException, so a retry needs clone(). For query
 * parameters, a boxed null is left out of the URL while a primitive is always sent, so choosing
 * long or Long decides whether a parameter is optional. Several methods share a route and differ
 * only in their body, JSON model or multipart parts, and Java picks among the overloads by
 * argument type.
 */
package com.dortavio.lifeguard.webapi.service;

import com.dortavio.lifeguard.db.model.SaveActions;
import com.dortavio.lifeguard.ui.main.notebook.journal.model.JournalEntry;
import com.dortavio.lifeguard.ui.main.notebook.trends.rest.ChartCategoryResponseJson;
import com.dortavio.lifeguard.ui.main.notebook.trends.rest.ChartHistoryResponseJson;
import com.dortavio.lifeguard.ui.main.notebook.trends.rest.ChartShareModelJson;
import com.dortavio.lifeguard.ui.main.notebook.trends.rest.ChartShareResponseJson;
import com.dortavio.lifeguard.ui.menu.editprofile.ChangePassword;
import com.dortavio.lifeguard.webapi.ApiConstants;
import com.dortavio.lifeguard.webapi.request.model.AcceptAppointmentJson;
import com.dortavio.lifeguard.webapi.request.model.AcceptDependent;
import com.dortavio.lifeguard.webapi.request.model.AppointmentFilter;
import com.dortavio.lifeguard.webapi.request.model.CarePlanRequestJson;
import com.dortavio.lifeguard.webapi.request.model.ChangeAppointmentJson;
import com.dortavio.lifeguard.webapi.request.model.ContentEventRequest;
import com.dortavio.lifeguard.webapi.request.model.CustomMedication;
import com.dortavio.lifeguard.webapi.request.model.DeleteAttachmentJson;
import com.dortavio.lifeguard.webapi.request.model.DeleteCarePlanJson;
import com.dortavio.lifeguard.webapi.request.model.DeviceTokenJson;
import com.dortavio.lifeguard.webapi.request.model.DiagnosesAddRequest;
import com.dortavio.lifeguard.webapi.request.model.DiagnosisCustomJson;
import com.dortavio.lifeguard.webapi.request.model.DiagnosisDeleteJson;
import com.dortavio.lifeguard.webapi.request.model.EmailJson;
import com.dortavio.lifeguard.webapi.request.model.FirebaseChangePasswordJson;
import com.dortavio.lifeguard.webapi.request.model.FitbitUserToken;
import com.dortavio.lifeguard.webapi.request.model.HcpRequestJson;
import com.dortavio.lifeguard.webapi.request.model.IHealthUserToken;
import com.dortavio.lifeguard.webapi.request.model.InviteCoManager;
import com.dortavio.lifeguard.webapi.request.model.ItemIdJson;
import com.dortavio.lifeguard.webapi.request.model.LockRequestJson;
import com.dortavio.lifeguard.webapi.request.model.MeasurementIdJson;
import com.dortavio.lifeguard.webapi.request.model.MedicationConfirmationJson;
import com.dortavio.lifeguard.webapi.request.model.MedicationGuid;
import com.dortavio.lifeguard.webapi.request.model.ProfileData;
import com.dortavio.lifeguard.webapi.request.model.PushLocationJson;
import com.dortavio.lifeguard.webapi.request.model.SaveClinicalAlertActions;
import com.dortavio.lifeguard.webapi.request.model.SendMessageJson;
import com.dortavio.lifeguard.webapi.request.model.SignUpRequest;
import com.dortavio.lifeguard.webapi.request.model.TeamMemberIdJson;
import com.dortavio.lifeguard.webapi.request.model.TimeZoneJson;
import com.dortavio.lifeguard.webapi.request.model.TokenRequest;
import com.dortavio.lifeguard.webapi.request.model.UpdateHistoryJson;
import com.dortavio.lifeguard.webapi.request.model.UserIdJson;
import com.dortavio.lifeguard.webapi.request.model.UsersDataLastUpdatesJson;
import com.dortavio.lifeguard.webapi.request.model.VideoCallJson;
import com.dortavio.lifeguard.webapi.response.AcceptInviteResp;
import com.dortavio.lifeguard.webapi.response.AllUsersDataRespJson;
import com.dortavio.lifeguard.webapi.response.AllUsersSettingsResp;
import com.dortavio.lifeguard.webapi.response.AppointmentCircleOfCareSupportModel;
import com.dortavio.lifeguard.webapi.response.BadgeCountResponseJson;
import com.dortavio.lifeguard.webapi.response.BaseResponseJson;
import com.dortavio.lifeguard.webapi.response.ChangeAppointmentResp;
import com.dortavio.lifeguard.webapi.response.ChangeProfilePhotoResponseJson;
import com.dortavio.lifeguard.webapi.response.ChatResponse;
import com.dortavio.lifeguard.webapi.response.ClinicalAlertActionsResp;
import com.dortavio.lifeguard.webapi.response.CoManagerPermissionsRespJson;
import com.dortavio.lifeguard.webapi.response.DailyLogResponseJson;
import com.dortavio.lifeguard.webapi.response.DiagnosesResponseJson;
import com.dortavio.lifeguard.webapi.response.ExpertsRespJson;
import com.dortavio.lifeguard.webapi.response.FitBitTokenResp;
import com.dortavio.lifeguard.webapi.response.GetCTCAESymptomInfoResponse;
import com.dortavio.lifeguard.webapi.response.GetIHealthLoginResponseJson;
import com.dortavio.lifeguard.webapi.response.GetSymptomInfoResponseJson;
import com.dortavio.lifeguard.webapi.response.HealthInfoJson;
import com.dortavio.lifeguard.webapi.response.HealthInfoResponseJson;
import com.dortavio.lifeguard.webapi.response.HistoryResp;
import com.dortavio.lifeguard.webapi.response.IHealthTokenResp;
import com.dortavio.lifeguard.webapi.response.JournalDisclaimerResp;
import com.dortavio.lifeguard.webapi.response.JournalLastEntryResponseJson;
import com.dortavio.lifeguard.webapi.response.LockStatusResponse;
import com.dortavio.lifeguard.webapi.response.LoginInfoResponseJson;
import com.dortavio.lifeguard.webapi.response.MedicationCustomResponseJson;
import com.dortavio.lifeguard.webapi.response.MedicationsResponseJson;
import com.dortavio.lifeguard.webapi.response.MedicationsResponseRxJson;
import com.dortavio.lifeguard.webapi.response.MultipleAccountsResp;
import com.dortavio.lifeguard.webapi.response.NotificationResponseJson;
import com.dortavio.lifeguard.webapi.response.OrganizationInfoResponseJson;
import com.dortavio.lifeguard.webapi.response.PendingNotificationResp;
import com.dortavio.lifeguard.webapi.response.ProfileMainDataResponse;
import com.dortavio.lifeguard.webapi.response.RosterResponseJson;
import com.dortavio.lifeguard.webapi.response.RosterStatusesRespJson;
import com.dortavio.lifeguard.webapi.response.SendMessageResp;
import com.dortavio.lifeguard.webapi.response.SignUpResponseJson;
import com.dortavio.lifeguard.webapi.response.TeamDetailJson;
import com.dortavio.lifeguard.webapi.response.TeamPermissionResponseJson;
import com.dortavio.lifeguard.webapi.response.TherapiesFlagsResp;
import com.dortavio.lifeguard.webapi.response.TokenResponse;
import com.dortavio.lifeguard.webapi.response.UserAddressResponseJson;
import com.dortavio.lifeguard.webapi.response.UserDataRespJson;
import com.dortavio.lifeguard.webapi.response.general.AppointmentResp;
import com.dortavio.lifeguard.webapi.response.general.AppointmentsResp;
import com.dortavio.lifeguard.webapi.response.general.IdJson;
import com.dortavio.lifeguard.webapi.response.general.IdsJson;
import com.dortavio.lifeguard.webapi.response.general.InviteChange;
import com.dortavio.lifeguard.webapi.response.general.PermissionCoManager;
import com.dortavio.lifeguard.webapi.response.general.SaveActionMeasurementsResp;
import com.dortavio.lifeguard.webapi.response.general.SettingsJson;
import com.dortavio.lifeguard.webapi.response.general.TeamPermissionJson;

import java.util.List;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * The app's backend API (Retrofit), built by RestClient over R.string.api_host_url. Routes are
 * ApiConstants'; RestClient adds the Authorization header to every call but getMyInfo, which
 * passes its own. Models go as JSON bodies (JsMapper); a String body or part goes as plain text.
 * Ids and flags go as query parameters; files as multipart parts.
 */
public interface RestService {

    // Auth & account

    @GET("/api/command/Ping")
    Call<BaseResponseJson> ping();

    /**
     * Sends the TokenRequest as JSON and parses the reply into TokenResponse rather than the
     * BaseResponseJson most POSTs here return.
     */
    @POST(ApiConstants.API_GET_TOKEN)
    Call<TokenResponse> getToken(@Body TokenRequest request);

    @GET(ApiConstants.API_GET_MY_INFO)
    Call<LoginInfoResponseJson> getMyInfo(@Header("Authorization") String authorization);

    @POST(ApiConstants.API_FORGOT_PASSWD)
    Call<BaseResponseJson> resetPassword(@Body EmailJson email);

    /**
     * Overloaded with the next method. A ChangePassword argument selects this route, and the reply
     * is a plain BaseResponseJson.
     */
    @POST(ApiConstants.API_CHANGE_PASSWD)
    Call<BaseResponseJson> changePassword(@Body ChangePassword changePassword);

    /**
     * A FirebaseChangePasswordJson argument selects a different route, and the reply is a
     * MultipleAccountsResp rather than BaseResponseJson.
     */
    @POST(ApiConstants.API_CHANGE_PASSWD_WITH_DIGITS)
    Call<MultipleAccountsResp> changePassword(@Body FirebaseChangePasswordJson changePassword);

    @POST(ApiConstants.API_DELETE_MY_ACCOUNT)
    Call<BaseResponseJson> deleteMyAccount(@Body String empty);

    /**
     * The SignUpRequest goes as the JSON body; sign-up has its own SignUpResponseJson reply type.
     */
    @POST(ApiConstants.API_SIGN_UP)
    Call<SignUpResponseJson> signUp(@Body SignUpRequest request);

    // Profile

    @GET(ApiConstants.API_GET_PROFILE_MAIN_DATA)
    Call<ProfileMainDataResponse> getProfileMainData(@Query("userId") long userId);

    /**
     * ProfileData goes as the JSON body and userId goes in the query string. A null userId drops
     * that parameter, leaving only the body.
     */
    @POST(ApiConstants.API_CHANGE_PROFILE_MAIN_DATA)
    Call<BaseResponseJson> changeProfileMainData(@Body ProfileData profileData, @Query("userId") Long userId);

    @Multipart
    @POST(ApiConstants.API_CHANGE_PROFILE_PHOTO)
    Call<ChangeProfilePhotoResponseJson> changeProfilePhoto(@Part MultipartBody.Part image, @Query("userId") long userId);

    /**
     * userId is boxed, so null sends the GET with no userId parameter.
     */
    @GET(ApiConstants.API_GET_USER_ADDRESS)
    Call<UserAddressResponseJson> getUserAdress(@Query("userId") Long userId);

    /**
     * Retrofit repeats the parameter once per array element, so {3, 5} becomes
     * organizationIds=3&organizationIds=5. Null elements are skipped, and a null array sends none.
     */
    @GET(ApiConstants.API_GET_ORGANIZATION_INFO)
    Call<OrganizationInfoResponseJson> getOrganizationInfo(@Query("organizationIds") Integer[] organizationIds);

    // User data & sync

    @GET(ApiConstants.API_GET_USER_DATA)
    Call<UserDataRespJson> getUserData(@Query("userId") long userId, @Query("amIDoctor") boolean amIDoctor, @Query("date") String date, @Query("includeCarePlan") boolean includeCarePlan, @Query("includeDayTimes") boolean includeDayTimes, @Query("includeAppointments") boolean includeAppointments, @Query("includeRepeatedAppointments") boolean includeRepeatedAppointments, @Query("includeSettings") boolean includeSettings, @Query("includeSchedule") boolean includeSchedule, @Query("includeMeasurements") boolean includeMeasurements, @Query("includeCriticalMeasures") boolean includeCriticalMeasures, @Query("criticalMeasuresForDays") int criticalMeasuresForDays, @Query("includeTherapyCompliance") boolean includeTherapyCompliance, @Query("carePlanRevision") Long carePlanRevision, @Query("measuresLastUpdate") Long measuresLastUpdate, @Query("scheduleGuid") String scheduleGuid);

    @POST(ApiConstants.API_GET_ALL_USERS_DATA)
    Call<AllUsersDataRespJson> getAllUsersData(@Body UsersDataLastUpdatesJson lastUpdates);

    /**
     * Takes no parameters, so the request carries only the headers RestClient adds.
     */
    @GET(ApiConstants.API_GET_BADGE_COUNT)
    Call<BadgeCountResponseJson> getBadgeCounts();

    /**
     * DeviceTokenJson goes as JSON under its five lower-camel keys, for example token and appUUID.
     */
    @POST(ApiConstants.API_REGISTER_TOKEN)
    Call<BaseResponseJson> setDeviceToken(@Body DeviceTokenJson deviceToken);

    @POST(ApiConstants.API_PUSH_LOCATION)
    Call<BaseResponseJson> setPushLocation(@Body PushLocationJson location);

    @POST(ApiConstants.API_SAVE_ACTIVITY_LOG)
    Call<BaseResponseJson> saveActivityLog(@Body ContentEventRequest request);

    /**
     * A POST with only a query parameter. Retrofit sends an empty request body for it.
     */
    @POST(ApiConstants.API_POST_UPGRADE_EMAIL)
    Call<BaseResponseJson> sendUpgradeEmail(@Query("userId") long userId);

    // Settings

    @GET(ApiConstants.API_GET_DEPENDENTS_SETTINGS)
    Call<AllUsersSettingsResp> getDependentsSettings();

    @POST(ApiConstants.API_PROFILE_SAVE_SETTINGS)
    Call<BaseResponseJson> saveSettings(@Body SettingsJson settings);

    @POST(ApiConstants.API_SEND_TIMEZONE)
    Call<BaseResponseJson> sendTimeZone(@Body TimeZoneJson timeZone);

    // Roster / circle of care

    @GET(ApiConstants.API_GET_ROSTER)
    Call<RosterResponseJson> getRoster(@Query("userId") long userId);

    @GET(ApiConstants.API_GET_ROSTER_STATUSES)
    Call<RosterStatusesRespJson> getRosterStatuses();

    /**
     * teamId is primitive and always sent.
     */
    @GET(ApiConstants.API_GET_TEAM_DETAILS)
    Call<TeamDetailJson> getTeamDetails(@Query("teamId") long teamId);

    @GET(ApiConstants.API_GET_EXPERTS_INFO)
    Call<ExpertsRespJson> getExpertsInfo(@Query("userId") long userId);

    /**
     * Both parameters are boxed. A null userId drops only that parameter, so expertId can go
     * alone.
     */
    @POST(ApiConstants.API_POST_MARK_EXPERT_VIEWED)
    Call<BaseResponseJson> markExpertViewed(@Query("expertId") Integer expertId, @Query("userId") Long userId);

    /**
     * Same as markExpertViewed plus linkId. Each null parameter is dropped on its own.
     */
    @POST(ApiConstants.API_POST_MARK_EXPERT_LINK_VIEWED)
    Call<BaseResponseJson> markExpertLinkViewed(@Query("expertId") Integer expertId, @Query("linkId") Long linkId, @Query("userId") Long userId);

    /**
     * friendshipId is a primitive long, so it is always a number in the body. dependentId is
     * whatever setDependentId last stored, null if it was never called.
     */
    @POST(ApiConstants.API_POST_DELETE_TEAM_MEMBER)
    Call<BaseResponseJson> deleteTeamMember(@Body TeamMemberIdJson teamMember);

    /**
     * Takes the same UserIdJson body type as createCarePlan; only the route differs.
     */
    @POST(ApiConstants.API_ARCHIVE_USER)
    Call<BaseResponseJson> archiveAccount(@Body UserIdJson user);

    /**
     * A query-only POST, so the request body is empty.
     */
    @POST(ApiConstants.API_POST_DELETE_DEPENDENT)
    Call<BaseResponseJson> deleteDependentData(@Query("userId") long userId);

    @Multipart
    @POST(ApiConstants.API_POST_DEPENDENT_DATA)
    Call<BaseResponseJson> updateDependentData(@Part("userId") Long userId, @Part("firstName") String firstName, @Part("lastName") String lastName, @Part("dateOfBirth") String dateOfBirth, @Part("phoneNumber") String phoneNumber, @Part("timeZoneId") String timeZoneId, @Part("useDaylightTime") boolean useDaylightTime, @Part("postalCode") String postalCode, @Part MultipartBody.Part image);

    /**
     * Every field goes in the query string and the body is empty. A null argument drops its
     * parameter, so a null providerId sends no providerId at all.
     */
    @POST(ApiConstants.API_POST_PROVIDER_DATA)
    Call<BaseResponseJson> updateProviderData(@Query("providerId") Long providerId, @Query("email") String email, @Query("firstName") String firstName, @Query("lastName") String lastName, @Query("organizationName") String organizationName, @Query("phoneNumber") String phoneNumber, @Query("userId") Long userId, @Query("specialty") String specialty);

    /**
     * providerId is boxed. A null one sends this POST with no parameters.
     */
    @POST(ApiConstants.API_POST_DELETE_PROVIDER)
    Call<BaseResponseJson> deleteProviderData(@Query("providerId") Long providerId);

    /**
     * Reads the permissions of one friendship by its primitive id. setTeamMemberPermission below
     * returns the same TeamPermissionResponseJson type.
     */
    @GET(ApiConstants.API_GET_TEAM_MEMBER_PERMISSION)
    Call<TeamPermissionResponseJson> teamMemberPermission(@Query("friendshipId") long friendshipId);

    /**
     * Takes a TeamPermissionJson body, the same type inviteUser and acceptTeamInvite send; only
     * the route differs.
     */
    @POST(ApiConstants.API_SET_TEAM_MEMBER_PERMISSION)
    Call<TeamPermissionResponseJson> setTeamMemberPermission(@Body TeamPermissionJson permissions);

    /**
     * coManagerUserId is boxed and dropped when null. forUserId is primitive and always sent.
     */
    @GET(ApiConstants.API_GET_PERMISSIONS_FOR_CO_MANAGER)
    Call<CoManagerPermissionsRespJson> getPermissionsForCoManager(@Query("coManagerUserId") Long coManagerUserId, @Query("forUserId") long forUserId);

    @POST(ApiConstants.API_POST_PERMISSIONS_FOR_CO_MANAGER)
    Call<BaseResponseJson> setPermissionsForCoManager(@Body PermissionCoManager permissions);

    /**
     * Takes the same two query parameters as getPermissionsForCoManager and has an empty body.
     */
    @POST(ApiConstants.API_POST_DELETE_CO_MANAGER)
    Call<BaseResponseJson> deleteCoManager(@Query("coManagerUserId") Long coManagerUserId, @Query("forUserId") long forUserId);

    // Invitations

    @GET(ApiConstants.API_GET_USER_THERAPIES)
    Call<TherapiesFlagsResp> getUserTherapies(@Query("userId") long userId);

    /**
     * Sends a TeamPermissionJson, the same body type as setTeamMemberPermission.
     */
    @POST(ApiConstants.API_INVITE_USER_V2)
    Call<BaseResponseJson> inviteUser(@Body TeamPermissionJson invitation);

    @POST(ApiConstants.API_POST_INVITE_CO_MANAGER)
    Call<BaseResponseJson> inviteCoManagerWithEmailForUserId(@Body InviteCoManager invitation);

    /**
     * All values go as query parameters. sharePhi is primitive, so false is sent as sharePhi=false
     * rather than left out.
     */
    @POST(ApiConstants.API_POST_INVITE_PRIMARY_CAREGIVER)
    Call<BaseResponseJson> invitePrimaryCaregiverForUserByEmail(@Query("email") String email, @Query("forUserId") long forUserId, @Query("sharePhi") boolean sharePhi);

    /**
     * InviteChange sends the code as {"inviteCode": ...}. declineUserInvite below sends the same
     * body shape to another route.
     */
    @POST(ApiConstants.API_POST_RESEND_TEAM_MEMBER_INVITATION)
    Call<BaseResponseJson> resendUserInvite(@Body InviteChange invite);

    @POST(ApiConstants.API_POST_DECLINE_TEAM_MEMBER_INVITATION)
    Call<BaseResponseJson> declineUserInvite(@Body InviteChange invite);

    /**
     * Unlike resendUserInvite, this method puts the invite code in the query string rather than in
     * a JSON body.
     */
    @POST(ApiConstants.API_POST_RESEND_CO_MANAGER_INVITATION)
    Call<BaseResponseJson> resendDependentInvitation(@Query("inviteCode") String inviteCode);

    /**
     * Query-only POST with the code in the URL. A null code sends no parameter.
     */
    @POST(ApiConstants.API_POST_DELETE_CO_MANAGER_INVITATION)
    Call<BaseResponseJson> deleteDependentInvitation(@Query("inviteCode") String inviteCode);

    /**
     * Returns AcceptInviteResp, the same type as acceptHcpRequest and confirmPendingCarePlan.
     */
    @POST(ApiConstants.API_ACCEPT_TEAM_INVITATION)
    Call<AcceptInviteResp> acceptTeamInvite(@Body TeamPermissionJson permissions);

    @POST(ApiConstants.API_ACCEPT_HCP_REQUEST)
    Call<AcceptInviteResp> acceptHcpRequest(@Body HcpRequestJson request);

    /**
     * One route both accepts and declines, depending on accept. Each of the thirteen access flags
     * is primitive and goes as true or false, so a decline still sends every flag.
     */
    @POST(ApiConstants.API_ACCEPT_HCP_RESOURCE_INVITATION)
    Call<BaseResponseJson> acceptOrDeclineResourceInvitationHCP(@Query("accept") boolean accept, @Query("acceptKey") String acceptKey, @Query("hasRecordActionsAccess") boolean hasRecordActionsAccess, @Query("hasHealthInfoAccess") boolean hasHealthInfoAccess, @Query("hasCarePlanAccess") boolean hasCarePlanAccess, @Query("hasAppointmentsAccess") boolean hasAppointmentsAccess, @Query("hasHistoryAccess") boolean hasHistoryAccess, @Query("hasTrendsAccess") boolean hasTrendsAccess, @Query("hasJournalAccess") boolean hasJournalAccess, @Query("hasLibraryAccess") boolean hasLibraryAccess, @Query("hasCircleOfCareAccess") boolean hasCircleOfCareAccess, @Query("hasLocationAccess") boolean hasLocationAccess, @Query("hasExpertsAccess") boolean hasExpertsAccess, @Query("hasTherapyComplianceAccess") boolean hasTherapyComplianceAccess, @Query("hasProvidersAccess") boolean hasProvidersAccess);

    /**
     * The same route serves acceptance and refusal, chosen by the primitive accept flag that is
     * always sent.
     */
    @POST(ApiConstants.API_POST_PROCESS_CO_MANAGER)
    Call<BaseResponseJson> processCoManagerRequest(@Query("accept") boolean accept, @Query("acceptKey") String acceptKey);

    @POST(ApiConstants.API_POST_PROCESS_DEPENDENT_CARE_REQUEST)
    Call<BaseResponseJson> processDependentCareRequest(@Body AcceptDependent request);

    // Inbox / notifications

    @GET(ApiConstants.API_GET_NOTIFICATIONS)
    Call<NotificationResponseJson> getNotifications();

    /**
     * Each filter is a boxed Boolean. Null leaves the parameter out, while false sends it as
     * false, so the two produce different URLs.
     */
    @GET(ApiConstants.API_GET_PENDING_NOTIFICATIONS)
    Call<PendingNotificationResp> getPendingNotifications(@Query("invites") Boolean invites, @Query("organizationAlerts") Boolean organizationAlerts, @Query("carePlan") Boolean carePlan);

    /**
     * IdJson sends {"id": n} with a primitive id. deleteNotification sends the same body shape to
     * another route.
     */
    @POST(ApiConstants.API_MARK_AS_READ_NOTIFICATION)
    Call<BaseResponseJson> markAsReadNotification(@Body IdJson notification);

    @POST(ApiConstants.API_DELETE_NOTIFICATION)
    Call<BaseResponseJson> deleteNotification(@Body IdJson notification);

    /**
     * IdsJson sends the list as given. An empty list still makes a valid body.
     */
    @POST(ApiConstants.API_DELETE_NOTIFICATIONS)
    Call<BaseResponseJson> deleteNotifications(@Body IdsJson notifications);

    // Chat

    @GET(ApiConstants.API_GET_CHAT_MESSAGE)
    Call<ChatResponse> getChatMessage(@Query("groupGuid") String groupGuid);

    /**
     * All three ids are boxed, and each null one is dropped, so the URL carries only the ids that
     * are set.
     */
    @GET(ApiConstants.API_GET_CHAT_MESSAGES_FOR_TEAM)
    Call<ChatResponse> getChatMessageForTeam(@Query("teamId") Long teamId, @Query("teamPatientId") Long teamPatientId, @Query("dependentId") Long dependentId);

    /**
     * The list is repeated per element, so [4, 9] becomes userIds=4&userIds=9. A null dependentId
     * is omitted.
     */
    @GET(ApiConstants.API_GET_CHAT_MESSAGES_FOR_USER)
    Call<ChatResponse> getChatMessageForUsers(@Query("userIds") List<Long> userIds, @Query("dependentId") Long dependentId);

    /**
     * Text messages go as JSON. Image messages go to the same route as multipart through
     * sendChatImageMessage.
     */
    @POST(ApiConstants.API_SEND_CHAT_MESSAGE)
    Call<SendMessageResp> sendChatTextMessage(@Body SendMessageJson message);

    /**
     * The parts list must hold at least one part, because OkHttp's multipart builder throws
     * IllegalStateException when asked to build an empty body.
     */
    @Multipart
    @POST(ApiConstants.API_SEND_CHAT_MESSAGE)
    Call<SendMessageResp> sendChatImageMessage(@Part List<MultipartBody.Part> parts);

    /**
     * A null dependentId is dropped, so only groupGuid is sent.
     */
    @POST(ApiConstants.API_MARK_CHAT_AS_READ)
    Call<BaseResponseJson> markChatAsRead(@Query("groupGuid") String groupGuid, @Query("dependentId") Long dependentId);

    /**
     * Takes the same parameters as markChatAsRead, so the same null rule applies to dependentId.
     */
    @POST(ApiConstants.API_HIDE_USER_CHAT)
    Call<BaseResponseJson> hideUserChat(@Query("groupGuid") String groupGuid, @Query("dependentId") Long dependentId);

    // Care plan

    @POST(ApiConstants.API_CREATE_CARE_PLAN)
    Call<BaseResponseJson> createCarePlan(@Body UserIdJson user);

    /**
     * Mixes a String body with a query userId. The body must be non-null, and it goes as plain
     * text.
     */
    @POST(ApiConstants.API_CONFIRM_PENDING_CAREPLAN)
    Call<AcceptInviteResp> confirmPendingCarePlan(@Body String empty, @Query("userId") long userId);

    /**
     * userId is primitive, so the lock status is always asked for a specific user.
     */
    @GET(ApiConstants.API_CARE_PLAN_GET_LOCK_STATUS)
    Call<LockStatusResponse> getCareplanLockStatus(@Query("userId") long userId);

    @POST(ApiConstants.API_CARE_PLAN_LOCK)
    Call<BaseResponseJson> lockCarePlan(@Body LockRequestJson request);

    /**
     * Takes the same LockRequestJson type as lockCarePlan; only the route differs.
     */
    @POST(ApiConstants.API_CARE_PLAN_UNLOCK)
    Call<BaseResponseJson> unlockCarePlan(@Body LockRequestJson request);

    /**
     * JSON overload of the route; the multipart overload below posts to the same route.
     */
    @POST(ApiConstants.API_SAVE_CARE_PLAN_ITEM)
    Call<BaseResponseJson> saveCarePlanItem(@Body CarePlanRequestJson item);

    @Multipart
    @POST(ApiConstants.API_SAVE_CARE_PLAN_ITEM)
    Call<BaseResponseJson> saveCarePlanItem(@Part List<MultipartBody.Part> parts);

    @POST(ApiConstants.API_DELETE_CARE_PLAN_ITEM)
    Call<BaseResponseJson> deleteCarePlanItem(@Body DeleteCarePlanJson item);

    /**
     * A null text is left out of the query string.
     */
    @GET(ApiConstants.API_GET_CARE_PLAN_DIAGNOSES)
    Call<DiagnosesResponseJson> getDiagnoses(@Query("text") String text);

    @POST(ApiConstants.API_SAVE_CARE_PLAN_DIAGNOSIS)
    Call<BaseResponseJson> saveCarePlanDiagnosis(@Body DiagnosesAddRequest request);

    /**
     * deleteCustomDiagnosis takes the same DiagnosisDeleteJson type, so the route alone separates
     * regular from custom diagnoses.
     */
    @POST(ApiConstants.API_DELETE_CARE_PLAN_DIAGNOSIS)
    Call<BaseResponseJson> deleteDiagnosis(@Body DiagnosisDeleteJson request);

    @POST(ApiConstants.API_SAVE_CARE_PLAN_CUSTOM_DIAGNOSIS)
    Call<BaseResponseJson> saveCustomDiagnosis(@Body DiagnosisCustomJson request);

    @POST(ApiConstants.API_DELETE_CARE_PLAN_CUSTOM_DIAGNOSIS)
    Call<BaseResponseJson> deleteCustomDiagnosis(@Body DiagnosisDeleteJson request);

    @GET(ApiConstants.API_GET_CARE_PLAN_MEDICATIONS)
    Call<MedicationsResponseJson> getMedications(@Query("query") String query);

    /**
     * resolution is a primitive int and always sent, while a null name is omitted.
     */
    @GET(ApiConstants.API_GET_CARE_PLAN_MEDICATIONS_RX)
    Call<MedicationsResponseRxJson> getMedicationsRx(@Query("name") String name, @Query("resolution") int resolution);

    @POST(ApiConstants.API_SAVE_CUSTOM_MEDICATION)
    Call<MedicationCustomResponseJson> saveCustomMedication(@Body CustomMedication medication);

    /**
     * Overloaded by body type. confirmMedication(null) does not compile, because both overloads
     * accept null.
     */
    @POST(ApiConstants.API_CONFIRM_MEDICATION)
    Call<BaseResponseJson> confirmMedication(@Body MedicationGuid medication);

    /**
     * A MedicationConfirmationJson argument selects the prescription route instead of the plain
     * confirm route.
     */
    @POST(ApiConstants.API_CONFIRM_MEDICATION_PRESCRIPTION)
    Call<BaseResponseJson> confirmMedication(@Body MedicationConfirmationJson confirmation);

    // Actions / measurements

    @POST(ApiConstants.API_ACTIONS_LOCK)
    Call<LockStatusResponse> lockPendingActions(@Query("userId") long userId);

    /**
     * Takes the same userId as lockPendingActions, but the reply is a plain BaseResponseJson where
     * locking returns LockStatusResponse.
     */
    @POST(ApiConstants.API_ACTIONS_UNLOCK)
    Call<BaseResponseJson> unlockPendingActions(@Query("userId") long userId);

    /**
     * The body is the db model SaveActions itself, serialized directly.
     */
    @POST(ApiConstants.API_SAVE_ACTION_MEASUREMENT)
    Call<SaveActionMeasurementsResp> saveActionMeasurement(@Body SaveActions actions);

    // Attachments / library

    @Multipart
    @POST(ApiConstants.API_SAVE_CARE_PLAN_ATTACHMENT)
    Call<BaseResponseJson> saveCarePlanAttachmentMultipart(@Part List<MultipartBody.Part> parts, @Query("userId") long userId);

    /**
     * Same route as the multipart variant, but here the image is named by URL. Every value goes in
     * the query string, and a null description or imageUrl is dropped.
     */
    @POST(ApiConstants.API_SAVE_CARE_PLAN_ATTACHMENT)
    Call<BaseResponseJson> saveCarePlanAttachment(@Query("userId") long userId, @Query("imageUrl") String imageUrl, @Query("description") String description);

    @POST(ApiConstants.API_POST_DELETE_ATTACHMENT)
    Call<BaseResponseJson> deleteAttachment(@Body DeleteAttachmentJson attachment);

    /**
     * Has no parameters. Retrofit sends the POST with an empty body.
     */
    @POST(ApiConstants.API_POST_MARK_ATTACHMENT_AS_READ)
    Call<BaseResponseJson> markAttachmentsAsRead();

    /**
     * Both ids are primitive and always sent.
     */
    @POST(ApiConstants.API_SHARE_ATTACHMENT_WITH_USER)
    Call<BaseResponseJson> shareAttachmentWithUser(@Query("attachmentId") long attachmentId, @Query("userId") long userId);

    // History

    @GET(ApiConstants.API_GET_HISTORY)
    Call<HistoryResp> getHistory(@Query("days") Integer days, @Query("date") String date, @Query("groupGuid") String groupGuid, @Query("userId") Long userId, @Query("byDate") boolean byDate);

    @POST(ApiConstants.API_UPDATE_HISTORY)
    Call<BaseResponseJson> updateHistory(@Body UpdateHistoryJson history);

    /**
     * MeasurementIdJson holds a primitive long, so the body always carries a number.
     */
    @POST(ApiConstants.API_DELETE_HISTORY)
    Call<BaseResponseJson> deleteHistory(@Body MeasurementIdJson measurement);

    /**
     * Returns HistoryResp, like getHistory. Each null string parameter is left out of the URL.
     */
    @GET(ApiConstants.API_GET_MEASUREMENT_FOR_SCHEDULE_ACTIONS)
    Call<HistoryResp> getMeasurementForSchedule(@Query("date") String date, @Query("time") String time, @Query("internalId") String internalId);

    // Journal / ER visit

    @GET(ApiConstants.API_GET_LATEST_DAILY_CARE_LOG_ENTRIES)
    Call<DailyLogResponseJson> getLatestDailyCareLog(@Query("userId") Long userId, @Query("onlyUnread") boolean onlyUnread);

    /**
     * Here userId is primitive, unlike the boxed userId of getLatestDailyCareLog above.
     */
    @GET(ApiConstants.API_GET_LATEST_DAILY_CARE_LOG_ENTRY)
    Call<JournalLastEntryResponseJson> getLatestDailyCareLogEntry(@Query("userId") long userId);

    /**
     * JSON overload that sends a JournalEntry. The multipart overload below posts to the same
     * route.
     */
    @POST(ApiConstants.API_SEND_DAILY_LOG)
    Call<BaseResponseJson> sendDailyCare(@Body JournalEntry entry);

    /**
     * Chosen by passing a parts list. The body becomes multipart/form-data, and an empty list
     * fails to build.
     */
    @Multipart
    @POST(ApiConstants.API_SEND_DAILY_LOG)
    Call<BaseResponseJson> sendDailyCare(@Part List<MultipartBody.Part> parts);

    /**
     * A bare list body. It goes through the converter like the model bodies, not as plain text.
     */
    @POST(ApiConstants.API_MARK_JOURNAL_ENTRIES_AS_READ)
    Call<BaseResponseJson> markJournalEntriesAsRead(@Body List<Long> ids);

    @GET(ApiConstants.API_GET_JOURNAL_DISCLAIMER)
    Call<JournalDisclaimerResp> getJournalDisclaimer();

    /**
     * Like deleteMyAccount, this needs a non-null string body, which goes as plain text.
     */
    @POST(ApiConstants.API_POST_JOURNAL_DISCLAIMER)
    Call<BaseResponseJson> saveJournalDisclaimer(@Body String empty);

    /**
     * Multipart only. The parts list must not be empty.
     */
    @Multipart
    @POST(ApiConstants.API_ADD_EMERGENCY_ROOM_VISIT)
    Call<BaseResponseJson> addEmergencyRoomVisit(@Part List<MultipartBody.Part> parts);

    // Symptoms

    @GET(ApiConstants.API_GET_SYMPTOM_INFO)
    Call<GetSymptomInfoResponseJson> getSymptomInfo(@Query("symptomId") Long symptomId);

    /**
     * Both ids are boxed, and each null one is dropped on its own.
     */
    @GET(ApiConstants.API_GET_CTCAE_SYMPTOM_INFO)
    Call<GetCTCAESymptomInfoResponse> getCTCAESymptomInfo(@Query("symptomId") Long symptomId, @Query("userId") Long userId);

    // Alerts (patient side)

    @GET(ApiConstants.API_GET_ACTIONS_FOR_PATIENT)
    Call<ClinicalAlertActionsResp> getActionsForPatient();

    @POST(ApiConstants.API_POST_PATIENT_ACTIONS)
    Call<BaseResponseJson> savePatientActions(@Body SaveClinicalAlertActions actions);

    /**
     * A query-only POST. A null alertGroupGuid sends no parameter.
     */
    @POST(ApiConstants.API_POST_ALERT_CALL)
    Call<BaseResponseJson> saveAlertCall(@Query("alertGroupGuid") String alertGroupGuid);

    // Trends / charts

    @GET(ApiConstants.API_GET_CHART_TYPES)
    Call<ChartCategoryResponseJson> getChartTypes(@Query("patientId") long patientId);

    /**
     * Every parameter but endDate is primitive and always sent, while a null endDate is left out.
     */
    @GET(ApiConstants.API_GET_CHARTS_DATA)
    Call<ChartHistoryResponseJson> getChartHistory(@Query("patientId") long patientId, @Query("categoryId") int categoryId, @Query("days") int days, @Query("endDate") String endDate);

    @POST(ApiConstants.API_SHARE_CHARTS_DATA)
    Call<ChartShareResponseJson> shareChartData(@Body ChartShareModelJson share);

    // Health info

    @GET(ApiConstants.API_GET_HEALTH_INFO)
    Call<HealthInfoResponseJson> getHealthInfo(@Query("userId") long userId);

    @POST(ApiConstants.API_SAVE_HEALTH_INFO)
    Call<BaseResponseJson> saveHealthInfo(@Body HealthInfoJson healthInfo);

    /**
     * The e-mail goes in the query string, which Retrofit URL-encodes, not in a body.
     */
    @POST(ApiConstants.API_SHARE_HEALTH_INFO)
    Call<BaseResponseJson> shareHealthInfo(@Query("userId") long userId, @Query("email") String email);

    // Appointments

    @POST(ApiConstants.API_GET_APPOINTMENTS)
    Call<AppointmentsResp> getAppointments(@Body AppointmentFilter filter);

    /**
     * appointmentId is a String here, like ItemIdJson's itemId and SubmitAppointmentJson's id.
     */
    @GET(ApiConstants.API_GET_APPOINTMENT)
    Call<AppointmentResp> getAppointment(@Query("appointmentId") String appointmentId);

    /**
     * ChangeAppointmentJson wraps the SubmitAppointmentJson, and the reply has its own
     * ChangeAppointmentResp type.
     */
    @POST(ApiConstants.API_CHANGE_APPOINTMENT)
    Call<ChangeAppointmentResp> saveAppointment(@Body ChangeAppointmentJson appointment);

    /**
     * completeAppointment below sends the same ItemIdJson body shape to another route.
     */
    @POST(ApiConstants.API_CANCEL_APPOINTMENT)
    Call<BaseResponseJson> cancelAppointment(@Body ItemIdJson appointment);

    @POST(ApiConstants.API_COMPLETE_APPOINTMENT)
    Call<BaseResponseJson> completeAppointment(@Body ItemIdJson appointment);

    /**
     * declineAppointment below takes the same AcceptAppointmentJson type; only the route differs.
     */
    @POST(ApiConstants.API_ACCEPT_APPOINTMENT)
    Call<BaseResponseJson> acceptAppointment(@Body AcceptAppointmentJson appointment);

    @POST(ApiConstants.API_DECLINE_APPOINTMENT)
    Call<BaseResponseJson> declineAppointment(@Body AcceptAppointmentJson appointment);

    /**
     * A query-only POST with an empty body.
     */
    @POST(ApiConstants.API_MARK_APPOINTMENT_AS_READ)
    Call<BaseResponseJson> markAppointmentAsRead(@Query("appointmentId") String appointmentId);

    @GET(ApiConstants.API_GET_APPOINTMENT_SUPPORT_DETAILS)
    Call<AppointmentCircleOfCareSupportModel> getAppointmentSupportDetails(@Query("appointmentId") String appointmentId);

    /**
     * Returns the same AppointmentCircleOfCareSupportModel type as getAppointmentSupportDetails.
     * attend is primitive, so false is sent explicitly.
     */
    @POST(ApiConstants.API_MARK_APPOINTMENT_WILL_ATTEND)
    Call<AppointmentCircleOfCareSupportModel> markAppointmentWillAttend(@Query("appointmentId") String appointmentId, @Query("attend") boolean attend);

    /**
     * Also returns the support model type. drive is primitive, so false is sent explicitly.
     */
    @POST(ApiConstants.API_MARK_APPOINTMENT_WILL_DRIVE)
    Call<AppointmentCircleOfCareSupportModel> markAppointmentWillDrive(@Query("appointmentId") String appointmentId, @Query("drive") boolean drive);

    // Video / teleconference

    @POST(ApiConstants.API_VIDEO_CALL_PUSH)
    Call<BaseResponseJson> sendVideoPush(@Body VideoCallJson call);

    /**
     * This and the next two methods are query-only POSTs with empty bodies, each naming the
     * appointment by its string id.
     */
    @POST(ApiConstants.API_POST_ON_TELECONFERENCE_STARTED)
    Call<BaseResponseJson> onTeleconferenceStarted(@Query("appointmentId") String appointmentId);

    @POST(ApiConstants.API_POST_ON_TELECONFERENCE_ENDED)
    Call<BaseResponseJson> onTeleconferenceEnded(@Query("appointmentId") String appointmentId);

    @POST(ApiConstants.API_POST_ON_TELECONFERENCE_PROGRESS)
    Call<BaseResponseJson> onTeleconferenceProgress(@Query("appointmentId") String appointmentId);

    // Sensor tokens (FitBit / iHealth through the backend)

    @POST(ApiConstants.API_FITBIT_REFRESH_TOKEN)
    Call<FitBitTokenResp> fitbitRefreshToken(@Body FitbitUserToken token);

    /**
     * Takes the same FitbitUserToken type as fitbitRefreshToken but replies with plain
     * BaseResponseJson.
     */
    @POST(ApiConstants.API_FITBIT_DEACTIVATE)
    Call<BaseResponseJson> fitbitDeactivate(@Body FitbitUserToken token);

    @POST(ApiConstants.API_IHEALTH_REFRESH_TOKEN)
    Call<IHealthTokenResp> iHealthRefreshToken(@Body IHealthUserToken token);

    /**
     * Takes the same IHealthUserToken type as iHealthRefreshToken but replies with plain
     * BaseResponseJson.
     */
    @POST(ApiConstants.API_IHEALTH_DEACTIVATE)
    Call<BaseResponseJson> iHealthDeactivate(@Body IHealthUserToken token);

    /**
     * userId is primitive and always sent.
     */
    @GET(ApiConstants.API_GET_IHEALTH_LOGIN)
    Call<GetIHealthLoginResponseJson> getIHealthLogin(@Query("userId") long userId);

    /**
     * Unlike iHealthDeactivate, this method names the user by query userId instead of sending a
     * token body.
     */
    @POST(ApiConstants.API_GET_IHEALTH_DEACTIVATE)
    Call<BaseResponseJson> postIHealthDeactivate(@Query("userId") long userId);
}
