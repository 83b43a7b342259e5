/*
 * ORMLite table row that pairs a video id with a club id; the database generates its own id when
 * the row is inserted.
 */
package com.elsanor.mobifitnessdemo.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable
public class VideoClubChain {

    /**
     * These names match the field names, which ORMLite uses as column names by default.
     */
    public static final String COLUMN_VIDEO_ID = "videoId";
    public static final String COLUMN_CLUB_ID = "clubId";

    @DatabaseField(generatedId = true)
    public long id;

    @DatabaseField
    public long videoId;

    @DatabaseField
    public long clubId;

    public VideoClubChain() {
    }

    public VideoClubChain(long videoId, long clubId) {
        this.videoId = videoId;
        this.clubId = clubId;
    }
}
