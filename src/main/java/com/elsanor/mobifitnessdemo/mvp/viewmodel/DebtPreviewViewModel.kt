/*
 * Immutable state for a debt preview; EMPTY is the all-default instance, with no debt text, no
 * debt and payments disabled.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

data class DebtPreviewViewModel(
        val debtText: String = "",
        val hasDebt: Boolean = false,
        val paymentsEnabled: Boolean = false
){

    companion object {
        val EMPTY = DebtPreviewViewModel()
    }

}
