/*
 * Flattens paged visit records into one display list of typed rows: for each record it adds an
 * entering row, then one row per event, then a leaving row. Each append adds one to the page
 * count, even for an empty page. Each append also replaces the last-record time with the end date
 * of the latest record that has one, and overwrites the completeness flag. The first-record time
 * is computed once, in the constructor, from the first record with a start date. Each VisitInfo
 * row carries a type constant that tells which of its fields are filled.
 */
package com.elsanor.mobifitnessdemo.mvp.model;

import com.elsanor.mobifitnessdemo.database.HistoryEvent;
import com.elsanor.mobifitnessdemo.database.VisitHistoryRecord;
import com.elsanor.mobifitnessdemo.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

public class VisitHistoryDataModel {

    private final String serviceKitName;
    private final List<VisitInfo> visitInfoList;
    private int pages;

    private String lastRecordTime;
    private boolean isComplete;
    private String firstRecordServerTime;

    public VisitHistoryDataModel() {
        // The default model is empty, complete and has an empty service kit name, yet it reports
        // one page because appendHistory always counts a page.
        this("", Collections.<VisitHistoryRecord>emptyList(), true);
    }

    public VisitHistoryDataModel(final String serviceKitName, final List<VisitHistoryRecord> history,
                                 boolean complete) {
        this.serviceKitName = serviceKitName;
        this.pages = 0;
        visitInfoList = new ArrayList<>();
        appendHistory(history, complete);
        // Computed from the constructor's list only, so later appends never change it.
        firstRecordServerTime = mathFormattedFirstRecordServerTime(history);
    }

    /**
     * Rows keep record order, and within a record the order is entering, events, leaving. Two
     * records with 1 and 0 events give 5 rows: enter, event, leave, enter, leave.
     */
    public void appendHistory(final List<VisitHistoryRecord> history, boolean isComplete) {
        if (!history.isEmpty()) {
            for (VisitHistoryRecord visitHistoryRecord : history) {
                addVisitInfoForEnter(visitHistoryRecord);
                addEventsInfo(visitHistoryRecord);
                addVisitInfoForLeaving(visitHistoryRecord);
            }
        }
        // Counts every call, including empty pages.
        pages += 1;
        // Overwritten on each call. An empty page, or one whose records all have null end dates,
        // resets it to null.
        lastRecordTime = mathFormattedLastRecordTime(history);
        setComplete(isComplete);
    }

    private String mathFormattedLastRecordTime(List<VisitHistoryRecord> history) {
        DateTime lastRecordDateTime = mathLastRecordTime(history);
        if (lastRecordDateTime != null) {
            return TimeUtils.toServerDateTime(lastRecordDateTime);
        }
        return null;
    }

    /**
     * Scans from the end, so the latest record with a non-null end date wins and records with a
     * null end date are skipped. A null or empty list gives null.
     */
    private DateTime mathLastRecordTime(List<VisitHistoryRecord> history) {
        if (history != null && !history.isEmpty()) {
            for (int i = history.size() - 1; i >= 0; i--) {
                VisitHistoryRecord visitHistoryRecord = history.get(i);
                if (visitHistoryRecord.getEndDate() != null) {
                    return visitHistoryRecord.getEndDate();
                }
            }
        }
        return null;
    }

    private String mathFormattedFirstRecordServerTime(List<VisitHistoryRecord> history) {
        DateTime firstRecordDateTime = mathFirstRecordServerTime(history);
        if (firstRecordDateTime != null) {
            return TimeUtils.toServerDateTime(firstRecordDateTime);
        }
        return null;
    }

    /**
     * Scans from the start and returns the first non-null start date. A null or empty list, or a
     * list with no start dates, gives null.
     */
    private DateTime mathFirstRecordServerTime(List<VisitHistoryRecord> history) {
        if (history != null && !history.isEmpty()) {
            for (int i = 0; i < history.size(); i++) {
                VisitHistoryRecord visitHistoryRecord = history.get(i);
                if (visitHistoryRecord.getStartDate() != null) {
                    return visitHistoryRecord.getStartDate();
                }
            }
        }
        return null;
    }

    /**
     * Expects a non-null event list, since the loop reads it directly. Each event becomes one
     * EVENT row with its own times, kept in list order.
     */
    private void addEventsInfo(VisitHistoryRecord visitHistoryRecord) {
        List<HistoryEvent> historyEvents = visitHistoryRecord.getHistoryEvents();
        for (HistoryEvent event : historyEvents) {
            VisitInfo visitInfo = VisitInfo.eventInfo(event.getWorkoutTitle(), event.getRoomTitle(),
                    event.getTrainerName(), event.getTrainerPosition(), event.getStartDate(),
                    event.getEndDate(), event.getCount(), event.getArrivalStatus(), event.getStatus());
            visitInfoList.add(visitInfo);
        }
    }

