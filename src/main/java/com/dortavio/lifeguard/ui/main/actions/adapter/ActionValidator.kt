/*
 * Checks an entered measurement action against two sets of bounds and reports the first breach as
 * an IllegalDataException carrying an ActionValidationType. checkAcceptableRange is the shared
 * path: it skips actions that need no check, sets the action's in-progress flag, runs
 * validatePossibleRange and then validateCarePlanRange, and marks the action valid and completed
 * only when both pass. afterLostFocusValidation turns a breach into an ActionValidatorDialog
 * through showDialog. checkRetest walks a whole SparseArray and rethrows any breach as DEFAULT.
 */
package com.dortavio.lifeguard.ui.main.actions.adapter

import android.content.Context
import android.util.SparseArray
import com.dortavio.lifeguard.core.CoreConstants
import com.dortavio.lifeguard.core.CoreConstants.RegimenItem
import com.dortavio.lifeguard.core.Flavor
import com.dortavio.lifeguard.core.constants.CarePlanLimit
import com.dortavio.lifeguard.db.model.CarePlan
import com.dortavio.lifeguard.db.model.Settings
import com.dortavio.lifeguard.model.Action
import com.dortavio.lifeguard.ui.main.actions.ActionValidatorDialog
import com.dortavio.lifeguard.ui.main.actions.exception.IllegalDataException
import com.dortavio.lifeguard.ui.main.actions.exception.InValidationException
import com.dortavio.lifeguard.ui.main.actions.model.ActionViewModel
import com.dortavio.lifeguard.utils.ConvertUtils
import java.lang.ref.WeakReference

