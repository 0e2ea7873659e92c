/*
 * Static helpers that widen chart axis bounds: each returns the data limit unless a supplied bound
 * already lies beyond it, and then it moves that bound further out. The two-bound overloads keep
 * the wider result.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends;

class BaseChartModelConfig {

    /**
     * A larger bound with an odd integer part gains 2 and an even one gains 1, so 7 becomes 9 and
     * 6 becomes 7. A null bound, or one that is not larger, yields maximum.
     */
    protected static double normalizeAxisMax(Double axisMaximum, double maximum) {
        if (axisMaximum == null) {
            return maximum;
        }

        if (axisMaximum > maximum) {
            if ((axisMaximum.intValue() % 2) != 0) {
                axisMaximum++;
                axisMaximum++;
            } else {
                axisMaximum++;
            }

            return axisMaximum;
        }

        return maximum;
    }

    protected static double normalizeAxisMax(Double axisMax1, Double axisMax2, double maximum) {
        final double max1 = normalizeAxisMax(axisMax1, maximum);
        final double max2 = normalizeAxisMax(axisMax2, maximum);

        return Math.max(max1, max2);
    }

    /**
     * Mirror of normalizeAxisMax: even integer parts lose 2 and odd ones lose 1 (4 becomes 2, 3
     * becomes 2), and the result is clamped at 0.
     */
    protected static double normalizeAxisMin(Double axisMinimum, double minimum) {
        if (axisMinimum == null)
            return minimum;

        if (axisMinimum < minimum) {
            if ((axisMinimum.intValue() % 2) == 0) {
                axisMinimum--;
                axisMinimum--;
            } else {
                axisMinimum--;
            }

            return axisMinimum > 0 ? axisMinimum : 0;
        }

        return minimum;
    }

    protected static double normalizeAxisMin(Double axisMax1, Double axisMax2, double maximum) {
        final double min1 = normalizeAxisMin(axisMax1, maximum);
        final double min2 = normalizeAxisMin(axisMax2, maximum);

        return Math.min(min1, min2);
    }
}
