/*
 * Holds the immutable state for booking a personal training session: the chosen club, SKU,
 * instructor and slot, plus nested classes for instructor lists and details, SKU catalogues and
 * details, and available time slots. Derived properties compute readiness from the stored fields.
 * As every class here is a data class, updates are made through copy.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.database.SlotTime
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import org.joda.time.DateTime

data class PersonalTrainingViewModel(
    val club: ClubSummary? = null,
    /** Selected SKU, instructor and slot. */
    val sku: SkuSummary? = null,
    val instructor: InstructorSummary? = null,
    val slot: SlotTime? = null,
    /** Whether is allowed book without specifying the instructor. */
    val withoutInstructorAllowed: Boolean = false
) {
    /**
     * Club, slot and SKU are always required, and the instructor may be missing only when
     * withoutInstructorAllowed is true. For example, with club, SKU and slot set and no
     * instructor, the result is true only if the flag is set.
     */
    val submitAllowed: Boolean
        get() = club != null && slot != null && sku != null
                && (instructor != null || withoutInstructorAllowed)

    data class ClubSummary(val id: String, val title: String, val phone: String?)
    data class SkuSummary(val id: String, val title: String, val price: Float? = null)
    data class InstructorSummary(val id: String, val title: String)

    data class Instructors(
        val items: List<Item> = emptyList(),
        val filter: String = "",
        val isLoading: Boolean = false
    ) {
        data class Item(
            val id: String, val title: String, val thumbnail: String?,
            val description: String?, val rating: Int
        )
    }

    @Suppress("MemberVisibilityCanBePrivate")
    data class Instructor(
        val id: String = "",
        val clubId: String = "",
        val title: String = "",
        val thumbnail: String = "",
        val description: String = "",
        val socialVk: String = "",
        val socialInstagram: String = "",
        val socialTwitter: String = "",
        val socialFacebook: String = "",
        val role: String = "",
        val commentsCount: Int = 0,
        val rating: Number = 0
    ) {
        /**
         * True when any of the four social fields has non-whitespace text, so the default empty
         * strings give false.
         */
        val isSocialEnabled: Boolean
            get() = !socialFacebook.isBlank() || !socialTwitter.isBlank() || !socialInstagram.isBlank() || !socialVk.isBlank()
    }

    data class Skus(
        val items: List<Nomenclature> = emptyList(),
        val moneyFormat: MoneyFormat? = null,
        val allExpanded: Boolean = false,
        val filter: String = "",
        val isLoading: Boolean = false
    ) {
        /**
         * SKUs are grouped here: each Nomenclature holds its own list of priced items.
         */
        data class Nomenclature(val id: String, val title: String, val items: List<Item>)
        data class Item(val id: String, val title: String, val price: Float?)
    }

    data class Sku(val id: String, val title: String, val description: String, val price: Float?, val priceText: String = "")

    @Suppress("MemberVisibilityCanBePrivate")
    data class Slots(
        val items: List<DateTime>? = null,
        val morningSlots: List<DateTime> = emptyList(),
        val afternoonSlots: List<DateTime> = emptyList(),
        val eveningSlots: List<DateTime> = emptyList(),
        val selectedDate: DateTime? = null,
        val selectedSlot: DateTime? = null
    ) {
        /**
         * Uses Joda DateTime equality, so it matches only the same instant and chronology, and it
         * never matches while selectedDate is null.
         */
        fun isSameDaySelected(dateTime: DateTime): Boolean {
            return selectedDate == dateTime
        }

        /**
         * Returns false until a date is selected, which keeps "nothing chosen yet" apart from
         * "chosen day has no slots". The items list is not consulted.
         */
        fun isNoSlotsAvailable(): Boolean {
            return selectedDate != null && morningSlots.isEmpty() && afternoonSlots.isEmpty() && eveningSlots.isEmpty()
        }
    }
}
