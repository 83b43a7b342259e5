/*
 * Sets the express flag to value and, whatever that value is, always clears the selected services.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel.Services

class SalonRecordServicesPresenterImplSetOnlyExpressFlagClosure(private val value: Boolean) : Function1<Services, Services> {
    override fun invoke(priv: Services): Services {
        return priv.copy(expressFlag = value, selectedServiceIds = emptySet())
    }
}
