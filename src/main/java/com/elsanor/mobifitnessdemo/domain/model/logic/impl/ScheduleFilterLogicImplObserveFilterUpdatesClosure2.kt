/*
 * RxJava Action1 adapter that passes each emitted filter model to a Kotlin function, so a plain
 * lambda can act as the subscriber.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.domain.model.entity.ScheduleFilterModel
import rx.functions.Action1

class ScheduleFilterLogicImplObserveFilterUpdatesClosure2(
    private val action: (ScheduleFilterModel) -> Unit
) : Action1<ScheduleFilterModel> {
    override fun call(filter: ScheduleFilterModel) {
        action(filter)
    }
}
