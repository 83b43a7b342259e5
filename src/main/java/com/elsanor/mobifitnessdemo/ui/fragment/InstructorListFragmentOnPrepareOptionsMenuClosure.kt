/*
 * Adapts a TrainerListPresenter into a (String) -> Unit function that forwards each string to
 * updateFilter.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerListPresenter

class InstructorListFragmentOnPrepareOptionsMenuClosure(private val presenter: TrainerListPresenter) : (String) -> Unit {
    override fun invoke(p1: String) {
        presenter.updateFilter(p1)
    }
}
