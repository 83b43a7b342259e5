/*
 * Binds a PhoneMask to two views. The prefix view shows "+code", and the body view holds the local
 * part, formatted by the current helper's watcher. Validation and output methods read the body
 * text and delegate to the current PhoneHelper.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.phone

import android.widget.TextView
import com.elsanor.mobifitnessdemo.api.models.PhoneMask

class PhoneFieldController(private val prefixView: TextView, private val bodyView: TextView) {


    private var phoneMask: PhoneMask = PhoneMask.empty
    private var phoneHelper: PhoneHelper = PhoneHelper()

    init {
        update(phoneMask)
    }



    /**
     * The old watcher is detached first, so the prefix and body writes are not formatted with the
     * old mask. The body is cleared only when the new helper differs by equals (code, template,
     * length bounds), so reapplying the same mask keeps typed text. A watcher is reattached only
     * for a non-empty helper.
     */
    fun update(phoneMask: PhoneMask) {
        val newPhoneHelper = PhoneHelper(phoneMask, false)
        bodyView.removeTextChangedListener(phoneHelper.textWatcher)
        prefixView.text = newPhoneHelper.plusCode
        if (phoneHelper != newPhoneHelper) {
            this.phoneMask = phoneMask
            this.phoneHelper = newPhoneHelper
            bodyView.text = ""
        }
        if (!phoneHelper.isEmpty()) bodyView.addTextChangedListener(phoneHelper.textWatcher)
    }

    /**
     * Uses a helper with phoneWithCode set to true, so the argument must include the code. When it
     * is valid, the body gets the digits after the code and the result is true. When it is
     * invalid, the view is untouched and the result is false.
     */
    fun setPhone(fullPhoneNumber: String): Boolean =
        PhoneHelper(phoneMask, true).takeIf { it.isValidPhone(fullPhoneNumber) }
            ?.let { bodyView.text = it.getPhoneBody(fullPhoneNumber) } != null

    fun isEmptyData() = bodyView.text == null || bodyView.text.isBlank()
    /**
     * The helper has phoneWithCode false, so the code is prepended before the length and prefix
     * checks.
     */
    fun isValid() = phoneHelper.isValidPhone(bodyView.text.toString())
    fun getPhoneOnlyDigits() = phoneHelper.getFullPhoneOnlyDigits(bodyView.text.toString())

    fun getPhoneFormatted() = phoneHelper.getFullPhoneFormatted(bodyView.text.toString())


}
