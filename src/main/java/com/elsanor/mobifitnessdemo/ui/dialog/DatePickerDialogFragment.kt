/*
 * A dialog wrapping a DatePicker, prefilled from arguments that newInstance builds and optionally
 * limited by minimum and maximum instants. Months are one-based in the arguments and in the
 * result, as in Joda-Time, and are converted to the picker's zero-based months on the way in and
 * back on the way out. Save reports year, month and day with the dialog id to the first
 * OnFragmentListener among target fragment, parent fragment and activity; Cancel only dismisses.
 */
package com.elsanor.mobifitnessdemo.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.DatePicker

import androidx.appcompat.app.AlertDialog

import com.elsanor.mobifitnessdemo.R

import org.joda.time.DateTime

class DatePickerDialogFragment : DesignDialogFragment() {

    /**
     * month arrives one-based, 1 to 12, unlike DatePicker.month.
     */
    interface OnFragmentListener {
        fun onTimePickerResult(dialogId: Int, year: Int, month: Int, dayOfMonth: Int)
    }

    /**
     * Assigned in onCreateDialog before any button exists, then read when Save is pressed.
     */
    private lateinit var datePicker: DatePicker

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        val view = LayoutInflater.from(builder.context).inflate(R.layout.design_dialog_date_picker, null)
        datePicker = view.findViewById(R.id.datePicker)
        configureDatePicker()
        builder.setTitle(arguments?.getString(PARAM_TITLE))
        return builder.setView(view)
                .setPositiveButton(R.string.save) { dialog, _ ->
                    onPositiveButtonClicked()
                    dialog.dismiss()
                }
                .setNegativeButton(R.string.cancel) { dialog, _ ->
                    dialog.dismiss()
                }.create()
    }

    /**
     * Both helpers return the default when arguments are missing or lack the key.
     */
    private fun getParamInt(param: String, default: Int) = arguments?.getInt(param, default) ?: default
    private fun getParamLong(param: String, default: Long) = arguments?.getLong(param, default) ?: default

    private fun configureDatePicker() {
        val now = DateTime.now()
        // Today's values are only a fallback; newInstance always stores year, month and day.
        val year = getParamInt(PARAM_YEAR, now.year)
        val month = getParamInt(PARAM_MONTH, now.monthOfYear)
        val dayOfMonth = getParamInt(PARAM_DAY_OF_MONTH, now.dayOfMonth)
        // With no bound passed, the picker's own current limits are read and written back
        // unchanged.
        val fromMin = getParamLong(PARAM_FROM_MIN, datePicker.minDate)
        val toMax = getParamLong(PARAM_TO_MAX, datePicker.maxDate)
        datePicker.minDate = fromMin
        datePicker.maxDate = toMax
        // DatePicker months are zero-based, Joda months are one-based
        datePicker.updateDate(year, month - 1, dayOfMonth)
    }

    private fun onPositiveButtonClicked() {
        // Same lookup order as the country sheet; with no implementer the picked date is silently
        // dropped.
        val listener = targetFragment as? OnFragmentListener ?: parentFragment as? OnFragmentListener ?: activity as? OnFragmentListener
        // Converts back to one-based: picker month 0 is reported as 1.
        listener?.onTimePickerResult(getParamInt(PARAM_DIALOG_ID, 0), datePicker.year, datePicker.month + 1, datePicker.dayOfMonth)
    }

    companion object {
        /**
         * year, month and dayOfMonth are required, with month one-based; the bounds are stored as
         * epoch millis only when given, so an absent bound keeps the picker's default.
         */
        fun newInstance(dialogId: Int, title: String = "", year: Int, month: Int, dayOfMonth: Int, fromMin: DateTime? = null, toMax: DateTime? = null): DatePickerDialogFragment {
            return DatePickerDialogFragment().apply {
                val args = Bundle()
                args.putInt(PARAM_DIALOG_ID, dialogId)
                args.putString(PARAM_TITLE, title)
                args.putInt(PARAM_YEAR, year)
                args.putInt(PARAM_MONTH, month)
                args.putInt(PARAM_DAY_OF_MONTH, dayOfMonth)
                if (fromMin != null) {
                    args.putLong(PARAM_FROM_MIN, fromMin.millis)
                }
                if (toMax != null) {
                    args.putLong(PARAM_TO_MAX, toMax.millis)
                }
                this.arguments = args
            }
        }

        private const val PARAM_DIALOG_ID = "PARAM_DIALOG_ID"
        private const val PARAM_TITLE = "PARAM_TITLE"
        private const val PARAM_YEAR = "PARAM_YEAR"
        private const val PARAM_MONTH = "PARAM_MONTH"
        private const val PARAM_DAY_OF_MONTH = "PARAM_DAY_OF_MONTH"
        private const val PARAM_FROM_MIN = "PARAM_FROM_MIN"
        private const val PARAM_TO_MAX = "PARAM_TO_MAX"
    }

}
