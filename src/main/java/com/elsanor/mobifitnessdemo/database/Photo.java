/*
 * Stores one photo row holding normal and high-resolution values, tied to its owner by ownerType
 * and ownerId rather than by a foreign key.
 */
package com.elsanor.mobifitnessdemo.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/** A photo of an owner (a club), in normal and high resolution. */
@DatabaseTable
public class Photo {

    public enum OwnerType {
        CLUB
    }

    public static final String COLUMN_OWNER_TYPE = "ownerType";
    public static final String COLUMN_OWNER_ID = "ownerId";

    @DatabaseField(generatedId = true)
    public long id;
    /**
     * CLUB is the only owner type, so ownerId always names a club here.
     */
    @DatabaseField
    public OwnerType ownerType;
    @DatabaseField
    public long ownerId;
    @DatabaseField
    public String normal;
    @DatabaseField
    public String high;
    /**
     * Unlike the other fields, the default flag is private and is reached through isDefault and
     * setIsDefault.
     */
    @DatabaseField
    private boolean isDefault;

    public Photo() {
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }
}
