/*
 * Formats measurement values and chooses numeric input flags by regimen item type. print(Double,
 * int) ties the two together: types flagged as signed print as whole numbers, and all others print
 * with one decimal.
 */
package com.dortavio.lifeguard.ui.main.actions;

import android.text.InputType;
import com.dortavio.lifeguard.core.CoreConstants.RegimenItem;

import java.util.Locale;

public class BaseActionUtils
{
    public static String printInt(Double d)
    {
        // Truncates toward zero: 7.9 gives "7" and -2.5 gives "-2"; null stays null.
        return d == null ? null : Integer.toString(d.intValue());
    }

    public static String print(Double d)
    {
        // US locale keeps the dot as separator with one decimal, e.g. 3.14 gives "3.1" and 5.0
        // gives "5.0"; null stays null.
        return d == null ? null : String.format(Locale.US, "%.1f", d);
    }

    public static String print(Double d, int itemType)
    {
        // Whole-number types are those mapped to TYPE_NUMBER_FLAG_SIGNED. For example, a pulse
        // value of 72.0 prints "72", while weight and unknown types (flag 0) print like 70.2 gives
        // "70.2".
        if (inputType(itemType) == InputType.TYPE_NUMBER_FLAG_SIGNED)
        {
            return printInt(d);
        }
        else
        {
            return print(d);
        }
    }

    // UI: input flags for an item type
    public static int inputType(int itemType)
    {
        // Types not listed here return 0, meaning no number flags.
        switch (itemType)
        {
            case RegimenItem.BLOOD_PRESSURE:
            case RegimenItem.PULSE_OXIMETRY:
            case RegimenItem.HYDRATION:
            case RegimenItem.HEART_RATE:
            case RegimenItem.RESPIRATORY_RATE:
            case RegimenItem.EXERCISE:
            case RegimenItem.NUTRITION:
            case RegimenItem.BOWEL_MOVEMENT:
            case RegimenItem.CUSTOM:
            case RegimenItem.PROCEDURES:
                return InputType.TYPE_NUMBER_FLAG_SIGNED;

            case RegimenItem.MEDICATION:
            case RegimenItem.GLUCOSE:
            case RegimenItem.WEIGHT:
            case RegimenItem.BODY_TEMPERATURE:
                return InputType.TYPE_NUMBER_FLAG_DECIMAL;
            default:
                return 0;
        }
    }
}
