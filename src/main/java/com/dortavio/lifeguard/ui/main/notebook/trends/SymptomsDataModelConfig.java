/*
 * Sets up a symptom trend chart model. When CTCAE items are requested and the question has a
 * scale, the work is handed to SymptomsCtcaeModelConfig. Otherwise the vertical axis is fixed at 0
 * to 10, and the duration axis is sized from the highest-ranked point. Yes/no surveys are drawn as
 * three bar series, one per stored value, while other surveys get a point series drawn by
 * ThresholdAwareChartPointRenderer plus a duration series on the right-side vertical axis. Axis
 * and series providers are stored on the model before the series are attached, and the helpers
 * read them back from it.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends;

import android.content.res.Resources;

import com.google.common.primitives.Doubles;
import com.dortavio.lifeguard.ui.main.notebook.trends.customtelerik.ThresholdAwareChartPointRenderer;
import com.dortavio.lifeguard.ui.main.notebook.trends.database.DbChartUnit;
import com.dortavio.lifeguard.ui.main.notebook.trends.datamodel.TkChartPoint;
import com.dortavio.lifeguard.ui.main.notebook.trends.viewmodel.DefaultSeriesProvider;
import com.dortavio.lifeguard.ui.main.notebook.trends.viewmodel.DoubleSideAxisProvider;
import com.dortavio.lifeguard.ui.main.notebook.trends.viewmodel.SimpleChartModel;
import com.dortavio.lifeguard.utils.Utils;
import com.telerik.widget.chart.engine.axes.MajorTickModel;
import com.telerik.widget.chart.visualization.cartesianChart.series.CartesianSeries;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Configures the data model for the Content like Name, Description, min and max values and points available out of the chart unit
 */
public final class SymptomsDataModelConfig {


    /**
     * Bounds of the vertical axis for non-CTCAE charts; the tick label converter numbers the same
     * 0-to-10 range.
     */
    public static final double DEFAULT_SYMPTOM_VERTICAL_AXIS_MAXIMUM = 10D;
    public static final double DEFAULT_SYMPTOM_VERTICAL_AXIS_MINIMUM = 0D;
    public static final double DEFAULT_SYMPTOM_VERTICAL_AXIS_MAJOR_STEP = 1D;
    /**
     * Added to the maximum so the vertical axis ends at 10.5, half a step above the last labelled
     * value.
     */
    public static final double SYMPTOM_AXIS_EXTRA_OFFSET_TOP = 0.5d;

    /**
     * The CTCAE path needs both the flag and a non-null scale on the question; without a scale,
     * the generic 0-to-10 chart is built even when the flag is set.
     */
    public static void configureDataModel(SimpleChartModel mChartModel, Resources resources, boolean mIsCTCAEItemsShown) {
        DbChartUnit chartUnit = mChartModel.getChartUnit();
        boolean yesNoSurvey = chartUnit.isSymptomSurveyTypeYesNo();
        if (mIsCTCAEItemsShown && chartUnit.getQuestion().getScale() != null) {
            SymptomsCtcaeModelConfig.configureDataModel(mChartModel, resources);
            return;
        }

        List<TkChartPoint> pointValues = mChartModel.getDisplayChartPoints();
        // Collections.max needs at least one point and throws NoSuchElementException on an empty
        // list. Yes/no surveys rank points by their summed survey values. Other points rank by
        // value2, where a null value2 ranks lowest.
        TkChartPoint maxPoint = Collections.max(pointValues, (o1, o2) -> {
            if(yesNoSurvey)
            {
                double val1 = o1.sumSymptomSurveyValues();
                double val2 = o2.sumSymptomSurveyValues();
                return Doubles.compare(val1, val2);
            }
            else{
                Double val1 = o1.getValue2();
                Double val2 = o2.getValue2();
                if (val1 == null || val2 == null)
                    return val1 == null ? (val2 == null ? 0 : -1) : 1;
                return Doubles.compare(val1, val2);
            }
            });


        // setup the vertical axis
        DoubleSideAxisProvider.Builder builder = (DoubleSideAxisProvider.Builder) new DoubleSideAxisProvider.Builder(resources, mChartModel.getDisplayDuration(), mChartModel.getBeginTime(), mChartModel.getEndTime())
                .setVerticalAxisMinimum(DEFAULT_SYMPTOM_VERTICAL_AXIS_MINIMUM)
                .setVerticalAxisMaximum(DEFAULT_SYMPTOM_VERTICAL_AXIS_MAXIMUM + SYMPTOM_AXIS_EXTRA_OFFSET_TOP)
                .setVerticalAxisMajorStep(DEFAULT_SYMPTOM_VERTICAL_AXIS_MAJOR_STEP);


        // setup the duration axis
        setupScale(yesNoSurvey, maxPoint, builder);
        // The provider is stored on the model before the series are built, because
        // assignPointsToChartPointSeries reads both axes back from the model.
        DoubleSideAxisProvider axisProvider = builder.build();
        mChartModel.setChartAxisProvider(axisProvider);
        axisProvider.getVerticalPointAxis().setLabelValueToStringConverter(tickModel -> {
            // Ticks are truncated to int. Only 0 through 10 get a number, formatted in the device
            // locale, and any other tick gets an empty label.
            int value = (int) ((MajorTickModel) tickModel).value();

            if (value < 0 || value > 10) {
                return "";
            }
            return String.format(Locale.getDefault(), "%d", value);
        });


        DefaultSeriesProvider mChartSeriesProvider = new DefaultSeriesProvider(resources, mChartModel.getDisplayDuration(), mChartModel.getBeginTime(), mChartModel.getEndTime());
        mChartModel.setChartSeriesProvider(mChartSeriesProvider);
        if(yesNoSurvey)
            showAsBarSeries(pointValues, axisProvider, mChartSeriesProvider);
        else
            showAsGraphs(mChartModel, resources, pointValues, axisProvider, mChartSeriesProvider);
    }

