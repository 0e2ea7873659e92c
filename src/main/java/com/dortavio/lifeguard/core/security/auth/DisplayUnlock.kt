/*
 * Holds two unlock flags, both off by default.
 */
package com.dortavio.lifeguard.core.security.auth

class DisplayUnlock(
    val isBiometricEnabled: Boolean = false,
    val isPassCodeEnabled: Boolean = false
)
