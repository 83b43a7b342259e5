/*
 * Reduces each slot time to its date-time, keeping order and duplicates, so an empty list stays
 * empty.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.database.SlotTime

import org.joda.time.DateTime

import rx.functions.Func1

object SalonRecordingLogicImplGetSlotsClosure3 : Func1<List<SlotTime>, List<DateTime>> {
    override fun call(list: List<SlotTime>): List<DateTime> =
            list.map { it.dateTime }
}
