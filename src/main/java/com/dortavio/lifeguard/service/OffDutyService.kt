/*
 * Singleton object offering one call to switch to on-duty state, given an Android Context.
 */
package com.dortavio.lifeguard.service

import android.content.Context

object OffDutyService {
    fun switchToOnDuty(context: Context){
    }
}
