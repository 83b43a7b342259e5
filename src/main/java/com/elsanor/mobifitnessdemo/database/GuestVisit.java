/*
 * Immutable record of one guest visit, built either from explicit values or from a GuestVisitJson,
 * whose start date string is parsed into a Joda DateTime.
 */
package com.elsanor.mobifitnessdemo.database;

import com.elsanor.mobifitnessdemo.api.models.GuestVisitJson;

import org.joda.time.DateTime;

public class GuestVisit {
    private final String id;

    private final String guestId;
    private final String guestName;
    private final DateTime visitDate;

    public GuestVisit(String id, String guestId, String guestName, DateTime visitDate) {
        this.id = id;
        this.guestId = guestId;
        this.guestName = guestName;
        this.visitDate = visitDate;
    }

    public GuestVisit(GuestVisitJson json) {
        this.id = json.id;
        // Joda's DateTime.parse reads an ISO-format string and throws IllegalArgumentException on
        // a malformed one, which aborts this constructor.
        this.visitDate = DateTime.parse(json.startDate);
        // Without a guest object the id is null but the name is an empty string, so the name can
        // be shown without a null check.
        this.guestId = json.guest != null ? json.guest.id : null;
        this.guestName = json.guest != null ? json.guest.name : "";
    }

    public String getId() {
        return id;
    }

    public String getGuestId() {
        return guestId;
    }

    public String getGuestName() {
        return guestName;
    }

    public DateTime getVisitDate() {
        return visitDate;
    }
}
