/*
 * Supplies the accepted numeric bounds for each kind of care plan reading. getRange chooses bounds
 * by regimen item type, and for glucose, weight, temperature and hydration also by measurement
 * unit. It picks a constant pair from the nested limit objects and wraps it in a Range. Blood
 * pressure alone uses the four-value constructor, so systolic lands in min/max and diastolic in
 * minSecondary/maxSecondary. Every other Range keeps the secondary defaults of 0.0 and DEFAULT.
 */
package com.dortavio.lifeguard.core.constants

import com.dortavio.lifeguard.core.CoreConstants

object CarePlanLimit {
    /**
     * Upper bound used both for unrecognised item types and as the default maxSecondary of every
     * Range.
     */
    private const val DEFAULT = 1000.0
    @JvmStatic
    fun getRange(itemType: Int, unit: Int): Range {
        // Each unit check tests only one value, so any other unit code, including an unknown one,
        // selects the second range; for example glucose with unit 7 yields 1.0 to 27.7778.
        return when (itemType) {
            // glucose
            CoreConstants.RegimenItem.GLUCOSE -> {
                if (unit == GlucoseUnit.MG_DL)
                    Range(Glucose.MG_DL_MIN, Glucose.MG_DL_MAX)
                else
                    Range(Glucose.MMOL_L_MIN, Glucose.MMOL_L_MAX)
            }
            // weight
            CoreConstants.RegimenItem.WEIGHT -> {
                if (unit == WeightUnit.LBS)
                    Range(Weight.LBS_MIN, Weight.LBS_MAX)
                else
                    Range(Weight.KG_MIN, Weight.KG_MAX)
            }
            // temperature
            CoreConstants.RegimenItem.BODY_TEMPERATURE -> {
                if (unit == TemperatureUnit.FAHRENHEIT)
                    Range(Temperature.F_MIN, Temperature.F_MAX)
                else
                    Range(Temperature.C_MIN, Temperature.C_MAX)
            }
            // blood pressure
            CoreConstants.RegimenItem.BLOOD_PRESSURE -> Range(BloodPressure.MIN_SYSTOLIC, BloodPressure.MAX_SYSTOLIC, BloodPressure.MIN_DIASTOLIC, BloodPressure.MAX_DIASTOLIC)
            // pulse oximetry
            CoreConstants.RegimenItem.PULSE_OXIMETRY -> Range(PulseOximetry.MIN, PulseOximetry.MAX)
            // hydration
            CoreConstants.RegimenItem.HYDRATION -> {
                if (unit == HydrationUnit.OZ)
                    Range(Hydration.OZ_MIN, Hydration.OZ_MAX)
                else
                    Range(Hydration.ML_MIN, Hydration.ML_MAX)
            }
            // nutrition
            CoreConstants.RegimenItem.NUTRITION -> Range(Nutrition.MIN, Nutrition.MAX)
            // sleep
            CoreConstants.RegimenItem.SLEEP -> Range(Sleep.MIN, Sleep.MAX)
            // respiratory rate
            CoreConstants.RegimenItem.RESPIRATORY_RATE -> Range(RespiratoryRate.MIN, RespiratoryRate.MAX)
            // heart rate
            CoreConstants.RegimenItem.HEART_RATE -> Range(HeartRate.MIN, HeartRate.MAX)
            // exercise
            CoreConstants.RegimenItem.EXERCISE -> Range(Exercise.MIN, Exercise.MAX)
            // bowel movement
            CoreConstants.RegimenItem.BOWEL_MOVEMENT -> Range(BowelMovement.MIN, BowelMovement.MAX)
            else -> Range(0.0, DEFAULT)
        }
    }
    /**
     * Bounds for one reading: min and max hold the single value or the systolic part, while the
     * secondary pair matters only for two-part readings and otherwise stays 0.0 to DEFAULT.
     */
    class Range(val min: Double, val max: Double) {
        /**
         * Setters are private, so the secondary pair can be set only through the four-argument
         * constructor.
         */
        var minSecondary = 0.0
            private set
        var maxSecondary = DEFAULT
            private set

        /**
         * Hands min and max to the primary constructor first, then overwrites the default
         * secondary bounds.
         */
        constructor(min: Double, max: Double, minSecondary: Double, maxSecondary: Double) : this(min, max) {
            this.minSecondary = minSecondary
            this.maxSecondary = maxSecondary
        }
    }
    // in mg/dL or mmol/L based on unit
    object Glucose {
        const val MG_DL_MIN = 30.0
        const val MG_DL_MAX = 500.0
        const val MMOL_L_MIN = 1.0
        const val MMOL_L_MAX = 27.7778
    }
    // in lbs or kg based on unit
    object Weight {
        const val LBS_MIN = 1.0
        const val LBS_MAX = 800.0
        const val KG_MIN = 0.5
        const val KG_MAX = 363.0
    }
    object Temperature {
        // in f or c
        const val F_MIN = 84.0
        const val F_MAX = 108.0
        const val C_MIN = 28.88
        const val C_MAX = 42.22
    }
    object BloodPressure {
        // Systolic
        const val MIN_SYSTOLIC = 60.0
        const val MAX_SYSTOLIC = 250.0
        // Diastolic
        const val MIN_DIASTOLIC = 40.0
        const val MAX_DIASTOLIC = 150.0
    }
    object PulseOximetry {
        /**
         * The upper bound of 100.0 is the full scale of a percentage saturation reading.
         */
        const val MIN = 50.0
        const val MAX = 100.0
    }
    object Hydration {
        const val OZ_MIN = 0.2
        const val OZ_MAX = 100.0
        const val ML_MIN = 1.0
        const val ML_MAX = 2000.0
    }
    object Nutrition {
        const val MIN = 1.0
        const val MAX = 5000.0
    }
    object Sleep {
        /**
         * Sleep and bowel movement share the 1.0 to 24.0 range but are separate objects, so either
         * can change without affecting the other.
         */
        const val MIN = 1.0
        const val MAX = 24.0
    }
    object RespiratoryRate {
        const val MIN = 10.0
        const val MAX = 60.0
    }
    object HeartRate {
        const val MIN = 40.0
        const val MAX = 200.0
    }
    object Exercise {
        const val MIN = 1.0
        const val MAX = 600.0
    }
    object BowelMovement {
        const val MIN = 1.0
        const val MAX = 24.0
    }
}
