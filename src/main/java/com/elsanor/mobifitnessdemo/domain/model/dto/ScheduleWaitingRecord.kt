/*
 * Holds a waiting-record id, comment and enabled flag; create maps null inputs to empty strings
 * and false.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto

data class ScheduleWaitingRecord(
    val id: String = "",
    val comment: String = "",
    val enabled: Boolean = false
) {

    companion object {
        val EMPTY = ScheduleWaitingRecord()

        fun create(
            id: String?,
            comment: String?,
            enabled: Boolean?,
        ): ScheduleWaitingRecord =
            ScheduleWaitingRecord(
                id = id.orEmpty(),
                comment = comment.orEmpty(),
                enabled = enabled ?: false,
            )
    }

    /**
     * Uses data-class equality with EMPTY, so a whitespace string or enabled set to true makes it
     * non-empty.
     */
    fun isEmpty(): Boolean = this == EMPTY
}
