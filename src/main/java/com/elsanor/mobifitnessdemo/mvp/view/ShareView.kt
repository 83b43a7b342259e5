/*
 * Separate auth-required, auth-failure, share-success and share-failure calls; only the failure
 * carries an Exception.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView

interface ShareView : BlockingView {

    fun onAuthRequired()
    fun onAuthFailure()

    fun onShareSuccess()
    fun onShareFailure(e: Exception)

}
