/*
 * Converts measurement values between the two units of glucose, temperature, weight and hydration.
 * convert dispatches on the regimen item id to a per-quantity converter, which applies a factor or
 * the temperature formula toward the target unit. The four-argument convert and convertDefaults
 * skip conversion when the two unit ids match. The converters take only the target unit, so they
 * treat the input as being in the other unit of its pair. intsToLongList turns an integer id list
 * into longs.
 */
package com.dortavio.lifeguard.utils;

import com.annimon.stream.Stream;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.core.constants.GlucoseUnit;
import com.dortavio.lifeguard.core.constants.HydrationUnit;
import com.dortavio.lifeguard.core.constants.TemperatureUnit;
import com.dortavio.lifeguard.core.constants.WeightUnit;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class ConvertUtils {

    private ConvertUtils() {
    }

    /**
     * Item ids outside the four convertible ones return 0.0, not the input; for those four a null
     * value throws NullPointerException when it is unboxed.
     */
    public static Double convert(int itemId, Double value, int to) {
        switch (itemId) {
            case CoreConstants.RegimenItem.GLUCOSE:
                return convertGlucose(value, to);
            case CoreConstants.RegimenItem.BODY_TEMPERATURE:
                return convertTemperature(value, to);
            case CoreConstants.RegimenItem.WEIGHT:
                return convertWeight(value, to);
            case CoreConstants.RegimenItem.HYDRATION:
                return convertHydration(value, to);
            default:
                return 0.0;
        }
    }

    /**
     * Convert value to target unit only if current unit is different from target
     */
    public static Double convert(final int itemId, final Double value,
                                 final int targetUnit, final int currentUnit) {
        if (targetUnit != currentUnit) {
            return convert(itemId, value, targetUnit);
        }
        return value;
    }

    /**
     * Convert value in standard unit to user unit
     */
    public static Double convertDefaults(final int itemId, final Double value,
                                         final int userUnit) {
        // getDefaultValueType gives 1 for the four convertible items and 0 for others. For any
        // other item, userUnit 0 returns the value unchanged, while a different userUnit reaches
        // convert and yields 0.0.
        final int defaultUnit = getDefaultValueType(itemId);
        if (defaultUnit != userUnit) {
            return convert(itemId, value, userUnit);
        }
        return value;
    }

    private static int getDefaultValueType(final int itemId) {
        switch (itemId) {
            case CoreConstants.RegimenItem.GLUCOSE:
            case CoreConstants.RegimenItem.BODY_TEMPERATURE:
            case CoreConstants.RegimenItem.WEIGHT:
            case CoreConstants.RegimenItem.HYDRATION:
                return 1;
            default:
                return 0;
        }
    }

    public static Double convertTemperature(Double value, int to) {
        Double result = 0D;

        // A target id that matches neither unit leaves result at 0 and returns 0.0; the other
        // converters do the same.
        if (to == TemperatureUnit.CELSIUS) {
            result = (value - 32.0) * 5.0 / 9.0;
        } else if (to == TemperatureUnit.FAHRENHEIT) {
            result = value * 9.0 / 5.0 + 32.0;
        }

        // Only temperature is rounded, to one decimal: 37.0 to Fahrenheit is 37 * 9 / 5 + 32, and
        // rounding removes any floating-point tail to give 98.6.
        return round(result, 1);
    }

    public static Double convertWeight(Double value, int to) {
        Double result = 0D;

        if (to == WeightUnit.KILOS) {
            result = value * 0.45359237;
        } else if (to == WeightUnit.LBS) {
            result = value * 2.20462262185;
        }

        return result;
    }

    public static Double convertGlucose(Double value, int to) {
        Double result = 0D;

        if (to == GlucoseUnit.MG_DL) {
            result = value * 18.0182;
        } else if (to == GlucoseUnit.MMOL_L) {
            // These two factors are not exact reciprocals: 5.0 mmol/L becomes 90.091 mg/dL, and
            // converting back gives 5.0000505.
            result = value * 0.0555;
        }

        return result;
    }

    public static Double convertHydration(Double value, int to) {
        Double result = 0D;

        if (to == HydrationUnit.OZ) {
            result = (value * 0.0338140565);
        } else if (to == HydrationUnit.ML) {
            result = (value * 29.5735296);
        }

        return result;
    }

    private static double round(double value, int digits) {
        // Building the BigDecimal from String.valueOf rounds the double's shortest decimal form,
        // so 0.15 becomes 0.2, whereas new BigDecimal(0.15) would see 0.1499... and give 0.1. NaN
        // or infinite input throws NumberFormatException here.
        BigDecimal decimal = new BigDecimal(String.valueOf(value));
        decimal = decimal.setScale(digits, RoundingMode.HALF_UP);
        return decimal.doubleValue();
    }


    /**
     * Each element is unboxed by the cast, so a null element throws NullPointerException; order is
     * kept.
     */
    public static List<Long> intsToLongList(List<Integer> ids) {
        return Stream.of(ids)
                .map(integer -> (long) integer)
                .toList();
    }

}
