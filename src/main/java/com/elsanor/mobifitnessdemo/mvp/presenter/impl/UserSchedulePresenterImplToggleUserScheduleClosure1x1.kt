/*
 * A predicate that ignores the schedule item, even null, and always returns the flag given at
 * construction.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.ScheduleItem

import rx.functions.Func1

class UserSchedulePresenterImplToggleUserScheduleClosure1x1(private val isSubscribed: Boolean) : Func1<ScheduleItem, Boolean> {
    override fun call(item: ScheduleItem?): Boolean = isSubscribed
}
