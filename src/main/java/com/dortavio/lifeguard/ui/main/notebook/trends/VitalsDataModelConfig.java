/*
 * Turns a SimpleChartModel's vital-sign readings into a configured chart for one ChartType.
 * configureDataModel picks a per-type method, and each one fills the same model: it builds a
 * BaseAxisProvider with vertical bounds and step, sets how tick labels are formatted, adds bound
 * annotations from the chart unit, creates a DefaultSeriesProvider with its series, and finally
 * gives those series their axes and data. The model is the only shared state, so an axis or series
 * provider has to be stored on it before any step that reads it back. Most types put the display
 * points into one default area series, blood pressure builds one short line series per reading,
 * and glucose uses its own transparent area series fed with all points.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.db.model.Settings;
import com.dortavio.lifeguard.ui.main.notebook.trends.customtelerik.DefaultChartPointRenderer;
import com.dortavio.lifeguard.ui.main.notebook.trends.customtelerik.DefaultChartValueBoundAnnotation;
import com.dortavio.lifeguard.ui.main.notebook.trends.customtelerik.DiastolicBloodPressureLineRenderer;
import com.dortavio.lifeguard.ui.main.notebook.trends.customtelerik.DiastolicBloodPressurePointRenderer;
import com.dortavio.lifeguard.ui.main.notebook.trends.customtelerik.GlucoseBoundsChartAnnotation;
import com.dortavio.lifeguard.ui.main.notebook.trends.customtelerik.GlucoseChartPointRenderer;
import com.dortavio.lifeguard.ui.main.notebook.trends.customtelerik.SystolicBloodPressureLineRenderer;
import com.dortavio.lifeguard.ui.main.notebook.trends.customtelerik.SystolicBloodPressurePointRenderer;
import com.dortavio.lifeguard.ui.main.notebook.trends.database.DbChartPoint;
import com.dortavio.lifeguard.ui.main.notebook.trends.database.DbChartUnit;
import com.dortavio.lifeguard.ui.main.notebook.trends.datamodel.TkChartPoint;
import com.dortavio.lifeguard.ui.main.notebook.trends.enums.ChartType;
import com.dortavio.lifeguard.ui.main.notebook.trends.enums.UnitOfMeasure;
import com.dortavio.lifeguard.ui.main.notebook.trends.viewmodel.BaseAxisProvider;
import com.dortavio.lifeguard.ui.main.notebook.trends.viewmodel.DefaultSeriesProvider;
import com.dortavio.lifeguard.ui.main.notebook.trends.viewmodel.SimpleChartModel;
import com.dortavio.lifeguard.utils.L;
import com.dortavio.lifeguard.utils.Utils;
import com.telerik.widget.chart.engine.axes.MajorTickModel;
import com.telerik.widget.chart.engine.databinding.GenericDataPointBinding;
import com.telerik.widget.chart.visualization.cartesianChart.axes.LinearAxis;
import com.telerik.widget.chart.visualization.cartesianChart.series.CartesianSeries;
import com.telerik.widget.chart.visualization.cartesianChart.series.categorical.AreaSeries;
import com.telerik.widget.chart.visualization.cartesianChart.series.categorical.LineSeries;
import com.telerik.widget.chart.visualization.common.renderers.AreaRendererBase;
import com.telerik.widget.chart.visualization.common.renderers.LineRenderer;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

/**
 * All configuration for Vitals Chart Model is handled here.
 */
public final class VitalsDataModelConfig extends BaseChartModelConfig {

    /**
     * Tag for the glucose unit-error log. The temperature label converter passes the same text as
     * a literal instead.
     */
    private static final String LOG_TAG = "Charts";

    /**
     * Prints at most one decimal and drops a trailing zero, so a tick at 96.0 shows as "96" and
     * one at 96.5 as "96.5". Only the pulse oximetry axis uses it.
     */
    private static final DecimalFormat DIGIT_FORMATTER = new DecimalFormat("0.#");

    /**
     * Entry point that sends the model to the setup method for its chart type. Each method reads
     * the model's display or overall values, time range and chart unit, then stores axis and
     * series providers back on it. A type with no case below returns with nothing set. A null
     * chart type makes the switch throw a NullPointerException.
     */
    public static void configureDataModel(SimpleChartModel chartModel, Resources resources) {
        Settings settings = chartModel.getUserSettings();
        ChartType chartType = chartModel.getChartType();
        switch (chartType) {
            case GLUCOSE:
                configureGlucoseDataModel(chartModel, settings, resources);
                break;
            case BLOOD_PRESSURE:
                configureBloodPressureDataModel(chartModel, settings, resources);
                break;
            case HEART_RATE:
                configureHeartRateDataModel(chartModel, settings, resources);
                break;
            case RESPIRATORY_RATE:
                configureRespiratoryRateDataModel(chartModel, settings, resources);
                break;
            case WEIGHT:
                configureWeightDataModel(chartModel, settings, resources);
                break;
            case BODY_TEMPERATURE:
                configureBodyTemperatureDataModel(chartModel, settings, resources);
                break;
            case PULSE_OXIMETRY:
                configurePulseOximetryDataModel(chartModel, settings, resources);
                break;
        }
    }

