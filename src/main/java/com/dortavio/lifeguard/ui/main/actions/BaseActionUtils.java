package com.dortavio.lifeguard.ui.main.actions;

import android.text.InputType;

import java.util.Locale;

public class BaseActionUtils
{
    /**
     * Truncates toward zero: 7.9 gives "7" and -3.7 gives "-3". Null stays null.
     */
    public static String printInt(Double d)
    {
        return d == null ? null : Integer.toString(d.intValue());
    }

    public static String print(Double d)
    {
        // Locale.US keeps a dot as the separator; 72.46 gives "72.5".
        return d == null ? null : String.format(Locale.US, "%.1f", d);
    }

    public static String print(Double d, int where)
    {
        // Ids mapped to the signed flag print as whole numbers, all others with one decimal.
        if (inputType(where) == InputType.TYPE_NUMBER_FLAG_SIGNED)
        {
            return printInt(d);
        }
        else
        {
            return print(d);
        }
    }

    // UI: input flags for a measurement type id
    public static int inputType(int where)
    {
        switch (where)
        {
            case 11:
            case 13:
            case 15:
            case 17:
            case 18:
            case 20:
            case 21:
            case 23:
            case 70:
            case 71:
                return InputType.TYPE_NUMBER_FLAG_SIGNED;

            case 1:
            case 10:
            case 12:
            case 14:
                return InputType.TYPE_NUMBER_FLAG_DECIMAL;
            default:
                return 0;
        }
    }
}
