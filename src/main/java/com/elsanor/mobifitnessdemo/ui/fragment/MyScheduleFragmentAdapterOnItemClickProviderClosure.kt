/*
 * Adapter callback that forwards a clicked list position to the fragment's onScheduleItemClicked.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

class MyScheduleFragmentAdapterOnItemClickProviderClosure(
    val adapter: MyScheduleFragment.Adapter
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        adapter.fragment.onScheduleItemClicked(index)
    }
}