    /**
     * Pulse oximetry axis runs from normalizeAxisMin and normalizeAxisMax, which get the first
     * display values with 82 and 101 as fallbacks, in steps of 2. Labels use DIGIT_FORMATTER so
     * fractional ticks keep one decimal.
     */
    private static void configurePulseOximetryDataModel(SimpleChartModel chartModel, Settings settings, Resources resources) {
        BaseAxisProvider baseAxisProvider = new BaseAxisProvider.Builder(
                resources, chartModel.getDisplayDuration(), chartModel.getBeginTime(), chartModel.getEndTime())
                .setVerticalAxisMinimum(normalizeAxisMin(chartModel.getMinDisplayPointValue1(), 82d))
                .setVerticalAxisMaximum(normalizeAxisMax(chartModel.getMaxDisplayPointValue1(), 101d))
                .setVerticalAxisMajorStep(2d)
                .build();
        // Must be stored before assignPointsToChartPointSeries, which reads the axes back from the
        // model.
        chartModel.setChartAxisProvider(baseAxisProvider);

        LinearAxis verticalAxis = baseAxisProvider.getVerticalPointAxis();
        verticalAxis.setLabelValueToStringConverter(tickModel -> {
            double tickValue = ((MajorTickModel) tickModel).value();
            return DIGIT_FORMATTER.format(tickValue);
        });

        // The chart unit's first bounds become a shaded range on the vertical axis, so the axis
        // has to be built before this point.
        DbChartUnit chartUnit = chartModel.getChartUnit();

        Double minValue1 = chartUnit.getMinValue1();
        Double maxValue1 = chartUnit.getMaxValue1();

        // The annotation needs both bounds and they must differ. Equal bounds would give a
        // zero-height band, so the annotation is skipped.
        if (minValue1 != null && maxValue1 != null && !minValue1.equals(maxValue1)) {
            DefaultChartValueBoundAnnotation valueBoundAnnotation = new DefaultChartValueBoundAnnotation(
                    verticalAxis, minValue1, maxValue1, resources);
            chartModel.addAnnotation(valueBoundAnnotation);
        }

        // Stored on the model because assignPointsToChartPointSeries reads the provider back from
        // it and casts it to DefaultSeriesProvider.
        DefaultSeriesProvider seriesProvider = new DefaultSeriesProvider(resources,
                chartModel.getDisplayDuration(), chartModel.getBeginTime(), chartModel.getEndTime());
        chartModel.setChartSeriesProvider(seriesProvider);

        // Create Default Point Series
        AreaSeries defaultPointSeries = DefaultSeriesProvider.createDefaultPointSeries(resources);
        seriesProvider.addPointSeries(defaultPointSeries);

        // Last step, because it needs both providers already stored on the model.
        assignPointsToChartPointSeries(chartModel);
    }

