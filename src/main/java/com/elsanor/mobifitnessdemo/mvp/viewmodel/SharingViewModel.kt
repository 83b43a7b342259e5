/*
 * Immutable sharing state: a points flag plus typed items carrying point counts.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

data class SharingViewModel(
    val hasPoints: Boolean = false,
    val items: List<Item> = emptyList()
) {

    data class Item(
        val type: Int,
        val points: Int = 0
    )

}
