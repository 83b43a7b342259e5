/*
 * Separate success and error calls for sending and confirming the SMS, plus a
 * registration-required call carrying the phone number.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView

interface ConfirmSmsView : BlockingView {

    fun onSmsSend()
    fun onGetSmsError()

    fun onConfirmSuccess()
    fun onConfirmError()

    fun onRegistrationRequired(phoneNumber: String)

}
