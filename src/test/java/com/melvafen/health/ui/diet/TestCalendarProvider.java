/*
 * Serves calendar URIs from an in-memory SQLite database. The table name is taken from the URI's
 * first path segment, and each query, insert, update and delete is passed straight to that table.
 * onCreate has to run first, since every other method uses the database it builds.
 */
package com.melvafen.health.ui.diet;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

/**
 * The device calendar for the tests: one visible calendar, and the events and alerts added to it,
 * kept in an in-memory database under the calendar provider's own table and column names.
 */
public class TestCalendarProvider extends ContentProvider {

    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        // SQLiteDatabase.create(null) gives a database held only in memory, so it lasts as long as
        // this provider instance.
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE calendars (_id INTEGER PRIMARY KEY, visible INTEGER)");
        // The single calendar row gets id 1 and is visible.
        db.execSQL("INSERT INTO calendars (visible) VALUES (1)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, calendar_id INTEGER, title TEXT, description TEXT,"
                + " dtstart INTEGER, dtend INTEGER, duration TEXT, rrule TEXT, hasAlarm INTEGER, eventTimezone TEXT,"
                + " deleted INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE reminders (_id INTEGER PRIMARY KEY, event_id INTEGER, minutes INTEGER, method INTEGER)");
        return true;
    }

    private static String table(Uri uri) {
        // Events.CONTENT_URI ends in /events, so the first segment names the table; a URI with an
        // id after it still maps to that table, but the id itself is ignored.
        return uri.getPathSegments().get(0);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        return db.query(table(uri), projection, selection, args, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The new row id is appended to the URI, and a failed insert gives -1.
        return ContentUris.withAppendedId(uri, db.insert(table(uri), null, values));
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return db.delete(table(uri), selection, args);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return db.update(table(uri), values, selection, args);
    }

    @Override
    public String getType(Uri uri) {
        // No MIME type is reported for any URI.
        return null;
    }
}
