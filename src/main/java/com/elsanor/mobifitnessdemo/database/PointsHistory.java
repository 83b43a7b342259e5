/*
 * Stores one loyalty-points entry as an ORMLite row, where direction tells whether the credits
 * were added or taken away and credits holds the amount.
 */
package com.elsanor.mobifitnessdemo.database;

import com.elsanor.mobifitnessdemo.database.fieldtype.PointsHistoryDirection;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/** A credit or debit of loyalty points. */
@DatabaseTable
public class PointsHistory {

    public static final String COLUMN_DATE = "date";

    @DatabaseField(id = true)
    public long id;
    /**
     * The date is a plain long, and COLUMN_DATE names its column for queries.
     */
    @DatabaseField
    public long date;
    @DatabaseField
    public PointsHistoryDirection direction;
    @DatabaseField
    public int credits;
    @DatabaseField
    public String comment;

    public PointsHistory() {
    }
}
