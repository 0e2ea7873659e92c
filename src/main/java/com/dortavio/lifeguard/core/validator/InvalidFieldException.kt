/*
 * Exception for a failed validation that records which view failed, by a numeric view id or a
 * string tag; each constructor sets only one of them.
 */
package com.dortavio.lifeguard.core.validator

import android.content.Context
import androidx.annotation.StringRes

/**
 * InvalidFieldException.kt
 * Exception handler for invalid field
 */
class InvalidFieldException : Exception {
    var viewId = 0
    var viewTag: String? = null

    constructor(viewId: Int, message: String?) : super(message) {
        this.viewId = viewId
    }

    constructor(viewTag: String, message: String?) : super(message) {
        this.viewTag = viewTag
    }

    constructor(context: Context, viewId: Int, @StringRes resMessageId: Int) : this(viewId, context.getString(resMessageId))

    /**
     * Zero is the unset default, so an exception built from a tag returns false here.
     */
    fun hasValidViewId() = viewId != 0
    fun hasValidViewTag() = !viewTag.isNullOrBlank()
}
