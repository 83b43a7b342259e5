package com.elsanor.mobifitnessdemo.api.network.json;

/**
 * Waiting list of a full schedule item; record is the user's place in it, null when not on the list.
 */
public class ScheduleWaitingListJson {

    public static class RecordJson {
        public String id;
        public String comment;
    }

    public Boolean enabled;
    public RecordJson record;
}
