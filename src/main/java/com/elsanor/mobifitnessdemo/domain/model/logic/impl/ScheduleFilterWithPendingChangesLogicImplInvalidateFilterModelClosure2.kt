/*
 * Rx predicate that returns true for every model, null included, so a filter using it lets each
 * item through.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.domain.model.entity.ScheduleFilterModel
import rx.functions.Func1

object ScheduleFilterWithPendingChangesLogicImplInvalidateFilterModelClosure2 : Func1<ScheduleFilterModel,Boolean> {
    override fun call(t: ScheduleFilterModel?): Boolean {
        return true
    }

}