    /**
     * Body temperature axis pads the displayed data range by 5 on each side and picks a tick step
     * from the span of that data. A missing display minimum or maximum counts as 0. With both
     * missing the axis runs from -5 to 5.
     */
    private static void configureBodyTemperatureDataModel(SimpleChartModel chartModel, Settings settings, Resources resources) {
        BaseAxisProvider.Builder baseAxisProviderBuilder = new BaseAxisProvider.Builder(resources, chartModel.getDisplayDuration(),
                chartModel.getBeginTime(), chartModel.getEndTime());

        final UnitOfMeasure unitOfMeasure = chartModel.getUnitOfMeasure();

        final DbChartUnit chartUnit = chartModel.getChartUnit();
        double verticalAxisMinimum = 0d;
        double verticalAxisMaximum = 0d;
        double verticalAxisMajorStep = 1d;
        if (chartModel.getMinDisplayPointValue1() != null) {
            verticalAxisMinimum = chartModel.getMinDisplayPointValue1();
        }
        if (chartModel.getMaxDisplayPointValue1() != null) {
            verticalAxisMaximum = chartModel.getMaxDisplayPointValue1();
        }

        // displayed range
        verticalAxisMinimum -= 5;
        verticalAxisMaximum += 5;

        // Step choice, Fahrenheit: data 97 to 101 gives axis 92 to 106, diff 4, so the step is 1.
        // Data 80 to 110 gives diff 30, so the step is 3. intValue truncates, so a span of 5.9
        // still counts as 5 and gets the small step.
        if (UnitOfMeasure.TEMPERATURE_FAHRENHEIT == unitOfMeasure) {
            double diff = verticalAxisMaximum - verticalAxisMinimum - 10;
            verticalAxisMajorStep = Double.valueOf(diff).intValue() <= 5 ? 1d : diff / 10d;
        } else {
            // Celsius uses the same rule but its small step is 1.1. For example, data 36 to 38.5
            // gives axis 31 to 43.5, diff 2.5, so ticks fall every 1.1 degrees.
            double diff = verticalAxisMaximum - verticalAxisMinimum - 10;
            verticalAxisMajorStep = Double.valueOf(diff).intValue() <= 5 ? 1.1 : diff / 10d;
        }

        baseAxisProviderBuilder
                .setVerticalAxisMinimum(verticalAxisMinimum)
                .setVerticalAxisMaximum(verticalAxisMaximum)
                .setVerticalAxisMajorStep(verticalAxisMajorStep);
        BaseAxisProvider baseAxisProvider = baseAxisProviderBuilder.build();
        chartModel.setChartAxisProvider(baseAxisProvider);

        LinearAxis verticalAxis = baseAxisProvider.getVerticalPointAxis();
        // The unit is captured as a final local, so the converter formats with the unit that was
        // current when the chart was configured.
        verticalAxis.setLabelValueToStringConverter(tickModel -> {
            MajorTickModel mtm = (MajorTickModel) tickModel;
            String converted;
            if (UnitOfMeasure.TEMPERATURE_CELSIUS == unitOfMeasure) {
                // Celsius ticks show one decimal with a dot separator, whatever the device locale.
                converted = String.format(Locale.US, "%.1f", mtm.value());
            } else if (UnitOfMeasure.TEMPERATURE_FAHRENHEIT == unitOfMeasure) {
                // Fahrenheit ticks are cast to int, which truncates: a tick at 98.8 prints as
                // "98".
                converted = String.format(Locale.US, "%d", (int) mtm.value());
            } else {
                // Any other unit is logged and the tick gets an empty label, so the axis still
                // draws but without text.
                L.e("Charts", "Charts unknown temperature unit.");
                converted = "";
            }
            return converted;
        });

        final DefaultSeriesProvider seriesProvider = new DefaultSeriesProvider(resources,
                chartModel.getDisplayDuration(), chartModel.getBeginTime(), chartModel.getEndTime());
        chartModel.setChartSeriesProvider(seriesProvider);
        // Create Default Point Series
        AreaSeries defaultPointSeries = DefaultSeriesProvider.createDefaultPointSeries(resources);
        seriesProvider.addPointSeries(defaultPointSeries);
        // bind series
        defaultPointSeries.setValueBinding(new GenericDataPointBinding<>(TkChartPoint::getValue1));

        final Double minValue1 = chartUnit.getMinValue1();
        final Double maxValue1 = chartUnit.getMaxValue1();
        if (minValue1 != null && maxValue1 != null && !minValue1.equals(maxValue1)) {
            DefaultChartValueBoundAnnotation valueBoundAnnotation = new DefaultChartValueBoundAnnotation(
                    verticalAxis, minValue1, maxValue1, resources);
            chartModel.addAnnotation(valueBoundAnnotation);
        }

        assignPointsToChartPointSeries(chartModel);
    }

