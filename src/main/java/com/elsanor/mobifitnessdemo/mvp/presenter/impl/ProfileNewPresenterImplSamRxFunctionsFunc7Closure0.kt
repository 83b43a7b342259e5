package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import rx.functions.Func7

/** Adapts a Kotlin function of seven arguments to an RxJava Func7. */
class ProfileNewPresenterImplSamRxFunctionsFunc7Closure0<T1, T2, T3, T4, T5, T6, T7, R>(
        private val function: (T1, T2, T3, T4, T5, T6, T7) -> R
) : Func7<T1, T2, T3, T4, T5, T6, T7, R> {
    override fun call(t1: T1, t2: T2, t3: T3, t4: T4, t5: T5, t6: T6, t7: T7): R =
            function(t1, t2, t3, t4, t5, t6, t7)
}
