/*
 * Extends BaseAxisProvider with a right-hand LinearAxis whose range and step are set apart from
 * the main vertical axis. The Builder collects the base settings plus three optional duration
 * values and passes them all to the constructor, which creates the right axis once after the base
 * axes exist.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.viewmodel;

import android.content.res.Resources;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.ui.main.notebook.trends.enums.ChartDurationType;
import com.telerik.widget.chart.engine.axes.common.AxisHorizontalLocation;
import com.telerik.widget.chart.visualization.cartesianChart.axes.LinearAxis;

import java.util.Calendar;

/**
 * The base axes plus a second vertical axis on the right side, used for durations and quantities
 * drawn next to the main values. A duration minimum, maximum or step left unset is taken from the
 * data the axis carries.
 */
public class DoubleSideAxisProvider extends BaseAxisProvider {

    /**
     * Created once in the constructor and never replaced; getRightSideVerticalAxis always returns
     * this same instance.
     */
    private final LinearAxis mRightSideVerticalAxis;

    protected DoubleSideAxisProvider(Resources resources, ChartDurationType duration, Calendar startTime, Calendar endTime,
                                     Double verticalMinimum, Double verticalMaximum, Double verticalMajorStep,
                                     Double durationMinimum, Double durationMaximum, Double durationMajorStep) {
        super(resources, duration, startTime, endTime, verticalMinimum, verticalMaximum, verticalMajorStep);
        mRightSideVerticalAxis = createRightSideVerticalAxis(durationMinimum, durationMaximum, durationMajorStep);
    }

    private LinearAxis createRightSideVerticalAxis(Double min, Double max, Double step) {
        LinearAxis axis = new LinearAxis();
        // Each bound is applied on its own: setting only a maximum of 10, for example, fixes the
        // top at 10 while the minimum is left to the axis.
        if (min != null) axis.setMinimum(min);
        if (max != null) axis.setMaximum(max);
        if (step != null) axis.setMajorStep(step);
        // Zero-thickness ticks and no axis line leave only the labels, spaced from the plot by the
        // chart_label_margin dimension.
        axis.setTickThickness(0);
        axis.setLabelMargin(getResources().getDimensionPixelSize(R.dimen.chart_label_margin));
        axis.setShowLine(false);
        axis.setHorizontalLocation(AxisHorizontalLocation.RIGHT);
        return axis;
    }

    public LinearAxis getRightSideVerticalAxis() {
        return mRightSideVerticalAxis;
    }

    /**
     * Duration fields stay null until their setter is called; the setters take a primitive double,
     * so once set a value cannot be cleared back to null.
     */
    public static class Builder extends BaseAxisProvider.Builder {

        private Double mDurationAxisMinimum;
        private Double mDurationAxisMaximum;
        private Double mDurationAxisMajorStep;

        public Builder(Resources resources, ChartDurationType durationType, Calendar begin, Calendar end) {
            super(resources, durationType, begin, end);
        }

        public Builder setDurationAxisMinimum(double value) {
            mDurationAxisMinimum = value;
            return this;
        }

        public Builder setDurationAxisMaximum(double value) {
            mDurationAxisMaximum = value;
            return this;
        }

        public Builder setDurationAxisMajorStep(double value) {
            mDurationAxisMajorStep = value;
            return this;
        }

        @Override
        public DoubleSideAxisProvider build() {
            // The vertical and time settings come from the fields of BaseAxisProvider.Builder, the
            // duration ones from this builder.
            return new DoubleSideAxisProvider(mRes, mDisplayDuration, mBeginTime, mEndTime,
                    mVerticalAxisMinimum, mVerticalAxisMaximum, mVerticalAxisMajorStep,
                    mDurationAxisMinimum, mDurationAxisMaximum, mDurationAxisMajorStep);
        }
    }
}
