/*
 * Selects the grouping strategy for a chart from its category id and chart type. It hands the date
 * range, patient id and category id to whichever implementation it builds.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.grouping;

import androidx.annotation.NonNull;

import com.dortavio.lifeguard.ui.main.notebook.trends.enums.ChartCategory;
import com.dortavio.lifeguard.ui.main.notebook.trends.enums.ChartType;
import com.dortavio.lifeguard.ui.main.notebook.trends.grouping.lifestyles.LifeStylesChartPointGrouping;
import com.dortavio.lifeguard.ui.main.notebook.trends.grouping.vitals.GlucoseChartPointGrouping;

import org.joda.time.LocalDate;

public final class ChartPointGroupingFactory {

    private ChartPointGroupingFactory() {
    }

    public static ChartPointGrouping createGrouping(
            @NonNull final LocalDate firstDay,
            @NonNull final LocalDate lastDay,
            long patientId,
            long categoryId,
            @NonNull final ChartType chartType) {
        // An unrecognised id becomes UNKNOWN, which has no case here, as with COMPLIANCE, so it
        // reaches the default grouping after the switch.
        ChartCategory category = ChartCategory.getById(categoryId);
        switch (category) {
            case MEDICATIONS:
                return new DefaultChartPointGrouping(firstDay, lastDay, patientId, categoryId);
            case VITALS:
                // Among vitals only glucose gets its own grouping; blood pressure, weight and the
                // others use the default.
                if (ChartType.GLUCOSE.equals(chartType)) {
                    return new GlucoseChartPointGrouping(firstDay, lastDay, patientId, categoryId);
                } else {
                    return new DefaultChartPointGrouping(firstDay, lastDay, patientId, categoryId);
                }
            case LIFESTYLES:
                // Lifestyle charts ignore the chart type and always use one grouping.
                return new LifeStylesChartPointGrouping(firstDay, lastDay, patientId, categoryId);
            case SYMPTOMS:
                // The CTCAE symptom chart has its own grouping, and any other chart type in this
                // category uses the general symptom grouping.
                if (ChartType.SYMPTOMS_CTCAE.equals(chartType)) {
                    return new SymptomCtcaeChartPointGrouping(firstDay, lastDay, patientId, categoryId);
                } else {
                    return new SymptomChartPointGrouping(firstDay, lastDay, patientId, categoryId);
                }
        }
        return new DefaultChartPointGrouping(firstDay, lastDay, patientId, categoryId);
    }
}
