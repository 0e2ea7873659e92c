/*
 * Sets up a compliance chart model with a two-sided axis provider whose duration axis is fixed at
 * 0 to 5 in steps of 0.5. Right-side labels show at most one decimal. A single line series is
 * filled with the model's display points in sorted order.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends;

import android.content.res.Resources;

import com.dortavio.lifeguard.ui.main.notebook.trends.enums.ChartDurationType;
import com.dortavio.lifeguard.ui.main.notebook.trends.viewmodel.DefaultSeriesProvider;
import com.dortavio.lifeguard.ui.main.notebook.trends.viewmodel.DoubleSideAxisProvider;
import com.dortavio.lifeguard.ui.main.notebook.trends.viewmodel.SimpleChartModel;
import com.dortavio.lifeguard.utils.Utils;
import com.telerik.widget.chart.engine.axes.MajorTickModel;
import com.telerik.widget.chart.visualization.cartesianChart.series.CartesianSeries;

import java.text.DecimalFormat;
import java.util.Collections;
import java.util.List;

public final class ComplianceDataModelConfig {

    /**
     * The pattern 0.# prints 2.5 as 2.5 and 3.0 as 3.
     */
    private static final DecimalFormat DIGIT_FORMATTER = new DecimalFormat("0.#");
    /**
     * Fixed range: 0 to 5 at a 0.5 step gives 11 major ticks, whatever the data.
     */
    private static final double DEFAULT_QUANTITY_AXIS_MINIMUM = 0;
    private static final double DEFAULT_QUANTITY_AXIS_MAXIMUM = 5;
    private static final double DEFAULT_QUANTITY_AXIS_MAJOR_STEP = 0.5;

    public static void configureDataModel(SimpleChartModel model, Resources resources) {

        DoubleSideAxisProvider.Builder axisProviderBuilder = new DoubleSideAxisProvider.Builder(
                resources,
                model.getDisplayDuration(),
                model.getBeginTime(),
                model.getEndTime());

        axisProviderBuilder.setDurationAxisMaximum(DEFAULT_QUANTITY_AXIS_MAXIMUM)
                .setDurationAxisMajorStep(DEFAULT_QUANTITY_AXIS_MAJOR_STEP)
                .setDurationAxisMinimum(DEFAULT_QUANTITY_AXIS_MINIMUM);

        DoubleSideAxisProvider axisProvider = axisProviderBuilder.build();
        model.setChartAxisProvider(axisProvider);
        // The converter is set on the built provider's right axis, and each tick object is cast to
        // MajorTickModel.
        axisProvider.getRightSideVerticalAxis().setLabelValueToStringConverter((Object tick) -> DIGIT_FORMATTER.format(((MajorTickModel) tick).value()));

        model.setChartAxisProvider(axisProvider);

        ChartDurationType durationType = model.getDisplayDuration();
        DefaultSeriesProvider seriesProvider = new DefaultSeriesProvider(resources, durationType, model.getBeginTime(), model.getEndTime());

        model.setChartSeriesProvider(seriesProvider);
        // The series must be added before assignPointsToChartPointSeries, which walks the
        // provider's point series.
        seriesProvider.addPointSeries(DefaultSeriesProvider.createLineSeries(resources));

        assignPointsToChartPointSeries(model);
    }

    /**
     * For each series, it attaches the horizontal axis, sorts the list returned by
     * getDisplayChartPoints in place, sets that list as data, and then attaches the vertical axis.
     * A null or empty list leaves the series without data, and sorting needs the points to be
     * mutually comparable.
     */
    private static void assignPointsToChartPointSeries(SimpleChartModel model) {
        for (CartesianSeries cartesianSeries : model.getChartSeriesProvider().getPointSeries()) {

            cartesianSeries.setHorizontalAxis(model.getChartAxisProvider().getHorizontalPointAxis());
            final List chartPoints = model.getDisplayChartPoints();

            if (!Utils.isEmpty(chartPoints)) {
                Collections.sort(chartPoints);
                cartesianSeries.setData(chartPoints);
            }

            cartesianSeries.setVerticalAxis(model.getChartAxisProvider().getVerticalPointAxis());
        }
    }
}
