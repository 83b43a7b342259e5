/*
 * Adapts a no-argument handler into a View click listener that ignores which view was clicked.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.service_details

import android.view.View

class ServiceDetailsViewHolderClosure6(
    val guestVisitsClickHandler: () -> Unit
) : View.OnClickListener {

    override fun onClick(v: View?) {
        guestVisitsClickHandler()
    }
}
