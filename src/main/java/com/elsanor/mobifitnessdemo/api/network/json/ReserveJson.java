/*
 * Builds a reservation request body from a ScheduleItem. It copies the ids, the duration, the club
 * and a server-formatted date taken from getRealDateAccountingForChange; the one-argument
 * constructor sends no external service id.
 */
package com.elsanor.mobifitnessdemo.api.network.json;

import com.elsanor.mobifitnessdemo.database.ScheduleItem;
import com.elsanor.mobifitnessdemo.database.Trainer;
import com.elsanor.mobifitnessdemo.utils.TimeUtils;

public class ReserveJson {

    public final String scheduleId;
    public final String activityId;
    public final String trainerId;
    public final String datetime;
    public final Integer length;
    public final String externalServiceId;
    public final Long clubId;

    public ReserveJson(ScheduleItem item, String externalServiceId) {
        scheduleId = item.getId();
        activityId = item.getWorkout().getId();
        // Trainer choice: the first entry of the trainers list if that list is non-empty,
        // otherwise the single trainer's id, otherwise the literal "0".
        if (item.getTrainers() != null && !item.getTrainers().isEmpty())
            trainerId = ((Trainer) item.getTrainers().get(0)).getId();
        else
            trainerId = item.getTrainer() == null ? "0" : item.getTrainer().getId();
        datetime = TimeUtils.toServerDateTime(item.getRealDateAccountingForChange());
        length = item.getDuration();
        this.externalServiceId = externalServiceId;
        clubId = item.getClub().getId();
    }

    public ReserveJson(ScheduleItem item) {
        this(item, null);
    }
}
