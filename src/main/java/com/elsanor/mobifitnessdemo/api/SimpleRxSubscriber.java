/*
 * RxJava subscriber whose completion and item callbacks do nothing, while onError only logs the
 * stack trace; subclasses override the parts they need.
 */
package com.elsanor.mobifitnessdemo.api;

import com.elsanor.mobifitnessdemo.utils.LogHelper;

import rx.Subscriber;

public class SimpleRxSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        LogHelper.printStackTrace(e);
    }

    @Override
    public void onNext(T t) {

    }
}
