package com.elsanor.mobifitnessdemo.utils;

import android.content.Context;

import com.elsanor.mobifitnessdemo.R;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * Date and time helpers.
 * <p>
 * The server sends date-times as ISO-8601 with the club's offset ("2021-05-25T10:00:00+03:00") and
 * simple dates as "yyyy-MM-dd". Schedule dates are kept as the club's wall-clock fields stored in UTC
 * (see ScheduleItem.getClubTime), so {@link #fromServerDateTime(String)} keeps the fields and drops the offset.
 */
public final class TimeUtils {

    private static final String SERVER_DATE_TIME_PATTERN = "yyyy-MM-dd'T'HH:mm:ssZZ";
    private static final String SERVER_SIMPLE_DATE_PATTERN = "yyyy-MM-dd";
    private static final String SCHEDULE_TIME_PATTERN = "HH:mm";
    private static final String DAY_MONTH_TIME_24_PATTERN = "d MMMM, HH:mm";
    private static final String DAY_MONTH_DAY_OF_WEEK_PATTERN = "d MMMM, EEEE";

    private static final DateTimeFormatter SERVER_PARSER = ISODateTimeFormat.dateTimeParser().withOffsetParsed();

    private TimeUtils() {
    }

    // server formats ---------------------------------------------------------------------------

    public static String toServerDateTime(DateTime dateTime) {
        return dateTime.toString(SERVER_DATE_TIME_PATTERN);
    }

    public static String toServerDateTimeNullable(DateTime dateTime) {
        return dateTime == null ? null : toServerDateTime(dateTime);
    }

    public static String getSimpleDateServerFormat(DateTime dateTime) {
        return dateTime.toString(SERVER_SIMPLE_DATE_PATTERN);
    }

    public static String formatTimeMillisToServerSimpleDate(long millis) {
        return getSimpleDateServerFormat(new DateTime(millis));
    }

    /** Parses a server date-time, keeping its wall-clock fields in UTC. */
    public static DateTime fromServerDateTime(String dateTime) {
        return SERVER_PARSER.parseDateTime(dateTime).withZoneRetainFields(DateTimeZone.UTC);
    }

    /** The instant of a server date-time in UTC milliseconds, 0 when absent or unreadable. */
    public static long serverDateToUtc(String dateTime) {
        if (dateTime == null || dateTime.isEmpty()) {
            return 0;
        }
        try {
            return SERVER_PARSER.parseDateTime(dateTime).getMillis();
        } catch (IllegalArgumentException e) {
            LogHelper.printStackTrace(e);
            return 0;
        }
    }

    /** A date-time string of any ISO-8601 form, or null when absent or unreadable. */
    public static DateTime getDateTimeFromDateString(String dateTime) {
        if (dateTime == null || dateTime.isEmpty()) {
            return null;
        }
        try {
            return SERVER_PARSER.parseDateTime(dateTime);
        } catch (IllegalArgumentException e) {
            LogHelper.printStackTrace(e);
            return null;
        }
    }

    /** A "yyyy-MM-dd" date at the start of its day, or null when absent or unreadable. */
    public static DateTime parseServerSimpleDate(String date) {
        if (date == null || date.isEmpty()) {
            return null;
        }
        try {
            return DateTimeFormat.forPattern(SERVER_SIMPLE_DATE_PATTERN).parseDateTime(date);
        } catch (IllegalArgumentException e) {
            LogHelper.printStackTrace(e);
            return null;
        }
    }

    public static Long parseServerSimpleDateToLong(String date) {
        DateTime dateTime = parseServerSimpleDate(date);
        return dateTime == null ? null : dateTime.getMillis();
    }

    // local dates -------------------------------------------------------------------------------

    /** Shows the wall-clock fields stored in UTC (see fromServerDateTime) in the device's time zone. */
    public static DateTime getDateInCurrentTimeZone(long millis) {
        return new DateTime(millis, DateTimeZone.UTC).withZoneRetainFields(DateTimeZone.getDefault());
    }

    public static DateTime getDayStart(DateTime dateTime) {
        return dateTime.withTimeAtStartOfDay();
    }

    public static long getDayStart(long millis) {
        return new DateTime(millis).withTimeAtStartOfDay().getMillis();
    }

    public static DateTime getDateWithoutTime(DateTime dateTime) {
        return dateTime.withTimeAtStartOfDay();
    }

    public static DateTime getDateWithoutSeconds(DateTime dateTime) {
        return dateTime.withSecondOfMinute(0).withMillisOfSecond(0);
    }

    public static boolean isSameDay(DateTime first, DateTime second) {
        if (first == null || second == null) {
            return false;
        }
        return first.getYear() == second.getYear() && first.getDayOfYear() == second.getDayOfYear();
    }

    public static Calendar getCalendar(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    // display -----------------------------------------------------------------------------------

    public static String formatScheduleTime(DateTime dateTime) {
        return dateTime.toString(SCHEDULE_TIME_PATTERN);
    }

    public static String getDayMonthTimeAs24Hours(DateTime dateTime) {
        return dateTime.toString(DAY_MONTH_TIME_24_PATTERN);
    }

    public static String getDayWithMonthAndDayOfWeek(DateTime dateTime) {
        return dateTime.toString(DAY_MONTH_DAY_OF_WEEK_PATTERN);
    }

    /** A duration given in milliseconds, in minutes, e.g. "15 minutes". */
    public static String getDurationPlurals(Context context, long millis) {
        int minutes = (int) TimeUnit.MILLISECONDS.toMinutes(millis);
        return context.getResources().getQuantityString(R.plurals.duration, minutes, minutes);
    }
}
