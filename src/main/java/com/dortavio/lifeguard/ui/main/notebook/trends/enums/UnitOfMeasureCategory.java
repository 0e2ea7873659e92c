/*
 * Groups units so JSON unit ids can repeat across groups.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.enums;

public enum UnitOfMeasureCategory {
    TEMPERATURE,
    WEIGHT,
    HYDRATION,
    GLUCOSE,
    NOT_SPECIFIED
}
