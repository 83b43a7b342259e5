package com.elsanor.mobifitnessdemo.api.network.json;

import com.elsanor.mobifitnessdemo.database.fieldtype.ScheduleChangeType;
import com.elsanor.mobifitnessdemo.utils.TimeUtils;

/**
 * Change of a schedule item (cancelled, rescheduled, other trainer ...); datetime is the item's new date.
 */
public class ScheduleChangeJson {
    public String id;
    public String type;
    public String title;
    public String note;
    public String datetime;
    public boolean silent;

    public boolean isValid() {
        return id != null && ScheduleChangeType.isCorrectRestName(type);
    }

    public long getDate() {
        return TimeUtils.fromServerDateTime(datetime).getMillis();
    }
}
