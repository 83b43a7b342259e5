/*
 * Contract for a RegistrationFormView presenter that loads data and registers a Customer under a
 * separate login string.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.mvp.BlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.view.RegistrationFormView

interface RegistrationFormPresenter : BlockingPresenter<RegistrationFormView> {

    fun loadData()

    fun register(login: String, customer: Customer)

}
