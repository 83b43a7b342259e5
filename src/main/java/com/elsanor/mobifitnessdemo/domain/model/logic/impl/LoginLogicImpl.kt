/*
 * Wraps the server's account calls in Rx observables and attaches local side effects that run only
 * when those calls emit successfully. Both login paths post a logged-in event, drop the stored
 * push token send time and start the push registration service, while logout clears cached tables
 * and a schedule timestamp before posting a logged-out event. Password reset stores when an SMS
 * was sent, and the two SMS timer methods compare that time against a three-minute window. SMS
 * confirmation stores any new access token, then fetches account settings to build its result.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import android.content.Intent

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.api.models.settings.ConfirmSmsInfo
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.json.AccountRecoveryJson
import com.elsanor.mobifitnessdemo.api.network.json.ConfirmSmsCodeJson
import com.elsanor.mobifitnessdemo.application.MobiFitnessApplication
import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.database.Etag
import com.elsanor.mobifitnessdemo.database.Nomenclature
import com.elsanor.mobifitnessdemo.database.NomenclatureType
import com.elsanor.mobifitnessdemo.database.ScheduleItem
import com.elsanor.mobifitnessdemo.database.Sku
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.LoginLogic
import com.elsanor.mobifitnessdemo.event.UserLoggedInEvent
import com.elsanor.mobifitnessdemo.event.UserLoggedOutEvent
import com.elsanor.mobifitnessdemo.services.PushMessagingRegistrationService
import com.elsanor.mobifitnessdemo.utils.Prefs

import de.greenrobot.event.EventBus

import rx.Observable

class LoginLogicImpl(private val serverApi: ServerApi,
                     private val accountLogic: AccountLogic) : LoginLogic {

    override fun login(login: String, password: String): Observable<Boolean> {
        val observable = serverApi.login(login, password)
                .doOnNext { onSuccessLogin() }
        return observable.handleThreads()
    }

    override fun oldLogin(card: String, password: String, defaultClubId: Long): Observable<Boolean> {
        val observable = serverApi.oldLogin(card, password)
                .flatMap {
                    onSuccessLogin()
                    accountLogic.setDefaultClub(defaultClubId)
                }
                .doOnNext {
                    // Settings are refreshed only after setDefaultClub has emitted.
                    accountLogic.updateSettings()
                }
        return observable.handleThreads()
    }

    private fun onSuccessLogin() {
        EventBus.getDefault().post(UserLoggedInEvent())
        // Uses the synchronous removal so the key is already gone when the registration service is
        // started below.
        Prefs.removeSync(R.string.pref_last_sent_gcm_token_time)
        val intent = Intent(MobiFitnessApplication.getInstance(), PushMessagingRegistrationService::class.java)
        MobiFitnessApplication.getInstance().startService(intent)
    }

    override fun logout(): Observable<Boolean> {
        val observable = serverApi.logout()
                .doOnNext {
                    DatabaseHelper.getInstance().clear(Etag::class.java)
                    DatabaseHelper.getInstance().clear(ScheduleItem::class.java)
                    DatabaseHelper.getInstance().clear(Sku::class.java)
                    DatabaseHelper.getInstance().clear(Nomenclature::class.java)
                    DatabaseHelper.getInstance().clear(NomenclatureType::class.java)
                    Prefs.remove(R.string.pref_last_schedule_update_timestamp)
                    EventBus.getDefault().post(UserLoggedOutEvent())
                }
        return observable.handleThreads()
    }

    override fun resetPassword(phone: String): Observable<Boolean> {
        val observable = serverApi.resetPassword(phone)
                .doOnNext {
                    // This timestamp is what canSendRegistrationRequest and getSecondsTillNextSms
                    // measure against.
                    Prefs.putLong(R.string.pref_last_sms_sent_time, System.currentTimeMillis())
                }
                .map { true }
        return observable.handleThreads()
    }

    override fun canSendRegistrationRequest(): Boolean {
        // The comparison is strict: an SMS sent exactly 180000 ms ago still returns false, and one
        // sent 180001 ms ago returns true.
        return System.currentTimeMillis() - Prefs.getLong(R.string.pref_last_sms_sent_time) > SMS_DELAY
    }

    override fun getSecondsTillNextSms(): Int {
        // Integer division truncates, so 179500 ms elapsed leaves 500 ms and gives 0; after the
        // window, for example 200000 ms elapsed, the result is -20.
        return ((SMS_DELAY - (System.currentTimeMillis() - Prefs.getLong(R.string.pref_last_sms_sent_time))) / 1000).toInt()
    }

    override fun recoverAccount(phone: String): Observable<Boolean> {
        val observable = serverApi.recoverAccount(AccountRecoveryJson(phone))
                .map { true }
        return observable.handleThreads()
    }

    override fun register(card: String, customer: Customer): Observable<Boolean> {
        val account = DtoMapper.createAccountUpdateJson(customer).apply { setCard(customer.card) }
        return serverApi.registerAccount(account).handleThreads()
    }

    override fun changePassword(oldPassword: String, newPassword: String, confirmPassword: String): Observable<Boolean> {
        return serverApi.changePassword(oldPassword, newPassword, confirmPassword).handleThreads()
    }

    override fun confirmSmsCode(smsCode: String): Observable<ConfirmSmsInfo> {
        val observable = serverApi.confirmSms(ConfirmSmsCodeJson(smsCode))
                .doOnNext { response ->
                    val newAccessToken = response.result?.newAccessToken ?: ""
                    if (!newAccessToken.isBlank()) {
                        Prefs.putString(R.string.pref_access_token, newAccessToken)
                    }

                }
                .map { it.result?.registrationNeeded == true }
                .flatMap { isRegistrationNeeded -> accountLogic.getAccountSettings(false).map { ConfirmSmsInfo(isRegistrationNeeded, it.card) } }
        return observable.handleThreads()
    }

    companion object {
        /**
         * 1000 * 60 * 3 = 180000 ms, that is three minutes.
         */
        private const val SMS_DELAY: Long = (1000 * 60 * 3).toLong()
    }
}
