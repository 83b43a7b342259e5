/*
 * Maps any throwable, null included, to false without inspecting it.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import rx.functions.Func1

object ScheduleItemPresenterImplLoadMoneyFormatClosure3 : Func1<Throwable?, Boolean> {
    override fun call(throwable: Throwable?): Boolean {
        return false
    }
}
