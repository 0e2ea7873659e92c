package com.dortavio.lifeguard.utils;

import android.content.Context;
import android.content.res.Resources;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.App;
import com.dortavio.lifeguard.db.model.Schedule;
import com.dortavio.lifeguard.db.model.Settings;

/**
 * Maps numeric codes for statuses, regimens, items and units to localized strings. Unknown codes
 * give "", not an exception.
 */
public class ConstantUtils {

    public static String getScheduleStatus(Schedule schedule) {
        // The deleted flag takes precedence over any status code.
        if (schedule.isDeleted()) {
            return getContext().getString(R.string.deleted);
        }
        switch (schedule.getStatus()) {
            // Status codes 0 and 1 both display as completed.
            case 0:
            case 1:
                return getContext().getString(R.string.completed);
            case 2:
                return getContext().getString(R.string.skipped);
            case 3:
                return getContext().getString(R.string.missed);
            case 50:
                return getContext().getString(R.string.past_due_status);
            case 233:
                return getContext().getString(R.string.re_test);
            default:
                return "";
        }
    }

    /**
     * Regimen codes: 1 medication, 2 vitals, 3 wellness, 4 procedures, 5 symptoms, 6 custom, 7
     * diagnosis. getRegimenType maps back with the same codes.
     */
    public static String getRegimenName(Context context, int id) {
        switch (id) {
            case 7:
                return context.getString(R.string.care_plan_regimen_diagnosis);
            case 1:
                return context.getString(R.string.care_plan_regimen_medication);
            case 4:
                return context.getString(R.string.care_plan_regimen_procedures);
            case 2:
                return context.getString(R.string.care_plan_regimen_vitals);
            case 6:
                return context.getString(R.string.care_plan_regimen_custom);
            case 5:
                return context.getString(R.string.care_plan_regimen_symptoms);
            case 3:
                return context.getString(R.string.care_plan_regimen_wellness);
            default:
                return "";
        }
    }

    /**
     * Item codes here are the same ids getUnit and ConvertUtils switch on. For example, 10 is
     * blood glucose, 12 weight, 14 body temperature and 15 hydration.
     */
    public static String getRegimenItemName(Context context, int id) {
        switch (id) {
            case 1:
                return context.getString(R.string.regimen_type_medication);
            case 10:
                return context.getString(R.string.regimen_type_blood_glucose);
            case 11:
                return context.getString(R.string.regimen_type_blood_pressure);
            case 12:
                return context.getString(R.string.regimen_type_weight);
            case 13:
                return context.getString(R.string.regimen_type_pulse_oximetry);
            case 14:
                return context.getString(R.string.regimen_type_body_temperature);
            case 15:
                return context.getString(R.string.regimen_type_hydration);
            case 17:
                return context.getString(R.string.regimen_type_heart_rate);
            case 18:
                return context.getString(R.string.regimen_type_respiratory_rate);
            case 71:
                return context.getString(R.string.regimen_type_procedures);
            case 60:
                return context.getString(R.string.regimen_type_symptom);
            case 100:
                return context.getString(R.string.regimen_type_diagnoses);
            case 70:
                return context.getString(R.string.regimen_type_custom);
            case 20:
                return context.getString(R.string.regimen_type_exercise);
            case 21:
                return context.getString(R.string.regimen_type_nutrition);
            case 22:
                return context.getString(R.string.regimen_type_sleep);
            case 23:
                return context.getString(R.string.regimen_type_bowel_movement);
        }
        return "";
    }

    /**
     * Reverse of getRegimenName. It matches the localized display string, so it only works with
     * text from the current locale's resources. It returns -1 when nothing matches and throws
     * NullPointerException on a null type.
     */
    public static int getRegimenType(Context context, String type) {
        Resources resources = context.getResources();
        if (type.equals(resources.getString(R.string.care_plan_regimen_medication))) {
            return 1;
        } else if (type.equals(resources.getString(R.string.care_plan_regimen_vitals))) {
            return 2;
        } else if (type.equals(resources.getString(R.string.care_plan_regimen_procedures))) {
            return 4;
        } else if (type.equals(resources.getString(R.string.care_plan_regimen_symptoms))) {
            return 5;
        } else if (type.equals(resources.getString(R.string.care_plan_regimen_custom))) {
            return 6;
        } else if (type.equals(resources.getString(R.string.care_plan_regimen_diagnosis))) {
            return 7;
        } else if (type.equals(resources.getString(R.string.care_plan_regimen_wellness))) {
            return 3;
        }
        return -1;
    }

