/*
 * Returns a copy of the profile model with isLoading set to true and every other field unchanged.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel

object ProfileNewPresenterImplLoadDataClosure2x1 : (ProfileNewViewModel) -> ProfileNewViewModel {
    override operator fun invoke(it: ProfileNewViewModel) = it.copy(isLoading = true)
}
