/*
 * Turns care plan records into display text, icons and string resources for the care plan screens,
 * and holds a few small UI helpers. getDescription is the main entry point: it switches on a
 * plan's item type and hands off to a per-type formatter, which reads the plan's numeric values,
 * dose list or procedure list. The measurement formatters for hydration, glucose, temperature and
 * weight read the user's unit settings through SettingsDao, and the medication path reads day-time
 * titles through DayTimesDao. Every string comes from the application context returned by App, so
 * formatting follows the device's current locale and resources. The class has only static members
 * and keeps no state between calls.
 */
package com.dortavio.lifeguard.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import com.annimon.stream.Stream;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.App;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.db.dao.DayTimesDao;
import com.dortavio.lifeguard.db.dao.SettingsDao;
import com.dortavio.lifeguard.db.model.CarePlan;
import com.dortavio.lifeguard.db.model.ProcedureTask;
import com.dortavio.lifeguard.db.model.RegimenDose;
import com.dortavio.lifeguard.db.model.RegimenPhase;
import com.dortavio.lifeguard.db.model.Settings;
import com.dortavio.lifeguard.ui.main.notebook.careplan.adapter.Compliance;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTimeConstants;
import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

public class CarePlanUtils {

    public static final String TAG = CarePlanUtils.class.getSimpleName();

    /**
     * Private so the class cannot be instantiated; every member is static.
     */
    private CarePlanUtils() {
    }

    /**
     * Every formatter goes through this application-wide context, so none of them needs a caller's
     * Activity.
     */
    private static Context getContext() {
        return App.getContext();
    }

    /**
     * Picks a formatter by the plan's item type. BOWEL_MOVEMENT and CUSTOM share the times-per-day
     * text, and SYMPTOM_PRO_CTCAE gets one of two fixed labels chosen by isCustom. Any item type
     * not listed falls through to the description stored on the plan itself.
     */
    public static CharSequence getDescription(CarePlan carePlan) {
        switch (carePlan.getItemType()) {
            case CoreConstants.RegimenItem.GLUCOSE:
                return getGlucoseDescription(carePlan);

            case CoreConstants.RegimenItem.BLOOD_PRESSURE:
                return getBloodPressureDescription(carePlan);

            case CoreConstants.RegimenItem.WEIGHT:
                return getWeightDescription(carePlan);

            case CoreConstants.RegimenItem.PULSE_OXIMETRY:
                return getPulseOximetryDescription(carePlan);

            case CoreConstants.RegimenItem.BODY_TEMPERATURE:
                return getTemperatureDescription(carePlan);

            case CoreConstants.RegimenItem.HYDRATION:
                return getHydrationDescription(carePlan);

            case CoreConstants.RegimenItem.MEDICATION:
                return getMedicationDescription(carePlan);

            case CoreConstants.RegimenItem.PROCEDURES:
                return getProcedureDescription(carePlan);

            case CoreConstants.RegimenItem.EXERCISE:
                return getMinutesDescription(carePlan);

            case CoreConstants.RegimenItem.SLEEP:
                return getHourDescription(carePlan);

            case CoreConstants.RegimenItem.BOWEL_MOVEMENT:
                return getTimesPerDayDescription(carePlan);

            case CoreConstants.RegimenItem.NUTRITION:
                return getNutritionDescription(carePlan);

            case CoreConstants.RegimenItem.CUSTOM:
                return getTimesPerDayDescription(carePlan);

            case CoreConstants.RegimenItem.HEART_RATE:
                return getHeartRateDescription(carePlan);

            case CoreConstants.RegimenItem.RESPIRATORY_RATE:
                return getRespiratoryRateDescription(carePlan);

            case CoreConstants.RegimenItem.SYMPTOM_PRO_CTCAE:
                return App.getContext().getString(carePlan.isCustom() ? R.string.custom_symptom : R.string.pro_ctcae_symptom);

            case CoreConstants.RegimenItem.SYMPTOM:
                return getSymptomDescription(carePlan);
        }
        return carePlan.getDescription();
    }

    /**
     * Uses the title of the plan's current phase. Returns an empty string when there is no current
     * phase or the phase has no title, so callers never receive null.
     */
    private static String getSymptomDescription(CarePlan carePlan) {
        final RegimenPhase currentPhase = carePlan.getCurrentPhase();
        if (currentPhase == null) {
            return "";
        }
        return currentPhase.getPhaseTitle() != null ? currentPhase.getPhaseTitle() : "";
    }

    /**
     * value1 and value2 must both be set, because intValue is called on them. They are truncated,
     * not rounded: for example 60.9 and 100.2 become "60 - 100" followed by the short heart rate
     * unit.
     */
    public static String getHeartRateDescription(CarePlan carePlan) {
        return getHeartRateDescription(carePlan.getValue1().intValue(), carePlan.getValue2().intValue());
    }

