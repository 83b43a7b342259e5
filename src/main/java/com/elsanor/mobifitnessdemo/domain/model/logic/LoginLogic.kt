/*
 * Declares registration, SMS code confirmation, password login, logout, and password or account
 * recovery. canSendRegistrationRequest and getSecondsTillNextSms return their values directly, so
 * a screen can check them without subscribing.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.api.models.settings.ConfirmSmsInfo
import rx.Observable

interface LoginLogic {
    fun register(phone: String, customer: Customer): Observable<Boolean>
    fun confirmSmsCode(smsCode: String): Observable<ConfirmSmsInfo>
    /**
     * Unlike login, this variant also takes a franchiseId as a Long.
     */
    fun oldLogin(phone: String, password: String, franchiseId: Long): Observable<Boolean>
    fun login(phone: String, password: String): Observable<Boolean>
    fun logout(): Observable<Boolean>
    fun changePassword(oldPass: String, newPass: String, confirmPass: String): Observable<Boolean>
    fun resetPassword(email: String): Observable<Boolean>
    fun recoverAccount(email: String): Observable<Boolean>
    fun canSendRegistrationRequest(): Boolean
    fun getSecondsTillNextSms(): Int
}
