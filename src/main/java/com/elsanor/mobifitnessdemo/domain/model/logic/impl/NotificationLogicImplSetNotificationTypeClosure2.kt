/*
 * Rx callback for a Boolean value; its body does nothing with it.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import rx.functions.Action1

object NotificationLogicImplSetNotificationTypeClosure2 : Action1<Boolean> {
    override fun call(out: Boolean?) {

    }
}
