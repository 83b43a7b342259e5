/*
 * Declares form submissions, each emitting a Boolean outcome. topic, imageUri, cityId, clubId and
 * promoCode may be null. The suspension period of sendSuspendCardForm is passed as two Joda-Time
 * DateTime values.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.api.models.FeedbackTopic
import org.joda.time.DateTime
import rx.Observable

interface FormLogic {
    fun sendWithdrawPointsForm(): Observable<Boolean>
    fun sendPrizeForm(prizeId: Long): Observable<Boolean>
    fun sendFeedbackForm(email: String, phone: String, topic: FeedbackTopic?, message: String, imageUri: String?): Observable<Boolean>
    fun sendSuspendCardForm(title: String, phone: String, cardNumber: String, dateStart: DateTime, dateEnd: DateTime): Observable<Boolean>
    fun sendRenewCardForm(title: String, phone: String, cardNumber: String): Observable<Boolean>
    fun sendBecomeMemberForm(name: String, phone: String, cityId: Long?, clubId: Long?, promoCode: String?): Observable<Boolean>
}
