/*
 * Holds a deposit list captured at construction and serves as an RxJava Func1.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel

import kotlin.Pair

import rx.functions.Func1

/** Pairs the already loaded deposits with the purchase history. */
class ProfileNewPresenterImplGetDepositsAndPurchaseHistoryClosure1x1(private val items: List<ProfileNewViewModel.Deposit>) :
        Func1<ProfileNewViewModel.PurchaseHistory, Pair<List<ProfileNewViewModel.Deposit>, ProfileNewViewModel.PurchaseHistory>> {
    /**
     * Each emitted history is paired with the same captured list, and the Pair holds a reference
     * to that list.
     */
    override fun call(history: ProfileNewViewModel.PurchaseHistory) = items to history
}
