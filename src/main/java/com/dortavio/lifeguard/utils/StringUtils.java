/*
 * Substring checks on CharSequences, carried out by converting both sides to String and using
 * indexOf.
 */
package com.dortavio.lifeguard.utils;

import android.text.TextUtils;

public class StringUtils {
    public static boolean containsAny(CharSequence source, CharSequence... subStrings) {
        // Null or empty source, or no substrings, gives false; an empty substring matches, since
        // contains("abc", "") finds index 0.
        if (TextUtils.isEmpty(source) || subStrings == null || subStrings.length == 0) {
            return false;
        }

        for (CharSequence subString : subStrings) {
            if (contains(source, subString)) {
                return true;
            }
        }

        return false;
    }

    public static boolean contains(CharSequence source, CharSequence subString) {
        // Null on either side gives false instead of throwing.
        return source != null && subString != null && indexOf(source, subString, 0) >= 0;
    }

    static int indexOf(CharSequence source, CharSequence subString, int start) {
        return source.toString().indexOf(subString.toString(), start);
    }
}
