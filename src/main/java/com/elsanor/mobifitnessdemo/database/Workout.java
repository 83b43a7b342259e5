/*
 * ORMLite entity for a workout, keyed by a string id and joined to a Group row through a foreign
 * column. Every field is mapped with useGetSet, so ORMLite reads and writes through the getters
 * and setters rather than the fields. Equality and hashing use only the id, so two instances with
 * the same id count as one in sets and map keys.
 */
package com.elsanor.mobifitnessdemo.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable
public class Workout implements ItemWithStringId {

    public static final String COLUMN_ID = "id";
    public static final String COLUMN_TITLE = "title";
    /**
     * ORMLite names a foreign column after the field plus "_id", so the group field is stored in
     * group_id.
     */
    public static final String COLUMN_GROUP = "group_id";

    @DatabaseField(id = true, useGetSet = true)
    private String id;
    @DatabaseField(useGetSet = true)
    private String title;
    @DatabaseField(useGetSet = true)
    private String type;
    @DatabaseField(useGetSet = true)
    private String description;
    @DatabaseField(useGetSet = true)
    private int color;
    @DatabaseField(useGetSet = true)
    private int duration;
    /**
     * foreignAutoRefresh loads the whole Group row whenever a Workout is read, not just the
     * group's id.
     */
    @DatabaseField(foreign = true, foreignAutoRefresh = true, useGetSet = true)
    private Group group;
    @DatabaseField(useGetSet = true)
    private String youtubeUrl;
    @DatabaseField(useGetSet = true)
    private String youtubePreviewUrl;

    public Workout() {
    }

    public String getId() {
        return id;
    }

    /**
     * Same value as getId, for code that handles items through ItemWithStringId.
     */
    @Override
    public String getStringId() {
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public Group getGroup() {
        return group;
    }

    public void setGroup(Group group) {
        this.group = group;
    }

    public String getYoutubeUrl() {
        return youtubeUrl;
    }

    public void setYoutubeUrl(String youtubeUrl) {
        this.youtubeUrl = youtubeUrl;
    }

    public String getYoutubePreviewUrl() {
        return youtubePreviewUrl;
    }

    public void setYoutubePreviewUrl(String youtubePreviewUrl) {
        this.youtubePreviewUrl = youtubePreviewUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Workout)) return false;
        Workout that = (Workout) o;
        // A workout with a null id equals only itself, through the identity check above, so two
        // unsaved instances never compare equal.
        return id != null && id.equals(that.id);
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }
}
