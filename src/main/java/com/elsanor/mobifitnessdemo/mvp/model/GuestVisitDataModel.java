/*
 * Accumulates guest visits page by page. Each non-empty appended page extends the shared history
 * list, adds one to the page count and stores its last visit's time in server format. The
 * completeness flag is overwritten on every append, empty or not. The first visit's time is
 * captured once, in the constructor.
 */
package com.elsanor.mobifitnessdemo.mvp.model;

import com.elsanor.mobifitnessdemo.database.GuestVisit;
import com.elsanor.mobifitnessdemo.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GuestVisitDataModel {

    private List<GuestVisit> history = new ArrayList<>();
    private String lastRecordTime;
    private boolean isComplete;
    private int pages = 0;
    private String firstRecordServerTime;

    public GuestVisitDataModel() {
        // The default model is empty and marked complete, with zero pages and null times.
        this(Collections.<GuestVisit>emptyList(), true);
    }

    public GuestVisitDataModel(final List<GuestVisit> history, boolean isComplete) {
        appendHistory(history, isComplete);
        // Read from the constructor's list after the append, so later appends never change it.
        firstRecordServerTime = history.isEmpty() ? null : TimeUtils.toServerDateTime(history.get(0).getVisitDate());
    }

    public List<GuestVisit> getHistory() {
        return history;
    }

    public String getLastHistoryRecordTime() {
        return lastRecordTime;
    }

    public int getHistorySize() {
        return history == null ? 0 : history.size();
    }

    public boolean isComplete() {
        return isComplete;
    }

    public void setComplete(boolean complete) {
        isComplete = complete;
    }

    public void appendHistory(final List<GuestVisit> history, boolean isComplete) {
        if (!history.isEmpty()) {
            this.history.addAll(history);
            pages++;
            // Taken from the last element of the incoming page, so each later non-empty page
            // replaces it.
            lastRecordTime = TimeUtils.toServerDateTime(history.get(history.size() - 1).getVisitDate());
        }
        // Runs even for an empty page, so an empty last page can mark the history complete without
        // counting a page.
        setComplete(isComplete);
    }

    public int getPageCount() {
        return pages;
    }

    public String getFirstRecordServerTime() {
        return firstRecordServerTime;
    }
}
