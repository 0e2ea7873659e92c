/*
 * Resolves color resources against the application context. asString prints the ARGB int as
 * unpadded hex: 0xFFFF0000 gives "#ffff0000", but 0x00123456 gives "#123456".
 */
package com.dortavio.lifeguard.utils;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.dortavio.lifeguard.core.App;

public class Colors {

    public static final String asString(@ColorRes int colorResId) {
        return "#" + Integer.toHexString(ContextCompat.getColor(App.getContext(), colorResId));
    }

    public static int fromResource(@ColorRes int colorResId) {
        return ContextCompat.getColor(App.getContext(), colorResId);
    }

}
