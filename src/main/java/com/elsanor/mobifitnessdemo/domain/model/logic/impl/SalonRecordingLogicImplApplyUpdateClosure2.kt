/*
 * A filter predicate that accepts every summary, null included, so nothing is filtered out.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.database.SalonRecordSummary

import rx.functions.Func1

object SalonRecordingLogicImplApplyUpdateClosure2 : Func1<SalonRecordSummary, Boolean> {
    override fun call(summary: SalonRecordSummary?): Boolean = true
}
