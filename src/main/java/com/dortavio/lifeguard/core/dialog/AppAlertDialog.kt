/*
 * Shows a themed alert dialog whose content lives in an AppAlertModel rather than in the platform
 * dialog fields. Chained setters fill the model and return the dialog. onCreate then inflates the
 * layout, applies the cancel options and binds the model, so setters should be called before the
 * dialog is shown. Each button setter builds a new ButtonModel and registers dismiss() with it.
 * The model constructor does the same for the buttons of a supplied model.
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
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.listener.ExecuteListener
import com.dortavio.lifeguard.databinding.LayoutAppAlertDialogBinding
import com.dortavio.lifeguard.utils.ImageTools

open class AppAlertDialog(context: Context) : AlertDialog(context, R.style.AppTheme_AppDialog) {

    //region Class-Level Variables
    protected var model = AppAlertModel()
    /**
     * Assigned only in onCreate, so calling bindModelToView before that point throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: LayoutAppAlertDialogBinding
    //endregion

    //region Constructors
    constructor(context: Context, model: AppAlertModel) : this(context) {
        // Replaces the default model from the primary constructor; the dismiss registrations below
        // must come after this so they attach to the supplied buttons.
        this.model = model

        // Set the dismiss listeners
        model.positiveButton.setDismissListener { dismiss() }
        model.negativeButton.setDismissListener { dismiss() }
        model.neutralButton.setDismissListener { dismiss() }
    }
    //endregion

    //region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate the view
        val inflater = LayoutInflater.from(context)
        binding = LayoutAppAlertDialogBinding.inflate(inflater, null, false)
        setContentView(binding.root)

        // Set Base options
        setCanceledOnTouchOutside(model.canceledOnTouchOutside)
        setCancelable(model.cancelable)

        // Bind the model to the view
        bindModelToView()
    }
    //endregion

    //region Model
    protected fun bindModelToView() {
        // The binding gets the model and the icon is loaded only here, so model changes made after
        // onCreate reach the view only when a subclass calls this again.
        binding.model = model
        ImageTools.load(binding.dialogIcon, model.iconUrl, model.icon)
    }
    //endregion

    //region Builder
    //region Title
    fun setTitleRes(@StringRes title: Int): AppAlertDialog = setTitle(context.getString(title))

    fun setTitle(title: String?): AppAlertDialog {
        model.title = title
        return this
    }
    //endregion

    //region Icon
    fun setIconRes(@DrawableRes iconRes: Int): AppAlertDialog = setIconDrawable(ContextCompat.getDrawable(context, iconRes))

    fun setIconDrawable(icon: Drawable?): AppAlertDialog {
        model.icon = icon
        return this
    }

    fun setIconUrl(iconUrl: String?): AppAlertDialog {
        model.iconUrl = iconUrl
        return this
    }
    //endregion

    //region Message
    fun setMessage(@StringRes message: Int): AppAlertDialog = setMessage(context.getString(message))

    fun setMessage(message: String?): AppAlertDialog = setText(message)

    fun setText(message: CharSequence?): AppAlertDialog {
        model.message = message
        return this
    }

    fun setMessageGravity(gravity: Int): AppAlertDialog {
        model.messageGravity = gravity
        return this
    }
    //endregion

    //region Buttons
    //region Positive
    fun setPositiveButton(@StringRes text: Int, onClick: View.OnClickListener?): AppAlertDialog = setPositiveButton(text, 0, onClick)

    fun setPositiveButton(@StringRes text: Int, @DrawableRes icon: Int, onClick: View.OnClickListener?): AppAlertDialog {
        // A new ButtonModel replaces the previous one, so the dismiss registration is repeated on
        // each call.
        model.positiveButton = ButtonModel(context, text, icon, onClick)
        model.positiveButton.setDismissListener { dismiss() }
        return this
    }
    //endregion

    //region Negative
    fun setNegativeButton(@StringRes text: Int, onClick: View.OnClickListener?): AppAlertDialog = setNegativeButton(text, 0, onClick)

    fun setNegativeButton(@StringRes text: Int, @DrawableRes icon: Int, onClick: View.OnClickListener?): AppAlertDialog {
        model.negativeButton = ButtonModel(context, text, icon, onClick)
        model.negativeButton.setDismissListener { dismiss() }
        return this
    }
    //endregion

    //region Neutral
    fun setNeutralButton(@StringRes text: Int, onClick: View.OnClickListener): AppAlertDialog = setNeutralButton(text, 0, onClick)

    fun setNeutralButton(@StringRes text: Int, @DrawableRes icon: Int, onClick: View.OnClickListener): AppAlertDialog {
        model.neutralButton = ButtonModel(context, text, icon, onClick)
        model.neutralButton.setDismissListener { dismiss() }
        return this
    }
    //endregion
    //endregion

    fun setOnDismissListener(listener: ExecuteListener): AppAlertDialog {
        // The platform dialog keeps a single dismiss listener, so this replaces any earlier one
        // and forwards dismissal to ExecuteListener.onComplete.
        super.setOnDismissListener {
            listener.onComplete()
        }
        return this
    }
    //endregion
}
