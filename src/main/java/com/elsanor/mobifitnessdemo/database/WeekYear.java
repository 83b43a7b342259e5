/*
 * Identifies an ISO week by its week-based year and week number, compared by both, and converts it
 * to the epoch millis of that week's Monday.
 */
package com.elsanor.mobifitnessdemo.database;

import com.elsanor.mobifitnessdemo.utils.TimeUtils;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;

public class WeekYear {

	public final int year;
	public final int week;

	public WeekYear(int year, int week) {
		this.year = year;
		this.week = week;
	}

	public long getStartOfWeek() {
		// Starts from the current time, moves to the given weekyear, week and Monday, and then
		// passes the result to TimeUtils.getDayStart before taking its millis.
		return TimeUtils.getDayStart(new DateTime().withWeekyear(this.year).withWeekOfWeekyear(this.week).withDayOfWeek(DateTimeConstants.MONDAY)).getMillis();
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		WeekYear weekYear = (WeekYear) o;

		if (year != weekYear.year) return false;
		if (week != weekYear.week) return false;

		return true;
	}

	@Override
	public int hashCode() {
		int result = year;
		result = 31 * result + week;
		return result;
	}

	/**
	 * Uses Joda's weekyear, not the calendar year, so 1 January can belong to week 52 or 53 of the
	 * previous weekyear.
	 */
	public static WeekYear getInstance(DateTime dateTime) {
		return new WeekYear(dateTime.getWeekyear(), dateTime.getWeekOfWeekyear());
	}
}
