/*
 * Holds one dialog button's label, optional icon resource and click handling, so a dialog can
 * build buttons and bind them into its layout. The shared onClickListener first runs the caller's
 * listener and then the dismissListener, which the dialogs set to close themselves after the
 * click.
 */
package com.dortavio.lifeguard.core.dialog

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.listener.ExecuteListener

class ButtonModel {
    var dismissListener: ExecuteListener? = null

    // Setter form the dialogs call (setDismissListener { dismiss() }).
    @JvmName("assignDismissListener") fun setDismissListener(listener: ExecuteListener) { dismissListener = listener }

    var text: CharSequence = ""
        private set

    private var iconRes: Int = R.color.transparent

    /**
     * Reads assignedClickListener at click time, so a null caller listener still reaches the
     * dismiss step.
     */
    val onClickListener: View.OnClickListener? = View.OnClickListener { v ->
        assignedClickListener?.onClick(v)
        dismissListener?.onComplete()
    }

    private var assignedClickListener: View.OnClickListener? = null

    var isEnabled: Boolean = false
        private set

    /**
     * Leaves text empty and isEnabled false; only the text-taking constructors mark a button
     * enabled.
     */
    constructor()

    constructor(text: CharSequence, iconRes: Int, listener: View.OnClickListener?) {
        this.text = text
        this.iconRes = iconRes
        assignedClickListener = listener
        isEnabled = true
    }

    constructor(text: CharSequence, listener: View.OnClickListener?) {
        this.text = text
        assignedClickListener = listener
        isEnabled = true
    }

    constructor(context: Context, textRes: Int, listener: View.OnClickListener?) : this(context.getText(textRes), listener)
    constructor(context: Context, textRes: Int, iconRes: Int, listener: View.OnClickListener?) : this(context.getText(textRes), iconRes, listener)

    /**
     * Both the default transparent colour and 0 mean no icon, e.g. icon 0 from a two-argument
     * dialog setter yields null.
     */
    fun getIcon(context: Context): Drawable? {
        return when (iconRes) {
            R.color.transparent, 0 -> null
            else -> ContextCompat.getDrawable(context, iconRes)
        }
    }
}
