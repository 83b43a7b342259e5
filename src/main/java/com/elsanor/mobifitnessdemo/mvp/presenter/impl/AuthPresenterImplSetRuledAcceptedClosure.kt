/*
 * Returns a copy of any AuthViewModel with rulesAccepted replaced by the flag captured at
 * construction.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.AuthViewModel

class AuthPresenterImplSetRuledAcceptedClosure(private val accepted: Boolean) : (AuthViewModel) -> AuthViewModel {
    override fun invoke(old: AuthViewModel): AuthViewModel = old.copy(rulesAccepted = accepted)
}
