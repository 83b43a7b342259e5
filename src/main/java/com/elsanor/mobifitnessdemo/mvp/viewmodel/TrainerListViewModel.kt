/*
 * Holds trainer list items with filter text, a nullable filter-enabled flag and a loading flag.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

data class TrainerListViewModel(
    val items: List<Item> = emptyList(),

    val isFilterEnabled: Boolean? = null,

    val filter: String = "",

    val isLoading: Boolean = false
) {
    data class Item(
        val id: String = "",

        val title: String = "",

        val subtitle: String = "",

        val imageUrl: String = "",

        val rating: Number = 0
    )

    /**
     * size and isEmpty are computed once from items at construction.
     */
    val size: Int = items.size

    val isEmpty: Boolean = items.isEmpty()
}
