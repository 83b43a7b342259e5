/*
 * Presenter for DebtPreviewView; its one added call, loadData, takes no arguments.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.DebtPreviewView

interface DebtPreviewPresenter : Presenter<DebtPreviewView> {

    fun loadData()

}
