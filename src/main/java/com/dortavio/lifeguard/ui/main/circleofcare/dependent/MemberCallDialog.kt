/*
 * Shows a bottom-anchored, transparent-backed dialog listing members to call, which closes on
 * touches to its window, on cancel, or after a successful call. onCreate builds the list with
 * MemberCallAdapter, and the adapter's callback dismisses the dialog and then fires the listener
 * set through setOnCallTriggered.
 */
package com.dortavio.lifeguard.ui.main.circleofcare.dependent

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.dortavio.lifeguard.core.listener.ExecuteListener
import com.dortavio.lifeguard.databinding.FragmentTeamCallBinding
import com.dortavio.lifeguard.model.MemberInfo

class MemberCallDialog(ctx: Context, var title: String?, models: List<MemberInfo>) : AlertDialog(ctx) {

    private lateinit var binding: FragmentTeamCallBinding
    private var onCallTriggered: ExecuteListener? = null

    /**
     * Resolves the string resource once, at construction, into the title field.
     */
    constructor(ctx: Context, @StringRes title: Int, models: List<MemberInfo>): this(ctx, ctx.getString(title), models)

    /**
     * A copy, so the adapter's update never changes the list the caller passed in.
     */
    private var members: ArrayList<MemberInfo> = ArrayList(models)

    init {
        setCanceledOnTouchOutside(true)

        window?.apply {
            setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            val backgroundDrawable = ColorDrawable(Color.TRANSPARENT)
            setBackgroundDrawable(backgroundDrawable)
            // Any touch on the dialog's window closes it
            decorView.setOnTouchListener { v, _ ->
                dismiss()
                v.performClick()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentTeamCallBinding.inflate(layoutInflater).also { setContentView(it.root) }
        binding.list.adapter = MemberCallAdapter(members) {
            dismiss()
            // The listener field is read at call time, so it may be set before or after show.
            onCallTriggered?.onComplete()
        }
        setTitle(title)

        binding.btnCancel.setOnClickListener { dismiss() }
    }

    // Always shows the dialog's own title, whatever is passed in
    override fun setTitle(title: CharSequence?) {
        // Relies on binding, which is only set in onCreate, so calling setTitle before then throws
        // because binding is lateinit.
        binding.txtTitle.text = this.title ?: ""
    }

    fun setOnCallTriggered(onCallTriggered: ExecuteListener?): MemberCallDialog {
        return this.also {
            it.onCallTriggered = onCallTriggered
        }
    }
}
