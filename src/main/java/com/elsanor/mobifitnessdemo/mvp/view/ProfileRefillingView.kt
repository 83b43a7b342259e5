/*
 * Besides loaded data, it exposes clearing errors, setting an error per InfoId field with nullable
 * text and an enabled flag, a success finish, a date-pick action keyed by order number, and a
 * commit action.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileRefillingViewModel
import com.elsanor.mobifitnessdemo.utils.info.InfoId

interface ProfileRefillingView : BlockingView {

    fun clearErrors()
    fun setErrorMessage(fieldId: InfoId, infoText: String?, isEnabled: Boolean)
    fun finishWithSuccess()

    fun onDataLoaded(viewModel: ProfileRefillingViewModel)

    fun onPickDateClick(orderNumber: Int)
    fun onCommit()

}
