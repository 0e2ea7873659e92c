/*
 * Sets up a SimpleChartModel for a medications chart by attaching an axis provider, a series
 * provider with a single point series, and the model's display points. The axis provider is built
 * from the model's display duration and time range. Its quantity axis runs from 0 to 5 in steps of
 * 0.5, and the right-hand labels are formatted with at most one decimal. The axis provider and the
 * series provider must both be set on the model before assignPointsToChartPointSeries runs,
 * because that method reads both back from the model.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends;

import android.content.res.Resources;

import com.dortavio.lifeguard.ui.main.notebook.trends.viewmodel.DefaultSeriesProvider;
import com.dortavio.lifeguard.ui.main.notebook.trends.viewmodel.DoubleSideAxisProvider;
import com.dortavio.lifeguard.ui.main.notebook.trends.viewmodel.SimpleChartModel;
import com.dortavio.lifeguard.utils.Utils;
import com.telerik.widget.chart.engine.axes.MajorTickModel;
import com.telerik.widget.chart.visualization.cartesianChart.series.CartesianSeries;

import java.text.DecimalFormat;
import java.util.Collections;
import java.util.List;

public final class MedicationsDataModelConfig {
    /**
     * Pattern "0.#" keeps at most one fractional digit, so a tick at 1.0 is labelled "1" and a
     * tick at 1.5 is labelled "1.5".
     */
    private final static DecimalFormat DIGIT_FORMATTER = new DecimalFormat("0.#");
    /**
     * Together with the step and minimum below, this gives eleven major ticks: 0, 0.5, 1.0 and so
     * on up to 5.0.
     */
    private final static double DEFAULT_QUANTITY_AXIS_MAXIMUM = 5.0;
    private final static double DEFAULT_QUANTITY_AXIS_MAJOR_STEP = 0.5;
    private final static double DEFAULT_QUANTITY_AXIS_MINIMUM = 0.0;

    public static void configureDataModel(SimpleChartModel model, Resources resources) {
        DoubleSideAxisProvider.Builder chartAxisProviderBuilder = new DoubleSideAxisProvider.Builder(
                resources,
                model.getDisplayDuration(),
                model.getBeginTime(),
                model.getEndTime()
        );

        chartAxisProviderBuilder
                .setDurationAxisMaximum(DEFAULT_QUANTITY_AXIS_MAXIMUM)
                .setDurationAxisMajorStep(DEFAULT_QUANTITY_AXIS_MAJOR_STEP)
                .setDurationAxisMinimum(DEFAULT_QUANTITY_AXIS_MINIMUM);

        DoubleSideAxisProvider chartAxisProvider = chartAxisProviderBuilder.build();
        model.setChartAxisProvider(chartAxisProvider);

        // The converter receives the tick model untyped, so it is cast to MajorTickModel to read
        // its numeric value before formatting.
        chartAxisProvider.getRightSideVerticalAxis().setLabelValueToStringConverter(
                majorTickModel -> {
                    double value = ((MajorTickModel) majorTickModel).value();
                    return DIGIT_FORMATTER.format(value);
                });

        model.setChartAxisProvider(chartAxisProvider);

        DefaultSeriesProvider seriesProvider = new DefaultSeriesProvider(
                resources,
                model.getDisplayDuration(),
                model.getBeginTime(),
                model.getEndTime());

        model.setChartSeriesProvider(seriesProvider);

        // main point series
        CartesianSeries pointSeries = DefaultSeriesProvider.createDefaultPointSeries(resources);
        // This is the only point series registered here, so the loop in
        // assignPointsToChartPointSeries visits just this series.
        seriesProvider.addPointSeries(pointSeries);

        // assign display points
        assignPointsToChartPointSeries(model);
    }

    private static void assignPointsToChartPointSeries(SimpleChartModel model) {
        // Each point series gets the model's horizontal point axis, the sorted display points and
        // the vertical point axis.
        for (CartesianSeries series : model.getChartSeriesProvider().getPointSeries()) {
            //noinspection unchecked
            series.setHorizontalAxis(model.getChartAxisProvider().getHorizontalPointAxis());
            List chartPoints = model.getDisplayChartPoints();
            // When Utils.isEmpty reports no points, the series keeps no data, and the sort is
            // skipped.
            if (!Utils.isEmpty(chartPoints)) {
                // Sorts the model's own list in place, so the points must be mutually Comparable,
                // and the model sees the new order afterwards.
                Collections.sort(chartPoints);
                //noinspection unchecked
                series.setData(chartPoints);
            }

            //noinspection unchecked
            series.setVerticalAxis(model.getChartAxisProvider().getVerticalPointAxis());
        }
    }
}
