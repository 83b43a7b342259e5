/*
 * Presenter that sends a password change through LoginLogic and marks a request as running while
 * it is in progress. changePassword raises the executing flag, subscribes to the returned stream,
 * and clears the flag when a result or an error arrives. Only a true result with an attached view
 * reaches onPasswordChangeSuccess. Errors go through the base observer's onError before the flag
 * is cleared.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.LoginLogic;
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ChangePasswordPresenter;
import com.elsanor.mobifitnessdemo.mvp.view.ChangePasswordView;

public class ChangePasswordPresenterImpl extends BaseBlockingPresenter<ChangePasswordView>
        implements ChangePasswordPresenter {

    private final LoginLogic loginLogic;

    public ChangePasswordPresenterImpl(AccountLogic accountLogic, LoginLogic loginLogic) {
        super(accountLogic);
        this.loginLogic = loginLogic;
    }

    @Override
    public void changePassword(String oldPassword, String newPassword, String passwordConfirmation) {
        // Raised before subscribing, so a stream that answers at once still sees the request
        // marked as running.
        setExecutingRequest(true);
        loginLogic.changePassword(oldPassword, newPassword, passwordConfirmation)
                .subscribe(new PresenterRxObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean success) {
                        setExecutingRequest(false);
                        // A false result only clears the flag and tells the view nothing. The
                        // attachment check keeps the callback from reaching a view that is no
                        // longer attached.
                        if (success && isViewAttached()) {
                            getView().onPasswordChangeSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        setExecutingRequest(false);
                    }
                });
    }
}
