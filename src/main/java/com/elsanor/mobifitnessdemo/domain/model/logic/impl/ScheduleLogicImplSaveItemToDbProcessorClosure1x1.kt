/*
 * Copies the slot counts, hook and waiting-list data from a ScheduleItemJson onto an existing
 * ScheduleItem, overwriting its fields in place.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.network.json.ScheduleItemJson
import com.elsanor.mobifitnessdemo.database.ScheduleItem
import com.elsanor.mobifitnessdemo.domain.model.dto.HookDto
import com.elsanor.mobifitnessdemo.domain.model.dto.ScheduleWaitingRecord

object ScheduleLogicImplSaveItemToDbProcessorClosure1x1 : (ScheduleItem, ScheduleItemJson) -> Unit {
    override fun invoke(scheduleItem: ScheduleItem, json: ScheduleItemJson) {
        scheduleItem.totalSlots = json.totalSlots
        scheduleItem.availableSlots = json.availableSlots
        // A missing hook in the JSON stores HookDto.EMPTY, not null.
        scheduleItem.hook = json.hook?.let { HookDto.create(it.status, it.message) } ?: HookDto.EMPTY

        // A missing waitingList stores ScheduleWaitingRecord.EMPTY, while a present list with a
        // null record passes null id and comment.
        scheduleItem.scheduleWaitingRecord = json.waitingList?.let {
            ScheduleWaitingRecord.create(it.record?.id, it.record?.comment, it.enabled)
        } ?: ScheduleWaitingRecord.EMPTY
    }
}
