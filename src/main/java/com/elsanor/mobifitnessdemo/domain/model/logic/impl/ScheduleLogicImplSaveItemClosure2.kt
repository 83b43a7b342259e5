/*
 * An Action1 over Int whose call ignores its argument.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import rx.functions.Action1

object ScheduleLogicImplSaveItemClosure2 : Action1<Int> {
    override fun call(integer: Int?) {}
}
