/*
 * Copies available slot counts onto the schedule's items by matching ids, then returns the same
 * ScheduleJson after changing it.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.network.json.ChainSlotsJson
import com.elsanor.mobifitnessdemo.api.network.json.ScheduleJson
import rx.functions.Func1

class ScheduleLogicImplFillAvailableSlotsClosure3(val scheduleJson: ScheduleJson) : Func1<List<ChainSlotsJson>, ScheduleJson> {
    override fun call(chainSlotsJsons: List<ChainSlotsJson>): ScheduleJson {
        // The early return keeps the existing counts. Without it, every item would be reset to
        // null.
        if (chainSlotsJsons.isEmpty())
            return scheduleJson
        // items without a matching slots entry get null
        scheduleJson.schedule?.forEach { item -> item.availableSlots = chainSlotsJsons.firstOrNull { it.id == item.id }?.slots?.toInt() }
        return scheduleJson
    }
}
