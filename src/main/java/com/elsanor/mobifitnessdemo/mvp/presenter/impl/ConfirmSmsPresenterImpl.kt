/*
 * Drives SMS-code confirmation: sendCode submits the code through loginLogic and reports
 * registration-required, success or error to the view, while resendSms asks recoverAccount for a
 * new SMS. The confirm request's subscription is kept, and both methods return early while it is
 * still subscribed. Resend requests are not stored, so only a pending confirm blocks either
 * method. Each view callback goes through runViewAction and is skipped when the view is null.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.models.settings.ConfirmSmsInfo
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.LoginLogic
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ConfirmSmsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ConfirmSmsView

import rx.Subscription

class ConfirmSmsPresenterImpl(accountLogic: AccountLogic,
                              private val loginLogic: LoginLogic)
    : BaseBlockingPresenter<ConfirmSmsView>(accountLogic), ConfirmSmsPresenter {

    /**
     * Null until the first sendCode; afterwards it holds the latest confirm subscription and feeds
     * isConfirmSmsLoading.
     */
    private var confirmSmsResponseObservable: Subscription? = null

    override fun sendCode(smsCode: String) {
        if (isConfirmSmsLoading) {
            return
        }
        confirmSmsResponseObservable = loginLogic.confirmSmsCode(smsCode)
                .subscribe(object : PresenterRxObserver<ConfirmSmsInfo>() {
                    override fun onNext(info: ConfirmSmsInfo) {
                        // A valid code either requires registration, handing registrationCard to
                        // the view, or completes confirmation directly.
                        if (info.isRegistrationNeeded) {
                            runViewAction {
                                view?.onRegistrationRequired(info.registrationCard)
                            }
                        } else {
                            runViewAction {
                                view?.onConfirmSuccess()
                            }
                        }
                    }

                    override fun onError(error: Throwable) {
                        // The base observer's error handling runs first, then the view is told the
                        // confirmation failed.
                        super.onError(error)
                        runViewAction {
                            view?.onConfirmError()
                        }
                    }
                })
    }

    /**
     * False before the first sendCode, and true only while the last confirm subscription is still
     * subscribed.
     */
    private val isConfirmSmsLoading: Boolean
        get() = confirmSmsResponseObservable != null && !confirmSmsResponseObservable!!.isUnsubscribed

    override fun resendSms(phone: String) {
        if (isConfirmSmsLoading) {
            return
        }

        loginLogic.recoverAccount(phone)
                .subscribe(object : PresenterRxObserver<Boolean>() {
                    override fun onNext(isSent: Boolean) {
                        // The isSent value is not checked; any emitted value is reported to the
                        // view as a sent SMS.
                        runViewAction {
                            view?.onSmsSend()
                        }
                    }

                    override fun onError(error: Throwable) {
                        super.onError(error)
                        runViewAction {
                            view?.onGetSmsError()
                        }
                    }

                })
    }
}
