/*
 * BlockingPresenter for ChangePasswordView; its one call takes the old password, the new one and
 * its confirmation as Strings.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.BlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ChangePasswordView

interface ChangePasswordPresenter : BlockingPresenter<ChangePasswordView> {

    fun changePassword(oldPassword: String, newPassword: String, passwordConfirmation: String)

}
