/*
 * Declares the presenter contract for TrainerFilterView. It offers group loading, toggling a
 * nullable workout-group item, and applying, cancelling or resetting changes. loadGroupsV4 is the
 * only loading method that takes an id, and that id is a String.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.TrainerFilterView

interface TrainerFilterPresenter : Presenter<TrainerFilterView> {
    fun loadGroups()
    fun toggleWorkoutGroup(item: String?)
    fun applyChanges()
    fun cancelChanges()
    fun resetFilter()
    fun loadGroupsV4(id: String)
}
