/*
 * Returns the raw points for every duration: the week, month and year methods each ignore the
 * chart unit and unit of measure and return the sorted copy from sortedPoints, so none of the
 * superclass's grouping is reached. The constructor only passes the date range, patient and
 * category on to DefaultChartPointGrouping.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.grouping;

import androidx.annotation.NonNull;

import com.dortavio.lifeguard.ui.main.notebook.trends.database.DbChartUnit;
import com.dortavio.lifeguard.ui.main.notebook.trends.datamodel.TkChartPoint;
import com.dortavio.lifeguard.ui.main.notebook.trends.enums.UnitOfMeasure;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * CTCAE symptom charts. Their values are grades of a scale whose items label the vertical axis, so
 * points are never averaged: every duration keeps each point, sorted by date.
 */
public class SymptomCtcaeChartPointGrouping extends DefaultChartPointGrouping {

    public SymptomCtcaeChartPointGrouping(@NonNull LocalDate firstDay, @NonNull LocalDate lastDay,
                                          long patientId, long categoryId) {
        super(firstDay, lastDay, patientId, categoryId);
    }

    @Override
    public List<TkChartPoint> groupPointsForWeekChart(@NonNull DbChartUnit chartUnit,
                                                      @NonNull Collection<TkChartPoint> data,
                                                      @NonNull UnitOfMeasure uom) {
        // Week, month and year give the same list for the same data, since uom and chartUnit are
        // not read.
        return sortedPoints(data);
    }

    @Override
    public List<TkChartPoint> groupPointsForMonthChart(@NonNull DbChartUnit chartUnit,
                                                       @NonNull Collection<TkChartPoint> data,
                                                       @NonNull UnitOfMeasure uom) {
        return sortedPoints(data);
    }

    @Override
    public List<TkChartPoint> groupPointsForYearChart(@NonNull DbChartUnit chartUnit,
                                                      @NonNull Collection<TkChartPoint> data,
                                                      @NonNull UnitOfMeasure uom) {
        return sortedPoints(data);
    }

    /**
     * Builds a new list from data and sorts it by TkChartPoint's natural order, leaving the input
     * collection unchanged; the sort is stable, so equal points keep their input order.
     */
    private static List<TkChartPoint> sortedPoints(Collection<TkChartPoint> data) {
        final List<TkChartPoint> points = new ArrayList<>(data);
        Collections.sort(points);
        return points;
    }
}
