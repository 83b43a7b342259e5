/*
 * Debt total with its items; isEmpty is equality with the all-default EMPTY.
 */
package com.elsanor.mobifitnessdemo.database

data class DebtInfo (
    val totalDebt:Float = 0f,
    val debtList:List<DebtDetailsItem> = emptyList()
) {

    val isEmpty
        get() = this == EMPTY

    companion object {
        val EMPTY = DebtInfo()
    }
}
