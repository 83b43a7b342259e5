/*
 * Pulls the service ids out of a saved salon record summary. It is an rx Func1, so it can be used
 * as one step inside an Observable chain.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.SalonRecordSummary

import rx.functions.Func1

object SalonRecordServicesPresenterImplConfirmClosure : Func1<SalonRecordSummary, Iterable<String>> {
    override fun call(t: SalonRecordSummary): Iterable<String> {
        return t.serviceIds
    }
}
