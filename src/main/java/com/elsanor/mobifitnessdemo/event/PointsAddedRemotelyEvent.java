/*
 * Immutable event holding the number of points added and whether a new status was reached.
 */
package com.elsanor.mobifitnessdemo.event;

public class PointsAddedRemotelyEvent {

    public final int pointsAdded;
    public final boolean reachedNewStatus;

    public PointsAddedRemotelyEvent(int pointsAdded, boolean reachedNewStatus) {
        this.pointsAdded = pointsAdded;
        this.reachedNewStatus = reachedNewStatus;
    }
}
