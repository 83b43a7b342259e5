/*
 * Runs a password reset for a phone number when the login logic allows another request. Otherwise
 * it tells the view how many seconds remain until one may be sent. The inherited executing-request
 * flag is set while the reset call is pending and is cleared when the call emits a value or fails.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.LoginLogic;
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.RestorePasswordPresenter;
import com.elsanor.mobifitnessdemo.mvp.view.RestorePasswordView;

public class RestorePasswordPresenterImpl extends BaseBlockingPresenter<RestorePasswordView>
        implements RestorePasswordPresenter {

    private final LoginLogic loginLogic;

    public RestorePasswordPresenterImpl(AccountLogic accountLogic, LoginLogic loginLogic) {
        super(accountLogic);
        this.loginLogic = loginLogic;
    }

    @Override
    public void restorePassword(String phone) {
        if(loginLogic.canSendRegistrationRequest()) {
            setExecutingRequest(true);
            loginLogic.resetPassword(phone).subscribe(new PresenterRxObserver<Boolean>() {
                @Override
                public void onNext(Boolean item) {
                    setExecutingRequest(false);
                    runViewAction(() -> getView().onRestoreSuccess());
                }

                @Override
                public void onError(Throwable e) {
                    // The base error handling runs before the flag is cleared.
                    super.onError(e);
                    setExecutingRequest(false);
                }
            });
        } else if(isViewAttached()) {
            // With no view attached, a refused request is silently ignored.
            getView().onRestoreNotAllowed(loginLogic.getSecondsTillNextSms());
        }
    }
}