    /**
     * Configures the duration axis only. For yes/no surveys it is fixed at 0 to 10 in steps of 1,
     * and maxPoint is not read.
     */
    private static void setupScale(boolean yesNoSurvey, TkChartPoint maxPoint, DoubleSideAxisProvider.Builder builder)
    {
        if(yesNoSurvey)
        {
            builder
                    .setDurationAxisMaximum(10D)
                    .setDurationAxisMajorStep(DEFAULT_SYMPTOM_VERTICAL_AXIS_MAJOR_STEP)
                    .setDurationAxisMinimum(DEFAULT_SYMPTOM_VERTICAL_AXIS_MINIMUM);
        }
        else {
            // A null value2 on the top point leaves the duration axis bounds unset on the builder.
            Double maxPointValue = maxPoint.getValue2();
            if( maxPointValue != null )
            {
                // The thresholds test the truncated int value, so 29.9 still counts as under 30.
                // Example: 20 gives a maximum of 30 with step 5, and 45 gives a maximum of 75 with
                // step 30.
                Double maxValue = maxPointValue.intValue() < 30 ?
                        30D :
                        (maxPointValue.intValue() < 60 ?
                        maxPointValue.doubleValue() + 30 :
                        maxPointValue.doubleValue() + 60);
                double intervalSize = maxPointValue.intValue() < 30 ? 5 :
                        (maxPointValue.intValue() < 60 ? 30 : 60);
                // if we have a too fine grained labeling, increase the values
                if( (maxValue / intervalSize) > 10 )
                    intervalSize = intervalSize * 2;
                // Example: 700 gives a maximum of 760 with step 60; 760 / 60 is about 12.7, above
                // 10, so the step doubles to 120. The under-30 and 30-to-59 cases stay at or below
                // 6 and 3 intervals, so they never double.
                builder
                        .setDurationAxisMaximum(maxValue)
                        .setDurationAxisMajorStep(intervalSize)
                        .setDurationAxisMinimum(DEFAULT_SYMPTOM_VERTICAL_AXIS_MINIMUM);
            }
        }
    }
    /**
     * When assignPointsToChartPointSeries runs, the symptom series is the only one in the new
     * provider, so it alone gets the vertical point axis. The duration series is added afterwards,
     * so that loop does not overwrite its right-side axis.
     */
    private static void showAsGraphs(SimpleChartModel mChartModel, Resources resources, List<TkChartPoint> pointValues, DoubleSideAxisProvider axisProvider, DefaultSeriesProvider mChartSeriesProvider) {
        CartesianSeries symptomSeries = DefaultSeriesProvider.createDefaultPointSeries(resources);
        mChartSeriesProvider.addPointSeries(symptomSeries);
        symptomSeries.setDataPointRenderer(new ThresholdAwareChartPointRenderer(0D, 5D, resources));

        assignPointsToChartPointSeries(mChartModel);

        // Plots the same point list as the symptom series, but against the right-side vertical
        // axis.
        CartesianSeries durationSeries = createDurationSeries(axisProvider, pointValues, resources);
        durationSeries.setHorizontalAxis(axisProvider.getHorizontalPointAxis());
        mChartSeriesProvider.addPointSeries(durationSeries);
    }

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



    /**
     * Sorting here repeats the in-place sort done for the symptom series on the same list. An
     * empty list leaves the series with no data.
     */
    private static CartesianSeries createDurationSeries(DoubleSideAxisProvider axisProvider, List<TkChartPoint> pointValues, Resources resources) {
        CartesianSeries durationSeries = DefaultSeriesProvider.createDurationPointSeries(resources);
        durationSeries.setVerticalAxis(axisProvider.getRightSideVerticalAxis());
        if (Utils.notEmpty(pointValues)) {
            Collections.sort(pointValues);
            durationSeries.setData(pointValues);
        }
        return durationSeries;
    }
    /**
     * Builds three bar series over the same points, each keyed by date, taking its value from
     * value1, value2 or value3, and registers them in that order.
     */
    private static void showAsBarSeries( List<TkChartPoint> pointValues, DoubleSideAxisProvider axisProvider, DefaultSeriesProvider mChartSeriesProvider) {
        CartesianSeries occurredSymptomSeries = DefaultSeriesProvider.createBarSeries(axisProvider, pointValues, TkChartPoint::getDate, TkChartPoint::getValue1);
        CartesianSeries workInterferedSymptomSeries = DefaultSeriesProvider.createBarSeries(axisProvider, pointValues, TkChartPoint::getDate, TkChartPoint::getValue2);
        CartesianSeries sleepInterferedSymptomSeries = DefaultSeriesProvider.createBarSeries(axisProvider, pointValues, TkChartPoint::getDate, TkChartPoint::getValue3);


        mChartSeriesProvider.addPointSeries(occurredSymptomSeries);
        mChartSeriesProvider.addPointSeries(workInterferedSymptomSeries);
        mChartSeriesProvider.addPointSeries(sleepInterferedSymptomSeries);
    }





}
