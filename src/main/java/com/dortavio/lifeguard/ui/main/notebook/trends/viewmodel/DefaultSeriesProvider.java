/*
 * Builds Telerik chart series for trend points and holds the series a trend chart shows. Each
 * static factory returns a new series bound to TkChartPoint dates and one of its values, most with
 * a renderer for the dots. createBarSeries also attaches the axes of a DoubleSideAxisProvider and
 * the data. An instance collects any number of point series through addPointSeries. It also owns
 * one marker series each for care plan changes and skipped medications, made in the constructor
 * and swappable through the setters.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.viewmodel;

import android.content.res.Resources;

import com.dortavio.lifeguard.ui.main.notebook.trends.customtelerik.CarePlanChangeChartPointRenderer;
import com.dortavio.lifeguard.ui.main.notebook.trends.customtelerik.DefaultChartPointRenderer;
import com.dortavio.lifeguard.ui.main.notebook.trends.customtelerik.NoTopStrokeAreaRenderer;
import com.dortavio.lifeguard.ui.main.notebook.trends.customtelerik.SkippedMedicationChartPointRenderer;
import com.dortavio.lifeguard.ui.main.notebook.trends.customtelerik.SymptomDurationChartPointRenderer;
import com.dortavio.lifeguard.ui.main.notebook.trends.datamodel.TkCarePlanChange;
import com.dortavio.lifeguard.ui.main.notebook.trends.datamodel.TkChartPoint;
import com.dortavio.lifeguard.ui.main.notebook.trends.datamodel.TkSkippedMedication;
import com.dortavio.lifeguard.ui.main.notebook.trends.enums.ChartDurationType;
import com.telerik.android.common.Function;
import com.telerik.widget.chart.engine.databinding.GenericDataPointBinding;
import com.telerik.widget.chart.visualization.cartesianChart.series.CartesianSeries;
import com.telerik.widget.chart.visualization.cartesianChart.series.categorical.AreaSeries;
import com.telerik.widget.chart.visualization.cartesianChart.series.categorical.BarSeries;
import com.telerik.widget.chart.visualization.cartesianChart.series.categorical.LineSeries;
import com.telerik.widget.chart.visualization.cartesianChart.series.categorical.PointSeries;
import com.telerik.widget.chart.visualization.common.renderers.LineRenderer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Holds a chart's point series and makes the series the charts are built from. The duration and
 * time range of the chart are carried by its axes, not by the series. The care plan
 * change and skipped medication series exist from the start, so they can be filled later; their
 * markers stand at value 0, the foot of the plot, and reach up to the top.
 */
public class DefaultSeriesProvider implements ChartSeriesProvider {

    /**
     * Every care plan change and skipped medication marker gets this same value, so only its date,
     * the category binding, sets where it stands on the time axis.
     */
    private static final double MARKER_VALUE = 0d;

    /**
     * Point series in the order they were added; getPointSeries hands out this list itself, so
     * changes a caller makes to it change the provider too.
     */
    private final List<CartesianSeries> mPointSeries = new ArrayList<>();
    private CartesianSeries mCarePlanChangeSeries;
    private CartesianSeries mSkippedMedicationSeries;

    /**
     * Only the two marker series are made here; the point list starts empty and is filled through
     * addPointSeries.
     */
    public DefaultSeriesProvider(Resources resources, ChartDurationType duration, Calendar beginTime, Calendar endTime) {
        mCarePlanChangeSeries = createCarePlanChangeSeries(resources);
        mSkippedMedicationSeries = createSkippedMedicationSeries(resources);
    }

    /**
     * Points filled down to the foot of the plot, with no line along the top, each point a dot.
     */
    public static AreaSeries createDefaultPointSeries(Resources resources) {
        // The renderer is supplied by overriding createRenderer, which returns
        // NoTopStrokeAreaRenderer for this series.
        AreaSeries series = new AreaSeries() {
            @Override
            protected LineRenderer createRenderer() {
                return new NoTopStrokeAreaRenderer();
            }
        };
        series.setDataPointRenderer(new DefaultChartPointRenderer(resources));
        bindValue1(series);
        return series;
    }

    /**
     * Points as dots only.
     */
    public static PointSeries createSimplePointSeries(Resources resources) {
        PointSeries series = new PointSeries();
        series.setDataPointRenderer(new DefaultChartPointRenderer(resources));
        bindValue1(series);
        return series;
    }

