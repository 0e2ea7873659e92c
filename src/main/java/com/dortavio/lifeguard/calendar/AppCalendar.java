/*
 * Copies the user's and dependents' appointments from the local database into a device calendar
 * owned by the app, through the Android calendar provider, and reads future events from other
 * calendars. syncAppointmentsWithCalendarAsync moves the work to a background thread and turns
 * each appointment into an EventModel. createEvents then ensures the app calendar exists, deletes
 * stored events whose uid matches no appointment, and inserts or updates the rest. Each uid is
 * kept in the event's ORIGINAL_SYNC_ID column and the calendar is found again by account name and
 * type, so provider rows are the only state kept between calls.
 */
package com.dortavio.lifeguard.calendar;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.CalendarContract;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.annimon.stream.Stream;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.calendar.model.EventAttendee;
import com.dortavio.lifeguard.calendar.model.EventModel;
import com.dortavio.lifeguard.core.App;
import com.dortavio.lifeguard.db.dao.AppointmentsDao;
import com.dortavio.lifeguard.db.dao.DayTimesDao;
import com.dortavio.lifeguard.db.dao.UserDao;
import com.dortavio.lifeguard.db.model.Appointment;
import com.dortavio.lifeguard.utils.L;
import com.dortavio.lifeguard.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;

public class AppCalendar {
    /**
     * Used as both account name and owner account, and together with ACCOUNT_TYPE_LOCAL it is the
     * key getCalendarId searches by. Changing it makes the next sync create a second calendar
     * while the old one and its events stay, and getExternalFutureEvents would then report those
     * old events as external.
     */
    private static final String APP_CALENDAR_NAME = "com.dortavio.lifeguard.mobile";
    /**
     * Used only by getExternalFutureEvents. Unlike the projection in getEvents it has no
     * ORIGINAL_SYNC_ID column, so external events come back without a uid.
     */
    private static final String[] CALENDAR_PROJECTION = new String[]{
            CalendarContract.Events._ID,
            CalendarContract.Events.DTSTART,
            CalendarContract.Events.DTEND,
            CalendarContract.Events.TITLE,
            CalendarContract.Events.EVENT_TIMEZONE,
            CalendarContract.Events.DESCRIPTION,
            CalendarContract.Events.CALENDAR_COLOR,
            CalendarContract.Events.EVENT_LOCATION
    };

    /**
     * Returns at once and runs the sync on an AsyncTask background thread, so callers get no
     * result and no signal when it ends.
     */
    public static void syncAppointmentsWithCalendarAsync() {
        AsyncTask.execute(() -> {
            try {
                // Without WRITE_CALENDAR the sync is skipped silently, and no permission is
                // requested here.
                if (ActivityCompat.checkSelfPermission(App.getContext(), Manifest.permission.WRITE_CALENDAR)
                        == PackageManager.PERMISSION_GRANTED) {
                    syncAppointmentsWithCalendar();
                }
            } catch (Exception e) {
                // Any exception from the sync, including a SecurityException from a provider call,
                // is only logged and not rethrown. A failure partway leaves whatever rows were
                // already written.
                String stackTrace = Log.getStackTraceString(e);
                L.e(AppCalendar.class,
                        "Error while trying to sync calendar with appointments\n" + stackTrace);
            }
        });
    }

