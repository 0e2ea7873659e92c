/*
 * Tests which chart-point grouping ChartPointGroupingFactory picks for a category and chart type,
 * and how each grouping buckets and averages points for day, week, month and year charts. It runs
 * under Robolectric with a plain Application, so the app's own application class is not started.
 * All points fall in March 2024 in the default time zone, and expected bucket dates are taken at
 * start of day in that same zone. Value1 and value2 are averaged separately, with a min and max
 * kept for each, and a null value does not count toward its series. The DbChartUnit field is fresh
 * for each test, because JUnit makes a new instance per test method.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.grouping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import com.dortavio.lifeguard.ui.main.notebook.trends.database.DbCarePlanChange;
import com.dortavio.lifeguard.ui.main.notebook.trends.database.DbChartUnit;
import com.dortavio.lifeguard.ui.main.notebook.trends.database.DbSkippedMedication;
import com.dortavio.lifeguard.ui.main.notebook.trends.datamodel.TkChartPoint;
import com.dortavio.lifeguard.ui.main.notebook.trends.enums.ChartCategory;
import com.dortavio.lifeguard.ui.main.notebook.trends.enums.ChartType;
import com.dortavio.lifeguard.ui.main.notebook.trends.enums.UnitOfMeasure;
import com.dortavio.lifeguard.ui.main.notebook.trends.grouping.lifestyles.LifeStylesChartPointGrouping;
import com.dortavio.lifeguard.ui.main.notebook.trends.grouping.vitals.GlucoseChartPointGrouping;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/** Job 11, trends: which grouping a chart gets, and how each one groups and averages the points per duration. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChartPointGroupingTest {

    private static final LocalDate MAR_1 = new LocalDate(2024, 3, 1);
    private static final LocalDate MAR_31 = new LocalDate(2024, 3, 31);
    private static final long PATIENT = 7;
    private final DbChartUnit unit = new DbChartUnit();

    @Test
    public void factoryPicksTheGroupingByCategoryThenChartType() {
        // Symptoms split by chart type and vitals only special-case glucose; lifestyles ignores
        // the chart type, and medications and compliance fall back to the default grouping even
        // when given GLUCOSE.
        assertEquals(GlucoseChartPointGrouping.class, grouping(ChartCategory.VITALS, ChartType.GLUCOSE).getClass());
        assertEquals(DefaultChartPointGrouping.class, grouping(ChartCategory.VITALS, ChartType.WEIGHT).getClass());
        assertEquals(LifeStylesChartPointGrouping.class, grouping(ChartCategory.LIFESTYLES, ChartType.WEIGHT).getClass());
        assertEquals(SymptomCtcaeChartPointGrouping.class, grouping(ChartCategory.SYMPTOMS, ChartType.SYMPTOMS_CTCAE).getClass());
        assertEquals(SymptomChartPointGrouping.class, grouping(ChartCategory.SYMPTOMS, ChartType.SYMPTOMS).getClass());
        assertEquals(DefaultChartPointGrouping.class, grouping(ChartCategory.MEDICATIONS, ChartType.GLUCOSE).getClass());
        assertEquals(DefaultChartPointGrouping.class, grouping(ChartCategory.COMPLIANCE, ChartType.GLUCOSE).getClass());
    }

    @Test
    public void dayChartKeepsEachPointInTimeOrderWithItsOwnRange() {
        // The input is out of order but the output is ascending; a lone point has min equal to max
        // equal to its value.
        List<TkChartPoint> day = defaults().groupPointsForDayChart(unit,
                Arrays.asList(point(at(3, 9, 20), 120.0, 80.0), point(at(3, 9, 8), 110.0, 70.0)), UnitOfMeasure.NOT_SPECIFIED);
        assertEquals(2, day.size());
        assertValues(day.get(0), 110.0, 110.0, 110.0, 70.0, 70.0, 70.0);
        assertValues(day.get(1), 120.0, 120.0, 120.0, 80.0, 80.0, 80.0);
    }

    @Test
    public void weekChartAveragesEachCalendarDay() {
        // March 4 has value1 10 and 20, giving an average of 15 with min 10 and max 20, and value2
        // 70 and 90, giving 80; March 5 stands alone. Each bucket is dated at the start of its day
        // and carries the unit id and patient id. The result is sorted because its order is not
        // what is tested.
        List<TkChartPoint> week = sorted(defaults().groupPointsForWeekChart(unit, Arrays.asList(
                point(at(4, 8, 7), 10.0, 70.0), point(at(4, 22, 7), 20.0, 90.0), point(at(5, 9, 7), 30.0, 60.0)),
                UnitOfMeasure.WEIGHT_KILO));
        assertEquals(2, week.size());
        assertEquals(day(4).getMillis(), week.get(0).getDate().getTimeInMillis());
        assertValues(week.get(0), 15.0, 10.0, 20.0, 80.0, 70.0, 90.0);
        assertEquals(Long.valueOf(UnitOfMeasure.WEIGHT_KILO.getJsonId()), week.get(0).getUnitOfMeasureId());
        assertEquals(Long.valueOf(PATIENT), week.get(0).getPatientId());
        assertValues(week.get(1), 30.0, 30.0, 30.0, 60.0, 60.0, 60.0);
    }

    @Test
    public void monthChartAveragesSevenDayWeeksFromTheFirstDay() {
        // Weeks count from the range's first day: March 1–7, 8–14, 15–21, 22–28 and 29–31. Days 1
        // and 7 give value1 (4+6)/2=5, and since the null on day 7 is skipped value2 stays 2. Day
        // 31 lands in the week dated the 29th, and the April point outside the range is dropped,
        // leaving 3 buckets.
        TkChartPoint noValue2 = point(at(7, 23, 0), 6.0, null);
        List<TkChartPoint> month = defaults().groupPointsForMonthChart(unit, Arrays.asList(
                point(at(1, 0, 30), 4.0, 2.0), noValue2, point(at(8, 12, 0), 10.0, 1.0),
                point(at(31, 12, 0), 2.0, 3.0), point(new DateTime(2024, 4, 1, 1, 0), 99.0, 99.0)), UnitOfMeasure.NOT_SPECIFIED);
        assertEquals(3, month.size());
        assertEquals(day(1).getMillis(), month.get(0).getDate().getTimeInMillis());
        assertValues(month.get(0), 5.0, 4.0, 6.0, 2.0, 2.0, 2.0);
        assertEquals(day(8).getMillis(), month.get(1).getDate().getTimeInMillis());
        assertEquals(day(29).getMillis(), month.get(2).getDate().getTimeInMillis());
        assertValues(month.get(2), 2.0, 2.0, 2.0, 3.0, 3.0, 3.0);

        MonthChart7dayWeekAverager averager = new MonthChart7dayWeekAverager();
        DbCarePlanChange change1 = new DbCarePlanChange(), change2 = new DbCarePlanChange();
        change1.setDate(at(9, 10, 0));
        change2.setDate(at(14, 10, 0));
        // Changes on the 9th and 14th both fall in the week of March 8–14, so they collapse into
        // one.
        assertEquals(1, averager.aggregateCarePlanChangesForMonthChart(Arrays.asList(change1, change2), MAR_1, MAR_31).size());
        DbSkippedMedication skip1 = new DbSkippedMedication(), skip2 = new DbSkippedMedication();
        skip1.setDate(at(7, 10, 0));
        skip2.setDate(at(15, 10, 0));
        List<Long> markers = new ArrayList<>();
        averager.groupSkipMedsForMonthChart(Arrays.asList(skip1, skip2), MAR_1, MAR_31).forEach(m -> markers.add(m.getDate().getTimeInMillis()));
        // A skip on the 7th is marked at its week's start, the 1st, and a skip on the 15th at the
        // 15th.
        assertEquals(Arrays.asList(day(1).getMillis(), day(15).getMillis()), markers);
    }

    @Test
    public void yearChartAveragesCalendarMonthsFromTheFirstDay() {
        // The range starts on March 15, so the point on the 10th (99) is dropped. The 20th and
        // 31st fall in the first bucket, dated the 15th, giving (4+8)/2=6 and (1+3)/2=2. April 1
        // opens a new calendar-month bucket dated at midnight.
        DefaultChartPointGrouping year = new DefaultChartPointGrouping(new LocalDate(2024, 3, 15), new LocalDate(2025, 3, 14), PATIENT, 2);
        List<TkChartPoint> months = year.groupPointsForYearChart(unit, Arrays.asList(point(at(10, 9, 0), 99.0, 99.0),
                point(at(20, 9, 0), 4.0, 1.0), point(at(31, 23, 0), 8.0, 3.0), point(new DateTime(2024, 4, 1, 0, 0), 5.0, 5.0)),
                UnitOfMeasure.NOT_SPECIFIED);
        assertEquals(2, months.size());
        assertEquals(day(15).getMillis(), months.get(0).getDate().getTimeInMillis());
        assertValues(months.get(0), 6.0, 4.0, 8.0, 2.0, 1.0, 3.0);
        assertEquals(new DateTime(2024, 4, 1, 0, 0).getMillis(), months.get(1).getDate().getTimeInMillis());
    }

    @Test
    public void glucoseWeekChartAveragesEachHourOfTheDay() {
        unit.setItemTypeId(10L); // the glucose item type
        // 8:00 on the 4th and 8:30 on the 5th share hour 8 regardless of day, giving
        // (100+120)/2=110 with min 100 and max 120, while 20:00 is its own bucket.
        List<TkChartPoint> hours = sorted(grouping(ChartCategory.VITALS, ChartType.GLUCOSE).groupPointsForWeekChart(unit,
                Arrays.asList(point(at(4, 8, 0), 100.0, 0.0), point(at(5, 8, 30), 120.0, 0.0), point(at(4, 20, 0), 140.0, 0.0)),
                UnitOfMeasure.GLUCOSE_MG_DL));
        assertEquals(2, hours.size());
        assertEquals(8, new DateTime(hours.get(0).getDate()).getHourOfDay());
        assertValues(hours.get(0), 110.0, 100.0, 120.0, 0.0, 0.0, 0.0);
        assertEquals(20, new DateTime(hours.get(1).getDate()).getHourOfDay());

        DbChartUnit weight = new DbChartUnit();
        weight.setItemTypeId(12L);
        // With another item type, the glucose grouping throws instead of grouping.
        assertThrows(IllegalStateException.class, () -> grouping(ChartCategory.VITALS, ChartType.GLUCOSE)
                .groupPointsForWeekChart(weight, Arrays.asList(point(at(4, 8, 0), 100.0, 0.0)), UnitOfMeasure.GLUCOSE_MG_DL));
    }

    @Test
    public void lifestyleDayChartShowsTheRunningTotal() {
        // After sorting by time the points are 8:00 (2,1), 12:00 (3,null) and 18:00 (4,1). Value1
        // totals are 2, 5 and 9, and value2 totals are 1, 1 and 2, because the null adds nothing.
        // Built directly with category id 2 instead of through the factory, the same call throws.
        List<TkChartPoint> totals = grouping(ChartCategory.LIFESTYLES, ChartType.WEIGHT).groupPointsForDayChart(unit,
                Arrays.asList(point(at(4, 12, 0), 3.0, null), point(at(4, 8, 0), 2.0, 1.0), point(at(4, 18, 0), 4.0, 1.0)),
                UnitOfMeasure.NOT_SPECIFIED);
        List<Double> value1 = new ArrayList<>(), value2 = new ArrayList<>();
        totals.forEach(p -> { value1.add(p.getValue1()); value2.add(p.getValue2()); });
        assertEquals(Arrays.asList(2.0, 5.0, 9.0), value1);
        assertEquals(Arrays.asList(1.0, 1.0, 2.0), value2);
        assertThrows(IllegalStateException.class, () -> new LifeStylesChartPointGrouping(MAR_1, MAR_31, PATIENT, 2)
                .groupPointsForDayChart(unit, Arrays.asList(point(at(4, 8, 0), 2.0, 1.0)), UnitOfMeasure.NOT_SPECIFIED));
    }

    @Test
    public void yesNoSymptomsAndCtcaeGradesAreNeverAveraged() {
        List<TkChartPoint> sameDay = Arrays.asList(point(at(4, 20, 0), 1.0, 0.0), point(at(4, 8, 0), 0.0, 0.0));
        ChartPointGrouping symptoms = grouping(ChartCategory.SYMPTOMS, ChartType.SYMPTOMS);
        ChartPointGrouping ctcae = grouping(ChartCategory.SYMPTOMS, ChartType.SYMPTOMS_CTCAE);

        // Without a survey type id, the yes/no symptom grouping merges the two same-day points
        // into one.
        assertEquals(1, symptoms.groupPointsForWeekChart(unit, sameDay, UnitOfMeasure.NOT_SPECIFIED).size());
        unit.setSymptomSurveyTypeId(1);
        // Once the survey type id is set, and for CTCAE even with a fresh unit, both points
        // survive every duration, ordered by time as 0.0 then 1.0.
        for (List<TkChartPoint> kept : Arrays.asList(
                symptoms.groupPointsForWeekChart(unit, sameDay, UnitOfMeasure.NOT_SPECIFIED),
                symptoms.groupPointsForMonthChart(unit, sameDay, UnitOfMeasure.NOT_SPECIFIED),
                symptoms.groupPointsForYearChart(unit, sameDay, UnitOfMeasure.NOT_SPECIFIED),
                ctcae.groupPointsForWeekChart(new DbChartUnit(), sameDay, UnitOfMeasure.NOT_SPECIFIED),
                ctcae.groupPointsForMonthChart(new DbChartUnit(), sameDay, UnitOfMeasure.NOT_SPECIFIED),
                ctcae.groupPointsForYearChart(new DbChartUnit(), sameDay, UnitOfMeasure.NOT_SPECIFIED))) {
            assertEquals(Arrays.asList(0.0, 1.0), Arrays.asList(kept.get(0).getValue1(), kept.get(1).getValue1()));
        }
    }

    private static ChartPointGrouping grouping(ChartCategory category, ChartType type) {
        // All factory-built groupings share the March range and the patient id and differ only in
        // category and type.
        return ChartPointGroupingFactory.createGrouping(MAR_1, MAR_31, PATIENT, category.getId(), type);
    }

    private static DefaultChartPointGrouping defaults() {
        return new DefaultChartPointGrouping(MAR_1, MAR_31, PATIENT, ChartCategory.VITALS.getId());
    }

    private static DateTime at(int marchDay, int hour, int minute) {
        return new DateTime(2024, 3, marchDay, hour, minute);
    }

    private static DateTime day(int marchDay) {
        return new LocalDate(2024, 3, marchDay).toDateTimeAtStartOfDay();
    }

    private static TkChartPoint point(DateTime at, Double value1, Double value2) {
        TkChartPoint point = new TkChartPoint();
        // The Joda date is turned into a Calendar in the default zone, matching how day() computes
        // the expected bucket starts.
        point.setDate(at.toCalendar(Locale.getDefault()));
        point.setValue1(value1, null, null);
        point.setValue2(value2, null, null);
        point.setPatientId(PATIENT);
        point.setMeasurementId(1L);
        return point;
    }

    private static List<TkChartPoint> sorted(List<TkChartPoint> points) {
        List<TkChartPoint> copy = new ArrayList<>(points);
        // Sorts a copy by time, which leaves the grouping's returned list untouched.
        copy.sort(Comparator.comparing(p -> p.getDate().getTimeInMillis()));
        return copy;
    }

    private static void assertValues(TkChartPoint p, double v1, double min1, double max1, double v2, double min2, double max2) {
        // Compares all six values in one list, so a failure shows every field at once in the order
        // value, min, max for each series.
        assertEquals(Arrays.asList(v1, min1, max1, v2, min2, max2), Arrays.asList(p.getValue1(), p.getMinValue1(),
                p.getMaxValue1(), p.getValue2(), p.getMinValue2(), p.getMaxValue2()));
    }
}
