/*
 * ORMLite row linking one trainer to one workout group in table TrainerGroupChain; the column
 * constants match the field names so queries can filter by trainer or group.
 */
package com.elsanor.mobifitnessdemo.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "TrainerGroupChain")
public class TrainerWorkoutTypeChain {

    public static final String COLUMN_WORKOUT_TYPE_ID = "groupId";

    public static final String COLUMN_TRAINER_ID = "trainerId";

    @DatabaseField(id = true)
    private String id;

    @DatabaseField
    private String trainerId;

    @DatabaseField
    private String groupId;

    /**
     * No-argument constructor lets ORMLite build instances when reading rows.
     */
    public TrainerWorkoutTypeChain() {
    }

    public TrainerWorkoutTypeChain(String trainerId, String groupId) {
        // Key derived from both ids, e.g. trainer "7" and group "12" give "7-12", so the same pair
        // always maps to the same row.
        this.id = trainerId + "-" + groupId;
        this.trainerId = trainerId;
        this.groupId = groupId;
    }

    public String getGroupId() {
        return groupId;
    }
    
    public String getTrainerId() {
        return trainerId;
    }
}