    /**
     * Weight axis is based on the overall values, not just the displayed ones. It pads them by 10
     * on each side and aims for roughly five major steps. If either overall value is missing, no
     * vertical range or step is set and the builder keeps whatever defaults it has.
     */
    private static void configureWeightDataModel(SimpleChartModel chartModel, Settings settings, Resources resources) {
        final BaseAxisProvider.Builder baseAxisProviderBuilder = new BaseAxisProvider.Builder(resources, chartModel.getDisplayDuration(),
                chartModel.getBeginTime(), chartModel.getEndTime());
        final Double minValue = chartModel.getMinOverallPointValue1();
        final Double maxValue = chartModel.getMaxOverallPointValue1();
        // Target number of major steps across the padded range.
        var majorStepCount = 5;
        if (minValue != null && maxValue != null) {
            var axisMin = minValue - 10;
            var axisMax = maxValue + 10;

            final var diff = axisMax - axisMin;
            // The cast applies to diff before the modulo, so only the whole part of the span
            // decides whether to round up.
            var remainder = (int) diff % majorStepCount;
            // Worked example: values 70 to 82 give axis 60 to 92 and diff 32. The remainder is 2,
            // so the step goes from 6.4 to 7.4. With diff 30 the remainder is 0 and the step stays
            // 6.
            var step = diff / majorStepCount;
            // Adding a whole unit to a fractional step can leave fewer than five ticks. It still
            // keeps the step large enough to cover the range.
            if (Double.valueOf(remainder).intValue() > 0) {
                step += 1;
            }
            baseAxisProviderBuilder
                    .setVerticalAxisMinimum(axisMin)
                    .setVerticalAxisMaximum(axisMax)
                    .setVerticalAxisMajorStep(step);
        }

        final BaseAxisProvider baseAxisProvider = baseAxisProviderBuilder.build();
        chartModel.setChartAxisProvider(baseAxisProvider);

        final LinearAxis verticalAxis = baseAxisProvider.getVerticalPointAxis();
        verticalAxis.setLabelValueToStringConverter(tickModel -> {
            // Labels are truncated to whole numbers, so fractional steps such as 7.4 show as 67,
            // 74, 81 and so on.
            var tvalue = (int) ((MajorTickModel) tickModel).value();
            return String.format(Locale.US, "%d", tvalue);
        });

        // Weight line series
        final DefaultSeriesProvider seriesProvider = new DefaultSeriesProvider(resources,
                chartModel.getDisplayDuration(), chartModel.getBeginTime(), chartModel.getEndTime());
        chartModel.setChartSeriesProvider(seriesProvider);
        // Create Default Point Series
        AreaSeries defaultPointSeries = DefaultSeriesProvider.createDefaultPointSeries(resources);
        // bind series
        defaultPointSeries.setValueBinding(new GenericDataPointBinding<>(TkChartPoint::getValue1));
        seriesProvider.addPointSeries(defaultPointSeries);

        // Called before the annotation here. The annotation only needs verticalAxis, which already
        // exists, so this order does not change the result.
        assignPointsToChartPointSeries(chartModel);

        final DbChartUnit chartUnit = chartModel.getChartUnit();
        final Double minValue1 = chartUnit.getMinValue1();
        final Double maxValue1 = chartUnit.getMaxValue1();
        if (minValue1 != null && maxValue1 != null && !minValue1.equals(maxValue1)) {
            DefaultChartValueBoundAnnotation valueBoundAnnotation = new DefaultChartValueBoundAnnotation(
                    verticalAxis, minValue1, maxValue1, resources);
            chartModel.addAnnotation(valueBoundAnnotation);
        }
    }

    /**
     * Heart rate axis runs from normalizeAxisMin and normalizeAxisMax, which get the first display
     * values with 40 and 105 as fallbacks, in steps of 10. Labels are truncated to integers.
     */
    private static void configureHeartRateDataModel(SimpleChartModel chartModel, Settings settings, Resources resources) {
        BaseAxisProvider baseAxisProvider = new BaseAxisProvider.Builder(
                resources, chartModel.getDisplayDuration(), chartModel.getBeginTime(), chartModel.getEndTime())
                .setVerticalAxisMinimum(normalizeAxisMin(chartModel.getMinDisplayPointValue1(), 40d))
                .setVerticalAxisMaximum(normalizeAxisMax(chartModel.getMaxDisplayPointValue1(), 105d))
                .setVerticalAxisMajorStep(10d)
                .build();
        chartModel.setChartAxisProvider(baseAxisProvider);

        LinearAxis verticalAxis = baseAxisProvider.getVerticalPointAxis();
        verticalAxis.setLabelValueToStringConverter(tickModel -> {
            var tvalue = (int) ((MajorTickModel) tickModel).value();
            return String.format(Locale.US, "%d", tvalue);
        });

        DbChartUnit chartUnit = chartModel.getChartUnit();

        Double minValue1 = chartUnit.getMinValue1();
        Double maxValue1 = chartUnit.getMaxValue1();

        // Same rule as the other vitals: both unit bounds must be present and differ before a
        // range band is drawn.
        if (minValue1 != null && maxValue1 != null && !minValue1.equals(maxValue1)) {
            DefaultChartValueBoundAnnotation valueBoundAnnotation = new DefaultChartValueBoundAnnotation(
                    verticalAxis, minValue1, maxValue1, resources);
            chartModel.addAnnotation(valueBoundAnnotation);
        }

        DefaultSeriesProvider seriesProvider = new DefaultSeriesProvider(resources,
                chartModel.getDisplayDuration(), chartModel.getBeginTime(), chartModel.getEndTime());
        chartModel.setChartSeriesProvider(seriesProvider);

        // Create Default Point Series
        AreaSeries defaultPointSeries = DefaultSeriesProvider.createDefaultPointSeries(resources);
        seriesProvider.addPointSeries(defaultPointSeries);

        // Runs after both providers are stored, because it reads the axes and series back from the
        // model.
        assignPointsToChartPointSeries(chartModel);
    }

