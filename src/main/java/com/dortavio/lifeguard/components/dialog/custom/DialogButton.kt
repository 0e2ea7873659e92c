/*
 * Pairs a button label with its click listener. The secondary constructor turns a string resource
 * into the label at creation time.
 */
package com.dortavio.lifeguard.components.dialog.custom

import android.content.Context
import android.view.View
import androidx.annotation.StringRes

class DialogButton(
    val text: String,
    val onClick: View.OnClickListener
) {

    constructor(
        context: Context,
        @StringRes text: Int,
        onClick: View.OnClickListener
    ) : this(context.getString(text), onClick)
}
