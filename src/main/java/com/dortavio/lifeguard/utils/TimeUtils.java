/*
 * Parses date strings in several ISO-like layouts through one shared Joda formatter, and turns
 * dates and times into display text that follows the device's 24-hour setting. The parse helpers
 * return null for null input, and the DateTime and LocalDateTime variants also return null for
 * empty input. Text that no layout matches throws, except in parseUtcWithMs, which returns null
 * instead. The Date and DateTime forms of printDateTime pass through to the LocalDateTime form,
 * which labels a value Today, Yesterday, a weekday or a medium date according to daysBeforeToday.
 * Range checks, end-of-day and end-of-month helpers and time zone lookups complete the set.
 */
package com.dortavio.lifeguard.utils;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;

import com.dortavio.lifeguard.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Days;
import org.joda.time.Hours;
import org.joda.time.Interval;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.LocalTime;
import org.joda.time.Period;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.DateTimeFormatterBuilder;
import org.joda.time.format.DateTimeParser;
import org.joda.time.format.ISODateTimeFormat;

public class TimeUtils {

	/**
	 * These are the candidate parsers for utcFormatter. Joda runs each one and keeps the result
	 * that consumes the most text, so a value with a trailing offset such as +02:00 is read by an
	 * offset pattern rather than stopping at the seconds.
	 */
	public static final DateTimeParser[] utcParsers = {
			DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZZ").getParser(),
			DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZZ").getParser(),
			DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss:S").getParser(),
			DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS").getParser(),
			DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss").getParser(),
			ISODateTimeFormat.dateOptionalTimeParser().getParser(),
			ISODateTimeFormat.dateTimeNoMillis().getParser(),
			ISODateTimeFormat.dateTime().getParser()};

	/**
	 * The printer is null, so this formatter can only parse; calling print on it throws.
	 */
	public static final DateTimeFormatter utcFormatter = new DateTimeFormatterBuilder().append( null, utcParsers ).toFormatter();

	private TimeUtils() {
	}

	/**
	 * Any other text must be fully consumed by one of the parsers, or Joda throws
	 * IllegalArgumentException.
	 */
	public static LocalDateTime parseLocalDateTime(String value) {
		return TextUtils.isEmpty(value) ? null : utcFormatter.parseLocalDateTime(value);
	}

	/**
	 * An offset in the text fixes the instant. The returned DateTime is in the default zone.
	 */
	public static DateTime parseDateTime(String value) {
		return TextUtils.isEmpty(value) ? null : utcFormatter.parseDateTime(value);
	}

	/**
	 * Only null short-circuits here, so an empty string reaches the formatter and throws.
	 */
	public static LocalDate parseLocalDate(String value) {
		return value == null ? null : utcFormatter.parseLocalDate(value);
	}

	public static Date parseDate(String value) {
		return value == null ? null : utcFormatter.parseDateTime(value).toDate();
	}

	/**
	 * Any parse failure, including empty text, becomes null instead of an exception.
	 */
	public static Date parseUtcWithMs(String value){
		try{
			return parseDate(value);
		}catch (Exception e){
			return null;
		}
	}

    /**
     * SimpleDateFormat accepts a matching prefix. The pattern with milliseconds is therefore tried
     * first; the plain seconds pattern would otherwise accept the same text and silently drop the
     * milliseconds.
     */
    public static Date parseUtcWithMs(String value, String timeZone){
        try{
            return parseDate(value, timeZone,"yyyy-MM-dd'T'HH:mm:ss:S","yyyy-MM-dd'T'HH:mm:ss");
        }catch (Exception e){
            return null;
        }
    }

	/**
	 * SimpleDateFormat uses the default zone and prints the offset in RFC 822 form, such as +0200.
	 */
	public static String toStringUtc(Date date){
		return date == null ? null : new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZ").format(date);
	}

	/**
	 * The medium and short styles follow the default locale, so the layout differs between
	 * devices.
	 */
	public static String datePrint(LocalDate date) {
		return date == null ? null : date.toString(DateTimeFormat.mediumDate());
	}

	public static String datePrintShort(LocalDate date) {
		return date == null ? null : date.toString(DateTimeFormat.shortDate());
	}

	/**
	 * Period.fieldDifference can contain months, which toStandardDays cannot convert, so longer
	 * spans throw and fall back to Days.daysBetween. Elapsed 24-hour spans are counted, not
	 * calendar days. A value at 23:00 yesterday, checked at 01:00, gives 0.
	 */
	public static int daysBeforeToday(LocalDateTime dateTime) {
		try {
			return Period.fieldDifference(dateTime, LocalDateTime.now()).toStandardDays().getDays();
		} catch (Exception e) {
			return Days.daysBetween(dateTime, LocalDateTime.now()).getDays();
		}
	}

