/*
 * Holds salon records, one of them marked active by uuid, and exposes values read from that active
 * record. These values are computed at construction, so mutateActiveRecord returns a new copy
 * instead of changing this object.
 */
package com.elsanor.mobifitnessdemo.database

import com.elsanor.mobifitnessdemo.api.models.SalonService
import com.elsanor.mobifitnessdemo.api.models.SalonStaff
import org.joda.time.DateTime

data class SalonRecordSummary(
    val bookingId: String? = null,
    val comment: String = "",
    val club: Club? = null,
    val activeRecordId: String,
    val records: List<Record> = emptyList()
) {

    /**
     * With no matching uuid, a bare Record carrying only that uuid is used, so the values below
     * come out null or empty.
     */
    private val activeRecord = records.find { it.uuid == activeRecordId } ?: Record(activeRecordId)

    val clubId = club?.id?.toString()
    val staffId = activeRecord.staff?.id
    val serviceIds = activeRecord.services?.map { it.id } ?: emptyList()
    /**
     * For example, services of 30 and 45 give 75.
     */
    val duration = activeRecord.services?.sumOf { it.duration } ?: 0
    val startDateTime = activeRecord.slotTime?.dateTime

    fun mutateActiveRecord(action: (Record) -> Record): SalonRecordSummary {
        val newActiveRecord = action(activeRecord)
        // Appends the new record when the active uuid is absent; otherwise it replaces the active
        // record at its position.
        val newRecords = if (records.none { it.uuid == activeRecordId }) records + newActiveRecord else records.map { record ->
            if (record.uuid == activeRecordId) {
                newActiveRecord
            } else {
                record
            }
        }
        return copy(records = newRecords)
    }

    data class Record(
        val uuid: String,
        val staff: SalonStaff? = null,
        val services: List<SalonService>? = null,
        val slotTime: SlotTime? = null,
        val expressOnly: Boolean = false,
        val freeDuration: Int = 0
    )
}
