/*
 * Ignores the Boolean it receives and returns the pair it was built with.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import rx.functions.Func1

class ScheduleLogicImplAddToScheduleItemWaitingListClosure2x1(val pair : Pair<String, String>) : Func1<Boolean, Pair<String, String>> {
    override fun call(t: Boolean?): Pair<String, String> = pair
}
