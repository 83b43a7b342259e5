/*
 * Contract for a FormView presenter that submits one of three forms: card renewal, card suspension
 * between a start and end DateTime, or feedback.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.api.models.FeedbackTopic
import com.elsanor.mobifitnessdemo.mvp.BlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.view.FormView
import org.joda.time.DateTime

interface FormPresenter : BlockingPresenter<FormView> {

    fun sendRenewCardForm(name: String, phone: String, cardNumber: String)
    fun sendSuspendCardForm(name: String, phone: String, cardNumber: String, startDate: DateTime, endDate: DateTime)
    /**
     * topic and additionalInfo are nullable, while the other fields are required.
     */
    fun sendFeedbackForm(email: String, phone: String, topic: FeedbackTopic?, message: String, additionalInfo: String?)

    fun setCountryCode(countryCode: String)

}
