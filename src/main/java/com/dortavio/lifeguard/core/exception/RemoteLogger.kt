/*
 * Sends a throwable to the app's L.e log and to Firebase Crashlytics as a non-fatal; null input is
 * ignored.
 */
package com.dortavio.lifeguard.core.exception

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dortavio.lifeguard.utils.L

object RemoteLogger {
    fun logException(throwable: Throwable?) {
        throwable?.let {
            L.e(throwable.javaClass, throwable.message, throwable)
            FirebaseCrashlytics.getInstance().recordException(throwable)
        }
    }
}
