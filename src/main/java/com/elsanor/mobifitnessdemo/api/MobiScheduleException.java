/*
 * Unchecked exception that carries a single DateTime, readable through its getter; it sets no
 * message or cause.
 */
package com.elsanor.mobifitnessdemo.api;

import org.joda.time.DateTime;

public class MobiScheduleException extends RuntimeException {

    private DateTime firstAvailableDatetime;

    public MobiScheduleException(DateTime firstAvailableDatetime) {
        this.firstAvailableDatetime = firstAvailableDatetime;
    }

    public DateTime getFirstAvailableDatetime() {
        return firstAvailableDatetime;
    }
}
