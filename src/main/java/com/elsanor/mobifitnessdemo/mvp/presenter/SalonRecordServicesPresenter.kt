/*
 * Contract for a SalonRecordServicesView presenter: fetch services, filter them by text or an
 * express-only flag, add or remove services by id, and confirm.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordServicesView

interface SalonRecordServicesPresenter : Presenter<SalonRecordServicesView> {
    fun getData()
    fun updateFilter(filter: String = "")
    fun setOnlyExpressFlag(enabled: Boolean)
    fun addService(serviceId: String)
    fun removeService(serviceId: String)
    fun confirm()
}
