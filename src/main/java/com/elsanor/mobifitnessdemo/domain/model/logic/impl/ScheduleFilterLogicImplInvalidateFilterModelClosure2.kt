/*
 * RxJava Func1 predicate that returns true for every model, including null, so a filter built on
 * it passes everything.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.domain.model.entity.ScheduleFilterModel
import rx.functions.Func1

object ScheduleFilterLogicImplInvalidateFilterModelClosure2 : Func1<ScheduleFilterModel, Boolean> {
    override fun call(model: ScheduleFilterModel?): Boolean = true
}
