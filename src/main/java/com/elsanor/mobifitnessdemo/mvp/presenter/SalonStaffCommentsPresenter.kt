/*
 * Declares the presenter contract for SalonStaffCommentsView, typed through Presenter, with one
 * getData call that takes no input and returns Unit.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonStaffCommentsView

interface SalonStaffCommentsPresenter : Presenter<SalonStaffCommentsView> {
    fun getData()
}
