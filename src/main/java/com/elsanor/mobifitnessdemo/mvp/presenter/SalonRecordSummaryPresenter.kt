/*
 * Contract for a SalonRecordSummaryView presenter: set the club and comment, remove a service,
 * clear the staff or slot, and submit, add or delete the record.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordSummaryView

interface SalonRecordSummaryPresenter : Presenter<SalonRecordSummaryView> {

    fun setClub(clubId: String)

    fun setComment(comment: String)
    fun removeService(serviceId: String)
    fun clearStuff()
    fun clearSlot()
    fun submit()
    fun deleteRecord()
    fun addRecord()

}
