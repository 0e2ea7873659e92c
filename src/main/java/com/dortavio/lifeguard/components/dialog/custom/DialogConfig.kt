/*
 * A fluent builder that holds what DefaultDialog shows: a title, an icon, a message, up to three
 * buttons, and whether to hide the keyboard. Each setter returns the same instance so calls can be
 * chained. The properties have private setters, so only these methods change them. The show
 * functions report whether each optional part has been set. The resource overloads resolve strings
 * and drawables right away, using the stored context.
 */
package com.dortavio.lifeguard.components.dialog.custom

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

class DialogConfig(
    val context: Context
) {

    var title: String? = null
        private set
    fun showTitle() = title != null
    var icon: Drawable? = null
        private set
    fun showIcon() = icon != null
    var message: String? = null
        private set
    var startButton: DialogButton? = null
        private set
    fun showStartButton() = startButton != null
    var bottomButton: DialogButton? = null
        private set
    /**
     * showCenterButton reports on bottomButton.
     */
    fun showCenterButton() = bottomButton != null
    var endButton: DialogButton? = null
        private set
    fun showEndButton() = endButton != null

    /**
     * Defaults to true, which makes DefaultDialog hide the keyboard in onCreate.
     */
    var hideKeyboard = true
        private set

    fun setTitle(title: String?) : DialogConfig {
        this.title = title
        return this
    }

    fun setTitle(@StringRes title: Int) : DialogConfig {
        // The resource is turned into text when this is called, so the stored title does not
        // follow later resource changes.
        return setTitle(context.getString(title))
    }

    fun setIcon(icon: Drawable?) : DialogConfig {
        this.icon = icon
        return this
    }

    /**
     * icon is a drawable resource id. If ContextCompat.getDrawable returns null, showIcon() stays
     * false.
     */
    fun setIcon(icon: Int) : DialogConfig {
        return setIcon(ContextCompat.getDrawable(context, icon))
    }

    fun setMessage(message: String?) : DialogConfig {
        this.message = message
        return this
    }

    fun setMessage(@StringRes message: Int) : DialogConfig {
        return setMessage(context.getString(message))
    }

    /**
     * Each call replaces any earlier start button, and the bottom and end setters behave the same
     * way.
     */
    fun setStartButton(text: String, onClick: View.OnClickListener) : DialogConfig {
        this.startButton = DialogButton(text, onClick)
        return this
    }

    fun setStartButton(@StringRes text: Int, onClick: View.OnClickListener) : DialogConfig {
        this.startButton = DialogButton(context, text, onClick)
        return this
    }

    fun setBottomButton(text: String, onClick: View.OnClickListener) : DialogConfig {
        this.bottomButton = DialogButton(text, onClick)
        return this
    }

    fun setBottomButton(@StringRes text: Int, onClick: View.OnClickListener) : DialogConfig {
        this.bottomButton = DialogButton(context, text, onClick)
        return this
    }

    fun setEndButton(text: String, onClick: View.OnClickListener) : DialogConfig {
        this.endButton = DialogButton(text, onClick)
        return this
    }

    fun setEndButton(@StringRes text: Int, onClick: View.OnClickListener) : DialogConfig {
        this.endButton = DialogButton(context, text, onClick)
        return this
    }
}
