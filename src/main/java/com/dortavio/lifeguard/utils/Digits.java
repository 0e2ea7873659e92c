/*
 * Parses numbers, compares values and searches primitive and boxed arrays. On null or unparseable
 * input most methods return a fallback (def, 0, false, "" or null) instead of throwing. The
 * exceptions are contains(int[], int) with a null array and valueOf with a digit string too long
 * for a long.
 */
package com.dortavio.lifeguard.utils;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Description: Utilities methods for work with digits
 */
public class Digits {

    /**
     * Only unsigned digit strings parse: " 42 " gives 42 after trimming, while "-5" or "4.2" give
     * def. A digit string beyond the long range makes Long.parseLong throw NumberFormatException,
     * which is not caught here.
     */
    public static Long valueOf(String src, Long def) {
        if (TextUtils.isEmpty(src)) {
            return def;
        }
        String trimmed = src.trim();
        if (!trimmed.isEmpty() && TextUtils.isDigitsOnly(trimmed)) {
            return Long.parseLong(trimmed);
        }
        return def;
    }

    public static int compare(int x, int y) {
        return x < y ? -1 : x == y ? 0 : 1;
    }

    public static int compare(long x, long y) {
        return (x < y) ? -1 : ((x == y) ? 0 : 1);
    }

    /**
     * A null on either side counts as equal; otherwise Double.compare orders NaN above every
     * number and -0.0 below 0.0.
     */
    public static int compare(Double x, Double y) {
        if (x == null || y == null) {
            return 0;
        }
        return Double.compare(x, y);
    }

    public static boolean contains(@Nullable long[] arr, long value) {
        if (arr == null) {
            return false;
        }
        for (long item : arr) {
            if (item == value) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null array is handled by the primitive overload this delegates to.
     */
    public static boolean contains(@Nullable long[] arr, Long value) {
        if (value == null) {
            return false;
        }
        return contains(arr, value.longValue());
    }

    public static boolean contains(@Nullable Long[] arr, Long value) {
        if (arr == null || value == null) {
            return false;
        }
        for (Long item : arr) {
            if (Objects.equals(item, value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * There is no null check, so a null array throws NullPointerException.
     */
    public static boolean contains(int[] arr, int value) {
        for (int item : arr) {
            if (item == value) {
                return true;
            }
        }
        return false;
    }

    public static boolean contains(@Nullable int[] arr, Integer value) {
        if (arr == null) {
            return false;
        }
        if (value == null) {
            return false;
        }
        return contains(arr, value.intValue());
    }

    /**
     * Membership uses equals, so boxed values match by value, not identity.
     */
    public static boolean contains(@Nullable Integer[] arr, Integer value) {
        if (arr == null || arr.length == 0) {
            return false;
        }
        if (value == null) {
            return false;
        }
        return Arrays.asList(arr).contains(value);
    }

    public static String toString(Integer i) {
        return i == null ? "" : Integer.toString(i);
    }

    @javax.annotation.Nullable
    public static Double parseDouble(String d) {
        try {
            // Double.parseDouble trims whitespace and accepts forms such as "1e3" and "NaN". A
            // null string throws NullPointerException, which is caught like a format error and
            // gives null.
            return Double.parseDouble(d);
        } catch (Exception e) {
            return null;
        }
    }

    public static Integer parseDoubleAsInt(String d) {
        try {
            // intValue truncates toward zero, so "3.9" gives 3 and "-3.9" gives -3. Values outside
            // the int range clamp to Integer.MAX_VALUE or MIN_VALUE, and "NaN" gives 0.
            return Double.valueOf(d).intValue();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Both bounds are inclusive; when min is greater than max, no value is in range.
     */
    public static boolean onRange(int value, int min, int max) {
        return value >= min && value <= max;
    }
}
