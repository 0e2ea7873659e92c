/*
 * Default grouping of raw chart points for each chart span. Day charts keep every point, sorted,
 * with each value copied into its own minimum and maximum. Week charts collapse points into one
 * per calendar date, and year charts into one per calendar month across twelve months from the
 * first day. Month charts go to MonthChart7dayWeekAverager with the stored range. Every aggregated
 * point carries the average, minimum and maximum of both values, the unit's JSON id and the
 * patient id, with no measurement id. The range, patient and category are fixed at construction.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.grouping;

import androidx.annotation.NonNull;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.google.common.collect.Iterables;
import com.dortavio.lifeguard.ui.main.notebook.trends.database.DbChartUnit;
import com.dortavio.lifeguard.ui.main.notebook.trends.datamodel.TkChartPoint;
import com.dortavio.lifeguard.ui.main.notebook.trends.enums.UnitOfMeasure;
import com.dortavio.lifeguard.utils.Utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

public class DefaultChartPointGrouping implements ChartPointGrouping {

    /**
     * Number of monthly windows the year chart walks from the first day.
     */
    static final int MONTH_COUNT_IN_YEAR = 12;
    protected static final String TAG = DefaultChartPointGrouping.class.getSimpleName();
    /**
     * Range bounds: the month chart passes on both of them, while the year chart uses only the
     * first day.
     */
    private final LocalDate mLastDay;
    private final LocalDate mFirstDay;
    private final long mPatientId;
    private final long mCategoryId;

    public DefaultChartPointGrouping(
            final @NonNull LocalDate firstDay,
            final @NonNull LocalDate lastDay,
            long patientId,
            long categoryId) {
        this.mLastDay = lastDay;
        this.mFirstDay = firstDay;
        this.mPatientId = patientId;
        this.mCategoryId = categoryId;
    }

    @Override
    public List<TkChartPoint> groupPointsForDayChart(
            final @NonNull DbChartUnit chartUnit,
            final @NonNull Collection<TkChartPoint> data,
            final @NonNull UnitOfMeasure uom) {
        // Empty input returns an immutable empty list before any copy is made.
        if (Utils.isEmpty(data)) {
            return Collections.emptyList();
        }
        // Sorting a new list leaves the caller's collection in its original order; the order comes
        // from TkChartPoint's own comparison.
        final List<TkChartPoint> points = new ArrayList<>(data);
        Collections.sort(points);
        // The points are changed in place rather than copied. Each point's minimum and maximum are
        // set to its own value, so its range collapses to a single value.
        return Stream.of(points)
                .map(point -> {
                    point.setMinValue1(point.getValue1(), null, null);
                    point.setMaxValue1(point.getValue1(), null, null);
                    point.setMinValue2(point.getValue2(), null, null);
                    point.setMaxValue2(point.getValue2(), null, null);
                    return point;
                })
                .collect(Collectors.toList());
    }

    @Override
    public List<TkChartPoint> groupPointsForWeekChart(
            final @NonNull DbChartUnit chartUnit,
            final @NonNull Collection<TkChartPoint> data,
            final @NonNull UnitOfMeasure uom) {
        // Buckets points by calendar date, so readings at 08:00 and 21:30 on the same date share
        // one list.
        final Map<LocalDate, List<TkChartPoint>> dayToValuesMap = new TreeMap<>();
        for (final TkChartPoint point : data) {
            final LocalDate date = new DateTime(point.getDate()).toLocalDate();
            if (dayToValuesMap.containsKey(date)) {
                dayToValuesMap.get(date).add(point);
            } else {
                final List<TkChartPoint> value = new ArrayList<>();
                value.add(point);
                dayToValuesMap.put(date, value);
            }
        }
        final List<TkChartPoint> points = new ArrayList<>();
        // TreeMap keys iterate in ascending date order, so the week points come back sorted by date.
        for (LocalDate day : dayToValuesMap.keySet()) {
            final List<TkChartPoint> dayPoints = dayToValuesMap.get(day);
            final TkChartPoint point = new TkChartPoint();
            // Each aggregated point is dated at the start of its day, so the time of day is lost.
            point.setDate(day.toDateTimeAtStartOfDay().toCalendar(Locale.getDefault()));
            // Each of the two value series is reduced separately. For example, value1 readings of
            // 120, 130 and 140 give an average of 130, a minimum of 120 and a maximum of 140.
            point.setValue1(ChartAlgorithmHelper.avgValue(dayPoints, TkChartPoint.value1Mapper), null, null);
            point.setValue2(ChartAlgorithmHelper.avgValue(dayPoints, TkChartPoint.value2Mapper), null, null);
            point.setMinValue1(ChartAlgorithmHelper.minValue(dayPoints, TkChartPoint.value1Mapper), null, null);
            point.setMaxValue1(ChartAlgorithmHelper.maxValue(dayPoints, TkChartPoint.value1Mapper), null, null);
            point.setMinValue2(ChartAlgorithmHelper.minValue(dayPoints, TkChartPoint.value2Mapper), null, null);
            point.setMaxValue2(ChartAlgorithmHelper.maxValue(dayPoints, TkChartPoint.value2Mapper), null, null);
            // A point built from several readings matches no single measurement, so its id is
            // cleared and the requested unit's JSON id is set on it.
            point.setMeasurementId(null);
            point.setUnitOfMeasureId(uom.getJsonId());
            point.setPatientId(getPatientId());
            points.add(point);
        }
        return points;
    }

    @Override
    public List<TkChartPoint> groupPointsForMonthChart(
            final @NonNull DbChartUnit chartUnit,
            final @NonNull Collection<TkChartPoint> data,
            final @NonNull UnitOfMeasure uom) {
        return new MonthChart7dayWeekAverager().aggregatePointsForMonthChart(chartUnit, data, uom, getFirstDay(), getLastDay());
    }

    @Override
    public List<TkChartPoint> groupPointsForYearChart(
            final @NonNull DbChartUnit chartUnit,
            final @NonNull Collection<TkChartPoint> data,
            final @NonNull UnitOfMeasure uom) {
        final List<TkChartPoint> result = new ArrayList<>();
        // Walks twelve calendar-month windows. For example, a first day of 15 March gives the
        // windows 15–31 March, then all of April, and so on up to the following February.
        DateTime startPeriodDate = getFirstDay().toDateTimeAtStartOfDay();
        for (int i = 0; i < MONTH_COUNT_IN_YEAR; ++i) {
            final DateTime endPeriodDate = startPeriodDate.dayOfMonth().withMaximumValue().withTime(23, 59, 59, 999);
            final DateTime startDateFinal = startPeriodDate;
            // Both bounds are inclusive. The filter is a lazy view that isEmpty, the average and
            // each minimum and maximum call scan again.
            final Iterable<TkChartPoint> periodPoints = Iterables.filter(data, input -> {
                final DateTime datePoint = new DateTime(input.getDate());
                return !datePoint.isBefore(startDateFinal) && !datePoint.isAfter(endPeriodDate);
            });
            // Months without points add no entry, so the result can hold fewer than twelve points.
            if (!Iterables.isEmpty(periodPoints)) {
                final TkChartPoint point = new TkChartPoint();
                point.setValue1(ChartAlgorithmHelper.avgValue(periodPoints, TkChartPoint.value1Mapper), null, null);
                point.setValue2(ChartAlgorithmHelper.avgValue(periodPoints, TkChartPoint.value2Mapper), null, null);
                point.setMinValue1(ChartAlgorithmHelper.minValue(periodPoints, TkChartPoint.value1Mapper), null, null);
                point.setMaxValue1(ChartAlgorithmHelper.maxValue(periodPoints, TkChartPoint.value1Mapper), null, null);
                point.setMinValue2(ChartAlgorithmHelper.minValue(periodPoints, TkChartPoint.value2Mapper), null, null);
                point.setMaxValue2(ChartAlgorithmHelper.maxValue(periodPoints, TkChartPoint.value2Mapper), null, null);
                // The point is dated at the window start, which for the first month is the first
                // day rather than the 1st.
                point.setDate(startPeriodDate.toCalendar(Locale.getDefault()));
                point.setMeasurementId(null);
                point.setUnitOfMeasureId(uom.getJsonId());
                point.setPatientId(getPatientId());
                result.add(point);
            }
            // The next window begins at midnight right after the last instant of this month.
            startPeriodDate = endPeriodDate.plusDays(1).withTime(new LocalTime(0, 0, 0));
        }

        return result;
    }

    public long getCategoryId() {
        return mCategoryId;
    }

    public long getPatientId() {
        return mPatientId;
    }

    public LocalDate getFirstDay() {
        return mFirstDay;
    }

    public LocalDate getLastDay() {
        return mLastDay;
    }
}
