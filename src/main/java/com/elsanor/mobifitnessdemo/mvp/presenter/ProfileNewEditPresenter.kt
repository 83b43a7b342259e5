/*
 * Contract for a ProfileNewEditView presenter that loads profile data and saves an edited
 * Customer.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.mvp.BlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileNewEditView

interface ProfileNewEditPresenter : BlockingPresenter<ProfileNewEditView> {

    fun loadData()

    fun saveData(customer: Customer)

}
