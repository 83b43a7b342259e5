/*
 * Adapter callback that returns the header Section at a list position in the fragment's data; the
 * cast fails if that entry is not a Section.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import com.elsanor.mobifitnessdemo.mvp.viewmodel.MyScheduleItemListViewModel

class MyScheduleFragmentAdapterHeaderContentProviderClosure(
    val adapter: MyScheduleFragment.Adapter
) : (Int) -> MyScheduleItemListViewModel.Section {

    override fun invoke(index: Int): MyScheduleItemListViewModel.Section = adapter.fragment.data.getItem(index) as MyScheduleItemListViewModel.Section
}
