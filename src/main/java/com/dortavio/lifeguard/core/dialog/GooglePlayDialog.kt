/*
 * Shows an alert dialog whose title, icon, message and up to three buttons live in an
 * AppAlertModel bound into an inflated layout. Chained setters write into that model and return
 * the dialog. onCreate inflates the binding, applies the model's cancel flags, hands the model to
 * the layout and passes the icon URL and drawable to ImageTools. Each button setter wraps the
 * caller's listener in a ButtonModel whose dismiss listener closes the dialog after the click.
 */
package com.dortavio.lifeguard.core.dialog

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.dortavio.lifeguard.core.listener.ExecuteListener
import com.dortavio.lifeguard.databinding.LayoutGooglePlayDialogBinding
import com.dortavio.lifeguard.utils.ImageTools

class GooglePlayDialog(context: Context) : AlertDialog(context) {

    /**
     * Replaced by the second constructor; otherwise a fresh model for the setters to fill.
     */
    private var model: AppAlertModel = AppAlertModel()

    constructor(context: Context, model: AppAlertModel) : this(context) {
        this.model = model
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and not attached, then installed as the whole content view.
        val binder: LayoutGooglePlayDialogBinding = LayoutGooglePlayDialogBinding.inflate(LayoutInflater.from(context), null, false)
        setContentView(binder.root)
        // The model's cancel flags are applied only here, during creation.
        setCanceledOnTouchOutside(model.canceledOnTouchOutside)
        setCancelable(model.cancelable)
        binder.model = model
        // Both the URL and the drawable are passed; which one is shown is left to ImageTools.
        ImageTools.load(binder.icon, model.iconUrl, model.icon)
    }

    fun setTitleRes(@StringRes title: Int): GooglePlayDialog {
        return setTitle(context.getString(title))
    }

    /**
     * Stores the title in the model instead of passing it to AlertDialog's own title.
     */
    fun setTitle(title: String?): GooglePlayDialog {
        model.title = title
        return this
    }

    fun setIconRes(@DrawableRes iconRes: Int): GooglePlayDialog {
        return setIconDrawable(ContextCompat.getDrawable(context, iconRes))
    }

    fun setIconDrawable(icon: Drawable?): GooglePlayDialog {
        model.icon = icon
        return this
    }

    fun setIconUrl(url: String?): GooglePlayDialog {
        model.iconUrl = url
        return this
    }

    /**
     * Resolved at call time, so the model keeps the text, not the resource id.
     */
    fun setMessage(@StringRes message: Int): GooglePlayDialog {
        model.message = context.getString(message)
        return this
    }

    fun setMessage(message: String?): GooglePlayDialog {
        model.message = message
        return this
    }

    fun setMessageGravity(gravity: Int): GooglePlayDialog {
        model.messageGravity = gravity
        return this
    }

    /**
     * @param text The text to be displayed.
     */
    fun setPositiveButton(@StringRes text: Int, onClick: View.OnClickListener?): GooglePlayDialog {
        // Icon 0 makes ButtonModel.getIcon return null, so the button shows no icon.
        return setPositiveButton(text, 0, onClick)
    }

    /**
     * @param text The text to be displayed.
     * @param icon @DrawableRes
     */
    fun setPositiveButton(@StringRes text: Int, @DrawableRes icon: Int, onClick: View.OnClickListener?): GooglePlayDialog {
        // The dismiss listener runs after onClick, so the caller's handler sees the dialog still
        // open; a null onClick only dismisses.
        model.positiveButton = ButtonModel(context, text, icon, onClick).apply {
            dismissListener = ExecuteListener {
                dismiss()
            }
        }
        return this
    }

    /**
     * @param text The text to be displayed.
     */
    fun setNegativeButton(@StringRes text: Int, onClick: View.OnClickListener?): GooglePlayDialog {
        return setNegativeButton(text, 0, onClick)
    }

    /**
     * @param text The text to be displayed.
     * @param icon @DrawableRes
     */
    fun setNegativeButton(@StringRes text: Int, @DrawableRes icon: Int, onClick: View.OnClickListener?): GooglePlayDialog {
        model.negativeButton = ButtonModel(context, text, icon, onClick).apply {
            dismissListener = ExecuteListener {
                dismiss()
            }
        }
        return this
    }

    /**
     * @param text The text to be displayed.
     */
    fun setNeutralButton(@StringRes text: Int, onClick: View.OnClickListener): GooglePlayDialog {
        // Unlike the positive and negative forms, the neutral listener must be non-null.
        return setNeutralButton(text, 0, onClick)
    }

    /**
     * @param text The text to be displayed.
     * @param icon @DrawableRes
     */
    fun setNeutralButton(@StringRes text: Int, @DrawableRes icon: Int, onClick: View.OnClickListener): GooglePlayDialog {
        model.neutralButton = ButtonModel(context, text, icon, onClick).apply {
            dismissListener = ExecuteListener { dismiss() }
        }
        return this
    }
}
