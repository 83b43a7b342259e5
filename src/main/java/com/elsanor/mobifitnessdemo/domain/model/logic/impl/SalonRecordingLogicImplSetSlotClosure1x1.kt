/*
 * Record transform that copies a record with the captured slot time and free duration; a null slot
 * clears the slot but still writes freeDuration.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.database.SalonRecordSummary
import com.elsanor.mobifitnessdemo.database.SlotTime

class SalonRecordingLogicImplSetSlotClosure1x1(
    private val slot: SlotTime?,
    private val freeDuration: Int
) : (SalonRecordSummary.Record) -> SalonRecordSummary.Record {
    override fun invoke(record: SalonRecordSummary.Record): SalonRecordSummary.Record {
        return record.copy(slotTime = slot, freeDuration = freeDuration)
    }
}
