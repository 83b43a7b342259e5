/*
 * Maps the integer codes 0 and 1 to notification types, and fromRestName returns null for any
 * other code. Because 0 maps to NONE, isCorrectRestName(0) is true, while 2 or -1 give false.
 */
package com.elsanor.mobifitnessdemo.api.models;

public enum NotificationType {
    NONE(0),
    USER_SCHEDULE(1);

    private final int restValue;

    NotificationType(int restValue) {
        this.restValue = restValue;
    }

    public int getRestValue() {
        return restValue;
    }

    public static boolean isCorrectRestName(int restName) {
        return fromRestName(restName) != null;
    }

    public static NotificationType fromRestName(int restName) {
        for (NotificationType current : NotificationType.values()) {
            if (current.getRestValue() == restName) {
                return current;
            }
        }
        return null;
    }
}
