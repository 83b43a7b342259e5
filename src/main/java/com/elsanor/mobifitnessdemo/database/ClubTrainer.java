/*
 * Maps a trainer row for the OrmLite DAO layer and gives it identity by id and an order by
 * position, then name. equals and hashCode look only at id, so sets and maps collapse trainers
 * that share an id, while compareTo ignores id entirely.
 */
package com.elsanor.mobifitnessdemo.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable
public class ClubTrainer implements Comparable<ClubTrainer> {

    /**
     * These constants spell the field names exactly, and OrmLite names a column after its field by
     * default, so renaming a field means changing its constant too.
     */
    public static final String COLUMN_MAIN_PHOTO = "coverPhotoUrl";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_POSITION = "position";
    public static final String COLUMN_DESC = "description";
    public static final String COLUMN_POST = "post";

    public static final String COLUMN_ID = "id";

    @DatabaseField
    public String id;

    @DatabaseField
    public String coverPhotoUrl;

    @DatabaseField
    public String name;

    @DatabaseField
    public int position;

    @DatabaseField
    public String description;

    @DatabaseField
    public String post;

    @DatabaseField
    public String city;

    @DatabaseField
    public float rating;

    @DatabaseField
    public String photoUrl;

    @DatabaseField
    public String instagramUrl;

    @DatabaseField
    public String facebookUrl;

    @DatabaseField
    public String vkUrl;

    @DatabaseField
    public String phone;

    @DatabaseField
    public int commentsCount;

    @DatabaseField
    public boolean canTrainPersonally;

    @DatabaseField
    public boolean canTrainGroups;

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(!(o instanceof ClubTrainer)) {
            return false;
        }

        ClubTrainer that = (ClubTrainer)o;

        // Two distinct objects whose id is null are never equal; a non-null id is compared with
        // equals.
        return !(id == null || !id.equals(that.id));
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    @Override
    public int compareTo(ClubTrainer another) {
        if(position != another.position) {
            // Lower position sorts first, so positions 2 and 5 give -3.
            return position - another.position;
        } else {
            if(name == null || another.name == null) {
                // A null name sorts before a non-null one: null against "Anna" gives 0 - 1 = -1,
                // and two null names compare as equal.
                return (name == null ? 0 : 1) - (another.name == null ? 0 : 1);
            }
            return name.compareTo(another.name);
        }
    }
}
