/*
 * Record transform that copies a record with its staff replaced by the captured staff.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.models.SalonStaff
import com.elsanor.mobifitnessdemo.database.SalonRecordSummary

class SalonRecordingLogicImplSetStaffClosure1x1(
    private val staff: SalonStaff
) : (SalonRecordSummary.Record) -> SalonRecordSummary.Record {
    override fun invoke(record: SalonRecordSummary.Record): SalonRecordSummary.Record {
        // SalonStaff.EMPTY is treated as a sentinel, so choosing it clears staff to null instead
        // of storing the empty value.
        val staffId = if (staff != SalonStaff.EMPTY) staff else null
        return record.copy(staff = staffId)
    }
}
