/*
 * Error handler that turns an error ErrorUtils classifies as needing a reserve debit into a single
 * false. Any other error is re-emitted unchanged.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.utils.ErrorUtils
import rx.Observable
import rx.functions.Func1

object ScheduleLogicImplCreateReserveClosure2 : Func1<Throwable, Observable<out Boolean>> {
    override fun call(t: Throwable): Observable<out Boolean> {
        if (ErrorUtils.isReserveNeedDebit(t)) {
            return Observable.just(false)
        }
        return Observable.error(t)
    }
}
