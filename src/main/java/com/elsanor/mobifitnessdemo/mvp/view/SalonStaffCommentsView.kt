/*
 * Supplies nullable staff and club ids and receives the comments data as a
 * SalonStaffCommentsViewModel.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonStaffCommentsViewModel

interface SalonStaffCommentsView : MvpView {

    fun getStaffId(): String?

    fun getClubId(): String?

    fun onDataLoaded(viewModel: SalonStaffCommentsViewModel)

}
