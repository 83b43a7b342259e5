package com.elsanor.mobifitnessdemo.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/** Links a trainer to a schedule item; the id is made of both, so one link is stored once. */
@DatabaseTable
public class TrainerScheduleChain {

    public static final String COLUMN_TRAINER_ID = "trainerId";
    public static final String COLUMN_SCHEDULE_ID = "scheduleId";

    @DatabaseField(id = true)
    public String id;

    @DatabaseField
    public String trainerId;

    @DatabaseField
    public String scheduleId;

    public TrainerScheduleChain() {
    }

    public TrainerScheduleChain(String trainerId, String scheduleId) {
        this.id = trainerId + "_" + scheduleId;
        this.trainerId = trainerId;
        this.scheduleId = scheduleId;
    }
}
