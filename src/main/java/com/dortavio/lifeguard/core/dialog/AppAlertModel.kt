/*
 * Holds the content and options that one AppAlertDialog displays, with show methods that work out
 * which parts are visible.
 */
package com.dortavio.lifeguard.core.dialog

import android.graphics.drawable.Drawable
import android.view.Gravity

class AppAlertModel {

    //region Class-Level Variables
    var icon: Drawable? = null
    /**
     * The icon counts as present when either this URL or the icon drawable is set.
     */
    var iconUrl: String? = null
    var title: String? = null
    var message: CharSequence? = null
    var messageGravity = Gravity.CENTER
    var positiveButton = ButtonModel()
    var negativeButton = ButtonModel()
    var neutralButton = ButtonModel()
    /**
     * Both cancel options default to true, so a dialog can be dismissed by the back key or an
     * outside touch unless these are changed.
     */
    var canceledOnTouchOutside = true
    var cancelable = true
    //endregion

    //region Icon
    fun showIcon(): Boolean = icon != null || iconUrl != null
    //endregion

    //region Title
    fun showTitle(): Boolean = title != null
    //endregion

    //region Message
    fun showMessage(): Boolean = message != null
    //endregion

    //region Buttons
    fun showPositiveButton(): Boolean = positiveButton.isEnabled
    fun showNegativeButton(): Boolean = negativeButton.isEnabled
    fun showNeutralButton(): Boolean = neutralButton.isEnabled
    //endregion
}
