/*
 * Turns errors flagged by ErrorUtils.isReserveNeedDebit into a false emission; any other error,
 * including null, is re-emitted unchanged.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.utils.ErrorUtils

import rx.Observable
import rx.functions.Func1

object PersonalTrainingLogicImplCreateTrainingClosure1x2 : Func1<Throwable, Observable<out Boolean>> {
	override fun call(t: Throwable?): Observable<out Boolean> {
		return when (ErrorUtils.isReserveNeedDebit(t)) {
			true -> Observable.just(false)
			else -> Observable.error(t)
		}
	}
}
