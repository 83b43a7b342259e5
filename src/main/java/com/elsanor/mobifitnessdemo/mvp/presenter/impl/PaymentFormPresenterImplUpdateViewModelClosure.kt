/*
 * Merges the loaded PaymentModel and the prepared variants into the view model. Flow, clubId,
 * amount and variants are always overwritten. moneyFormat, selectedVariantId and status take the
 * captured values only when those are non-null. Otherwise the model's current values are kept.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.entity.PaymentModel
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PaymentFormViewModel

class PaymentFormPresenterImplUpdateViewModelClosure(
    private val data: PaymentModel,
    private val moneyFormat: MoneyFormat?,
    private val updatedVariants: List<PaymentFormViewModel.PaymentVariant>,
    private val variantId: String?,
    private val status: String?
) : (PaymentFormViewModel) -> PaymentFormViewModel {
    override fun invoke(model: PaymentFormViewModel): PaymentFormViewModel {
        val flow = data.flow
        val clubId = data.clubId
        val amount = data.amount
        // A null moneyFormat keeps model.moneyFormat, and a non-null one overwrites it.
        val format = this.moneyFormat ?: model.moneyFormat
        // A null variantId keeps the currently selected id rather than clearing it.
        val vId = this.variantId ?: model.selectedVariantId
        // The variants list replaces the old one as a whole, and isLoading is not touched.
        return model.copy(
            flow = flow,
            clubId = clubId,
            amount = amount,
            variants = updatedVariants,
            selectedVariantId = vId,
            moneyFormat = format,
            status = status ?: model.status
        )
    }
}
