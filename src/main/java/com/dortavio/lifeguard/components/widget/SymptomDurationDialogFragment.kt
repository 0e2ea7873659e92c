/*
 * Shows a dialog where the user picks a duration as hours and minutes on two number pickers, then
 * passes the pair to a callback the caller supplies. show() finds the host CoreActivity, stores
 * the starting total in minutes in both the arguments and a field, attaches the callback and shows
 * the fragment. When the view is built, the picker ranges are set first, then the pickers are
 * filled from the stored total. Done reads both pickers, calls the callback and dismisses.
 */
package com.dortavio.lifeguard.components.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.dortavio.lifeguard.core.CoreActivity
import com.dortavio.lifeguard.databinding.DialogFragmentSymptomDurationBinding
import com.dortavio.lifeguard.utils.SystemTools

class SymptomDurationDialogFragment : DialogFragment() {

    lateinit var binding: DialogFragmentSymptomDurationBinding

    /**
     * Starting duration in total minutes, set only by show(); restore() prefers it over the copy
     * in the arguments.
     */
    private var duration: Int? = null
    var callback: ((Int, Int) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback cannot survive recreation, so a recreated dialog closes instead of taking input.
        if (savedInstanceState != null && callback == null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }


    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, state: Bundle?): View? {
        binding = DialogFragmentSymptomDurationBinding.inflate(inflater, parent, false)

        // Ranges must be set before restore() assigns values, because a picker keeps its value
        // within its min and max.
        onCreateView()
        restore()

        return binding.root
    }

    private fun onCreateView() {
        binding.hour.minValue = 0
        binding.hour.maxValue = 23
        binding.hour.wrapSelectorWheel = false

        binding.minutes.minValue = 0
        binding.minutes.maxValue = 59
        binding.minutes.wrapSelectorWheel = true

        binding.cancelButton.setOnClickListener { dismiss() }
        binding.doneButton.setOnClickListener { done() }
    }

    private fun restore() {
        // Falls back to the arguments bundle when the field is null; if neither holds a value, the
        // pickers stay at 0:00.
        val duration = duration ?: arguments?.takeIf { it.containsKey("duration") }?.getInt("duration")
        if (duration != null) {
            // Splits total minutes into the two pickers, e.g. 135 gives hour 2 and minutes 15.
            binding.hour.value = duration / 60
            binding.minutes.value = duration % 60
        }
    }

    private fun done() {
        // The callback gets hours and minutes as separate values, not a recombined total.
        val h: Int = binding.hour.value
        val m: Int = binding.minutes.value

        val callback = callback
        callback?.invoke(h, m)

        dismiss()
    }


    companion object {
        val TAG: String = SymptomDurationDialogFragment::class.java.simpleName

        fun show(context: Context, duration: Int, onSelect: (Int, Int) -> Unit) {
            // If the context has no CoreActivity, this returns without showing anything and the
            // callback is never called.
            val activity: CoreActivity = SystemTools.findCoreActivity(context) ?: return

            val manager = activity.supportFragmentManager ?: return
            val fragment = SymptomDurationDialogFragment()


            fragment.arguments = bundleOf("duration" to duration)
            fragment.duration = duration
            fragment.callback = onSelect


            fragment.show(manager, TAG)
        }
    }

}
