/*
 * Declares the BlockingPresenter contract for ServiceKitView. activate, cancelFreeze and loadData
 * each take a String id, and loadData also takes a fromBackground flag. showRateDialog takes no
 * input.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.BlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ServiceKitView

interface ServiceKitPresenter : BlockingPresenter<ServiceKitView> {
    fun activate(id: String, activate: Boolean)
    fun cancelFreeze(id: String)
    fun loadData(id: String, fromBackground: Boolean)
    fun showRateDialog()
}
