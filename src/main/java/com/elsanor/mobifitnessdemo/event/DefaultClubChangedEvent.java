/*
 * Event carrying one final long, the club id, which is set once in the constructor.
 */
package com.elsanor.mobifitnessdemo.event;

public class DefaultClubChangedEvent {

    public final long clubId;

    public DefaultClubChangedEvent(long clubId) {
        this.clubId = clubId;
    }
}
