/*
 * Describes the units a measurement value can carry, each belonging to a category and holding a
 * display label and the numeric id used in JSON. The JSON ids 0 and 1 repeat in every category, so
 * a static two-level table keyed by category and then id lets getUnitByJsonUnitId resolve them.
 * convertValueIfNeeded turns a value from its stored unit into a requested one by delegating to
 * ConvertUtils, and every converter passes null through unchanged.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.enums;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortavio.lifeguard.utils.ConvertUtils;

import java.util.HashMap;
import java.util.Map;

public enum UnitOfMeasure {
    GLUCOSE_MG_DL(UnitOfMeasureCategory.GLUCOSE, "mg/dl", 0),
    GLUCOSE_MMOL_L(UnitOfMeasureCategory.GLUCOSE, "mmol/l", 1),
    WEIGHT_POUND(UnitOfMeasureCategory.WEIGHT, "lbs", 0),
    WEIGHT_KILO(UnitOfMeasureCategory.WEIGHT, "kilos", 1),
    TEMPERATURE_FAHRENHEIT(UnitOfMeasureCategory.TEMPERATURE, "℉", 0),
    TEMPERATURE_CELSIUS(UnitOfMeasureCategory.TEMPERATURE, "℃", 1),
    HYDRATION_OZ(UnitOfMeasureCategory.HYDRATION, "oz", 0),
    HYDRATION_ML(UnitOfMeasureCategory.HYDRATION, "ml", 1),
    NOT_SPECIFIED(UnitOfMeasureCategory.NOT_SPECIFIED, "", -127);
    /**
     * Category to (JSON id to unit); the inner maps must exist before any unit is added, which the
     * static block ensures by its order.
     */
    private static final Map<UnitOfMeasureCategory, Map<Long, UnitOfMeasure>> ID_TO_TYPE_MAPPINGS = new HashMap<>();

    static {
        // Creating an empty inner map for every category first guarantees that the get in the next
        // loop never returns null.
        for (UnitOfMeasureCategory category : UnitOfMeasureCategory.values()) {
            ID_TO_TYPE_MAPPINGS.put(category, new HashMap<>());
        }
        // Within one category each JSON id must be unique, or a later constant would replace an
        // earlier one.
        for (UnitOfMeasure measure : UnitOfMeasure.values()) {
            ID_TO_TYPE_MAPPINGS.get(measure.getUnitOfMeasureCategory()).put(measure.getJsonId(), measure);
        }
    }

    private final UnitOfMeasureCategory mUnitOfMeasureCategory;
    private final String mDisplayName;
    private final long mJsonId;

    private UnitOfMeasure(@NonNull UnitOfMeasureCategory unitOfMeasureCategory, @NonNull String displayName, long jsonId) {
        this.mUnitOfMeasureCategory = unitOfMeasureCategory;
        this.mDisplayName = displayName;
        this.mJsonId = jsonId;
    }

    /**
     * A null target, a target equal to the source, or NOT_SPECIFIED as target returns the value
     * untouched. Otherwise only the target picks the formula, which assumes the value is in the
     * other unit of the same category. For example, a value stored as GLUCOSE_MG_DL with target
     * GLUCOSE_MMOL_L goes through milligramPerDeciliterToMmolPerLiter.
     */
    public static Double convertValueIfNeeded(final Double jsonValue, final UnitOfMeasure jsonValueUom, final @Nullable UnitOfMeasure targetUom) {
        if (targetUom == null) {
            return jsonValue;
        }
        if (jsonValueUom == targetUom) {
            return jsonValue;
        }
        if (GLUCOSE_MG_DL == targetUom) {
            return UnitOfMeasure.mmolPerLiterToMilligramPerDeciliter(jsonValue);
        }
        if (GLUCOSE_MMOL_L == targetUom) {
            return UnitOfMeasure.milligramPerDeciliterToMmolPerLiter(jsonValue);
        }
        if (HYDRATION_ML == targetUom) {
            return UnitOfMeasure.ozToMilliliter(jsonValue);
        }
        if (HYDRATION_OZ == targetUom) {
            return UnitOfMeasure.milliliterToOz(jsonValue);
        }
        if (TEMPERATURE_CELSIUS == targetUom) {
            return UnitOfMeasure.fahrenheitToCelsius(jsonValue);
        }
        if (TEMPERATURE_FAHRENHEIT == targetUom) {
            return UnitOfMeasure.celsiusToFahrenheit(jsonValue);
        }
        if (WEIGHT_KILO == targetUom) {
            return UnitOfMeasure.poundToKilo(jsonValue);
        }
        if (WEIGHT_POUND == targetUom) {
            return UnitOfMeasure.kiloToPound(jsonValue);
        }
        return jsonValue;
    }

    /**
     * Never returns null: an id unknown in the category, such as 2 for WEIGHT, gives
     * NOT_SPECIFIED. The null-map branch is reached only for a null category, because every
     * category gets a map.
     */
    public static UnitOfMeasure getUnitByJsonUnitId(@NonNull UnitOfMeasureCategory category, long jsonId) {
        final Map<Long, UnitOfMeasure> valueMap = ID_TO_TYPE_MAPPINGS.get(category);
        if (valueMap == null) {
            return NOT_SPECIFIED;
        }
        final UnitOfMeasure value = valueMap.get(jsonId);
        return value == null ? NOT_SPECIFIED : value;
    }

    /**
     * Each converter below returns null for null input and otherwise calls a ConvertUtils method.
     * The two directions of a pair pass different flags to the same method.
     */
    public static Double fahrenheitToCelsius(Double fahrenheit) {
        if (fahrenheit == null) {
            return null;
        }
        return ConvertUtils.convertTemperature(fahrenheit, 1);
    }

    public static Double celsiusToFahrenheit(Double celsius) {
        if (celsius == null) {
            return null;
        }
        return ConvertUtils.convertTemperature(celsius, 0);
    }

    public static Double milligramPerDeciliterToMmolPerLiter(Double milligramPerDeciliter) {
        if (milligramPerDeciliter == null) {
            return null;
        }
        return ConvertUtils.convertGlucose(milligramPerDeciliter, 1);
    }

    public static Double mmolPerLiterToMilligramPerDeciliter(Double mmolPerLiter) {
        if (mmolPerLiter == null) {
            return null;
        }
        return ConvertUtils.convertGlucose(mmolPerLiter, 0);
    }

    public static Double poundToKilo(Double pound) {
        if (pound == null) {
            return null;
        }
        return ConvertUtils.convertWeight(pound, 1);
    }

    public static Double kiloToPound(Double kilo) {
        if (kilo == null) {
            return null;
        }
        return ConvertUtils.convertWeight(kilo, 0);
    }

    public static Double ozToMilliliter(Double ounces) {
        if (ounces == null) {
            return null;
        }
        return ConvertUtils.convertHydration(ounces, 1);
    }

    public static Double milliliterToOz(Double milliliter) {
        if (milliliter == null) {
            return null;
        }
        return ConvertUtils.convertHydration(milliliter, 0);
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public UnitOfMeasureCategory getUnitOfMeasureCategory() {
        return mUnitOfMeasureCategory;
    }

    public long getJsonId() {
        return mJsonId;
    }
}
