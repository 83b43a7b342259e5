/*
 * Splash screen contract covering franchise selection, a conditional launch of the next screen,
 * and a blocking dialog.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView

interface SplashView : MvpView {

    fun selectFranchise()

    fun launchNextActivityIfNeeded()

    fun showBlockingDialog()
}