@Suppress("ConstantConditionIf")
class ActionValidator (
        ctx: Context,
        private val settings: Settings,
) {
    /**
     * Held weakly so the validator does not keep the Context alive; get() returns null once it is
     * collected.
     */
    private val context = WeakReference(ctx)

    @Throws(IllegalDataException::class, InValidationException::class)
    fun checkRetest(viewModels: SparseArray<ActionViewModel>) {
        // Stops at the first failing model, and InValidationException is not caught here. Models
        // earlier in the array may already have been marked valid and completed by
        // checkAcceptableRange.
        for (i in 0 until viewModels.size()) {
            val model = viewModels.valueAt(i)
            try {
                checkAcceptableRange(model)
            }
            catch (e: IllegalDataException) {
                // The specific dialog type from the failed check is replaced by DEFAULT.
                throw IllegalDataException(this, model, ActionValidationType.DEFAULT)
            }
        }
    }

    private fun checkAcceptableRange(model: ActionViewModel) {
        val action = model.action
        // Finished, already valid and empty actions return before the in-progress test, so only
        // unchecked entries with a value can raise InValidationException.
        if (action.isCompleted || action.isSkipped) return
        if (action.isValid) return
        if (action.getValue1() == null) return
        if (action.isValidationInProgress) throw InValidationException(context.get())
        if (Flavor.isHCP()) {
            // For HCP, validation always passes
            action.isValid = true
            action.complete()
            return
        }
        val carePlan = model.carePlan
        // A care plan whose categoryId is any of these four numbers is accepted without a range
        // check.
        if (listOf(1, 5, 3, 6).contains(carePlan.categoryId)) {
            // Validation skipped for certain categories
            action.isValid = true
            action.complete()
            return
        }
        // Set before both range checks. If either check throws, this method leaves the flag true,
        // so later calls for the same action stop at the InValidationException test above, and
        // afterLostFocusValidation returns early.
        action.isValidationInProgress = true
        // Check possible range
        validatePossibleRange(model, action)
        // Check care plan range
        validateCarePlanRange(model, action)
        action.isValid = true
        action.complete()
    }

    private fun validateCarePlanRange(model: ActionViewModel, action: Action) {
        val carePlan = model.carePlan
        val itemType = action.itemType()
        // A typeId of -1 makes convertValue return value1 unchanged.
        val typeId = settings.getTypeId(itemType)

        val value1 = action.getValue1()
        if (value1 == null)
            return

        // Only value1 is converted. The second blood pressure value is compared as entered.
        val result = convertValue(value1, carePlan, typeId)
        val min = carePlan.value1
        val max = carePlan.value2
        // Weight has no care-plan bound check.
        if (itemType == RegimenItem.WEIGHT)
            return
        // With care plan values 90, 60, 140, 90 (first-value min, second-value min, first-value
        // max, second-value max), an entry of 150/80 is BLOOD_PRESSURE_HIGH. An entry of 85/95
        // breaks both bounds but is reported LOW, because the low test runs first.
        if (itemType == RegimenItem.BLOOD_PRESSURE) {
            val di = action.getValue2()
            // A missing diastolic value is reported as too low
            if (result < carePlan.value1 || di == null || di < carePlan.value2)
                throw IllegalDataException(this, model, ActionValidationType.BLOOD_PRESSURE_LOW)
            if (result > carePlan.value3 || di > carePlan.value4)
                throw IllegalDataException(this, model, ActionValidationType.BLOOD_PRESSURE_HIGH)
            return
        }
        // These checks give a specific dialog type per item type. Any other breach, such as a
        // body temperature below min, falls through to DEFAULT.
        if (itemType == RegimenItem.BODY_TEMPERATURE && result > max)
            throw IllegalDataException(this, model, ActionValidationType.TEMPERATURE_HIGH)
        // Example: with min 70 and max 180, a converted value of 60 gives GLUCOSE_LOW and 200
        // gives GLUCOSE_HIGH.
        if (itemType == RegimenItem.GLUCOSE && result < min)
            throw IllegalDataException(this, model, ActionValidationType.GLUCOSE_LOW)
        if (itemType == RegimenItem.GLUCOSE && result > max)
            throw IllegalDataException(this, model, ActionValidationType.GLUCOSE_HIGH)
        if (itemType == RegimenItem.HEART_RATE && result < min)
            throw IllegalDataException(this, model, ActionValidationType.HEART_RATE_LOW)
        if (itemType == RegimenItem.HEART_RATE && result > max)
            throw IllegalDataException(this, model, ActionValidationType.HEART_RATE_HIGH)
        if (itemType == RegimenItem.RESPIRATORY_RATE && result < min)
            throw IllegalDataException(this, model, ActionValidationType.RESPIRATORY_RATE_LOW)
        if (itemType == RegimenItem.RESPIRATORY_RATE && result > max)
            throw IllegalDataException(this, model, ActionValidationType.RESPIRATORY_RATE_HIGH)
        // Pulse oximetry has only a low-specific type, so a reading above max reaches the DEFAULT
        // test below.
        if (itemType == RegimenItem.PULSE_OXIMETRY && result < min)
            throw IllegalDataException(this, model, ActionValidationType.PULSE_OXIMETRY_LOW)
        // Default test for all remaining cases
        if (result < min || result > max) throw IllegalDataException(this, model, ActionValidationType.DEFAULT)
    }

    /**
     * Compares the values as entered, without conversion, against fixed limits from CarePlanLimit,
     * with inclusive bounds.
     */
    @Throws(IllegalDataException::class)
    fun validatePossibleRange(model: ActionViewModel, action: Action?) {
        if (action == null)
            // VALUE_OUT_OF_RANGE marks a value outside the possible range rather than outside the care
            // plan.
            throw IllegalDataException(this, model, ActionValidationType.VALUE_OUT_OF_RANGE)
        val value1 = action.getValue1() ?: throw IllegalDataException(this, model, ActionValidationType.VALUE_OUT_OF_RANGE)
        val itemType = action.itemType()
        // No validation for wellness types
        if (CoreConstants.RegimenItem.isWellness(itemType))
            return

        // Only glucose, weight, temperature and hydration choose limits by the measurement type
        // stored in settings. Every other item, blood pressure included, asks for type 0.
        val range = when (itemType) {
            RegimenItem.GLUCOSE -> CarePlanLimit.getRange(itemType, settings.bloodGlucoseMeasurementTypeId)
            RegimenItem.BLOOD_PRESSURE -> CarePlanLimit.getRange(itemType, 0)
            RegimenItem.WEIGHT -> CarePlanLimit.getRange(itemType, settings.weightMeasurementTypeId)
            RegimenItem.BODY_TEMPERATURE -> CarePlanLimit.getRange(itemType, settings.temperatureMeasurementTypeId)
            RegimenItem.HYDRATION -> CarePlanLimit.getRange(itemType, settings.hydrationMeasurementTypeId)
            else -> CarePlanLimit.getRange(itemType, 0)
        }

        if (value1 < range.min || value1 > range.max)
            throw IllegalDataException(this, model, ActionValidationType.VALUE_OUT_OF_RANGE)

        // A missing second value passes here, but validateCarePlanRange later reports it as
        // BLOOD_PRESSURE_LOW.
        if (itemType == RegimenItem.BLOOD_PRESSURE) {
            val value2 = action.getValue2()
            if (value2 != null) {
                if (value2 < range.minSecondary || value2 > range.maxSecondary)
                    throw IllegalDataException(this, model, ActionValidationType.VALUE_OUT_OF_RANGE)
            }
        }
    }

    private fun convertValue(value1: Double, carePlan: CarePlan, typeId: Int): Double {
        val eventType = carePlan.itemType
        return if (typeId == -1)
            value1
        else
            ConvertUtils.convert(eventType, value1, carePlan.valueTypeId, typeId)
    }

    fun showDialog(dialogType: Int, model: ActionViewModel) {
        // The weakly held Context is dereferenced with !!, so this throws NullPointerException if
        // the Context has already been collected.
        ActionValidatorDialog(context.get()!!, dialogType, settings, model).show()
    }

    fun afterLostFocusValidation(model: ActionViewModel) {
        // A breach here shows its specific dialog type, unlike checkRetest, which maps every
        // breach to DEFAULT.
        if (model.action.isValidationInProgress) return
        try {
            checkAcceptableRange(model)
        }
        catch (e: IllegalDataException) {
            showDialog(e.type, model)
        }
        catch (e: InValidationException) {
            //do not validate during validation
        }
    }
}
