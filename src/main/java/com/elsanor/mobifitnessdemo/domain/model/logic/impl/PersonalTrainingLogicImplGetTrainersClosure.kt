/*
 * Converts trainers from a server response via DtoMapper and sorts them by Trainer's natural
 * ordering.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.network.ServerResponse
import com.elsanor.mobifitnessdemo.api.network.json.TrainerJson
import com.elsanor.mobifitnessdemo.database.Trainer

import rx.functions.Func1

object PersonalTrainingLogicImplGetTrainersClosure : Func1<ServerResponse<List<TrainerJson>>, List<Trainer>> {

    /**
     * sorted() needs Trainer to be Comparable, and a null result yields an empty list.
     */
    override fun call(response: ServerResponse<List<TrainerJson>>) =
            response.result?.map { DtoMapper.createTrainer(it) }?.sorted() ?: emptyList()

}
