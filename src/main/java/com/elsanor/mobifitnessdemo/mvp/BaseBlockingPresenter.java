/*
 * Adds a "request in progress" flag that drives a loading dialog. setExecutingRequest stores the
 * flag and, while a view is attached, shows or dismisses the dialog. The dialog is shown again on
 * reattach with the remembered message and dismissed before detach.
 */
package com.elsanor.mobifitnessdemo.mvp;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;

public class BaseBlockingPresenter<V extends BlockingView & MvpView> extends BaseAppPresenter<V> implements BlockingPresenter<V> {

    public boolean mIsExecutingRequest;
    private int mLoadingMessage;

    public class SimplePurchaseCallback extends BaseAppPresenter.SimplePurchaseCallback {
        @Override
        public void onPurchaseResult(@PurchaseResult int resultCode, String reason) {
            // The flag is cleared first so the loading dialog is dismissed before any result
            // message is shown.
            setExecutingRequest(false);
            super.onPurchaseResult(resultCode, reason);
        }
    }

    public BaseBlockingPresenter(AccountLogic accountLogic) {
        super(accountLogic);
    }

    public boolean getExecutingRequest() {
        return mIsExecutingRequest;
    }

    @Override
    public void setExecutingRequest(boolean value) {
        setExecutingRequest(value, 0);
    }

    @Override
    public void setExecutingRequest(boolean value, int loadingMessageResId) {
        this.mIsExecutingRequest = value;
        if (isViewAttached()) {
            // The message is stored only while attached. A request started while detached reuses,
            // on reattach, the last message stored while attached, or 0 if none was stored.
            this.mLoadingMessage = loadingMessageResId;
            if (mIsExecutingRequest) {
                getView().showLoadingDialog(loadingMessageResId);
            } else {
                getView().dismissLoadingDialog();
            }
        }
    }

    @Override
    public void onViewAttached() {
        if (mIsExecutingRequest) {
            getView().showLoadingDialog(mLoadingMessage);
        }
    }

    @Override
    public void onBeforeViewDetached() {
        if (mIsExecutingRequest) {
            getView().dismissLoadingDialog();
        }
    }
}
