/*
 * Maps schedule statuses, regimen ids, regimen item ids and measurement unit types to localized
 * display strings, and maps a regimen display name back to its id. Most methods resolve strings
 * through getContext, the application context; the regimen name methods use the Context passed in.
 * getUnit ties the unit getters together: per regimen item it returns a fixed unit string or, for
 * glucose, weight, temperature and hydration, the unit from the user's Settings. A lookup that
 * matches nothing returns an empty string, or Regimen.UNKNOWN for the reverse lookup.
 */
package com.dortavio.lifeguard.utils;

import android.content.Context;
import android.content.res.Resources;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.App;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.core.constants.GlucoseUnit;
import com.dortavio.lifeguard.core.constants.HydrationUnit;
import com.dortavio.lifeguard.core.constants.TemperatureUnit;
import com.dortavio.lifeguard.core.constants.WeightUnit;
import com.dortavio.lifeguard.db.model.Schedule;
import com.dortavio.lifeguard.db.model.Settings;

public class ConstantUtils {

    /**
     * Deletion is checked before status, so a deleted schedule reads as deleted whatever its
     * status; a null schedule throws NullPointerException.
     */
    public static String getScheduleStatus(Schedule schedule) {
        if (schedule.isDeleted()) {
            return getContext().getString(R.string.deleted);
        }
        // Both completed statuses share one label, and any status not listed yields an empty
        // string.
        switch (schedule.getStatus()) {
            case CoreConstants.Status.COMPLETED:
            case CoreConstants.Status.COMPLETED_WITH_VALUES:
                return getContext().getString(R.string.completed);
            case CoreConstants.Status.SKIPPED:
                return getContext().getString(R.string.skipped);
            case CoreConstants.Status.MISSED:
                return getContext().getString(R.string.missed);
            case CoreConstants.Status.PAST_DUE:
                return getContext().getString(R.string.past_due_status);
            case CoreConstants.Status.RE_TEST:
                return getContext().getString(R.string.re_test);
            default:
                return "";
        }
    }

    /**
     * Uses the caller's context, so the language follows that context; getRegimenType only
     * recognizes names produced through a context with the same strings.
     */
    public static String getRegimenName(Context context, int id) {
        switch (id) {
            case CoreConstants.Regimen.DIAGNOSES:
                return context.getString(R.string.care_plan_regimen_diagnosis);
            case CoreConstants.Regimen.MEDICATION:
                return context.getString(R.string.care_plan_regimen_medication);
            case CoreConstants.Regimen.PROCEDURES:
                return context.getString(R.string.care_plan_regimen_procedures);
            case CoreConstants.Regimen.VITALS:
                return context.getString(R.string.care_plan_regimen_vitals);
            case CoreConstants.Regimen.CUSTOM:
                return context.getString(R.string.care_plan_regimen_custom);
            case CoreConstants.Regimen.SYMPTOMS:
                return context.getString(R.string.care_plan_regimen_symptoms);
            case CoreConstants.Regimen.WELLNESS:
                return context.getString(R.string.care_plan_regimen_wellness);
            default:
                return "";
        }
    }