    /**
     * Works like the heart rate overload: both values must be set, and they are truncated to whole
     * numbers before the range is built.
     */
    public static String getRespiratoryRateDescription(CarePlan carePlan) {
        return getRespiratoryRateDescription(carePlan.getValue1().intValue(), carePlan.getValue2().intValue());
    }

    public static String getHeartRateDescription(int heartRate1, int heartRate2) {
        return heartRate1 + " - " + heartRate2 + " " + ConstantUtils.getShortHeartRateUnit();
    }

    public static String getRespiratoryRateDescription(int value1, int value2) {
        return value1 + " - " + value2 + " " + ConstantUtils.getShortRespiratoryRateUnit();
    }

    /**
     * Only value1 is used; it is truncated to an int and followed by the full hour unit.
     */
    public static String getHourDescription(CarePlan carePlan) {
        return getHourDescription(carePlan.getValue1().intValue());
    }

    /**
     * Only value1 is read, truncated; BOWEL_MOVEMENT and CUSTOM plans both reach this method
     * through getDescription.
     */
    public static String getTimesPerDayDescription(CarePlan carePlan) {
        return getTimesPerDayDescription(carePlan.getValue1().intValue());
    }

    public static String getHourDescription(int hourAmount) {
        return hourAmount + " " + ConstantUtils.getFullHourUnit();
    }

    public static String getTimesPerDayDescription(int timesAmount) {
        return timesAmount + " " + ConstantUtils.getFullTimesPerDayUnit();
    }

    /**
     * Exercise plans land here; value1 is truncated to whole minutes.
     */
    public static String getMinutesDescription(CarePlan carePlan) {
        return getMinutesDescription(carePlan.getValue1().intValue());
    }

    public static String getMinutesDescription(int minuteAmount) {
        return minuteAmount + " " + ConstantUtils.getFullMinutesUnit();
    }

    /**
     * value1 is truncated to an int before the nutrition unit is appended.
     */
    public static String getNutritionDescription(CarePlan carePlan) {
        return getNutritionDescription(carePlan.getValue1().intValue());
    }

    public static String getNutritionDescription(int value1) {
        return value1 + " " + ConstantUtils.getFullNutritionUnit();
    }

    /**
     * Both values are unboxed from Double into the double parameters, so each one must be
     * non-null.
     */
    public static String getPulseOximetryDescription(CarePlan carePlan) {
        return getPulseOximetryDescription(carePlan.getValue1(), carePlan.getValue2());
    }

    /**
     * The minimum, the maximum and the unit name are passed to a format resource, so the number
     * formatting and layout are set by that resource and the current locale.
     */
    public static String getPulseOximetryDescription(double pulseOximetryMin, double pulseOximetryMax) {
        return getContext().getString(R.string._f0_f0_s, pulseOximetryMin, pulseOximetryMax, ConstantUtils.getFullPulseOximentyUnit());
    }

    public static String getBloodPressureDescription(CarePlan carePlan) {
        // The range screen stores min systolic, min diastolic, max systolic, max diastolic as values 1 to 4.
        return getBloodPressureDescription(carePlan.getValue1(), carePlan.getValue3(), carePlan.getValue2(), carePlan.getValue4());
    }

    /**
     * The parameters arrive as the systolic range and then the diastolic range. The format
     * receives min systolic, min diastolic, max systolic and max diastolic, so the text reads as
     * the low reading followed by the high reading.
     */
    public static String getBloodPressureDescription(double minSystolicBP, double maxSystolicBP, double minDiastolicBP, double maxDiastolicBP) {
        String bloodPressureUnit = ConstantUtils.getShortBloodPressureUnit();
        return getContext().getString(R.string.blood_pressure_full_format, minSystolicBP, minDiastolicBP, maxSystolicBP, maxDiastolicBP, bloodPressureUnit);
    }

    /**
     * Formats one systolic/diastolic pair with the short unit. It does not read a plan.
     */
    public static String getBloodPressureShortDescription(double minSystolicBP, double minDiastolicBP) {
        String bloodPressureUnit = ConstantUtils.getShortBloodPressureUnit();
        return getContext().getString(R.string.blood_pressure_format, minSystolicBP, minDiastolicBP, bloodPressureUnit);
    }

    public static CharSequence getMedicationDescription(CarePlan carePlan) {
        return getDosesDescription(carePlan.getRegimenDoses(), carePlan.getUserId());
    }

