package com.dortavio.lifeguard.ui.main.actions

import android.content.Context
import android.os.Bundle
import android.widget.EditText
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.dialog.AppAlertDialog
import com.dortavio.lifeguard.db.model.Settings
import com.dortavio.lifeguard.model.Action
import com.dortavio.lifeguard.ui.main.actions.adapter.ActionValidationType
import com.dortavio.lifeguard.ui.main.actions.model.ActionViewModel
import com.dortavio.lifeguard.utils.ConstantUtils
import com.dortavio.lifeguard.utils.NetUtils
import com.dortavio.lifeguard.utils.UITools

/**
 * Range and interactive validation dialog
 */
class ActionValidatorDialog(
    context: Context,
    private var dialogType: Int,
    private val settings: Settings,
    private val actionViewModel: ActionViewModel
) : AppAlertDialog(context) {

    /**
     * Constructor
     */
    init {
        // Buttons and message are set in init, before the dialog is shown.
        val action = actionViewModel.action
        // setup button panel
        setupButtons(action)

        // setup message
        model.message = buildMessage(actionViewModel.action)

        // touch dismiss
        setCanceledOnTouchOutside(true)

        // Any touch on the decor view closes the dialog; performClick keeps click accessibility,
        // and its result marks the touch handled.
        window?.decorView?.setOnTouchListener { v, event ->
            dismiss()
            v.performClick()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both dismiss and cancel clear validationInProgress, so the action is released however
        // the dialog closes.
        setupListeners()

        // hide keyboard
        UITools.clearFocusWithKeyboard(context)
    }

    /**
     * Setup listeners
     */
    private fun setupListeners() {
        // Dismiss
        setOnDismissListener {
            actionViewModel.action.isValidationInProgress = false
        }

        // Cancel
        setOnCancelListener {
            actionViewModel.action.isValidationInProgress = false
        }
    }

    /**
     * Message
     */
    private fun buildMessage(action: Action): CharSequence {
        // load validator text
        val message = getValidatorMessage(context, dialogType, action)
        // Validator text is parsed as HTML. Without it, a generic confirmation shows value1
        // truncated to an Int (98.6 gives 98), or 0 if value1 is null.
        return message?.let {
            NetUtils.fromHtml(it)
        } ?: context.getString(
            R.string.are_sure_you_want_to_record,
            action.getValue1()?.toInt() ?: 0,
            ConstantUtils.getUnit(context, actionViewModel.carePlan.itemType, settings)
        )
    }

    /**
     * Init buttons
     */
    private fun setupButtons(action: Action) {
        // HEART_RATE_HIGH and HEART_RATE_HIGH_CONCERNED are two steps of the heart-rate question,
        // VALUE_OUT_OF_RANGE means out of range, and any other type gets Confirm/Re-Enter.
        when (dialogType) {
            // heart rate interactive
            ActionValidationType.HEART_RATE_HIGH, ActionValidationType.HEART_RATE_HIGH_CONCERNED -> setupInteractiveButtonPanel(action)

            // out of range
            ActionValidationType.VALUE_OUT_OF_RANGE -> setupOutOfRangeButtonPanel(action)

            // default
            else -> setupDefaultButtonPanel(action)
        }
    }

    /**
     * Default button panel
     */
    private fun setupDefaultButtonPanel(action: Action) {
        setPositiveButton(R.string.action_Confirm) {
            completeRecord(action)
        }
        setNegativeButton(R.string.action_Re_Enter) {
            // Re-Enter empties the second field, then clears and refocuses the first so the user
            // can type again.
            actionViewModel.secondEditText?.text?.clear()
            actionViewModel.firstEditText?.let {
                clearReInput(it)
            }
        }
    }

    /**
     * Interactive button panel
     */
    private fun setupInteractiveButtonPanel(action: Action) {
        setPositiveButton(R.string.Yes) {
            when (dialogType) {
                // heart rate high: is it activity
                ActionValidationType.HEART_RATE_HIGH -> {
                    // Yes to "is it activity" asks the follow-up HEART_RATE_HIGH_CONCERNED question
                    // in a new dialog with the same view model.
                    ActionValidatorDialog(context, ActionValidationType.HEART_RATE_HIGH_CONCERNED, settings, actionViewModel).show()
                }
                // heart rate high: is it concerning
                ActionValidationType.HEART_RATE_HIGH_CONCERNED -> {
                    completeRecord(action)
                    action.concernedStatus = true
                }
            }
        }
        setNegativeButton(R.string.No) {
            when (dialogType) {
                // No to "is it activity" records the value as concerning without asking
                // HEART_RATE_HIGH_CONCERNED.
                ActionValidationType.HEART_RATE_HIGH -> {
                    completeRecord(action)
                    action.concernedStatus = true
                }
                // No to "is it concerning" records the value as not concerning.
                ActionValidationType.HEART_RATE_HIGH_CONCERNED -> {
                    completeRecord(action)
                    action.concernedStatus = false
                }
            }
        }
    }

    /**
     * Out of range button panel
     */
    private fun setupOutOfRangeButtonPanel(action: Action) {
        // An out-of-range value cannot be recorded; OK only clears the inputs for re-entry.
        setPositiveButton(R.string.action_OK) {
            actionViewModel.secondEditText?.text?.clear()
            actionViewModel.firstEditText?.let {
                clearReInput(it)
            }
        }
    }

    /**
     * Complete record
     */
    private fun completeRecord(action: Action) {
        // mark action as valid and complete it
        dismiss()
        // The dialog is dismissed before the action is marked valid and completed, and the list
        // item is refreshed afterwards.
        action.isValid = true
        action.complete()

        // update action list
        actionViewModel.notifyItemChanged()
    }

    /**
     * Load message
     */
    private fun getValidatorMessage(ctx: Context, dialogType: Int, action: Action): String? {
        // Without value1 there is no validator text. value2 defaults to 0.0 and is only used by
        // the blood pressure messages.
        val value1 = action.getValue1() ?: return null
        val value2 = action.getValue2() ?: 0.0
        when (dialogType) {
            // heart rate high: is it concerning
            ActionValidationType.HEART_RATE_HIGH_CONCERNED -> {
                // This step and HEART_RATE_HIGH ask fixed questions that contain no values.
                return ctx.getString(R.string.validator_action_heart_rate_high_is_concerned)
            }
            // out of range
            ActionValidationType.VALUE_OUT_OF_RANGE -> return ctx.getString(R.string.action_out_of_range_value)
            // body temperature high
            ActionValidationType.TEMPERATURE_HIGH -> return ctx.getString(
                R.string.validator_action_body_temperature_high,
                value1.toDouble(),
                ConstantUtils.getShortTemperatureUnit(settings.temperatureMeasurementTypeId)
            )
            // blood glucose low
            ActionValidationType.GLUCOSE_LOW -> return ctx.getString(
                R.string.validator_action_blood_glucose_low,
                value1.toDouble(),
                ConstantUtils.getShortGlucoseUnit(settings.bloodGlucoseMeasurementTypeId)
            )
            // blood glucose high
            ActionValidationType.GLUCOSE_HIGH -> return ctx.getString(
                R.string.validator_action_glucose_high,
                value1.toDouble(),
                ConstantUtils.getShortGlucoseUnit(settings.bloodGlucoseMeasurementTypeId)
            )
            // heart rate low
            ActionValidationType.HEART_RATE_LOW -> return ctx.getString(
                R.string.validator_action_heart_rate_low,
                value1.toInt(),
                ConstantUtils.getShortHeartRateUnit()
            )
            // heart rate high: is it activity
            ActionValidationType.HEART_RATE_HIGH -> {
                return ctx.getString(R.string.validator_action_heart_rate_high_is_activity)
            }
            // blood oximetry low
            ActionValidationType.PULSE_OXIMETRY_LOW -> return ctx.getString(
                R.string.validator_action_blood_oximetry_low,
                value1.toInt()
            )
            // blood pressure low
            ActionValidationType.BLOOD_PRESSURE_LOW -> return ctx.getString(
                R.string.validator_action_blood_pressure_low,
                value1.toInt(),
                value2.toInt()
            )
            // blood pressure high
            ActionValidationType.BLOOD_PRESSURE_HIGH -> return ctx.getString(
                R.string.validator_action_blood_pressure_high,
                value1.toInt(),
                value2.toInt()
            )
            // respiratory rate low
            ActionValidationType.RESPIRATORY_RATE_LOW -> return ctx.getString(
                R.string.validator_action_respiratory_rate_low,
                value1.toInt(),
                ConstantUtils.getShortRespiratoryRateUnit()
            )
            // respiratory rate high
            ActionValidationType.RESPIRATORY_RATE_HIGH -> return ctx.getString(
                R.string.validator_action_respiratory_rate_high,
                value1.toInt(),
                ConstantUtils.getShortRespiratoryRateUnit()
            )
        }
        // Unknown types return null, so buildMessage uses the generic confirmation.
        return null
    }

    /**
     * Clear
     */
    private fun clearReInput(editText: EditText) {
        editText.text.clear()
        // Re-enables the soft keyboard on focus, since onCreate hid it; focus plus click brings it
        // back up.
        editText.showSoftInputOnFocus = true
        editText.requestFocus()
        editText.performClick()
    }
}
