/*
 * Maps the integer codes 1 and 2 to loyalty modes. fromRestName scans values() in order and
 * returns null for any other code, such as 0 or 3. isCorrectRestName is that lookup tested against
 * null.
 */
package com.elsanor.mobifitnessdemo.api.models;

public enum LoyaltyMode {
    SAVING(1),
    SAVING_AND_WITHDRAWAL(2);

    private final int restValue;

    LoyaltyMode(int restValue) {
        this.restValue = restValue;
    }

    public int getRestValue() {
        return restValue;
    }

    public static boolean isCorrectRestName(int restName) {
        return fromRestName(restName) != null;
    }

    public static LoyaltyMode fromRestName(int restName) {
        for (LoyaltyMode current : LoyaltyMode.values()) {
            if (current.getRestValue() == restName) {
                return current;
            }
        }
        return null;
    }
}
