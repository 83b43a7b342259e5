/*
 * Lists the reward, achievement and social kinds of points with the strings used for them in REST
 * data, and converts such strings back by linear search.
 */
package com.elsanor.mobifitnessdemo.database.fieldtype;

import android.text.TextUtils;

public enum PointsType {
    REWARD("reward"),
    ACHIEVEMENT("achievement"),
    SOCIAL("social");

    private final String restName;

    PointsType(String restName) {
        this.restName = restName;
    }

    public String getRestName() {
        return restName;
    }

    /**
     * True only for an exact, case-sensitive match of one of the three names.
     */
    public static boolean isCorrectRestName(String restName) {
        for (PointsType type : PointsType.values()) {
            if (TextUtils.equals(type.getRestName(), restName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any unmatched input, including null, yields null.
     */
    public static PointsType fromRestName(String restName) {
        for (PointsType type : PointsType.values()) {
            if (TextUtils.equals(type.getRestName(), restName)) {
                return type;
            }
        }
        return null;
    }

}
