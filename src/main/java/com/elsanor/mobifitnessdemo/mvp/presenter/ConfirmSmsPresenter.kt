/*
 * Contract for a ConfirmSmsView presenter: submit an entered code, or request the SMS again for a
 * phone.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.BlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ConfirmSmsView

interface ConfirmSmsPresenter : BlockingPresenter<ConfirmSmsView> {

    fun sendCode(code: String)
    fun resendSms(phone: String)
}
