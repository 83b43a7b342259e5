package com.elsanor.mobifitnessdemo.event;

public class UserScheduleChangedEvent {

    /** true when the change was made on this device, false when it came from the server */
    public final boolean isLocalChange;

    public UserScheduleChangedEvent(boolean isLocalChange) {
        this.isLocalChange = isLocalChange;
    }
}
