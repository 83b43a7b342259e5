/*
 * Dialog that lists string options and reports the tapped row's index to a listener resolved by
 * BaseDialogFragment through listenerClass. The items arrive in the arguments written by
 * OptionsDialogBuilder.setItems. A missing list shows an empty dialog.
 */
package com.elsanor.mobifitnessdemo.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.annotation.LayoutRes
import com.elsanor.mobifitnessdemo.R

class OptionsDialogFragment : BaseDialogFragment<OptionsDialogFragment.OptionsDialogListener>() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = context
        val args = arguments
        val items: List<String> = args?.getStringArrayList(PARAM_ITEMS) ?: listOf()
        // context!! throws if the dialog is created while the fragment is not attached.
        val adapter = DesignArrayAdapter(context!!, R.layout.design_dialog_options_item, items)
        val builder = buildDialog()
        // which is the row's index in items. When no listener is found the tap is ignored.
        return builder.setAdapter(adapter) { _, which ->
            val listener = listener
            listener?.onOptionSelected(which)
        }.create()
    }

    override val listenerClass: Class<OptionsDialogListener>
        get() = OptionsDialogListener::class.java

    inner class DesignArrayAdapter(context: Context, @LayoutRes textViewResourceId: Int, items: List<String>) : ArrayAdapter<String>(context, textViewResourceId, items) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // Every row, whether new or recycled, passes through withPalette before it is
            // returned.
            val view = super.getView(position, convertView, parent)
            return view.withPalette()
        }
    }

    class OptionsDialogBuilder(context: Context) : BaseDialogFragment.BaseDialogBuilder<OptionsDialogBuilder>(context) {
        fun setItems(items: List<String>): OptionsDialogBuilder {
            // Copied into an ArrayList because putStringArrayList accepts only that type.
            args.putStringArrayList(PARAM_ITEMS, ArrayList(items))
            return this
        }

        fun build(): OptionsDialogFragment {
            return build(OptionsDialogFragment::class.java)
        }
    }

    interface OptionsDialogListener {
        fun onOptionSelected(position: Int)
    }

    companion object {
        private const val PARAM_ITEMS = "items"
    }
}
