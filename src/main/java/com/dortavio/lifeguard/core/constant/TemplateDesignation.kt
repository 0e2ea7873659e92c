/*
 * Integer template kinds, plus a lookup of the string resource for each kind.
 */
package com.dortavio.lifeguard.core.constant

import com.dortavio.lifeguard.R

abstract class TemplateDesignation private constructor() {
    companion object {
        const val Surveillance = 0
        const val Screening = 1

        /**
         * Only Screening maps to R.string.Screening; any other value, including null or 7, gives
         * R.string.Surveillance.
         */
        fun asStringResource(type: Int?): Int = if (type == Screening) R.string.Screening else R.string.Surveillance
    }
}