    /**
     * Added even when the record's end date is null, so every record always closes with a LEAVING
     * row.
     */
    private void addVisitInfoForLeaving(VisitHistoryRecord visitHistoryRecord) {
        DateTime leavingTime = visitHistoryRecord.getEndDate();
        VisitInfo leavingVisitInfo = VisitInfo.leavingInfo(leavingTime);
        visitInfoList.add(leavingVisitInfo);
    }

    /**
     * Stores only the record's start date. Every record opens with this row, even when the start
     * date is null.
     */
    private void addVisitInfoForEnter(VisitHistoryRecord visitHistoryRecord) {
        DateTime enteredTime = visitHistoryRecord.getStartDate();
        VisitInfo enteringVisitInfo = VisitInfo.enteringInfo(enteredTime);
        visitInfoList.add(enteringVisitInfo);
    }

    public int getSize() {
        return visitInfoList == null ? 0 : visitInfoList.size();
    }

    public boolean isComplete() {
        return isComplete;
    }

    public void setComplete(boolean complete) {
        isComplete = complete;
    }

    public String getServiceKitName() {
        return serviceKitName;
    }

    public List<VisitInfo> getVisitInfoList() {
        return visitInfoList;
    }

    public String getLastHistoryRecordTime() {
        return lastRecordTime;
    }

    public int getPageCount() {
        return pages;
    }

    public String getFirstRecordServerTime() {
        return firstRecordServerTime;
    }

    /**
     * Marker annotation for ints that hold one of the four type constants below. It declares no
     * members and performs no checks on its own.
     */
    public @interface VisitInfoType {}

    /**
     * None of the factories below build a FOOTER row; they produce only ENTERING, EVENT and
     * LEAVING rows.
     */
    public static final int FOOTER = 0;
    public static final int ENTERING = 1;
    public static final int EVENT = 2;
    public static final int LEAVING = 3;

    /**
     * An immutable row with all fields final. The private constructor means rows come only from
     * the three factories, and each factory leaves the fields it does not use null.
     */
    public static class VisitInfo {

        private final String title;
        private final String roomName;
        private final DateTime startDate;
        private final DateTime endDate;
        private final String trainerName;
        private final String trainerPosition;
        /**
         * Boxed so that entering and leaving rows can hold null here.
         */
        private final Float count;
        private final String status;
        private final String arrivalStatus;
        @VisitInfoType
        private final int type;

        private VisitInfo(String title, String roomName, String trainerName, String trainerPosition,
                          DateTime startDate, DateTime endDate, Float count, String arrivalStatus,
                          String status, @VisitInfoType int type) {
            this.title = title;
            this.roomName = roomName;
            this.startDate = startDate;
            this.endDate = endDate;
            this.trainerName = trainerName;
            this.trainerPosition = trainerPosition;
            this.count = count;
            this.arrivalStatus = arrivalStatus;
            this.status = status;
            this.type = type;
        }

        /**
         * Sets only startDate and the ENTERING type.
         */
        public static VisitInfo enteringInfo(DateTime dateTime) {
            return new VisitInfo(null, null, null, null, dateTime, null, null,
                    null, null, ENTERING);
        }

        /**
         * Sets only endDate and the LEAVING type.
         */
        public static VisitInfo leavingInfo(DateTime dateTime) {
            return new VisitInfo(null, null, null, null, null, dateTime, null,
                    null, null, LEAVING);
        }

        /**
         * The only factory that fills title, room, trainer, count and both statuses. Its arguments
         * pass straight through in constructor order.
         */
        public static VisitInfo eventInfo(String eventName, String roomName, String trainerName,
                                          String trainerPosition, DateTime startDate, DateTime endDate,
                                          Float count, String arrivalStatus, String status) {
            return new VisitInfo(eventName, roomName, trainerName, trainerPosition, startDate, endDate, count,
                    arrivalStatus, status, EVENT);
        }

        public String getTitle() {
            return title;
        }

        public String getRoomName() {
            return roomName;
        }

        public DateTime getStartDate() {
            return startDate;
        }

        public DateTime getEndDate() {
            return endDate;
        }

        public String getTrainerName() {
            return trainerName;
        }

        public String getTrainerPosition() {
            return trainerPosition;
        }

        public Float getCount() {
            return count;
        }

        public String getArrivalStatus() {
            return arrivalStatus;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Tells which getters hold data: startDate for ENTERING, endDate for LEAVING, and all of
         * them for EVENT.
         */
        @VisitInfoType
        public int getType() {
            return type;
        }
    }
}
