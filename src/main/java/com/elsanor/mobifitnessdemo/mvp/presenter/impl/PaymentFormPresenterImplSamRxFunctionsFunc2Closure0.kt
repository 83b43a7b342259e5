/*
 * Adapts a Kotlin two-argument function to Func2. call passes both arguments through and returns
 * the result unchanged.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import rx.functions.Func2

class PaymentFormPresenterImplSamRxFunctionsFunc2Closure0<T1, T2, R>(
    private val function: (T1, T2) -> R
) : Func2<T1, T2, R> {
    override fun call(t1: T1, t2: T2): R = function(t1, t2)
}
