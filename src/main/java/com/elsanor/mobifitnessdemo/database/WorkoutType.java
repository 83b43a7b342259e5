/*
 * ORMLite entity for a workout type, keyed by a string id. It points to its group through the
 * plain string workoutGroupId, not a foreign object, so reading a type never loads the group.
 */
package com.elsanor.mobifitnessdemo.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/** A kind of workout a trainer runs; belongs to a {@link WorkoutTypesGroup}. */
@DatabaseTable
public class WorkoutType {

    public static final String COLUMN_ID = "id";
    public static final String COLUMN_TITLE = "title";
    /**
     * Column of workoutGroupId; it must keep matching the field name, because ORMLite takes column
     * names from fields by default.
     */
    public static final String COLUMN_GROUP_ID = "workoutGroupId";

    @DatabaseField(id = true, useGetSet = true)
    private String id;
    @DatabaseField(useGetSet = true)
    private String title;
    @DatabaseField(useGetSet = true)
    private String workoutGroupId;

    /**
     * ORMLite needs this no-argument constructor to build the rows it reads.
     */
    public WorkoutType() {
    }

    public WorkoutType(String id, String title, String workoutGroupId) {
        this.id = id;
        this.title = title;
        this.workoutGroupId = workoutGroupId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWorkoutGroupId() {
        return workoutGroupId;
    }

    public void setWorkoutGroupId(String workoutGroupId) {
        this.workoutGroupId = workoutGroupId;
    }
}
