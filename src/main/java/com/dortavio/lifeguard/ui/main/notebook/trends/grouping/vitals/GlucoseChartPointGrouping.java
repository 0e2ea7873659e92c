/*
 * Builds the glucose week chart by hour of day rather than by date. All entries that fall in the
 * same local hour are merged into one TkChartPointWeekGlucose holding the average, minimum and
 * maximum of value1 and value2. Each merged point is dated today at that hour, so the output has
 * at most 24 points however many days the entries span.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.grouping.vitals;

import androidx.annotation.NonNull;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Multimaps;
import com.dortavio.lifeguard.ui.main.notebook.trends.database.DbChartUnit;
import com.dortavio.lifeguard.ui.main.notebook.trends.datamodel.TkChartPoint;
import com.dortavio.lifeguard.ui.main.notebook.trends.datamodel.TkChartPointWeekGlucose;
import com.dortavio.lifeguard.ui.main.notebook.trends.enums.ChartType;
import com.dortavio.lifeguard.ui.main.notebook.trends.enums.UnitOfMeasure;
import com.dortavio.lifeguard.ui.main.notebook.trends.grouping.ChartAlgorithmHelper;
import com.dortavio.lifeguard.ui.main.notebook.trends.grouping.DefaultChartPointGrouping;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;

public class GlucoseChartPointGrouping extends DefaultChartPointGrouping
{
    public GlucoseChartPointGrouping(@NonNull LocalDate beginDate, @NonNull LocalDate endDate,
                                     long patientId, long categoryId)
    {
        super(beginDate, endDate, patientId, categoryId);
    }

    @Override
    public List<TkChartPoint> groupPointsForWeekChart(@NonNull DbChartUnit unit,
                                                      @NonNull Collection<TkChartPoint> entries,
                                                      @NonNull UnitOfMeasure unitOfMeasure)
    {
        Map<LocalDate, List<TkChartPoint>> dayToChartPoints = new HashMap<>();

        for (TkChartPoint item : entries)
        {
            LocalDate key = new DateTime(item.getDate()).toLocalDate();
            if (dayToChartPoints.containsKey(key))
                dayToChartPoints.get(key).add(item);
            else
            {
                List<TkChartPoint> points = new ArrayList<>();
                points.add(item);
                dayToChartPoints.put(key, points);
            }
        }

        // The chart type comes from the unit's item type id, and anything other than GLUCOSE ends
        // in an IllegalStateException.
        final ChartType chartType = ChartType.getTypeForItemTypeId(unit.getItemTypeId());
        final List<TkChartPoint> results = new ArrayList<>();
        if (ChartType.GLUCOSE != chartType)
            throw new IllegalStateException(TAG + ": wrong grouping algorithm usage detected");

        // groups by hour of day
        final ImmutableMap<Integer, Collection<TkChartPoint>> keyToChartPointMap = Multimaps.index(entries, input ->
        {
            // The hour is taken in the device's default time zone. For example, entries at 08:10,
            // 08:50 and 21:05 give keys 8 and 21, holding two points and one point.
            final DateTime dateTime = new DateTime(input.getDate(), DateTimeZone.getDefault());
            return dateTime.getHourOfDay();
        }).asMap();

        // ImmutableMap iterates keys in the order each hour first appears in the entries, so
        // results follow that order and are not sorted by hour.
        for (Integer key : keyToChartPointMap.keySet())
        {
            Collection<TkChartPoint> chartPoints = keyToChartPointMap.get(key);
            final TkChartPointWeekGlucose point = new TkChartPointWeekGlucose();

            // prepare date
            final DateTime dateTime = DateTime.now();
            // Putting every bucket on the current day with minutes, seconds and millis zeroed
            // leaves the hour as the only meaningful part of the date.
            final DateTime result = dateTime.withTime(key, 0, 0, 0);

            point.setDate(result.toCalendar(Locale.getDefault()));
            // The average, minimum and maximum are each computed over the same bucket of points
            // for that hour.
            point.setValue1(ChartAlgorithmHelper.avgValue(chartPoints, TkChartPoint.value1Mapper), null, null);
            point.setValue2(ChartAlgorithmHelper.avgValue(chartPoints, TkChartPoint.value2Mapper), null, null);

            point.setMinValue1(ChartAlgorithmHelper.minValue(chartPoints, TkChartPoint.value1Mapper), null, null);
            point.setMaxValue1(ChartAlgorithmHelper.maxValue(chartPoints, TkChartPoint.value1Mapper), null, null);

            point.setMinValue2(ChartAlgorithmHelper.minValue(chartPoints, TkChartPoint.value2Mapper), null, null);
            point.setMaxValue2(ChartAlgorithmHelper.maxValue(chartPoints, TkChartPoint.value2Mapper), null, null);

            // An aggregated point merges several measurements, so it has no single measurement id;
            // its unit comes from the requested unit and its patient from this grouping.
            point.setMeasurementId(null);
            point.setUnitOfMeasureId(unitOfMeasure.getJsonId());
            point.setPatientId(getPatientId());
            results.add(point);
        }

        return results;
    }
}
