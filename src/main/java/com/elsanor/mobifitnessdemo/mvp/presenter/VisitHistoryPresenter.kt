package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.BlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.view.VisitHistoryView

interface VisitHistoryPresenter : BlockingPresenter<VisitHistoryView> {

    fun loadData(assignPreviousData: Boolean)

}
