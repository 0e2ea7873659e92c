/*
 * Reads and writes per-user DayTimePart rows, each carrying a title, id, start hour and time zone.
 * Writes go in one batch through GeneralDao.saveTransactional. Reads filter on USER_ID and return
 * rows, counts or localized titles. The time zone lookups special-case the signed-in user, found
 * through getMyId, who always gets the device's current zone. Other users get the zone stored on
 * their first DayTimePart row, or the device zone when they have none.
 */
package com.dortavio.lifeguard.db.dao;

import com.dortavio.lifeguard.db.model.DayTimePart;
import com.dortavio.lifeguard.db.model.DayTimePart_Table;
import com.dortavio.lifeguard.utils.TimeUtils;
import com.raizlabs.android.dbflow.sql.language.OrderBy;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.List;
import java.util.TimeZone;

import org.joda.time.DateTimeZone;

public class DayTimesDao extends GeneralDao {
    private DayTimesDao() {

    }

    public static void persistDayTimes(final List<DayTimePart> dayTimes) {
        saveTransactional(dayTimes, DayTimePart.class);
    }

    public static List<DayTimePart> getDaysTime(final long userId) {
        // Only the TITLE column is selected, with DISTINCT, so the returned models carry titles
        // and nothing else, and rows sharing a title come back once.
        return new Select(DayTimePart_Table.TITLE).distinct().from(DayTimePart.class).where(DayTimePart_Table.USER_ID.eq(userId)).queryList();
    }

    public static boolean contains(String dayTimeName, long userId) {
        long count = SQLite.selectCountOf().from(DayTimePart.class)
                .where(DayTimePart_Table.USER_ID.eq(userId))
                .and(DayTimePart_Table.TITLE.eq(dayTimeName)).count();
        // Any matching row counts: a user with two rows of that title still yields true.
        return count > 0;
    }

    public static List<DayTimePart> getAllDayTimes(Long userId) {
        // Returns full rows sorted by START_HOUR ascending, so the earliest part of the day comes
        // first.
        return new Select().from(DayTimePart.class).where(DayTimePart_Table.USER_ID.eq(userId)).orderBy(OrderBy.fromProperty(DayTimePart_Table.START_HOUR).ascending()).queryList();
    }

    public static int getCountOfAvailableDayTimes(Long userId) {
        // The long count is narrowed to int, which holds any realistic number of day parts.
        return (int) SQLite.selectCountOf().from(DayTimePart.class).where(DayTimePart_Table.USER_ID.eq(userId)).count();
    }

    public static String[] getTitlesByIds(List<Long> ids, Long userId) {
        // Loads only TITLE, sorted by START_HOUR ascending. Ids with no row for this user are
        // dropped, so the array can be shorter than ids. The result follows start-hour order, not
        // the order of ids: ids [7, 3], where 3 starts at 6 and 7 at 18, give [title of 3, title
        // of 7].
        List<DayTimePart> dayTimes = SQLite.select(DayTimePart_Table.TITLE).from(DayTimePart.class).where(DayTimePart_Table.ID.in(ids)).and(DayTimePart_Table.USER_ID.eq(userId)).orderBy(DayTimePart_Table.START_HOUR, true).queryList();
        String[] titles = new String[dayTimes.size()];
        for (int i = 0; i < dayTimes.size(); i++) {
            // Each entry comes from getTitleLocalized rather than the raw stored title.
            titles[i] = dayTimes.get(i).getTitleLocalized();
        }
        return titles;
    }

    public static DayTimePart getDayTime(String time, Long userId) {
        // querySingle returns the first row with this title for the user, or null when there is
        // none.
        return new Select().from(DayTimePart.class).where(DayTimePart_Table.TITLE.eq(time)).and(DayTimePart_Table.USER_ID.eq(userId)).querySingle();
    }

    public static String getUserTimeZoneID(long userId) {
        // Only TIME_ZONE is loaded from the first row found for the user. Null is returned when
        // the user has no rows, unlike getUserTimeZone, which falls back instead.
        DayTimePart part = SQLite.select(DayTimePart_Table.TIME_ZONE).from(DayTimePart.class).where(DayTimePart_Table.USER_ID.eq(userId)).querySingle();
        return part == null ? null : part.getTimezone();
    }

    public static TimeZone getUserTimeZone(long userId) {
        // For the signed-in user, the device default zone wins even when a stored row exists.
        if (getMyId() == userId) {
            return TimeZone.getDefault();
        }
        DayTimePart part = SQLite.select(DayTimePart_Table.TIME_ZONE).from(DayTimePart.class).where(DayTimePart_Table.USER_ID.eq(userId)).querySingle();
        return part == null ? TimeZone.getDefault() : part.getTimeZone();
    }

    public static DateTimeZone getUserDateTimeZone(long userId) {
        if (getMyId() == userId) {
            // Same rule as getUserTimeZone, but yields a Joda zone, taken from
            // TimeUtils.getCurrentDayTimeZone.
            return TimeUtils.getCurrentDayTimeZone();
        }
        DayTimePart part = SQLite.select(DayTimePart_Table.TIME_ZONE).from(DayTimePart.class).where(DayTimePart_Table.USER_ID.eq(userId)).querySingle();
        return part == null ? TimeUtils.getCurrentDayTimeZone() : part.getDateTimeZone();
    }
}
