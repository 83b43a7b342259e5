/*
 * Immutable list-screen state: loading flag, id/title items and filter text, all defaulting to
 * empty.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

data class CityListViewModel(
    val isLoading: Boolean = false,
    val items:List<Item> = listOf(),
    val filter: String = ""
) {
    data class Item(
        val id: String = "",
        val title: String = ""
    )
}
