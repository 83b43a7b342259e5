/*
 * Formats a price pair by delegating to fragment.getPriceText; either price may be null, and the
 * fragment decides the text for nulls.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

class SalonRecordSummaryFragmentCreateRecordsRangeItemClosure2x10(
    private val fragment: SalonRecordSummaryFragment
): (Float?, Float?) -> String {
    override fun invoke(price: Float?, newPrice: Float?): String {
        return fragment.getPriceText(price, newPrice)
    }
}
