/*
 * Wraps a list of rating history entries for indexed access. A null input becomes an empty list,
 * and a lookup past the end returns a new empty entry instead of throwing.
 */
package com.elsanor.mobifitnessdemo.mvp.model;

import com.elsanor.mobifitnessdemo.database.HistoryEventRating;

import java.util.ArrayList;
import java.util.List;

public class EventRatingDataModel {
    private final List<HistoryEventRating> eventRatingList;

    public EventRatingDataModel(List<HistoryEventRating> historyEventRatings) {
        this.eventRatingList = historyEventRatings == null ? new ArrayList<HistoryEventRating>(0) : historyEventRatings;
    }

    public List<HistoryEventRating> getEventRatingList() {
        return eventRatingList;
    }

    public int getEventRatingCount() {
        return eventRatingList.size();
    }

    public HistoryEventRating getEventRating(int position) {
        // Only the upper bound is checked: with 3 entries, position 3 gives a new
        // HistoryEventRating().
        return position < eventRatingList.size() ? eventRatingList.get(position) : new HistoryEventRating();
    }
}
