/*
 * Error fallback that drops any failure and yields an empty list, which the slot-filling step
 * treats as nothing to apply.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.network.json.ChainSlotsJson
import rx.functions.Func1

object ScheduleLogicImplFillAvailableSlotsClosure2 : Func1<Throwable, List<ChainSlotsJson>> {
    override fun call(throwable: Throwable): List<ChainSlotsJson> {
        return emptyList<ChainSlotsJson>()
    }
}
