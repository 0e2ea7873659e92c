/*
 * Turns lifestyle chart points into a cumulative series for the day chart. The input is copied and
 * sorted by date, and each output point carries the running sum of value1 and value2 over all
 * earlier points plus its own, along with the source point's date, measurement, unit and patient
 * ids. Only the day grouping is overridden, so every other period uses the behaviour inherited
 * from DefaultChartPointGrouping.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.grouping.lifestyles;

import androidx.annotation.NonNull;

import com.dortavio.lifeguard.ui.main.notebook.trends.database.DbChartUnit;
import com.dortavio.lifeguard.ui.main.notebook.trends.datamodel.TkChartPoint;
import com.dortavio.lifeguard.ui.main.notebook.trends.enums.ChartCategory;
import com.dortavio.lifeguard.ui.main.notebook.trends.enums.UnitOfMeasure;
import com.dortavio.lifeguard.ui.main.notebook.trends.grouping.ChartAlgorithmHelper;
import com.dortavio.lifeguard.ui.main.notebook.trends.grouping.DefaultChartPointGrouping;
import com.dortavio.lifeguard.utils.Utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * An instance of this class is used to process lifestyles chart data
 */
public class LifeStylesChartPointGrouping extends DefaultChartPointGrouping
{
    public LifeStylesChartPointGrouping(@NonNull LocalDate beginDate, @NonNull LocalDate endDate,
                                        long patientId, long categoryId)
    {
        super(beginDate, endDate, patientId, categoryId);
    }

    @Override
    public List<TkChartPoint> groupPointsForDayChart(@NonNull DbChartUnit unit,
                                                     @NonNull Collection<TkChartPoint> points,
                                                     @NonNull UnitOfMeasure unitOfMeasure)
    {
        // Empty input returns before the category check, so misuse with a non-lifestyles category
        // goes unreported when there are no points.
        if (Utils.isEmpty(points))
            return Collections.emptyList();

        ChartCategory category = ChartCategory.getById(getCategoryId());
        // Only the lifestyles category may use this grouping; any other category id ends in an
        // IllegalStateException.
        if (ChartCategory.LIFESTYLES != category)
            throw new IllegalStateException(TAG + ": wrong grouping algorithm usage detected");

        // Sorting a copy leaves the caller's collection in its original order.
        ArrayList<TkChartPoint> sorted = new ArrayList<>(points);

        Collections.sort(sorted, (point, point2) -> point.getDate().compareTo(point2.getDate())); // sort by date

        List<TkChartPoint> convertedPoints = new ArrayList<>(sorted.size());

        // running totals of both values
        Double lastValue1 = null;
        // Both totals start as null, so the first point's totals come from sumDoubles with a null
        // accumulator and each later point folds into the previous result.
        Double lastValue2 = null;
        for (TkChartPoint point : sorted)
        {
            // A new point is built so the inputs are never modified; min and max values are left
            // unset on it.
            TkChartPoint daily = new TkChartPoint();

            lastValue1 = ChartAlgorithmHelper.sumDoubles(point.getValue1(), lastValue1);
            lastValue2 = ChartAlgorithmHelper.sumDoubles(point.getValue2(), lastValue2);

            daily.setValue1(lastValue1, null, null);
            daily.setValue2(lastValue2, null, null);
            // Each cumulative value keeps the date of the point that completed it, so the last
            // output point holds the total for the whole sorted input.
            daily.setDate(point.getDate());

            daily.setMeasurementId(point.getMeasurementId());
            daily.setUnitOfMeasureId(point.getUnitOfMeasureId());
            daily.setPatientId(point.getPatientId());

            convertedPoints.add(daily);
        }

        return convertedPoints;
    }
}
