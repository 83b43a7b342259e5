/*
 * Stateless function that returns a copy of a details view model with isLoading set to false.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleItemDetailsViewModel

object ScheduleItemPresenterImplLoadDataClosure3x1 : (ScheduleItemDetailsViewModel) -> ScheduleItemDetailsViewModel {
    override operator fun invoke(model: ScheduleItemDetailsViewModel): ScheduleItemDetailsViewModel {
        return model.copy(isLoading = false)
    }
}
