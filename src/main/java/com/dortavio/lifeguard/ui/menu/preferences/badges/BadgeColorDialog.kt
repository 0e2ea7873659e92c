/*
 * Shows a bottom-anchored dialog with a transparent background that lists every badge colour.
 * Picking a colour passes it to the listener and then closes the dialog. Cancel, or a touch
 * outside, closes it without a choice.
 */
package com.dortavio.lifeguard.ui.menu.preferences.badges

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import androidx.appcompat.app.AlertDialog
import com.dortavio.lifeguard.databinding.FragmentSelectorDialogBinding

class BadgeColorDialog(context: Context, title: String = "", private val listener: (BadgeColor) -> Unit) :
    AlertDialog(context) {
    private lateinit var binding: FragmentSelectorDialogBinding
    private var title = title

    init {
        setCanceledOnTouchOutside(true)
        window?.let {
            it.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Any touch on the window's decor view closes the dialog
            it.decorView.setOnTouchListener { v, _ -> {
                // The inner braces form a lambda that is invoked at once, so the touch listener
                // returns the Boolean that performClick gives back.
                dismiss()
                v.performClick()
            }() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentSelectorDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.list.adapter = BadgeColorSelectorAdapter { m: BadgeColor ->
            listener.invoke(m)
            dismiss()
        }
        setTitle(title)
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
    }

    /**
     * binding exists only after onCreate has inflated it, so this override must not run earlier;
     * onCreate applies the title passed to the constructor once the views exist.
     */
    override fun setTitle(title: CharSequence?) {
        this.title = title?.toString() ?: ""
        binding.txtTitle.text = this.title
    }
}
