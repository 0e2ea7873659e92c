/*
 * Contract for turning raw chart points into the points drawn for each chart span. Each method
 * takes the chart unit, the raw points and the unit of measure, and returns a list.
 * ChartPointGroupingFactory picks the implementation from the category and chart type.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.grouping;

import androidx.annotation.NonNull;

import com.dortavio.lifeguard.ui.main.notebook.trends.database.DbChartUnit;
import com.dortavio.lifeguard.ui.main.notebook.trends.datamodel.TkChartPoint;
import com.dortavio.lifeguard.ui.main.notebook.trends.enums.UnitOfMeasure;

import java.util.Collection;
import java.util.List;

public interface ChartPointGrouping {

    List<TkChartPoint> groupPointsForDayChart(final @NonNull DbChartUnit chartUnit, final @NonNull Collection<TkChartPoint> data, final @NonNull UnitOfMeasure uom);

    List<TkChartPoint> groupPointsForWeekChart(final @NonNull DbChartUnit chartUnit, final @NonNull Collection<TkChartPoint> data, final @NonNull UnitOfMeasure uom);

    List<TkChartPoint> groupPointsForMonthChart(final @NonNull DbChartUnit chartUnit, final @NonNull Collection<TkChartPoint> data, final @NonNull UnitOfMeasure uom);

    List<TkChartPoint> groupPointsForYearChart(final @NonNull DbChartUnit chartUnit, final @NonNull Collection<TkChartPoint> data, final @NonNull UnitOfMeasure uom);
}
