/*
 * Presenter that can mark a request as running, optionally with a loading-message resource.
 */
package com.elsanor.mobifitnessdemo.mvp;

public interface BlockingPresenter<V> extends Presenter<V> {
    void setExecutingRequest(boolean value);

    void setExecutingRequest(boolean value, int loadingMessageResId);
}
