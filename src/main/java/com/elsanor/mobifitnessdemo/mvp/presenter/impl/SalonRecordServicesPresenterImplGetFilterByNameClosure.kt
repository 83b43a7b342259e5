/*
 * Keeps items whose title contains subtext, ignoring case. For example, the subtext "yoga" matches
 * the title "Hot Yoga".
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel.Services

class SalonRecordServicesPresenterImplGetFilterByNameClosure(private val subtext: String) : Function1<Services.Item, Boolean> {
    override fun invoke(it: Services.Item): Boolean {
        return it.title.contains(subtext, ignoreCase = true)
    }
}
