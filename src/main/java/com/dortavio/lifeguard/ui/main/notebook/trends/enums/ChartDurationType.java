/*
 * Lists the four time spans a trend chart can cover.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.enums;

public enum ChartDurationType {
    DAY, WEEK, MONTH, YEAR
}
