/*
 * Removes id from the selected service ids of a Services model. The result is a new Services made
 * with copy, whose selectedServiceIds is built by running update with remove(id); all other fields
 * keep their values.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel.Services
import com.elsanor.mobifitnessdemo.utils.update

class SalonRecordServicesPresenterImplRemoveServiceClosure(private val id: String) : Function1<Services, Services> {
    override fun invoke(priv: Services): Services {
        return priv.copy(selectedServiceIds = priv.selectedServiceIds.update {
            remove(id)
        })
    }
}
