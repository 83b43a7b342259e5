/*
 * Immutable shopping list state: club and optional membership ids, loading and expand-all flags,
 * filter text, an optional money format, and sections of items.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat

data class ShoppingListViewModel(
    val clubId: String = "",
    val membershipId: String? = null,
    val isLoading: Boolean = false,
    val allExpanded: Boolean = false,
    val data: List<Section> = emptyList(),
    val filter: String = "",
    val moneyFormat: MoneyFormat? = null
) {
    /**
     * Recomputed on each access from data alone, so filter text does not affect it.
     */
    val isEmpty: Boolean
        get() = data.isEmpty()

    data class Section(
        val id: String,
        val title: String,
        val isSuperSection: Boolean = false,
        val items: List<Item> = emptyList()
    )

    /**
     * Price is null by default.
     */
    data class Item(
        val id: String,
        val title: String,
        val hasPriceTypes: Boolean = false,
        val price: Float? = null
    )
}
