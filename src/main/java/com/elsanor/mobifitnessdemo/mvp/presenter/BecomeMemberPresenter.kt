/*
 * Contract for the presenter behind BecomeMemberView, covering data loading, form submission and
 * choice of club and country code.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.BlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.view.BecomeMemberView

interface BecomeMemberPresenter : BlockingPresenter<BecomeMemberView> {

    fun loadData()
    /**
     * email and clubId are nullable, so a form can be sent without them.
     */
    fun sendForm(name: String, phone: String, email: String?, clubId: Long?)

    fun setClub(clubId: Long)
    fun setCountryCode(countryCode: String)
}