    /**
     * Respiratory rate axis has a fixed minimum of 10. Its maximum comes from normalizeAxisMax
     * with 105 as the fallback, and it steps by 10.
     */
    private static void configureRespiratoryRateDataModel(SimpleChartModel chartModel, Settings settings, Resources resources) {
        BaseAxisProvider baseAxisProvider = new BaseAxisProvider.Builder(
                resources, chartModel.getDisplayDuration(), chartModel.getBeginTime(), chartModel.getEndTime())
                .setVerticalAxisMinimum(10d)
                .setVerticalAxisMaximum(normalizeAxisMax(chartModel.getMaxDisplayPointValue2(), 105d))
                .setVerticalAxisMajorStep(10d)
                .build();
        chartModel.setChartAxisProvider(baseAxisProvider);

        LinearAxis verticalAxis = baseAxisProvider.getVerticalPointAxis();
        verticalAxis.setLabelValueToStringConverter(tickModel -> {
            var tvalue = (int) ((MajorTickModel) tickModel).value();
            return String.format(Locale.US, "%d", tvalue);
        });

        DbChartUnit chartUnit = chartModel.getChartUnit();

        Double minValue1 = chartUnit.getMinValue1();
        Double maxValue1 = chartUnit.getMaxValue1();

        // Bounds band from the unit's first value pair, drawn only when both bounds exist and are
        // unequal.
        if (minValue1 != null && maxValue1 != null && !minValue1.equals(maxValue1)) {
            DefaultChartValueBoundAnnotation valueBoundAnnotation = new DefaultChartValueBoundAnnotation(
                    verticalAxis, minValue1, maxValue1, resources);
            chartModel.addAnnotation(valueBoundAnnotation);
        }

        DefaultSeriesProvider seriesProvider = new DefaultSeriesProvider(resources,
                chartModel.getDisplayDuration(), chartModel.getBeginTime(), chartModel.getEndTime());
        chartModel.setChartSeriesProvider(seriesProvider);

        // Create Default Point Series
        AreaSeries defaultPointSeries = DefaultSeriesProvider.createDefaultPointSeries(resources);
        seriesProvider.addPointSeries(defaultPointSeries);

        // Attaches the sorted display points and both axes to the single default series.
        assignPointsToChartPointSeries(chartModel);
    }

