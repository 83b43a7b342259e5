/*
 * A click listener that ignores the clicked view and only runs the supplied dismiss callback.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.view.View

class PaymentFormFragmentShowMessageClosure(private val dismissHandler: () -> Unit) : View.OnClickListener {
    override fun onClick(view: View?) {
        dismissHandler()
    }
}
