/*
 * Marks schedule items as the user's, or unmarks them, inside a Callable, saves each one and
 * returns the item whose id is scheduleId, or null.
 */
package com.elsanor.mobifitnessdemo.domain.model.utils

import com.elsanor.mobifitnessdemo.database.ScheduleItem
import java.util.concurrent.Callable

class ScheduleHelperToggleUserScheduleInDbResultClosure(
        val add:Boolean, 
        val scheduleId: String, 
        val subscriptionId: Long?
) : Callable<ScheduleItem?> {
    
    override fun call(): ScheduleItem? {
        val db = ScheduleHelper.getDb()
        val scheduleItemDao = db.scheduleItemDao
        val items: MutableList<ScheduleItem> = mutableListOf()
        
        if (add) {
            if (scheduleItemDao.idExists(scheduleId)) {
                items += scheduleItemDao.queryForId(scheduleId)
            } else {
                // Если ScheduleItem нет в базе, то добавить его нельзя
                throw Exception("ScheduleItem is not present in DB")
            }
        } else {
            // Removal clears every item with this subscriptionId, not only scheduleId, and returns
            // null if scheduleId is not among them.
            items += scheduleItemDao.queryBuilder().where().eq("subscriptionId", subscriptionId).query()
        }
        
        var result: ScheduleItem? = null
        // сохраним тренировки под пользователем с указанием id абонемента
        for (item in items) {
            item.isUserItem = add
            // With add true, subscriptionId must be non-null or !! throws; removal resets it to
            // ScheduleItem.DEFAULT_SUB_ID.
            item.subscriptionId = if (add) subscriptionId!! else ScheduleItem.DEFAULT_SUB_ID
            scheduleItemDao.update(item)
            
            if (scheduleId == item.id) {
                result = item
            }
        }
        
        return result
    }
    
}
