/*
 * Receives a status icon number and label text in one onDataLoaded call.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView

interface ClubLoadInfoView : MvpView {

    fun onDataLoaded(statusIconNumber: Int, statusLabelText:String)

}
