package com.elsanor.mobifitnessdemo.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * One switch of a club's schedule filter: the type tells what it filters (time interval, trainer,
 * workout, available slots ...) and targetId which of them; enabled tells whether it is shown.
 */
@DatabaseTable
public class ScheduleFilterRelation {

    public static final String COLUMN_CLUB_ID = "clubId";
    public static final String COLUMN_TYPE = "type";
    public static final String COLUMN_TARGET_ID = "targetId";
    public static final String COLUMN_ENABLED = "enabled";

    @DatabaseField(generatedId = true)
    public long id;

    @DatabaseField
    public String clubId;

    @DatabaseField
    public int type;

    @DatabaseField
    public String targetId;

    @DatabaseField
    public boolean enabled = true;

    public ScheduleFilterRelation() {
    }

    public ScheduleFilterRelation(String clubId, int type, String targetId) {
        this.clubId = clubId;
        this.type = type;
        this.targetId = targetId;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
