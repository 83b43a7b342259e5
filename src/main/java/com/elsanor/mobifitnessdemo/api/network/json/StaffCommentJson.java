package com.elsanor.mobifitnessdemo.api.network.json;

import java.util.List;

/**
 * A client's comment on a trainer or salon staff member, with one rating or ratings per parameter.
 */
public class StaffCommentJson {
    public String id;
    public String author;
    public String text;
    public String date;
    public Number rating;
    public List<StaffRatingJson> ratings;
}
