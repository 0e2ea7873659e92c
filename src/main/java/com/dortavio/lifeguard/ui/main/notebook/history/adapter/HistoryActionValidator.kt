/*
 * Checks a History entry's measured values against the limits for its type and, when a check
 * fails, shows an alert that clears the entry's input fields. Views wired to the three listeners
 * must carry the History as their tag and may carry an ActionView under R.id.action_view. Each
 * listener funnels into validate, which calls validateRange and turns any thrown exception into
 * the dialog.
 */
package com.dortavio.lifeguard.ui.main.notebook.history.adapter

import android.content.Context
import android.content.DialogInterface
import android.view.KeyEvent
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.CoreConstants
import com.dortavio.lifeguard.core.constants.CarePlanLimit
import com.dortavio.lifeguard.core.dialog.AppAlertDialog
import com.dortavio.lifeguard.db.model.History
import com.dortavio.lifeguard.db.model.Settings
import com.dortavio.lifeguard.ui.ActionView
import com.dortavio.lifeguard.ui.main.actions.exception.OutOfRangeException

class HistoryActionValidator(private val settings: Settings) {

    var focusLostListener: OnFocusChangeListener =
        OnFocusChangeListener { v: View, hasFocus: Boolean -> onFocusChange(v, hasFocus) }

    var bloodPressureFocusLostListener: OnFocusChangeListener =
        OnFocusChangeListener { v: View, hasFocus: Boolean ->
            if (hasFocus) {
                // Only losing focus triggers a check; gaining focus does nothing.
                return@OnFocusChangeListener
            }
            val history = v.tag as History
            // Waits until both values are entered so a half-filled pair is not rejected, whereas
            // focusLostListener checks even when firstValue is null, which then fails.
            if (history.firstValue != null && history.secondValue != null) {
                validate(v, history)
            }
        }

    var doneActionListener: OnEditorActionListener =
        OnEditorActionListener { v: TextView, actionId: Int, event: KeyEvent? ->
            if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                validate(v, v.tag as History)
            } else if (actionId == EditorInfo.IME_ACTION_DONE) {
                validate(v, v.tag as History)
            }
            // Returning false leaves the event unconsumed, so the editor's default handling of the
            // action still runs.
            false
        }

    private fun onFocusChange(v: View, hasFocus: Boolean) {
        if (!hasFocus) {
            val history = v.tag as History
            validate(v, history)
        }
    }

    private fun validate(v: View, history: History) {
        try {
            validateRange(history)
        } catch (e: Exception) {
            // Any exception leads here, not only OutOfRangeException; with no ActionView tagged, a
            // failure shows nothing.
            val av = v.getTag(R.id.action_view) as ActionView?
            if (av != null) {
                // Posting defers the dialog until the current focus or editor callback has
                // finished.
                v.post { showRangeDialog(v.context, av) }
            }
        }
    }

    fun showRangeDialog(context: Context, av: ActionView) {
        val dialog = AppAlertDialog(context)
            .setMessage(R.string.action_out_of_range_value)
            .setPositiveButton(R.string.action_OK) { }
        // Whether closed by OK or otherwise, the dialog clears the second field, then the first,
        // and returns focus to the first so the values are entered again.
        dialog.setOnDismissListener { dialogInterface: DialogInterface? ->
            if (av.secondEditText != null && av.secondEditText!!.text != null) {
                av.secondEditText!!.text.clear()
            }
            if (av.firstEditText != null) {
                av.firstEditText!!.text.clear()
                av.firstEditText!!.requestFocus()
            }
        }
        dialog.show()
    }

    @Throws(OutOfRangeException::class)
    fun validateRange(history: History?) {
        // A missing entry or missing first value counts as out of range.
        val value = history?.firstValue ?: throw OutOfRangeException()
        val typeId: Int = history.itemTypeId
        // Wellness items have no limits and pass without any range lookup.
        if (CoreConstants.RegimenItem.isWellness(typeId)) {
            return
        }
        val range: CarePlanLimit.Range
        // Four types look up their range by the unit chosen in settings; every other type, blood
        // pressure included, is looked up with 0.
        range = if (typeId == CoreConstants.RegimenItem.BODY_TEMPERATURE) {
            CarePlanLimit.getRange(typeId, settings.temperatureMeasurementTypeId)
        } else if (typeId == CoreConstants.RegimenItem.GLUCOSE) {
            CarePlanLimit.getRange(typeId, settings.bloodGlucoseMeasurementTypeId)
        } else if (typeId == CoreConstants.RegimenItem.WEIGHT) {
            CarePlanLimit.getRange(typeId, settings.weightMeasurementTypeId)
        } else if (typeId == CoreConstants.RegimenItem.HYDRATION) {
            CarePlanLimit.getRange(typeId, settings.hydrationMeasurementTypeId)
        } else if (typeId == CoreConstants.RegimenItem.BLOOD_PRESSURE) {
            CarePlanLimit.getRange(typeId, 0)
        } else {
            CarePlanLimit.getRange(typeId, 0)
        }
        // Bounds are inclusive: with min 10 and max 20, both 10 and 20 pass and 21 throws.
        if (value < range.min || value > range.max) {
            throw OutOfRangeException()
        }
        // Type 11 also carries a second value that has its own range
        if (typeId == CoreConstants.RegimenItem.BLOOD_PRESSURE) {
            // A missing second value fails the same way as one outside minSecondary..maxSecondary.
            val secondValue = history.secondValue ?: throw OutOfRangeException()
            if (secondValue < range.minSecondary || secondValue > range.maxSecondary) {
                throw OutOfRangeException()
            }
        }
    }
}
