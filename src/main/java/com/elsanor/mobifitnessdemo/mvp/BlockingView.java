package com.elsanor.mobifitnessdemo.mvp;

/**
 * View that can block the user's input with a loading dialog while its presenter runs a request.
 */
public interface BlockingView extends MvpView {

    /**
     * @param messageResId string resource of the dialog's message, 0 for the default message
     */
    void showLoadingDialog(int messageResId);

    /**
     * @param message dialog's message, null for the default message
     */
    void showLoadingDialog(String message);

    void dismissLoadingDialog();
}
