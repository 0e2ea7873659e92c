/*
 * Integer codes for how a regimen repeats over days, with asString turning a code into its
 * localised label from string resources.
 */
package com.dortavio.lifeguard.core.constant;

import android.content.Context;

import com.dortavio.lifeguard.R;

public class DaysRegimenType {
    public static final int Daily = 0;
    public static final int Weekly = 1;
    public static final int CustomDays = 2;
    public static final int CustomWeeklyDays = 3;
    public static final int Monthly = 4;

    public static String asString(Context context, int daysRegimenType) {
        switch (daysRegimenType) {
            case Daily:
                return context.getString(R.string.DaysRegimenType_Daily);
            case Weekly:
                return context.getString(R.string.DaysRegimenType_Weekly);
            case CustomDays:
                return context.getString(R.string.DaysRegimenType_CustomDays);
            case CustomWeeklyDays:
                return context.getString(R.string.DaysRegimenType_CustomWeeklyDays);
            case Monthly:
                return context.getString(R.string.DaysRegimenType_Monthly);
        }
        // Codes outside 0 to 4 reach this line and get an empty label instead of an exception.
        return "";
    }
}
