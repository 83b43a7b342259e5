/*
 * Stores one nomenclature-to-club link per row. The nomenclature side is a string id and the club
 * side a numeric id, and the row's own string id is set by the caller.
 */
package com.elsanor.mobifitnessdemo.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/** Links a nomenclature to a club where it is sold. */
@DatabaseTable
public class NomenclatureClubChain {

    public static final String COLUMN_NOMENCLATURE_ID = "nomenclatureId";
    public static final String COLUMN_CLUB_ID = "clubId";

    @DatabaseField(id = true)
    public String id;

    @DatabaseField
    public String nomenclatureId;

    @DatabaseField
    public long clubId;

    public NomenclatureClubChain() {
    }
}
