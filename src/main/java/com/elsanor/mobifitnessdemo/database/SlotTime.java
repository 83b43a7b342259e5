/*
 * Represents one bookable start time, built either from a JSON slot or directly from a DateTime.
 * Equality, hashing and ordering use only the DateTime, so two slots at the same instant are equal
 * even if their durations differ.
 */
package com.elsanor.mobifitnessdemo.database;

import com.elsanor.mobifitnessdemo.api.network.json.SlotTimesJson;

import org.joda.time.DateTime;

public class SlotTime implements Comparable<SlotTime> {

    private final DateTime dateTime;
    /**
     * Only the JSON constructor sets this; the DateTime constructor leaves it at 0.
     */
    private int duration;

    public SlotTime(SlotTimesJson slotTimesJson) {
        // DateTime.parse reads an ISO-8601 string, and a missing length becomes 0.
        this(DateTime.parse(slotTimesJson.datetime));
        duration = slotTimesJson.length != null ? slotTimesJson.length.intValue() : 0;
    }

    public SlotTime(DateTime dateTime) {
        this.dateTime = dateTime;
    }

    public String getTimeLabel() {
        // A 24-hour label in the DateTime's own zone, for example "09:30".
        return dateTime.toString("HH:mm");
    }

    public DateTime getDateTime() {
        return dateTime;
    }

    public int getDuration() {
        return duration;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SlotTime slotTime = (SlotTime) o;
        return getDateTime().equals(slotTime.getDateTime());
    }

    @Override
    public int hashCode() {
        return getDateTime().hashCode();
    }

    @Override
    public String toString() {
        return getTimeLabel();
    }

    @Override
    public int compareTo(SlotTime otherSlot) {
        return getDateTime().compareTo(otherSlot.getDateTime());
    }

    public boolean isBetweenHours(int startHour, int endHour) {
        // A half-open range. For example, startHour 9 and endHour 12 accept hours 9 to 11, so
        // 11:59 matches but 12:00 does not.
        return startHour <= dateTime.getHourOfDay() && dateTime.getHourOfDay() < endHour;
    }
}