    /**
     * Builds one EventModel per appointment and hands the whole list to createEvents, which does
     * all provider writes.
     */
    private static void syncAppointmentsWithCalendar() throws SecurityException {
        Context context = App.getContext();
        Long me = UserDao.getMyId();
        List<Appointment> appointments = AppointmentsDao.findMyAndDependentAppointments();
        List<EventModel> events = new ArrayList<>(appointments.size());
        for (Appointment appointment : appointments) {
            StringBuilder description = new StringBuilder();
            // Objects.equals tolerates a null id. For example, me=5 and forUserId=7 give a
            // description starting with "For: ", the user name and a newline. An own appointment
            // with no description ends up as an empty string.
            if (!Objects.equals(me, appointment.getForUserId())) {
                description.append("For: ");
                description.append(appointment.getUserName());
                description.append("\n");
            }
            if (appointment.getDescription() != null) {
                description.append(appointment.getDescription());
                description.append("\n");
            }

            EventModel event = new EventModel();
            // The appointment id becomes the uid stored in ORIGINAL_SYNC_ID, the only key
            // createEvents uses to match stored events to appointments, so it must stay stable for
            // an appointment across syncs.
            event.setUid(appointment.getAppointmentId());
            event.setTitle(appointment.getTitle());
            event.setDescription(description.toString());
            // Start and end become absolute instants, which createEvent writes as DTSTART and
            // DTEND milliseconds.
            event.setStartTime(appointment.startTime().toDate());
            event.setEndTime(appointment.endTime().toDate());
            // The zone comes from appointment.getUserId(), not the getForUserId() compared above.
            // It only fills EVENT_TIMEZONE and does not shift the instants.
            event.setTimeZone(DayTimesDao.getUserTimeZone(appointment.getUserId()));
            // Attendees carry only a full name, and createEvent writes them only when the event is
            // first inserted.
            event.setAttendees(Stream.of(appointment.getUsers())
                    .map(user -> new EventAttendee(user.getFullName(), null))
                    .toList());

            events.add(event);
        }

        // Called even with an empty list. With no appointments, every stored event in the app
        // calendar is deleted, since no uid matches.
        createEvents(context, events);
    }

    /**
     * Declares SecurityException, which the provider throws without calendar permission; unlike
     * the sync path, nothing here catches it.
     */
    public static List<EventModel> getExternalFutureEvents() throws SecurityException {
        Context context = App.getContext();
        List<String> args = new ArrayList<>();
        // The app calendar id goes first to match the "!= ?" placeholder. If that calendar does
        // not exist yet the id is -1, which matches no row, so it excludes nothing.
        args.add(Long.toString(getCalendarId(context)));
        args.addAll(Stream.of(getHolidayCalendarIds(context)).map(String::valueOf).toList());
        // Makes one "?" per listed id, counted as args.size() - 1 before now is appended. For
        // example, app id 12 and ids 3 and 8 give args ["12","3","8"] and "?, ?". With no such ids
        // the string is empty.
        String holidayCalendarIds = TextUtils.join(", ", Collections.nCopies(args.size() - 1, "?"));
        String currentDateInMilliSeconds = Long.toString(System.currentTimeMillis());
        // The current time is appended last to match the final "DTSTART > ?", so args must follow
        // placeholder order: app id, listed ids, now. Only events starting strictly after this
        // instant are returned.
        args.add(currentDateInMilliSeconds);
        Cursor cur = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI,
                CALENDAR_PROJECTION,
                CalendarContract.Events.CALENDAR_ID + " != ? AND " +
                        CalendarContract.Events.CALENDAR_ID + " NOT IN (" + holidayCalendarIds + ") AND " +
                        CalendarContract.Events.DTSTART + " > ?",
                args.toArray(new String[0]),
                null);
        // A null cursor from the provider yields an empty list rather than an error.
        if (cur == null) return new ArrayList<>();
        int titleIndex = cur.getColumnIndex(CalendarContract.Events.TITLE);
        int descriptionIndex = cur.getColumnIndex(CalendarContract.Events.DESCRIPTION);
        int startTimeIndex = cur.getColumnIndex(CalendarContract.Events.DTSTART);
        int endTimeIndex = cur.getColumnIndex(CalendarContract.Events.DTEND);
        int timeZoneIndex = cur.getColumnIndex(CalendarContract.Events.EVENT_TIMEZONE);
        int colorIndex = cur.getColumnIndex(CalendarContract.Events.CALENDAR_COLOR);
        int locationIndex = cur.getColumnIndex(CalendarContract.Events.EVENT_LOCATION);

