/*
 * Lists the calls an auth view receives: loaded data, SMS sent, and authentication success (with a
 * new-user flag) or failure.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.AuthViewModel

interface AuthView : BlockingView {

    fun onDataLoaded(viewModel: AuthViewModel)
    fun onSmsSend()
    fun onAuthSuccess(isNewUser: Boolean)
    fun onAuthFailed()

}
