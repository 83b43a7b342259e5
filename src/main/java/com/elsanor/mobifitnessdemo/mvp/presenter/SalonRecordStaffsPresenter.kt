/*
 * Contract for a SalonRecordStuffsView presenter: fetch staff, select one by id or by null, filter
 * by text, and confirm.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordStuffsView

interface SalonRecordStaffsPresenter : Presenter<SalonRecordStuffsView> {
    fun getData()
    fun select(staffId: String?)
    fun updateFilter(filter: String = "")
    fun confirm()

}
