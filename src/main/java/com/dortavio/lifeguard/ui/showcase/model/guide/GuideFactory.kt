/*
 * Turns a request into a concrete Guide, keyed by an integer code, by a GuideType, or by a
 * GuideType plus a Bundle of arguments. Each overload passes the caller's onNext and onFinish
 * callbacks straight into the guide it builds. Any value an overload does not list yields a
 * GuideEmpty rather than an exception.
 */
package com.dortavio.lifeguard.ui.showcase.model.guide

import android.os.Bundle

import com.dortavio.lifeguard.ui.showcase.model.Guide
import com.dortavio.lifeguard.ui.showcase.model.GuideEmpty

object GuideFactory : GuideFactoryBase() {

    /**
     * Not every code in GuideFactoryBase has a branch here. The HCP_ codes fall to GuideEmpty, so
     * for example 7 (HCP_SETTINGS) returns GuideEmpty, while 16 (ADD_NEW_MEMBER) returns
     * GuideAddMemberOrDependent.
     */
    override fun create(code: Int, onNext: () -> Unit, onFinish: () -> Unit): Guide {
        return when (code) {
            PROFILE -> GuideProfile(onNext, onFinish)
            CARE_PLAN -> GuideCarePlan(onNext, onFinish)
            ADD_DEPENDENT -> GuideAddDependent(onNext, onFinish)
            PREFERENCES -> GuidePreference(onNext, onFinish)
            ADD_MEMBER -> GuideAddMember(onNext, onFinish)
            CAREGIVER -> GuideCaregiver(onNext, onFinish)
            ADD_NEW_MEMBER -> GuideAddMemberOrDependent(onNext, onFinish)
            else -> GuideEmpty()
        }
    }

    /**
     * Covers only the types that need no arguments. SENSORS_FROM_ACTIONS and
     * ADD_MEMBER_OR_DEPENDENT_FROM_PERMISSIONS are absent, so passing them here returns
     * GuideEmpty; those types must go through the Bundle overload instead.
     */
    override fun create(
        type: GuideType,
        onNext: () -> Unit,
        onFinish: () -> Unit
    ): Guide = when (type) {
        GuideType.WELCOME -> GuideListWelcome(onNext, onFinish)
        GuideType.ACTIONS -> GuideListActions(onNext, onFinish)
        GuideType.JOURNAL_POST -> GuideListJournalPost(onNext, onFinish)
        GuideType.CREATE_DEPENDENT -> GuideListAddDependent(onNext, onFinish)
        GuideType.ADD_MEMBER -> GuideListAddMember(onNext, onFinish)
        GuideType.SCHEDULE_APPOINTMENT -> GuideListScheduleAppointment(onNext, onFinish)
        GuideType.ADD_DIAGNOSIS -> GuideListAddDiagnosis(onNext, onFinish)
        GuideType.ADD_MEDICATION -> GuideListAddMedication(onNext, onFinish)
        GuideType.SHARE_PROGRESS -> GuideListShareProgress(onNext, onFinish)
        GuideType.ADD_DOCUMENT -> GuideListAddDocument(onNext, onFinish)
        GuideType.ADD_FAMILY_HISTORY -> GuideListAddMedicalHistoryFamily(onNext, onFinish)
        GuideType.PROFILE_PHONE_ONLY -> GuideProfilePhoneOnly(onNext, onFinish)
        GuideType.CAREGIVER -> GuideListCaregiver(onNext, onFinish)
        GuideType.SENSORS -> GuideListSensors(onNext, onFinish)
        else -> GuideEmpty()
    }

    override fun create(
        type: GuideType,
        args: Bundle,
        onNext: () -> Unit,
        onFinish: () -> Unit
    ): Guide = when (type) {
        // The Bundle reaches only GuideActionsSensors; the permissions guide below is built
        // without it.
        GuideType.SENSORS_FROM_ACTIONS -> GuideActionsSensors(args, onNext, onFinish)
        GuideType.ADD_MEMBER_OR_DEPENDENT_FROM_PERMISSIONS -> GuideAddMemberOrDependentFromPermissions(
            onNext,
            onFinish
        )
        else -> GuideEmpty()
    }
}
