/*
 * Submits named feedback and membership forms to the server. Each public method builds a FormJson
 * variant from its arguments, the stored club id and title, and the saved account settings, then
 * hands it to sendForm. sendForm serializes the form with Gson, posts it under a form name, runs
 * the request on the io scheduler and delivers the result on the Android main thread. Feedback may
 * first upload an image and put the returned URL into the form. The prize form fetches account
 * settings again after sending, and the become-member form looks up the club in the database
 * first.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.google.gson.Gson
import com.elsanor.mobifitnessdemo.api.models.FeedbackTopic
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.json.FormJson
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.FormLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs

import java.io.File

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class FormLogicImpl constructor(private val serverApi: ServerApi,
                                private val clubPrefs: ClubPrefs,
                                private val accountPrefs: AccountPrefs,
                                private val accountLogic: AccountLogic,
                                private val clubLogic: ClubLogic) : FormLogic {

    /**
     * Form names sent as the first argument of serverApi.sendForm; each public method uses exactly
     * one of them.
     */
    companion object {
        private const val FORM_RENEW_CARD = "prolongate"
        private const val FORM_PRIZE = "prize"
        private const val FORM_FEEDBACK = "feedback"
        private const val FORM_SUSPEND_CARD = "freeze"
        private const val FORM_BECOME_MEMBER = "getmembership"
        private const val FORM_CHANGE = "change"
    }

    /**
     * A new Gson instance serializes each form; the Boolean emitted is whatever serverApi.sendForm
     * emits.
     */
    private fun sendForm(formName: String, formData: FormJson): Observable<Boolean> {
        return serverApi.sendForm(formName, Gson().toJson(formData))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * A missing result or url becomes an empty string, which sendFeedbackForm then turns into a
     * null image field.
     */
    private fun uploadImage(file: File): Observable<String> {
        return serverApi.uploadImage(file)
                .map { it.result?.url ?: "" }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun sendRenewCardForm(card: String, userName: String, phone: String): Observable<Boolean> {
        val formData = FormJson.RenewCard(clubPrefs.id, clubPrefs.title.orEmpty(), card, userName, phone)
        return sendForm(FORM_RENEW_CARD, formData)
    }

    /**
     * Both dates use Joda's shortDate style, whose exact text depends on the device locale.
     */
    override fun sendSuspendCardForm(card: String, userName: String, phone: String, fromDate: DateTime, toDate: DateTime): Observable<Boolean> {
        val formData = FormJson.SuspendCard(clubPrefs.id,
                clubPrefs.title.orEmpty(),
                card,
                userName,
                phone,
                fromDate.toString(DateTimeFormat.shortDate()),
                toDate.toString(DateTimeFormat.shortDate()))
        return sendForm(FORM_SUSPEND_CARD, formData)
    }

    /**
     * The Boolean from sendForm is dropped. Each account-settings emission after the send is
     * mapped to true, so an error from either call reaches the subscriber instead.
     */
    override fun sendPrizeForm(price: Long): Observable<Boolean> {
        val settings = accountPrefs.settings
        return sendForm(FORM_PRIZE, FormJson.Prize(clubPrefs.id,
                clubPrefs.title.orEmpty(),
                settings.card,
                settings.phone,
                settings.userName,
                price))
                .flatMap{ accountLogic.getAccountSettings() }
                .map{ true }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun sendBecomeMemberForm(name: String,
                                      phone: String,
                                      cityId: Long?,
                                      clubId: Long?,
                                      promoCode: String?): Observable<Boolean> {
        // The club is read from the database by clubId, which may be null. Non-digits are stripped
        // from the phone, so "+7 (900) 123-45-67" becomes "79001234567". A null or blank promo
        // code is sent as null.
        return clubLogic.getClubFromDb(clubId)
                .flatMap { sendForm(FORM_BECOME_MEMBER,
                        FormJson.BecomeMember(it.id,
                        it.title,
                        phone.replace("\\D".toRegex(), ""),
                        name,
                        promoCode.takeIf { it?.isNotBlank() ?:false }))
                }
    }

    override fun sendFeedbackForm(email: String,
                                  phone: String,
                                  topic: FeedbackTopic?,
                                  message: String,
                                  imageUri: String?): Observable<Boolean> {
        // defer postpones building the File and starting the upload until subscription. With no
        // image URI, an empty string passes straight on and no upload happens.
        return Observable.defer{
            if (imageUri == null)
                Observable.just("")
            else
                uploadImage(File(imageUri))
        }
        .map { uploadedImageUrl ->
            val settings = accountPrefs.settings
            FormJson.Feedback(clubPrefs.id,
                    clubPrefs.title.orEmpty(),
                    settings.card,
                    settings.userName,
                    phone,
                    email,
                    message,
                    topic?.title,
                    topic?.id?.toString(),
                    uploadedImageUrl.takeIf { it.isNotBlank() })
        }
        .flatMap { sendForm(FORM_FEEDBACK, it)}
    }

    /**
     * Sends the credits balance cached in account settings; it does not fetch a fresh balance
     * first.
     */
    override fun sendWithdrawPointsForm(): Observable<Boolean> {
        val settings = accountPrefs.settings
        return sendForm(FORM_CHANGE, FormJson.WithdrawPoints(clubPrefs.id,
                clubPrefs.title.orEmpty(),
                settings.card,
                settings.userName,
                settings.balance.credits))
    }
}