    /**
     * Blood pressure builds its series before its axes. The axis step at the end walks the
     * provider's series to attach axes, so any series added after that call would get no axes. The
     * unused-by-others header layout is set first so the model carries it whatever happens below.
     */
    private static void configureBloodPressureDataModel(SimpleChartModel chartModel, Settings settings, Resources resources) {
        chartModel.setHeaderViewLayoutResource(R.layout.view_chart_header_blood_pressure);

        DefaultSeriesProvider seriesProvider = new DefaultSeriesProvider(resources,
                chartModel.getDisplayDuration(), chartModel.getBeginTime(), chartModel.getEndTime());
        // Stored now because configureBloodPressureAxes later casts and reads this same provider
        // from the model.
        chartModel.setChartSeriesProvider(seriesProvider);

        // loop through chart points and find data for systolic and diastolic series:
        final List<TkChartPoint> displayChartPoints = chartModel.getDisplayChartPoints();
        // Each display reading makes its own small series instead of joining one long line. Up to
        // two systolic points (minimum and maximum of value1) and up to two diastolic points (of
        // value2) all share that reading's date.
        for (TkChartPoint chartPoint : displayChartPoints) {

            // systolic
            TkChartPoint[] systolicChartPoints = new TkChartPoint[2];

            Double minValue1 = chartPoint.getMinValue1();
            if (minValue1 != null) {
                // A fresh DbChartPoint carries only the date and one value, so each converted
                // TkChartPoint plots just that single value.
                DbChartPoint chartPointClone = new DbChartPoint();
                chartPointClone.setDate(new DateTime(chartPoint.getDate()));

                chartPointClone.setValue1(minValue1);
                systolicChartPoints[0] = TkChartPoint.fromDbChartPoint(chartPointClone);
            }

            Double maxValue1 = chartPoint.getMaxValue1();
            if (maxValue1 != null) {
                DbChartPoint chartPointClone = new DbChartPoint();
                chartPointClone.setDate(new DateTime(chartPoint.getDate()));
                chartPointClone.setValue1(maxValue1);
                systolicChartPoints[1] = TkChartPoint.fromDbChartPoint(chartPointClone);
            }

            // Arrays.asList gives a fixed-size list, so it is copied into an ArrayList before
            // removeAll. Removing the nulls from the fixed-size list would throw.
            List<TkChartPoint> systolicChartPointsList = new ArrayList<>(Arrays.asList(systolicChartPoints));
            systolicChartPointsList.removeAll(Collections.singleton(null));

            // A reading with neither systolic value adds no systolic series. One with only one
            // value adds a single-point series.
            if (!systolicChartPointsList.isEmpty()) {
                // The anonymous subclass swaps in the systolic line renderer whenever the series
                // creates its renderer.
                LineSeries systolicLineSeries = new LineSeries() {
                    @Override
                    protected LineRenderer createRenderer() {
                        return new SystolicBloodPressureLineRenderer(resources);
                    }
                };
                systolicLineSeries.setDataPointIndicatorRenderer(new SystolicBloodPressurePointRenderer(systolicLineSeries, resources));
                systolicLineSeries.setCategoryBinding(new GenericDataPointBinding<>(TkChartPoint::getDate));
                // Plots value1, the field the clones above filled.
                systolicLineSeries.setValueBinding(new GenericDataPointBinding<>(TkChartPoint::getValue1));

                systolicLineSeries.setData(systolicChartPointsList);
                seriesProvider.addPointSeries(systolicLineSeries);
            }

            // diastolic
            TkChartPoint[] diastolicChartPoints = new TkChartPoint[2];

            Double minValue2 = chartPoint.getMinValue2();
            if (minValue2 != null) {
                DbChartPoint chartPointClone = new DbChartPoint();
                chartPointClone.setDate(new DateTime(chartPoint.getDate()));

                chartPointClone.setValue2(minValue2);
                diastolicChartPoints[0] = TkChartPoint.fromDbChartPoint(chartPointClone);
            }

            Double maxValue2 = chartPoint.getMaxValue2();
            if (maxValue2 != null) {
                DbChartPoint chartPointClone = new DbChartPoint();
                chartPointClone.setDate(new DateTime(chartPoint.getDate()));
                chartPointClone.setValue2(maxValue2);
                diastolicChartPoints[1] = TkChartPoint.fromDbChartPoint(chartPointClone);
            }

            // Same fixed-size copy as the systolic list, so nulls can be removed.
            List<TkChartPoint> diastolicChartPointsList = new ArrayList<>(Arrays.asList(diastolicChartPoints));
            diastolicChartPointsList.removeAll(Collections.singleton(null));

            if (!diastolicChartPointsList.isEmpty()) {
                LineSeries diastolicLineSeries = new LineSeries() {
                    @Override
                    protected LineRenderer createRenderer() {
                        return new DiastolicBloodPressureLineRenderer(resources);
                    }
                };
                diastolicLineSeries.setCategoryBinding(new GenericDataPointBinding<>(TkChartPoint::getDate));
                // Binding must read value2, because the diastolic clones leave value1 unset.
                diastolicLineSeries.setValueBinding(new GenericDataPointBinding<>(TkChartPoint::getValue2));
                diastolicLineSeries.setDataPointIndicatorRenderer(new DiastolicBloodPressurePointRenderer(diastolicLineSeries, resources));

                diastolicLineSeries.setData(diastolicChartPointsList);
                seriesProvider.addPointSeries(diastolicLineSeries);
            }
        }
        // Must run after the loop, since it attaches axes only to series already in the provider.
        configureBloodPressureAxes(chartModel, resources);
    }

