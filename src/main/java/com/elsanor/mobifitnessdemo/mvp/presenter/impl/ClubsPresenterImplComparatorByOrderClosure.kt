/*
 * Gives a club item's order value unchanged as its sort key, so items sort by that field.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubListViewModel

object ClubsPresenterImplComparatorByOrderClosure : (ClubListViewModel.Item) -> Comparable<*> {
    override fun invoke(item: ClubListViewModel.Item): Comparable<*> = item.order
}
