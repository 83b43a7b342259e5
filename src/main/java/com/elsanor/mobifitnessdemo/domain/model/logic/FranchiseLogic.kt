/*
 * Declares one call that refreshes franchise settings and emits a Boolean.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

import rx.Observable

interface FranchiseLogic {
    fun updateFranchiseSettings(): Observable<Boolean>
}
