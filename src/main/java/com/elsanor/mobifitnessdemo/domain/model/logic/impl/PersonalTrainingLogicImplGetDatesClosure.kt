/*
 * Turns a slot-date server response into the DateTime values of available dates, dropping entries
 * with no date or whose parsing yields null.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.network.ServerResponse
import com.elsanor.mobifitnessdemo.api.network.json.SlotDateJson
import com.elsanor.mobifitnessdemo.utils.TimeUtils

import org.joda.time.DateTime

import rx.functions.Func1

object PersonalTrainingLogicImplGetDatesClosure : Func1<ServerResponse<List<SlotDateJson>>, List<DateTime>> {

    /**
     * A null result gives an empty list, and a null available flag counts as unavailable.
     */
    override fun call(response: ServerResponse<List<SlotDateJson>>) = response.result?.filter { it.available == true }
            ?.mapNotNull { it.date }
            ?.mapNotNull { TimeUtils.parseServerSimpleDate(it) }
            ?: emptyList()

}
