package com.elsanor.mobifitnessdemo.ui.dialog

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Message dialog with up to two buttons. The answer goes to the [AlertDialogListener] found as the
 * target fragment, the parent fragment or the activity, with the request code and the params the
 * builder was given.
 */
class AlertDialogFragment : BaseDialogFragment<AlertDialogFragment.AlertDialogListener>() {

    override val listenerClass: Class<AlertDialogListener>
        get() = AlertDialogListener::class.java

    override fun onPositiveButtonClicked() {
        super.onPositiveButtonClicked()
        listener?.onPositiveButtonClicked(requestCode, params)
    }

    override fun onNegativeButtonClicked() {
        super.onNegativeButtonClicked()
        listener?.onNegativeButtonClicked(requestCode, params)
    }

    interface AlertDialogListener {
        fun onPositiveButtonClicked(requestCode: Int, params: Bundle)
        fun onNegativeButtonClicked(requestCode: Int, params: Bundle)
    }

    class AlertDialogBuilder(context: Context?) : BaseDialogBuilder<AlertDialogBuilder>(context) {

        constructor(fragment: Fragment) : this(fragment.context)

        fun build(): AlertDialogFragment = build(AlertDialogFragment::class.java)
    }
}