    /**
     * Builds one span-styled line for each dose and joins the lines with TextUtils.concat, which
     * keeps the bold spans. A null or empty list gives an empty string.
     */
    public static CharSequence getDosesDescription(List<RegimenDose> regimenDoses, Long userId) {
        if (Utils.isEmpty(regimenDoses)) {
            return "";
        }

        List<CharSequence> texts = new ArrayList<>();

        for (int i = 0; i < regimenDoses.size(); i++) {
            RegimenDose regimenDose = regimenDoses.get(i);
            SpannableStringBuilder builder = new SpannableStringBuilder();

            // The dose name comes first and is followed by ": ". The bold span below depends on
            // the name starting at index 0.
            builder.append(regimenDose.getDoseName()).append(':').append(" ");

            // The quantity in parentheses is left out when the quantity is as-needed. print drops
            // the decimal for values close to whole numbers, so 2.0 appears as (2) and 2.5 as
            // (2.5).
            if (!regimenDose.isQuantityAsNeeded()) {
                builder.append("(").append(print(regimenDose.getDoseValue())).append(") ").append(getContext().getString(R.string.tablets)).append(", ");
            }

            // An as-needed dose shows only the As Needed text in place of its schedule. Otherwise
            // getDescriptionTimesPerDay supplies the frequency, which can itself fall back to As
            // Needed when the dose has no times.
            if (regimenDose.isAsNeeded()) {
                builder.append(getContext().getString(R.string.As_Needed));
            } else {
                builder.append(getDescriptionTimesPerDay(regimenDose.getDayTimes(), regimenDose.getSpecificTimes(), userId));
                builder.append(". ");
            }

            // A duration is shown only when an end date exists, and in that case the start date
            // must be set as well. The count runs from start to end exclusive: start on the 1st
            // and end on the 8th gives 7 days.
            if (regimenDose.getEndDate() != null) {
                int durationInDays = Days.daysBetween(
                        LocalDate.fromDateFields(regimenDose.getStartDate()),
                        LocalDate.fromDateFields(regimenDose.getEndDate())
                ).getDays();
                builder.append(getContext().getString(R.string.careplan_duration_d_days, durationInDays));
            }

            // The ".\n" separator goes between entries only, so the last dose has no trailing
            // separator.
            if (i < regimenDoses.size() - 1) {
                builder.append(".\n");
            }

            // The plain string is copied into a new SpannableString, and only the bold span is
            // applied to the result.
            Spannable spannable = new SpannableString(builder.toString());
            if (regimenDose.getDoseName() != null) {
                spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, regimenDose.getDoseName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // Make prescription name bold
            }

            texts.add(spannable);
        }

        return TextUtils.concat(
                Stream.of(texts).toArray(CharSequence[]::new)
        );
    }

    /**
     * A quantity-as-needed dose gives only the As Needed text. Otherwise the name, the printed
     * dose value and the dose title fill the dose_description format.
     */
    public static CharSequence getMedicationDescription(RegimenDose regimenDose) {
        if (regimenDose.isQuantityAsNeeded()) {
            return getContext().getString(R.string.As_Needed);
        } else {
            String str = getContext().getString(R.string.dose_description, regimenDose.getName(), print(regimenDose.getDoseValue()), regimenDose.getDoseTitle());
            Spannable spannable = new SpannableString(str);
            // The bold span covers the first name-length characters of the formatted text. It
            // lines up with the name only while the dose_description format puts the name first.
            if (regimenDose.getName() != null) {
                spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, regimenDose.getName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // Make prescription name bold
            }
            return spannable;
        }
    }

    /**
     * Describes only the dose that the plan returns for the given day, using the single-dose
     * overload.
     */
    public static CharSequence getMedicationDescription(CarePlan carePlan, LocalDate day) {
        return getMedicationDescription(carePlan.getDose(day));
    }

    // Frequency text: named day times if set, otherwise specific hours of the day, otherwise "As Needed".
    private static String getDescriptionTimesPerDay(List<Integer> dayTimesIds, List<Integer> specificTimes, Long userId) {

        // When named day times are set, the count is the number of ids and not the number of
        // titles found. For example, ids [1, 3] give a count of 2 and their titles joined with ",
        // ".
        if (Utils.notEmpty(dayTimesIds)) {
            List<Long> longIds = ConvertUtils.intsToLongList(dayTimesIds);
            String[] titles = DayTimesDao.getTitlesByIds(longIds, userId);

            String titlesStr = TextUtils.join(", ", titles);

            return getContext().getString(R.string.careplan_d_times_per_day_at_s, longIds.size(), titlesStr);
        } else if (Utils.notEmpty(specificTimes)) {
            String timesAsString = timesOfDayAsLocalizedCommaSeparatedString(specificTimes);
            return getContext().getString(R.string.careplan_d_times_per_day_at_s, specificTimes.size(), timesAsString);
        } else {
            return getContext().getString(R.string.As_Needed);
        }
    }

