/*
 * ORMLite link row that pairs a trainer id with a club id. The generated row id is not part of
 * equals or hashCode, so two rows holding the same pair are equal.
 */
package com.elsanor.mobifitnessdemo.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable
public class TrainerClubChain {
    public static final String COLUMN_CLUB_ID = "clubId";
    public static final String COLUMN_TRAINER_ID = "trainerId";

    /**
     * ORMLite assigns this id on insert.
     */
    @DatabaseField(generatedId = true)
    private long id;

    @DatabaseField
    private String trainerId;

    @DatabaseField
    private long clubId;

    /**
     * ORMLite needs this no-argument constructor to build rows when reading them.
     */
    public TrainerClubChain() {
    }

    public TrainerClubChain(String trainer, long club) {
        this.trainerId = trainer;
        this.clubId = club;
    }

    public String getTrainerId() {
        return trainerId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TrainerClubChain that = (TrainerClubChain) o;

        if (clubId != that.clubId) return false;
        // Null trainer ids are allowed; two nulls count as equal.
        return getTrainerId() != null ? getTrainerId().equals(that.getTrainerId()) : that.getTrainerId() == null;

    }

    @Override
    public int hashCode() {
        // Folds the 64-bit club id into an int by XOR-ing its high and low halves.
        int result = (int) (clubId ^ (clubId >>> 32));
        result = 31 * result + (getTrainerId() != null ? getTrainerId().hashCode() : 0);
        return result;
    }
}