    /**
     * There is no default branch: unmatched ids fall out of the switch to the empty-string return
     * below.
     */
    public static String getRegimenItemName(Context context, int id) {
        switch (id) {
            case CoreConstants.RegimenItem.MEDICATION:
                return context.getString(R.string.regimen_type_medication);
            case CoreConstants.RegimenItem.GLUCOSE:
                return context.getString(R.string.regimen_type_blood_glucose);
            case CoreConstants.RegimenItem.BLOOD_PRESSURE:
                return context.getString(R.string.regimen_type_blood_pressure);
            case CoreConstants.RegimenItem.WEIGHT:
                return context.getString(R.string.regimen_type_weight);
            case CoreConstants.RegimenItem.PULSE_OXIMETRY:
                return context.getString(R.string.regimen_type_pulse_oximetry);
            case CoreConstants.RegimenItem.BODY_TEMPERATURE:
                return context.getString(R.string.regimen_type_body_temperature);
            case CoreConstants.RegimenItem.HYDRATION:
                return context.getString(R.string.regimen_type_hydration);
            case CoreConstants.RegimenItem.HEART_RATE:
                return context.getString(R.string.regimen_type_heart_rate);
            case CoreConstants.RegimenItem.RESPIRATORY_RATE:
                return context.getString(R.string.regimen_type_respiratory_rate);
            case CoreConstants.RegimenItem.PROCEDURES:
                return context.getString(R.string.regimen_type_procedures);
            case CoreConstants.RegimenItem.SYMPTOM:
                return context.getString(R.string.regimen_type_symptom);
            case CoreConstants.RegimenItem.DIAGNOSES:
                return context.getString(R.string.regimen_type_diagnoses);
            case CoreConstants.RegimenItem.CUSTOM:
                return context.getString(R.string.regimen_type_custom);
            case CoreConstants.RegimenItem.EXERCISE:
                return context.getString(R.string.regimen_type_exercise);
            case CoreConstants.RegimenItem.NUTRITION:
                return context.getString(R.string.regimen_type_nutrition);
            case CoreConstants.RegimenItem.SLEEP:
                return context.getString(R.string.regimen_type_sleep);
            case CoreConstants.RegimenItem.BOWEL_MOVEMENT:
                return context.getString(R.string.regimen_type_bowel_movement);
        }
        return "";
    }

    /**
     * Reverses getRegimenName by comparing type with each localized regimen name in turn, using
     * case-sensitive equals; the first match wins. For example, if type equals the vitals string,
     * the medication test fails and VITALS is returned. A null type throws NullPointerException,
     * and a name from another locale or with different case or spacing gives UNKNOWN.
     */
    public static int getRegimenType(Context context, String type) {
        Resources resources = context.getResources();
        // Medication is tested first, so if two of these resource strings were equal, the earlier
        // branch would decide the result.
        if (type.equals(resources.getString(R.string.care_plan_regimen_medication))) {
            return CoreConstants.Regimen.MEDICATION;
        } else if (type.equals(resources.getString(R.string.care_plan_regimen_vitals))) {
            return CoreConstants.Regimen.VITALS;
        } else if (type.equals(resources.getString(R.string.care_plan_regimen_procedures))) {
            return CoreConstants.Regimen.PROCEDURES;
        } else if (type.equals(resources.getString(R.string.care_plan_regimen_symptoms))) {
            return CoreConstants.Regimen.SYMPTOMS;
        } else if (type.equals(resources.getString(R.string.care_plan_regimen_custom))) {
            return CoreConstants.Regimen.CUSTOM;
        } else if (type.equals(resources.getString(R.string.care_plan_regimen_diagnosis))) {
            return CoreConstants.Regimen.DIAGNOSES;
        } else if (type.equals(resources.getString(R.string.care_plan_regimen_wellness))) {
            return CoreConstants.Regimen.WELLNESS;
        }
        return CoreConstants.Regimen.UNKNOWN;
    }

    /**
     * Maps temperature unit ids to short symbols; getFullTemperatureUnit below maps the same ids
     * to full names, and both return "" for other ids.
     */
    public static String getShortTemperatureUnit(int type) {
        switch (type) {
            case TemperatureUnit.FAHRENHEIT:
                return getContext().getString(R.string.F_fahrenheit);
            case TemperatureUnit.CELSIUS:
                return getContext().getString(R.string.C_celsius);
            default:
                return "";
        }
    }

    public static String getFullTemperatureUnit(int type) {
        switch (type) {
            case TemperatureUnit.FAHRENHEIT:
                return getContext().getString(R.string.Fahrenheit);
            case TemperatureUnit.CELSIUS:
                return getContext().getString(R.string.Celsius);
            default:
                return "";
        }
    }

    /**
     * getUnit calls this with the glucose unit id taken from the user's Settings.
     */
    public static String getShortGlucoseUnit(int type) {
        switch (type) {
            case GlucoseUnit.MMOL_L:
                return getContext().getString(R.string.mmol_l);
            case GlucoseUnit.MG_DL:
                return getContext().getString(R.string.mg_dl);
            default:
                return "";
        }
    }

