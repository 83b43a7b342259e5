package com.elsanor.mobifitnessdemo.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/** The user's weight on a day (date = start of the day, in milliseconds). */
@DatabaseTable
public class Weight {

    @DatabaseField(id = true)
    public long date;

    @DatabaseField
    public float weight;

    public Weight() {
    }

    public Weight(long date, float weight) {
        this.date = date;
        this.weight = weight;
    }
}
