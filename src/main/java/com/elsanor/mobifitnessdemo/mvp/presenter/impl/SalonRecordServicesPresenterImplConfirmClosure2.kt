/*
 * Wraps SalonRecordingLogic.removeService as a Kotlin function. Each service id passed in returns
 * the Observable<Boolean> that the logic gives back for removing that id.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic

import rx.Observable

class SalonRecordServicesPresenterImplConfirmClosure2(private val logic: SalonRecordingLogic) : Function1<String, Observable<Boolean>> {
    override fun invoke(p1: String): Observable<Boolean> {
        return logic.removeService(p1)
    }
}
