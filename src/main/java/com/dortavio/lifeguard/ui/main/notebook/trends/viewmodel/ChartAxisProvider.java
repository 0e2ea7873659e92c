/*
 * Contract for supplying a chart's axes: the vertical value axis, the point axis, and axes for
 * skipped medications and care-plan changes.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.viewmodel;

import com.telerik.widget.chart.visualization.common.CartesianAxis;

public interface ChartAxisProvider {

    CartesianAxis getVerticalPointAxis();

    CartesianAxis getHorizontalPointAxis();

    CartesianAxis getHorizontalSkippedMedicationsAxis();

    CartesianAxis getHorizontalCarePlanChangesAxis();

}
