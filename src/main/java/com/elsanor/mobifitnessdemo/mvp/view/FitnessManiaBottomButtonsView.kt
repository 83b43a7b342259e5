/*
 * Its only data callback hands over a LatLngLocation rather than a view model.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.database.LatLngLocation
import com.elsanor.mobifitnessdemo.mvp.MvpView

interface FitnessManiaBottomButtonsView : MvpView {

    fun onDataLoaded(location: LatLngLocation)

}