	/**
	 * The date is taken in dateTime's own zone and compared with today in the default zone. A null
	 * argument throws.
	 */
	public static boolean isToday(DateTime dateTime) {
		return dateTime.toLocalDate().equals(LocalDate.now());
	}

	/**
	 * Whole hours are truncated, and a future time gives a negative count.
	 */
	public static int hoursBefore(LocalDateTime dateTime) {
		return Hours.hoursBetween(dateTime, LocalDateTime.now()).getHours();
	}

	/**
	 * "h:mm a" prints the AM/PM marker in the default locale.
	 */
	public static String timeToString(Context context, LocalDateTime dateTime) {
		return dateTime.toString(DateFormat.is24HourFormat(context) ? "H:mm" : "h:mm a");
	}

	public static String timeToString(Context context, DateTime dateTime) {
		return dateTime.toString(DateFormat.is24HourFormat(context) ? "H:mm" : "h:mm a");
	}

	public static String timeToString(Context context, LocalTime time) {
		return time.toString(DateFormat.is24HourFormat(context) ? "H:mm" : "h:mm a");
	}

	public static String timeToString(Context context, Date time) {
		return new LocalDateTime(time).toString(DateFormat.is24HourFormat(context) ? "H:mm" : "h:mm a");
	}

	/**
	 * Reformats 12-hour or 24-hour text to the device setting, for example "7:05 PM" becomes
	 * "19:05" on a 24-hour device. On any failure, including null input, the original text is
	 * returned.
	 */
	public static String tryConvertTime(Context context, String time){
		try {
			return timeToString(context, parse12HTime(time));
		} catch (Exception e) {
			return time;
		}
	}

	/**
	 * The 12-hour pattern is used only when StringUtils.containsAny finds " am" or " pm" in the
	 * lower-cased text, so "7:05pm" without the space falls to "H:mm" and throws. Locale.US makes
	 * the parser expect English markers.
	 */
	public static LocalTime parse12HTime(String time) {
		String pattern = StringUtils.containsAny(time.toLowerCase(), " am", " pm") ?
				"h:mm a" : "H:mm";
		return LocalTime.parse(time, DateTimeFormat.forPattern(pattern).withLocale(Locale.US));
	}

	public static String printDateTime(Context context, Date date) {
		// A null Date becomes a null LocalDateTime, which the target overload prints as the Never
		// string.
		return printDateTime(context, date == null ? null : LocalDateTime.fromDateFields(date));
	}

	public static String dateToString(Date date) {
		return date == null ? "" : LocalDate.fromDateFields(date).toString("YYYY-MM-dd", Locale.getDefault());
	}

	public static String dateToString(DateTime dateTime) {
		return dateTime == null ? "" : dateTime.toString("YYYY-MM-dd", Locale.getDefault());
	}

	public static String dateAndTimeToString(Context context, DateTime dateTime) {
		return dateTime == null ? "" : dateTime.toLocalDate().toString() + " " + timeToString(context, dateTime);
	}

	public static String printDateTime(Context context, DateTime dateTime) {
		// The time is converted in the DateTime's own zone before it is labeled.
		if (dateTime == null) return context.getString(R.string.Never);
		return printDateTime(context, dateTime.toLocalDateTime());
	}

	public static String printDateTime(Context context, LocalDateTime dateTime) {
		if (dateTime == null) return context.getString(R.string.Never);
		int days = daysBeforeToday(dateTime);
		String time = timeToString(context, dateTime);
		String day;
		// A count of 0 gives Today and 1 gives Yesterday. A count from 2 to 6 gives a short
		// weekday such as "Tue". Anything else at or above 7 gives a medium date.
		if (days == 0) {
			day = context.getString(R.string.Today);
		} else if (days == 1) {
			day = context.getString(R.string.Yesterday);
		} else if (days < 7) {
			day = dateTime.dayOfWeek().getAsShortText(Locale.getDefault());
		} else {
			day = dateTime.toString(DateTimeFormat.mediumDate());
		}
		return day + ", " + time;
	}

	public static LocalTime parse24Time(String time) {
		// Null or empty text gives midnight. Other text must match "H:mm" or the parse throws.
		if (TextUtils.isEmpty(time)) {
			return LocalTime.fromMillisOfDay(0);
		}
		return LocalTime.parse(time, DateTimeFormat.forPattern("H:mm"));
	}

	/**
	 * For example, 7 and 30 give 7.5.
	 */
	public static double timeToDouble(int hour, int minute) {
		return hour + minute / 60d;
	}

	public static String doubleAsString24Time(Double time) {
		if (time == null) return "";
		int hours = time.intValue();
		int minute = (int) Math.min(59, Math.round((time - hours) * 60));
		// Expects 0 <= time < 24, since withHourOfDay throws otherwise. Minutes are rounded and
		// capped at 59: 7.5 prints "7:30" and 7.999 prints "7:59".
		return LocalTime.now().withHourOfDay(hours).withMinuteOfHour(minute).toString("H:mm");
	}

