/*
 * Writes reminders into the device calendar through the calendar provider and reports outcomes to
 * an optional listener. getCalendarId picks the target calendar. insert builds the event row and,
 * when an alert is wanted, a reminder row tied to the new event's id. addRemindEvent returns the
 * resulting uri, while insertEvent and deleteEvent report through the listener, and queryEvent
 * finds an event by calendar, title and start.
 */
package com.melvafen.health.utils.calendar;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Reminders as events of the device calendar (calendar provider). Results of insertEvent and
 * deleteEvent reach the listener: onSuccess, or onCalendarError with the reason.
 */
public class CalendarUtils {

    public OnCalendarRemindListener listener;

    public CalendarUtils(OnCalendarRemindListener listener) {
        this.listener = listener;
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /** Id of the first visible calendar of the device, -1 when it has none or may not be read. */
    public long getCalendarId(Context context) {
        // No sort order is given, so the first visible calendar is whichever row the provider
        // returns first; try-with-resources closes the cursor.
        try (Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID},
                CalendarContract.Calendars.VISIBLE + " = ?", new String[]{"1"}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        } catch (Exception e) {
            // A failed query, such as one made without calendar permission, falls through to -1.
            e.printStackTrace();
        }
        return -1;
    }

    /** Adds a one-off event with an alert to that calendar; its uri, or "" when it could not be added. */
    public String addRemindEvent(Context context, long calendarId, String title, String description,
                                 long startTime, long endTime) {
        // A null rrule makes insert write a fixed end time, and the 1 always asks for an alert.
        Uri uri = insert(context, calendarId, null, title, description, startTime, endTime, 1);
        return uri == null ? "" : uri.toString();
    }

    /** Adds a repeating event (rrule, e.g. "FREQ=DAILY;COUNT=62"), with an alert when hasAlarm is 1. */
    public void insertEvent(Context context, String rrule, String title, String description,
                            long startTime, long endTime, int hasAlarm) {
        long calendarId = getCalendarId(context);
        // Stops before inserting when no visible calendar exists, reporting NO_CALENDAR.
        if (calendarId < 0) {
            onError(OnCalendarRemindListener.Status.NO_CALENDAR);
            return;
        }
        if (insert(context, calendarId, rrule, title, description, startTime, endTime, hasAlarm) == null) {
            onError(OnCalendarRemindListener.Status.INSERT_FAILED);
        } else if (listener != null) {
            listener.onSuccess();
        }
    }

    /** Id of the event with that title and start in the calendar, "" when there is none. */
    public String queryEvent(Context context, long calendarId, String title, String description,
                             long startTime, long endTime) {
        try (Cursor cursor = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI,
                new String[]{CalendarContract.Events._ID},
                CalendarContract.Events.CALENDAR_ID + " = ? AND " + CalendarContract.Events.TITLE + " = ? AND "
                        + CalendarContract.Events.DTSTART + " = ? AND " + CalendarContract.Events.DELETED + " = 0",
                new String[]{String.valueOf(calendarId), title, String.valueOf(startTime)}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /** Deletes the events with that title and start; the listener hears onSuccess, or DELETE_FAILED. */
    public void deleteEvent(Context context, String title, String description, long startTime) {
        try {
            // Matches on title and start only, across every calendar; a delete that matches no
            // rows still reports onSuccess.
            context.getContentResolver().delete(CalendarContract.Events.CONTENT_URI,
                    CalendarContract.Events.TITLE + " = ? AND " + CalendarContract.Events.DTSTART + " = ?",
                    new String[]{title, String.valueOf(startTime)});
        } catch (Exception e) {
            e.printStackTrace();
            onError(OnCalendarRemindListener.Status.DELETE_FAILED);
            return;
        }
        if (listener != null) {
            listener.onSuccess();
        }
    }

    private Uri insert(Context context, long calendarId, String rrule, String title, String description,
                       long startTime, long endTime, int hasAlarm) {
        try {
            ContentResolver resolver = context.getContentResolver();
            ContentValues event = new ContentValues();
            event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            event.put(CalendarContract.Events.TITLE, title);
            event.put(CalendarContract.Events.DESCRIPTION, description);
            event.put(CalendarContract.Events.DTSTART, startTime);
            // The provider takes DTEND for a one-off event and DURATION for a repeating one: from
            // 9:00 to 9:30 gives 1,800,000 ms / 60000 = 30, so "PT30M"; a span under a minute
            // truncates to 0 and is raised to "PT1M".
            if (rrule == null) {
                event.put(CalendarContract.Events.DTEND, endTime);
            } else {
                event.put(CalendarContract.Events.DURATION, "PT" + Math.max(1, (endTime - startTime) / 60000) + "M");
                event.put(CalendarContract.Events.RRULE, rrule);
            }
            event.put(CalendarContract.Events.HAS_ALARM, hasAlarm);
            // The event is stored in the device's current time zone, which the provider requires
            // for an event.
            event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            Uri uri = resolver.insert(CalendarContract.Events.CONTENT_URI, event);
            // The reminder row needs the new event's id, read from the returned uri; MINUTES 0
            // fires the alert at the start time.
            if (uri != null && hasAlarm == 1) {
                ContentValues reminder = new ContentValues();
                reminder.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(uri));
                reminder.put(CalendarContract.Reminders.MINUTES, 0);
                reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
                resolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder);
            }
            return uri;
        } catch (Exception e) {
            // A failure in either insert returns null, which callers read as INSERT_FAILED or an
            // empty uri.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * With no listener, errors are not reported anywhere.
     */
    private void onError(OnCalendarRemindListener.Status status) {
        if (listener != null) {
            listener.onCalendarError(status);
        }
    }

    public interface OnCalendarRemindListener {
        enum Status {NO_CALENDAR, INSERT_FAILED, DELETE_FAILED}

        void onSuccess();

        void onCalendarError(Status status);
    }
}
