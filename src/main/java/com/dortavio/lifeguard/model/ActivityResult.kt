/*
 * Wraps an Android activity result code and an optional Intent, defaulting to RESULT_CANCELED with
 * no data.
 */
package com.dortavio.lifeguard.model

import android.app.Activity
import android.content.Intent

class ActivityResult(val resultCode: Int = Activity.RESULT_CANCELED, val data: Intent? = null) {
    constructor(resultOK:Boolean, data: Intent? = null):this(resultOK.toCode(), data)

    fun resultOK(): Boolean = resultCode == Activity.RESULT_OK
}
