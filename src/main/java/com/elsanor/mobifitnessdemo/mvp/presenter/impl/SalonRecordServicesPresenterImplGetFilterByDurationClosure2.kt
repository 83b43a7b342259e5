/*
 * Keeps an item only if its duration fits within leftDuration, and the limit itself counts as
 * fitting. With leftDuration 30, an item lasting 30 passes and one lasting 45 is dropped.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel.Services

class SalonRecordServicesPresenterImplGetFilterByDurationClosure2(private val leftDuration: Int) : Function1<Services.Item, Boolean> {
    override fun invoke(it: Services.Item): Boolean {
        return it.duration <= leftDuration
    }
}
