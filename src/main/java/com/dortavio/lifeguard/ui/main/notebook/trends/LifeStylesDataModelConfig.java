/*
 * Builds a lifestyle chart model. The chart unit's first maximum becomes a target value, converted
 * into the model's display unit for hydration charts. The vertical axis range is sized to cover
 * both the display points and that target, with whole-number bounds, step and labels. A default
 * point series receives the sorted points, and a red horizontal grid line is drawn at the target
 * on the same vertical axis.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends;

import android.content.res.Resources;

import androidx.core.content.ContextCompat;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.App;
import com.dortavio.lifeguard.ui.main.notebook.trends.database.DbChartUnit;
import com.dortavio.lifeguard.ui.main.notebook.trends.enums.ChartDurationType;
import com.dortavio.lifeguard.ui.main.notebook.trends.enums.ChartType;
import com.dortavio.lifeguard.ui.main.notebook.trends.enums.UnitOfMeasure;
import com.dortavio.lifeguard.ui.main.notebook.trends.enums.UnitOfMeasureCategory;
import com.dortavio.lifeguard.ui.main.notebook.trends.viewmodel.BaseAxisProvider;
import com.dortavio.lifeguard.ui.main.notebook.trends.viewmodel.DefaultSeriesProvider;
import com.dortavio.lifeguard.ui.main.notebook.trends.viewmodel.SimpleChartModel;
import com.telerik.widget.chart.engine.axes.MajorTickModel;
import com.telerik.widget.chart.visualization.annotations.cartesian.CartesianGridLineAnnotation;
import com.telerik.widget.chart.visualization.cartesianChart.axes.LinearAxis;
import com.telerik.widget.chart.visualization.cartesianChart.series.CartesianSeries;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class LifeStylesDataModelConfig {

    public static void configureDataModel(SimpleChartModel model, Resources resources) {

        double targetLineYValue;
        final DbChartUnit chartUnit = model.getChartUnit();

        final ChartType type = ChartType.getTypeForItemTypeId(chartUnit.getItemTypeId());

        if (type == ChartType.HYDRATION) {
            // we need calculate the converted unit max value1

            final UnitOfMeasure unit = UnitOfMeasure.getUnitByJsonUnitId(UnitOfMeasureCategory.HYDRATION, chartUnit.getUnitOfMeasureId());
            // Converting into the model's unit keeps the target on the same scale as the plotted
            // points.
            final UnitOfMeasure toUnit = model.getUnitOfMeasure();

            targetLineYValue = UnitOfMeasure.convertValueIfNeeded(
                    chartUnit.getMaxValue1(),
                    unit,
                    toUnit);

        } else {
            targetLineYValue = chartUnit.getMaxValue1();
        }

        final BaseAxisProvider axisProvider = buildProvider(model, resources, targetLineYValue);
        final LinearAxis verticalAxis = axisProvider.getVerticalPointAxis();
        // Labels are cast to int, which loses nothing because buildProvider uses whole-number
        // bounds and a step of at least 1.
        verticalAxis.setLabelValueToStringConverter((Object tick) -> String.format(
                Locale.getDefault(),
                "%d",
                (int) ((MajorTickModel) tick).value()));

        model.setChartAxisProvider(axisProvider);

        ChartDurationType durationType = model.getDisplayDuration();
        DefaultSeriesProvider seriesProvider = new DefaultSeriesProvider(resources, durationType, model.getBeginTime(), model.getEndTime());

        model.setChartSeriesProvider(seriesProvider);
        seriesProvider.addPointSeries(DefaultSeriesProvider.createDefaultPointSeries(resources));

        assignPointsToChartPointSeries(model);

        // The annotation uses the same axis instance the series are attached to, so it lines up
        // with the points.
        final CartesianGridLineAnnotation targetLineAnnotation = new CartesianGridLineAnnotation(verticalAxis, targetLineYValue);
        targetLineAnnotation.setStrokeColor(ContextCompat.getColor(App.getContext(), R.color.red_link));
        targetLineAnnotation.setStrokeWidth(resources.getDimensionPixelSize(R.dimen.chart_daily_target_line_thickness));

        model.addAnnotation(targetLineAnnotation);
    }

    /**
     * Example: points from 2 to 8 with a target of 10 give bounds 2 and 10, a diff of 8 and a step
     * of round(0.8) = 1. That is 8 required steps, so the padding is 1 × (12 − 8) / 2 = 2, and the
     * axis runs from 0 to 12 in steps of 1.
     */
    private static BaseAxisProvider buildProvider(final SimpleChartModel model, final Resources resources, final double targetLineYValue) {
        BaseAxisProvider.Builder builder = new BaseAxisProvider.Builder(
                resources,
                model.getDisplayDuration(),
                model.getBeginTime(),
                model.getEndTime());

        double maxPointValue = model.getMaxDisplayPointValue1();
        double minPointValue = model.getMinDisplayPointValue1();

        // Only the lower bound is pulled toward the target here; the upper side takes the target
        // on the next line.
        if (targetLineYValue < minPointValue) {
            minPointValue = targetLineYValue;
        }

        // Ceil and floor give whole-number bounds, so 7.2 becomes 8 and 1.9 becomes 1.
        long possibleMaxAxisValue = (long) Math.ceil((targetLineYValue > maxPointValue ? targetLineYValue : maxPointValue));
        long possibleMinAxisValue = (long) Math.floor(minPointValue);

        long axisMax, axisMin;
        int step;
        // Equal bounds, as with a single flat value, get 5 units on each side with step 1: a value
        // of 3 gives 0 (clamped from −2) to 8.
        if (possibleMaxAxisValue == possibleMinAxisValue) {
            axisMax = possibleMaxAxisValue + 5;
            axisMin = possibleMinAxisValue - 5;

            if (axisMin < 0) {
                axisMin = 0;
            }

            step = 1;

        } else {
            long diff = possibleMaxAxisValue - possibleMinAxisValue;
            // A diff under 5 rounds to 0 and is raised to 1 below.
            step = Math.round((float) diff / 10f);

            if (step < 1) {
                step = 1;
            }

            long requiredSteps = diff / step;

            // pad both ends by the same amount so the axis spans about 12 steps
            long padding = step;
            if (requiredSteps < 12) {
                // Integer division means 11 required steps give no padding at all, while 12 or
                // more keep one step at each end.
                padding *= (12 - requiredSteps) / 2;
            }

            long possibleAxisMax = possibleMaxAxisValue + padding;
            long possibleAxisMin = possibleMinAxisValue - padding;

            axisMax = possibleAxisMax;
            // Only the lower end is clamped at 0; the upper end keeps its full padding.
            axisMin = possibleAxisMin < 0 ? 0 : possibleAxisMin;
        }

        return builder.setVerticalAxisMinimum(axisMin)
                .setVerticalAxisMaximum(axisMax)
                .setVerticalAxisMajorStep(step)
                .build();
    }

    /**
     * Same as in the compliance config: the axes are attached around the sorted points, and the
     * points are skipped when null or empty.
     */
    private static void assignPointsToChartPointSeries(SimpleChartModel model) {
        for (CartesianSeries cartesianSeries : model.getChartSeriesProvider().getPointSeries()) {

            cartesianSeries.setHorizontalAxis(model.getChartAxisProvider().getHorizontalPointAxis());
            final List chartPoints = model.getDisplayChartPoints();

            if (chartPoints != null && !chartPoints.isEmpty()) {
                Collections.sort(chartPoints);
                cartesianSeries.setData(chartPoints);
            }

            cartesianSeries.setVerticalAxis(model.getChartAxisProvider().getVerticalPointAxis());
        }
    }
}
