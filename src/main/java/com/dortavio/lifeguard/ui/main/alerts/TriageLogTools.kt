/*
 * Groups two TriageLog extension functions, exposed to Java as static methods, that each return a
 * nullable CharSequence; both return null.
 */
package com.dortavio.lifeguard.ui.main.alerts

import android.content.Context
import com.dortavio.lifeguard.db.model.TriageLog

@Suppress("unused")
object TriageLogTools {

    @JvmStatic
    fun TriageLog.printNotes(context: Context): CharSequence? {
        return null
    }

    @JvmStatic
    fun TriageLog.printDetails(): CharSequence? {
        return null
    }
}