    /**
     * Unit code 0 is Fahrenheit and 1 is Celsius, the same codes ConvertUtils.convertTemperature
     * uses as its target.
     */
    public static String getShortTemperatureUnit(int type) {
        switch (type) {
            case 0:
                return getContext().getString(R.string.F_fahrenheit);
            case 1:
                return getContext().getString(R.string.C_celsius);
            default:
                return "";
        }
    }

    public static String getFullTemperatureUnit(int type) {
        switch (type) {
            case 0:
                return getContext().getString(R.string.Fahrenheit);
            case 1:
                return getContext().getString(R.string.Celsius);
            default:
                return "";
        }
    }

    /**
     * Code 0 is mg/dL and 1 is mmol/L, matching ConvertUtils.convertGlucose.
     */
    public static String getShortGlucoseUnit(int type) {
        switch (type) {
            case 1:
                return getContext().getString(R.string.mmol_l);
            case 0:
                return getContext().getString(R.string.mg_dl);
            default:
                return "";
        }
    }

    /**
     * Code 0 is pounds and 1 is kilograms, matching ConvertUtils.convertWeight.
     */
    public static String getShortWeightUnit(int type) {
        if (type == 0) {
            return getContext().getString(R.string.lbs);
        }
        if (type == 1) {
            return getContext().getString(R.string.kg);
        }
        return "";
    }

    public static String getFullWeightUnit(int type) {
        switch (type) {
            case 1:
                return getContext().getString(R.string.Kilos);
            case 0:
                return getContext().getString(R.string.LBS);
            default:
                return "";
        }
    }

    /**
     * Code 0 is ounces and 1 is milliliters, matching ConvertUtils.convertHydration.
     */
    public static String getShortHydrationUnit(int type) {
        switch (type) {
            case 1:
                return getContext().getString(R.string.ml);
            case 0:
                return getContext().getString(R.string.oz);
            default:
                return "";
        }
    }


    public static String getShortBloodPressureUnit() {
        return getContext().getString(R.string.blood_pressure_unit);
    }

    public static String getShortPulseOximentyUnit() {
        return getContext().getString(R.string.percent);
    }

    public static String getFullPulseOximentyUnit() {
        return getContext().getString(R.string.pulse_oxymetry_unit);
    }

    public static String getShortHourUnit() {
        return getContext().getString(R.string.hours_unit);
    }

    public static String getFullHourUnit() {
        return getContext().getString(R.string.hours_per_day_unit);
    }

    public static String getShortTimesUnit() {
        return getContext().getString(R.string.times_unit);
    }

    public static String getFullTimesPerDayUnit() {
        return getContext().getString(R.string.times_per_day_unit);
    }

    public static String getShortMinutesUnit() {
        return getContext().getString(R.string.minutes_unit);
    }

    public static String getFullMinutesUnit() {
        return getContext().getString(R.string.minutes_per_day_unit);
    }

    public static String getShortHeartRateUnit() {
        return getContext().getString(R.string.bpm_unit);
    }

    public static String getShortRespiratoryRateUnit() {
        return getContext().getString(R.string.respiratory_rate_unit);
    }

    public static String getShortNutritionUnits() {
        return getContext().getString(R.string.calories_unit);
    }

    public static String getFullNutritionUnit() {
        return getContext().getString(R.string.calories_per_day_unit);
    }

    public static String getCustomUnit() {
        return getContext().getString(R.string.count_unit);
    }


    /**
     * All context-less lookups in this class resolve strings through the application context.
     */
    public static Context getContext() {
        return App.getContext();
    }

    /**
     * userSettings is read only for glucose, weight, temperature and hydration (ids 10, 12, 14,
     * 15). The other ids use a fixed unit, and unknown ids give "".
     */
    public static String getUnit(Context context, int itemId, Settings userSettings) {
        switch (itemId) {
            case 10:
                return getShortGlucoseUnit(userSettings.getBloodGlucoseMeasurementTypeId());
            case 11:
                return getShortBloodPressureUnit();
            case 12:
                return getShortWeightUnit(userSettings.getWeightMeasurementTypeId());
            case 13:
                return getShortPulseOximentyUnit();
            case 14:
                return getShortTemperatureUnit(userSettings.getTemperatureMeasurementTypeId());
            case 17:
                return getShortHeartRateUnit();
            case 18:
                return getShortRespiratoryRateUnit();
            case 15:
                return getShortHydrationUnit(userSettings.getHydrationMeasurementTypeId());
            case 20:
                return getShortMinutesUnit();
            case 21:
                return getShortNutritionUnits();
            case 22:
                return getShortHourUnit();
            case 23:
            // Bowel movement (23) and custom (70) share the count unit.
            case 70:
                return getCustomUnit();
            default:
                return "";
        }

    }
}
