/*
 * ORMLite entity for a named group of workout types. Id and title are persisted through their
 * getters and setters, while the types list is not a database field and is filled separately.
 */
package com.elsanor.mobifitnessdemo.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;
import java.util.List;

@DatabaseTable
public class WorkoutTypesGroup {

    public static final String COLUMN_ID      = "id";
    public static final String COLUMN_TITLE   = "title";

    @DatabaseField(id = true, useGetSet = true)
    private String id;

    @DatabaseField(useGetSet = true)
    private String title;

    /**
     * Not annotated, so ORMLite neither stores nor loads it; both constructors start it as an
     * empty list.
     */
    private List<WorkoutType> types;

    public WorkoutTypesGroup() {
        types = new ArrayList<>();
    }

    public WorkoutTypesGroup(String id, String title) {
        this.id = id;
        this.title = title;
        types = new ArrayList<>();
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

    public List<WorkoutType> getTypes() {
        return types;
    }

    /**
     * Replaces the list reference without copying; a null passed here is what getTypes then
     * returns.
     */
    public void setTypes(List<WorkoutType> types) {
        this.types = types;
    }
}
