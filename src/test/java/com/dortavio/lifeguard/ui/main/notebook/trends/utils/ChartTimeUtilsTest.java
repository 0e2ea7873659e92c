/*
 * Checks ChartTimeUtils.findWeekFirstDayLocalized under two default locales. With the US locale, a
 * mid-week date, the Sunday itself and the following Saturday all map back to that Sunday. With
 * the German locale, weeks begin on Monday, so the same dates map to the Monday before.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.joda.time.LocalDate;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Locale;

/** Job 11, trends: the week pages and the month axis start a week on the locale's first day. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChartTimeUtilsTest {

    /**
     * Captured when the test instance is built, before the test body changes the default, since
     * Locale.setDefault affects the whole process.
     */
    private final Locale before = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(before);
    }

    @Test
    public void weekStartsOnTheLocalesFirstDay() {
        LocalDate wednesday = new LocalDate(2024, 3, 13);
        LocalDate sunday = new LocalDate(2024, 3, 10);

        Locale.setDefault(Locale.US);
        assertEquals(sunday, ChartTimeUtils.findWeekFirstDayLocalized(wednesday));
        assertEquals(sunday, ChartTimeUtils.findWeekFirstDayLocalized(sunday));
        assertEquals(sunday, ChartTimeUtils.findWeekFirstDayLocalized(new LocalDate(2024, 3, 16)));

        Locale.setDefault(Locale.GERMANY);
        assertEquals(new LocalDate(2024, 3, 11), ChartTimeUtils.findWeekFirstDayLocalized(wednesday));
        // A Sunday under the German locale closes its week, so it maps back six days to the
        // previous Monday.
        assertEquals(new LocalDate(2024, 3, 4), ChartTimeUtils.findWeekFirstDayLocalized(sunday));
    }
}