    /**
     * Reminders show on or off from the flag. Alerts count as off when the value is null or 0 and
     * as on for any other value, so 3 gives on.
     */
    public static Compliance getComplianceDescription(Boolean reminderEnabled, Integer alerts) {
        String reminderValue = getContext().getString(reminderEnabled ? R.string.on : R.string.off);
        String alertsValue = getContext().getString(inNullOrZero(alerts) ? R.string.off : R.string.on);
        return new Compliance(
                getContext().getString(R.string.care_plan_reminders_s, reminderValue),
                getContext().getString(R.string.care_plan_alerts_s, alertsValue)
        );
    }

    public static String getProcedureDescription(CarePlan carePlan) {
        return getProcedureDescription(carePlan.getProcedureTaskList());
    }

    /**
     * Joins the task names with ", ". An empty task list gives an empty string.
     */
    public static String getProcedureDescription(List<ProcedureTask> tasks) {
        return TextUtils.join(", ", Stream.of(tasks)
                .map(ProcedureTask::getName)
                .toList()
        );
    }

    /**
     * Appends the per-day text after the amount and unit, for example an amount of 1500 in the
     * resolved unit followed by the per-day string.
     */
    public static String getHydrationDescription(CarePlan carePlan) {
        return getHydrationDescription(carePlan.getValue1(), carePlan.getValueTypeId(), carePlan.isMy()) + " " + getContext().getString(R.string.per_day);
    }

    /**
     * For the user's own plans the display unit is taken from the hydration setting; otherwise the
     * stored unit type is kept. The amount is converted only when the display unit differs from
     * the stored one, and then it is rounded to a whole number. A null rounding result is shown as
     * "?".
     */
    public static String getHydrationDescription(Double value, int valueTypeId, boolean isMy) {
        int measureTypeId = isMy ? SettingsDao.getSettings().getHydrationMeasurementTypeId() : valueTypeId;
        String unit = ConstantUtils.getShortHydrationUnit(measureTypeId);

        boolean useConverted = measureTypeId != valueTypeId;
        if (useConverted) {
            value = ConvertUtils.convertHydration(value, measureTypeId);
        }

        Integer intValue = Numbers.INSTANCE.roundToInteger(value);
        return (intValue == null) ? "?" : intValue + " " + unit;
    }

    public static String getWeightDescription(CarePlan carePlan) {
        return getWeightDescription(carePlan.getValue1(), carePlan.getValue2(), carePlan.getValueTypeId(), carePlan.isMy());
    }

    /**
     * The unit type is chosen the same way as on the hydration path, from settings for the user's
     * own plans and from the stored type otherwise. The text returned is the full weight unit name
     * for that type.
     */
    public static String getWeightDescription(Double weight1, Double weight2, int valueTypeId, boolean isMy) {
        int measureTypeId = isMy ? SettingsDao.getSettings().getWeightMeasurementTypeId() : valueTypeId;
        return ConstantUtils.getFullWeightUnit(measureTypeId);
    }

    public static String getGlucoseDescription(CarePlan carePlan) {
        return getGlucoseDescription(carePlan.getValue1(), carePlan.getValue2(), carePlan.getValueTypeId(), carePlan.isMy());
    }

    /**
     * Both bounds are converted only when the display unit differs from the stored unit type. The
     * two values and the short glucose unit are then handed to a format resource, which controls
     * the decimal places.
     */
    public static String getGlucoseDescription(Double glucose1, Double glucose2, int valueTypeId, boolean isMy) {
        int measureTypeId = isMy ? SettingsDao.getSettings().getBloodGlucoseMeasurementTypeId() : valueTypeId;
        String unit = ConstantUtils.getShortGlucoseUnit(measureTypeId);

        boolean useConverted = measureTypeId != valueTypeId;
        if (useConverted) {
            glucose1 = ConvertUtils.convertGlucose(glucose1, measureTypeId);
            glucose2 = ConvertUtils.convertGlucose(glucose2, measureTypeId);
        }

        return getContext().getString(R.string._f1_f1_s, glucose1, glucose2, unit);
    }

    public static String getTemperatureDescription(CarePlan carePlan) {
        return getTemperatureDescription(carePlan.getValue1(), carePlan.getValue2(), carePlan.getValueTypeId(), carePlan.isMy());
    }

    /**
     * When the display unit differs from the stored type, the lower bound is always converted and
     * the upper bound only if present. With no upper bound the text is a single value; otherwise
     * it is a "low - high" range. Both values are rounded to one decimal before the unit is
     * appended.
     */
    public static String getTemperatureDescription(Double temperature1, Double temperature2, int valueTypeId, boolean isMy) {
        // The Integer is unboxed for the comparison with valueTypeId below, so the two are
        // compared by value.
        Integer measureTypeId = isMy ? SettingsDao.getSettings().getTemperatureMeasurementTypeId() : valueTypeId;
        String unit = ConstantUtils.getShortTemperatureUnit(measureTypeId);

        boolean useConverted = measureTypeId != valueTypeId;
        if (useConverted) {
            temperature1 = ConvertUtils.convertTemperature(temperature1, measureTypeId);
            if (temperature2 != null)
                temperature2 = ConvertUtils.convertTemperature(temperature2, measureTypeId);
        }

        return temperature2 != null ?
                Utils.round(temperature1, 1) + " - " + Utils.round(temperature2, 1) + " " + unit :
                Utils.round(temperature1, 1) + " " + unit;
    }

