/*
 * Rebuilds the trainer links of one schedule item. call() first deletes its TrainerScheduleChain
 * rows, then upserts each trainer from JSON through ServicesHelper, relinks it to itemId and
 * returns the trainers in input order.
 */
package com.elsanor.mobifitnessdemo.domain.model.utils

import com.elsanor.mobifitnessdemo.api.network.json.TrainerJson
import com.elsanor.mobifitnessdemo.database.Trainer
import com.elsanor.mobifitnessdemo.database.TrainerScheduleChain
import java.util.concurrent.Callable

class ScheduleHelperSaveTrainerScheduleChainClosure(val itemId: String?, val trainersJson: List<TrainerJson>) : Callable<List<Trainer>> {
    override fun call(): List<Trainer> {
        val db = ScheduleHelper.getDb()
        val trainerDao = db.trainerDao
        val trainerScheduleChainDao = db.trainerScheduleChainDao
        
        run {
            // Deleting before relinking means trainers missing from trainersJson lose their link,
            // so the list fully defines the item's trainers.
            val deleteBuilder = trainerScheduleChainDao.deleteBuilder()
            deleteBuilder.where().eq("scheduleId", itemId)
            trainerScheduleChainDao.delete(deleteBuilder.prepare())
        }
        
        return trainersJson.map { json ->
            val t = trainerDao.queryForId(json.id) ?: Trainer()
            ServicesHelper.copyTrainerFields(json, t)
            trainerDao.createOrUpdate(t)
            
            val trainerScheduleChain = TrainerScheduleChain(json.id, itemId)
            trainerScheduleChainDao.createOrUpdate(trainerScheduleChain)
            t
        }.toMutableList()
    }
}
