/*
 * ORMLite table of past events that can be rated. Each row is keyed by the event id and holds the
 * start date, title, assistant id, assistant name and a postponed flag. The column constants let
 * queries select rows by id, start date or postponed state. Equality and hashing use the id, start
 * date, title and assistant name only, so two rows that differ only in assistant id or postponed
 * state compare equal.
 */
package com.elsanor.mobifitnessdemo.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable
public class HistoryEventRating {
    /**
     * These equal the field names, which serve as column names because no columnName is set.
     */
    public static final String COLUMN_START_DATE = "startDate";
    public static final String COLUMN_POSTPONED = "postponed";
    public static final String COLUMN_ID = "id";
    /**
     * id = true makes the caller-supplied event id the primary key; ORMLite does not generate it.
     */
    @DatabaseField(id = true, useGetSet = true)
    private String id;
    @DatabaseField(useGetSet = true)
    private String startDate;
    @DatabaseField(useGetSet = true)
    private String eventTitle;
    @DatabaseField(useGetSet = true)
    private String eventAssistantId;
    @DatabaseField(useGetSet = true)
    private String eventAssistant;
    /**
     * Unlike the other columns, this one has no useGetSet, so ORMLite reads and writes the field
     * directly.
     */
    @DatabaseField
    private boolean postponed;

    public HistoryEventRating(String id, String startDate, String eventTitle, String eventAssistantId, String eventAssistant, boolean postponed) {
        this.id = id;
        this.startDate = startDate;
        this.eventTitle = eventTitle;
        this.eventAssistantId = eventAssistantId;
        this.eventAssistant = eventAssistant;
        this.postponed = postponed;
    }

    /**
     * ORMLite needs this no-argument constructor to build rows from query results.
     */
    public HistoryEventRating() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEventTitle() {
        return eventTitle;
    }

    public void setEventTitle(String eventTitle) {
        this.eventTitle = eventTitle;
    }

    public String getEventAssistantId() {
        return eventAssistantId;
    }

    public void setEventAssistantId(String eventAssistantId) {
        this.eventAssistantId = eventAssistantId;
    }

    public String getEventAssistant() {
        return eventAssistant;
    }

    public void setEventAssistant(String eventAssistant) {
        this.eventAssistant = eventAssistant;
    }

    public boolean isPostponed() {
        return postponed;
    }

    public void setPostponed(boolean postponed) {
        this.postponed = postponed;
    }

    @Override
    public String toString() {
        return "HistoryEventRating{" +
                "id='" + id + '\'' +
                ", startDate='" + startDate + '\'' +
                ", eventTitle='" + eventTitle + '\'' +
                ", eventAssistantId='" + eventAssistantId + '\'' +
                ", eventAssistant='" + eventAssistant + '\'' +
                ", postponed=" + postponed +
                '}';
    }

    /**
     * Compares id, start date, title and assistant name null-safely: two nulls match, and null
     * against a value does not. Assistant id and postponed are not compared, so toggling postponed
     * keeps a rating equal to its earlier copy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        HistoryEventRating that = (HistoryEventRating) o;

        if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) return false;
        if (getStartDate() != null ? !getStartDate().equals(that.getStartDate()) : that.getStartDate() != null)
            return false;
        if (getEventTitle() != null ? !getEventTitle().equals(that.getEventTitle()) : that.getEventTitle() != null)
            return false;
        return getEventAssistant() != null ? getEventAssistant().equals(that.getEventAssistant()) : that.getEventAssistant() == null;
    }

    /**
     * Hashes the same four fields as equals, in the same order, so equal objects get equal hashes.
     * A null field adds 0 before the next multiply by 31.
     */
    @Override
    public int hashCode() {
        int result = getId() != null ? getId().hashCode() : 0;
        result = 31 * result + (getStartDate() != null ? getStartDate().hashCode() : 0);
        result = 31 * result + (getEventTitle() != null ? getEventTitle().hashCode() : 0);
        result = 31 * result + (getEventAssistant() != null ? getEventAssistant().hashCode() : 0);
        return result;
    }
}
