/*
 * Immutable state for a salon record history screen, with past and upcoming records in separate
 * lists and a flag choosing which list comes first.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import org.joda.time.DateTime

data class SalonRecordHistoryViewModel(
    val isLoading: Boolean = false,
    val displayPastFirst: Boolean = false,
    val itemsPast: List<Item> = emptyList(),
    val itemsUpcoming: List<Item> = emptyList(),
    val moneyFormat: MoneyFormat? = null
) {
    /**
     * One record. The price is a raw Float, and the nullable moneyFormat defaults to null.
     */
    data class Item(
        val id: String,
        val staffName: String,
        val services: List<String>,
        val price: Float,
        val duration: Int,
        val start: DateTime
    )
}