    /**
     * Uses if tests instead of a switch but behaves the same: LBS and KILOS map to short labels,
     * and anything else gives "".
     */
    public static String getShortWeightUnit(int type) {
        if (type == WeightUnit.LBS) {
            return getContext().getString(R.string.lbs);
        }
        if (type == WeightUnit.KILOS) {
            return getContext().getString(R.string.kg);
        }
        return "";
    }

    public static String getFullWeightUnit(int type) {
        switch (type) {
            case WeightUnit.KILOS:
                return getContext().getString(R.string.Kilos);
            case WeightUnit.LBS:
                return getContext().getString(R.string.LBS);
            default:
                return "";
        }
    }

    /**
     * Maps hydration unit ids to short labels; unknown ids give "".
     */
    public static String getShortHydrationUnit(int type) {
        switch (type) {
            case HydrationUnit.ML:
                return getContext().getString(R.string.ml);
            case HydrationUnit.OZ:
                return getContext().getString(R.string.oz);
            default:
                return "";
        }
    }


    /**
     * The getters from here to getCustomUnit cover units that do not depend on user settings; each
     * resolves one string resource. getUnit returns several of the short forms.
     */
    public static String getShortBloodPressureUnit() {
        return getContext().getString(R.string.blood_pressure_unit);
    }

    public static String getShortPulseOximentyUnit() {
        return getContext().getString(R.string.percent);
    }

    /**
     * The full form uses its own resource rather than the short form's percent string.
     */
    public static String getFullPulseOximentyUnit() {
        return getContext().getString(R.string.pulse_oxymetry_unit);
    }

    /**
     * getUnit returns this for sleep items.
     */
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

    /**
     * getUnit returns this for exercise items.
     */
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

    /**
     * getUnit returns this for nutrition items.
     */
    public static String getShortNutritionUnits() {
        return getContext().getString(R.string.calories_unit);
    }

    public static String getFullNutritionUnit() {
        return getContext().getString(R.string.calories_per_day_unit);
    }

    /**
     * getUnit returns this for both bowel movement and custom items.
     */
    public static String getCustomUnit() {
        return getContext().getString(R.string.count_unit);
    }


    /**
     * Every method without a Context parameter reaches App.getContext() through here, so
     * App.getContext() must return a usable context when they are called.
     */
    public static Context getContext() {
        return App.getContext();
    }

    /**
     * For glucose, weight, temperature and hydration the unit id comes from userSettings, so
     * userSettings must be non-null for those items; other items never read it. For example,
     * WEIGHT with a weight type of LBS returns the lbs label. Medication, procedures, symptom,
     * diagnoses and unknown ids fall to the default and return "".
     */
    public static String getUnit(Context context, int itemId, Settings userSettings) {
        switch (itemId) {
            case CoreConstants.RegimenItem.GLUCOSE:
                return getShortGlucoseUnit(userSettings.getBloodGlucoseMeasurementTypeId());
            case CoreConstants.RegimenItem.BLOOD_PRESSURE:
                return getShortBloodPressureUnit();
            case CoreConstants.RegimenItem.WEIGHT:
                return getShortWeightUnit(userSettings.getWeightMeasurementTypeId());
            case CoreConstants.RegimenItem.PULSE_OXIMETRY:
                return getShortPulseOximentyUnit();
            case CoreConstants.RegimenItem.BODY_TEMPERATURE:
                return getShortTemperatureUnit(userSettings.getTemperatureMeasurementTypeId());
            case CoreConstants.RegimenItem.HEART_RATE:
                return getShortHeartRateUnit();
            case CoreConstants.RegimenItem.RESPIRATORY_RATE:
                return getShortRespiratoryRateUnit();
            case CoreConstants.RegimenItem.HYDRATION:
                return getShortHydrationUnit(userSettings.getHydrationMeasurementTypeId());
            case CoreConstants.RegimenItem.EXERCISE:
                return getShortMinutesUnit();
            case CoreConstants.RegimenItem.NUTRITION:
                return getShortNutritionUnits();
            case CoreConstants.RegimenItem.SLEEP:
                return getShortHourUnit();
            case CoreConstants.RegimenItem.BOWEL_MOVEMENT:
            // The fall-through gives bowel movement the same count unit as custom.
            case CoreConstants.RegimenItem.CUSTOM:
                return getCustomUnit();
            default:
                return "";
        }

    }
}
