/*
 * Reports how many rows one section has by asking the provider for that section's group.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileDebtsViewModel

class ProfileNewDebtFragmentProfileDebtsRecyclerAdapterClosure(
    private val dataProvider: (sectionIndex: Int) -> ProfileDebtsViewModel.Group
) : (Int) -> Int {

    override fun invoke(sectionIndex: Int): Int {
        val group = dataProvider(sectionIndex)
        // Deposits and debts share the section, so 2 deposits and 3 debts give 5 rows.
        return group.deposits.size + group.debts.size
    }
}
