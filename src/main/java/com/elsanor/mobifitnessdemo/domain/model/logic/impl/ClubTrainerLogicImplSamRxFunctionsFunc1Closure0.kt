package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import rx.functions.Func1

// Adapts a Kotlin function to rx's Func1 interface
class ClubTrainerLogicImplSamRxFunctionsFunc1Closure0(private val function: (Any?) -> Any?) : Func1<Any?, Any?> {

    override fun call(o: Any?): Any? {
        return function.invoke(o)
    }
}
