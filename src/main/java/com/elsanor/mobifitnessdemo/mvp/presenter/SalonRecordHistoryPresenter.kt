/*
 * Contract for a SalonRecordHistoryView presenter: set the club by string id, fetch records, and
 * delete or repeat one record by its id.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordHistoryView

interface SalonRecordHistoryPresenter : Presenter<SalonRecordHistoryView> {

    fun setClub(clubId: String)

    fun getData()
    fun deleteRecord(recordId: String)
    fun repeatRecord(recordId: String)

}
