/*
 * Declares trainer and workout-type reads for a club. Unlike ClubTrainerFilterLogic, clubId here
 * is a Long, so a caller holding a String id must convert it first.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.database.Trainer
import com.elsanor.mobifitnessdemo.database.TrainerFilter
import com.elsanor.mobifitnessdemo.database.WorkoutTypesGroup
import rx.Observable

interface ClubTrainerLogic {
    fun getTrainers(clubId: Long): Observable<List<Trainer>>
    fun getTrainer(trainerId: String, clubId: Long): Observable<Trainer>
    fun getTrainerFilter(clubId: Long): Observable<TrainerFilter>
    fun getGroupedWorkoutTypesForClub(clubId: Long): Observable<List<WorkoutTypesGroup>>
    fun hasWorkoutTypes(clubId: Long): Observable<Boolean>
}
