/*
 * Immutable view state for a salon booking flow. The top-level class holds the club, the records
 * being built, a comment, flags for submitting and adding records, a loading flag, and a money
 * format. Nested data classes hold the state of each sub-screen: the service list and details, the
 * staff list and details, and time slots. Every property has a default or is plain data, so
 * callers change state with copy() rather than by mutation.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import org.joda.time.DateTime

/**
 * isSubmitAllowed and isAddRecordAllowed are stored flags that are not computed from records here,
 * so whoever builds the state must keep them consistent. A null moneyFormat means no format was
 * supplied.
 */
data class SalonRecordViewModel(
    val club: ClubSummary? = null,
    val records: List<RecordSummary> = emptyList(),
    val comment: String = "",
    val isSubmitAllowed: Boolean = false,
    val isAddRecordAllowed: Boolean = false,
    val isLoading: Boolean = false,
    val moneyFormat: MoneyFormat? = null
) {

    data class ClubSummary(
        val id: String,
        val title: String?,
        val address: String?,
        val phone: String?,
        val lat: Double?,
        val lng: Double?,
        val imageUrl: String = ""
    )

    data class StuffSummary(
        val id: String,
        val name: String,
        val imageUrl: String = ""
    )

    data class ServiceSummary(
        val id: String,
        val name: String
    )

    /**
     * priceMin and priceMax give a price range and are required here, unlike the nullable prices
     * in Services.Item. currencyCode falls back to a fixed default when it is not passed.
     */
    data class DurationSummary(
        val duration: Int,
        val priceMin: Float,
        val priceMax: Float,
        val currencyCode: String = "RUR"
    )

    data class SlotSummary(
        val dateTime: DateTime
    )

    /**
     * Every field has a default, so RecordSummary() gives a record with no staff, services, slot
     * or duration that can be neither edited nor deleted.
     */
    data class RecordSummary(
        val stuff: StuffSummary? = null,
        val services: List<ServiceSummary> = emptyList(),
        val slot: SlotSummary? = null,
        val duration: DurationSummary? = null,
        val isEditable: Boolean = false,
        val isDeletable: Boolean = false
    )

    /**
     * selectedServiceIds is a Set, so selecting the same id twice keeps one entry. filter and
     * expressFlag are only stored here, and no filtering happens in this class.
     */
    data class Services(
        val isLoading: Boolean = false,
        val filter: String = "",
        val expressFlag: Boolean = false,
        val expressAllowed: Boolean = false,
        val selectedServiceIds: Set<String> = emptySet(),
        val groups: List<Group> = emptyList(),
        val moneyFormat: MoneyFormat? = null
    ) {
        data class Group(
            val id: String = "",
            val title: String = "",
            val items: List<Item> = emptyList()
        )

        data class Item(
            val id: String = "",
            val title: String = "",
            val priceMin: Float? = null,
            val priceMax: Float? = null,
            val duration: Int = 0,
            val relatedServices: Set<String> = emptySet()
        )

    }

    data class Service(
        val id: String = "",
        val groupTitle: String = "",
        val title: String = "",
        val duration: Int = 0,
        val priceMin: Float? = null,
        val priceMax: Float? = null,
        val priceText: String = "",
        val description: String = ""
    )

    data class Stuffs(
        val isLoading: Boolean = false,
        val filter: String = "",
        val selectedItem: String? = null,
        val items: List<Item> = emptyList()
    ) {
        data class Item(
            val id: String = "",
            val name: String = "",
            val position: String = "",
            val thumbnailUrl: String? = null,
            val rating: Number = 0,
            val nearestAvailability: List<DateTime> = emptyList()
        )
    }

    data class Stuff(
        val id: String = "",
        val name: String = "",
        val position: String = "",
        val description: String = "",
        val rating: Number = 0,
        val commentsCount: Number = 0,
        val url: String = "",
        val socialVk: String? = null,
        val socialFb: String? = null,
        val socialInstagram: String? = null,
        val images: List<String> = emptyList()
    )

    /**
     * items is nullable, while the morning, afternoon and evening lists default to empty. Those
     * lists are stored separately rather than derived from items here.
     */
    data class Slots(
        val isLoading: Boolean = false,
        val items: List<DateTime>? = null,
        val morningSlots: List<DateTime> = emptyList(),
        val afternoonSlots: List<DateTime> = emptyList(),
        val eveningSlots: List<DateTime> = emptyList(),
        val selectedDate: DateTime? = null,
        val selectedSlot: DateTime? = null
    ) {
        /**
         * Joda DateTime equality compares both instant and chronology, so two times on the same
         * day but at different hours are not equal.
         */
        fun isSameDaySelected(dateTime: DateTime) = selectedDate == dateTime
        /**
         * Returns false while no date is selected, even if all three lists are empty. It becomes
         * true only after a date is chosen and every part of the day has no slots.
         */
        fun isNoSlotsAvailable(): Boolean {
            return (selectedDate != null && morningSlots.isEmpty() && afternoonSlots.isEmpty() && eveningSlots.isEmpty())
        }
    }
}
