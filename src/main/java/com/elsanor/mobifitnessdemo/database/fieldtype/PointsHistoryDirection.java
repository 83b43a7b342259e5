/*
 * Maps the two directions of a points history entry to their REST strings and back, by linear
 * search over the constants.
 */
package com.elsanor.mobifitnessdemo.database.fieldtype;

import android.text.TextUtils;

public enum PointsHistoryDirection {
    IN("in"),
    OUT("out");

    private final String restName;

    PointsHistoryDirection(String restName) {
        this.restName = restName;
    }

    public String getRestName() {
        return restName;
    }

    /**
     * The match is case-sensitive and no constant has a null name, so "IN" or null returns false.
     */
    public static boolean isCorrectRestName(String restName) {
        for (PointsHistoryDirection type : PointsHistoryDirection.values()) {
            if (TextUtils.equals(type.getRestName(), restName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null, not an exception, for an unknown or null name.
     */
    public static PointsHistoryDirection fromRestName(String restName) {
        for (PointsHistoryDirection type : PointsHistoryDirection.values()) {
            if (TextUtils.equals(type.getRestName(), restName)) {
                return type;
            }
        }
        return null;
    }

}
