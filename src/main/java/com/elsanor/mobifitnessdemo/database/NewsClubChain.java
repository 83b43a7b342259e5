/*
 * Links a news entry to a club through a separate table with one row per pair, so a news item can
 * belong to many clubs and a club can have many news items.
 */
package com.elsanor.mobifitnessdemo.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable
public class NewsClubChain {

    public static final String COLUMN_NEWS_ID = "newsId";
    public static final String COLUMN_CLUB_ID = "clubId";

    @DatabaseField(generatedId = true)
    public long id;

    @DatabaseField
    public long newsId;

    @DatabaseField
    public long clubId;

    public NewsClubChain() {
    }

    public NewsClubChain(long newsId, long clubId) {
        this.newsId = newsId;
        this.clubId = clubId;
    }
}