        List<EventModel> externalEvents = new ArrayList<>(cur.getCount());
        while (cur.moveToNext()) {
            EventModel event = new EventModel();
            event.setTitle(cur.getString(titleIndex));
            event.setDescription(cur.getString(descriptionIndex));
            event.setTimeZone(TimeUtils.getTimeZone(cur.getString(timeZoneIndex)));
            // Subtracting 16777216 (0x1000000) lowers the int's top byte by one and leaves the low
            // three bytes alone, e.g. 0xFF2196F3 becomes 0xFE2196F3. getEvents applies the same
            // shift.
            event.setColor(cur.getInt(colorIndex) - 16777216);
            event.setLocation(cur.getString(locationIndex));
            // The Date from getTime holds the same instant as the stored milliseconds whatever the
            // zone. The zone is only kept on the event, not applied to the times.
            Calendar calendar = Calendar.getInstance(event.getTimeZone());
            calendar.setTimeInMillis(cur.getLong(startTimeIndex));
            event.setStartTime(calendar.getTime());
            calendar.setTimeInMillis(cur.getLong(endTimeIndex));
            event.setEndTime(calendar.getTime());
            externalEvents.add(event);
        }
        cur.close();
        return externalEvents;
    }

    /**
     * Returns the existing app calendar id when there is one, so repeated syncs reuse a single
     * calendar; a row is inserted only when none is found.
     */
    private static long createLocalCalendar(Context context) throws SecurityException {
        long calId = getCalendarId(context);
        if (calId > 0) return calId;

        ContentValues values = new ContentValues();
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, APP_CALENDAR_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        values.put(CalendarContract.Calendars.NAME, context.getString(R.string.app_name));
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, context.getString(R.string.app_name));
        values.put(CalendarContract.Calendars.CALENDAR_COLOR, ContextCompat.getColor(context, R.color.lg_blue));
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, APP_CALENDAR_NAME);
        values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());

        // The provider accepts new calendar rows only through a sync-adapter URI. That URI needs
        // CALLER_IS_SYNCADAPTER plus an account name and type equal to those in the values.
        Uri.Builder builder = CalendarContract.Calendars.CONTENT_URI.buildUpon();
        builder.appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, APP_CALENDAR_NAME);
        builder.appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        builder.appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true");
        Uri uri = context.getContentResolver().insert(builder.build(), values);
        // The new calendar's id is the last path segment of the returned row URI, and later calls
        // find the same row through getCalendarId.
        return Long.parseLong(uri.getLastPathSegment());
    }

    private static long getCalendarId(Context context) throws SecurityException {
        String[] projection = new String[]{CalendarContract.Calendars._ID};
        String selection = CalendarContract.Calendars.ACCOUNT_NAME + " = ? AND " +
                CalendarContract.Calendars.ACCOUNT_TYPE + " = ? ";
        String[] selectionArgs = new String[]{
                APP_CALENDAR_NAME,
                CalendarContract.ACCOUNT_TYPE_LOCAL
        };
        // Finds the app calendar by the same account name and type used when creating it.
        Cursor cur = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                projection, selection, selectionArgs, null);

        // -1 means no such calendar. createLocalCalendar treats any id above 0 as existing, and
        // createEvents gives up on -1.
        long calId = -1;
        if (cur.moveToFirst()) {
            calId = cur.getLong(0);
        }
        cur.close();
        return calId;
    }

    /**
     * Collects the ids of every calendar whose owner account contains the substring in
     * selectionArgs, which getExternalFutureEvents leaves out.
     */
    private static List<Long> getHolidayCalendarIds(Context context) throws SecurityException {
        String[] projection = new String[]{CalendarContract.Calendars._ID};
        String selection = CalendarContract.Calendars.OWNER_ACCOUNT + " LIKE ? ";
        String[] selectionArgs = new String[]{"%calendar.google.com%"};
        Cursor cur = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                projection, selection, selectionArgs, null);
        int idIndex = cur.getColumnIndex(CalendarContract.Calendars._ID);
        List<Long> ids = new ArrayList<>(cur.getCount());
        while (cur.moveToNext()) {
            ids.add(cur.getLong(idIndex));
        }
        cur.close();
        return ids;
    }

    private static void createEvents(Context context, List<EventModel> events) throws SecurityException {
        // Finding or creating the calendar must come first, since the event query and every insert
        // need its id.
        long calId = createLocalCalendar(context);
        if (calId == -1) {
            return;
        }

        List<String> uids = Stream.of(events).map(EventModel::getUid).toList();
        // Takes a snapshot of the calendar's rows once, before any delete or write. Both the
        // stale-event delete and the id lookup below rely on it.
        List<EventModel> savedEvents = getEvents(context, calId);

        // delete events that are no longer in our appointment list
        deleteEvents(context, Stream.of(savedEvents)
                .filterNot(event -> uids.contains(event.getUid()))
                .toList());

        for (EventModel event : events) {
            // Events built in syncAppointmentsWithCalendar set no calendar event id, so on that
            // path each one is matched by uid against the snapshot. The first match wins, and no
            // match leaves null, which makes createEvent insert.
            if (event.getCalendarEventId() == null) {
                // if event doesn't exist in calendar yet, find it from
                // our saved events list and get calendar event id from it
                event.setCalendarEventId(Stream.of(savedEvents)
                        .filter(e -> Objects.equals(e.getUid(), event.getUid()))
                        .map(EventModel::getCalendarEventId)
                        .findFirst()
                        .orElse(null));
            }
            // create event in our app calendar,
            // if event already exists it will just update the event
            createEvent(context, calId, event);
        }
    }

    /**
     * Builds one "?" per event and deletes those rows by _ID in a single provider call. For
     * example, ids 4 and 9 give "_id in (?, ?)" with args ["4","9"].
     */
    private static void deleteEvents(Context context, List<EventModel> events) {
        String[] ids = Stream.of(events).map(event -> String.valueOf(event.getCalendarEventId()))
                .toArray(String[]::new);
        context.getContentResolver().delete(
                CalendarContract.Events.CONTENT_URI,
                CalendarContract.Events._ID +" in (" + TextUtils.join(", ", Collections.nCopies(ids.length, "?")) + ")",
                ids);
    }

    /**
     * Writes the same column values for insert and update. The calendar event id only decides
     * which path runs, and updates are matched by ORIGINAL_SYNC_ID.
     */
    private static void createEvent(Context context, long calId, EventModel event) throws SecurityException {
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Events.TITLE, event.getTitle());
        values.put(CalendarContract.Events.DTSTART, event.getStartTime().getTime());
        values.put(CalendarContract.Events.DTEND, event.getEndTime().getTime());
        values.put(CalendarContract.Events.CALENDAR_ID, calId);
        // The provider requires an event time zone on insert, and an end time for a non-recurring
        // event, so these values cannot be dropped.
        values.put(CalendarContract.Events.EVENT_TIMEZONE, event.getTimeZone().getID());
        values.put(CalendarContract.Events.DESCRIPTION, event.getDescription());
        values.put(CalendarContract.Events.ACCESS_LEVEL, CalendarContract.Events.ACCESS_PRIVATE);
        values.put(CalendarContract.Events.ALL_DAY, 0);
        values.put(CalendarContract.Events.GUESTS_CAN_INVITE_OTHERS, 0);
        values.put(CalendarContract.Events.GUESTS_CAN_MODIFY, 0);
        values.put(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY);
        values.put(CalendarContract.Events.HAS_ALARM, 1);
        // The uid stored here is what getEvents reads back and what the update below matches on.
        values.put(CalendarContract.Events.ORIGINAL_SYNC_ID, event.getUid());

        if (event.getCalendarEventId() == null) { // event doesn't exist yet
            values.put(CalendarContract.Events.SELF_ATTENDEE_STATUS, CalendarContract.Events.STATUS_CONFIRMED);
            // The new event id is the last path segment of the returned URI. The reminder and
            // attendee rows reference it, so they can only be added after this insert.
            Long eventId = Long.valueOf(context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, values).getLastPathSegment());
            addEventReminder(context, eventId);
            addEventAttendees(context, eventId, event.getAttendees());
        } else { // event exists, update it
            // The selection matches ORIGINAL_SYNC_ID without a calendar id, so it rewrites every
            // event row holding that uid. Reminders and attendees stay as first written.
            context.getContentResolver().update(
                    CalendarContract.Events.CONTENT_URI,
                    values,
                    CalendarContract.Events.ORIGINAL_SYNC_ID +"= ?",
                    new String[]{event.getUid()});
        }
    }

    /**
     * Each attendee gets its own insert with only a name and TYPE_NONE, and an empty list adds
     * nothing.
     */
    private static void addEventAttendees(Context context, Long eventId, List<EventAttendee> attendees) {
        for (EventAttendee attendee : attendees) {
            ContentValues values = new ContentValues();
            values.put(CalendarContract.Attendees.EVENT_ID, eventId);
            values.put(CalendarContract.Attendees.ATTENDEE_TYPE, CalendarContract.Attendees.TYPE_NONE);
            values.put(CalendarContract.Attendees.ATTENDEE_NAME, attendee.getName());
            context.getContentResolver().insert(CalendarContract.Attendees.CONTENT_URI, values);
        }
    }

    /**
     * Adds one alert reminder set 10 minutes before the event start.
     */
    private static void addEventReminder(Context context, long eventId) throws SecurityException {
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Reminders.EVENT_ID, eventId);
        values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        values.put(CalendarContract.Reminders.MINUTES, 10);
        context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, values);
    }

    /**
     * Reads every event of calendar calId with its _ID and ORIGINAL_SYNC_ID, so createEvents can
     * match stored rows to appointments.
     */
    private static List<EventModel> getEvents(Context context, long calId) {
        List<EventModel> events = new ArrayList<>();
        String[] projection = new String[]{
                CalendarContract.Events._ID,
                CalendarContract.Events.DTSTART,
                CalendarContract.Events.DTEND,
                CalendarContract.Events.TITLE,
                CalendarContract.Events.EVENT_TIMEZONE,
                CalendarContract.Events.DESCRIPTION,
                CalendarContract.Events.ORIGINAL_SYNC_ID,
                CalendarContract.Events.CALENDAR_COLOR,
                CalendarContract.Events.EVENT_LOCATION
        };

        Cursor cur = context.getContentResolver().query(
                CalendarContract.Events.CONTENT_URI, projection,
                CalendarContract.Events.CALENDAR_ID + " = ? ",
                new String[]{Long.toString(calId)}, null);
        // With a null cursor the list is empty, so createEvents deletes nothing and inserts every
        // event as new.
        if (cur == null) return events;
        int idIndex = cur.getColumnIndex(CalendarContract.Events._ID);
        int uidIndex = cur.getColumnIndex(CalendarContract.Events.ORIGINAL_SYNC_ID);
        int titleIndex = cur.getColumnIndex(CalendarContract.Events.TITLE);
        int descriptionIndex = cur.getColumnIndex(CalendarContract.Events.DESCRIPTION);
        int startTimeIndex = cur.getColumnIndex(CalendarContract.Events.DTSTART);
        int endTimeIndex = cur.getColumnIndex(CalendarContract.Events.DTEND);
        int timeZoneIndex = cur.getColumnIndex(CalendarContract.Events.EVENT_TIMEZONE);
        int colorIndex = cur.getColumnIndex(CalendarContract.Events.CALENDAR_COLOR);
        int locationIndex = cur.getColumnIndex(CalendarContract.Events.EVENT_LOCATION);

        while (cur.moveToNext()) {
            EventModel event = new EventModel();
            event.setCalendarEventId(cur.getLong(idIndex));
            event.setUid(cur.getString(uidIndex));
            event.setTitle(cur.getString(titleIndex));
            event.setDescription(cur.getString(descriptionIndex));
            event.setTimeZone(TimeUtils.getTimeZone(cur.getString(timeZoneIndex)));
            event.setColor(cur.getInt(colorIndex) - 16777216);
            event.setLocation(cur.getString(locationIndex));
            Calendar calendar = Calendar.getInstance(event.getTimeZone());
            calendar.setTimeInMillis(cur.getLong(startTimeIndex));
            event.setStartTime(calendar.getTime());
            calendar.setTimeInMillis(cur.getLong(endTimeIndex));
            event.setEndTime(calendar.getTime());
            events.add(event);
        }
        cur.close();
        return events;
    }
}
