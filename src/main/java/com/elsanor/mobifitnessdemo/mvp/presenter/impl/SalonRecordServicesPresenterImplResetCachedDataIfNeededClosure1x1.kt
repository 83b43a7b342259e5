/*
 * Pairs the summary it was built with and each MoneyFormat it receives, as (summary, format). This
 * lets an rx map step carry both values forward together.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.SalonRecordSummary
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat

import rx.functions.Func1

class SalonRecordServicesPresenterImplResetCachedDataIfNeededClosure1x1(private val summary: SalonRecordSummary) : Func1<MoneyFormat, Pair<SalonRecordSummary, MoneyFormat>> {
    override fun call(t: MoneyFormat): Pair<SalonRecordSummary, MoneyFormat> {
        return summary to t
    }
}
