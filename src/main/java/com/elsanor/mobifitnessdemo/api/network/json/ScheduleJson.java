package com.elsanor.mobifitnessdemo.api.network.json;

import java.util.List;

/**
 * A week of schedule: a club's items in schedule, or the user's items grouped by club in schedules.
 */
public class ScheduleJson {

    public static class ClubScheduleJson {
        public ClubJson club;
        public List<ScheduleItemJson> schedule;
    }

    public List<ScheduleItemJson> schedule;
    public List<ClubScheduleJson> schedules;
}
