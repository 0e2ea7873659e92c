/*
 * Lists every guide kind the showcase knows, and through requireUserProfile marks which of them
 * count as needing a user profile.
 */
package com.dortavio.lifeguard.ui.showcase.model.guide

enum class GuideType {
    WELCOME,
    ACTIONS,
    JOURNAL_POST,
    ADD_MEMBER,
    CREATE_DEPENDENT,
    SCHEDULE_APPOINTMENT,
    ADD_DIAGNOSIS,
    ADD_MEDICATION,
    SHARE_PROGRESS,
    ADD_DOCUMENT,
    ADD_FAMILY_HISTORY,
    PROFILE_PHONE_ONLY,
    CAREGIVER,
    SENSORS,
    SENSORS_FROM_ACTIONS,
    ADD_MEMBER_OR_DEPENDENT_FROM_PERMISSIONS;

    /**
     * Returns true for 8 of the 16 values. SHARE_PROGRESS gives true, while ADD_MEMBER and
     * PROFILE_PHONE_ONLY give false; a new constant gives false until it is added below.
     */
    fun requireUserProfile(): Boolean {
        // The list is rebuilt on every call, and the order of its entries has no effect on the
        // result.
        val requireProfileList = listOf(
                ACTIONS,
                JOURNAL_POST,
                SCHEDULE_APPOINTMENT,
                ADD_DIAGNOSIS,
                ADD_MEDICATION,
                ADD_DOCUMENT,
                SHARE_PROGRESS,
                ADD_FAMILY_HISTORY
        )
        return requireProfileList.contains(this)
    }
}
