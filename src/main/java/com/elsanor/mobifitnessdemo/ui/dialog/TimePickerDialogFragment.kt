/*
 * Lets the user pick an hour and minute and returns them when Save is pressed. newInstance stores
 * the dialog id and the starting time in the arguments. onCreateDialog inflates the picker, seeds
 * it from those arguments and keeps it in timePicker. The Save handler reads the picker back from
 * that field. Cancel closes the dialog without reporting anything. Both reading and writing the
 * time branch on API 23, using the hour and minute properties there and the deprecated currentHour
 * and currentMinute below it.
 */
package com.elsanor.mobifitnessdemo.ui.dialog

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import com.elsanor.mobifitnessdemo.R

class TimePickerDialogFragment : DesignDialogFragment() {

    interface OnFragmentListener {
        fun onTimePickerResult(dialogId: Int, hour: Int, minute: Int)
    }

    /**
     * Assigned in onCreateDialog. Button handlers read it later, which is only possible after it
     * has been set.
     */
    private lateinit var timePicker: TimePicker

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = activity!!

        val builder = AlertDialog.Builder(activity)
        // Inflating with the builder's context applies the dialog theme to the picker. The root is
        // null because AlertDialog attaches the view itself.
        val view = LayoutInflater.from(builder.context).inflate(R.layout.design_dialog_time_picker, null)

        timePicker = view.findViewById(R.id.timePicker)
        // Follows the device's 12/24-hour setting. This affects only the display, not the values
        // reported.
        timePicker.setIs24HourView(DateFormat.is24HourFormat(context))

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            timePicker.hour = paramHour
            timePicker.minute = paramMinute
        } else {
            @Suppress("DEPRECATION")
            timePicker.currentHour = paramHour
            @Suppress("DEPRECATION")
            timePicker.currentMinute = paramMinute
        }

        return builder
                .setView(view)
                .setPositiveButton(R.string.save) { dialog, _ ->
                    onPositiveButtonClicked()
                    dialog.dismiss()
                }
                .setNegativeButton(R.string.cancel) { dialog, _ ->
                    dialog.dismiss()
                }
                .create()
    }

    /**
     * Missing arguments give 0, so the picker starts at 0:00.
     */
    private val paramHour: Int
        get() = arguments?.getInt(PARAM_HOUR, 0) ?: 0

    private val paramMinute: Int
        get() = arguments?.getInt(PARAM_MINUTE, 0) ?: 0

    private val paramDialogId: Int
        get() = arguments?.getInt(PARAM_DIALOG_ID, 0) ?: 0

    private fun onPositiveButtonClicked() {
        // The result goes to the activity, else the parent fragment
        val listener = activity as? OnFragmentListener ?: parentFragment as? OnFragmentListener
        // Without a listener the result is dropped, but the dialog is still dismissed.
        if (listener == null) return

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The hour is reported as 0 to 23 even in 12-hour mode. For example, 2:30 PM reports
            // 14 and 30.
            listener.onTimePickerResult(paramDialogId, timePicker.hour, timePicker.minute)
        } else {
            @Suppress("DEPRECATION")
            listener.onTimePickerResult(paramDialogId, timePicker.currentHour, timePicker.currentMinute)
        }
    }

    companion object {
        private const val PARAM_DIALOG_ID = "PARAM_DIALOG_ID"
        private const val PARAM_HOUR = "PARAM_HOUR"
        private const val PARAM_MINUTE = "PARAM_MINUTE"

        /**
         * hour is expected in 0 to 23 and minute in 0 to 59, matching what the picker reports
         * back.
         */
        fun newInstance(dialogId: Int, hour: Int, minute: Int): TimePickerDialogFragment {
            val fragment = TimePickerDialogFragment()
            val args = Bundle().apply {
                putInt(PARAM_DIALOG_ID, dialogId)
                putInt(PARAM_HOUR, hour)
                putInt(PARAM_MINUTE, minute)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
