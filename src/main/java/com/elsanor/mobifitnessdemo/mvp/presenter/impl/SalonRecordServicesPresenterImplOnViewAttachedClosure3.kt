/*
 * On each Boolean event it refreshes the presenter's Services model, and the Boolean value itself
 * is ignored. It stores the current express permission in the model. It rebuilds the groups by
 * passing getFilteredSalonServiceGroups through prepareByFilter. All of this happens inside a
 * single modelSubject.update call.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update

import rx.functions.Action1

class SalonRecordServicesPresenterImplOnViewAttachedClosure3(private val presenter: SalonRecordServicesPresenterImpl) : Action1<Boolean> {
    override fun call(t: Boolean) {
        // Read once, before the update, so that expressFlag and expressAllowed below are both
        // based on the same value.
        val expressAllowed = presenter.isExpressAllowed()
        presenter.modelSubject.update { priv ->
            // the express flag stays on only while express recording is allowed
            val allowed = priv.expressFlag && expressAllowed
            priv.copy(
                    expressFlag = allowed,
                    expressAllowed = expressAllowed,
                    groups = presenter.prepareByFilter(presenter.getFilteredSalonServiceGroups()))
        }
    }
}
