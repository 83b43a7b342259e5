/*
 * RxJava Func1 that pulls the ScheduleFilter out of a ScheduleFilterModel, mapping a stream of
 * models to their filters.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.domain.model.entity.ScheduleFilter
import com.elsanor.mobifitnessdemo.domain.model.entity.ScheduleFilterModel
import rx.functions.Func1

object ScheduleFilterLogicImplGetScheduleFilterClosure2x1 : Func1<ScheduleFilterModel, ScheduleFilter> {
    override fun call(filter: ScheduleFilterModel): ScheduleFilter = filter.filter
}
