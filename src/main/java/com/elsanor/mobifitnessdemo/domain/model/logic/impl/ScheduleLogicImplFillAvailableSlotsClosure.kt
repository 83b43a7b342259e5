/*
 * Unwraps the slots list from a server response, giving an empty list when the body is null. The
 * next step therefore gets a list, never null.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.network.ServerResponse
import com.elsanor.mobifitnessdemo.api.network.json.ChainSlotsJson
import rx.functions.Func1

object ScheduleLogicImplFillAvailableSlotsClosure : Func1<ServerResponse<List<ChainSlotsJson>>, List<ChainSlotsJson>> {
    override fun call(result: ServerResponse<List<ChainSlotsJson>>): List<ChainSlotsJson> {
        return result.result ?:emptyList<ChainSlotsJson>()
    }
}
