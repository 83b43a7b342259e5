/*
 * Wraps a one-argument Kotlin lambda as an RxJava Func1 that forwards each call.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import rx.functions.Func1

class FitnessManiaAccountPreviewPresenterImplSamRxFunctionsFunc1Closure0(private val function : (Any?) -> Any?) : Func1<Any?,Any?> {

    override fun call(p1: Any?): Any? {
        return function(p1)    }


}
