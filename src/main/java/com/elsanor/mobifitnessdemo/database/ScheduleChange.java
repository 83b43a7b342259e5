/*
 * Stores a change to a schedule item as an ORMLite row accessed through getters and setters, and
 * can be built straight from the server JSON. The constructor turns the JSON type string into a
 * ScheduleChangeType and keeps the new date only when the JSON gives one. getDateInCurrentTimeZone
 * passes the stored wall-clock time to TimeUtils for display.
 */
package com.elsanor.mobifitnessdemo.database;

import com.elsanor.mobifitnessdemo.api.network.json.ScheduleChangeJson;
import com.elsanor.mobifitnessdemo.database.fieldtype.ScheduleChangeType;
import com.elsanor.mobifitnessdemo.utils.TimeUtils;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import org.joda.time.DateTime;

/** A change of a schedule item (cancelled, rescheduled, other trainer ...). */
@DatabaseTable
public class ScheduleChange {

    @DatabaseField(id = true, useGetSet = true)
    private String id;
    @DatabaseField(useGetSet = true)
    private ScheduleChangeType type;
    @DatabaseField(useGetSet = true)
    private String title;
    @DatabaseField(useGetSet = true)
    private String note;
    /** The item's new date (for a reschedule), as the club's wall-clock time kept in UTC */
    @DatabaseField(useGetSet = true)
    private long date;
    @DatabaseField(useGetSet = true)
    private boolean silent;

    public ScheduleChange() {
    }

    /**
     * json must not be null, because every field is read from it without a check.
     */
    public ScheduleChange(ScheduleChangeJson json) {
        this.id = json.id;
        // fromRestName maps the server's type name onto the enum; what an unknown name gives is
        // decided there.
        this.type = ScheduleChangeType.fromRestName(json.type);
        this.title = json.title;
        this.note = json.note;
        // When datetime is absent, 0 stands for no date, and getDate is never called on missing
        // data.
        this.date = json.datetime != null ? json.getDate() : 0;
        this.silent = json.silent;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ScheduleChangeType getType() {
        return type;
    }

    public void setType(ScheduleChangeType type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public boolean isSilent() {
        return silent;
    }

    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    public DateTime getDateInCurrentTimeZone() {
        return TimeUtils.getDateInCurrentTimeZone(date);
    }
}
