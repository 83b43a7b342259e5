/*
 * Rx action that hands each emitted model to the wrapped function, throwing on a null item at the
 * !! assertion.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.domain.model.entity.ScheduleFilterModel
import rx.functions.Action1

class ScheduleFilterWithPendingChangesLogicImplObserveFilterUpdatesClosure4(private val action: (ScheduleFilterModel) -> Unit) : Action1<ScheduleFilterModel> {
    override fun call(t: ScheduleFilterModel?) {
        action(t!!)
    }

}
