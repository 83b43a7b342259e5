/*
 * Declares the BlockingPresenter contract for SelectCountryView: loadData takes no input, and
 * setFilter takes a String query.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.BlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SelectCountryView

interface SelectCountryPresenter : BlockingPresenter<SelectCountryView> {
    fun loadData()
    fun setFilter(query: String)
}
