/*
 * Filter list where position 0 is the all-selected entry and position i is items[i - 1].
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

data class TrainerFilterViewModel(
    val allSelectedItem: Item? = null,

    val items: List<Item> = emptyList()
) {
    data class Item(
        val id: String,
        val title: String,
        val subtitle: String,
        var selected: Boolean
    )

    /**
     * Is 0 without allSelectedItem even when items is non-empty; otherwise 3 items give 4.
     */
    val size: Int = if (allSelectedItem == null) 0 else items.size + 1

    fun getItem(i: Int): Item? = if (i == 0) allSelectedItem else items[i - 1]

    /**
     * Position 0 has no id.
     */
    fun getItemId(i: Int): String? = if (i == 0) null else items[i - 1].id
}
