/*
 * An AlertDialog on the device panel theme that shows a DialogConfig through a data-bound layout,
 * with a dimmed window behind it. onCreate inflates the binding and applies the config. update
 * swaps in a new config and applies it again, so it must only be called after onCreate, because
 * binding is lateinit. A click on any configured button runs that button's own listener first and
 * then dismisses the dialog.
 */
package com.dortavio.lifeguard.components.dialog.custom

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.dortavio.lifeguard.databinding.FragmentDialogBinding
import com.dortavio.lifeguard.utils.UiUtils

class DefaultDialog(
    context: Context,
    private var config: DialogConfig
) : AlertDialog(context, android.R.style.Theme_DeviceDefault_Panel) {

    private lateinit var binding: FragmentDialogBinding

    init {
        setCanceledOnTouchOutside(true)

        window?.apply {
            setGravity(Gravity.CENTER)
            attributes = attributes.apply { dimAmount = 0.7f }
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            // Any touch on the decor view dismisses the dialog
            decorView.setOnTouchListener { v, _ ->
                dismiss()
                // performClick is called so accessibility services see the touch as a click.
                v.performClick()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupView()

        // The keyboard is hidden only here at creation; update does not check hideKeyboard again.
        if (config.hideKeyboard)
            hideKeyboard()
    }

    fun update(config: DialogConfig) {
        this.config = config
        setupView()
    }

    private fun setupView() {
        binding.config = config
        setupListeners()
    }

    private fun setupListeners() {
        with(binding) {
            setupOnClickListener(btnStart, this@DefaultDialog.config.startButton)
            setupOnClickListener(btnBottom, this@DefaultDialog.config.bottomButton)
            setupOnClickListener(btnEnd, this@DefaultDialog.config.endButton)
        }
    }

    private fun setupOnClickListener(v: View, model: DialogButton?) {
        // A null button gets no new listener on its view.
        if (model == null) return

        v.setOnClickListener {
            model.onClick.onClick(v)
            dismiss()
        }
    }

    private fun hideKeyboard() {
        // Returns without doing anything when no Activity can be found from the context, or when
        // its window has no root view.
        val window = UiUtils.getActivity(context)?.window ?: return
        val view = window.decorView.rootView ?: return
        UiUtils.hideKeyboard(view)
    }
}
