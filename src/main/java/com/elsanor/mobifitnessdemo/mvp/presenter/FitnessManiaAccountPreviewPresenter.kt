/*
 * Contract for a FitnessManiaAccountPreviewView presenter with a single loadData operation.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.FitnessManiaAccountPreviewView

interface FitnessManiaAccountPreviewPresenter : Presenter<FitnessManiaAccountPreviewView> {

    fun loadData()
}
