/*
 * Converts a slot-time server response into SlotTime objects via DtoMapper, keeping the server's
 * order.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.network.ServerResponse
import com.elsanor.mobifitnessdemo.api.network.json.SlotTimesJson
import com.elsanor.mobifitnessdemo.database.SlotTime

import rx.functions.Func1

object PersonalTrainingLogicImplGetSlotsClosure : Func1<ServerResponse<List<SlotTimesJson>>, List<SlotTime>> {

    /**
     * An absent result becomes an empty list, so callers get no null.
     */
    override fun call(response: ServerResponse<List<SlotTimesJson>>) = response.result?.map { DtoMapper.createSlotTime(it) } ?: emptyList()

}
