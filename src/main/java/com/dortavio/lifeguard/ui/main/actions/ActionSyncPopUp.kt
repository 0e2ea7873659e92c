/*
 * Shows a message popup as a drop-down under an anchor view, with an optional error line and two
 * buttons described by ButtonModel. The resource-id overload resolves both strings and delegates
 * to the String overload, which inflates the layout, sizes it and shows it. setupButton binds each
 * model to its Button. It routes clicks to the model's onClickListener and hands the model a
 * dismissListener that closes this popup, so the caller's handler can close it.
 */
package com.dortavio.lifeguard.ui.main.actions

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.PopupWindow
import androidx.annotation.StringRes
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.dialog.ButtonModel
import com.dortavio.lifeguard.core.listener.ExecuteListener
import com.dortavio.lifeguard.databinding.LayoutActionsNoDataPopupBinding

/**
 * Pop up
 */
class ActionSyncPopUp {

    /**
     * Show pop up
     */
    fun showPopupWindow(
        view: View,
        @StringRes text: Int,
        @StringRes errMsg: Int,
        btnLeft: ButtonModel,
        btnRight: ButtonModel
    ) {
        // Both ids must be valid, because getString throws Resources.NotFoundException otherwise.
        showPopupWindow(view, view.context.getString(text), view.context.getString(errMsg), btnLeft, btnRight)
    }

    /**
     * Show pop up
     */
    fun showPopupWindow(
        view: View,
        text: String?,
        errMsg: String?,
        btnLeft: ButtonModel,
        btnRight: ButtonModel
    ) {
        // Create a View object yourself through inflater
        val context = view.context
        // These early returns show nothing and report nothing to the caller.
        if (context == null) return
        val inflater = LayoutInflater.from(context)
        if (inflater == null) return
        val rootView = view.rootView
        // Passing rootView as parent with attachToRoot false lets the layout's params resolve
        // without adding the view, and the PopupWindow then holds it.
        val binding = if (rootView is ViewGroup) {
            LayoutActionsNoDataPopupBinding.inflate(inflater, rootView, false)
        } else {
            LayoutActionsNoDataPopupBinding.inflate(inflater)
        }
        binding.text.setText(text)
        binding.errMsg.setText(errMsg)
        // A null or empty errMsg uses GONE, so the line takes no space at all.
        binding.errMsg.visibility = if (errMsg.isNullOrEmpty()) View.GONE else View.VISIBLE

        // Specify the width from resources and wrap the height
        val width = context.resources.getDimensionPixelOffset(R.dimen.popup_width)
        // Width is a fixed pixel size from resources, and height follows the content.
        val height = ViewGroup.LayoutParams.WRAP_CONTENT

        // Make Inactive Items Outside Of PopupWindow
        val focusable = true

        // Create a window with our parameters
        val popupWindow = PopupWindow(binding.root, width, height, focusable)

        // Transparent background
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Touches outside do not dismiss the window
        popupWindow.isOutsideTouchable = false

        // This repeats the constructor's focusable value, so the popup takes focus and key input.
        popupWindow.isFocusable = true

        // Init buttons
        setupButton(btnLeft, binding.btnLeft, popupWindow)
        // The right-hand model fills the btnCenter view.
        setupButton(btnRight, binding.btnCenter, popupWindow)

        // Without clipping, the window may extend past the screen edges instead of being moved
        // inside them.
        popupWindow.isClippingEnabled = false

        // Show the window below the anchor view
        popupWindow.showAsDropDown(view)
    }

    /**
     * Setup button
     */
    private fun setupButton(buttonModel: ButtonModel, button: Button, popupWindow: PopupWindow) {
        button.setText(buttonModel.text)
        // This replaces any earlier dismissListener, so a model reused across popups closes only
        // the newest one.
        buttonModel.dismissListener = ExecuteListener {
            popupWindow.dismiss()
        }
        button.setOnClickListener {
            // With no onClickListener, a click does nothing, and the popup stays open.
            buttonModel.onClickListener?.onClick(it)
        }
        // A disabled model hides its button entirely instead of greying it out.
        if (buttonModel.isEnabled) {
            button.visibility = View.VISIBLE
        } else {
            button.visibility = View.GONE
        }
    }
}
