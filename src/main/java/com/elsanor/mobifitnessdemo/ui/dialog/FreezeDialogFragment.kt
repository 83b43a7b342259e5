/*
 * Dialog that lets the user pick a number of freeze days within limits passed in its arguments,
 * then asks the presenter to freeze the service with the given id. onCreateDialog inflates the
 * layout, binds the views, wires the buttons and fills in limits and text, in that order, because
 * each later step uses the lateinit views. Pressing freeze swaps the question frame for the
 * message frame and starts the request. onResume picks the visible frame from
 * presenter.isFreezing, so a recreated dialog keeps showing the message while a freeze runs. When
 * the presenter reports the result, it goes to the first listener found and the dialog closes.
 */
package com.elsanor.mobifitnessdemo.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.FreezePresenter
import com.elsanor.mobifitnessdemo.mvp.view.FreezeView
import com.elsanor.mobifitnessdemo.utils.Utils
import com.elsanor.mobifitnessdemo.utils.ViewUtils

class FreezeDialogFragment : DesignMvpDialogFragment<FreezeView, FreezePresenter>(), FreezeView {
    private lateinit var questionFrame: View
    private lateinit var messageFrame: View
    private lateinit var messageView: TextView
    private lateinit var valueField: NumberPicker
    private lateinit var freezeButton: View
    private lateinit var abortButton: View

    /**
     * The views must be bound before the listeners and data that use them, so the order of these
     * steps matters.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        val inflater = LayoutInflater.from(builder.context)
        val layout = inflater.inflate(R.layout.design_dialog_freeze, null)
        val view = layout.withPalette()
        initViews(view)
        initViewsListeners()
        initData()
        builder.setView(view)
        return builder.create()
    }

    private fun initViews(view: View) {
        questionFrame = view.findViewById(R.id.question_frame)
        messageFrame = view.findViewById(R.id.message_frame)
        messageView = view.findViewById(R.id.message)
        valueField = view.findViewById(R.id.value_field_picker)
        freezeButton = view.findViewById(R.id.freeze)
        abortButton = view.findViewById(R.id.abort)
    }

    private fun initViewsListeners() {
        abortButton.setOnClickListener() { _: View? -> dismissAllowingStateLoss() }
        freezeButton.setOnClickListener() {
            val value = valueField.value.toString()
            if (TextUtils.isEmpty(value)) return@setOnClickListener
            // The freeze request is handed to the visibility switch as its callback rather than
            // being called directly here.
            ViewUtils.switchViewsVisibility(
                questionFrame, messageFrame
            ) { presenter.freeze(value, serviceId) }
        }
    }

    /**
     * Missing arguments or a missing id both yield an empty string.
     */
    val serviceId: String
        get() {
            val args = arguments
            return if (args != null) args.getString(EXTRA_ID) ?: "" else ""
        }

    private fun initData() {
        val context = context
        if (context != null) {
            val args = arguments
            // A negative maximum becomes 0, and missing arguments also give 0.
            val maxFreezingCount = if (args != null) args.getInt(EXTRA_ALLOWED).coerceAtLeast(0) else 0
            // The minimum is kept within 0..maxFreezingCount
            val minFreezingCount = if (args != null) args.getInt(EXTRA_MIN_COUNT).coerceIn(0..maxFreezingCount) else maxFreezingCount
            // With a maximum of 0 the picker and the freeze button are hidden, but the instruction
            // text is still shown.
            val isFreezingAvailable = maxFreezingCount > 0
            // The template receives the maximum, the minimum and the day word for the minimum.
            messageView.text = context.getString(
                R.string.freezing_instructions_template,
                maxFreezingCount,
                minFreezingCount,
                Utils.getDays(context, minFreezingCount)
            )
            freezeButton.isEnabled = isFreezingAvailable
            freezeButton.visibility = if (isFreezingAvailable) View.VISIBLE else View.GONE
            valueField.visibility = if (isFreezingAvailable) View.VISIBLE else View.GONE
            // The picker bounds are set only when freezing is available. It starts at the minimum
            // and does not wrap from the last value to the first.
            if (isFreezingAvailable) {
                valueField.minValue = minFreezingCount
                valueField.maxValue = maxFreezingCount
                valueField.value = minFreezingCount
                valueField.wrapSelectorWheel = false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // While a freeze is in progress, the message frame is shown instead of the question.
        ViewUtils.showView(if (presenter.isFreezing) messageFrame else questionFrame, null)
    }

    override fun onFreezeFinished(success: Boolean) {
        val listener = fragmentListener
        if (listener != null) {
            listener.onFreezeFinishedWithResult(success)
        }
        // dismissAllowingStateLoss lets the dialog close even if the result arrives after the
        // state was saved.
        dismissAllowingStateLoss()
    }

    private val fragmentListener: OnFragmentListener?
        get() {
            // Lookup order is host activity, then parent fragment, then target fragment. The first
            // one implementing the interface wins, and if none does, the result is only followed
            // by dismissal.
            var listener = if (activity is OnFragmentListener) activity as OnFragmentListener? else null
            if (listener == null) {
                listener = if (parentFragment is OnFragmentListener) parentFragment as OnFragmentListener? else null
            }
            if (listener == null) {
                listener = if (targetFragment is OnFragmentListener) targetFragment as OnFragmentListener? else null
            }
            return listener
        }

    interface OnFragmentListener {
        fun onFreezeFinishedWithResult(success: Boolean)
    }

    companion object {
        private const val EXTRA_ID = "EXTRA_ID"
        private const val EXTRA_MIN_COUNT = "EXTRA_MIN_COUNT"
        private const val EXTRA_ALLOWED = "EXTRA_ALLOWED"
        /**
         * The day limits are stored as given and are clamped later in initData.
         */
        fun newInstance(id: String, minFreezingDays: Int, maxFreezingDays: Int): FreezeDialogFragment {
            val args = Bundle()
            args.putString(EXTRA_ID, id)
            args.putInt(EXTRA_MIN_COUNT, minFreezingDays)
            args.putInt(EXTRA_ALLOWED, maxFreezingDays)
            val fragment = FreezeDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
