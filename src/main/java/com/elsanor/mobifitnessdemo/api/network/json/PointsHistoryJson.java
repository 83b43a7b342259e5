/*
 * Points history entry whose raw date and direction text are converted on each read. getDate
 * parses the date through TimeUtils into epoch millis, and getDirection maps the direction through
 * PointsHistoryDirection.
 */
package com.elsanor.mobifitnessdemo.api.network.json;

import com.elsanor.mobifitnessdemo.database.fieldtype.PointsHistoryDirection;
import com.elsanor.mobifitnessdemo.utils.TimeUtils;

public class PointsHistoryJson {
    public long id;
    private String date;
    private String direction;
    public int credits;
    public String comment;

    public long getDate() {
        return TimeUtils.fromServerDateTime(date).getMillis();
    }

    public PointsHistoryDirection getDirection() {
        return PointsHistoryDirection.fromRestName(direction);
    }
}
