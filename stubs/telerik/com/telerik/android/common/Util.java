// Stand-in for Telerik UI for Android, Chart (com.telerik.widget.chart, com.telerik.android.common),
// which no registry serves. Written for this project: it holds what the project configures and
// draws the chart plainly with android.graphics; it is not the maker's renderer.
package com.telerik.android.common;

import android.graphics.RectF;

import com.telerik.android.common.math.RadRect;

/**
 * Conversions between the chart's geometry and the platform's.
 */
public final class Util {
    private Util() {
    }

    public static RectF convertToRectF(RadRect rect) {
        return new RectF((float) rect.x, (float) rect.y, (float) rect.getRight(), (float) rect.getBottom());
    }
}
