/*
 * Gives a club item's distance as a Double sort key; items with no distance get Double.MAX_VALUE,
 * placing them last in ascending order.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubListViewModel

object ClubsPresenterImplComparatorByDistanceClosure : (ClubListViewModel.Item) -> Comparable<*> {
    override fun invoke(item: ClubListViewModel.Item): Comparable<*> = item.distance?.toDouble() ?: Double.MAX_VALUE
}
