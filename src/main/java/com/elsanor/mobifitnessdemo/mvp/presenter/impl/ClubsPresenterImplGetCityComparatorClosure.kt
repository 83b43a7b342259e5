/*
 * Gives a city's distance as a Double sort key; cities with no distance get Double.MAX_VALUE and
 * sort last ascending.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubListViewModel

object ClubsPresenterImplGetCityComparatorClosure : (ClubListViewModel.City) -> Comparable<*> {
    override fun invoke(item: ClubListViewModel.City): Comparable<*> = item.distance?.toDouble() ?: Double.MAX_VALUE
}
