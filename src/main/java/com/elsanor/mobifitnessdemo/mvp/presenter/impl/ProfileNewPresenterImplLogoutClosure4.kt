/*
 * Shows the logout result on the presenter's view through runViewAction: true calls
 * onLogoutSuccess and false calls onLogoutFailure.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import rx.functions.Action1

class ProfileNewPresenterImplLogoutClosure4(private val presenter: ProfileNewPresenterImpl) : Action1<Boolean> {
    override fun call(success: Boolean) {
        presenter.runViewAction {
            if (success) {
                presenter.view.onLogoutSuccess()
            } else {
                presenter.view.onLogoutFailure()
            }
        }
    }
}
