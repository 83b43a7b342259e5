/*
 * Configures the phone field of a FieldHolderBuilder for the old profile screen. It links the
 * phone icon view to the field and sets how customer data is written into the phone text view.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView
import com.elsanor.mobifitnessdemo.ui.widgets.AppUnderlinedTextView
import com.elsanor.mobifitnessdemo.ui.widgets.FieldHolderBuilder

class ProfileOldFragmentInitFieldHoldersClosure(private val fragment: ProfileOldFragment) :
    Function1<FieldHolderBuilder, Unit> {
    override fun invoke(field: FieldHolderBuilder) {
        // The fragment's view must exist when this runs, because the icon is looked up through
        // view!!.
        field.linkedViews = listOf(
            fragment.view!!.findViewById<AppIconView>(R.id.profileOldPhoneIconView)
        )
        // Only stores the lambda. When it runs later, a null phone becomes an empty string before
        // formatting, and the fragment must still have a view at that point.
        field.applyData = { customer ->
            val formattedPhone = fragment.phoneHelper
                .getFullPhoneFormatted(customer.phone.orEmpty())
            fragment.view!!.findViewById<AppUnderlinedTextView>(R.id.profileOldPhoneField)
                .text = formattedPhone
        }
    }
}
