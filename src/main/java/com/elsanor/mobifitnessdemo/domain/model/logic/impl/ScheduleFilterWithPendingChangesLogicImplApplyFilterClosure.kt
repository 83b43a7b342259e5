/*
 * Saves a club's pending schedule filter. call() takes the model held by that club's subject in
 * impl.filterChanges, reloads the club's relation rows of types 0 to 4, sets each row's enabled
 * flag from the model, and saves them all in one batch. It returns true once saved, or false when
 * no model is pending.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.database.ScheduleFilterRelation
import com.elsanor.mobifitnessdemo.domain.model.entity.ScheduleFilterModel
import com.j256.ormlite.dao.Dao
import java.util.concurrent.Callable

class ScheduleFilterWithPendingChangesLogicImplApplyFilterClosure(
        private val impl: ScheduleFilterWithPendingChangesLogicImpl,
        private val clubId: String
) : Callable<Boolean> {
    override fun call(): Boolean {

        // With no subject for this club there are no pending changes, so nothing is written.
        val behaviorSubject = impl.filterChanges.get(clubId) ?: return false
        val filterModel: ScheduleFilterModel? = behaviorSubject.value
        // A subject that holds no value yet also ends in false at the bottom of call().
        if (filterModel != null) {
            val workouts = impl.dao.queryForFieldValues(mapOf(Pair("clubId", clubId),
                    Pair("type", 2)))

            val trainers = impl.dao.queryForFieldValues(mapOf(Pair("clubId", clubId),
                    Pair("type", 1)))

            val intervals = impl.dao.queryForFieldValues(mapOf(Pair("clubId", clubId),
                    Pair("type", 0)))
            val availableSlots = (impl.dao.queryForFieldValues(mapOf(Pair("clubId", clubId),
                    Pair("type", 4)))
                    .firstOrNull() ?: ScheduleFilterRelation(clubId, 4, null)).apply {
                enabled = filterModel.filter.availableSlots // just set changed boolean value
            }

            val gymModes = impl.dao.queryForFieldValues(mapOf(Pair("clubId", clubId),
                    Pair("type", 3)))


            // All queries run first, then every write goes through callBatchTasks together; the
            // batch result is the status of the last save.
            impl.dao.callBatchTasks(Callable<Dao.CreateOrUpdateStatus> {
                workouts.forEach { impl.dao.createOrUpdate(it.apply { enabled = impl.getWorkoutChangeState(filterModel, it.targetId) }) }
                trainers.forEach { impl.dao.createOrUpdate(it.apply { enabled = impl.getTrainerChangeState(filterModel, it.targetId) }) }
                intervals.forEach { impl.dao.createOrUpdate(it.apply { enabled = impl.getIntervalChangeState(filterModel, it.targetId) }) }
                // Inside apply, the bare targetId is the receiver's own, the same as it.targetId
                // in the lines above.
                gymModes.forEach { impl.dao.createOrUpdate(it.apply { enabled = impl.getModeChangeState(filterModel, targetId) }) }
                impl.dao.createOrUpdate(availableSlots)
            })

            return true
        }

        return false
    }
}
