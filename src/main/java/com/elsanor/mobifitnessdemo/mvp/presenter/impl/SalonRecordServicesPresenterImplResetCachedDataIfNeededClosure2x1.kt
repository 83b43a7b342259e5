/*
 * Reloads a Services model from a saved record. The express flag becomes record.expressOnly, the
 * selection becomes the summary's service ids, and moneyFormat is replaced. Because copy is used,
 * every other field of priv keeps its value.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.SalonRecordSummary
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel.Services

class SalonRecordServicesPresenterImplResetCachedDataIfNeededClosure2x1(private val summary: SalonRecordSummary,
                    private val record: SalonRecordSummary.Record,
                    private val moneyFormat: MoneyFormat) : Function1<Services, Services> {
    override fun invoke(priv: Services): Services {
        // toSet drops duplicate ids, so the ids [a, b, a] become the selection {a, b}.
        val serviceIds = summary.serviceIds.toSet()
        return priv.copy(
                expressFlag = record.expressOnly,
                selectedServiceIds = serviceIds,
                moneyFormat = moneyFormat)
    }
}
