/*
 * Stores one server notification as an ORMLite row with an id set by the caller and a type enum;
 * the all-fields constructor fills every column at once.
 */
package com.elsanor.mobifitnessdemo.database;

import com.elsanor.mobifitnessdemo.database.fieldtype.NotificationType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/** A notification the server sent to the user. */
@DatabaseTable
public class UserNotificationModel {

    public static final String COLUMN_DATE = "date";

    @DatabaseField(id = true)
    public long id;
    @DatabaseField
    public String message;
    /** UTC milliseconds */
    @DatabaseField
    public long date;
    @DatabaseField
    public NotificationType type;
    /**
     * newsId points to a News row by id only, with no foreign key; as a plain long it is 0 when
     * not set.
     */
    @DatabaseField
    public long newsId;

    public UserNotificationModel() {
    }

    public UserNotificationModel(long id, String message, long date, NotificationType type, long newsId) {
        this.id = id;
        this.message = message;
        this.date = date;
        this.type = type;
        this.newsId = newsId;
    }
}
