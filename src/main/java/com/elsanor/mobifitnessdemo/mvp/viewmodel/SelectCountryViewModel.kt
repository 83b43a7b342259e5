/*
 * Immutable state for a country picker: loading flag, country rows and current filter text.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

data class SelectCountryViewModel(
    val isLoading: Boolean = false,
    val items: List<Item> = emptyList(),
    val filter: String = ""
) {

    data class Item(
        val isoCode: String = "",
        val title: String = "",
        val phoneCode: String = ""
    )

}
