package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonStaffCommentsViewModel

interface InstructorCommentsView : MvpView {

    fun onDataLoaded(data: SalonStaffCommentsViewModel)

}
