/*
 * Sets up a chart model for symptom answers on a question's own scale. It builds a two-sided axis
 * provider from the scale's range and labels each vertical tick with the name of the matching
 * symptom item. It then creates a point series and a line series that both plot the model's
 * display points. The helpers read back the axis and series providers that configureDataModel
 * stores on the model, so they depend on that order.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends;

import android.content.res.Resources;

import com.annimon.stream.Stream;
import com.dortavio.lifeguard.db.model.SymptomItem;
import com.dortavio.lifeguard.db.model.SymptomScale;
import com.dortavio.lifeguard.ui.main.notebook.trends.datamodel.TkChartPoint;
import com.dortavio.lifeguard.ui.main.notebook.trends.viewmodel.DefaultSeriesProvider;
import com.dortavio.lifeguard.ui.main.notebook.trends.viewmodel.DoubleSideAxisProvider;
import com.dortavio.lifeguard.ui.main.notebook.trends.viewmodel.SimpleChartModel;
import com.dortavio.lifeguard.utils.Utils;
import com.telerik.widget.chart.engine.axes.MajorTickModel;
import com.telerik.widget.chart.visualization.cartesianChart.series.CartesianSeries;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Configures the data model for the Content like Name, Description, min and max values and points available out of the chart unit
 */
public final class SymptomsCtcaeModelConfig {


    /**
     * Spacing of one scale unit between major ticks, used for both the vertical axis and the
     * duration axis.
     */
    public static final double DEFAULT_SYMPTOM_VERTICAL_AXIS_MAJOR_STEP = 1D;

    /**
     * The range comes from the chart unit's question scale, so the unit, its question and the
     * scale are dereferenced without checks. The axis provider is stored on the model before the
     * series helpers read it back.
     */
    public static void configureDataModel(SimpleChartModel mChartModel, Resources resources) {
        SymptomScale scale = mChartModel.getChartUnit().getQuestion().getScale();


        int minUnitValue = scale.getRangeMin();
        int maxUnitValue = scale.getRangeMax();
        // scales that do not start at zero are shifted down by one on the vertical axis
        int verticalAxisShift = minUnitValue == 0 ? 0 : 1;

        // Example: a scale of 1 to 5 gives a vertical axis from 0 to 4, while a scale of 0 to 4
        // keeps its range of 0 to 4.
        DoubleSideAxisProvider.Builder builder = (DoubleSideAxisProvider.Builder) new DoubleSideAxisProvider.Builder(resources, mChartModel.getDisplayDuration(), mChartModel.getBeginTime(), mChartModel.getEndTime())
                .setVerticalAxisMinimum(minUnitValue - verticalAxisShift)
                .setVerticalAxisMaximum(maxUnitValue - verticalAxisShift)
                .setVerticalAxisMajorStep(DEFAULT_SYMPTOM_VERTICAL_AXIS_MAJOR_STEP);


        // The duration axis keeps the unshifted scale range, so on a 1-to-5 scale it runs from 1
        // to 5 while the vertical axis runs from 0 to 4.
        builder
                .setDurationAxisMaximum(scale.getRangeMax())
                .setDurationAxisMajorStep(DEFAULT_SYMPTOM_VERTICAL_AXIS_MAJOR_STEP)
                .setDurationAxisMinimum(scale.getRangeMin());
        DoubleSideAxisProvider axisProvider = builder.build();
        mChartModel.setChartAxisProvider(axisProvider);
        // Each tick is truncated to an int, shifted back to the scale range and matched against the symptom item values. A tick
        // with no matching item is labelled "?".
        axisProvider.getVerticalPointAxis().setLabelValueToStringConverter(tickModel -> {
            int value = (int) ((MajorTickModel) tickModel).value() + verticalAxisShift;

            // The first item whose value equals the shifted tick supplies the label, so with
            // duplicate values the earlier item in the scale's list wins. On a 1-to-5 scale, tick
            // 0 looks up value 1.
            SymptomItem item = Stream.of(scale.getSymptomItems()).filter(i -> Objects.equals(value, i.getValue()))
                    .findFirst().orElse(null);
            return item == null ? "?" : item.getName();
        });


        DefaultSeriesProvider mChartSeriesProvider = new DefaultSeriesProvider(resources, mChartModel.getDisplayDuration(), mChartModel.getBeginTime(), mChartModel.getEndTime());
        mChartModel.setChartSeriesProvider(mChartSeriesProvider);
        showAsGraphs(mChartModel, resources, mChartSeriesProvider);
    }

    /**
     * Both series are registered before the points are assigned, so the helper gives each of them
     * the same sorted data and the same pair of axes.
     */
    private static void showAsGraphs(SimpleChartModel mChartModel, Resources resources, DefaultSeriesProvider mChartSeriesProvider) {
        CartesianSeries ctcaeTypeSymptomSeries = DefaultSeriesProvider.createSimplePointSeries(resources);
        CartesianSeries ctcaeTypeSymptomLineSeries = DefaultSeriesProvider.createLineSeries(resources);
        mChartSeriesProvider.addPointSeries(ctcaeTypeSymptomSeries);
        mChartSeriesProvider.addPointSeries(ctcaeTypeSymptomLineSeries);
        assignPointsToChartPointSeries(mChartModel);
    }

    /**
     * For each registered series, attaches the horizontal point axis and sorts the display points
     * in place by TkChartPoint's natural order. It sets the points as data only when the list is
     * not empty, then attaches the vertical point axis.
     */
    private static void assignPointsToChartPointSeries(SimpleChartModel mChartModel) {
        for (CartesianSeries series : mChartModel.getChartSeriesProvider().getPointSeries()) {
            series.setHorizontalAxis(mChartModel.getChartAxisProvider().getHorizontalPointAxis());
            List<TkChartPoint> pointValues = mChartModel.getDisplayChartPoints();
            if (Utils.notEmpty(pointValues)) {
                Collections.sort(pointValues);
                series.setData(pointValues);
            }
            series.setVerticalAxis(mChartModel.getChartAxisProvider().getVerticalPointAxis());
        }
    }





}
