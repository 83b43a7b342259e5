/*
 * Holds one workout group row for ORMLite, which reads and writes it through its getters and
 * setters because each field sets useGetSet.
 */
package com.elsanor.mobifitnessdemo.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/** A group (category) of workouts in the schedule. */
@DatabaseTable
public class Group {

    /**
     * The string id is supplied by the caller, not generated; sortOrder is an Integer, so it can
     * be null when no order is given.
     */
    @DatabaseField(id = true, useGetSet = true)
    private String id;
    @DatabaseField(useGetSet = true)
    private String title;
    @DatabaseField(useGetSet = true)
    private Integer sortOrder;

    public Group() {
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

    public Integer getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }
}
