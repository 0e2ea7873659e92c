/*
 * Builds and holds the chart axes for one trend period: a percentage LinearAxis on the left and a
 * DateTimeContinuousAxis whose tick unit and label text depend on the ChartDurationType. Builder
 * collects the required resources, duration and begin/end Calendars, plus optional vertical
 * minimum, maximum and step, and build() passes them to the constructor, which creates every axis
 * at once. The skipped-medication and care-plan-change axes start as the same object as the point
 * axis until a setter replaces them. Every horizontal label converter returns an empty string for
 * ticks outside the begin/end range.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.viewmodel;

import android.content.res.Resources;
import android.graphics.Color;

import com.google.common.primitives.Ints;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.ui.main.notebook.trends.enums.ChartDurationType;
import com.dortavio.lifeguard.ui.main.notebook.trends.utils.ChartTimeUtils;
import com.dortavio.lifeguard.utils.L;
import com.telerik.android.common.Function;
import com.telerik.widget.chart.engine.axes.MajorTickModel;
import com.telerik.widget.chart.engine.axes.common.AxisHorizontalLocation;
import com.telerik.widget.chart.engine.axes.common.AxisPlotMode;
import com.telerik.widget.chart.engine.axes.common.TimeInterval;
import com.telerik.widget.chart.visualization.cartesianChart.axes.DateTimeContinuousAxis;
import com.telerik.widget.chart.visualization.cartesianChart.axes.LinearAxis;
import com.telerik.widget.chart.visualization.common.CartesianAxis;

import java.util.Calendar;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

public class BaseAxisProvider implements ChartAxisProvider {

    private static final int DAY_X_AXIS_STEP = 4; // hours
    private static final double VERTICAL_AXIS_DEFAULT_MINIMUM = 0;
    /**
     * Used only when the builder leaves the value null. With the 20 step, ticks land at 0, 20, 40,
     * 60, 80 and 100, leaving headroom above 100% without another labelled tick.
     */
    private static final double VERTICAL_AXIS_DEFAULT_MAXIMUM = 110;
    private static final double VERTICAL_AXIS_DEFAULT_MAJOR_STEP = 20;

    // envinment
    private final Resources mRes;
    /**
     * Chooses the horizontal tick unit and label converter in createDefaultHorizontalPointAxis.
     */
    private final ChartDurationType mDisplayDuration;

    /**
     * Stored by reference. Used as the horizontal axis minimum and maximum and as the clipping
     * range of the label converters.
     */
    private final Calendar mBeginTime;
    private final Calendar mEndTime;

    // axis items
    private LinearAxis mVerticalAxis;
    private CartesianAxis mHorizontalPointAxis;
    /**
     * In the constructor these point at mHorizontalPointAxis itself, so all three horizontal
     * getters return one axis unless a setter is called.
     */
    private CartesianAxis mHorizontalCarePlanChangesAxis;
    private CartesianAxis mHorizontalSkippedMedicationsAxis;

    protected BaseAxisProvider(Resources resources, ChartDurationType duration, Calendar startTime, Calendar endTime,
                               Double verticalMinimum, Double verticalMaximum, Double verticalMajorStep) {

        mRes = resources;
        mDisplayDuration = duration;

        // store borders
        mBeginTime = startTime;
        mEndTime = endTime;
        // vertical axis
        mVerticalAxis = createDefaultVerticalAxis(
                verticalMinimum != null ? verticalMinimum : VERTICAL_AXIS_DEFAULT_MINIMUM,
                verticalMaximum != null ? verticalMaximum : VERTICAL_AXIS_DEFAULT_MAXIMUM,
                verticalMajorStep != null ? verticalMajorStep : VERTICAL_AXIS_DEFAULT_MAJOR_STEP);
        // horizontal axes
        mHorizontalPointAxis = createDefaultHorizontalPointAxis();
        mHorizontalCarePlanChangesAxis = createDefaultHorizontalCarePlanChangesAxis();
        mHorizontalSkippedMedicationsAxis = createDefaultHorizontalSkippedMedicationsAxis();
    }

    private LinearAxis createDefaultVerticalAxis(double min, double max, double step) {
        LinearAxis axis = new LinearAxis();
        axis.setMinimum(min);
        axis.setMaximum(max);
        axis.setMajorStep(step);
        axis.setTickThickness(0);

        axis.setLabelValueToStringConverter(obj -> {
            // The tick value is truncated to an int, so 40.0 becomes "40%". Locale.US keeps the
            // digits ASCII whatever the device locale is.
            int value = (int)((MajorTickModel) obj).value();
            if (value > 100) { // ticks above 100% get no label
                return "";
            }
            return String.format(Locale.US, "%d%%", value);
        });
        axis.setLabelMargin(mRes.getDimensionPixelSize(R.dimen.chart_label_margin));
        // y-axis style
        axis.setShowLine(false);
        axis.setHorizontalLocation(AxisHorizontalLocation.LEFT);
        return axis;
    }

    /**
     * Protected so a subclass can supply its own point axis. It reads mDisplayDuration, mBeginTime
     * and mEndTime, which the constructor assigns before calling it.
     */
    protected CartesianAxis createDefaultHorizontalPointAxis() {

        DateTimeContinuousAxis axis = new DateTimeContinuousAxis();

        // x-axis style
        axis.setTickColor(Color.TRANSPARENT);
        axis.setTickThickness(0);

        axis.updatePalette(true);

        axis.setShowLine(false); // don't show the axis line
        axis.setLabelMargin(mRes.getDimensionPixelSize(R.dimen.chart_label_margin));

        // plot points on the major ticks
        axis.setPlotMode(AxisPlotMode.ON_TICKS);
        // Default of one unit per tick. Only the DAY case below overrides the step.
        axis.setMajorStep(1);

        // Every known duration pins the axis to mBeginTime..mEndTime. DAY ticks every 4 hours,
        // WEEK every day, MONTH every week, YEAR every month.
        switch (mDisplayDuration) {
            case DAY:
                axis.setMajorStepUnit(TimeInterval.HOUR);
                axis.setMinimum(mBeginTime);
                axis.setMaximum(mEndTime);
                // one major tick every DAY_X_AXIS_STEP hours
                axis.setMajorStep(DAY_X_AXIS_STEP);
                axis.setLabelValueToStringConverter(dailyToStringConverter(new DateTime(mBeginTime),new DateTime(mEndTime)));
                break;

            case WEEK:
                axis.setMinimum(mBeginTime);
                axis.setMaximum(mEndTime);
                axis.setMajorStepUnit(TimeInterval.DAY);
                axis.setLabelValueToStringConverter(weeklyToStringConverter(new DateTime(mBeginTime),new DateTime(mEndTime)));
                break;

            case MONTH:
                axis.setMinimum(mBeginTime);
                axis.setMaximum(mEndTime);
                axis.setMajorStepUnit(TimeInterval.WEEK);
                axis.setLabelValueToStringConverter(monthlyToStringConverter(new DateTime(mBeginTime),new DateTime(mEndTime)));
                break;

            case YEAR:
                axis.setMinimum(mBeginTime);
                axis.setMaximum(mEndTime);
                axis.setMajorStepUnit(TimeInterval.MONTH);
                axis.setLabelValueToStringConverter(yearlyToStringConverter(new DateTime(mBeginTime),new DateTime(mEndTime)));
                break;

            // For any other value only an error is logged, and the axis is returned without
            // bounds, tick unit or label converter.
            default:
                L.e(BaseAxisProvider.class, ": wrong duration period");
                break;
        }

        return axis;
    }

    private CartesianAxis createDefaultHorizontalSkippedMedicationsAxis() {
        return mHorizontalPointAxis;
    }

    private CartesianAxis createDefaultHorizontalCarePlanChangesAxis() {
        return mHorizontalPointAxis;
    }

    public Resources getResources() {
        return mRes;
    }

    public ChartDurationType getDurationType() {
        return mDisplayDuration;
    }

    ///////////////////////////// Label Text Converters //////////////////////////////////////

    protected Function<Object, String> yearlyToStringConverter(final DateTime periodBegin, final DateTime periodEnd) {

        return obj -> {
            String ret = "";

            // A tick's value is epoch milliseconds held as a double, which is truncated to a long
            // before building a DateTime.
            long value = Double.valueOf(((MajorTickModel) obj).value()).longValue();
            DateTime date = new DateTime(value);
            if (date.isBefore(periodBegin)) {
                return ret;
            }
            // The one-second slack still labels a tick that sits exactly on periodEnd or up to one
            // second past it.
            if (date.isAfter(periodEnd.plusSeconds(1))) {
                return ret;
            }
            LocalDate localDate = date.withZone(DateTimeZone.getDefault()).toLocalDate();
            // Only ticks in odd months get a label: a tick on 1 March gives "Mar" and a tick on 1
            // April gives "".
            if (localDate.getDayOfYear() == 1) {
                ret = localDate.toString("MMM");
            } else if (localDate.getMonthOfYear() % 2 != 0) {
                ret = localDate.toString("MMM");
            }
            return ret;
        };
    }

    protected Function<Object, String> monthlyToStringConverter(final DateTime start, final DateTime end) {

        return new Function<Object, String>() {
            // Remembers the last in-range tick, so a month change is detected relative to the
            // previous call. Labels are correct only if ticks are converted in ascending order,
            // and the field keeps its value for as long as this converter instance is used.
            LocalDate previousDate;

            @Override
            public String apply(Object obj) {
                String ret = "";
                long value = Double.valueOf(((MajorTickModel) obj).value()).longValue();
                DateTime date = new DateTime(value).withZone(DateTimeZone.getDefault());
                if (date.isBefore(start)) {
                    return ret;
                }
                // Unlike the other converters, there is no one-second slack past end here.
                if (date.isAfter(end)) {
                    return ret;
                }
                LocalDate weekFirstDay = ChartTimeUtils.findWeekFirstDayLocalized(date.toLocalDate());
                // Example with start on Mar 5 and weekly ticks: Mar 5 gives "Mar 5" (same day as
                // start), Mar 12 gives "12", and Apr 2 gives "Apr 2" because the previous tick was
                // in March. Every tick the first two branches miss gets just its day number.
                if (date.getDayOfMonth() == start.getDayOfMonth()) {
                    ret = date.toString("MMM d");
                } else if (previousDate != null && previousDate.getMonthOfYear() != date.getMonthOfYear()) {
                    ret = date.toString("MMM d");
                } else if (date.getDayOfMonth() == end.dayOfMonth().withMaximumValue().getDayOfMonth()) {
                    ret = date.toString("d");
                } else if (weekFirstDay.getDayOfMonth() == date.getDayOfMonth()) {
                    ret = date.toString("d");
                } else {
                    ret = date.toString("d");
                }
                // Updated only for ticks that pass the range checks; out-of-range ticks return
                // early and leave it unchanged.
                previousDate = date.toLocalDate();
                return ret;
            }
        };
    }

    protected Function<Object, String> weeklyToStringConverter(final DateTime start, final DateTime end) {
        return obj -> {
            String ret = "";
            long value = Double.valueOf(((MajorTickModel) obj).value()).longValue();
            DateTime date = new DateTime(value);
            if (date.isBefore(start)) {
                return ret;
            }
            if (date.isAfter(end.plusSeconds(1))) {
                return ret;
            }
            String dateFormat = "d";
            // Day numbers only, with the month added on the 1st. For example, daily ticks from Jan
            // 30 give "30", "31", "Feb 1", "2".
            if (date.getDayOfMonth() == 1) {
                dateFormat = "MMM d";
            }
            ret = date.toString(dateFormat, Locale.getDefault());
            return ret;
        };
    }

    protected Function<Object, String> dailyToStringConverter(final DateTime start, final DateTime end) {
        return obj -> {
            String ret = "";
            long value = Double.valueOf(((MajorTickModel) obj).value()).longValue();
            DateTime date = new DateTime(value);
            if (date.isBefore(start)) {
                return ret;
            }
            if (date.isAfter(end.plusSeconds(1))) {
                return ret;
            }
            DateTime localDate = date.withZone(DateTimeZone.getDefault());
            int hour = localDate.getHourOfDay();
            // "Noon" is a fixed English literal. Hours 0, 4, 8, 16 and 20 use "h a", so 16 gives
            // "4 PM", and any other hour gets no label.
            if (hour == 12) {
                return "Noon";
            } else if (Ints.contains(new int[]{4, 8, 16, 20, 24, 0}, hour)) {
                ret = DateTimeFormat.forPattern("h a").print(date);
            }
            return ret;
        };
    }

    ///////////////////////////////// [ChartAxisProvider] //////////////////////////////////////

    @Override
    public LinearAxis getVerticalPointAxis() {
        return mVerticalAxis;
    }

    @Override
    public CartesianAxis getHorizontalPointAxis() {
        return mHorizontalPointAxis;
    }

    /**
     * Replaces only the point axis. The skipped-medication and care-plan-change fields keep
     * referencing the axis they were given, which was the original point axis.
     */
    public void setHorizontalPointAxis(DateTimeContinuousAxis horizontalPointAxis) {
        mHorizontalPointAxis = horizontalPointAxis;
    }

    @Override
    public CartesianAxis getHorizontalSkippedMedicationsAxis() {
        return mHorizontalSkippedMedicationsAxis;
    }

    public void setHorizontalSkippedMedicationsAxis(DateTimeContinuousAxis horizontalSkippedMedicationsAxis) {
        mHorizontalSkippedMedicationsAxis = horizontalSkippedMedicationsAxis;
    }

    @Override
    public CartesianAxis getHorizontalCarePlanChangesAxis() {
        return mHorizontalCarePlanChangesAxis;
    }

    public void setHorizontalCarePlanChangesAxis(DateTimeContinuousAxis horizontalCarePlanChangesAxis) {
        mHorizontalCarePlanChangesAxis = horizontalCarePlanChangesAxis;
    }

    /**
     * Replaces the axis built from the builder's min, max and step.
     */
    public void setVerticalAxis(LinearAxis verticalAxis) {
        mVerticalAxis = verticalAxis;
    }

    //////////////////////////////////////////////////////////////////////////////////////////////


    //////////////////////////////////////// [Builder] ///////////////////////////////////////////

    public static class Builder {

        protected final Resources mRes;
        protected final ChartDurationType mDisplayDuration;

        protected final Calendar mBeginTime;
        protected final Calendar mEndTime;

        /**
         * Left null unless the matching setter is called; null makes the constructor fall back to
         * the class defaults of 0, 110 and 20.
         */
        protected Double mVerticalAxisMinimum;
        protected Double mVerticalAxisMaximum;
        protected Double mVerticalAxisMajorStep;

        public Builder(Resources resources, ChartDurationType durationType, Calendar begin, Calendar end) {
            // Nulls are rejected here because the constructor dereferences resources for label
            // margins and switches on the duration.
            if (resources == null || durationType == null || begin == null || end == null) {
                throw new IllegalStateException(Builder.class.getSimpleName() + ": constructor parameters can not be null");
            }

            mRes = resources;
            mDisplayDuration = durationType;
            mBeginTime = begin;
            mEndTime = end;
        }

        public Builder setVerticalAxisMinimum(double value) {
            mVerticalAxisMinimum = value;
            return this;
        }

        public Builder setVerticalAxisMaximum(double value) {
            mVerticalAxisMaximum = value;
            return this;
        }

        public Builder setVerticalAxisMajorStep(double value) {
            mVerticalAxisMajorStep = value;
            return this;
        }

        /**
         * Each call builds a new provider with new axes, but every provider shares the same begin
         * and end Calendar objects.
         */
        public BaseAxisProvider build() {
            return new BaseAxisProvider(mRes, mDisplayDuration, mBeginTime, mEndTime, mVerticalAxisMinimum, mVerticalAxisMaximum,
                    mVerticalAxisMajorStep);
        }
    }
}
