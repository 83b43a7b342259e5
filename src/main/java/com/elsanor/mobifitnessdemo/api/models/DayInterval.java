/*
 * Holds a time-of-day interval in minutes since midnight and tests whether a timestamp falls
 * inside it. parseString splits an "HH:mm:ss-HH:mm:ss" string, parses each side with
 * SimpleDateFormat into epoch millis, and turns each into a minute of day through a Joda DateTime
 * in the default time zone, dropping the seconds. Input that does not split into two parts, or
 * does not parse, gives the 0:00 - 0:00 interval instead of an exception.
 */
package com.elsanor.mobifitnessdemo.api.models;

import com.elsanor.mobifitnessdemo.utils.LogHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.joda.time.DateTime;

public class DayInterval {
    private final int startMinuteOfDay;
    private final int endMinuteOfDay;

    public DayInterval(int startMinuteOfDay, int endMinuteOfDay) {
        this.startMinuteOfDay = startMinuteOfDay;
        this.endMinuteOfDay = endMinuteOfDay;
    }

    public boolean contains(long date) {
        int minuteOfDay = getMinuteOfDay(date);
        // Both ends are inclusive. For example, [9:00 - 21:00] covers minutes 540 to 1260, so
        // 21:00 matches and 21:01 does not. When the end is before the start, as for a span across
        // midnight, nothing matches.
        return startMinuteOfDay <= minuteOfDay && minuteOfDay <= endMinuteOfDay;
    }

    private static int getMinuteOfDay(long date) {
        DateTime time = new DateTime(date);
        // Seconds and milliseconds are dropped, and the hour and minute are read in the JVM
        // default time zone.
        return time.getHourOfDay() * 60 + time.getMinuteOfHour();
    }

    public static DayInterval parseString(String interval) {
        String[] times = interval.split("-");
        // A single time such as "09:00:00", or a string with two dashes, gives a length other than
        // 2 and falls back to 0:00 - 0:00, which still matches the first minute after midnight.
        if (times.length != 2) return new DayInterval(0, 0);
        // Created on each call; a SimpleDateFormat is not thread-safe, so it must not become a
        // shared static without synchronization.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
        long startTime;
        long endTime;
        try {
            startTime = format.parse(times[0]).getTime();
            endTime = format.parse(times[1]).getTime();
        } catch (ParseException e) {
            LogHelper.printStackTrace(e);
            return new DayInterval(0, 0);
        }
        return new DayInterval(getMinuteOfDay(startTime), getMinuteOfDay(endTime));
    }

    @Override
    public String toString() {
        // Hours are not padded and minutes are padded to two digits, so 540 and 1260 print as
        // [9:00 - 21:00].
        return String.format(Locale.getDefault(), "[%d:%02d - %d:%02d]",
                startMinuteOfDay / 60, startMinuteOfDay % 60,
                endMinuteOfDay / 60, endMinuteOfDay % 60);
    }
}
