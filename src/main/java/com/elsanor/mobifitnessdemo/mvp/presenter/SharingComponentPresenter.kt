/*
 * Declares the presenter contract for SharingComponentView: loadData takes an Int type and a List
 * of Int items.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.SharingComponentView

interface SharingComponentPresenter : Presenter<SharingComponentView> {
    fun loadData(type: Int, items: List<Int>)
}
