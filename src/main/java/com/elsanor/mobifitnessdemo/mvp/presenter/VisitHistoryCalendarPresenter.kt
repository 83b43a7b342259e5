/*
 * Declares the presenter contract for VisitHistoryCalendarView, with one loadData call that takes
 * no input.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.VisitHistoryCalendarView

interface VisitHistoryCalendarPresenter : Presenter<VisitHistoryCalendarView> {
    fun loadData()
}
