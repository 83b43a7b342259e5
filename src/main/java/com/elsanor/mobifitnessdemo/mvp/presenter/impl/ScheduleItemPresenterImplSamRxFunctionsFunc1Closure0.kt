/*
 * Adapts a one-argument Kotlin function to RxJava's Func1 by forwarding each call unchanged.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import rx.functions.Func1

class ScheduleItemPresenterImplSamRxFunctionsFunc1Closure0(private val function: (Any?) -> Any?) : Func1<Any?, Any?> {
    override fun call(param: Any?): Any? {
        return function(param)
    }
}
