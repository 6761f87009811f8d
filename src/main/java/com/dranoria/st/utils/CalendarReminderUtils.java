/*
 * Writes reminder events into the device calendar through CalendarContract and removes them by
 * title. An add first finds a calendar (the first one on the device, or a new local one of this
 * app), inserts the event into it, then inserts a reminder that alerts a given number of minutes
 * before the start; each step returns false when the provider gives back no row. The text overload
 * parses its arguments before anything is written, so bad text throws NumberFormatException to the
 * caller instead of returning false.
 */
package com.dranoria.st.utils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.TimeZone;

/**
 * 日历提醒：通过系统日历的 CalendarContract 添加带提醒的日程，按标题删除日程。
 * Callers check the calendar permission before calling.
 */
public class CalendarReminderUtils {

    /**
     * ACCOUNT_NAME and ACCOUNT_TYPE must match the query parameters of the sync-adapter URI in
     * addCalendarAccount.
     */
    private static final String CALENDARS_NAME = "dranoria_st";
    private static final String CALENDARS_ACCOUNT_NAME = "dranoria_st";
    private static final String CALENDARS_ACCOUNT_TYPE = CalendarContract.ACCOUNT_TYPE_LOCAL;
    private static final String CALENDARS_DISPLAY_NAME = "秒杀提醒";

    /**
     * 开抢前三分钟提醒
     */
    private static final int REMIND_MINUTES = 3;
    /**
     * 日程时长 10 分钟
     */
    private static final long EVENT_DURATION = 10 * 60 * 1000L;

    /**
     * Id of the first calendar on the device, or -1 when there is none (or no calendar provider).
     */
    private static long checkCalendarAccount(Context context) {
        // Takes whichever calendar the provider lists first, which need not be the one this app
        // created.
        Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, null, null, null);
        if (cursor == null) {
            return -1;
        }
        try {
            if (cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
            return -1;
        } finally {
            cursor.close();
        }
    }

    /**
     * Adds a local calendar account of this app. Returns its id, or -1 when the insert fails.
     */
    private static long addCalendarAccount(Context context) {
        ContentValues value = new ContentValues();
        value.put(CalendarContract.Calendars.NAME, CALENDARS_NAME);
        value.put(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME);
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE);
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDARS_DISPLAY_NAME);
        value.put(CalendarContract.Calendars.VISIBLE, 1);
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, 0xFFFF394F);
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, CALENDARS_ACCOUNT_NAME);
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);

        // Local calendars can only be created by a sync adapter.
        Uri calendarUri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE)
                .build();
        Uri result = context.getContentResolver().insert(calendarUri, value);
        // parseId reads the last path segment of the returned URI as the id of the new row.
        return result == null ? -1 : ContentUris.parseId(result);
    }

    /**
     * The first calendar on the device; this app's own local calendar is created when there is
     * none.
     */
    private static long checkAndAddCalendarAccount(Context context) {
        long oldId = checkCalendarAccount(context);
        // Row ids are non-negative, so -1 from the lookup means no calendar was found.
        if (oldId >= 0) {
            return oldId;
        }
        return addCalendarAccount(context);
    }

    /**
     * 添加日程：reminderTime 开始，持续 10 分钟，提前三分钟提醒。成功返回 true。
     */
    public static boolean addCalendarEvent(Context context, String title, String description, long reminderTime) {
        // Example: a reminderTime of 1,000,000 ms gives an event from 1,000,000 to 1,600,000 ms
        // (10 minutes) with an alert 3 minutes before its start.
        return addEvent(context, title, description, reminderTime, reminderTime + EVENT_DURATION, REMIND_MINUTES);
    }

    /**
     * 网页传来的日程：startTime、endTime 为毫秒时间戳文本，minute 为提前提醒的分钟数。
     */
    public static boolean addCalendarEvent(Context context, String title, String description,
                                           String startTime, String endTime, String minute) {
        // The parse calls run before addEvent's try, so null or non-numeric text throws
        // NumberFormatException out of this method.
        return addEvent(context, title, description, Long.parseLong(startTime), Long.parseLong(endTime),
                Integer.parseInt(minute));
    }

    private static boolean addEvent(Context context, String title, String description, long start,
                                    long end, int minutes) {
        try {
            // Only IllegalArgumentException is caught; a SecurityException from a missing calendar
            // permission reaches the caller.
            return insertEvent(context, title, description, start, end, minutes);
        } catch (IllegalArgumentException e) {
            // A device without a calendar provider rejects its URIs.
            e.printStackTrace();
            return false;
        }
    }

    private static boolean insertEvent(Context context, String title, String description, long start,
                                       long end, int minutes) {
        long calId = checkAndAddCalendarAccount(context);
        // -1 means neither an existing calendar nor a new one could be found or created, so
        // nothing is written.
        if (calId < 0) {
            return false;
        }

        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.TITLE, title);
        event.put(CalendarContract.Events.DESCRIPTION, description);
        event.put(CalendarContract.Events.CALENDAR_ID, calId);
        event.put(CalendarContract.Events.DTSTART, start);
        event.put(CalendarContract.Events.DTEND, end);
        event.put(CalendarContract.Events.HAS_ALARM, 1);
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        Uri newEvent = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);
        if (newEvent == null) {
            return false;
        }

        //事件提醒的设定
        ContentValues values = new ContentValues();
        // The reminder points at the event through the id taken from the event's new URI, so it
        // can only be inserted after the event.
        values.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(newEvent));
        values.put(CalendarContract.Reminders.MINUTES, minutes);
        values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        Uri uri = context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, values);
        // When the reminder insert fails, the event stays in the calendar without an alert and
        // false is returned.
        return uri != null;
    }

    /**
     * 删除日程：删除标题为 title 的全部日程
     */
    public static void deleteCalendarEvent(Context context, String title) {
        ContentResolver resolver = context.getContentResolver();
        // The title match is exact and covers every calendar, so events with the same title from
        // any source are deleted too.
        Cursor cursor = resolver.query(CalendarContract.Events.CONTENT_URI,
                new String[]{CalendarContract.Events._ID}, CalendarContract.Events.TITLE + "=?",
                new String[]{title}, null);
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                long id = cursor.getLong(0);
                resolver.delete(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, id), null, null);
            }
        } finally {
            cursor.close();
        }
    }
}
