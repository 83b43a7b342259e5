package com.elsanor.mobifitnessdemo.domain.model.dto

import com.elsanor.mobifitnessdemo.database.Group
import com.elsanor.mobifitnessdemo.database.Room
import com.elsanor.mobifitnessdemo.database.ScheduleChange
import com.elsanor.mobifitnessdemo.database.ScheduleItem
import com.elsanor.mobifitnessdemo.database.Trainer
import com.elsanor.mobifitnessdemo.database.TrainerClubChain
import com.elsanor.mobifitnessdemo.database.TrainerScheduleChain
import com.elsanor.mobifitnessdemo.database.Workout

/**
 * Everything that a batch of schedule items brings into the database, collected while the items
 * are mapped and saved in one transaction by ScheduleHelper.updateDbWithScheduleData.
 * Entities are keyed by id, so each one is written once.
 */
class ScheduleDbUpdate {
    val trainers: MutableMap<String, Trainer> = LinkedHashMap()
    val trainerScheduleChains: MutableList<TrainerScheduleChain> = ArrayList()
    val trainerClubChains: MutableList<TrainerClubChain> = ArrayList()
    val workouts: MutableMap<String, Workout> = LinkedHashMap()
    val groups: MutableMap<String, Group> = LinkedHashMap()
    val rooms: MutableMap<String, Room> = LinkedHashMap()
    val scheduleChanges: MutableMap<String, ScheduleChange> = LinkedHashMap()
    val items: MutableList<ScheduleItem> = ArrayList()
    val toDeleteItems: MutableList<ScheduleItem> = ArrayList()
}