    /**
     * Returns the user's preferred unit type for the four measurement item types that have a unit
     * setting. Every other type, including a null item type (treated as 0), gets 0.
     */
    public static int getUnitType(CarePlan carePlan) {
        int itemType = carePlan.getItemType() != null ? carePlan.getItemType() : 0;

        Settings settings = SettingsDao.getSettings();
        if (itemType == CoreConstants.RegimenItem.HYDRATION) {
            return settings.getHydrationMeasurementTypeId();
        }
        if (itemType == CoreConstants.RegimenItem.BODY_TEMPERATURE) {
            return settings.getTemperatureMeasurementTypeId();
        }
        if (itemType == CoreConstants.RegimenItem.GLUCOSE) {
            return settings.getBloodGlucoseMeasurementTypeId();
        }
        if (itemType == CoreConstants.RegimenItem.WEIGHT) {
            return settings.getWeightMeasurementTypeId();
        }

        return 0;
    }

    /**
     * Uses Joda day numbers, where 1 is Monday and 7 is Sunday; 0 is also taken as Sunday. Values
     * below 0 or above 7 are shown as "_". Names use the default locale, so for example [1, 0]
     * gives Monday and Sunday in that language.
     */
    public static List<String> daysOfWeekAsLocalizedStringArray(List<Integer> weekDays) {
        List<String> names = new ArrayList<>(weekDays.size());

        LocalDate date = new LocalDate();
        Locale locale = Locale.getDefault();

        for (Integer weekDay : weekDays) {
            if (weekDay < 0 || weekDay >= 8) {
                names.add("_");
                continue;
            }
            // One date is reused and moved to each requested weekday. Only the weekday name is
            // read from it, so the actual date does not matter.
            date = date.withDayOfWeek(weekDay != 0 ? weekDay : DateTimeConstants.SUNDAY);
            names.add(date.dayOfWeek().getAsText(locale));
        }
        return names;
    }

    public static String daysOfWeekAsLocalizedCommaSeparatedString(List<Integer> weekDays) {
        List<String> list = daysOfWeekAsLocalizedStringArray(weekDays);
        return TextUtils.join(", ", list);
    }

    /**
     * Each entry is an hour from 0 to 23 and is formatted as that hour with zero minutes, using
     * TimeUtils. Out-of-range hours become "_", so the output list has the same length as the
     * input list.
     */
    public static List<String> timesOfDayAsLocalizedStringArray(List<Integer> daysTimes) {
        List<String> names = new ArrayList<>(daysTimes.size());

        LocalTime time = new LocalTime();

        for (Integer dayTime : daysTimes) {
            if (dayTime < 0 || dayTime >= 24) {
                names.add("_");
                continue;
            }
            time = time.withHourOfDay(dayTime).withMinuteOfHour(0);
            names.add(TimeUtils.timeToString(getContext(), time));
        }
        return names;
    }

    public static String timesOfDayAsLocalizedCommaSeparatedString(List<Integer> daysTimes) {
        List<String> list = timesOfDayAsLocalizedStringArray(daysTimes);
        return TextUtils.join(", ", list);
    }

    /**
     * Maps a category to a new plan, read from the outermost condition inward. MEDICATION,
     * FILES_ATTACHMENT, PROCEDURES, SYMPTOMS, CUSTOM and DIAGNOSES each get their matching item
     * type. Any other category, such as VITALS, gets a null item type, so the item is picked
     * later. The category itself is always stored as the second argument.
     */
    public static CarePlan createCarePlanByTypeOrCategory(int position, long userId) {
        return position != CoreConstants.Regimen.MEDICATION ?
                position != CoreConstants.Regimen.FILES_ATTACHMENT ?
                        position != CoreConstants.Regimen.PROCEDURES ?
                                position != CoreConstants.Regimen.SYMPTOMS ?
                                        position != CoreConstants.Regimen.CUSTOM ?
                                                position != CoreConstants.Regimen.DIAGNOSES ?
                                                        new CarePlan(null, Integer.valueOf(position), userId) :
                                                        new CarePlan(Integer.valueOf(CoreConstants.RegimenItem.DIAGNOSES), Integer.valueOf(position), userId) :
                                                new CarePlan(Integer.valueOf(CoreConstants.RegimenItem.CUSTOM), Integer.valueOf(position), userId) :
                                        new CarePlan(Integer.valueOf(CoreConstants.RegimenItem.SYMPTOM), Integer.valueOf(position), userId) :
                                new CarePlan(Integer.valueOf(CoreConstants.RegimenItem.PROCEDURES), Integer.valueOf(position), userId) :
                        new CarePlan(Integer.valueOf(CoreConstants.RegimenItem.FILES), Integer.valueOf(position), userId) :
                new CarePlan(Integer.valueOf(CoreConstants.RegimenItem.MEDICATION), Integer.valueOf(position), userId);
    }

