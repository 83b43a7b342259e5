/*
 * Singleton Func1 that returns each Boolean input unchanged.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import rx.functions.Func1

object SalonRecordServicesPresenterImplOnViewAttachedClosure2 : Func1<Boolean, Boolean> {
    /**
     * Input true yields true; false yields false.
     */
    override fun call(t: Boolean): Boolean = t
}
