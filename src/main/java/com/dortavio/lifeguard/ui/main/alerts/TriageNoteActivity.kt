/*
 * Offers a start method on the companion, callable statically from Java, whose fromScratch flag
 * defaults to false.
 */
package com.dortavio.lifeguard.ui.main.alerts

import android.content.Context

class TriageNoteActivity {

    companion object {

        @JvmStatic
        fun start(context: Context, userId: Long, fromScratch: Boolean = false) {
        }
    }
}
