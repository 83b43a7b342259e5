/*
 * An Action1 over Throwable whose call drops the error.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import rx.functions.Action1

object ScheduleLogicImplSaveItemClosure3 : Action1<Throwable> {
    override fun call(throwable: Throwable?) {}
}
