package com.elsanor.mobifitnessdemo.utils

import android.view.View
import android.widget.EditText

/**
 * Clears the error shown on an edit field once the user focuses it to correct the value.
 */
class ClearErrorListener : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus && view is EditText && view.error != null) {
            view.error = null
        }
    }
}
