/*
 * Ignores the Boolean result it is handed and returns the list it captured.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.database.ScheduleItem
import rx.functions.Func1

class ScheduleLogicImplGetScheduleScheduleSourceClosure4x1(val list : List<ScheduleItem>) : Func1<Boolean, List<ScheduleItem>> {
    override fun call(result: Boolean?): List<ScheduleItem> = list
}
