package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import rx.functions.Func1

/** Maps any logout error to an unsuccessful result. */
object ProfileNewPresenterImplLogoutClosure3 : Func1<Throwable, Boolean> {
    override fun call(error: Throwable) = false
}