    /**
     * Returns the icon for a category. bg_white is the result for anything unknown, and
     * getDrawableByCategoryOrItemType checks for that value to decide when to try the item-type
     * icons instead.
     */
    public static int getRegimenDrawable(int categoryId) {
        switch (categoryId) {
            case CoreConstants.Regimen.MEDICATION:
                return R.drawable.ic_medications;
            case CoreConstants.Regimen.VITALS:
                return R.drawable.ic_vitals;
            case CoreConstants.Regimen.WELLNESS:
                return R.drawable.ic_wellness;
            case CoreConstants.Regimen.PROCEDURES:
                return R.drawable.ic_procedures;
            case CoreConstants.Regimen.SYMPTOMS:
                return R.drawable.ic_symptoms;
            case CoreConstants.Regimen.CUSTOM:
                return R.drawable.ic_regimen_custom;
            case CoreConstants.Regimen.GROUP:
                return R.drawable.ic_symptom_ctcae;
            case CoreConstants.Regimen.DIAGNOSES:
                return R.drawable.ic_diagnosis;
        }
        return R.drawable.bg_white;
    }

    /**
     * Returns 0 for an item type with no icon, so callers need to handle a zero resource id.
     */
    public static int getRegimenItemDrawable(int itemType) {
        switch (itemType) {
            case CoreConstants.RegimenItem.MEDICATION:
                return R.drawable.ic_medications;
            case CoreConstants.RegimenItem.GLUCOSE:
                return R.drawable.ic_glucose;
            case CoreConstants.RegimenItem.BLOOD_PRESSURE:
                return R.drawable.ic_blood_pressure;
            case CoreConstants.RegimenItem.EXERCISE:
                return R.drawable.ic_walking;
            case CoreConstants.RegimenItem.BOWEL_MOVEMENT:
                return R.drawable.ic_bowel_movement;
            case CoreConstants.RegimenItem.HEART_RATE:
                return R.drawable.ic_heart_rate;
            case CoreConstants.RegimenItem.PROCEDURES:
                return R.drawable.ic_procedures;
            case CoreConstants.RegimenItem.PULSE_OXIMETRY:
                return R.drawable.ic_pulse_oximetry;
            case CoreConstants.RegimenItem.BODY_TEMPERATURE:
                return R.drawable.ic_temperature;
            case CoreConstants.RegimenItem.RESPIRATORY_RATE:
                return R.drawable.ic_respiratory_rate;
            case CoreConstants.RegimenItem.HYDRATION:
                return R.drawable.ic_hydration;
            case CoreConstants.RegimenItem.WEIGHT:
                return R.drawable.ic_weight;
            case CoreConstants.RegimenItem.NUTRITION:
                return R.drawable.ic_nutrition;
            case CoreConstants.RegimenItem.CUSTOM:
                return R.drawable.ic_regimen_custom;
            case CoreConstants.RegimenItem.SYMPTOM:
            case CoreConstants.RegimenItem.SYMPTOM_PRO_CTCAE:
                return R.drawable.ic_symptom_ctcae;
            case CoreConstants.RegimenItem.SYMPTOM_GROUP:
                return R.drawable.ic_symptoms;
            case CoreConstants.RegimenItem.SLEEP:
                return R.drawable.ic_sleep;
            case CoreConstants.RegimenItem.DIAGNOSES:
                return R.drawable.ic_diagnosis;
            case CoreConstants.RegimenItem.FILES:
                return R.drawable.ic_library;
        }
        return 0;
    }

    /**
     * Only the measurement and wellness item types have name resources; every other type gets
     * R.string.empty. getRegimenItemName then falls back to the plan's own name whenever the
     * resolved text is empty.
     */
    public static int getRegimenItemNameRes(int itemType) {
        switch (itemType) {
            case CoreConstants.RegimenItem.GLUCOSE:
                return R.string.regimen_type_blood_glucose;
            case CoreConstants.RegimenItem.BLOOD_PRESSURE:
                return R.string.regimen_type_blood_pressure;
            case CoreConstants.RegimenItem.PULSE_OXIMETRY:
                return R.string.regimen_type_pulse_oximetry;
            case CoreConstants.RegimenItem.BODY_TEMPERATURE:
                return R.string.regimen_type_body_temperature;
            case CoreConstants.RegimenItem.WEIGHT:
                return R.string.regimen_type_weight;
            case CoreConstants.RegimenItem.HYDRATION:
                return R.string.regimen_type_hydration;
            case CoreConstants.RegimenItem.RESPIRATORY_RATE:
                return R.string.regimen_type_respiratory_rate;
            case CoreConstants.RegimenItem.HEART_RATE:
                return R.string.regimen_type_heart_rate;
            case CoreConstants.RegimenItem.NUTRITION:
                return R.string.regimen_type_nutrition;
            case CoreConstants.RegimenItem.EXERCISE:
                return R.string.regimen_type_exercise;
            case CoreConstants.RegimenItem.BOWEL_MOVEMENT:
                return R.string.regimen_type_bowel_movement;
            case CoreConstants.RegimenItem.SLEEP:
                return R.string.regimen_type_sleep;
            default:
                return R.string.empty;
        }
    }