    /**
     * Builds one shared vertical axis covering both systolic and diastolic values.
     * normalizeAxisMin and normalizeAxisMax get both display values with 40 and 160 as fallbacks,
     * and the axis steps by 20. It then binds every blood pressure series to that axis and the
     * provider's horizontal axis.
     */
    private static void configureBloodPressureAxes(SimpleChartModel chartModel, Resources resources) {
        BaseAxisProvider baseAxisProvider = new BaseAxisProvider.Builder(
                resources, chartModel.getDisplayDuration(), chartModel.getBeginTime(), chartModel.getEndTime())
                .setVerticalAxisMinimum(normalizeAxisMin(chartModel.getMinDisplayPointValue1(), chartModel.getMinDisplayPointValue2(), 40d))
                .setVerticalAxisMaximum(normalizeAxisMax(chartModel.getMaxDisplayPointValue1(), chartModel.getMaxDisplayPointValue2(), 160d))
                .setVerticalAxisMajorStep(20d)
                .build();
        chartModel.setChartAxisProvider(baseAxisProvider);

        LinearAxis verticalAxis = baseAxisProvider.getVerticalPointAxis();
        verticalAxis.setLabelValueToStringConverter(tickModel -> {
            var tvalue = (int) ((MajorTickModel) tickModel).value();
            return String.format(Locale.US, "%d", tvalue);
        });

        // The cast assumes configureBloodPressureDataModel has already stored a
        // DefaultSeriesProvider. Any other provider type would throw ClassCastException.
        DefaultSeriesProvider seriesProvider = (DefaultSeriesProvider) chartModel.getChartSeriesProvider();
        List<CartesianSeries> series = seriesProvider.getPointSeries();
        // These series never go through assignPointsToChartPointSeries, so this loop is the only
        // place they get their axes.
        for (CartesianSeries cartesianSeries : series) {
            cartesianSeries.setVerticalAxis(verticalAxis);
            cartesianSeries.setHorizontalAxis(baseAxisProvider.getHorizontalPointAxis());
        }

        DbChartUnit chartUnit = chartModel.getChartUnit();

            // The systolic bounds from the unit's first pair become one band on the shared axis.
            Double minValue1 = chartUnit.getMinValue1();
            Double maxValue1 = chartUnit.getMaxValue1();
            if (minValue1 != null && maxValue1 != null && !minValue1.equals(maxValue1)) {
                DefaultChartValueBoundAnnotation valueBoundAnnotation1 = new DefaultChartValueBoundAnnotation(
                        verticalAxis, minValue1, maxValue1, resources);
                chartModel.addAnnotation(valueBoundAnnotation1);
            }

            // The diastolic bounds from the second pair add a second band on the same axis. Each
            // band is skipped on its own if its bounds are missing or equal.
            Double minValue2 = chartUnit.getMinValue2();
            Double maxValue2 = chartUnit.getMaxValue2();
            if (minValue2 != null && maxValue2 != null && !minValue2.equals(maxValue2)) {
                DefaultChartValueBoundAnnotation valueBoundAnnotation2 = new DefaultChartValueBoundAnnotation(
                        verticalAxis, minValue2, maxValue2, resources);
                chartModel.addAnnotation(valueBoundAnnotation2);
            }
    }

