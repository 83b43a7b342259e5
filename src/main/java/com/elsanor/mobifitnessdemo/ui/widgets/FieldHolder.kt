/*
 * Wraps one TextView as a customer form field, with an InfoId and callbacks for loading Customer
 * data, writing it back, applying a CustomerScheme and validating. The enabled, required and
 * visible state is pushed onto the view itself, and enabled and visible also go to any linked
 * views. check sets the view's error when the checker fails, and clearError removes it.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.database.CustomerScheme
import com.elsanor.mobifitnessdemo.utils.info.InfoId

class FieldHolder constructor(
    val field: TextView,
    val infoId: InfoId,
    val applyData: (Customer) -> (Unit) = {},
    private val applyScheme: ((CustomerScheme, FieldHolder) -> Unit)? = null,
    isEnabled: Boolean = true,
    isRequired: Boolean = false,
    isUsed: Boolean = true,
    val setValueToCustomer: (Customer) -> (Unit) = {},
    val tag: String = "",
    private val linkedViews: List<View>? = null,
    private val errorMessageProvider: () -> (String) = { "" },
    private val checker: () -> (Boolean) = { field.text.isNotBlank() },
) {
    // The getter reads the view's own flag, so the backing value is never read back; the setter
    // also updates each linked view.
    var isEnabled: Boolean = isEnabled
        get() = this.field.isEnabled
        set(value) {
            field = value
            this.field.isEnabled = value
            linkedViews?.forEach { it.isEnabled = value }
        }

    var isRequired: Boolean = isRequired
        set(value) {
            field = value
            // The old suffix is removed before it is added again, so repeated true sets never
            // stack suffixes: "Name" becomes "Name *" and goes back to "Name" on false.
            if (this.field.hint.endsWith(REQUIRE_SUFFIX)) {
                this.field.hint = this.field.hint.removeSuffix(REQUIRE_SUFFIX)
            }
            if (value) {
                this.field.hint = "${this.field.hint}$REQUIRE_SUFFIX"
            }
        }

    // Property initializers skip custom setters, so non-default constructor values are run through
    // them here to update the view.
    init {
        if (!isEnabled) this.isEnabled = false
        if (isRequired) this.isRequired = true
    }

    var isUsed: Boolean = isUsed
    var isVisible: Boolean
        get() = this.field.visibility == View.VISIBLE
        set(value) {
            // Hidden uses GONE, so the field and its linked views take no layout space.
            val visibility = if (value) View.VISIBLE else View.GONE
            this.field.visibility = visibility
            linkedViews?.forEach { it.visibility = visibility }
        }

    fun clearError() {
        field.error = null
    }

    // A passing check leaves any earlier error shown.
    fun check(): Boolean = checker().also { result ->
        if (!result) field.error = errorMessageProvider()
    }

    fun applyScheme(scheme: CustomerScheme) {
        applyScheme?.invoke(scheme, this)
    }

    companion object {
        private const val REQUIRE_SUFFIX = " *"
    }
}
