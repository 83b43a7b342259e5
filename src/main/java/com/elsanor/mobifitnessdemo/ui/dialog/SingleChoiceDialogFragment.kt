/*
 * Shows a list of strings in a dialog. Tapping a row reports its position at once and closes the
 * dialog, so there is no confirm step. newInstance stores the dialog id, the items and the
 * preselected index in the fragment arguments, and the param getters read them back when the
 * dialog is built. The tapped position reaches the first of the activity, parent fragment or
 * target fragment that implements OnFragmentListener.
 */
package com.elsanor.mobifitnessdemo.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import com.elsanor.mobifitnessdemo.R

class SingleChoiceDialogFragment : DesignDialogFragment() {

    interface OnFragmentListener {
        fun onSingleChoiceDialogResult(dialogId: Int, item: Int)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws if the fragment is not attached to a context.
        val context = context!!

        // Each row is built by DesignArrayAdapter, so every row view passes through withPalette.
        val arrayAdapter = DesignArrayAdapter(context, R.layout.design_single_choice_dialog_item, paramItems)
        return AlertDialog.Builder(context)
                .setSingleChoiceItems(arrayAdapter, paramSelectedItem) { _, which ->
                    onPositiveButtonClicked(which)
                    dismiss()
                }
                .setNegativeButton(R.string.cancel) { _, _ ->
                    dismiss()
                }
                .create()
    }

    /**
     * If the arguments are missing, the list is empty.
     */
    private val paramItems: List<String>
        get() = arguments?.getStringArrayList(PARAM_ITEMS) ?: emptyList()

    /**
     * When arguments exist but lack the key, getInt returns 0. The -1 fallback, which leaves no
     * row checked, applies only when there are no arguments at all.
     */
    private val paramSelectedItem: Int
        get() = arguments?.getInt(PARAM_SELECTED_ITEM) ?: -1

    private val paramDialogId: Int
        get() = arguments?.getInt(PARAM_DIALOG_ID) ?: 0

    private fun onPositiveButtonClicked(which: Int) {
        // The result goes to the activity, else the parent fragment, else the target fragment
        val listener = activity as? OnFragmentListener
            ?: parentFragment as? OnFragmentListener
            ?: targetFragment as? OnFragmentListener

        // If no candidate implements the listener, nothing is reported, but the dialog still
        // closes.
        listener?.onSingleChoiceDialogResult(paramDialogId, which)
    }

    inner class DesignArrayAdapter(
            context: Context,
            resId: Int,
            items: List<String>)
        : ArrayAdapter<String>(context, resId, items) {

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // The superclass reuses convertView when it can and binds the string at this position.
            val view = super.getView(position, convertView, parent)
            return view.withPalette()
        }
    }

    companion object {
        private const val PARAM_DIALOG_ID = "PARAM_DIALOG_ID"
        private const val PARAM_ITEMS = "PARAM_ITEMS"
        private const val PARAM_SELECTED_ITEM = "PARAM_SELECTED_ITEM"

        /**
         * selectItem is a zero-based index into items. For example, items ["A", "B"] with
         * selectItem 1 shows "B" checked.
         */
        fun newInstance(dialogId: Int, items: List<String>, selectItem: Int): SingleChoiceDialogFragment {
            val fragment = SingleChoiceDialogFragment()
            val args = Bundle().apply {
                putInt(PARAM_DIALOG_ID, dialogId)
                // The items are copied into an ArrayList because putStringArrayList accepts only
                // that type.
                putStringArrayList(PARAM_ITEMS, ArrayList(items))
                putInt(PARAM_SELECTED_ITEM, selectItem)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
