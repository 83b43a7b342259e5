/*
 * A no-argument check for the phone field that always returns true.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

object FieldHolderListBuilderGetPhoneFieldBuilderClosure4 : () -> Boolean {
    override fun invoke(): Boolean {
        return true
    }
}
