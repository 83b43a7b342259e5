/*
 * Answers true for every item index, whatever its value.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

object ProfileNewDebtFragmentProfileDebtsRecyclerAdapterClosure2 : (Int) -> Boolean {

    override fun invoke(itemIndex: Int) = true
}
