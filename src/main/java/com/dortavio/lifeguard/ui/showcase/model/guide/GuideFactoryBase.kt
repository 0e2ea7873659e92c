/*
 * Declares the three create overloads a guide factory must supply: one keyed by integer code, one
 * by GuideType, and one by GuideType plus a Bundle. It also holds the integer codes that the first
 * overload accepts.
 */
package com.dortavio.lifeguard.ui.showcase.model.guide

import android.os.Bundle

import com.dortavio.lifeguard.ui.showcase.model.Guide

abstract class GuideFactoryBase {

    /**
     * The codes are not contiguous: 3 has no constant, so GuideFactory.create(3, ...) returns
     * GuideEmpty.
     */
    companion object {
        const val PROFILE = 1
        const val CARE_PLAN = 2
        const val ADD_DEPENDENT = 4
        const val PREFERENCES = 5
        const val ADD_MEMBER = 6
        const val HCP_SETTINGS = 7
        const val HCP_ALERTS = 8
        const val HCP_HUDDLE = 9
        const val HCP_PATIENTS = 10
        const val HCP_TELECONSULT = 11
        const val HCP_INBOX = 12
        const val HCP_ROLES = 13
        const val HCP_OFF_DUTY = 14
        const val CAREGIVER = 15
        const val ADD_NEW_MEMBER = 16
    }

    abstract fun create(code: Int, onNext: () -> Unit, onFinish: () -> Unit): Guide

    abstract fun create(
        type: GuideType,
        onNext: () -> Unit,
        onFinish: () -> Unit
    ): Guide

    abstract fun create(
        type: GuideType,
        args: Bundle,
        onNext: () -> Unit,
        onFinish: () -> Unit
    ): Guide
}