    /**
     * Same category set as getRegimenDrawable except GROUP, which returns an empty string here
     * like any other unknown value.
     */
    public static String getRegimenName(int category) {
        switch (category) {
            case CoreConstants.Regimen.MEDICATION:
                return getContext().getString(R.string.care_plan_regimen_medication);
            case CoreConstants.Regimen.VITALS:
                return getContext().getString(R.string.care_plan_regimen_vitals);
            case CoreConstants.Regimen.WELLNESS:
                return getContext().getString(R.string.care_plan_regimen_wellness);
            case CoreConstants.Regimen.PROCEDURES:
                return getContext().getString(R.string.care_plan_regimen_procedures);
            case CoreConstants.Regimen.SYMPTOMS:
                return getContext().getString(R.string.care_plan_regimen_symptoms);
            case CoreConstants.Regimen.CUSTOM:
                return getContext().getString(R.string.care_plan_regimen_custom);
            case CoreConstants.Regimen.DIAGNOSES:
                return getContext().getString(R.string.care_plan_regimen_diagnosis);
            default:
                return "";
        }
    }

    /**
     * Matching is exact and case-sensitive against five English keys. Any other value, null
     * included, is returned unchanged.
     */
    public static String getLocalizedDayTime(String dayTime) {
        if ("Morning".equals(dayTime))
            return getContext().getString(R.string.Morning);

        if ("Evening".equals(dayTime))
            return getContext().getString(R.string.Evening);

        if ("Noon".equals(dayTime))
            return getContext().getString(R.string.Noon);

        if ("Afternoon".equals(dayTime))
            return getContext().getString(R.string.Afternoon);

        if ("Bedtime".equals(dayTime))
            return getContext().getString(R.string.Bedtime);

        return dayTime;
    }

