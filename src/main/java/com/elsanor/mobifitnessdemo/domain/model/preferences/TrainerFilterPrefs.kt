/*
 * Declares saving and loading a TrainerFilter per club id; getTrainerFilter may return null.
 */
package com.elsanor.mobifitnessdemo.domain.model.preferences

import com.elsanor.mobifitnessdemo.database.TrainerFilter

interface TrainerFilterPrefs {
    fun saveTrainerFilter(clubId: String, trainerFilter: TrainerFilter)
    fun getTrainerFilter(clubId: String): TrainerFilter?
}
