/*
 * Contract for the trainer filter screen: it hands out its club id, receives workout type groups
 * and a view model, and can close itself.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.database.WorkoutTypesGroup
import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.TrainerFilterViewModel

interface TrainerFilterView : MvpView {
    /**
     * The club id comes from the view, so callers read it here instead of being given it.
     */
    fun getClubId(): Long

    fun onGroupListLoaded(groups: List<WorkoutTypesGroup>)

    fun onDataLoaded(viewModel: TrainerFilterViewModel)

    fun closeScreen()
}
