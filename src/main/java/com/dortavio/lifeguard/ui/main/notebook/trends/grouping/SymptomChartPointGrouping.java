/*
 * Chooses, per chart unit, between raw points and the inherited grouping. The week, month and year
 * methods each test isSymptomSurveyTypeYesNo on the unit. They then either return the sorted copy
 * built by sortedPoints or pass their arguments unchanged to the same method of
 * DefaultChartPointGrouping. The class keeps no state of its own: the date range, patient and
 * category given to the constructor are held by the superclass.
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
 * Symptom (ESAS) charts. Yes/no survey units keep every point, sorted by date, for every duration:
 * the yes/no calendar views place each point in its own day or time cell and need its answer, which
 * an average would lose. Other symptom units are grouped as by DefaultChartPointGrouping.
 */
public class SymptomChartPointGrouping extends DefaultChartPointGrouping {

    public SymptomChartPointGrouping(@NonNull LocalDate firstDay, @NonNull LocalDate lastDay,
                                     long patientId, long categoryId) {
        // All four values go straight to the superclass, which the non-yes/no branches rely on.
        super(firstDay, lastDay, patientId, categoryId);
    }

    @Override
    public List<TkChartPoint> groupPointsForWeekChart(@NonNull DbChartUnit chartUnit,
                                                      @NonNull Collection<TkChartPoint> data,
                                                      @NonNull UnitOfMeasure uom) {
        // The yes/no test is made on every call, so one instance serves yes/no and other units
        // alike.
        if (chartUnit.isSymptomSurveyTypeYesNo()) {
            return sortedPoints(data);
        }
        return super.groupPointsForWeekChart(chartUnit, data, uom);
    }

    @Override
    public List<TkChartPoint> groupPointsForMonthChart(@NonNull DbChartUnit chartUnit,
                                                       @NonNull Collection<TkChartPoint> data,
                                                       @NonNull UnitOfMeasure uom) {
        if (chartUnit.isSymptomSurveyTypeYesNo()) {
            return sortedPoints(data);
        }
        return super.groupPointsForMonthChart(chartUnit, data, uom);
    }

    @Override
    public List<TkChartPoint> groupPointsForYearChart(@NonNull DbChartUnit chartUnit,
                                                      @NonNull Collection<TkChartPoint> data,
                                                      @NonNull UnitOfMeasure uom) {
        if (chartUnit.isSymptomSurveyTypeYesNo()) {
            return sortedPoints(data);
        }
        return super.groupPointsForYearChart(chartUnit, data, uom);
    }

    /**
     * Copies the points into a new ArrayList and sorts the copy by TkChartPoint's natural order,
     * so the caller's collection keeps its order; an empty collection gives an empty list.
     */
    private static List<TkChartPoint> sortedPoints(Collection<TkChartPoint> data) {
        final List<TkChartPoint> points = new ArrayList<>(data);
        // Collections.sort is stable, so points that compare equal keep their order from the
        // input.
        Collections.sort(points);
        return points;
    }
}
