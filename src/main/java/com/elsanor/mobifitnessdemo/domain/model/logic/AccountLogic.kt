/*
 * Declares the account operations: settings reads and writes, session state, loyalty points,
 * profile fields, event rating and locale changes. Many members return an RxJava 1 Observable.
 * Others return their value directly, including the members ending in Sync, settingsFromCache,
 * getCardBarcode and allHistoryEventsForRating.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.api.models.AccountUpdateResponse
import com.elsanor.mobifitnessdemo.api.models.AddPointsResponse
import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.api.models.NotificationType
import com.elsanor.mobifitnessdemo.api.models.settings.BalanceJson
import com.elsanor.mobifitnessdemo.database.HistoryEventRating
import com.elsanor.mobifitnessdemo.database.PointsHistory
import com.elsanor.mobifitnessdemo.database.PointsInfo
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.domain.model.dto.InitChecksDto
import com.elsanor.mobifitnessdemo.mvp.model.dto.CardBarcodeDto
import rx.Observable

interface AccountLogic {
    val isLoggedIn: Boolean

    fun setCurrentCredits(credits: Int): Observable<AccountSettings>
    val settingsDbFirst: Observable<AccountSettings>
    fun updateSettings()
    /**
     * useCache defaults to true. Kotlin overrides cannot redeclare a default, so every
     * implementation inherits it, and a caller must pass false explicitly to get the other path.
     */
    fun getAccountSettings(useCache: Boolean = true): Observable<AccountSettings>
    /**
     * Returns AccountSettings directly rather than an Observable, so the call completes before it
     * returns; setCardSync and setBalanceSync work the same way.
     */
    fun setNotificationTypeSync(notificationType: NotificationType): AccountSettings
    fun setCardSync(profileCard: String): AccountSettings
    fun setBalanceSync(balanceJson: BalanceJson): AccountSettings
    val settingsFromDb: Observable<AccountSettings>
    /**
     * This is a plain value rather than an Observable, unlike settingsFromDb and settingsDbFirst,
     * so reading it gives a result at once.
     */
    val settingsFromCache: AccountSettings

    fun logout(): Observable<Boolean>

    fun getPointsInfo(): Observable<List<PointsInfo>>
    fun getPointsHistory(): Observable<List<PointsHistory>>
    val allHistoryEventsForRating: List<HistoryEventRating>
    fun getCardBarcode(): CardBarcodeDto
    fun setDefaultClub(clubId: Long): Observable<Boolean>
    /**
     * keyCode may be null, so a call with only code must be accepted.
     */
    fun addPoints(code: String, keyCode: String?): Observable<AddPointsResponse>
    fun setHeight(height: Int)
    /**
     * The caller supplies the previous weight alongside the new one.
     */
    fun setWeight(weight: Float, previousWeight: Float)
    fun sendWeightAchievement(): Observable<AddPointsResponse>
    fun performLaunchUpdates(): Observable<InitChecksDto>
    fun setProfileData(customer: Customer): Observable<AccountUpdateResponse>
    fun updateCustomer(customer: Customer): Observable<AccountUpdateResponse>
    fun setAge(age: Int)
    fun rateEvent(id: String, rate: Int, userComment: String?): Observable<Boolean>
    fun setEventRatingPostponed(id: String)
    fun setStatus(statusText: String): Observable<Boolean>
    fun changeLocale(locale: String): Observable<Boolean>
}
