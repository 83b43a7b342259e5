/*
 * Logs any Throwable it is given as a warning tagged "DesignActivity".
 */
package com.elsanor.mobifitnessdemo.ui.activity

import com.elsanor.mobifitnessdemo.utils.LogHelper

object ClubListActivityOnCreateClosure1x2 : (Throwable) -> Unit {

    private const val TAG = "DesignActivity"

    override fun invoke(error: Throwable) {
        LogHelper.w(TAG, "Error on location helper", error)
    }
}
