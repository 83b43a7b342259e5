/*
 * Maps a slot-service server response to Nomenclature objects through DtoMapper, keeping the
 * server's order.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.models.SlotServiceJson
import com.elsanor.mobifitnessdemo.api.network.ServerResponse
import com.elsanor.mobifitnessdemo.database.Nomenclature

import rx.functions.Func1

object PersonalTrainingLogicImplGetNomenclaturesClosure : Func1<ServerResponse<List<SlotServiceJson>>, List<Nomenclature>> {

    /**
     * A null result yields an empty list rather than null.
     */
    override fun call(response: ServerResponse<List<SlotServiceJson>>) =
            response.result?.map { DtoMapper.createNomenclature(it) } ?: emptyList()

}
