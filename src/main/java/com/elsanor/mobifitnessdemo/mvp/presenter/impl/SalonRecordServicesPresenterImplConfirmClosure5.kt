/*
 * Ignores the incoming Boolean and returns the selectedServiceIds of the Services model it was
 * built with.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel.Services

import rx.functions.Func1

class SalonRecordServicesPresenterImplConfirmClosure5(private val model: Services) : Func1<Boolean, Iterable<String>> {
    override fun call(t: Boolean): Iterable<String> {
        return model.selectedServiceIds
    }
}
