package com.elsanor.mobifitnessdemo.database;

import com.elsanor.mobifitnessdemo.database.fieldtype.PointsType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/** A way to earn loyalty points: its code, how many points it gives and a help text. */
@DatabaseTable
public class PointsInfo {

    public static final String COLUMN_CREDITS = "credits";

    @DatabaseField(generatedId = true)
    public long id;
    @DatabaseField
    public PointsType type;
    @DatabaseField
    public String code;
    @DatabaseField
    public int credits;
    @DatabaseField
    public String comment;
    @DatabaseField
    public String help;

    public PointsInfo() {
    }
}
