/*
 * Turns AdapterView item selection into a callback that takes only the position, and ignores a
 * cleared selection.
 */
package com.elsanor.mobifitnessdemo.utils

import android.view.View
import android.widget.AdapterView

class SimpleOnItemSelectedListener(val onItemSelected: (position: Int) -> Unit) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        onItemSelected.invoke(position)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
