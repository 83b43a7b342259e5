package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import rx.functions.Func1

// Adapts a Kotlin function to an rx Func1
class SalonRecordServicesPresenterImplSamRxFunctionsFunc1Closure0<T, R>(private val function: (T) -> R) : Func1<T, R> {
    override fun call(t: T): R {
        return function(t)
    }
}
