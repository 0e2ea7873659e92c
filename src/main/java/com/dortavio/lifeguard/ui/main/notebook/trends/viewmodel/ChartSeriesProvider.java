/*
 * Contract for supplying chart series: a list of point series that can be appended to, plus one
 * series each for care-plan changes and skipped medications.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.viewmodel;

import com.telerik.widget.chart.visualization.cartesianChart.series.CartesianSeries;

import java.util.List;

public interface ChartSeriesProvider {

    List<CartesianSeries> getPointSeries();

    void addPointSeries(CartesianSeries series);

    CartesianSeries getCarePlanChangeSeries();

    CartesianSeries getSkippedMedicationSeries();
}
