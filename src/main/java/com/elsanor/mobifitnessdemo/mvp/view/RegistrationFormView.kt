/*
 * Receives the RegistrationFormViewModel when loaded, and a no-argument call when registration
 * succeeds.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.RegistrationFormViewModel

interface RegistrationFormView : BlockingView {

    fun onDataLoaded(viewModel: RegistrationFormViewModel)
    fun onRegisterSuccess()


}
