/*
 * Holds a flat list of schedule rows in which section headers, entries and section footers are
 * mixed, each tagged by a viewType constant from the companion. Callers read size, fetch a row by
 * position with getItem, and pick a layout with getItemViewType.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import org.joda.time.DateTime

data class MyScheduleItemListViewModel(val items: List<GroupedItem> = emptyList()) {

    /**
     * Computed once when the object is built, not recalculated on each access.
     */
    val size = items.size

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 until size.
     */
    fun getItem(index: Int) = items[index]

    fun getItemViewType(index: Int) = getItem(index).viewType

    data class Section(
            val title: String = "",
            override val viewType: Int = VIEW_TYPE_SECTION
    ) : GroupedItem

    data class Item(
            val id: String,
            val color: Int,
            val time: DateTime = DateTime(0),
            val duration: Int = 0,
            val title: String = "",
            val club: String = "",
            val room: String = "",
            val trainer: String = "",
            val changes: String = "",
            val hasChanges: Boolean = false,
            val isNew: Boolean = false,
            val hasFirstFree: Boolean = false,
            val isCommerce: Boolean = false,
            val isActive: Boolean = true,
            val isFlame: Boolean = false,
            val hasCall: Boolean = false,
            val canCalendar: Boolean = false,
            val canStar: Boolean = false,
            val canDelete: Boolean = false,
            val isPersonal: Boolean = false,
            override val viewType: Int = VIEW_TYPE_ITEM
    ) : GroupedItem

    data class SectionFooter(override val viewType: Int = VIEW_TYPE_FOOTER) : GroupedItem

    /**
     * Each implementation here defaults viewType to its own companion constant, so callers need
     * not pass it.
     */
    interface GroupedItem {
        val viewType: Int
    }

    companion object {
        const val VIEW_TYPE_ITEM = 0
        const val VIEW_TYPE_SECTION = 1
        const val VIEW_TYPE_FOOTER = 2
    }
}
