/*
 * Builder setup for the registration card field. It links the card icon view to the field and
 * installs an applyData callback that fills the card input when customer data is applied. The card
 * string in the fragment arguments wins over the customer's stored card.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialEditText4
import com.elsanor.mobifitnessdemo.ui.widgets.FieldHolderBuilder

class RegistrationFragmentInitFieldHoldersClosure4(private val fragment: RegistrationFragment) : (FieldHolderBuilder) -> Unit {
    override fun invoke(field: FieldHolderBuilder) {
        // The views are looked up when this runs, so the fragment's view must already exist.
        field.linkedViews = listOf(fragment.requireView().findViewById<AppIconView>(R.id.registrationCardIconView))
        // A card passed in the arguments takes precedence over the customer's own
        field.applyData = { customer: Customer ->
            val card = fragment.arguments?.getString("card") ?: customer.card
            fragment.requireView().findViewById<AppMaterialEditText4>(R.id.registrationCardField).setText(card)
        }
    }
}
