package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.BlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.view.AuthView

interface AuthPresenter : BlockingPresenter<AuthView> {

    fun loadData()

    /**
     * @param phone phone without country code
     */
    fun getSmsCode(phone: String)

    /**
     * @param login phone or card number
     */
    fun login(login: String, password: String)

    fun setRuledAccepted(accepted: Boolean)
    fun setCountryCode(countryCode: String)

}
