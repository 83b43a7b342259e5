/*
 * Shows a non-cancelable, untitled dialog containing only a text message, used as a blocking
 * progress indicator. The message is resolved in onCreate from saved state first, then from
 * arguments, and falls back to the loading string. updateMessage can change it at any time; before
 * the view exists the new text is only stored and is applied when onCreateView runs, and
 * onSaveInstanceState keeps it across recreation.
 */
package com.elsanor.mobifitnessdemo.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.elsanor.mobifitnessdemo.R

class ProgressDialogFragment : DialogFragment() {

    private var mMessageView: TextView? = null
    /**
     * Single source of truth for the text; both the view and saved state are fed from it.
     */
    private var mMessage: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
        // Saved state wins so that a message changed via updateMessage is not reset to the
        // original argument after rotation.
        val param = savedInstanceState?.takeIf { it.containsKey(PARAM_MESSAGE) }?.getString(PARAM_MESSAGE)
                ?: arguments?.getString(PARAM_MESSAGE)
        mMessage = param ?: getString(R.string.loading)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val currentInflater = LayoutInflater.from(activity)
        // The layout's root is the TextView itself, so the cast holds only while that layout stays
        // a bare TextView.
        mMessageView = currentInflater.inflate(R.layout.design_dialog_progress, container, false) as TextView
        mMessageView!!.text = mMessage
        return mMessageView
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(PARAM_MESSAGE, mMessage)
    }

    fun updateMessage(resId: Int) {
        mMessage = getString(resId)
        if (mMessageView != null) {
            mMessageView!!.text = mMessage
        }
    }

    fun updateMessage(message: String) {
        mMessage = message
        if (mMessageView != null) {
            mMessageView!!.text = message ?: getString(R.string.loading)
        }
    }

    companion object {

        private const val PARAM_MESSAGE = "message"

        @JvmStatic
        fun newInstance(): ProgressDialogFragment {
            // A null message makes onCreate fall back to the loading string.
            return newInstance(null)
        }

        @JvmStatic
        fun newInstance(message: String?): ProgressDialogFragment {
            val args = Bundle()
            args.putString(PARAM_MESSAGE, message)
            return ProgressDialogFragment().apply { arguments = args }
        }
    }

}