    /**
     * Glucose chooses its axis by unit. mg/dL uses normalizeAxisMin and normalizeAxisMax with 0
     * and 500 as fallbacks in steps of 50. mmol/L uses a fixed 2 to 21 in steps of 2. Any other
     * unit is logged and leaves the builder without vertical settings. Unlike the other vitals, it
     * fills its own series with all chart points rather than only the displayed ones.
     */
    private static void configureGlucoseDataModel(SimpleChartModel chartModel, Settings settings, Resources resources) {
        BaseAxisProvider.Builder baseAxisProviderBuilder = new BaseAxisProvider.Builder(resources, chartModel.getDisplayDuration(),
                chartModel.getBeginTime(), chartModel.getEndTime());
        UnitOfMeasure unitOfMeasure = chartModel.getUnitOfMeasure();
        if (unitOfMeasure == UnitOfMeasure.GLUCOSE_MG_DL) {
            baseAxisProviderBuilder
                    .setVerticalAxisMinimum(normalizeAxisMin(chartModel.getMinDisplayPointValue1(), 0d))
                    .setVerticalAxisMaximum(normalizeAxisMax(chartModel.getMaxDisplayPointValue1(), 500d))
                    .setVerticalAxisMajorStep(50d);
        } else if (unitOfMeasure == UnitOfMeasure.GLUCOSE_MMOL_L) {
            baseAxisProviderBuilder
                    .setVerticalAxisMinimum(2d)
                    .setVerticalAxisMaximum(21d)
                    .setVerticalAxisMajorStep(2d);
        } else {
            L.e(LOG_TAG, "a wrong unit of measure used for Glucose");
        }

        BaseAxisProvider baseAxisProvider = baseAxisProviderBuilder.build();
        // The axis is read from the provider before the provider is stored. Either order works,
        // because only the provider object is passed to the model.
        LinearAxis verticalAxis = baseAxisProvider.getVerticalPointAxis();
        chartModel.setChartAxisProvider(baseAxisProvider);

        verticalAxis.setLabelValueToStringConverter(tickModel -> {
            // Integer labels suit both units here: mg/dL ticks step by 50, and mmol/L ticks from 2
            // in steps of 2 stay whole.
            var tvalue = (int) ((MajorTickModel) tickModel).value();
            return String.format(Locale.US, "%d", tvalue);
        });

        DbChartUnit chartUnit = chartModel.getChartUnit();
        Double minValue1 = chartUnit.getMinValue1();
        Double maxValue1 = chartUnit.getMaxValue1();
        // Glucose draws its own bounds annotation class instead of the default range band, and
        // only when both bounds exist and differ.
        if (minValue1 != null && maxValue1 != null && !minValue1.equals(maxValue1)) {
            GlucoseBoundsChartAnnotation glucoseChartAnnotation
                    = new GlucoseBoundsChartAnnotation(verticalAxis, minValue1, maxValue1, resources);
            chartModel.addAnnotation(glucoseChartAnnotation);
        }

        chartModel.setHeaderViewLayoutResource(R.layout.view_chart_header_glucose);

        DefaultSeriesProvider seriesProvider = new DefaultSeriesProvider(resources,
                chartModel.getDisplayDuration(), chartModel.getBeginTime(), chartModel.getEndTime());
        chartModel.setChartSeriesProvider(seriesProvider);

        // Create Glucose Point Series
        AreaSeries pointSeriesGlucose = new AreaSeries() {
            @Override
            protected LineRenderer createRenderer() {
                return new AreaRendererBase() {

                    @Override
                    protected void renderCore(Canvas canvas) {
                        //Setup the fill color.
                        getFillPaint().setColor(Color.TRANSPARENT);

                        //Render the area using the prepared fill color.
                        super.renderCore(canvas);
                    }

                    @Override
                    protected boolean shouldDrawTopStroke() {
                        return false;
                    }
                };
            }
        };

        Double minBound = chartUnit.getMinValue1();
        Double maxBound = chartUnit.getMaxValue1();
        // Same bounds check as the annotation. With valid bounds, the points are drawn by
        // GlucoseChartPointRenderer, which gets the chart unit. Otherwise they fall back to the
        // default point renderer.
        if (minBound != null && maxBound != null && !minBound.equals(maxBound)) {
            pointSeriesGlucose.setDataPointRenderer(GlucoseChartPointRenderer.getInstance(chartUnit, resources));
        } else {
            pointSeriesGlucose.setDataPointRenderer(new DefaultChartPointRenderer(resources));
        }

        // bind series
        pointSeriesGlucose.setCategoryBinding(new GenericDataPointBinding<>(TkChartPoint::getDate));
        pointSeriesGlucose.setValueBinding(new GenericDataPointBinding<>(TkChartPoint::getValue1));

        seriesProvider.addPointSeries(pointSeriesGlucose);

        // Gets its axes and data here instead of through assignPointsToChartPointSeries. The steps
        // mirror that method: horizontal axis, sorted data, then vertical axis.
        pointSeriesGlucose.setHorizontalAxis(chartModel.getChartAxisProvider().getHorizontalPointAxis());
        List<TkChartPoint> tkChartPoints = chartModel.getAllChartPoints();
        if (Utils.notEmpty(tkChartPoints)) {
            // Sorting happens in place on the list the model returns, using TkChartPoint's natural
            // ordering. When the list is empty, no data is set on the series.
            Collections.sort(tkChartPoints);
            pointSeriesGlucose.setData(tkChartPoints);
        }

        pointSeriesGlucose.setVerticalAxis(chartModel.getChartAxisProvider().getVerticalPointAxis());
    }

    /**
     * Gives every series in the model's DefaultSeriesProvider the same sorted display points and
     * the model's horizontal and vertical axes. Both providers must already be stored on the
     * model. A different series provider type makes the cast throw.
     */
    private static void assignPointsToChartPointSeries(SimpleChartModel chartModel) {
        DefaultSeriesProvider seriesProvider = (DefaultSeriesProvider) chartModel.getChartSeriesProvider();
        final List<CartesianSeries> pointSeries = seriesProvider.getPointSeries();
        for (CartesianSeries chartPointSeries : pointSeries) {

            chartPointSeries.setHorizontalAxis(chartModel.getChartAxisProvider().getHorizontalPointAxis());

            // Every series receives the same list object, so all default series plot the same
            // points. The list is re-sorted on each pass, which changes nothing after the first.
            List<TkChartPoint> tkChartPoints = chartModel.getDisplayChartPoints();
            // When there are no display points, no data is set, but the axes are still attached.
            if (Utils.notEmpty(tkChartPoints)) {
                Collections.sort(tkChartPoints);
                chartPointSeries.setData(tkChartPoints);
            }

            chartPointSeries.setVerticalAxis(chartModel.getChartAxisProvider().getVerticalPointAxis());

        }
    }
}