    /**
     * A line through the points.
     */
    public static LineSeries createLineSeries(Resources resources) {
        // Unlike the other factories, no data point renderer is set here.
        LineSeries series = new LineSeries();
        bindValue1(series);
        return series;
    }

    /**
     * A symptom's durations (value2) as dots.
     */
    public static PointSeries createDurationPointSeries(Resources resources) {
        PointSeries series = new PointSeries();
        series.setDataPointRenderer(new SymptomDurationChartPointRenderer(resources));
        // Bound to value2 instead of value1, so it plots the duration field of the same
        // TkChartPoint items that the value1 series plot.
        series.setCategoryBinding(new GenericDataPointBinding<>(TkChartPoint::getDate));
        series.setValueBinding(new GenericDataPointBinding<>(TkChartPoint::getValue2));
        return series;
    }

    /**
     * Bars of one value of the points, against the provider's time axis and main vertical axis.
     */
    public static BarSeries createBarSeries(DoubleSideAxisProvider axisProvider, List<TkChartPoint> points,
                                            Function<TkChartPoint, Calendar> category,
                                            Function<TkChartPoint, Double> value) {
        BarSeries series = new BarSeries();
        series.setCategoryBinding(new GenericDataPointBinding<>(category));
        series.setValueBinding(new GenericDataPointBinding<>(value));
        series.setHorizontalAxis(axisProvider.getHorizontalPointAxis());
        series.setVerticalAxis(axisProvider.getVerticalPointAxis());
        // Null or empty points leave the series without data; setData is skipped rather than
        // called with an empty list.
        if (points != null && !points.isEmpty()) {
            series.setData(points);
        }
        return series;
    }

    /**
     * Date on the horizontal axis and value1 on the vertical; the PointSeries overload below does
     * the same for the other series type.
     */
    private static void bindValue1(LineSeries series) {
        series.setCategoryBinding(new GenericDataPointBinding<>(TkChartPoint::getDate));
        series.setValueBinding(new GenericDataPointBinding<>(TkChartPoint::getValue1));
    }

    private static void bindValue1(PointSeries series) {
        series.setCategoryBinding(new GenericDataPointBinding<>(TkChartPoint::getDate));
        series.setValueBinding(new GenericDataPointBinding<>(TkChartPoint::getValue1));
    }

    private static CartesianSeries createCarePlanChangeSeries(Resources resources) {
        PointSeries series = new PointSeries();
        series.setDataPointRenderer(new CarePlanChangeChartPointRenderer(resources));
        series.setCategoryBinding(new GenericDataPointBinding<>(TkCarePlanChange::getDate));
        // The explicit type arguments fix the item type to TkCarePlanChange, matching the category
        // binding, since the lambda ignores its argument.
        series.setValueBinding(new GenericDataPointBinding<TkCarePlanChange, Double>(change -> MARKER_VALUE));
        return series;
    }

    private static CartesianSeries createSkippedMedicationSeries(Resources resources) {
        PointSeries series = new PointSeries();
        series.setDataPointRenderer(new SkippedMedicationChartPointRenderer(resources));
        series.setCategoryBinding(new GenericDataPointBinding<>(TkSkippedMedication::getDate));
        // Same constant value as the care plan markers; the two marker series differ only in item
        // type and renderer.
        series.setValueBinding(new GenericDataPointBinding<TkSkippedMedication, Double>(skipped -> MARKER_VALUE));
        return series;
    }

    ///////////////////////////////// [ChartSeriesProvider] //////////////////////////////////////

    @Override
    public List<CartesianSeries> getPointSeries() {
        // The live list, not a copy.
        return mPointSeries;
    }

    @Override
    public void addPointSeries(CartesianSeries series) {
        // Null is ignored, so the list never gets a null from here; the same series added twice is
        // kept twice.
        if (series != null) {
            mPointSeries.add(series);
        }
    }

    @Override
    public CartesianSeries getCarePlanChangeSeries() {
        return mCarePlanChangeSeries;
    }

    /**
     * Not part of ChartSeriesProvider, so replacing a marker series needs the concrete type; null
     * is stored as given.
     */
    public void setCarePlanChangeSeries(CartesianSeries carePlanChangeSeries) {
        mCarePlanChangeSeries = carePlanChangeSeries;
    }

    @Override
    public CartesianSeries getSkippedMedicationSeries() {
        return mSkippedMedicationSeries;
    }

    public void setSkippedMedicationSeries(CartesianSeries skippedMedicationSeries) {
        mSkippedMedicationSeries = skippedMedicationSeries;
    }
}
