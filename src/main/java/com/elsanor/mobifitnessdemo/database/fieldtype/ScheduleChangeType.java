/*
 * Lists the kinds of schedule change with their REST strings, some hyphenated such as
 * "trainer-changed", and converts between the two forms.
 */
package com.elsanor.mobifitnessdemo.database.fieldtype;

import android.text.TextUtils;

public enum ScheduleChangeType {
    CANCELED("canceled"),
    REPLACED("replaced"),
    TRAINER_CHANGED("trainer-changed"),
    RESCHEDULED("rescheduled"),
    CAPACITY_CHANGED("capacity-changed"),
    ROOM_CHANGED("room-changed"),
    UNKNOWN("unknown");

    private final String restName;

    ScheduleChangeType(String restName) {
        this.restName = restName;
    }

    public String getRestName() {
        return restName;
    }

    /**
     * Uses the same case-sensitive search as fromRestName, so it is true exactly when that method
     * returns non-null.
     */
    public static boolean isCorrectRestName(String restName) {
        for (ScheduleChangeType type : ScheduleChangeType.values()) {
            if (TextUtils.equals(type.getRestName(), restName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * An unrecognised string such as "moved" returns null; UNKNOWN comes back only for the literal
     * "unknown".
     */
    public static ScheduleChangeType fromRestName(String restName) {
        for (ScheduleChangeType type : ScheduleChangeType.values()) {
            if (TextUtils.equals(type.getRestName(), restName)) {
                return type;
            }
        }
        return null;
    }

}
