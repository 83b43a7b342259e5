/*
 * Negates a payment list's size to give a sort key: sizes 3 and 1 give -3 and -1, so longer lists
 * sort first.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.entity.PaymentModel

object PaymentFormPresenterImplCreateVariantsClosure2 : (List<PaymentModel.Payment>) -> Comparable<*> {
    override fun invoke(it: List<PaymentModel.Payment>): Comparable<*> = -it.size
}
