package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.api.models.FeedbackTopic
import org.joda.time.DateTime
import rx.Observable

interface FormLogic {
    fun sendWithdrawPointsForm(): Observable<Boolean>
    fun sendPrizeForm(prizeId: Long): Observable<Boolean>
    fun sendFeedbackForm(title: String, phone: String, topic: FeedbackTopic, message: String, franchiseId: String): Observable<Boolean>
    fun sendSuspendCardForm(title: String, phone: String, cardNumber: String, dateStart: DateTime, dateEnd: DateTime): Observable<Boolean>
    fun sendRenewCardForm(title: String, phone: String, cardNumber: String): Observable<Boolean>
    fun sendBecomeMemberForm(title: String, phone: String, cityId: Long?, countryId: Long?, comment: String): Observable<Boolean>
}
