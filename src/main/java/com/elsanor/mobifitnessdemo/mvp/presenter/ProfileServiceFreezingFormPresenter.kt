/*
 * Contract for a ProfileServiceFreezingFormView presenter. setData supplies the type, comment and
 * minimum and maximum day counts, the dates are set one at a time, and freeze takes no arguments.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileServiceFreezingFormView
import org.joda.time.DateTime

interface ProfileServiceFreezingFormPresenter : Presenter<ProfileServiceFreezingFormView> {

    fun setData(type: String, comment: String, minDays: Int, maxDays: Int)
    fun setStartDate(date: DateTime)
    fun setEndDate(date: DateTime)
    fun freeze()

}
