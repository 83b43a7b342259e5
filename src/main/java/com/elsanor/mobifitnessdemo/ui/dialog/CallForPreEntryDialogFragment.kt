/*
 * Shows a confirmation dialog that can open the phone dialer and, once closed, may go on to the
 * rating dialog. The companion's showDialog builds it through the nested builder. The builder
 * stores the phone and the rate flag in the fragment's arguments. The fragment reads them back on
 * the positive click and on dismiss.
 */
package com.elsanor.mobifitnessdemo.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri

import androidx.fragment.app.FragmentActivity

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs

class CallForPreEntryDialogFragment : BaseDialogFragment<CallForPreEntryDialogFragment>() {

    /**
     * Read only in onDismiss, and only when the rate flag is true; as lateinit it must be set
     * before such a dismissal.
     */
    internal lateinit var appPrefs: AppPrefs

    override fun onPositiveButtonClicked() {
        super.onPositiveButtonClicked()
        // If the fragment is no longer attached to an activity, nothing is dialed.
        val activity = activity ?: return
        val phone = "tel:${arguments?.getString(PARAM_PHONE)}"
        // ACTION_DIAL fills the number into the dialer without placing the call.
        activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(phone)))
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val activity = activity ?: return
        // A missing argument bundle or key yields false, so the rate dialog needs an explicit true
        // from the builder.
        val showRateDialogOnDismiss = arguments?.getBoolean(PARAM_SHOW_RATE_DIALOG_ON_DISMISS) ?: false
        if (showRateDialogOnDismiss && appPrefs.canShowRateMeDialog()) {
            RateDialogFragment.showDialog(activity)
        }
    }

    class CallForPreEntryDialogBuilder(context: Context) : BaseDialogBuilder<CallForPreEntryDialogBuilder>(context) {
        fun setPhone(phone: String): CallForPreEntryDialogBuilder {
            args.putString(PARAM_PHONE, phone)
            return this
        }

        fun setShowRateDialogOnDismiss(showRateDialogOnDismiss: Boolean): CallForPreEntryDialogBuilder {
            args.putBoolean(PARAM_SHOW_RATE_DIALOG_ON_DISMISS, showRateDialogOnDismiss)
            return this
        }

        fun build(): CallForPreEntryDialogFragment {
            return super.build(CallForPreEntryDialogFragment::class.java)
        }
    }

    companion object {
        private const val PARAM_PHONE = "PARAM_PHONE"
        private const val PARAM_SHOW_RATE_DIALOG_ON_DISMISS = "PARAM_SHOW_RATE_DIALOG_ON_DISMISS"

        /**
         * The positive button triggers dialing, the negative one only closes the dialog, and no
         * fragment tag is used.
         */
        fun showDialog(activity: FragmentActivity, phone: String, message: String, showRateDialogOnDismiss: Boolean) {
            CallForPreEntryDialogBuilder(activity)
                    .setPhone(phone)
                    .setShowRateDialogOnDismiss(showRateDialogOnDismiss)
                    .setMessage(message)
                    .setPositiveButtonText(R.string.schedule_pre_entry_call_button)
                    .setNegativeButtonText(R.string.cancel)
                    .build()
                    .show(activity.supportFragmentManager, null)
        }
    }
}
