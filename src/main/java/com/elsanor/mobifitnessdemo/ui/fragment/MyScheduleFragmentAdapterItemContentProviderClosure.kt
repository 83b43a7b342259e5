/*
 * Adapter callback that returns the schedule Item at a list position in the fragment's data; the
 * cast fails for any other entry.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import com.elsanor.mobifitnessdemo.mvp.viewmodel.MyScheduleItemListViewModel

class MyScheduleFragmentAdapterItemContentProviderClosure(
    val adapter: MyScheduleFragment.Adapter
) : (Int) -> MyScheduleItemListViewModel.Item {

    override fun invoke(index: Int): MyScheduleItemListViewModel.Item = adapter.fragment.data.getItem(index) as MyScheduleItemListViewModel.Item
}
