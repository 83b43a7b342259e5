/*
 * Gives a club item's title lowercased in the default locale as a sort key, so title sorting
 * ignores upper and lower case.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubListViewModel

import java.util.Locale

object ClubsPresenterImplComparatorByOrderClosure2 : (ClubListViewModel.Item) -> Comparable<*> {
    override fun invoke(item: ClubListViewModel.Item): Comparable<*> = item.title.toLowerCase(Locale.getDefault())
}
