/*
 * Pairs a credit balance with prize items, each priced in credits.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

data class PrizeListViewModel(
    val balanceCredits: Int = 0,
    val items: List<Item> = emptyList()) {

    /**
     * Only id is required; the other fields default to empty or zero.
     */
    data class Item(val id: Long,
                    val title: String = "",
                    val imageUrl: String = "",
                    val costCredits: Int = 0,
                    val creditsLeft: Int = 0)
}
