/*
 * Declares one call: workouts for a club's main schedule, read from the database.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic;

import com.elsanor.mobifitnessdemo.database.Workout;

import java.util.List;

import rx.Observable;

public interface WorkoutLogic {
    Observable<List<Workout>> getWorkoutsForMainScheduleFromDb(long clubId);
}
