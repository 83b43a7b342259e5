/*
 * Declares the presenter contract for TestPanelView. resetEtags and resetAllData take no
 * arguments, testModeSet takes an enable flag, and setHostType takes a String host type.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.TestPanelView

interface TestPanelPresenter : Presenter<TestPanelView> {
    fun resetEtags()
    fun resetAllData()
    fun testModeSet(enable: Boolean)
    fun setHostType(hostType: String)
}
