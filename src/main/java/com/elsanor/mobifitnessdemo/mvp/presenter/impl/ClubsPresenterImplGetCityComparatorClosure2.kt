/*
 * Gives a city's title lowercased in the device's default locale as a sort key, so ordering cities
 * by it ignores letter case.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubListViewModel

import java.util.Locale

object ClubsPresenterImplGetCityComparatorClosure2 : (ClubListViewModel.City) -> Comparable<*> {
    override fun invoke(item: ClubListViewModel.City): Comparable<*> = item.title.toLowerCase(Locale.getDefault())
}
