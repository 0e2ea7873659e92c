package com.dortavio.lifeguard.ui.main.notebook.trends.grouping;

import androidx.annotation.NonNull;

import com.google.common.base.Function;
import com.dortavio.lifeguard.ui.main.notebook.trends.database.DbCarePlanChange;
import com.dortavio.lifeguard.ui.main.notebook.trends.database.DbChartUnit;
import com.dortavio.lifeguard.ui.main.notebook.trends.database.DbSkippedMedication;
import com.dortavio.lifeguard.ui.main.notebook.trends.datamodel.TkCarePlanChange;
import com.dortavio.lifeguard.ui.main.notebook.trends.datamodel.TkChartPoint;
import com.dortavio.lifeguard.ui.main.notebook.trends.datamodel.TkSkippedMedication;
import com.dortavio.lifeguard.ui.main.notebook.trends.enums.UnitOfMeasure;
import com.dortavio.lifeguard.utils.Utils;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Groups a month chart into 7-day weeks counted from the first day of the range: days 1–7, 8–14,
 * and so on, the last week ending at the last day of the range. Each week with data gives one
 * entry dated at the start of the week, so the entries sit on the month axis' weekly ticks.
 */
public class MonthChart7dayWeekAverager {

    static final int DAYS_IN_WEEK = 7;

    /**
     * One point per week with points: value1 and value2 averaged (nulls skipped), min and max of
     * both, no measurement id, the requested unit of measure.
     */
    public List<TkChartPoint> aggregatePointsForMonthChart(@NonNull DbChartUnit chartUnit,
                                                           @NonNull Collection<TkChartPoint> data,
                                                           @NonNull UnitOfMeasure uom,
                                                           @NonNull LocalDate firstDay,
                                                           @NonNull LocalDate lastDay) {
        if (Utils.isEmpty(data)) {
            return Collections.emptyList();
        }
        final List<TkChartPoint> result = new ArrayList<>();
        for (LocalDate weekStart = firstDay; !weekStart.isAfter(lastDay); weekStart = weekStart.plusDays(DAYS_IN_WEEK)) {
            final List<TkChartPoint> weekPoints = new ArrayList<>();
            for (TkChartPoint point : data) {
                if (inWeek(new DateTime(point.getDate()), weekStart, lastDay)) {
                    weekPoints.add(point);
                }
            }
            if (weekPoints.isEmpty()) {
                continue;
            }
            final TkChartPoint point = new TkChartPoint();
            point.setDate(weekStart.toDateTimeAtStartOfDay().toCalendar(Locale.getDefault()));
            point.setValue1(ChartAlgorithmHelper.avgValue(weekPoints, TkChartPoint.value1Mapper), null, null);
            point.setValue2(ChartAlgorithmHelper.avgValue(weekPoints, TkChartPoint.value2Mapper), null, null);
            point.setMinValue1(ChartAlgorithmHelper.minValue(withValue(weekPoints, TkChartPoint.value1Mapper), TkChartPoint.value1Mapper), null, null);
            point.setMaxValue1(ChartAlgorithmHelper.maxValue(withValue(weekPoints, TkChartPoint.value1Mapper), TkChartPoint.value1Mapper), null, null);
            point.setMinValue2(ChartAlgorithmHelper.minValue(withValue(weekPoints, TkChartPoint.value2Mapper), TkChartPoint.value2Mapper), null, null);
            point.setMaxValue2(ChartAlgorithmHelper.maxValue(withValue(weekPoints, TkChartPoint.value2Mapper), TkChartPoint.value2Mapper), null, null);
            point.setMeasurementId(null);
            point.setUnitOfMeasureId(uom.getJsonId());
            point.setPatientId(weekPoints.get(0).getPatientId());
            result.add(point);
        }
        return result;
    }

    /**
     * One marker per week with a care plan change, dated at the start of the week.
     */
    public List<TkCarePlanChange> aggregateCarePlanChangesForMonthChart(List<DbCarePlanChange> changes,
                                                                         LocalDate firstDay, LocalDate lastDay) {
        if (Utils.isEmpty(changes)) {
            return Collections.emptyList();
        }
        final List<TkCarePlanChange> result = new ArrayList<>();
        for (LocalDate weekStart = firstDay; !weekStart.isAfter(lastDay); weekStart = weekStart.plusDays(DAYS_IN_WEEK)) {
            for (DbCarePlanChange change : changes) {
                if (inWeek(change.getDate(), weekStart, lastDay)) {
                    result.add(TkCarePlanChange.createWithDate(weekStart.toDateTimeAtStartOfDay()));
                    break;
                }
            }
        }
        return result;
    }

    /**
     * One marker per week with a skipped medication, dated at the start of the week.
     */
    public List<TkSkippedMedication> groupSkipMedsForMonthChart(List<DbSkippedMedication> skippedMeds,
                                                                LocalDate firstDay, LocalDate lastDay) {
        if (Utils.isEmpty(skippedMeds)) {
            return Collections.emptyList();
        }
        final List<TkSkippedMedication> result = new ArrayList<>();
        for (LocalDate weekStart = firstDay; !weekStart.isAfter(lastDay); weekStart = weekStart.plusDays(DAYS_IN_WEEK)) {
            for (DbSkippedMedication skipped : skippedMeds) {
                if (inWeek(skipped.getDate(), weekStart, lastDay)) {
                    result.add(TkSkippedMedication.createWithDate(weekStart.toDateTimeAtStartOfDay()));
                    break;
                }
            }
        }
        return result;
    }

    /**
     * The points whose mapped value is set; min and max compare only those.
     */
    private static List<TkChartPoint> withValue(List<TkChartPoint> points, Function<TkChartPoint, Double> mapper) {
        final List<TkChartPoint> result = new ArrayList<>();
        for (TkChartPoint point : points) {
            if (mapper.apply(point) != null) {
                result.add(point);
            }
        }
        return result;
    }

    /**
     * Whether the instant falls, in the device's time zone, on one of the week's days; the week
     * never reaches past lastDay.
     */
    private static boolean inWeek(DateTime time, LocalDate weekStart, LocalDate lastDay) {
        if (time == null) {
            return false;
        }
        final LocalDate day = time.withZone(DateTimeZone.getDefault()).toLocalDate();
        LocalDate weekEnd = weekStart.plusDays(DAYS_IN_WEEK - 1);
        if (weekEnd.isAfter(lastDay)) {
            weekEnd = lastDay;
        }
        return !day.isBefore(weekStart) && !day.isAfter(weekEnd);
    }
}
