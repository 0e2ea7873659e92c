// Stand-in for the device's calendar provider (authority com.android.calendar), which Robolectric's
// Android lacks; written for these tests. Plain SQLite tables with the columns the app reads and writes.
package com.dortavio.lifeguard.calendar;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

/**
 * Serves calendar content URIs from an in-memory SQLite database. The first path segment of a URI
 * names the table, so the standard Calendars, Events, Reminders and Attendees URIs map to the
 * calendars, events, reminders and attendees tables.
 */
public class CalendarProviderStandIn extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        // A null path gives an in-memory database, so each provider instance starts with empty
        // tables.
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE calendars (_id INTEGER PRIMARY KEY, account_name TEXT, account_type TEXT, name TEXT,"
                + " calendar_displayName TEXT, calendar_color INTEGER, calendar_access_level INTEGER, ownerAccount TEXT,"
                + " calendar_timezone TEXT)");
        // The column names follow the CalendarContract constants the app uses. calendar_color
        // defaults to 0 when an insert leaves it out.
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, calendar_id INTEGER, title TEXT, dtstart INTEGER, dtend INTEGER,"
                + " eventTimezone TEXT, description TEXT, eventLocation TEXT, calendar_color INTEGER DEFAULT 0, accessLevel INTEGER,"
                + " allDay INTEGER, guestsCanInviteOthers INTEGER, guestsCanModify INTEGER, availability INTEGER, hasAlarm INTEGER,"
                + " original_sync_id TEXT, selfAttendeeStatus INTEGER)");
        db.execSQL("CREATE TABLE reminders (_id INTEGER PRIMARY KEY, event_id INTEGER, method INTEGER, minutes INTEGER)");
        db.execSQL("CREATE TABLE attendees (_id INTEGER PRIMARY KEY, event_id INTEGER, attendeeType INTEGER, attendeeName TEXT)");
        return true;
    }

    /**
     * Any later segments are ignored, and a first segment naming no table makes the SQLite call
     * fail.
     */
    private static String table(Uri uri) {
        return uri.getPathSegments().get(0);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        return db.query(table(uri), projection, selection, args, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Query parameters are cleared before the row id is appended. If db.insert fails, it
        // returns -1, and that value is appended as the id.
        return ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), db.insert(table(uri), null, values));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        // The selection and its arguments go straight to SQLite, and the count of changed rows is
        // returned.
        return db.update(table(uri), values, selection, args);
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return db.delete(table(uri), selection, args);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
