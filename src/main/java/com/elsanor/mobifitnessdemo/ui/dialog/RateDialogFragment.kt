/*
 * Asks the user to rate the app with three choices and records the answer in AppPrefs. Like opens
 * the store page, dislike opens the feedback screen, and both suppress the prompt permanently,
 * while not now only marks it to be shown later. appPrefs must be assigned before any button is
 * pressed, since it is lateinit and the click handlers use it. showDialog builds the fragment
 * through the shared dialog builder.
 */
package com.elsanor.mobifitnessdemo.ui.dialog

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs
import com.elsanor.mobifitnessdemo.ui.common.startDesignFeedback

class RateDialogFragment : BaseDialogFragment<RateDialogFragment.DialogBuilder>() {

    /**
     * Assigned from outside; accessing it before assignment throws
     * UninitializedPropertyAccessException on the first button click.
     */
    lateinit var appPrefs: AppPrefs

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val builder = AlertDialog.Builder(context)
        // Inflating with the builder's context applies the dialog theme, and a null root is passed
        // because the AlertDialog supplies the parent.
        val view = LayoutInflater.from(builder.context).inflate(R.layout.design_dialog_rate_app, null)
        view.findViewById<View>(R.id.likeButton).setOnClickListener {
            showAppInMarket()
            dismiss()
            appPrefs.dismissRateMeDialogForever()
        }
        view.findViewById<View>(R.id.dislikeButton).setOnClickListener {
            showFeedback()
            dismiss()
            appPrefs.dismissRateMeDialogForever()
        }
        view.findViewById<View>(R.id.notNowButton).setOnClickListener {
            dismiss()
            // Unlike the other two buttons, this leaves the prompt eligible to appear again.
            appPrefs.updateRateMeDialogShowLater(true)
        }
        builder.setView(view)
        return builder.create()
    }

    private fun showAppInMarket() {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.clubapp")))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, getString(R.string.market_is_no_installed), Toast.LENGTH_SHORT).show()
        }
    }

    private fun showFeedback() {
        activity?.let { requireActivity() }
            ?.startDesignFeedback()
    }

    class DialogBuilder(context: Context) : BaseDialogBuilder<DialogBuilder>(context)

    companion object {
        fun showDialog(activity: FragmentActivity) {
            DialogBuilder(activity)
                .setCancelable(false)
                .build(RateDialogFragment::class.java)
                .show(activity.supportFragmentManager, null)
        }
    }
}
