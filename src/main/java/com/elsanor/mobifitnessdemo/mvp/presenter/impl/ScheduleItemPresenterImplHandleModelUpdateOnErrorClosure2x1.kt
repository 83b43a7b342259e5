/*
 * Wraps a captured throwable as a function that returns a copy of the given details view model
 * with its error set to that throwable.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleItemDetailsViewModel

class ScheduleItemPresenterImplHandleModelUpdateOnErrorClosure2x1(private val e: Throwable) : (ScheduleItemDetailsViewModel) -> ScheduleItemDetailsViewModel {
    override operator fun invoke(model: ScheduleItemDetailsViewModel): ScheduleItemDetailsViewModel {
        return model.copy(error = e)
    }
}
