/*
 * Comparator that orders cities by their titles lowercased in the default locale, using
 * compareValues on the two lowercased strings.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubListViewModel

import java.util.Comparator
import java.util.Locale

import kotlin.comparisons.compareValues

class ClubsPresenterImplGetCityComparatorInlinedCompareByClosure<T> : Comparator<T> {
    /**
     * Each argument is cast to City, so any other type throws ClassCastException.
     */
    override fun compare(o1: T, o2: T) = compareValues((o1 as ClubListViewModel.City).title.toLowerCase(Locale.getDefault()), (o2 as ClubListViewModel.City).title.toLowerCase(Locale.getDefault()))
}
