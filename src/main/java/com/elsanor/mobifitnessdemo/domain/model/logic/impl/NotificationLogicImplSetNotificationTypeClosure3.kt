/*
 * Rx callback for a Throwable; its body does nothing with it.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import rx.functions.Action1

object NotificationLogicImplSetNotificationTypeClosure3 : Action1<Throwable> {
    override fun call(out: Throwable?) {

    }
}
