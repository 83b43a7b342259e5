/*
 * Holds immutable UI state for a schedule item details screen: an id, the item's display data, a
 * loading flag and an optional error, plus flags derived from them. Nested data classes group the
 * item's sections (quick info, reserve, actions, trainers, description, video), each paired with a
 * has...Block flag, along with nullable state objects for the reservation and pre-entry phases.
 * Almost every field has a default, so new states are usually built with copy from an earlier one.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.database.fieldtype.ScheduleChangeType
import org.joda.time.DateTime
import org.joda.time.Interval

data class ScheduleItemDetailsViewModel(
    val id: String = "",
    val data: ScheduleItemDto = ScheduleItemDto(),
    val isLoading: Boolean = false,
    val error: Throwable? = null,
) {
    /**
     * This is set once at construction, so a copy that changes error also recomputes it.
     */
    val hasError: Boolean = error != null
    /**
     * An empty id, which is the default, marks the state empty whatever data holds.
     */
    val isEmpty: Boolean = id.isEmpty()

    data class ScheduleChanges(
        val type: ScheduleChangeType = ScheduleChangeType.UNKNOWN,
        val showChanges: Boolean = false,
        val title: String = "",
        val note: String = "",
        val date: DateTime = DateTime.now(),
        val workoutTitle: String = "",
        val trainerNames: List<String> = emptyList(),
    )

    data class ScheduleWaitingRecordState(
        val enabled: Boolean = false,
        val isRecorded: Boolean = false,
        val comment: String = "",
    )

    /**
     * The two flags have no defaults and must always be given.
     */
    data class ScheduleReservedState(
        val isCancellationAvailable: Boolean,
        val isCancellationLost: Boolean,
        val cancellationHours: Int = 0,
    )

    data class SchedulePreEntryLaterState(
        val shouldNotifyPreEntryStarted: Boolean,
        val preEntryStartAt: DateTime,
    )

    data class SchedulePreEntryRunningState(
        val isTemporarilyReserved: Boolean,
        val canStartReserve: Boolean,
    )

    data class SchedulePreEntryEnded(
        val canReserve: Boolean = true,
    )

    data class ScheduleTrainerDto(
        val id: String,
        val photo: String,
        val title: String,
    )

    data class ScheduleLabels(
        val isPopular: Boolean,
        val isCommercial: Boolean,
        val isReserveOnly: Boolean,
        val isFreeTrial: Boolean,
    )

    /**
     * With all defaults this is a blank item: startTime at the epoch via DateTime(0L), zero
     * duration and capacity, and every nullable state, labels and interval set to null.
     */
    data class ScheduleItemDto(
        val hasQuickInfoBlock: Boolean = false,

        val workoutColor: Int = 0,
        val workoutTitle: String = "",
        val startTime: DateTime = DateTime(0L),
        val duration: Int = 0,
        val isNew: Boolean = false,
        val roomTitle: String = "",

        val level: String = "",
        val age: String = "",

        val hasReserveBlock: Boolean = false,
        val price: Float? = null,
        val priceText: String = "",
        val hasCapacity: Boolean = false,
        val capacity: Int = 0,
        val capacityLeft: Int = 0,
        val hookMessage: String = "",
        val reservedState: ScheduleReservedState? = null,
        val preEntryLaterState: SchedulePreEntryLaterState? = null,
        val preEntryRunningState: SchedulePreEntryRunningState? = null,
        val schedulePreEntryEnded: SchedulePreEntryEnded? = null,
        val waitingRecord: ScheduleWaitingRecordState = ScheduleWaitingRecordState(),
        val changes: ScheduleChanges = ScheduleChanges(),

        val hasActionsBlock: Boolean = false,
        val isFavorite: Boolean = false,
        val canEditFavorites: Boolean = false,
        val canAddToCalendar: Boolean = false,

        val hasTrainersBlock: Boolean = false,
        val trainers: List<ScheduleTrainerDto> = emptyList(),
        val labels: ScheduleLabels? = null,

        val hasDescriptionBlock: Boolean = false,
        val description: String = "",

        val hasVideoBlock: Boolean = false,
        val videoPreviewUrl: String = "",
        val videoUrl: String = "",
        val subscriptionId: Long? = null,
        val clubTitle: String = "",
        val clubAddress: String = "",
        val realDateTimeInterval: Interval? = null,
    )
}
