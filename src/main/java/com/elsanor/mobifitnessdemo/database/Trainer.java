/*
 * Stores a trainer row whose public fields are columns, and gives trainers an order, equality and
 * a string id for shared code. Trainers sort by position and then by name, while equality and
 * hashing use the id alone.
 */
package com.elsanor.mobifitnessdemo.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable
public class Trainer implements ItemWithStringId, Comparable<Trainer> {

    public static final String COLUMN_ID = "id";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_POSITION = "position";

    @DatabaseField(id = true)
    public String id;
    @DatabaseField
    public String name;
    @DatabaseField
    public String post;
    @DatabaseField
    public String city;
    @DatabaseField
    public String phone;
    @DatabaseField
    public String description;
    @DatabaseField
    public int position;
    @DatabaseField
    public String coverPhotoUrl;
    @DatabaseField
    public String photoUrl;
    @DatabaseField
    public String facebookUrl;
    @DatabaseField
    public String vkUrl;
    @DatabaseField
    public String instagramUrl;
    @DatabaseField
    public float rating;
    @DatabaseField
    public int commentsCount;
    @DatabaseField
    public boolean canTrainPersonally;
    @DatabaseField
    public boolean canTrainGroups;

    public Trainer() {
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the same id as getId, for code that handles any ItemWithStringId.
     */
    @Override
    public String getStringId() {
        return id;
    }

    @Override
    public int compareTo(Trainer other) {
        // Integer.compare puts lower positions first, for example 1 before 4, without the overflow
        // that subtraction could hit.
        if (position != other.position) return Integer.compare(position, other.position);
        // String.valueOf turns a null name into the text null, so a missing name sorts as that
        // word instead of throwing.
        return String.valueOf(name).compareTo(String.valueOf(other.name));
    }

    public String getName() {
        return name;
    }

    public boolean canTrainPersonally() {
        return canTrainPersonally;
    }

    public boolean canTrainGroups() {
        return canTrainGroups;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Trainer)) return false;
        Trainer that = (Trainer) o;
        // Two distinct trainers with null ids are never equal, even to each other; only the same
        // object is.
        return id != null && id.equals(that.id);
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }
}
