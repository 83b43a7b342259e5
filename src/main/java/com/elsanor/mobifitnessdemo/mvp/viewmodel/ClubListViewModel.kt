/*
 * Holds the immutable state of a club list screen: the customer's location, a text filter, the
 * chosen city and sort type with their options, and clubs grouped under titled groups. Every field
 * has a default, so a no-argument instance is an empty list sorted by order.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.database.LatLngLocation

data class ClubListViewModel(
        val customerLocation: LatLngLocation = LatLngLocation(.0, .0),
        val filter: String = "",
        val city: String = "",
        val cities: List<City> = listOf(),
        val sortType: String = SORT_BY_ORDER,
        val sortTypes: List<String> = listOf(SORT_BY_ORDER),
        val groups: List<Group> = listOf()
) {
    /**
     * sortType and sortTypes take these constants, and by default only SORT_BY_ORDER is offered.
     */
    companion object {
        const val SORT_BY_ORDER = "sort_by_order"
        const val SORT_BY_DISTANCE = "sort_by_distance"
    }

    data class Group(val title: String = "", val items: List<Item> = listOf())
    data class Item(val id: Long = 0, val title: String = "",
                    val address: String = "", val imageUrl: String = "",
                    val isDefault: Boolean = false, val distance: Number? = null,
                    val city: String = "", val order: Int = 0,
                    val location: LatLngLocation = LatLngLocation(.0, .0))

    data class City(val title: String = "", val distance: Number? = null)
}
