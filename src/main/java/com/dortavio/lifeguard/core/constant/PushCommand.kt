/*
 * Integer codes for push commands. Related commands share a block of hundreds, such as 600s for
 * care plans, 700s for assistance and 800s for hidden reloads. Nothing here checks that the codes
 * are unique, so a new constant must use an unused value.
 */
package com.dortavio.lifeguard.core.constant

object PushCommand {
    /**
     * Zero is reserved for the no-command code.
     */
    const val NOPE: Int = 0
    const val TEAM_MEMBER_INVITATION: Int = 201
    const val INSTANT_MESSAGE: Int = 300
    const val SHOW_CARE_PLAN_ALERT: Int = 400
    const val HCP_REQUEST_CONFIRMATION_REQUERED: Int = 410
    const val GET_STARTED: Int = 500

    const val CARE_PLAN_ACCEPTED: Int = 600
    const val CARE_PLAN_DECLINED: Int = 601
    const val REGIMEN_STARTED: Int = 602
    const val REGIMEN_STOPPED: Int = 603

    const val REQUEST_ASSISTANCE: Int = 700
    const val ASSISTANCE_DECLINED: Int = 701
    const val ASSISTANCE_CANCELED_BY_AUTHOR: Int = 702
    const val ASSISTANCE_CANCELED_BY_RECIPIENT: Int = 703
    const val ASSISTANCE_COMPLETED_BY_AUTHOR: Int = 704
    const val ASSISTANCE_COMPLETED_BY_RECIPIENT: Int = 705

    /**
     * Commands in this block carry HIDDEN_ in their names.
     */
    const val HIDDEN_RELOAD_CONTACTS: Int = 800
    const val HIDDEN_RELOAD_INBOX: Int = 801
    const val HIDDEN_RELOAD_SERVICE_PACKAGES: Int = 804
    const val HIDDEN_RELOAD_BADGE: Int = 805
    const val HIDDEN_RELOAD_HUDDLE_APPOINTMENTS: Int = 806
    const val HIDDEN_ALERT_LOCKED_STATUS: Int = 807
    const val HIDDEN_RELOAD_HCP_ALERTS: Int = 808

    const val DAILY_LOG_MESSAGE: Int = 900
    const val DAILY_CARE_ENDED: Int = 1000
    /**
     * Although listed with the 900 and 1000 codes, 1600 belongs to the 1600s range used further
     * down.
     */
    const val ACTIONS_RECORDED: Int = 1600

    const val PATIENT_INFORMED_CONSENT_FOR_CAREGIVER: Int = 1200
    const val VIDEO_CALL_REQUEST: Int = 1300

    const val RESOURCE_INVITATION_HCP: Int = 1400

    /**
     * These are listed out of numeric order: 1610, 1612, 1611. Below, the 1640, 1630 and 1620
     * codes also run downward.
     */
    const val ORGANIZATIONAL_ALERT_NOTIFICATION: Int = 1610
    const val REMINDER_ALERT_NOTIFICATION: Int = 1612
    const val SCREENING_ALERT_NOTIFICATION: Int = 1611

    const val VIDEO_CALL_REMINDER: Int = 1700

    const val APPOINTMENT_SUPPORT: Int = 1640
    const val PATIENT_NEW_TRIAGE_ALERT: Int = 1630
    const val PRIMARY_HCP_CHANGED: Int = 1620
}
