/*
 * Maps the data-binding layouts of this module, 323 in all, to the classes that bind them, and
 * back. A layout resource id is first turned into a dense number from 1 to 323 by
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder picks one of seven methods by (number - 1) / 50, and
 * the case there constructs the binding only when the root view's tag is "layout/<name>_0".
 * getLayoutId and convertBrIdToString read two lookup tables held in nested classes, which load on
 * first use. collectDependencies adds the mapper of the base adapters library.
 */
package com.dortavio.lifeguard;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dortavio.lifeguard.databinding.ActivityActionBindingImpl;
import com.dortavio.lifeguard.databinding.ActivityAddAttachmentBindingImpl;
import com.dortavio.lifeguard.databinding.ActivityCareplanBindingImpl;
import com.dortavio.lifeguard.databinding.ActivityCareplanItemBindingImpl;
import com.dortavio.lifeguard.databinding.ActivityChartCategoriesBindingImpl;
import com.dortavio.lifeguard.databinding.ActivityChartShareBindingImpl;
import com.dortavio.lifeguard.databinding.ActivityChartsMainBindingImpl;
import com.dortavio.lifeguard.databinding.ActivityChatBindingImpl;
import com.dortavio.lifeguard.databinding.ActivityClinicalAlertActionsBindingImpl;
import com.dortavio.lifeguard.databinding.ActivityDialogBindingImpl;
import com.dortavio.lifeguard.databinding.ActivityDigitalProofBindingImpl;
import com.dortavio.lifeguard.databinding.ActivityEditSymptomBindingImpl;
import com.dortavio.lifeguard.databinding.ActivityEditSymptomsBindingImpl;
import com.dortavio.lifeguard.databinding.ActivityGuideListBindingImpl;
import com.dortavio.lifeguard.databinding.ActivityHelpBindingImpl;
import com.dortavio.lifeguard.databinding.ActivityHelpSupportPlatformBindingImpl;
import com.dortavio.lifeguard.databinding.ActivityHistoryBindingImpl;
import com.dortavio.lifeguard.databinding.ActivityInboxDetailBindingImpl;
import com.dortavio.lifeguard.databinding.ActivityInboxReminderBindingImpl;
import com.dortavio.lifeguard.databinding.ActivityInformedConsentBindingImpl;
import com.dortavio.lifeguard.databinding.ActivityItemGoalEditorBindingImpl;
import com.dortavio.lifeguard.databinding.ActivityJournalBindingImpl;
import com.dortavio.lifeguard.databinding.ActivityJournalPostSuccesfulBindingImpl;
import com.dortavio.lifeguard.databinding.ActivityLoginBindingImpl;
import com.dortavio.lifeguard.databinding.ActivityMainBindingImpl;
import com.dortavio.lifeguard.databinding.ActivityMedicalHistoryBindingImpl;
import com.dortavio.lifeguard.databinding.ActivityMedicationsSearchBindingImpl;
import com.dortavio.lifeguard.databinding.ActivityNavToolBarBindingImpl;
import com.dortavio.lifeguard.databinding.ActivityNavigationBindingImpl;
import com.dortavio.lifeguard.databinding.ActivityPagerBindingImpl;
import com.dortavio.lifeguard.databinding.ActivityPasscodeBindingImpl;
import com.dortavio.lifeguard.databinding.ActivityPreferencesBindingImpl;
import com.dortavio.lifeguard.databinding.ActivityProcedureTasksBindingImpl;
import com.dortavio.lifeguard.databinding.ActivityProgressBindingImpl;
import com.dortavio.lifeguard.databinding.ActivityRegimenBindingImpl;
import com.dortavio.lifeguard.databinding.ActivitySelectDayTimeBindingImpl;
import com.dortavio.lifeguard.databinding.ActivitySelectHealthRepositoryBindingImpl;
import com.dortavio.lifeguard.databinding.ActivitySelectInvitedDependentBindingImpl;
import com.dortavio.lifeguard.databinding.ActivitySensorsByRegimenBindingImpl;
import com.dortavio.lifeguard.databinding.ActivityShareMedicalHistoryBindingImpl;
import com.dortavio.lifeguard.databinding.ActivitySimpleToolBarBindingImpl;
import com.dortavio.lifeguard.databinding.ActivityTeleconferenceReminderBindingImpl;
import com.dortavio.lifeguard.databinding.ActivityTherapiesSelectorBindingImpl;
import com.dortavio.lifeguard.databinding.ActivityTherapyGoalsCategoryBindingImpl;
import com.dortavio.lifeguard.databinding.ActivityUserSensorsBindingImpl;
import com.dortavio.lifeguard.databinding.ActivityVideochatBindingImpl;
import com.dortavio.lifeguard.databinding.ActivityViewCareplanChangeBindingImpl;
import com.dortavio.lifeguard.databinding.ActivityViewCareplanChangeGroupBindingImpl;
import com.dortavio.lifeguard.databinding.ActivityViewImageBindingImpl;
import com.dortavio.lifeguard.databinding.ActivityViewTherapyComplianceBindingImpl;
import com.dortavio.lifeguard.databinding.ActivityWebPrintBindingImpl;
import com.dortavio.lifeguard.databinding.ActivityWelcomeBindingImpl;
import com.dortavio.lifeguard.databinding.ActivityWelcomeGuideBindingImpl;
import com.dortavio.lifeguard.databinding.ActivityYoutubeBindingImpl;
import com.dortavio.lifeguard.databinding.AttachEntryImageBindingImpl;
import com.dortavio.lifeguard.databinding.DialogFragmentSnoozeBindingImpl;
import com.dortavio.lifeguard.databinding.DialogFragmentSymptomDurationBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentAboutBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentAceptInviteBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentActionBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentAddRecipientsBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentAlertBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentAppointmentDetailBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentAppointmentHuddleBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentAppointmentTeleconferenceBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentAppointmentsBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentAppointmentsEditBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentCaCancerBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentCaDiabetesBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentCaDiabetesDetailsBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentCaDonorBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentCareplanCustomViewBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentCareplanDiagnosisAddBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentCareplanMedicationChooseQuantityBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentCareplanMedicationEditBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentCareplanMedicationViewBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentCareplanProcedureViewBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentCareplanRegimenChooseBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentCareplanRemindersBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentCareplanRemindersChooseBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentCareplanScheduleBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentCareplanSelectDaysBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentCareplanSymptomChooseAlertRuleBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentCareplanSymptomEditBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentCareplanSymptomViewBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentCareplanTimesEditBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentCareplanTimesViewBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentCareplanVitalChooseRangeBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentCareplanVitalEditBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentCareplanVitalViewBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentCareplanWellnessChooseTargetBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentCareplanWellnessEditBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentCareplanWellnessViewBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentChangePasswordBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentChartShareBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentChartViewPagerBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentChooseAccountToResetBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentConfirmCountryBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentConfirmSaveActionBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentCtcaeChartPageBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentDependentInvitationBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentDependentProfileBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentDialogBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentDialogListBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentDialogListSelectBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentDigitalProofBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentEditExpertSettingsBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentEditInboxBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentEditProfileBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentEditSettingsBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentEditUserProfileBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentEmailCodeVerificationBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentErVisitBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentExpandableListBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentExpertDynamicBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentFitbitSetupBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentGuidePageBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentHcpBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentHistoryBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentHistoryDetailBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentHomeBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentHomePagerBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentHuddlePageBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentInboxDetailBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentInboxPageBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentInboxSystemDetailBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentInvitationBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentJournalBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentLibraryAddImageBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentListBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentListDoubleBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentListSingleGroupBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentListWithDarkHeaderBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentLoginBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentMainPageBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentMapBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentMedicationConfirmationBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentMultiSymptomEditorBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentNewEntryBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentNewPasswordBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentNotImplementedBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentPagerBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentPagerAttendeesBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentPasscodeConfiguredBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentPasscodeInvitationBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentPasscodeUnlockBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentPasscodeUnlockOldBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentPatientBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentPatientCriticalMeasuresBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentPdfViewerBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentPendingInviteBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentPermissionBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentPreferencesBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentProviderContactBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentReconcileBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentRecycleListBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentResetPasswordBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentScheduleBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentSelectSpecifedTimesOfDayBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentSelectTimesOfDayBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentSelectorDialogBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentSelectorPhotoBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentSettingsBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentSigUpPagerBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentSignupBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentStartLoginBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentSymptomCtcaeEditBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentTeamBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentTeamCallBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentTextCenterBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentTherapyComplianceBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentTherapyGoalsBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentTransferControlBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentTrendCategoriesBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentUsCancerBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentUsDonorBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentUsersPermissionsBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentVideoViewBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentViewSymptomBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentViewUserProfileBindingImpl;
import com.dortavio.lifeguard.databinding.FragmentWebWiewBindingImpl;
import com.dortavio.lifeguard.databinding.GroupCellBindingImpl;
import com.dortavio.lifeguard.databinding.GroupHeaderBindingImpl;
import com.dortavio.lifeguard.databinding.GroupHeaderViewBindingImpl;
import com.dortavio.lifeguard.databinding.GroupViewBindingImpl;
import com.dortavio.lifeguard.databinding.GroupViewHistoryBindingImpl;
import com.dortavio.lifeguard.databinding.HistoryDeleteBindingImpl;
import com.dortavio.lifeguard.databinding.LayoutActionsNoDataPopupBindingImpl;
import com.dortavio.lifeguard.databinding.LayoutActionsSelectMeasureBindingImpl;
import com.dortavio.lifeguard.databinding.LayoutAppAlertDialogBindingImpl;
import com.dortavio.lifeguard.databinding.LayoutAsNeededBindingImpl;
import com.dortavio.lifeguard.databinding.LayoutChartEsasYesNoTimeHeaderBindingImpl;
import com.dortavio.lifeguard.databinding.LayoutClinicalAlertCallBindingImpl;
import com.dortavio.lifeguard.databinding.LayoutCollapsibleHeaderBindingImpl;
import com.dortavio.lifeguard.databinding.LayoutCountryPickerBindingImpl;
import com.dortavio.lifeguard.databinding.LayoutDividerBindingImpl;
import com.dortavio.lifeguard.databinding.LayoutEmptyBindingImpl;
import com.dortavio.lifeguard.databinding.LayoutGooglePlayDialogBindingImpl;
import com.dortavio.lifeguard.databinding.LayoutLoginInputBindingImpl;
import com.dortavio.lifeguard.databinding.LayoutMedicalHistoryFamilyBindingImpl;
import com.dortavio.lifeguard.databinding.LayoutMedicalHistoryFamilyEditBindingImpl;
import com.dortavio.lifeguard.databinding.LayoutMedicalHistoryPersonalBindingImpl;
import com.dortavio.lifeguard.databinding.LayoutMedicalHistoryPersonalEditBindingImpl;
import com.dortavio.lifeguard.databinding.LayoutProgressBindingImpl;
import com.dortavio.lifeguard.databinding.LayoutSymptomEsasInputBindingImpl;
import com.dortavio.lifeguard.databinding.ListBindingImpl;
import com.dortavio.lifeguard.databinding.ListIemViewMoreBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemAccountIndexBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemActionBloodPressureBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemActionBowelMovementBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemActionCustomBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemActionMedicationBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemActionProcedureBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemActionSymptomBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemActionVitalsBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemActionWellnessBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemAddBoxBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemAllergyEditBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemAppointmentBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemAppointmentParticipantBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemAppointmentUserSelectorBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemBadgeColorSelectorBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemCalendarEventBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemCalendarHeaderBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemCarePlanBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemChangeCarePlanBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemChartDaySymptomYesNoBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemChartSymptomYesNoBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemChatGroupBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemChatMessageMeBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemChatMessageOtherBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemChatRecipientBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemCheckBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemCheckableBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemCheckableEmotionBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemCheckableGroupBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemCheckablePreferencesBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemCheckableSymptomBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemCheckableTitleBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemClinicalAlertActionBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemComanagerInviteBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemCompanionAppBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemCountryPickerBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemDaySBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemDependentSelectorBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemDrawerMenuBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemDropdown2BindingImpl;
import com.dortavio.lifeguard.databinding.ListItemEditNotificationBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemEditSymptomEsasBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemEmergencyContactBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemEmergencyContactEditBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemEmotionBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemEmptyBoxBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemExpertBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemFamilyDiseaseBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemFamilyDiseaseEditBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemFitbitUserBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemGoalCategoryBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemGoalItemBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemHcpBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemHistoryBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemHistoryBloodPressureBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemHistoryBowelMovementBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemHistoryCustomBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemHistoryLifestyleBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemHistoryMedicationBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemHistoryProcedureBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemHistorySymptomBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemHistoryUnknownBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemHistoryVitalsBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemHuddleAlertBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemHuddleAlertRecordBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemIhealthBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemImmunizationEditBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemInboxInvitationBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemInboxMessageBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemInboxNotificationBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemInboxSystemBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemJournalBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemLanguageBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemMeasureSelectBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemMedicalHistoryEditBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemMedicationSearchBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemMemberCallBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemMemberPermissionBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemMemberSelectBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemMemberSimpleBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemMemberViewBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemPermissionBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemPermissionTherapyBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemPreferencesEditBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemProfileBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemProgramCheckBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemReconciliationElementBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemScheduleBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemScheduleMemberBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemScheduleTabBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemSelectorBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemSelectorMedicalHistoryBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemSelectorSimpleBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemSensorProviderBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemSensorRegimenBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemSensorRemoteProviderBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemSettingsExpertGroupBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemSiteBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemSiteSelectorBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemSymptomCtcaeEditBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemSymptomCtcaeSummaryBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemSymptomInfoBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemTeamMemberCallBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemTeleconferenceMemberBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemTherapyComplianceBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemTherapyComplianceDetailsBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemTrendCategoryBindingImpl;
import com.dortavio.lifeguard.databinding.ListItemUserSensorsBindingImpl;
import com.dortavio.lifeguard.databinding.TabBarBindingImpl;
import com.dortavio.lifeguard.databinding.ToolbarNavigationBindingImpl;
import com.dortavio.lifeguard.databinding.ToolbarSimpleBindingImpl;
import com.dortavio.lifeguard.databinding.ToolbarWithShareBindingImpl;
import com.dortavio.lifeguard.databinding.ViewChartHeaderBloodPressureBindingImpl;
import com.dortavio.lifeguard.databinding.ViewChartHeaderDefaultBindingImpl;
import com.dortavio.lifeguard.databinding.ViewChartHeaderGlucoseBindingImpl;
import com.dortavio.lifeguard.databinding.ViewChartTabsPeriodSelectBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps each layout of this module, by resource id and by its root tag "layout/<name>_0", to the
 * binding class that binds it. DataBindingUtil reaches it through
 * androidx.databinding.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as not in this module. Number 1 gives (1 - 1) / 50 = 0, the first case
   * of internalGetViewDataBinder0. Numbers must stay consecutive, and each case must sit in the
   * method that (number - 1) / 50 selects.
   */
  private static final int LAYOUT_ACTIVITYACTION = 1;

  private static final int LAYOUT_ACTIVITYADDATTACHMENT = 2;

  private static final int LAYOUT_ACTIVITYCAREPLAN = 3;

  private static final int LAYOUT_ACTIVITYCAREPLANITEM = 4;

  private static final int LAYOUT_ACTIVITYCHARTCATEGORIES = 5;

  private static final int LAYOUT_ACTIVITYCHARTSHARE = 6;

  private static final int LAYOUT_ACTIVITYCHARTSMAIN = 7;

  private static final int LAYOUT_ACTIVITYCHAT = 8;

  private static final int LAYOUT_ACTIVITYCLINICALALERTACTIONS = 9;

  private static final int LAYOUT_ACTIVITYDIALOG = 10;

  private static final int LAYOUT_ACTIVITYDIGITALPROOF = 11;

  private static final int LAYOUT_ACTIVITYEDITSYMPTOM = 12;

  private static final int LAYOUT_ACTIVITYEDITSYMPTOMS = 13;

  private static final int LAYOUT_ACTIVITYGUIDELIST = 14;

  private static final int LAYOUT_ACTIVITYHELP = 15;

  private static final int LAYOUT_ACTIVITYHELPSUPPORTPLATFORM = 16;

  private static final int LAYOUT_ACTIVITYHISTORY = 17;

  private static final int LAYOUT_ACTIVITYINBOXDETAIL = 18;

  private static final int LAYOUT_ACTIVITYINBOXREMINDER = 19;

  private static final int LAYOUT_ACTIVITYINFORMEDCONSENT = 20;

  private static final int LAYOUT_ACTIVITYITEMGOALEDITOR = 21;

  private static final int LAYOUT_ACTIVITYJOURNAL = 22;

  private static final int LAYOUT_ACTIVITYJOURNALPOSTSUCCESFUL = 23;

  private static final int LAYOUT_ACTIVITYLOGIN = 24;

  /**
   * Number 25: (25 - 1) / 50 = 0, so this is handled in internalGetViewDataBinder0.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 25;

  private static final int LAYOUT_ACTIVITYMEDICALHISTORY = 26;

  private static final int LAYOUT_ACTIVITYMEDICATIONSSEARCH = 27;

  private static final int LAYOUT_ACTIVITYNAVTOOLBAR = 28;

  private static final int LAYOUT_ACTIVITYNAVIGATION = 29;

  private static final int LAYOUT_ACTIVITYPAGER = 30;

  private static final int LAYOUT_ACTIVITYPASSCODE = 31;

  private static final int LAYOUT_ACTIVITYPREFERENCES = 32;

  private static final int LAYOUT_ACTIVITYPROCEDURETASKS = 33;

  private static final int LAYOUT_ACTIVITYPROGRESS = 34;

  private static final int LAYOUT_ACTIVITYREGIMEN = 35;

  private static final int LAYOUT_ACTIVITYSELECTDAYTIME = 36;

  private static final int LAYOUT_ACTIVITYSELECTHEALTHREPOSITORY = 37;

  private static final int LAYOUT_ACTIVITYSELECTINVITEDDEPENDENT = 38;

  private static final int LAYOUT_ACTIVITYSENSORSBYREGIMEN = 39;

  private static final int LAYOUT_ACTIVITYSHAREMEDICALHISTORY = 40;

  private static final int LAYOUT_ACTIVITYSIMPLETOOLBAR = 41;

  private static final int LAYOUT_ACTIVITYTELECONFERENCEREMINDER = 42;

  private static final int LAYOUT_ACTIVITYTHERAPIESSELECTOR = 43;

  private static final int LAYOUT_ACTIVITYTHERAPYGOALSCATEGORY = 44;

  private static final int LAYOUT_ACTIVITYUSERSENSORS = 45;

  private static final int LAYOUT_ACTIVITYVIDEOCHAT = 46;

  private static final int LAYOUT_ACTIVITYVIEWCAREPLANCHANGE = 47;

  private static final int LAYOUT_ACTIVITYVIEWCAREPLANCHANGEGROUP = 48;

  private static final int LAYOUT_ACTIVITYVIEWIMAGE = 49;

  /**
   * Number 50 is the last one in internalGetViewDataBinder0, since (50 - 1) / 50 = 0 and 51
   * already gives 1.
   */
  private static final int LAYOUT_ACTIVITYVIEWTHERAPYCOMPLIANCE = 50;

  /**
   * Number 51: (51 - 1) / 50 = 1, the first case of internalGetViewDataBinder1.
   */
  private static final int LAYOUT_ACTIVITYWEBPRINT = 51;

  private static final int LAYOUT_ACTIVITYWELCOME = 52;

  private static final int LAYOUT_ACTIVITYWELCOMEGUIDE = 53;

  private static final int LAYOUT_ACTIVITYYOUTUBE = 54;

  private static final int LAYOUT_ATTACHENTRYIMAGE = 55;

  private static final int LAYOUT_DIALOGFRAGMENTSNOOZE = 56;

  private static final int LAYOUT_DIALOGFRAGMENTSYMPTOMDURATION = 57;

  private static final int LAYOUT_FRAGMENTABOUT = 58;

  private static final int LAYOUT_FRAGMENTACEPTINVITE = 59;

  private static final int LAYOUT_FRAGMENTACTION = 60;

  private static final int LAYOUT_FRAGMENTADDRECIPIENTS = 61;

  private static final int LAYOUT_FRAGMENTALERT = 62;

  private static final int LAYOUT_FRAGMENTAPPOINTMENTDETAIL = 63;

  private static final int LAYOUT_FRAGMENTAPPOINTMENTHUDDLE = 64;

  private static final int LAYOUT_FRAGMENTAPPOINTMENTTELECONFERENCE = 65;

  private static final int LAYOUT_FRAGMENTAPPOINTMENTS = 66;

  private static final int LAYOUT_FRAGMENTAPPOINTMENTSEDIT = 67;

  private static final int LAYOUT_FRAGMENTCACANCER = 68;

  private static final int LAYOUT_FRAGMENTCADIABETES = 69;

  private static final int LAYOUT_FRAGMENTCADIABETESDETAILS = 70;

  private static final int LAYOUT_FRAGMENTCADONOR = 71;

  private static final int LAYOUT_FRAGMENTCAREPLANCUSTOMVIEW = 72;

  private static final int LAYOUT_FRAGMENTCAREPLANDIAGNOSISADD = 73;

  /**
   * Number 74: (74 - 1) / 50 = 1, so this is handled in internalGetViewDataBinder1.
   */
  private static final int LAYOUT_FRAGMENTCAREPLANMEDICATIONCHOOSEQUANTITY = 74;

  private static final int LAYOUT_FRAGMENTCAREPLANMEDICATIONEDIT = 75;

  private static final int LAYOUT_FRAGMENTCAREPLANMEDICATIONVIEW = 76;

  private static final int LAYOUT_FRAGMENTCAREPLANPROCEDUREVIEW = 77;

  private static final int LAYOUT_FRAGMENTCAREPLANREGIMENCHOOSE = 78;

  private static final int LAYOUT_FRAGMENTCAREPLANREMINDERS = 79;

  private static final int LAYOUT_FRAGMENTCAREPLANREMINDERSCHOOSE = 80;

  private static final int LAYOUT_FRAGMENTCAREPLANSCHEDULE = 81;

  private static final int LAYOUT_FRAGMENTCAREPLANSELECTDAYS = 82;

  private static final int LAYOUT_FRAGMENTCAREPLANSYMPTOMCHOOSEALERTRULE = 83;

  private static final int LAYOUT_FRAGMENTCAREPLANSYMPTOMEDIT = 84;

  private static final int LAYOUT_FRAGMENTCAREPLANSYMPTOMVIEW = 85;

  private static final int LAYOUT_FRAGMENTCAREPLANTIMESEDIT = 86;

  private static final int LAYOUT_FRAGMENTCAREPLANTIMESVIEW = 87;

  private static final int LAYOUT_FRAGMENTCAREPLANVITALCHOOSERANGE = 88;

  private static final int LAYOUT_FRAGMENTCAREPLANVITALEDIT = 89;

  private static final int LAYOUT_FRAGMENTCAREPLANVITALVIEW = 90;

  private static final int LAYOUT_FRAGMENTCAREPLANWELLNESSCHOOSETARGET = 91;

  private static final int LAYOUT_FRAGMENTCAREPLANWELLNESSEDIT = 92;

  private static final int LAYOUT_FRAGMENTCAREPLANWELLNESSVIEW = 93;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 94;

  private static final int LAYOUT_FRAGMENTCHARTSHARE = 95;

  private static final int LAYOUT_FRAGMENTCHARTVIEWPAGER = 96;

  private static final int LAYOUT_FRAGMENTCHOOSEACCOUNTTORESET = 97;

  private static final int LAYOUT_FRAGMENTCONFIRMCOUNTRY = 98;

  private static final int LAYOUT_FRAGMENTCONFIRMSAVEACTION = 99;

  /**
   * Number 100 is the last one in internalGetViewDataBinder1: (100 - 1) / 50 = 1, while 101 gives
   * 2.
   */
  private static final int LAYOUT_FRAGMENTCTCAECHARTPAGE = 100;

  /**
   * Number 101: (101 - 1) / 50 = 2, the first case of internalGetViewDataBinder2.
   */
  private static final int LAYOUT_FRAGMENTDEPENDENTINVITATION = 101;

  private static final int LAYOUT_FRAGMENTDEPENDENTPROFILE = 102;

  private static final int LAYOUT_FRAGMENTDIALOG = 103;

  private static final int LAYOUT_FRAGMENTDIALOGLIST = 104;

  private static final int LAYOUT_FRAGMENTDIALOGLISTSELECT = 105;

  private static final int LAYOUT_FRAGMENTDIGITALPROOF = 106;

  private static final int LAYOUT_FRAGMENTEDITEXPERTSETTINGS = 107;

  private static final int LAYOUT_FRAGMENTEDITINBOX = 108;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 109;

  private static final int LAYOUT_FRAGMENTEDITSETTINGS = 110;

  private static final int LAYOUT_FRAGMENTEDITUSERPROFILE = 111;

  private static final int LAYOUT_FRAGMENTEMAILCODEVERIFICATION = 112;

  private static final int LAYOUT_FRAGMENTERVISIT = 113;

  private static final int LAYOUT_FRAGMENTEXPANDABLELIST = 114;

  private static final int LAYOUT_FRAGMENTEXPERTDYNAMIC = 115;

  private static final int LAYOUT_FRAGMENTFITBITSETUP = 116;

  private static final int LAYOUT_FRAGMENTGUIDEPAGE = 117;

  private static final int LAYOUT_FRAGMENTHCP = 118;

  private static final int LAYOUT_FRAGMENTHISTORY = 119;

  private static final int LAYOUT_FRAGMENTHISTORYDETAIL = 120;

  /**
   * Number 121: (121 - 1) / 50 = 2, so the fragment_home tag is checked in
   * internalGetViewDataBinder2.
   */
  private static final int LAYOUT_FRAGMENTHOME = 121;

  private static final int LAYOUT_FRAGMENTHOMEPAGER = 122;

  private static final int LAYOUT_FRAGMENTHUDDLEPAGE = 123;

  private static final int LAYOUT_FRAGMENTINBOXDETAIL = 124;

  private static final int LAYOUT_FRAGMENTINBOXPAGE = 125;

  private static final int LAYOUT_FRAGMENTINBOXSYSTEMDETAIL = 126;

  private static final int LAYOUT_FRAGMENTINVITATION = 127;

  private static final int LAYOUT_FRAGMENTJOURNAL = 128;

  private static final int LAYOUT_FRAGMENTLIBRARYADDIMAGE = 129;

  private static final int LAYOUT_FRAGMENTLIST = 130;

  private static final int LAYOUT_FRAGMENTLISTDOUBLE = 131;

  private static final int LAYOUT_FRAGMENTLISTSINGLEGROUP = 132;

  private static final int LAYOUT_FRAGMENTLISTWITHDARKHEADER = 133;

  private static final int LAYOUT_FRAGMENTLOGIN = 134;

  private static final int LAYOUT_FRAGMENTMAINPAGE = 135;

  private static final int LAYOUT_FRAGMENTMAP = 136;

  private static final int LAYOUT_FRAGMENTMEDICATIONCONFIRMATION = 137;

  private static final int LAYOUT_FRAGMENTMULTISYMPTOMEDITOR = 138;

  private static final int LAYOUT_FRAGMENTNEWENTRY = 139;

  private static final int LAYOUT_FRAGMENTNEWPASSWORD = 140;

  private static final int LAYOUT_FRAGMENTNOTIMPLEMENTED = 141;

  private static final int LAYOUT_FRAGMENTPAGER = 142;

  private static final int LAYOUT_FRAGMENTPAGERATTENDEES = 143;

  private static final int LAYOUT_FRAGMENTPASSCODECONFIGURED = 144;

  private static final int LAYOUT_FRAGMENTPASSCODEINVITATION = 145;

  private static final int LAYOUT_FRAGMENTPASSCODEUNLOCK = 146;

  private static final int LAYOUT_FRAGMENTPASSCODEUNLOCKOLD = 147;

  private static final int LAYOUT_FRAGMENTPATIENT = 148;

  private static final int LAYOUT_FRAGMENTPATIENTCRITICALMEASURES = 149;

  /**
   * Number 150 is the last one in internalGetViewDataBinder2, since (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_FRAGMENTPDFVIEWER = 150;

  /**
   * Number 151: (151 - 1) / 50 = 3, the first case of internalGetViewDataBinder3.
   */
  private static final int LAYOUT_FRAGMENTPENDINGINVITE = 151;

  private static final int LAYOUT_FRAGMENTPERMISSION = 152;

  private static final int LAYOUT_FRAGMENTPREFERENCES = 153;

  private static final int LAYOUT_FRAGMENTPROVIDERCONTACT = 154;

  private static final int LAYOUT_FRAGMENTRECONCILE = 155;

  private static final int LAYOUT_FRAGMENTRECYCLELIST = 156;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 157;

  private static final int LAYOUT_FRAGMENTSCHEDULE = 158;

  private static final int LAYOUT_FRAGMENTSELECTSPECIFEDTIMESOFDAY = 159;

  private static final int LAYOUT_FRAGMENTSELECTTIMESOFDAY = 160;

  private static final int LAYOUT_FRAGMENTSELECTORDIALOG = 161;

  private static final int LAYOUT_FRAGMENTSELECTORPHOTO = 162;

  private static final int LAYOUT_FRAGMENTSETTINGS = 163;

  private static final int LAYOUT_FRAGMENTSIGUPPAGER = 164;

  private static final int LAYOUT_FRAGMENTSIGNUP = 165;

  private static final int LAYOUT_FRAGMENTSTARTLOGIN = 166;

  private static final int LAYOUT_FRAGMENTSYMPTOMCTCAEEDIT = 167;

  private static final int LAYOUT_FRAGMENTTEAM = 168;

  private static final int LAYOUT_FRAGMENTTEAMCALL = 169;

  private static final int LAYOUT_FRAGMENTTEXTCENTER = 170;

  private static final int LAYOUT_FRAGMENTTHERAPYCOMPLIANCE = 171;

  private static final int LAYOUT_FRAGMENTTHERAPYGOALS = 172;

  private static final int LAYOUT_FRAGMENTTRANSFERCONTROL = 173;

  private static final int LAYOUT_FRAGMENTTRENDCATEGORIES = 174;

  private static final int LAYOUT_FRAGMENTUSCANCER = 175;

  private static final int LAYOUT_FRAGMENTUSDONOR = 176;

  private static final int LAYOUT_FRAGMENTUSERSPERMISSIONS = 177;

  private static final int LAYOUT_FRAGMENTVIDEOVIEW = 178;

  private static final int LAYOUT_FRAGMENTVIEWSYMPTOM = 179;

  private static final int LAYOUT_FRAGMENTVIEWUSERPROFILE = 180;

  private static final int LAYOUT_FRAGMENTWEBWIEW = 181;

  private static final int LAYOUT_GROUPCELL = 182;

  private static final int LAYOUT_GROUPHEADER = 183;

  /**
   * Number 184: (184 - 1) / 50 = 3, so this is handled in internalGetViewDataBinder3.
   */
  private static final int LAYOUT_GROUPHEADERVIEW = 184;

  private static final int LAYOUT_GROUPVIEW = 185;

  private static final int LAYOUT_GROUPVIEWHISTORY = 186;

  private static final int LAYOUT_HISTORYDELETE = 187;

  private static final int LAYOUT_LAYOUTACTIONSNODATAPOPUP = 188;

  private static final int LAYOUT_LAYOUTACTIONSSELECTMEASURE = 189;

  private static final int LAYOUT_LAYOUTAPPALERTDIALOG = 190;

  private static final int LAYOUT_LAYOUTASNEEDED = 191;

  private static final int LAYOUT_LAYOUTCHARTESASYESNOTIMEHEADER = 192;

  private static final int LAYOUT_LAYOUTCLINICALALERTCALL = 193;

  private static final int LAYOUT_LAYOUTCOLLAPSIBLEHEADER = 194;

  private static final int LAYOUT_LAYOUTCOUNTRYPICKER = 195;

  private static final int LAYOUT_LAYOUTDIVIDER = 196;

  private static final int LAYOUT_LAYOUTEMPTY = 197;

  private static final int LAYOUT_LAYOUTGOOGLEPLAYDIALOG = 198;

  private static final int LAYOUT_LAYOUTLOGININPUT = 199;

  /**
   * Number 200 is the last one in internalGetViewDataBinder3, since (200 - 1) / 50 = 3.
   */
  private static final int LAYOUT_LAYOUTMEDICALHISTORYFAMILY = 200;

  /**
   * Number 201: (201 - 1) / 50 = 4, the first case of internalGetViewDataBinder4.
   */
  private static final int LAYOUT_LAYOUTMEDICALHISTORYFAMILYEDIT = 201;

  private static final int LAYOUT_LAYOUTMEDICALHISTORYPERSONAL = 202;

  private static final int LAYOUT_LAYOUTMEDICALHISTORYPERSONALEDIT = 203;

  private static final int LAYOUT_LAYOUTPROGRESS = 204;

  private static final int LAYOUT_LAYOUTSYMPTOMESASINPUT = 205;

  /**
   * The layout named just "list" gets number 206, and (206 - 1) / 50 = 4 places it in
   * internalGetViewDataBinder4.
   */
  private static final int LAYOUT_LIST = 206;

  private static final int LAYOUT_LISTIEMVIEWMORE = 207;

  private static final int LAYOUT_LISTITEMACCOUNTINDEX = 208;

  private static final int LAYOUT_LISTITEMACTIONBLOODPRESSURE = 209;

  private static final int LAYOUT_LISTITEMACTIONBOWELMOVEMENT = 210;

  private static final int LAYOUT_LISTITEMACTIONCUSTOM = 211;

  private static final int LAYOUT_LISTITEMACTIONMEDICATION = 212;

  private static final int LAYOUT_LISTITEMACTIONPROCEDURE = 213;

  private static final int LAYOUT_LISTITEMACTIONSYMPTOM = 214;

  private static final int LAYOUT_LISTITEMACTIONVITALS = 215;

  private static final int LAYOUT_LISTITEMACTIONWELLNESS = 216;

  private static final int LAYOUT_LISTITEMADDBOX = 217;

  private static final int LAYOUT_LISTITEMALLERGYEDIT = 218;

  private static final int LAYOUT_LISTITEMAPPOINTMENT = 219;

  private static final int LAYOUT_LISTITEMAPPOINTMENTPARTICIPANT = 220;

  private static final int LAYOUT_LISTITEMAPPOINTMENTUSERSELECTOR = 221;

  private static final int LAYOUT_LISTITEMBADGECOLORSELECTOR = 222;

  private static final int LAYOUT_LISTITEMCALENDAREVENT = 223;

  private static final int LAYOUT_LISTITEMCALENDARHEADER = 224;

  private static final int LAYOUT_LISTITEMCAREPLAN = 225;

  private static final int LAYOUT_LISTITEMCHANGECAREPLAN = 226;

  private static final int LAYOUT_LISTITEMCHARTDAYSYMPTOMYESNO = 227;

  private static final int LAYOUT_LISTITEMCHARTSYMPTOMYESNO = 228;

  private static final int LAYOUT_LISTITEMCHATGROUP = 229;

  private static final int LAYOUT_LISTITEMCHATMESSAGEME = 230;

  private static final int LAYOUT_LISTITEMCHATMESSAGEOTHER = 231;

  private static final int LAYOUT_LISTITEMCHATRECIPIENT = 232;

  private static final int LAYOUT_LISTITEMCHECK = 233;

  private static final int LAYOUT_LISTITEMCHECKABLE = 234;

  private static final int LAYOUT_LISTITEMCHECKABLEEMOTION = 235;

  private static final int LAYOUT_LISTITEMCHECKABLEGROUP = 236;

  private static final int LAYOUT_LISTITEMCHECKABLEPREFERENCES = 237;

  private static final int LAYOUT_LISTITEMCHECKABLESYMPTOM = 238;

  private static final int LAYOUT_LISTITEMCHECKABLETITLE = 239;

  private static final int LAYOUT_LISTITEMCLINICALALERTACTION = 240;

  private static final int LAYOUT_LISTITEMCOMANAGERINVITE = 241;

  private static final int LAYOUT_LISTITEMCOMPANIONAPP = 242;

  private static final int LAYOUT_LISTITEMCOUNTRYPICKER = 243;

  /**
   * The constant's name drops the underscores of list_item_day_s, so "day_s" reads as DAYS here
   * and as DaySBinding in the class name.
   */
  private static final int LAYOUT_LISTITEMDAYS = 244;

  private static final int LAYOUT_LISTITEMDEPENDENTSELECTOR = 245;

  private static final int LAYOUT_LISTITEMDRAWERMENU = 246;

  /**
   * The constant's name drops the underscore of list_item_dropdown_2, leaving DROPDOWN2.
   */
  private static final int LAYOUT_LISTITEMDROPDOWN2 = 247;

  private static final int LAYOUT_LISTITEMEDITNOTIFICATION = 248;

  private static final int LAYOUT_LISTITEMEDITSYMPTOMESAS = 249;

  /**
   * Number 250 is the last one in internalGetViewDataBinder4, since (250 - 1) / 50 = 4.
   */
  private static final int LAYOUT_LISTITEMEMERGENCYCONTACT = 250;

  /**
   * Number 251: (251 - 1) / 50 = 5, the first case of internalGetViewDataBinder5.
   */
  private static final int LAYOUT_LISTITEMEMERGENCYCONTACTEDIT = 251;

  private static final int LAYOUT_LISTITEMEMOTION = 252;

  private static final int LAYOUT_LISTITEMEMPTYBOX = 253;

  private static final int LAYOUT_LISTITEMEXPERT = 254;

  private static final int LAYOUT_LISTITEMFAMILYDISEASE = 255;

  private static final int LAYOUT_LISTITEMFAMILYDISEASEEDIT = 256;

  private static final int LAYOUT_LISTITEMFITBITUSER = 257;

  private static final int LAYOUT_LISTITEMGOALCATEGORY = 258;

  private static final int LAYOUT_LISTITEMGOALITEM = 259;

  private static final int LAYOUT_LISTITEMHCP = 260;

  private static final int LAYOUT_LISTITEMHISTORY = 261;

  private static final int LAYOUT_LISTITEMHISTORYBLOODPRESSURE = 262;

  private static final int LAYOUT_LISTITEMHISTORYBOWELMOVEMENT = 263;

  private static final int LAYOUT_LISTITEMHISTORYCUSTOM = 264;

  private static final int LAYOUT_LISTITEMHISTORYLIFESTYLE = 265;

  private static final int LAYOUT_LISTITEMHISTORYMEDICATION = 266;

  private static final int LAYOUT_LISTITEMHISTORYPROCEDURE = 267;

  private static final int LAYOUT_LISTITEMHISTORYSYMPTOM = 268;

  private static final int LAYOUT_LISTITEMHISTORYUNKNOWN = 269;

  private static final int LAYOUT_LISTITEMHISTORYVITALS = 270;

  private static final int LAYOUT_LISTITEMHUDDLEALERT = 271;

  private static final int LAYOUT_LISTITEMHUDDLEALERTRECORD = 272;

  private static final int LAYOUT_LISTITEMIHEALTH = 273;

  private static final int LAYOUT_LISTITEMIMMUNIZATIONEDIT = 274;

  private static final int LAYOUT_LISTITEMINBOXINVITATION = 275;

  private static final int LAYOUT_LISTITEMINBOXMESSAGE = 276;

  private static final int LAYOUT_LISTITEMINBOXNOTIFICATION = 277;

  private static final int LAYOUT_LISTITEMINBOXSYSTEM = 278;

  private static final int LAYOUT_LISTITEMJOURNAL = 279;

  private static final int LAYOUT_LISTITEMLANGUAGE = 280;

  private static final int LAYOUT_LISTITEMMEASURESELECT = 281;

  private static final int LAYOUT_LISTITEMMEDICALHISTORYEDIT = 282;

  private static final int LAYOUT_LISTITEMMEDICATIONSEARCH = 283;

  /**
   * Number 284: (284 - 1) / 50 = 5, so this is handled in internalGetViewDataBinder5.
   */
  private static final int LAYOUT_LISTITEMMEMBERCALL = 284;

  private static final int LAYOUT_LISTITEMMEMBERPERMISSION = 285;

  private static final int LAYOUT_LISTITEMMEMBERSELECT = 286;

  private static final int LAYOUT_LISTITEMMEMBERSIMPLE = 287;

  private static final int LAYOUT_LISTITEMMEMBERVIEW = 288;

  private static final int LAYOUT_LISTITEMPERMISSION = 289;

  private static final int LAYOUT_LISTITEMPERMISSIONTHERAPY = 290;

  private static final int LAYOUT_LISTITEMPREFERENCESEDIT = 291;

  private static final int LAYOUT_LISTITEMPROFILE = 292;

  private static final int LAYOUT_LISTITEMPROGRAMCHECK = 293;

  private static final int LAYOUT_LISTITEMRECONCILIATIONELEMENT = 294;

  private static final int LAYOUT_LISTITEMSCHEDULE = 295;

  private static final int LAYOUT_LISTITEMSCHEDULEMEMBER = 296;

  private static final int LAYOUT_LISTITEMSCHEDULETAB = 297;

  private static final int LAYOUT_LISTITEMSELECTOR = 298;

  private static final int LAYOUT_LISTITEMSELECTORMEDICALHISTORY = 299;

  /**
   * Number 300 is the last one in internalGetViewDataBinder5, since (300 - 1) / 50 = 5.
   */
  private static final int LAYOUT_LISTITEMSELECTORSIMPLE = 300;

  /**
   * Number 301: (301 - 1) / 50 = 6, the first case of internalGetViewDataBinder6, which only holds
   * 23 layouts.
   */
  private static final int LAYOUT_LISTITEMSENSORPROVIDER = 301;

  private static final int LAYOUT_LISTITEMSENSORREGIMEN = 302;

  private static final int LAYOUT_LISTITEMSENSORREMOTEPROVIDER = 303;

  private static final int LAYOUT_LISTITEMSETTINGSEXPERTGROUP = 304;

  private static final int LAYOUT_LISTITEMSITE = 305;

  private static final int LAYOUT_LISTITEMSITESELECTOR = 306;

  private static final int LAYOUT_LISTITEMSYMPTOMCTCAEEDIT = 307;

  private static final int LAYOUT_LISTITEMSYMPTOMCTCAESUMMARY = 308;

  private static final int LAYOUT_LISTITEMSYMPTOMINFO = 309;

  private static final int LAYOUT_LISTITEMTEAMMEMBERCALL = 310;

  private static final int LAYOUT_LISTITEMTELECONFERENCEMEMBER = 311;

  private static final int LAYOUT_LISTITEMTHERAPYCOMPLIANCE = 312;

  private static final int LAYOUT_LISTITEMTHERAPYCOMPLIANCEDETAILS = 313;

  private static final int LAYOUT_LISTITEMTRENDCATEGORY = 314;

  private static final int LAYOUT_LISTITEMUSERSENSORS = 315;

  private static final int LAYOUT_TABBAR = 316;

  private static final int LAYOUT_TOOLBARNAVIGATION = 317;

  private static final int LAYOUT_TOOLBARSIMPLE = 318;

  private static final int LAYOUT_TOOLBARWITHSHARE = 319;

  private static final int LAYOUT_VIEWCHARTHEADERBLOODPRESSURE = 320;

  private static final int LAYOUT_VIEWCHARTHEADERDEFAULT = 321;

  private static final int LAYOUT_VIEWCHARTHEADERGLUCOSE = 322;

  /**
   * Number 323 is the highest: (323 - 1) / 50 = 6. Adding a 324th layout still lands in
   * internalGetViewDataBinder6, but number 351 would need a seventh method and a case 7 in
   * getDataBinder.
   */
  private static final int LAYOUT_VIEWCHARTTABSPERIODSELECT = 323;

  /**
   * The table is keyed by the R.layout resource id and holds the dense number; 323 is the initial
   * capacity, one slot per layout constant.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(323);

  static {
    // Filled once when the class loads. Order does not matter, but each R.layout id must appear
    // once, or a later put replaces the earlier number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.activity_action, LAYOUT_ACTIVITYACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.activity_add_attachment, LAYOUT_ACTIVITYADDATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.activity_careplan, LAYOUT_ACTIVITYCAREPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.activity_careplan_item, LAYOUT_ACTIVITYCAREPLANITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.activity_chart_categories, LAYOUT_ACTIVITYCHARTCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.activity_chart_share, LAYOUT_ACTIVITYCHARTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.activity_charts_main, LAYOUT_ACTIVITYCHARTSMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.activity_clinical_alert_actions, LAYOUT_ACTIVITYCLINICALALERTACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.activity_dialog, LAYOUT_ACTIVITYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.activity_digital_proof, LAYOUT_ACTIVITYDIGITALPROOF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.activity_edit_symptom, LAYOUT_ACTIVITYEDITSYMPTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.activity_edit_symptoms, LAYOUT_ACTIVITYEDITSYMPTOMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.activity_guide_list, LAYOUT_ACTIVITYGUIDELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.activity_help_support_platform, LAYOUT_ACTIVITYHELPSUPPORTPLATFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.activity_inbox_detail, LAYOUT_ACTIVITYINBOXDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.activity_inbox_reminder, LAYOUT_ACTIVITYINBOXREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.activity_informed_consent, LAYOUT_ACTIVITYINFORMEDCONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.activity_item_goal_editor, LAYOUT_ACTIVITYITEMGOALEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.activity_journal, LAYOUT_ACTIVITYJOURNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.activity_journal_post_succesful, LAYOUT_ACTIVITYJOURNALPOSTSUCCESFUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.activity_medical_history, LAYOUT_ACTIVITYMEDICALHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.activity_medications_search, LAYOUT_ACTIVITYMEDICATIONSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.activity_nav_tool_bar, LAYOUT_ACTIVITYNAVTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.activity_navigation, LAYOUT_ACTIVITYNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.activity_pager, LAYOUT_ACTIVITYPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.activity_passcode, LAYOUT_ACTIVITYPASSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.activity_preferences, LAYOUT_ACTIVITYPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.activity_procedure_tasks, LAYOUT_ACTIVITYPROCEDURETASKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.activity_progress, LAYOUT_ACTIVITYPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.activity_regimen, LAYOUT_ACTIVITYREGIMEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.activity_select_day_time, LAYOUT_ACTIVITYSELECTDAYTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.activity_select_health_repository, LAYOUT_ACTIVITYSELECTHEALTHREPOSITORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.activity_select_invited_dependent, LAYOUT_ACTIVITYSELECTINVITEDDEPENDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.activity_sensors_by_regimen, LAYOUT_ACTIVITYSENSORSBYREGIMEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.activity_share_medical_history, LAYOUT_ACTIVITYSHAREMEDICALHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.activity_simple_tool_bar, LAYOUT_ACTIVITYSIMPLETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.activity_teleconference_reminder, LAYOUT_ACTIVITYTELECONFERENCEREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.activity_therapies_selector, LAYOUT_ACTIVITYTHERAPIESSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.activity_therapy_goals_category, LAYOUT_ACTIVITYTHERAPYGOALSCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.activity_user_sensors, LAYOUT_ACTIVITYUSERSENSORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.activity_videochat, LAYOUT_ACTIVITYVIDEOCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.activity_view_careplan_change, LAYOUT_ACTIVITYVIEWCAREPLANCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.activity_view_careplan_change_group, LAYOUT_ACTIVITYVIEWCAREPLANCHANGEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.activity_view_image, LAYOUT_ACTIVITYVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.activity_view_therapy_compliance, LAYOUT_ACTIVITYVIEWTHERAPYCOMPLIANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.activity_web_print, LAYOUT_ACTIVITYWEBPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.activity_welcome_guide, LAYOUT_ACTIVITYWELCOMEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.activity_youtube, LAYOUT_ACTIVITYYOUTUBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.attach_entry_image, LAYOUT_ATTACHENTRYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.dialog_fragment_snooze, LAYOUT_DIALOGFRAGMENTSNOOZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.dialog_fragment_symptom_duration, LAYOUT_DIALOGFRAGMENTSYMPTOMDURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_acept_invite, LAYOUT_FRAGMENTACEPTINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_action, LAYOUT_FRAGMENTACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_add_recipients, LAYOUT_FRAGMENTADDRECIPIENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_alert, LAYOUT_FRAGMENTALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_appointment_detail, LAYOUT_FRAGMENTAPPOINTMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_appointment_huddle, LAYOUT_FRAGMENTAPPOINTMENTHUDDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_appointment_teleconference, LAYOUT_FRAGMENTAPPOINTMENTTELECONFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_appointments, LAYOUT_FRAGMENTAPPOINTMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_appointments_edit, LAYOUT_FRAGMENTAPPOINTMENTSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_ca_cancer, LAYOUT_FRAGMENTCACANCER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_ca_diabetes, LAYOUT_FRAGMENTCADIABETES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_ca_diabetes_details, LAYOUT_FRAGMENTCADIABETESDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_ca_donor, LAYOUT_FRAGMENTCADONOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_careplan_custom_view, LAYOUT_FRAGMENTCAREPLANCUSTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_careplan_diagnosis_add, LAYOUT_FRAGMENTCAREPLANDIAGNOSISADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_careplan_medication_choose_quantity, LAYOUT_FRAGMENTCAREPLANMEDICATIONCHOOSEQUANTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_careplan_medication_edit, LAYOUT_FRAGMENTCAREPLANMEDICATIONEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_careplan_medication_view, LAYOUT_FRAGMENTCAREPLANMEDICATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_careplan_procedure_view, LAYOUT_FRAGMENTCAREPLANPROCEDUREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_careplan_regimen_choose, LAYOUT_FRAGMENTCAREPLANREGIMENCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_careplan_reminders, LAYOUT_FRAGMENTCAREPLANREMINDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_careplan_reminders_choose, LAYOUT_FRAGMENTCAREPLANREMINDERSCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_careplan_schedule, LAYOUT_FRAGMENTCAREPLANSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_careplan_select_days, LAYOUT_FRAGMENTCAREPLANSELECTDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_careplan_symptom_choose_alert_rule, LAYOUT_FRAGMENTCAREPLANSYMPTOMCHOOSEALERTRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_careplan_symptom_edit, LAYOUT_FRAGMENTCAREPLANSYMPTOMEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_careplan_symptom_view, LAYOUT_FRAGMENTCAREPLANSYMPTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_careplan_times_edit, LAYOUT_FRAGMENTCAREPLANTIMESEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_careplan_times_view, LAYOUT_FRAGMENTCAREPLANTIMESVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_careplan_vital_choose_range, LAYOUT_FRAGMENTCAREPLANVITALCHOOSERANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_careplan_vital_edit, LAYOUT_FRAGMENTCAREPLANVITALEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_careplan_vital_view, LAYOUT_FRAGMENTCAREPLANVITALVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_careplan_wellness_choose_target, LAYOUT_FRAGMENTCAREPLANWELLNESSCHOOSETARGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_careplan_wellness_edit, LAYOUT_FRAGMENTCAREPLANWELLNESSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_careplan_wellness_view, LAYOUT_FRAGMENTCAREPLANWELLNESSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_chart_share, LAYOUT_FRAGMENTCHARTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_chart_view_pager, LAYOUT_FRAGMENTCHARTVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_choose_account_to_reset, LAYOUT_FRAGMENTCHOOSEACCOUNTTORESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_confirm_country, LAYOUT_FRAGMENTCONFIRMCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_confirm_save_action, LAYOUT_FRAGMENTCONFIRMSAVEACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_ctcae_chart_page, LAYOUT_FRAGMENTCTCAECHARTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_dependent_invitation, LAYOUT_FRAGMENTDEPENDENTINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_dependent_profile, LAYOUT_FRAGMENTDEPENDENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_dialog, LAYOUT_FRAGMENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_dialog_list, LAYOUT_FRAGMENTDIALOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_dialog_list_select, LAYOUT_FRAGMENTDIALOGLISTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_digital_proof, LAYOUT_FRAGMENTDIGITALPROOF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_edit_expert_settings, LAYOUT_FRAGMENTEDITEXPERTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_edit_inbox, LAYOUT_FRAGMENTEDITINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_edit_settings, LAYOUT_FRAGMENTEDITSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_edit_user_profile, LAYOUT_FRAGMENTEDITUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_email_code_verification, LAYOUT_FRAGMENTEMAILCODEVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_er_visit, LAYOUT_FRAGMENTERVISIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_expandable_list, LAYOUT_FRAGMENTEXPANDABLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_expert_dynamic, LAYOUT_FRAGMENTEXPERTDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_fitbit_setup, LAYOUT_FRAGMENTFITBITSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_guide_page, LAYOUT_FRAGMENTGUIDEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_hcp, LAYOUT_FRAGMENTHCP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_history_detail, LAYOUT_FRAGMENTHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_home_pager, LAYOUT_FRAGMENTHOMEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_huddle_page, LAYOUT_FRAGMENTHUDDLEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_inbox_detail, LAYOUT_FRAGMENTINBOXDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_inbox_page, LAYOUT_FRAGMENTINBOXPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_inbox_system_detail, LAYOUT_FRAGMENTINBOXSYSTEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_invitation, LAYOUT_FRAGMENTINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_journal, LAYOUT_FRAGMENTJOURNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_library_add_image, LAYOUT_FRAGMENTLIBRARYADDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_list, LAYOUT_FRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_list_double, LAYOUT_FRAGMENTLISTDOUBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_list_single_group, LAYOUT_FRAGMENTLISTSINGLEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_list_with_dark_header, LAYOUT_FRAGMENTLISTWITHDARKHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_main_page, LAYOUT_FRAGMENTMAINPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_medication_confirmation, LAYOUT_FRAGMENTMEDICATIONCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_multi_symptom_editor, LAYOUT_FRAGMENTMULTISYMPTOMEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_new_entry, LAYOUT_FRAGMENTNEWENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_new_password, LAYOUT_FRAGMENTNEWPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_not_implemented, LAYOUT_FRAGMENTNOTIMPLEMENTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_pager, LAYOUT_FRAGMENTPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_pager_attendees, LAYOUT_FRAGMENTPAGERATTENDEES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_passcode_configured, LAYOUT_FRAGMENTPASSCODECONFIGURED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_passcode_invitation, LAYOUT_FRAGMENTPASSCODEINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_passcode_unlock, LAYOUT_FRAGMENTPASSCODEUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_passcode_unlock_old, LAYOUT_FRAGMENTPASSCODEUNLOCKOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_patient, LAYOUT_FRAGMENTPATIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_patient_critical_measures, LAYOUT_FRAGMENTPATIENTCRITICALMEASURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_pdf_viewer, LAYOUT_FRAGMENTPDFVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_pending_invite, LAYOUT_FRAGMENTPENDINGINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_permission, LAYOUT_FRAGMENTPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_preferences, LAYOUT_FRAGMENTPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_provider_contact, LAYOUT_FRAGMENTPROVIDERCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_reconcile, LAYOUT_FRAGMENTRECONCILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_recycle_list, LAYOUT_FRAGMENTRECYCLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_schedule, LAYOUT_FRAGMENTSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_select_specifed_times_of_day, LAYOUT_FRAGMENTSELECTSPECIFEDTIMESOFDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_select_times_of_day, LAYOUT_FRAGMENTSELECTTIMESOFDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_selector_dialog, LAYOUT_FRAGMENTSELECTORDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_selector_photo, LAYOUT_FRAGMENTSELECTORPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_sig_up_pager, LAYOUT_FRAGMENTSIGUPPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_signup, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_start_login, LAYOUT_FRAGMENTSTARTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_symptom_ctcae_edit, LAYOUT_FRAGMENTSYMPTOMCTCAEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_team, LAYOUT_FRAGMENTTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_team_call, LAYOUT_FRAGMENTTEAMCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_text_center, LAYOUT_FRAGMENTTEXTCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_therapy_compliance, LAYOUT_FRAGMENTTHERAPYCOMPLIANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_therapy_goals, LAYOUT_FRAGMENTTHERAPYGOALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_transfer_control, LAYOUT_FRAGMENTTRANSFERCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_trend_categories, LAYOUT_FRAGMENTTRENDCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_us_cancer, LAYOUT_FRAGMENTUSCANCER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_us_donor, LAYOUT_FRAGMENTUSDONOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_users_permissions, LAYOUT_FRAGMENTUSERSPERMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_video_view, LAYOUT_FRAGMENTVIDEOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_view_symptom, LAYOUT_FRAGMENTVIEWSYMPTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_view_user_profile, LAYOUT_FRAGMENTVIEWUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.fragment_web_wiew, LAYOUT_FRAGMENTWEBWIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.group_cell, LAYOUT_GROUPCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.group_header, LAYOUT_GROUPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.group_header_view, LAYOUT_GROUPHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.group_view, LAYOUT_GROUPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.group_view_history, LAYOUT_GROUPVIEWHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.history_delete, LAYOUT_HISTORYDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.layout_actions_no_data_popup, LAYOUT_LAYOUTACTIONSNODATAPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.layout_actions_select_measure, LAYOUT_LAYOUTACTIONSSELECTMEASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.layout_app_alert_dialog, LAYOUT_LAYOUTAPPALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.layout_as_needed, LAYOUT_LAYOUTASNEEDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.layout_chart_esas_yes_no_time_header, LAYOUT_LAYOUTCHARTESASYESNOTIMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.layout_clinical_alert_call, LAYOUT_LAYOUTCLINICALALERTCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.layout_collapsible_header, LAYOUT_LAYOUTCOLLAPSIBLEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.layout_country_picker, LAYOUT_LAYOUTCOUNTRYPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.layout_divider, LAYOUT_LAYOUTDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.layout_empty, LAYOUT_LAYOUTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.layout_google_play_dialog, LAYOUT_LAYOUTGOOGLEPLAYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.layout_login_input, LAYOUT_LAYOUTLOGININPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.layout_medical_history_family, LAYOUT_LAYOUTMEDICALHISTORYFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.layout_medical_history_family_edit, LAYOUT_LAYOUTMEDICALHISTORYFAMILYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.layout_medical_history_personal, LAYOUT_LAYOUTMEDICALHISTORYPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.layout_medical_history_personal_edit, LAYOUT_LAYOUTMEDICALHISTORYPERSONALEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.layout_progress, LAYOUT_LAYOUTPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.layout_symptom_esas_input, LAYOUT_LAYOUTSYMPTOMESASINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list, LAYOUT_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_iem_view_more, LAYOUT_LISTIEMVIEWMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_account_index, LAYOUT_LISTITEMACCOUNTINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_action_blood_pressure, LAYOUT_LISTITEMACTIONBLOODPRESSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_action_bowel_movement, LAYOUT_LISTITEMACTIONBOWELMOVEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_action_custom, LAYOUT_LISTITEMACTIONCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_action_medication, LAYOUT_LISTITEMACTIONMEDICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_action_procedure, LAYOUT_LISTITEMACTIONPROCEDURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_action_symptom, LAYOUT_LISTITEMACTIONSYMPTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_action_vitals, LAYOUT_LISTITEMACTIONVITALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_action_wellness, LAYOUT_LISTITEMACTIONWELLNESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_add_box, LAYOUT_LISTITEMADDBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_allergy_edit, LAYOUT_LISTITEMALLERGYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_appointment, LAYOUT_LISTITEMAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_appointment_participant, LAYOUT_LISTITEMAPPOINTMENTPARTICIPANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_appointment_user_selector, LAYOUT_LISTITEMAPPOINTMENTUSERSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_badge_color_selector, LAYOUT_LISTITEMBADGECOLORSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_calendar_event, LAYOUT_LISTITEMCALENDAREVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_calendar_header, LAYOUT_LISTITEMCALENDARHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_care_plan, LAYOUT_LISTITEMCAREPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_change_care_plan, LAYOUT_LISTITEMCHANGECAREPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_chart_day_symptom_yes_no, LAYOUT_LISTITEMCHARTDAYSYMPTOMYESNO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_chart_symptom_yes_no, LAYOUT_LISTITEMCHARTSYMPTOMYESNO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_chat_group, LAYOUT_LISTITEMCHATGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_chat_message_me, LAYOUT_LISTITEMCHATMESSAGEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_chat_message_other, LAYOUT_LISTITEMCHATMESSAGEOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_chat_recipient, LAYOUT_LISTITEMCHATRECIPIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_check, LAYOUT_LISTITEMCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_checkable, LAYOUT_LISTITEMCHECKABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_checkable_emotion, LAYOUT_LISTITEMCHECKABLEEMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_checkable_group, LAYOUT_LISTITEMCHECKABLEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_checkable_preferences, LAYOUT_LISTITEMCHECKABLEPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_checkable_symptom, LAYOUT_LISTITEMCHECKABLESYMPTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_checkable_title, LAYOUT_LISTITEMCHECKABLETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_clinical_alert_action, LAYOUT_LISTITEMCLINICALALERTACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_comanager_invite, LAYOUT_LISTITEMCOMANAGERINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_companion_app, LAYOUT_LISTITEMCOMPANIONAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_country_picker, LAYOUT_LISTITEMCOUNTRYPICKER);
    // The layout list_item_day_s maps to LAYOUT_LISTITEMDAYS; the constant's name does not keep
    // the underscore before the s.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_day_s, LAYOUT_LISTITEMDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_dependent_selector, LAYOUT_LISTITEMDEPENDENTSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_drawer_menu, LAYOUT_LISTITEMDRAWERMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_dropdown_2, LAYOUT_LISTITEMDROPDOWN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_edit_notification, LAYOUT_LISTITEMEDITNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_edit_symptom_esas, LAYOUT_LISTITEMEDITSYMPTOMESAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_emergency_contact, LAYOUT_LISTITEMEMERGENCYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_emergency_contact_edit, LAYOUT_LISTITEMEMERGENCYCONTACTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_emotion, LAYOUT_LISTITEMEMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_empty_box, LAYOUT_LISTITEMEMPTYBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_expert, LAYOUT_LISTITEMEXPERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_family_disease, LAYOUT_LISTITEMFAMILYDISEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_family_disease_edit, LAYOUT_LISTITEMFAMILYDISEASEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_fitbit_user, LAYOUT_LISTITEMFITBITUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_goal_category, LAYOUT_LISTITEMGOALCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_goal_item, LAYOUT_LISTITEMGOALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_hcp, LAYOUT_LISTITEMHCP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_history, LAYOUT_LISTITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_history_blood_pressure, LAYOUT_LISTITEMHISTORYBLOODPRESSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_history_bowel_movement, LAYOUT_LISTITEMHISTORYBOWELMOVEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_history_custom, LAYOUT_LISTITEMHISTORYCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_history_lifestyle, LAYOUT_LISTITEMHISTORYLIFESTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_history_medication, LAYOUT_LISTITEMHISTORYMEDICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_history_procedure, LAYOUT_LISTITEMHISTORYPROCEDURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_history_symptom, LAYOUT_LISTITEMHISTORYSYMPTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_history_unknown, LAYOUT_LISTITEMHISTORYUNKNOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_history_vitals, LAYOUT_LISTITEMHISTORYVITALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_huddle_alert, LAYOUT_LISTITEMHUDDLEALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_huddle_alert_record, LAYOUT_LISTITEMHUDDLEALERTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_ihealth, LAYOUT_LISTITEMIHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_immunization_edit, LAYOUT_LISTITEMIMMUNIZATIONEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_inbox_invitation, LAYOUT_LISTITEMINBOXINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_inbox_message, LAYOUT_LISTITEMINBOXMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_inbox_notification, LAYOUT_LISTITEMINBOXNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_inbox_system, LAYOUT_LISTITEMINBOXSYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_journal, LAYOUT_LISTITEMJOURNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_language, LAYOUT_LISTITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_measure_select, LAYOUT_LISTITEMMEASURESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_medical_history_edit, LAYOUT_LISTITEMMEDICALHISTORYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_medication_search, LAYOUT_LISTITEMMEDICATIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_member_call, LAYOUT_LISTITEMMEMBERCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_member_permission, LAYOUT_LISTITEMMEMBERPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_member_select, LAYOUT_LISTITEMMEMBERSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_member_simple, LAYOUT_LISTITEMMEMBERSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_member_view, LAYOUT_LISTITEMMEMBERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_permission, LAYOUT_LISTITEMPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_permission_therapy, LAYOUT_LISTITEMPERMISSIONTHERAPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_preferences_edit, LAYOUT_LISTITEMPREFERENCESEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_profile, LAYOUT_LISTITEMPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_program_check, LAYOUT_LISTITEMPROGRAMCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_reconciliation_element, LAYOUT_LISTITEMRECONCILIATIONELEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_schedule, LAYOUT_LISTITEMSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_schedule_member, LAYOUT_LISTITEMSCHEDULEMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_schedule_tab, LAYOUT_LISTITEMSCHEDULETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_selector, LAYOUT_LISTITEMSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_selector_medical_history, LAYOUT_LISTITEMSELECTORMEDICALHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_selector_simple, LAYOUT_LISTITEMSELECTORSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_sensor_provider, LAYOUT_LISTITEMSENSORPROVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_sensor_regimen, LAYOUT_LISTITEMSENSORREGIMEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_sensor_remote_provider, LAYOUT_LISTITEMSENSORREMOTEPROVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_settings_expert_group, LAYOUT_LISTITEMSETTINGSEXPERTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_site, LAYOUT_LISTITEMSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_site_selector, LAYOUT_LISTITEMSITESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_symptom_ctcae_edit, LAYOUT_LISTITEMSYMPTOMCTCAEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_symptom_ctcae_summary, LAYOUT_LISTITEMSYMPTOMCTCAESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_symptom_info, LAYOUT_LISTITEMSYMPTOMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_team_member_call, LAYOUT_LISTITEMTEAMMEMBERCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_teleconference_member, LAYOUT_LISTITEMTELECONFERENCEMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_therapy_compliance, LAYOUT_LISTITEMTHERAPYCOMPLIANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_therapy_compliance_details, LAYOUT_LISTITEMTHERAPYCOMPLIANCEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_trend_category, LAYOUT_LISTITEMTRENDCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.list_item_user_sensors, LAYOUT_LISTITEMUSERSENSORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.tab_bar, LAYOUT_TABBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.toolbar_navigation, LAYOUT_TOOLBARNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.toolbar_simple, LAYOUT_TOOLBARSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.toolbar_with_share, LAYOUT_TOOLBARWITHSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.view_chart_header_blood_pressure, LAYOUT_VIEWCHARTHEADERBLOODPRESSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.view_chart_header_default, LAYOUT_VIEWCHARTHEADERDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.view_chart_header_glucose, LAYOUT_VIEWCHARTHEADERGLUCOSE);
    // This is the last of the 323 entries, matching the highest number,
    // LAYOUT_VIEWCHARTTABSPERIODSELECT = 323.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavio.lifeguard.R.layout.view_chart_tabs_period_select, LAYOUT_VIEWCHARTTABSPERIODSELECT);
  }

  /**
   * Handles numbers 1 to 50, which getDataBinder sends here for method index 0. Each case returns
   * a new binding for the view or throws on a wrong tag.
   */
  private final ViewDataBinding internalGetViewDataBinder0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Each case accepts only the exact tag string of its own layout. A different tag, for
      // example "layout/activity_chat_0" arriving under activity_action's number, throws
      // IllegalArgumentException naming the layout and the tag received, instead of returning
      // null.
      case  LAYOUT_ACTIVITYACTION: {
        if ("layout/activity_action_0".equals(tag)) {
          return new ActivityActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_action is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDATTACHMENT: {
        if ("layout/activity_add_attachment_0".equals(tag)) {
          return new ActivityAddAttachmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_attachment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAREPLAN: {
        if ("layout/activity_careplan_0".equals(tag)) {
          return new ActivityCareplanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_careplan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAREPLANITEM: {
        if ("layout/activity_careplan_item_0".equals(tag)) {
          return new ActivityCareplanItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_careplan_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHARTCATEGORIES: {
        if ("layout/activity_chart_categories_0".equals(tag)) {
          return new ActivityChartCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chart_categories is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHARTSHARE: {
        if ("layout/activity_chart_share_0".equals(tag)) {
          return new ActivityChartShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chart_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHARTSMAIN: {
        if ("layout/activity_charts_main_0".equals(tag)) {
          return new ActivityChartsMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_charts_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHAT: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLINICALALERTACTIONS: {
        if ("layout/activity_clinical_alert_actions_0".equals(tag)) {
          return new ActivityClinicalAlertActionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clinical_alert_actions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIALOG: {
        if ("layout/activity_dialog_0".equals(tag)) {
          return new ActivityDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIGITALPROOF: {
        if ("layout/activity_digital_proof_0".equals(tag)) {
          return new ActivityDigitalProofBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_digital_proof is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITSYMPTOM: {
        if ("layout/activity_edit_symptom_0".equals(tag)) {
          return new ActivityEditSymptomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_symptom is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITSYMPTOMS: {
        if ("layout/activity_edit_symptoms_0".equals(tag)) {
          return new ActivityEditSymptomsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_symptoms is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDELIST: {
        if ("layout/activity_guide_list_0".equals(tag)) {
          return new ActivityGuideListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELP: {
        if ("layout/activity_help_0".equals(tag)) {
          return new ActivityHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELPSUPPORTPLATFORM: {
        if ("layout/activity_help_support_platform_0".equals(tag)) {
          return new ActivityHelpSupportPlatformBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_support_platform is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHISTORY: {
        if ("layout/activity_history_0".equals(tag)) {
          return new ActivityHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINBOXDETAIL: {
        if ("layout/activity_inbox_detail_0".equals(tag)) {
          return new ActivityInboxDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inbox_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINBOXREMINDER: {
        if ("layout/activity_inbox_reminder_0".equals(tag)) {
          return new ActivityInboxReminderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inbox_reminder is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINFORMEDCONSENT: {
        if ("layout/activity_informed_consent_0".equals(tag)) {
          return new ActivityInformedConsentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_informed_consent is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYITEMGOALEDITOR: {
        if ("layout/activity_item_goal_editor_0".equals(tag)) {
          return new ActivityItemGoalEditorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_item_goal_editor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOURNAL: {
        if ("layout/activity_journal_0".equals(tag)) {
          return new ActivityJournalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_journal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOURNALPOSTSUCCESFUL: {
        if ("layout/activity_journal_post_succesful_0".equals(tag)) {
          return new ActivityJournalPostSuccesfulBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_journal_post_succesful is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEDICALHISTORY: {
        if ("layout/activity_medical_history_0".equals(tag)) {
          return new ActivityMedicalHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_medical_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEDICATIONSSEARCH: {
        if ("layout/activity_medications_search_0".equals(tag)) {
          return new ActivityMedicationsSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_medications_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNAVTOOLBAR: {
        if ("layout/activity_nav_tool_bar_0".equals(tag)) {
          return new ActivityNavToolBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nav_tool_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNAVIGATION: {
        if ("layout/activity_navigation_0".equals(tag)) {
          return new ActivityNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAGER: {
        if ("layout/activity_pager_0".equals(tag)) {
          return new ActivityPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPASSCODE: {
        if ("layout/activity_passcode_0".equals(tag)) {
          return new ActivityPasscodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_passcode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREFERENCES: {
        if ("layout/activity_preferences_0".equals(tag)) {
          return new ActivityPreferencesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preferences is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROCEDURETASKS: {
        if ("layout/activity_procedure_tasks_0".equals(tag)) {
          return new ActivityProcedureTasksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_procedure_tasks is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROGRESS: {
        if ("layout/activity_progress_0".equals(tag)) {
          return new ActivityProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGIMEN: {
        if ("layout/activity_regimen_0".equals(tag)) {
          return new ActivityRegimenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_regimen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTDAYTIME: {
        if ("layout/activity_select_day_time_0".equals(tag)) {
          return new ActivitySelectDayTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_day_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTHEALTHREPOSITORY: {
        if ("layout/activity_select_health_repository_0".equals(tag)) {
          return new ActivitySelectHealthRepositoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_health_repository is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTINVITEDDEPENDENT: {
        if ("layout/activity_select_invited_dependent_0".equals(tag)) {
          return new ActivitySelectInvitedDependentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_invited_dependent is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENSORSBYREGIMEN: {
        if ("layout/activity_sensors_by_regimen_0".equals(tag)) {
          return new ActivitySensorsByRegimenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sensors_by_regimen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHAREMEDICALHISTORY: {
        if ("layout/activity_share_medical_history_0".equals(tag)) {
          return new ActivityShareMedicalHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_medical_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIMPLETOOLBAR: {
        if ("layout/activity_simple_tool_bar_0".equals(tag)) {
          return new ActivitySimpleToolBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_simple_tool_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTELECONFERENCEREMINDER: {
        if ("layout/activity_teleconference_reminder_0".equals(tag)) {
          return new ActivityTeleconferenceReminderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teleconference_reminder is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTHERAPIESSELECTOR: {
        if ("layout/activity_therapies_selector_0".equals(tag)) {
          return new ActivityTherapiesSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_therapies_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTHERAPYGOALSCATEGORY: {
        if ("layout/activity_therapy_goals_category_0".equals(tag)) {
          return new ActivityTherapyGoalsCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_therapy_goals_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERSENSORS: {
        if ("layout/activity_user_sensors_0".equals(tag)) {
          return new ActivityUserSensorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_sensors is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOCHAT: {
        if ("layout/activity_videochat_0".equals(tag)) {
          return new ActivityVideochatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_videochat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWCAREPLANCHANGE: {
        if ("layout/activity_view_careplan_change_0".equals(tag)) {
          return new ActivityViewCareplanChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_careplan_change is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWCAREPLANCHANGEGROUP: {
        if ("layout/activity_view_careplan_change_group_0".equals(tag)) {
          return new ActivityViewCareplanChangeGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_careplan_change_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWIMAGE: {
        if ("layout/activity_view_image_0".equals(tag)) {
          return new ActivityViewImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWTHERAPYCOMPLIANCE: {
        if ("layout/activity_view_therapy_compliance_0".equals(tag)) {
          return new ActivityViewTherapyComplianceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_therapy_compliance is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 1 to 50. getDataBinder never passes one, since it picks
    // this method by the same range.
    return null;
  }

  /**
   * Handles numbers 51 to 100, method index 1, in the same case shape: a tag match builds the
   * binding and any other tag throws.
   */
  private final ViewDataBinding internalGetViewDataBinder1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYWEBPRINT: {
        if ("layout/activity_web_print_0".equals(tag)) {
          return new ActivityWebPrintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_print is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELCOME: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELCOMEGUIDE: {
        if ("layout/activity_welcome_guide_0".equals(tag)) {
          return new ActivityWelcomeGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYYOUTUBE: {
        if ("layout/activity_youtube_0".equals(tag)) {
          return new ActivityYoutubeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_youtube is invalid. Received: " + tag);
      }
      case  LAYOUT_ATTACHENTRYIMAGE: {
        if ("layout/attach_entry_image_0".equals(tag)) {
          return new AttachEntryImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attach_entry_image is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTSNOOZE: {
        if ("layout/dialog_fragment_snooze_0".equals(tag)) {
          return new DialogFragmentSnoozeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_snooze is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTSYMPTOMDURATION: {
        if ("layout/dialog_fragment_symptom_duration_0".equals(tag)) {
          return new DialogFragmentSymptomDurationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_symptom_duration is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTABOUT: {
        if ("layout/fragment_about_0".equals(tag)) {
          return new FragmentAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACEPTINVITE: {
        if ("layout/fragment_acept_invite_0".equals(tag)) {
          return new FragmentAceptInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_acept_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACTION: {
        if ("layout/fragment_action_0".equals(tag)) {
          return new FragmentActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_action is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDRECIPIENTS: {
        if ("layout/fragment_add_recipients_0".equals(tag)) {
          return new FragmentAddRecipientsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_recipients is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALERT: {
        if ("layout/fragment_alert_0".equals(tag)) {
          return new FragmentAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPOINTMENTDETAIL: {
        if ("layout/fragment_appointment_detail_0".equals(tag)) {
          return new FragmentAppointmentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_appointment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPOINTMENTHUDDLE: {
        if ("layout/fragment_appointment_huddle_0".equals(tag)) {
          return new FragmentAppointmentHuddleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_appointment_huddle is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPOINTMENTTELECONFERENCE: {
        if ("layout/fragment_appointment_teleconference_0".equals(tag)) {
          return new FragmentAppointmentTeleconferenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_appointment_teleconference is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPOINTMENTS: {
        if ("layout/fragment_appointments_0".equals(tag)) {
          return new FragmentAppointmentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_appointments is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPOINTMENTSEDIT: {
        if ("layout/fragment_appointments_edit_0".equals(tag)) {
          return new FragmentAppointmentsEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_appointments_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCACANCER: {
        if ("layout/fragment_ca_cancer_0".equals(tag)) {
          return new FragmentCaCancerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ca_cancer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCADIABETES: {
        if ("layout/fragment_ca_diabetes_0".equals(tag)) {
          return new FragmentCaDiabetesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ca_diabetes is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCADIABETESDETAILS: {
        if ("layout/fragment_ca_diabetes_details_0".equals(tag)) {
          return new FragmentCaDiabetesDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ca_diabetes_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCADONOR: {
        if ("layout/fragment_ca_donor_0".equals(tag)) {
          return new FragmentCaDonorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ca_donor is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAREPLANCUSTOMVIEW: {
        if ("layout/fragment_careplan_custom_view_0".equals(tag)) {
          return new FragmentCareplanCustomViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_careplan_custom_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAREPLANDIAGNOSISADD: {
        if ("layout/fragment_careplan_diagnosis_add_0".equals(tag)) {
          return new FragmentCareplanDiagnosisAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_careplan_diagnosis_add is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAREPLANMEDICATIONCHOOSEQUANTITY: {
        if ("layout/fragment_careplan_medication_choose_quantity_0".equals(tag)) {
          return new FragmentCareplanMedicationChooseQuantityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_careplan_medication_choose_quantity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAREPLANMEDICATIONEDIT: {
        if ("layout/fragment_careplan_medication_edit_0".equals(tag)) {
          return new FragmentCareplanMedicationEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_careplan_medication_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAREPLANMEDICATIONVIEW: {
        if ("layout/fragment_careplan_medication_view_0".equals(tag)) {
          return new FragmentCareplanMedicationViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_careplan_medication_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAREPLANPROCEDUREVIEW: {
        if ("layout/fragment_careplan_procedure_view_0".equals(tag)) {
          return new FragmentCareplanProcedureViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_careplan_procedure_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAREPLANREGIMENCHOOSE: {
        if ("layout/fragment_careplan_regimen_choose_0".equals(tag)) {
          return new FragmentCareplanRegimenChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_careplan_regimen_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAREPLANREMINDERS: {
        if ("layout/fragment_careplan_reminders_0".equals(tag)) {
          return new FragmentCareplanRemindersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_careplan_reminders is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAREPLANREMINDERSCHOOSE: {
        if ("layout/fragment_careplan_reminders_choose_0".equals(tag)) {
          return new FragmentCareplanRemindersChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_careplan_reminders_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAREPLANSCHEDULE: {
        if ("layout/fragment_careplan_schedule_0".equals(tag)) {
          return new FragmentCareplanScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_careplan_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAREPLANSELECTDAYS: {
        if ("layout/fragment_careplan_select_days_0".equals(tag)) {
          return new FragmentCareplanSelectDaysBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_careplan_select_days is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAREPLANSYMPTOMCHOOSEALERTRULE: {
        if ("layout/fragment_careplan_symptom_choose_alert_rule_0".equals(tag)) {
          return new FragmentCareplanSymptomChooseAlertRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_careplan_symptom_choose_alert_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAREPLANSYMPTOMEDIT: {
        if ("layout/fragment_careplan_symptom_edit_0".equals(tag)) {
          return new FragmentCareplanSymptomEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_careplan_symptom_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAREPLANSYMPTOMVIEW: {
        if ("layout/fragment_careplan_symptom_view_0".equals(tag)) {
          return new FragmentCareplanSymptomViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_careplan_symptom_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAREPLANTIMESEDIT: {
        if ("layout/fragment_careplan_times_edit_0".equals(tag)) {
          return new FragmentCareplanTimesEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_careplan_times_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAREPLANTIMESVIEW: {
        if ("layout/fragment_careplan_times_view_0".equals(tag)) {
          return new FragmentCareplanTimesViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_careplan_times_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAREPLANVITALCHOOSERANGE: {
        if ("layout/fragment_careplan_vital_choose_range_0".equals(tag)) {
          return new FragmentCareplanVitalChooseRangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_careplan_vital_choose_range is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAREPLANVITALEDIT: {
        if ("layout/fragment_careplan_vital_edit_0".equals(tag)) {
          return new FragmentCareplanVitalEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_careplan_vital_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAREPLANVITALVIEW: {
        if ("layout/fragment_careplan_vital_view_0".equals(tag)) {
          return new FragmentCareplanVitalViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_careplan_vital_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAREPLANWELLNESSCHOOSETARGET: {
        if ("layout/fragment_careplan_wellness_choose_target_0".equals(tag)) {
          return new FragmentCareplanWellnessChooseTargetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_careplan_wellness_choose_target is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAREPLANWELLNESSEDIT: {
        if ("layout/fragment_careplan_wellness_edit_0".equals(tag)) {
          return new FragmentCareplanWellnessEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_careplan_wellness_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAREPLANWELLNESSVIEW: {
        if ("layout/fragment_careplan_wellness_view_0".equals(tag)) {
          return new FragmentCareplanWellnessViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_careplan_wellness_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
        if ("layout/fragment_change_password_0".equals(tag)) {
          return new FragmentChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHARTSHARE: {
        if ("layout/fragment_chart_share_0".equals(tag)) {
          return new FragmentChartShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chart_share is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHARTVIEWPAGER: {
        if ("layout/fragment_chart_view_pager_0".equals(tag)) {
          return new FragmentChartViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chart_view_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOOSEACCOUNTTORESET: {
        if ("layout/fragment_choose_account_to_reset_0".equals(tag)) {
          return new FragmentChooseAccountToResetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_account_to_reset is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONFIRMCOUNTRY: {
        if ("layout/fragment_confirm_country_0".equals(tag)) {
          return new FragmentConfirmCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confirm_country is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONFIRMSAVEACTION: {
        if ("layout/fragment_confirm_save_action_0".equals(tag)) {
          return new FragmentConfirmSaveActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confirm_save_action is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCTCAECHARTPAGE: {
        if ("layout/fragment_ctcae_chart_page_0".equals(tag)) {
          return new FragmentCtcaeChartPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ctcae_chart_page is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 51 to 100.
    return null;
  }

  /**
   * Handles numbers 101 to 150, method index 2; for example, 121 (fragment_home) is checked here.
   */
  private final ViewDataBinding internalGetViewDataBinder2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_FRAGMENTDEPENDENTINVITATION: {
        if ("layout/fragment_dependent_invitation_0".equals(tag)) {
          return new FragmentDependentInvitationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dependent_invitation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEPENDENTPROFILE: {
        if ("layout/fragment_dependent_profile_0".equals(tag)) {
          return new FragmentDependentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dependent_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOG: {
        if ("layout/fragment_dialog_0".equals(tag)) {
          return new FragmentDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGLIST: {
        if ("layout/fragment_dialog_list_0".equals(tag)) {
          return new FragmentDialogListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGLISTSELECT: {
        if ("layout/fragment_dialog_list_select_0".equals(tag)) {
          return new FragmentDialogListSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_list_select is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIGITALPROOF: {
        if ("layout/fragment_digital_proof_0".equals(tag)) {
          return new FragmentDigitalProofBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_digital_proof is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITEXPERTSETTINGS: {
        if ("layout/fragment_edit_expert_settings_0".equals(tag)) {
          return new FragmentEditExpertSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_expert_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITINBOX: {
        if ("layout/fragment_edit_inbox_0".equals(tag)) {
          return new FragmentEditInboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_inbox is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITPROFILE: {
        if ("layout/fragment_edit_profile_0".equals(tag)) {
          return new FragmentEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITSETTINGS: {
        if ("layout/fragment_edit_settings_0".equals(tag)) {
          return new FragmentEditSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITUSERPROFILE: {
        if ("layout/fragment_edit_user_profile_0".equals(tag)) {
          return new FragmentEditUserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_user_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMAILCODEVERIFICATION: {
        if ("layout/fragment_email_code_verification_0".equals(tag)) {
          return new FragmentEmailCodeVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_email_code_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTERVISIT: {
        if ("layout/fragment_er_visit_0".equals(tag)) {
          return new FragmentErVisitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_er_visit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPANDABLELIST: {
        if ("layout/fragment_expandable_list_0".equals(tag)) {
          return new FragmentExpandableListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_expandable_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPERTDYNAMIC: {
        if ("layout/fragment_expert_dynamic_0".equals(tag)) {
          return new FragmentExpertDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_expert_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFITBITSETUP: {
        if ("layout/fragment_fitbit_setup_0".equals(tag)) {
          return new FragmentFitbitSetupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fitbit_setup is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUIDEPAGE: {
        if ("layout/fragment_guide_page_0".equals(tag)) {
          return new FragmentGuidePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHCP: {
        if ("layout/fragment_hcp_0".equals(tag)) {
          return new FragmentHcpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hcp is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORY: {
        if ("layout/fragment_history_0".equals(tag)) {
          return new FragmentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORYDETAIL: {
        if ("layout/fragment_history_detail_0".equals(tag)) {
          return new FragmentHistoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEPAGER: {
        if ("layout/fragment_home_pager_0".equals(tag)) {
          return new FragmentHomePagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHUDDLEPAGE: {
        if ("layout/fragment_huddle_page_0".equals(tag)) {
          return new FragmentHuddlePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_huddle_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINBOXDETAIL: {
        if ("layout/fragment_inbox_detail_0".equals(tag)) {
          return new FragmentInboxDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inbox_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINBOXPAGE: {
        if ("layout/fragment_inbox_page_0".equals(tag)) {
          return new FragmentInboxPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inbox_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINBOXSYSTEMDETAIL: {
        if ("layout/fragment_inbox_system_detail_0".equals(tag)) {
          return new FragmentInboxSystemDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inbox_system_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVITATION: {
        if ("layout/fragment_invitation_0".equals(tag)) {
          return new FragmentInvitationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invitation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJOURNAL: {
        if ("layout/fragment_journal_0".equals(tag)) {
          return new FragmentJournalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_journal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIBRARYADDIMAGE: {
        if ("layout/fragment_library_add_image_0".equals(tag)) {
          return new FragmentLibraryAddImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_library_add_image is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIST: {
        if ("layout/fragment_list_0".equals(tag)) {
          return new FragmentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTDOUBLE: {
        if ("layout/fragment_list_double_0".equals(tag)) {
          return new FragmentListDoubleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_double is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTSINGLEGROUP: {
        if ("layout/fragment_list_single_group_0".equals(tag)) {
          return new FragmentListSingleGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_single_group is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTWITHDARKHEADER: {
        if ("layout/fragment_list_with_dark_header_0".equals(tag)) {
          return new FragmentListWithDarkHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_with_dark_header is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINPAGE: {
        if ("layout/fragment_main_page_0".equals(tag)) {
          return new FragmentMainPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAP: {
        if ("layout/fragment_map_0".equals(tag)) {
          return new FragmentMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEDICATIONCONFIRMATION: {
        if ("layout/fragment_medication_confirmation_0".equals(tag)) {
          return new FragmentMedicationConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_medication_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMULTISYMPTOMEDITOR: {
        if ("layout/fragment_multi_symptom_editor_0".equals(tag)) {
          return new FragmentMultiSymptomEditorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_multi_symptom_editor is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWENTRY: {
        if ("layout/fragment_new_entry_0".equals(tag)) {
          return new FragmentNewEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_entry is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWPASSWORD: {
        if ("layout/fragment_new_password_0".equals(tag)) {
          return new FragmentNewPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIMPLEMENTED: {
        if ("layout/fragment_not_implemented_0".equals(tag)) {
          return new FragmentNotImplementedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_not_implemented is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAGER: {
        if ("layout/fragment_pager_0".equals(tag)) {
          return new FragmentPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAGERATTENDEES: {
        if ("layout/fragment_pager_attendees_0".equals(tag)) {
          return new FragmentPagerAttendeesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pager_attendees is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPASSCODECONFIGURED: {
        if ("layout/fragment_passcode_configured_0".equals(tag)) {
          return new FragmentPasscodeConfiguredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_passcode_configured is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPASSCODEINVITATION: {
        if ("layout/fragment_passcode_invitation_0".equals(tag)) {
          return new FragmentPasscodeInvitationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_passcode_invitation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPASSCODEUNLOCK: {
        if ("layout/fragment_passcode_unlock_0".equals(tag)) {
          return new FragmentPasscodeUnlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_passcode_unlock is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPASSCODEUNLOCKOLD: {
        if ("layout/fragment_passcode_unlock_old_0".equals(tag)) {
          return new FragmentPasscodeUnlockOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_passcode_unlock_old is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPATIENT: {
        if ("layout/fragment_patient_0".equals(tag)) {
          return new FragmentPatientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_patient is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPATIENTCRITICALMEASURES: {
        if ("layout/fragment_patient_critical_measures_0".equals(tag)) {
          return new FragmentPatientCriticalMeasuresBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_patient_critical_measures is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPDFVIEWER: {
        if ("layout/fragment_pdf_viewer_0".equals(tag)) {
          return new FragmentPdfViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pdf_viewer is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 101 to 150.
    return null;
  }

  /**
   * Handles numbers 151 to 200, method index 3.
   */
  private final ViewDataBinding internalGetViewDataBinder3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_FRAGMENTPENDINGINVITE: {
        if ("layout/fragment_pending_invite_0".equals(tag)) {
          return new FragmentPendingInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pending_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERMISSION: {
        if ("layout/fragment_permission_0".equals(tag)) {
          return new FragmentPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREFERENCES: {
        if ("layout/fragment_preferences_0".equals(tag)) {
          return new FragmentPreferencesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preferences is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROVIDERCONTACT: {
        if ("layout/fragment_provider_contact_0".equals(tag)) {
          return new FragmentProviderContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_provider_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECONCILE: {
        if ("layout/fragment_reconcile_0".equals(tag)) {
          return new FragmentReconcileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reconcile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECYCLELIST: {
        if ("layout/fragment_recycle_list_0".equals(tag)) {
          return new FragmentRecycleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recycle_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESETPASSWORD: {
        if ("layout/fragment_reset_password_0".equals(tag)) {
          return new FragmentResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCHEDULE: {
        if ("layout/fragment_schedule_0".equals(tag)) {
          return new FragmentScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTSPECIFEDTIMESOFDAY: {
        if ("layout/fragment_select_specifed_times_of_day_0".equals(tag)) {
          return new FragmentSelectSpecifedTimesOfDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_specifed_times_of_day is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTTIMESOFDAY: {
        if ("layout/fragment_select_times_of_day_0".equals(tag)) {
          return new FragmentSelectTimesOfDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_times_of_day is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTORDIALOG: {
        if ("layout/fragment_selector_dialog_0".equals(tag)) {
          return new FragmentSelectorDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_selector_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTORPHOTO: {
        if ("layout/fragment_selector_photo_0".equals(tag)) {
          return new FragmentSelectorPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_selector_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGUPPAGER: {
        if ("layout/fragment_sig_up_pager_0".equals(tag)) {
          return new FragmentSigUpPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sig_up_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUP: {
        if ("layout/fragment_signup_0".equals(tag)) {
          return new FragmentSignupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTARTLOGIN: {
        if ("layout/fragment_start_login_0".equals(tag)) {
          return new FragmentStartLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_start_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSYMPTOMCTCAEEDIT: {
        if ("layout/fragment_symptom_ctcae_edit_0".equals(tag)) {
          return new FragmentSymptomCtcaeEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_symptom_ctcae_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEAM: {
        if ("layout/fragment_team_0".equals(tag)) {
          return new FragmentTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEAMCALL: {
        if ("layout/fragment_team_call_0".equals(tag)) {
          return new FragmentTeamCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team_call is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEXTCENTER: {
        if ("layout/fragment_text_center_0".equals(tag)) {
          return new FragmentTextCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_text_center is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTHERAPYCOMPLIANCE: {
        if ("layout/fragment_therapy_compliance_0".equals(tag)) {
          return new FragmentTherapyComplianceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_therapy_compliance is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTHERAPYGOALS: {
        if ("layout/fragment_therapy_goals_0".equals(tag)) {
          return new FragmentTherapyGoalsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_therapy_goals is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSFERCONTROL: {
        if ("layout/fragment_transfer_control_0".equals(tag)) {
          return new FragmentTransferControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_control is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRENDCATEGORIES: {
        if ("layout/fragment_trend_categories_0".equals(tag)) {
          return new FragmentTrendCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trend_categories is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSCANCER: {
        if ("layout/fragment_us_cancer_0".equals(tag)) {
          return new FragmentUsCancerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_us_cancer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSDONOR: {
        if ("layout/fragment_us_donor_0".equals(tag)) {
          return new FragmentUsDonorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_us_donor is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERSPERMISSIONS: {
        if ("layout/fragment_users_permissions_0".equals(tag)) {
          return new FragmentUsersPermissionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_users_permissions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOVIEW: {
        if ("layout/fragment_video_view_0".equals(tag)) {
          return new FragmentVideoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWSYMPTOM: {
        if ("layout/fragment_view_symptom_0".equals(tag)) {
          return new FragmentViewSymptomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_symptom is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWUSERPROFILE: {
        if ("layout/fragment_view_user_profile_0".equals(tag)) {
          return new FragmentViewUserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_user_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBWIEW: {
        if ("layout/fragment_web_wiew_0".equals(tag)) {
          return new FragmentWebWiewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_wiew is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPCELL: {
        if ("layout/group_cell_0".equals(tag)) {
          return new GroupCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPHEADER: {
        if ("layout/group_header_0".equals(tag)) {
          return new GroupHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_header is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPHEADERVIEW: {
        if ("layout/group_header_view_0".equals(tag)) {
          return new GroupHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_header_view is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPVIEW: {
        if ("layout/group_view_0".equals(tag)) {
          return new GroupViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_view is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPVIEWHISTORY: {
        if ("layout/group_view_history_0".equals(tag)) {
          return new GroupViewHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_view_history is invalid. Received: " + tag);
      }
      case  LAYOUT_HISTORYDELETE: {
        if ("layout/history_delete_0".equals(tag)) {
          return new HistoryDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for history_delete is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTACTIONSNODATAPOPUP: {
        if ("layout/layout_actions_no_data_popup_0".equals(tag)) {
          return new LayoutActionsNoDataPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_actions_no_data_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTACTIONSSELECTMEASURE: {
        if ("layout/layout_actions_select_measure_0".equals(tag)) {
          return new LayoutActionsSelectMeasureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_actions_select_measure is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTAPPALERTDIALOG: {
        if ("layout/layout_app_alert_dialog_0".equals(tag)) {
          return new LayoutAppAlertDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_app_alert_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTASNEEDED: {
        if ("layout/layout_as_needed_0".equals(tag)) {
          return new LayoutAsNeededBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_as_needed is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHARTESASYESNOTIMEHEADER: {
        if ("layout/layout_chart_esas_yes_no_time_header_0".equals(tag)) {
          return new LayoutChartEsasYesNoTimeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chart_esas_yes_no_time_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCLINICALALERTCALL: {
        if ("layout/layout_clinical_alert_call_0".equals(tag)) {
          return new LayoutClinicalAlertCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_clinical_alert_call is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOLLAPSIBLEHEADER: {
        if ("layout/layout_collapsible_header_0".equals(tag)) {
          return new LayoutCollapsibleHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_collapsible_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOUNTRYPICKER: {
        if ("layout/layout_country_picker_0".equals(tag)) {
          return new LayoutCountryPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_country_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIVIDER: {
        if ("layout/layout_divider_0".equals(tag)) {
          return new LayoutDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_divider is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMPTY: {
        if ("layout/layout_empty_0".equals(tag)) {
          return new LayoutEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGOOGLEPLAYDIALOG: {
        if ("layout/layout_google_play_dialog_0".equals(tag)) {
          return new LayoutGooglePlayDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_google_play_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOGININPUT: {
        if ("layout/layout_login_input_0".equals(tag)) {
          return new LayoutLoginInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_login_input is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMEDICALHISTORYFAMILY: {
        if ("layout/layout_medical_history_family_0".equals(tag)) {
          return new LayoutMedicalHistoryFamilyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_medical_history_family is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 151 to 200.
    return null;
  }

  /**
   * Handles numbers 201 to 250, method index 4, including the layout named "list" (206).
   */
  private final ViewDataBinding internalGetViewDataBinder4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_LAYOUTMEDICALHISTORYFAMILYEDIT: {
        if ("layout/layout_medical_history_family_edit_0".equals(tag)) {
          return new LayoutMedicalHistoryFamilyEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_medical_history_family_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMEDICALHISTORYPERSONAL: {
        if ("layout/layout_medical_history_personal_0".equals(tag)) {
          return new LayoutMedicalHistoryPersonalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_medical_history_personal is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMEDICALHISTORYPERSONALEDIT: {
        if ("layout/layout_medical_history_personal_edit_0".equals(tag)) {
          return new LayoutMedicalHistoryPersonalEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_medical_history_personal_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROGRESS: {
        if ("layout/layout_progress_0".equals(tag)) {
          return new LayoutProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSYMPTOMESASINPUT: {
        if ("layout/layout_symptom_esas_input_0".equals(tag)) {
          return new LayoutSymptomEsasInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_symptom_esas_input is invalid. Received: " + tag);
      }
      case  LAYOUT_LIST: {
        if ("layout/list_0".equals(tag)) {
          return new ListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTIEMVIEWMORE: {
        if ("layout/list_iem_view_more_0".equals(tag)) {
          return new ListIemViewMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_iem_view_more is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMACCOUNTINDEX: {
        if ("layout/list_item_account_index_0".equals(tag)) {
          return new ListItemAccountIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_account_index is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMACTIONBLOODPRESSURE: {
        if ("layout/list_item_action_blood_pressure_0".equals(tag)) {
          return new ListItemActionBloodPressureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_action_blood_pressure is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMACTIONBOWELMOVEMENT: {
        if ("layout/list_item_action_bowel_movement_0".equals(tag)) {
          return new ListItemActionBowelMovementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_action_bowel_movement is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMACTIONCUSTOM: {
        if ("layout/list_item_action_custom_0".equals(tag)) {
          return new ListItemActionCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_action_custom is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMACTIONMEDICATION: {
        if ("layout/list_item_action_medication_0".equals(tag)) {
          return new ListItemActionMedicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_action_medication is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMACTIONPROCEDURE: {
        if ("layout/list_item_action_procedure_0".equals(tag)) {
          return new ListItemActionProcedureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_action_procedure is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMACTIONSYMPTOM: {
        if ("layout/list_item_action_symptom_0".equals(tag)) {
          return new ListItemActionSymptomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_action_symptom is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMACTIONVITALS: {
        if ("layout/list_item_action_vitals_0".equals(tag)) {
          return new ListItemActionVitalsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_action_vitals is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMACTIONWELLNESS: {
        if ("layout/list_item_action_wellness_0".equals(tag)) {
          return new ListItemActionWellnessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_action_wellness is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMADDBOX: {
        if ("layout/list_item_add_box_0".equals(tag)) {
          return new ListItemAddBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_add_box is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMALLERGYEDIT: {
        if ("layout/list_item_allergy_edit_0".equals(tag)) {
          return new ListItemAllergyEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_allergy_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMAPPOINTMENT: {
        if ("layout/list_item_appointment_0".equals(tag)) {
          return new ListItemAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_appointment is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMAPPOINTMENTPARTICIPANT: {
        if ("layout/list_item_appointment_participant_0".equals(tag)) {
          return new ListItemAppointmentParticipantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_appointment_participant is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMAPPOINTMENTUSERSELECTOR: {
        if ("layout/list_item_appointment_user_selector_0".equals(tag)) {
          return new ListItemAppointmentUserSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_appointment_user_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMBADGECOLORSELECTOR: {
        if ("layout/list_item_badge_color_selector_0".equals(tag)) {
          return new ListItemBadgeColorSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_badge_color_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCALENDAREVENT: {
        if ("layout/list_item_calendar_event_0".equals(tag)) {
          return new ListItemCalendarEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_calendar_event is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCALENDARHEADER: {
        if ("layout/list_item_calendar_header_0".equals(tag)) {
          return new ListItemCalendarHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_calendar_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCAREPLAN: {
        if ("layout/list_item_care_plan_0".equals(tag)) {
          return new ListItemCarePlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_care_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCHANGECAREPLAN: {
        if ("layout/list_item_change_care_plan_0".equals(tag)) {
          return new ListItemChangeCarePlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_change_care_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCHARTDAYSYMPTOMYESNO: {
        if ("layout/list_item_chart_day_symptom_yes_no_0".equals(tag)) {
          return new ListItemChartDaySymptomYesNoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_chart_day_symptom_yes_no is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCHARTSYMPTOMYESNO: {
        if ("layout/list_item_chart_symptom_yes_no_0".equals(tag)) {
          return new ListItemChartSymptomYesNoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_chart_symptom_yes_no is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCHATGROUP: {
        if ("layout/list_item_chat_group_0".equals(tag)) {
          return new ListItemChatGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_chat_group is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCHATMESSAGEME: {
        if ("layout/list_item_chat_message_me_0".equals(tag)) {
          return new ListItemChatMessageMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_chat_message_me is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCHATMESSAGEOTHER: {
        if ("layout/list_item_chat_message_other_0".equals(tag)) {
          return new ListItemChatMessageOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_chat_message_other is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCHATRECIPIENT: {
        if ("layout/list_item_chat_recipient_0".equals(tag)) {
          return new ListItemChatRecipientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_chat_recipient is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCHECK: {
        if ("layout/list_item_check_0".equals(tag)) {
          return new ListItemCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_check is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCHECKABLE: {
        if ("layout/list_item_checkable_0".equals(tag)) {
          return new ListItemCheckableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_checkable is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCHECKABLEEMOTION: {
        if ("layout/list_item_checkable_emotion_0".equals(tag)) {
          return new ListItemCheckableEmotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_checkable_emotion is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCHECKABLEGROUP: {
        if ("layout/list_item_checkable_group_0".equals(tag)) {
          return new ListItemCheckableGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_checkable_group is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCHECKABLEPREFERENCES: {
        if ("layout/list_item_checkable_preferences_0".equals(tag)) {
          return new ListItemCheckablePreferencesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_checkable_preferences is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCHECKABLESYMPTOM: {
        if ("layout/list_item_checkable_symptom_0".equals(tag)) {
          return new ListItemCheckableSymptomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_checkable_symptom is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCHECKABLETITLE: {
        if ("layout/list_item_checkable_title_0".equals(tag)) {
          return new ListItemCheckableTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_checkable_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCLINICALALERTACTION: {
        if ("layout/list_item_clinical_alert_action_0".equals(tag)) {
          return new ListItemClinicalAlertActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_clinical_alert_action is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCOMANAGERINVITE: {
        if ("layout/list_item_comanager_invite_0".equals(tag)) {
          return new ListItemComanagerInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_comanager_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCOMPANIONAPP: {
        if ("layout/list_item_companion_app_0".equals(tag)) {
          return new ListItemCompanionAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_companion_app is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCOUNTRYPICKER: {
        if ("layout/list_item_country_picker_0".equals(tag)) {
          return new ListItemCountryPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_country_picker is invalid. Received: " + tag);
      }
      // The tag keeps the layout's own spelling, "list_item_day_s", while the class is
      // ListItemDaySBindingImpl.
      case  LAYOUT_LISTITEMDAYS: {
        if ("layout/list_item_day_s_0".equals(tag)) {
          return new ListItemDaySBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_day_s is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDEPENDENTSELECTOR: {
        if ("layout/list_item_dependent_selector_0".equals(tag)) {
          return new ListItemDependentSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_dependent_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDRAWERMENU: {
        if ("layout/list_item_drawer_menu_0".equals(tag)) {
          return new ListItemDrawerMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_drawer_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDROPDOWN2: {
        if ("layout/list_item_dropdown_2_0".equals(tag)) {
          return new ListItemDropdown2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_dropdown_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMEDITNOTIFICATION: {
        if ("layout/list_item_edit_notification_0".equals(tag)) {
          return new ListItemEditNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_edit_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMEDITSYMPTOMESAS: {
        if ("layout/list_item_edit_symptom_esas_0".equals(tag)) {
          return new ListItemEditSymptomEsasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_edit_symptom_esas is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMEMERGENCYCONTACT: {
        if ("layout/list_item_emergency_contact_0".equals(tag)) {
          return new ListItemEmergencyContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_emergency_contact is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 201 to 250.
    return null;
  }

  /**
   * Handles numbers 251 to 300, method index 5.
   */
  private final ViewDataBinding internalGetViewDataBinder5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_LISTITEMEMERGENCYCONTACTEDIT: {
        if ("layout/list_item_emergency_contact_edit_0".equals(tag)) {
          return new ListItemEmergencyContactEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_emergency_contact_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMEMOTION: {
        if ("layout/list_item_emotion_0".equals(tag)) {
          return new ListItemEmotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_emotion is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMEMPTYBOX: {
        if ("layout/list_item_empty_box_0".equals(tag)) {
          return new ListItemEmptyBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_empty_box is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMEXPERT: {
        if ("layout/list_item_expert_0".equals(tag)) {
          return new ListItemExpertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_expert is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFAMILYDISEASE: {
        if ("layout/list_item_family_disease_0".equals(tag)) {
          return new ListItemFamilyDiseaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_family_disease is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFAMILYDISEASEEDIT: {
        if ("layout/list_item_family_disease_edit_0".equals(tag)) {
          return new ListItemFamilyDiseaseEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_family_disease_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFITBITUSER: {
        if ("layout/list_item_fitbit_user_0".equals(tag)) {
          return new ListItemFitbitUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_fitbit_user is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMGOALCATEGORY: {
        if ("layout/list_item_goal_category_0".equals(tag)) {
          return new ListItemGoalCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_goal_category is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMGOALITEM: {
        if ("layout/list_item_goal_item_0".equals(tag)) {
          return new ListItemGoalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_goal_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMHCP: {
        if ("layout/list_item_hcp_0".equals(tag)) {
          return new ListItemHcpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_hcp is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMHISTORY: {
        if ("layout/list_item_history_0".equals(tag)) {
          return new ListItemHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_history is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMHISTORYBLOODPRESSURE: {
        if ("layout/list_item_history_blood_pressure_0".equals(tag)) {
          return new ListItemHistoryBloodPressureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_history_blood_pressure is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMHISTORYBOWELMOVEMENT: {
        if ("layout/list_item_history_bowel_movement_0".equals(tag)) {
          return new ListItemHistoryBowelMovementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_history_bowel_movement is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMHISTORYCUSTOM: {
        if ("layout/list_item_history_custom_0".equals(tag)) {
          return new ListItemHistoryCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_history_custom is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMHISTORYLIFESTYLE: {
        if ("layout/list_item_history_lifestyle_0".equals(tag)) {
          return new ListItemHistoryLifestyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_history_lifestyle is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMHISTORYMEDICATION: {
        if ("layout/list_item_history_medication_0".equals(tag)) {
          return new ListItemHistoryMedicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_history_medication is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMHISTORYPROCEDURE: {
        if ("layout/list_item_history_procedure_0".equals(tag)) {
          return new ListItemHistoryProcedureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_history_procedure is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMHISTORYSYMPTOM: {
        if ("layout/list_item_history_symptom_0".equals(tag)) {
          return new ListItemHistorySymptomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_history_symptom is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMHISTORYUNKNOWN: {
        if ("layout/list_item_history_unknown_0".equals(tag)) {
          return new ListItemHistoryUnknownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_history_unknown is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMHISTORYVITALS: {
        if ("layout/list_item_history_vitals_0".equals(tag)) {
          return new ListItemHistoryVitalsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_history_vitals is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMHUDDLEALERT: {
        if ("layout/list_item_huddle_alert_0".equals(tag)) {
          return new ListItemHuddleAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_huddle_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMHUDDLEALERTRECORD: {
        if ("layout/list_item_huddle_alert_record_0".equals(tag)) {
          return new ListItemHuddleAlertRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_huddle_alert_record is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMIHEALTH: {
        if ("layout/list_item_ihealth_0".equals(tag)) {
          return new ListItemIhealthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_ihealth is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMIMMUNIZATIONEDIT: {
        if ("layout/list_item_immunization_edit_0".equals(tag)) {
          return new ListItemImmunizationEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_immunization_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMINBOXINVITATION: {
        if ("layout/list_item_inbox_invitation_0".equals(tag)) {
          return new ListItemInboxInvitationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_inbox_invitation is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMINBOXMESSAGE: {
        if ("layout/list_item_inbox_message_0".equals(tag)) {
          return new ListItemInboxMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_inbox_message is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMINBOXNOTIFICATION: {
        if ("layout/list_item_inbox_notification_0".equals(tag)) {
          return new ListItemInboxNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_inbox_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMINBOXSYSTEM: {
        if ("layout/list_item_inbox_system_0".equals(tag)) {
          return new ListItemInboxSystemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_inbox_system is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMJOURNAL: {
        if ("layout/list_item_journal_0".equals(tag)) {
          return new ListItemJournalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_journal is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMLANGUAGE: {
        if ("layout/list_item_language_0".equals(tag)) {
          return new ListItemLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_language is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMEASURESELECT: {
        if ("layout/list_item_measure_select_0".equals(tag)) {
          return new ListItemMeasureSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_measure_select is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMEDICALHISTORYEDIT: {
        if ("layout/list_item_medical_history_edit_0".equals(tag)) {
          return new ListItemMedicalHistoryEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_medical_history_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMEDICATIONSEARCH: {
        if ("layout/list_item_medication_search_0".equals(tag)) {
          return new ListItemMedicationSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_medication_search is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMEMBERCALL: {
        if ("layout/list_item_member_call_0".equals(tag)) {
          return new ListItemMemberCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_member_call is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMEMBERPERMISSION: {
        if ("layout/list_item_member_permission_0".equals(tag)) {
          return new ListItemMemberPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_member_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMEMBERSELECT: {
        if ("layout/list_item_member_select_0".equals(tag)) {
          return new ListItemMemberSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_member_select is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMEMBERSIMPLE: {
        if ("layout/list_item_member_simple_0".equals(tag)) {
          return new ListItemMemberSimpleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_member_simple is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMEMBERVIEW: {
        if ("layout/list_item_member_view_0".equals(tag)) {
          return new ListItemMemberViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_member_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPERMISSION: {
        if ("layout/list_item_permission_0".equals(tag)) {
          return new ListItemPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPERMISSIONTHERAPY: {
        if ("layout/list_item_permission_therapy_0".equals(tag)) {
          return new ListItemPermissionTherapyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_permission_therapy is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPREFERENCESEDIT: {
        if ("layout/list_item_preferences_edit_0".equals(tag)) {
          return new ListItemPreferencesEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_preferences_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPROFILE: {
        if ("layout/list_item_profile_0".equals(tag)) {
          return new ListItemProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPROGRAMCHECK: {
        if ("layout/list_item_program_check_0".equals(tag)) {
          return new ListItemProgramCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_program_check is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMRECONCILIATIONELEMENT: {
        if ("layout/list_item_reconciliation_element_0".equals(tag)) {
          return new ListItemReconciliationElementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_reconciliation_element is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSCHEDULE: {
        if ("layout/list_item_schedule_0".equals(tag)) {
          return new ListItemScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSCHEDULEMEMBER: {
        if ("layout/list_item_schedule_member_0".equals(tag)) {
          return new ListItemScheduleMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_schedule_member is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSCHEDULETAB: {
        if ("layout/list_item_schedule_tab_0".equals(tag)) {
          return new ListItemScheduleTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_schedule_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSELECTOR: {
        if ("layout/list_item_selector_0".equals(tag)) {
          return new ListItemSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSELECTORMEDICALHISTORY: {
        if ("layout/list_item_selector_medical_history_0".equals(tag)) {
          return new ListItemSelectorMedicalHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_selector_medical_history is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSELECTORSIMPLE: {
        if ("layout/list_item_selector_simple_0".equals(tag)) {
          return new ListItemSelectorSimpleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_selector_simple is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 251 to 300.
    return null;
  }

  /**
   * Handles numbers 301 to 323, method index 6, the last and shortest block.
   */
  private final ViewDataBinding internalGetViewDataBinder6(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_LISTITEMSENSORPROVIDER: {
        if ("layout/list_item_sensor_provider_0".equals(tag)) {
          return new ListItemSensorProviderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_sensor_provider is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSENSORREGIMEN: {
        if ("layout/list_item_sensor_regimen_0".equals(tag)) {
          return new ListItemSensorRegimenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_sensor_regimen is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSENSORREMOTEPROVIDER: {
        if ("layout/list_item_sensor_remote_provider_0".equals(tag)) {
          return new ListItemSensorRemoteProviderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_sensor_remote_provider is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSETTINGSEXPERTGROUP: {
        if ("layout/list_item_settings_expert_group_0".equals(tag)) {
          return new ListItemSettingsExpertGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_settings_expert_group is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSITE: {
        if ("layout/list_item_site_0".equals(tag)) {
          return new ListItemSiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_site is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSITESELECTOR: {
        if ("layout/list_item_site_selector_0".equals(tag)) {
          return new ListItemSiteSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_site_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSYMPTOMCTCAEEDIT: {
        if ("layout/list_item_symptom_ctcae_edit_0".equals(tag)) {
          return new ListItemSymptomCtcaeEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_symptom_ctcae_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSYMPTOMCTCAESUMMARY: {
        if ("layout/list_item_symptom_ctcae_summary_0".equals(tag)) {
          return new ListItemSymptomCtcaeSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_symptom_ctcae_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSYMPTOMINFO: {
        if ("layout/list_item_symptom_info_0".equals(tag)) {
          return new ListItemSymptomInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_symptom_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTEAMMEMBERCALL: {
        if ("layout/list_item_team_member_call_0".equals(tag)) {
          return new ListItemTeamMemberCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_team_member_call is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTELECONFERENCEMEMBER: {
        if ("layout/list_item_teleconference_member_0".equals(tag)) {
          return new ListItemTeleconferenceMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_teleconference_member is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTHERAPYCOMPLIANCE: {
        if ("layout/list_item_therapy_compliance_0".equals(tag)) {
          return new ListItemTherapyComplianceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_therapy_compliance is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTHERAPYCOMPLIANCEDETAILS: {
        if ("layout/list_item_therapy_compliance_details_0".equals(tag)) {
          return new ListItemTherapyComplianceDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_therapy_compliance_details is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTRENDCATEGORY: {
        if ("layout/list_item_trend_category_0".equals(tag)) {
          return new ListItemTrendCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_trend_category is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMUSERSENSORS: {
        if ("layout/list_item_user_sensors_0".equals(tag)) {
          return new ListItemUserSensorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_user_sensors is invalid. Received: " + tag);
      }
      case  LAYOUT_TABBAR: {
        if ("layout/tab_bar_0".equals(tag)) {
          return new TabBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARNAVIGATION: {
        if ("layout/toolbar_navigation_0".equals(tag)) {
          return new ToolbarNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARSIMPLE: {
        if ("layout/toolbar_simple_0".equals(tag)) {
          return new ToolbarSimpleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_simple is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARWITHSHARE: {
        if ("layout/toolbar_with_share_0".equals(tag)) {
          return new ToolbarWithShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_with_share is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCHARTHEADERBLOODPRESSURE: {
        if ("layout/view_chart_header_blood_pressure_0".equals(tag)) {
          return new ViewChartHeaderBloodPressureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_chart_header_blood_pressure is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCHARTHEADERDEFAULT: {
        if ("layout/view_chart_header_default_0".equals(tag)) {
          return new ViewChartHeaderDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_chart_header_default is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCHARTHEADERGLUCOSE: {
        if ("layout/view_chart_header_glucose_0".equals(tag)) {
          return new ViewChartHeaderGlucoseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_chart_header_glucose is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCHARTTABSPERIODSELECT: {
        if ("layout/view_chart_tabs_period_select_0".equals(tag)) {
          return new ViewChartTabsPeriodSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_chart_tabs_period_select is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 301 to 323.
    return null;
  }

  /**
   * Builds the binding for a single root view. Example: R.layout.fragment_home maps to 121, and
   * 121 > 0, so the view's tag is read. (121 - 1) / 50 = 2 then sends the call to
   * internalGetViewDataBinder2, which builds FragmentHomeBindingImpl if the tag is
   * "layout/fragment_home_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not one of this module's 323 layouts gets SparseIntArray's default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Ids outside this module skip the tag check and fall through to return null.
    if(localizedLayoutId > 0) {
      // The tag is read only for this module's layouts. A missing tag throws RuntimeException
      // rather than returning null, so an untagged root fails loudly.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layout numbers start at 1, so number - 1 picks the method holding that case.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Indexes 0 to 6 cover every number from 1 to 323; any other index would fall out of the
      // switch and return null.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinder0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinder1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinder2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinder3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinder4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinder5(component, view, localizedLayoutId, tag);
        }
        case 6: {
          return internalGetViewDataBinder6(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null means this mapper does not bind the layout id.
    return null;
  }

  /**
   * Builds a binding for a layout whose root yields several views. Null or empty arrays return
   * null, and only views[0]'s tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same id-to-number lookup as the single-view form; 0 means the layout belongs to another
    // module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and a null tag throws just as in the single-view form.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no case, so for any of this module's layouts the call ends in return null
      // once the tag check passes.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a root tag such as "layout/fragment_home_0" back into its R.layout id. A null tag or an
   * unknown tag returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first call loads InnerLayoutIdLookup and fills its map. Java runs a nested class's
    // static initializer once, on first use.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which is turned into 0 here, so an unboxing NullPointerException
    // cannot happen.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR field id into its property name, for example 19 into "email". InnerBrLookup loads
   * on the first call, and an unknown id returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list holding the base adapters library's mapper, so that library's
   * layouts and BR ids are also found when this mapper is merged.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The BR id-to-name table for convertBrIdToString. It holds 73 entries, ids 0 to 72, built once
   * on first use.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 73 matches the 73 entries put below, ids 0 through 72.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(73);

    static {
      // Id 0 is the "_all" entry, and the named properties run from 1 upward.
      sKeys.put(0, "_all");
      sKeys.put(1, "address1");
      sKeys.put(2, "address2");
      sKeys.put(3, "allowEmoticons");
      sKeys.put(4, "appointment");
      sKeys.put(5, "avatarImageUrl");
      sKeys.put(6, "badgeCount");
      sKeys.put(7, "bedtimeHour");
      sKeys.put(8, "bedtimeMinute");
      sKeys.put(9, "city");
      sKeys.put(10, "config");
      sKeys.put(11, "confirmPassword");
      sKeys.put(12, "contact");
      sKeys.put(13, "cornerColor");
      sKeys.put(14, "countryToken");
      sKeys.put(15, "currentPassword");
      sKeys.put(16, "dateOfBirth");
      sKeys.put(17, "dependentPhone");
      sKeys.put(18, "designation");
      sKeys.put(19, "email");
      sKeys.put(20, "empty");
      sKeys.put(21, "entry");
      sKeys.put(22, "errDrawable");
      sKeys.put(23, "eveningStartHour");
      sKeys.put(24, "eveningStartMinute");
      sKeys.put(25, "firstName");
      sKeys.put(26, "gender");
      sKeys.put(27, "group");
      sKeys.put(28, "healthInfo");
      sKeys.put(29, "iconUrl");
      sKeys.put(30, "immunization");
      sKeys.put(31, "invite");
      sKeys.put(32, "isAdmission");
      sKeys.put(33, "isLast");
      sKeys.put(34, "item");
      sKeys.put(35, "lastName");
      sKeys.put(36, "location");
      sKeys.put(37, "member");
      sKeys.put(38, "message");
      sKeys.put(39, "model");
      sKeys.put(40, "morningEndHour");
      sKeys.put(41, "morningEndMinute");
      sKeys.put(42, "morningHour");
      sKeys.put(43, "morningMinute");
      sKeys.put(44, "mrn");
      sKeys.put(45, "name");
      sKeys.put(46, "newPassword");
      sKeys.put(47, "permission");
      sKeys.put(48, "phone");
      sKeys.put(49, "phoneNumber");
      sKeys.put(50, "position");
      sKeys.put(51, "postalCode");
      sKeys.put(52, "primaryHcp");
      sKeys.put(53, "primaryHcpId");
      sKeys.put(54, "primarySiteName");
      sKeys.put(55, "profile");
      sKeys.put(56, "programName");
      sKeys.put(57, "proxyFirstName");
      sKeys.put(58, "proxyLastName");
      sKeys.put(59, "question");
      sKeys.put(60, "reason");
      sKeys.put(61, "signUp");
      sKeys.put(62, "site");
      sKeys.put(63, "state");
      sKeys.put(64, "suffix");
      sKeys.put(65, "symptom");
      sKeys.put(66, "tab");
      sKeys.put(67, "timezoneName");
      sKeys.put(68, "title");
      sKeys.put(69, "triggerOnValue");
      sKeys.put(70, "url");
      sKeys.put(71, "user");
      // Id 72 is "admission", added after "user" and out of the alphabetical run that ids 1 to 71
      // follow, so ids cannot be inferred from name order.
      sKeys.put(72, "admission");
    }
  }

  /**
   * The reverse of INTERNAL_LAYOUT_ID_LOOKUP by tag: each of the 323 keys is the exact string its
   * case compares against, mapped to the R.layout id. getLayoutId(tag) therefore returns an id
   * that getDataBinder accepts for that same tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 323 matches the number of layouts; the map is filled once when this
     * nested class first loads.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(323);

    static {
      // Keys follow "layout/<layout name>_0", the same string the matching case in the
      // internalGetViewDataBinder methods checks.
      sKeys.put("layout/activity_action_0", com.dortavio.lifeguard.R.layout.activity_action);
      sKeys.put("layout/activity_add_attachment_0", com.dortavio.lifeguard.R.layout.activity_add_attachment);
      sKeys.put("layout/activity_careplan_0", com.dortavio.lifeguard.R.layout.activity_careplan);
      sKeys.put("layout/activity_careplan_item_0", com.dortavio.lifeguard.R.layout.activity_careplan_item);
      sKeys.put("layout/activity_chart_categories_0", com.dortavio.lifeguard.R.layout.activity_chart_categories);
      sKeys.put("layout/activity_chart_share_0", com.dortavio.lifeguard.R.layout.activity_chart_share);
      sKeys.put("layout/activity_charts_main_0", com.dortavio.lifeguard.R.layout.activity_charts_main);
      sKeys.put("layout/activity_chat_0", com.dortavio.lifeguard.R.layout.activity_chat);
      sKeys.put("layout/activity_clinical_alert_actions_0", com.dortavio.lifeguard.R.layout.activity_clinical_alert_actions);
      sKeys.put("layout/activity_dialog_0", com.dortavio.lifeguard.R.layout.activity_dialog);
      sKeys.put("layout/activity_digital_proof_0", com.dortavio.lifeguard.R.layout.activity_digital_proof);
      sKeys.put("layout/activity_edit_symptom_0", com.dortavio.lifeguard.R.layout.activity_edit_symptom);
      sKeys.put("layout/activity_edit_symptoms_0", com.dortavio.lifeguard.R.layout.activity_edit_symptoms);
      sKeys.put("layout/activity_guide_list_0", com.dortavio.lifeguard.R.layout.activity_guide_list);
      sKeys.put("layout/activity_help_0", com.dortavio.lifeguard.R.layout.activity_help);
      sKeys.put("layout/activity_help_support_platform_0", com.dortavio.lifeguard.R.layout.activity_help_support_platform);
      sKeys.put("layout/activity_history_0", com.dortavio.lifeguard.R.layout.activity_history);
      sKeys.put("layout/activity_inbox_detail_0", com.dortavio.lifeguard.R.layout.activity_inbox_detail);
      sKeys.put("layout/activity_inbox_reminder_0", com.dortavio.lifeguard.R.layout.activity_inbox_reminder);
      sKeys.put("layout/activity_informed_consent_0", com.dortavio.lifeguard.R.layout.activity_informed_consent);
      sKeys.put("layout/activity_item_goal_editor_0", com.dortavio.lifeguard.R.layout.activity_item_goal_editor);
      sKeys.put("layout/activity_journal_0", com.dortavio.lifeguard.R.layout.activity_journal);
      sKeys.put("layout/activity_journal_post_succesful_0", com.dortavio.lifeguard.R.layout.activity_journal_post_succesful);
      sKeys.put("layout/activity_login_0", com.dortavio.lifeguard.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.dortavio.lifeguard.R.layout.activity_main);
      sKeys.put("layout/activity_medical_history_0", com.dortavio.lifeguard.R.layout.activity_medical_history);
      sKeys.put("layout/activity_medications_search_0", com.dortavio.lifeguard.R.layout.activity_medications_search);
      sKeys.put("layout/activity_nav_tool_bar_0", com.dortavio.lifeguard.R.layout.activity_nav_tool_bar);
      sKeys.put("layout/activity_navigation_0", com.dortavio.lifeguard.R.layout.activity_navigation);
      sKeys.put("layout/activity_pager_0", com.dortavio.lifeguard.R.layout.activity_pager);
      sKeys.put("layout/activity_passcode_0", com.dortavio.lifeguard.R.layout.activity_passcode);
      sKeys.put("layout/activity_preferences_0", com.dortavio.lifeguard.R.layout.activity_preferences);
      sKeys.put("layout/activity_procedure_tasks_0", com.dortavio.lifeguard.R.layout.activity_procedure_tasks);
      sKeys.put("layout/activity_progress_0", com.dortavio.lifeguard.R.layout.activity_progress);
      sKeys.put("layout/activity_regimen_0", com.dortavio.lifeguard.R.layout.activity_regimen);
      sKeys.put("layout/activity_select_day_time_0", com.dortavio.lifeguard.R.layout.activity_select_day_time);
      sKeys.put("layout/activity_select_health_repository_0", com.dortavio.lifeguard.R.layout.activity_select_health_repository);
      sKeys.put("layout/activity_select_invited_dependent_0", com.dortavio.lifeguard.R.layout.activity_select_invited_dependent);
      sKeys.put("layout/activity_sensors_by_regimen_0", com.dortavio.lifeguard.R.layout.activity_sensors_by_regimen);
      sKeys.put("layout/activity_share_medical_history_0", com.dortavio.lifeguard.R.layout.activity_share_medical_history);
      sKeys.put("layout/activity_simple_tool_bar_0", com.dortavio.lifeguard.R.layout.activity_simple_tool_bar);
      sKeys.put("layout/activity_teleconference_reminder_0", com.dortavio.lifeguard.R.layout.activity_teleconference_reminder);
      sKeys.put("layout/activity_therapies_selector_0", com.dortavio.lifeguard.R.layout.activity_therapies_selector);
      sKeys.put("layout/activity_therapy_goals_category_0", com.dortavio.lifeguard.R.layout.activity_therapy_goals_category);
      sKeys.put("layout/activity_user_sensors_0", com.dortavio.lifeguard.R.layout.activity_user_sensors);
      sKeys.put("layout/activity_videochat_0", com.dortavio.lifeguard.R.layout.activity_videochat);
      sKeys.put("layout/activity_view_careplan_change_0", com.dortavio.lifeguard.R.layout.activity_view_careplan_change);
      sKeys.put("layout/activity_view_careplan_change_group_0", com.dortavio.lifeguard.R.layout.activity_view_careplan_change_group);
      sKeys.put("layout/activity_view_image_0", com.dortavio.lifeguard.R.layout.activity_view_image);
      sKeys.put("layout/activity_view_therapy_compliance_0", com.dortavio.lifeguard.R.layout.activity_view_therapy_compliance);
      sKeys.put("layout/activity_web_print_0", com.dortavio.lifeguard.R.layout.activity_web_print);
      sKeys.put("layout/activity_welcome_0", com.dortavio.lifeguard.R.layout.activity_welcome);
      sKeys.put("layout/activity_welcome_guide_0", com.dortavio.lifeguard.R.layout.activity_welcome_guide);
      sKeys.put("layout/activity_youtube_0", com.dortavio.lifeguard.R.layout.activity_youtube);
      sKeys.put("layout/attach_entry_image_0", com.dortavio.lifeguard.R.layout.attach_entry_image);
      sKeys.put("layout/dialog_fragment_snooze_0", com.dortavio.lifeguard.R.layout.dialog_fragment_snooze);
      sKeys.put("layout/dialog_fragment_symptom_duration_0", com.dortavio.lifeguard.R.layout.dialog_fragment_symptom_duration);
      sKeys.put("layout/fragment_about_0", com.dortavio.lifeguard.R.layout.fragment_about);
      sKeys.put("layout/fragment_acept_invite_0", com.dortavio.lifeguard.R.layout.fragment_acept_invite);
      sKeys.put("layout/fragment_action_0", com.dortavio.lifeguard.R.layout.fragment_action);
      sKeys.put("layout/fragment_add_recipients_0", com.dortavio.lifeguard.R.layout.fragment_add_recipients);
      sKeys.put("layout/fragment_alert_0", com.dortavio.lifeguard.R.layout.fragment_alert);
      sKeys.put("layout/fragment_appointment_detail_0", com.dortavio.lifeguard.R.layout.fragment_appointment_detail);
      sKeys.put("layout/fragment_appointment_huddle_0", com.dortavio.lifeguard.R.layout.fragment_appointment_huddle);
      sKeys.put("layout/fragment_appointment_teleconference_0", com.dortavio.lifeguard.R.layout.fragment_appointment_teleconference);
      sKeys.put("layout/fragment_appointments_0", com.dortavio.lifeguard.R.layout.fragment_appointments);
      sKeys.put("layout/fragment_appointments_edit_0", com.dortavio.lifeguard.R.layout.fragment_appointments_edit);
      sKeys.put("layout/fragment_ca_cancer_0", com.dortavio.lifeguard.R.layout.fragment_ca_cancer);
      sKeys.put("layout/fragment_ca_diabetes_0", com.dortavio.lifeguard.R.layout.fragment_ca_diabetes);
      sKeys.put("layout/fragment_ca_diabetes_details_0", com.dortavio.lifeguard.R.layout.fragment_ca_diabetes_details);
      sKeys.put("layout/fragment_ca_donor_0", com.dortavio.lifeguard.R.layout.fragment_ca_donor);
      sKeys.put("layout/fragment_careplan_custom_view_0", com.dortavio.lifeguard.R.layout.fragment_careplan_custom_view);
      sKeys.put("layout/fragment_careplan_diagnosis_add_0", com.dortavio.lifeguard.R.layout.fragment_careplan_diagnosis_add);
      sKeys.put("layout/fragment_careplan_medication_choose_quantity_0", com.dortavio.lifeguard.R.layout.fragment_careplan_medication_choose_quantity);
      sKeys.put("layout/fragment_careplan_medication_edit_0", com.dortavio.lifeguard.R.layout.fragment_careplan_medication_edit);
      sKeys.put("layout/fragment_careplan_medication_view_0", com.dortavio.lifeguard.R.layout.fragment_careplan_medication_view);
      sKeys.put("layout/fragment_careplan_procedure_view_0", com.dortavio.lifeguard.R.layout.fragment_careplan_procedure_view);
      sKeys.put("layout/fragment_careplan_regimen_choose_0", com.dortavio.lifeguard.R.layout.fragment_careplan_regimen_choose);
      sKeys.put("layout/fragment_careplan_reminders_0", com.dortavio.lifeguard.R.layout.fragment_careplan_reminders);
      sKeys.put("layout/fragment_careplan_reminders_choose_0", com.dortavio.lifeguard.R.layout.fragment_careplan_reminders_choose);
      sKeys.put("layout/fragment_careplan_schedule_0", com.dortavio.lifeguard.R.layout.fragment_careplan_schedule);
      sKeys.put("layout/fragment_careplan_select_days_0", com.dortavio.lifeguard.R.layout.fragment_careplan_select_days);
      sKeys.put("layout/fragment_careplan_symptom_choose_alert_rule_0", com.dortavio.lifeguard.R.layout.fragment_careplan_symptom_choose_alert_rule);
      sKeys.put("layout/fragment_careplan_symptom_edit_0", com.dortavio.lifeguard.R.layout.fragment_careplan_symptom_edit);
      sKeys.put("layout/fragment_careplan_symptom_view_0", com.dortavio.lifeguard.R.layout.fragment_careplan_symptom_view);
      sKeys.put("layout/fragment_careplan_times_edit_0", com.dortavio.lifeguard.R.layout.fragment_careplan_times_edit);
      sKeys.put("layout/fragment_careplan_times_view_0", com.dortavio.lifeguard.R.layout.fragment_careplan_times_view);
      sKeys.put("layout/fragment_careplan_vital_choose_range_0", com.dortavio.lifeguard.R.layout.fragment_careplan_vital_choose_range);
      sKeys.put("layout/fragment_careplan_vital_edit_0", com.dortavio.lifeguard.R.layout.fragment_careplan_vital_edit);
      sKeys.put("layout/fragment_careplan_vital_view_0", com.dortavio.lifeguard.R.layout.fragment_careplan_vital_view);
      sKeys.put("layout/fragment_careplan_wellness_choose_target_0", com.dortavio.lifeguard.R.layout.fragment_careplan_wellness_choose_target);
      sKeys.put("layout/fragment_careplan_wellness_edit_0", com.dortavio.lifeguard.R.layout.fragment_careplan_wellness_edit);
      sKeys.put("layout/fragment_careplan_wellness_view_0", com.dortavio.lifeguard.R.layout.fragment_careplan_wellness_view);
      sKeys.put("layout/fragment_change_password_0", com.dortavio.lifeguard.R.layout.fragment_change_password);
      sKeys.put("layout/fragment_chart_share_0", com.dortavio.lifeguard.R.layout.fragment_chart_share);
      sKeys.put("layout/fragment_chart_view_pager_0", com.dortavio.lifeguard.R.layout.fragment_chart_view_pager);
      sKeys.put("layout/fragment_choose_account_to_reset_0", com.dortavio.lifeguard.R.layout.fragment_choose_account_to_reset);
      sKeys.put("layout/fragment_confirm_country_0", com.dortavio.lifeguard.R.layout.fragment_confirm_country);
      sKeys.put("layout/fragment_confirm_save_action_0", com.dortavio.lifeguard.R.layout.fragment_confirm_save_action);
      sKeys.put("layout/fragment_ctcae_chart_page_0", com.dortavio.lifeguard.R.layout.fragment_ctcae_chart_page);
      sKeys.put("layout/fragment_dependent_invitation_0", com.dortavio.lifeguard.R.layout.fragment_dependent_invitation);
      sKeys.put("layout/fragment_dependent_profile_0", com.dortavio.lifeguard.R.layout.fragment_dependent_profile);
      sKeys.put("layout/fragment_dialog_0", com.dortavio.lifeguard.R.layout.fragment_dialog);
      sKeys.put("layout/fragment_dialog_list_0", com.dortavio.lifeguard.R.layout.fragment_dialog_list);
      sKeys.put("layout/fragment_dialog_list_select_0", com.dortavio.lifeguard.R.layout.fragment_dialog_list_select);
      sKeys.put("layout/fragment_digital_proof_0", com.dortavio.lifeguard.R.layout.fragment_digital_proof);
      sKeys.put("layout/fragment_edit_expert_settings_0", com.dortavio.lifeguard.R.layout.fragment_edit_expert_settings);
      sKeys.put("layout/fragment_edit_inbox_0", com.dortavio.lifeguard.R.layout.fragment_edit_inbox);
      sKeys.put("layout/fragment_edit_profile_0", com.dortavio.lifeguard.R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_edit_settings_0", com.dortavio.lifeguard.R.layout.fragment_edit_settings);
      sKeys.put("layout/fragment_edit_user_profile_0", com.dortavio.lifeguard.R.layout.fragment_edit_user_profile);
      sKeys.put("layout/fragment_email_code_verification_0", com.dortavio.lifeguard.R.layout.fragment_email_code_verification);
      sKeys.put("layout/fragment_er_visit_0", com.dortavio.lifeguard.R.layout.fragment_er_visit);
      sKeys.put("layout/fragment_expandable_list_0", com.dortavio.lifeguard.R.layout.fragment_expandable_list);
      sKeys.put("layout/fragment_expert_dynamic_0", com.dortavio.lifeguard.R.layout.fragment_expert_dynamic);
      sKeys.put("layout/fragment_fitbit_setup_0", com.dortavio.lifeguard.R.layout.fragment_fitbit_setup);
      sKeys.put("layout/fragment_guide_page_0", com.dortavio.lifeguard.R.layout.fragment_guide_page);
      sKeys.put("layout/fragment_hcp_0", com.dortavio.lifeguard.R.layout.fragment_hcp);
      sKeys.put("layout/fragment_history_0", com.dortavio.lifeguard.R.layout.fragment_history);
      sKeys.put("layout/fragment_history_detail_0", com.dortavio.lifeguard.R.layout.fragment_history_detail);
      sKeys.put("layout/fragment_home_0", com.dortavio.lifeguard.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_pager_0", com.dortavio.lifeguard.R.layout.fragment_home_pager);
      sKeys.put("layout/fragment_huddle_page_0", com.dortavio.lifeguard.R.layout.fragment_huddle_page);
      sKeys.put("layout/fragment_inbox_detail_0", com.dortavio.lifeguard.R.layout.fragment_inbox_detail);
      sKeys.put("layout/fragment_inbox_page_0", com.dortavio.lifeguard.R.layout.fragment_inbox_page);
      sKeys.put("layout/fragment_inbox_system_detail_0", com.dortavio.lifeguard.R.layout.fragment_inbox_system_detail);
      sKeys.put("layout/fragment_invitation_0", com.dortavio.lifeguard.R.layout.fragment_invitation);
      sKeys.put("layout/fragment_journal_0", com.dortavio.lifeguard.R.layout.fragment_journal);
      sKeys.put("layout/fragment_library_add_image_0", com.dortavio.lifeguard.R.layout.fragment_library_add_image);
      sKeys.put("layout/fragment_list_0", com.dortavio.lifeguard.R.layout.fragment_list);
      sKeys.put("layout/fragment_list_double_0", com.dortavio.lifeguard.R.layout.fragment_list_double);
      sKeys.put("layout/fragment_list_single_group_0", com.dortavio.lifeguard.R.layout.fragment_list_single_group);
      sKeys.put("layout/fragment_list_with_dark_header_0", com.dortavio.lifeguard.R.layout.fragment_list_with_dark_header);
      sKeys.put("layout/fragment_login_0", com.dortavio.lifeguard.R.layout.fragment_login);
      sKeys.put("layout/fragment_main_page_0", com.dortavio.lifeguard.R.layout.fragment_main_page);
      sKeys.put("layout/fragment_map_0", com.dortavio.lifeguard.R.layout.fragment_map);
      sKeys.put("layout/fragment_medication_confirmation_0", com.dortavio.lifeguard.R.layout.fragment_medication_confirmation);
      sKeys.put("layout/fragment_multi_symptom_editor_0", com.dortavio.lifeguard.R.layout.fragment_multi_symptom_editor);
      sKeys.put("layout/fragment_new_entry_0", com.dortavio.lifeguard.R.layout.fragment_new_entry);
      sKeys.put("layout/fragment_new_password_0", com.dortavio.lifeguard.R.layout.fragment_new_password);
      sKeys.put("layout/fragment_not_implemented_0", com.dortavio.lifeguard.R.layout.fragment_not_implemented);
      sKeys.put("layout/fragment_pager_0", com.dortavio.lifeguard.R.layout.fragment_pager);
      sKeys.put("layout/fragment_pager_attendees_0", com.dortavio.lifeguard.R.layout.fragment_pager_attendees);
      sKeys.put("layout/fragment_passcode_configured_0", com.dortavio.lifeguard.R.layout.fragment_passcode_configured);
      sKeys.put("layout/fragment_passcode_invitation_0", com.dortavio.lifeguard.R.layout.fragment_passcode_invitation);
      sKeys.put("layout/fragment_passcode_unlock_0", com.dortavio.lifeguard.R.layout.fragment_passcode_unlock);
      sKeys.put("layout/fragment_passcode_unlock_old_0", com.dortavio.lifeguard.R.layout.fragment_passcode_unlock_old);
      sKeys.put("layout/fragment_patient_0", com.dortavio.lifeguard.R.layout.fragment_patient);
      sKeys.put("layout/fragment_patient_critical_measures_0", com.dortavio.lifeguard.R.layout.fragment_patient_critical_measures);
      sKeys.put("layout/fragment_pdf_viewer_0", com.dortavio.lifeguard.R.layout.fragment_pdf_viewer);
      sKeys.put("layout/fragment_pending_invite_0", com.dortavio.lifeguard.R.layout.fragment_pending_invite);
      sKeys.put("layout/fragment_permission_0", com.dortavio.lifeguard.R.layout.fragment_permission);
      sKeys.put("layout/fragment_preferences_0", com.dortavio.lifeguard.R.layout.fragment_preferences);
      sKeys.put("layout/fragment_provider_contact_0", com.dortavio.lifeguard.R.layout.fragment_provider_contact);
      sKeys.put("layout/fragment_reconcile_0", com.dortavio.lifeguard.R.layout.fragment_reconcile);
      sKeys.put("layout/fragment_recycle_list_0", com.dortavio.lifeguard.R.layout.fragment_recycle_list);
      sKeys.put("layout/fragment_reset_password_0", com.dortavio.lifeguard.R.layout.fragment_reset_password);
      sKeys.put("layout/fragment_schedule_0", com.dortavio.lifeguard.R.layout.fragment_schedule);
      sKeys.put("layout/fragment_select_specifed_times_of_day_0", com.dortavio.lifeguard.R.layout.fragment_select_specifed_times_of_day);
      sKeys.put("layout/fragment_select_times_of_day_0", com.dortavio.lifeguard.R.layout.fragment_select_times_of_day);
      sKeys.put("layout/fragment_selector_dialog_0", com.dortavio.lifeguard.R.layout.fragment_selector_dialog);
      sKeys.put("layout/fragment_selector_photo_0", com.dortavio.lifeguard.R.layout.fragment_selector_photo);
      sKeys.put("layout/fragment_settings_0", com.dortavio.lifeguard.R.layout.fragment_settings);
      sKeys.put("layout/fragment_sig_up_pager_0", com.dortavio.lifeguard.R.layout.fragment_sig_up_pager);
      sKeys.put("layout/fragment_signup_0", com.dortavio.lifeguard.R.layout.fragment_signup);
      sKeys.put("layout/fragment_start_login_0", com.dortavio.lifeguard.R.layout.fragment_start_login);
      sKeys.put("layout/fragment_symptom_ctcae_edit_0", com.dortavio.lifeguard.R.layout.fragment_symptom_ctcae_edit);
      sKeys.put("layout/fragment_team_0", com.dortavio.lifeguard.R.layout.fragment_team);
      sKeys.put("layout/fragment_team_call_0", com.dortavio.lifeguard.R.layout.fragment_team_call);
      sKeys.put("layout/fragment_text_center_0", com.dortavio.lifeguard.R.layout.fragment_text_center);
      sKeys.put("layout/fragment_therapy_compliance_0", com.dortavio.lifeguard.R.layout.fragment_therapy_compliance);
      sKeys.put("layout/fragment_therapy_goals_0", com.dortavio.lifeguard.R.layout.fragment_therapy_goals);
      sKeys.put("layout/fragment_transfer_control_0", com.dortavio.lifeguard.R.layout.fragment_transfer_control);
      sKeys.put("layout/fragment_trend_categories_0", com.dortavio.lifeguard.R.layout.fragment_trend_categories);
      sKeys.put("layout/fragment_us_cancer_0", com.dortavio.lifeguard.R.layout.fragment_us_cancer);
      sKeys.put("layout/fragment_us_donor_0", com.dortavio.lifeguard.R.layout.fragment_us_donor);
      sKeys.put("layout/fragment_users_permissions_0", com.dortavio.lifeguard.R.layout.fragment_users_permissions);
      sKeys.put("layout/fragment_video_view_0", com.dortavio.lifeguard.R.layout.fragment_video_view);
      sKeys.put("layout/fragment_view_symptom_0", com.dortavio.lifeguard.R.layout.fragment_view_symptom);
      sKeys.put("layout/fragment_view_user_profile_0", com.dortavio.lifeguard.R.layout.fragment_view_user_profile);
      sKeys.put("layout/fragment_web_wiew_0", com.dortavio.lifeguard.R.layout.fragment_web_wiew);
      sKeys.put("layout/group_cell_0", com.dortavio.lifeguard.R.layout.group_cell);
      sKeys.put("layout/group_header_0", com.dortavio.lifeguard.R.layout.group_header);
      sKeys.put("layout/group_header_view_0", com.dortavio.lifeguard.R.layout.group_header_view);
      sKeys.put("layout/group_view_0", com.dortavio.lifeguard.R.layout.group_view);
      sKeys.put("layout/group_view_history_0", com.dortavio.lifeguard.R.layout.group_view_history);
      sKeys.put("layout/history_delete_0", com.dortavio.lifeguard.R.layout.history_delete);
      sKeys.put("layout/layout_actions_no_data_popup_0", com.dortavio.lifeguard.R.layout.layout_actions_no_data_popup);
      sKeys.put("layout/layout_actions_select_measure_0", com.dortavio.lifeguard.R.layout.layout_actions_select_measure);
      sKeys.put("layout/layout_app_alert_dialog_0", com.dortavio.lifeguard.R.layout.layout_app_alert_dialog);
      sKeys.put("layout/layout_as_needed_0", com.dortavio.lifeguard.R.layout.layout_as_needed);
      sKeys.put("layout/layout_chart_esas_yes_no_time_header_0", com.dortavio.lifeguard.R.layout.layout_chart_esas_yes_no_time_header);
      sKeys.put("layout/layout_clinical_alert_call_0", com.dortavio.lifeguard.R.layout.layout_clinical_alert_call);
      sKeys.put("layout/layout_collapsible_header_0", com.dortavio.lifeguard.R.layout.layout_collapsible_header);
      sKeys.put("layout/layout_country_picker_0", com.dortavio.lifeguard.R.layout.layout_country_picker);
      sKeys.put("layout/layout_divider_0", com.dortavio.lifeguard.R.layout.layout_divider);
      sKeys.put("layout/layout_empty_0", com.dortavio.lifeguard.R.layout.layout_empty);
      sKeys.put("layout/layout_google_play_dialog_0", com.dortavio.lifeguard.R.layout.layout_google_play_dialog);
      sKeys.put("layout/layout_login_input_0", com.dortavio.lifeguard.R.layout.layout_login_input);
      sKeys.put("layout/layout_medical_history_family_0", com.dortavio.lifeguard.R.layout.layout_medical_history_family);
      sKeys.put("layout/layout_medical_history_family_edit_0", com.dortavio.lifeguard.R.layout.layout_medical_history_family_edit);
      sKeys.put("layout/layout_medical_history_personal_0", com.dortavio.lifeguard.R.layout.layout_medical_history_personal);
      sKeys.put("layout/layout_medical_history_personal_edit_0", com.dortavio.lifeguard.R.layout.layout_medical_history_personal_edit);
      sKeys.put("layout/layout_progress_0", com.dortavio.lifeguard.R.layout.layout_progress);
      sKeys.put("layout/layout_symptom_esas_input_0", com.dortavio.lifeguard.R.layout.layout_symptom_esas_input);
      // The layout named "list" has the key "layout/list_0", matching case LAYOUT_LIST.
      sKeys.put("layout/list_0", com.dortavio.lifeguard.R.layout.list);
      sKeys.put("layout/list_iem_view_more_0", com.dortavio.lifeguard.R.layout.list_iem_view_more);
      sKeys.put("layout/list_item_account_index_0", com.dortavio.lifeguard.R.layout.list_item_account_index);
      sKeys.put("layout/list_item_action_blood_pressure_0", com.dortavio.lifeguard.R.layout.list_item_action_blood_pressure);
      sKeys.put("layout/list_item_action_bowel_movement_0", com.dortavio.lifeguard.R.layout.list_item_action_bowel_movement);
      sKeys.put("layout/list_item_action_custom_0", com.dortavio.lifeguard.R.layout.list_item_action_custom);
      sKeys.put("layout/list_item_action_medication_0", com.dortavio.lifeguard.R.layout.list_item_action_medication);
      sKeys.put("layout/list_item_action_procedure_0", com.dortavio.lifeguard.R.layout.list_item_action_procedure);
      sKeys.put("layout/list_item_action_symptom_0", com.dortavio.lifeguard.R.layout.list_item_action_symptom);
      sKeys.put("layout/list_item_action_vitals_0", com.dortavio.lifeguard.R.layout.list_item_action_vitals);
      sKeys.put("layout/list_item_action_wellness_0", com.dortavio.lifeguard.R.layout.list_item_action_wellness);
      sKeys.put("layout/list_item_add_box_0", com.dortavio.lifeguard.R.layout.list_item_add_box);
      sKeys.put("layout/list_item_allergy_edit_0", com.dortavio.lifeguard.R.layout.list_item_allergy_edit);
      sKeys.put("layout/list_item_appointment_0", com.dortavio.lifeguard.R.layout.list_item_appointment);
      sKeys.put("layout/list_item_appointment_participant_0", com.dortavio.lifeguard.R.layout.list_item_appointment_participant);
      sKeys.put("layout/list_item_appointment_user_selector_0", com.dortavio.lifeguard.R.layout.list_item_appointment_user_selector);
      sKeys.put("layout/list_item_badge_color_selector_0", com.dortavio.lifeguard.R.layout.list_item_badge_color_selector);
      sKeys.put("layout/list_item_calendar_event_0", com.dortavio.lifeguard.R.layout.list_item_calendar_event);
      sKeys.put("layout/list_item_calendar_header_0", com.dortavio.lifeguard.R.layout.list_item_calendar_header);
      sKeys.put("layout/list_item_care_plan_0", com.dortavio.lifeguard.R.layout.list_item_care_plan);
      sKeys.put("layout/list_item_change_care_plan_0", com.dortavio.lifeguard.R.layout.list_item_change_care_plan);
      sKeys.put("layout/list_item_chart_day_symptom_yes_no_0", com.dortavio.lifeguard.R.layout.list_item_chart_day_symptom_yes_no);
      sKeys.put("layout/list_item_chart_symptom_yes_no_0", com.dortavio.lifeguard.R.layout.list_item_chart_symptom_yes_no);
      sKeys.put("layout/list_item_chat_group_0", com.dortavio.lifeguard.R.layout.list_item_chat_group);
      sKeys.put("layout/list_item_chat_message_me_0", com.dortavio.lifeguard.R.layout.list_item_chat_message_me);
      sKeys.put("layout/list_item_chat_message_other_0", com.dortavio.lifeguard.R.layout.list_item_chat_message_other);
      sKeys.put("layout/list_item_chat_recipient_0", com.dortavio.lifeguard.R.layout.list_item_chat_recipient);
      sKeys.put("layout/list_item_check_0", com.dortavio.lifeguard.R.layout.list_item_check);
      sKeys.put("layout/list_item_checkable_0", com.dortavio.lifeguard.R.layout.list_item_checkable);
      sKeys.put("layout/list_item_checkable_emotion_0", com.dortavio.lifeguard.R.layout.list_item_checkable_emotion);
      sKeys.put("layout/list_item_checkable_group_0", com.dortavio.lifeguard.R.layout.list_item_checkable_group);
      sKeys.put("layout/list_item_checkable_preferences_0", com.dortavio.lifeguard.R.layout.list_item_checkable_preferences);
      sKeys.put("layout/list_item_checkable_symptom_0", com.dortavio.lifeguard.R.layout.list_item_checkable_symptom);
      sKeys.put("layout/list_item_checkable_title_0", com.dortavio.lifeguard.R.layout.list_item_checkable_title);
      sKeys.put("layout/list_item_clinical_alert_action_0", com.dortavio.lifeguard.R.layout.list_item_clinical_alert_action);
      sKeys.put("layout/list_item_comanager_invite_0", com.dortavio.lifeguard.R.layout.list_item_comanager_invite);
      sKeys.put("layout/list_item_companion_app_0", com.dortavio.lifeguard.R.layout.list_item_companion_app);
      sKeys.put("layout/list_item_country_picker_0", com.dortavio.lifeguard.R.layout.list_item_country_picker);
      sKeys.put("layout/list_item_day_s_0", com.dortavio.lifeguard.R.layout.list_item_day_s);
      sKeys.put("layout/list_item_dependent_selector_0", com.dortavio.lifeguard.R.layout.list_item_dependent_selector);
      sKeys.put("layout/list_item_drawer_menu_0", com.dortavio.lifeguard.R.layout.list_item_drawer_menu);
      sKeys.put("layout/list_item_dropdown_2_0", com.dortavio.lifeguard.R.layout.list_item_dropdown_2);
      sKeys.put("layout/list_item_edit_notification_0", com.dortavio.lifeguard.R.layout.list_item_edit_notification);
      sKeys.put("layout/list_item_edit_symptom_esas_0", com.dortavio.lifeguard.R.layout.list_item_edit_symptom_esas);
      sKeys.put("layout/list_item_emergency_contact_0", com.dortavio.lifeguard.R.layout.list_item_emergency_contact);
      sKeys.put("layout/list_item_emergency_contact_edit_0", com.dortavio.lifeguard.R.layout.list_item_emergency_contact_edit);
      sKeys.put("layout/list_item_emotion_0", com.dortavio.lifeguard.R.layout.list_item_emotion);
      sKeys.put("layout/list_item_empty_box_0", com.dortavio.lifeguard.R.layout.list_item_empty_box);
      sKeys.put("layout/list_item_expert_0", com.dortavio.lifeguard.R.layout.list_item_expert);
      sKeys.put("layout/list_item_family_disease_0", com.dortavio.lifeguard.R.layout.list_item_family_disease);
      sKeys.put("layout/list_item_family_disease_edit_0", com.dortavio.lifeguard.R.layout.list_item_family_disease_edit);
      sKeys.put("layout/list_item_fitbit_user_0", com.dortavio.lifeguard.R.layout.list_item_fitbit_user);
      sKeys.put("layout/list_item_goal_category_0", com.dortavio.lifeguard.R.layout.list_item_goal_category);
      sKeys.put("layout/list_item_goal_item_0", com.dortavio.lifeguard.R.layout.list_item_goal_item);
      sKeys.put("layout/list_item_hcp_0", com.dortavio.lifeguard.R.layout.list_item_hcp);
      sKeys.put("layout/list_item_history_0", com.dortavio.lifeguard.R.layout.list_item_history);
      sKeys.put("layout/list_item_history_blood_pressure_0", com.dortavio.lifeguard.R.layout.list_item_history_blood_pressure);
      sKeys.put("layout/list_item_history_bowel_movement_0", com.dortavio.lifeguard.R.layout.list_item_history_bowel_movement);
      sKeys.put("layout/list_item_history_custom_0", com.dortavio.lifeguard.R.layout.list_item_history_custom);
      sKeys.put("layout/list_item_history_lifestyle_0", com.dortavio.lifeguard.R.layout.list_item_history_lifestyle);
      sKeys.put("layout/list_item_history_medication_0", com.dortavio.lifeguard.R.layout.list_item_history_medication);
      sKeys.put("layout/list_item_history_procedure_0", com.dortavio.lifeguard.R.layout.list_item_history_procedure);
      sKeys.put("layout/list_item_history_symptom_0", com.dortavio.lifeguard.R.layout.list_item_history_symptom);
      sKeys.put("layout/list_item_history_unknown_0", com.dortavio.lifeguard.R.layout.list_item_history_unknown);
      sKeys.put("layout/list_item_history_vitals_0", com.dortavio.lifeguard.R.layout.list_item_history_vitals);
      sKeys.put("layout/list_item_huddle_alert_0", com.dortavio.lifeguard.R.layout.list_item_huddle_alert);
      sKeys.put("layout/list_item_huddle_alert_record_0", com.dortavio.lifeguard.R.layout.list_item_huddle_alert_record);
      sKeys.put("layout/list_item_ihealth_0", com.dortavio.lifeguard.R.layout.list_item_ihealth);
      sKeys.put("layout/list_item_immunization_edit_0", com.dortavio.lifeguard.R.layout.list_item_immunization_edit);
      sKeys.put("layout/list_item_inbox_invitation_0", com.dortavio.lifeguard.R.layout.list_item_inbox_invitation);
      sKeys.put("layout/list_item_inbox_message_0", com.dortavio.lifeguard.R.layout.list_item_inbox_message);
      sKeys.put("layout/list_item_inbox_notification_0", com.dortavio.lifeguard.R.layout.list_item_inbox_notification);
      sKeys.put("layout/list_item_inbox_system_0", com.dortavio.lifeguard.R.layout.list_item_inbox_system);
      sKeys.put("layout/list_item_journal_0", com.dortavio.lifeguard.R.layout.list_item_journal);
      sKeys.put("layout/list_item_language_0", com.dortavio.lifeguard.R.layout.list_item_language);
      sKeys.put("layout/list_item_measure_select_0", com.dortavio.lifeguard.R.layout.list_item_measure_select);
      sKeys.put("layout/list_item_medical_history_edit_0", com.dortavio.lifeguard.R.layout.list_item_medical_history_edit);
      sKeys.put("layout/list_item_medication_search_0", com.dortavio.lifeguard.R.layout.list_item_medication_search);
      sKeys.put("layout/list_item_member_call_0", com.dortavio.lifeguard.R.layout.list_item_member_call);
      sKeys.put("layout/list_item_member_permission_0", com.dortavio.lifeguard.R.layout.list_item_member_permission);
      sKeys.put("layout/list_item_member_select_0", com.dortavio.lifeguard.R.layout.list_item_member_select);
      sKeys.put("layout/list_item_member_simple_0", com.dortavio.lifeguard.R.layout.list_item_member_simple);
      sKeys.put("layout/list_item_member_view_0", com.dortavio.lifeguard.R.layout.list_item_member_view);
      sKeys.put("layout/list_item_permission_0", com.dortavio.lifeguard.R.layout.list_item_permission);
      sKeys.put("layout/list_item_permission_therapy_0", com.dortavio.lifeguard.R.layout.list_item_permission_therapy);
      sKeys.put("layout/list_item_preferences_edit_0", com.dortavio.lifeguard.R.layout.list_item_preferences_edit);
      sKeys.put("layout/list_item_profile_0", com.dortavio.lifeguard.R.layout.list_item_profile);
      sKeys.put("layout/list_item_program_check_0", com.dortavio.lifeguard.R.layout.list_item_program_check);
      sKeys.put("layout/list_item_reconciliation_element_0", com.dortavio.lifeguard.R.layout.list_item_reconciliation_element);
      sKeys.put("layout/list_item_schedule_0", com.dortavio.lifeguard.R.layout.list_item_schedule);
      sKeys.put("layout/list_item_schedule_member_0", com.dortavio.lifeguard.R.layout.list_item_schedule_member);
      sKeys.put("layout/list_item_schedule_tab_0", com.dortavio.lifeguard.R.layout.list_item_schedule_tab);
      sKeys.put("layout/list_item_selector_0", com.dortavio.lifeguard.R.layout.list_item_selector);
      sKeys.put("layout/list_item_selector_medical_history_0", com.dortavio.lifeguard.R.layout.list_item_selector_medical_history);
      sKeys.put("layout/list_item_selector_simple_0", com.dortavio.lifeguard.R.layout.list_item_selector_simple);
      sKeys.put("layout/list_item_sensor_provider_0", com.dortavio.lifeguard.R.layout.list_item_sensor_provider);
      sKeys.put("layout/list_item_sensor_regimen_0", com.dortavio.lifeguard.R.layout.list_item_sensor_regimen);
      sKeys.put("layout/list_item_sensor_remote_provider_0", com.dortavio.lifeguard.R.layout.list_item_sensor_remote_provider);
      sKeys.put("layout/list_item_settings_expert_group_0", com.dortavio.lifeguard.R.layout.list_item_settings_expert_group);
      sKeys.put("layout/list_item_site_0", com.dortavio.lifeguard.R.layout.list_item_site);
      sKeys.put("layout/list_item_site_selector_0", com.dortavio.lifeguard.R.layout.list_item_site_selector);
      sKeys.put("layout/list_item_symptom_ctcae_edit_0", com.dortavio.lifeguard.R.layout.list_item_symptom_ctcae_edit);
      sKeys.put("layout/list_item_symptom_ctcae_summary_0", com.dortavio.lifeguard.R.layout.list_item_symptom_ctcae_summary);
      sKeys.put("layout/list_item_symptom_info_0", com.dortavio.lifeguard.R.layout.list_item_symptom_info);
      sKeys.put("layout/list_item_team_member_call_0", com.dortavio.lifeguard.R.layout.list_item_team_member_call);
      sKeys.put("layout/list_item_teleconference_member_0", com.dortavio.lifeguard.R.layout.list_item_teleconference_member);
      sKeys.put("layout/list_item_therapy_compliance_0", com.dortavio.lifeguard.R.layout.list_item_therapy_compliance);
      sKeys.put("layout/list_item_therapy_compliance_details_0", com.dortavio.lifeguard.R.layout.list_item_therapy_compliance_details);
      sKeys.put("layout/list_item_trend_category_0", com.dortavio.lifeguard.R.layout.list_item_trend_category);
      sKeys.put("layout/list_item_user_sensors_0", com.dortavio.lifeguard.R.layout.list_item_user_sensors);
      sKeys.put("layout/tab_bar_0", com.dortavio.lifeguard.R.layout.tab_bar);
      sKeys.put("layout/toolbar_navigation_0", com.dortavio.lifeguard.R.layout.toolbar_navigation);
      sKeys.put("layout/toolbar_simple_0", com.dortavio.lifeguard.R.layout.toolbar_simple);
      sKeys.put("layout/toolbar_with_share_0", com.dortavio.lifeguard.R.layout.toolbar_with_share);
      sKeys.put("layout/view_chart_header_blood_pressure_0", com.dortavio.lifeguard.R.layout.view_chart_header_blood_pressure);
      sKeys.put("layout/view_chart_header_default_0", com.dortavio.lifeguard.R.layout.view_chart_header_default);
      sKeys.put("layout/view_chart_header_glucose_0", com.dortavio.lifeguard.R.layout.view_chart_header_glucose);
      // This is the last of the 323 tags and matches number 323 in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/view_chart_tabs_period_select_0", com.dortavio.lifeguard.R.layout.view_chart_tabs_period_select);
    }
  }
}