	public static boolean inRange(DateTime dateTime, LocalDate dateFrom, LocalDate dateTo) {
		if (dateFrom == null || dateTo == null) {
			return false;
		}
		dateTime = dateTime.withZone(getCurrentDayTimeZone());
		DateTime from = dateFrom.toDateTimeAtStartOfDay();
		// The end bound is the last millisecond of dateTo, so a range where dateFrom equals dateTo
		// covers that whole day.
		DateTime to = dateTo.toDateTime(new LocalTime(23, 59, 59, 999));

		// Both bounds are inclusive, so an instant at exactly midnight starting dateFrom is in
		// range. The bounds are built in the default zone.
		return !dateTime.isBefore(from) && !dateTime.isAfter(to);
	}

	public static boolean inRange(LocalDate dateTime, LocalDate from, LocalDate to) {
		// Both ends are inclusive. There is no null check, so a null argument throws.
		return !dateTime.isBefore(from) && !dateTime.isAfter(to);
	}

	public static boolean inRange(DateTime dateTime, DateTime from, DateTime to) {
		// A Joda Interval contains its start but not its end, so an instant equal to the end gives
		// false. Its constructor throws when to is before from.
		return dateTime != null && from != null && to != null && new Interval(from, to).contains(dateTime);
	}

	private static DateTime toEndOfDay(DateTime dateTime) {
		// This gives 23:59:59.999 on the same day in dateTime's zone.
		return dateTime == null ? null : dateTime.millisOfDay().withMaximumValue();
	}

	public static DateTime toEndOfMonth(DateTime dateTime) {
		// End of day is applied first and then the last day of the month. For February in a leap
		// year, the result is the 29th at 23:59:59.999.
		return dateTime == null ? null : toEndOfDay(dateTime).dayOfMonth().withMaximumValue();
	}

	private static Date parseDate(String str, String timeZoneStr, String... dateFormats) {
        TimeZone timeZone = null;
        try {
            // An unknown ID yields GMT. A null ID throws, which is ignored, so the parser keeps
            // the default zone.
            timeZone = TimeZone.getTimeZone(timeZoneStr);
        } catch (Exception ignored) {

        }
		// Patterns are tried in the given order and the first that parses wins. Only
		// ParseException is caught, so null text throws out of this method.
		for (String pattern : dateFormats) {
			try {
				SimpleDateFormat sdf = new SimpleDateFormat(pattern,Locale.US);
				if(timeZone != null){
                    sdf.setTimeZone(timeZone);
                }
				return sdf.parse(str);
			} catch (ParseException ignored) {
			}
		}
		return null;
	}

	public static String toStringCharts(LocalDate ld) {
		// Takes the current time of day on that date in the default zone, converts it to UTC and
		// prints it with a +0000 offset. When that conversion crosses midnight, the printed date
		// differs from ld.
		return ld == null ? "" : DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss Z")
				.print(ld.toDateTimeAtCurrentTime().withZone(DateTimeZone.UTC));
	}

	public static TimeZone getTimeZone(String timeZoneId){
		if(TextUtils.isEmpty(timeZoneId)){
			return TimeZone.getDefault();
		}else{
			// TimeZone.getTimeZone falls back to GMT for unrecognized IDs.
			return TimeZone.getTimeZone(timeZoneId);
		}
	}

	public static DateTime toEndOfDay(LocalDate date) {
		if (date == null){
			return null;
		}
		// Hour, minute and second become 23:59:59, but the milliseconds come from the current
		// time.
		return date.toDateTime(LocalTime.now().withHourOfDay(23).withMinuteOfHour(59).withSecondOfMinute(59));
	}

	public static Date endOfCurrentYear(){
		// Only the month and the day change; the time of day stays the current one.
		return LocalDateTime.now().withMonthOfYear(12).withDayOfMonth(31).toDate();
	}

	public static DateTimeZone getCurrentDayTimeZone() {
		return DateTimeZone.forTimeZone(TimeZone.getDefault());
	}

    public static DateTimeZone parseDateTimeZone(String timeZoneId) {
        try {
            // Joda returns the default zone for a null ID and throws for an unknown one, and the
            // catch maps that to the default as well.
            return DateTimeZone.forID(timeZoneId);
        } catch (Throwable t) {
            return DateTimeZone.getDefault();
        }
    }


    public static DateTime withTimeZone(DateTime dt, String timeZoneId) {
        if (dt == null) return null;
        // The instant is unchanged; only the zone used for fields and printing changes.
        return dt.withZone(parseDateTimeZone(timeZoneId));
    }

	public static String printYear(LocalDate date) {
		if (date == null) return "";
		return date.toString("yyyy", Locale.getDefault());
	}
}
