/*
 * Immutable state for a country list screen: a loading flag, the current filter text, and country
 * items whose id, ISO code, title and phone code all default to empty strings.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

data class CountryListViewModel(
        val isLoading: Boolean = false,
        val items: List<Item> = emptyList(),
        val filter: String = ""
) {

    data class Item(
            val id: String = "",
            val isoCode: String = "",
            val title: String = "",
            val phoneCode: String = ""
    )
}
