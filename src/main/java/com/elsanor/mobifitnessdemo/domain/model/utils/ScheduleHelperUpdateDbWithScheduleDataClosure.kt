/*
 * Writes one ScheduleDbUpdate to the database as a Callable run for its side effects. Referenced
 * entities are upserted first, then trainer-schedule chains, trainer-club chains and schedule
 * items, and last the items listed for deletion. The map values in update are saved and their keys
 * are ignored. Stale trainer-schedule chains are pruned only for schedules that appear in this
 * update.
 */
package com.elsanor.mobifitnessdemo.domain.model.utils

import com.elsanor.mobifitnessdemo.domain.model.dto.ScheduleDbUpdate
import java.util.concurrent.Callable

class ScheduleHelperUpdateDbWithScheduleDataClosure(val update: ScheduleDbUpdate) : Callable<Any?> {
    
    override fun call(): Any? {
        val db = ScheduleHelper.getDb()
        
        val scheduleItemDao = db.scheduleItemDao
        val trainerDao = db.trainerDao
        val workoutDao = db.workoutDao
        val groupDao = db.groupDao
        val roomDao = db.roomDao
        val scheduleChangeDao = db.scheduleChangeDao
        val trainerScheduleChainDao = db.trainerScheduleChainDao
        val trainerClubChainDao = db.trainerClubDao
        
        // Сначала надо сохранить в базе тренеров, workout, group, room, scheduleChange
        for ((_, trainer) in update.trainers) {
            trainerDao.createOrUpdate(trainer)
        }
        
        for ((_, workout) in update.workouts) {
            workoutDao.createOrUpdate(workout)
        }
        
        for ((_, group) in update.groups) {
            groupDao.createOrUpdate(group)
        }
        
        for ((_, room) in update.rooms) {
            roomDao.createOrUpdate(room)
        }
        
        for ((_, scheduleChange) in update.scheduleChanges) {
            scheduleChangeDao.createOrUpdate(scheduleChange)
        }
        
        run {
            // удалим отсутствующие trainerScheduleChain
            val currentTrainersChainIds = ArrayList<String>(update.trainerScheduleChains.size + 1)
            val scheduleIds = LinkedHashSet<String>(update.trainerScheduleChains.size + 1)
            for (trainerScheduleChain in update.trainerScheduleChains) {
                trainerScheduleChainDao.createOrUpdate(trainerScheduleChain)
                currentTrainersChainIds.add(trainerScheduleChain.id)
                scheduleIds.add(trainerScheduleChain.scheduleId)
            }
            
            val builder = trainerScheduleChainDao.deleteBuilder()
            // Deletes chains of the touched schedules that are absent from the update. Example:
            // the update has A and B for s1, and the DB holds A and C for s1 and D for s2; C is
            // deleted, and D stays because s2 was not touched.
            builder.where().notIn("id", currentTrainersChainIds).and().`in`("scheduleId", scheduleIds)
            trainerScheduleChainDao.delete(builder.prepare())
        }
        
        for (trainerClub in update.trainerClubChains) {
            trainerClubChainDao.createOrUpdate(trainerClub)
        }
        
        for (item in update.items) {
            scheduleItemDao.createOrUpdate(item)
        }
        
        // Deletion runs after the upserts, so an item present in both items and toDeleteItems ends
        // up removed.
        scheduleItemDao.delete(update.toDeleteItems)
        
        // Nothing to return; null only completes the Callable<Any?>.
        return null
    }
    
}