    /**
     * Walks the children depth-first and sets the flag on every descendant. The parent passed in
     * is left as it is.
     */
    public static void setViewEnabled(boolean enabled, ViewGroup parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            child.setEnabled(enabled);

            if (child instanceof ViewGroup)
                setViewEnabled(enabled, (ViewGroup) child);
        }
    }

    /**
     * Maps a 0 to 10 severity to one of eleven strings and returns an empty string for null.
     * Values outside 0 to 10 fall through to the final return.
     */
    public static String getSymptomDescription(Context context, Integer value) {
        if (value == null) return "";

        if (value == 0) {
            return context.getString(R.string.symptom_nope);
        } else if (value == 1) {
            return context.getString(R.string.symptom_less_mild);
        } else if (value == 2) {
            return context.getString(R.string.symptom_mild);
        } else if (value == 3) {
            return context.getString(R.string.symptom_more_mild);
        } else if (value == 4) {
            return context.getString(R.string.symptom_less_moderate);
        } else if (value == 5) {
            return context.getString(R.string.symptom_moderate);
        } else if (value == 6) {
            return context.getString(R.string.symptom_more_moderate);
        } else if (value == 7) {
            return context.getString(R.string.symptom_less_severe);
        } else if (value == 8) {
            return context.getString(R.string.symptom_severe);
        } else if (value == 9) {
            return context.getString(R.string.symptom_more_severe);
        } else if (value == 10) {
            return context.getString(R.string.symptom_extreme);
        }

        return null;
    }

    /**
     * Maps a 0 to 5 concern level to six strings. Null and values outside the range both give an
     * empty string.
     */
    public static String getSymptomConcernDescription(Context context, Integer value) {
        if (value == null) return "";

        if (value == 0) {
            return context.getString(R.string.symptom_concern_nope);
        } else if (value == 1) {
            return context.getString(R.string.symptom_concern_slight);
        } else if (value == 2) {
            return context.getString(R.string.symptom_concern_mild);
        } else if (value == 3) {
            return context.getString(R.string.symptom_concern_moderate);
        } else if (value == 4) {
            return context.getString(R.string.symptom_concern_serious);
        } else if (value == 5) {
            return context.getString(R.string.symptom_concern_extreme);
        }

        return "";
    }

    /**
     * Shows the message with no title by passing a null title id to the full overload.
     */
    public static void showNotificationMessage(@StringRes int stringId, Activity activity, boolean shouldFinish) {
        showNotificationMessage(activity.getString(stringId), null, activity, shouldFinish);
    }

    public static void showNotificationMessage(String message, Integer titleResId, Activity activity, boolean shouldFinish) {
        // Does nothing when the activity is finishing or destroyed, because showing a dialog on
        // such an activity can fail.
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }

        // A missing title id gives an empty title.
        String title = titleResId != null ? activity.getString(titleResId) : "";
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setTitle(title)
                .setPositiveButton(R.string.action_OK, (dialog, id) -> {
                    dialog.cancel();
                    if (shouldFinish) activity.finish();
                })
                .show();
    }

    /**
     * Uses one decimal place only when the fractional part is at least 0.06; otherwise the number
     * is printed as a whole. For example, 2.5 gives "2.5" and 3.02 gives "3". Formatting uses the
     * default locale, so the decimal separator follows the device. A negative value has a
     * fractional part of zero or below, so it always takes the whole-number format.
     */
    public static String print(double d) {
        return String.format(d % 1d >= 0.06d ? "%.1f" : "%.0f", d);
    }

    private static boolean inNullOrZero(Integer value) {
        return value == null || value.equals(0);
    }

    /**
     * History types that have no icon of their own fall through to the item-type icons. That
     * branch can return 0 when neither table knows the value.
     */
    public static int getHistoryIcon(int historyItemType) {
        switch (historyItemType) {
            case CoreConstants.HistoryType.CHANGE_CARE_PLAN:
            case CoreConstants.HistoryType.ACCEPT_CARE_PLAN:
            case CoreConstants.HistoryType.DECLINE_CARE_PLAN:
            case CoreConstants.HistoryType.CHANGE_TEAM:
                return R.drawable.ic_care_plan;

            case CoreConstants.HistoryType.WARNING:
                return R.drawable.ic_warning;

            case CoreConstants.HistoryType.CRITICAL:
                return R.drawable.ic_alert;

            case CoreConstants.HistoryType.USER_REMOVED_HCP:
            case CoreConstants.HistoryType.HCP_REMOVED_HCP_FROM_USER_TEAM:
                return R.drawable.ic_user_deleted;

            case CoreConstants.HistoryType.CALL_SUMMARY:
                return R.drawable.ic_call_summary;

            case CoreConstants.HistoryType.PATIENT_ACCEPT_HCP_REQUEST:
            case CoreConstants.HistoryType.PATIENT_ACCEPT_COC_REQUEST:
                return R.drawable.ic_hcp_invite_accept;

            case CoreConstants.HistoryType.INFORMED_CONSENT:
            case CoreConstants.HistoryType.JOURNAL_DISCLAIMER_ACCEPTED:
                return R.drawable.ic_informed_consent;

            default:
                return getRegimenItemDrawable(historyItemType);
        }
    }

    /**
     * Category and item-type numbers share one int range. A value that matches a category gets the
     * category icon, and the item-type lookup runs only when the category lookup returns bg_white.
     */
    public static int getDrawableByCategoryOrItemType(int categoryOrItemType) {
        int res = getRegimenDrawable(categoryOrItemType);
        if (res == R.drawable.bg_white) {
            res = getRegimenItemDrawable(categoryOrItemType);
        }
        return res;
    }

    /**
     * For the two symptom item types, preferSymptoms chooses between the general symptoms icon and
     * the CTCAE icon. All other types use the plain item-type lookup.
     */
    public static int getRegimenItemDrawable(int historyItemType, boolean preferSymptoms) {
        if (Digits.contains(new int[]{CoreConstants.RegimenItem.SYMPTOM, CoreConstants.RegimenItem.SYMPTOM_PRO_CTCAE}, historyItemType)) {
            return preferSymptoms ? R.drawable.ic_symptoms : R.drawable.ic_symptom_ctcae;
        }
        return getRegimenItemDrawable(historyItemType);
    }

    /**
     * Same category-first order as the single-argument overload, with the symptom preference
     * passed to the item-type lookup.
     */
    public static int getDrawableByCategoryOrItemType(int categoryOrItemType, boolean preferSymptoms) {
        int res = getRegimenDrawable(categoryOrItemType);
        if (res == R.drawable.bg_white) {
            res = getRegimenItemDrawable(categoryOrItemType, preferSymptoms);
        }
        return res;
    }

    /**
     * A plan with no item type, or whose item type has no non-empty name resource, shows its own
     * stored name.
     */
    public static String getRegimenItemName(CarePlan carePlan) {
        if (carePlan.getItemType() == null) return carePlan.getName();

        String name = getContext().getString(CarePlanUtils.getRegimenItemNameRes(carePlan.getItemType()));
        return TextUtils.isEmpty(name) ? carePlan.getName() : name;
    }

}
