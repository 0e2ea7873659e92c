/*
 * Maps a Boolean to an Android result code: true gives RESULT_OK and false gives RESULT_CANCELED.
 */
@file:JvmName("ActivityResultKt")

package com.dortavio.lifeguard.model

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK

internal fun Boolean.toCode(): Int = if(this) RESULT_OK else RESULT_CANCELED
