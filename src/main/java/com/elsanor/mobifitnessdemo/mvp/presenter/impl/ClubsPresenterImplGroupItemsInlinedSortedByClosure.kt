/*
 * Comparator that orders groups by their titles through compareValues, as given, so upper and
 * lower case letters compare differently.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubListViewModel

import java.util.Comparator

import kotlin.comparisons.compareValues

class ClubsPresenterImplGroupItemsInlinedSortedByClosure<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((a as ClubListViewModel.Group).title, (b as ClubListViewModel.Group).title)
}
