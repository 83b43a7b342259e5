/*
 * Link row tying a trainer id to a club id, with a generated surrogate key. Equality and hashing
 * use only the trainer and club ids and skip the generated id, so an unsaved link equals a saved
 * one for the same pair.
 */
package com.elsanor.mobifitnessdemo.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable
public class ClubTrainerClubChain {

    public static final String COLUMN_TRAINER_ID = "trainerId";
    public static final String COLUMN_CLUB_ID = "clubId";

    /**
     * OrmLite builds the rows it reads back through this no-argument constructor.
     */
    public ClubTrainerClubChain() {
    }

    public ClubTrainerClubChain(String trainerId, long clubId) {
        this.trainerId = trainerId;
        this.clubId = clubId;
    }

    @DatabaseField(generatedId = true)
    public long id;

    @DatabaseField
    public String trainerId;

    @DatabaseField
    public long clubId;

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(o == null || getClass() != o.getClass()) {
            return false;
        }

        ClubTrainerClubChain that = (ClubTrainerClubChain)o;

        // A null trainerId never matches, not even another null one.
        return clubId == that.clubId && !(trainerId == null || !trainerId.equals(that.trainerId));
    }

    @Override
    public int hashCode() {
        int result = (int)(clubId ^ (clubId >>> 32));
        result = 31 * result + (trainerId != null ? trainerId.hashCode() : 0);
        return result;
    }
}
