package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import rx.functions.Func1

object ClubsPresenterImplOnViewAttachedClosure : Func1<Boolean, Boolean> {
    /**
     * Identity function on the view-attached flag; as a filter it passes only true.
     */
    override fun call(viewAttached: Boolean): Boolean = viewAttached
}
