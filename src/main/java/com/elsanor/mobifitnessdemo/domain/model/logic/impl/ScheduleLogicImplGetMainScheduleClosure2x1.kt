/*
 * Throws the captured throwable when the list it sees is empty, so an empty schedule surfaces as
 * that error.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.database.ScheduleItem
import rx.functions.Action1

class ScheduleLogicImplGetMainScheduleClosure2x1(val throwable : Throwable) : Action1<List<ScheduleItem>> {
    override fun call(t: List<ScheduleItem>) {
        if (t.isEmpty())
            throw throwable
    }
}
