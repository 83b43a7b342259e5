/*
 * Contract for the visit history calendar with a single callback that carries the loaded
 * VisitHistoryCalendarViewModel.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.VisitHistoryCalendarViewModel

interface VisitHistoryCalendarView : MvpView {

    fun onDataLoaded(viewModel: VisitHistoryCalendarViewModel)
}
