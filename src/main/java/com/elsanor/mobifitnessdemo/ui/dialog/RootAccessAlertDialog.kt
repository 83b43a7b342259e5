/*
 * Warns the user when the device appears rooted, unless they previously opted out. showIfRooted
 * checks the opt-out preference and RootUtil before building and showing the dialog. The OK button
 * writes the checkbox state into that same preference, so a checked box stops all future warnings.
 */
package com.elsanor.mobifitnessdemo.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.Checkable

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.utils.Prefs
import com.elsanor.mobifitnessdemo.utils.RootUtil

class RootAccessAlertDialog : BaseDialogFragment<RootAccessAlertDialog.DialogBuilder>() {

    /**
     * Initialized in onCreateDialog, which runs before any click can reach onOkButtonClicked.
     */
    private lateinit var checkBox: Checkable
    private lateinit var okButton: View

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val builder = AlertDialog.Builder(context)
        val view = LayoutInflater.from(context).inflate(R.layout.design_dialog_root_access, null)

        checkBox = view.findViewById<CheckBox>(R.id.checkView)
        okButton = view.findViewById(R.id.okButton)
        okButton.setOnClickListener { onOkButtonClicked() }

        builder.setView(view)
        return builder.create()
    }

    private fun onOkButtonClicked() {
        // The value is written even when unchecked, so an earlier opt-out would be cleared;
        // dismissing by cancel skips this write entirely.
        Prefs.putBoolean(R.string.pref_not_check_root_access, checkBox.isChecked)
        dismiss()
    }

    class DialogBuilder(context: Context) : BaseDialogBuilder<DialogBuilder>(context)

    companion object {
        fun showIfRooted(context: Context, fragmentManager: FragmentManager, tag: String) {
            val notCheckRootAccess = Prefs.getBoolean(R.string.pref_not_check_root_access)
            // The stored opt-out is checked first, so RootUtil.isDeviceRooted is not called once
            // the user has chosen to skip the check.
            if (notCheckRootAccess || !RootUtil.isDeviceRooted()) return

            RootAccessAlertDialog.DialogBuilder(context)
                .setCancelable(true)
                .build(RootAccessAlertDialog::class.java)
                .show(fragmentManager, tag)
        }
    }
}
