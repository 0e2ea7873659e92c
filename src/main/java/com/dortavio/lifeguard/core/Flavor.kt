package com.dortavio.lifeguard.core

/**
 * Fixed values, so branches on these flags never change at runtime.
 */
object Flavor {
    val isHCP: Boolean
        get() = false

    val isMobile: Boolean
        get() = true

    // Function forms, as the Kotlin callers use them (Flavor.isHCP()).
    @JvmName("isHCPFlag") fun isHCP(): Boolean = isHCP
    @JvmName("isMobileFlag") fun isMobile(): Boolean = isMobile
}
